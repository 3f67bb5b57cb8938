/*
 * Keeps the activity's expirationMonth in step with the month spinner, counting months from 1.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Expiration month spinner of the recharge card form: the months are listed January first, so the
 * month is the position plus one.
 */
public class ExpirationMonthItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RechargeActivity rechargeActivity;

    public ExpirationMonthItemSelectedListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions start at 0, so the first entry gives 1 and the twelfth gives 12.
        rechargeActivity.expirationMonth = position + 1;
    }

    /**
     * When nothing is selected, the last stored month stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
