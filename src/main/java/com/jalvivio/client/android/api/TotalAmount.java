/*
 * Adds no fields or methods, so its serialized form is that of CheckTotals plus this class's
 * version id.
 */
package com.jalvivio.client.android.api;

import o.CheckTotals;

/**
 * Totals of a check (check, sub, tax, tender and tip totals), each kept as text. All members come
 * from o.CheckTotals.
 */
public class TotalAmount extends CheckTotals {
    private static final long serialVersionUID = 1L;
}
