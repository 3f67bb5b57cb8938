/*
 * Updates the paging state shared with the sign-in/sign-up activity each time a page is selected;
 * the activity reads currentPage and pageCount, and the scroll callbacks do nothing.
 */
package com.jalvivio.client.android.app.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the promotion pager of the sign-in/sign-up screen: shows the description of the image
 * in view and keeps the page Back returns to (currentPage) and how far the user is from the first
 * image (pageCount, 0 on the first image, where Back leaves the app).
 */
public class PagerPageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final SignInSignUpActivityDesign1 activity;

    public PagerPageChangeListener2(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = activity.promotionalAdapter == null ? 0 : activity.promotionalAdapter.getRealCount();
        // With no adapter or no images nothing changes, which also keeps the modulo below from
        // dividing by zero.
        if (count <= 0) {
            return;
        }
        // Positions run past the real image count, so the remainder picks the image: with 3
        // images, position 4 is image 1, which sets currentPage to 3 and pageCount to 1.
        int index = position % count;
        if (activity.launchDescriptions != null && index < activity.launchDescriptions.length()) {
            activity.imageTextView.setText(activity.launchDescriptions.getString(index));
        }
        activity.currentPage = position - 1;
        activity.pageCount = index;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
