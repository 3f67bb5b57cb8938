/*
 * Stores a Context and two Clock values once, then puts them on every CreationContext it makes;
 * only the name changes between calls.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Makes the o.CreationContext that o.BackendResolver hands to a backend factory: the context and the two
 * clocks it is built with, and the name of the backend asked for.
 */
public class CreationContextFactory {
    private final Context context;
    private final Clock primaryCode;
    private final Clock secondaryCode;

    public CreationContextFactory(Context context, Clock primaryCode, Clock secondaryCode) {
        this.context = context;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
    }

    CreationContext MediaBrowserCompat$CustomActionResultReceiver(String name) {
        // Each call returns a new instance, and all of them share the same three stored
        // references.
        return CreationContext.write(context, primaryCode, secondaryCode, name);
    }
}
