/*
 * Keeps the activity's expirationYear in step with the year spinner by parsing the text of the
 * chosen entry as a number.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Expiration year spinner of the recharge card form: the chosen year.
 */
public class ExpirationYearItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RechargeActivity rechargeActivity;

    public ExpirationYearItemSelectedListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The entry's text must be a plain integer; any other text makes Integer.parseInt throw
        // NumberFormatException.
        rechargeActivity.expirationYear = Integer.parseInt(parent.getItemAtPosition(position).toString());
    }

    /**
     * When nothing is selected, the previous year stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
