// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (play-services-analytics, not usable from the registry).
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the install referrer broadcast. There is no analytics service here, so the referrer
 * is left to subclasses.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {

    /**
     * Empty here, while the library's receiver passes the referrer on for campaign tracking.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
