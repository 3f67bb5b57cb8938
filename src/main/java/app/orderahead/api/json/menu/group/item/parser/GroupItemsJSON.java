/*
 * Builds a GroupItems from one menu JSON object. The plain fields are read with defaults. Children
 * under "items" are read only for a parent and are parsed by this same method. Sub items and
 * selection groups are delegated to SubItemsJSON and SelectionGroupJSON.
 */
package app.orderahead.api.json.menu.group.item.parser;

import com.jalvivio.client.android.app.orderahead.api.json.SubItemsJSON;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;

import lib.client.core.base.app.orders.api.parsers.SelectionGroupJSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A catering menu entry: an "item" with its selection groups, or a "parent" whose "items" are the
 * items ordered under it (only those available online).
 */
public class GroupItemsJSON {

    /**
     * type decides whether items are read: "parent" reads them, and any other value, including
     * null, leaves the list empty.
     */
    public static GroupItems fromJSON(JSONObject json, String type) {
        GroupItems item = new GroupItems();
        // Missing fields do not throw, because the opt getters return defaults; for example, the
        // prices and the sequence fall back to 0.
        item.setId(json.optString("id"));
        item.setName(json.optString("name"));
        item.setDescription(json.optString("description"));
        item.setFrontEndDescription(json.optString("frontEndDescription"));
        item.setImage(json.optString("image"));
        item.setMinimumPrice(json.optDouble("minimumPrice", 0));
        item.setMaximumPrice(json.optDouble("maximumPrice", 0));
        item.setSequence(json.optInt("sequence"));
        List<GroupItems> items = new ArrayList<>();
        JSONArray array = json.optJSONArray("items");
        // Children are parsed as "item", so nesting stops at one level and a parent's children
        // never read their own items. For example, items
        // [{availableOnline:true},{availableOnline:false},{}] give one child.
        for (int i = 0; "parent".equals(type) && array != null && i < array.length(); i++) {
            // An entry without availableOnline counts as unavailable, because optBoolean defaults
            // to false.
            if (array.optJSONObject(i).optBoolean("availableOnline")) {
                items.add(fromJSON(array.optJSONObject(i), "item"));
            }
        }
        // An empty list, never null, is set when there are no items or the type is not parent; the
        // same holds for the two lists below.
        item.setItems(items);
        List<SubItems> subItems = new ArrayList<>();
        array = json.optJSONArray("subItems");
        // Sub items and selection groups are read for every type, parent or item.
        for (int i = 0; array != null && i < array.length(); i++) {
            subItems.add(SubItemsJSON.fromJSON(array.optJSONObject(i)));
        }
        item.setSubItems(subItems);
        List<SelectionGroup> groups = new ArrayList<>();
        array = json.optJSONArray("selectionGroups");
        for (int i = 0; array != null && i < array.length(); i++) {
            groups.add(SelectionGroupJSON.fromJSON(array.optJSONObject(i)));
        }
        item.setSelectionGroups(groups);
        return item;
    }
}
