package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class setPhoneNumber implements Parcelable.Creator<setFullName> {
    @Override // android.os.Parcelable.Creator
    public final setFullName createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel offset where this object's data ends; the
        // loop must not read past it.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        // Field 5 keeps this default list when the parcel carries no field 5.
        List list = setFullName.IconCompatParcelizer;
        LocationRequest locationRequest = null;
        String firstString = null;
        String secondString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // Fields may arrive in any order; each header names its field id, so reading is driven by
        // the id, not by position.
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            int fieldId = setMinSelect.write(header);
            if (fieldId == 1) {
                locationRequest = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 5) {
                list = setMinSelect.read(parcel, header, setSingleItemPrice.CREATOR);
            } else if (fieldId == 6) {
                firstString = setMinSelect.IconCompatParcelizer(parcel, header);
            } else if (fieldId == 7) {
                firstFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
            } else if (fieldId == 8) {
                secondFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
            } else if (fieldId == 9) {
                thirdFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
            } else if (fieldId != 10) {
                setMinSelect.ComponentActivity$5(parcel, header);
            } else {
                secondString = setMinSelect.IconCompatParcelizer(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // Argument order differs from field id order: secondString (field 10) goes last, after the
        // three flags.
        return new setFullName(locationRequest, list, firstString, firstFlag, secondFlag, thirdFlag, secondString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new setFullName[i];
    }
}
