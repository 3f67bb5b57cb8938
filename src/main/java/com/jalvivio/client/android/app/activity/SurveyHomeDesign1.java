/*
 * Shows a survey invitation screen inside the drawer activity's frame. onCreate inflates the
 * survey home layout, locks the drawer, and sets the title from the "title" extra or a string
 * resource. It reads the survey details, message and screen name from the intent, then sizes the
 * image, texts and button from screen width and height. Home, take-survey and not-now clicks go to
 * listener objects that receive this activity, and fonts named in string resources are loaded from
 * assets. Back presses store the message code in preferences, and setEventTracking forwards
 * analytics events with a default action and label.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import com.jalvivio.client.android.app.listener.DesignHomeClickListener;
import com.jalvivio.client.android.app.listener.TakeSurveyClickListener;
import com.jalvivio.client.android.app.listener.NotNowClickListener;

import java.io.InputStream;
import java.util.Objects;

public class SurveyHomeDesign1  extends DrawerActivity {

    public Message surveyMessage;
    public Button takeSurveyButton;
    public SurveyDetails surveyDetails;
    public TextView messageTextView;
    public TextView descriptionTextView;
    public TextView notNowTextView;
    /**
     * Taken from the "screen" extra; null when that extra is absent.
     */
    public String screenName;
    public InputStream primaryFontStream;
    public InputStream secondaryFontStream;
    public InputStream headerFontStream;
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    public Typeface headerTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.activity_survey_home_design1, null, false);
        // Index 0 makes the inflated content frameLayout's first child, drawn beneath any other
        // children.
        frameLayout.addView(contentView, 0);
        // lock the drawer closed
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Intent intent = getIntent();
        if (intent.getStringExtra("title")!=null)
            titleTextView.setText(intent.getStringExtra("title"));
        else
            titleTextView.setText(getResources().getString(R.string.survey_page_title_design1));
        homeButton.setVisibility(View.VISIBLE);
        // Guarded because the activity may have no action bar.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new
                    ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        btn_drawerIcon.setVisibility(View.GONE);
        // width and height here are the inherited fields, since the locals of the same name are
        // declared later; width 1080 and height 1920 give xpading 16 and ypading 17.
        int xpading = (int) (width * 0.0153);
        int ypading = (int) (height * 0.0089);
        surveyDetails = new SurveyDetails();
        surveyMessage = new Message();
        takeSurveyButton = contentView.findViewById(R.id.btnTakesurvey);
        messageTextView = contentView.findViewById(R.id.tvSurveyMessage);
        descriptionTextView = contentView.findViewById(R.id.tvSurveyDescription);
        notNowTextView = contentView.findViewById(R.id.tvSurveyNotNow);
        ImageView surveyImage = contentView.findViewById(R.id.imgSurvey);
        // requireNonNull throws if the intent carries no extras, while a missing "surveyDetails"
        // key just yields null, which is handled below.
        surveyDetails = (SurveyDetails) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
        surveyMessage = (Message) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");
        screenName = getIntent().getStringExtra("screen");
        // These preference values size the image; the cast applies before the multiplication by
        // 10, so width 1080 gives 43, then 430, and height 1920 gives 38, then 380.
        int width = AppUtil.getIntegerToPrefs(this, "width");
        int height = AppUtil.getIntegerToPrefs(this, "height");
        LinearLayout.LayoutParams surveyParams = (LinearLayout.LayoutParams) surveyImage.getLayoutParams();
        // With ypading 17 the image gets a top margin of 238 and a bottom margin of 34.
        surveyParams.setMargins(0,ypading*14,0,ypading*2);
        surveyParams.width = (int) (width * 0.04)*10;
        surveyParams.height = (int) (height * 0.02)*10;
        surveyImage.setLayoutParams(surveyParams);
        LinearLayout.LayoutParams tvMessageParams = (LinearLayout.LayoutParams) messageTextView.getLayoutParams();
        // With xpading 16 and ypading 17: 80 left and right, 204 top, 34 bottom.
        tvMessageParams.setMargins(xpading*5,ypading*12,xpading*5,ypading*2);
        messageTextView.setLayoutParams(tvMessageParams);
        LinearLayout.LayoutParams tvDescriptionParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        tvDescriptionParams.setMargins(xpading*5,ypading*3,xpading*5,0);
        descriptionTextView.setLayoutParams(tvDescriptionParams);
        LinearLayout.LayoutParams takeSurveyParams = (LinearLayout.LayoutParams) takeSurveyButton.getLayoutParams();
        takeSurveyParams.setMargins(xpading*5,0,xpading*5,0);
        // Height follows horizontal padding, so xpading 16 gives 128.
        takeSurveyParams.height = xpading*8;
        takeSurveyButton.setLayoutParams(takeSurveyParams);
        /*
        Listeners
         */
        homeButton.setOnClickListener(new DesignHomeClickListener(this));
        takeSurveyButton.setOnClickListener(new TakeSurveyClickListener(this));
        notNowTextView.setOnClickListener(new NotNowClickListener(this));
        // Without survey details the message and description keep the layout's own text.
        if(surveyDetails!=null) {
            messageTextView.setText(surveyDetails.getTitle());
            descriptionTextView.setText(surveyDetails.getDescription());
        }
        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = this.getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // Opening the asset checks that it exists; a missing file throws into the catch,
                // leaving primaryTypeface null and the views on their default typeface.
                primaryFontStream = assetManager.open(primaryFont);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    //Apply styles to views
                    if (isOloEnabled) {
                        titleTextView.setTypeface(headerTypeface);
                    } else {
                        titleTextView.setTypeface(primaryTypeface);
                    }
                    titleTextView.setTypeface(primaryTypeface);
                    takeSurveyButton.setTypeface(primaryTypeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The secondary font covers the message, the description and the not-now text.
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryFontStream = assetManager.open(secondaryFont);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    messageTextView.setTypeface(secondaryTypeface);
                    descriptionTextView.setTypeface(secondaryTypeface);
                    notNowTextView.setTypeface(secondaryTypeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The header typeface is loaded only when isOloEnabled is set, after the other fonts are
        // applied.
        if(isOloEnabled){
            if (!TextUtils.isEmpty(headerFont)) {
                try {
                    headerFontStream = assetManager.open(headerFont);
                    if (headerFontStream != null) {
                        headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling; surveyMessage comes straight from the extras with
        // no null check, so a missing message throws here.
        AppUtil.saveStringToPrefs(getApplicationContext(), "surveyMessageCode", String.valueOf(surveyMessage.getCode()));
    }

    /**
     * A null action or label is replaced by "clicked" or "label" before the event is passed to
     * AppUtil with this activity and a fixed 4.
     */
    public void setEventTracking(String eAction,String eLable){
        if(eAction==null){
            eAction = "clicked";
        }
        if(eLable==null){
            eLable = "label";
        }
        AppUtil.setGoogleAnalyticsEventTracking(this, 4, eAction,eLable);
    }
}
