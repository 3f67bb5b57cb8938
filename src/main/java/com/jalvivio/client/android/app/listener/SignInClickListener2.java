/*
 * Starts LoginActivity with no extras and without touching "fromfb", so this path leaves whatever
 * value that preference already holds.
 */
package com.jalvivio.client.android.app.listener;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;

/**
 * "Already have an account? Sign in" of the launch screen: opens the username/password sign-in.
 */
public class SignInClickListener2 implements View.OnClickListener {
    public final HomeScreen homeScreen;

    public SignInClickListener2(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View v) {
        homeScreen.startActivity(new Intent(homeScreen, LoginActivity.class));
    }
}
