/*
 * Client-side binder proxy for the wallet IOwService interface. Each method writes its arguments
 * into a fresh parcel in a fixed order and sends it as one numbered transaction through the base
 * class.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OwServiceProxy extends isFaveStore implements IInterface {
    OwServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wallet.internal.IOwService");
    }

    /**
     * Arguments are written as params, bundle, then callbacks under transaction code 19, and the
     * service unparcels them in that same order, so reordering the writes breaks the call.
     */
    public final void sendWithStac(getStac createParams, Bundle bundle, WalletServiceCallbacks stru) throws RemoteException {
        Parcel parcel = IconCompatParcelizer();
        getAccountSubscriptionInfo.MediaBrowserCompat$CustomActionResultReceiver(parcel, createParams);
        getAccountSubscriptionInfo.MediaBrowserCompat$CustomActionResultReceiver(parcel, bundle);
        getAccountSubscriptionInfo.MediaBrowserCompat$CustomActionResultReceiver(parcel, stru);
        read(19, parcel);
    }

    /**
     * Same parcel layout as sendWithStac, sent as transaction code 14.
     */
    public final void sendWithDisplayName(getDisplayName paymentMethodTokenizationParams, Bundle bundle, WalletServiceCallbacks stru) throws RemoteException {
        Parcel parcel = IconCompatParcelizer();
        getAccountSubscriptionInfo.MediaBrowserCompat$CustomActionResultReceiver(parcel, paymentMethodTokenizationParams);
        getAccountSubscriptionInfo.MediaBrowserCompat$CustomActionResultReceiver(parcel, bundle);
        getAccountSubscriptionInfo.MediaBrowserCompat$CustomActionResultReceiver(parcel, stru);
        read(14, parcel);
    }
}
