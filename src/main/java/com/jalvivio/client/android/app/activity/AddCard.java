/*
 * Collects card or account details, signs the guest in through the shared AppUtil.sPxAPI client on
 * a worker thread, and routes the result. onCreate builds the form and attaches listener classes
 * to its buttons, while SignInTask reads the form via buildGuestFields and branches on the result
 * type in onPostExecute. A successful sign-in can chain further AsyncTasks:
 * ThirdPartyAuthGrantTask per configured client, OloAuthGrantTask that may start OloSsoTokenTask,
 * and SsoSignInTask, all loading pages into the shared webView field. currentTask2 tracks the
 * latest task so it can be saved across recreation and cancelled on back press. The loading
 * indicator is either validSelectionDialog2 or a ProgressDialog, chosen by design1Enabled and
 * gifAvailable.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.card.add.click.listener.AnniversaryDateClickListener2;
import app.ui.card.add.click.listener.DateOfBirthClickListener2;
import app.ui.card.add.click.listener.DebugButtonClickListener;
import app.ui.card.add.click.listener.ResetButtonClickListener;
import app.ui.card.add.click.listener.SignInButtonClickListener;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ui.text.edit.util.TextHelper;

/**
 * This activity adds a card or signs a guest in. Unregistered accounts
 * continue to enrollment; registered accounts go to the home or balance
 * screen.
 * 
 */
public class AddCard extends DrawerActivity {

	/**
	 * Read by buildGuestFields and by SignInTask, whose sign-in flag and error toast depend on
	 * whether this field and passwordField hold non-blank text.
	 */
	public EditText usernameField;
	public EditText passwordField;
	public EditText printedCardNumberField;
	public DatePickerHelper dateOfBirthPicker;
	public DatePickerHelper anniversaryPicker;
	/**
	 * When this and gifAvailable are both true, every task shows and dismisses the shared
	 * validSelectionDialog2; otherwise a ProgressDialog is used instead.
	 */
	public boolean design1Enabled;
	public Button resetButton;
	/**
	 * Created once in onCreate and shown or dismissed by every task, so overlapping tasks share
	 * one indicator.
	 */
	public Dialog validSelectionDialog2;
	/**
	 * Shared by ThirdPartyAuthGrantTask and OloAuthGrantTask, which only create it while it is
	 * null, and dismissed and nulled by OloSsoTokenTask and the setupWebView page callback;
	 * SignInTask and SsoSignInTask use their own dialog field instead.
	 */
	public ProgressDialog progressDialog;
	public boolean gifAvailable;
	/**
	 * Holds the task started last; onSaveInstanceState records it, onBackPressed cancels it, and
	 * task completion or cancellation sets it back to null.
	 */
	public AsyncTask<?, ?, ?> currentTask2;
	public boolean signInRefreshEnabled;
	public Boolean signedIn;
	public boolean design1Active;
	/**
	 * Replaced by SignInTask, ThirdPartyAuthGrantTask and setupWebView; the Olo tasks load their
	 * pages into whichever instance it holds when they finish.
	 */
	public WebView webView;
	/**
	 * Created fresh on each successful sign-in and handed over with the SUCCESS status once a page
	 * loaded through setupWebView finishes.
	 */
	public Bundle pendingBundle;
	/**
	 * Reset by setupWebView and set on its first onPageFinished, so redirects that finish further
	 * pages do not schedule the dismissal again.
	 */
	public boolean pageLoaded = false;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates add_card without a parent and inserts it at index 0 of the inherited
		// frameLayout, so it is drawn before any other children of that container.
		final View contentView = inflater.inflate(R.layout.add_card, null, false);
		frameLayout.addView(contentView, 0);

		usernameField = (EditText) this.findViewById(R.id.username);
		passwordField = (EditText) this.findViewById(R.id.password);
		// With is_email_as_username_enabled the same username field is used, only its hint changes
		// to the email label.
		boolean emailUsername = getResources().getBoolean(R.bool.is_email_as_username_enabled);
		if(emailUsername)
			usernameField.setHint(getResources().getString(R.string.email_address_label));
		gifAvailable = AppUtil.isGifAvaialble(AddCard.this);
		design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		validSelectionDialog2 = AppUtil.showValidSelectionDialog(this);
		TextView title = (TextView) findViewById(R.id.add_card_section_title);
		// A null API client counts as signed out; this value decides the title and whether the
		// username, password and reset controls are shown.
		signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
		signInRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
		design1Active = getResources().getBoolean(R.bool.is_design1_enabled);
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.salutation,
				R.string.salutation_label, R.array.salutation_array);
		AppUtil.addDummyFirstEntryToSpinner(this,
				R.id.stateProvince, R.string.stateProvince_label,
				R.array.stateProvince_array);
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.password_hint_question,
				R.string.passwordHintQuestion_label,
				R.array.passwordHintQuestion_array);
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.country,
				R.string.country_label, R.array.country_array);
		dateOfBirthPicker = new DatePickerHelper(this,
				R.id.date_of_birth_edittext);
		anniversaryPicker = new DatePickerHelper(this, R.id.anniversaryDate);
		new CheckBoxHelper(this, R.id.optIn);
		AppUtil.displayFields(this, R.string.add_card_default_fields, false);
		TextHelper.setUpPhoneInput((EditText) findViewById(R.id.phone));
		TextHelper.setUpPhoneInput((EditText) findViewById(R.id.fax));
		TextHelper.setUpPhoneInput((EditText) findViewById(R.id.mobile_phone));
		printedCardNumberField = (EditText) findViewById(R.id.printedCardNumber);
		resetButton = (Button)findViewById(R.id.reset_btn);

		// Signed-in users get the switch-card title plus username, password and reset controls;
		// otherwise those keep the visibility set by the layout.
		if (signedIn) {
			title.setText(R.string.add_card_section_title_initial_switch);
			usernameField.setVisibility(View.VISIBLE);
			passwordField.setVisibility(View.VISIBLE);
			resetButton.setVisibility(View.VISIBLE);
		}

		if (!signedIn) {
			if (getResources().getBoolean(R.bool.is_bottombar_button_enabled))
				AppUtil.tab_UI(this, "2", R.id.add_card);
		}
		
		// region for debug only
		serverListButton
				.setOnClickListener(new DebugButtonClickListener(this));
		
		// The server list button appears only in debug builds, although its listener is attached
		// in every build.
		if (BaseAndroidApp.isDebugBuild) {
			serverListButton.setVisibility(View.VISIBLE);
		} else {
			serverListButton.setVisibility(View.GONE);
		}

