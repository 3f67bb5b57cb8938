package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import app.support.text.util.TextHelper;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
  public ScrollView    scrollView;
  public EditText    pageInputField;
  public EditText    cardNumberInput;
  public EditText    address2Input;
  public EditText    cityInput, cityInput2;
  public EditText    customerNumberInput;
  public InputStream   inputStream;
  public BottomSheetDialog bottomSheetDialog;

  public TextView        faxLabel;

  public boolean activityVisible;
  public boolean isExistingCardMode = false;
  public String cardNumber = "";
  public EditText cardNumberEditText;
  public String cardTemplateCode;
  public int currentStep;
  public List<String>  completedSteps = new ArrayList<>();
  public ProgressDialog progressDialog;
  public Dialog     dialog;
  public boolean isDialogMode;
  public AsyncTask<?, ?, ?> currentTask13;

  public String authGrantUrl;
  public String currentSelection;
  public String storedValue;

  public List<Integer>   errorViewIds;

  public List<Integer>  alternateFieldIds;
  public List<Integer> dependentFieldIds;
  public        WebView ssoWebView;
  public Bundle extras;

  public TextView errorLabel;

  public class WebViewController extends WebViewClient {
    public WebViewController() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Every navigation is reloaded inside the same web view, so redirects never leave the app.
      view.loadUrl(url);
      return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
      super.onPageStarted(view, url, bitmap);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }
  }

  public class AuthGrantTask extends AsyncTask<Void, Void, Object> {
    public JSONObject authGrant = null;
    public String     clientId;
    public String     clientSecret;
    public String     url;

    public AuthGrantTask(String clientId, String clientSecret, String url) {
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.url = url;
    }

    @Override
    public Object doInBackground(Void... params) {
      try {
        authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
      } catch (Resources.NotFoundException e) {
        e.printStackTrace();
      } catch (PxException e) {
        // PxException is returned instead of logged so that onPostExecute can show its message.
        // Other exceptions yield authGrant, which may still be null.
        return e;
      } catch (Exception e) {
        e.printStackTrace();
      }
      return authGrant;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
        AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        // Cancelling from onPreExecute means doInBackground never runs and onCancelled runs
        // instead, which clears currentTask13.
        cancel(true);
        return;
      }
      // In dialog mode the shared dialog is shown. Otherwise a progress dialog is created only if
      // none exists yet, so overlapping grant tasks share one.
      if((activityVisible) && isDialogMode){
        dialog.show();
      } else if (progressDialog == null) {
        // This task reuses the activity's progressDialog field, while SignInTask keeps its own.
        progressDialog = AppUtil.showProgressDialog(SignUpActivityDesign1.this, R.string.loading_title_label,
          R.string.loading_title_label, this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
      }
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      currentTask13 = null;
      // On success the dialog or progress dialog is not dismissed here. Only the error path closes
      // it.
      if (result instanceof PxException) {
        if((activityVisible) && isDialogMode){
          dialog.dismiss();
        }else{
            if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
          }
        }
        AppUtil.showToast(SignUpActivityDesign1.this, ((PxException)result).getMessage(), false);
      }
      // A PxException result is also non-null, so this block runs after the toast too. The web
      // view then loads the URL without the grant substituted.
      if (result != null) {
        /*
         * single sign on webview
         */
        if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
          PxDatabase dbHelper = new PxDatabase(getApplicationContext());
          dbHelper.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
          MultiThirdPartyKey itemKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
          String rconnectingUrl = url;
          if (rconnectingUrl != null && authGrant != null) {
            try {
              // Every "XXX" in the URL, in any letter case, is replaced by the authorizationGrant
              // value from the response. If the key is missing, the URL is left unchanged and only
              // the stack trace is printed.
              url = rconnectingUrl.replaceAll("(?i)XXX", authGrant.getString("authorizationGrant"));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else {
            // When there is no grant or no URL, the entry is registered with a null URL while the
            // web view still loads the unchanged url.
            rconnectingUrl = null;
          }
          if (itemKey != null) {
            MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(itemKey, url);
          }
          ssoWebView = new WebView(getApplicationContext());
          ssoWebView.getSettings().setJavaScriptEnabled(true);
          ssoWebView.getSettings().setDomStorageEnabled(true);
          ssoWebView.setWebViewClient(new WebViewController());
          ssoWebView.loadUrl(url);
          MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, rconnectingUrl, ssoWebView);
        }
      }
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      currentTask13 = null;
    }
  }

  public class MyTouchListener implements View.OnTouchListener {
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
      SignUpActivityDesign1.clearFieldErrorFor(SignUpActivityDesign1.this, v);
      // Returning false lets the touch continue to normal handling, so focus and clicks still
      // work.
      return false;
    }
  }

  public class MyFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (v instanceof EditText) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      }
      SignUpActivityDesign1.clearFieldErrorFor(SignUpActivityDesign1.this, v);
      // Posting defers the error bookkeeping until after the focus change, so it runs after
      // clearFieldErrorFor has updated the view.
      v.post(new Runnable() {
        @Override
        public void run() {
          int id = v.getId();
          // The refocused field's id is dropped from errorViewIds. Only the first match is
          // removed, then the loop stops.
          for (Iterator<Integer> iterator = errorViewIds.iterator(); iterator.hasNext();) {
            Integer i = iterator.next();
            if (i == id) {
              // remove the error field from the error ids.
              iterator.remove();
              break;
            }
          }
          boolean isPrimaryField = false;
          // A field listed in dependentFieldIds is checked against its own group; any other field
          // is checked against alternateFieldIds. Navigation is re-enabled only when the relevant
          // group has no errors left.
          for (Integer dependentId : dependentFieldIds) {
            if (id == dependentId) {
              isPrimaryField = true;
              break;
            }
          }

          boolean otherFieldsWithErrors = false;
          if (isPrimaryField) {
            for (Integer fieldId : dependentFieldIds)
              for (Integer errorId : errorViewIds)
                if (fieldId.intValue() == errorId.intValue())
                  otherFieldsWithErrors = true;
            if (otherFieldsWithErrors) {
              return;
            }
          } else {
            for (Integer fieldId : alternateFieldIds)
              for (Integer errorId : errorViewIds)
                if (fieldId.intValue() == errorId.intValue())
                  otherFieldsWithErrors = true;
            if (otherFieldsWithErrors) {
              return;
            }
          }
          enableNavigationButtons();
        }
      });
    }
  }

  public class SignInTask extends AsyncTask<Void, Void, Object> {
    public final GuestAuthenticationFields guestAuth;
    public String cardTemplateCode;
    public ProgressDialog progressDialog;

    public SignInTask(GuestAuthenticationFields guestAuth) {
      this.guestAuth = guestAuth;

      // Don't allow sign in by username and printed card number
      if (!TextUtils.isEmpty(this.guestAuth.getPrintedCardNumber())) {
        this.guestAuth.setUsername(null);
      }

      // The shared API client is created lazily because signIn depends on it being present.
      if (AppUtil.sPxAPI == null) {
        AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivityDesign1.this);
      }
    }

    public Object signIn() {
      try {
        // A cancelled task returns null, which onPostExecute treats as the success path and casts
        // to AccountInformation.
        return !isCancelled() ? AppUtil.sPxAPI.signIn(SignUpActivityDesign1.this, this.cardTemplateCode, guestAuth, false) : null;
      } catch (Exception e) {
        return e;
      }
    }

    @Override
    public Object doInBackground(Void... aVoid) {
      return signIn();
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
        AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        cancel(true);
        return;
      }
      String serverType = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString(
          "server_key", getString(R.string.server_selection_default));
      String[] outboundServerCodes = SignUpActivityDesign1.this.getResources().getStringArray(R.array.card_template_code);
      String[] server_UrlArray = SignUpActivityDesign1.this.getResources().getStringArray(R.array.server_url);
      // Only the first three server URLs are matched, each paired with the card template code at
      // the same index. Any other server leaves cardTemplateCode null.
      if (serverType.equals(server_UrlArray[0])) {
        cardTemplateCode = outboundServerCodes[0];
      } else if (serverType.equals(server_UrlArray[1])) {
        cardTemplateCode = outboundServerCodes[1];
      } else if (serverType.equals(server_UrlArray[2])) {
        cardTemplateCode = outboundServerCodes[2];
      }
      if((activityVisible) && isDialogMode){
        dialog.show();
      } else {
        progressDialog = AppUtil.showProgressDialog(SignUpActivityDesign1.this, R.string.loading_title_label,
            R.string.loading_title_label, this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
      }
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      currentTask13 = null;
      AsyncTask<?, ?, ?> task13 = null;

      if ((activityVisible) && isDialogMode) {
        dialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      String accountStatus = AppUtil.sPxAPI.returnAccountStatus();
      String statusValue=null;
      if (accountStatus != null && !accountStatus.equals("")) {
        // The account status string is split on commas, then on colons, and quotes are stripped.
        // Entry 0 holds the status type; the value sits in entry 1 for INVALID_STATUS and in entry
        // 2 for SUCCESS. Any other type leaves statusValue null. A string with fewer entries than
        // expected throws ArrayIndexOutOfBoundsException on the UI thread.
        String statusType = accountStatus.split(",")[0].split(":")[1].replace("\"", "");
        if (statusType.toUpperCase().equals("INVALID_STATUS")) {
          statusValue = accountStatus.split(",")[1].split(":")[1].replace("\"", "");
        }
        else if (statusType.toUpperCase().equals("SUCCESS")) {
          statusValue = accountStatus.split(",")[2].split(":")[1].replace("\"", "");
        }
      }

      if (result instanceof PxInsufficientAuthInfoException) {
        List<AuthenticationMethod> authMethods = ((PxInsufficientAuthInfoException)result).getAuthenticationMethods();
        boolean isCardNumberRequiredAuth = false;
        if (authMethods != null) {
          for (final AuthenticationMethod authMethod : authMethods) {
            String authMethodType = toString();
            String authMethodText = "Required Fields: " + authMethod.getRequiredFields();
            // A method that needs a username means the card is already registered, so the message
            // below says that. Other methods instead display their required fields on the form.
            if (authMethod.getRequiredFields().contains("username")) {
              isCardNumberRequiredAuth = true;
            } else {
              AppUtil.signUpdisplayFields(SignUpActivityDesign1.this, authMethod.getRequiredFields());
            }
          }
        }
        AppUtil.showToast(SignUpActivityDesign1.this, isCardNumberRequiredAuth
            ? getString(R.string.already_registered_card)
            : getString(R.string.more_auth_fields_required), false);

        task13 = null;
        currentTask13 = task13;
      } else if (result instanceof PxInvalidInputsException) {
        applyValidationErrors(((PxInvalidInputsException)result).getErrorsByField());
        task13 = null;
        currentTask13 = task13;

      } else if (result instanceof PxException) {
        AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
      } else if ((result instanceof Exception)) {
        // A known account status, terminated or suspended, takes priority over the raw exception
        // message.
        if (statusValue != null && !statusValue.equals("")) {
          switch (statusValue.toUpperCase()) {
            case "TERMINATED":
              AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been terminated", false);
              break;
            case "SUSPENDED":
              AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been suspended", false);
              break;
            default:
              AppUtil.showToast(SignUpActivityDesign1.this, ((Exception)result).getMessage(), false);
          }
        } else {
          // This condition is true whenever cityInput2 has text, or whenever exactly one of the
          // two fields has text. "No matching guest found" appears only when cityInput2 is empty
          // and pageInputField is empty too.
          if(((TextHelper.getLength(cityInput2) > 0) && (TextHelper.getLength(pageInputField) == 0))
              || ((TextHelper.getLength(cityInput2) == 0) && (TextHelper.getLength(pageInputField) > 0))
              || ((TextHelper.getLength(cityInput2) > 0) && (TextHelper.getLength(cityInput2) > 0))){
            AppUtil.showToast(SignUpActivityDesign1.this,getResources().getString(R.string.invalid_user_input),false);
          }
          else {
            AppUtil.showToast(SignUpActivityDesign1.this, "No matching guest found", false);
          }
        }
        task13 = null;
        currentTask13 = task13;
      } else {

        if (statusValue != null && !statusValue.equals("")) {
          if (statusValue.toUpperCase().equals("TERMINATED")) {
            AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been terminated", false);
          } else if (statusValue.toUpperCase().equals("SUSPENDED")) {
            AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been suspended", false);
          }
        }
        AccountInformation accountInformation = (AccountInformation)result;
        ssoWebView = new WebView(getApplicationContext());
        extras = new Bundle();

        // Every deduplicated SSO entry is first marked PROGRESS. Then a grant task starts for each
        // model in the unfiltered list, using its logged-in URL.
        if (getResources().getBoolean(R.bool.is_third_party_sso_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
          /*
           *  creating entry into the multithird ApiDataHandle
           */

          for (MultiThirdPartySSOModel points : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
            String urlssoweb = TextUtils.isEmpty(points.getLoggedUrl())?points.getNonLoggedUrl():points.getLoggedUrl();
            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(points.getClientId(), points.getClientSecret(),
                urlssoweb, MultiThirdPartApiStatus.PROGRESS);
          }
          /*
           * attempting to load the url into it
           */
          for (MultiThirdPartySSOModel points: MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
            new AuthGrantTask(points.getClientId(), points.getClientSecret(), points.getLoggedUrl()).execute();
          }
        }
        // OLO sign-on wins over generic SSO. Only one of the two tasks starts, and it becomes the
        // tracked currentTask13.
        if (getResources().getBoolean(R.bool.is_olo_configuration_enabled) && (AppUtil.validateOloUrl(SignUpActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
            getResources().getString(R.string.olo_loggedin_url),
            getResources().getString(R.string.olo_non_loggedin_url),
            getResources().getString(R.string.olo_redirect_uri),
            getResources().getString(R.string.olo_sso_client_id)))) {
          task13 = new OloAuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
              getResources().getString(R.string.olo_sso_client_secret), false).execute();
          currentTask13 = task13;
        } else if (getResources().getBoolean(R.bool.is_sso_configured)) {
          task13 = new GuestSsoSignInTask(guestAuth).execute();
          currentTask13 = task13;
        }
        if (accountInformation.isRegistered()) {
          AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "loc_printed_card_number", null);
          AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "printed_card_number", null);
          AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "corporate_checkin", null);
          if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
            refreshThirdPartySso();
          }
          if (getResources().getBoolean(R.bool.is_olo_configuration_enabled) && (AppUtil.validateOloUrl(SignUpActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
              getResources().getString(R.string.olo_loggedin_url),
              getResources().getString(R.string.olo_non_loggedin_url),
              getResources().getString(R.string.olo_redirect_uri),
              getResources().getString(R.string.olo_sso_client_id)))) {
            refreshThirdPartySso();
          }
          // With OLO enabled, no activity is started here. Navigation is left to the OLO grant
          // task.
          if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
              Intent intent = new Intent(getPackageName() + ".HomeActivity");
              intent.putExtra("IsNeedToClearAdapterObject",true);
              intent.putExtra("clearStoreInfoCountDown",true);
              startActivity(intent);
            } else {
              startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
            }
          }
        } else {
          // Ask user to register
          if (isExistingCardMode) {
            validateAndSubmit();
          } else {
            int stepToHighlight;
            // Three completed steps highlight step 2; any other count highlights step 3. Either
            // way page 4 is shown so the user can register.
            if (completedSteps.size() == 3) {
              stepToHighlight = 2;
            } else {
              stepToHighlight = 3;
            }
            highlightStepIndicator(String.valueOf(stepToHighlight));
            showPage(4);
            cardNumber = TextHelper.getText(cardNumberEditText);
          }

        }

        // Clearing the task here overwrites any OLO or SSO task stored just above, so
        // currentTask13 ends up null on this path.
        task13 = null;
        currentTask13 = task13;
      }
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      // This mirrors onPostExecute so a cancelled sign-in never leaves a blocking dialog on
      // screen.
      if((activityVisible) && isDialogMode){
        dialog.dismiss();
      }else{
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      currentTask13 = null;
    }

  }
}
