/*
 * Any click finishes the survey error activity it was built with, so whatever screen lies below it
 * on the back stack shows again.
 */
package com.jalvivio.client.android.app.listener;

import android.view.View;

import com.jalvivio.client.android.app.activity.SurveyErrorDesign1;

/**
 * Close button of the "survey no longer available" screen: closes it.
 */
public class ErrorCloseClickListener implements View.OnClickListener {
    public final SurveyErrorDesign1 surveyError;

    public ErrorCloseClickListener(SurveyErrorDesign1 surveyError) {
        this.surveyError = surveyError;
    }

    @Override
    public void onClick(View v) {
        surveyError.finish();
    }
}
