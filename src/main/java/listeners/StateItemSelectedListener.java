/*
 * Keeps the activity's state field equal to the text of the spinner entry chosen last.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * State spinner of the recharge billing address: the chosen state.
 */
public class StateItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RechargeActivity rechargeActivity;

    public StateItemSelectedListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the entry's text as shown, not its position or id.
        rechargeActivity.state = parent.getItemAtPosition(position).toString();
    }

    /**
     * When nothing is selected, the previous state stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
