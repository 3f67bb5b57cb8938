/*
 * Click listener that closes the SurveyError screen it was built with: a tap on the view it is
 * attached to calls finish on that activity.
 */
package support.app.ui.common.view.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.SurveyError;

/**
 * Close button of the "survey no longer available" screen: closes it.
 */
public class SurveyCloseListener implements View.OnClickListener {
    public final SurveyError surveyError;

    public SurveyCloseListener(SurveyError surveyError) {
        this.surveyError = surveyError;
    }

    @Override
    public void onClick(View v) {
        surveyError.finish();
    }
}
