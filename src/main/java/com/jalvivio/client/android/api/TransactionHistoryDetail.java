/*
 * Adds no members beyond a serialization version; each Transactions entry holds a list of these.
 */
package com.jalvivio.client.android.api;

import o.WalletTransactionDetail;

/**
 * What one transaction did to one wallet: points accrued and redeemed, kept as text. All members
 * come from o.WalletTransactionDetail.
 */
public class TransactionHistoryDetail extends WalletTransactionDetail {
    private static final long serialVersionUID = 1L;
}
