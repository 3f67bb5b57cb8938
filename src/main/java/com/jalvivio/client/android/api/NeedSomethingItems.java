/*
 * A Serializable class with no fields of its own; it declares only its serialization version.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One category of items a guest can order to the table from an open check.
 */
public class NeedSomethingItems implements Serializable {
    private static final long serialVersionUID = 1L;
}
