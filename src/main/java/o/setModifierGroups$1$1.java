package o;

/**
 * Forwards a re-authentication failure to the original request's error listener.
 */
class setModifierGroups$1$1 implements com.android.volley.Response.ErrorListener {

    final P97UnauthorizedErrorListener outer;

    setModifierGroups$1$1(P97UnauthorizedErrorListener outer) {
        this.outer = outer;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.outer.val$MediaMetadataCompat.onErrorResponse(volleyError);
    }
}
