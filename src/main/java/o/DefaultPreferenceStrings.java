/*
 * Wraps the app's default SharedPreferences so callers can store and read string values by key.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Strings kept in the app's default preferences, by key. Written from what its callers use.
 */
public class DefaultPreferenceStrings {
    private final SharedPreferences preferences;

    public DefaultPreferenceStrings(Context context) {
        // Any Context of the same app resolves to the same default preferences file, so every
        // instance shares one store.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void IconCompatParcelizer(String key, String value) {
        // apply() updates the in-memory store at once and writes to disk in the background, so a
        // read right after sees the new value.
        this.preferences.edit().putString(key, value).apply();
    }

    /** The stored string, or "" when none is stored. */
    public String read(String key) {
        return this.preferences.getString(key, "");
    }
}
