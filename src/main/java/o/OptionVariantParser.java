/*
 * Builds a new MenuOptionVariant from one variant JSON object, copying name, price and size as
 * text and the default and disabled flags as booleans; a null object makes the first opt call
 * throw NullPointerException.
 */
package o;

import org.json.JSONObject;

public class OptionVariantParser {

    /**
     * Maps one variant object. Absent flags default to false and absent text to an empty string.
     */
    public static MenuOptionVariant write(JSONObject variantObject) {
        MenuOptionVariant thumbVariant = new MenuOptionVariant();

        thumbVariant.setName(variantObject.optString("name"));
        thumbVariant.setDefault(variantObject.optBoolean("is_default"));
        thumbVariant.setDisabled(variantObject.optBoolean("is_disabled"));
        thumbVariant.setPrice(variantObject.optString("price"));
        thumbVariant.setSize(variantObject.optString("size"));

        return thumbVariant;
    }
}
