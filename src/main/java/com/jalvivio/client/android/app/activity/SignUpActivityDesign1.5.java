package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignUpActivityDesign1 extends DrawerActivity implements
		View.OnClickListener {

	public String currentSelection;
	public String cardTemplateCode;
	public String firstStepValue;
	public List<String> firstPageFieldNames;
	public List<Integer> firstPageFieldIds;

	public String secondStepValue;
	public String authGrantUrl;
	public String secondStepDisplay = "";
	public List<String> secondPageFieldNames;
	public List<Integer> secondPageFieldIds;

	public ArrayList<Store> nearbyStores = null;
	public WebView ssoWebView;

	public String storeGroupCode;
	public Bundle extras;
	public String zipCode;
	public static double searchRadius;
	public String maxLocationsText;
	public static Long searchLimit;

	public List<Integer> errorViewIds;
	public List<String> errorFieldNames;
	public boolean useMonthPicker;

	public boolean hasCustomerId = false;
	public boolean hasLoyaltyCard = false;
	public boolean pageLoaded = false;
	public boolean isDialogMode;
	public boolean activityVisible;
	public boolean isExistingCardMode = false;
	public boolean canRegister = false;

	public Dialog dialog;
	public String cardNumberDisplay = "";
	public ProgressDialog progressDialog;
	public EditText registrationCodeInput;
	public Typeface primaryTypeface;
	public Typeface secondaryTypeface;
	public Typeface headerTypeface;
	public TextView plasticNextButton;
	public DatePickerHelper dateOfBirthPicker;
	public DatePickerHelper anniversaryDatePicker;
	public TextView dateOfBirthInput;
	public TextView anniversaryDateInput;
	public EditText emailInput2;
	public TextView companyNameLabel;
	public EditText firstNameInput;
	public TextView customerNumberInput;
	public TextView countryInput;
	public EditText address2Input;
	public TextView favoriteStoreText;
	public TextView pageTitle;
	public TextView subtitleText;
	public BottomSheetDialog dateSheet;
	public WorkQueue<AsyncTask<?, ?, ?>> workQueue;
	public TextView errorLabel;
	public TextView errorText;
	public TextView stateProvinceLabel;
	public TextView salutationLabel;
	public EditText phoneEditText;
	public TextView emailLabel;
	public TextView lastNameLabel;
	public TextView firstNameLabel;
	public TextView phoneLabel;
	public TextView faxLabel;
	public TextView mobilePhoneLabel;
	public TextView dateOfBirthLabel;
	public TextView anniversaryDateLabel;
	public TextView address1Label;
	public TextView address2Label;
	public TextView cityLabel;
	public EditText address1Input;
	public EditText cityInput;
	public TextView postalCodeLabel;
	public TextView countryLabel;
	public TextView usernameLabel;
	public TextView passwordHintQuestionLabel;
	public TextView passwordHintAnswerLabel;
	public TextView customerNumberLabel;
	public TextView printedCardNumberLabel;
	public EditText cardNumberEditText;
	public TextView registrationCodeLabel;
	public EditText pageInputField;
	public TextView passwordLabel;
	public TextView confirmPasswordLabel;
	public ListView perksList;
	public TextView perksLabel;
	public TextView privacyButtonPassword;
	public TextView privacyButtonCardNumber;
	public TextView existingCardText;
	public TextView privacyPolicyNewLabel;
	public TextView privacyPolicyLabel;
	public TextView nextButton;
	public TextView registerButton;
	public TextView skipButton;
	public TextView salutationText;
	public EditText lastNameInput;
	public CheckBox optInCheckBox;
	public EditText stateProvinceInput;
	public EditText cityInput2;
	public EditText emailInput;
	public EditText faxInput;
	public EditText passwordHintAnswerInput;
	public EditText favoriteStoreLabel;
	public EditText confirmPasswordInput;
	public TextView passwordHintQuestionText;
	public EditText confirmPasswordInput2;
	public Integer phoneCheckStep;
	public String signUpTitle;
	public List<PerksItem> perksItems = new ArrayList<PerksItem>();

	@SuppressLint("SetJavaScriptEnabled")
	public final void setupWebView() {
		ssoWebView = new WebView(getApplicationContext());
		WebSettings settings = ssoWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);

		pageLoaded = false;
		ssoWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);

				// onPageFinished can fire several times for one flow, for example once per
				// redirect; this flag lets only the first finish start the delayed hand-off.
				// setupWebView resets it, so each new WebView gets one hand-off.
				if (!pageLoaded) {
					pageLoaded = true;
					// Wait before saving the page state and continuing
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// The selection dialog is closed only when both flags set in onCreate
							// are true; in every other case the progress dialog is closed, if
							// there is one.
							if (activityVisible && isDialogMode) {
								dialog.dismiss();
							} else {
								if (progressDialog != null) {
									progressDialog.dismiss();
								}
							}
							// The WebView state is written into extras before extras is stored
							// under the key, so the stored bundle carries that state.
							ssoWebView.saveState(extras);

							// The key is looked up by the URL of the page that finished. If no key
							// matches, no status is stored, but the flow is still finished.
							MultiThirdPartyKey key = MultiThirdPartApiDataHandler
									.GetInstance()
									.findMultiThirdPartyKeyByWebUrl(url);

							if (key != null) {
								MultiThirdPartApiDataHandler.GetInstance()
										.putMultiThirdPartyApi(
												key,
												MultiThirdPartApiStatus.SUCCESS,
												extras);
							}

							// This runs whether or not a key was found.
							finishSsoFlow(SignUpActivityDesign1.this);
						}
					}, 2500);
				}
			}
		});
	}

	/**
	 * Builds the AccountFields object from the data entered in the sign-up
	 * screen.
	 * 
	 * @return the filled account fields
	 */
	public final AccountFields buildAccountFields() {
		AccountFields accountFields = new AccountFields();
		ArrayList<ExternalAccount> accounts = new ArrayList<ExternalAccount>();
		ExternalAccount acc = new ExternalAccount();
		String favStoreText;
		accountFields.setCustomerNumber(AppUtil.getEditTextValue(this,
				R.id.customerNumber));
		favStoreText = AppUtil.getTextValue(this, R.id.favoriteStore);
		// The checked positions of the list are used as indexes into perksItems, so perksItems
		// must hold the items in list order and have at least as many entries as the list has
		// rows.
		int count = perksList.getCount();

		// The list must be in a choice mode; without one, no checked positions are returned.
		SparseBooleanArray sparseBooleanArray = perksList
				.getCheckedItemPositions();
		List<Perk> cperkCodes = new ArrayList<Perk>();
		for (int i = 0; i < count; i++) {
			if (sparseBooleanArray.get(i)) {
				Perk perks = new Perk();
				// The perk code must be a numeric string once trimmed. A value such as " 42 "
				// gives 42; a non-numeric code throws NumberFormatException.
				perks.setCode(Long.parseLong(perksItems.get(i).getCode().trim()));
				perks.setLabel(perksItems.get(i).getLabel().trim());
				cperkCodes.add(perks);
			}
		}
		accountFields.setPerks(cperkCodes);

		// The favorite store is matched by name, ignoring case, and the first match wins. It stays
		// null when the field is empty, when there are no nearby stores or when no name matches.
		String favoriteStoreCode = null;
		if (!TextUtils.isEmpty(favStoreText) && nearbyStores != null) {
			for (Store loopStore : nearbyStores) {
				String storeName = loopStore.getName();
				if (storeName != null && storeName.equalsIgnoreCase(favStoreText)) {
					favoriteStoreCode = loopStore.getCode();
					break;
				}
			}
		}

		accountFields.setFavoriteStore(favoriteStoreCode);

		// An external account is added only when a non-empty user_ID is stored. Otherwise an empty
		// list is set, not null.
		if (AppUtil.getStringToPrefs(this, "user_ID") != null
				&& !TextUtils.isEmpty(AppUtil
						.getStringToPrefs(this, "user_ID"))) {
			acc.setAccessToken(AppUtil.getStringToPrefs(
					getApplicationContext(), "user_AccessToken"));
			acc.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(),
					"user_ID"));
			acc.setIntegration(getResources().getString(R.string.external_identifier));
			accounts.add(acc);

		}
		accountFields.setExternalAccounts(accounts);

		return accountFields;
	}

	@SuppressWarnings("deprecation")
	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		dateSheet = new BottomSheetDialog(this);
		storeGroupCode = AppUtil.getLocationStoreGroupCode(this);
		zipCode = getResources().getString(R.string.favoritestore_maxdistacne);
		maxLocationsText = getResources().getString(
				R.string.favoritestore_maxlocations);
		// Both resource strings must parse as numbers, or creation throws NumberFormatException;
		// for example "25" gives a radius of 25.0. searchRadius and searchLimit are static, so
		// every instance shares the last values read.
		searchRadius = Double.parseDouble(zipCode);
		searchLimit = Long.parseLong(maxLocationsText);

		errorFieldNames = new ArrayList<String>();
		errorViewIds = new ArrayList<Integer>();

		firstPageFieldIds = new ArrayList<Integer>();

		secondPageFieldIds = new ArrayList<Integer>();
		firstPageFieldNames = new ArrayList<String>();
		secondPageFieldNames = new ArrayList<String>();

		nearbyStores = new ArrayList<Store>();

		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View child = li.inflate(R.layout.signup_activity_design1, null, false);
		frameLayout.addView(child, 0);
		btn_drawerIcon.setVisibility(View.GONE);

		currentSelection = getResources().getString(
				R.string.signup_required_fields_firstpage);
		cardTemplateCode = getResources().getString(
				R.string.signup_optional_fields_firstpage);
		useMonthPicker = getResources()
				.getBoolean(R.bool.is_birthmonth_enabled);
		// The two lists are joined with no separator, so the required list must end with a comma.
		// For example "firstName,email," + "phone" splits into three names.
		firstStepValue = currentSelection + cardTemplateCode;
		firstPageFieldNames.addAll(Arrays.asList(firstStepValue.split(",")));

		for (String eachField : firstPageFieldNames) {
			// getIdentifier returns 0 for a name with no matching id, and that 0 is added to the
			// list too.
			int eachFieldId = getResources().getIdentifier(eachField, "id",
					getPackageName());
			firstPageFieldIds.add(eachFieldId);
		}
		secondStepValue = getResources().getString(
				R.string.signup_required_fields_secondpage);
		authGrantUrl = getResources().getString(
				R.string.signup_optional_fields_secondpage);
		secondStepDisplay = secondStepValue + authGrantUrl;
		firstPageFieldNames.addAll(Arrays.asList(secondStepDisplay.split(",")));

		for (String eachField : secondPageFieldNames) {
			int eachFieldId1 = getResources().getIdentifier(eachField, "id",
					getPackageName());
			secondPageFieldIds.add(eachFieldId1);
		}

		titleTextView.setText(getString(R.string.new_register_title));
		titleTextView.setVisibility(View.VISIBLE);

		// Used in setupWebView to decide which dialog to dismiss
		isDialogMode = AppUtil.isGifAvaialble(this);
		activityVisible = getResources().getBoolean(R.bool.is_design1_enabled);

		dialog = AppUtil.showValidSelectionDialog(this);

		hasCustomerId = getResources().getBoolean(R.bool.is_plastic_card_enabled);
		hasLoyaltyCard = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);

		if (getIntent().getExtras() != null) {
			isExistingCardMode = getIntent().getBooleanExtra(
					"ISFB", false);
			canRegister = getIntent().getBooleanExtra(
					"Add card", false);
		}

		// Hide the optional privacy policy button
		optionalPrivacyPolicyButton.setVisibility(View.GONE);
		optionalPrivacyPolicyButton.setTransformationMethod(null);
		((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.transparent_color)));
		}
		// equals is called on the stored value, so a "from" preference must exist before this
		// screen opens. When it is neither value, the title from line 330 is kept.
		if (AppUtil.getStringToPrefs(this, "from").equals(
				"fromLogin")) {
			signUpTitle = getResources().getString(
					R.string.signup_with_email_title_design1);
			titleTextView.setText(signUpTitle);
		} else if (AppUtil.getStringToPrefs(this, "from").equals(
				"fromFinger")) {
			signUpTitle = getResources().getString(
					R.string.signup_with_finger_title_design1);
			titleTextView.setText(signUpTitle);
		}

		titleTextView.setTextSize(30);

		// Create an empty queue
		workQueue = new WorkQueue<AsyncTask<?, ?, ?>>();

		// The API object restored from saved state takes precedence. A new one is built only when
		// neither saved state nor the shared field provides one.
		if ((savedInstanceState != null)
				&& (savedInstanceState
						.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))) {
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
					.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}
		if (AppUtil.sPxAPI == null) {
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
		}
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// The defaults are set up before the screen is initialized.
		initializeActivityDefaults();
		initializeScreen();

	}

	/**
	 * Date of birth opens the picker with isDate false and keeps the keyboard hidden, while the
	 * anniversary date uses isDate true. Any other id returns null.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		DatePickerHelper dateSelected = null;
		boolean isDate = true;
		if (id == R.id.dateOfBirth) {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			isDate = false;
			dateSelected = dateOfBirthPicker;
		}

		if (id == R.id.anniversaryDate) {
			dateSelected = anniversaryDatePicker;
		}

		Dialog dialog = null;
		if (dateSelected != null) {
			dialog = dateSelected.makeDatePickerDialog(this, isDate);

		}
		return dialog;

	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		// Only one dialog is dismissed here: the progress dialog when it exists, otherwise the
		// selection dialog.
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		} else {
			if (this.dialog != null) {
				this.dialog.dismiss();
			}
		}

		// The token info is refreshed only for a signed-in API instance.
		if (AppUtil.sPxAPI != null) {
			if (AppUtil.sPxAPI.isSignedIn()) {
				AppUtil.sPxAPI.updateTokenInfo();
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Returns true when the mobile field is empty. Otherwise non-digits are removed and the
	 * remaining count must equal phoneCheckStep exactly; for example "(555) 123-4567" leaves 10
	 * digits. phoneCheckStep is unboxed, so it must be set before this is called. On failure the
	 * field is marked with the error style.
	 */
	public final boolean validateMobilePhone() {

		boolean isValid = true;
		String phone = phoneEditText.getText().toString();

		if (!TextUtils.isEmpty(phone)) {
			phone = phone.replaceAll("[^0-9]", "");

			if (phone.length() != phoneCheckStep) {

				mobilePhoneLabel.setText(getResources().getString(
						R.string.mobilephone_too_short));
				mobilePhoneLabel.setVisibility(View.VISIBLE);
				phoneEditText.setBackgroundResource(R.drawable.input_field_error_bg_design1);
				phoneEditText.setTextColor(getResources().getColor(
						R.color.high_contrast_color));
				phoneEditText.setTypeface(secondaryTypeface);
				isValid = false;
			}

		}
		return isValid;
	}

	/**
	 * This applies the same digit-count rule to faxInput and reports the error on phoneLabel. An
	 * empty field passes.
	 */
	public final boolean validatePhone() {

		boolean isValid = true;
		String phone = faxInput.getText().toString();

		if (!TextUtils.isEmpty(phone)) {
			phone = phone.replaceAll("[^0-9]", "");

			if (phone.length() != phoneCheckStep) {
				phoneLabel.setText(getResources().getString(R.string.phonenumber_too_short));
				phoneLabel.setVisibility(View.VISIBLE);
				faxInput.setBackgroundResource(R.drawable.input_field_error_bg_design1);
				faxInput.setTextColor(getResources().getColor(R.color.high_contrast_color));
				faxInput.setTypeface(secondaryTypeface);
				isValid = false;
			}

		}
		return isValid;
	}

	public final void applyHeaderTypefaces() {
		titleTextView.setTypeface(headerTypeface);
		nextButton.setTypeface(headerTypeface);
		plasticNextButton.setTypeface(headerTypeface);
		registerButton.setTypeface(headerTypeface);
		skipButton.setTypeface(headerTypeface);
		existingCardText.setTextColor(ContextCompat.getColor(this,
				R.color.label_text_color));
	}

	/**
	 * A null category or action is replaced with a fixed default before tracking.
	 */
	public void setGoogleAnalyticsEventTracking(String category, String action) {
		if (category == null) {
			category = "clicked";
		}
		if (action == null) {
			action = "label";
		}

		AppUtil.setGoogleAnalyticsEventTracking(this,
				0, category, action);
	}

	/**
	 * The intervals are in milliseconds: 10 seconds normal and 2 seconds at fastest.
	 */
	public final void setLocationSetting() {
		LocationRequest mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setInterval(10000);
		mLocationRequest.setFastestInterval(2000);
	}

	/**
	 * The keyboard is shown only when the view actually takes focus.
	 */
	public void showSoftKeyboard(View view) {
		if (view.requestFocus()) {
			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public final void applyTitleTypeface() {
		titleTextView.setTypeface(isOloEnabled ? headerTypeface
				: primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		nextButton.setTypeface(primaryTypeface);
		plasticNextButton.setTypeface(primaryTypeface);
		registerButton.setTypeface(primaryTypeface);
		skipButton.setTypeface(primaryTypeface);
	}

	public final void applyFieldTypefaces() {
		privacyButtonPassword.setTypeface(secondaryTypeface);
		privacyButtonCardNumber.setTypeface(secondaryTypeface);
		privacyPolicyNewLabel.setTypeface(secondaryTypeface);
		existingCardText.setTypeface(secondaryTypeface);
		privacyPolicyLabel.setTypeface(secondaryTypeface);
		firstNameInput.setTypeface(secondaryTypeface);
		lastNameInput.setTypeface(secondaryTypeface);
		emailInput.setTypeface(secondaryTypeface);
		faxInput.setTypeface(secondaryTypeface);
		emailInput2.setTypeface(secondaryTypeface);
		phoneEditText.setTypeface(secondaryTypeface);
		salutationText.setTypeface(secondaryTypeface);
		dateOfBirthInput.setTypeface(secondaryTypeface);
		anniversaryDateInput.setTypeface(secondaryTypeface);
		customerNumberInput.setTypeface(secondaryTypeface);
		countryInput.setTypeface(secondaryTypeface);
		stateProvinceInput.setTypeface(secondaryTypeface);
		address1Input.setTypeface(secondaryTypeface);
		address2Input.setTypeface(secondaryTypeface);
		cityInput.setTypeface(secondaryTypeface);
		confirmPasswordInput2.setTypeface(secondaryTypeface);
		passwordHintQuestionText.setTypeface(secondaryTypeface);
		favoriteStoreText.setTypeface(secondaryTypeface);
		passwordHintAnswerInput.setTypeface(secondaryTypeface);
		cityInput2.setTypeface(secondaryTypeface);
		cardNumberEditText.setTypeface(secondaryTypeface);
		optInCheckBox.setTypeface(secondaryTypeface);
		registrationCodeInput.setTypeface(secondaryTypeface);
		pageInputField.setTypeface(secondaryTypeface);
		confirmPasswordInput.setTypeface(secondaryTypeface);
		favoriteStoreLabel.setTypeface(secondaryTypeface);
		pageTitle.setTypeface(secondaryTypeface);
		perksLabel.setTypeface(secondaryTypeface);
		errorLabel.setTypeface(secondaryTypeface);
		errorText.setTypeface(secondaryTypeface);
		emailLabel.setTypeface(secondaryTypeface);
		lastNameLabel.setTypeface(secondaryTypeface);
		firstNameLabel.setTypeface(secondaryTypeface);
		phoneLabel.setTypeface(secondaryTypeface);
		faxLabel.setTypeface(secondaryTypeface);
		mobilePhoneLabel.setTypeface(secondaryTypeface);
		dateOfBirthLabel.setTypeface(secondaryTypeface);
		anniversaryDateLabel.setTypeface(secondaryTypeface);
		companyNameLabel.setTypeface(secondaryTypeface);
		address1Label.setTypeface(secondaryTypeface);
		address2Label.setTypeface(secondaryTypeface);
		cityLabel.setTypeface(secondaryTypeface);
		stateProvinceLabel.setTypeface(secondaryTypeface);
		postalCodeLabel.setTypeface(secondaryTypeface);
		countryLabel.setTypeface(secondaryTypeface);
		usernameLabel.setTypeface(secondaryTypeface);
		passwordHintQuestionLabel.setTypeface(secondaryTypeface);
		passwordHintAnswerLabel.setTypeface(secondaryTypeface);
		customerNumberLabel.setTypeface(secondaryTypeface);
		printedCardNumberLabel.setTypeface(secondaryTypeface);
		registrationCodeLabel.setTypeface(secondaryTypeface);
		passwordLabel.setTypeface(secondaryTypeface);
		confirmPasswordLabel.setTypeface(secondaryTypeface);
		salutationLabel.setTypeface(secondaryTypeface);
	}

	/**
	 * Every navigation is loaded into the same WebView, and returning true stops the system from
	 * handling the URL elsewhere.
	 */
	public class WebViewController extends WebViewClient {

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

}
