/*
 * A ClientStateAction whose read() takes the state object from GoogleApiClientConnectedState.write
 * and calls RemoteActionCompatParcelizer(null) on its MediaDescriptionCompat field.
 */
package o;

final class setDiscount extends ClientStateAction {
    final GoogleApiClientConnectedState fullPrice;

    setDiscount(GoogleApiClientConnectedState set, setShortCardNumber set2) {
        super(set2);
        this.fullPrice = set;
    }

    public final void read() {
        GoogleApiClientConnectedState.write(this.fullPrice).MediaDescriptionCompat.RemoteActionCompatParcelizer(null);
    }
}
