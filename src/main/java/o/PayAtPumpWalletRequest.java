/*
 * Bundles a request id, a selected payment method type string and three parcelable payloads into
 * one safe-parcelable object. writeToParcel emits them under field ids 2 to 6, in the same order
 * as the constructor parameters, and CREATOR rebuilds the object on the reading side.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayAtPumpWalletRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayAtPumpWalletRequest> CREATOR = new getZipLineUserEnteredWrongPin();
    PayAtPumpWalletRequest(String requestId, String selectedPaymentMethodType,
                           PayAtPumpFundingPayload payload,
                           setFundingPayload error,
                           setFundingPayload fundingPayload) {
        this.requestId = requestId;
        // The selected payment method type is stored in the field named first and goes out under
        // field id 3.
        this.first = selectedPaymentMethodType;
        this.payload = payload;
        this.error = error;
        this.fundingPayload = fundingPayload;
    }

    PayAtPumpWalletRequest() {
    }

    String requestId;
    String first;
    PayAtPumpFundingPayload payload;
    /**
     * Both deprecated payloads are still written, under ids 5 and 6; because writeNull is false, a
     * null payload is skipped.
     */
    @Deprecated
    setFundingPayload error;
    @Deprecated
    setFundingPayload fundingPayload;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, this.requestId, false);
        SafeParcelWriter.writeString(out, 3, this.first, false);
        SafeParcelWriter.writeParcelable(out, 4, this.payload, flags, false);
        SafeParcelWriter.writeParcelable(out, 5, this.error, flags, false);
        SafeParcelWriter.writeParcelable(out, 6, this.fundingPayload, flags, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
