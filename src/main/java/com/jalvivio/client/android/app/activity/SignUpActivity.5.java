package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.LocationRequest;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

	public TextView pageTitleView;
	public boolean pageLoaded = false;
	public TextView nextButton, nextButton2, footerLabel2, helpLabel, cancelButton, linkLabel, headingRowLabel,
			buttonLabel, captionLabel;
	public CheckBox optInCheckBox;
	public TextView confirmPasswordLabel;
	public EditText confirmPasswordField, confirmPasswordField2;
	public TextView emailErrorLabel, emailLabel, anniversaryErrorLabel, perksLabel, footnoteLabel,
			customerNumberLabel, favoriteStoreLabel, noticeLabel;
	public TextView birthdayErrorLabel, cityLabel, anniversaryLabel, anniversaryDateLabel, companyNameLabel,
			address1Label, address2Label, cityLabel2, secondaryEmailField, footerLabel, countryLabel,
			cardErrorLabel, optInErrorLabel;
	public ListView perksList;
	public Spinner favoriteSpinner, salutationSpinner;

	public List<PerksItem> perksItems = new ArrayList<>();
	public EditText firstNameField, lastNameField, nameField, emailField, emailField2, phoneField, mobilePhoneField,
			cityField, addressField, customerNumberField, address1Field, address2Field, passwordHintAnswerInput,
			customAnswerField, customEditField;
	public TextView lastNameLabel;
	public Integer phoneDigitCount;
	public TextView bottomNextButton;
	public TextView addressErrorLabel;
	public List<Store> stores = null;
	public String emailAddress;
	public TextView addressLabel, mobileErrorLabel;
	public String alternateAddress = "";
	public Dialog authDialog;
	public boolean dialogMode;
	public boolean dialogPending;
	public boolean dialogShown2 = false;
	public AsyncTask<?, ?, ?> authTask;
	public ImageView firstIconView, fourthIconView;
	public ProgressDialog loadingDialog6;
	public Bundle savedState;
	public EditText address1Input, address2Input, cityInput;
	public WebView termsWebView;
	public boolean dialogShown;
	public Typeface headerTypeface, editTextTypeface, bodyTypeface;
	public DatePickerHelper dateOfBirthPicker, anniversaryPicker;
	public boolean hasMemberData = false;
	public boolean hasExtraData = false;
	public boolean hideCardSection = false;
	public List<String> pageTags = new ArrayList<>();
	public int selectedIndex = -1;

	/**
	 * Builds a fresh WebView each call and resets pageLoaded, so the delayed completion work below
	 * can run once again for the new view.
	 */
	public final void initWebView() {
		termsWebView = new WebView(getApplicationContext());
		termsWebView.getSettings().setJavaScriptEnabled(true);
		termsWebView.getSettings().setDomStorageEnabled(true);
		pageLoaded = false;
		termsWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(final WebView view, final String url) {
				super.onPageFinished(view, url);
				// onPageFinished can fire more than once for one load, such as after redirects or
				// frame loads; the flag lets only the first call schedule the dismissal and the
				// state save.
				if (!pageLoaded) {
					pageLoaded = true;
					// The 2500 ms delay keeps the progress or auth dialog up for a while after the
					// page first reports finished, and only then saves the WebView state.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Only one of the two dialogs is in use: the auth dialog when
							// dialogMode and dialogPending are both set, otherwise loadingDialog6.
							// The field is nulled after dismissal so onPreExecute can create a new
							// one.
							if (dialogMode && dialogPending) {
								authDialog.dismiss();
							} else if (loadingDialog6 != null) {
								loadingDialog6.dismiss();
								loadingDialog6 = null;
							}
							// savedState must be a non-null Bundle by now, because saveState
							// writes into it. The same Bundle is then stored as the SUCCESS
							// payload for whichever key matches this URL.
							termsWebView.saveState(savedState);
							MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance()
									.findMultiThirdPartyKeyByWebUrl(url);
							// A URL that matches no registered key still has its state saved, but
							// no status is recorded for it.
							if (key != null)
								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key,
										MultiThirdPartApiStatus.SUCCESS, savedState);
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

	public String currentUrl;

	/**
	 * Collects the customer number, the checked perks, the favourite store code and any stored
	 * external account into one AccountFields. The perks list, the store list and the perksItems
	 * list must already be filled in.
	 */
	public final AccountFields buildAccountFields() {

		AccountFields accountFields = new AccountFields();
		List<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
		ExternalAccount externalAccount = new ExternalAccount();
		accountFields.setCustomerNumber((String) AppUtil.getEditTextValue(SignUpActivity.this,
				R.id.customerNumber));

		int nSize = perksList.getCount();
		SparseBooleanArray sparse = perksList.getCheckedItemPositions();

		List<Perk> perks = new ArrayList<Perk>();
		// Positions in perksList are matched to perksItems by index, so the adapter and perksItems
		// must hold the same items in the same order.
		for (int i = 0; i < nSize; i++) {
			if (sparse.get(i)) {
				// tempPref is built here but never read.
				StringBuilder tempPref = new StringBuilder();
				tempPref.append(perksItems.get(i).getCode()).append(" ")
						.append(perksItems.get(i).getLabel());
				Perk perk = new Perk();
				// A perk code must be a decimal integer once trimmed; anything else throws
				// NumberFormatException out of this method. For example, " 12 " becomes 12L.
				perk.setCode(Long.parseLong(perksItems.get(i).getCode().trim().toString()));
				perk.setLabel(perksItems.get(i).getLabel().trim().toString());
				perks.add(perk);
			}
		}
		accountFields.setPerks(perks);

		// Stays null unless the text of the selected spinner item matches a store name, ignoring
		// case. The first matching store wins.
		accountFields.setFavoriteStore(null);
		Spinner favStore = (Spinner) findViewById(R.id.favoriteStore);
		if (null != favStore) {
			TextView selectedView = (TextView) favStore.getSelectedView();
			if (null != selectedView) {
				String txt = selectedView.getText().toString();
				if (!TextUtils.isEmpty(txt)){
					// stores must not be null whenever the spinner shows non-empty text, or the
					// loop throws.
					for (Store st : stores) {
						if (st.getName() != null && st.getName().equalsIgnoreCase(txt)) {
							accountFields.setFavoriteStore(st.getCode());
							break;
						}
					}
				}
			}
		}

		// An external account is added only when a user_ID is stored. Otherwise the list passes
		// through empty, not null.
		if ((AppUtil.getStringToPrefs(getApplicationContext(), "user_ID")) != null) {

			externalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(),
					"user_AccessToken"));
			externalAccount.setAccountCode(AppUtil
					.getStringToPrefs(getApplicationContext(), "user_ID"));
			externalAccount.setIntegration(getResources().getString(R.string.external_identifier));
			externalAccounts.add(externalAccount);
		}
		accountFields.setExternalAccounts(externalAccounts);

		return accountFields;
	}

	/**
	 * An empty field counts as valid. Otherwise, after stripping every non-digit, the digit count
	 * must equal phoneDigitCount exactly; with 10, for example, "(555) 123-4567" passes.
	 * phoneDigitCount must be set before this runs, or unboxing it throws.
	 */
	public final boolean isMobilePhoneValid() {
		String mobilePhoneText = mobilePhoneField.getText().toString();
		if (!TextUtils.isEmpty(mobilePhoneText)
				&& mobilePhoneText.replaceAll("[^0-9]", "").length() != phoneDigitCount) {
			mobileErrorLabel.setText(getResources().getString(R.string.mobilephone_too_short));
			mobileErrorLabel.setVisibility(View.VISIBLE);
			mobilePhoneField.setBackgroundResource(R.drawable.input_field_error_bg);
			mobilePhoneField.setTextColor(getResources().getColor(R.color.high_contrast_color));
			mobilePhoneField.setTypeface(bodyTypeface);
			return false;
		}
		return true;
	}

	/**
	 * Same rule as isMobilePhoneValid, but the error text goes into cityLabel.
	 */
	public final boolean isPhoneValid() {
		String phoneText = phoneField.getText().toString();
		if (!TextUtils.isEmpty(phoneText)
				&& phoneText.replaceAll("[^0-9]", "").length() != phoneDigitCount) {
			cityLabel.setText(getResources().getString(R.string.phonenumber_too_short));
			cityLabel.setVisibility(View.VISIBLE);
			phoneField.setBackgroundResource(R.drawable.input_field_error_bg);
			phoneField.setTextColor(getResources().getColor(R.color.high_contrast_color));
			phoneField.setTypeface(bodyTypeface);
			return false;
		}
		return true;
	}

	public int currentPage = 0;

	/**
	 * Back steps to the earlier page the user actually passed through. Which pages were shown
	 * depends on the member and extra-data flags, the card section, and whether alternateAddress
	 * and emailAddress are set. Pages 1 and below, and page 2 when emailAddress is empty, fall
	 * through to the default back behaviour.
	 */
	@Override
	public void onBackPressed() {

		// The three alternatives reduce to: card section shown, and either member data is present
		// or both flags are false. In that case page 3 was in the flow.
		if (currentPage == 4) {
			if ((hasMemberData && hasExtraData && !hideCardSection)
					|| (!hasMemberData && !hasExtraData && !hideCardSection)
					|| (hasMemberData && !hideCardSection)) {
				showPage(3);
				pageTitleView.setText(getResources().getString(R.string.page_title_3));

				// Step tags are strings matched against pageTags; "2" is highlighted only when
				// both the "1" and "2" steps exist.
				if (pageTags.contains("2") && pageTags.contains("1")) {
					highlightStep("2");
				} else {
					highlightStep("1");
				}
			} else if (!TextUtils.isEmpty(alternateAddress)) {
				showPage(2);
				pageTitleView.setText(getResources().getString(R.string.page_title_2));
				highlightStep("1");
			} else {
				showPage(1);
				pageTitleView.setText(getResources().getString(R.string.page_title_1));
				highlightStep("0");
			}
		} else if (currentPage == 3) {

			if (!TextUtils.isEmpty(alternateAddress) && !TextUtils.isEmpty(emailAddress)) {
				showPage(2);
				pageTitleView.setText(getResources().getString(R.string.page_title_2));
				highlightStep("1");
			} else if (!TextUtils.isEmpty(alternateAddress) && TextUtils.isEmpty(emailAddress)) {
				showPage(2);
				pageTitleView.setText(getResources().getString(R.string.page_title_2));
				highlightStep("0");
			} else {
				showPage(1);
				pageTitleView.setText(getResources().getString(R.string.page_title_1));

				highlightStep("0");
			}

		} else {
			if (currentPage == 2 && !TextUtils.isEmpty(emailAddress)) {
				showPage(1);
				pageTitleView.setText(getResources().getString(R.string.page_title_1));
				highlightStep("0");
			} else {
				super.onBackPressed();
			}
		}

	}

	@Override
	public Dialog onCreateDialog(int id) {
		Boolean uxType = true;
		DatePickerHelper p = null;
		// Soft input mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard down for
		// the birthday picker. That picker is also the only one built with uxType false.
		if (id == R.id.dateOfBirth) { // date of birth
			getWindow().setSoftInputMode(3);
			uxType = false;
			p = dateOfBirthPicker;
		}
		if (id == R.id.anniversaryDate) { // anniversary date
			p = anniversaryPicker;
		}
		if (p != null) {
			return p.makeDatePickerDialog(SignUpActivity.this, uxType);
		}
		// Any other id yields null, which the platform treats as no dialog.
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The token info is refreshed on destroy only while a session is signed in.
		if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
			AppUtil.sPxAPI.updateTokenInfo();
		}
		// Only one dialog is dismissed. If loadingDialog6 is set, authDialog is left alone.
		if (loadingDialog6 != null) {
			loadingDialog6.dismiss();

		} else if (authDialog != null) {
			authDialog.dismiss();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		customerNumberField.requestFocus();

	}

	/**
	 * Requests an auth grant in the background, then fills it into the grant URL and loads that
	 * URL in a new WebView that is registered with the data handler. The result is either the
	 * grant JSON, a PxException, or null after any other failure.
	 */
	public class ThirdPartySsoTask extends AsyncTask<Void, Void, Object> {
		public String clientId;
		public String clientSecret;
		public String requestAuthGrantUrl;
		public JSONObject authResponse = null;

		public ThirdPartySsoTask(String aClientID, String clientSecretID, String requestAuthGrantUrl) {
			this.clientId = aClientID;
			this.clientSecret = clientSecretID;
			this.requestAuthGrantUrl = requestAuthGrantUrl;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			// Clearing authTask on both cancel and completion lets a new task be started
			// afterwards.
			authTask = null;
		}

		@Override
		public void onPostExecute(Object result) {

			super.onPostExecute(result);
			authTask = null;

			// On an error, close the progress dialog and show the message
			if (result instanceof PxException) {

				if (dialogMode && dialogPending) {
					authDialog.dismiss();
				} else if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
				AppUtil.showToast(SignUpActivity.this, ((PxException) result).getMessage(), false);
			}

			// A PxException is also non-null, so after the error toast the WebView branch still
			// runs. In that case authResponse is null, so templateUrl becomes null and the URL
			// loads unchanged.
			if (null != result) {

				if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

					// The value returned by this lookup is discarded.
					new PxDatabase(getApplicationContext())
							.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

					MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance()
							.findMultiThirdPartyKeyByRequestAuthGrantUrl(requestAuthGrantUrl);

					// The URL before the grant is filled in, or null when nothing could be filled in
					String templateUrl = requestAuthGrantUrl;
					if (null != templateUrl && null != authResponse) {
						try {
							// Every "XXX" in the URL, in any letter case, is replaced by the
							// grant. For example, "...?code=xxx" becomes "...?code=<grant>". If
							// the JSON has no authorizationGrant, the URL stays as it was.
							requestAuthGrantUrl = templateUrl.replaceAll("(?i)XXX",
									authResponse.getString("authorizationGrant"));
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					} else {
						templateUrl = null;
					}

					if (key != null)
						MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key,
								requestAuthGrantUrl);

					termsWebView = new WebView(getApplicationContext());
					termsWebView.getSettings().setJavaScriptEnabled(true);
					termsWebView.getSettings().setDomStorageEnabled(true);
					termsWebView.setWebViewClient(new WebViewController());

					termsWebView.loadUrl(requestAuthGrantUrl);
					// The WebView is stored under clientId together with the unfilled template
					// URL, or null when no grant was filled in.
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, templateUrl,
							termsWebView);
				}

			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// With no connection the task cancels itself before doInBackground, so onCancelled
			// runs instead of onPostExecute.
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(
						SignUpActivity.this,
						SignUpActivity.this.getResources().getString(R.string.not_connected),
						true);
				cancel(true);
				return;
			}

			if (dialogMode && dialogPending) {
				authDialog.show();
			} else {
				// An existing loading dialog is reused rather than stacked. It cannot be dismissed
				// by the user, so it stays until code dismisses it.
				if (loadingDialog6 == null) {
					loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this,
							R.string.loading_title_label, R.string.loading_title_label, this);
					loadingDialog6.setCanceledOnTouchOutside(false);
					loadingDialog6.setCancelable(false);
					loadingDialog6.show();
				}
			}
		}

		@Override
		public Object doInBackground(final Void... arg0) {
			try {
				authResponse = AppUtil
						.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				// Only a PxException reaches onPostExecute as an error. Other exceptions are
				// logged, and the method returns whatever authResponse holds, which may be null.
				return e;
			} catch (Exception e) {
				e.printStackTrace();
			}

			return authResponse;

		}
	}

	public class WebViewController extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Load every link inside the same WebView
			view.loadUrl(url);
			// Returning true after loading the URL in the same view keeps navigation out of
			// external browsers.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, final String url) {

			super.onPageFinished(view, url);

		}

		@Override
		public void onPageStarted(WebView view, final String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}
	}

	public final void applyHeadingFonts() {
		// heading
		titleTextView.setTypeface(headerTypeface);
		nextButton.setTypeface(headerTypeface);
		nextButton2.setTypeface(headerTypeface);
		helpLabel.setTypeface(headerTypeface);
		cancelButton.setTypeface(headerTypeface);

		captionLabel.setTextColor(ContextCompat.getColor(this, R.color.label_text_color));
	}

	/**
	 * Sets the headings to editTextTypeface as well, so calling this after applyHeadingFonts
	 * replaces the heading fonts.
	 */
	public final void applyRegularFonts() {
		// BODY
		firstNameField.setTypeface(editTextTypeface);
		lastNameField.setTypeface(editTextTypeface);
		emailField.setTypeface(editTextTypeface);
		phoneField.setTypeface(editTextTypeface);
		addressField.setTypeface(editTextTypeface);
		mobilePhoneField.setTypeface(editTextTypeface);
		cityField.setTypeface(editTextTypeface);
		address1Field.setTypeface(editTextTypeface);
		address2Field.setTypeface(editTextTypeface);
		address1Input.setTypeface(editTextTypeface);
		address2Input.setTypeface(editTextTypeface);
		cityInput.setTypeface(editTextTypeface);
		confirmPasswordField2.setTypeface(editTextTypeface);
		passwordHintAnswerInput.setTypeface(editTextTypeface);
		customAnswerField.setTypeface(editTextTypeface);
		customEditField.setTypeface(editTextTypeface);
		optInCheckBox.setTypeface(editTextTypeface);
		nameField.setTypeface(editTextTypeface);
		emailField2.setTypeface(editTextTypeface);
		customerNumberField.setTypeface(editTextTypeface);
		confirmPasswordField.setTypeface(editTextTypeface);
		// HEADING
		titleTextView.setTypeface(editTextTypeface);
		nextButton.setTypeface(editTextTypeface);
		nextButton2.setTypeface(editTextTypeface);
		helpLabel.setTypeface(editTextTypeface);
		cancelButton.setTypeface(editTextTypeface);
		// LABEL, OTHER LINE
		linkLabel.setTypeface(editTextTypeface);
		headingRowLabel.setTypeface(editTextTypeface);
		buttonLabel.setTypeface(editTextTypeface);

		captionLabel.setTypeface(editTextTypeface);

		footerLabel2.setTypeface(editTextTypeface);

	}

	public final void applyBoldFonts() {
		bottomNextButton.setTypeface(bodyTypeface);
		pageTitleView.setTypeface(bodyTypeface);
		perksLabel.setTypeface(bodyTypeface);
		birthdayErrorLabel.setTypeface(bodyTypeface);
		emailLabel.setTypeface(bodyTypeface);
		lastNameLabel.setTypeface(bodyTypeface);
		addressErrorLabel.setTypeface(bodyTypeface);
		cityLabel.setTypeface(bodyTypeface);
		addressLabel.setTypeface(bodyTypeface);
		mobileErrorLabel.setTypeface(bodyTypeface);
		anniversaryLabel.setTypeface(bodyTypeface);
		anniversaryDateLabel.setTypeface(bodyTypeface);
		companyNameLabel.setTypeface(bodyTypeface);
		address1Label.setTypeface(bodyTypeface);
		address2Label.setTypeface(bodyTypeface);
		cityLabel2.setTypeface(bodyTypeface);
		secondaryEmailField.setTypeface(bodyTypeface);
		footerLabel.setTypeface(bodyTypeface);
		countryLabel.setTypeface(bodyTypeface);
		emailErrorLabel.setTypeface(bodyTypeface);
		anniversaryErrorLabel.setTypeface(bodyTypeface);
		footnoteLabel.setTypeface(bodyTypeface);
		customerNumberLabel.setTypeface(bodyTypeface);
		favoriteStoreLabel.setTypeface(bodyTypeface);
		noticeLabel.setTypeface(bodyTypeface);
		cardErrorLabel.setTypeface(bodyTypeface);
		optInErrorLabel.setTypeface(bodyTypeface);
		confirmPasswordLabel.setTypeface(bodyTypeface);
	}

	/**
	 * Null arguments are replaced with "clicked" and "label" before the event is sent.
	 */
	public void setGoogleAnalyticsEventTracking(String strCategory, String strLabel) {
		if (strCategory == null) {
			strCategory = "clicked";
		}

		if (strLabel == null) {
			strLabel = "label";
		}
		AppUtil.setGoogleAnalyticsEventTracking(this, 0, strCategory,
				strLabel);
	}

	public LocationRequest locationRequest;

	public final void setLocationSetting() {
		// Create the location request

		this.locationRequest = LocationRequest.create();
		// Use high accuracy
		this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Set the update interval to 10 seconds
		this.locationRequest.setInterval(10000);
		// Set the fastest update interval to 2 seconds
		this.locationRequest.setFastestInterval(2000);

	}

}
