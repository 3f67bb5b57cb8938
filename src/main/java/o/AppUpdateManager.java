/*
 * Contract implemented by AppUpdateManagerImpl. Two calls return getAccountsList results, two pass
 * a getChoices value on, and one starts a flow for an AppUpdateInfo with an int type, an Activity
 * and a request code.
 */
package o;

import android.app.Activity;
import android.content.IntentSender;

public interface AppUpdateManager {
    /**
     * Callers must handle IntentSender.SendIntentException, which implementations may throw.
     */
    boolean RemoteActionCompatParcelizer(AppUpdateInfo formattedtax, int i, Activity activity, int k)
        throws IntentSender.SendIntentException;

    getAccountsList<AppUpdateInfo> IconCompatParcelizer();

    void MediaBrowserCompat$CustomActionResultReceiver(getChoices getchoices);

    getAccountsList<Void> write();

    void RemoteActionCompatParcelizer(getChoices getchoices);
}
