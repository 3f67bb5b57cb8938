/*
 * Reacts only to ratings set by the user. It writes "shouldShowAlert" as "false", dismisses the
 * dialog, and for a full rating opens the app's store listing.
 */
package balance.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Stars of the rate-the-app dialog of the balance screen: any rating closes the dialog for this
 * app version ("shouldShowAlert" "false"); five stars open the app's store page.
 */
public class RateBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Balance balance;
    public final AlertDialog alertDialog;

    public RateBarChangeListener(Balance balance, AlertDialog alertDialog) {
        this.balance = balance;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating set from code arrives with fromUser false and is ignored, so it neither closes
        // the dialog nor changes the preference.
        if (!fromUser) {
            return;
        }
        AppUtil.saveStringToPrefs(balance.getApplicationContext(), "shouldShowAlert", "false");
        alertDialog.dismiss();
        // Compares with the bar's own star count rather than a fixed number. With five stars, 5.0
        // opens the store and 4.5 does not.
        if (rating >= ratingBar.getNumStars()) {
            String packageName = balance.getPackageName();
            try {
                // The market: scheme needs an installed store app. When no app handles it,
                // startActivity throws ActivityNotFoundException, and the same listing opens as an
                // https page instead.
                balance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                balance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
