/*
 * Listens for scroll changes in the view tree. On each one it closes the screen's popup through
 * its static accessor, then records setPopupCallback's vertical offset.
 */
package o;

import android.view.ViewTreeObserver;

/**
 * Dismisses the popup owned by the outer activity on any scroll of setPopupCallback, whatever the
 * direction; both branches do the same thing.
 */
class MembershipEnrollPopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final /* synthetic */ MembershipEnrollScreen this$0;
    /**
     * Kept as a float; getScrollY's int is widened for the comparison.
     */
    float lastScrollY = 0.0f;

    /**
     * setPopupCallback is read only when events arrive, so it must be set by then or
     * onScrollChanged throws NullPointerException.
     */
    MembershipEnrollPopupScrollListener(MembershipEnrollScreen setmultiprocesssupport) {
        this.this$0 = setmultiprocesssupport;
    }

    public void onScrollChanged() {
        // The accessor is called up to three times per event, so the null and showing checks
        // assume it returns the same popup each time.
        if (this.this$0.setPopupCallback.getScrollY() > this.lastScrollY) {
            // A null popup or one that is already hidden is left as it is, so repeated scroll
            // events are harmless.
            if (!(MembershipEnrollScreen.MediaBrowserCompat$CustomActionResultReceiver(this.this$0) == null || !MembershipEnrollScreen.MediaBrowserCompat$CustomActionResultReceiver(this.this$0).isShowing())) {
                MembershipEnrollScreen.MediaBrowserCompat$CustomActionResultReceiver(this.this$0).dismiss();
            }
        } else if (!(MembershipEnrollScreen.MediaBrowserCompat$CustomActionResultReceiver(this.this$0) == null || !MembershipEnrollScreen.MediaBrowserCompat$CustomActionResultReceiver(this.this$0).isShowing())) {
            MembershipEnrollScreen.MediaBrowserCompat$CustomActionResultReceiver(this.this$0).dismiss();
        }
        // The offset is saved after the check, so the next event is compared with this one; it
        // starts at 0.
        this.lastScrollY = (float) this.this$0.setPopupCallback.getScrollY();
    }
}
