package o;

/**
 * Declares three callback methods that take no arguments and return nothing.
 */
public interface GamingServices {
    void MediaBrowserCompat$CustomActionResultReceiver();

    void MediaBrowserCompat$SearchResultReceiver();

    void MediaMetadataCompat();
}
