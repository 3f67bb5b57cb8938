/*
 * Copies id, menuitem, quantity and discount from JSON into an ItemizedDiscount. Missing keys fall
 * back to an empty string, 0 for quantity and NaN for discount.
 */
package o;

import org.json.JSONObject;

public class ItemizedDiscountParser {
    public ItemizedDiscountParser() {
    }

    public static ItemizedDiscount parse(JSONObject jsonObject) {

        ItemizedDiscount idiscount = new ItemizedDiscount();
        idiscount.setId(jsonObject.optString("id"));
        idiscount.setMenuItem(jsonObject.optString("menuitem"));
        idiscount.setQuantity(jsonObject.optInt("quantity"));
        idiscount.setDiscount(jsonObject.optDouble("discount"));
        return idiscount;
    }
}
