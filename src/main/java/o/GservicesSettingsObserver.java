/*
 * Content observer that sets the shared GservicesValues.resetFlag whenever the observed content
 * changes, so whoever reads that flag knows to drop its cached values.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the settings GservicesValues reads (a class not in the first commit, written from that caller, which
 * registers it and clears its caches once resetFlag is set): any change marks the caches stale.
 */
class GservicesSettingsObserver extends ContentObserver {

    GservicesSettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Only raises the flag and ignores selfChange; no cache is cleared here.
        GservicesValues.resetFlag.set(true);
    }
}
