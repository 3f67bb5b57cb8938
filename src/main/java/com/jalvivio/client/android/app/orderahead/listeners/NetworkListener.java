package com.jalvivio.client.android.app.orderahead.listeners;

/** The listener of ApiService's answers under the name some screens import. */
public interface NetworkListener extends com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener {
}
