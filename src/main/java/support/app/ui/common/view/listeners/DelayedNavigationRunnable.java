/*
 * Runnable that, when run, leaves the success screen according to its fromScreen value and then
 * finishes it. It does nothing if the screen is already finishing or destroyed.
 */
package support.app.ui.common.view.listeners;

import android.content.Intent;

import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;
import com.jalvivio.client.android.app.activity.ReferFriendSuccessScreen;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Leaves the success screen on its own after the delay, as a tap on it does: "survey" returns to
 * the messages, "surveyDashboard" goes home, others just close. Does nothing when the screen was
 * already left.
 */
public class DelayedNavigationRunnable implements Runnable {
    public final ReferFriendSuccessScreen successScreen;

    public DelayedNavigationRunnable(ReferFriendSuccessScreen successScreen) {
        this.successScreen = successScreen;
    }

    @Override
    public void run() {
        // Checked first so no screen is started from an activity that has already closed.
        if (successScreen.isFinishing() || successScreen.isDestroyed()) {
            return;
        }
        if ("survey".equals(successScreen.fromScreen)) {
            Intent intent = new Intent(successScreen, MyMessageActivityDesign1.class);
            // CLEAR_TOP brings back a messages screen already in the stack and removes the screens
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            successScreen.startActivity(intent);
        } else if ("surveyDashboard".equals(successScreen.fromScreen)) {
            AppUtil.navigateHomeScreen(successScreen);
        }
        // Runs for every fromScreen, including null or unknown values, which only close the
        // screen.
        successScreen.finish();
    }
}
