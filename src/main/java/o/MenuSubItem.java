package o;

import com.jalvivio.client.android.app.orderahead.api.model.SubItems;

/**
 * The other version's name for the order-ahead SubItems: its callers use the same members.
 */
public class MenuSubItem extends SubItems {
}
