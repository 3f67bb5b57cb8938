/*
 * Runnable that finishes a broadcast's pending result when run, so an asynchronous broadcast can
 * be ended from whichever thread runs it; finishing the same pending result twice throws, so it
 * should run once.
 */
package o;

import android.content.BroadcastReceiver;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class PendingResultFinisher implements Runnable {
    final BroadcastReceiver.PendingResult pendingResult;

    /**
     * Only the pending result is kept; the receiver argument is not stored.
     */
    public PendingResultFinisher(CampaignTrackingReceiver campaignTrackingReceiver, BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        BroadcastReceiver.PendingResult result = this.pendingResult;
        // A null pending result makes run do nothing.
        if (result != null) {
            result.finish();
        }
    }
}
