/*
 * Touch listener that, on ACTION_UP (action 1), calls setSubtitle and then clicks
 * LiveData$LifecycleBoundObserver, consuming that event.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class getMerchantName$46 implements View.OnTouchListener {
    final getMerchantName outer;

    getMerchantName$46(final getMerchantName outer) {
        this.outer = outer;
    }

    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            this.outer.setSubtitle();
            this.outer.LiveData$LifecycleBoundObserver.performClick();
            return true;
        }
        // Other actions return false, so the view's own touch handling still receives them.
        return false;
    }
}
