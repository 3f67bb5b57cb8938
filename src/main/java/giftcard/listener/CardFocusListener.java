/*
 * Focus listener for the gift card screen's card number field that shows or hides the activity's
 * tvCardNoTextView.
 */
package giftcard.listener;

import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.orderahead.activity.GiftCardActivity;

/** The gift card screen's field shows its label above it while it has the focus or holds text. */
public class CardFocusListener implements View.OnFocusChangeListener {

    private final GiftCardActivity activity;

    public CardFocusListener(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The cast means this listener works only on an EditText. INVISIBLE keeps the label's
        // space, so the layout does not shift. For example, leaving the field with "1234" typed
        // keeps the label shown.
        boolean show = hasFocus || ((EditText) view).getText().length() > 0;
        activity.tvCardNoTextView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
