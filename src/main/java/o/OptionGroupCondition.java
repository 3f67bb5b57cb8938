package o;

import com.jalvivio.client.android.app.orderahead.api.model.OptionConditionsItem;

/**
 * The other version's condition of an option group (not in the first commit; its callers read
 * getOptionGroup and getOptionValue): the order-ahead OptionConditionsItem under that version's name.
 */
public class OptionGroupCondition extends OptionConditionsItem {
}
