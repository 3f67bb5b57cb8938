/*
 * Rebuilds a setStrResult from a safe-parcel stream by walking the object's fields and keeping
 * only the byte array stored under field id 1.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class getMinRedemptionInterval implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        byte[] bytes = null;
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Other field ids are skipped. A repeated field 1 keeps its last value, and a missing
            // one passes null to setStrResult.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new setStrResult(bytes);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new setStrResult[n];
    }
}
