/*
 * Click handler that resets the drawer's current position, navigates home and finishes the
 * check-in screen.
 */
package shared.ui.app.activity.checkin.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Home button of the check-in screen (the drawer is locked there): goes to the app's home screen
 * and closes the check-in screen; a running check-in countdown goes on.
 */
public class HomeClickListener2 implements View.OnClickListener {
    public final QrCheckinDesign1 checkinActivity;

    public HomeClickListener2(QrCheckinDesign1 checkinActivity) {
        this.checkinActivity = checkinActivity;
    }

    @Override
    public void onClick(View v) {
        // Cleared before navigating, so the static position is already -1 when the home screen
        // opens.
        DrawerActivity.currentPosition = -1;
        AppUtil.navigateHomeScreen(checkinActivity);
        // Finishing comes after home is started, so this screen closes only once the next one is
        // on its way.
        checkinActivity.finish();
    }
}
