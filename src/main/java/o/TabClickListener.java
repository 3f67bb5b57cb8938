/*
 * On click, saves the tab string under "tab_pref" through one helper method and reads
 * "locations_tab" through another. It then starts one of three activities based on that value.
 * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
 * one. Both helper methods are looked up by reflection on the class returned by
 * beforeTextChanged.read.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class TabClickListener implements View.OnClickListener {

    final Activity activity;
    final String tab;

    public TabClickListener(Activity activity, String tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        callHelper("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class},
                this.activity, "tab_pref", this.tab);
        Object selectedTab = callHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class}, this.activity, "locations_tab");
        // Only "2" and "3" pick their own activities; any other value, including null or a
        // non-String, falls through to setOnFlipListener. Calling equals on the literal keeps a
        // null result from throwing.
        if ("2".equals(selectedTab)) {
            this.activity.startActivity(new Intent(this.activity, setFlipOnTouch.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else if ("3".equals(selectedTab)) {
            this.activity.startActivity(new Intent(this.activity, withTransactionStatus.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else {
            this.activity.startActivity(new Intent(this.activity, setOnFlipListener.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    // Calls a static helper method, rethrowing the underlying cause of any failure
    private static Object callHelper(String name, Class<?>[] parameterTypes, Object... args) {
        try {
            return helperClass().getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable throwable) {
            // invoke wraps the helper's exception, so its cause is rethrown; callers then see the
            // helper's own exception instead of the reflection wrapper.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    // Looks up the shared helper class that is used through reflection
    private static Class<?> helperClass() {
        return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
