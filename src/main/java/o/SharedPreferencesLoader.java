/*
 * Caches the contents of one named SharedPreferences file per name and answers single-key lookups
 * from an in-memory snapshot. write(Context, String) is the factory: it picks normal or
 * device-protected storage, creates the instance once per name and registers a change listener.
 * The first read loads the full map. Any change to the file clears the snapshot, calls
 * fillTokenInfo.IconCompatParcelizer() and then notifies the deleteP97Data listeners.
 * MediaBrowserCompat$CustomActionResultReceiver() detaches and forgets every instance.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesLoader implements deleteShortCode {

    /**
     * Keyed by the full name including any prefix, so "direct_boot:x" and "x" get separate
     * instances even though both open a file named x.
     */
    private static final Map<String, SharedPreferencesLoader> INSTANCES = new setTrackDrawable<>();

    /**
     * Keeps one shared instance per name. A "direct_boot:" prefix is stripped from the file name
     * and selects device-protected storage when the deleteCheckinCode check passes.
     */
    static SharedPreferencesLoader write(Context context, String threadType) {

        // Names without the prefix return null while deleteCheckinCode.write(context) is false, so
        // callers must handle null.
        if (deleteCheckinCode.RemoteActionCompatParcelizer()) {
            // Only names without the prefix are gated, so direct_boot names are never turned away
            // here.
            if (!threadType.startsWith("direct_boot:")) {
                if (!deleteCheckinCode.write(context)) {
                    return null;
                }
            }
        }

        // The class lock makes lookup and insert atomic, so concurrent callers for one name share
        // a single instance and registration.
        synchronized (SharedPreferencesLoader.class) {
            SharedPreferencesLoader preferences = INSTANCES.get(threadType);
            if (preferences == null) {
                SharedPreferences realPreferences;
                if (threadType.startsWith("direct_boot:")) {
                    final Context storageContext;
                    if (deleteCheckinCode.RemoteActionCompatParcelizer()) {
                        // Device-protected storage can be read before the user unlocks the device;
                        // when the check is false, the prefixed name falls back to ordinary
                        // storage.
                        storageContext = context.createDeviceProtectedStorageContext();
                    } else {
                        storageContext = context;
                    }
                    // Example: "direct_boot:settings" opens the file named "settings".
                    realPreferences =
                            storageContext.getSharedPreferences(
                                    threadType.substring("direct_boot:".length()), Context.MODE_PRIVATE);
                } else {
                    realPreferences = context.getSharedPreferences(threadType, Context.MODE_PRIVATE);
                }
                // The constructor registers the listener, so every cached instance stays
                // registered until the registry is cleared.
                preferences = new SharedPreferencesLoader(realPreferences);
                INSTANCES.put(threadType, preferences);
            }
            return preferences;
        }
    }

    private final SharedPreferences preferences;
    /**
     * Any change drops the whole cached snapshot, so the next read reloads every value, then
     * listeners are notified.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        synchronized (this.lock) {
            cachedValues = null;
            fillTokenInfo.IconCompatParcelizer();
        }
        // Listeners are guarded by the instance monitor, separate from lock, so notifying them
        // never holds the cache lock.
        synchronized (SharedPreferencesLoader.this) {
            for (deleteP97Data r : this.listeners) {
                r.read();
            }
        }
    };
    private final Object lock = new Object();
    private final List<deleteP97Data> listeners = new ArrayList<>();

    /**
     * Null means no snapshot yet; the listener sets it back to null and write(String) fills it
     * again.
     */
    private volatile Map<String, ?> cachedValues;

    private SharedPreferencesLoader(SharedPreferences preferences) {
        this.preferences = preferences;
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final Object write(String key) {

        // Double-checked load: the volatile field lets readers skip the lock once a snapshot
        // exists.
        Map<String, ?> local = this.cachedValues;
        if (local == null) {
            synchronized (lock) {
                local = this.cachedValues;
                if (local == null) {
                    // getAll loads every entry, so the first lookup after any change reads the
                    // whole file.
                    local = this.preferences.getAll();
                    this.cachedValues = local;
                }
            }
        }
        if (local != null) {
            // A key absent from the snapshot returns null.
            return local.get(key);
        }
        return null;
    }

    /**
     * Unregisters every listener and empties the registry. Later calls to write create fresh
     * instances.
     */
    static void MediaBrowserCompat$CustomActionResultReceiver() {
        // The class lock keeps the factory from inserting while the registry is being emptied.
        synchronized (SharedPreferencesLoader.class) {
            for (SharedPreferencesLoader cache : INSTANCES.values()) {
                cache.preferences.unregisterOnSharedPreferenceChangeListener(cache.listener);
            }
            INSTANCES.clear();
        }
    }
}
