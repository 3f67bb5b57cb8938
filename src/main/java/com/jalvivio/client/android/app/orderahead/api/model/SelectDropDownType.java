/*
 * Holds a single drop-down value as a public String, with no accessors or checks.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class SelectDropDownType implements Serializable {



    public String dropdownValue;
}
