/*
 * Volley request that sends a caller-given header map and an optional HttpEntity as its body, and
 * delivers the answer as a decoded string to a listener. The public constructor fixes POST; the
 * package-private one takes any method and is the one the Get, Put, Patch and Delete subclasses
 * call. Volley calls getHeaders, getBodyContentType and getBody while sending, then
 * parseNetworkResponse on its network thread, and finally deliverResponse with that result.
 */
package com.jalvivio.client.android.app.P97.model.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * A P97 call sent with POST: the given headers, and the entity's bytes as its body under the given
 * content type (or the entity's own). The answer is handed on as text.
 */
public class PostRequest extends Request<String> {
    /**
     * Returned by getHeaders exactly as passed in.
     */
    private final Map<String, String> headers;
    private final String contentType;
    private final HttpEntity entity;
    private final Response.Listener<String> listener;

    public PostRequest(String url, Map<String, String> headers, String contentType, HttpEntity entity,
                       Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(Method.POST, url, headers, contentType, entity, listener, errorListener);
    }

    /**
     * Package-private, so only classes in this package choose the method; errorListener goes to
     * Volley's Request, while listener is kept for deliverResponse.
     */
    PostRequest(int method, String url, Map<String, String> headers, String contentType, HttpEntity entity,
                Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.contentType = contentType;
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // Preference order: the explicit contentType, then the entity's Content-Type header, then
        // Volley's default; e.g. a null contentType with an application/json entity gives
        // application/json.
        if (contentType != null) {
            return contentType;
        }
        if (entity != null && entity.getContentType() != null) {
            return entity.getContentType().getValue();
        }
        return super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // No entity means no body; GetRequest always takes this branch.
        if (entity == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The whole entity is written into memory; a write failure is rethrown as
            // AuthFailureError, the only checked exception getBody may throw.
            entity.writeTo(out);
        } catch (IOException e) {
            throw new AuthFailureError(e.getMessage(), e);
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Decodes with the charset named in the response's Content-Type, or UTF-8 when none is
        // named; the cache entry is built from the response headers.
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // Runs with the string built in parseNetworkResponse.
        listener.onResponse(response);
    }
}
