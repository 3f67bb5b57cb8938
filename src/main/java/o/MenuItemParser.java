/*
 * Turns a menu-item JSON object into a MenuSubItem by copying scalar fields and then building four
 * lists: modifier groups, nested sub-items, selection groups and availability. Sub-items recurse
 * through fromJSON itself, so the nesting depth follows the JSON. Selection groups are built by
 * readObject.IconCompatParcelizer. Each list is set on the item even when its array is absent, so
 * this method never leaves a list null.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a MenuSubItem from a menu-item JSON object. Missing keys become opt defaults: "" for
 * strings, 0 for ints, false for booleans, and NaN for price.
 */
public class MenuItemParser implements Serializable {

    /**
     * Precondition: jsonObject must be non-null, since the first optString call dereferences it; a
     * new MenuSubItem is returned on every call.
     */
    public static MenuSubItem fromJSON(JSONObject jsonObject) {
        MenuSubItem menuItem = new MenuSubItem();
        menuItem.setId(jsonObject.optString("id"));
        menuItem.setName(jsonObject.optString("name"));
        menuItem.setDescription(jsonObject.optString("description"));
        menuItem.setFrontEndDescription(jsonObject.optString("frontEndDescription"));
        menuItem.setSequence(jsonObject.optInt("sequence"));
        // quantity is kept as text, so a numeric JSON value such as 2 is stored as "2".
        menuItem.setQuantity(jsonObject.optString("quantity"));
        menuItem.setDefault(jsonObject.optBoolean("isDefault"));
        menuItem.setPrice(jsonObject.optDouble("price"));
        menuItem.setCategoryId(jsonObject.optString("categoryId"));
        menuItem.setAvailableOnline(jsonObject.optBoolean("availableOnline"));
        menuItem.setPortion(jsonObject.optString("portion"));
        menuItem.setPortionType(jsonObject.optString("portionType"));
        menuItem.setCalorieDefault(jsonObject.optString("calorieDefault"));
        menuItem.setShowOnInvoice(jsonObject.optString("showOnInvoice"));
        menuItem.setShowOnConfirmation(jsonObject.optString("showOnConfirmation"));
        List<String> finalListModifierGroups = new ArrayList<String>();
        JSONArray arrModifierGrps = jsonObject.optJSONArray("modifierGroups");
        if (arrModifierGrps != null) {
            for (int idx = 0; idx < arrModifierGrps.length(); ++idx) {
                // modifier group entries are not read
            }
        }
        menuItem.setModifierGroups((finalListModifierGroups));

        List<MenuSubItem> finalListSubItems = new ArrayList<MenuSubItem>();
        JSONArray arrSubItems = jsonObject.optJSONArray("subItems");
        // An empty array and a missing one both end with an empty list; the length check only
        // skips the loop.
        if (arrSubItems != null && arrSubItems.length() > 0) {
            for (int idx = 0; idx < arrSubItems.length(); ++idx) {
                // optJSONObject gives null for an entry that is not an object, and the recursive
                // call then dereferences that null on its first read, so every subItems entry must
                // be an object.
                JSONObject obj = arrSubItems.optJSONObject(idx);
                finalListSubItems.add(MenuItemParser.fromJSON(obj));
            }
        }
        menuItem.setSubItems((finalListSubItems));

        List<CateringSelectionGroup> finalListSelectionGroups = new ArrayList<CateringSelectionGroup>();
        JSONArray arrSelectionGroups = jsonObject.optJSONArray("selectionGroups");
        if (arrSelectionGroups != null && arrSelectionGroups.length() > 0) {
            for (int idx = 0; idx < arrSelectionGroups.length(); ++idx) {
                // As with sub-items, a non-object entry reaches readObject.IconCompatParcelizer as
                // null.
                JSONObject obj = arrSelectionGroups.optJSONObject(idx);
                finalListSelectionGroups.add(readObject.IconCompatParcelizer(obj));
            }
        }
        menuItem.setSelectionGroups((finalListSelectionGroups));

        List<String> finalListAvailability = new ArrayList<String>();
        JSONArray arrAvailability = jsonObject.optJSONArray("availability");
        if (arrAvailability != null && arrAvailability.length() > 0) {
            for (int idx = 0; idx < arrAvailability.length(); ++idx) {
                // Entries are read as ints and stored as strings: 3 becomes "3", 1.9 becomes "1",
                // and a non-numeric entry gives optInt's default and so "0".
                finalListAvailability.add(String.valueOf(arrAvailability.optInt(idx)));
            }
        }
        menuItem.setAvailability((finalListAvailability));

        return menuItem;
    }

}
