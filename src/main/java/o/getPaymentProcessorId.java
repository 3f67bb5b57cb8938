/*
 * Runnable that locks the object setCardIssuerId.write returns for its stored setCardIssuerId.
 * Under that lock it calls RemoteActionCompatParcelizer on the object the accessor returns, if
 * that object is not null.
 */
package o;

final class getPaymentProcessorId implements Runnable {
    final setCardIssuerId MediaBrowserCompat$CustomActionResultReceiver;
    @Override
    public final void run() {
        // The null check and the call run under one lock, so other code locking the same object
        // cannot run between them.
        synchronized (setCardIssuerId.write(this.MediaBrowserCompat$CustomActionResultReceiver)) {
            setCardIssuerId id = this.MediaBrowserCompat$CustomActionResultReceiver;
            if (setCardIssuerId.MediaBrowserCompat$CustomActionResultReceiver(id) != null) {
                setCardIssuerId.MediaBrowserCompat$CustomActionResultReceiver(id).RemoteActionCompatParcelizer();
                return;
            } else {
                return;
            }
        }
    }

    getPaymentProcessorId(setCardIssuerId id) {
        this.MediaBrowserCompat$CustomActionResultReceiver = id;
    }
}
