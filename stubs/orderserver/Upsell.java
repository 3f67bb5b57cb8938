// Suggestions at checkout of the default ordering provider on the ordering server (stubs/orderserver).
package orderserver;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upsell ("/olo/v1.1"): a basket is offered the products its restaurant suggests (Restaurant.upsell) that it does
 * not hold yet and that need no choice (no option group with a minimum), each with its price and the quantities it
 * may be added in (1 to 10), as the basket screen reads them; POST /baskets/{id}/upsell {items: [{id, quantity}]}
 * adds the chosen ones (a product the restaurant does not suggest, or a quantity out of bounds, is refused) and
 * answers the basket.
 */
final class Upsell {

    /**
     * Checks every requested item against the restaurant's suggestions and the 1 to MAX_QUANTITY
     * range before adding any, so one refused item leaves the basket unchanged; items() offers
     * only suggestions not yet held, known to the restaurant, and with no mandatory option group.
     */
    static final int MAX_QUANTITY = 10;

    private Upsell() {
    }

    static void register(OrderServer s) {
        s.route("POST", "/olo/v1\\.1/baskets/([^/]+)/upsell", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            JSONArray items = call.body.optJSONArray("items");
            if (items == null || items.length() == 0) {
                throw new OrderServer.Failure(400, "No items");
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                int quantity = item.optInt("quantity");
                if (!basket.restaurant.upsell.contains(item.optLong("id")) || quantity < 1 || quantity > MAX_QUANTITY) {
                    throw new OrderServer.Failure(400, "Item " + item.optLong("id") + " cannot be added " + quantity + " times");
                }
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                basket.add(s, item.optLong("id"), item.optInt("quantity"), new java.util.ArrayList<>(), "");
            }
            return basket.toTakeoutJSON();
        });
    }

    /** The suggestions for the basket. */
    static JSONObject items(Basket basket) throws JSONException {
        JSONArray items = new JSONArray();
        for (long id : basket.restaurant.upsell) {
            boolean held = false;
            for (Basket.Line line : basket.lines) {
                held |= line.productId.equals(String.valueOf(id));
            }
            Restaurant.Product product = basket.restaurant.product(id);
            if (!held && product != null && product.optionGroups.stream().noneMatch(Restaurant.OptionGroup::mandatory)) {
                items.put(new JSONObject().put("id", id).put("name", product.name)
                        .put("cost", String.format(Locale.US, "$%.2f", product.cost)).put("minQuantity", 1).put("maxQuantity", MAX_QUANTITY));
            }
        }
        return new JSONObject().put("items", items);
    }
}
