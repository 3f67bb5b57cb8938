/*
 * A setCardHolder task, created with code 3 and a Wallet<Void> handler, that delegates to the
 * IconCompatParcelizer member of a getNickName. Running it calls that member with getdate.write()
 * and the inherited IconCompatParcelizer field. If the member yields a key, the getNickName is
 * recorded in getdate's MediaMetadataCompat under it. The boolean check and the GmsFeature array
 * also come straight from that member.
 */
package o;

import android.os.RemoteException;

public final class setDiscountItem extends setCardHolder<Void> {
    public final getNickName RemoteActionCompatParcelizer;

    public setDiscountItem(getNickName _nickName, Wallet<Void> _registrationHandler) {
        super(3, _registrationHandler);
        this.RemoteActionCompatParcelizer = _nickName;
    }

    public final boolean MediaBrowserCompat$CustomActionResultReceiver(getDate<?> getdate) {
        return this.RemoteActionCompatParcelizer.IconCompatParcelizer.IconCompatParcelizer();
    }

    public final void RemoteActionCompatParcelizer(getDate<?> getdate) throws RemoteException {
        this.RemoteActionCompatParcelizer.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(getdate.write(), this.IconCompatParcelizer);
        getHeaderInfo.RemoteActionCompatParcelizer key = this.RemoteActionCompatParcelizer.IconCompatParcelizer.RemoteActionCompatParcelizer();
        // A null key skips recording, so the getNickName is then not stored in that map.
        if (key != null) {
            getdate.MediaMetadataCompat().put(key, this.RemoteActionCompatParcelizer);
        }
    }

    /**
     * This callback is intentionally empty, so nothing runs when it is invoked.
     */
    public final void IconCompatParcelizer(getReferenceLine getreferenceline, boolean z) {
    }

    public final GmsFeature[] write(getDate<?> getdate) {
        return this.RemoteActionCompatParcelizer.IconCompatParcelizer.write();
    }
}
