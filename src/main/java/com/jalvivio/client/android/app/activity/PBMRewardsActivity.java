/*
 * Shows the rewards available on a check and sends the user's choice to the server, either one
 * reward or an amount typed against a point balance. onCreate builds rewardList from the
 * CheckWithRewards intent extra, putting a "None" entry first, and wires the apply button. The
 * apply handler turns the selected entry or the typed amount into appliedWalletCode and
 * appliedAmount, which ApplyRewardsTask reads on its background thread along with the store
 * fields. While the task runs validSelectionDialog15 is shown. A "success" reply resets both
 * fields and leaves the screen through onBackPressed, and any other non-null reply shows its
 * errorMessage in an alert.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.PBMRewardItemAdapter;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DecimalDigitsInputFilter;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class PBMRewardsActivity extends DrawerActivity {

    public TextView rewardsTextView, pointBalanceTextView, pointBalanceValueTextView, applyTextView, dollarTextView;
    public RecyclerView rewardListView;
    public RelativeLayout pointBalanceLayout;
    public EditText pointBalanceEditText;
    public LinearLayout editTextLayout;
    /**
     * Layout units set in onCreate as 1.53% of the screen width and 0.89% of its height; the
     * margins, paddings and edit-text width set on this screen are multiples of them.
     */
    public int horizontalUnit, verticalUnit;
    public PBMRewardItemAdapter rewardItemAdapter;
    /**
     * List shared with rewardItemAdapter, so selection flags set through the list are visible to
     * the apply handler; entry 0 is the "None" entry added in onCreate, followed by the server
     * rewards in the order received.
     */
    public List<AvailableRewards> rewardList = new ArrayList<>();
    /**
     * Handle to the running apply request; the task sets it back to null when it finishes or is
     * cancelled.
     */
    public AsyncTask<?, ?, ?> applyRewardsTask;
    public String enteredAmount = "", storeName, checkinStoreCode;
    public CheckWithRewards checkWithRewards;
    /**
     * -1 means not set. A chosen reward sends its wallet code with amount -1, a typed amount sends
     * the point-balance wallet code with that amount, and both stay -1 when nothing is chosen and
     * no balance is stored.
     */
    public int appliedWalletCode = -1;
    public double appliedAmount = -1;
    /**
     * Progress dialog from AppUtil, shown in ApplyRewardsTask.onPreExecute and dismissed on both
     * completion and cancellation.
     */
    public Dialog validSelectionDialog15;

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the API client from saved state, then creates one if it is still null, so
        // ApplyRewardsTask can call AppUtil.sPxAPI.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }

        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        btn_drawerIcon.setVisibility(View.GONE);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.pbm_rewards_activity, null, false);
        // The inflated content goes in at index 0 of the frame inherited from DrawerActivity,
        // ahead of any children already there.
        frameLayout.addView(contentView, 0);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        titleTextView.setText(getResources().getString(R.string.pbm_reward_page_title));
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        AppUtil.isGifAvaialble(this);

        homeButton.setVisibility(View.VISIBLE);


        getResources().getBoolean(R.bool.is_design1_enabled);

        validSelectionDialog15 = AppUtil.showValidSelectionDialog(PBMRewardsActivity.this);
        // Example for a 1080 by 1920 screen: horizontalUnit = (int)(0.0153 * 1080) = (int)16.524 =
        // 16, and verticalUnit = (int)(0.0089 * 1920) = (int)17.088 = 17.
        horizontalUnit = (int) (0.0153 * (double) width);
        verticalUnit = (int) (0.0089 * (double) height);

        rewardsTextView = (TextView) findViewById(R.id.rewardsTextView);
        rewardListView = (RecyclerView) findViewById(R.id.rewardListRecyclerView);
        pointBalanceLayout = (RelativeLayout) findViewById(R.id.pointBalanceLay);
        pointBalanceTextView = (TextView) findViewById(R.id.pointBalanceTextView);
        pointBalanceValueTextView = (TextView) findViewById(R.id.pointBalanceValueTextView);
        dollarTextView = (TextView) findViewById(R.id.dollerTextView);
        pointBalanceEditText = (EditText) findViewById(R.id.pointBalanceEditText);
        editTextLayout = (LinearLayout) findViewById(R.id.editTextLay);
        applyTextView = (TextView) findViewById(R.id.applyText);
        LinearLayout.LayoutParams rewardsTextViewParam = (LinearLayout.LayoutParams) rewardsTextView.getLayoutParams();
        rewardsTextViewParam.setMargins(3 * horizontalUnit, 3 * verticalUnit, 0, 0);
        rewardsTextView.setLayoutParams(rewardsTextViewParam);

        LinearLayout.LayoutParams rewardListParam = (LinearLayout.LayoutParams) rewardListView.getLayoutParams();
        rewardListParam.setMargins(3 * horizontalUnit, 2 * verticalUnit, 3 * horizontalUnit, 0);
        rewardListView.setLayoutParams(rewardListParam);

        LinearLayout.LayoutParams pointBalanceLayoutParam = (LinearLayout.LayoutParams) pointBalanceLayout.getLayoutParams();
        pointBalanceLayoutParam.setMargins(3 * horizontalUnit, 4 * verticalUnit, 3 * horizontalUnit, 0);
        pointBalanceLayout.setLayoutParams(pointBalanceLayoutParam);

        RelativeLayout.LayoutParams editTextLayoutParam = (RelativeLayout.LayoutParams) editTextLayout.getLayoutParams();
        editTextLayoutParam.setMargins(0, 2 * verticalUnit, 0, 0);
        editTextLayout.setLayoutParams(editTextLayoutParam);

        LinearLayout.LayoutParams editTextParam = (LinearLayout.LayoutParams) pointBalanceEditText.getLayoutParams();
        editTextParam.setMargins(horizontalUnit, 0, 0, 0);
        // The amount field is 24 horizontal units wide, e.g. 384 px when the unit is 16.
        editTextParam.width = horizontalUnit * 24;
        pointBalanceEditText.setLayoutParams(editTextParam);

        pointBalanceEditText.setPadding(horizontalUnit, verticalUnit, horizontalUnit, verticalUnit);
        applyTextView.setPadding(0, verticalUnit * 2, 0, verticalUnit * 2);


        // The store name and check-in store code read here are sent with the apply request.
        // Without extras all three stay null and the list holds only the "None" entry.
        if (getIntent().getExtras() != null) {
            checkWithRewards = (CheckWithRewards) getIntent().getExtras().getSerializable("availableRewards");
            storeName = getIntent().getStringExtra("store");
            checkinStoreCode = getIntent().getStringExtra("checkinStoreCode");
        }

        // First entry lets the user choose no reward
        AvailableRewards defaultReward = new AvailableRewards();
        // Wallet code 0 is what the apply handler reads as "no reward chosen", and marking it
        // selected makes it the starting choice.
        defaultReward.setWalletCode(0L);
        defaultReward.setName("None");
        defaultReward.setSelected(true);
        rewardList.add(defaultReward);

        if (checkWithRewards != null && checkWithRewards.getAvailableRewards() != null) {
            boolean isBalanceAvailable = false;
            for (AvailableRewards reward : checkWithRewards.getAvailableRewards()) {
                rewardList.add(reward);
                // The reward whose wallet code equals the configured point-balance code drives the
                // balance row: a positive balance is shown after the currency sign, otherwise the
                // row is hidden. That reward is still added to the list like the others.
                if (getResources().getInteger(R.integer.pbm_pointbalance_wallet_code) == reward.getWalletCode()) {
                    if (reward.getBalance() > 0) {
                        isBalanceAvailable = true;
                        pointBalanceValueTextView.setText(getResources().getString(R.string.pbm_currency_sign) + reward.getBalance());
                    } else
                        pointBalanceLayout.setVisibility(RelativeLayout.GONE);
                }
            }
            // Set after the loop, so the row is visible only when a point-balance reward with a
            // positive balance was found; with no such reward it is hidden too.
            pointBalanceLayout.setVisibility(isBalanceAvailable ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
        }

        AppUtil.ellipsizeTextWatcher(pointBalanceValueTextView, null, null, 10);

        rewardItemAdapter = new PBMRewardItemAdapter(this, rewardList, primaryTypeface, secondaryTypeface, width, height);
        rewardListView.setAdapter(rewardItemAdapter);
        rewardListView.setLayoutManager(new LinearLayoutManager(this));


        // Input is capped at 10 characters and also passes through DecimalDigitsInputFilter.
        pointBalanceEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsInputFilter(2)});

        pointBalanceEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard only closes it and does not apply anything; returning true
                // consumes that action, while other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });


        // onBackPressed here only calls the superclass, so the home button leaves this screen the
        // same way a success reply does.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                onBackPressed();
            }
        });

        if (primaryTypeface != null) {
            rewardsTextView.setTypeface(primaryTypeface);
            pointBalanceTextView.setTypeface(primaryTypeface);
            pointBalanceValueTextView.setTypeface(primaryTypeface);
            applyTextView.setTypeface(primaryTypeface);
            titleTextView.setTypeface(primaryTypeface);
        }

        if (secondaryTypeface != null) {
            pointBalanceEditText.setTypeface(secondaryTypeface);
            dollarTextView.setTypeface(secondaryTypeface);
        }

        applyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed text decides the path: empty takes the reward-selection branch,
                // non-empty the typed-amount branch.
                enteredAmount = pointBalanceEditText.getText() != null ? pointBalanceEditText.getText().toString().trim() : "";
                if (!AppUtil.stringNotEmpty(enteredAmount)) {
                    // The stored balance is used only to decide whether an empty amount with
                    // "None" selected is an error.
                    double pointBalance = SharedPrefs.getPointBlance(PBMRewardsActivity.this);
                    long selectedWalletCode = 0;
                    // If several entries are marked selected, the last one in list order wins;
                    // with none selected the code stays 0 and is treated like "None".
                    for (AvailableRewards reward : rewardList) {
                        if (reward.isSelected()) {
                            selectedWalletCode = reward.getWalletCode();
                        }
                    }
                    // A selected reward other than "None" is applied by its wallet code alone.
                    // Otherwise, with a positive stored balance an amount is required and nothing is sent.
                    if (selectedWalletCode != 0) {
                        // The wallet code is narrowed from long to int for the request.
                        appliedWalletCode = (int) selectedWalletCode;
                        appliedAmount = -1;
                    } else if (pointBalance > 0) {
                        showErrorDialog(getResources().getString(R.string.pbm_enter_amount));
                        return;
                    } else {
                        // With "None" and no positive stored balance, the request is still sent
                        // with both values at -1.
                        appliedWalletCode = -1;
                        appliedAmount = -1;
                        enteredAmount = "";
                    }
                } else {
                    // A typed amount is applied from the point balance.
                    appliedWalletCode = getResources().getInteger(R.integer.pbm_pointbalance_wallet_code);
                    // Parses the filtered text, e.g. "12.50" gives 12.5 and "5." gives 5.0; text
                    // starting with a dot never reaches here because the text watcher clears it.
                    appliedAmount = Double.parseDouble(enteredAmount);
                }


                // Connectivity is checked here and again in onPreExecute; when offline only a
                // toast is shown and the chosen values stay set until the next click.
                if (AppUtil.isConnected(getApplicationContext())) {
                    applyRewardsTask = new ApplyRewardsTask().execute();
                } else {
                    AppUtil.notConnectedToast(getApplicationContext());
                }


            }
        });

        pointBalanceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text that starts with a dot after trimming is wiped entirely, so the field
                // never holds an amount beginning with ".".
                if (pointBalanceEditText.getText() != null && pointBalanceEditText.getText().toString().trim().startsWith("."))
                    pointBalanceEditText.setText("");
            }
        });
    }

    /**
     * Alert with an empty title and one OK button that only dismisses it; used for the
     * missing-amount case and for server error messages.
     */
    public final void showErrorDialog(String errorMessage) {
        CustomDialogModal.newInstance(PBMRewardsActivity.this, "", errorMessage, "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
            @Override
            public void onClick(int id, Dialog dialog, String from) {
                if (id == R.id.okButton) {
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Needs a focused view for its window token; with nothing focused the keyboard is left as is.
     */
    private void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void clearField() {
        pointBalanceEditText.setText("");
        hideSoftKeyboard();
    }

    /**
     * Static entry point that lets code holding this activity reach the private hideSoftKeyboard.
     */
    public static void hideKeyboard(PBMRewardsActivity pbmRewardsActivitiy) {

        pbmRewardsActivitiy.hideSoftKeyboard();
    }

    /**
     * Posts the store, check-in code, wallet code and amount to the server and handles the JSON
     * reply on the UI thread.
     */
    public class ApplyRewardsTask extends AsyncTask<Void, Void, Object> {


        JSONObject responseJson = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here routes the end of the task to onCancelled instead of onPostExecute,
            // and doInBackground checks isCancelled so no request is made.
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.notConnectedToast(getApplicationContext());
                cancel(true);
            } else {
                validSelectionDialog15.show();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // Any exception is printed and swallowed, leaving responseJson null, so
                    // onPostExecute dismisses the dialog and shows nothing else.
                    responseJson = AppUtil.sPxAPI.applyRewardsToCheck(PBMRewardsActivity.this, checkinStoreCode, storeName, appliedWalletCode, appliedAmount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseJson;

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clears the handle and dismisses the dialog so the screen is not left blocked by it.
            applyRewardsTask = null;
            validSelectionDialog15.dismiss();
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            applyRewardsTask = null;
            validSelectionDialog15.dismiss();
            responseJson = (JSONObject) result;
            if (responseJson != null) {
                // optString gives "" for a missing key, so a reply without "result" takes the
                // error branch, and one without "errorMessage" shows an empty alert.
                if (responseJson.optString("result").equals("success")) {
                    // Cleared before leaving so a later visit does not reuse the applied values.
                    appliedWalletCode = -1;
                    appliedAmount = -1;
                    onBackPressed();
                } else {
                    showErrorDialog(responseJson.optString("errorMessage"));
                }
            }
        }
    }

}
