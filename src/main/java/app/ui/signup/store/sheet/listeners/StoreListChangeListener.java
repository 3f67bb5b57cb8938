/*
 * Puts the store name picked on the wheel into favoriteStoreView of
 * SignUpWithFacebookActivityDesign1, clears that field's error and updates the sign-up button.
 */
package app.ui.signup.store.sheet.listeners;

import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.activity.SignUpWithFacebookActivityDesign1;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

/**
 * Store picker of the sign-up form (all stores offered): puts the chosen store's name in the
 * favorite store field, clears the field's error and updates the sign-up button.
 */
public class StoreListChangeListener implements ListBottomSheet.ListChangeListener {
    public final SignUpWithFacebookActivityDesign1 signUp;

    public StoreListChangeListener(SignUpWithFacebookActivityDesign1 signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onListChangeListener(WheelView wheel, int oldValue, int newValue, String mValue) {
        // Only mValue is used; the wheel and its int values are ignored.
        signUp.favoriteStoreView.setText(mValue);
        SignUpWithFacebookActivityDesign1.clearFieldErrorFor(signUp, signUp.favoriteStoreView);
        // The button is updated last, after the field already holds the new name and has no error.
        SignUpWithFacebookActivityDesign1.updateSignUpButton(signUp);
    }
}
