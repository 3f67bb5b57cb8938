package com.jalvivio.client.android.api;

import o.setRewardItems;

/**
 * Totals of a check (check, sub, tax, tender and tip totals), each kept as text. All members come
 * from o.setRewardItems.
 */
public class TotalAmount extends setRewardItems {
    private static final long serialVersionUID = 1L;
}
