/*
 * Declares a callback with two methods: one takes a single string, and the other takes three
 * strings and a flag.
 */
package o;

public interface weeks {
    void MediaBrowserCompat$CustomActionResultReceiver(String value);

    void RemoteActionCompatParcelizer(String first, String second, String third, boolean flag);
}
