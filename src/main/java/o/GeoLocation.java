package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class GeoLocation
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        PendingIntent pendingIntent = null;
        // Reads entries up to the block end and keeps only id 1, so the PendingIntent stays null
        // when id 1 is absent.
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            if (setMinSelect.write(header) != 1) {
                // Unknown ids are skipped so that extra fields do not break reading.
                setMinSelect.ComponentActivity$5(parcel, header);
                continue;
            }
            pendingIntent = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, PendingIntent.CREATOR);
        }
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new getFundingProviderId(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getFundingProviderId[size];
    }
}
