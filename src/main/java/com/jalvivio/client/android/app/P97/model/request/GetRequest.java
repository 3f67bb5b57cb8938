/*
 * Differs from PostRequest only in the method and in never carrying an entity.
 */
package com.jalvivio.client.android.app.P97.model.request;

import com.android.volley.Response;

import java.util.Map;

/**
 * A P97 call sent with GET, without a body; headers and answer as in {@link PostRequest}.
 */
public class GetRequest extends PostRequest {
    public GetRequest(String url, Map<String, String> headers, String contentType,
                      Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // A null entity makes getBody return null, so no body is sent; the content type still
        // reaches getBodyContentType.
        super(Method.GET, url, headers, contentType, null, listener, errorListener);
    }
}
