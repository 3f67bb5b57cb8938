/*
 * Keeps the nested-scrolling state for one view: an enabled flag and one recorded parent for each
 * scroll type. A start call walks up the ancestors and records the first one that accepts. Later
 * scroll, pre-scroll and fling dispatches go only to that recorded parent, and a stop call
 * notifies it and clears it. Calls therefore follow the order start, dispatches, stop. While
 * scrolling is disabled, or no parent is recorded, dispatches return false without notifying
 * anyone. The variants without a type use the touch type, 0.
 */
package o;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

import android.view.View;
import android.view.ViewParent;

/**
 * Helper that tracks nested scrolling parents of a view and dispatches nested scroll events to them.
 */
public class NestedScrollingChildHelper {

    /**
     * Scroll type codes used as the type argument; each of the two types keeps its own parent, and
     * any other value maps to no parent.
     */
    private static final int TYPE_TOUCH = 0;
    private static final int TYPE_NON_TOUCH = 1;

    /**
     * The child whose events are dispatched. It is the target in every parent call, and its window
     * position is measured for offsetInWindow.
     */
    private final View view;
    /**
     * Set only when a start finds an accepting ancestor, and cleared by read(int); a null here
     * means no touch nested scroll is running.
     */
    private ViewParent touchParent;
    /**
     * Follows the same rules as touchParent, but for non-touch scrolls.
     */
    private ViewParent nonTouchParent;
    /**
     * False from construction, so every start and dispatch returns false until this is enabled.
     */
    private boolean nestedScrollingEnabled;
    /**
     * Scratch array handed to parents when the caller passes no consumed array; both scroll paths
     * share it, so its contents are only valid until the next dispatch.
     */
    private int[] tempOffsets;

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    // Enables or disables nested scrolling; stops any running nested scroll first.
    public void MediaBrowserCompat$CustomActionResultReceiver(boolean enabled) {
        // The stop call happens only while still enabled, so turning it off twice, or turning it
        // on, never calls it.
        if (nestedScrollingEnabled) {
            // Asks the view itself to stop, instead of calling read here directly.
            ViewCompat.stopNestedScroll(view);
        }

        nestedScrollingEnabled = enabled;
    }

    // Whether nested scrolling is enabled.
    public boolean IconCompatParcelizer() {
        return nestedScrollingEnabled;
    }

