/*
 * Reacts only to ratings the user sets. It stores "false" under "shouldShowAlert" and dismisses
 * the alert. A full-star rating then opens the store listing, first through the market scheme and,
 * when no app handles that, through the web page.
 */
package com.jalvivio.client.android.app.listener;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.jalvivio.client.android.app.activity.SurveyHome;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Stars of the rate-the-app dialog shown over the survey prompt: any rating closes the dialog for
 * this app version ("shouldShowAlert" "false"); five stars open the app's store page.
 */
public class RateRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final SurveyHome surveyHome;
    public final AlertDialog alertDialog;

    public RateRatingChangeListener(SurveyHome surveyHome, AlertDialog alertDialog) {
        this.surveyHome = surveyHome;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser) {
            // Programmatic rating changes arrive with fromUser false and are ignored, so setting
            // an initial rating does not close the dialog.
            return;
        }
        AppUtil.saveStringToPrefs(surveyHome.getApplicationContext(), "shouldShowAlert", "false");
        alertDialog.dismiss();
        // Compared with the bar's own star count: on a five-star bar, 5.0 opens the store and 4.5
        // does not.
        if (rating >= ratingBar.getNumStars()) {
            String packageName = surveyHome.getPackageName();
            try {
                surveyHome.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                surveyHome.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
