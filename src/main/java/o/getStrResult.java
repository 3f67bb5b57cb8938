/*
 * Wraps a single byte array that is written to a Parcel as safe-parcel field 2.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class getStrResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getStrResult> CREATOR = new setIsPayByMobileActive();
    final byte[] data;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The no-argument constructor uses an empty array, so data is not null when an object is built
     * this way.
     */
    getStrResult() {
        this(new byte[0]);
    }

    public getStrResult(byte[] data) {
        this.data = data;
    }
}
