package com.jalvivio.client.android.api;

import o.getReg_code;

/**
 * What one transaction did to one wallet: points accrued and redeemed, kept as text. All members
 * come from o.getReg_code.
 */
public class TransactionHistoryDetail extends getReg_code {
    private static final long serialVersionUID = 1L;
}
