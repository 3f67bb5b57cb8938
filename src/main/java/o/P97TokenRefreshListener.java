/*
 * Receives the result of a token refresh. It either resends the failed request with the new bearer
 * token or reports failure. It reads every request argument from the P97UnauthorizedErrorListener
 * that created it, so it must be built with that outer listener.
 */
package o;

import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

/**
 * Answer of the token refresh that a 401 started: with a new access token the original request
 * is sent again under it, else the caller's error listener hears of the failure.
 */
class P97TokenRefreshListener implements com.android.volley.Response.Listener<P97AuthResponse> {

    final P97UnauthorizedErrorListener this$0;

    P97TokenRefreshListener(P97UnauthorizedErrorListener outer) {
        this.this$0 = outer;
    }

    @Override
    public void onResponse(P97AuthResponse response) {
        // Any missing piece counts as failure, from a null response to a null access token. The
        // error message is the partner API message when present, otherwise null.
        if (response == null || response.getSuccess() == null || !response.getSuccess()
                || response.getResponse() == null || response.getResponse().getAccessToken() == null) {
            new P97RetryErrorForwarder(this).onErrorResponse(new VolleyError(
                    response != null && response.getError() != null ? response.getError().getPartnerApiMessage() : null));
            return;
        }
        // Writes into the same headers map the outer listener was given, so the resend and any
        // other holder of that map see the new Authorization value.
        this$0.MediaBrowserCompat$MediaItem.put("Authorization", "Bearer " + response.getResponse().getAccessToken());
        try {
            this$0.MediaBrowserCompat$CustomActionResultReceiver.write(this$0.MediaBrowserCompat$ItemReceiver,
                    this$0.MediaSessionCompat$Token, this$0.MediaBrowserCompat$SearchResultReceiver,
                    this$0.MediaSessionCompat$QueueItem, this$0.val$RemoteActionCompatParcelizer,
                    this$0.MediaBrowserCompat$MediaItem, this$0.val$MediaDescriptionCompat, this$0.val$IconCompatParcelizer,
                    this$0.val$read, new P97RetriedResponseListener(this), new P97RetryErrorForwarder(this));
        } catch (P97ApiException e) {
            new P97RetryErrorForwarder(this).onErrorResponse(new VolleyError(e));
        }
    }
}
