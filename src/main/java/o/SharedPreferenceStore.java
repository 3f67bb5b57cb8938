/*
 * Typed wrapper over the app's default SharedPreferences. Each writer stores one value under a key
 * and commits at once, and each reader returns a fixed default when the key is absent. Lists of
 * getHost and String-to-Boolean maps are stored as Gson JSON strings, so a key must be read with
 * the reader of the type it was written as.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SharedPreferenceStore {
    private String defaultKey = "OrderAhead";
    private SharedPreferences preferences;

    public SharedPreferenceStore(Context context) {
        // Every instance, from any context of the same app, works on the same default preferences
        // file.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void IconCompatParcelizer(String key, long value) {
        // commit writes synchronously and blocks the calling thread until the value is stored.
        this.preferences.edit().putLong(key, value).commit();
    }

    public long read(String key) {
        // A missing key reads as 0, indistinguishable from a stored 0.
        return this.preferences.getLong(key, 0L);
    }

    public void IconCompatParcelizer(String key, int value) {
        this.preferences.edit().putInt(key, value).commit();
    }

    public int RemoteActionCompatParcelizer(String key) {
        return this.preferences.getInt(key, 0);
    }

    public void RemoteActionCompatParcelizer(String key, String value) {
        this.preferences.edit().putString(key, value).commit();
    }

    public String MediaMetadataCompat(String key) {
        // A missing key reads as an empty string rather than null.
        return this.preferences.getString(key, "");
    }

    public void IconCompatParcelizer(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * The result is boxed but never null; a missing key gives false.
     */
    public Boolean write(String key) {
        return Boolean.valueOf(this.preferences.getBoolean(key, false));
    }

    public void IconCompatParcelizer(String key, List<getHost> obj) {
        Gson gson = new Gson();
        // The whole list is serialized on each save, so it replaces the stored value rather than
        // merging with it.
        String json = gson.toJson(obj);
        this.preferences.edit().putString(key, json).commit();
    }

    public List<getHost> IconCompatParcelizer(String key) {
        Gson gson = new Gson();
        // With no stored value the empty string is parsed, so the result depends on how the parser
        // treats empty input.
        String json = this.preferences.getString(key, "");
        // The TypeToken keeps the List element type, so Gson builds getHost objects rather than
        // generic maps.
        List<getHost> list = gson.<List<getHost>>fromJson(
                json, new TypeToken<List<getHost>>() {
                }.getType());
        return list;
    }

    public HashMap MediaBrowserCompat$CustomActionResultReceiver(String key, LinkedHashMap<String, Boolean> obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        this.preferences.edit().putString(key, json).commit();
        // Returns the same map that was passed in, not a copy read back from storage.
        return obj;
    }

    public LinkedHashMap<String, Boolean> MediaBrowserCompat$CustomActionResultReceiver(String key) {
        LinkedHashMap map = null;
        Gson gson = new Gson();
        String json = this.preferences.getString(key, "");
        // Parsing into the raw LinkedHashMap class gives no element type check, so stored values
        // are not guaranteed to be Boolean.
        map = gson.fromJson(json, LinkedHashMap.class);
        // A missing or unparsable entry yields a new empty map instead of null.
        if (map == null) {
            return new LinkedHashMap<String, Boolean>();
        }
        return map;
    }

    /**
     * Removing a key affects every type, so later reads return the defaults: 0, an empty string,
     * false or an empty map.
     */
    public void MediaBrowserCompat$MediaItem(String key) {
        this.preferences.edit().remove(key).commit();
    }

    /**
     * Example: 1.0 is stored as 4607182418800017408, which read(String) would return unchanged as
     * a long.
     */
    public void IconCompatParcelizer(String key, double value) {
        // The double is stored as its raw bit pattern in a long slot, so it must be read back with
        // longBitsToDouble and not with the plain long reader.
        this.preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }
}
