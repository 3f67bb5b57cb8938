/*
 * Hands the String body of a retried request to the success listener reached through outer.this$0.
 * onResponse casts the Object to String and calls the typed method, which forwards the value
 * unchanged.
 */
package o;

/**
 * Delivers a response received after re-authentication to the original request's success listener.
 */
class P97RetriedResponseListener implements com.android.volley.Response.Listener {

    final P97TokenRefreshListener outer;

    P97RetriedResponseListener(P97TokenRefreshListener outer) {
        this.outer = outer;
    }

    /**
     * Assumes the response is a String. The cast in onResponse throws otherwise.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String response) {
        this.outer.this$0.MediaSessionCompat$ResultReceiverWrapper.onResponse(response);
    }

    public void onResponse(Object response) {
        MediaBrowserCompat$CustomActionResultReceiver((String) response);
    }
}
