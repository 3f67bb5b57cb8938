/*
 * Sets the two guest flags, chooses the ordering screen from a resource boolean, and starts that
 * screen through an implicit action built from the package name.
 */
package com.jalvivio.client.android.app.listener;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * "Order now" of the launch screen (Open Dining only): starts ordering as a guest, on the same
 * screen the drawer's guest locations entry opens.
 */
public class OrderNowClickListener implements View.OnClickListener {
    public final HomeScreen homeScreen;

    public OrderNowClickListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View v) {
        DrawerActivity.currentPosition = -1;
        // Both flags are written: the plain guest flag is cleared and the ordering-guest flag is
        // set.
        AppUtil.saveBoolToPrefs(homeScreen, "isguest", false);
        AppUtil.saveBoolToPrefs(homeScreen, "isODGuest", true);
        // The action is the package name plus a screen suffix. For package p.q with the flag true
        // it is "p.q.NewOrderActivity", which must match an intent filter for the start to
        // succeed.
        Intent intent = new Intent(homeScreen.getPackageName()
                + (homeScreen.getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled) ? ".NewOrderActivity" : ".ODOrderTypeActivity"));
        // Passes "locations" as "from", the same value the started screen receives from the drawer
        // path.
        intent.putExtra("from", "locations");
        homeScreen.startActivity(intent);
    }
}
