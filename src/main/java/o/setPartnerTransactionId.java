package o;

import android.content.Context;

/**
 * Each IconCompatParcelizer call builds a new setLineItems from the provider's Context.
 */
public final class setPartnerTransactionId implements setCategory {
    private final setCategory provider;

    @Override // o.setCategory
    public final Object IconCompatParcelizer() {
        // Fails with ClassCastException unless the provider is a setTotalDiscount.
        Context context = ((setTotalDiscount) this.provider).MediaBrowserCompat$CustomActionResultReceiver();
        return new setLineItems(context);
    }

    public setPartnerTransactionId(setCategory setcategory) {
        this.provider = setcategory;
    }
}
