/*
 * Both entry points go through fromArray, which hands each order object to OrderDetailsJSON and
 * keeps the array's order.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The user's recent orders: the "orders" of an answer, or a saved array of orders. */
public class RecentOrderJSON {

    public static List<OrderDetails> fromJSON(JSONObject json) {
        // An absent or non-array "orders" value gives an empty list instead of an error.
        return fromArray(json.optJSONArray("orders"));
    }

    /**
     * Unlike fromJSON, this throws JSONException when the text does not parse as a JSON array.
     */
    public static List<OrderDetails> fromJSONARRAY(String json) throws JSONException {
        return fromArray(new JSONArray(json));
    }

    private static List<OrderDetails> fromArray(JSONArray array) {
        List<OrderDetails> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(OrderDetailsJSON.fromJSON(array.optJSONObject(i)));
            }
        }
        return list;
    }
}
