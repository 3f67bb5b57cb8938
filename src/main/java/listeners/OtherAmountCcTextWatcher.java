/*
 * Copies each edit of the card step's other-amount field into the activity's amount once the text
 * has changed. Only afterTextChanged does any work; the two earlier callbacks are empty.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Other-amount field of the recharge card step: what is typed is the recharge amount, and typing
 * an amount drops the amount-button selection.
 */
public class OtherAmountCcTextWatcher implements TextWatcher {
    public final RechargeActivity rechargeActivity;
    public final Button dollarButton1;
    public final Button dollarButton2;
    public final Button dollarButton3;
    public final Button dollarButton4;

    public OtherAmountCcTextWatcher(RechargeActivity rechargeActivity, Button dollarButton1, Button dollarButton2, Button dollarButton3, Button dollarButton4) {
        this.rechargeActivity = rechargeActivity;
        this.dollarButton1 = dollarButton1;
        this.dollarButton2 = dollarButton2;
        this.dollarButton3 = dollarButton3;
        this.dollarButton4 = dollarButton4;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String typed = s.toString().trim();
        // Only non-blank text deselects the buttons, so emptying the field, as the card-step
        // amount buttons do, leaves their selection in place.
        if (typed.length() > 0) {
            dollarButton1.setSelected(false);
            dollarButton2.setSelected(false);
            dollarButton3.setSelected(false);
            dollarButton4.setSelected(false);
        }
        // This runs even for blank text, so amount becomes "" until a button listener writes over
        // it; " 30 " is stored as "30".
        rechargeActivity.amount = typed;
    }
}
