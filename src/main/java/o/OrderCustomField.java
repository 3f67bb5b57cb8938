package o;

import com.jalvivio.client.android.app.orderahead.api.model.CustomField;

/**
 * The other version's name for the order-ahead CustomField: its callers use the same members.
 */
public class OrderCustomField extends CustomField {
}
