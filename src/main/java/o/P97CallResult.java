/*
 * Immutable pair of a parsed answer and an error. The shown producers set the error to null on
 * success and the body to null on failure.
 */
package o;

import com.android.volley.VolleyError;

/**
 * The outcome of one P97 call: the parsed answer, or the error.
 */
public class P97CallResult<T> {
    private final T body;
    private final VolleyError error;

    public P97CallResult(T body, VolleyError error) {
        this.body = body;
        this.error = error;
    }

    public T RemoteActionCompatParcelizer() {
        return body;
    }

    public VolleyError MediaBrowserCompat$CustomActionResultReceiver() {
        return error;
    }
}
