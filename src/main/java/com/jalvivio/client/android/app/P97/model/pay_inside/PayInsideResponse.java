package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

/**
 * Body of a successful P97 pay-inside answer. The code reads none of its fields, so it holds none.
 */
public class PayInsideResponse implements Serializable {
}
