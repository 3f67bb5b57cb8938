package o;

public interface getTenantExtensions<TResult> {
    /**
     * Receives the call object typed by the same result type.
     */
    void MediaBrowserCompat$CustomActionResultReceiver(setWallets<TResult> call);
}
