/*
 * Converts a JSON menu object into an OrderableCategory: id and name come from the "code" and
 * "name" keys, and each element of the "items" array becomes an OrderableItem through
 * OrderableItemParser, in array order. One malformed element aborts the whole parse with
 * JSONException.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderableCategoryParser {

    /**
     * Builds a setSupportsNationalMenu with its name and items; a null object gives null.
     */
    public static OrderableCategory IconCompatParcelizer(JSONObject menuObject) throws JSONException {
        if (menuObject == null) {
            return null;
        }

        OrderableCategory pickupMenu = new OrderableCategory();
        // The category id is read from the "code" key.
        pickupMenu.setCategoryId(JsonUtils.getOptString(menuObject, "code"));
        pickupMenu.getCategoryId();
        // These two results are discarded; only the later "name" read is stored.
        JsonUtils.getOptString(menuObject,"code");
        JsonUtils.getOptString(menuObject,"name");
        pickupMenu.setName(JsonUtils.getOptString(menuObject, "name"));

        // optJSONArray gives null both when the key is missing and when its value is not an array.
        JSONArray itemsArray = menuObject.optJSONArray("items");
        // Without an "items" array the orderable items are never set.
        if(itemsArray != null) {
            List<OrderableItem> menuItems = new ArrayList<>();
            // An empty array still sets an empty list, which differs from the null left when the
            // key is missing.
            for (int index = 0; index < itemsArray.length(); ++index) {
                // getJSONObject throws JSONException when an element is not an object.
                menuItems.add(OrderableItemParser.RemoteActionCompatParcelizer(itemsArray.getJSONObject(index)));
            }
            pickupMenu.setPosOrableItems(menuItems);
        }
        return pickupMenu;
    }
}
