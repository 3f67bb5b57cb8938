/*
 * Lists the mobile payments of the signed-in card and opens the detail of one on tap. onCreate
 * builds the screen in code and starts CompletedPaymentsTask, which fills two parallel lists:
 * rows, the text the ArrayAdapter shows, and codes, the payment code of each row, so a tapped
 * position picks its code. ClosedCheckTask then fetches that payment's check, showCheck shows it
 * in an alert, and the alert's button leads to showReceiptForm, which checks an address and sends
 * the receipt request. Every network call goes through the shared AppUtil.sPxAPI, which is saved
 * and restored with the instance state.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.Items;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.TotalAmount;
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
 * (MM/dd/yyyy) and amount. With no payments an empty-state text is shown. Tapping a payment shows
 * its closed check (GET /mobilepayment/closedCheck.json): items, subtotal, tax, tip and total, and
 * offers its receipt by e-mail, as the other version's history screens do (o.getMessageCode,
 * o.setDeviceId).
 */
public class PBMTransactionListActivity extends DrawerActivity {

    public ListView paymentsListView;
    public TextView emptyTextView;
    /**
     * Backing list of the ArrayAdapter; index i of rows and of codes always describes the same
     * payment, because both are cleared and appended together.
     */
    public final List<String> rows = new ArrayList<>();
    /** The mobile payment code of each row. */
    public final List<String> codes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPosition = -1;
        // The API object is restored before any task starts, since both tasks call it; with no
        // saved copy the current static value is kept.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        String title = getIntent().getStringExtra("title");
        // Falls back to a fixed title when the launching intent carries none.
        titleTextView.setText(title != null ? title : "Mobile Payments");

