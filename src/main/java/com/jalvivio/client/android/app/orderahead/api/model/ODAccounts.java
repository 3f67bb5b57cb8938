package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/** An Open Dining account as the order-type screen creates it; the screen reads none of its values yet. */
public class ODAccounts implements Serializable {
}
