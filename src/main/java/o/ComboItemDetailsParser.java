/*
 * Builds a ComboItemDetails from one JSON object. The whole object goes to
 * withZoneRetainFields.read for the combo parameters, and each element of the optional "items"
 * array becomes an OrderMenuItem through withDate.IconCompatParcelizer.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps a JSON object to a setCrossStreet; returns null for null input.
 */
public class ComboItemDetailsParser {
    public static ComboItemDetails write(JSONObject json) {
        if (json == null) {
            return null;
        }
        ComboItemDetails comboMenu = new ComboItemDetails();
        // The parameter reader gets the same full object, so it sees every key, "items" included.
        comboMenu.setComboItemParems(withZoneRetainFields.read(json));
        // Without an "items" array the menu item list is never set, which differs from an empty
        // list.
        JSONArray items = json.optJSONArray("items");
        if (items != null) {
            List<OrderMenuItem> itemList = new ArrayList<>();
            // Each array element adds exactly one list entry, in array order, so a 3-element array
            // gives a 3-entry list even when some elements are not objects.
            for (int i = 0; i < items.length(); i++) {
                // A null element, such as a non-object entry, is passed to withDate as null.
                itemList.add(withDate.IconCompatParcelizer(items.optJSONObject(i)));
            }
            comboMenu.setComboMenuItem(itemList);
        }
        return comboMenu;
    }
}
