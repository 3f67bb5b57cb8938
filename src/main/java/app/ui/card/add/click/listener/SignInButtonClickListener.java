/*
 * Starts the sign-in from AddCard: the keyboard is closed, then a SignInTask is run with the guest
 * fields of the form.
 */
package app.ui.card.add.click.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivio.client.android.app.activity.AddCard;

/**
 * Sign-in button of the add-card screen: hides the keyboard and signs in with the card details
 * entered (printed card number, registration code and, when given, username and password).
 */
public class SignInButtonClickListener implements View.OnClickListener {
    public final AddCard addCard;

    public SignInButtonClickListener(AddCard addCard) {
        this.addCard = addCard;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden through the focused view's window token; with nothing focused
        // there is no token, and this step is skipped.
        View focused = addCard.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputManager = (InputMethodManager) addCard.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // getGuestFields reads the form values before the task starts, and the task's handle is
        // kept in currentTask2 on AddCard.
        addCard.currentTask2 = addCard.new SignInTask(AddCard.getGuestFields(addCard)).execute();
    }
}
