package o;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the base activity of the vendor SDK's screens (com.evreren.msdk, obfuscated into
 * package o, not served): a plain activity, and the registry of the screen that shows a block for
 * a source.
 */
public class ng extends Activity {
    private static final Map<mb, Class<?>> screens = new HashMap<>();

    public static void write(mb source, Class<?> screen) {
        screens.put(source, screen);
    }
}
