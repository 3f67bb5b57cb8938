/*
 * Contract of three boolean checks and two void actions on a fromString item, plus one
 * argument-free boolean query.
 */
package o;

public interface setLoginBehavior {
    boolean IconCompatParcelizer(fromString item);

    boolean MediaBrowserCompat$CustomActionResultReceiver(fromString item);

    void MediaBrowserCompat$SearchResultReceiver(fromString item);

    void RemoteActionCompatParcelizer(fromString item);

    boolean RemoteActionCompatParcelizer();

    boolean write(fromString item);
}
