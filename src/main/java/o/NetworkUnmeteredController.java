/*
 * Adds an unmetered-network test to the access$1200 base. The constructor passes the base class
 * whatever onReadCompleted.read(context,
 * taskexecutor).MediaBrowserCompat$CustomActionResultReceiver() returns. The work-spec overload
 * picks specs whose network requirement is unmetered, and the Object overload casts a state and
 * leaves the answer to write.
 */
package o;

import android.content.Context;
import android.os.Build;

public class NetworkUnmeteredController extends access$1200
{

    public NetworkUnmeteredController(Context context, BasicAsyncNetwork$1 taskexecutor)
    {
        super(onReadCompleted.read(context, taskexecutor).MediaBrowserCompat$CustomActionResultReceiver());
    }

    @Override
    boolean IconCompatParcelizer(CronetHttpStack$Builder$3 workspec)
    {
        // A network counts as unmetered when it reports UNMETERED, or on API 30 and above when it
        // reports TEMPORARILY_UNMETERED; below 30 the temporary state is never accepted.
        return workspec.read_3.read() == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && workspec.read_3.read() == NetworkType.TEMPORARILY_UNMETERED;
    }

    @Override
    boolean IconCompatParcelizer(Object networkstate)
    {
        // Throws ClassCastException if the state is not a getTotalDuration.
        return write((getTotalDuration) networkstate);
    }

    boolean write(getTotalDuration networkstate)
    {
        // True when the state reports false from write(), or when read() is true.
        return !networkstate.write() || networkstate.read();
    }
}
