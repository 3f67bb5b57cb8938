/*
 * Runnable that, while synchronized on a monitor taken from the owner, hands a value read from
 * accountsList to the owner's IconCompatParcelizer object, if present.
 */
package o;

final class setSupportsFullAddressCollection implements Runnable {
    final setDigits owner;
    final getAccountsList accountsList;


    @Override
    public final void run() {
        synchronized (setDigits.write(this.owner)) {
            // Check and call sit under one lock, so other code locking the same monitor cannot
            // change this object between them.
            if (setDigits.IconCompatParcelizer(this.owner) != null) {
                setDigits.IconCompatParcelizer(this.owner).IconCompatParcelizer(accountsList.MediaBrowserCompat$CustomActionResultReceiver());
            }
        }
    }

    setSupportsFullAddressCollection(setDigits owner, getAccountsList accountsList) {
        this.owner = owner;
        this.accountsList = accountsList;
    }
}
