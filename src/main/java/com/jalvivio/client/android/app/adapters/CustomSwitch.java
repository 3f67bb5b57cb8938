/*
 * Renders each stored card number as a plain text row and colours the one that currentCardNumber
 * reports as in use. A tap on another row starts a SwitchCardTask, whose background call signs in
 * with that card. The task's result comes back on the UI thread, where the adapter drops the
 * enrolled flag, refreshes the default identity, clears stored preferences and rebinds every row.
 * The switchTask field is shared between the click handler and the task, and it lets only one
 * switch run at a time.
 */
package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;

/**
 * Saved cards of the account switch screen. The card in use (after an enrolment, the card just
 * registered) is highlighted; tapping another card signs in with it, makes it the default card
 * and clears the check-in values of the previous card.
 */
public class CustomSwitch extends RecyclerView.Adapter<CustomSwitch.ViewHolder> {
    public Context context;
    public ArrayList<String> cardNumbers;
    public Activity activity;
    /**
     * Decides which card counts as in use: true reads the last registered card and false the
     * signed-in card. A successful switch sets it to false.
     */
    public boolean enrolled;
    /**
     * Loaded from the asset path in R.string.primary_font. It stays null when that string is empty
     * or loading throws, and rows then keep the default font.
     */
    public Typeface typeface;
    /**
     * Non-null from the tap that starts a switch until that task's onPostExecute runs, so taps in
     * between are ignored.
     */
    public AsyncTask<Void, Void, Object> switchTask;

    public CustomSwitch(Context context, ArrayList<String> cardNumbers, Activity activity, boolean enrolled) {
        this.context = context;
        this.cardNumbers = cardNumbers;
        this.activity = activity;
        this.enrolled = enrolled;
        String font = context.getResources().getString(R.string.primary_font);
        if (!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView cardNumberView;

        public ViewHolder(TextView cardNumberView) {
            super(cardNumberView);
            this.cardNumberView = cardNumberView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cardNumberView = new TextView(context);
        // 16 dp converted to pixels: density 2.0 gives 32 px on every side.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
        cardNumberView.setPadding(padding, padding, padding, padding);
        cardNumberView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (typeface != null) {
            cardNumberView.setTypeface(typeface);
        }
        return new ViewHolder(cardNumberView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String cardNumber = cardNumbers.get(position);
        holder.cardNumberView.setText(cardNumber);
        boolean inUse = cardNumber.equals(currentCardNumber());
        holder.cardNumberView.setTextColor(ContextCompat.getColor(context, inUse ? R.color.primary_color : R.color.low_contrast_color));
        holder.cardNumberView.setOnClickListener(v -> {
            // A tap does nothing with fewer than two cards, on the card already in use, or while a
            // switch is running.
            if (cardNumbers.size() < 2 || cardNumber.equals(currentCardNumber()) || switchTask != null) {
                return;
            }
            if (!AppUtil.isConnected(context)) {
                AppUtil.showToast(activity, context.getResources().getString(R.string.not_connected), true);
                return;
            }
            switchTask = new SwitchCardTask(cardNumber).execute();
        });
    }

    @Override
    public int getItemCount() {
        return cardNumbers.size();
    }

    /**
     * Returns null when the API object is missing; equals(null) is then false for every row, so no
     * row is highlighted.
     */
    private String currentCardNumber() {
        if (AppUtil.sPxAPI == null) {
            return null;
        }
        return enrolled ? AppUtil.sPxAPI.getLastRegCardnumber() : AppUtil.sPxAPI.getCardNumber();
    }

    public class SwitchCardTask extends AsyncTask<Void, Void, Object> {
        public final String cardNumber;
        public ProgressDialog progressDialog;

        public SwitchCardTask(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = AppUtil.showProgressDialog(activity, R.string.loading_title_label, R.string.loading_title_label, this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.signInWithExistingCard(context, cardNumber);
            } catch (Exception e) {
                // The exception is handed back as the result so that onPostExecute, on the UI
                // thread, can show its message.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // Cleared before the result is checked, so a failed switch can be retried by tapping
            // again.
            switchTask = null;
            if (result instanceof Exception) {
                AppUtil.showToast(activity, ((Exception) result).getMessage(), true);
                return;
            }
            // From now on the card signed in with, not the last registered one, decides the
            // highlight, and notifyDataSetChanged below re-colours every row against it.
            enrolled = false;
            AppUtil.sPxAPI.updateDefaultIdentity(context);
            AppUtil.saveStringToPrefs(context, "loc_printed_card_number", null);
            AppUtil.saveStringToPrefs(context, "printed_card_number", null);
            AppUtil.saveStringToPrefs(context, "corporate_checkin", null);
            notifyDataSetChanged();
        }
    }
}
