/*
 * Keeps one process-wide WorkLogger behind the class lock and builds "WM-" prefixed tags for other
 * classes. The getter creates a default only when nothing is stored, and the setter overwrites
 * whatever is there, so after either call the stored logger is non-null unless null was passed in.
 */
package o;

/**
 * Logger holder with one lazily created shared instance; read(3) is the default when none was set.
 */
public abstract class WorkLogger {

    private static final String PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH;
    private static WorkLogger sInstance;

    public WorkLogger(int level) {
    }

    /**
     * Replaces the shared logger; synchronized on the class so it pairs with read().
     */
    public static void RemoteActionCompatParcelizer(WorkLogger logger) {
        synchronized(WorkLogger.class) {
            sInstance = logger;
        }
    }

    /**
     * Adds the "WM-" prefix and keeps at most 20 tag characters, e.g. a 25-char tag gives "WM-"
     * plus its first 20, 23 chars total, which is the builder's capacity.
     */
    public static String read(String tag) {
        // A 17-char tag such as "ConstraintTracker" is kept whole as "WM-ConstraintTracker"; a tag
        // of exactly 20 chars takes the substring branch but loses nothing.
        int nameLength = tag.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append(PREFIX);
        if (nameLength >= MAX_TAG_LENGTH) {
            sb.append(tag.substring(0, MAX_TAG_LENGTH));
        } else {
            sb.append(tag);
        }

        return sb.toString();
    }

    public static WorkLogger read() {
        // Created on first call, so a logger set afterwards still replaces it.
        synchronized(WorkLogger.class) {
            if (sInstance == null) {
                sInstance = new read(3);
            }

            return sInstance;
        }
    }

    static {
        MAX_TAG_LENGTH = 20;
    }

    public static class read extends WorkLogger {
        /**
         * 3 for the instance the getter creates.
         */
        private int mLevel;

        public read(int level) {
            super(level);
            this.mLevel = level;
        }
    }
}
