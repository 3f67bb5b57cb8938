/*
 * Value object holding a Context, two Clock instances and a String, read back through four
 * abstract getters.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Instances come only from the factory below, which returns the AutoValueCreationContext implementation.
 */
public abstract class CreationContext {

    /**
     * Creates an instance from the given context, codes and value.
     *
     * @param context Context.
     * @param primaryCode First code.
     * @param secondaryCode Second code.
     * @param value Value.
     * @return the created instance.
     */
    public static CreationContext write(final Context context, final Clock primaryCode, final Clock secondaryCode, final String value) {
        // Both Clock parameters have the same type, so swapping them at a call site compiles
        // without any error.
        return new AutoValueCreationContext(context, primaryCode, secondaryCode, value);
    }

    public abstract Context IconCompatParcelizer();

    public abstract Clock MediaBrowserCompat$CustomActionResultReceiver();

    public abstract Clock read();

    public abstract String write();
}
