package o;

/**
 * Package-private single-method callback receiving a getAccountsList.
 */
interface getMenuId {
    void MediaBrowserCompat$CustomActionResultReceiver(getAccountsList accountsList);
}
