/*
 * Queued by OnSuccessCompletionListener to hand a finished task's result to the listener's
 * callback on the executor thread. It reaches the owner's lock and listener through the owner's
 * static accessors.
 */
package o;

import com.google.android.gms.tasks.Task;

final class OnSuccessCallbackRunnable implements Runnable {
    final OnSuccessCompletionListener owner;
    final Task wallets;

    public final void run() {
        // The null check and the call run under the same lock object, taken from the owner.
        synchronized (OnSuccessCompletionListener.MediaBrowserCompat$CustomActionResultReceiver(this.owner)) {
            // If read returns null, the wallets value is dropped and nothing is called.
            if (OnSuccessCompletionListener.read(this.owner) != null) {
                // getResult is reached only for tasks the owner has already found successful.
                OnSuccessCompletionListener.read(this.owner).MediaBrowserCompat$CustomActionResultReceiver(this.wallets.getResult());
            }
        }
    }

    OnSuccessCallbackRunnable(OnSuccessCompletionListener notes, Task wallets) {
        this.owner = notes;
        this.wallets = wallets;
    }
}
