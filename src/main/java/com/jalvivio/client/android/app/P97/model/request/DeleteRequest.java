/*
 * Differs from PostRequest only in the method handed to its package-private constructor.
 */
package com.jalvivio.client.android.app.P97.model.request;

import com.android.volley.Response;

import org.apache.http.HttpEntity;

import java.util.Map;

/**
 * A P97 call sent with DELETE; headers, body and answer as in {@link PostRequest}.
 */
public class DeleteRequest extends PostRequest {
    public DeleteRequest(String url, Map<String, String> headers, String contentType, HttpEntity entity,
                      Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The entity is passed on, so, unlike GetRequest, a body is sent when one is given.
        super(Method.DELETE, url, headers, contentType, entity, listener, errorListener);
    }
}
