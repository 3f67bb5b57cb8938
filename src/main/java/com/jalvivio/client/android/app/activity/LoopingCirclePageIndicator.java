/*
 * Draws one circle for each real page of a ViewPager and fills the circle of the current page.
 * setViewPager subscribes to page changes, and onPageSelected maps the pager position onto the
 * real pages through getRealCount. getRealCount asks a LoopingPagerAdapter for its number of
 * distinct pages and otherwise uses the plain adapter count. onMeasure and onDraw use the same
 * layout: circles of diameter 2·radius with one radius of space between them.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of circles under a looping pager: one circle per distinct page, the circle of the page
 * shown filled.
 */
public class LoopingCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public int currentPage;
    public final Paint pageFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;

    public LoopingCirclePageIndicator(Context context) {
        super(context);
        // The radius is 4 dp; at density 2 that is 8 pixels.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        pageFillPaint.setStyle(Paint.Style.FILL);
        // Fully transparent, so circles other than the current one show only their outline until
        // setPageColor is called.
        pageFillPaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        strokePaint.setColor(0xFFDDDDDD);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unsubscribing from the previous pager stops its page changes from moving this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = toRealPosition(viewPager.getCurrentItem());
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pageFillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public int getRealCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        // The modulo maps looping positions back onto real pages; with 3 real pages, position 7
        // gives 1. A count of 0 returns 0 and avoids dividing by zero.
        return count == 0 ? 0 : position % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getRealCount();
        // With 3 pages and radius 8 the width is 48 for the circles, 16 for the two gaps and 1
        // more, 65 in total, plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        // resolveSize keeps the wanted size unless the parent's measure spec limits it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        float distance = radius * 3;
        float totalWidth = count * 2 * radius + (count - 1) * radius;
        // Centers the row in the content area; startX is the center of the first circle, and the
        // centers lie 3·radius apart.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2 + radius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * distance;
            canvas.drawCircle(cx, centerY, radius, pageFillPaint);
            // A stroke color of 0 (fully transparent) skips the outline.
            if (strokePaint.getColor() != 0) {
                canvas.drawCircle(cx, centerY, radius, strokePaint);
            }
        }
        // Drawn last so the filled circle covers the page circle at currentPage.
        canvas.drawCircle(startX + currentPage * distance, centerY, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = toRealPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
