package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that builds getConfig from six id-tagged fields. An absent field keeps its default, and
 * unknown ids are skipped.
 */
public final class setCustom6 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        getMaxLengthField field = null;
        boolean flag2 = false;
        boolean flag3 = false;
        int[] array4 = null;
        int intField5 = 0;
        int[] array6 = null;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            // Ids 2 and 3 hold booleans, ids 4 and 6 hold int arrays, and id 5 holds an int. A
            // writer using other types at these ids would fail to read.
            switch (setMinSelect.write(header)) {
                case 1:
                    field = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, getMaxLengthField.CREATOR);
                    break;
                case 2:
                    flag2 = setMinSelect.MediaDescriptionCompat(parcel, header);
                    break;
                case 3:
                    flag3 = setMinSelect.MediaDescriptionCompat(parcel, header);
                    break;
                case 4:
                    // An absent array stays null rather than becoming an empty array.
                    array4 = setMinSelect.RemoteActionCompatParcelizer(parcel, header);
                    break;
                case 5:
                    intField5 = setMinSelect.PlaybackStateCompat(parcel, header);
                    break;
                case 6:
                    array6 = setMinSelect.RemoteActionCompatParcelizer(parcel, header);
                    break;
                default:
                    setMinSelect.ComponentActivity$5(parcel, header);
                    break;
            }
        }
        // Fails if reading did not end exactly at the recorded end of the object.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new getConfig(field, flag2, flag3, array4, intField5, array6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new getConfig[i];
    }
}
