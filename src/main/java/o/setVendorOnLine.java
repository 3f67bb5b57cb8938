/*
 * Rebuilds setTax objects from a Parcel in SafeParcelable layout, keeping only the Bundle stored
 * under field id 2.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class setVendorOnLine implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new setTax[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Field headers are read until the end offset given by the object header; any other id is
        // skipped, so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 appears twice, the later bundle replaces the earlier one; if it never
                // appears, setTax receives null.
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new setTax(bundle);
    }
}
