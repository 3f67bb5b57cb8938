/*
 * Copies a name chosen on the state-based store wheel into SignUpActivityDesign1. The same string
 * goes to selectedStoreName and to the favorite store field, so the two always match after a pick,
 * and the field's error is then cleared.
 */
package app.activity.listener;

import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.activity.SignUpActivityDesign1;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

/**
 * Store picker of the sign-up form when favorite stores follow the chosen state (the names of the
 * state's stores): puts the chosen name in the favorite store field and clears the field's error.
 */
public class FavoriteStateListChangeListener implements ListBottomSheet.ListChangeListener {
    /**
     * The sign-up screen that this listener writes to, set once when the listener is built.
     */
    public final SignUpActivityDesign1 signUp;

    public FavoriteStateListChangeListener(SignUpActivityDesign1 signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onListChangeListener(WheelView wheel, int oldValue, int newValue, String mValue) {
        // Only mValue is read. The wheel and its two int values are ignored.
        signUp.selectedStoreName = mValue;
        signUp.favoriteStoreText.setText(mValue);
        SignUpActivityDesign1.clearFieldErrorFor(signUp, signUp.favoriteStoreText);
    }
}
