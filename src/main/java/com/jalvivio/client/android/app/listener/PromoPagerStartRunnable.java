/*
 * Written as a Runnable so it can be posted to run after layout. It stops when there is no adapter
 * or no image, jumps to position 0 without animation, and sets the first description itself.
 */
package com.jalvivio.client.android.app.listener;

import com.jalvivio.client.android.app.activity.HomeScreen;

/**
 * Puts the looping promotion pager of the launch screen on its first image and shows that image's
 * description, which the page-change listener only sets when the page changes. The pager stays at
 * position 0: FragmentStatePagerAdapter keeps a slot for every position up to the current one, so
 * a start in the middle of the endless range would not fit in memory.
 */
public class PromoPagerStartRunnable implements Runnable {
    public final HomeScreen homeScreen;

    public PromoPagerStartRunnable(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void run() {
        if (homeScreen.mAdapter == null) {
            return;
        }
        if (homeScreen.mAdapter.getRealCount() <= 0) {
            return;
        }
        // false skips the scroll animation; selecting page 0 when it is already current may fire
        // no page-change callback, which is why the text is set below.
        homeScreen.promotionalPager.setCurrentItem(0, false);
        // Guarded, so a missing or empty description list leaves the text as it is.
        if (homeScreen.descriptionArray != null && homeScreen.descriptionArray.length() > 0) {
            homeScreen.imageText.setText(homeScreen.descriptionArray.getString(0));
        }
    }
}
