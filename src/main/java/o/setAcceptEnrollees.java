/*
 * Rebuilds a getPeriodicType from a parcel in SafeParcelable layout. It reads the object header to
 * learn where the data ends, then takes field 1 as a PendingIntent and skips every other field id.
 * A parcel without field 1 gives a null intent.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class setAcceptEnrollees implements Parcelable.Creator {
    public setAcceptEnrollees() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end; the loop reads fields until it gets
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent intent = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    // Unknown field ids are stepped over by their encoded size, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getPeriodicType(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array of the product class, with every slot null.
        return new getPeriodicType[size];
    }
}
