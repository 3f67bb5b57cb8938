package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import java.util.List;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

    public RelativeLayout containerLayout;
    public AsyncTask<?, ?, ?> currentTask14;
    public WebView webView;
    public Bundle extras;

    public EditText emailField2;
    public EditText passwordField;

    public EditText address2Field;
    public EditText addressLine2EditText;

    public boolean customDialogEnabled;
    public boolean design1Enabled;

    public Dialog customDialog;

    public String lastSelectedValue;
    public TextView dayLabel;
    public TextView anniversaryErrorView;
    public BottomSheetDialog addressSheet;
    public BottomSheetDialog bottomSheetDialogB;
    public BottomSheetDialog bottomSheetDialogA;

    @SuppressLint("StaticFieldLeak")
    public class SignInTask extends AsyncTask<Void, Void, Object> {

        public ProgressDialog progressDialog;
        public String templateCode;
        public final GuestAuthenticationFields authFields;

        public SignInTask(GuestAuthenticationFields authFields) {
            this.authFields = authFields;

            // A printed card number takes the place of the username
            if(!TextUtils.isEmpty(authFields.getPrintedCardNumber())) {
                authFields.setUsername(null);
            }

            // Creates the shared API client lazily. The second constructor instead overwrites this
            // static for every later user in the app.
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpWithFacebookActivityDesign1.this);
            }
        }

        public SignInTask(JalvivioAPI sPxAPI, GuestAuthenticationFields authFields) {
            this.authFields = authFields;

            // This replaces the app-wide AppUtil.sPxAPI, not a field local to the task.
            AppUtil.sPxAPI = sPxAPI;
        }


        /**
         * Any exception is returned rather than thrown, so that onPostExecute can branch on its
         * type on the main thread. The result is null when the task was cancelled before the call
         * was made.
         */
        public Object signIn() {
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.signIn(SignUpWithFacebookActivityDesign1.this, templateCode, authFields, false);
                }
            } catch (Exception e) {
                return e;
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Cancelling here stops doInBackground from running, and onCancelled then dismisses
            // whichever dialog is in use.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                        SignUpWithFacebookActivityDesign1.this);
                String serverKey = prefs.getString(
                        "server_key",
                        getString(R.string.server_selection_default));
                String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrls = getResources().getStringArray(R.array.server_url);

                // Pick the card template matching the selected server
                if (serverKey.equals(serverUrls[0])) {
                    templateCode = templateCodes[0];
                } else if (serverKey.equals(serverUrls[1])) {
                    templateCode = templateCodes[1];
                } else if (serverKey.equals(serverUrls[2])) {
                    templateCode = templateCodes[2];
                }

                // The same design1Enabled/customDialogEnabled test picks the dialog to dismiss in
                // onCancelled and onPostExecute. Both places must stay in step with this one.
                if (design1Enabled && customDialogEnabled){
                    customDialog.show();
                }else {
                    progressDialog = AppUtil.showProgressDialog(
                            SignUpWithFacebookActivityDesign1.this,
                            R.string.loading_title_label,
                            R.string.loading_title_label, this);

                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
        }

        @Override
        public Object doInBackground(Void... arg0) {
            return signIn();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

            if (design1Enabled && customDialogEnabled){
                customDialog.dismiss();
            }else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // The task reference is cleared on cancellation as well as on completion.
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {

            super.onPostExecute(result);
            currentTask14 = null;


            if (design1Enabled && customDialogEnabled){
                customDialog.dismiss();
            }else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());

            // Both flags are reset to false on every completed sign-in. Only isFingerPrintEnable
            // is set back to true, and only when a fingerprint record exists. isEnableFingerPrint
            // always ends false.
            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isEnableFingerPrint", false);

            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", false);
            if (fingerPrintAuthetication != null) {
                AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", true);
            }

            String accountStatus = "";

            String result1 = AppUtil.sPxAPI.returnAccountStatus();

            if(result1 != null && !result1.equals("")){

                String[] tokens = result1.split(",");

                String text,code = "";
                text = tokens[0];
                // Each comma-separated token is expected in the form key:value, with quotes
                // stripped from the value. For example, the token "code":"SUCCESS" yields SUCCESS.
                // A token without a colon makes split(":")[1] throw
                // ArrayIndexOutOfBoundsException.
                code = text.split(":")[1].replace("\"", "");

                if(code.toUpperCase().equals("INVALID_STATUS")){
                    // An INVALID_STATUS response carries the status in the second token. A SUCCESS
                    // response carries it in the third.
                    text = tokens[1];
                    accountStatus = text.split(":")[1].replace("\"", "");
                }else if(code.toUpperCase().equals("SUCCESS")) {
                    text = tokens[2];
                    accountStatus = text.split(":")[1].replace("\"", "");
                }
            }

            // The first matching instanceof wins, so the specific exception types must be tested
            // before the general PxException and Exception branches.
            if (result instanceof PxInsufficientAuthInfoException) {
                PxInsufficientAuthInfoException paie = (PxInsufficientAuthInfoException) result;
                List<AuthenticationMethod> authMethods = paie.getAuthenticationMethods();
                boolean isValidCard = false;
                if (authMethods != null) {
                    for (AuthenticationMethod method : authMethods) {
                        toString();
                        final String reqFields = "Required Fields: " + method.getRequiredFields();
                        // If any offered method needs a username, the card is treated as already
                        // registered. Each other method's required fields are shown so the user
                        // can fill them in.
                        if (method.getRequiredFields().contains("username")) {
                            isValidCard = true;
                        } else {
                            AppUtil.signUpdisplayFields(SignUpWithFacebookActivityDesign1.this, method.getRequiredFields());
                        }
                    }
                }

                if (!isValidCard) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
                } else {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.already_registered_card), false);
                }
                currentTask14 = null;

                return;
            } else if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException pie = (PxInvalidInputsException) result;
                applyServerErrors(pie.getErrorsByField());
                currentTask14 = null;

                return;
            } else if (result instanceof PxException) {

                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this,
                            getResources().getString(R.string.invalid_user_input), false);

                return;
            } else if (result instanceof Exception) {

                if (accountStatus.equals("")) {

                    switch (accountStatus.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((Exception) result).getMessage(), false);
                            break;
                    }
                }

                currentTask14 = null;

                return;
            }
            
            if(accountStatus.equals("")) {
                switch (accountStatus.toUpperCase()) {
                    case "TERMINATED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);
                        break;
                    case "SUSPENDED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);
                        break;
                }
            }

            // Every Exception result has returned above, so the value reaching this point is taken
            // to be AccountInformation.
            AccountInformation reg = (AccountInformation) result;
            webView = new WebView(getApplicationContext());
            extras = new Bundle();

            Resources res = getResources();

            if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                // The first loop marks every deduplicated SSO client as PROGRESS before any grant
                // task starts. The second loop walks the full, non-deduplicated list and always
                // passes the logged-in URL.
                if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        // Falls back to the non-logged URL when the logged URL is empty or null.
                        String url = "";
                        if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                            url = multiThirdPartySSOModel.getLoggedUrl();
                        } else {
                            url = multiThirdPartySSOModel.getNonLoggedUrl();
                        }
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),
                                multiThirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                        AuthGrantTask2 task = new AuthGrantTask2(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), multiThirdPartySSOModel.getLoggedUrl());
                        task.execute();
                    }
                }
            }

            if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url),
                        getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    // currentTask14 may be replaced by the SSO config task below. It is set to
                    // null at the end of this method in every case, so it does not keep a
                    // reference to these tasks.
                    currentTask14 = new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), false).execute();

                }
            }

            if (res.getBoolean(R.bool.is_sso_configured)) {
                currentTask14 = new SsoConfigTask(AppUtil.sPxAPI, authFields).execute();
            }

            if (!reg.isRegistered()) {
                checkRequiredFields(SignUpWithFacebookActivityDesign1.this);
            } else {

                // Once the account is registered, the stored printed card numbers and corporate
                // check-in value are cleared.
                AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "corporate_checkin", null);

                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    initWebView();
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {

                        initWebView();
                    }
                }

                // When OLO is configured, this method does not navigate. Navigation to Home or
                // Balance happens only without OLO.
                if (getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                } else {

                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        // The Home screen is started by an action name built from the package
                        // name. The extras ask it to clear its adapter object and store-info
                        // countdown.
                        Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                    } else {
                        Intent go2Balance = new Intent(
                                SignUpWithFacebookActivityDesign1.this, Balance.class);
                        startActivity(go2Balance);
                    }
                }
            }


            currentTask14 = null;
        }

    }

    public class MyTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            // Any touch on a field clears that field's shown error.
            clearFieldErrorFor(SignUpWithFacebookActivityDesign1.this, v);
            // Returning false leaves the event unconsumed, so the view still handles the touch
            // normally.
            return false;
        }
    }

    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The keyboard is forced visible only for EditText fields. The error is cleared
                // for any view that gains focus.
                if (v instanceof EditText)
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                clearFieldErrorFor(SignUpWithFacebookActivityDesign1.this, v);
            }
        }
    }
}
