package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen helpers of the landing screens.
 */
public class Utilz {

    /**
     * Configuration.ORIENTATION_LANDSCAPE when the screen is wider than tall, otherwise
     * Configuration.ORIENTATION_PORTRAIT.
     */
    public static int getOrientation(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels > metrics.heightPixels ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }
}
