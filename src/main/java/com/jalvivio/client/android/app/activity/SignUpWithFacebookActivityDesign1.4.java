package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpWithFacebookActivityDesign1 extends
        DrawerActivity{
    public TextView dateOfBirthView,salutationView, anniversaryDateDisplay, anniversaryErrorView, genderErrorText, headerText, hintLabel, errorLabel, ageLabel,
    emailLabel, emailLabel2, addressLabel, cityLabel, birthdayLabel, genderLabel, addressLabel2, cityLabel2, promoLabel, countryLabel, footerLabel2, footerLabel,
            confirmLabel, birthdayLabelText, countryView, emailErrorText, cityErrorText, birthdayErrorText, dobLabel,extensionLabel,
    dateOfBirthDisplay, dayLabel, yearLabel;

    public EditText firstNameField,emailField2, referralField,lastNameField, addressLineField, cardEditText, monthEditText, addressField, address1Field, address2Field, emailField,
                addressLine2EditText, passwordField, addressEditText, lastNameField2, birthdayField;

    public RelativeLayout containerLayout;
    public LocationRequest locationRequest;
    public CheckBox termsCheckBox;
    public ListView perksList;
    public String pendingValue = "";
    public Bundle extras;
    public String lastSelectedValue;
    public WebView webView;
    public List<String> stateFavoriteStores;
    public ArrayList<Store> stores = null;
    public ProgressDialog progressDialog;
    public Integer formType;
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();
    public BottomSheetDialog addressSheet, bottomSheetDialogA,bottomSheetDialogB;
    public boolean hasPendingError,  customDialogEnabled, design1Enabled;
    public Dialog customDialog;
    public Typeface secondaryTypeface;
    public AsyncTask<?, ?, ?> currentTask14;
    public BottomSheetDialog bottomSheetDialogC,bottomSheetDialogD;

    public boolean isSignedUp = false;

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {

        // The view is built on the application context, so it outlives this activity's window and
        // is never attached to a layout.
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        isSignedUp = false;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once per load, for example on redirects. This
                // flag lets only the first finish run the follow-up work below.
                if(!isSignedUp) {
                    isSignedUp = true;
                    // The follow-up waits 2500 ms after the first finish, so the loading dialog
                    // stays up that long after the page reports it has loaded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Dismiss whichever loading indicator was shown, following the same
                            // design1Enabled and customDialogEnabled choice used when it was
                            // opened.
                            if (design1Enabled && customDialogEnabled) {
                                customDialog.dismiss();
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }
                            // The WebView state is saved into extras, and that same bundle is then
                            // stored with the third-party entry as its result.
                            webView.saveState(extras);

                            // The entry is looked up by the URL that finished loading. When no key
                            // matches that URL, nothing is recorded as SUCCESS.
                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, extras);
                            }

                            //close keyboard
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }
                    }, 2500);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Collects the selected perks, the favorite store code and any linked external account into
     * one AccountFields object for sign-up.
     */
    public final AccountFields buildAccountFields() {
        AccountFields accountFields = new AccountFields();
        ExternalAccount arrayExternalAccount;
        List<ExternalAccount> arrayExternalAccounts = new ArrayList<ExternalAccount>();

        arrayExternalAccount = new ExternalAccount();
        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));

        // The checked positions are read by list index, so perksItems must hold its entries in the
        // same order as the rows of perksList.
        SparseBooleanArray checkedItems = perksList.getCheckedItemPositions();
        int perksCount = perksList.getCount();
        List<Perk> perk = new ArrayList<Perk>();
        for (int i = 0; i < perksCount; i++) {
            if (checkedItems.get(i)) {
                Perk per = new Perk();
                // Perk codes are parsed as longs after trimming. A code such as " 42 " becomes 42,
                // while a non-numeric code throws NumberFormatException and stops the build.
                per.setCode(Long.parseLong(perksItems.get(i).getCode().trim()));
                per.setLabel(perksItems.get(i).getLabel().trim());
                perk.add(per);
            }
        }
        accountFields.setPerks(perk);
        String favoriteStoreName = AppUtil.getTextValue(this, R.id.favoriteStore);
        String favoriteStoreCode = null;

        // The displayed store name is matched back to a store code, ignoring case. The first match
        // wins, and the code stays null when the field is empty or no name matches.
        if (!TextUtils.isEmpty(favoriteStoreName)) {
            for (Store store : stores) {
                String storeName = store.getName();
                if (storeName != null && storeName.equalsIgnoreCase(favoriteStoreName)) {
                    favoriteStoreCode = store.getCode();
                    break;
                }
            }
        }

        accountFields.setFavoriteStore(favoriteStoreCode);

        // An external account is added only when a user_ID preference exists. Otherwise the
        // external account list is sent empty rather than null.
        if(AppUtil.getStringToPrefs(getApplicationContext(),"user_ID")!=null){
            arrayExternalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(),"user_AccessToken"));
            arrayExternalAccount.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(),"user_ID"));
            arrayExternalAccount.setIntegration(getResources().getString(R.string.external_identifier));// external identifier
            arrayExternalAccounts.add(arrayExternalAccount);
        }
        accountFields.setExternalAccounts(arrayExternalAccounts);

        return accountFields;
    }

    /**
     * Checks the mobile number in emailField2. An empty field passes. Otherwise the count of
     * digits must equal formType exactly.
     */
    public final boolean validateMobilePhone(){
        String phone=emailField2.getText().toString();
        if(!TextUtils.isEmpty(phone)) {
            // Every non-digit is stripped before counting, so "(555) 123-4567" counts as 10 digits
            // and passes only when formType is 10.
            String phone1 = phone.replaceAll("[^0-9]", "");
            // formType is an Integer, so it is unboxed in this comparison and must be set before
            // validation runs.
            if (phone1.length() != formType ) {
                ageLabel.setText(getResources().getString(R.string.mobilephone_too_short));
                ageLabel.setVisibility(View.VISIBLE);
                emailField2.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                emailField2.setTextColor(getResources().getColor(R.color.high_contrast_color));
                emailField2.setTypeface(secondaryTypeface);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as validateMobilePhone, applied to lastNameField2. On failure it also makes the
     * field focusable and shows its cursor so the user can correct it.
     */
    public final boolean validatePhoneNumber() {
        String phone = lastNameField2.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            String phone1 = phone.replaceAll("[^0-9]", "");
            if (phone1.length() != formType) {
                cityErrorText.setText(getResources().getString(R.string.phonenumber_too_short));
                cityErrorText.setVisibility(View.VISIBLE);
                lastNameField2.setFocusable(true);
                lastNameField2.setCursorVisible(true);
                lastNameField2.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                lastNameField2.setTextColor(getResources().getColor(R.color.high_contrast_color));
                lastNameField2.setTypeface(secondaryTypeface);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving this screen clears the stored user_ID, so buildAccountFields will not attach an
        // external account on a later visit.
        if (!TextUtils.isEmpty(AppUtil.getStringToPrefs(this, "user_ID"))) {
            AppUtil.saveStringToPrefs(this, "user_ID", "");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // When there is no progress dialog, the custom dialog is dismissed instead, so
        // customDialog must have been created by the time this activity is destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }else {
            customDialog.dismiss();
        }
    }

    /**
     * Every view listed here must already be bound, since each call dereferences its field
     * directly.
     */
    public final void applyTypeface() {
        dateOfBirthView.setTypeface(secondaryTypeface);
        firstNameField.setTypeface(secondaryTypeface);
        lastNameField.setTypeface(secondaryTypeface);
        addressLineField.setTypeface(secondaryTypeface);
        footerLabel.setTypeface(secondaryTypeface);
        cardEditText.setTypeface(secondaryTypeface);
        termsCheckBox.setTypeface(secondaryTypeface);
        monthEditText.setTypeface(secondaryTypeface);
        addressField.setTypeface(secondaryTypeface);
        emailField.setTypeface(secondaryTypeface);
        address1Field.setTypeface(secondaryTypeface);
        address2Field.setTypeface(secondaryTypeface);
        addressLine2EditText.setTypeface(secondaryTypeface);
        passwordField.setTypeface(secondaryTypeface);
        addressEditText.setTypeface(secondaryTypeface);
        birthdayField.setTypeface(secondaryTypeface);
        lastNameField2.setTypeface(secondaryTypeface);
        emailField2.setTypeface(secondaryTypeface);
        referralField.setTypeface(secondaryTypeface);
        dateOfBirthDisplay.setTypeface(secondaryTypeface);
        anniversaryDateDisplay.setTypeface(secondaryTypeface);
        salutationView.setTypeface(secondaryTypeface);
        birthdayLabelText.setTypeface(secondaryTypeface);
        countryView.setTypeface(secondaryTypeface);
        dobLabel.setTypeface(secondaryTypeface);
        confirmLabel.setTypeface(secondaryTypeface);
        emailErrorText.setTypeface(secondaryTypeface);
        dayLabel.setTypeface(secondaryTypeface);
        yearLabel.setTypeface(secondaryTypeface);
        cityErrorText.setTypeface(secondaryTypeface);
        genderErrorText.setTypeface(secondaryTypeface);
        ageLabel.setTypeface(secondaryTypeface);
        birthdayErrorText.setTypeface(secondaryTypeface);
        extensionLabel.setTypeface(secondaryTypeface);
        anniversaryErrorView.setTypeface(secondaryTypeface);
        headerText.setTypeface(secondaryTypeface);
        hintLabel.setTypeface(secondaryTypeface);
        errorLabel.setTypeface(secondaryTypeface);
        emailLabel.setTypeface(secondaryTypeface);
        emailLabel2.setTypeface(secondaryTypeface);
        addressLabel.setTypeface(secondaryTypeface);
        cityLabel.setTypeface(secondaryTypeface);
        birthdayLabel.setTypeface(secondaryTypeface);
        genderLabel.setTypeface(secondaryTypeface);
        addressLabel2.setTypeface(secondaryTypeface);
        cityLabel2.setTypeface(secondaryTypeface);
        promoLabel.setTypeface(secondaryTypeface);
        countryLabel.setTypeface(secondaryTypeface);
        footerLabel2.setTypeface(secondaryTypeface);
    }

    public final void fetchLastLocation() {
        try {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // Only a location with both latitude and longitude above 0.1 counts as usable.
                    // A null location, or one near 0,0 or with a negative coordinate, falls back
                    // to LocationTask with no location.
                    if (location != null && location.getLatitude() > 0.1 && location.getLongitude() > 0.1) {
                        currentTask14 = new NearbyLocationsTask(location).execute();
                    } else {
                        currentTask14 = new LocationTask(null).execute();
                    }
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null category is sent as "clicked" and a null label is sent as "label", so the analytics
     * call never receives nulls.
     */
    public void setEventTracking(String category, String label) {
        AppUtil.setGoogleAnalyticsEventTracking(this,
                0,
                category == null ? "clicked" : category,
                label == null ? "label" : label);
    }

    public final void setLocationSetting() {
        // Asks for high-accuracy updates about every 10 seconds, and accepts them as often as
        // every 2 seconds.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);
    }

    public class WebViewController extends WebViewClient {

        /**
         * Each navigation is loaded in this same WebView and reported as handled, so links never
         * open outside the app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Requests an authorization grant, puts it into the third-party URL and loads that URL in an
     * off-screen WebView.
     */
    public class AuthGrantTask2 extends AsyncTask<Void, Void, Object> {
        public JSONObject jsonObject = null;

        public String url;
        public String clientId;
        public String clientSecret;

        public AuthGrantTask2(String getClientId, String getClientSecret, String getUrl) {
            this.clientId = getClientId;
            this.clientSecret = getClientSecret;
            this.url = getUrl;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // When there is no connection the task is cancelled before the dialog is shown, so
                // onCancelled runs instead of onPostExecute.
                cancel(true);
            } else {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.show();
                } else {
                    // A new progress dialog is created only when none is showing, so tasks that
                    // overlap share the same one.
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {

            try {
                jsonObject = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask14 = null;

            // The dialog is closed on failure here. On success it stays open until the WebView's
            // first page finish closes it.
            if (result instanceof PxException) {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                PxException exc = (PxException) result;
                String message = exc.getMessage();
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, message, false);
            }

                // Runs for any non-null result when third-party SSO is enabled, and only then.
                if(result != null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
                    pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                    // The key is looked up using the template URL, before url is overwritten with
                    // the filled-in one.
                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(this.url);
                    // the URL before the grant is filled in, or null when there was no URL or no grant
                    String requestUrl = url;
                    if (requestUrl != null) {
                        if (jsonObject != null) {
                            try {
                                url = requestUrl.replaceAll("(?i)XXX", jsonObject.getString("authorizationGrant"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            requestUrl = null;
                        }
                    } else {
                        requestUrl = null;
                    }

                    if (multiThirdPartyKey != null) {
                        // The stored key is pointed at the filled-in URL, so the WebView's page
                        // finish can later find the entry by that URL.
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
                    }
                /*Launch Web view with the URL using third party API*/
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    // The entry is stored under clientId, together with the template URL or null.
                    MultiThirdPartApiDataHandler.GetInstance() .putMultiThirdPartyApi(clientId, requestUrl, webView);


                }


        }
    }

    /**
     * Loads stores for one state or province and refreshes the favorite-store choices.
     */
    public class StoreLoadTask extends AsyncTask<Void, Void, Object> {

        public List<Store> data;
        public String stateProvinceRead;

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // On an exception result the toast is shown and returns early. customDialog is not
            // dismissed on this path.
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                currentTask14 = null;
                return;
            } else {
                customDialog.dismiss();
                // A non-list result, including null from a failed load, empties the existing store
                // list instead of replacing it.
                if (result != null && result instanceof List) {
                    stores = (ArrayList<Store>)((List) result);
                } else if (stores != null) {
                    stores.clear();
                }

                ArrayList<String> storeNamesList = new ArrayList<String>();
                // The previous store selection is cleared, since the list behind it may have
                // changed.
                countryView.setText("");
                if (stores != null && stores.size() > 0) {
                    for (int i = 0; i < stores.size(); i++) {
                        storeNamesList.add(stores.get(i).getName());
                    }
                    // Duplicate store names are collapsed through a set and then sorted. For
                    // example [B, A, B] becomes [A, B].
                    Set<String> storeNameSet = new HashSet<String>();
                    storeNameSet.addAll(storeNamesList);
                    stateFavoriteStores = new ArrayList<String>(storeNameSet);
                    Collections.sort(stateFavoriteStores);
                } else {
                    stateFavoriteStores = new ArrayList<String>();
                    stateFavoriteStores.clear();

                }

                // A blank first entry is added so the picker can show no favorite store selected.
                stateFavoriteStores.add(0, "");
                setupFavoriteStore(SignUpWithFacebookActivityDesign1.this);
                currentTask14 = null;
            }
        }

        public StoreLoadTask(String stateProvince) {
            this.stateProvinceRead = stateProvince;
        }

        public Object loadStores() {
            // favorite_store_max_locations caps how many stores are requested.
            int maxCount = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                data = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), (long) maxCount, stateProvinceRead, null);
            } catch (IOException io) {
                io.printStackTrace();
            } catch (PxException px) {
                px.printStackTrace();
            }
            return data;
        }

        @Override
        public Object doInBackground(Void... params) {
            return loadStores();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (design1Enabled && customDialogEnabled) {
                customDialog.show();
            }
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            String selectedServer = preferences.getString("server_key", getString(R.string.server_selection_default));

            String[] groupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] serverKeys = getResources().getStringArray(R.array.server_url);
            // With a single group code, the value "999" cancels the load, so stores are fetched
            // only when a real group code is configured.
            if (groupCodes.length == 1) {

                if (groupCodes[0].equals("999")) {
                    cancel(true);
                }
            } else {
                String selectedCode = null;
                // Server keys and group codes are matched by position, so both arrays must be in
                // the same order.
                if (selectedServer.equals(serverKeys[0])) {
                    selectedCode = groupCodes[0];
                } else if (selectedServer.equals(serverKeys[1])) {
                    selectedCode = groupCodes[1];
                } else if (selectedServer.equals(serverKeys[2])) {
                    selectedCode = groupCodes[2];
                }
            }

            hasPendingError = getResources().getBoolean(R.bool.issort);
        }
    }
}
