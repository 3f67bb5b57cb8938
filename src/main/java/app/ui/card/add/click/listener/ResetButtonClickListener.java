/*
 * Starts ResetPassword from AddCard and passes the current username and printed card number fields
 * as extras.
 */
package app.ui.card.add.click.listener;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.ResetPassword;

/**
 * Reset button of the add-card screen (shown with the username and password fields): opens the
 * password reset with the username and printed card number typed so far.
 */
public class ResetButtonClickListener implements View.OnClickListener {
    public final AddCard addCard;

    public ResetButtonClickListener(AddCard addCard) {
        this.addCard = addCard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(addCard, ResetPassword.class);
        // Both values are passed exactly as typed, even when empty, under the extra keys
        // "username" and "cardnumber".
        intent.putExtra("username", addCard.usernameField.getText().toString());
        intent.putExtra("cardnumber", addCard.printedCardNumberField.getText().toString());
        addCard.startActivity(intent);
    }
}
