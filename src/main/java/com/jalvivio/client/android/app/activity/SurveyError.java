/*
 * Shows a fixed message that a survey is no longer available, titled with the "surveyTitle" intent
 * extra, and hands the close button to SurveyCloseListener.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import support.app.ui.common.view.listeners.SurveyCloseListener;

public class SurveyError extends Activity {
    public TextView titleTextView,errorTextView;
    public Button closeButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_survey_error);

        titleTextView = (TextView)findViewById(R.id.tvSurveyTitle);
        errorTextView = (TextView)findViewById(R.id.tvSurveyError);
        closeButton = (Button)findViewById(R.id.btnClose);

        Bundle b = getIntent().getExtras();
        // Without extras both texts keep the layout's defaults.
        if(b!=null){
            titleTextView.setText((String)getIntent().getExtras().get("surveyTitle"));
            errorTextView.setText("This survey is no longer available.");
        }

        closeButton.setOnClickListener(new SurveyCloseListener(this));
    }
}
