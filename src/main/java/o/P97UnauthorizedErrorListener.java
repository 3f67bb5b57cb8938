/*
 * Catches the error of one P97 request and, for a recognized 401, starts a token refresh instead
 * of passing the error on. The constructor stores every argument of the original request in final
 * fields. P97TokenRefreshListener later reads them back through this$0 to resend the request with
 * a new Authorization header, and P97ReauthErrorForwarder gets the same object. Every other case,
 * a null error included, ends in one call to the caller's error listener from this method.
 */
package o;

import android.app.Activity;

import java.util.List;
import java.util.Map;

/**
 * Error listener for one request. It keeps every request argument so a 401 can be handled by
 * re-authentication instead of being reported directly.
 */
class P97UnauthorizedErrorListener implements com.android.volley.Response.ErrorListener {

    /**
     * Invoker that P97TokenRefreshListener uses to resend the request after a refresh.
     */
    final P97ApiInvoker MediaBrowserCompat$CustomActionResultReceiver;

    final Activity val$write;

    final String[] val$read;

    final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;

    final String MediaBrowserCompat$SearchResultReceiver;

    final com.android.volley.Response.Listener MediaSessionCompat$ResultReceiverWrapper;

    /**
     * Headers map of the original request, held by reference. A successful refresh puts the new
     * Authorization header into this same map before the resend.
     */
    final Map MediaBrowserCompat$MediaItem;

    final Map val$MediaDescriptionCompat;

    final com.android.volley.Response.ErrorListener val$MediaMetadataCompat;

    final Object val$RemoteActionCompatParcelizer;

    final List MediaSessionCompat$QueueItem;

    final String val$RatingCompat;

    final String MediaBrowserCompat$ItemReceiver;

    final String val$IconCompatParcelizer;

    final String MediaSessionCompat$Token;

    /**
     * Parameters are not paired with fields by name: path goes to MediaSessionCompat$Token,
     * baseUrl to MediaBrowserCompat$ItemReceiver and method to
     * MediaBrowserCompat$SearchResultReceiver. The retry passes these fields to the invoker in the
     * order baseUrl, path, method.
     */
    P97UnauthorizedErrorListener(P97ApiInvoker client, String path, Activity activity, String apiKey, String scopeName, Map headers, String baseUrl, String method, List queryParams, Object body, Map formParams, String contentType, String[] authNames, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener) {
        this.MediaBrowserCompat$CustomActionResultReceiver = client;
        this.MediaSessionCompat$Token = path;
        this.val$write = activity;
        this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = apiKey;
        this.val$RatingCompat = scopeName;
        this.MediaBrowserCompat$MediaItem = headers;
        this.MediaBrowserCompat$ItemReceiver = baseUrl;
        this.MediaBrowserCompat$SearchResultReceiver = method;
        this.MediaSessionCompat$QueueItem = queryParams;
        this.val$RemoteActionCompatParcelizer = body;
        this.val$MediaDescriptionCompat = formParams;
        this.val$IconCompatParcelizer = contentType;
        this.val$read = authNames;
        this.MediaSessionCompat$ResultReceiverWrapper = successListener;
        this.val$MediaMetadataCompat = errorListener;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (volleyError != null) {
            // Only a 401 whose body P97RequestHelper recognizes triggers re-authentication. All
            // other errors reach the caller unchanged.
            if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                if (volleyError.networkResponse.data != null) {
                    // Decodes the body with the platform default charset before P97RequestHelper
                    // checks it.
                    String errorBody = new String(volleyError.networkResponse.data);
                    // When the check passes, P97RequestHelper.read receives the activity, apiKey
                    // and scopeName stored at construction. It also gets two callbacks that both
                    // keep a reference to this listener.
                    if (P97RequestHelper.MediaBrowserCompat$CustomActionResultReceiver(errorBody)) {
                        // The flag is whether the path contains the lowercase text
                        // "v5/transactions/statuspoll". contains is case-sensitive.
                        P97RequestHelper.read(this.MediaSessionCompat$Token.contains("v5/transactions/statuspoll"), this.val$write, this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, this.val$RatingCompat, new P97TokenRefreshListener(this), new P97ReauthErrorForwarder(this));
                    } else {
                        this.val$MediaMetadataCompat.onErrorResponse(volleyError);
                    }
                } else {
                    // A 401 without body data is reported unchanged, since there is nothing to
                    // check.
                    this.val$MediaMetadataCompat.onErrorResponse(volleyError);
                }
            } else {
                this.val$MediaMetadataCompat.onErrorResponse(volleyError);
            }
        } else {
            // A null error is replaced with a generic VolleyError wrapping P97ApiException code 400, so
            // the caller never receives null.
            this.val$MediaMetadataCompat.onErrorResponse(new com.android.volley.VolleyError("Something went wrong please try after some time", new P97ApiException(400, "Something went wrong please try after some time")));
        }
    }
}
