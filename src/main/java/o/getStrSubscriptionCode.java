package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads StreetViewPanoramaOptions from a safe-parcelable block, field by field in any order.
 */
public final class getStrSubscriptionCode implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset just past this object's block; the loop must not read beyond it.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        com.google.android.gms.maps.model.StreetViewPanoramaCamera camera = null;
        String panoramaId = null;
        LatLng position = null;
        Integer radius = null;
        setDatetime datetime = null;
        // Option bytes default to 0 when their field is absent, and the object fields default to
        // null.
        byte option1 = 0;
        byte option2 = 0;
        byte option3 = 0;
        byte option4 = 0;
        byte option5 = 0;
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            switch (setMinSelect.write(header)) {
                case 2:
                    camera = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, com.google.android.gms.maps.model.StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoramaId = setMinSelect.IconCompatParcelizer(parcel, header);
                    break;
                case 4:
                    position = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    radius = setMinSelect.ParcelableVolumeInfo(parcel, header);
                    break;
                case 6:
                    option1 = setMinSelect.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(parcel, header);
                    break;
                case 7:
                    option2 = setMinSelect.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(parcel, header);
                    break;
                case 8:
                    option3 = setMinSelect.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(parcel, header);
                    break;
                case 9:
                    option4 = setMinSelect.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(parcel, header);
                    break;
                case 10:
                    option5 = setMinSelect.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(parcel, header);
                    break;
                case 11:
                    datetime = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, setDatetime.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded length, so newer writers with
                    // extra fields still parse.
                    setMinSelect.ComponentActivity$5(parcel, header);
                    break;
            }
        }
        // Verifies the read position landed exactly on end, which catches truncated or malformed
        // input.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new StreetViewPanoramaOptions(camera, panoramaId, position, radius, option1, option2, option3, option4, option5, datetime);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }
}
