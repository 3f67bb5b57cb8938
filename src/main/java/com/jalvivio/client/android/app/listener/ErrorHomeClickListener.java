/*
 * Follows the survey prompt's home path on the error screen: it resets the shared static position,
 * navigates home through AppUtil, then finishes the error activity.
 */
package com.jalvivio.client.android.app.listener;

import android.view.View;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.SurveyErrorDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Home button of the "survey no longer available" screen: goes to the app's home screen and closes
 * this one.
 */
public class ErrorHomeClickListener implements View.OnClickListener {
    public final SurveyErrorDesign1 surveyError;

    public ErrorHomeClickListener(SurveyErrorDesign1 surveyError) {
        this.surveyError = surveyError;
    }

    @Override
    public void onClick(View v) {
        // Must come before navigateHomeScreen, so the static already holds -1 when that call runs.
        DrawerActivity.currentPosition = -1;
        AppUtil.navigateHomeScreen(surveyError);
        // Finishing last keeps the error screen off the back stack once home is showing.
        surveyError.finish();
    }
}
