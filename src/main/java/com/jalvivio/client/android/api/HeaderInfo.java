package com.jalvivio.client.android.api;

import o.setSupportsDispatch;

/**
 * Header of a check (check number, table, times, cashier). All members come from
 * o.setSupportsDispatch.
 */
public class HeaderInfo extends setSupportsDispatch {
    private static final long serialVersionUID = 1L;
}
