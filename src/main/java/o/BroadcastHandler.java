/*
 * Callback that receives a broadcast's context and intent through its single method.
 */
package o;

import android.content.Context;
import android.content.Intent;

/**
 * The other version's owner of the receiver o.ForwardingBroadcastReceiver, which hands it each broadcast (not in
 * the first commit; written from that caller, with the member it calls).
 */
interface BroadcastHandler {
    void RemoteActionCompatParcelizer(Context context, Intent intent);
}
