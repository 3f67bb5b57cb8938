package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class isResult extends getAttributes {
    public static final Parcelable.Creator<isResult> CREATOR = new setEncCardData();
    public String id;
    public String name;
    public SupportResponse response;
    public long time;
    public boolean enabled;
    public String note;
    public setPaymentMethods first;
    public long firstTime;
    public setPaymentMethods second;
    public long secondTime;
    public setPaymentMethods third;

    isResult(String id, String name, SupportResponse response, long time, boolean enabled, String note, setPaymentMethods first, long firstTime, setPaymentMethods second, long secondTime, setPaymentMethods third) {
        this.id = id;
        this.name = name;
        this.response = response;
        this.time = time;
        this.enabled = enabled;
        this.note = note;
        this.first = first;
        this.firstTime = firstTime;
        this.second = second;
        this.secondTime = secondTime;
        this.third = third;
    }

    /**
     * Field ids 2 to 12 must stay stable and match what CREATOR reads; reusing or renumbering an
     * id breaks parcels written by the other side.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header position is kept so the closing call at the end can fill in the total length.
        int header = setMaxSelect.IconCompatParcelizer(parcel);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 2, this.id, false);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 3, this.name, false);
        // Parcelable fields are written with false as the last argument, as are the strings.
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 4, this.response, flags, false);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 5, this.time);
        setMaxSelect.read(parcel, 6, this.enabled);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 7, this.note, false);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 8, this.first, flags, false);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 9, this.firstTime);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 10, this.second, flags, false);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 11, this.secondTime);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 12, this.third, flags, false);
        // Must come last: closes the header opened at the start of this method.
        setMaxSelect.read(parcel, header);
    }
}
