/*
 * Keeps the recharge activity's country field in step with the spinner.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Country spinner of the recharge billing address: the chosen country.
 */
public class CountryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RechargeActivity rechargeActivity;

    public CountryItemSelectedListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The item's toString text is stored. A Spinner also reports its initial selection, so
        // country gets a value even before the user picks one.
        rechargeActivity.country = parent.getItemAtPosition(position).toString();
    }

    /**
     * When nothing is selected, the previous country is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
