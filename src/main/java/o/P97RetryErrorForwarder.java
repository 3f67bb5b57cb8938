/*
 * Passes a retried request's VolleyError unchanged to the error listener reached through
 * outer.this$0, so a failure after the retry goes where the first request's errors go.
 */
package o;

/**
 * Forwards a later failure to the original request's error listener.
 */
class P97RetryErrorForwarder implements com.android.volley.Response.ErrorListener {

    final P97TokenRefreshListener outer;

    P97RetryErrorForwarder(P97TokenRefreshListener outer) {
        this.outer = outer;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.outer.this$0.val$MediaMetadataCompat.onErrorResponse(volleyError);
    }
}
