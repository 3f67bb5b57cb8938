package o;

import com.jalvivio.client.android.app.orderahead.api.model.Fields;

/**
 * The other version's name for the order-ahead Fields: its callers use the same members.
 */
public class FormField extends Fields {
}
