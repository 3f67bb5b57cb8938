/*
 * Turns the transaction history answer into a TransactionHistory. fromJSON walks the
 * "transactions" array and passes each element to transactionFromJSON, which reads the date, the
 * type and the per-wallet detail rows. Both levels build their lists even when the array is
 * absent, so a non-null answer always yields non-null lists. An array element that is not an
 * object makes getJSONObject throw JSONException, and both methods pass that on instead of
 * skipping the entry.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.TransactionHistoryDetail;
import com.jalvivio.client.android.api.Transactions;

import java.util.ArrayList;
import java.util.List;

import o.WalletTransactionDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryJSON {

    /**
     * Reads the whole /guest/transactionHistory.json answer. A missing "transactions" array gives
     * an empty history, and a transaction without "transactionsList" gets an empty list. Null
     * input gives null.
     */
    public static TransactionHistory fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        TransactionHistory history = new TransactionHistory();
        // The list is created before the null check, so the setter always receives a list, empty
        // when "transactions" is missing.
        List<Transactions> transactions = new ArrayList<Transactions>();
        JSONArray transactionsArray = json.optJSONArray("transactions");
        if (transactionsArray != null) {
            for (int i = 0; i < transactionsArray.length(); i++) {
                transactions.add(transactionFromJSON(transactionsArray.getJSONObject(i)));
            }
        }
        history.setTransactionHistoryDetails(transactions);
        return history;
    }

    /**
     * json is never null here, because getJSONObject either returns an object or throws.
     */
    private static Transactions transactionFromJSON(JSONObject json) throws JSONException {
        Transactions transaction = new Transactions();
        transaction.setDatetime(JSONUtil.optString(json, "datetime"));
        transaction.setTransactionType(JSONUtil.optString(json, "transactionType"));
        // This list is also built up front, so a transaction without "transactionsList" still gets
        // an empty list and not null.
        List<WalletTransactionDetail> details = new ArrayList<WalletTransactionDetail>();
        JSONArray detailsArray = json.optJSONArray("transactionsList");
        if (detailsArray != null) {
            for (int i = 0; i < detailsArray.length(); i++) {
                JSONObject detailJson = detailsArray.getJSONObject(i);
                TransactionHistoryDetail detail = new TransactionHistoryDetail();
                // isNull is true both for a missing key and for JSON null. The wallet code
                // therefore stays unset in both cases, instead of taking optLong's default of 0.
                if (!detailJson.isNull("walletCode")) {
                    detail.setWalletCode(detailJson.optLong("walletCode"));
                }
                // accrued and redeemed stay as text, exactly as JSONUtil returns them.
                detail.setAccrued(JSONUtil.optString(detailJson, "accrued"));
                detail.setRedeemed(JSONUtil.optString(detailJson, "redeemed"));
                details.add(detail);
            }
        }
        transaction.setTransactionsList(details);
        return transaction;
    }
}
