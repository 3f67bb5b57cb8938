/*
 * Reads the "locations_tab" preference through AppUtil and starts one of three location activities
 * from SocialLogin. Any other value, including null, falls through to LocationsList.
 */
package app.ui.social.login.view.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Locations tab of the social login screen's bottom bar: opens the locations view used last
 * ("locations_tab": "2" map, "3" details, otherwise the list).
 */
public class LocationClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public LocationClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        String locationsTab = AppUtil.getStringToPrefs(socialLogin, "locations_tab");
        Class<?> target;
        // The constant comes first in equals, so a missing preference (null) compares false
        // instead of throwing.
        if ("2".equals(locationsTab)) {
            target = LocationsMap.class;
        } else if ("3".equals(locationsTab)) {
            target = LocationsDetails.class;
        } else {
            target = LocationsList.class;
        }
        // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing instance of the target to the front
        // instead of stacking a new copy.
        socialLogin.startActivity(new Intent(socialLogin, target).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
