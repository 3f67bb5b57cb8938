/*
 * Abstract binder stub for geofencer callbacks. It passes its interface descriptor to the setMonth
 * superclass and turns incoming transactions into calls on callback methods declared outside this
 * class, which subclasses supply.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;

/**
 * The string is the binder interface descriptor that incoming transactions are matched against.
 */
public abstract class GeofencerCallbacksStub extends setMonth implements getToken
{
    public GeofencerCallbacksStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }
    
    /**
     * Transaction codes 1 to 3 are dispatched and reported as handled; any other code returns
     * false so it is treated as unknown.
     */
    protected final boolean IconCompatParcelizer(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Each case reads the parcel in the sender's write order: an int status first, then either
        // a string array or a PendingIntent. The reply parcel and the flags are never used.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                // Codes 1 and 2 carry the same layout but are routed to different callbacks.
                this.IconCompatParcelizer(parcel.readInt(), parcel.createStringArray());
                break;
            }
            case 2: {
                this.RemoteActionCompatParcelizer(parcel.readInt(), parcel.createStringArray());
                break;
            }
            case 3: {
                // Reads a PendingIntent through the creator before passing it on with the status
                // int.
                this.write(parcel.readInt(), setStorageState.MediaBrowserCompat$CustomActionResultReceiver(parcel, PendingIntent.CREATOR));
                break;
            }
        }
        return true;
    }
}
