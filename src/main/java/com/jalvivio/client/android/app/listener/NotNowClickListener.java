/*
 * Saves the current survey message's code as a string under "surveyMessageCode", logs a
 * "clicked"/"not now" tracking event through the prompt, then finishes the prompt.
 */
package com.jalvivio.client.android.app.listener;

import android.view.View;

import com.jalvivio.client.android.app.activity.SurveyHomeDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * "Not now" of the survey prompt: marks the survey as handled ("surveyMessageCode") and closes the
 * prompt.
 */
public class NotNowClickListener implements View.OnClickListener {
    public final SurveyHomeDesign1 surveyHome;

    public NotNowClickListener(SurveyHomeDesign1 surveyHome) {
        this.surveyHome = surveyHome;
    }

    @Override
    public void onClick(View v) {
        // The code is stored as its decimal string; for example, code 42 becomes "42".
        AppUtil.saveStringToPrefs(surveyHome.getApplicationContext(), "surveyMessageCode", String.valueOf(surveyHome.surveyMessage.getCode()));
        surveyHome.setEventTracking("clicked", "not now");
        surveyHome.finish();
    }
}
