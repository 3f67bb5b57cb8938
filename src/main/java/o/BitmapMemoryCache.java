/*
 * Holds an access-ordered map and a byte limit for bitmaps. The constructor sets the limit from
 * the heap size, and RemoteActionCompatParcelizer replaces it.
 */
package o;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapMemoryCache {
    private Map<String, Bitmap> cache= Collections.synchronizedMap(
            new LinkedHashMap<String, Bitmap>(10, 1.5f, true));//Last argument true for LRU ordering
    private long currentSize = 0;
    private long maxSize = 1000000; // 1MB default

    public BitmapMemoryCache() {
        // The limit defaults to a quarter of the maximum heap, replacing the 1MB field value.
        RemoteActionCompatParcelizer(Runtime.getRuntime().maxMemory() / 4);
    }

    /**
     * Only stores the limit; nothing already held in the map is removed.
     */
    public void RemoteActionCompatParcelizer(long maxSize) {
        this.maxSize = maxSize;
    }

}
