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
 * The route flags of res/values/bools.xml as another build of the app ships them: a test names the
 * flags it sets (with {@code @Config(shadows = Flags.class)}), every other value is the shipped one.
 * Robolectric keeps a named shadow's statics between tests, so a test class clears them in @After.
 */
@Implements(Resources.class)
public class Flags extends ShadowResources {
    private static final Map<String, Boolean> SET = new HashMap<>();

    @RealObject private Resources resources;

    public static void set(String name, boolean value) {
        SET.put(name, value);
    }

    @Implementation
    protected boolean getBoolean(int id) {
        Boolean value = SET.get(resources.getResourceEntryName(id));
        return value != null ? value : reflector(BooleanReflector.class, resources).getBoolean(id);
    }

    public static void reset() {
        SET.clear();
    }

    @ForType(Resources.class)
    interface BooleanReflector {
        @Direct
        boolean getBoolean(int id);
    }
}
