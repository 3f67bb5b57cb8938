package com.jalvivio.client.android.app.activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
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
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class SignUpActivityDesign1 extends DrawerActivity implements
        View.OnClickListener {
    public TextView txtErrorLabel, txtErrorText;
	public String cardTemplateCode;
	public InputStream ins;
	public int currentStep;
	public String firstStepValue;
	public ProgressDialog pd;
	public ScrollView scrlView;
    public EditText firstNamePlainEt, lastNamePlainEt;
    public EditText emailET, passwordET, confirmPasswordET;
    public String stateCode;
    public Bundle extras;
    public boolean isDialogMode;
    public Dialog dialog;
    public WebView loggedWebView;
    public boolean activityVisible;
    public AsyncTask<?, ?, ?> currentTask13;
    public String authGrantUrl;
    public String birthDate;
    public String zipCode;

    public class RegisterTask extends AsyncTask<Void, Void, Object> {
        public UserFields userFields;
        public AccountFields accountFields;
        public String serverCode;

        @Override
        public void onPreExecute() {
            // The analytics event is sent before the connectivity check, so it is recorded even
            // when the task cancels itself for lack of a network.
            setGoogleAnalyticsEventTracking(getResources().getString(R.string.create_password_event), getString(R.string.page_title_4));
            super.onPreExecute();
            if(!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // Sign-in state is read here on the UI thread, before the background work starts.
                // It decides whether doInBackground creates a new account or registers the current
                // one. It also decides where onPostExecute navigates afterwards.
                SignUpActivityDesign1.this.isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if(activityVisible && isDialogMode) {
                    dialog.show();
                } else {
                    // A progress dialog is only created when none is showing, so a second run
                    // while one is open does not stack dialogs. onPostExecute and onCancelled
                    // clear pd back to null.
                    if (pd == null) {
                        pd = AppUtil.showProgressDialog(SignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        pd.setCanceledOnTouchOutside(false);
                        pd.setCancelable(false);
                        pd.show();
                    }
                }
                // Form values are read here on the UI thread because the EditText views must not
                // be touched from doInBackground.
                userFields = getUserFields();
                accountFields = getAccountFields();
                // Pick the card template code that belongs to the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
                String serverKey = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] listArrayTemplateCode = getResources().getStringArray(R.array.card_template_code);
                String[] listArrayServerURLS = getResources().getStringArray(R.array.server_url);
                // The server_url and card_template_code arrays are matched by index, so both need
                // at least three entries in the same order. If the stored key matches none of
                // them, serverCode stays null and the method returns without further setup.
                if(serverKey.equals(listArrayServerURLS[0])) {
                    serverCode = listArrayTemplateCode[0];
                } else if(serverKey.equals(listArrayServerURLS[1])) {
                    serverCode = listArrayTemplateCode[1];
                } else if(serverKey.equals(listArrayServerURLS[2])) {
                    serverCode = listArrayTemplateCode[2];
                } else {
                    return;
                }

            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // Without a session, createAndRegister uses the server-specific template code.
                    // With a session, register attaches the fields to the signed-in user and does
                    // not use serverCode.
                    if (!isSignedIn) {
						AppUtil.sPxAPI.createAndRegister(
								SignUpActivityDesign1.this, userFields,
								accountFields, collectRegistrationExtras(SignUpActivityDesign1.this), serverCode);
                    } else {
						AppUtil.sPxAPI.register(SignUpActivityDesign1.this,
								userFields, accountFields, collectRegistrationExtras(SignUpActivityDesign1.this));
                    }
                }
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);
            // This mirrors the choice made in onPreExecute, so the same indicator that was shown
            // is the one dismissed.
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }

            // A null result means registration succeeded. All later sign-in, SSO and navigation
            // steps depend on that.
            if (object == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivityDesign1.this);
                // The new credentials are copied into guest fields so the SSO sign-in below can
                // authenticate as the newly registered user.
                GuestAuthenticationFields guestFields = new GuestAuthenticationFields();
                guestFields.setUsername(userFields.getUsername());
                guestFields.setPassword(userFields.getPassword());

                Resources res = getResources();

                extras = new Bundle();
                if(res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    // Every third-party entry is marked PROGRESS before its grant task starts.
                    // Entries with an empty client id are marked but get no task.
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel thirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            // The logged-in URL is preferred, and the non-logged URL is used only
                            // when the logged-in one is empty.
                            String url = TextUtils.isEmpty(thirdPartySSOModel.getLoggedUrl()) ? thirdPartySSOModel.getNonLoggedUrl() : thirdPartySSOModel.getLoggedUrl();
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(thirdPartySSOModel.getClientId(), thirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);

                            if (!thirdPartySSOModel.getClientId().isEmpty()) {
                                new AuthGrantTask(thirdPartySSOModel.getClientId(), thirdPartySSOModel.getClientSecret(), url).execute();
                            }
                        }
                    }
                }

                // The second argument false here, against true further down, selects which OLO
                // validation is applied. A follow-up task is chained only when currentTask13
                // already holds a task; otherwise the task slot is released.
                if(res.getBoolean(R.bool.is_olo_configuration_enabled) && AppUtil.validateOloUrl(SignUpActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    if (currentTask13 != null) {
                        currentTask13 = new OloAuthGrantTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), true
                        ).execute();
                    } else {
                        SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);
                    }
                }

                if(res.getBoolean(R.bool.is_sso_configured)) {
                    if (currentTask13 != null) {
                        // This replaces the task reference, so only the most recently started
                        // follow-up is tracked in currentTask13.
                        currentTask13 = new GuestSsoSignInTask(guestFields).execute();
                    } else {
                        SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);
                    }
                }

                if(res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadThirdPartySso();

                }

                if(res.getBoolean(R.bool.is_olo_configuration_enabled) && AppUtil.validateOloUrl(SignUpActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    loadThirdPartySso();


                }
                // Fingerprint flags are reset only when sign-up was reached from the login screen.
                // They are re-enabled only if stored fingerprint data exists.
                String fromValue = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "from");
                if(fromValue.equals("fromLogin")){
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isEnableFingerPrint", false);
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable", false);
                    if(AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext())!=null) {
                        AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable", true);
                        boolean isSwitchAccount = AppUtil.getBoolToPrefs(SignUpActivityDesign1.this, "switchaccountenable");

                        String androidId = Settings.Secure.getString(SignUpActivityDesign1.this.getContentResolver(), Settings.Secure.ANDROID_ID);


                        // The stored refresh token is rebound to this device's ANDROID_ID only
                        // when account switching is enabled.
                        if (isSwitchAccount) {
                            AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), androidId);
                        }
                    }
                }
                // When OLO is enabled, navigation is skipped here. OloTokenTask moves to the next
                // screen once the token step finishes.
                if(!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn) {
                        // A newly created account goes to Welcome and this screen is finished. An
                        // existing signed-in user goes to Home or Balance, and this activity stays
                        // on the back stack.
                        startActivity(new Intent(SignUpActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            Intent intent_branch = new Intent(SignUpActivityDesign1.this.getPackageName()+".HomeActivity");
                            intent_branch.putExtra("IsNeedToClearAdapterObject", true);
                            intent_branch.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent_branch);
                        } else {
                            startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }
            }
            // These branches run after the success block. A null result is not an instance of any
            // of these types, so it skips them all.
            if (object instanceof PxUniquenessException) {
                PxUniquenessException e = (PxUniquenessException) object;
                String field = e.getField();
                if (!TextUtils.isEmpty(field)) {
                    // The form has two pages. If firstStepValue contains the field name, page 1 is
                    // shown, otherwise page 2. For example, a conflict on "email" goes to page 1
                    // when firstStepValue lists that field.
                    int step = firstStepValue.contains(field) ? 1 : 2;
                    showPageForStep(step + "");
                    AppUtil.showToast(SignUpActivityDesign1.this,
                            AppUtil.registerFormatUniquenessError(SignUpActivityDesign1.this, e.getField()), false);
                }
            } else if (object instanceof PxInvalidInputsException) {
                applyValidationErrors(((PxInvalidInputsException) object).getErrorsByField());
            } else if (object instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, AppUtil.mapError(SignUpActivityDesign1.this, ((Exception) object).getMessage()), false);
                currentTask13 = null;
                SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);
            }

            // The task slot is released on every outcome, including success and each error branch.
            currentTask13 = null;
            SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }
            currentTask13 = null;
            SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);
        }
    }

    /**
     * Requests an OLO auth grant. On success it chains OloTokenTask, and showWelcome is passed on
     * unchanged to control navigation afterwards.
     */
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {
        public String clientId, clientSecret;
        public JSONObject authGrant = null;
        public boolean showWelcome;
        public OloAuthGrantTask(String oloClientId, String oloClientSecret, boolean showPage) {
            clientId = oloClientId;
            clientSecret = oloClientSecret;
            showWelcome = showPage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if(!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            }
        }


        @Override
        public Object doInBackground(Void... voids) {
            try {
                // A missing resource or any non-Px failure is only logged and leaves authGrant
                // null, so no token task follows. A PxException is returned so it can be shown to
                // the user.
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException ex) {
                return ex;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The slot is cleared before any chaining, so the new token task becomes the tracked
            // one.
            currentTask13 = null;
            if (result instanceof PxException) {
                AppUtil.showToast(SignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            if(authGrant != null) {
                currentTask13 = new OloTokenTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), this.showWelcome).execute();
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask13 = null;
        }
    }

    /**
     * Exchanges the OLO grant for an access token and loads the logged-in OLO page with that token
     * as a header. It then navigates on from sign-up.
     */
    public class OloTokenTask extends AsyncTask<Void, Void, Object> {
        public String clientId, clientSecret;
        public String accessToken;
        public String serverCode;
        public String redirectUri;
        public boolean showWelcome;

        public OloTokenTask(String oloClientId, String oloClientSecret, boolean showPage) {
            clientId = oloClientId;
            clientSecret = oloClientSecret;
            // The redirect URI is read at construction on the calling thread, because it must
            // match the one registered for the OLO client.
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
            showWelcome = showPage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if(!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // The server code is resolved by the same index mapping used in RegisterTask. If
                // the key is unknown, serverCode stays null.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
                String serverKey = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] listArrayTemplateCode = getResources().getStringArray(R.array.card_template_code);
                String[] listArrayServerURLS = getResources().getStringArray(R.array.server_url);
                if(serverKey.equals(listArrayServerURLS[0])) {
                    serverCode = listArrayTemplateCode[0];
                } else if(serverKey.equals(listArrayServerURLS[1])) {
                    serverCode = listArrayTemplateCode[1];
                } else if(serverKey.equals(listArrayServerURLS[2])) {
                    serverCode = listArrayTemplateCode[2];
                } else {
                    return;
                }
            }
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {
                // Non-Px failures are dropped and leave accessToken null. In that case no token is
                // saved, but navigation below still happens.
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(SignUpActivityDesign1.this, clientId, clientSecret, redirectUri, serverCode);
            } catch (PxException ex) {
                return ex;
            } catch (Exception e) {
                e.toString();
            }
            return accessToken;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }
            currentTask13 = null;
            if (result instanceof PxException) {
                AppUtil.showToast(SignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
            } else {
                if(accessToken != null) {
                    AppUtil.updateOloAccessToken(SignUpActivityDesign1.this, accessToken);
                    Map<String, String> oloCustomHeaders = new HashMap<String, String>();
                    // The token is sent in the X-Olo-ExternalToken header so the OLO page opens
                    // already signed in.
                    oloCustomHeaders.put("X-Olo-ExternalToken", accessToken);
                    loggedWebView.loadUrl(getResources().getString(R.string.olo_loggedin_url), oloCustomHeaders);
                }

                // With showWelcome false, the Welcome screen is never shown. The user goes
                // straight to Home or Balance whatever the sign-in state.
                if (this.showWelcome) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            Intent intent_branch = new Intent(SignUpActivityDesign1.this.getPackageName()+".HomeActivity");
                            intent_branch.putExtra("IsNeedToClearAdapterObject", true);
                            intent_branch.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent_branch);
                        } else {
                            startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }else{
                    if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        Intent intent_branch = new Intent(SignUpActivityDesign1.this.getPackageName()+".HomeActivity");
                        intent_branch.putExtra("IsNeedToClearAdapterObject", true);
                        intent_branch.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent_branch);
                    } else {
                        startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                    }
                }
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }
            currentTask13 = null;
        }
    }

    /**
     * Signs the new user in through SSO using the credentials just registered. Failures are
     * swallowed, and the task slot is released either way.
     */
    public class GuestSsoSignInTask extends AsyncTask<Void, Void, Void> {
        public final GuestAuthenticationFields guestAuth;
        public String serverCode;

        public GuestSsoSignInTask(GuestAuthenticationFields guestAuth) {
            this.guestAuth = guestAuth;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
            String serverKey = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
            String[] listArrayTemplateCode = getResources().getStringArray(R.array.card_template_code);
            String[] listArrayServerURLS = getResources().getStringArray(R.array.server_url);
            if(serverKey.equals(listArrayServerURLS[0])) {
                serverCode = listArrayTemplateCode[0];
            } else if(serverKey.equals(listArrayServerURLS[1])) {
                serverCode = listArrayTemplateCode[1];
            } else if(serverKey.equals(listArrayServerURLS[2])) {
                serverCode = listArrayTemplateCode[2];
            } else {
                return;
            }
        }

        @Override
        public Void doInBackground(Void... voids) {

            try {
                // The scope string requests read-only access to account and user data.
                AppUtil.sPxAPI.signInSSO(SignUpActivityDesign1.this, serverCode, guestAuth, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                e.toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            currentTask13 = null;
            SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask13 = null;
            SignUpActivityDesign1.this.releaseTask(SignUpActivityDesign1.this);
        }
    }
}
