/*
 * Implements a one-shot initialization lifecycle: the constructor registers the instance with a
 * static helper, setCheckable or Keep notify that helper and set the flag, and
 * ActivityResultRegistry$1 rejects use before that.
 */
package o;

abstract class setNumberOfPumps extends setGeoLocation {
  private boolean initialized;
  setNumberOfPumps(setGeofenceDistanceMeters distance) {
    super(distance);
    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$CustomActionResultReceiver(this);
  }

  abstract protected boolean write();

  final boolean AppCompatViewInflater() {
    return initialized;
  }

  protected final void ActivityResultRegistry$1() {
    if (!AppCompatViewInflater()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void setCheckable() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }

    // A true result returns early without notifying the helper or setting the flag, so
    // setCheckable can be called again later.
    if (write()) {
      return;
    }

    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$MediaItem();
    initialized = true;
  }

  public final void Keep() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Keep runs the overridable j_ hook every time, and unlike setCheckable it does not consult
    // write().
    j_();

    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$MediaItem();
    initialized = true;
  }

  protected void j_() {}
}
