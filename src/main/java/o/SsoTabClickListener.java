/*
 * Handles a click by reading a flag and two strings from resources and passing them to a static
 * method found by reflection on the class that beforeTextChanged.read returns. The click goes on
 * only if that call returns true. It then calls a second reflected static method with the
 * activity, the key "tab_pref" and prefKey, and finally starts SsoActivity. Any failure, including
 * a checked exception from a reflected target, leaves onClick through sneakyThrow, so no later
 * step runs.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Click handler that runs a check, and only when it returns true stores prefKey under "tab_pref"
 * and opens SsoActivity.
 */
public class SsoTabClickListener implements View.OnClickListener {

    /**
     * Serves as the source of resources, as an argument to both reflected calls and as the origin
     * of the Intent.
     */
    final Activity activity;
    final String prefKey;

    /**
     * prefName is kept as prefKey and written as the value of "tab_pref".
     */
    public SsoTabClickListener(Activity activity, String prefName) {
        this.activity = activity;
        this.prefKey = prefName;
    }

    @Override
    public void onClick(View v) {
        try {
            boolean isActive;
            Activity appCompatActivity = this.activity;
            // Both URLs and the flag come from resources and are passed unchanged to the check.
            boolean isTabContainer = appCompatActivity.getResources().getBoolean(R.bool.setTabContainer);
            String checkURL = this.activity.getResources().getString(R.string.NetworkResponse);
            String tosURL = this.activity.getResources().getString(R.string.toHeaderMap);
            try {
                // The helper class is resolved at runtime
                int first = 125 - ImageFormat.getBitsPerPixel(0);
                // These values only feed the arguments of beforeTextChanged.read. The reflected
                // method receives the activity, true, isTabContainer and the two URLs, in that
                // order.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The unboxing cast requires the check to return a non-null Boolean; null would
                // throw NullPointerException here.
                isActive = (Boolean) ((Class<?>) beforeTextChanged.read(first,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, appCompatActivity, true, isTabContainer, checkURL, tosURL);
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // Reflective invoke wraps the target's exception, so its cause is rethrown
                // instead.
                if (cause != null) {
                    throw cause;
                }
                // Reached when the failure has no cause, so errors raised before invoke, such as
                // NoSuchMethodException from getMethod, are rethrown as they are.
                throw e;
            }
            // Equal to 6 only when isActive is true; otherwise nothing is stored and no activity
            // starts.
            if ((isActive ? (char) 6 : (char) 'T') != 6) {
                return;
            }
            // getMethod needs a public method with exactly the parameter types Context, String and
            // String; any other signature fails here with NoSuchMethodException.
            try {
                int first = 126 - View.MeasureSpec.makeMeasureSpec(0, 0);
                // The maximum volume is positive, so the second argument works out to 6424 - 1 =
                // 6423.
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) beforeTextChanged.read(first,
                        (char) (6424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        ExpandableListView.getPackedPositionGroup(0L) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this.activity, "tab_pref", this.prefKey);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // Reflective invoke wraps the target's exception, so its cause is rethrown
                // instead.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only after the preference call returned normally.
            Intent i = new Intent(this.activity, SsoActivity.class);
            this.activity.startActivity(i);
        } catch (Throwable thrown) {
            // An exception from beforeTextChanged.read, from getMethod or from an invoked target
            // ends up here and is rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets onClick, which cannot declare checked exceptions, rethrow any Throwable as it is. No
     * RuntimeException is ever returned, because the method always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
