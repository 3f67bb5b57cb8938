/*
 * Gives the check header its own type in this package; it adds nothing to CheckHeader.
 */
package com.jalvivio.client.android.api;

import o.CheckHeader;

/**
 * Header of a check (check number, table, times, cashier). All members come from
 * o.CheckHeader.
 */
public class HeaderInfo extends CheckHeader {
    private static final long serialVersionUID = 1L;
}
