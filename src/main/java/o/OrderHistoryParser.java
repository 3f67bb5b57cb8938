/*
 * Turns order-history JSON into a list of OrderHistoryEntry objects, taking either the "orders"
 * array of a response object or a JSON array given as text; both routes end in one shared loop.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the other version's order history: the "orders" of an answer, or an array of orders. */
public final class OrderHistoryParser {

    private OrderHistoryParser() {
    }

    public static List<OrderHistoryEntry> write(JSONObject answer) {
        return orders(answer.optJSONArray("orders"));
    }

    public static List<OrderHistoryEntry> write(String orders) throws JSONException {
        return orders(new JSONArray(orders));
    }

    private static List<OrderHistoryEntry> orders(JSONArray array) {
        List<OrderHistoryEntry> list = new ArrayList<>();
        // A missing "orders" array gives an empty list rather than null.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new OrderHistoryEntry(array.optJSONObject(i)));
        }
        return list;
    }
}
