/*
 * Runs once as a Runnable and moves the activity's pager to position 0 without animation, then
 * writes the first image's description into the activity's label.
 */
package com.jalvivio.client.android.app.activity;

/**
 * Puts the looping promotion pager of the sign-in/sign-up screen on its first image and shows that
 * image's description, which the page-change listener only sets when the page changes. The pager
 * stays at position 0: FragmentStatePagerAdapter keeps a slot for every position up to the current
 * one, so a start in the middle of the endless range would not fit in memory.
 */
public class PagerStartRunnable implements Runnable {
    public final SignInSignUpActivityDesign1 activity;

    public PagerStartRunnable(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing until the adapter exists and has at least one image, so the pager is never
        // moved over an empty set.
        if (activity.promotionalAdapter == null) {
            return;
        }
        if (activity.promotionalAdapter.getRealCount() <= 0) {
            return;
        }
        // Passing false skips the smooth scroll, so the first image appears at once.
        activity.pager.setCurrentItem(0, false);
        if (activity.launchDescriptions != null && activity.launchDescriptions.length() > 0) {
            activity.imageTextView.setText(activity.launchDescriptions.getString(0));
        }
    }
}
