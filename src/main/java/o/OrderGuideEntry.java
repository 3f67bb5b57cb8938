package o;

import com.jalvivio.client.android.app.orderahead.api.model.OrderGuideType;

/**
 * The other version's name for the order-ahead OrderGuideType: its callers use the same members.
 */
public class OrderGuideEntry extends OrderGuideType {
}
