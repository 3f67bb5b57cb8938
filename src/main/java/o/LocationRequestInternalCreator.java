/*
 * Rebuilds a setFullName from a safe-parcelable parcel. It reads the object's end offset, then
 * loops over field headers, taking a LocationRequest from field 1, a setSingleItemPrice list from
 * field 5, strings from fields 6 and 10 and booleans from fields 7 to 9. Unknown ids are skipped
 * by their encoded length. Any field left unread keeps its default: null, false or the shared
 * default list. newArray gives typed arrays to the framework.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator<setFullName> {
    @Override // android.os.Parcelable.Creator
    public final setFullName createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel offset where this object's data ends; the
        // loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field 5 keeps this default list when the parcel carries no field 5.
        List list = setFullName.IconCompatParcelizer;
        // Stays null when field 1 is absent and reaches the constructor as null.
        LocationRequest locationRequest = null;
        String firstString = null;
        String secondString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // Fields may arrive in any order; each header names its field id, so reading is driven by
        // the id, not by position.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                locationRequest = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 5) {
                list = SafeParcelReader.read(parcel, header, setSingleItemPrice.CREATOR);
            } else if (fieldId == 6) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 7) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 8) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 9) {
                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 10) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondString = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field id order: secondString (field 10) goes last, after the
        // three flags.
        return new setFullName(locationRequest, list, firstString, firstFlag, secondFlag, thirdFlag, secondString);
    }

    @Override // android.os.Parcelable.Creator
    public final setFullName[] newArray(int i) {
        return new setFullName[i];
    }
}
