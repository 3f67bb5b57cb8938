/*
 * Touch listener for the gift card screen's card field.
 */
package giftcard.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.orderahead.activity.GiftCardActivity;

/** A touch on the gift card screen's field clears the error it shows. */
public class CardTouchListener implements View.OnTouchListener {

    private final GiftCardActivity activity;

    public CardTouchListener(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ((EditText) view).setError(null);
        // Returning false leaves the touch unconsumed, so the EditText still handles it, taking
        // focus and placing the cursor.
        return false;
    }
}
