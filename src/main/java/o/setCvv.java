package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a getCvv from a parcel whose fields are tagged by id. The tags may appear in any order.
 */
public final class setCvv implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The position where this object's data ends. The loop reads fields until it reaches it.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        long secondLong = 0;
        long firstLong = 0;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        Bundle bundle = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            // The id taken from each field header picks which local variable receives the value.
            switch (setMinSelect.write(header)) {
                case 1:
                    firstLong = setMinSelect.PlaybackStateCompat$CustomAction(parcel, header);
                    break;
                case 2:
                    secondLong = setMinSelect.PlaybackStateCompat$CustomAction(parcel, header);
                    break;
                case 3:
                    flag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    break;
                case 4:
                    text1 = setMinSelect.IconCompatParcelizer(parcel, header);
                    break;
                case 5:
                    text2 = setMinSelect.IconCompatParcelizer(parcel, header);
                    break;
                case 6:
                    text3 = setMinSelect.IconCompatParcelizer(parcel, header);
                    break;
                case 7:
                    bundle = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    setMinSelect.ComponentActivity$5(parcel, header);
                    break;
            }
        }
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // Any field missing from the parcel keeps its default above (0, false or null). Arguments
        // follow id order: id 1 first, id 2 second.
        return new getCvv(firstLong, secondLong, flag, text1, text2, text3, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new getCvv[i];
    }
}
