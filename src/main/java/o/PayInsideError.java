/*
 * Holds the result of a payment flow and serializes it as a safe-parcelable object under field ids
 * 1 to 8. The fields are an id, a wallet object, a user address, a funding payload, a payment
 * method type, a merchant transaction id and two Bundles. IconCompatParcelizer rebuilds an
 * instance from an Intent by passing the Intent, the fixed key string and CREATOR to
 * setValues.RemoteActionCompatParcelizer. RemoteActionCompatParcelizer returns the stored merchant
 * transaction id.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class PayInsideError extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayInsideError> CREATOR = new getZipLineUserHasToken();
    String selectedPaymentMethodType;
    setIsSupported fullWallet;
    UserAddress address;
    Bundle extraData;
    String merchantTransactionId;
    Bundle extraCardinalActionList;
    String id;
    PayInsideFundingPayload fundingPayload;

    /**
     * Private, so outside code cannot create an empty instance; every reference field here starts
     * as null.
     */
    private PayInsideError() {
    }

    PayInsideError(String id, setIsSupported fullWallet,
                   UserAddress selectedAddress, PayInsideFundingPayload fundingPayload,
                   String selectedPaymentMethodType, Bundle extraData,
                   String merchantTransactionId, Bundle extraCardinalActionList) {
        this.id = id;
        this.fullWallet = fullWallet;
        this.address = selectedAddress;
        this.fundingPayload = fundingPayload;
        this.selectedPaymentMethodType = selectedPaymentMethodType;
        this.extraData = extraData;
        this.merchantTransactionId = merchantTransactionId;
        this.extraCardinalActionList = extraCardinalActionList;
    }

    /**
     * Returns the result of setValues.RemoteActionCompatParcelizer unchanged, handing it the
     * Intent, the key string and this class's CREATOR.
     */
    public static PayInsideError IconCompatParcelizer(Intent data) {
        return setValues.RemoteActionCompatParcelizer(data, "com.google.android.gms.wallet.PaymentData", CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        // Field id 1 holds the id. The two Bundles are written at ids 6 and 8, with the
        // transaction id at id 7 between them.
        SafeParcelWriter.writeString(out, 1, this.id, false);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(out, 2, this.fullWallet, flags, false);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(out, 3, this.address, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, this.fundingPayload, flags, false);
        SafeParcelWriter.writeString(out, 5, this.selectedPaymentMethodType, false);
        SafeParcelWriter.writeBundle(out, 6, this.extraData, false);
        SafeParcelWriter.writeString(out, 7, this.merchantTransactionId, false);
        SafeParcelWriter.writeBundle(out, 8, this.extraCardinalActionList, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }

    public String RemoteActionCompatParcelizer() {
        return this.merchantTransactionId;
    }
}