        LinearLayout contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        // The top padding of the action bar height starts the content below the action bar.
        contentView.setPaddingRelative(0, actionBarHeight, 0, 0);
        emptyTextView = new TextView(this);
        emptyTextView.setText("No mobile payments yet");
        emptyTextView.setVisibility(View.GONE);
        contentView.addView(emptyTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        paymentsListView = new ListView(this);
        paymentsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Zero height with weight 1 lets the list take all the height left under the empty-state
        // text, whether that text is shown or gone.
        contentView.addView(paymentsListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Index 0 makes the content the frame's first child, so the frame's other children draw
        // over it.
        frameLayout.addView(contentView, 0);
        paymentsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes codes directly, which holds because codes and rows are
                // rebuilt in step; each tap starts a new task, so a second tap fetches the check
                // again.
                new ClosedCheckTask(codes.get(position)).execute();
            }
        });

        // The list starts empty, with the empty-state text hidden, until this load finishes.
        new CompletedPaymentsTask().execute();
    }

    public class CompletedPaymentsTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            // Offline, the task is cancelled before doInBackground runs; AsyncTask then skips
            // onPostExecute, so the list keeps its current rows.
            if (!AppUtil.isConnected(PBMTransactionListActivity.this)) {
                AppUtil.showToast(PBMTransactionListActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // Exceptions are returned instead of thrown so onPostExecute, on the UI thread,
                // can show their message in a toast.
                return AppUtil.sPxAPI.getCompletedOrders(PBMTransactionListActivity.this);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            // On failure the existing rows are left as they were.
            if (result instanceof Exception) {
                AppUtil.showToast(PBMTransactionListActivity.this, ((Exception) result).getMessage(), true);
                return;
            }
            // Both lists are cleared together so a reload never leaves stale rows or a code out of
            // line with its row.
            rows.clear();
            codes.clear();
            // A null result or a missing "completed" array leaves both lists empty, which shows
            // the empty-state text.
            JSONArray completed = result == null ? null : ((JSONObject) result).optJSONArray("completed");
            for (int i = 0; completed != null && i < completed.length(); i++) {
                JSONObject payment = completed.optJSONObject(i);
                // An entry that is not an object is skipped in both lists, keeping them aligned.
                if (payment == null) {
                    continue;
                }
                // The date comes as yyyy-MM-dd (a time may follow) and is shown as MM/dd/yyyy.
                String[] date = payment.optString("date").split(" ")[0].split("-");
                // Splitting at the first space and then at dashes gives three parts for a
                // well-formed date, which are reordered to month/day/year; any other shape, such
                // as a value with no dashes, is shown as received.
                String shownDate = date.length == 3 ? date[1] + "/" + date[2] + "/" + date[0] : payment.optString("date");
                // Example: an amount of 12.5 gives "$12.50", and a missing amount reads as 0 and
                // gives "$0.00"; Locale.ENGLISH keeps the dot as the decimal separator in every
                // device locale.
                rows.add(shownDate + "\n$" + String.format(Locale.ENGLISH, "%.2f", payment.optDouble("amount", 0)));
                // A code is added even when missing, so the row keeps its index in codes.
                codes.add(payment.optString("mobilePaymentCode"));
            }
            emptyTextView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            ((ArrayAdapter<?>) paymentsListView.getAdapter()).notifyDataSetChanged();
        }
    }

    /** Fetches a paid check and shows it. */
    public class ClosedCheckTask extends AsyncTask<Void, Void, Object> {
        /**
         * Kept so the check dialog can pass the code on to the receipt form.
         */
        public final String mobilePaymentCode;

        public ClosedCheckTask(String mobilePaymentCode) {
            this.mobilePaymentCode = mobilePaymentCode;
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // A thrown exception is returned as the result; onPostExecute treats it like any
                // other non-Check value.
                return AppUtil.sPxAPI.getClosedCheckDetails(PBMTransactionListActivity.this, mobilePaymentCode);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            // Any result that is not a Check, including a returned exception or null, and a check
            // without totals all get the same error toast, because showCheck needs the totals.
            if (!(result instanceof Check) || ((Check) result).getTotals() == null) {
                AppUtil.showToast(PBMTransactionListActivity.this, getString(R.string.email_api_error_message), true);
                return;
            }
            showCheck((Check) result, mobilePaymentCode);
        }
    }

    /** The check's lines and totals (the total is subtotal + tip + tax), with its receipt by e-mail. */
    public final void showCheck(Check check, final String mobilePaymentCode) {
        StringBuilder text = new StringBuilder();
        // Each item adds its menu item's name and price or, with no menu item, its tender's name
        // and amount; an item with neither adds no line.
        for (Items item : check.getItems()) {
            if (item.getMenuItem() != null) {
                text.append(item.getMenuItem().getMenuItemParams().getName()).append(" $").append(item.getMenuItem().getMenuItemParams().getPrice()).append('\n');
            } else if (item.getTenderItem() != null) {
                text.append(item.getTenderItem().getName()).append(" $").append(item.getTenderItem().getAmount()).append('\n');
            }
        }
        TotalAmount totals = check.getTotals();
        // Example: subtotal "10.00", tip "2.00" and tax "0.80" give a total of 12.80, shown as
        // "12.80", while the three parts are printed as the strings received.
        double total = Double.parseDouble(totals.getSubTotal()) + Double.parseDouble(totals.getTipTotal()) + Double.parseDouble(totals.getTaxTotal());
        text.append("Subtotal $").append(totals.getSubTotal()).append("\nTax $").append(totals.getTaxTotal())
                .append("\nTip $").append(totals.getTipTotal()).append("\nTotal $").append(String.format(Locale.ENGLISH, "%.2f", total));
        // The title is null, so the alert has none, when the check carries no header info.
        new AlertDialog.Builder(this)
                .setTitle(check.getHeaderInfo() != null ? "Check " + check.getHeaderInfo().getNumber() : null)
                .setMessage(text.toString())
                .setPositiveButton("Email Receipt", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showReceiptForm(mobilePaymentCode);
                    }
                })
                .setNegativeButton(R.string.dismiss_button, null)
                .show();
    }

    /** Asks for the address the receipt goes to; an empty or malformed one is refused. */
    public final void showReceiptForm(final String mobilePaymentCode) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pbm_email_input_dialog);
        final EditText emailEditText = dialog.findViewById(R.id.emailEditText);
        final TextView emailErrorTextView = dialog.findViewById(R.id.emailErrorTextView);
        // A stored address is filled in only if it contains '@'; otherwise the field starts empty.
        String userEmail = AppUtil.getStringToPrefs(this, "EmailId");
        if (userEmail != null && userEmail.contains("@")) {
            emailEditText.setText(userEmail);
        }
        dialog.findViewById(R.id.confirm_no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.confirm_yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String email = emailEditText.getText().toString();
                // Empty input gets the empty-field message and any other invalid input the format
                // message; the dialog stays open so the address can be corrected.
                if (TextUtils.isEmpty(email) || !AppUtil.isEmailValid(email)) {
                    emailErrorTextView.setVisibility(View.VISIBLE);
                    emailErrorTextView.setText(getString(TextUtils.isEmpty(email) ? R.string.email_empty_alert : R.string.email_format_alert));
                    return;
                }
                // The dialog closes before the request starts, so its outcome is reported only by
                // a toast.
                dialog.dismiss();
                new AsyncTask<Void, Void, Object>() {
                    @Override
                    public Object doInBackground(Void... params) {
                        try {
                            return AppUtil.sPxAPI.requestEmailReceipt(PBMTransactionListActivity.this, mobilePaymentCode, email, "EMAIL");
                        } catch (Exception e) {
                            return e;
                        }
                    }

                    @Override
                    public void onPostExecute(Object result) {
                        // Counts as sent only when the response is a JSON object whose "result" is
                        // "success"; an exception, null or any other value shows the error
                        // message.
                        boolean sent = result instanceof JSONObject && "success".equals(((JSONObject) result).optString("result"));
                        AppUtil.showToast(PBMTransactionListActivity.this, getString(sent ? R.string.email_send_message : R.string.email_api_error_message), true);
                    }
                }.execute();
            }
        });
        dialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can restore the API object when the activity is recreated.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }
}
