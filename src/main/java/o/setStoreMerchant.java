package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class setStoreMerchant implements Parcelable.Creator<setDatetime> {
  @Override
  public final setDatetime createFromParcel(Parcel parcel) {
    // The parcel is read as a sequence of headed fields up to this end position; field 2 is the
    // only one kept.
    int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
    // If field 2 is absent the result carries 0.
    int value = 0;
    while (parcel.dataPosition() < end) {
      int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
      // Unknown field ids are skipped rather than rejected, so newer writers with extra fields
      // still parse.
      if (setMinSelect.write(header) != 2)
      {
        setMinSelect.ComponentActivity$5(parcel, header);
      } else {
        int readValue = setMinSelect.PlaybackStateCompat(parcel, header);
        value = readValue;
      }
    }
    // Checks that reading stopped exactly at the end position computed above.
    setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
    return new setDatetime(value);
  }

  @Override
  public final setDatetime[] newArray(int size) {
    return new setDatetime[size];
  }
}
