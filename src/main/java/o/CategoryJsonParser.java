package o;

import org.json.JSONObject;

/**
 * Simple Parser for JSONObject to Category
 *
 */
public class CategoryJsonParser {

    /**
     * A static function that parses JSONObject into Category object
     * @param object the JSON to read, may be null
     * @return Category, or null when object is null
     */
    public static LineItemCategory parse(JSONObject object) {
        // A null object gives null, so callers must check.
        if (object == null) {
            return null;
        }

        // optString yields an empty string for absent keys, so missing fields are never null.
        LineItemCategory category = new LineItemCategory();
        category.setCategoryType(object.optString("categoryType"));
        category.setId(object.optString("id"));
        category.setName(object.optString("name"));

        return category;
    }
}
