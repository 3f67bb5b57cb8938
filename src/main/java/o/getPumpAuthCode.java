package o;

public final class getPumpAuthCode {
    final PayInsideStoreResponse response;

    /**
     * Only the first argument is kept.
     */
    getPumpAuthCode(PayInsideStoreResponse payInsideStoreResponse, PayAtPumpSuccessResponse successResponse) {
        this.response = payInsideStoreResponse;
    }

    /**
     * Sets the trace id on the wrapped response and returns this for chaining.
     */
    public final getPumpAuthCode IconCompatParcelizer(String traceId) {
        this.response.RemoteActionCompatParcelizer = traceId;
        return this;
    }

    public final PayInsideStoreResponse MediaBrowserCompat$CustomActionResultReceiver() {
        return this.response;
    }
}
