/*
 * Copies the id, name, quantity and cost of one chosen option into a new OrderLineChoice, all kept
 * as strings and "" for any absent key.
 */
package o;

import org.json.JSONObject;

/** Reads a chosen option of an order line of the other version (o.OrderLineParser's choices). */
public final class OrderItemChoiceParser {

    private OrderItemChoiceParser() {
    }

    public static OrderLineChoice RemoteActionCompatParcelizer(JSONObject json) {
        OrderLineChoice choice = new OrderLineChoice();
        choice.id = json.optString("id");
        choice.name = json.optString("name");
        choice.quantity = json.optString("quantity");
        choice.cost = json.optString("cost");
        return choice;
    }
}
