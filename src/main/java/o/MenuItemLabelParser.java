/*
 * Turns a JSON object into a MenuItemLabelWithImages. It reads "code" and "name" through
 * JsonUtils.getString and each "images" entry through ProductImageParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemLabelParser {
    /**
     * Builds a MenuItemLabelWithImages from JSON, with code, name and images taken from the object.
     */
    public static MenuItemLabelWithImages IconCompatParcelizer(JSONObject jSONObject) {
        MenuItemLabelWithImages setconnectionrequest = new MenuItemLabelWithImages();
        setconnectionrequest.setCode(JsonUtils.getString(jSONObject, "code"));
        setconnectionrequest.setName(JsonUtils.getString(jSONObject, "name"));
        // optJSONArray returns null when "images" is absent or not an array, and the loop below
        // is then skipped.
        JSONArray optJSONArray = jSONObject.optJSONArray("images");
        List<ProductImage> arrayList = new ArrayList<>();
        for (int i = 0; optJSONArray != null && i < optJSONArray.length(); i++) {
            // optJSONObject gives null for an entry that is not an object, and that null is handed
            // to ProductImageParser as is.
            arrayList.add(ProductImageParser.IconCompatParcelizer(optJSONArray.optJSONObject(i)));
        }
        // The list is always set, and it is empty when there are no images.
        setconnectionrequest.setImages(arrayList);
        return setconnectionrequest;
    }
}
