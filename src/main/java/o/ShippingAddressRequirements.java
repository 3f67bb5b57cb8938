/*
 * Safe-parcelable holder of one raw ArrayList of strings. writeToParcel emits it as field 1 inside
 * an object header, and SetPreferredRequest, the CREATOR, reads it back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ShippingAddressRequirements extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShippingAddressRequirements> CREATOR = new SetPreferredRequest();
    ArrayList MediaBrowserCompat$CustomActionResultReceiver;

    /**
     * Leaves the list null; the CREATOR uses the package-private constructor below instead.
     */
    private ShippingAddressRequirements() {
    }

    @Override // o.AbstractSafeParcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to the closing call after the field writes.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The list is written under field id 1, so the reading side must use that same id.
        SafeParcelWriter.writeStringList(parcel, 1, this.MediaBrowserCompat$CustomActionResultReceiver, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Keeps the given list itself, so later changes made by the caller show through.
     */
    ShippingAddressRequirements(ArrayList arrayList) {
        this.MediaBrowserCompat$CustomActionResultReceiver = arrayList;
    }
}
