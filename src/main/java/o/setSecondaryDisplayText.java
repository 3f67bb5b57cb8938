package o;

import com.google.android.gms.tasks.Task;

final class setSecondaryDisplayText implements Runnable {
    final setSpecialNotes owner;
    final Task wallets;

    public final void run() {
        // The null check and the call run under the same lock object, taken from the owner.
        synchronized (setSpecialNotes.MediaBrowserCompat$CustomActionResultReceiver(this.owner)) {
            // If read returns null, the wallets value is dropped and nothing is called.
            if (setSpecialNotes.read(this.owner) != null) {
                setSpecialNotes.read(this.owner).MediaBrowserCompat$CustomActionResultReceiver(this.wallets.getResult());
            }
        }
    }

    setSecondaryDisplayText(setSpecialNotes notes, Task wallets) {
        this.owner = notes;
        this.wallets = wallets;
    }
}
