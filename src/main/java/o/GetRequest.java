/*
 * Holds two strings and two integers and writes them into a Parcel as a safe-parcel object with
 * field ids 2 to 5. The class is marked deprecated.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class GetRequest
extends AbstractSafeParcelable {
    /**
     * Creator used to read these objects back out of a Parcel.
     */
    public static final Parcelable.Creator<GetRequest> CREATOR = new isIsPreferenceSet();
    final String first;
    final String second;
    final int type;
    final int number;

    public GetRequest(String first, String second, int type, int number) {
        this.first = first;
        this.second = second;
        this.type = type;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written between the two header calls in id order, 2 to 5. A null string is
        // left out because writeNull is false.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.first, false);
        SafeParcelWriter.writeString(parcel, 3, this.second, false);
        SafeParcelWriter.writeInt(parcel, 4, this.type);
        SafeParcelWriter.writeInt(parcel, 5, this.number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
