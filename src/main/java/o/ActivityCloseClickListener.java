/*
 * Click handler that calls MediaDescriptionCompat on the activity, then dismisses the dialog.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class ActivityCloseClickListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public ActivityCloseClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The activity must implement ClosableScreen, or the cast throws ClassCastException before the
     * dialog is dismissed.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ((ClosableScreen) this.activity).MediaDescriptionCompat();
        this.dialog.dismiss();
    }
}
