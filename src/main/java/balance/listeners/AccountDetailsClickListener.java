/*
 * Writes "addcard" as "true", sets DrawerActivity.currentPosition to -1, and opens SignIn from the
 * Balance screen. Both writes happen before startActivity, so SignIn can already read them when it
 * is created.
 */
package balance.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.SignIn;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Card number row of the balance screen, clickable when the menu has a switch-card entry: opens
 * the saved-card switch, as the drawer's switch entry does.
 */
public class AccountDetailsClickListener implements View.OnClickListener {
    public final Balance balance;

    public AccountDetailsClickListener(Balance balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        AppUtil.saveStringToPrefs(balance.getApplicationContext(), "addcard", "true");
        // This is a static field, so the change applies to every DrawerActivity, not only to this
        // screen.
        DrawerActivity.currentPosition = -1;
        Intent intent = new Intent(balance, SignIn.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        balance.startActivity(intent);
    }
}
