package o;

import org.json.JSONObject;

public class OptionVariantParser {

    /**
     * Maps one variant object. Absent flags default to false and absent text to an empty string.
     */
    public static setThumbColor write(JSONObject variantObject) {
        setThumbColor thumbVariant = new setThumbColor();

        thumbVariant.setName(variantObject.optString("name"));
        thumbVariant.setDefault(variantObject.optBoolean("is_default"));
        thumbVariant.setDisabled(variantObject.optBoolean("is_disabled"));
        thumbVariant.setPrice(variantObject.optString("price"));
        thumbVariant.setSize(variantObject.optString("size"));

        return thumbVariant;
    }
}
