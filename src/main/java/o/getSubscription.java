/*
 * Keeps string key-value pairs and can copy them with a prefix added to every key. Its text form
 * is produced by SortedMapFormatter.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class getSubscription {
    Map<String, String> MediaBrowserCompat$CustomActionResultReceiver = new HashMap<>();

    /**
     * Builds a fresh map, so the stored one stays unchanged. A base of "a." with key "x" gives
     * "a.x", and a null base becomes "null".
     */
    public final Map<String, String> MediaBrowserCompat$CustomActionResultReceiver(String base) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> item : MediaBrowserCompat$CustomActionResultReceiver.entrySet()) {
            result.put(String.valueOf(base).concat(String.valueOf(item.getKey())),
                    item.getValue());
        }
        return result;
    }

    @Override
    public String toString() {
        return SortedMapFormatter.zzb(MediaBrowserCompat$CustomActionResultReceiver);
    }
}
