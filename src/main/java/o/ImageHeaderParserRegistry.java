/*
 * Keeps image header parsers in the order they were added, guarded by the instance lock: read
 * appends one parser and MediaBrowserCompat$CustomActionResultReceiver hands back the list itself.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public ImageHeaderParserRegistry() {
    }

    public List<ImageHeaderParser> MediaBrowserCompat$CustomActionResultReceiver() {
        synchronized (this) {
            // Returns the live list, not a copy, so reads through it after the lock is released
            // are unsynchronized.
            return this.parsers;
        }
    }

    public void read(ImageHeaderParser parser) {
        synchronized (this) {
            // Null and repeated parsers are appended as given; nothing checks them.
            this.parsers.add(parser);
        }
    }
}
