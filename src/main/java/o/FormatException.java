/*
 * Hands out the format-error exception through two static factories. With isStackTrace set, each
 * call builds a new instance with its own trace and cause; otherwise one shared object is thrown
 * everywhere.
 */
package o;

/**
 * Singleton exception. While isStackTrace is false, every call returns the same INSTANCE and drops
 * any cause that was passed in.
 */
public final class FormatException extends getBasePrice {
    private static final FormatException INSTANCE = new FormatException();

    private FormatException() {
    }

    private FormatException(Throwable th) {
        super(th);
    }

    public static FormatException getFormatInstance() {
        // The flag is read on every call, so changing it affects only later calls.
        return !isStackTrace ? INSTANCE : new FormatException();
    }

    public static FormatException getFormatInstance(Throwable th) {
        return !isStackTrace ? INSTANCE : new FormatException(th);
    }

    static {
        // The shared instance gets the NO_TRACE stack trace, because its trace would not match any
        // real throw site.
        INSTANCE.setStackTrace(NO_TRACE);
    }
}
