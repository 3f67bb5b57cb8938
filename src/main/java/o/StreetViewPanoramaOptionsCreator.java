/*
 * Rebuilds StreetViewPanoramaOptions from a parcel in the safe-parcelable format. It reads the
 * block header to learn where the object ends, then loops over tagged fields and stores each one
 * by its id until the end offset, and finally passes all ten values to the options constructor.
 * Fields may arrive in any order or be missing.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads StreetViewPanoramaOptions from a safe-parcelable block, field by field in any order.
 */
public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset just past this object's block; the loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.maps.model.StreetViewPanoramaCamera camera = null;
        String panoramaId = null;
        LatLng position = null;
        Integer radius = null;
        setDatetime datetime = null;
        // Option bytes default to 0 when their field is absent, and the object fields default to
        // null.
        byte option1 = 0;
        byte option2 = 0;
        byte option3 = 0;
        byte option4 = 0;
        byte option5 = 0;
        // If an id appears twice, the later value wins, because each case simply reassigns its
        // variable.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids start at 2, so id 1 or any id above 11 goes to the default branch and is
            // skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    camera = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.maps.model.StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoramaId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    radius = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    option1 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    option2 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    option3 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    option4 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    option5 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    // Field 11 goes through a different reader method than the other parcelable
                    // fields and uses the CREATOR of setDatetime.
                    datetime = SafeParcelReader.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, setDatetime.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded length, so newer writers with
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Verifies the read position landed exactly on end, which catches truncated or malformed
        // input.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor: camera, id, position, radius, the five option
        // bytes for ids 6 to 10 in order, then datetime.
        return new StreetViewPanoramaOptions(camera, panoramaId, position, radius, option1, option2, option3, option4, option5, datetime);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only allocates the array; its entries stay null until the caller fills them.
        return new StreetViewPanoramaOptions[size];
    }
}
