/*
 * Reacts when the amount step's other-amount field gains focus by deselecting all four amount
 * buttons and copying the field's trimmed text into the activity's amount. It mirrors
 * OtherAmountCcFocusListener but reads otherAmountEditText.
 */
package listeners;

import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Other-amount field of the recharge amount step: when it gets focus the amount-button selection
 * is dropped, and the amount typed in the field becomes the recharge amount.
 */
public class OtherAmountFocusListener implements View.OnFocusChangeListener {
    public final RechargeActivity rechargeActivity;
    public final Button dollarButton1;
    public final Button dollarButton2;
    public final Button dollarButton3;
    public final Button dollarButton4;

    public OtherAmountFocusListener(RechargeActivity rechargeActivity, Button dollarButton1, Button dollarButton2, Button dollarButton3, Button dollarButton4) {
        this.rechargeActivity = rechargeActivity;
        this.dollarButton1 = dollarButton1;
        this.dollarButton2 = dollarButton2;
        this.dollarButton3 = dollarButton3;
        this.dollarButton4 = dollarButton4;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus loss is ignored, so the clearFocus call in the amount-button listeners does not
        // undo their selection.
        if (!hasFocus) {
            return;
        }
        dollarButton1.setSelected(false);
        dollarButton2.setSelected(false);
        dollarButton3.setSelected(false);
        dollarButton4.setSelected(false);
        // Text left in the field becomes the amount, so " 40" gives "40"; an empty field gives "".
        rechargeActivity.amount = rechargeActivity.otherAmountEditText.getText().toString().trim();
    }
}
