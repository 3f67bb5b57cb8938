/*
 * Builds a LocationAvailability from a parcel written in the safe-parcelable layout.
 * createFromParcel reads the object header to learn where this object's data ends. It then reads
 * field headers one at a time up to that offset, keeps each recognised field in a local and skips
 * the rest. Because the locals start at defaults, a parcel that lacks some fields still yields an
 * object. newArray supplies typed arrays to the Parcelable machinery.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

/**
 * Reads LocationAvailability from a safe-parcelable block.
 */
public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops, so the loop never
        // reads into data that follows the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply to fields missing from the parcel: status 1000, both other statuses 1,
        // time 0, entries null.
        int status = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        getQuestions[] entries = null;
        long time = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Nested checks map field ids 1 to 5 to their values; any other id is skipped by
            // length.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                entries = SafeParcelReader.IconCompatParcelizer(parcel, header, getQuestions.CREATOR);
                            }
                        } else {
                            status = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        time = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                firstStatus = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Confirms the loop consumed exactly up to end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes its arguments in the order of fields 4, 1, 2, 3 and 5, so status
        // comes first even though it is read from field 4.
        return new LocationAvailability(status, firstStatus, secondStatus, time, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Every element starts as null; the caller fills the array.
        return new LocationAvailability[size];
    }
}
