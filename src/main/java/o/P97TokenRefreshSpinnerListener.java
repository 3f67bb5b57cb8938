/*
 * Wraps a caller's listener for a token refresh answer. It calls P97RequestHelper.read() first
 * when showSpinner is false, then passes the answer on unchanged.
 */
package o;

import com.android.volley.Response;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

/**
 * Answer of a P97 token refresh: closes the spinner that the refresh left open, then hands the
 * answer to the caller.
 */
class P97TokenRefreshSpinnerListener implements Response.Listener<P97AuthResponse> {

    private final boolean showSpinner;
    private final LocalDatabase store;
    private final Response.Listener<P97AuthResponse> listener;

    P97TokenRefreshSpinnerListener(boolean showSpinner, LocalDatabase store, Response.Listener<P97AuthResponse> listener) {
        this.showSpinner = showSpinner;
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onResponse(P97AuthResponse response) {
        // The call happens only for false; with showSpinner true the answer goes straight to the
        // listener.
        if (!showSpinner) {
            P97RequestHelper.read();
        }
        listener.onResponse(response);
    }
}
