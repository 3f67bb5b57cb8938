/*
 * Parcelable creator that rebuilds a setFundingPayload from a safe-parcel blob. It walks the
 * blob's fields and keeps the two strings with ids 2 and 3.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The CREATOR of o.setFundingPayload: reads back the two strings its writeToParcel writes (fields 2 and 3). Not in
 * the first commit; written from that class.
 */
public final class setZipLineErrorCode implements Parcelable.Creator<setFundingPayload> {
    @Override
    public final setFundingPayload createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each string stays null if its field is absent from the parcel.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped instead of failing, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new setFundingPayload(first, second);
    }

    @Override
    public final setFundingPayload[] newArray(int size) {
        return new setFundingPayload[size];
    }
}
