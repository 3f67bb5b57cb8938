package com.jalvivio.client.android.app.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.Transactions;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.ListDateComparator;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Transaction history of the signed-in card (design1), opened from the history row of
 * MyAccountActivityDesign1: the account's balances give the wallet names, then the transactions
 * since the start that transaction_history_config gives are listed newest first with
 * TransactionHistoryAdapter. Transactions without lines are left out, as on the account screen.
 */
public class TransactionHistoryActivityDesign1 extends DrawerActivity {

    public RecyclerView historyRecyclerView;
    public TextView emptyTextView;
    public AsyncTask<Void, Void, Object> historyTask;
    public final Map<Long, String> walletNames = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPosition = -1;
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        String title = getIntent().getStringExtra("title");
        titleTextView.setText(title != null ? title : "Transaction History");

        LinearLayout contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setPaddingRelative(0, actionBarHeight, 0, 0);
        emptyTextView = new TextView(this);
        emptyTextView.setText(getResources().getString(R.string.my_account_no_activity_text_design1));
        emptyTextView.setVisibility(View.GONE);
        contentView.addView(emptyTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        historyRecyclerView = new RecyclerView(this);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentView.addView(historyRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        frameLayout.addView(contentView, 0);

        historyTask = new HistoryTask(getHistoryStartDate()).execute();
    }

    /**
     * Start date of the history request, yyyy-MM-dd: element 0 of transaction_history_config names
     * the unit ("month", "year", or anything else for days), element 1 the count.
     */
    public String getHistoryStartDate() {
        Calendar startDate = Calendar.getInstance();
        String[] config = getResources().getStringArray(R.array.transaction_history_config);
        int count = Integer.parseInt(config[1]);
        if (config[0].contains("month")) {
            startDate.add(Calendar.MONTH, -count);
        } else if (config[0].contains("year")) {
            startDate.add(Calendar.YEAR, -count);
        } else {
            startDate.add(Calendar.DATE, -count);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(startDate.getTime());
    }

    public void addWalletNames(List<Balance> balances) {
        if (balances == null) {
            return;
        }
        for (Balance balance : balances) {
            if (balance != null && balance.getWalletCode() != null) {
                walletNames.put(balance.getWalletCode(), balance.getName());
            }
        }
    }

    public class HistoryTask extends AsyncTask<Void, Void, Object> {
        public final String startDate;

        public HistoryTask(String startDate) {
            this.startDate = startDate;
        }

        @Override
        public void onPreExecute() {
            if (!AppUtil.isConnected(TransactionHistoryActivityDesign1.this)) {
                AppUtil.showToast(TransactionHistoryActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                AccountInformation account = AppUtil.sPxAPI.getAccountInformation(TransactionHistoryActivityDesign1.this);
                if (account != null) {
                    addWalletNames(account.getPointBalances());
                    addWalletNames(account.getRewardBalances());
                    if (account.getStoredValueBalance() != null) {
                        addWalletNames(Collections.singletonList(account.getStoredValueBalance()));
                    }
                }
                return AppUtil.sPxAPI.getTransactionHistory(getApplicationContext(), startDate);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            historyTask = null;
            if (result instanceof Exception) {
                AppUtil.showToast(TransactionHistoryActivityDesign1.this, ((Exception) result).getMessage(), true);
                return;
            }
            TransactionHistory history = (TransactionHistory) result;
            List<Transactions> validHistoryList = new ArrayList<>();
            if (history != null && history.getTransactions() != null) {
                for (Transactions transaction : history.getTransactions()) {
                    if (transaction.getTransactionsList() != null && transaction.getTransactionsList().size() > 0) {
                        validHistoryList.add(transaction);
                    }
                }
            }
            Collections.sort(validHistoryList, new ListDateComparator());
            TransactionHistory shownHistory = new TransactionHistory();
            shownHistory.setTransactionHistoryDetails(validHistoryList);
            emptyTextView.setVisibility(validHistoryList.isEmpty() ? View.VISIBLE : View.GONE);
            historyRecyclerView.setAdapter(new TransactionHistoryAdapter(TransactionHistoryActivityDesign1.this, shownHistory, walletNames));
        }

        @Override
        public void onCancelled() {
            historyTask = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }
}
