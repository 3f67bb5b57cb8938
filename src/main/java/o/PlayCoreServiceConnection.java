/*
 * Service connection whose callbacks log the event with the component name, then post follow-up
 * work to the object that orderDiscount.RemoteActionCompatParcelizer() returns. The binder
 * handling and the disconnect cleanup therefore run there, not in the callback itself.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class PlayCoreServiceConnection implements ServiceConnection {
    final getOrderDiscount orderDiscount;

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        getOrderDiscount.IconCompatParcelizer(orderDiscount).MediaBrowserCompat$CustomActionResultReceiver("ServiceConnectionImpl.onServiceConnected(%s)", name);
        orderDiscount.RemoteActionCompatParcelizer().post(new getNote(this, binder));
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        getOrderDiscount.IconCompatParcelizer(orderDiscount).MediaBrowserCompat$CustomActionResultReceiver("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        orderDiscount.RemoteActionCompatParcelizer().post(new PlayCoreServiceDisconnectedTask(this));
    }
    
    /**
     * The second argument is not stored.
     */
    PlayCoreServiceConnection(final getOrderDiscount orderDiscount, final getItemDiscountType type) {
        this.orderDiscount = orderDiscount;
    }
}
