package com.jalvivio.client.android.app.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Mobile-payment history: the checks the signed-in card has paid in the app, from the "completed"
 * array of GET /mobilepayment/completedMobilePayments.json, one row per payment with its date
 * (MM/dd/yyyy) and amount. With no payments an empty-state text is shown.
 */
public class PBMTransactionListActivity extends DrawerActivity {

    public ListView paymentsListView;
    public TextView emptyTextView;
    public final List<String> rows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPosition = -1;
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        String title = getIntent().getStringExtra("title");
        titleTextView.setText(title != null ? title : "Mobile Payments");

        LinearLayout contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setPaddingRelative(0, actionBarHeight, 0, 0);
        emptyTextView = new TextView(this);
        emptyTextView.setText("No mobile payments yet");
        emptyTextView.setVisibility(View.GONE);
        contentView.addView(emptyTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        paymentsListView = new ListView(this);
        paymentsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        contentView.addView(paymentsListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        frameLayout.addView(contentView, 0);

        new CompletedPaymentsTask().execute();
    }

    public class CompletedPaymentsTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            if (!AppUtil.isConnected(PBMTransactionListActivity.this)) {
                AppUtil.showToast(PBMTransactionListActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.getCompletedOrders(PBMTransactionListActivity.this);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            if (result instanceof Exception) {
                AppUtil.showToast(PBMTransactionListActivity.this, ((Exception) result).getMessage(), true);
                return;
            }
            rows.clear();
            JSONArray completed = result == null ? null : ((JSONObject) result).optJSONArray("completed");
            for (int i = 0; completed != null && i < completed.length(); i++) {
                JSONObject payment = completed.optJSONObject(i);
                if (payment == null) {
                    continue;
                }
                // The date comes as yyyy-MM-dd (a time may follow) and is shown as MM/dd/yyyy.
                String[] date = payment.optString("date").split(" ")[0].split("-");
                String shownDate = date.length == 3 ? date[1] + "/" + date[2] + "/" + date[0] : payment.optString("date");
                rows.add(shownDate + "\n$" + String.format(Locale.ENGLISH, "%.2f", payment.optDouble("amount", 0)));
            }
            emptyTextView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            ((ArrayAdapter<?>) paymentsListView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }
}
