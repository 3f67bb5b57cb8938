package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CarWashItemsItem implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        boolean secondFlag = true;
        ArrayList<Integer> list = null;
        boolean thirdFlag = false;
        int number = 0;
        do {
            if (parcel.dataPosition() < end) {
                int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
                switch (setMinSelect.write(header)) {
                    case 1:
                        list = setMinSelect.write(parcel, header);
                        break;

                    case 2:
                        secondFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                        break;

                    case 3:
                        thirdFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                        break;

                    case 4:
                        number = setMinSelect.PlaybackStateCompat(parcel, header);
                        break;

                    default:
                        setMinSelect.ComponentActivity$5(parcel, header);
                        break;
                }
                continue;
            }
            setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
            return new ResponseItem(list, secondFlag, thirdFlag, number);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResponseItem[size];
    }

}
