/*
 * Adapts an elapsedRealtimeNanos to getThreadPriority by forwarding each call to the held
 * delegate; the constructor is private, so wrap is the entry point.
 */
package o;

class DelegatingWrapper implements getThreadPriority, elapsedRealtimeNanos {
    
    private final elapsedRealtimeNanos delegate;
    
    /**
     * Avoids wrapping twice: a DateTimeParserInternalParser yields its own IconCompatParcelizer result, and an
     * existing getThreadPriority is returned as is.
     */
    static getThreadPriority wrap(elapsedRealtimeNanos delegate) {
        if (delegate instanceof DateTimeParserInternalParser) {
            return ((DateTimeParserInternalParser) delegate).IconCompatParcelizer();
        }
        if (delegate instanceof getThreadPriority) {
            return (getThreadPriority) delegate;
        }
        // The instanceof tests above are false for null, so a null delegate reaches here and
        // yields null instead of a wrapper.
        if (delegate == null) {
            return null;
        }
        return new DelegatingWrapper(delegate);
    }
    
    private DelegatingWrapper(elapsedRealtimeNanos delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public int estimateParsedLength() {
        return delegate.estimateParsedLength();
    }
    
    @Override
    public int parseInto(getExclusiveCores getExclusiveCores, CharSequence text, int position) {
        return delegate.parseInto(getExclusiveCores, text, position);
    }
    
    @Override
    public int MediaBrowserCompat$CustomActionResultReceiver(getExclusiveCores getExclusiveCores, String text, int position) {
        return delegate.parseInto(getExclusiveCores, text, position);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers are equal when their delegates are equal; a bare delegate never equals a
        // wrapper.
        if (obj instanceof DelegatingWrapper) {
            DelegatingWrapper other = (DelegatingWrapper) obj;
            return delegate.equals(other.delegate);
        }
        return false;
    }
}
