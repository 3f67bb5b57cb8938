/*
 * Abstract subclass of getNativeProtocolAudience whose one method answers true unless a subclass
 * overrides it.
 */
package o;

public abstract class AppGlideModule extends getNativeProtocolAudience {
    /**
     * Always true here; subclasses may override it to report false.
     */
    public boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return true;
    }
}
