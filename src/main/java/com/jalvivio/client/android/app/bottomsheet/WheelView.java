/*
 * Draws the adapter's texts in fixed-height rows centred on currentItem and shifted by
 * scrollOffset. Two lines frame the middle row, and gradient shadows cover the outer rows. Finger
 * movement and the Scroller's fling both feed scrollBy, which adds to the offset and steps
 * currentItem each time the offset passes half a row, notifying listeners through setCurrentItem.
 * The fling is started on release and advanced frame by frame in computeScroll; when it stops, the
 * leftover offset is dropped so the wheel rests on the current item.
 */
package com.jalvivio.client.android.app.bottomsheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.jalvivio.client.android.app.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows visibleItems texts of its adapter around the current item, which
 * sits in the middle. Dragging or flinging moves the current item; every change is reported to
 * the changing listeners. The top and bottom rows fade into the shadows colour.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private NumericWheelAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int shadowsColor = 0xAAFFFFFF;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final Scroller scroller;
    /**
     * Exists only between ACTION_DOWN and ACTION_UP or CANCEL; computeScroll treats null as "not
     * being dragged".
     */
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    /**
     * Offset in pixels of the drawn items from their resting place while dragging or flinging.
     */
    private float scrollOffset;
    /**
     * Scroller position at the previous frame. computeScroll applies only the difference, so this
     * must be zeroed each time a fling starts at 0.
     */
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(NumericWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        // A shorter adapter clamps the current item without notifying listeners, and an empty one
        // leaves it at 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public NumericWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves the wheel to an item, clamped to the adapter's range, and tells the listeners when the
     * item changes.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy, so a listener may add listeners during the callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Colour the first and last visible rows fade into.
     */
    public void setShadowsColors(int color) {
        shadowsColor = color;
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Each row is twice the text size, so 18 sp text gives 36 sp rows.
        return (int) (textPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for exactly visibleItems rows plus padding; resolveSize lets the parent's spec cap
        // or fix that height.
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (viewAdapter != null) {
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, viewAdapter.textStyle));
            // Draws one extra row beyond each edge so that rows sliding in during a scroll appear:
            // visibleItems 5 gives half 3 and rows currentItem-3 to currentItem+3. Indices outside
            // the adapter return null and are skipped.
            int half = visibleItems / 2 + 1;
            for (int i = currentItem - half; i <= currentItem + half; i++) {
                CharSequence text = viewAdapter.getItemText(i);
                if (text == null) {
                    continue;
                }
                // Row i sits (i - currentItem) rows from the centre plus the scroll offset: with
                // 72 px rows and offset 10, the row after the current one is centred 82 px below
                // the middle.
                float itemCenter = centerY + (i - currentItem) * itemHeight + scrollOffset;
                // ascent is negative, so subtracting half of descent + ascent moves the baseline
                // down far enough to centre the glyphs on itemCenter.
                float baseline = itemCenter - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text.toString(), centerX, baseline, textPaint);
            }
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        // Keeps the RGB bits and zeroes the alpha byte, so each gradient fades to the same colour,
        // fully transparent.
        int transparent = shadowsColor & 0x00FFFFFF;
        // Integer division: 5 visible items give shadows two rows deep at each edge, which leaves
        // the middle row unshaded.
        float shadowHeight = itemHeight * (visibleItems / 2);
        shadowPaint.setShader(new LinearGradient(0, 0, 0, shadowHeight, shadowsColor, transparent, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), shadowHeight, shadowPaint);
        shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - shadowHeight, shadowsColor, transparent, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() - shadowHeight, getWidth(), getHeight(), shadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views when the wheel is disabled or has
        // nothing to show.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling, so the finger takes over at the current
                // offset.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag once it begins.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                int itemHeight = getItemHeight();
                // The fling starts at y 0 and may travel at most the full list height either way;
                // scrollBy still stops it earlier at the first or last item.
                scroller.fling(0, 0, 0, velocity, 0, 0, -getItemsCount() * itemHeight, getItemsCount() * itemHeight);
                // A release on ACTION_UP slower than 50 px/s counts as a tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) < 50) {
                    performClick();
                }
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Feeds only the movement since the previous frame into the same path that dragging
            // uses.
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            postInvalidate();
        } else if (scrollOffset != 0 && velocityTracker == null) {
            // settle on the nearest item
            scrollOffset = 0;
            invalidate();
        }
    }

    /**
     * Moves the drawn items by dy pixels; every full item height passed changes the current item.
     */
    private void scrollBy(float dy) {
        int itemHeight = getItemHeight();
        scrollOffset += dy;
        // Passing half a row hands the middle to the previous item: with 72 px rows and offset 0,
        // a drag of +100 leaves offset 28 and currentItem one lower.
        while (scrollOffset > itemHeight / 2f) {
            if (currentItem == 0) {
                // At the first item, the offset stays at half a row and the fling is stopped;
                // computeScroll drops the offset once the finger is lifted.
                scrollOffset = Math.min(scrollOffset, itemHeight / 2f);
                scroller.forceFinished(true);
                break;
            }
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        while (scrollOffset < -itemHeight / 2f) {
            // The same rule applies at the last item, for upward movement.
            if (currentItem == getItemsCount() - 1) {
                scrollOffset = Math.max(scrollOffset, -itemHeight / 2f);
                scroller.forceFinished(true);
                break;
            }
            scrollOffset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
        invalidate();
    }
}
