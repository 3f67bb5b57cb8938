/*
 * Runnable that reads, through an object reached from its owner, a new setUserPaymentSourceId
 * wrapping that same owner.
 */
package o;

final class setCvvLength implements Runnable {
    private final getFormat owner;

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.IconCompatParcelizer.MediaBrowserCompat$ItemReceiver().read(new setUserPaymentSourceId(this.owner));
    }

    setCvvLength(getFormat getformat) {
        this.owner = getformat;
    }
}
