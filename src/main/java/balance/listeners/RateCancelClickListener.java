/*
 * Writes "shouldShowAlert" as "false" through AppUtil with the application context and dismisses
 * the dialog. The outcome is the same as any user rating, except that no store page opens.
 */
package balance.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Cancel of the rate-the-app dialog of the balance screen: closes it and does not ask again until
 * the next app version ("shouldShowAlert" "false").
 */
public class RateCancelClickListener implements View.OnClickListener {
    public final Balance balance;
    public final AlertDialog alertDialog;

    public RateCancelClickListener(Balance balance, AlertDialog alertDialog) {
        this.balance = balance;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        AppUtil.saveStringToPrefs(balance.getApplicationContext(), "shouldShowAlert", "false");
        alertDialog.dismiss();
    }
}
