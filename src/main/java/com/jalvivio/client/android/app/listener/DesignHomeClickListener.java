/*
 * Handles the prompt's home button in three steps: it resets the shared static
 * DrawerActivity.currentPosition to -1, asks AppUtil to navigate home from the prompt, then
 * finishes the prompt activity.
 */
package com.jalvivio.client.android.app.listener;

import android.view.View;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.SurveyHomeDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Home button of the survey prompt: goes to the app's home screen and closes the prompt.
 */
public class DesignHomeClickListener implements View.OnClickListener {
    public final SurveyHomeDesign1 surveyHome;

    public DesignHomeClickListener(SurveyHomeDesign1 surveyHome) {
        this.surveyHome = surveyHome;
    }

    @Override
    public void onClick(View v) {
        // Set first, so the shared static already holds -1 when navigateHomeScreen runs.
        DrawerActivity.currentPosition = -1;
        AppUtil.navigateHomeScreen(surveyHome);
        // Finishing after navigating keeps the prompt off the back stack.
        surveyHome.finish();
    }
}
