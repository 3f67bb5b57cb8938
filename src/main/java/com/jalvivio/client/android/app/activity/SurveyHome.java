/*
 * Shows a survey invitation screen without a title bar, built from the extras of the launching
 * intent. When the "fromAccount" extra is true, a rating dialog may be shown first, depending on a
 * boolean resource and the "showRateDialog" extra. The survey details and message from the extras
 * fill the title and description. Taking the survey opens TakeSurveyListDesign1 with both objects
 * and finishes, while not-now and back store the message code in preferences.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import com.jalvivio.client.android.app.listener.RateCancelClickListener2;
import com.jalvivio.client.android.app.listener.RateRatingChangeListener;

public class SurveyHome extends Activity {

    public Message surveyMessage;
    public Button notNowButton;
    public SurveyDetails surveyDetails;
    public Button takeSurveyButton;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public boolean showRateDialog = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, otherwise the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_surveyhome);
        // The extras bundle and a "fromAccount" boolean are required: a missing bundle or key
        // makes this cast and unboxing throw a NullPointerException.
        boolean fromaccount = (Boolean) getIntent().getExtras().get("fromAccount");
        if (fromaccount) {

            showRateDialog = (Boolean) getIntent().getExtras().get("showRateDialog");
            // The dialog appears only if both the resource flag and the extra are true;
            // "showRateDialog" is read only on the fromAccount path.
            if (getResources().getBoolean(R.bool.is_default_rate_app_enabled) && showRateDialog) {
                View view = LayoutInflater.from(this).inflate(R.layout.rate, null);
                AlertDialog.Builder builder =  new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
                builder.setView(view);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Set after show, so back presses and outside taps don't dismiss the dialog; the
                // cancel and rating listeners each receive the dialog.
                alertDialog.setCancelable(false);
                showRateDialog = true;
                Button cancelButton = view.findViewById(R.id.btnCancel);
                cancelButton.setOnClickListener(new RateCancelClickListener2(this, alertDialog));
                RatingBar ratingBar = view.findViewById(R.id.ratingBar5);
                TextView textView = view.findViewById(R.id.textView2);

                // In a RatingBar progress drawable, layer 0 is the background drawn for empty
                // stars and layer 2 the progress drawn for filled ones; each gets a colour read
                // from resources.
                LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(Color.parseColor(getResources().getString(R.color.appreview_filled_star)), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(0).setColorFilter(Color.parseColor(getResources().getString(R.color.appreview_empty_star)), PorterDuff.Mode.SRC_ATOP);
                ratingBar.setOnRatingBarChangeListener(new RateRatingChangeListener(this, alertDialog));
            }
        }
        // These fresh objects are replaced by the extras a few lines down.
        surveyDetails = new SurveyDetails();
        surveyMessage = new Message();
        takeSurveyButton = (Button)findViewById(R.id.btnTakesurvey);
        titleTextView = (TextView)findViewById(R.id.txtSurveyTitle);
        descriptionTextView = (TextView)findViewById(R.id.txtSurveydes);
        notNowButton = (Button)findViewById(R.id.btnNotNow);
        surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
        surveyMessage = (Message) getIntent().getExtras().get("surveyMessage");
        // surveyDetails must be present in the extras, as it is dereferenced here without a check.
        titleTextView.setText(surveyDetails.getTitle());
        descriptionTextView.setText(surveyDetails.getDescription());
        descriptionTextView.setMovementMethod(new ScrollingMovementMethod());
        takeSurveyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppUtil.saveStringToPrefs(getApplicationContext(), "surveyMessageCode", String.valueOf(surveyMessage.getCode()));
                // Disabling the button stops a second tap from starting another survey list before
                // finish takes effect.
                takeSurveyButton.setEnabled(false);
                takeSurveyButton.setTextColor(getResources().getColor(R.color.titlebar_background_color1));
                takeSurveyButton.setBackgroundResource(R.drawable.button_bg_selected);
                Intent intent = new Intent(SurveyHome.this,TakeSurveyListDesign1.class);
                intent.putExtra("surveyDetails",surveyDetails);
                intent.putExtra("surveyMessage",surveyMessage);
                startActivity(intent);
                // Finishing removes this screen, so backing out of the survey list does not return
                // here.
                SurveyHome.this.finish();
            }
        });
        notNowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                notNowButton.setTextColor(getResources().getColor(R.color.titlebar_background_color1));
                notNowButton.setBackgroundResource(R.drawable.button_bg_selected);
                AppUtil.saveStringToPrefs(getApplicationContext(), "surveyMessageCode", String.valueOf(surveyMessage.getCode()));
                SurveyHome.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The code is stored after the default back handling; a null surveyMessage throws at this
        // point.
        super.onBackPressed();
        AppUtil.saveStringToPrefs(getApplicationContext(), "surveyMessageCode", String.valueOf(surveyMessage.getCode()));
    }
}
