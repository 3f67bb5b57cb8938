package com.jalvivio.client.android.app.orderahead.api;

/** A chosen option under the name the item screens import; it is the model's Choice. */
public class Choice extends com.jalvivio.client.android.app.orderahead.api.model.Choice {
}
