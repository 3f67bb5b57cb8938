/*
 * Implemented by pager adapters whose count is larger than their number of real pages;
 * LoopingCirclePageIndicator uses getRealCount to size its circles and map positions.
 */
package com.jalvivio.client.android.app.activity;

/**
 * Pager adapter that repeats its pages without end; getRealCount is the number of distinct pages.
 */
public interface LoopingPagerAdapter {
    int getRealCount();
}
