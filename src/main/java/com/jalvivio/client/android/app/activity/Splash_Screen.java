/*
 * Launch screen that resets per-session preferences, waits three seconds, then picks the next
 * screen based on whether a saved card exists. onCreate posts CheckSavedCardTask after 3000 ms.
 * With no card, it opens a sign-in screen chosen by resource flags. With a card,
 * SignInExistingCardTask signs in and may start a ThirdPartyAuthGrantTask per SSO model, the
 * OloAuthGrantTask then OloSsoTokenTask chain, and SignInSsoTask. The tasks share the activity's
 * fields: currentTask, the two dialogs, savedState, webView and the flags read in onCreate. Every
 * callback runs on the main thread, so loadWebView, called right after OloAuthGrantTask is queued,
 * has created webView before OloSsoTokenTask uses it.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import app.internal.messaging.firebase.token.listener.FcmTokenListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose public fields act as shared state for its nested AsyncTask classes; the tasks
 * read the flags set in onCreate and hand work to one another through these fields.
 */
public class Splash_Screen extends Activity {

    /**
     * Each task end path dismisses this dialog and then sets it to null, so the null check stops a
     * second dismissal when several tasks finish.
     */
    public ProgressDialog progressDialog;
    /**
     * Created by loadWebView; OloSsoTokenTask loads the logged-in page into it with the access
     * token as an extra header.
     */
    public WebView webView;
    /**
     * Created fresh in SignInExistingCardTask before loadWebView runs; after the first page
     * finishes, the webView state is written into it and passed to the data handler.
     */
    public Bundle savedState;
    /**
     * Handle of the most recently started task; each task sets it back to null when it finishes or
     * is cancelled, and a newly started task overwrites it.
     */
    public AsyncTask<?, ?, ?> currentTask;
    /**
     * Set only on the no-saved-card path, from whether the API object exists and reports a
     * signed-in state.
     */
    public Boolean signedIn;
    public Intent socialLoginIntent;
    public RelativeLayout splashLayout;
    /**
     * Read once from bool resources in onCreate; the sign-in screen choice and the post-sign-in
     * navigation branch on these values.
     */
    public boolean signInRefreshEnabled, navigationDrawerEnabled, design1Enabled, openDiningEnabled;
    /**
     * Read from preferences in onCreate and reset to false in preferences when the navigation
     * branch for it is taken.
     */
    public boolean fromPushNotification;
    public boolean analyticsEnabled;

    /**
     * Dismissed instead of progressDialog whenever design1Flag and gifAvailable are both true.
     */
    public Dialog validSelectionDialog;
    public boolean gifAvailable;
    /**
     * Reads the same resource as design1Enabled, but the tasks use it only to choose which dialog
     * to dismiss.
     */
    public boolean design1Flag;

