/*
 * Wraps the extras Bundle of a delivered push message, giving the sender string and a map of the
 * remaining string data fields that is built on first use and then cached.
 */
package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A received push message, read from the extras of the intent that delivered it.
 */
public class RemoteMessage {

    private final Bundle extras;
    /**
     * Stays null until the first read() call, which fills it once and returns the same map on
     * every later call.
     */
    private Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    /**
     * The sender, or null when the intent did not name one.
     */
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return extras.getString("from");
    }

    /**
     * The message's data fields: every string extra except the sender, the message type, the
     * collapse key and the keys the delivery service sets itself ("google." and "gcm." ones).
     */
    public Map<String, String> read() {
        if (data == null) {
            Map<String, String> fields = new HashMap<>();
            for (String key : extras.keySet()) {
                // Values of any other type, such as numbers or nested bundles, fail the String
                // check below and are left out of the map.
                Object value = extras.get(key);
                if (value instanceof String && !key.equals("from") && !key.equals("message_type")
                        && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                    fields.put(key, (String) value);
                }
            }
            data = fields;
        }
        return data;
    }
}
