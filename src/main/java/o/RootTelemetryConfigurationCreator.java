/*
 * Rebuilds a RootTelemetryConfiguration from a parcel written in the SafeParcel tagged-field
 * format. createFromParcel reads the object header to find the end offset, loops over the tagged
 * fields and puts each one into one of five locals by its id, then checks the end position before
 * calling the constructor. newArray supplies typed arrays for Parcelable bulk reads.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object in the parcel; reading stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean secondFlag = false;
        int fourthValue = 0;
        boolean thirdFlag = false;
        // A field missing from the parcel keeps its default of 0 or false.
        int firstValue = 0;
        int fifthValue = 0;
        // Read fields by their tag id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids 1, 4 and 5 carry ints and ids 2 and 3 carry booleans; a repeated id overwrites
            // the earlier value, so the last occurrence wins.
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                // Skip an unknown field id so data written with extra fields still reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fifthValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset, so a malformed parcel fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order is ids 1, 2, 3, 4, 5, which matches the tag order.
        return new RootTelemetryConfiguration(firstValue, secondFlag, thirdFlag, fourthValue, fifthValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of nulls sized for the caller to fill; a negative size throws
        // NegativeArraySizeException.
        return new RootTelemetryConfiguration[size];
    }
}
