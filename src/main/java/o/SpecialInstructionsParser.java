/*
 * Builds a LineItemModifier from one JSON object by copying its scalar fields through JsonUtils.
 * It hands each entry of the categories array to CategoryJsonParser.parse and each entry of the
 * discounts array to AmountRefParser.write. A null object gives null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialInstructionsParser
{
    public static LineItemModifier parse(final JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final LineItemModifier specialInstructions = new LineItemModifier();
        specialInstructions.setItemId(JsonUtils.getOptString(jsonObject, "itemId"));
        specialInstructions.setName(JsonUtils.getOptString(jsonObject, "name"));
        specialInstructions.setSeat(JsonUtils.getOptLong(jsonObject, "seat"));
        // The setter runs only when the key gives a non-null string, so a missing referenceLine
        // leaves that field as the new object had it; fullPrice below works the same way.
        if (JsonUtils.getOptString(jsonObject, "referenceLine") != null)
        {
            specialInstructions.setReferenceLine(JsonUtils.getOptString(jsonObject, "referenceLine"));
        }
        specialInstructions.setQuantity(JsonUtils.getOptString(jsonObject, "quantity"));
        // optJSONArray returns null when the key is absent or not an array, so categories are then
        // left unset rather than set to an empty list.
        final JSONArray optJSONArray = jsonObject.optJSONArray("categories");
        if (optJSONArray != null)
        {
            final List<LineItemCategory> categories = new ArrayList<LineItemCategory>();
            for (int i = 0; i < optJSONArray.length(); ++i)
            {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed to the parser.
                categories.add(CategoryJsonParser.parse(optJSONArray.optJSONObject(i)));
            }
            specialInstructions.setCategories(categories);
        }
        specialInstructions.setIsVoided(JsonUtils.getOptBoolean(jsonObject, "isVoided"));
        specialInstructions.setIsTaxable(JsonUtils.getOptBoolean(jsonObject, "isTaxable"));
        specialInstructions.setPrice(JsonUtils.getOptString(jsonObject, "price"));
        if (JsonUtils.getOptString(jsonObject, "fullPrice") != null)
        {
            specialInstructions.setFullPrice(JsonUtils.getOptString(jsonObject, "fullPrice"));
        }
        final JSONArray optJSONArray2 = jsonObject.optJSONArray("discounts");
        if (optJSONArray2 != null)
        {
            final List<LineItemDiscount> discount = new ArrayList<LineItemDiscount>();
            for (int j = 0; j < optJSONArray2.length(); ++j)
            {
                // As with categories, discounts are set only when the key holds an array.
                discount.add(AmountRefParser.write(optJSONArray2.optJSONObject(j)));
            }
            specialInstructions.setDiscount(discount);
        }
        return specialInstructions;
    }
}
