/*
 * Adapts a getThreadPriority to the elapsedRealtimeNanos interface. The static write factory
 * returns the argument itself when it already implements currentThreadTimeMillis and wraps it
 * otherwise. The wrapper forwards length estimates and parse calls to it.
 */
package o;

class DateTimeParserInternalParser implements elapsedRealtimeNanos {
    private final getThreadPriority write;

    /**
     * Returns the argument itself when it is already a currentThreadTimeMillis, null for null, and
     * otherwise wraps it in a new adapter.
     */
    static elapsedRealtimeNanos write(getThreadPriority priority) {
        // The instanceof test is false for null, so null reaches the next check and yields null
        // rather than a wrapper.
        if (priority instanceof currentThreadTimeMillis) {
            return (elapsedRealtimeNanos) priority;
        }
        if (priority == null) {
            return null;
        }
        return new DateTimeParserInternalParser(priority);
    }

    private DateTimeParserInternalParser(getThreadPriority priority) {
        this.write = priority;
    }

    getThreadPriority IconCompatParcelizer() {
        return this.write;
    }

    /**
     * Delegates to the wrapped priority; never null here because the factory rejects null before
     * construction.
     */
    public int estimateParsedLength() {
        return this.write.estimateParsedLength();
    }

    /**
     * The CharSequence is turned into a String before delegating, so each call copies mutable
     * input.
     */
    public int parseInto(getExclusiveCores cores, CharSequence charSequence, int i) {
        return this.write.MediaBrowserCompat$CustomActionResultReceiver(cores, charSequence.toString(), i);
    }
}
