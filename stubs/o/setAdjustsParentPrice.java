/*
 * Only starts the given screen with the beep flag under its fixed request code; the static reader
 * ignores other codes and gives a null code unless the result is OK with data.
 */
package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the code scanner library's starter (not served by a registry), with the members the
 * code-entry screen (o.getInsideStoreTransactionResult) calls: it opens the given scan screen for a
 * result and reads the scanned code from that result.
 */
public class setAdjustsParentPrice {
    /** The request code of a scan. */
    static final int REQUEST_CODE = 4097;
    /** The result extra that carries the scanned code. */
    static final String EXTRA_CODE = "code";
    /** The request extra that says whether the scan screen beeps on a scan. */
    static final String EXTRA_BEEP = "beep";

    private final Activity activity;
    private boolean beep = true;
    private Class<?> scanScreen;

    public setAdjustsParentPrice(Activity activity) {
        this.activity = activity;
    }

    /** Whether the scan screen beeps on a scan. */
    public setAdjustsParentPrice read(boolean beep) {
        this.beep = beep;
        return this;
    }

    /** The screen that scans. */
    public setAdjustsParentPrice write(Class<?> scanScreen) {
        this.scanScreen = scanScreen;
        return this;
    }

    /** Opens the scan screen; its result comes back to the activity's onActivityResult. */
    public void IconCompatParcelizer() {
        Intent intent = new Intent(activity, scanScreen);
        intent.putExtra(EXTRA_BEEP, beep);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The scan in a result of the scan screen, or null when the result is another request's. */
    public static setCaloriesSeparator RemoteActionCompatParcelizer(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        String code = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(EXTRA_CODE) : null;
        return new setCaloriesSeparator(code);
    }
}
