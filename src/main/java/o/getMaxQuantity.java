package o;

/**
 * Thrown as a shared, traceless singleton unless isStackTrace is set, in which case each call
 * builds a fresh instance with a trace.
 */
public final class getMaxQuantity extends getBasePrice {
    private static final getMaxQuantity INSTANCE = new getMaxQuantity();

    static {
        INSTANCE.setStackTrace(NO_TRACE);
    }

    private getMaxQuantity() {
    }

    private getMaxQuantity(Throwable cause) {
        super(cause);
    }

    public static getMaxQuantity getChecksumInstance() {
        // The cause is dropped when the shared instance is returned.
        return isStackTrace ? new getMaxQuantity() : INSTANCE;
    }

    public static getMaxQuantity getChecksumInstance(Throwable cause) {
        return isStackTrace ? new getMaxQuantity(cause) : INSTANCE;
    }
}
