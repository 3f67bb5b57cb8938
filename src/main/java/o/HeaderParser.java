/*
 * Builds a CateringSelectionGroup from one JSON object by copying its scalar fields and converting
 * each element of its subItems array into a MenuSubItem through hmac.fromJSON.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class HeaderParser {
    public static CateringSelectionGroup parse(JSONObject itemsJSONObject){
        CateringSelectionGroup header = new CateringSelectionGroup();
        header.setName(itemsJSONObject.optString("name"));
        // optInt yields 0 and optString an empty string for a missing key, so an incomplete object
        // still parses; the selection and quantity limits stay strings and are not parsed.
        header.setSequence(itemsJSONObject.optInt("sequence"));
        header.setDisallowFrontEnd(itemsJSONObject.optInt("disallowFrontEnd"));
        header.setDisallowBackEnd(itemsJSONObject.optInt("disallowBackEnd"));
        header.setInputType(itemsJSONObject.optString("inputType"));
        header.setMaxSelections(itemsJSONObject.optString("maxSelections"));
        header.setMinSelections(itemsJSONObject.optString("minSelections"));
        header.setMaxQuanity(itemsJSONObject.optString("maxQuanity"));
        header.setMinQuanity(itemsJSONObject.optString("minQuanity"));

        //解析子项
        List<MenuSubItem> items = new ArrayList<>();
        JSONArray subItems = itemsJSONObject.optJSONArray("subItems");
        if (null != subItems && subItems.length() > 0) {
            for (int i = 0; i < subItems.length(); i++) {
                 items.add(hmac.fromJSON(subItems.optJSONObject(i)));
            }
        }
        // The group always receives a list, which is empty rather than null when subItems is
        // missing or has no elements.
        header.setSubItems(items);
        return header;
    }
}
