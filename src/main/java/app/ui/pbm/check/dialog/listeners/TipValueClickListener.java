/*
 * Opens PBMTipActivity from PBMOpenCheckActivity to edit an existing tip. It needs a check-in code
 * and a selected card, and passes the subtotal, the card's last four digits, the payment type and
 * the tip text shown.
 */
package app.ui.pbm.check.dialog.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.PBMOpenCheckActivity;
import com.jalvivio.client.android.app.activity.PBMTipActivity;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;

/**
 * Tip amount of the pay-at-table check screen: opens the tip screen to change the tip, starting
 * from the tip shown (currency sign included), as "add tip" does for a new tip.
 */
public class TipValueClickListener implements View.OnClickListener {
    public final PBMOpenCheckActivity activity;

    public TipValueClickListener(PBMOpenCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both a check-in code and a selected card are required. If either is missing, the
        // pay-by-mobile alert is shown and no screen opens.
        if (activity.checkInCode == null || activity.selectedCard == null) {
            AppUtil.payByMobileAlertDialog(activity, true);
            return;
        }
        // The tip screen gets a list with a single entry: the selected card's last four digits.
        ArrayList<String> savedCardList = new ArrayList<>();
        savedCardList.add(activity.selectedCard.getLastFour());
        Intent tipIntent = new Intent(activity, PBMTipActivity.class);
        // subTotal comes from the static tvTipSendValue, which every instance of
        // PBMOpenCheckActivity shares, rather than from this activity's fields.
        tipIntent.putExtra("subTotal", PBMOpenCheckActivity.tvTipSendValue);
        tipIntent.putExtra("savedCardList", savedCardList);
        // The payment type is always "creditcard" from this path.
        tipIntent.putExtra("paymentType", "creditcard");
        tipIntent.putExtra("cardType", activity.cardType);
        tipIntent.putExtra("tipValue", activity.tipValue.getText().toString());
        activity.startActivity(tipIntent);
    }
}