// endregion

		((Button) findViewById(R.id.signin_btn))
				.setOnClickListener(new SignInButtonClickListener(this));
		resetButton.setOnClickListener(new ResetButtonClickListener(this));
		((Button) findViewById(R.id.date_of_birth_btn))
				.setOnClickListener(new DateOfBirthClickListener2(this));
		((Button) findViewById(R.id.anniversay_date_btn))
				.setOnClickListener(new AnniversaryDateClickListener2(this));
		// if the password is visible, then it displays with non-monospaced
		// font
		final EditText passwordText = (EditText) AddCard.this
				.findViewById(R.id.password);
		passwordText.setTypeface(Typeface.DEFAULT);
		passwordText
				.setTransformationMethod(new PasswordTransformationMethod());
		
		Button b1 = (Button) findViewById(R.id.signin_btn);
		Button b2 = (Button) findViewById(R.id.reset_btn);
		Drawable buttonBackground1 = null;
		Drawable buttonBackground2 = null;
		boolean is_fr_layout = false;
		Resources res = getResources();
		// getIdentifier returns 0 when no generic_button_image drawable exists, getDrawable(0)
		// then throws Resources.NotFoundException, and is_fr_layout stays false so both buttons
		// keep their layout backgrounds.
		try {
			buttonBackground1 = res.getDrawable(
					res.getIdentifier("generic_button_image","drawable",getPackageName()));
			buttonBackground2 = res.getDrawable(
					res.getIdentifier("generic_button_image","drawable",getPackageName()));
			is_fr_layout = true;
		}catch (Resources.NotFoundException e)
		{
			is_fr_layout = false;
		}

		if (is_fr_layout) {
			b1.setBackgroundDrawable(buttonBackground1);
			b2.setBackgroundDrawable(buttonBackground2);
		}
		
		Intent intent = getIntent();
		// The sign_in extra only changes the title text; the form and tasks behave the same either
		// way.
		boolean signIn = intent.getBooleanExtra("sign_in", false);
		if(signIn)
			titleTextView.setText(R.string.signin_button);
		else
			titleTextView.setText(getResources().getString(R.string.add_card_title));
		
		boolean isOrderTakeOutEnable = false;
		
		isOrderTakeOutEnable = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		
		signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

		// With the takeout drawer option on and nobody signed in, the custom title bar is hidden
		// and the action bar gets the transparent_color background; every other case shows the
		// custom bar.
		if (isOrderTakeOutEnable && !signedIn)
		{
			customTitleBar.setVisibility(View.GONE);
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		else{
			customTitleBar.setVisibility(View.VISIBLE);
		}

		// Restores what onSaveInstanceState wrote: the task name selects which task class is
		// rebuilt around the saved fields and client, any other name leaves currentTask2 unset,
		// and the saved client replaces AppUtil.sPxAPI before the null check below, so it is not
		// replaced by a fresh client.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("task")) {
				String taskType = savedInstanceState.getString("task");
				GuestAuthenticationFields data = (GuestAuthenticationFields) savedInstanceState
						.getSerializable("fields");
				JalvivioAPI apiObj = (JalvivioAPI) savedInstanceState
						.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
				AppUtil.sPxAPI = apiObj;
				if (taskType.equals("SignInTask")) {
					currentTask2 = new SignInTask(apiObj, data);
				} else if (taskType.equals("SSOLoginTask")) {
					currentTask2 = new SsoSignInTask(apiObj, data);
				} 
			}
		}
		
		// Ensures a client exists, since every task calls through AppUtil.sPxAPI.
		if (AppUtil.sPxAPI == null)
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(AddCard.this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// Only SignInTask and SsoSignInTask are recorded; any other running task, such as
		// OloAuthGrantTask, leaves the bundle without a task key, so onCreate rebuilds nothing for
		// it.
		if (currentTask2 != null) {
			if (currentTask2 instanceof SignInTask) {
				outState.putString("task", "SignInTask");
				GuestAuthenticationFields guestfd = ((SignInTask) currentTask2).fields;
				// These key names must match the task, fields and PXCONTEXT_EXTRA keys read back
				// in onCreate.
				outState.putSerializable("fields", guestfd);
				outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,
						AppUtil.sPxAPI);
			} 
			else if (currentTask2 instanceof SsoSignInTask) {
				outState.putString("task", "SSOLoginTask");
				GuestAuthenticationFields ssoguestfd = ((SsoSignInTask) currentTask2).fields;
				outState.putSerializable("fields", ssoguestfd);
				outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,
						AppUtil.sPxAPI);
			}

		}

		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Static wrapper over buildGuestFields for callers that hold an AddCard reference.
	 */
	public static GuestAuthenticationFields getGuestFields(AddCard activity) {
		GuestAuthenticationFields fields = activity.buildGuestFields();
		return fields;
	}
	
	/**
	 * Requests an authorization grant for one third-party client, then loads that client's page
	 * with the grant substituted into a new WebView registered with MultiThirdPartApiDataHandler.
	 */
	public class ThirdPartyAuthGrantTask extends AsyncTask<Void, Void, Object> {
		public JSONObject creds = null;
		public String clientId;
		public String clientSecret;
		public String url;
		public ThirdPartyAuthGrantTask(String clientId, String clientSecret, String url) {
			super();
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.url = url;
		}

		@Override
		public Object doInBackground(Void... params) {
			try {
				// On success creds holds the grant JSON; a PxException is returned as the result
				// instead, and other exceptions are printed and leave creds null, so the result is
				// then null.
				creds = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
	
				AppUtil.showToast(AddCard.this, "getClientID" + clientId, true);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				e.printStackTrace();
			} 
			return creds;		
		}
		
		@Override
		public void onCancelled() {			
			super.onCancelled();
		}
		
		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			// An error dismisses the loading UI and shows its message, and execution still
			// continues into the non-null branch below because the exception object is itself
			// non-null.
			if (result instanceof PxException) {
				if (design1Enabled && gifAvailable) {
					validSelectionDialog2.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				
				AppUtil.showToast(AddCard.this, ((PxException) result)
						.getMessage(), false);
			}

			if (result != null) {

				// Pages are only loaded when is_third_party_sso_enabled is set; otherwise the
				// grant result is not used further.
				if (getResources().getBoolean(
						R.bool.is_third_party_sso_enabled)) 
				{
					PxDatabase database = new PxDatabase(getApplicationContext());
					database.getThirdPartyRefreshToken(
							AppUtil.sPxAPI.getCardNumber());

					MultiThirdPartyKey multiThirdPartyKey  = 
							MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
					
					String originalUrl = null;
					
					// Each case-insensitive XXX in url is replaced by the authorizationGrant
					// value, e.g. url "path=xxx" with grant "G1" becomes "path=G1"; originalUrl
					// keeps the unreplaced value and stays null when url or creds is null.
					if (url != null && creds != null) {
						originalUrl = url;
						try {
							url = url.replaceAll("(?i)XXX", creds.getString("authorizationGrant"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					// The key found by the unreplaced url is updated to the replaced url, so it
					// now carries the address actually loaded.
					if (multiThirdPartyKey != null) {
						MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
					}
					
					// Each task instance creates its own WebView with WebViewController and stores
					// it in the shared field, so with several clients the field ends up holding
					// the one created last.
					webView = new WebView(getApplicationContext());
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setDomStorageEnabled(true);
					webView.setWebViewClient(new WebViewController());
					webView.loadUrl(url);
					
					// Registers this WebView under the client id and the unreplaced url.
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, originalUrl, webView);
				}
			}
		}

		
		@Override
		public void onPreExecute() {
			
			super.onPreExecute();
			// Without a connection the task cancels itself and returns before showing anything;
			// otherwise progressDialog is only created while null, so concurrent grant tasks reuse
			// one dialog.
			if (!AppUtil.isConnected(AddCard.this)) {
				final Activity activity = AddCard.this;
				String msg = activity.getResources().getString(
						R.string.not_connected);

				AppUtil.showToast(activity, msg, true);
				cancel(true);
				return;
			} else if (!design1Enabled || !gifAvailable) {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(AddCard.this,
							R.string.loading_title_label,
							R.string.loading_title_label,this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			} else {
				validSelectionDialog2.show();
			}
			
		}
	}
	
	/**
	 * Requests an authorization grant for the configured Olo client; on success it either loads
	 * the third-party dashboard with the stored refresh token or chains into OloSsoTokenTask.
	 */
	public class OloAuthGrantTask extends
			AsyncTask<Void, Void, Object> {
		public JSONObject creds = null;
		public String clientId;
		public String clientSecret;
		public OloAuthGrantTask(String clientId, String clientSecret) {
			super();
			this.clientId = clientId;
			this.clientSecret = clientSecret;
		}

		@Override
		public Object doInBackground(Void... params) {
			try {
				creds = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
	
				AppUtil.showToast(AddCard.this, "getClientID" + clientId, false);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				e.printStackTrace();
			} 
			return creds;		
		}
		
		/**
		 * cancel(true), from onPreExecute or onBackPressed, makes AsyncTask call this instead of
		 * onPostExecute, so the loading UI is dismissed here too.
		 */
		@Override
		public void onCancelled() {					
			super.onCancelled();
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			currentTask2 = null;
		}
		
		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			currentTask2 = null;
			if (result instanceof PxException) {
				if (design1Enabled && gifAvailable) {
					validSelectionDialog2.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				
				AppUtil.showToast(AddCard.this, ((PxException) result)
						.getMessage(), false);
			}

			// The branch depends on the creds field, not on result; a returned PxException leaves
			// creds null and reaches the else branch, which dismisses the loading UI again.
			if (creds != null) {
				if (getResources().getBoolean(
						R.bool.is_third_party_sso_enabled)) {
					PxDatabase database = new PxDatabase(getApplicationContext());
					// The refresh token for the current card fills every case-insensitive XXX in
					// the logged-in URL, loaded into the existing webView; the loading UI is left
					// for that WebView's client to dismiss.
					String userToken = database.getThirdPartyRefreshToken(
							AppUtil.sPxAPI.getCardNumber());
					String dashboardUrl = getResources()
							.getString(
									R.string.third_party_sso_loggedin_url)
							.replaceAll("(?i)XXX", userToken);
					webView.loadUrl(dashboardUrl);

				} else {
					// The loading UI stays up here for OloSsoTokenTask to dismiss, and the new
					// task becomes currentTask2 so back press can cancel it.
					currentTask2 = new OloSsoTokenTask(getResources().getString(
							R.string.olo_sso_client_id), getResources()
							.getString(R.string.olo_sso_client_secret))
							.execute();
				}
			} else {
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}

			}
		}
		
		@Override
		public void onPreExecute() {
			
			super.onPreExecute();
			// Same connection check and dialog rule as ThirdPartyAuthGrantTask; the dialog opened
			// here can remain up until OloSsoTokenTask or the setupWebView page callback dismisses
			// it.
			if (!AppUtil.isConnected(AddCard.this)) {
				final Activity activity = AddCard.this;
				String msg = activity.getResources().getString(
						R.string.not_connected);

				AppUtil.showToast(activity, msg, true);
				cancel(true);
				return;
			} else if (!design1Enabled || !gifAvailable) {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(AddCard.this,
							R.string.loading_title_label,
							R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			} else {
				validSelectionDialog2.show();
			}
			
		}
	}

	/**
	 * Exchanges client credentials for an access token, loads the logged-in page with that token
	 * as a header, then opens the home or Balance screen.
	 */
	public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {
		public String clientId;
		public String clientSecret;
		public String accessToken;
		public String redirectUri;
		public String cardTemplateCode;


		public OloSsoTokenTask(String clientId, String clientSecret) {
			super();
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			// redirectUri is fixed when the task is constructed, while cardTemplateCode is only
			// chosen later in onPreExecute.
			redirectUri = getResources().getString(R.string.olo_redirect_uri);
			
		}

		public Object requestOloAccessToken() {

			try {
				// cardTemplateCode is the value chosen in onPreExecute, or null when the server
				// key matched none of the first three server URLs.
				accessToken = AppUtil.sPxAPI.oloSSOAccessToken(AddCard.this, clientId, clientSecret, redirectUri, cardTemplateCode);
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				// Any other failure leaves accessToken null, so the method returns null and
				// onPostExecute skips the page load but still navigates.
				toString();
			}
			return accessToken;
		}

		@Override
		public Object doInBackground(Void... params) {
			return requestOloAccessToken();
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Dismisses the loading UI that OloAuthGrantTask left showing before it started this
			// task.
			if(design1Enabled && gifAvailable){
				validSelectionDialog2.dismiss();
			} else{
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			currentTask2 = null;
			
			if (result instanceof PxException) {
				AppUtil.showToast(AddCard.this, ((PxException) result)
						.getMessage(), false);
			} else {
				// The token is saved and sent as the X-Olo-ExternalToken header with the logged-in
				// URL; navigation below happens whether or not a token was obtained.
				if (accessToken != null) {
					AppUtil.updateOloAccessToken(AddCard.this, accessToken);
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("X-Olo-ExternalToken", accessToken);
					webView.loadUrl(getResources().getString(
							R.string.olo_loggedin_url), headers);
				}
				
				// Home is opened through an implicit intent whose action is the package name plus
				// .HomeActivity, only when both the home screen and design1 flags are set; every
				// other combination opens Balance.
				if(getResources().getBoolean(R.bool.is_home_screen_enabled))
				{
					if(getResources().getBoolean(R.bool.is_design1_enabled)){
						AppUtil.saveStringToPrefs(AddCard.this, "userFirstName", "");
						Intent intent = new Intent(getPackageName() +".HomeActivity");
						startActivity(intent);
					}else{
						Intent intent = new Intent(AddCard.this, Balance.class);
						startActivity(intent);
					}
				}
				else
				{
					Intent intent = new Intent(AddCard.this, Balance.class);
					startActivity(intent);	
				}
				AppUtil.saveBoolToPrefs(AddCard.this, "fcmRegister",false);			
			}
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			currentTask2 = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(AddCard.this)) {
				final Activity activity = AddCard.this;
				String msg = activity.getResources().getString(
						R.string.not_connected);

				AppUtil.showToast(activity, msg, true);
				cancel(true);
				return;
			} 
			else {
				// No loading UI is shown here; the one OloAuthGrantTask opened is still up.
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddCard.this);
				String key = prefs.getString("server_key",
						getString(R.string.server_selection_default));
				String[] cardTemplatecodeArray = getResources()
						.getStringArray(R.array.card_template_code);
				String[] serverUrlArray = getResources().getStringArray(
						R.array.server_url);

				// server_key is compared with the first three server_url entries and the template
				// code at the same index is used, e.g. a key equal to server_url[1] selects
				// card_template_code[1]; a key matching none leaves cardTemplateCode null, and
				// each array needs as many entries as the comparisons reach.
				if (key.equals(serverUrlArray[0])) 
					cardTemplateCode = cardTemplatecodeArray[0];
				else if (key.equals(serverUrlArray[1])) {
					cardTemplateCode = cardTemplatecodeArray[1];
				}
				else if (key.equals(serverUrlArray[2])) {
					cardTemplateCode = cardTemplatecodeArray[2];
				}
			}
		}
	}
	
	/**
	 * Signs the guest in with the form fields, routes by the result type, and starts the SSO and
	 * Olo follow-up tasks.
	 */
	public class SignInTask extends AsyncTask<Void, Void, Object> {


		public final GuestAuthenticationFields fields;
		public ProgressDialog dialog;
		public String cardTemplateCode;
		/**
		 * This constructor replaces AppUtil.sPxAPI with the given client, which is how onCreate's
		 * restore path reinstates the saved one; the other constructor only creates a client when
		 * none exists.
		 */
		public SignInTask(JalvivioAPI pxContext, GuestAuthenticationFields fields) {
			super();
			this.fields = fields;
			AppUtil.sPxAPI = pxContext;
		}
		public SignInTask(GuestAuthenticationFields fields) {
			super();
			this.fields = fields;
			if (AppUtil.sPxAPI == null)
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(AddCard.this);
		}

		/**
		 * Note: this will be run from a worker thread
		 */
		public Object signInGuest() {
			try {
				// A cancelled task returns null without calling the API.
				if (!isCancelled()) {
					AccountInformation info;
					if(isOloEnabled){
						// With isOloEnabled set, the last signIn argument is true only if both
						// trimmed username and password are non-empty, e.g. username "ann" with a
						// blank password gives false; without it false is always passed.
						boolean isRegisterFromAddCard = usernameField.getText().toString().trim().length()>0 && 
								passwordField.getText().toString().trim().length()>0;
						info = AppUtil.sPxAPI.signIn(AddCard.this, cardTemplateCode, fields,isRegisterFromAddCard);
					}
					else  {
						info = AppUtil.sPxAPI.signIn(AddCard.this, cardTemplateCode, fields, false);
					}
					return info;
					
				} else {
					return null;
				}
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		public Object doInBackground(Void... params) {
			return signInGuest();
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.dismiss();
			} else {
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			}
			currentTask2 = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			hideSoftKeyboard();
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.dismiss();
			} else {
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			}
			// The status string is parsed by position: split on commas, then each part on a colon
			// with quotes removed. For input "status":"SUCCESS","msg":"ok","state":"SUSPENDED",
			// part 0 yields SUCCESS so errorMsg becomes SUSPENDED from part 2; INVALID_STATUS
			// takes part 1, and any other status leaves errorMsg empty.
			String StatusMessage= AppUtil.sPxAPI.returnAccountStatus();
			String errorMsg ="";
			if (StatusMessage != null && StatusMessage !="") {
				String[] statusArr = StatusMessage.split(",");
				String status= statusArr[0].split(":")[1].toString().replace("\"", "");
				if(status.toUpperCase().equals("INVALID_STATUS")){
					errorMsg = statusArr[1].split(":")[1];
					errorMsg = errorMsg.toString().replace("\"", "");
				}
				else if (status.toUpperCase().equals("SUCCESS")) {
					errorMsg = statusArr[2].split(":")[1];
					errorMsg = errorMsg.toString().replace("\"", "");
				}
			}
		    // Each allowed method without a username requirement has its fields displayed, while
		    // any method needing a username sets contains, which picks the already-registered
		    // message over the more-fields message.
		    if (result instanceof PxInsufficientAuthInfoException) {
				PxInsufficientAuthInfoException e = (PxInsufficientAuthInfoException) result;
				List<AuthenticationMethod> allowedMethods = e.getAuthenticationMethods();
				String msg = "";
							 
				boolean contains = false;
				if (allowedMethods != null) {
					for (AuthenticationMethod authenticationMethod : allowedMethods) {
						toString();
						msg = "Required Fields: " + authenticationMethod.getRequiredFields();
						if (!authenticationMethod.getRequiredFields().contains( "username")) {
							AppUtil.displayFields(AddCard.this,authenticationMethod.getRequiredFields());
						} else {
							contains = true;
						}
					}
				}

				if (contains)
					msg = AddCard.this.getString(R.string.already_registered_card);
				else
					msg = AddCard.this.getString(R.string.more_auth_fields_required);
				AppUtil.showToast(AddCard.this,msg,false);
			} else if (result instanceof PxInvalidInputsException) {
				String msg = AddCard.this.getString(R.string.invalid_user_input);
				AppUtil.showToast(AddCard.this, msg, false);
			} else if (!(result instanceof Exception)) {
				if (errorMsg != "") {
					if (errorMsg.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(AddCard.this, "Your account has been terminated", false);
					}
					else if (errorMsg.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(AddCard.this, "Your account has been suspended", false);
					}
				}

				AccountInformation info = (AccountInformation) result;
				// The field gets a plain WebView before the Olo tasks below are started, so they
				// do not find it null even when setupWebView is not reached.
				webView = new WebView(getApplicationContext());
				
				pendingBundle = new Bundle();
				Resources resources = getResources();

				// With third-party SSO and preloading on, every deduplicated model is first
				// recorded as in progress under its logged-in url, or its non-logged url when that
				// is empty, and only then is one ThirdPartyAuthGrantTask started per model.
				if(resources.getBoolean(R.bool.is_third_party_sso_enabled)
						&& getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
					
					List<MultiThirdPartySSOModel> multiThirdPartySSOModels = 
							MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();
					if (!multiThirdPartySSOModels.isEmpty())
					{
						for (MultiThirdPartySSOModel multiThirdPartySSOModel : multiThirdPartySSOModels) {
							// add request grant code api: put into progress stage
							String url = "";
							if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()))
								url = multiThirdPartySSOModel.getLoggedUrl();
							else 
								url = multiThirdPartySSOModel.getNonLoggedUrl();
							MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
									multiThirdPartySSOModel.getClientId(),
									multiThirdPartySSOModel.getClientSecret(),
									url,
									MultiThirdPartApiStatus.PROGRESS);
						}
					
						// must put request grant code api firstly, then do request auth grant code
						multiThirdPartySSOModels = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels();
						for (MultiThirdPartySSOModel multiThirdPartySSOModel : multiThirdPartySSOModels) {
							new ThirdPartyAuthGrantTask (
									multiThirdPartySSOModel.getClientId(), 
									multiThirdPartySSOModel.getClientSecret(), 
									multiThirdPartySSOModel.getLoggedUrl()).execute();
						}
					}

				}
				// A validated Olo configuration starts OloAuthGrantTask, for registered accounts
				// only when isOloEnabled is set; an SSO configuration then starts SsoSignInTask,
				// and since each start overwrites currentTask2, the last one started is what back
				// press cancels and state saving records.
				if(resources.getBoolean(R.bool.is_olo_configuration_enabled)
						&& AppUtil.validateOloUrl(AddCard.this, false,
								getResources().getBoolean(R.bool.is_olo_configuration_enabled),
								getResources().getString(R.string.olo_loggedin_url),
								getResources().getString(R.string.olo_non_loggedin_url),
								getResources().getString(R.string.olo_redirect_uri),
								getResources().getString(R.string.olo_sso_client_id))){
					if (isOloEnabled) {
						if(info.isRegistered())
							currentTask2 = new OloAuthGrantTask(getResources().getString(
									R.string.olo_sso_client_id), getResources()
									.getString(R.string.olo_sso_client_secret))
									.execute();
					} else {
						currentTask2 = new OloAuthGrantTask(getResources().getString(
								R.string.olo_sso_client_id), getResources()
								.getString(R.string.olo_sso_client_secret))
								.execute();
					}
				}
				if(resources.getBoolean(R.bool.is_sso_configured)){
					currentTask2 = new SsoSignInTask(AppUtil.sPxAPI, fields).execute();
				}
				// Unregistered: with both signInRefreshEnabled and design1Active the user goes to
				// SignUpActivity and this screen finishes; with exactly one flag SignUpActivity or
				// SignUpActivityDesign1 opens; with neither, Enroll with from_add_card. Only the
				// sign-up paths set isEnroll.
				if (!info.isRegistered()) {
					if (signInRefreshEnabled && design1Active) {
						DrawerActivity.isEnroll=true;
						Intent myIntent = new Intent(AddCard.this,
								SignUpActivity.class);
						myIntent.putExtra("Add card", true);
						AddCard.this.startActivity(myIntent);
						AddCard.this.finish();
					} else {
						 Intent	myIntent = new Intent(AddCard.this, Enroll.class);
						 if (signInRefreshEnabled || design1Active) {
							 DrawerActivity.isEnroll=true;
								if (signInRefreshEnabled) {
									myIntent = new Intent(AddCard.this, SignUpActivity.class);
									myIntent.putExtra("Add card", true);
								} else {
									myIntent = new Intent(AddCard.this, SignUpActivityDesign1.class);
									myIntent.putExtra("Add card", true);
								}
						 } else
							 myIntent.putExtra("from_add_card", true);
						AddCard.this.startActivity(myIntent);
					}
				} else {
					
					// When Pelnemex is enabled, the Pelnemex session is logged out and the logout is
					// flagged in preferences.
					if (getResources().getBoolean(R.bool.pelnemex_enable)) {
						PreferenceManager.getDefaultSharedPreferences(
								AddCard.this).edit()
								.putBoolean("Pelnemex_LoggedOut", true).apply();
						PelnemexSDK.logout(AddCard.this);
					}
					// The stored printed card and check-in values are cleared by saving null.
					AppUtil.saveStringToPrefs(AddCard.this,"loc_printed_card_number", null);
					AppUtil.saveStringToPrefs(AddCard.this,"printed_card_number", null);
					AppUtil.saveStringToPrefs(AddCard.this,"corporate_checkin", null);		
					
					// When both third-party SSO and a valid Olo configuration apply, setupWebView
					// runs twice and the second call replaces the WebView and resets pageLoaded.
					if(resources.getBoolean(R.bool.is_third_party_sso_enabled))
						setupWebView();

					if(resources.getBoolean(R.bool.is_olo_configuration_enabled)
							&& AppUtil.validateOloUrl(AddCard.this, true,
									getResources().getBoolean(R.bool.is_olo_configuration_enabled),
									getResources().getString(R.string.olo_loggedin_url),
									getResources().getString(R.string.olo_non_loggedin_url),
									getResources().getString(R.string.olo_redirect_uri),
									getResources().getString(R.string.olo_sso_client_id)))
						setupWebView();
					
					isEnroll=false;
					// The signed-in identity is stored and made the default before any navigation.
					AppUtil.sPxAPI.updateIdentity(AddCard.this, info);
					AppUtil.sPxAPI.updateDefaultIdentity(AddCard.this);
						
					// With Olo configured, navigation is left to OloSsoTokenTask; otherwise home
					// or Balance opens here, home receiving extras to clear its adapter object and
					// store countdown.
					if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)){
						Intent intent;
						if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
							if(getResources().getBoolean(R.bool.is_design1_enabled)) {
								AppUtil.saveStringToPrefs(AddCard.this, "userFirstName", "");
								intent = new Intent(getPackageName() + ".HomeActivity");
								intent.putExtra("IsNeedToClearAdapterObject", true);
								intent.putExtra("clearStoreInfoCountDown", true);
							} else {
								intent = new Intent(AddCard.this, Balance.class);
							}
						} else {
							intent = new Intent(AddCard.this, Balance.class);
						}
						startActivity(intent);
						AppUtil.saveBoolToPrefs(AddCard.this, "fcmRegister",false);
					}
				}				

			} else {
				// Other exceptions: a terminated or suspended status gets its own toast, any other
				// non-empty status shows the exception message mapped through AppUtil.mapError,
				// and with no status the toast depends on the form.
				if (errorMsg != "") {
					if (errorMsg.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(AddCard.this, "Your account has been terminated", false);
					}
					else if (errorMsg.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(AddCard.this, "Your account has been suspended", false);
					}
					else{
						AppUtil.showToast(AddCard.this, AppUtil.mapError(AddCard.this, ((Exception) result).getMessage()), false);
					}
				}
				else{
				// isError is true whenever either trimmed field is non-empty, so username "ann"
				// with an empty password, or both filled, shows invalid_user_input; only two blank
				// fields give "No matching guest found".
				boolean isError =  (TextHelper.trimmedLength(usernameField) > 0 
						&& TextHelper.trimmedLength(passwordField) == 0) || (TextHelper.trimmedLength(usernameField) == 0 
								&& TextHelper.trimmedLength(passwordField) > 0) || (TextHelper.trimmedLength(usernameField) > 0
								&& TextHelper.trimmedLength(passwordField) >0);
				String msg = isError ?  AddCard.this.getString(R.string.invalid_user_input):"No matching guest found";
				
				AppUtil.showToast(AddCard.this, msg, false);
				}
			}
			currentTask2 = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Without a connection the task cancels and returns before any dialog is shown;
			// otherwise it picks the template code the same way as OloSsoTokenTask and then shows
			// the loading UI.
			if (!AppUtil.isConnected(AddCard.this)) {
				final Activity activity = AddCard.this;
				String msg = activity.getResources().getString(
						R.string.not_connected);

				AppUtil.showToast(activity, msg, true);
				cancel(true);
				return;
			} else {
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddCard.this);
					String key = prefs.getString("server_key",
							getString(R.string.server_selection_default));
					String[] cardTemplatecodeArray = getResources()
							.getStringArray(R.array.card_template_code);
					String[] serverUrlArray = getResources().getStringArray(
							R.array.server_url);

					if (key.equals(serverUrlArray[0])) 
						cardTemplateCode = cardTemplatecodeArray[0];
					else if (key.equals(serverUrlArray[1])) {
							cardTemplateCode = cardTemplatecodeArray[1];
					}
					else if (key.equals(serverUrlArray[2])) {
						cardTemplateCode = cardTemplatecodeArray[2];
					}

			}
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.show();
			} else {
				// SignInTask always creates its own ProgressDialog in dialog here, rather than
				// reusing the shared progressDialog field.
				dialog = AppUtil.showProgressDialog(AddCard.this,
						R.string.loading_title_label,
						R.string.loading_title_label, this);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		}
	}

	/**
	 * Runs signInSSO with the configured client id and secret and the account_read user_read
	 * scope; failures are swallowed.
	 */
	public class SsoSignInTask extends AsyncTask<Void, Void, Void> {
		public final GuestAuthenticationFields fields;
		public ProgressDialog dialog;
		public String cardTemplateCode;

		public SsoSignInTask(JalvivioAPI pxContext, GuestAuthenticationFields fields) {
			super();
			this.fields = fields;
		}

		/**
		 * Note: this will be run from a worker thread
		 */
		public Void signInSso() {
			try {
				if (!isCancelled()) {
					AppUtil.sPxAPI.signInSSO(AddCard.this, cardTemplateCode, fields,
							getString(R.string.sso_client_id),
							getString(R.string.sso_client_secret), "account_read user_read");
				}
			} catch (Exception e) {
				toString();
				
			}
			return null;
		}

		@Override
		public Void doInBackground(Void... params) {
			return signInSso();
		}

		@Override
		public void onPostExecute(Void anotherAccount) {
			super.onPostExecute(anotherAccount);
			currentTask2 = null;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (design1Enabled && gifAvailable) {
				validSelectionDialog2.dismiss();
			} else {
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			}
			currentTask2 = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Chooses cardTemplateCode from server_key like the other tasks, but shows no loading
			// UI of its own.
			if (!AppUtil.isConnected(AddCard.this)) {
				final Activity activity = AddCard.this;
				String msg = activity.getResources().getString(
						R.string.not_connected);

				AppUtil.showToast(activity, msg, true);
				cancel(true);
				return;
			} else {
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(AddCard.this);
				String key = prefs.getString("server_key",
						getString(R.string.server_selection_default));
				String[] cardTemplatecodeArray = getResources()
						.getStringArray(R.array.card_template_code);
				String[] serverUrlArray = getResources().getStringArray(
						R.array.server_url);

				if (key.equals(serverUrlArray[0])) {
					cardTemplateCode = cardTemplatecodeArray[0];
				} else if (key.equals(serverUrlArray[1])) {
					cardTemplateCode = cardTemplatecodeArray[1];
				}
				
				else if (key.equals(serverUrlArray[2])) {
					cardTemplateCode = cardTemplatecodeArray[2];
				}
			}
		}
	}

	/**
	 * Uses the focused view's window token; with nothing focused there is no target, so the call
	 * is skipped.
	 */
	public void hideSoftKeyboard() {
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), 0);
		}
	}
	
    @Override
    public void onBackPressed(){
        // With the signed-in menu enabled and design1 inactive, SignIn is started before the
        // inherited back handling runs.
        if(isSignedInMenuEnabled && !design1Active)
        {
        	Intent myIntent = new Intent(AddCard.this, SignIn.class);
            startActivity(myIntent);
        }

        // Cancelling the tracked task makes AsyncTask call its onCancelled, which dismisses the
        // loading UI.
        if (currentTask2 != null) {
        	currentTask2.cancel(true);
        	currentTask2 = null;
        }
        
        super.onBackPressed();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change requests portrait orientation again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
	@Override
	public Dialog onCreateDialog(int id) {
		DatePickerHelper picker = null;
			 if (id == R.id.date_of_birth_edittext
				|| id == R.id.date_of_birth_btn) {
			 	picker = dateOfBirthPicker;
			 	return picker.makeDatePickerDialog(this, false);
		} else if (id == R.id.anniversaryDate) {
				picker = anniversaryPicker;
			 	return picker.makeDatePickerDialog(this, true);

		}
		return null;
	}
	
	@Override
	public void onResume() {
		// The inherited currentPosition is reset to -1 on every resume, before the superclass's
		// onResume runs.
		currentPosition=-1;
	  super.onResume();
	}
/***
 * webview for third party and olo
 * 
 */
	public class WebViewController extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
			view.loadUrl(urlNewString);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view,url);
		}
		@Override 
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
	}
	/**
	 * Builds a fresh WebView with JavaScript and DOM storage whose client, after the first page
	 * finishes, waits 2.5 seconds, dismisses the loading UI and marks the matching third-party key
	 * as SUCCESS.
	 */
	public final void setupWebView() {
		webView = new WebView(getApplicationContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		pageLoaded=false;
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// only the first finished page dismisses the dialog and reports success
				if (!pageLoaded) {
					pageLoaded = true;
					final String urlCopy = url;
					// Handler() binds to the looper of the thread running onPageFinished, the main
					// thread for WebView callbacks, so the delayed dismissal runs there too.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
						if (design1Enabled && gifAvailable) {
							validSelectionDialog2.dismiss();
						} else if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
						// The key is looked up by the finished url; a page not registered with
						// MultiThirdPartApiDataHandler gets no status update.
						MultiThirdPartyKey multiThirdPartyKey = 
								MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(urlCopy); 
						if (multiThirdPartyKey != null) {
							  MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
									  multiThirdPartyKey, 
									  MultiThirdPartApiStatus.SUCCESS, 
									  pendingBundle);
						}
						}
					}, 2500L);
				}
			}
			@Override 
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
		});

}
 
 /**
  * Username and password are copied only when the username field has any text, so a password alone
  * is ignored; printed card number and registration code are always copied.
  */
 public final GuestAuthenticationFields buildGuestFields() {
		GuestAuthenticationFields fields = new GuestAuthenticationFields();
		if (TextHelper.textLength(usernameField) > 0) {
			
				fields.setUsername(AppUtil.getEditTextValue(AddCard.this, R.id.username));
				fields.setPassword(AppUtil.getEditTextValue(AddCard.this, R.id.password));
		}
		fields.setPrintedCardNumber(AppUtil.getEditTextValue(AddCard.this, R.id.printedCardNumber));
		fields.setRegistrationCode(AppUtil.getEditTextValue(AddCard.this, R.id.registrationCode));
		return fields;
	}

}
