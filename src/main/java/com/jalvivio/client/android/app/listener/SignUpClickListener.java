/*
 * Starts SignUpActivity with no "ISFB" extra and leaves the "fromfb" preference untouched.
 */
package com.jalvivio.client.android.app.listener;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.SignUpActivity;

/**
 * "Sign up" of the launch screen: opens the sign-up form (not the Facebook flow).
 */
public class SignUpClickListener implements View.OnClickListener {
    public final HomeScreen homeScreen;

    public SignUpClickListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View v) {
        homeScreen.startActivity(new Intent(homeScreen, SignUpActivity.class));
    }
}
