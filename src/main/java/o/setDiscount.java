package o;

final class setDiscount extends setStoreCode {
    final setFullPrice fullPrice;

    setDiscount(setFullPrice set, setShortCardNumber set2) {
        super(set2);
        this.fullPrice = set;
    }

    /**
     * Passes null through the fullPrice chain.
     */
    public final void read() {
        setFullPrice.write(this.fullPrice).MediaDescriptionCompat.RemoteActionCompatParcelizer(null);
    }
}
