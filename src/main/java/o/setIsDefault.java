package o;

/**
 * Singleton exception. While isStackTrace is false, every call returns the same INSTANCE and drops
 * any cause that was passed in.
 */
public final class setIsDefault extends getBasePrice {
    private static final setIsDefault INSTANCE = new setIsDefault();

    private setIsDefault() {
    }

    private setIsDefault(Throwable th) {
        super(th);
    }

    public static setIsDefault getFormatInstance() {
        return !isStackTrace ? INSTANCE : new setIsDefault();
    }

    public static setIsDefault getFormatInstance(Throwable th) {
        return !isStackTrace ? INSTANCE : new setIsDefault(th);
    }

    static {
        // The shared instance gets the NO_TRACE stack trace, because its trace would not match any
        // real throw site.
        INSTANCE.setStackTrace(NO_TRACE);
    }
}
