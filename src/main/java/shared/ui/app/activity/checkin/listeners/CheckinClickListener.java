/*
 * Click handler that starts check-in on its screen only when the code text is enabled and the
 * device is online. When the code text is disabled the tap is ignored, and when offline a
 * not-connected toast is shown.
 */
package shared.ui.app.activity.checkin.listeners;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * "Tap to check in" of the check-in screen: checks in, unless a check-in code is still counting
 * down (the code line is disabled while it does).
 */
public class CheckinClickListener implements View.OnClickListener {
    public final QrCheckinDesign1 checkinActivity;

    public CheckinClickListener(QrCheckinDesign1 checkinActivity) {
        this.checkinActivity = checkinActivity;
    }

    @Override
    public void onClick(View v) {
        // A disabled code text ends the tap silently, with no toast.
        if (!checkinActivity.checkinCodeText.isEnabled()) {
            return;
        }
        // Checked before checkinFunctionality so no check-in starts while offline, and the toast
        // is shown as a long message.
        if (!AppUtil.isConnected(checkinActivity)) {
            AppUtil.showToast(checkinActivity, checkinActivity.getResources().getString(R.string.not_connected), true);
            return;
        }
        checkinActivity.checkinFunctionality();
    }
}
