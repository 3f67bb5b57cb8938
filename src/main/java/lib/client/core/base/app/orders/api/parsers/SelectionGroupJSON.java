/*
 * Parses a catering selection group into a SelectionGroup and passes each of its sub-items to
 * SubItemsJSON.
 */
package lib.client.core.base.app.orders.api.parsers;

import com.jalvivio.client.android.app.orderahead.api.json.SubItemsJSON;
import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A selection group of a catering item: its input type, its limits and its sub-items. */
public class SelectionGroupJSON {

    public static SelectionGroup fromJSON(JSONObject json) {
        SelectionGroup group = new SelectionGroup();
        group.setId(json.optString("id"));
        group.setName(json.optString("name"));
        // sequence is read as an int, which is 0 when missing or not a number. The limits stay as
        // text, "" when missing, so callers must parse them.
        group.setSequence(json.optInt("sequence"));
        group.setInputType(json.optString("inputType"));
        group.setMaxSelections(json.optString("maxSelections"));
        group.setMinSelections(json.optString("minSelections"));
        group.setMaxQuanity(json.optString("maxQuanity"));
        group.setMinQuanity(json.optString("minQuanity"));
        List<SubItems> items = new ArrayList<>();
        JSONArray array = json.optJSONArray("subItems");
        // Testing array in the loop condition gives an empty list when "subItems" is missing.
        // optJSONObject gives null for an element that is not an object, and that null is handed
        // to SubItemsJSON.fromJSON as it is.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(SubItemsJSON.fromJSON(array.optJSONObject(i)));
        }
        group.setSubItems(items);
        return group;
    }
}
