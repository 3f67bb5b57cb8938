/*
 * Shadows Resources so a test can replace chosen boolean and string values by their resource entry
 * name. set() stores a value in a static map, and the shadowed getters look up the entry name of
 * the requested id. When nothing is set for that name, the getters fall back to the real resource
 * value. Tests call set() before the app reads the value and reset() in @After.
 */
package com.jalvivio.client.android.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The route flags of res/values/bools.xml (and other settings of res/values) as another build of the
 * app ships them: a test names the values it sets (with {@code @Config(shadows = Flags.class)}), every
 * other value is the shipped one.
 * Robolectric keeps a named shadow's statics between tests, so a test class clears them in @After.
 */
@Implements(Resources.class)
public class Flags extends ShadowResources {
    /**
     * Keyed by entry name only, so a name set to a String and read through getBoolean (or the
     * reverse) fails with ClassCastException.
     */
    private static final Map<String, Object> SET = new HashMap<>();

    @RealObject private Resources resources;

    public static void set(String name, boolean value) {
        SET.put(name, value);
    }

    public static void set(String name, String value) {
        SET.put(name, value);
    }

    @Implementation
    protected boolean getBoolean(int id) {
        Object value = SET.get(resources.getResourceEntryName(id));
        // An unset name returns the real value through ValueReflector rather than calling this
        // shadow again.
        return value != null ? (Boolean) value : reflector(ValueReflector.class, resources).getBoolean(id);
    }

    @Implementation
    protected String getString(int id) {
        // While nothing is set, the entry-name lookup is skipped and every string comes straight
        // from the real resources.
        Object value = SET.isEmpty() ? null : SET.get(resources.getResourceEntryName(id));
        return value != null ? (String) value : reflector(ValueReflector.class, resources).getString(id);
    }

    /** A build with web ordering (Olo) configured: sign-in then keeps the web-ordering token of its client. */
    public static void webOrdering() {
        set("is_olo_configuration_enabled", true);
        set("olo_sso_client_id", "web-ordering");
        set("olo_sso_client_secret", "web-ordering-secret");
    }

    public static void reset() {
        SET.clear();
    }

    @ForType(Resources.class)
    interface ValueReflector {
        @Direct
        boolean getBoolean(int id);

        @Direct
        String getString(int id);
    }
}
