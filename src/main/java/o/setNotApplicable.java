package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

/**
 * Rebuilds getStrSubscribeDatetime from a parcel written as numbered fields; field 4 has no case
 * and is skipped.
 */
public final class setNotApplicable implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        ArrayList requests = null;
        getText textItem = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Reads headers until the recorded end position, so fields may arrive in any order and
        // absent ones keep their defaults.
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            switch (setMinSelect.write(header)) {
                case 1:
                    requests = setMinSelect.read(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    firstFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    break;
                case 3:
                    secondFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    break;
                case 5:
                    textItem = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, getText.CREATOR);
                    break;
                // Unknown field ids are skipped rather than rejected, which lets newer writers add
                // fields.
                default:
                    setMinSelect.ComponentActivity$5(parcel, header);
                    break;
            }
        }
        // Checks the read stopped exactly at the object's end before constructing the result.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new getStrSubscribeDatetime(requests, firstFlag, secondFlag, textItem);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getStrSubscribeDatetime[size];
    }
}
