/*
 * Immutable CreationContext that returns a context, two Clock instances and a string exactly as
 * they were passed to its constructor, with no checks.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The implementation that o.CreationContext's factory returns: holds the context, the two clocks and the
 * backend name it is given.
 */
final class AutoValueCreationContext extends CreationContext {
    private final Context context;
    /**
     * MediaBrowserCompat$CustomActionResultReceiver returns this clock and read returns
     * secondaryCode, so swapping the constructor arguments swaps what callers get.
     */
    private final Clock primaryCode;
    private final Clock secondaryCode;
    private final String value;

    AutoValueCreationContext(Context context, Clock primaryCode, Clock secondaryCode, String value) {
        this.context = context;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.value = value;
    }

    @Override
    public Context IconCompatParcelizer() {
        return context;
    }

    @Override
    public Clock MediaBrowserCompat$CustomActionResultReceiver() {
        return primaryCode;
    }

    @Override
    public Clock read() {
        return secondaryCode;
    }

    @Override
    public String write() {
        return value;
    }
}
