/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package o;

public interface minutes {
    void MediaBrowserCompat$SearchResultReceiver();
}
