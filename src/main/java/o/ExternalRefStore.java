/*
 * Store subclass whose write() hands back the inherited getCode() value unchanged.
 */
package o;

import com.jalvivio.client.android.api.Store;

/**
 * The other version's store, as its ordering client loads it by the restaurant's external
 * reference: the loyalty store, with the store's code as the reference the screens check.
 */
public class ExternalRefStore extends Store {

    /** The store's code; null while the store is not known to the loyalty server. */
    public String write() {
        return getCode();
    }
}
