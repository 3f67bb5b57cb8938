/*
 * Writes an immutable record of two longs, a boolean, three strings and a Bundle into a Parcel
 * using the SafeParcelable tagged layout. The fields are set only by the constructor, and reading
 * is handled by the setCvv creator.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class getCvv extends AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel, so it has to agree with the
     * tag numbers that writeToParcel emits.
     */
    public static final Parcelable.Creator<getCvv> CREATOR = new setCvv();
    public final long RemoteActionCompatParcelizer;
    public final long write;
    public final boolean read;
    public final String IconCompatParcelizer;
    public final String MediaBrowserCompat$CustomActionResultReceiver;
    public final String MediaBrowserCompat$ItemReceiver;
    public final Bundle MediaBrowserCompat$SearchResultReceiver;

    public getCvv(long id, long length, boolean enabled, String name, String description, String type, Bundle extras) {
        this.RemoteActionCompatParcelizer = id;
        this.write = length;
        this.read = enabled;
        this.IconCompatParcelizer = name;
        this.MediaBrowserCompat$CustomActionResultReceiver = description;
        this.MediaBrowserCompat$ItemReceiver = type;
        this.MediaBrowserCompat$SearchResultReceiver = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start offset must be passed to finishObjectHeader, which fills in the block
        // length once every field has been written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.RemoteActionCompatParcelizer);
        SafeParcelWriter.writeLong(parcel, 2, this.write);
        SafeParcelWriter.writeBoolean(parcel, 3, this.read);
        // With false, a null string is left out of the block rather than written as a null, so a
        // reader finds that tag absent.
        SafeParcelWriter.writeString(parcel, 4, this.IconCompatParcelizer, false);
        SafeParcelWriter.writeString(parcel, 5, this.MediaBrowserCompat$CustomActionResultReceiver, false);
        SafeParcelWriter.writeString(parcel, 6, this.MediaBrowserCompat$ItemReceiver, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.MediaBrowserCompat$SearchResultReceiver, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
