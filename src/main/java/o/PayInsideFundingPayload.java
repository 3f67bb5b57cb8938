/*
 * A code and name pair carried across a Parcel as a safe-parcelable object. The int code goes
 * under field id 2 and the name string under id 3, and a null name is left out.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayInsideFundingPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayInsideFundingPayload> CREATOR = new PreferredResponse();
    int code;
    String name;

    private PayInsideFundingPayload() {
    }

    PayInsideFundingPayload(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.code);
        SafeParcelWriter.writeString(out, 3, this.name, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