    // Whether a nested scrolling parent exists for touch scrolling.
    public boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return RemoteActionCompatParcelizer(TYPE_TOUCH);
    }

    // Whether a nested scrolling parent exists for the given type.
    public boolean RemoteActionCompatParcelizer(int type) {
        // True only between a successful start for this type and its matching stop.
        return getNestedScrollParent(type) != null;
    }

    // Starts a touch nested scroll along the given axes.
    public boolean MediaBrowserCompat$CustomActionResultReceiver(int axes) {
        return MediaBrowserCompat$CustomActionResultReceiver(axes, TYPE_TOUCH);
    }

    // Starts a nested scroll, looking for the first ancestor that accepts it.
    public boolean MediaBrowserCompat$CustomActionResultReceiver(int axes, int type) {
        // An already running scroll of this type counts as started: the ancestors are not asked
        // again and the recorded parent stays as it is.
        if (RemoteActionCompatParcelizer(type)) {
            return true;
        }

        // When disabled, nothing is asked and false comes back.
        if (IconCompatParcelizer()) {
            // The walk starts at the direct parent, with the view itself as the first child.
            ViewParent currentParent = view.getParent();
            View child = view;
            while (currentParent != null) {
                // The target passed is always view, while child is the direct child of
                // currentParent on the path up; ancestors that are not Views leave child
                // unchanged.
                if (ViewParentCompat.onStartNestedScroll(currentParent, child, view, axes, type)) {
                    // The parent is recorded before the second call, so getNestedScrollParent
                    // already returns it while that call runs.
                    setNestedScrollParent(type, currentParent);
                    ViewParentCompat.onNestedScrollAccepted(currentParent, child, view, axes, type);
                    return true;
                }

                if (currentParent instanceof View) {
                    child = (View) currentParent;
                }

                // Moves one level up; the walk ends at the root, whose parent is null.
                currentParent = currentParent.getParent();
            }
        }

        // Also reached when no ancestor accepted, in which case no parent is recorded.
        return false;
    }

    // Stops the touch nested scroll.
    public void read() {
        read(TYPE_TOUCH);
    }

    // Stops the nested scroll of the given type.
    public void read(int type) {
        // With no parent of this type, stopping does nothing and no parent is notified.
        ViewParent parent = getNestedScrollParent(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, view, type);
            // The parent is notified before it is cleared, so the stop call still goes to it.
            setNestedScrollParent(type, null);
        }
    }

    /**
     * Touch variant with no consumed array, so the parent fills the shared scratch array.
     */
    public boolean RemoteActionCompatParcelizer(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, TYPE_TOUCH, null);
    }

    public boolean IconCompatParcelizer(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        // Passes no consumed array, so the parent fills the shared scratch array.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
    }

    /**
     * Passes the caller's consumed array and drops the result.
     */
    public void write(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    /**
     * Returns true whenever a parent exists and any of the four deltas is nonzero, whether or not
     * the parent used any of it. All-zero deltas skip the parent, zero offsetInWindow and return
     * false.
     */
    private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (IconCompatParcelizer()) {
            final ViewParent parent = getNestedScrollParent(type);
            if (parent == null) {
                return false;
            }

            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    // offsetInWindow first holds the window position before the call and
                    // afterwards the shift. Example: at (100, 400) before and (100, 380) after, it
                    // ends as (0, -20).
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // Only the scratch array is zeroed here; a caller's array goes to the parent with
                // whatever values it already holds.
                if (consumed == null) {
                    consumed = getTempOffsets();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(parent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return true;
            } else if (offsetInWindow != null) {
                // With all-zero deltas the offset is reset, so the caller never reads a shift left
                // over from an earlier call.
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Touch-type pre-scroll; see the method below for how the result is computed.
     */
    public boolean IconCompatParcelizer(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return MediaBrowserCompat$CustomActionResultReceiver(dx, dy, consumed, offsetInWindow, TYPE_TOUCH);
    }

    // Dispatches a pre-scroll; returns whether the parent consumed any of it.
    public boolean MediaBrowserCompat$CustomActionResultReceiver(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (IconCompatParcelizer()) {
            ViewParent parent = getNestedScrollParent(type);
            if (parent == null) {
                return false;
            }

            // A zero dx and dy skip the parent entirely and return false.
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    consumed = getTempOffsets();
                }
                // Unlike the scroll path, the consumed array is zeroed even when the caller
                // supplies it, so leftover values cannot make the result true.
                consumed[0] = 0;
                consumed[1] = 0;
                // The parent records in consumed how much of dx and dy it used.
                ViewParentCompat.onNestedPreScroll(parent, view, dx, dy, consumed, type);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Example: dy 30, of which the parent takes 10, leaves consumed at (0, 10) and
                // returns true; if the parent takes nothing, it returns false.
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    // Dispatches a fling to the touch nested scrolling parent.
    public boolean read(float velocityX, float velocityY, boolean consumed) {
        if (IconCompatParcelizer()) {
            // Flings always go to the touch parent; a non-touch parent never receives them.
            ViewParent parent = getNestedScrollParent(TYPE_TOUCH);
            if (parent != null) {
                // The consumed flag is passed through, and the parent's answer is returned as it
                // is.
                return ViewParentCompat.onNestedFling(parent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    // Dispatches a pre-fling to the touch nested scrolling parent.
    public boolean write(float velocityX, float velocityY) {
        if (IconCompatParcelizer()) {
            ViewParent parent = getNestedScrollParent(TYPE_TOUCH);
            if (parent != null) {
                // Returns whether the parent took the whole fling before the child handled it.
                return ViewParentCompat.onNestedPreFling(parent, view, velocityX, velocityY);
            }
        }
        return false;
    }

    /**
     * An unknown type has no parent, so every dispatch with it returns false.
     */
    private ViewParent getNestedScrollParent(int type) {
        switch (type) {
            case TYPE_TOUCH:
                return touchParent;
            case TYPE_NON_TOUCH:
                return nonTouchParent;
            default:
                return null;
        }
    }

    /**
     * An unknown type is ignored here, so a start with it can call the parent, return true and
     * still record nothing.
     */
    private void setNestedScrollParent(int type, ViewParent parent) {
        switch (type) {
            case TYPE_TOUCH:
                touchParent = parent;
                break;
            case TYPE_NON_TOUCH:
                nonTouchParent = parent;
                break;
        }
    }

    private int[] getTempOffsets() {
        // Created on first use and then reused, which is why both dispatch paths share the same
        // array.
        if (tempOffsets == null) {
            tempOffsets = new int[2];
        }
        return tempOffsets;
    }
}
