/*
 * Shows a short success screen after a recharge or survey, with its title and thank-you text
 * picked by the "screen" intent extra, and sizes the check icon from the caller's "screenwidth"
 * and "topbottomspace" extras. onCreate does all the work: it loads the primary font from assets,
 * fills the texts, lays out the icon, and then either a tap on the main layout or a
 * DelayedNavigationRunnable posted for three seconds later moves on. The tap handler routes by the
 * same screen value and always finishes the activity.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import support.app.ui.common.view.listeners.DelayedNavigationRunnable;

import java.io.IOException;
import java.io.InputStream;

public class ReferFriendSuccessScreen extends Activity {
    public LinearLayout mainLayout;
    public TextView titleTextView,thanksTextView;
    public InputStream assetStream;
    public Typeface typeface;
    /**
     * Value of the "screen" extra, read again by the tap handler; it is dereferenced directly, so
     * the activity expects callers to pass it.
     */
    public String fromScreen;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referfriend_success_screen);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Below API 26 the screen is locked to portrait; from Android O on, orientation is not
        // changed here.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mainLayout = (LinearLayout) findViewById(R.id.llmainlayout);

        titleTextView = (TextView) findViewById(R.id.tvsuccess);
        thanksTextView = (TextView) findViewById(R.id.tvthanks);

        ImageView imgcorrect = (ImageView) findViewById(R.id.imgcorrect);

        LinearLayout llmain = (LinearLayout)findViewById(R.id.llmainlayout);
        Drawable llmaindrawable = llmain.getBackground();
        // Alpha 180 of 255 leaves the main background about 70% opaque.
        llmaindrawable.setAlpha(180);
        Intent intent = getIntent();
        fromScreen = intent.getStringExtra("screen");

        // Both extras default to 0 when absent, which makes the icon zero-sized and the margins
        // zero.
        int referfriend_Screen_Width = intent.getIntExtra("screenwidth",0);
        int referfriend_TopBottom_Space = intent.getIntExtra("topbottomspace",0);
        // The icon is 15.5% of the passed width, truncated to int: a width of 1080 gives 167.4, so
        // 167 px.
        int referfriend_Icon_Size = (int)(referfriend_Screen_Width*0.155);

        String fontName = getResources().getString(R.string.primary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(fontName)) {
            try {

                // Opening the asset first makes a missing font file throw before
                // Typeface.createFromAsset runs, so the texts keep their default typeface; the
                // stream serves only as this check and is closed in finally.
                assetStream = am.open(fontName);
                typeface = Typeface.createFromAsset(getAssets(), fontName);

                thanksTextView.setTypeface(typeface);
                titleTextView.setTypeface(typeface);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //close the stream
                try {
                    if (assetStream != null) {
                        assetStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Values other than "recharge", "survey" and "surveyDashboard" leave the texts from the
        // layout.
        if(fromScreen.equals("recharge")){
            titleTextView.setText(getResources().getString(R.string.recharge_success));
            thanksTextView.setText(getResources().getString(R.string.recharged_text));

        }
        else if(fromScreen.equals("survey")||fromScreen.equals("surveyDashboard")){
            titleTextView.setText(getResources().getString(R.string.survey_page_title_design1));
            thanksTextView.setText(getResources().getString(R.string.successfully_completed));

        }
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams)imgcorrect.getLayoutParams();
        llp.width = referfriend_Icon_Size;
        llp.height = referfriend_Icon_Size;
        // The bottom margin is twice the passed spacing: a spacing of 20 gives 40 px below both
        // the icon and the title.
        llp.setMargins(0, 0, 0, referfriend_TopBottom_Space*2);
        imgcorrect.setLayoutParams(llp);

        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams)titleTextView.getLayoutParams();
        llp1.setMargins(0, 0, 0, referfriend_TopBottom_Space*2);
        titleTextView.setLayoutParams(llp1);

        mainLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // For "survey" the MyMessageActivityDesign1 screen is started with activities
                // above it cleared, for "surveyDashboard" AppUtil takes the user home, and other
                // values such as "recharge" only close this screen.
                if(fromScreen.equals("survey")) {
                Intent intent = new Intent(ReferFriendSuccessScreen.this, MyMessageActivityDesign1.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
                else if(fromScreen.equals("surveyDashboard")){
                    AppUtil.navigateHomeScreen(ReferFriendSuccessScreen.this);
                }
                finish();
            }
        });
        // Posted on a Handler bound to the UI thread's looper; it runs 3000 ms after onCreate,
        // separately from the tap handler.
        new Handler().postDelayed(new DelayedNavigationRunnable(this), 3000);
    }

}
