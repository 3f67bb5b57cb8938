/*
 * Reads string settings from the Gservices content provider and memoizes them, misses included, in
 * a process-wide map guarded by the class lock. The first getValue call creates the cache and
 * registers a GservicesSettingsObserver. Whenever resetFlag is set, the next call clears this map
 * and the typed maps and starts a new generation token. A lookup that misses the cache queries the
 * provider outside the lock, and putCacheValue stores the answer only if no reset happened in the
 * meantime. The static initializer builds both provider URIs through reflection and compiles the
 * boolean patterns.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesValues {
    /**
     * When true, the next getValue call empties every cache; getAndSet consumes it, so one setting
     * causes exactly one reset.
     */
    static final AtomicBoolean resetFlag = new AtomicBoolean();
    /**
     * These typed maps are cleared together with cache on each reset.
     */
    private static final HashMap<String, Boolean> booleanCache = new HashMap();
    private static final HashMap<String, Integer> integerCache = new HashMap();
    private static final HashMap<String, Long> longCache = new HashMap();
    private static final HashMap<String, Float> floatCache = new HashMap();
    public static final byte[] ENCODED_KEY = new byte[]{108, -107, -116, 112, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
    /**
     * A key mapped to null records that the provider had no row, so repeated misses skip the
     * query; the map stays null until the first getValue call.
     */
    private static HashMap<String, String> cache;
    public static final Uri GSF_SERVICES_URI;
    private static final Uri GSF_PREFIX_URI;
    private static String[] prefixes;
    /**
     * Identity token replaced on every reset. A query begun before a reset carries the old token,
     * so its late result is discarded rather than mixed into the fresh cache.
     */
    private static Object generation;
    private static boolean prefixLoaded;
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    /**
     * Only its lowest bit is used, as the length seed passed to decode.
     */
    public static final int SEED;

    // The third argument is not applied; a missing value yields null.
    public static String getValue(ContentResolver resolver, String key, String defaultValue) {
        String result;
        Object currentGeneration;
        synchronized (GservicesValues.class) {
            result = null;
            if (cache == null) {
                resetFlag.set(false);
                cache = new HashMap();
                generation = new Object();
                prefixLoaded = false;
                // Registered only when the cache is first created; passing true also reports
                // changes to child URIs of the services URI.
                resolver.registerContentObserver(GSF_SERVICES_URI, true, new GservicesSettingsObserver(null));
            } else if (resetFlag.getAndSet(false)) {
                cache.clear();
                booleanCache.clear();
                integerCache.clear();
                longCache.clear();
                floatCache.clear();
                generation = new Object();
                prefixLoaded = false;
            }

            // Captured under the lock so that the unlocked query below can later tell whether a
            // reset intervened.
            currentGeneration = generation;
            // A cached null is returned as null without touching the provider.
            if (cache.containsKey(key)) {
                String cached = cache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }

            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    if (!prefixLoaded || cache.isEmpty()) {
                        cache.putAll(loadPrefixed(resolver, prefixes));
                        prefixLoaded = true;
                        if (cache.containsKey(key)) {
                            String cached = cache.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return null;
                }
            }
        }

        // Runs outside the lock so a slow provider call does not block other readers. The key goes
        // in as the selection argument, and column 1 of the first row is read as the value.
        Cursor cursor = resolver.query(GSF_SERVICES_URI, (String[]) null, (String) null, new String[]{key}, (String) null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }

            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                // An empty result is cached as null, so later lookups of this key return null with
                // no query.
                putCacheValue(currentGeneration, key, (String) null);
                return null;
            }

            String value = cursor.getString(1);
            if (value != null && value.equals((Object) null)) {
                value = null;
            }

            putCacheValue(currentGeneration, key, value);
            if (value != null) {
                result = value;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return result;
    }

    /**
     * Compares the tokens by identity; a mismatch means the cache was reset after the caller's
     * lookup began, so the stale value is dropped.
     */
    private static void putCacheValue(Object expectedGeneration, String key, String value) {
        synchronized (GservicesValues.class) {
            if (expectedGeneration == generation) {
                cache.put(key, value);
            }

        }
    }

    /**
     * Returns an empty map when the provider gives no cursor; otherwise each row maps column 0 to
     * column 1, and a repeated key keeps its last value.
     */
    private static Map<String, String> loadPrefixed(ContentResolver resolver, String... prefixArgs) {
        Cursor cursor = resolver.query(GSF_PREFIX_URI, (String[]) null, (String) null, prefixArgs, (String) null);
        TreeMap<String, String> values = new TreeMap<>();
        if (cursor == null) {
            return values;
        } else {
            try {
                while (cursor.moveToNext()) {
                    values.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }

            return values;
        }
    }

    static {
        try {
            SEED = 191;

            Uri servicesUri;
            try {
                Object[] args = {"content://com.google.android.gsf.gservices"};
                byte classSeed = ENCODED_KEY[7];
                // Builds a class name and a one-String static method name with decode, then calls
                // that method with the URI text; the returned Uri becomes GSF_SERVICES_URI.
                Class<?> uriClass = Class.forName(decode((byte) (SEED & 1), classSeed, classSeed));
                byte methodSeed = ENCODED_KEY[7];
                byte methodOffset = (byte) (methodSeed + 1);
                servicesUri = (Uri) uriClass.getMethod(decode(methodSeed, methodOffset, methodOffset), String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap failures, so the underlying cause is rethrown when present
                // so that callers see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            GSF_SERVICES_URI = servicesUri;

            Uri prefixUri;
            try {
                Object[] args = {"content://com.google.android.gsf.gservices/prefix"};
                byte classSeed = ENCODED_KEY[7];
                // Same reflective call as above, applied to the prefix URI text.
                Class<?> uriClass = Class.forName(decode((byte) (SEED & 1), classSeed, classSeed));
                byte methodSeed = ENCODED_KEY[7];
                byte methodOffset = (byte) (methodSeed + 1);
                prefixUri = (Uri) uriClass.getMethod(decode(methodSeed, methodOffset, methodOffset), String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            GSF_PREFIX_URI = prefixUri;

            // Matching ignores case, so "TRUE" and "Yes" also match.
            TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
            FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
            prefixes = new String[0];
        } catch (Throwable e) {
            // Any failure here makes class initialization fail, and the first use of the class
            // then throws ExceptionInInitializerError.
            throw rethrow(e);
        }
    }

    /**
     * Builds a string of 10 * lengthSeed + 5 bytes: the first byte comes from startSeed, and each
     * later byte is the previous one plus the next ENCODED_KEY entry minus 3, starting at the
     * index derived from offsetSeed.
     */
    private static String decode(byte lengthSeed, short startSeed, byte offsetSeed) {
        byte[] table = ENCODED_KEY;
        int current = 15 * startSeed + 97;
        int offset = 14 * offsetSeed + 4;
        int length = 10 * lengthSeed + 5;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            current = offset++ + last - 3;
        } else {
            index = 0;
        }

        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // This String constructor puts each byte in the low eight bits of a char with a
                // zero high byte, so the result has one char per byte.
                return new String(out, 0);
            }

            index++;
            byte step = table[offset];
            offset++;
            current = current + step - 3;
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so any Throwable, checked or not, escapes without
     * being declared; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
