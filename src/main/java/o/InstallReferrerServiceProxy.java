/*
 * Client-side Binder proxy for the install referrer service. The constructor passes the IBinder
 * and the service's interface descriptor to the base class. The one call writes a Bundle into a
 * request parcel, sends it as transaction 1 through the inherited write, and reads a Bundle back
 * from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends createCreditCard implements getFavStores {
    InstallReferrerServiceProxy(IBinder iBinder) {
        // This descriptor must match the interface token of the remote referrer service, or the
        // remote side rejects the transaction.
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override // o.getFavStores
    public final Bundle MediaBrowserCompat$CustomActionResultReceiver(Bundle bundle) throws RemoteException {
        Parcel request = RemoteActionCompatParcelizer();
        // deleteAccount.write puts the caller's bundle into the request parcel before it is sent.
        deleteAccount.write(request, bundle);
        // Binder transaction code 1
        Parcel reply = write(1, request);
        // Read the Bundle before recycling, because the reply parcel must not be touched after
        // recycle.
        Bundle result = deleteAccount.MediaBrowserCompat$CustomActionResultReceiver(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
