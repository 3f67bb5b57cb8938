package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are read in a loop until the end offset reported by the header. Unknown field ids are
 * skipped, so field 1, the PendingIntent, is optional and stays null if absent.
 */
public final class setAcceptEnrollees implements Parcelable.Creator {
    public setAcceptEnrollees() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        PendingIntent intent = null;

        while(parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            switch(setMinSelect.write(header)) {
                case 1:
                    intent = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    setMinSelect.ComponentActivity$5(parcel, header);
            }
        }

        // After the loop, the end position is checked against the parcel's actual position.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new getPeriodicType(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getPeriodicType[size];
    }
}
