/*
 * FrameLayout that lets the user pull its first child down through a getPivotY drag helper and, on
 * release, returns it to its start or settles it one child height lower. onInterceptTouchEvent
 * starts capturing after a downward move beyond the helper's touch slop. onTouchEvent forwards
 * later events to the helper, and DragCallback bounds the motion and picks the resting place.
 * Touches are left alone while scrollableChild can still scroll up, so inner content scrolls
 * first. computeScroll keeps the settle animation going frame by frame.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Frame that lets its first child be dragged downward and then snaps it back to the top or settles
 * it one child height lower.
 */
public class SlideDownFrameLayout extends FrameLayout {
    private boolean slideBackEnabled = false;
    /**
     * Assigned from outside this class and read on every touch event through canChildScrollUp.
     */
    View scrollableChild;
    /**
     * When false, no drag ever starts and onTouchEvent stops passing events to the helper, though
     * it still reports them as consumed.
     */
    boolean allowDrag = true;

    // Touch event states
    private int activePointerId;
    /**
     * Set once a drag begins in the current gesture; onInterceptTouchEvent returns this value.
     */
    private boolean isDragging;
    private float initialTouchY;
    /**
     * Signed distance from the ACTION_DOWN Y: positive means downward, negative means upward.
     */
    private float dragOffset;

    // Drag Helper
    private getPivotY dragHelper;

    /**
     * childHeight and initialTop are captured at each gesture start and fix the two resting tops:
     * initialTop and initialTop + childHeight.
     */
    private int childHeight;
    private int initialTop;

    static int getInitialTop(SlideDownFrameLayout group) {
        return group.initialTop;
    }

    private final float maxSlideDistance;

    private SlideListener slideListener;

    /**
     * Declares no methods, so a stored listener offers nothing to call.
     */
    interface SlideListener {
    }

    public SlideDownFrameLayout(Context context) {
        this(context, null);
    }

    public SlideDownFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDownFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 0.8 value is passed as the drag helper's sensitivity factor.
        this.dragHelper = getPivotY.write(this, 0.8f, new DragCallback());

