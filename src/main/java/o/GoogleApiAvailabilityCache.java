/*
 * Remembers Google Play services availability codes per minimum APK version, so repeated checks
 * for the same version do not call GoogleApiAvailabilityLight again. read takes the client's
 * minimum version and looks it up. On a miss, it either reuses a success already cached for a
 * higher version or asks the delegate, and then stores the result. RemoteActionCompatParcelizer
 * empties the cache so that later checks ask again.
 */
package o;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.util.SparseIntArray;

/**
 * Caches one int result per key, with -1 marking a key that has no entry yet.
 */
public final class GoogleApiAvailabilityCache {

    private final SparseIntArray cache = new SparseIntArray();
    /**
     * Must not be null; the no-argument constructor fills it with
     * GoogleApiAvailability.getInstance().
     */
    private GoogleApiAvailabilityLight delegate;

    public GoogleApiAvailabilityCache(GoogleApiAvailabilityLight required) {
        Preconditions.checkNotNull(required);
        delegate = required;
    }

    public GoogleApiAvailabilityCache() {
        this(GoogleApiAvailability.getInstance());
    }

    /**
     * The context is ignored; the lookup depends only on the key.
     */
    public final int MediaBrowserCompat$CustomActionResultReceiver(Context context, int i) {
        return cache.get(i, -1);
    }

    public final void RemoteActionCompatParcelizer() {
        cache.clear();
    }

    /**
     * Items for which MediaSessionCompat$QueueItem is false yield 0 without touching the cache.
     */
    public final int read(Context context, Api.Client item) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(item);
        int i = 0;
        if (!item.requiresGooglePlayServices()) {
            return 0;
        }
        int write = item.getMinApkVersion();
        int cached = MediaBrowserCompat$CustomActionResultReceiver(context, write);
        // On a miss the delegate is called only when no larger key is cached as 0; the result is
        // stored either way, so each key hits the delegate at most once until the cache is
        // cleared.
        if (cached == -1) {
            // A larger key already cached as 0 yields 0 here as well
            int i2 = 0;
            while (true) {
                if (i2 >= cache.size()) {
                    i = -1;
                    break;
                }
                int keyAt = cache.keyAt(i2);
                // 0 is ConnectionResult.SUCCESS, and meeting a higher minimum version implies
                // meeting this lower one. Example: with 12000 cached as 0 and a client needing
                // 11000, the loop stops at 12000 and 11000 is cached as 0 with no delegate call. A
                // client needing 13000 finds no larger key, so i becomes -1 and the delegate is
                // asked.
                if (keyAt > write && cache.get(keyAt) == 0) {
                    break;
                }
                i2++;
            }
            // i stays 0 when the loop breaks on a larger zero entry, so 0 is cached for this key.
            if (i == -1) {
                cached = delegate.isGooglePlayServicesAvailable(context, write);
            } else {
                cached = i;
            }
            cache.put(write, cached);
            return cached;
        }
        return cached;
    }
}
