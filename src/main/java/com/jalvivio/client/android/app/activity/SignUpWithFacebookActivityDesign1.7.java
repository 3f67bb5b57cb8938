package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

// Sign-up screen with background tasks for Olo SSO tokens, auth grants and registration.
public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

    /**
     * Together with customDialogEnabled, this chooses customDialog over the standard
     * ProgressDialog for every task's loading indicator.
     */
    public boolean design1Enabled;
    public ProgressDialog progressDialog;
    public BottomSheetDialog bottomSheetDialogA, bottomSheetDialogB, bottomSheetDialogC, bottomSheetDialogD, bottomSheetDialogF, addressSheet;
    /**
     * This holds the single task currently tracked for this screen. Tasks reset it to null when
     * they finish or are cancelled.
     */
    public AsyncTask<?, ?, ?> currentTask14;
    public TextView dayLabel;
    public WebView webView;


    public Bundle extras;
    /**
     * When true, registration signs the guest in by card number instead of by password.
     */
    public boolean isStoreLoaded = false;


    @SuppressLint("StaticFieldLeak")
    public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String accessToken;
        public String clientSecret;
        public String redirectUri;
        public String templateCode;
        public boolean isNewAccount;

        public OloSsoTokenTask(String clientId, String clientSecret, boolean isNewAccount) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isNewAccount = isNewAccount;
        }

        public void onPreExecute() {
            super.onPreExecute();

            // The task cancels itself when there is no connection. This routes to onCancelled,
            // which dismisses any dialog and clears currentTask14.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            // The template code is chosen by matching the saved server key against the first three
            // server URLs. If no URL matches, templateCode stays null and is passed on as null.
            String serverkey = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] templateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverkey.equals(serverUrlArray[0])) {//Server 1
                templateCode = templateCodeArray[0];
            } else if (serverkey.equals(serverUrlArray[1])) {//Server 2
                templateCode = templateCodeArray[1];
            } else if (serverkey.equals(serverUrlArray[2])) {//Server 3
                templateCode = templateCodeArray[2];
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            return requestAccessToken();
        }

        /**
         * Returns the PxException itself so that onPostExecute can show its message. Other
         * exceptions are swallowed, leaving accessToken null.
         */
        public Object requestAccessToken() {
            try {
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(SignUpWithFacebookActivityDesign1.this, clientId, clientSecret, redirectUri, templateCode);
            } catch (PxException ex) {
                return ex;
            } catch (Exception ex) {
                toString();
            }
            return accessToken;
        }

        /**
         * Every task clears currentTask14 when cancelled, so a new task can be started afterwards.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The dialog is dismissed before navigating, so it does not outlive the activity,
            // which is finished on the Welcome path.
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
            if (result instanceof PxException) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            } else {
                Map<String, String> params = new HashMap<String, String>();
                // A null token, for example when requestAccessToken hit a non-PxException error,
                // skips the web login but still navigates.
                if (accessToken != null) {
                    AppUtil.updateOloAccessToken(SignUpWithFacebookActivityDesign1.this, accessToken);
                    params.put("X-Olo-ExternalToken", accessToken);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), params);
                }

                // A brand-new account that is not yet signed in goes to Welcome, and this screen
                // is finished. Every other case opens the home screen when it is enabled,
                // otherwise Balance.
                if (isNewAccount) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            // The home activity is addressed by an action string built from the
                            // package name, not by class.
                            @SuppressLint("SuspiciousIndentation") Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                        }
                    }
                } else {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        @SuppressLint("SuspiciousIndentation") Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                    }
                }
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    public class AuthGrantTask extends AsyncTask<Void, Void, Object> {
        public String clientId;
        public String clientSecret;
        public JSONObject jsonObject = null;
        public boolean isNewAccount;

        public AuthGrantTask(String clientId, String clientSecret, boolean isNewAccount) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.isNewAccount = isNewAccount;
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // Any non-PxException leaves jsonObject null, which onPostExecute treats as
                // failure.
                jsonObject = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

        /**
         * The dialog is created only if none exists and is made non-cancelable, so the user cannot
         * dismiss it while the grant is in flight.
         */
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            if (design1Enabled && customDialogEnabled) {
                customDialog.show();
            } else {
                // Reusing an existing progressDialog avoids stacking a second dialog when tasks
                // are chained.
                if (progressDialog == null) {
                    progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
        }

        /**
         * When the grant fails with a PxException, jsonObject stays null, so the else branch below
         * also runs its dismiss. Dismissing twice is harmless, because progressDialog is
         * null-checked and reset.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask14 = null;
            if (result instanceof PxException) {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            // The third-party SSO flag takes priority, so the Olo token exchange runs only when
            // that flag is off.
            if (jsonObject != null) {
                 {
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                        PxDatabase pxDatabase=new PxDatabase(getApplicationContext());
                        String refreshToken= pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                        String ssoHomeUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                        // Every occurrence of the placeholder "XXX", in any letter case, is
                        // replaced by the stored refresh token for the current card number.
                        ssoHomeUrl = ssoHomeUrl.replaceAll("(?i)XXX", refreshToken);
                        webView.loadUrl(ssoHomeUrl);
                    } else {
                        // The auth grant and the Olo token exchange run one after the other
                        // through the same task slot. The progress dialog stays open until
                        // OloSsoTokenTask finishes, because this success branch does not dismiss
                        // it.
                        currentTask14 = new OloSsoTokenTask(getResources().getString(R.string.olo_sso_client_id),
                                getResources().getString(R.string.olo_sso_client_secret), isNewAccount).execute();
                    }
                }
            } else {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class RegisterTask extends AsyncTask<Void, Void, Object> {
        public UserFields userFields;
        public AccountFields accountFields;
        public String templateCode;

        /**
         * The RegisterArgs argument is not read. All inputs are gathered from the form in
         * onPreExecute.
         */
        public RegisterTask(SignUpWithFacebookActivityDesign1.RegisterArgs args) {}

        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            // isSignedIn is captured on the UI thread before the background call. doInBackground
            // relies on it to choose between createAndRegister and register.
            isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

            if (design1Enabled && customDialogEnabled) {
                customDialog.show();
            } else {
                if (progressDialog == null) {
                    progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }

            // The form fields are read here on the UI thread, because doInBackground must not
            // touch views.
            userFields = buildUserFields();
            accountFields = buildAccountFields();

            // This uses the same server-to-template mapping as OloSsoTokenTask. Only the first
            // three entries of each array are consulted.
            String serverkey = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] templateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverkey.equals(serverUrlArray[0])) {//Server 1
                templateCode = templateCodeArray[0];
            } else if (serverkey.equals(serverUrlArray[1])) {//Server 2
                templateCode = templateCodeArray[1];
            } else if (serverkey.equals(serverUrlArray[2])) {//Server 3
                templateCode = templateCodeArray[2];
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // A task cancelled for lack of connectivity skips the network call and returns
                // null.
                if (!isCancelled()) {
                    if (!isSignedIn)
                        AppUtil.sPxAPI.createAndRegister(SignUpWithFacebookActivityDesign1.this, userFields, accountFields, getUniqueFields(SignUpWithFacebookActivityDesign1.this), templateCode);
                    else
                        AppUtil.sPxAPI.register(SignUpWithFacebookActivityDesign1.this, userFields, accountFields, getUniqueFields(SignUpWithFacebookActivityDesign1.this));
                }
            } catch (Exception ex) {
                // Any failure is returned as the result, so onPostExecute can branch on its
                // exception type. A null result means success.
                return ex;
            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpWithFacebookActivityDesign1.this);
                GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();
                guestAuthenticationFields.setUsername(userFields.getUsername());
                // When a store is loaded, the guest identifies by printed card number and the
                // password is not set. Otherwise it uses username plus password.
                if (isStoreLoaded) {
                    guestAuthenticationFields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    guestAuthenticationFields.setPassword(userFields.getPassword());
                }

                Resources resources = getResources();
                extras = new Bundle();


              if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled))
                {
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {

                        for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {

                            // The logged-in URL is preferred. The non-logged-in URL is used only
                            // when the logged-in one is empty or null. Each entry is marked
                            // PROGRESS before any grant task starts.
                            String ssoUrl = !TextUtils.isEmpty(model.getLoggedUrl())
                                    ? model.getLoggedUrl()
                                    : model.getNonLoggedUrl();
                            MultiThirdPartApiDataHandler.GetInstance()
                                    .putMultiThirdPartyApi(model.getClientId(),
                                            model.getClientSecret(), ssoUrl,
                                            MultiThirdPartApiStatus.PROGRESS);
                        }
                        // The first loop reads the de-duplicated, null-free list, but this loop
                        // walks the full model list. An entry appearing twice there starts two
                        // grant tasks.
                        for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                            new AuthGrantTask2(model.getClientId(), model.getClientSecret(), model.getLoggedUrl()).execute();
                        }
                    }
                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this,
                            false,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        // The auth grant starts only when currentTask14 is non-null at this point.
                        // The new task then replaces the reference, and the three-argument
                        // constructor passes true so the follow-up is handled as a new account.
                        if (currentTask14 != null) {
                            currentTask14 = new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
                                    getResources().getString(R.string.olo_sso_client_secret), true).execute();
                        }
                    }
                }

                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    // SsoConfigTask follows the same rule: it starts only while a task reference
                    // is held, and it overwrites that reference.
                    if (currentTask14 != null) {
                        currentTask14 = new SsoConfigTask(AppUtil.sPxAPI, guestAuthenticationFields).execute();
                    }
                }

                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    initWebView();
                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this,
                            true,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        initWebView();
                    }
                }

                // Navigation happens here only when Olo is disabled. With Olo enabled,
                // OloSsoTokenTask.onPostExecute performs the navigation after the token exchange.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            @SuppressLint("SuspiciousIndentation") Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                        }
                    }
                }

            }

            // A uniqueness error with an empty field name shows no toast.
            if (result instanceof PxUniquenessException) {
                PxUniquenessException ex = ((PxUniquenessException) result);
                if (!TextUtils.isEmpty(ex.getField())) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, AppUtil.registerFormatUniquenessError(SignUpWithFacebookActivityDesign1.this, ex.getField()), false);
                }
            } else if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException ex = ((PxInvalidInputsException) result);
                // Validation errors are mapped back onto individual form fields instead of being
                // shown as a toast.
                applyServerErrors(ex.getErrorsByField());
            } else if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, AppUtil.mapError(SignUpWithFacebookActivityDesign1.this, ((Exception) result).getMessage()), false);
                currentTask14 = null;
            }
            // This clears the reference on every outcome, including success. Tasks started above
            // keep running, but their handle is dropped here and reassigned only when they finish
            // or are cancelled.
            currentTask14 = null;
        }
    }

    public boolean customDialogEnabled;
    public Dialog customDialog;
    public String lastSelectedValue;
    public EditText lastNameField2,emailField2,passwordField,emailField,addressLine2EditText;
}
