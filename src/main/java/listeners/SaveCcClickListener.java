/*
 * Responds to a tap on the saved-card view by marking it selected and showing the layout of the
 * amount buttons and the quick-pay button.
 */
package listeners;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Saved card row of the recharge screen: choosing the saved card shows the amount buttons and the
 * quick-pay button that recharges with it.
 */
public class SaveCcClickListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;

    public SaveCcClickListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        // With no saved card the tap does nothing, so neither the selection nor the hidden views
        // change.
        if (rechargeActivity.savedCard == null) {
            return;
        }
        v.setSelected(true);
        rechargeActivity.findViewById(R.id.dollar_layout).setVisibility(View.VISIBLE);
        rechargeActivity.quickPayButton.setVisibility(View.VISIBLE);
    }
}
