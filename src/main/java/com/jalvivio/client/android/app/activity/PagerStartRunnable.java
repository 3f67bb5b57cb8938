package com.jalvivio.client.android.app.activity;

/**
 * Moves the looping promotion pager of the sign-in/sign-up screen to the middle of its range, on
 * its first image, so it can be swiped both ways.
 */
public class PagerStartRunnable implements Runnable {
    public final SignInSignUpActivityDesign1 activity;

    public PagerStartRunnable(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.promotionalAdapter == null) {
            return;
        }
        int count = activity.promotionalAdapter.getRealCount();
        if (count <= 0) {
            return;
        }
        int middle = Integer.MAX_VALUE / 2;
        activity.pager.setCurrentItem(middle - middle % count, false);
    }
}
