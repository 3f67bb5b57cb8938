package o;

public abstract class allowsCustomTabAuth extends getNativeProtocolAudience {
    /**
     * Always true here; subclasses may override it to report false.
     */
    public boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return true;
    }
}
