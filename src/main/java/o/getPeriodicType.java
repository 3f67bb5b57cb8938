/*
 * Parcelable that carries a single PendingIntent and uses a setAcceptEnrollees as its CREATOR.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class getPeriodicType extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getPeriodicType> CREATOR = new setAcceptEnrollees();
    final PendingIntent MediaBrowserCompat$CustomActionResultReceiver;

    public getPeriodicType(PendingIntent pendingIntent) {
        this.MediaBrowserCompat$CustomActionResultReceiver = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader after all fields,
        // which fills in the written size.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Written as field 1. With false, a null PendingIntent is skipped rather than written as a
        // null entry.
        SafeParcelWriter.writeParcelable(parcel, 1,
                this.MediaBrowserCompat$CustomActionResultReceiver, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
