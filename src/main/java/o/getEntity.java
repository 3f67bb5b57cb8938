package o;

import com.jalvivio.client.android.app.orderahead.api.model.Label;

/**
 * The other version's name for the order-ahead Label: its callers use the same members.
 */
public class getEntity extends Label {
}
