package o;

public final class setReceiptData implements setCategory {
    private final setCategory RemoteActionCompatParcelizer;
    private final setCategory MediaBrowserCompat$CustomActionResultReceiver;
    private final setCategory read;

    /**
     * A new instance is built on each call from the three providers' current values.
     */
    public final Object IconCompatParcelizer() {
        return new setStoreTenantId((getTransactionSummaries) this.RemoteActionCompatParcelizer.IconCompatParcelizer(), (setLineItems) this.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(), ((setTotalDiscount) this.read).MediaBrowserCompat$CustomActionResultReceiver());
    }

    /**
     * The order of the arguments matters: transactions, line items, then context.
     */
    public setReceiptData(setCategory transactionsProvider, setCategory lineItemsProvider, setCategory contextProvider) {
        this.RemoteActionCompatParcelizer = transactionsProvider;
        this.MediaBrowserCompat$CustomActionResultReceiver = lineItemsProvider;
        this.read = contextProvider;
    }
}
