// Ordering a placed order again on the ordering server (stubs/orderserver).
package orderserver;

/**
 * "/olo/v1.1/baskets/createfromorder", where OrderDetailsActivity posts a placed order's reference
 * and id with the user's auth token: a new basket at the order's restaurant with the order's lines
 * and delivery mode. The reference must be the order's, and only the user who placed the order
 * (an auth token of the same account) may order it again.
 */
final class Reorder {

    private Reorder() {
    }

    static void register(OrderServer s) {
        s.route("POST", "/olo/v1\\.1/baskets/createfromorder", call -> {
            s.checkKey(call, s.takeoutKey);
            Checkout.Order order = s.checkout.orders.get(call.body.optString("id"));
            if (order == null || !("R" + order.id).equals(call.body.optString("orderref"))) {
                throw new OrderServer.Failure(404, "No order " + call.body.optString("orderref"));
            }
            if (!order.user.equals(s.rewards.user(call.query.getOrDefault("authtoken", "")))) {
                throw new OrderServer.Failure(403, "The order is another user's");
            }
            Basket basket = s.newBasket(order.basket.restaurant);
            for (Basket.Line line : order.basket.lines) {
                basket.lines.add(new Basket.Line(s.newId(), line.productId, line.name, line.quantity, line.unitCost,
                        line.specialinstructions, line.choices));
            }
            basket.deliverymode = order.basket.deliverymode;
            basket.deliveryaddress = order.basket.deliveryaddress;
            return basket.toTakeoutJSON();
        });
    }
}
