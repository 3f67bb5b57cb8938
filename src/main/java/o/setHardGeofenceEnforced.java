/*
 * Deferred task that keeps a geofence object and a store object, then on run passes both to a
 * static helper before calling a follow-up method on the geofence.
 */
package o;

final class setHardGeofenceEnforced implements Runnable
{
    private final setGeofenceDistanceMeters geofence;
    private final setStoreNumber store;

    setHardGeofenceEnforced(final setGeofenceDistanceMeters geofencecore2, final setStoreNumber geofence2)
    {
        geofence = geofencecore2;
        store = geofence2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run()
    {
        setGeofenceDistanceMeters.access$2300(geofence, store);

        geofence.RemoteActionCompatParcelizer();
    }
}
