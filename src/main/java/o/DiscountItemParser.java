/*
 * Builds a CheckLineItem from a discount item JSON object using the JsonUtils helpers. It copies
 * price, item id, name, type, quantity, reference line, the taxable and voided flags and the seat.
 */
package o;

import org.json.JSONObject;

/**
 * Maps a JSON object to setLabels, leaving defaults for absent fields.
 */
public class DiscountItemParser {
    /**
     * Returns null for null input.
     */
    public static CheckLineItem write(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The item is created even when no key is present, so an empty object gives an item with
        // all defaults.
        CheckLineItem labels = new CheckLineItem();
        // Each setter runs only when the helper returns non-null, so whatever setLabels starts
        // with stays when a key is absent or null; each helper is called twice per present field.
        if (JsonUtils.getOptString(json, "price") != null) {
            // Price and quantity are kept as strings, so no number parsing or rounding happens
            // here.
            labels.setPrice(JsonUtils.getOptString(json, "price"));
        }
        if (JsonUtils.getOptString(json, "itemId") != null) {
            labels.setItemId(JsonUtils.getOptString(json, "itemId"));
        }
        if (JsonUtils.getOptString(json, "name") != null) {
            labels.setName(JsonUtils.getOptString(json, "name"));
        }
        if (JsonUtils.getOptString(json, "type") != null) {
            labels.setType(JsonUtils.getOptString(json, "type"));
        }
        if (JsonUtils.getOptBoolean(json, "isTaxable") != null) {
            // A non-null false from getOptBoolean is still set, so only a null result leaves the
            // flag at its default.
            labels.setIsTaxable(JsonUtils.getOptBoolean(json, "isTaxable"));
        }
        if (JsonUtils.getOptBoolean(json, "isVoided") != null) {
            labels.setIsVoided(JsonUtils.getOptBoolean(json, "isVoided"));
        }
        if (JsonUtils.getOptString(json, "quantity") != null) {
            labels.setQuantity(JsonUtils.getOptString(json, "quantity"));
        }
        if (JsonUtils.getOptString(json, "referenceLine") != null) {
            labels.setReferenceLine(JsonUtils.getOptString(json, "referenceLine"));
        }
        // seat is read with a third helper, unlike the string and flag fields.
        if (JsonUtils.getOptLong(json, "seat") != null) {
            labels.setSeat(JsonUtils.getOptLong(json, "seat"));
        }
        return labels;
    }
}
