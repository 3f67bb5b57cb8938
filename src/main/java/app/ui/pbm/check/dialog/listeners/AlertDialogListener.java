/*
 * Dialog callback for an alert on PBMOpenCheckActivity: only a tap on R.id.okButton dismisses it,
 * and the label is not read.
 */
package app.ui.pbm.check.dialog.listeners;

import android.app.Dialog;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.PBMOpenCheckActivity;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * OK of the alert shown on the pay-at-table check screen (e.g. a tip above the configured limit):
 * closes it.
 */
public class AlertDialogListener implements DialogClickListner {
    public final PBMOpenCheckActivity activity;

    public AlertDialogListener(PBMOpenCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int id, Dialog dialog, String label) {
        // Any other id leaves the dialog showing.
        if (id == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
