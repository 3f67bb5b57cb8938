/*
 * Task that asks RemoteActionCompatParcelizer.MediaDescriptionCompat for its next delay on each
 * run and reschedules itself while its host is visible and flagged, or stops when the delay is
 * negative.
 */
package o;

import java.util.concurrent.TimeUnit;

class PollingTask extends max {
    PollingTask(halfToIntBits halftointbits) {
        super(halftointbits);
    }

    @Override
    public void write() {
        long delay = RemoteActionCompatParcelizer.MediaDescriptionCompat.MediaBrowserCompat$CustomActionResultReceiver(RemoteActionCompatParcelizer.RemoteActionCompatParcelizer);
        // A non-negative delay sets the next due time on the uptime clock; for example, a delay of
        // 500 at uptime 10000 gives 10500.
        if (delay >= 0) {
            RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver = android.os.SystemClock.uptimeMillis() + delay;
            // The task removes itself and schedules itself again after delay ms, keeping the
            // returned handle in MediaBrowserCompat$MediaItem.
            if (RemoteActionCompatParcelizer.isVisible() && RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver && !RemoteActionCompatParcelizer.read) {
                RemoteActionCompatParcelizer.IconCompatParcelizer.remove(this);
                RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem = RemoteActionCompatParcelizer.IconCompatParcelizer.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            if (!RemoteActionCompatParcelizer.MediaMetadataCompat.isEmpty() && RemoteActionCompatParcelizer.RemoteActionCompatParcelizer() == RemoteActionCompatParcelizer.MediaDescriptionCompat.MediaBrowserCompat$ItemReceiver() - 1) {
                RemoteActionCompatParcelizer.write.sendEmptyMessageAtTime(RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(), RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver);
            }
        } else {
            // A negative delay clears the due time and the flag, so no rescheduling happens until
            // the flag is set again.
            RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver = Long.MIN_VALUE;
            RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver = false;
        }
        // Message -1 is sent only when none is pending, so repeated runs don't queue duplicates.
        if (RemoteActionCompatParcelizer.isVisible() && !RemoteActionCompatParcelizer.write.hasMessages(-1)) {
            RemoteActionCompatParcelizer.write.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
