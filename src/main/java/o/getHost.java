package o;

import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

/**
 * A delivery address of the other version's order screens: the order-ahead ODAddress under the
 * name those screens use.
 */
public class getHost extends ODAddress {
}
