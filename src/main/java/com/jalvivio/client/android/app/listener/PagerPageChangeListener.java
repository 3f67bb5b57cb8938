/*
 * Only onPageSelected does work. It maps the pager position, which runs over an endless range,
 * onto the real image count with a modulo, and shows the description for that image.
 */
package com.jalvivio.client.android.app.listener;

import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.app.activity.HomeScreen;

/**
 * Follows the promotion pager of the launch screen: shows the description of the image in view
 * and keeps the page Back returns to (backPageIndex, the page before the one in view).
 */
public class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeScreen homeScreen;

    public PagerPageChangeListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = homeScreen.mAdapter == null ? 0 : homeScreen.mAdapter.getRealCount();
        // With no adapter or no images there is nothing to map, and the check also keeps the
        // modulo below from dividing by zero.
        if (count <= 0) {
            return;
        }
        // With 3 images, position 7 maps to index 1.
        int index = position % count;
        // Skipped when descriptions are missing or shorter than the image list, so the previous
        // text stays.
        if (homeScreen.descriptionArray != null && index < homeScreen.descriptionArray.length()) {
            homeScreen.imageText.setText(homeScreen.descriptionArray.getString(index));
        }
        // Kept as the raw position minus one, not the modulo index, so selecting position 0 stores
        // -1.
        homeScreen.backPageIndex = position - 1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
