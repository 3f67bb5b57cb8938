/*
 * Implements the two typed lookups of setGroupName on top of lookups the subclass supplies. The
 * single lookup unwraps the binding from read(type), and the set lookup unwraps the result of
 * RemoteActionCompatParcelizer(type).
 */
package o;

import java.util.Set;

abstract class AbstractComponentContainer implements setGroupName
{
    /**
     * Returns null when no binding is found for type. Otherwise the cast to T is unchecked.
     */
    @Override
    public <T> T write(final Class<T> type) {
        // A null binding is the only case that yields null here; any other binding is unwrapped.
        final setSubmitNow serviceBinding = this.read(type);
        if (serviceBinding == null) {
            return null;
        }
        return (T) serviceBinding.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    /**
     * The lookup result is dereferenced directly, so it must never be null.
     */
    @Override
    public <T> Set<T> MediaBrowserCompat$CustomActionResultReceiver(final Class<T> type) {
        return (Set) this.RemoteActionCompatParcelizer(type).MediaBrowserCompat$CustomActionResultReceiver();
    }
}
