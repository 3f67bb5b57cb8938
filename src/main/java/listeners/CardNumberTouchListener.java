/*
 * Touch listener that restores the card number field's focusability on the recharge screen.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.activity.RechargeActivity;

/**
 * Card number field of the recharge card form. The card step shows its fields
 * unfocusable, so the soft keyboard does not open by itself; a touch makes the field focusable
 * again and goes on to it.
 */
public class CardNumberTouchListener implements View.OnTouchListener {
    public final RechargeActivity rechargeActivity;

    public CardNumberTouchListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    /**
     * The lint check about performClick is silenced. Returning false still lets the view's own
     * touch handling, including the click, run.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both flags are needed: setFocusable alone does not let a touch focus the field in touch
        // mode.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        return false;
    }
}
