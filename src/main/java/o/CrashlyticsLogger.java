/*
 * Pairs a tag with a minimum priority. Each public method tests one fixed priority against that
 * threshold, and falls back to Log.isLoggable for the tag when the threshold is higher.
 */
package o;

public class CrashlyticsLogger {
    /**
     * Shared instance tagged FirebaseCrashlytics, returned by read().
     */
    static final CrashlyticsLogger write = new CrashlyticsLogger("FirebaseCrashlytics");
    private final String tag;
    /**
     * This class never changes it after construction, so the threshold stays at 4 for every
     * instance.
     */
    private int level;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        // The default threshold 4 equals Log.INFO.
        this.level = 4;
    }

    public static CrashlyticsLogger read() {
        return write;
    }

    private boolean isLoggable(int priority) {
        // Example: at level 4, priority 3 depends on Log.isLoggable for the tag, while priorities
        // 4, 5 and 6 always pass.
        return this.level <= priority || android.util.Log.isLoggable(this.tag, priority);
    }

    // Only the level check remains; messages are not emitted
    public void write(String message, Throwable th) {
        // With the fixed threshold of 4, this priority 3 check passes only when Log.isLoggable
        // allows debug output for the tag.
        isLoggable(3);
    }

    public void RemoteActionCompatParcelizer(String message, Throwable th) {
        isLoggable(4);
    }

    public void read(String message, Throwable th) {
        isLoggable(5);
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String message, Throwable th) {
        // Priority 6 is at or above the threshold of 4, so this check always passes without
        // consulting Log.isLoggable.
        isLoggable(6);
    }

    /**
     * The one-argument overloads forward with a null throwable at priorities 3, 4, 5 and 6, in
     * declaration order.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String message) {
        write(message, null);
    }

    public void write(String message) {
        RemoteActionCompatParcelizer(message, null);
    }

    public void RemoteActionCompatParcelizer(String message) {
        read(message, null);
    }

    public void IconCompatParcelizer(String message) {
        MediaBrowserCompat$CustomActionResultReceiver(message, null);
    }
}
