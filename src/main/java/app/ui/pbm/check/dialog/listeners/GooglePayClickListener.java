/*
 * Sends a tap on the Google Pay option to PBMOpenCheckActivity.showFeatureUnavailable.
 */
package app.ui.pbm.check.dialog.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.PBMOpenCheckActivity;

/**
 * Google Pay choice of the pay-at-table check screen: this build has no Google Pay, so it says the
 * feature is not available.
 */
public class GooglePayClickListener implements View.OnClickListener {
    public final PBMOpenCheckActivity activity;

    public GooglePayClickListener(PBMOpenCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No payment starts from this tap; only the notice is shown.
        PBMOpenCheckActivity.showFeatureUnavailable(activity);
    }
}
