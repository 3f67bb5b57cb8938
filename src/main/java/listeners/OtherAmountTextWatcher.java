/*
 * Copies the amount step's other-amount field into the activity's amount after every edit, and
 * leaves the selection of the amount buttons alone.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Other-amount field of the recharge amount step: what is typed is the recharge amount.
 */
public class OtherAmountTextWatcher implements TextWatcher {
    public final RechargeActivity rechargeActivity;

    public OtherAmountTextWatcher(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs on every change, blanks included, so emptying the field sets amount to "" and
        // "12.5 " becomes "12.5".
        rechargeActivity.amount = s.toString().trim();
    }
}
