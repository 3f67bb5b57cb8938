/*
 * Turns a check JSON object into a CheckInfo. The header and totals objects go to
 * withWeekOfWeekyear and roundHalfEven. Each element of items goes through plusMinutes.read, and
 * the results are collected into a list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInfoParser {
    /**
     * Builds a setCanDeliver from "header", "items" and "totals"; null input gives null.
     */
    public static CheckInfo MediaBrowserCompat$CustomActionResultReceiver(JSONObject itemOrderListObj) throws JSONException {
        if (itemOrderListObj == null) {
            return null;
        }

        CheckInfo orderListItem = new CheckInfo();
        // optJSONObject gives null for a missing or non-object header, and that null is passed on
        // to withWeekOfWeekyear.IconCompatParcelizer.
        orderListItem.setHeaderInfo(withWeekOfWeekyear.IconCompatParcelizer(itemOrderListObj.optJSONObject("header")));
        JSONArray itemsArray = itemOrderListObj.optJSONArray("items");
        if(itemsArray != null) {
            // A new list is built on every call, so an empty items array still sets an empty list
            // rather than leaving items unset.
            List<CheckItem> menryItems = new ArrayList<>();
            for (int index = 0; index < itemsArray.length(); ++index) {
                // optJSONObject yields null for a non-object element, and that null is passed on
                // to plusMinutes.read.
                menryItems.add(plusMinutes.read(itemsArray.optJSONObject(index)));
            }
            // Items stay unset when the "items" array is missing.
            orderListItem.setItems(menryItems);
        }
        // A missing or non-object totals entry is likewise handed on as null.
        orderListItem.setTotals(roundHalfEven.MediaBrowserCompat$CustomActionResultReceiver(itemOrderListObj.optJSONObject("totals")));
        return orderListItem;
    }
}
