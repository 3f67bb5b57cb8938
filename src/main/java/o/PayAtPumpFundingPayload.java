/*
 * Carries two long limits across a Parcel as a safe-parcelable object: readLimit goes under field
 * id 2 and writeLimit under id 3.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayAtPumpFundingPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayAtPumpFundingPayload> CREATOR = new getZipLineUserAccountLocked();
    public PayAtPumpFundingPayload(long readLimit, long writeLimit) {
        this.readLimit = readLimit;
        this.writeLimit = writeLimit;
    }

    PayAtPumpFundingPayload() {
    }

    long readLimit;
    long writeLimit;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header position returned here must be passed to finishObjectHeader, which writes the
        // object's length back into that slot.
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 2, readLimit);
        SafeParcelWriter.writeLong(out, 3, writeLimit);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
