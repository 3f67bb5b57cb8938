package o;

import android.content.Context;

/**
 * Instances come only from the factory below, which returns the rotateLeft implementation.
 */
public abstract class findByEntry {

    /**
     * Creates an instance from the given context, codes and value.
     *
     * @param context Context.
     * @param primaryCode First code.
     * @param secondaryCode Second code.
     * @param value Value.
     * @return the created instance.
     */
    public static findByEntry write(final Context context, final setCardTemplateCode primaryCode, final setCardTemplateCode secondaryCode, final String value) {
        return new rotateLeft(context, primaryCode, secondaryCode, value);
    }

    public abstract Context IconCompatParcelizer();

    public abstract setCardTemplateCode MediaBrowserCompat$CustomActionResultReceiver();

    public abstract setCardTemplateCode read();

    public abstract String write();
}
