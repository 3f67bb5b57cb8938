package o;

import java.io.File;

public interface FileEncoder<T> {
    /**
     * Writes t into file. The boolean result reports the outcome to the caller.
     */
    boolean encode(T t, File file, DiskBasedCache$1 diskbasedcache_1);
}
