/*
 * Runnable that, under the channel's lock, stores a wrapper around the received binder on the
 * channel, or reports code 0 with a message if the binder is null or wrapping throws.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

final class setAutofireTime implements Runnable {
    private final IBinder binder;
    private final setServiceChannelId channel;

    setAutofireTime(setServiceChannelId channel, IBinder binder) {
        this.channel = channel;
        this.binder = binder;
    }

    public final void run() {
        setServiceChannelId channel = this.channel;
        IBinder binder = this.binder;
        // Other code synchronized on the same channel cannot interleave with these field writes.
        synchronized (channel) {
            if (binder == null) {
                channel.MediaBrowserCompat$CustomActionResultReceiver(0, "Null service connection");
            } else {
                try {
                    channel.IconCompatParcelizer = new setCreatedDateTime(binder);
                } catch (RemoteException e) {
                    channel.MediaBrowserCompat$CustomActionResultReceiver(0, e.getMessage());
                    return;
                }
                // Reached only on success, because the early return keeps a failed wrap from
                // setting this value or calling IconCompatParcelizer().
                channel.MediaBrowserCompat$CustomActionResultReceiver = 2;
                channel.IconCompatParcelizer();
            }
        }
    }
}
