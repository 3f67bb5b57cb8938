/*
 * Packs a request id, an error object and a funding payload into a Parcel as one safe-parcelable
 * object under field ids 2, 3 and 5, and CREATOR reads it back; id 4 is never written.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayAtPumpRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayAtPumpRequest> CREATOR = new getZipLineErrorId();
    PayAtPumpRequest(String requestId,
            PayAtPumpError error,
            PayAtPumpFundingPayload fundingPayload) {
        this.requestId = requestId;
        this.error = error;
        this.fundingPayload = fundingPayload;
    }

    PayAtPumpRequest() {
    }

    String requestId;
    PayAtPumpError error;
    /**
     * Although deprecated, this field is still written under field id 5, so removing it changes
     * what readers of the parcel receive.
     */
    @Deprecated
    PayAtPumpFundingPayload fundingPayload;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull set to false, a null requestId is left out of the parcel rather than
        // written as an empty field.
        SafeParcelWriter.writeString(out, 2, requestId, false);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(out, 3, error, flags, false);
        SafeParcelWriter.writeParcelable(out, 5, fundingPayload, flags, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
