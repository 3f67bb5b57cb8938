/*
 * On click, calls a static three-argument method of a class resolved at runtime, passing the
 * activity, the key "tab_pref" and prefValue, and then decides which screen to reopen. If the
 * boolean resource is true, MainActivity is brought forward. Otherwise SignInActivity is started
 * only when PreferenceChecker reports enabled, and nothing is started when both checks are false.
 * Any failure, checked or not, leaves onClick through sneakyThrow without being wrapped.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click handler that stores prefValue under "tab_pref", then may reopen a screen.
 */
public class TabPreferenceClickListener implements View.OnClickListener {
    final Activity activity;
    final String prefValue;

    /**
     * prefValue is passed as is and may be null.
     */
    public TabPreferenceClickListener(Activity activity, String prefValue) {
        this.activity = activity;
        this.prefValue = prefValue;
    }

    @Override
    public void onClick(View v) {
        // The outer try covers both the reflective call and the activity starts, so every failure
        // from either reaches sneakyThrow below.
        try {
            try {
                // The helper class is resolved at runtime
                ((Class<?>) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126,
                        (char) (6423 - Gravity.getAbsoluteGravity(0, 0)),
                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this.activity, "tab_pref", this.prefValue);
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // Reflective invoke wraps the target's exception, so its cause is rethrown
                // instead.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Built before the branch, although only the else branch reads it.
            PreferenceChecker preferenceChecker = new PreferenceChecker(this.activity);
            // The resource flag takes priority; the sign-in screen is considered only when the
            // flag is false.
            if (Boolean.valueOf(this.activity.getResources().getBoolean(R.bool.setStackedBackground))) {
                // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance
                // forward instead of stacking a new one.
                this.activity.startActivity(new Intent(this.activity, MainActivity.class).addFlags(131072));
            } else if (preferenceChecker.isEnabled()) {
                this.activity.startActivity(new Intent(this.activity, SignInActivity.class).addFlags(131072));
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, not wrapped. Because the reflective call runs
            // first, a failure there means no activity is started.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that declares none.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
