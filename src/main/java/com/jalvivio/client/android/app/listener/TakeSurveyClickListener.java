/*
 * Stores the message code, disables the button, and logs the tracking event. It then starts
 * TakeSurveyListDesign1 with three extras taken from the prompt's fields and finishes the prompt.
 */
package com.jalvivio.client.android.app.listener;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.SurveyHomeDesign1;
import com.jalvivio.client.android.app.activity.TakeSurveyListDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * "Take survey" of the survey prompt: marks the survey as handled ("surveyMessageCode"), opens the
 * question pager with the survey, its message and the screen that asked for it, and closes the
 * prompt so Back does not return to it.
 */
public class TakeSurveyClickListener implements View.OnClickListener {
    public final SurveyHomeDesign1 surveyHome;

    public TakeSurveyClickListener(SurveyHomeDesign1 surveyHome) {
        this.surveyHome = surveyHome;
    }

    @Override
    public void onClick(View v) {
        // Saved under the same key the not-now button writes, so either choice records this
        // survey's code.
        AppUtil.saveStringToPrefs(surveyHome.getApplicationContext(), "surveyMessageCode", String.valueOf(surveyHome.surveyMessage.getCode()));
        // Disabled at once, so a second tap before the prompt finishes cannot start the question
        // pager twice.
        surveyHome.takeSurveyButton.setEnabled(false);
        surveyHome.setEventTracking("clicked", "take survey");
        Intent intent = new Intent(surveyHome, TakeSurveyListDesign1.class);
        // Both objects go in as extras, so their types must be Serializable or Parcelable for
        // putExtra to accept them.
        intent.putExtra("surveyDetails", surveyHome.surveyDetails);
        intent.putExtra("surveyMessage", surveyHome.surveyMessage);
        intent.putExtra("screen", surveyHome.screenName);
        surveyHome.startActivity(intent);
        surveyHome.finish();
    }
}
