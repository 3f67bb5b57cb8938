/*
 * Builds a LineItemDetails from a JSON object by reading each known key through the JsonUtils
 * optional getters. A setter is called only when its getter gives non-null, so absent keys leave
 * the model's own defaults in place. The categories, modifiers and discounts arrays are each
 * turned into lists element by element, by CategoryJsonParser, SpecialInstructionsParser and
 * DiscountItemParser.write. Null input returns null instead of a model.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineItemParser {
    private static final String TYPE_KEY = "type";
    private static final String ITEM_ID_KEY = "itemId";
    private static final String NAME_KEY = "name";
    private static final String SEAT_KEY = "seat";
    private static final String REFERENCE_LINE_KEY = "referenceLine";
    private static final String QUANTITY_KEY = "quantity";
    private static final String IS_TAXABLE_KEY = "isTaxable";
    private static final String IS_VOIDED_KEY = "isVoided";
    private static final String PRICE_KEY = "price";
    private static final String CATEGORIES_KEY = "categories";
    private static final String MODIFIERS_KEY = "modifiers";
    private static final String DISCOUNTS_KEY = "discounts";
    private static final String FULL_PRICE_KEY = "fullPrice";

    public static LineItemDetails parse(JSONObject json) {
        // Null input gives null rather than an empty model, so callers must check the result.
        if (json == null) {
            return null;
        }

        LineItemDetails model = new LineItemDetails();

        // Each getter is called twice, once to test and once to set. Quantity, price and fullPrice
        // are read as strings, seat as a Long and the taxable and voided flags as Booleans.
        if (JsonUtils.getOptString(json, TYPE_KEY) != null) {
            model.setType(JsonUtils.getOptString(json, TYPE_KEY));
        }
        if (JsonUtils.getOptString(json, ITEM_ID_KEY) != null) {
            model.setItemId(JsonUtils.getOptString(json, ITEM_ID_KEY));
        }
        if (JsonUtils.getOptString(json, NAME_KEY) != null) {
            model.setName(JsonUtils.getOptString(json, NAME_KEY));
        }
        if (JsonUtils.getOptLong(json, SEAT_KEY) != null) {
            model.setSeat(JsonUtils.getOptLong(json, SEAT_KEY));
        }
        if (JsonUtils.getOptString(json, REFERENCE_LINE_KEY) != null) {
            model.setReferenceLine(JsonUtils.getOptString(json, REFERENCE_LINE_KEY));
        }
        if (JsonUtils.getOptString(json, QUANTITY_KEY) != null) {
            model.setQuantity(JsonUtils.getOptString(json, QUANTITY_KEY));
        }
        if (JsonUtils.getOptBoolean(json, IS_TAXABLE_KEY) != null) {
            model.setIsTaxable(JsonUtils.getOptBoolean(json, IS_TAXABLE_KEY));
        }
        if (JsonUtils.getOptBoolean(json, IS_VOIDED_KEY) != null) {
            model.setIsVoided(JsonUtils.getOptBoolean(json, IS_VOIDED_KEY));
        }
        if (JsonUtils.getOptString(json, PRICE_KEY) != null) {
            model.setPrice(JsonUtils.getOptString(json, PRICE_KEY));
        }

        // optJSONArray gives null for a missing or non-array value, which skips the block and
        // leaves categories unset; an empty array sets an empty list.
        JSONArray categoriesJson = json.optJSONArray(CATEGORIES_KEY);

        if (categoriesJson != null) {
            List<LineItemCategory> categories = new ArrayList<>();
            for (int i = 0; i < categoriesJson.length(); i++) {
                // optJSONObject gives null for a non-object element, and that null is passed on to
                // the element parser, so the list keeps one entry for each array index.
                categories.add(CategoryJsonParser.parse(categoriesJson.optJSONObject(i)));
            }
            model.setCategories(categories);
        }

        JSONArray modifiersJson = json.optJSONArray(MODIFIERS_KEY);

        if (modifiersJson != null) {
            List<LineItemModifier> modifiers = new ArrayList<>();
            for (int i = 0; i < modifiersJson.length(); i++) {
                // Modifiers use the same one-entry-per-index rule, parsed by
                // SpecialInstructionsParser into LineItemModifier entries.
                modifiers.add(SpecialInstructionsParser.parse(modifiersJson.optJSONObject(i)));
            }
            model.setModifiers(modifiers);
        }

        JSONArray discountsJson = json.optJSONArray(DISCOUNTS_KEY);

        if (discountsJson != null) {
            List<CheckLineItem> discounts = new ArrayList<>();
            for (int i = 0; i < discountsJson.length(); i++) {
                // Discounts are produced by DiscountItemParser.write as CheckLineItem entries and
                // stored through setDiscount.
                discounts.add(DiscountItemParser.write(discountsJson.optJSONObject(i)));
            }
            model.setDiscount(discounts);
        }

        if (JsonUtils.getOptString(json, FULL_PRICE_KEY) != null) {
            model.setFullPrice(JsonUtils.getOptString(json, FULL_PRICE_KEY));
        }

        return model;
    }
}
