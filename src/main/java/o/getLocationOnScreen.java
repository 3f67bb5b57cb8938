/*
 * Report type whose constructors do all the work: creating one writes an Android log warning that
 * names the check and both values. The second form appends the details list's string form.
 */
package o;

import android.util.Log;

import java.util.List;

/**
 * Report of a failed integrity check: logs which check failed and its two values.
 */
public final class getLocationOnScreen {

    /**
     * Every report shares this log tag, so filtering on it shows all failures.
     */
    private static final String TAG = "getLocationOnScreen";

    public getLocationOnScreen(int actual, int expected, getViewTreeObserver check) {
        Log.w(TAG, "integrity check " + check + " failed: " + actual + " != " + expected);
    }

    public getLocationOnScreen(int actual, int expected, getViewTreeObserver check, List<String> details) {
        Log.w(TAG, "integrity check " + check + " failed: " + actual + " != " + expected + " " + details);
    }
}
