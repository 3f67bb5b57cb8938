package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class getPaymentType implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the block's end offset; fields are read until the position reaches it.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            // Unknown field ids are skipped, so a newer writer with extra fields still parses.
            switch (setMinSelect.write(header)) {
                case 1:
                    // Fields that are missing keep 0, or null for the intent.
                    i = setMinSelect.PlaybackStateCompat(parcel, header);
                    break;
                case 2:
                    i2 = setMinSelect.PlaybackStateCompat(parcel, header);
                    break;
                case 3:
                    intent = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, Intent.CREATOR);
                    break;
                default:
                    setMinSelect.ComponentActivity$5(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // Field 1 is the first argument, field 2 the second, field 3 the intent.
        return new setEncBlock(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new setEncBlock[size];
    }
}
