/*
 * Single-method interface that adds geofences from a GeofencingRequest for a GoogleApiClient, with
 * the given PendingIntent, and returns a pending Status.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.GeofencingRequest;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

/**
 * Marked deprecated, so uses produce compiler warnings; result is typed on Play services Status.
 */
@Deprecated
public interface GeofencingApi {
    PendingResult<Status> MediaBrowserCompat$CustomActionResultReceiver(GoogleApiClient selected, GeofencingRequest saveCard, PendingIntent pendingIntent);
}
