package o;

import com.jalvivio.client.android.app.orderahead.api.model.Product;

/**
 * The other version's item screen (not in the first commit; written from the calls of the upsell sheet
 * o.isFull, which is shown over it): the sheet hands it the suggestion tapped and tells it when it
 * closes. The first commit holds nothing that tells what the screen does with either, and nothing
 * starts it.
 */
public class sameEdgesAs extends ensureCapacity {

    public void write(Product item) {
    }

    public void setCheckable() {
    }
}
