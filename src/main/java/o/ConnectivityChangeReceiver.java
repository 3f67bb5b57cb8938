/*
 * Watches connectivity-change broadcasts for one setDiscountCode holder. read() registers this
 * receiver on the Context that holder.write() returns. Each broadcast then asks holder.read(). The
 * first time it returns true, the holder goes to FirebaseInstanceId.RemoteActionCompatParcelizer
 * with 0L, the receiver unregisters from that same Context and the field is cleared, so later
 * broadcasts do nothing.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.annotation.Nullable;

/**
 * Waits for connectivity-change broadcasts and passes its holder on once that holder reports
 * ready; after that it unregisters itself and drops the holder.
 */
final class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Nullable
    private setDiscountCode holder;

    public ConnectivityChangeReceiver(setDiscountCode code) {
        holder = code;
    }

    /**
     * Calling this again after a successful hand-off throws NullPointerException, because holder
     * is null by then.
     */
    public final void read() {
        FirebaseInstanceId.IconCompatParcelizer();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        holder.write().registerReceiver(this, intentfilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Reads the field once because it is nulled after the first successful hand-off, so later
        // broadcasts return early.
        setDiscountCode current = holder;
        if (current == null) {
            return;
        }
        if (!current.read()) {
            return;
        }
        // Hand the holder back once it reports ready, then stop listening.
        FirebaseInstanceId.IconCompatParcelizer();
        FirebaseInstanceId.RemoteActionCompatParcelizer(holder, 0L);
        // Unregisters with the same context the receiver was registered on in read().
        holder.write().unregisterReceiver(this);
        holder = null;
    }
}
