// Favourite orders on the ordering server (stubs/orderserver).
package orderserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "/olo/v1.1/users/{authtoken}/faves", where the placed-order and order-details screens post a basket's id with a
 * name: the basket's restaurant and lines are kept among the user's favourite orders, by the account the auth token
 * names (Rewards.user). The basket is
 * an open one or that of an order the same user placed; the name must be given and not yet used by the user.
 * The answer lists the user's favourites.
 */
final class Faves {

    private Faves() {
    }

    static Map<String, List<JSONObject>> register(OrderServer s) {
        Map<String, List<JSONObject>> faves = new LinkedHashMap<>();
        s.route("POST", "/olo/v1\\.1/users/([^/]+)/faves", call -> {
            s.checkKey(call, s.takeoutKey);
            String user = s.rewards.user(call.group(0));
            String id = call.body.optString("basketid");
            Basket basket = s.baskets.get(id);
            for (Checkout.Order order : s.checkout.orders.values()) {
                if (basket == null && order.basket.id.equals(id)) {
                    if (!order.user.equals(user)) {
                        throw new OrderServer.Failure(403, "The order is another user's");
                    }
                    basket = order.basket;
                }
            }
            if (basket == null) {
                throw new OrderServer.Failure(404, "No basket " + id);
            }
            String name = call.body.optString("description").trim();
            if (name.isEmpty()) {
                throw new OrderServer.Failure(400, "Please give the favourite a name");
            }
            synchronized (faves) {
                List<JSONObject> list = faves.computeIfAbsent(user, k -> new ArrayList<>());
                for (JSONObject fave : list) {
                    if (fave.optString("name").equalsIgnoreCase(name)) {
                        throw new OrderServer.Failure(400, "A favourite named " + name + " exists");
                    }
                }
                JSONArray products = new JSONArray();
                for (Basket.Line line : basket.lines) {
                    products.put(new JSONObject().put("productid", line.productId).put("name", line.name).put("quantity", line.quantity));
                }
                list.add(new JSONObject().put("id", s.newId()).put("name", name).put("vendorid", basket.restaurant.id)
                        .put("vendorname", basket.restaurant.name).put("products", products));
                return new JSONObject().put("faves", OrderServer.array(list));
            }
        });
        return faves;
    }
}
