/*
 * Four no-argument accessors and no state; implementations supply both ints and both report
 * strings.
 */
package o;

/**
 * Result of the second integrity check ({@link a#write(android.content.Context, int, int)}): the
 * expected and the computed value, and two details for the failure report.
 */
public interface getMinimumHeight {
    int RemoteActionCompatParcelizer();

    int MediaBrowserCompat$CustomActionResultReceiver();

    String IconCompatParcelizer();

    String MediaDescriptionCompat();
}
