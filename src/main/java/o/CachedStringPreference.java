/*
 * Reads one string from SharedPreferences once, caches it, and writes new values back through the
 * same cache. The getter's first call loads the key. The setter updates storage and cache
 * together, so later reads return the written value without reading preferences again.
 */
package o;

import android.content.SharedPreferences;

public final class CachedStringPreference {
    private boolean loaded;
    private String cachedValue;
    private final String key;
    private final getGeoLocation provider;
    private final String secondaryKey;

    public CachedStringPreference(getGeoLocation provider, String key, String secondaryKey) {
        this.provider = provider;
        isRequired.read(key);
        this.key = key;
        this.secondaryKey = null;
    }

    public final String RemoteActionCompatParcelizer() {
        // The flag also caches a null lookup, so a missing key is read from preferences only once.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.provider.setContentView().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void RemoteActionCompatParcelizer(String value) {
        // Persists when the provider flag is set or the value differs from the cache. apply()
        // writes to disk asynchronously.
        if (this.provider.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().IconCompatParcelizer(setWalletName.setOverflowIcon) || !CardData.read(value, this.cachedValue)) {
            SharedPreferences.Editor edit = this.provider.setContentView().edit();
            edit.putString(this.key, value);
            edit.apply();
            // The setter does not set loaded, so a get after a first set still reads preferences
            // once. apply has already updated the in-memory preferences, so that read returns this
            // value.
            this.cachedValue = value;
        }
    }
}
