/*
 * Handles clicks on the Facebook login button of HomeScreen: offline it shows a toast; online it
 * disables the button and registers a LoginCallbackListener with the screen's callbackManager.
 */
package com.jalvivio.client.android.app.activity;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import com.jalvivio.client.android.app.listener.LoginCallbackListener;

public class LoginButtonClickListener implements View.OnClickListener {
    public final HomeScreen homeScreen;

    public LoginButtonClickListener(HomeScreen homeScreen){
        this.homeScreen=homeScreen;
    }

    // Logging in using Facebook
    @Override
    public void onClick(View v) {
        if (!AppUtil.isConnected(homeScreen)) {
            AppUtil.showToast(homeScreen, homeScreen.getResources().getString(R.string.not_connected),true);
            return;
        }

        homeScreen.facebookLoginButton.setEnabled(false);
        // Runs on every online click. The callback fires once HomeScreen.onActivityResult forwards
        // the login result to callbackManager.
        homeScreen.facebookLoginButton.registerCallback(homeScreen.callbackManager, new LoginCallbackListener(this));
     }
}
