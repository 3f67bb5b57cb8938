/*
 * Starts a recharge with the saved card when one exists and passes the activity's check; otherwise
 * it shows the invalid-input toast.
 */
package listeners;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.RechargeActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Quick-pay button of the recharge screen: recharges the chosen amount with the saved card.
 */
public class QuickPayClickListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;

    public QuickPayClickListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        // The null test comes first, so isSavedCardValid is only reached when a card is present.
        if (rechargeActivity.savedCard != null && rechargeActivity.isSavedCardValid()) {
            // The started task is kept in currentTask10, the same field that SubmitClickListener
            // writes.
            rechargeActivity.currentTask10 = rechargeActivity.new SavedCardRechargeTask().execute();
        } else {
            AppUtil.showToast(rechargeActivity, rechargeActivity.getString(R.string.invalid_recharge_inputs), true);
        }
    }
}
