/*
 * Abstract base whose subclasses supply a view lookup by int and a boolean check; its one
 * concrete, deprecated method creates a LegacyBaseFragment by class name.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class FragmentContainer {

    public abstract View MediaBrowserCompat$CustomActionResultReceiver(int i);

    public abstract boolean RemoteActionCompatParcelizer();

    @Deprecated
    public LegacyBaseFragment write(Context context, String name, Bundle arguments) {
        // The cast needs the named class to be a LegacyBaseFragment, or ClassCastException is
        // thrown.
        return (LegacyBaseFragment) LegacyBaseFragment.instantiate(context, name, arguments);
    }
}
