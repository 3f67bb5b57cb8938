/*
 * Decorator for another onApplyThemeResource: each interface call goes to the delegate with its
 * arguments unchanged, and results come back as they are. The delegate is fixed at construction,
 * so a subclass can add behaviour around calls but cannot swap the target.
 */
package o;

/**
 * Forwarding base that passes every call straight to the wrapped instance, so subclasses override
 * only the calls they need to intercept.
 */
public abstract class ForwardingSink implements onApplyThemeResource {
    private final onApplyThemeResource delegate;

    public ForwardingSink(onApplyThemeResource source) {
        // Rejecting null here lets every forwarding method call delegate without its own null
        // check.
        if (source == null) {
            throw new IllegalArgumentException("delegate == null");
        } else {
            delegate = source;
        }
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(showDialog source, long byteCount) {
        delegate.MediaBrowserCompat$CustomActionResultReceiver(source, byteCount);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void close() {
        // Closing the wrapper also closes the wrapped object.
        delegate.close();
    }

    @Override
    public requestPermissions write() {
        return delegate.write();
    }

    @Override
    public String toString() {
        // Shows the concrete subclass name around the delegate, giving nested wrappers a readable
        // chain.
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
