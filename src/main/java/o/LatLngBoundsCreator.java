/*
 * Rebuilds LatLngBounds from the safe-parcel layout. It reads the object header, walks the field
 * headers up to the recorded end, and decodes the two LatLng corners with LatLng.CREATOR. It then
 * checks the final position before building the result.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        // Stops at the end given by the header, not at the parcel's size, so data after this
        // object is left for the caller.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 2 holds southwest and field 3 northeast. Any other field is skipped by its
            // header, so unknown fields do not stop decoding.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                }
            } else {
                // If a field id repeats, the later value wins, because each read overwrites the
                // variable.
                southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Throws if reading stopped anywhere other than end, so a malformed parcel fails instead
        // of giving bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A corner missing from the parcel is passed on as null.
        return new LatLngBounds(southwest, northeast);
    }

    public final Object[] newArray(int size) {
        // Returns an array of the concrete type so it can hold LatLngBounds elements; every slot
        // starts null.
        return new LatLngBounds[size];
    }
}
