/*
 * Sends two strings across a Parcel as a safe-parcelable object, first under field id 2 and second
 * under id 3. Because writeNull is false, a null string is left out of the parcel rather than
 * written.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayAtPumpResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayAtPumpResponse> CREATOR = new getZipLineErrorCode();
    public PayAtPumpResponse(String first, String second) {
        this.first = first;
        this.second = second;
    }

    PayAtPumpResponse() {
    }

    String first;
    String second;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, this.first, false);
        SafeParcelWriter.writeString(out, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
