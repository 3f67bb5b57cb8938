/*
 * Action that holds a getStoreCode and a setWalletField and passes both to
 * getStoreCode.MediaBrowserCompat$CustomActionResultReceiver when read runs. The
 * setShortCardNumber goes to the ClientStateAction constructor.
 */
package o;

final class setReferenceLine extends ClientStateAction {
    final getStoreCode write;
    final setWalletField RemoteActionCompatParcelizer;

    setReferenceLine(getAvailableRewards rewards, setShortCardNumber number, getStoreCode code, setWalletField field) {
        super(number);
        this.write = code;
        this.RemoteActionCompatParcelizer = field;
    }

    public final void read() {
        getStoreCode.MediaBrowserCompat$CustomActionResultReceiver(this.write, this.RemoteActionCompatParcelizer);
    }
}
