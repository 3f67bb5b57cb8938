package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarWashService implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        String secondText = null;
        String firstText = null;
        int number = 0;
        do {
            if (parcel.dataPosition() < end) {
                int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
                switch (setMinSelect.write(header)) {
                    case 2:
                        firstText = setMinSelect.IconCompatParcelizer(parcel, header);
                        break;

                    case 3:
                        secondText = setMinSelect.IconCompatParcelizer(parcel, header);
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
            return new FundingProviderResponse(firstText, secondText, number);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FundingProviderResponse[size];
    }

}
