/*
 * Broadcast receiver that reacts only to the access-token-changed action string. When free.write
 * matches it against the intent's action and getExpectedVersion.ImmLeaksCleaner() returns true, it
 * calls setMax.RemoteActionCompatParcelizer_4.read().read().
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CctBackendFactory extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        free.IconCompatParcelizer(context, "context");
        free.IconCompatParcelizer(intent, "intent");
        if (free.write((Object) "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED", (Object) intent.getAction())) {
            getExpectedVersion version = getExpectedVersion.read_3;
            if (getExpectedVersion.ImmLeaksCleaner()) {
                setMax.RemoteActionCompatParcelizer_4.read().read();
            }
        }
    }
}
