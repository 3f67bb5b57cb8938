/*
 * Holds a parcelable record with identifiers, a response, timestamps, a flag, a note and three
 * setPaymentMethods values. writeToParcel writes each field with SafeParcelWriter under a fixed
 * numeric id, and the setEncCardData creator rebuilds instances.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class isResult extends AbstractSafeParcelable {
    /**
     * Android calls this creator to rebuild instances, so its reads must match the ids written
     * below.
     */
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

    /**
     * Stores every argument as given, with no null or range checks.
     */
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

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must fall between beginObjectHeader and finishObjectHeader, because
        // the header position is needed later to record the object's size.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 to 12 without gaps. The reader matches fields by id, so changing one here
        // requires the same change in the creator.
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 4, this.response, flags, false);
        // Longs and booleans are always written, so zero and false still take up their ids.
        SafeParcelWriter.writeLong(parcel, 5, this.time);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeString(parcel, 7, this.note, false);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 8, this.first, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.firstTime);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 10, this.second, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.secondTime);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 12, this.third, flags, false);
        // Must come last, because it fills in the total size at the header position.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
