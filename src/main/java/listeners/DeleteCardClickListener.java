/*
 * Click listener for the saved card's delete icon. It shows a YES/NO confirmation and, on YES,
 * starts the activity's DeleteSavedCardTask. Which dialog appears depends on a boolean resource,
 * but both paths start the same task and keep it in the activity's currentTask10.
 */
package listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.RechargeActivity;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * Delete icon of the saved card on the recharge screen: asks for confirmation, then deletes the
 * saved card.
 */
public class DeleteCardClickListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;

    public DeleteCardClickListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        String message = rechargeActivity.getString(R.string.delete_confirmation_label);
        // This boolean resource chooses between the app's CustomDialogModal and a plain
        // AlertDialog.
        if (rechargeActivity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            CustomDialogModal.newInstance(rechargeActivity, "", message, "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                @Override
                public void onClick(int id, Dialog dialog, String label) {
                    // Only the confirm button's id starts the deletion, and any other button just
                    // closes the dialog.
                    if (id == R.id.confirm_yes_btn) {
                        // The running task is stored on the activity, replacing any earlier
                        // reference.
                        rechargeActivity.currentTask10 = rechargeActivity.new DeleteSavedCardTask().execute();
                    }
                    // The dialog is dismissed for every button, whether or not deletion started.
                    dialog.dismiss();
                }
            });
        } else {
            // The negative button has no listener, so NO only closes the dialog, which AlertDialog
            // does on any button press.
            new AlertDialog.Builder(rechargeActivity)
                    .setMessage(message)
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rechargeActivity.currentTask10 = rechargeActivity.new DeleteSavedCardTask().execute();
                        }
                    })
                    .setNegativeButton("NO", null)
                    .show();
        }
    }
}
