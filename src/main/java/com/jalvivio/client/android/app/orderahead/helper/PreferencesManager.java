/*
 * Wraps the app's default SharedPreferences with typed getters and setters. Each setter commits at
 * once, writing synchronously before it returns. Each getter falls back to 0, an empty string or
 * false when the key is missing. Address lists are stored as one JSON string.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

import java.util.List;

/** The order-ahead screens' saved values, in the app's default preferences. */
public class PreferencesManager {

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setIntValue(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public Boolean getBooleanValue(String key) {
        // The result is boxed but never null here, since getBoolean returns a primitive.
        return preferences.getBoolean(key, false);
    }

    public void setListValue(String key, List<ODAddress> list) {
        // Overwrites the whole list as a single string.
        preferences.edit().putString(key, new Gson().toJson(list)).commit();
    }

    public List<ODAddress> getListValueOD(String key) {
        // With no saved value, Gson parses the empty string and returns null, not an empty list.
        return new Gson().fromJson(preferences.getString(key, ""), new TypeToken<List<ODAddress>>() {
        }.getType());
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
