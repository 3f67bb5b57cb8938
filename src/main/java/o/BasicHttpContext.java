/*
 * String-keyed value store that can sit in front of another getPadEscape: write(id) checks the
 * local map and then the fallback, while MediaBrowserCompat$CustomActionResultReceiver(id, value)
 * writes only locally. Writes never reach the fallback, so a store can shadow a parent's non-null
 * values without changing the parent.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Id-keyed store: looks in its own map first, then asks the fallback, so stores can be chained.
 */
public class BasicHttpContext implements getPadEscape {
    private final getPadEscape fallback;
    private Map values;
    
    public BasicHttpContext(final getPadEscape fallback) {
        // The map is created on the first put, so reads before any put go straight to the
        // fallback.
        this.values = null;
        this.fallback = fallback;
    }
    
    public BasicHttpContext() {
        this(null);
    }
    
    @Override
    public Object write(final String s) {
        // Null ids throw IllegalArgumentException on both read and write, while null values are
        // accepted.
        if (s != null) {
            Object o = null;
            if (this.values != null) {
                o = this.values.get(s);
            }
            // Not stored locally: ask the fallback, if any
            if (o == null) {
                // A key stored with a null value also ends up here, so a null entry never hides
                // the fallback's value.
                final getPadEscape fallback = this.fallback;
                if (fallback != null) {
                    o = fallback.write(s);
                }
            }
            return o;
        }
        throw new IllegalArgumentException("Id may not be null");
    }
    
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(final String s, final Object o) {
        if (s != null) {
            if (this.values == null) {
                // Example: storing "a" as 1 on a fresh store creates the map, and write("a") then
                // returns 1 without asking the fallback.
                this.values = new HashMap();
            }
            this.values.put(s, o);
            return;
        }
        throw new IllegalArgumentException("Id may not be null");
    }
}