    /**
     * Reset by loadWebView; lets only the first onPageFinished schedule the delayed work, so
     * redirects that finish several pages do not repeat it.
     */
    public boolean pageLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splashscreen);
        splashLayout = findViewById(R.id.splashRelativeLayout);
        // Cleared on every launch so popup suppression from an earlier session does not carry
        // over.
        AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", false);


        getResources().getBoolean(R.bool.is_bottombar_button_enabled);
        signInRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        fromPushNotification = AppUtil.getBoolToPrefs(Splash_Screen.this, "from_push_notification");
        //analytics enabled flags
        analyticsEnabled = getResources().getBoolean(R.bool.is_google_analytics_enabled);
        // The background drawable is removed first so that the plain white color is what shows.
        if (getResources().getBoolean(R.bool.order_takeout_white_background_enable)) {
            splashLayout.setBackground(null);
            splashLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        }

        // Each launch starts a fresh session: the app is marked open, and the check-in code, timer
        // flag and first store code are cleared.
        AppUtil.saveBoolToPrefs(getApplicationContext(), "appOpen", true);
        AppUtil.saveBoolToPrefs(getApplicationContext(), "appOpen", true);
        AppUtil.saveStringToPrefs(getApplicationContext(), "CheckInCode", "");
        AppUtil.saveBoolToPrefs(getApplicationContext(), "IsTimerRunning", false);
        AppUtil.saveStringToPrefs(getApplicationContext(), "FirstStoreCode", "");
        // Basket and store selection are cleared only when ordering through the navigation drawer
        // or open dining is on; CreateBasketForOpenDining is stored as null rather than as an
        // empty string.
        if (navigationDrawerEnabled || openDiningEnabled) {
            AppUtil.saveStringToPrefs(getApplicationContext(), "basketID", "");
            AppUtil.saveStringToPrefs(getApplicationContext(), "StoreId", "");
            AppUtil.saveStringToPrefs(getApplicationContext(), "basketCost", "");
            AppUtil.saveStringToPrefs(getApplicationContext(), "mayWeSuggestEnabledStore", "");
            AppUtil.saveBoolToPrefs(getApplicationContext(), "IsShowBasketScreen", false);
            AppUtil.clearOloBasket(Splash_Screen.this);
            AppUtil.saveStringToPrefs(getApplicationContext(), "CreateBasketForOpenDining", null);
        }

        // Catering and order-type choices from a previous session are cleared as well.
        AppUtil.saveBoolToPrefs(getApplicationContext(), "catering_add_more_clicked", false);
        AppUtil.saveStringToPrefs(getApplicationContext(), "selected_order_service_type", "");

        //Reset the recent order flag
        AppUtil.saveBoolToPrefs(Splash_Screen.this, "isRecentOrderCalled", false);

        //sleep mode for waiting screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 3000 ms after onCreate, because Handler() binds to the
                // looper of the thread that creates it, and onCreate runs on the main thread. The
                // saved-card check then chooses the next screen, so the splash layout stays
                // visible for at least that long.
                CheckSavedCardTask checkSavedCard = new CheckSavedCardTask();
                // THREAD_POOL_EXECUTOR runs the check in parallel instead of queuing it behind
                // other tasks on the default serial executor.
                checkSavedCard.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }, 3000);
        // These fields are set after the delayed runnable is posted but still within onCreate,
        // which finishes long before the 3000 ms delay ends. The tasks therefore always see them
        // assigned.
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Flag = getResources().getBoolean(R.bool.is_design1_enabled);
        // The dialog is created here; each task later dismisses it when the design1 and gif flags
        // are both on.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        try {
            // A token is requested from Firebase only when no token is stored. The listener is
            // registered with this activity, so the Task API drops the callback once the activity
            // stops.
            String token = AppUtil.getFCMNotificationToken();
            if (TextUtils.isEmpty(token)) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new FcmTokenListener(this));
            }
        } catch (IllegalStateException e) {
            // FirebaseInstanceId.getInstance throws IllegalStateException when Firebase is not
            // initialised; catching it lets the splash continue without a token.
            e.printStackTrace();
        }
        // call when add tracking of session analytics enabled
        if (analyticsEnabled && getResources().getBoolean(R.bool.is_analytics_session_tracking_enabled)) {
            AppUtil.setGoogleAnalyticsSessions(this);
        }
        // call when add campaign setup
        if (analyticsEnabled && getResources().getBoolean(R.bool.is_analytics_campaign_enabled)) {
            AppUtil.setCampaignData(this);
        }
    }

    /**
     * Creates the hidden WebView that OloSsoTokenTask later loads the logged-in page into, with
     * JavaScript and DOM storage turned on. It uses the application context, so the view does not
     * hold this activity, and it is not added to any layout here. When the first page finishes,
     * the client dismisses the progress dialog, saves the view state and marks the matching
     * third-party key as SUCCESS.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebView() {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Reset before the new client is set, so every WebView created here runs its delayed step
        // once.
        pageLoaded = false;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                if (!pageLoaded) {
                    pageLoaded = true;
                    // Waits 2500 ms after the first finished page before closing the dialog and
                    // saving state. The callback arrives on the main thread, so this Handler also
                    // posts there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            // Writes the view state into savedState, which SignInExistingCardTask
                            // creates before it calls loadWebView.
                            webView.saveState(savedState);
                            // The URL that finished loading is looked up among the registered
                            // third-party keys; a match is marked SUCCESS with the saved bundle,
                            // and an unknown URL changes nothing.
                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, savedState);
                            }
                            // hide the soft keyboard
                            View currentFocus = Splash_Screen.this.getCurrentFocus();
                            if (currentFocus != null) {
                                InputMethodManager inputMethodManager = (InputMethodManager) Splash_Screen.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (inputMethodManager != null) {
                                    // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it
                                    // explicitly.
                                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }
                    }, 2500);
                }
            }


        });
    }


    /**
     * AsyncTask that signs in through SSO with the guest fields of the saved card.
     */
    public class SignInSsoTask extends AsyncTask<Void, Void, Void> {

        /**
         * Chosen in onPreExecute from the selected server; it stays null when the stored server
         * key matches none of the first three server URLs.
         */
        public String cardTemplateCode;
        public GuestAuthenticationFields guestFields;

        /**
         * The guest fields hold the account username and the printed card number, filled in by
         * SignInExistingCardTask.
         */
        public SignInSsoTask(GuestAuthenticationFields fields) {
            this.guestFields = fields;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // When offline, a toast is shown and the task is cancelled. Cancelling before the
            // executor starts the work means doInBackground is skipped and onCancelled runs
            // instead of onPostExecute.
            if (!AppUtil.isConnected(Splash_Screen.this)) {
                String message = getResources().getString(R.string.not_connected);
                AppUtil.showToast(Splash_Screen.this, message, true);
                cancel(true);
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Splash_Screen.this);
                // The stored server_key is compared in order with server_url entries 0, 1 and 2,
                // and the card_template_code entry at the same index is used. For example, a key
                // equal to servers[1] gives ctCodes[1]. Both arrays must hold enough entries for
                // the comparisons that are reached.
                String serverId = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] servers = getResources().getStringArray(R.array.server_url);
                String[] ctCodes = getResources().getStringArray(R.array.card_template_code);

                if (serverId.equals(servers[0])) {
                    cardTemplateCode = ctCodes[0];

                } else if (serverId.equals(servers[1])) {
                    cardTemplateCode = ctCodes[1];
                } else if (serverId.equals(servers[2])) {
                    cardTemplateCode = ctCodes[2];
                }
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            try {

                // The SSO client id and secret come from string resources, and the scopes
                // requested are account and user read.
                AppUtil.sPxAPI.signInSSO(Splash_Screen.this, cardTemplateCode, guestFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                // ignored, the sign in is optional here
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
            // Both completion paths close the same dialog the other tasks use, then clear
            // currentTask.
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }
    }

    /**
     * AsyncTask that fetches the Olo SSO access token, loads the logged in Olo page
     * and then opens the next screen.
     */
    public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String clientSecret;
        public String redirectUri;
        public String accessToken;
        public String cardTemplateCode;

        /**
         * The redirect URI is read when the task is built, so it is fixed before the task runs.
         */
        public OloSsoTokenTask(String id, String secret) {
            this.clientId = id;
            this.clientSecret = secret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Splash_Screen.this)) {
                String message = getResources().getString(R.string.not_connected);
                AppUtil.showToast(Splash_Screen.this, message, true);
                cancel(true);
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Splash_Screen.this);
                String serverId = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] servers = getResources().getStringArray(R.array.server_url);
                String[] ctCodes = getResources().getStringArray(R.array.card_template_code);

                // Same server-to-card-template mapping as in SignInSsoTask: the first matching
                // server index picks the template code, otherwise it stays null.
                if (serverId.equals(servers[0])) {
                    cardTemplateCode = ctCodes[0];

                } else if (serverId.equals(servers[1])) {
                    cardTemplateCode = ctCodes[1];
                } else if (serverId.equals(servers[2])) {
                    cardTemplateCode = ctCodes[2];
                }
            }
        }

        @Override
        public Object doInBackground(Void... param) {

            try {
                // A PxException is returned as the result so onPostExecute can report it. Any
                // other exception leaves accessToken null, and navigation still goes ahead.
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(Splash_Screen.this, clientId, clientSecret, redirectUri, cardTemplateCode);
            } catch (PxException pe) {
                return pe;
            } catch (Exception e) {
                // ignored, the access token stays unset
            }
            return accessToken;
        }

        @Override
        public void onPostExecute(Object result) {

            super.onPostExecute(result);
            // A PxException closes the dialog and shows its message, and the splash stays open.
            // Any other result, even a null token, goes on to navigation.
            if (result instanceof PxException) {

                if (design1Flag && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                currentTask = null;
                AppUtil.showToast(Splash_Screen.this, ((PxException) result).getMessage(), false);

            } else {
                // The token is saved and sent as the X-Olo-ExternalToken header with the logged-in
                // URL. webView already exists because loadWebView ran right after OloAuthGrantTask
                // was queued.
                if (accessToken != null) {

                    AppUtil.updateOloAccessToken(Splash_Screen.this, accessToken);


                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("X-Olo-ExternalToken", accessToken);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
                }
                // Next screen: when neither boudin nor the home screen is enabled, Balance opens.
                // Otherwise the drawer or design1 flag goes to the home screen; a
                // push-notification launch opens Balance, clears the flag and finishes the splash;
                // any other case opens Balance.
                if (!getResources().getBoolean(R.bool.boudin) && !getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                    startActivity(new Intent(Splash_Screen.this, Balance.class));
                } else {
                    if (navigationDrawerEnabled || design1Enabled) {
                        AppUtil.navigateHomeScreen(Splash_Screen.this);
                    } else if (fromPushNotification) {
                        startActivity(new Intent(Splash_Screen.this, Balance.class));
                        AppUtil.saveBoolToPrefs(Splash_Screen.this, "from_push_notification", false);
                        finish();
                    } else {
                        startActivity(new Intent(Splash_Screen.this, Balance.class));
                    }
                }
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }
    }

    /**
     * Signs in with the device's default card number. An unregistered account is sent to a sign-in
     * screen. A registered one sets the Pelnemex token, starts the third-party, olo and SSO tasks
     * as configured, and opens the next screen unless OloSsoTokenTask will do that.
     */
    public class SignInExistingCardTask extends AsyncTask<String, Void, Object> {

        public String cardNumber;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The shared API object is created here if CheckSavedCardTask has not yet made it.
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(Splash_Screen.this);
            }

            // The card number is read on the main thread before the connectivity check, so
            // doInBackground and onPostExecute both use the same value.
            cardNumber = AppUtil.sPxAPI.getDefaultCardNumber(Splash_Screen.this);
            if (!AppUtil.isConnected(Splash_Screen.this)) {
                String message = getResources().getString(R.string.not_connected);
                AppUtil.showToast(Splash_Screen.this, message, true);
                cancel(true);
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Splash_Screen.this);
                String serverId = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] servers = getResources().getStringArray(R.array.server_url);
                String[] ctCodes = getResources().getStringArray(R.array.card_template_code);

                String cardTemplateCode;
                if (serverId.equals(servers[0])) {
                    cardTemplateCode = ctCodes[0];

                } else if (serverId.equals(servers[1])) {
                    cardTemplateCode = ctCodes[1];
                } else if (serverId.equals(servers[2])) {
                    cardTemplateCode = ctCodes[2];
                }
            }

        }

        @Override
        public Object doInBackground(String... params) {
            Object returnObject = null;
            try {
                // If the task is already cancelled, the sign-in call is skipped and the result
                // stays null.
                if (!isCancelled()) {
                    returnObject = AppUtil.sPxAPI.signInWithExistingCard(Splash_Screen.this, cardNumber);
                }
            } catch (Exception e) {
                // The exception itself becomes the result, so onPostExecute can tell failure apart
                // from an AccountInformation.
                returnObject = e;
            }
            return returnObject;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The dialog is closed before any branch, so every outcome below starts with no dialog
            // showing.
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            AccountInformation account;

            // On failure, only the message is shown and the splash screen stays open.
            if (result instanceof Exception) {
                AppUtil.showToast(Splash_Screen.this, ((Exception) result).getMessage(), false);
                currentTask = null;
                return;
            }

            account = (AccountInformation) result;
            if (!account.isRegistered()) {
                currentTask = null;
                // Sign-in screen choice: both flags open HomeScreen; only the sign-in refresh flag
                // also opens HomeScreen; only design1 opens SignInSignUpActivityDesign1; neither
                // opens SocialLogin. CheckSavedCardTask uses the same table.
                if (signInRefreshEnabled && design1Enabled) {
                    Intent intent = new Intent(Splash_Screen.this, HomeScreen.class);
                    startActivity(intent);
                } else if (signInRefreshEnabled || design1Enabled) {
                    Intent intentSignSignup = new Intent(Splash_Screen.this, signInRefreshEnabled ? HomeScreen.class : SignInSignUpActivityDesign1.class);
                    startActivity(intentSignSignup);

                } else {
                    socialLoginIntent = new Intent(Splash_Screen.this, SocialLogin.class);
                    startActivity(socialLoginIntent);
                }
                finish();
                finish();
                return;
            }

            // These fields are handed to SignInSsoTask below if an SSO sign-in is needed.
            GuestAuthenticationFields fields = new GuestAuthenticationFields();
            String username = account.getUsername();
            fields.setUsername(username);
            fields.setPrintedCardNumber(cardNumber);

            Resources resources = getResources();
            // Created here so that webView.saveState in loadWebView's delayed step has a bundle to
            // write into.
            savedState = new Bundle();
            // The Pelnemex token is set only when the API has a card number and Pelnemex is enabled.
            if (AppUtil.sPxAPI.getCardNumber() != null) {
                if (getResources().getBoolean(R.bool.pelnemex_enable)) {
                    String token = AppUtil.sPxAPI.getCardNumber();
                    PelnemexSDK.setThirdPartyToken(token);
                }
            }

            if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)
                    && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                // The list with duplicates and nulls removed marks every SSO entry as in progress
                // before any grant task starts. The loop below walks the same list, so each
                // model starts one grant task, with the URL it was marked under.
                for (MultiThirdPartySSOModel k : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                    // A blank logged URL falls back to the non-logged one; the grant task below
                    // picks the URL the same way, so the two keys match.
                    String url = !TextUtils.isEmpty(k.getLoggedUrl()) ? k.getLoggedUrl() : k.getNonLoggedUrl();
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(k.getClientId(), k.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                }
                for (MultiThirdPartySSOModel k : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                    ThirdPartyAuthGrantTask thirdPartyAuthGrantTask = new ThirdPartyAuthGrantTask(k.getClientId(), k.getClientSecret(), !TextUtils.isEmpty(k.getLoggedUrl()) ? k.getLoggedUrl() : k.getNonLoggedUrl());
                    // execute() uses the default serial executor, so these grant tasks run one
                    // after another, while the other tasks here use the thread pool.
                    thirdPartyAuthGrantTask.execute();
                }
            }
            //launch olo
            boolean oloValidate = false;
            if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                // The check is passed the enabled flag, the logged-in and non-logged-in URLs, the
                // redirect URI and the client id from resources; loadWebView and the olo task
                // start only if it returns true.
                oloValidate = AppUtil.validateOloUrl(Splash_Screen.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id));
                if (oloValidate) {
                    if (!isCancelled()) {
                        String oloClientId = resources.getString(R.string.olo_sso_client_id);
                        String oloClientSecret = resources.getString(R.string.olo_sso_client_secret);
                        // Starts the chain OloAuthGrantTask then OloSsoTokenTask; navigation for
                        // this case happens when the token task finishes.
                        currentTask = new OloAuthGrantTask(oloClientId, oloClientSecret).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        currentTask = null;
                    }
                    // Runs even when the grant task was not started. The grant task's callbacks
                    // come later on the main thread, so webView exists before they use it.
                    loadWebView();
                }
            }

            // check Refresh token Available or Not and based on value enabled sign in sso service
            if (resources.getBoolean(R.bool.is_sso_configured)) {
                PxDatabase mDbPlcc = new PxDatabase(Splash_Screen.this);
                // An SSO sign-in is started only when no refresh token is stored for this card
                // number; an existing token means no new sign-in.
                if (mDbPlcc.getSingleSsoRefreshToken(cardNumber) == null) {
                    if (!isCancelled()) {
                        currentTask = new SignInSsoTask(fields).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        currentTask = null;
                    }
                }
            }

            // When the Olo settings are valid, this method does not open the next screen.
            // OloSsoTokenTask.onPostExecute does that after the token request finishes.
            if (!oloValidate) {
                // Same next-screen table as OloSsoTokenTask.onPostExecute, used here only when the
                // olo settings did not validate.
                if (!getResources().getBoolean(R.bool.boudin) && !getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                    startActivity(new Intent(Splash_Screen.this, Balance.class));
                } else {
                    if (navigationDrawerEnabled || design1Enabled) {
                        AppUtil.navigateHomeScreen(Splash_Screen.this);
                    } else if (fromPushNotification) {
                        startActivity(new Intent(Splash_Screen.this, Balance.class));
                        AppUtil.saveBoolToPrefs(Splash_Screen.this, "from_push_notification", false);
                        finish();
                    } else {
                        startActivity(new Intent(Splash_Screen.this, Balance.class));
                    }
                }

            }

            // After this line the field no longer holds any task started above.
            currentTask = null;
        }

    }

    /**
     * Checks on a background thread whether a card is saved. With a card, it records that the user
     * is signed in and starts SignInExistingCardTask. Without one, it clears the signed-in and
     * logout flags, opens a sign-in screen and finishes the splash.
     */
    public class CheckSavedCardTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Void... params) {

            // The shared API object is created here if none exists yet, so later tasks find it
            // ready.
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(Splash_Screen.this);
            }

            // The boolean is boxed into the Object result and unboxed in onPostExecute.
            return AppUtil.sPxAPI.hasSavedCard(Splash_Screen.this);
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);


            // The dialog is closed first; SignInExistingCardTask closes it again when it finishes.
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A saved card goes on to the existing-card sign-in; no saved card goes straight to a
            // sign-in screen.
            if ((Boolean) result) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "isUserAlreadySignedIn", true);
                SignInExistingCardTask signInExistingCard = new SignInExistingCardTask();
                signInExistingCard.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "isUserAlreadySignedIn", false);
                // The static logout flag is reset so the next screen does not treat this launch as
                // a logout.
                DrawerActivity.isLogout = false;
                signedIn = (AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn();

                //Choose the sign in screen from the sign in refresh and design1 flags
                if (signInRefreshEnabled && design1Enabled) {
                    Intent intent = new Intent(Splash_Screen.this, HomeScreen.class);
                    startActivity(intent);
                } else if (signInRefreshEnabled || design1Enabled) {
                    Intent intentSignSignup = new Intent(Splash_Screen.this, signInRefreshEnabled ? HomeScreen.class : SignInSignUpActivityDesign1.class);
                    startActivity(intentSignSignup);

                } else {
                    socialLoginIntent = new Intent(Splash_Screen.this, SocialLogin.class);
                    startActivity(socialLoginIntent);
                }

                // The splash finishes after opening any of the three sign-in screens.
                finish();
            }
        }
    }

    /**
     * Requests an authorization grant for the olo client. When a grant arrives, it starts
     * OloSsoTokenTask with the same resource credentials; otherwise it only closes the dialog.
     */
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String clientSecret;
        public JSONObject authGrant = null;

        public OloAuthGrantTask(String id, String secret) {
            this.clientId = id;
            this.clientSecret = secret;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Splash_Screen.this)) {
                String message = getResources().getString(R.string.not_connected);
                AppUtil.showToast(Splash_Screen.this, message, true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // A PxException is returned as the result. Other failures leave authGrant null,
                // which makes onPostExecute skip the token task.
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
                AppUtil.showToast(Splash_Screen.this, "getClientID" + clientId, false);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pe) {
                return pe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Flag && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Cleared first, then replaced below if the token task starts.
            currentTask = null;
            if (result instanceof PxException) {
                if (design1Flag && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(Splash_Screen.this, ((PxException) result).getMessage(), false);
            }
            // Checks the field rather than result. After a PxException, authGrant is still null,
            // so that case also lands in the else branch and closes the dialog a second time,
            // which the null check makes harmless.
            if (authGrant != null) {
                currentTask = new OloSsoTokenTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (design1Flag && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }
    }

    /**
     * Requests an authorization grant for one third-party SSO client. It then fills the grant into
     * the client's URL, loads that URL in a new WebView and registers the view with the data
     * handler under the client id.
     */
    public class ThirdPartyAuthGrantTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String clientSecret;
        public JSONObject authGrant = null;
        /**
         * Starts as the URL from the SSO model; onPostExecute replaces it with the grant-filled
         * version.
         */
        public String grantUrl;


        public ThirdPartyAuthGrantTask(String id, String secret, String url) {
            this.clientId = id;
            this.clientSecret = secret;
            this.grantUrl = url;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(Splash_Screen.this)) {
                String message = getResources().getString(R.string.not_connected);
                AppUtil.showToast(Splash_Screen.this, message, true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
                AppUtil.showToast(Splash_Screen.this, "getClientID" + clientId, true);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pe) {
                return pe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Cancellation closes no dialog here, unlike the other tasks.
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask = null;
            // A failed request shows its message but does not stop the code below.
            if (result instanceof PxException) {
                if (design1Flag && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                AppUtil.showToast(Splash_Screen.this, ((PxException) result).getMessage(), false);

            }

            // A PxException result also enters this branch. authGrant is then null, so webUrl
            // becomes null and the WebView loads the unchanged grantUrl.
            if (result != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase mDbPlcc = new PxDatabase(getApplicationContext());
                    mDbPlcc.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // The lookup uses the URL from before the grant is filled in, which is the
                    // form the key was registered under.
                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(grantUrl);
                    String webUrl = grantUrl;

                    if (webUrl != null && authGrant != null) {
                        // (?i) makes the match ignore case, and replaceAll replaces every
                        // occurrence. For example, "a?g=xxx" becomes "a?g=" plus the
                        // authorizationGrant value. A missing key throws JSONException, and
                        // grantUrl stays unchanged.
                        try {
                            // put the authorization grant in place of the placeholder
                            grantUrl = webUrl.replaceAll("(?i)XXX", authGrant.getString("authorizationGrant"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        webUrl = null;
                    }

                    if (multiThirdPartyKey != null) {
                        // The stored key is updated to the grant-filled URL, so later lookups by
                        // web URL can match the page this view loads.
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, grantUrl);
                    }

                    // Each task creates a WebView of its own, so the activity's webView field keeps
                    // the Olo one that loadWebView created. Every WebView is handed to the data
                    // handler with its client id.
                    WebView webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    // WebViewController keeps every navigation inside this view.
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(grantUrl);
                    // Registered under the client id and the original URL, or under null when no
                    // grant arrived.
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, webUrl, webView);

                }
            }
        }
    }

    /**
     * Client for the third-party WebViews. It loads every requested URL in the same view and
     * returns true, so links and redirects never go to an external browser. Its page start and
     * finish callbacks only call the superclass.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
