/*
 * Caches one value of type T for a set of listeners, with a single lock guarding both. Subclasses
 * fill in three hooks: IconCompatParcelizer reads the current state, RemoteActionCompatParcelizer
 * starts tracking and MediaMetadataCompat stops it. The first add reads the state and starts
 * tracking, and the last removal stops it. Each new value passed to the setter is stored and then
 * pushed, on the executor from BasicAsyncNetwork$1, to a copy of the listener set.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shares one tracked value of type T among listeners; tracking starts with the first listener and
 * stops when the last one leaves.
 */
public abstract class WorkConstraintTracker<T>
{

    WorkConstraintTracker(Context context, BasicAsyncNetwork$1 executor)
    {
        // Guards both the listener set and the cached value.
        lock = new Object();
        // LinkedHashSet keeps callbacks in registration order.
        listeners = new LinkedHashSet<>();
        // Keeps the application context rather than the one passed in.
        MediaBrowserCompat$CustomActionResultReceiver = context.getApplicationContext();
        RemoteActionCompatParcelizer = executor;
    }

    public void read(VolleyLog$MarkerLog$Marker<T> marker)
    {
        synchronized(lock)
        {
            // A duplicate add is ignored and does not get a callback.
            if(listeners.add(marker))
            {
                // The first listener starts tracking
                if(listeners.size() == 1)
                {
                    // The state is read before tracking starts, so the new listener gets a current
                    // value right away.
                    IconCompatParcelizer = IconCompatParcelizer();
                    WorkLogger.read();
                    getClass().getSimpleName();
                    RemoteActionCompatParcelizer();
                }
                // This first callback runs on the caller's thread with the lock held, unlike later
                // change notices, which go through the executor.
                marker.RemoteActionCompatParcelizer(IconCompatParcelizer);
            }
        }
    }

    public void IconCompatParcelizer(VolleyLog$MarkerLog$Marker<T> marker)
    {
        synchronized(lock)
        {
            // Tracking stops only when an actual removal leaves the set empty.
            if(listeners.remove(marker) && listeners.isEmpty())
                MediaMetadataCompat();
        }
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(T value)
    {
        synchronized(lock)
        {
            T current = IconCompatParcelizer;
            // Values that are equal, including both null, cause no update and no notifications.
            if(current == value || current != null && current.equals(value))
                return;
            IconCompatParcelizer = value;
            // A copy is taken so that callbacks running on the executor are unaffected by later
            // add or remove calls.
            final List<VolleyLog$MarkerLog$Marker<T>> snapshot = new ArrayList<>(listeners);
            RemoteActionCompatParcelizer.RemoteActionCompatParcelizer().execute(new Runnable() {
                @Override
                public void run()
                {
                    // The task reads the field when it runs, not the value stored here, so if the
                    // value changes again first, listeners get the newer one.
                    for(VolleyLog$MarkerLog$Marker<T> marker : snapshot)
                        marker.RemoteActionCompatParcelizer(WorkConstraintTracker.this.IconCompatParcelizer);
                }
            });
        }
    }

    public abstract T IconCompatParcelizer();

    public abstract void MediaMetadataCompat();

    /**
     * Starts tracking; called under the lock after the first listener is added and the state is
     * read.
     */
    public abstract void RemoteActionCompatParcelizer();

    private static final String TAG = WorkLogger.read("ConstraintTracker");
    protected final Context MediaBrowserCompat$CustomActionResultReceiver;
    T IconCompatParcelizer;
    private final Object lock;
    private final Set<VolleyLog$MarkerLog$Marker<T>> listeners;
    protected final BasicAsyncNetwork$1 RemoteActionCompatParcelizer;

}
