// The "MM" catering provider's paths of the ordering server (stubs/orderserver).
package orderserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MM ("/mm", ApiBase's MM branch, catering): a client-credentials token, a store by number with its
 * catering service channel, the catering menu of an order guide, and catering orders (made with a first
 * item, then sent whole again as more items join) whose items carry sub-item quantities within each
 * selection group's minimum and maximum. Requests other than
 * the token carry it ("access_token").
 */
final class Mm {

    private Mm() {
    }

    /** The store MM knows by this number (Restaurant.cateringNumber). */
    static Restaurant byCateringNumber(OrderServer s, String number) throws OrderServer.Failure {
        for (Restaurant restaurant : s.restaurants.values()) {
            if (number.equalsIgnoreCase(restaurant.cateringNumber)) {
                return restaurant;
            }
        }
        throw new OrderServer.Failure(404, "No catering store " + number);
    }

    /** Adds the request's catering items, each with its sub-item quantities, to the order. */
    private static void items(OrderServer s, Basket order, JSONObject body) throws OrderServer.Failure, JSONException {
        JSONArray items = body.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            List<String[]> subItems = new ArrayList<>();
            JSONArray subs = item.optJSONArray("items");
            for (int j = 0; subs != null && j < subs.length(); j++) {
                subItems.add(new String[]{subs.getJSONObject(j).optString("itemId"), subs.getJSONObject(j).optString("quantity")});
            }
            order.addCatering(s, item.optString("itemId"), item.optInt("quantity", 1), subItems);
        }
    }

    static void register(OrderServer s) {
        s.route("POST", "/mm/monkeytoken", call -> new JSONObject()
                .put("access_token", s.issueMmToken(call.body.optString("client_id"), call.body.optString("client_secret")))
                .put("token_type", "bearer"));
        s.route("GET", "/mm/stores/([^/]+)", call -> {
            s.checkMmToken(call);
            return byCateringNumber(s, call.group(0)).toMmJSON();
        });
        s.route("GET", "/mm/orderguides/([^/]+)", call -> {
            s.checkMmToken(call);
            return s.restaurant(call.group(0)).cateringMenuJSON();
        });
        s.route("POST", "/mm/orders", call -> {
            s.checkMmToken(call);
            String store = call.body.optString("storeId");
            Basket order = s.newBasket(s.restaurants.containsKey(store) ? s.restaurants.get(store) : byCateringNumber(s, store));
            order.deliverymode = call.body.optString("distributionType", "pickup");
            try {
                items(s, order, call.body);
            } catch (OrderServer.Failure failure) {
                s.baskets.remove(order.id);
                throw failure;
            }
            return order.toMmJSON();
        });
        s.route("POST", "/mm/orders/([^/]+)", call -> {
            // the whole order again, with the items added to it or changed: they replace the order's items
            s.checkMmToken(call);
            Basket order = s.basket(call.group(0));
            List<Basket.Line> kept = new ArrayList<>(order.lines);
            order.lines.clear();
            try {
                items(s, order, call.body);
            } catch (OrderServer.Failure failure) {
                order.lines.clear();
                order.lines.addAll(kept);
                throw failure;
            }
            order.deliverymode = call.body.optString("distributionType", order.deliverymode);
            return order.toMmJSON();
        });
        s.route("GET", "/mm/orders/([^/]+)", call -> {
            s.checkMmToken(call);
            return s.basket(call.group(0)).toMmJSON();
        });
    }
}
