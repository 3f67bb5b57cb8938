package com.jalvivio.client.android.app.activity;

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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import common.outline.text.util.TextHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

  public List<Store> stores = null;
  public List<String> storeNames;
  public ArrayList<String> favoriteStoreNames;
  public AsyncTask<?, ?, ?> authTask;
  public boolean isAnniversaryEnabled = false;
  public List<String> pageTags = new ArrayList<String>();
  public int activePage = -1;
  public String currentFilter = "";
  public boolean dialogMode;
  public boolean dialogPending;
  public Dialog authDialog;
  public EditText firstNameField;
  public EditText lastNameField;
  public EditText emailField2;
  public EditText nameField;
  public EditText customerNumberField;
  public EditText customEditField;
  public Spinner salutationSpinner;
  public Spinner birthMonthSpinner;
  public ImageView fourthIconView;
  public ListView perksList;
  public boolean enrollmentConfig;
  public ProgressDialog loadingDialog6;
  public WebView termsWebView;
  public Bundle savedState;
  public String currentUrl;

  /**
   * @class GuestSignInTask
   * <p/>
   * Async task to perform sign in to the app.
   */
  public class GuestSignInTask extends AsyncTask<Void, Void, Object> {
    public final GuestAuthenticationFields guestFields;
    public String cardTemplateCode;
    public ProgressDialog progressDialog;

    /**
     * Initializes the task using an existing PxAPI instance and collection of authentication
     * fields.
     *
     * @param api               instance of the PxAPI to use for the task.
     * @param authenticationFields fields to authenticate user with.
     */
    public GuestSignInTask(JalvivioAPI api, GuestAuthenticationFields authenticationFields) {
      this.guestFields = authenticationFields;
      // Replaces the shared API instance for the whole app, not just for this task.
      AppUtil.sPxAPI = api;
    }

    /**
     * Initializes the task using a collection of fields.  The shared AppUtil.sPxAPI instance
     * is used and created if missing; a printed card number takes precedence over the username.
     *
     * @param authenticationFields fields to authenticate user with.
     */
    public GuestSignInTask(GuestAuthenticationFields authenticationFields) {
      this.guestFields = authenticationFields;
      // A printed card number wins over the username, so the username is cleared before signing in
      // and only the card identifies the guest.
      if (!TextUtils.isEmpty(this.guestFields.getPrintedCardNumber())) {
        this.guestFields.setUsername(null);
      }

      if (AppUtil.sPxAPI == null) {
        AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivity.this);
      }
    }

    @Override
    public Object doInBackground(Void... params) {
      return signIn();
    }

    public Object signIn() {
      Object resultToReturn = null;
      // A task cancelled in onPreExecute returns null here without contacting the server.
      if (!isCancelled()) {
        try {
          // Any failure is returned as the result instead of thrown, so onPostExecute tells
          // success from failure by checking the result's type.
          resultToReturn = AppUtil.sPxAPI.signIn(SignUpActivity.this, cardTemplateCode, guestFields, false);
        } catch (Exception e) {
          resultToReturn = e;
        }
      }
      return resultToReturn;
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      // The same condition picks the indicator in onPreExecute, so the one that was shown is the
      // one that gets dismissed.
      if (dialogMode && dialogPending) {
        authDialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      authTask = null;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivity.this)) {
        AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
        // Cancelling here still lets the rest of this method run for the return, and
        // doInBackground then sees isCancelled and returns null.
        cancel(true);
        return;
      }
      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
      // Get the selected Server
      String selectedServer = sharedPrefs.getString("server_key", getString(R.string.server_selection_default));
      String[] cardTemplateCodesArray = getResources().getStringArray(R.array.card_template_code);
      // Get the server URLs, index-matched to the card template codes
      String[] serverURLArray = getResources().getStringArray(R.array.server_url);
      // Only the first three server URLs are matched; any other selected server leaves
      // cardTemplateCode null when it is passed to signIn.
      if (selectedServer.equals(serverURLArray[0])) {
        cardTemplateCode = cardTemplateCodesArray[0];
      } else if (selectedServer.equals(serverURLArray[1])) {
        cardTemplateCode = cardTemplateCodesArray[1];
      } else if (selectedServer.equals(serverURLArray[2])) {
        cardTemplateCode = cardTemplateCodesArray[2];
      }

      if (dialogMode && dialogPending) {
        authDialog.show();
      } else {
        progressDialog =
            AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
      }
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      authTask = null;
      if (dialogMode && dialogPending) {
        authDialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }

      String Status = "";

      String accountStatus = AppUtil.sPxAPI.returnAccountStatus();

      // The != "" test compares references, so an empty string built at runtime still passes and
      // reaches the split below.
      if (accountStatus != null && accountStatus != "") {
        // Reads the value after the first colon of the first comma-separated piece, with quotes
        // removed; for "result":"SUCCESS","x":"y","status":"ACTIVE" this yields SUCCESS. A piece
        // without a colon throws ArrayIndexOutOfBoundsException here on the UI thread.
        String resultString = accountStatus.split(",")[0].split(":")[1].toString().replace("\"", "");


        // An INVALID_STATUS result carries the account status in the second piece, a SUCCESS
        // result in the third; any other result leaves Status empty, so the status toasts below
        // are skipped.
        if (resultString.toUpperCase().equals("INVALID_STATUS"))
          Status = accountStatus.split(",")[1].split(":")[1].toString().replace("\"", "");
        else if (resultString.toUpperCase().equals("SUCCESS"))
          Status = accountStatus.split(",")[2].split(":")[1].toString().replace("\"", "");
      }

      // Check if more fields are required for authentication.
      if (result instanceof PxInsufficientAuthInfoException) {
        PxInsufficientAuthInfoException e = (PxInsufficientAuthInfoException) result;

        List<AuthenticationMethod> moreCreds = e.getAuthenticationMethods();

        boolean hasUsername = false;
        if (moreCreds != null) {
          for (AuthenticationMethod authenticationMethod : moreCreds) {

            toString();
            String requiredFieldsLog = "Required Fields: " + authenticationMethod.getRequiredFields();
            // A method that needs a username means the card is already registered; its fields are
            // not shown, and the toast below tells the guest so.
            if (authenticationMethod.getRequiredFields().contains("username")) {
              hasUsername = true;
              continue;
            }
            AppUtil.signUpdisplayFields(SignUpActivity.this, authenticationMethod.getRequiredFields());
          }
        }

        String msg = (hasUsername) ? getString(R.string.already_registered_card) : getString(R.string.more_auth_fields_required);

        AppUtil.showToast(SignUpActivity.this, msg, false/* longToast */);
        authTask = null;
        return;
      } else if (result instanceof PxInvalidInputsException) {
        PxInvalidInputsException ex = (PxInvalidInputsException) result;
        showServerErrors(ex.getErrorsByField());
        authTask = null;
        return;

      } else if (result instanceof PxException) { // PxException a Base class
        AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.invalid_user_input), false);
        return;

      } else if (result instanceof Exception) {
        if (Status != "") {
          if (Status.toUpperCase().equals("TERMINATED")) {
            AppUtil.showToast(SignUpActivity.this, "Your account has been terminated", false);
          } else if (Status.toUpperCase().equals("SUSPENDED")) {
            AppUtil.showToast(SignUpActivity.this, "Your account has been suspended", false);
          } else {
            AppUtil.showToast(SignUpActivity.this, ((Exception) result).getMessage(), false);
          }
        } else {
          // The third clause tests customEditField twice, so it is true whenever customEditField
          // has text, the same as the first clause in that case.
          if ((TextHelper.textLength(customEditField) > 0 && TextHelper.textLength(customerNumberField) == 0)
              || (TextHelper.textLength(customEditField) == 0 && TextHelper.textLength(customerNumberField) > 0)
              || (TextHelper.textLength(customEditField) > 0 && TextHelper.textLength(customEditField) > 0)) {
            AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.invalid_user_input), false);
          } else {
            AppUtil.showToast(SignUpActivity.this, "No matching guest found", false);
          }
        }
        authTask = null;
        return;
      } else if (Status != "") {
        if (Status.toUpperCase().equals("TERMINATED"))
          AppUtil.showToast(SignUpActivity.this, "Your account has been terminated", false);
        else if (Status.toUpperCase().equals("SUSPENDED"))
          AppUtil.showToast(SignUpActivity.this, "Your account has been suspended", false);
      }
      // Only AccountInformation is expected once the exception branches have returned; a null
      // result from a cancelled task would fail on the isRegistered call below.
      AccountInformation acctInfo = (AccountInformation) result;

      termsWebView = new WebView(getApplicationContext());
      savedState = new Bundle();

      Resources appResources = getResources();

      boolean isThirdPartySSOEnabled = appResources.getBoolean(R.bool.is_third_party_sso_enabled);
      boolean isThirdPArtySSOPreLoadEnabled =
          getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled);
      if (isThirdPartySSOEnabled && isThirdPArtySSOPreLoadEnabled) {
        if (!MultiThirdPartApiDataHandler.GetInstance()
            .getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
          for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler
              .GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
            String url;
            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
              url = multiThirdPartySSOModel.getLoggedUrl();
            } else {
              url = multiThirdPartySSOModel.getNonLoggedUrl();
            }
            // Each SSO entry is marked in progress before its preload task starts, so readers of
            // the handler see it as pending.
            MultiThirdPartApiDataHandler.GetInstance()
                .putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(),
                  url, MultiThirdPartApiStatus.PROGRESS);

            // Entries with an empty client id are recorded as in progress but no task is started
            // for them.
            if (!multiThirdPartySSOModel.getClientId().isEmpty()) {
              ThirdPartySsoTask preloadThirdPartySsoTask =
                  new ThirdPartySsoTask(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url);
              preloadThirdPartySsoTask.execute();
            }
          }
        }
      }

      if (appResources.getBoolean(R.bool.is_olo_configuration_enabled)) {

        if (AppUtil.validateOloUrl(SignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources()
            .getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
          AuthGrantTask authGrantTask =
              new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), false);
          // authTask holds only the last task started; if SSO is also configured, the
          // SignInSsoTask below overwrites this reference.
          authTask = authGrantTask.execute();
        }
      }
      // Initiate SSO if configured in appResources
      if (appResources.getBoolean(R.bool.is_sso_configured)) {
        SignInSsoTask signInSsoTask = new SignInSsoTask(AppUtil.sPxAPI, guestFields);
        authTask = signInSsoTask.execute();
      }

      if (!acctInfo.isRegistered()) {
        if (isAnniversaryEnabled) {
          submitSignUp();
        } else {
          // With three page tags the sign-up flow shows step 2, otherwise step 3; both lead to
          // page 4.
          if (pageTags.size() == 3) {
            highlightStep("2");
            showPage(4);
          } else {
            highlightStep("3");
            showPage(4);
          }
          currentFilter = TextHelper.textOf(nameField);
        }
      } else {
        // A registered guest's stored card and check-in values are cleared before leaving for the
        // landing page.
        AppUtil.saveStringToPrefs(SignUpActivity.this, "loc_printed_card_number", null);
        AppUtil.saveStringToPrefs(SignUpActivity.this, "printed_card_number", null);
        AppUtil.saveStringToPrefs(SignUpActivity.this, "corporate_checkin", null);
        if (appResources.getBoolean(R.bool.is_third_party_sso_enabled)) {
          initWebView();
        }
        if (appResources.getBoolean(R.bool.is_olo_configuration_enabled)) {
          if (AppUtil.validateOloUrl(SignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources()
              .getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
            initWebView();
          }
        }
        // With no braces, this if controls the whole navigation block below, so no landing page is
        // started when OLO is configured.
        if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled))
        // Go to the app's landing page
        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
          if (isOloEnabled || enrollmentConfig) {
            Intent activityInfobyFactory = new Intent(SignUpActivity.this.getPackageName() + ".HomeActivity");
            activityInfobyFactory.putExtra("IsNeedToClearAdapterObject", true);
            activityInfobyFactory.putExtra("clearStoreInfoCountDown", true);
            SignUpActivity.this.startActivity(activityInfobyFactory);
          } else
            SignUpActivity.this.startActivity(new Intent(SignUpActivity.this, Home.class));

        } else {
          SignUpActivity.this.startActivity(new Intent(SignUpActivity.this, Balance.class));
        }
      }
      // Cleared last, after any SSO or OLO task reference was stored above.
      authTask = null;
    }
  }


  public class StoreLoadTask extends AsyncTask<Void, Void, Object> {

    public String stateProvince;
    public List<Store> stores;

    public StoreLoadTask(String stateProvince) {
      this.stateProvince = stateProvince;
    }

    @Override
    public Object doInBackground(Void... params) {
      Object resultToReturn = loadStores();
      return resultToReturn;
    }

    public Object loadStores() {
      try {
        final Resources appResources = getResources();
        // The configured maximum limits how many locations the server returns.
        int maxResultValue = appResources.getInteger(R.integer.favorite_store_max_locations);
        stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), maxResultValue, stateProvince, null);
      } catch (IOException e) {
        TextHelper.newBuilder("ee").append(e.toString()).toString();
        e.printStackTrace();
      } catch (PxException e) {
        e.printStackTrace();
        String errorMessage = "e" + e.toString();
      }
      // Errors are only logged here, so a failure returns whatever the stores field already held,
      // often null, and never an Exception.
      return stores;
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      authTask = null;
      runNextQueuedTask(SignUpActivity.this);
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivity.this)) {
        AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
        cancel(true);
        return;
      }
      if (dialogMode && dialogPending) {
        authDialog.show();
      } else if (loadingDialog6 == null) {
        loadingDialog6 =
            AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
        loadingDialog6.setCanceledOnTouchOutside(false);
        loadingDialog6.setCancelable(false);
        loadingDialog6.show();
      }
      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
      // Get the selected Server
      String selectedServer = sharedPrefs.getString("server_key", getString(R.string.server_selection_default));
      String[] favGroupCodeArray = getResources().getStringArray(R.array.favorite_store_group_code);
      // Get the server URLs, index-matched to the group codes
      String[] serverURLArray = getResources().getStringArray(R.array.server_url);
      String favoriteGroupCode = "";
      // A single group code of 999 cancels the load; onCancelled still starts the next queued
      // task.
      if (favGroupCodeArray.length == 1) {
        if (favGroupCodeArray[0].equals("999"))
          cancel(true);
      } else {
        // favoriteGroupCode is computed but not used in this method.
        if (selectedServer.equals(serverURLArray[0])) {
          favoriteGroupCode = favGroupCodeArray[0];
        } else if (selectedServer.equals(serverURLArray[1])) {
          favoriteGroupCode = favGroupCodeArray[1];
        } else if (selectedServer.equals(serverURLArray[2])) {
          favoriteGroupCode = favGroupCodeArray[2];
        }
      }

    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      // Returns before dismissing the loading dialog, which then stays open.
      if (result instanceof Exception) {
        AppUtil.showToast(SignUpActivity.this, result.toString(), true);
        authTask = null;
        runNextQueuedTask(SignUpActivity.this);
        return;
      } else if (dialogMode && dialogPending) {
        authDialog.dismiss();
      } else if (loadingDialog6 != null) {
        // Hide the loading dialog.
        loadingDialog6.dismiss();
        loadingDialog6 = null;
      }
      if (result != null && result instanceof List) {
        // The result is cast to ArrayList, so any other List implementation from the API throws
        // ClassCastException.
        SignUpActivity.this.stores = (ArrayList<Store>) result;
      } else if (SignUpActivity.this.stores != null) {
        // An empty or null result clears the previous list, so stale stores are not offered.
        SignUpActivity.this.stores.clear();
      }

      List<String> favoriteStoreList = new ArrayList<String>();


      String optionalStr = "";
      if (AppUtil.getRequired(SignUpActivity.this, "favoriteStore"))
        optionalStr = "*";

      distanceSpinner.setAdapter(null);
      if (SignUpActivity.this.stores != null && SignUpActivity.this.stores.size() > 0) {
        for (int i = 0; i < SignUpActivity.this.stores.size(); i++) {
          favoriteStoreList.add(SignUpActivity.this.stores.get(i).getName());
        }
        // Names are made unique and sorted, then the prompt item goes at index 0; for stores B, A,
        // B the spinner shows prompt, A, B. The asterisk marks the field as required.
        Set<String> uniquestoreList = new HashSet<String>();
        uniquestoreList.addAll(favoriteStoreList);
        storeNames = new ArrayList<String>(uniquestoreList);
        Collections.sort(storeNames);
        storeNames.add(0, getString(R.string.favorite_store_spinner_default) + optionalStr);
      } else {
        storeNames = new ArrayList<String>();
        storeNames.add(0, getString(R.string.favorite_store_spinner_default) + optionalStr);
      }
      favoriteStoreNames = new ArrayList<String>(storeNames.size());
      favoriteStoreNames.addAll(storeNames);
      Spinner favoriteSpineer = (Spinner) findViewById(R.id.favoriteStore);
      ArrayAdapter<String> favStoreAdapter = new CustomArrayAdapter(SignUpActivity.this, R.layout.simple_spinner_item_loader, favoriteStoreNames);
      favStoreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // storeNames always holds at least the prompt, so the adapter is always set.
      if (storeNames != null && storeNames.size() > 0) {
        favoriteSpineer.setAdapter(favStoreAdapter);
      }

      authTask = null;
      runNextQueuedTask(SignUpActivity.this);
    }

  }

  public class MyTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Returns false so the view still handles the touch normally after its error marker is
      // cleared.
      clearFieldErrorView(SignUpActivity.this, v);
      return false;
    }
  }

  public MyFocusListener focusListener = new MyFocusListener();

  public class MyFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
        if (v instanceof EditText) {
          // The keyboard is forced visible only when an EditText gains focus; spinners and other
          // views just have their error cleared.
          getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        clearFieldErrorView(SignUpActivity.this, v);
      }

    }
  }

}
