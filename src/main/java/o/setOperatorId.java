package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class setOperatorId implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            int fieldId = setMinSelect.write(header);
            // Field 2 holds southwest and field 3 northeast. Any other field is skipped by its
            // header, so unknown fields do not stop decoding.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    setMinSelect.ComponentActivity$5(parcel, header);
                } else {
                    northeast = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, LatLng.CREATOR);
                }
            } else {
                southwest = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, LatLng.CREATOR);
            }
        }
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // A corner missing from the parcel is passed on as null.
        return new LatLngBounds(southwest, northeast);
    }

    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
