/*
 * Turns a discount JSON object into an OrderCoupon, using ItemizedDiscountParser for each entry of
 * itemized_discounts.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscountParser {

    public static OrderCoupon parse(JSONObject jsonObject) {

        // Through the opt getters, missing string keys become empty strings and missing boolean
        // keys become false.
        OrderCoupon discount = new OrderCoupon();
        discount.setCode(jsonObject.optString("code"));
        discount.setName(jsonObject.optString("name"));
        discount.setRestaurant(jsonObject.optString("restaurant"));
        discount.setActive(jsonObject.optBoolean("active"));
        discount.setAutoApply(jsonObject.optBoolean("auto_apply"));
        discount.setStoreDiscount(jsonObject.optBoolean("store_discount"));
        discount.setFlat(jsonObject.optString("flat"));
        discount.setItemLevel(jsonObject.optBoolean("item_level"));
        JSONArray idiscounts = jsonObject.optJSONArray("itemized_discounts");
        List<ItemizedDiscount> itemizedDiscounts = new ArrayList<ItemizedDiscount>();
        // The list is set only when the array exists and has entries. An element that is not an
        // object yields null, which ItemizedDiscountParser.parse dereferences.
        if (idiscounts != null && idiscounts.length() > 0) {
            for (int i = 0; i < idiscounts.length(); i ++) {
                itemizedDiscounts.add(ItemizedDiscountParser.parse(idiscounts.optJSONObject(i)));
            }
            discount.setItemizedDiscounts(itemizedDiscounts);
        }
        if (jsonObject.has("percent")) {
            Double percent = jsonObject.optDouble("percent");
            // optDouble yields NaN for a missing or non-numeric value, so only a positive number
            // such as 10.0 is stored.
            if (!percent.isNaN() && percent > 0.0) {
                discount.setPercent(jsonObject.optDouble("percent"));
            }
        }
        discount.setOrderType(jsonObject.optString("type"));
        discount.setId(jsonObject.optString("id"));
        // Both amounts are required: a missing key gives an empty string, and parseDouble then
        // throws NumberFormatException, while "2.50" becomes 2.5.
        discount.setCheckDiscount(Double.parseDouble(jsonObject.optString("check_discount")));
        discount.setDiscount(Double.parseDouble(jsonObject.optString("discount")));
        return discount;
    }
}
