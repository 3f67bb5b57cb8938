/*
 * Connects a bound service to its setThumbnailImageUrl owner. On connect it turns the binder into
 * a setMaxLength broker, stores it on the owner while holding a lock object taken from the owner,
 * then notifies the owner with serviceId. On disconnect it clears the stored broker under the same
 * lock and posts message 6 to the owner's handler. serviceId is fixed at construction and goes
 * with every notification.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    final setThumbnailImageUrl owner;
    /**
     * Sent back to the owner with every connect and disconnect report.
     */
    private final int serviceId;

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        setThumbnailImageUrl client = this.owner;
        // A null binder is reported to the owner with code 16, and nothing is stored.
        if (iBinder == null) {
            setThumbnailImageUrl.access$2400(client, 16);
            return;
        }
        synchronized (setThumbnailImageUrl.MediaBrowserCompat$CustomActionResultReceiver(client)) {
            setMaxLength broker;
            setThumbnailImageUrl target = this.owner;
            // A binder from the same process returns its local object directly. Any other binder
            // is wrapped in a getPassword proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof setMaxLength)) {
                // The wrapper is a GmsServiceBrokerProxy that holds this binder and sends each
                // call through it.
                broker = new GmsServiceBrokerProxy(iBinder);
            } else {
                broker = (setMaxLength) queryLocalInterface;
            }
            setThumbnailImageUrl.RemoteActionCompatParcelizer(target, broker);
        }
        // The owner is notified only after the lock is released.
        this.owner.RemoteActionCompatParcelizer(0, null, this.serviceId);
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (setThumbnailImageUrl.MediaBrowserCompat$CustomActionResultReceiver(this.owner)) {
            setThumbnailImageUrl.RemoteActionCompatParcelizer(this.owner, null);
        }
        // The broker is cleared under the same lock before message 6 (arg1 serviceId, arg2 1) is
        // posted to the owner's handler.
        Handler handler = this.owner.write;
        // obtainMessage puts what, arg1 and arg2 into a pooled Message, and sendMessage queues it
        // for the handler's thread instead of running it on the binder callback.
        handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
    }

    public GmsServiceConnection(setThumbnailImageUrl client, int serviceId) {
        this.owner = client;
        this.serviceId = serviceId;
    }
}
