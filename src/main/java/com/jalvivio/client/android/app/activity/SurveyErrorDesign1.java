/*
 * Shows a survey error screen inside the drawer activity's frame, reusing the survey home layout.
 * onCreate inflates that layout into frameLayout, locks the drawer, and hides the description and
 * not-now views. It sizes the image, message and button from screen width and height, then sets
 * the error message and close label. Home and close clicks go to listener objects that receive
 * this activity. Fonts named in string resources are then loaded from assets, with the header
 * typeface loaded last and only when isOloEnabled is set.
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
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import com.jalvivio.client.android.app.listener.ErrorHomeClickListener;
import com.jalvivio.client.android.app.listener.ErrorCloseClickListener;

import java.io.InputStream;

public class SurveyErrorDesign1 extends DrawerActivity {
    public TextView messageTextView;
    public TextView descriptionTextView;
    public Button closeButton;
    /**
     * Each stream is opened only to confirm that the named font asset exists; the Typeface itself
     * is built from the asset path, not from the stream.
     */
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
        // Index 0 makes the inflated content the first child of frameLayout, so any other children
        // of that frame are drawn above it.
        frameLayout.addView(contentView, 0);
        // Looked up through the activity rather than contentView; it resolves only because
        // contentView was attached to frameLayout on the line above.
        ImageView surveyImage = findViewById(R.id.imgSurvey);
        messageTextView = contentView.findViewById(R.id.tvSurveyMessage);
        descriptionTextView = contentView.findViewById(R.id.tvSurveyDescription);
        TextView surveyNotNow = contentView.findViewById(R.id.tvSurveyNotNow);
        // The layout's take-survey button serves as the close button here and is relabeled below.
        closeButton = contentView.findViewById(R.id.btnTakesurvey);
        // lock the drawer closed
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new
                            ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        btn_drawerIcon.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent.getStringExtra("title")!=null)
            titleTextView.setText(intent.getStringExtra("title"));
        else
            titleTextView.setText(getResources().getString(R.string.survey_page_title_design1));
        descriptionTextView.setVisibility(View.GONE);
        surveyNotNow.setVisibility(View.GONE);
        // The width and height read here are the inherited fields, because the locals of the same
        // name are declared only on the next lines; a width of 1080 gives xpading (int) 16.524 =
        // 16, and a height of 1920 gives ypading (int) 17.088 = 17.
        int xpading = (int) (width * 0.0153);
        int ypading = (int) (height * 0.0089);
        int width = AppUtil.getIntegerToPrefs(this, "width");
        int height = AppUtil.getIntegerToPrefs(this, "height");
        LinearLayout.LayoutParams surveyParams = (LinearLayout.LayoutParams) surveyImage.getLayoutParams();
        // The cast applies before the multiplication by 10, so a width of 1080 gives (int) 43.2 =
        // 43, then 430; a height of 1920 gives (int) 38.4 = 38, then 380.
        surveyParams.width = (int) (width * 0.04)*10;
        surveyParams.height = (int) (height * 0.02)*10;
        surveyImage.setLayoutParams(surveyParams);
        LinearLayout.LayoutParams tvMessageParams = (LinearLayout.LayoutParams) messageTextView.getLayoutParams();
        // With xpading 16 and ypading 17 this yields margins of 80 left and right, 136 top and 34
        // bottom.
        tvMessageParams.setMargins(xpading*5,ypading*8,xpading*5,ypading*2);
        messageTextView.setLayoutParams(tvMessageParams);
        LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
        closeParams.setMargins(xpading*5,0,xpading*5,0);
        closeParams.height = xpading*8;
        closeButton.setLayoutParams(closeParams);
        closeButton.setText(getResources().getString(R.string.close_survey_text));
        // getExtras is non-null whenever any extra was set, including "title"; with no extras the
        // message keeps the layout's own text.
        if (getIntent().getExtras() != null) {
            messageTextView.setText(getResources().getString(R.string.survey_error_text));
        }
        /*
        Listeners
         */
        homeButton.setOnClickListener(new ErrorHomeClickListener(this));
        closeButton.setOnClickListener(new ErrorCloseClickListener(this));
        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = this.getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // Opening the asset acts as an existence check: a missing file throws, the catch
                // prints it, and primaryTypeface stays null with the views on their default
                // typeface.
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
                    closeButton.setTypeface(primaryTypeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryFontStream = assetManager.open(secondaryFont);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    messageTextView.setTypeface(secondaryTypeface);
                    descriptionTextView.setTypeface(secondaryTypeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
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
}
