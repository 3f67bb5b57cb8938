/*
 * Rebuilds setTest objects from a SafeParcel-encoded Parcel. The object header gives the end
 * position, and each field header then selects a slot by id: 1 is an int, 2 is read through
 * setUpdatedAt.CREATOR, and 3 and 4 are binders.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class addFingerPrintAutheticate implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        setUpdatedAt updatedAt = null;
        // Stays 1 when field 1 is absent, while the other fields stay null.
        int version = 1;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    updatedAt = SafeParcelReader.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, setUpdatedAt.CREATOR);
                    break;
                case 3:
                    firstBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so extra fields do not
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position is not exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new setTest(version, updatedAt, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setTest[i];
    }
}
