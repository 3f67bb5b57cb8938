// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics, not usable from the registry).
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * One instance per process, handing out trackers that keep their hits in memory.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
