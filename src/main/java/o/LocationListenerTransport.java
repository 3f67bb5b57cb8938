/*
 * Receives location callbacks as a listener stub and forwards them to the getHeaderInfo delegate
 * it was built with. LocationListenerRegistry keeps one transport per listener key and calls
 * write() when it unregisters that key.
 */
package o;

import android.location.Location;

/**
 * Passes location updates to a delegate under this object's lock, so read and write never run at
 * the same time.
 */
final class LocationListenerTransport extends GmsLocationListenerStub {
    private final getHeaderInfo<getTokenType> delegate;

    LocationListenerTransport(getHeaderInfo<getTokenType> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void read(Location location) {
        synchronized (this) {
            // Wraps the location with this instance before handing it on.
            this.delegate.read(new setEligibleForCardUpdater(this, location));
        }
    }

    public final void write() {
        synchronized (this) {
            this.delegate.MediaBrowserCompat$CustomActionResultReceiver();
        }
    }
}
