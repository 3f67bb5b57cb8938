/*
 * Holds a location settings request as a list of LocationRequest objects, two booleans and an
 * optional getText, and writes them as numbered SafeParcel fields that
 * GmsLocationSettingsRequestCreator reads back. The nested CustomActionResultReceiver builder
 * collects requests one call at a time, and its write() creates the request from them. Field ids
 * 1, 2, 3 and 5 here must match the cases in the creator.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable request built from a list of LocationRequest, two flags and an optional text object;
 * field id 4 is never written.
 */
public final class GmsLocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GmsLocationSettingsRequest> CREATOR = new GmsLocationSettingsRequestCreator();
    private final List<LocationRequest> requests;
    private final boolean flagA;
    private final boolean flagB;
    private getText text;

    GmsLocationSettingsRequest(List<LocationRequest> requests, boolean flagA, boolean flagB, getText text) {
        this.requests = requests;
        this.flagA = flagA;
        this.flagB = flagB;
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader records where this object starts, and finishObjectHeader fills in its
        // length, so every field write must sit between them. With false as the last
        // writeTypedList argument, a null list writes no field 1, and the creator then leaves its
        // list null.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Written as an unmodifiable view so the parcel writer cannot change the held list.
        SafeParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.requests), false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.flagA);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flagB);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 5, this.text, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Builder that collects requests; null requests are silently dropped.
     */
    public static final class CustomActionResultReceiver {
        private final ArrayList<LocationRequest> requests = new ArrayList<>();
        private boolean flagA = false;
        private boolean flagB = false;
        private getText text = null;

        /**
         * Returns this builder so that several adds can be chained before write().
         */
        public final CustomActionResultReceiver MediaBrowserCompat$CustomActionResultReceiver(LocationRequest locationRequest) {
            if (locationRequest != null) {
                this.requests.add(locationRequest);
            }
            return this;
        }

        /**
         * The flags stay false and the text is always null here, since no setters exist; the
         * builder's own list is passed, so adding after build also changes the built object.
         */
        public final GmsLocationSettingsRequest write() {
            return new GmsLocationSettingsRequest(this.requests, this.flagA, this.flagB, null);
        }
    }
}
