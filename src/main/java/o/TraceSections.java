/*
 * Marks named trace sections: one method opens a section with a label, the other closes the most
 * recent open one on this thread.
 */
package o;

import android.os.Trace;

/**
 * Thin wrapper over android.os.Trace; each begin call must be matched by an end call on the same
 * thread.
 */
final class TraceSections {

    public static void MediaBrowserCompat$CustomActionResultReceiver(String label) {
        Trace.beginSection(label);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver() {
        Trace.endSection();
    }
}
