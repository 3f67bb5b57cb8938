/*
 * Handles a tap on the favorite store field of SignUpActivityDesign1: the keyboard is hidden
 * first, then the sheet held in stateSheet is shown.
 */
package app.activity.listener;

import android.view.View;

import com.jalvivio.client.android.app.activity.SignUpActivityDesign1;

/**
 * Favorite store field of the sign-up form: hides the keyboard and opens the store picker.
 */
public class FavoriteStoreClickListener implements View.OnClickListener {
    public final SignUpActivityDesign1 signUp;

    public FavoriteStoreClickListener(SignUpActivityDesign1 signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onClick(View v) {
        SignUpActivityDesign1.hideKeyboard(signUp);
        // When stateSheet is null, the tap only hides the keyboard.
        if (signUp.stateSheet != null) {
            signUp.stateSheet.show();
        }
    }
}
