/*
 * Keeps the ordering API's string values in the app's default shared preferences, which every
 * instance opens, so a value one instance writes can be read through another.
 */
package com.jalvivio.client.android.app.orderahead.api.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The ordering API's saved values (such as the MM access token), in the app's default preferences. */
public class PreferencesManagerOlOAPI {

    private final SharedPreferences preferences;

    public PreferencesManagerOlOAPI(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getStringValue(String key) {
        // A key that was never set reads as "", so a stored empty string and no value look the
        // same.
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
