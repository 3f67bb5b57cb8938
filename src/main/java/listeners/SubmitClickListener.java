/*
 * Starts a card recharge only when the activity's check on the form passes; otherwise it shows the
 * invalid-input toast and starts nothing.
 */
package listeners;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.RechargeActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Submit button of the recharge card form: recharges the chosen amount with the card and billing
 * address entered, once every field is filled.
 */
public class SubmitClickListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;

    public SubmitClickListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        // isCreditCardValid is static and receives the activity explicitly as its argument.
        if (RechargeActivity.isCreditCardValid(rechargeActivity)) {
            // The task goes into currentTask10, shared with QuickPayClickListener, so that field
            // holds whichever recharge started last.
            rechargeActivity.currentTask10 = rechargeActivity.new RechargeTask().execute();
        } else {
            AppUtil.showToast(rechargeActivity, rechargeActivity.getString(R.string.invalid_recharge_inputs), true);
        }
    }
}
