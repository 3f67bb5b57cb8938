/*
 * Builds a new setLineItems from the Context that another provider supplies, making a fresh
 * instance on every call.
 */
package o;

import android.content.Context;

public final class setPartnerTransactionId implements DependencyProvider {
    private final DependencyProvider provider;

    @Override // o.DependencyProvider
    public final Object IconCompatParcelizer() {
        // The cast throws ClassCastException unless the wrapped provider is a setTotalDiscount.
        Context context = ((setTotalDiscount) this.provider).MediaBrowserCompat$CustomActionResultReceiver();
        return new setLineItems(context);
    }

    public setPartnerTransactionId(DependencyProvider setcategory) {
        this.provider = setcategory;
    }
}
