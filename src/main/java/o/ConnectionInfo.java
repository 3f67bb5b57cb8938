/*
 * A safe-parcel value with a Bundle, a GmsFeature array, an int and a
 * ConnectionTelemetryConfiguration. writeToParcel tags each with its id, and
 * ConnectionInfoCreator, reached through CREATOR, reads them back by id.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable value with four fields written under ids 1 to 4. setCustom5 reads it back, and both
 * must keep the same ids and types.
 */
public final class ConnectionInfo extends AbstractSafeParcelable {
    /**
     * Android finds the reader through this static CREATOR field when unparcelling.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
    Bundle RemoteActionCompatParcelizer;
    GmsFeature[] write;
    int MediaBrowserCompat$CustomActionResultReceiver;
    ConnectionTelemetryConfiguration read;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start position; finishObjectHeader then fills in the
        // object's size, which the reader uses as its end bound.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The final false argument passes a flag to the write helper for this field; ids 1, 2 and
        // 4 pass it.
        SafeParcelWriter.writeBundle(parcel, 1, RemoteActionCompatParcelizer, false);
        // The parcel flags i are passed down so nested Parcelables are written with the same
        // flags.
        SafeParcelWriter.writeTypedArray(parcel, 2, write, i, false);
        SafeParcelWriter.writeInt(parcel, 3, MediaBrowserCompat$CustomActionResultReceiver);
        SafeParcelWriter.writeParcelable(parcel, 4, read, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The no-argument constructor leaves the references null and the int 0.
     */
    public ConnectionInfo() {
    }

    ConnectionInfo(Bundle bundle, GmsFeature[] requireds, int i, ConnectionTelemetryConfiguration config) {
        this.RemoteActionCompatParcelizer = bundle;
        this.write = requireds;
        this.MediaBrowserCompat$CustomActionResultReceiver = i;
        this.read = config;
    }
}
