/*
 * Base for components that must be initialized exactly once. The constructor registers the
 * instance through the inherited OnBackPressedDispatcher$LifecycleOnBackPressedCancellable field,
 * and one of two entry points then sets the initialized flag. The method named after that field
 * lets the subclass hook setHasDecor decide, while ImmLeaksCleaner always runs ComponentActivity$4
 * first; when either path completes it calls MediaBrowserCompat$MediaItem on the shared object,
 * and both throw if initialization already happened.
 */
package o;

abstract class setGradeType extends getIsFavorite
{

    private boolean initialized;

    setGradeType(setGeofenceDistanceMeters setgeofencedistancemeters)
    {
        super(setgeofencedistancemeters);
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.IconCompatParcelizer(this);
    }

    protected final void ComponentActivity$5()
    {
        // Guard for subclasses: one of the two initialize paths must have completed first, or this
        // throws IllegalStateException.
        if (!ActivityResultRegistry$1())
        {
            throw new IllegalStateException("Not initialized");
        } else
        {
            return;
        }
    }

    protected void ComponentActivity$4()
    {
    }

    protected abstract boolean setHasDecor();

    public final void OnBackPressedDispatcher$LifecycleOnBackPressedCancellable()
    {
        if (initialized)
        {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If setHasDecor returns true, nothing is marked and initialized stays false, so a later
        // call to either entry point is still allowed.
        if (!setHasDecor())
        {
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$MediaItem();
            initialized = true;
        }
    }

    public final void ImmLeaksCleaner()
    {
        if (initialized)
        {
            throw new IllegalStateException("Can't initialize twice");
        } else
        {
            // The subclass hook runs before the call on the shared object, so subclass setup is in
            // place by then.
            ComponentActivity$4();
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$MediaItem();
            initialized = true;
            return;
        }
    }

    final boolean ActivityResultRegistry$1()
    {
        return initialized;
    }
}
