/*
 * Click listener that sends the user from CardSettingActivityDesign1 to the app's home screen
 * through AppUtil.navigateHomeScreen, using the stored activity as context.
 */
package com.jalvivio.client.android.app.activity;

import android.view.View;

import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Home button of the card settings screen: goes to the app's home screen.
 */
public class HomeButtonListener implements View.OnClickListener {
    public final CardSettingActivityDesign1 activity;

    public HomeButtonListener(CardSettingActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.navigateHomeScreen(activity);
    }
}
