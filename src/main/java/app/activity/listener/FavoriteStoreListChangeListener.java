/*
 * Writes a store name picked on a store wheel into SignUpActivityDesign1. selectedStoreName and
 * the favorite store field get the same string, so they agree after every pick, and then the
 * field's error is cleared.
 */
package app.activity.listener;

import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.activity.SignUpActivityDesign1;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

/**
 * Store picker of the sign-up form (stores near the device or of the store group): puts the chosen
 * store's name in the favorite store field and clears the field's error.
 */
public class FavoriteStoreListChangeListener implements ListBottomSheet.ListChangeListener {
    public final SignUpActivityDesign1 signUp;

    public FavoriteStoreListChangeListener(SignUpActivityDesign1 signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onListChangeListener(WheelView wheel, int oldValue, int newValue, String mValue) {
        // Only the text the wheel reports is used; the wheel and its int values are not read.
        signUp.selectedStoreName = mValue;
        signUp.favoriteStoreText.setText(mValue);
        SignUpActivityDesign1.clearFieldErrorFor(signUp, signUp.favoriteStoreText);
    }
}
