/*
 * Switches the host activity in and out of full screen when VideoEnabledWebChromeClient reports a
 * fullscreen change. Window flags, system UI visibility and the action bar change together, so the
 * screen stays on and the bars stay hidden only while a video is full screen.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Puts the browser screen into full screen while a page video plays full screen, and back.
 */
public class FullscreenToggleListener implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {
    public final Activity activity;

    public FullscreenToggleListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void toggledFullscreen(boolean fullscreen) {
        // The attributes object is changed in place, and only the setAttributes call below makes
        // the new flags take effect.
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
        } else {
            // AND with the inverted mask clears just these two flags and keeps any other window
            // flags already set.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
        }
    }
}
