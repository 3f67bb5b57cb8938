// Order feedback on the ordering server (stubs/orderserver).
package orderserver;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Feedback on a placed order ("/opendining/v1/orders/{id}/feedback", the path ODFeedbackActivity
 * posts to): five scores of 1 to 5 (food, service, value, recommend, repeat) with their reasons and
 * a comment, kept by order id, once an order. The order is one placed by checkout or an Open
 * Dining order.
 */
final class Feedback {

    private static final String[] SCORES = {"food", "service", "value", "recommend", "repeat"};

    private Feedback() {
    }

    static Map<String, JSONObject> register(OrderServer s) {
        Map<String, JSONObject> given = new LinkedHashMap<>();
        s.route("POST", "/opendining/v1/orders/([^/]+)/feedback", call -> {
            s.checkKey(call, s.openDiningKey);
            String id = call.group(0);
            if (!s.checkout.orders.containsKey(id) && !s.baskets.containsKey(id)) {
                throw new OrderServer.Failure(404, "No order " + id);
            }
            synchronized (given) {
                if (given.containsKey(id)) {
                    throw new OrderServer.Failure(400, "Feedback was already given for this order");
                }
                for (String score : SCORES) {
                    int value = call.body.optInt(score);
                    if (value < 1 || value > 5) {
                        throw new OrderServer.Failure(400, "Rate " + score + " from 1 to 5");
                    }
                }
                given.put(id, call.body);
            }
            return new JSONObject().put("success", true).put("order_id", id);
        });
        return given;
    }
}
