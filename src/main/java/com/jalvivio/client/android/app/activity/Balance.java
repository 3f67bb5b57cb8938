/*
 * Shows the signed-in account's balances in an expandable list and drives the screen's background
 * loading, survey launch, rate-app prompt and location-permission request. Network calls run as
 * AsyncTask subclasses held in taskQueue. runQueue starts one only while currentTask3 is null, and
 * in onPostExecute the queued tasks clear currentTask3 and call runQueue again, so they run one at
 * a time. onCreate queues PaymentConfigTask, while onResume and swipe refresh queue MessagesTask
 * and AccountInfoTask, and MessagesTask can add a SurveyFetchTask. AccountInfoTask rebuilds
 * balanceRows and expirationGroups through addBalanceRow, redraws the list, checks the rate prompt
 * and then asks for location permission to start geofencing. The rate prompt depends on the
 * "shouldShowAlert" and "counter" preferences that onCreate keeps per app version, plus
 * surveyActive and rateDialogShown.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.json.MessageJSON;

import balance.listeners.AccountDetailsClickListener;
import balance.listeners.GroupExpandListener;
import balance.listeners.ListScrollListener;
import balance.listeners.RateBarChangeListener;
import balance.listeners.RateCancelClickListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity built on DrawerActivity, which supplies inherited members used here such as
 * frameLayout, titleTextView, actionBarView, webViewState, switchMenuFound, rechargeMenuFound and
 * currentPosition. It is its own swipe-to-refresh listener. Its state lives in public fields that
 * the inner tasks use and that are handed, via this activity, to the balance.listeners classes.
 */
@SuppressLint("NewApi") public  class Balance extends DrawerActivity implements OnRefreshListener {

    public final static String TAG = Balance.class.getSimpleName();
    /**
     * Two-level adapter: each group maps "NAME" and "BALANCE" into points_item, each child maps
     * "EXPIRATION" into expiration_item, and group i's children are expirationGroups.get(i).
     */
    public SimpleExpandableListAdapter balanceAdapter;
    /**
     * Group data, one map per non-null balance passed to addBalanceRow; cleared and refilled on
     * each account load, and kept the same length as expirationGroups.
     */
    public final List<Map<String, String>> balanceRows = new ArrayList<Map<String, String>>();
    /**
     * Last AccountInformation cast from AccountInfoTask's result; the messages button reads its
     * username and the tier text reads its tier label.
     */
    public AccountInformation accountInformation2;
    /**
     * Child data for the balance list; addBalanceRow adds one list per row, possibly empty, so
     * indexes line up with balanceRows.
     */
    public final List<List<Map<String, String>>> expirationGroups = new ArrayList<List<Map<String, String>>>();
    /**
     * User details from UserInfoTask, handed on to continueToRecharge.
     */
    public UserInformation userInformation2;
    public ExpandableListView balanceList;
    /**
     * Popup content inflated from account_context_menu in initialUISetup and wrapped by
     * contextMenuPopup.
     */
    public View contextMenuView;
    public PopupWindow contextMenuPopup;
    /**
     * Filled by SurveyFetchTask: replaced by an empty instance before the fetch, then by the
     * server's result, and read again in its onPostExecute.
     */
    public SurveyDetails surveyDetails;
    public boolean surveyShown = false;
    /**
     * Set once showRateDialog puts the dialog on screen; every rate check in the tasks skips the
     * prompt while it is true.
     */
    public boolean rateDialogShown = false;
    /**
     * Time of the last account fetch; when set and less than 600000 ms old, AccountInfoTask
     * cancels itself. Being static, it outlives a single instance of this activity.
     */
    public static Calendar lastAccountFetch;
    /**
     * Same idea for MessagesTask, with a 180000 ms window.
     */
    public static Calendar lastMessagesFetch;
    /**
     * Spinners used by AccountInfoTask and UserInfoTask when the GIF dialog is not in use; each is
     * set to null once dismissed.
     */
    public ProgressDialog accountProgress, userProgress;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from resources in onCreate; when isGifAvailable2 is also true, validSelectionDialog3
     * replaces both progress dialogs.
     */
    public boolean isDesign1Enabled;
    public boolean isGifAvailable2;
    /**
     * Built once in onCreate and shown or dismissed by each account and user load.
     */
    public Dialog validSelectionDialog3;
    /**
     * Tasks waiting to run. Each entry is a fresh instance because an AsyncTask can be executed
     * only once.
     */
    public WorkQueue<AsyncTask<Void, Void, Object>> taskQueue;
    /**
     * The queued task now running, or null when idle; runQueue won't start another while it is
     * set.
     */
    public AsyncTask<Void, Void, Object> currentTask3;
    /**
     * Counts PaymentConfigTask retries; reset to 0 after the second retry.
     */
    public int retryCount = 0;
    /**
     * isActive is true between onResume and onPause and gates showing progress dialogs.
     * backPressed stops a pending refresh from queuing work, geofenceEnabled is recomputed by
     * startGeofence, and surveyActive is set by the survey logic and blocks the rate dialog in
     * AccountInfoTask.
     */
    public boolean isActive = true, backPressed = false, geofenceEnabled = false, surveyActive = false;
    /**
     * Static and assigned in initialUISetup; onResume and runQueue dereference it, so
     * initialUISetup must run before either.
     */
    public static ToggleButton accountButton;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public final static int MULTIPLE_PERMISSIONS = 10;
    /**
     * Both location permissions are requested together, so grantResults comes back in this order,
     * coarse first.
     */
    public String[] locationPermissions = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Set when a permission result arrives, so the onResume that follows the system dialog is used
     * up without reloading.
     */
    public boolean permissionRequested = false;
    /**
     * This launch's copy of the stored "counter" preference; the rate prompt needs it to equal 1.
     * It stays 0 on the launch that first stores the counter, so the prompt can appear from the
     * next launch on.
     */
    public int launchCounter = 0;

