/*
 * Handles a tap on the favorite store field of SignUpWithFacebookActivityDesign1. The keyboard is
 * hidden through AppUtil.hideKeyboard with the tapped view, then favoriteStoreSheet is shown.
 */
package app.ui.signup.store.sheet.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.SignUpWithFacebookActivityDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Favorite store field of the sign-up form: hides the keyboard and opens the store picker.
 */
public class FavoriteStoreClickListener implements View.OnClickListener {
    public final SignUpWithFacebookActivityDesign1 signUp;

    public FavoriteStoreClickListener(SignUpWithFacebookActivityDesign1 signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onClick(View v) {
        AppUtil.hideKeyboard(v, signUp);
        // A null favoriteStoreSheet means the tap only hides the keyboard.
        if (signUp.favoriteStoreSheet != null) {
            signUp.favoriteStoreSheet.show();
        }
    }
}
