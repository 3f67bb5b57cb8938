/*
 * Holds one process-wide, mutable static list of setParams entries; the private constructor
 * prevents instances, so all access goes through the static field.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The other version's ordering settings per store: the store's code, whether it has distribution
 * types, and its service domains as JSON, read by o.setDetectionInfo. Nothing in the first commit
 * fills the list.
 */
public final class StoreOrderingSettings {

    public static List<setParams> RatingCompat = new ArrayList<>();

    private StoreOrderingSettings() {
    }
}
