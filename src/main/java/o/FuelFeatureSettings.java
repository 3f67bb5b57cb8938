/*
 * Serializable holder of one string, pageFrom, with no setter; IconCompatParcelizer returns it, or
 * null while the field is unset.
 */
package o;

import java.io.Serializable;

/**
 * The fuel feature's settings that the P97 payment flow hands on to its screens; the flow reads
 * only the page it was opened from.
 */
public class FuelFeatureSettings implements Serializable {
    private String pageFrom;

    public String IconCompatParcelizer() {
        return pageFrom;
    }
}
