/*
 * Keeps the Wallet it was constructed with and passes each status and error together with that
 * wallet to setTerminalSupport, ignoring the Bundle.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class setDistance extends o.setStrLabel {

    public setDistance(Wallet wallet1) {
        wallet = wallet1;
    }

    public final void MediaBrowserCompat$CustomActionResultReceiver(Status status, PayInsideError payinside, Bundle bundle) {
        setTerminalSupport.RemoteActionCompatParcelizer(status, payinside, wallet);
    }

    private final Wallet wallet;
}
