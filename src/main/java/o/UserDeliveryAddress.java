package o;

import com.jalvivio.client.android.app.orderahead.api.DeliveryAddress;

/**
 * The other version's name for the order-ahead DeliveryAddress: its callers use the same members.
 */
public class UserDeliveryAddress extends DeliveryAddress {
}
