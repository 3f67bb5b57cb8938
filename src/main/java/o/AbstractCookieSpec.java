/*
 * Keeps a registry of cookie attribute handlers keyed by name. Subclasses fill it through
 * RemoteActionCompatParcelizer and read it back one handler at a time or as the whole collection.
 */
package o;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Handlers are keyed by attribute name. Neither the name nor the handler may be null.
 */
public abstract class AbstractCookieSpec implements getObbDir {
    /**
     * Starts with capacity 10. A name that was never registered gives null from
     * IconCompatParcelizer.
     */
    private final Map<String, getDataDir> handlers = new HashMap<>(10);

    public void RemoteActionCompatParcelizer(String name, getDataDir handler) {
        // Both null checks run before any change, so a rejected call leaves the map exactly as it
        // was.
        if (name == null) {
            throw new IllegalArgumentException("Attribute name may not be null");
        } else if (handler != null) {
            // Registering a name that already exists replaces its handler.
            this.handlers.put(name, handler);
        } else {
            throw new IllegalArgumentException("Attribute handler may not be null");
        }
    }

    protected getDataDir IconCompatParcelizer(String name) {
        return this.handlers.get(name);
    }

    /**
     * This is a live view of the map values, so later registrations show through it.
     */
    protected Collection<getDataDir> MediaBrowserCompat$CustomActionResultReceiver() {
        return this.handlers.values();
    }
}
