/*
 * BroadcastReceiver whose only state is its owning BroadcastHandler, so registering it routes
 * every system broadcast callback into that owner.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForwardingBroadcastReceiver extends BroadcastReceiver {
    /**
     * Final, so every broadcast goes to the same owner for the receiver's whole life.
     */
    final BroadcastHandler IconCompatParcelizer;

    /**
     * The slot argument is accepted but not stored.
     */
    ForwardingBroadcastReceiver(BroadcastHandler owner, setSlot_index slot) {
        this.IconCompatParcelizer = owner;
    }

    public final void onReceive(Context context, Intent intent) {
        // Every broadcast goes straight to the owner with its context and intent.
        this.IconCompatParcelizer.RemoteActionCompatParcelizer(context, intent);
    }
}
