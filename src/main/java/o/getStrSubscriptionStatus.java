package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

/**
 * Reads LocationAvailability from a safe-parcelable block.
 */
public final class getStrSubscriptionStatus implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        // Defaults apply to fields missing from the parcel: status 1000, both other statuses 1,
        // time 0, entries null.
        int status = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        getQuestions[] entries = null;
        long time = 0;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            int fieldId = setMinSelect.write(header);
            // Nested checks map field ids 1 to 5 to their values; any other id is skipped by
            // length.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                setMinSelect.ComponentActivity$5(parcel, header);
                            } else {
                                entries = setMinSelect.IconCompatParcelizer(parcel, header, getQuestions.CREATOR);
                            }
                        } else {
                            status = setMinSelect.PlaybackStateCompat(parcel, header);
                        }
                    } else {
                        time = setMinSelect.PlaybackStateCompat$CustomAction(parcel, header);
                    }
                } else {
                    secondStatus = setMinSelect.PlaybackStateCompat(parcel, header);
                }
            } else {
                firstStatus = setMinSelect.PlaybackStateCompat(parcel, header);
            }
        }
        // Confirms the loop consumed exactly up to end.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new LocationAvailability(status, firstStatus, secondStatus, time, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
