/*
 * Wraps a StreetViewPanoramaDelegate that must not be null, so a null delegate fails at
 * construction instead of at first use.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

public class StreetViewPanorama {
    private final StreetViewPanoramaDelegate delegate;

    /**
     * Hands the delegate to the check with the label "delegate" before storing it.
     */
    public StreetViewPanorama(StreetViewPanoramaDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }
}
