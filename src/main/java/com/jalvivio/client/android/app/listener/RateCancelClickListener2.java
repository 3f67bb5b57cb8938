/*
 * Plain view click listener for a button inside the alert: it writes the string "false" under
 * "shouldShowAlert" through the application context, then dismisses the alert it was given.
 */
package com.jalvivio.client.android.app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.jalvivio.client.android.app.activity.SurveyHome;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Cancel of the rate-the-app dialog shown over the survey prompt: closes it and does not ask again
 * until the next app version ("shouldShowAlert" "false").
 */
public class RateCancelClickListener2 implements View.OnClickListener {
    public final SurveyHome surveyHome;
    public final AlertDialog alertDialog;

    public RateCancelClickListener2(SurveyHome surveyHome, AlertDialog alertDialog) {
        this.surveyHome = surveyHome;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Stored as a string rather than a boolean, so readers must compare against "false".
        AppUtil.saveStringToPrefs(surveyHome.getApplicationContext(), "shouldShowAlert", "false");
        alertDialog.dismiss();
    }
}
