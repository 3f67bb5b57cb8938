/*
 * Turns one product line into a BasketProduct, trying each provider's key in turn, then reads the
 * line's chosen options into Choice objects.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A product line of a basket or order: the default provider's keys (totalcost, choices) and, where
 * they differ, the other providers' (total_cost, options).
 */
public class BasketProductJSON {

    public static BasketProduct fromJSON(JSONObject json) {
        BasketProduct product = new BasketProduct();
        product.setId(json.optString("id"));
        // The second key is read only when the first is absent, e.g. {"item_id":"7"} gives "7"
        // while {"itemId":"3","item_id":"7"} gives "3".
        product.setItemId(json.optString("itemId", json.optString("item_id")));
        product.setProductId(json.optString("productId", json.optString("productid")));
        product.setName(json.optString("name"));
        // A missing or non-numeric quantity becomes 0.
        product.setQuantity(json.optLong("quantity"));
        product.setTotalCost(json.optString("totalcost", json.optString("total_cost")));
        product.setBaseCost(json.optString("basecost"));
        product.setSpecialInstructions(json.optString("specialinstructions"));
        product.setRecipient(json.optString("recipient"));
        product.setAlcoholContent(json.optBoolean("alcohol"));
        JSONArray array = json.optJSONArray("choices");
        // optJSONArray also gives null when "choices" is present but not an array, so that case
        // falls back to "options" as well.
        if (array == null) {
            array = json.optJSONArray("options");
        }
        // The product always gets a list, which is empty when neither array is there.
        List<Choice> choices = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                Choice choice = new Choice();
                choice.setId(object.optString("id"));
                choice.setOptionId(object.optString("optionid"));
                choice.setName(object.optString("name"));
                // A choice's quantity and cost stay strings, unlike the product's numeric
                // quantity.
                choice.setQuantity(object.optString("quantity"));
                choice.setCost(object.optString("cost"));
                choices.add(choice);
            }
        }
        product.setChoices(choices);
        return product;
    }
}
