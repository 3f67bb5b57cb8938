package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class addFingerPrintAutheticate implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset marks where this object's fields stop in the parcel.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        setUpdatedAt updatedAt = null;
        // Version stays 1 when the parcel carries no field 1.
        int version = 1;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // Fields may arrive in any order; absent ones keep their defaults of 1 or null.
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            switch (setMinSelect.write(header)) {
                case 1:
                    version = setMinSelect.PlaybackStateCompat(parcel, header);
                    break;
                case 2:
                    updatedAt = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, setUpdatedAt.CREATOR);
                    break;
                case 3:
                    firstBinder = setMinSelect.ComponentActivity$3(parcel, header);
                    break;
                case 4:
                    secondBinder = setMinSelect.ComponentActivity$3(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields still read.
                    setMinSelect.ComponentActivity$5(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset before the object is built.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new setTest(version, updatedAt, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of the concrete setTest type, which is the type createFromParcel returns.
        return new setTest[i];
    }
}
