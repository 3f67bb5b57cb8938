package o;

import com.jalvivio.client.android.app.orderahead.api.model.Discount;

/**
 * The other version's name for the order-ahead Discount: its callers use the same members.
 */
public class OrderDiscount extends Discount {
}
