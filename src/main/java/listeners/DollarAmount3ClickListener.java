/*
 * Handles a tap on amount button 3 so that exactly one of the four buttons stays selected and the
 * activity's amount equals this button's label with the currency sign removed.
 */
package listeners;

import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Amount button 3 of the recharge amount step: selects this button alone, empties the other-amount
 * field and takes the button's amount (its text without the currency sign) as the recharge amount.
 */
public class DollarAmount3ClickListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;
    public final Button dollarButton3;
    public final Button dollarButton2;
    public final Button dollarButton1;
    public final Button dollarButton4;

    /**
     * Takes buttons 3, 2, 1, 4 in that order; callers must follow it, because each amount listener
     * orders its parameters differently.
     */
    public DollarAmount3ClickListener(RechargeActivity rechargeActivity, Button dollarButton3, Button dollarButton2, Button dollarButton1, Button dollarButton4) {
        this.rechargeActivity = rechargeActivity;
        this.dollarButton3 = dollarButton3;
        this.dollarButton2 = dollarButton2;
        this.dollarButton1 = dollarButton1;
        this.dollarButton4 = dollarButton4;
    }

    @Override
    public void onClick(View v) {
        dollarButton3.setSelected(true);
        dollarButton2.setSelected(false);
        dollarButton1.setSelected(false);
        dollarButton4.setSelected(false);
        rechargeActivity.otherAmountEditText.setText("");
        // Losing focus does not trigger the work in OtherAmountFocusListener, which returns early
        // unless the field gains focus.
        rechargeActivity.otherAmountEditText.clearFocus();
        rechargeActivity.amount = dollarButton3.getText().toString().replaceAll("[^0-9.]", "");
    }
}
