/*
 * Supplies AppUpdateManagerImpl instances through the DependencyProvider interface. The first two
 * providers are asked for values, which are cast to getTransactionSummaries and setLineItems. The
 * third provider is itself cast to setTotalDiscount and asked for the context.
 */
package o;

public final class AppUpdateManagerImplFactory implements DependencyProvider {
    private final DependencyProvider RemoteActionCompatParcelizer;
    private final DependencyProvider MediaBrowserCompat$CustomActionResultReceiver;
    private final DependencyProvider read;

    /**
     * A new instance is built on each call from the three providers' current values.
     */
    public final Object IconCompatParcelizer() {
        // A provider of the wrong type shows up here as a ClassCastException, not when the factory
        // is constructed.
        return new AppUpdateManagerImpl((getTransactionSummaries) this.RemoteActionCompatParcelizer.IconCompatParcelizer(), (setLineItems) this.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(), ((setTotalDiscount) this.read).MediaBrowserCompat$CustomActionResultReceiver());
    }

    /**
     * The order of the arguments matters: transactions, line items, then context.
     */
    public AppUpdateManagerImplFactory(DependencyProvider transactionsProvider, DependencyProvider lineItemsProvider, DependencyProvider contextProvider) {
        this.RemoteActionCompatParcelizer = transactionsProvider;
        this.MediaBrowserCompat$CustomActionResultReceiver = lineItemsProvider;
        this.read = contextProvider;
    }
}
