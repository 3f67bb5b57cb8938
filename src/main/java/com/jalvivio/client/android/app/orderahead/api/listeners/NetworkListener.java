/*
 * Two callbacks, one for a parsed response and one for an error, each carrying the tag its request
 * was sent with.
 */
package com.jalvivio.client.android.app.orderahead.api.listeners;

/** Receives the answers of ApiService's requests, each with the tag of its request. */
public interface NetworkListener {

    <T> void onResponse(T response, String tag);

    void onError(Object error, String tag);
}
