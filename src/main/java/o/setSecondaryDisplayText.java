package o;

final class setSecondaryDisplayText implements Runnable {
    final setSpecialNotes owner;
    final setWallets wallets;

    public final void run() {
        // The null check and the call run under the same lock object, taken from the owner.
        synchronized (setSpecialNotes.MediaBrowserCompat$CustomActionResultReceiver(this.owner)) {
            // If read returns null, the wallets value is dropped and nothing is called.
            if (setSpecialNotes.read(this.owner) != null) {
                setSpecialNotes.read(this.owner).MediaBrowserCompat$CustomActionResultReceiver(this.wallets.MediaBrowserCompat$CustomActionResultReceiver());
            }
        }
    }

    setSecondaryDisplayText(setSpecialNotes notes, setWallets wallets) {
        this.owner = notes;
        this.wallets = wallets;
    }
}
