/*
 * Holds an order number and sale groups, each tagged with a JSON key name; only the number has an
 * accessor.
 */
package o;

import java.util.List;

public class OrderSummary {
    @o.JsonFieldName(write = "orderNumber")
    @o.JsonExpose
    private Integer orderNumber;
    @o.JsonFieldName(write = "saleGroups")
    @o.JsonExpose
    private List<Object> saleGroups = null;

    public Integer getOrderNumber() {
        return orderNumber;
    }
}
