/*
 * Shows and hides a tooltip popup for one view, started by a long press or by hovering. Hovering
 * queues a show after the long-press timeout through the shared sPending slot. The show runnable
 * or a long press then builds the popup, records itself in sActive and posts a delayed hide. Hide
 * clears sActive, dismisses the popup and drops queued callbacks; detaching and a hover exit also
 * trigger it. All of this runs in view callbacks and runnables posted to the view.
 */
package o;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

/**
 * Tooltip handler for one view. The static fields keep at most one instance waiting to show and
 * one shown, across all views.
 */
class TooltipCompatHandler implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * The handler whose delayed show is queued. It changes only through setPending, so the old
     * show is cancelled first.
     */
    private static TooltipCompatHandler sPending;
    /**
     * The handler whose popup is currently shown, or null.
     */
    private static TooltipCompatHandler sActive;
    /**
     * Last pointer position, used both as the popup anchor and as the reference for the hover
     * slop; Integer.MAX_VALUE when cleared.
     */
    private int mAnchorX;
    private int mAnchorY;
    /**
     * True when the current popup came from a long press. Hover is then ignored and the hide delay
     * is 2500 ms.
     */
    private boolean mFromTouch;
    private final int mHoverSlop;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipCompatHandler.this.MediaBrowserCompat$CustomActionResultReceiver();
        }
    };
    /**
     * Set only while this handler's tooltip is shown, and hover moves never queue a show while it
     * is set.
     */
    private setOnQueryTextFocusChangeListener mPopup;
    private final Runnable mShowRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipCompatHandler.this.write(false);
        }
    };
    private final CharSequence mTooltipText;
    private final View mView;

    /**
     * Replaces or removes the tooltip for a view. Calling it again for the same view lets the new
     * handler take over, because setting a listener replaces the previous one.
     */
    public static void RemoteActionCompatParcelizer(View view, CharSequence tooltipText) {
        // Drop a queued show for this view before its handler is replaced or removed.
        if (sPending != null && sPending.mView == view) {
            setPending(null);
        }
        // Null or empty text removes the tooltip: hide this view's visible one and detach the
        // listeners.
        if (TextUtils.isEmpty(tooltipText)) {
            if (sActive != null && sActive.mView == view) {
                sActive.MediaBrowserCompat$CustomActionResultReceiver();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The constructor registers the new object as the view's listener, so it need not be kept
        // here.
        new TooltipCompatHandler(view, tooltipText);
    }

    private TooltipCompatHandler(View view, CharSequence tooltipText) {
        this.mView = view;
        this.mTooltipText = tooltipText;
        // Read once at construction, so later configuration changes do not alter this handler's
        // slop.
        this.mHoverSlop = setColorScheme.RemoteActionCompatParcelizer(ViewConfiguration.get(this.mView.getContext()));
        // A MAX_VALUE anchor makes the first hover move always count as movement.
        clearAnchor();
        this.mView.setOnLongClickListener(this);
        this.mView.setOnHoverListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press anchors the tooltip at the view's center.
        this.mAnchorX = v.getWidth() / 2;
        this.mAnchorY = v.getHeight() / 2;
        // Shows at once instead of waiting, and marks the popup as touch-started.
        write(true);
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // While a touch-shown tooltip is up, hover events are ignored.
        if (this.mPopup != null && this.mFromTouch) {
            return false;
        }
        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name.
        AccessibilityManager manager = (AccessibilityManager) this.mView.getContext().getSystemService("accessibility");
        // Touch exploration turns touches into hover events, and those must not open tooltips.
        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            // 7 is MotionEvent.ACTION_HOVER_MOVE: queue a show only when the pointer has moved
            // beyond the slop and nothing is shown.
            case 7:
                if (this.mView.isEnabled() && this.mPopup == null && hasMoved(event)) {
                    // Each qualifying move requeues the show, so it fires one long-press timeout
                    // after the pointer last moved beyond the slop.
                    setPending(this);
                }
                break;
            // 10 is MotionEvent.ACTION_HOVER_EXIT: hide and reset the anchor.
            case 10:
                clearAnchor();
                MediaBrowserCompat$CustomActionResultReceiver();
                break;
        }
        // Hover events are never consumed.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Hide on detach so the popup and posted callbacks do not outlive the window.
        MediaBrowserCompat$CustomActionResultReceiver();
    }

    void write(boolean fromTouch) {
        // Nothing is shown unless setEnabled.AppCompatViewInflater returns true for the view.
        if (setEnabled.AppCompatViewInflater(this.mView)) {
            long timeout;
            // Clears the queued show, whichever handler owns it, since this one is now being
            // shown.
            setPending(null);
            // Only one tooltip is shown at a time, so the previous one is hidden first.
            if (sActive != null) {
                sActive.MediaBrowserCompat$CustomActionResultReceiver();
            }
            // Recorded before the popup is built, so a later hide from any path finds this
            // handler.
            sActive = this;
            this.mFromTouch = fromTouch;
            // A new popup for every show; the previous one was dropped on hide.
            this.mPopup = new setOnQueryTextFocusChangeListener(this.mView.getContext());
            this.mPopup.RemoteActionCompatParcelizer(this.mView, this.mAnchorX, this.mAnchorY, this.mFromTouch, this.mTooltipText);
            // Lets detaching hide the popup; the hide path removes this listener again.
            this.mView.addOnAttachStateChangeListener(this);
            // Touch tooltips last 2500 ms. Hover ones subtract the long-press wait already spent:
            // with a 400 ms timeout, 2600 ms or 14600 ms.
            if (this.mFromTouch) {
                timeout = 2500;
            } else {
                if ((setEnabled.ActivityResultRegistry$1(this.mView) & 1) == 1) {
                    timeout = 3000 - ((long) ViewConfiguration.getLongPressTimeout());
                } else {
                    timeout = 15000 - ((long) ViewConfiguration.getLongPressTimeout());
                }
            }
            // Drop any earlier hide so only one is queued.
            this.mView.removeCallbacks(this.mHideRunnable);
            this.mView.postDelayed(this.mHideRunnable, timeout);
        }
    }

    void MediaBrowserCompat$CustomActionResultReceiver() {
        // Only the shown instance owns a popup to dismiss. Repeated calls only remove callbacks.
        if (sActive == this) {
            sActive = null;
            if (this.mPopup != null) {
                // Calls the popup's read before dropping the reference. The anchor is then reset
                // so the next hover move counts as movement.
                this.mPopup.read();
                this.mPopup = null;
                clearAnchor();
                this.mView.removeOnAttachStateChangeListener(this);
            }
        }
        if (sPending == this) {
            setPending(null);
        }
        // Always removed, so a hide posted earlier cannot fire after this call.
        this.mView.removeCallbacks(this.mHideRunnable);
    }

    /**
     * The previous pending show is cancelled before the new one is queued, so at most one show is
     * ever waiting.
     */
    private static void setPending(TooltipCompatHandler info) {
        if (sPending != null) {
            sPending.cancelShow();
        }
        sPending = info;
        if (sPending != null) {
            sPending.scheduleShow();
        }
    }

    private void scheduleShow() {
        // Posted on the view, and cancelShow removes it by the same Runnable instance.
        this.mView.postDelayed(this.mShowRunnable, (long) ViewConfiguration.getLongPressTimeout());
    }

    private void cancelShow() {
        this.mView.removeCallbacks(this.mShowRunnable);
    }

    /**
     * Returns true and moves the anchor only when the pointer moved more than mHoverSlop on either
     * axis, so small jitter does not requeue.
     */
    private boolean hasMoved(MotionEvent event) {
        // Float coordinates are truncated. With a slop of 10 and anchor (100, 100), a move to
        // (105, 108) returns false, while a move to (112, 100) returns true and sets the anchor
        // there.
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (Math.abs(x - this.mAnchorX) <= this.mHoverSlop && Math.abs(y - this.mAnchorY) <= this.mHoverSlop) {
            return false;
        }
        this.mAnchorX = x;
        this.mAnchorY = y;
        return true;
    }

    private void clearAnchor() {
        this.mAnchorX = Integer.MAX_VALUE;
        this.mAnchorY = Integer.MAX_VALUE;
    }
}
