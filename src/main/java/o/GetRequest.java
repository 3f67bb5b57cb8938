package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as entries 2 to 5 (two strings, then two ints), which its CREATOR must read back with
 * the same ids.
 */
@Deprecated
public final class GetRequest
extends getAttributes {
    public static final Parcelable.Creator<GetRequest> CREATOR = new isIsPreferenceSet();
    final String first;
    final String second;
    final int type;
    final int number;

    public GetRequest(String first, String second, int type, int number) {
        this.first = first;
        this.second = second;
        this.type = type;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = setMaxSelect.IconCompatParcelizer(parcel);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 2, this.first, false);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 3, this.second, false);
        // Here the type is written exactly as given, with no range check.
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 4, this.type);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 5, this.number);
        setMaxSelect.read(parcel, start);
    }
}
