package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getRegistrationCode implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object in the parcel; reading stops there.
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        boolean secondFlag = false;
        int fourthValue = 0;
        boolean thirdFlag = false;
        // A field missing from the parcel keeps its default of 0 or false.
        int firstValue = 0;
        int fifthValue = 0;
        // Read fields by their tag id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            int fieldId = setMinSelect.write(header);
            if (fieldId == 1) {
                firstValue = setMinSelect.PlaybackStateCompat(parcel, header);
            } else if (fieldId == 2) {
                secondFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
            } else if (fieldId == 3) {
                thirdFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = setMinSelect.PlaybackStateCompat(parcel, header);
            } else if (fieldId != 5) {
                // Skip an unknown field id so data written with extra fields still reads.
                setMinSelect.ComponentActivity$5(parcel, header);
            } else {
                fifthValue = setMinSelect.PlaybackStateCompat(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset, so a malformed parcel fails here.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // The constructor order is ids 1, 2, 3, 4, 5, which matches the tag order.
        return new getMaxLengthField(firstValue, secondFlag, thirdFlag, fourthValue, fifthValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new getMaxLengthField[size];
    }
}
