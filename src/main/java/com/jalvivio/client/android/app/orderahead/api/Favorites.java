package com.jalvivio.client.android.app.orderahead.api;

/** The favourite store under the name the store list imports; it is the model's Favorites. */
public class Favorites extends com.jalvivio.client.android.app.orderahead.api.model.Favorites {
}
