/*
 * Adds key and value strings to Label that can be set but not read here. Both start null, and the
 * setters accept any value, null included.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Label;

/**
 * The other version's name for the order-ahead Label: its callers use the same members, and the
 * other version's store fields also carry a key and a value.
 */
public class StoreLabel extends Label {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