        final float density = getResources().getDisplayMetrics().density;
        final float maxSlideDp = 400;
        // The fling threshold is in pixels: 400dp at density 2.0 gives 800.
        this.maxSlideDistance = maxSlideDp * density;
    }

    /**
     * Left empty on purpose, so children can never stop this frame from intercepting drags.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = setPreserveFocusAfterLayout.MediaBrowserCompat$CustomActionResultReceiver(event);

        // Always handle the case of the touch gesture being complete.
        if (!isEnabled() || canChildScrollUp()) return false;
        // Up and cancel end the gesture: tracking state is cleared, and returning false leaves the
        // final event to the child.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            activePointerId = -1;
            isDragging = false;
            // Dragging upward beyond the touch slop cancels the helper when slide-back is enabled.
            if (slideBackEnabled && -dragOffset > dragHelper.RemoteActionCompatParcelizer()) {
                dragHelper.read();
            }
            dragHelper.write();
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Size and position are captured on ACTION_DOWN and used later as the drag bounds.
                childHeight = getChildAt(0).getHeight();
                initialTop = getChildAt(0).getTop();
                // Only the first pointer is tracked; later pointers never replace it in this
                // method.
                activePointerId = setPreserveFocusAfterLayout.RemoteActionCompatParcelizer(event, 0);
                isDragging = false;

                final float initialTouchY = getTouchY(event, activePointerId);
                // A value of -1 means the pointer was not found; a real Y of exactly -1 would be
                // treated the same way.
                if (initialTouchY == -1) {
                    return false;
                }
                this.initialTouchY = initialTouchY;
                // Resetting the offset keeps a value from the previous gesture out of the up and
                // cancel check.
                dragOffset = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                final float y = getTouchY(event, activePointerId);
                if (y == -1) {
                    return false;
                }
                // Example: a down at Y 100 and a move to Y 130 give an offset of 30, which starts
                // a drag if the touch slop is below 30.
                dragOffset = y - this.initialTouchY;
                if (allowDrag) {
                    // Only a downward move larger than the touch slop starts capturing the first
                    // child.
                    if (dragOffset > dragHelper.RemoteActionCompatParcelizer() && !isDragging) {
                        isDragging = true;
                        dragHelper.write(getChildAt(0), 0);
                    }
                }
        }
        // Every event that gets this far, including ACTION_DOWN, is also passed to the helper;
        // returning true makes the framework send the child a cancel and route later events to
        // onTouchEvent.
        dragHelper.MediaBrowserCompat$CustomActionResultReceiver(event);
        return isDragging;
    }

    /**
     * On API 14 and later the compat check asks whether scrollableChild can scroll up. Earlier
     * versions inspect the list position by hand; scrollableChild must be non-null on either path.
     */
    private boolean canChildScrollUp() {
        if (Build.VERSION.SDK_INT < 14) {
            if (scrollableChild instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) scrollableChild;
                // A list can still scroll up when its first visible item is past position 0 or its
                // top child sits above the top padding.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0
                        || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return scrollableChild.getScrollY() > 0;
            }
        } else {
            return setEnabled.MediaBrowserCompat$CustomActionResultReceiver(scrollableChild, -1);
        }
    }

    /**
     * Returns the Y of the given pointer, or -1 when the event no longer contains that pointer id.
     */
    private float getTouchY(MotionEvent event, int activePointerId) {
        final int index = setPreserveFocusAfterLayout.IconCompatParcelizer(event, activePointerId);
        if (index < 0) {
            return -1;
        }
        return setPreserveFocusAfterLayout.read(event, index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the inner content can scroll up, events get the default FrameLayout handling
        // instead of reaching the helper.
        if (!isEnabled() || canChildScrollUp()) {
            return super.onTouchEvent(event);
        }

        // Helper exceptions are swallowed, and the event is always reported as consumed.
        try {
            if (allowDrag)
                dragHelper.IconCompatParcelizer(event);
        } catch (Exception e) {
            //ignore
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps animating each frame until the helper's settling finishes.
        if (dragHelper.write(true)) {
            setEnabled.setItemInvoker(this);
        }
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    class DragCallback extends getPivotY.IconCompatParcelizer {

        @Override
        public void read(View changedView, int left, int top, int dx, int dy) {
            if (Build.VERSION.SDK_INT < 11) {
                invalidate();
            }
            // This only assigns the listener to a local variable, so no callback is made.
            if (childHeight - top < 1 && slideListener != null) {
                SlideListener listener = slideListener;
            }
        }
        /**
         * Sends the child to one child height below its start and requests a redraw, so
         * computeScroll drives the settle.
         */
        private void settleView(View releasedChild, float yvel) {
            dragHelper.write(releasedChild, 0, initialTop + childHeight);
            dragHelper.write();
            setEnabled.setItemInvoker(SlideDownFrameLayout.this);
        }

        /**
         * Only the upper edge is bounded, so a drag can carry the child past initialTop +
         * childHeight.
         */
        @Override
        public int MediaBrowserCompat$CustomActionResultReceiver(View child, int top, int dy) {
            // Clamps the vertical position so the child can never move above where it started.
            return Math.max(top, initialTop);
        }

        @Override
        public boolean write(View child, int pointerId) {
            return true;
        }

        @Override
        public void MediaBrowserCompat$CustomActionResultReceiver(View releasedChild, float xvel, float yvel) {
            // Fling with speed in downward direction
            if (yvel > maxSlideDistance) {
                settleView(releasedChild, yvel);
            } else {
                final int top = releasedChild.getTop();
                // Over half the child, so snap to bottom
                if (top >= initialTop + childHeight / 2) {
                    settleView(releasedChild, yvel);
                } else {
                    // Otherwise the child goes back to initialTop, where it was at ACTION_DOWN.
                    dragHelper.write(releasedChild, 0, initialTop);
                }
            }
            // A redraw is requested on both paths, so computeScroll starts the settle animation.
            setEnabled.setItemInvoker(SlideDownFrameLayout.this);
        }

        private DragCallback() {
        }
    }
}
