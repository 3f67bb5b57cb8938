/*
 * Passes a re-authentication VolleyError unchanged to the listener held in the outer object's
 * val$MediaMetadataCompat field.
 */
package o;

/**
 * Forwards a re-authentication failure to the original request's error listener.
 */
class P97ReauthErrorForwarder implements com.android.volley.Response.ErrorListener {

    final P97UnauthorizedErrorListener outer;

    P97ReauthErrorForwarder(P97UnauthorizedErrorListener outer) {
        this.outer = outer;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.outer.val$MediaMetadataCompat.onErrorResponse(volleyError);
    }
}
