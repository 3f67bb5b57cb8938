package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class setVendorOnLine implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new setTax[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops; fields are read until that point.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            // Only field id 2 holds the bundle; every other field is skipped, so unknown fields do
            // not break parsing.
            if (setMinSelect.write(header) != 2) {
                setMinSelect.ComponentActivity$5(parcel, header);
            } else {
                bundle = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before building the object.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // If field 2 is missing, setTax is built with a null bundle.
        return new setTax(bundle);
    }
}
