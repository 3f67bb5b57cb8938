package o;

import com.google.android.gms.common.internal.Preconditions;

public class StreetViewPanorama {
    private final setTaxTotal delegate;

    /**
     * Hands the delegate to the check with the label "delegate" before storing it.
     */
    public StreetViewPanorama(setTaxTotal delegate) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }
}
