/*
 * Adds no members beyond a serialization version; TransactionHistory holds a list of these.
 */
package com.jalvivio.client.android.api;

import o.TransactionData;

/**
 * One transaction of the history: type, date-time, store and its wallet lines (each a
 * TransactionHistoryDetail). All members come from o.TransactionData.
 */
public class Transactions extends TransactionData {
    private static final long serialVersionUID = 1L;
}
