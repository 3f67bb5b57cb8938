/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package o;

public interface setHeaderInfo {

    void MediaBrowserCompat$CustomActionResultReceiver();
}
