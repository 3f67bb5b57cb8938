/*
 * Thin PreferencesManager subclass that exposes string storage under other method names:
 * RemoteActionCompatParcelizer writes a value by key and write reads it back, both passing
 * straight to setStringValue and getStringValue.
 */
package o;

import android.content.Context;

import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * The other version's saved order-ahead values (basket, store, e-mail, Open Dining token): the
 * order-ahead screens' own preferences under the names that version calls.
 */
public class OrderAheadPreferences extends PreferencesManager {

    public OrderAheadPreferences(Context context) {
        super(context);
    }

    /** Saves a text value. */
    public void RemoteActionCompatParcelizer(String key, String value) {
        setStringValue(key, value);
    }

    /** The text value saved under the key, or "". */
    public String write(String key) {
        return getStringValue(key);
    }
}
