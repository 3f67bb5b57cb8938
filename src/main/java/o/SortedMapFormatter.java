/*
 * Formats a map by copying it into a TreeMap and returning that copy's toString, so entries print
 * in natural key order.
 */
package o;

import java.util.Map;
import java.util.TreeMap;

/**
 * Text form of a map of string values (a helper not in the first commit, written from its callers
 * getPaymentInfo and getSubscription, whose toString shows their map through it): the entries in key order.
 */
public final class SortedMapFormatter {

    private SortedMapFormatter() {
    }

    public static String zzb(Map<String, String> values) {
        // A null map, or a null key, makes the TreeMap copy throw NullPointerException.
        return new TreeMap<>(values).toString();
    }
}
