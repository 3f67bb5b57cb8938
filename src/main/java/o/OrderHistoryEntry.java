/*
 * Holds one past order read from a JSON object and returns its fields through getters; the values
 * are fixed at construction, and a missing key leaves "" or false.
 */
package o;

import org.json.JSONObject;

/**
 * One of the user's past orders in the other version's order history: its id, its store (the
 * ordering server's restaurant id and external reference) and whether the user keeps it as a
 * favourite. Only the members the order-history screen calls.
 */
public class OrderHistoryEntry {
    private final String id;
    private final String vendorId;
    private final String vendorExtRef;
    private final boolean favorite;

    /**
     * Each key is read with an org.json opt method, so a numeric vendor id such as 12 is kept as
     * "12"; a null order throws NullPointerException.
     */
    public OrderHistoryEntry(JSONObject order) {
        id = order.optString("id");
        vendorId = order.optString("vendorid");
        vendorExtRef = order.optString("vendorextref");
        favorite = order.optBoolean("favorite");
    }

    /** The order's id. */
    public String ParcelableVolumeInfo() {
        return id;
    }

    /** The id of the order's restaurant. */
    public String setItemInvoker() {
        return vendorId;
    }

    /** The external reference of the order's restaurant (the loyalty store's code). */
    public String setPopupCallback() {
        return vendorExtRef;
    }

    /** The reference an Open Dining order gives its restaurant by. */
    public String setContentView() {
        // Returns the same vendorId field as setItemInvoker.
        return vendorId;
    }

    /** Whether the user keeps this order as a favourite. */
    public boolean setPadding() {
        return favorite;
    }
}
