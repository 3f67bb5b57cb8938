/*
 * Lets package code hand a getAccountsList to one implementing callback.
 */
package o;

/**
 * Package-private single-method callback receiving a getAccountsList.
 */
interface TaskCompletionListener {
    void MediaBrowserCompat$CustomActionResultReceiver(getAccountsList accountsList);
}
