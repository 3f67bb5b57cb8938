/*
 * Handles a tap on card-step amount button 4: the four selection flags are set so only it is on,
 * the card step's other-amount field is emptied and loses focus, and the button's amount replaces
 * the activity's amount.
 */
package listeners;

import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Amount button 4 of the recharge card step: selects this button alone, empties the other-amount
 * field and takes the button's amount (its text without the currency sign) as the recharge amount.
 */
public class DollarAmountCc4ClickListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;
    public final Button dollarButton4;
    public final Button dollarButton1;
    public final Button dollarButton2;
    public final Button dollarButton3;

    /**
     * Takes buttons 4, 1, 2, 3 in that order.
     */
    public DollarAmountCc4ClickListener(RechargeActivity rechargeActivity, Button dollarButton4, Button dollarButton1, Button dollarButton2, Button dollarButton3) {
        this.rechargeActivity = rechargeActivity;
        this.dollarButton4 = dollarButton4;
        this.dollarButton1 = dollarButton1;
        this.dollarButton2 = dollarButton2;
        this.dollarButton3 = dollarButton3;
    }

    @Override
    public void onClick(View v) {
        dollarButton4.setSelected(true);
        dollarButton1.setSelected(false);
        dollarButton2.setSelected(false);
        dollarButton3.setSelected(false);
        rechargeActivity.otherAmountCcEditText.setText("");
        rechargeActivity.otherAmountCcEditText.clearFocus();
        // Stripping everything except digits and dots turns "$50" into "50", and a comma is
        // dropped too, so "$1,000" gives "1000".
        rechargeActivity.amount = dollarButton4.getText().toString().replaceAll("[^0-9.]", "");
    }
}
