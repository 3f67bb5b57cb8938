/*
 * Builder around an existing PayInsideStoreResponse: the setter writes the trace id straight into
 * that object, and the build method hands back the same object rather than a copy.
 */
package o;

public final class PayInsideStoreResponseBuilder {
    final PayInsideStoreResponse response;

    /**
     * Only the first argument is kept.
     */
    PayInsideStoreResponseBuilder(PayInsideStoreResponse payInsideStoreResponse, PayAtPumpSuccessResponse successResponse) {
        this.response = payInsideStoreResponse;
    }

    /**
     * Sets the trace id on the wrapped response and returns this for chaining.
     */
    public final PayInsideStoreResponseBuilder IconCompatParcelizer(String traceId) {
        this.response.RemoteActionCompatParcelizer = traceId;
        return this;
    }

    public final PayInsideStoreResponse MediaBrowserCompat$CustomActionResultReceiver() {
        return this.response;
    }
}