    /**
     * {@inheritDoc}
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Order matters: rate bookkeeping, queue creation and state restore come first. UI setup
        // then assigns accountButton, PaymentConfigTask is queued and started, and only after that
        // is the adapter built and attached.
        super.onCreate(savedInstanceState);
        // Version bookkeeping for the rate prompt runs only when the resource flag enables it.
        boolean appreview = getResources().getBoolean(R.bool.is_default_rate_app_enabled);
        if (appreview) {
            PackageInfo pinfo;
            // Stays 0 if the package lookup fails, and 0 is then stored as the version.
            int versionCode = 0;
            try {
                pinfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                versionCode = pinfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Neither version key stored means a first run with bookkeeping on. Both keys get the
            // current version, the alert is armed and "counter" is saved as 1, while launchCounter
            // stays 0, so this launch does not prompt.
            if (AppUtil.getStringToPrefs(getApplicationContext(),"currentVersion") == null && AppUtil.getStringToPrefs(getApplicationContext(),"previousVersion") == null) {
                AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", String.valueOf(versionCode));
                AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", String.valueOf(versionCode));
                AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
                launchCounter = 0;
                AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", launchCounter + 1);
            } else {
                // currentVersion is overwritten first and then compared with previousVersion, so
                // an update shows as a mismatch. Example: previousVersion "12" and a new
                // versionCode 13 give "13" against "12", so the alert is re-armed, counter saved
                // as 1 and previousVersion becomes "13".
                AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", String.valueOf(versionCode));
                if (!AppUtil.getStringToPrefs(getApplicationContext(),"currentVersion").equals(AppUtil.getStringToPrefs(getApplicationContext(),"previousVersion"))) {
                    AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
                    launchCounter = 0;
                    AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", launchCounter + 1);
                    AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", String.valueOf(versionCode));
                } else {
                    // Same version: launchCounter takes the stored counter, which is 1 after
                    // either branch above, so the prompt checks can pass.
                    launchCounter = AppUtil.getIntegerToPrefs(getApplicationContext(), "counter");
                    // A stored counter of 0 re-arms the alert and stores 1, but the field stays 0
                    // for this launch.
                    if (launchCounter == 0) {
                        AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
                        AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", launchCounter + 1);
                    }
                }
            }
        }
        // Created before anything is queued; runQueue and every task use it.
        this.taskQueue = new WorkQueue<AsyncTask<Void, Void, Object>>();

        // Restores the API object saved by onSaveInstanceState, so a recreated activity keeps its
        // session.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI)savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }


        // Inflates the screen and assigns accountButton, which runQueue below dereferences.
        initialUISetup();

        //Payment Config
        this.taskQueue.add(new PaymentConfigTask());

        // Refresh control initialization
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // This activity's onRefresh handles the pull gesture.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorScheme(android.R.color.black, android.R.color.white, android.R.color.darker_gray, android.R.color.black);
        // Starts PaymentConfigTask right away, since nothing else is running yet.
        runQueue();

        // Set Balance List Adapter
        this.balanceAdapter = new SimpleExpandableListAdapter(this, this.balanceRows, R.layout.points_item,
                new String[] { "NAME", "BALANCE" }, new int[] { R.id.points_name, R.id.points_balance },
                this.expirationGroups, R.layout.expiration_item, new String[] { "EXPIRATION" }, new int[] { R.id.expiration });

        // setupBalanceList reads balanceAdapter, so it must come after the adapter is built.
        setupBalanceList();

        // These two flags decide, in AccountInfoTask and UserInfoTask, whether
        // validSelectionDialog3 or a ProgressDialog is used.
        isGifAvailable2 = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

        validSelectionDialog3 = AppUtil.showValidSelectionDialog(this);

    }

    /**
     * Shows the rate-app dialog unless the "shouldShowAlert" preference is exactly "false" or the
     * activity is destroyed; an unset preference still shows it. It is non-cancelable, so back and
     * outside taps don't close it. The cancel button and rating bar are handed to
     * RateCancelClickListener and RateBarChangeListener together with the dialog.
     */
    public static void showRateDialog(final Balance bl) {
        String cont = AppUtil.getStringToPrefs(bl.getApplicationContext(), "shouldShowAlert");

        if (cont != null && cont.equals("false")) {
            return;
        }
        if (bl.isDestroyed())
            return;
        LayoutInflater li = LayoutInflater.from(bl);
        View promptsView = li.inflate(R.layout.rate, null);
        // Themed with the platform device-default theme rather than the activity's own.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(bl, android.R.style.Theme_DeviceDefault));
        alertDialogBuilder.setView(promptsView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        // Marked before the listeners are attached, so later checks in the tasks skip a second
        // prompt.
        bl.rateDialogShown = true;
        Button cancelBtn = (Button) promptsView.findViewById(R.id.btnCancel);
        cancelBtn.setOnClickListener(new RateCancelClickListener(bl, alertDialog));
        RatingBar ratingBar = (RatingBar) promptsView.findViewById(R.id.ratingBar5);
        TextView ratingTxtView = (TextView) promptsView.findViewById(R.id.textView2);
        // The RatingBar's progress drawable is a layer list. Layer 2 is tinted as the filled stars
        // and layer 0 as the empty ones, each colour parsed from a colour resource read as a
        // string.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor(bl.getResources().getString(R.color.appreview_filled_star)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.parseColor(bl.getResources().getString(R.color.appreview_empty_star)), PorterDuff.Mode.SRC_ATOP);

        ratingBar.setOnRatingBarChangeListener(new RateBarChangeListener(bl, alertDialog));


    }

    /**
     * {@inheritDoc}
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        // Saves the API object under the same key that onCreate restores from.
        super.onSaveInstanceState(outState);
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onResume() {
        super.onResume();

        // The permission result sets this flag; the resume that follows the system dialog clears
        // it and skips the reload.
        if (permissionRequested) {
            permissionRequested = false;
        } else {

            // Normal resume: reset the drawer selection, mark the screen active, and queue fresh
            // message and account loads.
            DrawerActivity.currentPosition = -1;
            isActive = true;
            accountButton.setPressed(true);
            this.taskQueue.add(new MessagesTask());
            this.taskQueue.add(new AccountInfoTask());
            runQueue();
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                permissionRequested = true;
                // Only the first result is checked, which with the requested order is coarse
                // location. Denial or an empty result stores "stopPopup", which stops
                // AccountInfoTask from asking again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, start the location-related task
                    startGeofence();
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", true);
                }
            }
            break;
        }
    }


    @Override public void onPause() {
        // Cleared first, so tasks finishing while the screen is hidden don't show their progress
        // dialogs.
        isActive = false;

        // When the GIF dialog is showing, only it is dismissed; otherwise any showing
        // ProgressDialog is dismissed and its field cleared. A dialog that is not showing keeps
        // its reference.
        if (isDesign1Enabled && isGifAvailable2 && validSelectionDialog3.isShowing()) {
            validSelectionDialog3.dismiss();
        } else {
            if (this.accountProgress != null) {
                if (this.accountProgress.isShowing()) {
                    this.accountProgress.dismiss();
                    this.accountProgress = null;
                }
            }

            if (this.userProgress != null) {
                if (this.userProgress.isShowing()) {
                    this.userProgress.dismiss();
                    this.userProgress = null;
                }
            }
        }
        super.onPause();

        // Row positions are cleared; addBalanceRow sets them again on the next account load.
        storedValuePosition = -1;
        rewardPointsPosition = -1;

    }

    /**
     * {@inheritDoc}
     */
    @Override public void onBackPressed() {

        // Stops a pending onRefresh runnable from queuing more work and cancels the running task;
        // tasks still in taskQueue stay there.
        this.backPressed = true;

        if (this.currentTask3 != null) {
            this.currentTask3.cancel(true);
        }

        super.onBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Whatever configuration arrives, the screen is forced back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /* ================================================== UI Handlers =================================================== */

    /**
     * Continues to the recharge screen, or first asks for the email or its
     * verification when needed.
     *
     * @param userInformation
     */

    private void continueToRecharge(UserInformation userInformation) {
        // Null fields skip the email checks and go on to recharge. With fields present but
        // emailVerified null, recharge goes ahead.
        if (userInformation.getFields() != null && userInformation.getFields().getEmail() == null) {
            // Save card and continue to email
            Intent intent = new Intent(this, EditAccount.class);
            intent.putExtra("ENF", "nf");
            startActivity(intent);
        } else if ((userInformation.getFields() != null) && (userInformation.getFields().getEmailVerified() != null)) {
            // A verified email goes straight to recharge; an unverified one gets a YES/NO prompt
            // whose style follows is_Signin_refresh_enabled.
            if (userInformation.getFields().getEmailVerified()) {
                // Continue to recharge screen
                startActivity(new Intent(this, RechargeActivity.class));
            } else {
                // Email not verified message
                if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    // Custom modal: YES sends a verification email and NO shows a toast. The
                    // dialog is dismissed after any button, and other button ids only dismiss it.
                    CustomDialogModal.newInstance(this, getString(R.string.recharge_unverified_email_title), getString(R.string.recharge_unverified_email_message), "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {

                        @Override public void onClick(int buttonId, Dialog dialog, String dialogType) {
                            if (buttonId == R.id.confirm_yes_btn) {
                                // Started directly, not through taskQueue, so it can run alongside
                                // a queued task and leaves currentTask3 alone.
                                new VerificationEmailTask().execute();
                            } else if (buttonId == R.id.confirm_no_btn) {
                                AppUtil.showToast(Balance.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue), true);
                            }
                            dialog.dismiss();
                        }
                    });

                } else {

                    // Platform AlertDialog with the same YES/NO behaviour; its NO toast passes
                    // false where the custom modal passes true.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.recharge_unverified_email_title));
                    builder.setMessage(getString(R.string.recharge_unverified_email_message));
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            new VerificationEmailTask().execute();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtil.showToast(Balance.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue), false);
                            dialog.dismiss();
                        }
                    });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }

            }
        } else {
            // Also reached when fields are null.
            startActivity(new Intent(this, RechargeActivity.class));
        }
    }

    /**
     * Static entry point that UserInfoTask uses to hand its result to the private
     * continueToRecharge.
     */
    public static void processUserInformation(Balance balance, UserInformation userInformation) {
        balance.continueToRecharge(userInformation);
    }

    /**
     * Parses date with sdf and formats it back with the same sdf, so the result follows sdf's
     * pattern. sdf's time zone is first set to the device default, which changes the caller's
     * formatter too. Null or unparseable input returns "", and the caller's next parse of that
     * throws ParseException.
     */
    public final String formatDate(String date, SimpleDateFormat sdf) {
        String dateString;
        sdf.setTimeZone(TimeZone.getDefault());
        if (date != null) {
            try {
                Date sdfdate = sdf.parse(date);
                dateString = sdf.format(sdfdate);
            } catch (ParseException e) {
                dateString = "";
                e.printStackTrace();
            }
        } else {
            dateString = "";
        }
        return dateString;
    }

    /**
     * Index the next non-null balance will get in balanceRows; AccountInfoTask resets it to 0
     * before rebuilding.
     */
    public int rowIndex = 0;

    /**
     * Null input adds no group and does not advance rowIndex, which keeps balanceRows,
     * expirationGroups and the recorded positions in step.
     */
    public final void addBalanceRow(com.jalvivio.client.android.api.Balance balance) {
        if (balance == null)
            return;

        Map<String, String> row = new HashMap<String, String>();
        // The map is added before it is filled; the list holds this same object, so the puts below
        // appear in the row.
        this.balanceRows.add(row);
        row.put("BALANCE", balance.getBalance().toString());
        // The long name is used when present, else the short name.
        if (balance.getLongName() != null && balance.getLongName() != "") {
            row.put("NAME", balance.getLongName());
        } else {
            row.put("NAME", balance.getName());
        }
        // The exact text "Stored Value" records position 0. AccountInfoTask adds the stored value
        // balance first, so it sits at row 0 when present.
        if (row.get("NAME").contentEquals("Stored Value")) {
            storedValuePosition = 0;
        }

        // With the wallet code resource set, a balance whose wallet code matches records its row
        // index, and later matches overwrite earlier ones. Example: stored value null, charge at
        // row 0 and a matching first reward balance at row 1 give rewardPointsPosition 1. With the
        // resource empty, the position is -1.
        if (this.getResources().getString(R.string.reward_yourself_points_walletcode) != null
                && this.getResources().getString(R.string.reward_yourself_points_walletcode) != "") {
            if (String.valueOf(balance.getWalletCode()).equals(this.getResources().getString(R.string.reward_yourself_points_walletcode))) {
                rewardPointsPosition = rowIndex;
            }
        } else {
            rewardPointsPosition = -1;
        }

        // Advances only after a row was actually added.
        rowIndex++;
        
        // A list is added even when there are no expirations, so expirationGroups.get(i) always
        // belongs to balanceRows.get(i).
        List<Expiration> expirations = balance.getExpirations();
        List<Map<String, String>> children = new ArrayList<Map<String, String>>();
        if (expirations != null) {
            for (Expiration expiration : expirations) {
                Map<String, String> childRow = new HashMap<String, String>();
                children.add(childRow);
                BigDecimal amount = expiration.getAmount();
                String date = expiration.getExpirationDate().toString();
                String expirePlural = "";
                // Amounts above 1 read "expire" and amounts of 1 or less read "expires". Example:
                // 5 gives "5 expire on <date>" and 0.5 gives "0.5 expires on <date>", where date
                // is the expiration date's toString.
                if (amount.compareTo(new BigDecimal(1.0)) > 0) {
                    expirePlural = "";
                } else {
                    expirePlural = "s";
                }
                childRow.put("EXPIRATION", amount.toString() + " expire" + expirePlural + " on " + date);
            }
        }
        this.expirationGroups.add(children);
    }

    /**
     * Loads the user's messages, sets the messages button label and, from the first survey
     * message, may queue a SurveyFetchTask.
     */
    public class MessagesTask extends AsyncTask<Void, Void, Object> {
        @Override public void onPreExecute() {
            super.onPreExecute();

            // Offline: toast, cancel and clear currentTask3. A cancelled task gets onCancelled
            // instead of onPostExecute, and this class does not override it, so nothing calls
            // runQueue here.
            if (!AppUtil.isConnected(Balance.this)) {
                AppUtil.showToast(Balance.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                currentTask3 = null;
            } else if (lastMessagesFetch != null) {
                // Only refresh every 3 minutes
                Calendar now = Calendar.getInstance();
                // 180000 ms is 3 minutes; a fetch made 100 s ago cancels this one.
                if (now.getTimeInMillis() - lastMessagesFetch.getTimeInMillis() < 180000) {
                    cancel(true);
                }
            }
        }

        @Override public Object doInBackground(Void... params) {
            // Starts as an empty list, so a missing token, username or "messages" key gives zero
            // messages rather than null.
            Object ret = new ArrayList<Message>();
            JSONObject jsonResponse;
            try {
                // Make API instance if we need to
                if (AppUtil.sPxAPI == null)
                    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(getApplicationContext());
                // Messages are fetched only for a token that carries a username.
                if (AppUtil.sPxAPI.getTokenInfo() != null && AppUtil.sPxAPI.getTokenInfo().getUsername() != null) {
                    jsonResponse = AppUtil.sPxAPI.getMyMessages(Balance.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                    if (jsonResponse != null) {
                        if (jsonResponse.has("messages")) {
                            JSONArray messages = jsonResponse.getJSONArray("messages");
                            for (int i = 0; i < messages.length(); i++) {
                                JSONObject message = messages.getJSONObject(i);
                                Message messageJson = MessageJSON.fromJSON(message);
                                ((ArrayList<Message>)ret).add(messageJson);
                            }
                        }
                    }

                }
            } catch (PxException e) {
                // Exceptions become the result, so onPostExecute can show their message on the UI
                // thread.
                ret = e;
            } catch (JSONException e) {
                ret = e;
            }

            return ret;
        }

        @Override public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // A null or exception result skips the button update and only moves the queue on.
            if (result == null) {
                currentTask3 = null;
                runQueue();
                return;
            } else if (result instanceof Exception) {
                AppUtil.showToast(Balance.this, ((Exception)result).getMessage(), true);
                currentTask3 = null;
                runQueue();
                return;
            }

            // Hidden first and shown with a count when there are messages. Example: 1 message
            // gives "1 " plus the singular label and 3 give "3 " plus the plural label; with none,
            // the button stays hidden with the "none" label.
            Button messagesButton = (Button)findViewById(R.id.messages_button);
            messagesButton.setVisibility(View.GONE);
            if (((List<Message>)result).size() > 0) {
                messagesButton.setVisibility(View.VISIBLE);
                if (((List<Message>)result).size() == 1) {
                    messagesButton.setText("" + ((List<Message>)result).size() + " "
                            + getResources().getString(R.string.messages_button_label_singular));
                } else {
                    messagesButton.setText("" + ((List<Message>)result).size() + " "
                            + getResources().getString(R.string.messages_button_label_plural));
                }
            } else {
                messagesButton.setText(R.string.messages_button_label_none);
            }
            // Cleared before the survey scan, so the runQueue at the end can start the next task.
            currentTask3 = null;

            List<Message> messages = new ArrayList<Message>();
            if (((List<Message>)result).size() > 0) {
                for (int i = 0; i < ((List<Message>)result).size(); i++) {
                    List<Message> messageList = ((List<Message>)result);
                    // Scans in order and stops at the first SURVEY_CODE message. If its code
                    // matches the stored "surveyMessageCode", surveyActive becomes false and
                    // nothing is fetched; otherwise surveyActive becomes true and a
                    // SurveyFetchTask is queued for its context code. Each non-survey message
                    // before it sets surveyActive false. Example: stored "7" with survey code 7
                    // fetches nothing, while survey code 9 fetches.
                    if (messageList.get(i).getContextType().equals("SURVEY_CODE")) {

                        if (AppUtil.getStringToPrefs(getApplicationContext(), "surveyMessageCode") != null) {
                            if (AppUtil.getStringToPrefs(getApplicationContext(), "surveyMessageCode").equals(String.valueOf(messageList.get(i).getCode()))) {

                                surveyActive = false;
                                break;
                            } else {
                                surveyActive = true;
                                taskQueue.add(new SurveyFetchTask(messageList.get(i).getContextCode(), messageList.get(i)));
                                break;
                            }
                        } else {
                            surveyActive = true;
                            taskQueue.add(new SurveyFetchTask(messageList.get(i).getContextCode(), messageList.get(i)));
                            break;
                        }

                    } else {
                        surveyActive = false;
                    }
                }

            }

            // Starts the next queued task, which may be the SurveyFetchTask just added.
            runQueue();
        }

    }

    /**
     * Fetches one survey's details and opens SurveyHome when the survey is inside its time window;
     * otherwise it may show the rate dialog. It is built with the survey message's context code
     * and with the message itself, which is passed on to SurveyHome.
     */
    public class SurveyFetchTask extends AsyncTask<Void, Void, Object> {
        public String surveyContextCode;
        public Message surveyMessage;

        public SurveyFetchTask(String code, Message surveyMessage) {
            this.surveyContextCode = code;
            this.surveyMessage = surveyMessage;
        }

        @Override public void onPreExecute() {
            super.onPreExecute();
            // Offline: toast and cancel; onCancelled then clears currentTask3.
            if (!AppUtil.isConnected(Balance.this)) {
                AppUtil.showToast(Balance.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // A fresh empty object replaces any earlier details before the fetch.
                surveyDetails = new SurveyDetails();
            }


        }

        @Override public Object doInBackground(Void... params) {
            try {
                // Uses the shared API instance, which MessagesTask, the task that queues this one,
                // creates when it is missing.
                surveyDetails = AppUtil.sPxAPI.getSurveyDetails(Balance.this.getApplicationContext(), surveyContextCode);

            } catch (IOException e) {
                e.printStackTrace();
                return surveyDetails;

            } catch (PxException e) {
                e.printStackTrace();
                return e;

            } catch (Exception e) {
                e.printStackTrace();
                return e;

            }
            return surveyDetails;
        }

        /**
         * Frees the queue slot but does not call runQueue.
         */
        @Override public void onCancelled() {
            super.onCancelled();
            currentTask3 = null;
        }

        @SuppressLint("SimpleDateFormat") @Override public void onPostExecute(Object results) {
            super.onPostExecute(results);
            currentTask3 = null;
            // Any exception, or null details, skips the survey and only moves the queue on.
            if ((results instanceof PxException) || (results instanceof Exception) || (surveyDetails == null)) {
                runQueue();
                return;
            }
            // Server times carry milliseconds and no zone; the entity format has seconds and a
            // zone name, and every comparison below goes through it.
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            SimpleDateFormat entityDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            Date optedInDatePrev = null;
            try {
                // Window check: the survey opens when now is at or before the opt-in time plus
                // auto_survey_time_duration minutes, and the start time is at or before now.
                // Example: an opt-in at 10:00 with a limit of 30 opens it at 10:20 but not at
                // 10:31. All times pass through the entity format first, so they compare to the
                // second.
                optedInDatePrev = entityDateTimeFormat.parse(formatDate(surveyDetails.getOptedInDateTime(), entityDateTimeFormat));
                String currentDateStr = entityDateTimeFormat.format(new Date());
                int timeLimit = getResources().getInteger(R.integer.auto_survey_time_duration);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(optedInDatePrev);
                calendar.add(Calendar.MINUTE, timeLimit);
                String optedInDateStr = entityDateTimeFormat.format(calendar.getTime());
                // The start time is parsed with the server pattern, reformatted into the entity
                // pattern and parsed again for the comparison.
                String surveyStartDate = entityDateTimeFormat.format(serverFormat.parse(formatDate(surveyDetails.getStartDateTime(), serverFormat)));
                if ((entityDateTimeFormat.parse(optedInDateStr).after(entityDateTimeFormat.parse(currentDateStr)) || entityDateTimeFormat.parse(optedInDateStr).equals(entityDateTimeFormat.parse(currentDateStr)))
                        && (entityDateTimeFormat.parse(surveyStartDate).before(entityDateTimeFormat.parse(currentDateStr)) || entityDateTimeFormat.parse(surveyStartDate).equals(entityDateTimeFormat.parse(currentDateStr)))) {
                    surveyActive = true;
                    //Open Survey
                    Intent intent = new Intent(actionBarView.getContext().getApplicationContext(), SurveyHome.class);                                                                                                               // Create intent
                    intent.putExtra("surveyDetails", surveyDetails);
                    intent.putExtra("surveyMessage", surveyMessage);
                    intent.putExtra("fromAccount", true);
                    // SurveyHome is told to show the rate dialog under the conditions used
                    // elsewhere: review enabled, "shouldShowAlert" equal to "true" and
                    // launchCounter equal to 1.
                    if (getResources().getBoolean(R.bool.is_default_rate_app_enabled) && AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert").equals("true") && launchCounter == 1) {
                        intent.putExtra("showRateDialog", true);
                    } else {
                        intent.putExtra("showRateDialog", false);
                    }
                    startActivity(intent);
                } else if (surveyActive) {
                    boolean isAppReviewEnabled = getResources().getBoolean(R.bool.is_default_rate_app_enabled);
                    if (isAppReviewEnabled && AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert").equals("true") && launchCounter == 1 && (!rateDialogShown)) {
                        showRateDialog(Balance.this);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


            runQueue();
        }
    }

    /**
     * Sends a verification email for the token's username. It is started directly from the
     * recharge prompts, not through taskQueue, so it neither sets nor clears currentTask3.
     */
    public class VerificationEmailTask extends AsyncTask<Void, Void, Object> {

        @Override public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Balance.this)) {
                AppUtil.showToast(Balance.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                
                AppUtil.showToast(Balance.this, getResources().getString(R.string.recharge_notification_sending_email), false);
            }

        }

        @Override public Object doInBackground(Void... params) {
            Object ret = null;
            try {
                // Every exception, checked or runtime, is caught and returned for onPostExecute to
                // show.
                ret = AppUtil.sPxAPI.sendVerificationEmail(Balance.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
            } catch (Exception e) {
                ret = e;
            }
            return ret;
        }

        @Override public void onPostExecute(Object results) {
            super.onPostExecute(results);

            // A null result shows nothing.
            if (results == null)
                return;

            if (results instanceof Exception) {
                Exception ex = (Exception)results;
                AppUtil.showToast(Balance.this, ex.getMessage(), false);
            } else if (results instanceof String) {
                String email = (String)results;

                if (email.equals("")) {
                    return;
                }

                AppUtil.showToast(Balance.this,
                        getString(R.string.recharge_unverified_email_sent_email_prefix).trim() + " " + email, true);
            }
        }

    }

    /**
     * Loads account information and rebuilds the balance list and account panel. It then runs the
     * rate-dialog check and, unless denied earlier, the location-permission request.
     */
    public class AccountInfoTask extends AsyncTask<Void, Void, Object> {

        @Override public void onPreExecute() {
            super.onPreExecute();
            // Only refresh every 10 minutes
            if (!AppUtil.isConnected(Balance.this)) {
                // Offline: cancel and return before any loader appears.
                AppUtil.showToast(Balance.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;

            } else if (lastAccountFetch != null) {
                Calendar now = Calendar.getInstance();
                // 600000 ms is 10 minutes. This cancel does not return, so the loader below is
                // still shown and onCancelled dismisses it.
                if (now.getTimeInMillis() - lastAccountFetch.getTimeInMillis() < 600000) {
                    cancel(true);
                }
            }

            // GIF dialog when both flags are on; otherwise a ProgressDialog, shown only while the
            // activity is active and not destroyed.
            if (isDesign1Enabled && isGifAvailable2) {

                validSelectionDialog3.show();
            } else {
                accountProgress = AppUtil.showProgressDialog(Balance.this, R.string.loading_title_label,
                    R.string.loading_title_label, this);
                if (!isDestroyed()) {
                    if (isActive) {
                        accountProgress.setCancelable(false);
                        accountProgress.show();
                    }
                }
            }
        }

        @Override public Object doInBackground(Void... params) {
            Object ret = null;
            try {
                // Checked again on the worker thread; when offline or cancelled, the result stays
                // null.
                if (AppUtil.isConnected(Balance.this) && !isCancelled()) {
                    ret = AppUtil.sPxAPI.getAccountInformation(Balance.this);
                }
            } catch (IOException e) {
                ret = e;
            } catch (PxInvalidTokenException e) {
                ret = e;
            } catch (PxException e) {
                ret = e;
            }
            return ret;
        }

        /**
         * Cancelling closes whichever loader was used and frees the queue slot, but does not start
         * the next task.
         */
        @Override public void onCancelled() {
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable2) {
                validSelectionDialog3.dismiss();
            } else if (accountProgress != null) {
                accountProgress.dismiss();
                accountProgress = null;
            }
            currentTask3 = null;
        }

        @Override public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The loader is closed first. A ProgressDialog is dismissed only when the activity is
            // not destroyed; errors from dismiss are swallowed, and the field is cleared either
            // way.
            if (isDesign1Enabled && isGifAvailable2) {
                validSelectionDialog3.dismiss();

            } else {
                try {
                    if (accountProgress != null) {
                        if (!isDestroyed()) {
                            accountProgress.dismiss();
                            accountProgress = null;
                        }
                    }
                } catch (Exception e) {

                } finally {
                    accountProgress = null;
                }
            }

            // Rate prompt conditions: review enabled, "shouldShowAlert" equal to "true",
            // launchCounter equal to 1, not already shown, no active survey and activity alive.
            // Example: on the second launch of the same version, launchCounter is 1, so the prompt
            // shows unless a survey set surveyActive.
            boolean isAppReviewEnabled = getResources().getBoolean(R.bool.is_default_rate_app_enabled);
            if (isAppReviewEnabled && AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert").equals("true") && launchCounter == 1 && (!rateDialogShown) && !surveyActive && !isDestroyed()) {
                showRateDialog(Balance.this);

            }

            // The account status comes back from the API as a JSON string. Unparseable text leaves
            // it "", and a missing key also gives "" through optString.
            String accountStatusString = AppUtil.sPxAPI.returnAccountStatus();
            String accountStatus = "";
            try {

                JSONObject accountStatusObject = new JSONObject(accountStatusString);
                accountStatus = accountStatusObject.optString("accountStatus");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An IOException shows its message and nothing else.
            if (result instanceof IOException) {
                AppUtil.showToast(Balance.this, ((IOException)result).getMessage(), true);
            } else if (result instanceof PxException) {
                if (accountStatus != "") {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(Balance.this, "Your account has been terminated", false);

                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(Balance.this, "Your account has been suspended", false);
                    } else
                        AppUtil.showToast(Balance.this, ((PxException)result).getMessage(), true);
                }
            } else if (!(result instanceof PxInvalidTokenException)) {
                // Status messages are shown even when the load succeeded.
                if (accountStatus != "") {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(Balance.this, "Your account has been terminated", false);

                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(Balance.this, "Your account has been suspended", false);
                    }
                }

                accountInformation2 = (AccountInformation)result;

                AccountInformation accountInfo = (AccountInformation)result;

                // Cleared before rebuilding, so a refresh replaces rows instead of appending them;
                // with null info the list ends up empty.
                balanceRows.clear();
                expirationGroups.clear();

                if (accountInfo != null) {
                    // Balances
                    rowIndex = 0;
                    addBalanceRow(accountInfo.getStoredValueBalance());
                    addBalanceRow(accountInfo.getChargeBalance());
                    List<com.jalvivio.client.android.api.Balance> rblncs = accountInfo.getRewardBalances();
                    if (rblncs != null) {
                        for (com.jalvivio.client.android.api.Balance rewardblnc : rblncs) {
                            addBalanceRow(rewardblnc);
                        }
                    }
                    List<com.jalvivio.client.android.api.Balance> pblncs = accountInfo.getPointBalances();
                    if (pblncs != null) {
                        for (com.jalvivio.client.android.api.Balance pointBlnc : pblncs) {
                            addBalanceRow(pointBlnc);
                        }
                    }
                    LinearLayout accountInformationLayout = (LinearLayout)findViewById(R.id.account_information);
                    LinearLayout accountDetailsLayout = (LinearLayout)findViewById(R.id.accountdetails);
                    LinearLayout accountDetailsLayout_Switch = (LinearLayout)findViewById(R.id.accountdetails_switch);
                    TextView cardListTextView = (TextView)findViewById(R.id.card_list);
                    TextView cardListTextView_Switch = (TextView)findViewById(R.id.card_list_switch);
                    TextView tierTextView = (TextView)findViewById(R.id.tier);
                    // The panel is shown for any non-null account.
                    accountInformationLayout.setVisibility(View.VISIBLE);

                    // This card-number flag gates showing the account-details row.
                    boolean isExpiryEnabled = getResources().getBoolean(R.bool.is_myaccount_cardnumber_enabled);

                    // Card number from the token info, shown under its label in both the normal
                    // and the switch-layout text views.
                    String printedNo = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
                    cardListTextView.setText(getResources().getString(R.string.printedCardNumber_label) + "\n " + printedNo);
                    cardListTextView_Switch.setText(getResources().getString(R.string.printedCardNumber_label) + "\n " + printedNo);
                    // switchMenuFound picks which details row appears: the regular one with
                    // AccountDetailsClickListener, or the switch variant made non-clickable.
                    if (switchMenuFound) {
                        if (isExpiryEnabled) {
                            accountDetailsLayout.setVisibility(View.VISIBLE);
                            accountDetailsLayout.setOnClickListener(new AccountDetailsClickListener(Balance.this));
                        }

                    } else {
                        if (isExpiryEnabled) {
                            accountDetailsLayout_Switch.setVisibility(View.VISIBLE);
                            accountDetailsLayout_Switch.setOnClickListener(null);
                            accountDetailsLayout_Switch.setClickable(false);
                        }
                    }

                    tierTextView.setText(getResources().getString(R.string.tier_label) + "\n " + accountInformation2.getTierLabel());
                }

                // Tells the list to redraw from the rebuilt maps.
                if (balanceAdapter != null) {
                    balanceAdapter.notifyDataSetChanged();
                }

                // The queue moves on before the permission request, so pending tasks start even if
                // a permission dialog appears.
                currentTask3 = null;
                runQueue();
                // Ask for the location permission used by geofencing
                if (!AppUtil.getBoolToPrefs(getApplicationContext(), "stopPopup")) {
                    // "stopPopup" is stored once the user denies the request, which keeps this
                    // dialog from coming back.
                    checkPermission(Balance.this);
                }
                return;
            }

            // Error paths also free the slot and start the next task.
            currentTask3 = null;
            runQueue();
        }
    }

    //Starting geofencing 
    public void startGeofence() {
        // Geofencing is on when "location_geofence" is unset or "true", and off for any other
        // stored value; a new Geofencing object is built on each call.
        if (AppUtil.getStringToPrefs(this, "location_geofence") != null && !AppUtil.getStringToPrefs(this, "location_geofence").equals("true")) {
            geofenceEnabled = false;
        } else {
            geofenceEnabled = true;
        }

        new Geofencing(this, geofenceEnabled).startGeofence();
   
    }

    /**
     * Waits 5000 ms on the main thread, stops the spinner and clears storedValuePosition, then
     * queues message and account loads unless back was pressed. The fetch-age checks in those
     * tasks still apply, so a refresh close to a recorded fetch gets cancelled.
     */
    @Override public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                swipeRefreshLayout.setRefreshing(false);
                storedValuePosition = -1;
                if (!backPressed) {
                    taskQueue.add(new MessagesTask());
                    taskQueue.add(new AccountInfoTask());
                    runQueue();
                }
            }
        }, 5000);
    }

    /**
     * Binds the list under android.R.id.list to balanceAdapter, so it must run after the adapter
     * exists. Group expand and scroll events go to listener classes that are given this activity.
     */
    public final void setupBalanceList() {

        // Set Balance List Adapter
        this.balanceList = (ExpandableListView)findViewById(android.R.id.list);
        this.balanceList.setAdapter(this.balanceAdapter);
        this.balanceList.setOnGroupExpandListener(new GroupExpandListener(this));
        this.balanceList.setOnScrollListener(new ListScrollListener(this));
    }

    /**
     * Row of the "Stored Value" balance, or -1 when there is none; reset in onPause and onRefresh.
     */
    public int storedValuePosition = -1;
    /**
     * Row of the balance whose wallet code matches the rewards wallet code resource, or -1 when
     * none matches or the resource is empty; reset in onPause.
     */
    public int rewardPointsPosition = -1;

    /**
     * Builds the screen: inflates the balance layout into the drawer's frame, sets the title, and
     * wires the bottom bar and the messages button. It also assigns accountButton, which runQueue
     * needs.
     */
    public void initialUISetup() {

        DrawerActivity.currentPosition = -1;
        LayoutInflater lf = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        View balanceLayout = lf.inflate(R.layout.balance, null, false);
        RelativeLayout topbar = (RelativeLayout)balanceLayout.findViewById(R.id.balance_topbar);
        // The layout's own top bar is hidden; the title goes to titleTextView instead.
        topbar.setVisibility(View.GONE);
        String title;
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        } else {
            title = null;
        }

        // Title from the "title" extra, or the default balance title when that is null or empty.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.balance_title);
        }

        titleTextView.setText(title);
        // Index 0 puts the balance layout first in frameLayout.
        frameLayout.addView(balanceLayout, 0);

        boolean isBottomButtonEnabled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);
        if (isBottomButtonEnabled) {
            LinearLayout bottombar = (LinearLayout)findViewById(R.id.bottombar);
            bottombar.setVisibility(View.VISIBLE);
        }

        // When the intent has extras, webViewState takes the "loadWebview" bundle.
        Bundle webViewbundle = getIntent().getExtras();
        if (webViewbundle != null) {
            webViewState = null;
            webViewState = getIntent().getBundleExtra("loadWebview");
        }

        // The tier row is hidden when tiers are disabled.
        if (!Boolean.valueOf(getResources().getBoolean(R.bool.is_tier_enabled))) {
            findViewById(R.id.tier_layout).setVisibility(View.GONE);
        }

        Button homeButton = (Button)findViewById(R.id.homebtn);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View view) {
                // Home relaunches this activity, clearing activities above it or bringing the
                // existing one forward.
                startActivity(new Intent(Balance.this, Balance.class).addFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)));

            }
        });

        Button locationButton = (Button)findViewById(R.id.locationbtn);
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // "locations_tab" picks the screen: "2" the map, "3" the details, anything else,
                // including unset, the list.
                String locationsTab = AppUtil.getStringToPrefs(Balance.this, "locations_tab");
                if ("2".equals(locationsTab)) {
                    // LocationsMap
                    startActivity(new Intent(Balance.this, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if ("3".equals(locationsTab)) {
                    // LocationsDetails
                    startActivity(new Intent(Balance.this, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    // LocationsList
                    startActivity(new Intent(Balance.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
        });

        // Shown pressed and not clickable to mark this tab as current; runQueue presses it again
        // each time it runs while idle.
        accountButton = (ToggleButton)findViewById(R.id.accountbtn);
        accountButton.setPressed(true);
        accountButton.setClickable(false);
        final Boolean isThirdPartySsoEnabled = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
        Button btnRewardYourSelf = (Button) findViewById(R.id.tgRewardYourself);
        boolean rewardsEnabled = getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled);
        // Only one extra bottom-bar button is set up, in priority order: rewards, then third-party
        // SSO, then Olo, then the embedded browser.
        if(rewardsEnabled) {

            btnRewardYourSelf.setVisibility(View.VISIBLE);

            btnRewardYourSelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startActivity(new Intent(Balance.this, RewardYourselfDesign1.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });



        }else if(isThirdPartySsoEnabled){

            Button OloSsoBtn = (Button) findViewById(R.id.btnThirdPartySso);
            OloSsoBtn.setVisibility(View.VISIBLE);
            OloSsoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The SSO entry is found by a position read from a string resource, and that
                    // position is also passed to OloSSO as an extra. The launch happens only when
                    // validateOloUrl accepts the entry's URLs and client id.
                    int rewardsPosition= AppUtil.parseInt(getResources().getString(R.string.bottom_bar_third_party_sso_index_position));
                    MultiThirdPartySSOModel multiThirdPartySSOModel;
                    multiThirdPartySSOModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(rewardsPosition);
                    if (AppUtil.validateOloUrl(Balance.this,
                            true,
                            getResources().getBoolean(R.bool.is_third_party_sso_enabled),
                            multiThirdPartySSOModel.getLoggedUrl(),
                            multiThirdPartySSOModel.getNonLoggedUrl(),
                            "null",
                            multiThirdPartySSOModel.getClientId())) {
                        Intent browserIntent = new Intent(Balance.this, OloSSO.class);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        browserIntent.putExtra("MultiThiredParySsoApiPositionArg", rewardsPosition);
                        Balance.this.startActivity(browserIntent);

                    }
                }
            });

        }else {

            Button embeddedBrowserButton = (Button) findViewById(R.id.embeddedbrowserbtn);
            Boolean embeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);

            // Olo SSO button on the bottom bar
            final Boolean isOloIntegrationEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            Button OloSsoBtn = (Button) findViewById(R.id.olossobtn);

            // The Olo button takes precedence over the embedded browser when both are enabled.
            if(isOloIntegrationEnabled){
                OloSsoBtn.setVisibility(View.VISIBLE);
                OloSsoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (AppUtil.validateOloUrl(Balance.this,
                                true,
                                getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                                getResources().getString(R.string.olo_loggedin_url),
                                getResources().getString(R.string.olo_non_loggedin_url),
                                getResources().getString(R.string.olo_redirect_uri),
                                getResources().getString(R.string.olo_sso_client_id))) {
                            AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null); // clears the dashboard index
                            Intent browserIntent = new Intent(Balance.this, OloSSO.class);
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            Balance.this.startActivity(browserIntent);

                            return;
                        }
                    }
                });

            }else {

                if (embeddedBrowserEnabled) {
                    embeddedBrowserButton.setVisibility(View.VISIBLE);
                    embeddedBrowserButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null); // clears the dashboard index

                            URLValidation urlValidation = new URLValidation(Balance.this);
                            Intent intent = null;
                            // A multi-SSO configuration opens MultiSSO without URL validation;
                            // otherwise EmbeddedBrowser opens only if the URL validates, and
                            // nothing happens when it doesn't.
                            boolean multiSsoConfigured = getResources().getBoolean(R.bool.is_multisso_configured);
                            if (multiSsoConfigured) {
                                intent = new Intent(Balance.this, MultiSSO.class);
                            } else if (urlValidation.validateUrl()) {
                                intent = new Intent(Balance.this, EmbeddedBrowser.class);
                            } else {
                                return;
                            }

                            if (intent != null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                Balance.this.startActivity(intent);
                            }
                        }
                    });
                }
            }

        }

        // Build Context Menu View
        this.contextMenuView = getLayoutInflater().inflate(R.layout.account_context_menu, null);
        // Focusable popup spanning the full width, built once here.
        this.contextMenuPopup = new PopupWindow(this.contextMenuView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        this.contextMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                contextMenuPopup.dismiss();
            }
        });

        // Messages Button
        Button messagesButton = (Button)findViewById(R.id.messages_button);
        messagesButton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                Intent intent = new Intent(Balance.this, MyMessageActivityDesign1.class);
                Bundle b = new Bundle();
                // Messages open only once account info with a username has loaded; before that,
                // the click does nothing.
                if ((accountInformation2 != null) && (accountInformation2.getUsername() != null)) {
                    b.putString("username", accountInformation2.getUsername());
                    intent.putExtras(b);
                    Balance.this.startActivity(intent);
                }

            }
        });
    }

    // Requests the location permissions when neither is granted, otherwise starts geofencing
    @SuppressWarnings("BooleanMethodIsAlwaysInverted") public final boolean checkPermission(Activity currentActivity) {
        // Either fine or coarse location counts as granted and leads to true after geofencing
        // starts. With neither, both are requested and false is returned, and the answer arrives
        // in onRequestPermissionsResult. The check uses this activity while the request goes
        // through currentActivity.
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (!(ContextCompat.checkSelfPermission(Balance.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(Balance.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            listPermissionsNeeded.addAll(Arrays.asList(locationPermissions));
        } else {
            //Location permission has been granted.
            startGeofence();
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(currentActivity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * Loads the payment configuration for the card template matching the selected server, retrying
     * when the result is missing or no recharge menu was found.
     */
    public class PaymentConfigTask extends AsyncTask<Void, Void, Object> {
        /**
         * Chosen in onPreExecute; stays null when the server matches none of the first three
         * entries.
         */
        public String cardTemplateCode;
        /**
         * Set by doInBackground; null until a fetch succeeds.
         */
        public PaymentConfig paymentConfig;

        @Override public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Balance.this)) {
                AppUtil.showToast(Balance.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // The stored "server_key" (default server_selection_default) is matched against
                // the first three server_url entries, and the same index of card_template_code is
                // used. Example: a value equal to the second server URL picks the second template
                // code. No match returns without cancelling, so the fetch still runs with a null
                // code.
                String serverVal = PreferenceManager.getDefaultSharedPreferences(Balance.this).getString("server_key",
                        getString(R.string.server_selection_default));
                String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
                String[] serverArray = getResources().getStringArray(R.array.server_url);
                if (serverVal.equals(serverArray[0])) {
                    cardTemplateCode = cardTemplateCodes[0];
                } else if (serverVal.equals(serverArray[1])) {
                    cardTemplateCode = cardTemplateCodes[1];
                } else if (serverVal.equals(serverArray[2])) {
                    cardTemplateCode = cardTemplateCodes[2];
                } else {
                    return;
                }
            }
        }

        @Override public Object doInBackground(Void... params) {
            Object results = null;
            try {
                // Success returns null and leaves the config in the field.
                paymentConfig = AppUtil.sPxAPI.getPaymentConfig(Balance.this, cardTemplateCode);
            } catch (PxException e) {
                results = e;
            }
            return results;
        }

        /**
         * Frees the queue slot without starting the next task.
         */
        @Override public void onCancelled() {
            super.onCancelled();
            currentTask3 = null;
        }

        @Override public void onPostExecute(Object results) {
            super.onPostExecute(results);
            // An exception ends the chain. Otherwise a missing config or a false rechargeMenuFound
            // retries: retryCount 0 queues a retry and becomes 1, 1 queues another and becomes 2,
            // and 2 resets to 0 without queuing, so one chain runs at most three times.
            if (results instanceof Exception) {
                // no retry after an error
            } else if (paymentConfig == null || !rechargeMenuFound) {
                if (retryCount < 2) {
                    taskQueue.add(new PaymentConfigTask());
                    retryCount++;
                } else {
                    retryCount = 0;
                }
            }
            currentTask3 = null;
            runQueue();
        }
    }

    /* ================================================== Helpers and Utilities ================================================== */
    public class UserInfoTask extends AsyncTask<Void, Void, Object> {
        /**
         * Fetches user information for the token's username and hands it to continueToRecharge. It
         * uses the same loader choice as AccountInfoTask, showing a ProgressDialog only while
         * active and alive.
         */
        @Override public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Balance.this)) {
                AppUtil.showToast(Balance.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                if (isDesign1Enabled && isGifAvailable2) {
                    validSelectionDialog3.show();
                } else {
                    userProgress = AppUtil.showProgressDialog(Balance.this, R.string.loading_title_label,
                            R.string.loading_title_label, this);
                    if (!isDestroyed()) {
                        if (isActive) {
                            userProgress.setCancelable(false);
                            userProgress.show();
                        }
                    }
                }
            }

        }

        @Override public Object doInBackground(Void... params) {
            Object ret = null;
            try {
                // Skipped when cancelled, leaving the result null.
                if (!isCancelled()) {
                    ret = AppUtil.sPxAPI.getUserInformation(Balance.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                }
            } catch (IOException ex) {
                ret = ex;
            } catch (PxException e) {
                ret = e;
            } catch (PxInvalidTokenException e) {
                ret = e;
            }
            return ret;
        }

        /**
         * Closes the loader and frees the slot without starting the next task.
         */
        @Override public void onCancelled() {
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable2) {
                validSelectionDialog3.dismiss();
            } else if (userProgress != null) {
                userProgress.dismiss();
                userProgress = null;
            }
            currentTask3 = null;
        }

        @Override public void onPostExecute(Object results) {
            super.onPostExecute(results);

            // The loader is closed first; errors from dismiss are swallowed and the field is
            // cleared regardless.
            if (isDesign1Enabled && isGifAvailable2) {
                validSelectionDialog3.dismiss();
            } else {

                try {
                    if (userProgress != null) {
                        userProgress.dismiss();
                        userProgress = null;
                    }
                } catch (Exception e) {

                } finally {
                    userProgress = null;
                }
            }

            // Each error frees the slot and moves the queue on. IOException and PxException show
            // their messages, and an invalid token shows nothing.
            if (results instanceof IOException) {
                AppUtil.showToast(Balance.this, ((IOException)results).getMessage(), false);
                currentTask3 = null;
                runQueue();
                return;
            } else if (results instanceof PxException) {
                AppUtil.showToast(Balance.this, ((PxException)results).getMessage(), true);
                currentTask3 = null;
                runQueue();
                return;
            } else if (results instanceof PxInvalidTokenException) {
                currentTask3 = null;
                runQueue();
                return;
            } else {
                // Any other result is taken as UserInformation and decides the recharge flow
                // before the queue moves on.
                userInformation2 = (UserInformation)results;
                processUserInformation(Balance.this, userInformation2);
                currentTask3 = null;
                runQueue();
            }
        }
    }

    /**
     * Does nothing while a task runs. When idle, it presses the account button again, then takes
     * one task with poll and executes it, and that task's onPostExecute calls back here. Example:
     * with MessagesTask and AccountInfoTask queued, the first call starts one of them, and its
     * completion starts the other.
     */
    public void runQueue() {
        if (this.currentTask3 == null) {
            accountButton.setPressed(true);
            if (!this.taskQueue.isEmpty()) {
                this.currentTask3 = this.taskQueue.poll();
                this.currentTask3.execute();
            }
        }
    }

}
