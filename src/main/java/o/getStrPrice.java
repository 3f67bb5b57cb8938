/*
 * Carries a string array, an int array, a RemoteViews and a byte array through a Parcel in
 * SafeParcelWriter's tagged format, with field ids 1 to 4.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class getStrPrice extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getStrPrice> CREATOR = new getStrLabel();
    String[] names;
    int[] ids;
    RemoteViews views;
    byte[] bytes;

    private getStrPrice() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader after the last field,
        // which fills in the object's total length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, this.names, false);
        SafeParcelWriter.writeIntArray(parcel, 2, this.ids, false);
        // The incoming flags are passed on so that the RemoteViews is written with the same
        // parcelable flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.views, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.bytes, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public getStrPrice(String[] names, int[] ids, RemoteViews views, byte[] bytes) {
        this.names = names;
        this.ids = ids;
        this.views = views;
        this.bytes = bytes;
    }
}
