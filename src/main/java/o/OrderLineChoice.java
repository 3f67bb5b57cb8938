/*
 * Holds one chosen option of an order line as four string fields: id, name, quantity and cost.
 */
package o;

import java.io.Serializable;

/**
 * A chosen option of an order line of the other version (o.OrderProductLine), as
 * o.OrderItemChoiceParser reads it.
 */
public class OrderLineChoice implements Serializable {
    String id;
    String name;
    String quantity;
    String cost;
}
