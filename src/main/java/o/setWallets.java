package o;

/**
 * A pending operation that ends with a result of type TResult. Callers ask whether it succeeded
 * (write), whether it was cancelled (read), and for its result.
 */
public abstract class setWallets<TResult> {
    public abstract boolean write();

    public abstract boolean read();

    public abstract TResult MediaBrowserCompat$CustomActionResultReceiver();
}
