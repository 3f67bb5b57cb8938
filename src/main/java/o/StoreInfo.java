package o;

import com.jalvivio.client.android.api.Store;

/**
 * The other version's model of a store: Store under the name that version's code uses.
 */
public class StoreInfo extends Store {
}
