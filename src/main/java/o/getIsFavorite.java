/*
 * Subclass of setGeoLocation whose seven getters each return the result of a static call on
 * OnBackPressedDispatcher$LifecycleOnBackPressedCancellable, without reading any instance state.
 * The constructor hands its argument to the superclass and then to isRequired. Two overrides
 * forward to the object returned by MediaBrowserCompat$ItemReceiver(), and the third calls a
 * static method.
 */
package o;

class getIsFavorite extends setGeoLocation {
    getIsFavorite(setGeofenceDistanceMeters distanceMeters) {
        super(distanceMeters);
        // Java requires super(...) to run first, so isRequired receives the same argument only
        // after the superclass constructor has finished.
        isRequired.MediaBrowserCompat$CustomActionResultReceiver(distanceMeters);
    }

    /**
     * The result does not depend on which instance is asked.
     */
    public getBinRanges ComponentActivity$3() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.PlaybackStateCompat();
    }

    public getPumpNumber PlaybackStateCompat$CustomAction() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.ComponentActivity$5();
    }

    public getExpiryMonth ParcelableVolumeInfo() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setBackgroundResource();
    }

    public getExpiryYear setContentView() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setHasDecor();
    }

    public getServiceLevel PlaybackStateCompat() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setExpandedFormat();
    }

    public setStationImageUrl MediaSessionCompat$QueueItem() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setContentView();
    }

    public getPan write() {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setItemInvoker();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        // Looks up the receiver again on each call and invokes its same-named method.
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$ItemReceiver().RemoteActionCompatParcelizer();
    }

    @Override
    public void IconCompatParcelizer() {
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$ItemReceiver().IconCompatParcelizer();
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        // This override calls the static write() directly and does not go through
        // MediaBrowserCompat$ItemReceiver().
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.write();
    }
}
