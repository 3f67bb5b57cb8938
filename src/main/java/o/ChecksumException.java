/*
 * Supplies the checksum failure exception, returning one shared instance unless the inherited
 * isStackTrace flag asks for a fresh instance per call.
 */
package o;

/**
 * Thrown as a shared, traceless singleton unless isStackTrace is set, in which case each call
 * builds a fresh instance with a trace.
 */
public final class ChecksumException extends getBasePrice {
    private static final ChecksumException INSTANCE = new ChecksumException();

    static {
        // Sets the shared instance's trace to the inherited NO_TRACE once, at class load, so every
        // throw of it carries that same trace.
        INSTANCE.setStackTrace(NO_TRACE);
    }

    private ChecksumException() {
    }

    private ChecksumException(Throwable cause) {
        super(cause);
    }

    public static ChecksumException getChecksumInstance() {
        // The cause is dropped when the shared instance is returned.
        return isStackTrace ? new ChecksumException() : INSTANCE;
    }

    public static ChecksumException getChecksumInstance(Throwable cause) {
        return isStackTrace ? new ChecksumException(cause) : INSTANCE;
    }
}
