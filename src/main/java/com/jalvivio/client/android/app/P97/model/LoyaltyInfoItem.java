package com.jalvivio.client.android.app.P97.model;

import java.io.Serializable;

/**
 * One loyalty entry passed through with a P97 transaction. The code reads none of its fields, so it holds none.
 */
public class LoyaltyInfoItem implements Serializable {
}
