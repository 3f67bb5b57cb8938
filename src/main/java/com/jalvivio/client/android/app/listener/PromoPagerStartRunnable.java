package com.jalvivio.client.android.app.listener;

import com.jalvivio.client.android.app.activity.HomeScreen;

/**
 * Moves the looping promotion pager of the launch screen to the middle of its range, on its first
 * image, so it can be swiped both ways.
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
        int count = homeScreen.mAdapter.getRealCount();
        if (count <= 0) {
            return;
        }
        int middle = Integer.MAX_VALUE / 2;
        homeScreen.promotionalPager.setCurrentItem(middle - middle % count, false);
    }
}
