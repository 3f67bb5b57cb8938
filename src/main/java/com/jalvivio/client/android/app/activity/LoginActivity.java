/*
 * Shows the sign-in screen and runs the sign-in flow as a chain of AsyncTasks that all call the
 * API object held in the static AppUtil.sPxAPI. The login button is enabled only while the
 * username and password pass a length check. SignInTask signs in off the UI thread. Its
 * onPostExecute turns the result and the account status into toasts or navigation, and then,
 * depending on resource flags, starts third-party SSO grants, an SSO sign-in and the OLO grant
 * chain (OloAuthGrantTask, then OloAccessTokenTask); navigation ends in openHomeAfterOlo. The
 * tasks share runningTask, webView and one loading indicator, which is either
 * validSelectionDialog11 or progressDialog, chosen by isDesign1Configured && isGifAvailable8. Most
 * tasks show the indicator in onPreExecute and dismiss it when they finish or are cancelled.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import login.listeners.ForgotPasswordClickListener;
import login.listeners.LoginClickListener;
import login.listeners.PasswordTouchListener;
import login.listeners.SignUpSpan;
import login.listeners.UsernameTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The touch and click listeners built in onCreate receive this activity itself, and the inner task
 * classes read and write the fields below directly.
 */
public class LoginActivity extends DrawerActivity {
	public EditText usernameField;
	public EditText passwordField;
	public LinearLayout passwordLayout;
	public TextView loginButton;
	public TextView signUpTextView;
	/**
	 * Holds the task most recently started by a sign-in step. The completion and cancel callbacks
	 * of the tasks reset it to null, so it does not track every task that is still running.
	 */
	public AsyncTask<?, ?, ?> runningTask;
	/**
	 * Loading dialog from AppUtil, created once in onCreate. It is used instead of progressDialog
	 * whenever isDesign1Configured && isGifAvailable8 is true.
	 */
	public Dialog validSelectionDialog11;
	/**
	 * Created lazily in a task's onPreExecute only while null, and set back to null after each
	 * dismiss so that the next task creates a new one.
	 */
	public ProgressDialog progressDialog;
	public TextView forgotPasswordView;
	/**
	 * Screen size in pixels, read once in onCreate; every padding and margin on this screen is
	 * scaled from these values.
	 */
	public int width;
	public int height;
	public int orientation;
	/**
	 * isDesign1Enabled and isDesign1Configured both come from R.bool.is_design1_enabled. The first
	 * picks the home intent in openHomeAfterOlo; the second picks the loading indicator together
	 * with isGifAvailable8.
	 */
	public boolean isDesign1Enabled, isDesign1Configured, isGifAvailable8;
	public WebView webView;
	/**
	 * When this is non-null, the build*GuestFields methods add the external account code (userID),
	 * the external identifier and this token to the sign-in fields.
	 */
	public String userAccessToken;
	/**
	 * Passed as the integration argument to editExternalAccounts in AddExternalAccountTask.
	 */
	public String integrationId;

	/**
	 * Filled by webView.saveState once a page finishes loading, and stored with the matching
	 * third-party key; SignInTask resets it to an empty Bundle.
	 */
	public Bundle webViewState;
	public String primaryFontName, secondaryFontName,headerFontName;
	public Typeface primaryTypeface,headerTypeface;
	
	public String userID;
	public String userNamefield, userPasswordfield;
	/**
	 * Read and reset by SignInTask when the sign-in fails with a PxException.
	 */
	public Boolean showInvalidInputError = false;
	/**
	 * When true, the username field is treated as an email address and the six-character minimum
	 * in updateLoginButtonEnabled does not apply.
	 */
	public boolean isEmailAsUsername = false;
	/**
	 * Opened only to confirm that each font asset exists before Typeface.createFromAsset is
	 * called; a missing asset makes open throw.
	 */
	public InputStream primaryFontStream,headerFontStream,secondaryFontStream;
	/**
	 * Guards the onPageFinished callback set up in initWebView, so its delayed work runs only once
	 * per web view created there.
	 */
	public boolean pageLoaded = false;
	public Drawable backgroundDrawable = null;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the real display size through WindowManager; width and height feed the newWidth
		// and newHeight values computed below.
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		// Locks the inherited navigation drawer closed, so it cannot be swiped open on the login
		// screen.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; it is attached to frameLayout at index 0 further down.
		View contentView = inflater.inflate(R.layout.login_activity, null, false);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.new_register_primary_color)));

		btn_drawerIcon.setVisibility(View.GONE);
		((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);
		titleTextView.setText("Login");
		titleTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));

		customTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.new_register_primary_color));
		frameLayout.addView(contentView, 0);

		isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		boolean isSignRefrEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);

		ImageView loginImageView = (ImageView) findViewById(R.id.img_login);
		signUpTextView = (TextView) findViewById(R.id.donthave);
		usernameField = (EditText) findViewById(R.id.username);
		passwordField = (EditText) findViewById(R.id.password);
		forgotPasswordView = (TextView) findViewById(R.id.txt_forgot_password);
		final LinearLayout llEmailAndPwd = (LinearLayout) findViewById(R.id.llemailandpwd);
		passwordLayout = (LinearLayout) findViewById(R.id.llpassword);
		loginButton = (TextView) findViewById(R.id.txtLogin);
		try
		{
			// getIdentifier returns 0 when no drawable named login_screen_bg_img exists, and
			// getDrawable(0) then throws Resources.NotFoundException. The catch block falls back
			// to a plain background color.
			backgroundDrawable = getResources().getDrawable(getResources().getIdentifier("login_screen_bg_img", "drawable", getPackageName()));
			llEmailAndPwd.setBackgroundDrawable(backgroundDrawable);
		} catch (Resources.NotFoundException e) {
			llEmailAndPwd.setBackgroundColor(getResources().getColor(R.color.background_color));
		}

		// Both fields share one watcher. The call that follows sets the button state before the
		// user types anything.
		usernameField.addTextChangedListener(textWatcher);
		passwordField.addTextChangedListener(textWatcher);
		updateLoginButtonEnabled();

		// Set up signup TextView
		SpannableString string;
		SignUpSpan signUpSpan = new SignUpSpan(this);

		usernameField.setOnTouchListener(new UsernameTouchListener(this));

		passwordField.setOnTouchListener(new PasswordTouchListener(this));
		
		// Scale units for the layout: 1.53% of the screen width and 0.89% of the height,
		// truncated. For example, on 1080 x 1920 pixels newWidth = (int) 16.52 = 16 and newHeight
		// = (int) 17.09 = 17; every padding and margin below is a multiple of these.
		int newWidth = (int) (width * 0.0153);
		int newHeight = (int) (height * 0.0089);

		/*logo*/
		LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) loginImageView.getLayoutParams();

		loginImageView.setLayoutParams(imageParams);
		/*logo*/

		/*login button and its container*/
		LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams) llEmailAndPwd.getLayoutParams();	
		// On 1080 x 1920 this gives padding of 32 px on the left and right, 34 px on top and none
		// at the bottom.
		llEmailAndPwd.setPadding(newWidth * 2, newHeight * 2, newWidth * 2, 0);
		llEmailAndPwd.setLayoutParams(params11);
		/*login button and its container*/

		/*Don't have an account text*/
		LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) signUpTextView.getLayoutParams();
		signUpTextView.setPadding(newWidth, newHeight, 0, 0);
		signUpTextView.setLayoutParams(params8);
		
		// The color string must be one that Color.parseColor accepts, such as #RRGGBB; otherwise
		// parseColor throws IllegalArgumentException, which is not caught here. An empty string
		// falls back to the contrast colors chosen by isOloEnabled.
		String dontHaveAccountColor = getResources().getString(R.string.dont_have_an_account_color);
		if(!TextUtils.isEmpty(dontHaveAccountColor))
		{
			dontHaveAccountColor = "" + dontHaveAccountColor;
			int colorInt = Color.parseColor(dontHaveAccountColor);
			signUpTextView.setTextColor(colorInt);
		} else {
			if (isOloEnabled) {
				signUpTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));
			} else {
				signUpTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
			}
		}		

		/*Don't have an account text*/

		/*username edit text*/
		LinearLayout.LayoutParams params12 = (LinearLayout.LayoutParams) usernameField.getLayoutParams();

		usernameField.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
		// Top margin of eight height units, for example 8 x 17 = 136 px on a 1920-pixel-tall
		// screen, which separates the username field from the logo.
		params12.setMargins(0, newHeight * 8, 0, newHeight);
		usernameField.setLayoutParams(params12);
		/*username edit text*/

		/*password text*/
		LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) passwordLayout.getLayoutParams();
		
		params9.setMargins(0, newHeight * 2, 0, 0);
		passwordLayout.setPadding(0, newHeight, 0, 0);
		passwordLayout.setLayoutParams(params9);
		/*password text*/

		/*password edit text*/
		LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) passwordField.getLayoutParams();
		passwordField.setPadding(newWidth * 2, newHeight, 0, newHeight);
		
		params10.setMargins(0, newHeight, 0, 0);
		passwordField.setLayoutParams(params10);
		/*password edit text*/

		/*Forgot Password*/
		LinearLayout.LayoutParams params14 = (LinearLayout.LayoutParams) forgotPasswordView.getLayoutParams();

		forgotPasswordView.setPadding(newWidth, 0, newWidth, 0);
		forgotPasswordView.setLayoutParams(params14);
		/*Forgot Password*/

		/*Log In button*/
		 RelativeLayout.LayoutParams loginButtonParams = (RelativeLayout.LayoutParams) loginButton.getLayoutParams();

		 loginButtonParams.setMargins(0, newHeight* 2, 0, newHeight * 2);
		
		 loginButton.setPadding(newWidth, newHeight, newWidth, newHeight);
		 loginButton.setLayoutParams(loginButtonParams);
		/*Log In button*/

		String text = getString(R.string.don_t_have_a_garbanzo_account) + " " + getString(R.string.sign_up_login);
		int start = text.indexOf(getString(R.string.sign_up_login));
		int end = start + getString(R.string.sign_up_login).length();
		string = new SpannableString(text);
		string.setSpan(signUpSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		signUpTextView.setText(string);

		// A fully transparent highlight, so tapping the span leaves no colored flash.
		signUpTextView.setHighlightColor(0x00000000);

		// LinkMovementMethod is needed for spans in the text to receive taps; without it the
		// sign-up span would not react.
		signUpTextView.setMovementMethod(LinkMovementMethod.getInstance());

		forgotPasswordView.setOnClickListener(new ForgotPasswordClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));

		
		isEmailAsUsername = getResources().getBoolean(R.bool.is_email_as_username_enabled);
		// Outside email mode the button is forced enabled here, which overrides the state set by
		// updateLoginButtonEnabled above until the next text change runs the watcher again.
		if (isEmailAsUsername) {
			usernameField.setHint(getResources().getString(R.string.email_address_label));

		} else {
			loginButton.setEnabled(true);

			loginButton.setBackgroundResource(R.drawable.button_primary_color_bg);

		}

		// These capture the field text only at creation time; they do not follow later edits.
		userNamefield = usernameField.getText().toString();
		userPasswordfield = passwordField.getText().toString();
		Typeface face = Typeface.DEFAULT;
		passwordField.setTypeface(face);
		
		// The masking transformation is set after the typeface. applyTypefaces may later replace
		// the typeface once a custom font loads.
		passwordField.setTransformationMethod(new PasswordTransformationMethod());
		isGifAvailable8 = AppUtil.isGifAvaialble(this);
		isDesign1Configured = getResources().getBoolean(R.bool.is_design1_enabled);
		// One dialog instance, created here, is shown and dismissed by every task that uses the
		// GIF indicator.
		validSelectionDialog11 = AppUtil.showValidSelectionDialog(this);
		headerFontName = getString(R.string.header_font);
		primaryFontName = getResources().getString(R.string.primary_font);
		secondaryFontName = getResources().getString(R.string.secondary_font);
		AssetManager am1 = getResources().getAssets();
		// An empty name skips the font. A missing asset makes open throw; the exception is logged
		// and primaryTypeface stays null.
		if (!TextUtils.isEmpty(primaryFontName)) {
			try {
				 primaryFontStream = am1.open(primaryFontName);
				if (primaryFontStream != null) {
					primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
					// applyTypefaces runs after each font that loads, so it may run twice: once
					// for the primary font and once for the header font.
					applyTypefaces();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(secondaryFontName)) {
			try {
				 secondaryFontStream = am1.open(secondaryFontName);
				if (secondaryFontStream != null) {
					Typeface.createFromAsset(getAssets(), secondaryFontName);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// The header typeface reaches the login button and the title only when isOloEnabled is
		// true (see applyTypefaces).
		if (!TextUtils.isEmpty(headerFontName)) {
			try {
				headerFontStream = am1.open(headerFontName);
				if (headerFontStream != null) {
					headerTypeface = Typeface.createFromAsset(getAssets(), headerFontName);
					applyTypefaces();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	// Enable the Log in button if appropriate fields are filled
	public TextWatcher textWatcher = new TextWatcher() {
		// Runs after every edit in either field, so the button state always matches the current
		// text of both fields.
		@Override
		public void afterTextChanged(Editable s) {
			updateLoginButtonEnabled();

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	/**
	 * Disables the button when either field is empty, or when the username is shorter than six
	 * characters outside email mode. For example, "abcde" with password "pw" disables it and
	 * "abcdef" with "pw" enables it; in email mode "a@b" with "pw" enables it. The background
	 * drawable is switched together with the enabled state.
	 */
	public final void updateLoginButtonEnabled() {

		String username = usernameField.getText().toString();
		String password = passwordField.getText().toString();

		if (username.equals("") || password.equals("") || (username.length() < 6 && !isEmailAsUsername)) {

				loginButton.setEnabled(false);

				loginButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

		} else {	

				loginButton.setEnabled(true);

				loginButton.setBackgroundResource(R.drawable.button_primary_color_bg);

		}
	}

	public final void initWebView() {

		// Each call creates a new web view on the application context with JavaScript and DOM
		// storage on, replacing any previous one, and resets pageLoaded for it.
		webView = new WebView(this.getApplicationContext());

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		pageLoaded = false;
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);
				// onPageFinished can fire several times, for example across redirects; only the
				// first call for this web view schedules the work below, with the URL of that
				// first finished page.
				if (!pageLoaded) {
					pageLoaded = true;
					Handler handler = new Handler();
					// After a 2500 ms delay, this dismisses the loading indicator, saves the web
					// view state, marks the matching third-party key as SUCCESS together with that
					// state, and hides the soft keyboard.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							if (isDesign1Configured && isGifAvailable8) {
								validSelectionDialog11.dismiss();
							} else {
								if (progressDialog != null) {
									progressDialog.dismiss();
									progressDialog = null;
								}
							}
							webViewState = new Bundle();
							webView.saveState(webViewState);
							// A null model means no third-party key is registered for this URL,
							// and nothing is recorded.
							MultiThirdPartyKey model = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
							if (model != null) {
								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model, MultiThirdPartApiStatus.SUCCESS, webViewState);
							}
							// The keyboard is hidden only when some view has focus, because its
							// window token is needed.
							View view = getCurrentFocus();
							if (view != null) {
								InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							}
						}
					}, 2500);
				}
			}
		});
	}

	public boolean emailValidator(final String email) {
		Pattern pattern;
		Matcher matcher;
		final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$";
		pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(email);
		return matcher.matches();

	}

	// Build a object we can pass to signIn()
	public final GuestAuthenticationFields buildFormGuestFields() {
		// Username and password are read through AppUtil.getEditTextValue only when the username
		// field is non-empty. External account data is added only when userAccessToken is set, so
		// with neither the method returns an empty fields object.
		GuestAuthenticationFields fields = new GuestAuthenticationFields();

		if (usernameField.getText().toString().length() > 0) {
			fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
			fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
		}

		if (userAccessToken != null) {
			fields.setExternalAccountCode(userID);
			fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
			fields.setExternalAccessToken(userAccessToken);
		}
		return fields;
	}

	// Build a object we can pass to signIn()
	public final GuestAuthenticationFields buildSsoGuestFields() {
		// Builds the same fields, in the same steps, as buildFormGuestFields.
		GuestAuthenticationFields fields = new GuestAuthenticationFields();

		if (usernameField.getText().toString().length() > 0) {
			fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
			fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
		}

		if (userAccessToken != null) {
			fields.setExternalAccountCode(userID);
			fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
			fields.setExternalAccessToken(userAccessToken);
		}
		return fields;
	}
	
	
	/**
	 * The background result is the AccountInformation from signIn, the exception signIn threw, or
	 * null if the task was cancelled before signing in. onPostExecute tells these apart with
	 * instanceof checks.
	 */
	public class SignInTask extends AsyncTask<Void, Void, Object> {
		public final GuestAuthenticationFields guestFields;
		public String cardTemplateCode;

		/**
		 * Both constructors overwrite the static AppUtil.sPxAPI. Every later task in the chain
		 * (SSO, OLO, external accounts) calls whichever instance was set here.
		 */
		public SignInTask(GuestAuthenticationFields fields) {
			guestFields = fields;
			AppUtil.sPxAPI = AppUtil
					.makeJalvivioAPI(LoginActivity.this);
		}

		public SignInTask(JalvivioAPI api, GuestAuthenticationFields fields) {
			guestFields = fields;
			AppUtil.sPxAPI = api;
		}

		/**
		 * Exceptions are returned, not thrown, so that they reach onPostExecute on the UI thread.
		 * cardTemplateCode comes from onPreExecute and stays null when the stored server key
		 * matches none of the first three server URLs.
		 */
		public Object performSignIn() {
			try {
				return isCancelled() == false ? AppUtil.sPxAPI.signIn(
						LoginActivity.this, cardTemplateCode, guestFields)
						: null;
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		public Object doInBackground(Void... voids) {
			return performSignIn();
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			runningTask = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			String errorMessage = "";
			// The status is split on commas and then on colons, with quotes removed. For the shape
			// "status":"SUCCESS","a":"b","state":"TERMINATED", value[0] yields SUCCESS and the
			// third entry yields errorMessage = TERMINATED; for INVALID_STATUS the message comes
			// from the second entry. Fewer entries than that branch needs throws
			// ArrayIndexOutOfBoundsException.
			String status = AppUtil.sPxAPI.returnAccountStatus();

			if (status != null && status != "")
			{
				String value[] = status.split(",");

				if (value[0].split(":")[1].toString().replace("\"", "").toUpperCase().equals("INVALID_STATUS"))
				{
					errorMessage = value[1].split(":")[1].toString().replace("\"", "");
				} else if (value[0].split(":")[1].toString().replace("\"", "").toUpperCase().equals("SUCCESS"))
				{
					errorMessage = value[2].split(":")[1].toString().replace("\"", "");
				}

			}

			// This branch does not return. After it, the PxException subclass checks and the
			// general Exception branch below still run for the same result.
			if (result instanceof PxException)
			{
				String error = ((PxException) result).getResponse();
				// getResponse must not return null here, because contains is called on it
				// directly.
				boolean unknownEmailAddress = error.contains("authentication.no_matching_guests");
				// showInvalidInputError is a one-shot flag: it shows the invalid input toast once
				// and is then cleared. Otherwise, for an unknown email address only, the
				// reverse-enroll and plastic-card flags decide where to go. When both flags are
				// equal, no screen is started.
				if (showInvalidInputError) {
					AppUtil.showToast(LoginActivity.this,
							getResources().getString(R.string.invalid_user_input), false);
					// Reset the error trigger.
					showInvalidInputError = false;
				} else if (unknownEmailAddress) {
					if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)
							&& getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
						startActivity(new Intent(LoginActivity.this, AddCard.class));
					} else if (getResources().getBoolean(R.bool.is_reverse_enroll_enabled)
							&& !getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
						startActivity(new Intent(LoginActivity.this, Enroll.class));
					}
				}
			}

			// Each authentication method's required fields are shown through AppUtil.displayFields
			// before the toast, and the handling stops there.
			if (result instanceof PxInsufficientAuthInfoException) {
				PxInsufficientAuthInfoException e = (PxInsufficientAuthInfoException) result;

				List<AuthenticationMethod> methods = e
						.getAuthenticationMethods();

				if (methods != null) {
					for (AuthenticationMethod method : methods) {
						AppUtil.displayFields(LoginActivity.this,
								method.getRequiredFields());
						toString();
						String requiredFields = "Required Fields: "+ method.getRequiredFields();
					}

				}
				
				AppUtil.showToast(LoginActivity.this,
						getString(R.string.more_auth_fields_required), false);

				runningTask = null;
				return;
			}
			if (result instanceof PxInvalidInputsException) {

				AppUtil.showToast(LoginActivity.this,
						getResources().getString(R.string.invalid_user_input), false);

				runningTask = null;
				return;
			}
			// Handle any other type of exceptions generally
			if (result instanceof Exception) {

				// A TERMINATED or SUSPENDED status takes priority over the mapped exception
				// message; any other status message falls back to AppUtil.mapError.
				if (errorMessage != "") {
					if (errorMessage.toUpperCase().equals("TERMINATED"))
						AppUtil.showToast(LoginActivity.this, "Your account has been terminated", false);

					else if (errorMessage.toUpperCase().equals("SUSPENDED"))
						AppUtil.showToast(LoginActivity.this,
						"Your account has been suspended", false);

					else
						AppUtil.showToast(LoginActivity.this,
						AppUtil.mapError(LoginActivity.this,
								((Exception) result).getMessage()),
						false);
				} else if (!(result instanceof PxException)) {
					// A refused sign-in got its message in the PxException branch above.
					AppUtil.showToast(LoginActivity.this,
							AppUtil.mapError(LoginActivity.this, ((Exception) result).getMessage()), false);
				}

				runningTask = null;
				return;
			}

			// On a successful result the account state toast is only a notice: the flow continues
			// and still signs the user in.
			if (errorMessage != "") {
				if (errorMessage.toUpperCase().equals("TERMINATED"))
					AppUtil.showToast(LoginActivity.this,
							"Your account has been terminated", false);

				else if (errorMessage.toUpperCase().equals("SUSPENDED"))
					AppUtil.showToast(LoginActivity.this,
							"Your account has been suspended", false);
			}

			// Reached only when the result is not an Exception.
			AccountInformation ai = (AccountInformation) result;

			Resources res = getResources();

			// Clear the stored user profile values
			if (AppUtil.getStringToPrefs(
					getApplicationContext(), "user_AccessToken") != null) {
				// This runs only when a user_AccessToken preference exists, and sets eight stored
				// profile keys to null.
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"user_Email", null);
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"user_externalIdentifier", null);
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"user_FirstName", null);
				AppUtil.saveStringToPrefs(LoginActivity.this, "user_Name",
						null);
				AppUtil.saveStringToPrefs(LoginActivity.this, "user_Lastname",
						null);
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"user_Birthday", null);
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"user_Location", null);
				AppUtil.saveStringToPrefs(LoginActivity.this, "user_Address",
						null);
			}

			// When the fromfb flag is set, the external account is linked. openHomeAfterOlo later
			// resets the flag to false.
			if (AppUtil
					.getBoolToPrefs(getApplicationContext(), "fromfb")) {
				new AddExternalAccountTask().execute();
			}
			webViewState = new Bundle();
			// Mark the third party SSO sessions as in progress and request their auth grants
			if(res.getBoolean(R.bool.is_third_party_sso_enabled)){
				if(getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)){
					// The list has duplicates and nulls removed. The first pass marks every model
					// as PROGRESS under its logged-in URL, or its non-logged-in URL when the
					// logged-in one is empty. The second pass then starts one AuthGrantTask per
					// model, with the same URL choice.
					if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()){
						for(MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
							String logOutUrl = "";
							if(!TextUtils.isEmpty(model.getLoggedUrl())){
								logOutUrl = model.getLoggedUrl();
							}
							else{
								logOutUrl = model.getNonLoggedUrl();
							}
							MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(), logOutUrl, MultiThirdPartApiStatus.PROGRESS);
						}
						for(MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
							// These tasks are not stored in runningTask, but their callbacks still
							// reset it to null.
							new AuthGrantTask(model.getClientId(), model.getClientSecret(), !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl()).execute();
						}
					}
				}
			}
			
			// Uses the same guest fields as this sign-in. Its reference in runningTask may be
			// replaced by the OLO task below.
			if (res.getBoolean(R.bool.is_sso_configured))
				runningTask = new SsoSignInTask(guestFields).execute();
			
			// The OLO URLs are validated twice: here with false before requesting the auth grant
			// of a registered user (the grant chain ends on the home screen), and again below with
			// true before creating the web view for registered users.
			boolean oloChainStarted = false;
			if (ai.isRegistered() && res.getBoolean(R.bool.is_olo_configuration_enabled)) {
				if (AppUtil.validateOloUrl(LoginActivity.this, false, 
						getResources().getBoolean(R.bool.is_olo_configuration_enabled),
						getResources().getString(R.string.olo_loggedin_url),
						getResources().getString(R.string.olo_non_loggedin_url),
						getResources().getString(R.string.olo_redirect_uri),
						getResources().getString(R.string.olo_sso_client_id)))
				{
					webViewState = new Bundle();
					String oloClientId = getResources().getString(R.string.olo_sso_client_id);
					String oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
					runningTask = new OloAuthGrantTask(oloClientId, oloClientSecret).execute();
					oloChainStarted = true;
				}
			}
			// Unregistered accounts go to enrollment; the login screen is not finished in this
			// case.
			if (!ai.isRegistered()) {
				Intent intent = new Intent(LoginActivity.this,
						Enroll.class);
				startActivity(intent);
			} else {
				// Registered users get the printed-card and corporate check-in preferences cleared
				// before any navigation.
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"loc_printed_card_number", null);
				AppUtil.saveStringToPrefs(LoginActivity.this,
						"printed_card_number", null);
				AppUtil.saveStringToPrefs(LoginActivity.this, "corporate_checkin", null);
				if(res.getBoolean(R.bool.is_third_party_sso_enabled)){
					// If both third-party SSO and OLO are enabled, initWebView runs twice, and the
					// second web view replaces the first.
					initWebView();
				}
				if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil.validateOloUrl(LoginActivity.this, true,
							getResources().getBoolean(R.bool.is_olo_configuration_enabled),
							getResources().getString(R.string.olo_loggedin_url),
							getResources().getString(R.string.olo_non_loggedin_url),
							getResources().getString(R.string.olo_redirect_uri),
							getResources().getString(R.string.olo_sso_client_id)))
					{
						initWebView();
					}
				}
				// When the OLO grant chain started, navigation happens instead in its tasks,
				// after the OLO token arrives or the grant fails.
				if (!oloChainStarted) {
					openHomeAfterOlo();
				}
			}
			// runningTask is cleared here even when a task started above was just stored in it;
			// those tasks clear it again when they finish.
			runningTask = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// With no connection, the task cancels itself; onCancelled then runs instead of
			// onPostExecute.
			if (!AppUtil.isConnected(LoginActivity.this)) {
				AppUtil.showToast(LoginActivity.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.show();
			} else {
				if (progressDialog == null) {
					// Non-cancelable, so the user cannot dismiss the dialog while sign-in is
					// running.
					progressDialog = AppUtil.showProgressDialog(LoginActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.setCancelable(false);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
				}
			}

			// The stored server key, or the default resource, is compared with the first three
			// entries of server_url, and the template code at the same index is chosen. For
			// example, a key equal to serverUrlArray[1] gives templateCodesArray[1]; no match
			// leaves cardTemplateCode null.
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
			String serverKey = sharedPref.getString("server_key", getString(R.string.server_selection_default));
			String[] templateCodesArray = getResources().getStringArray(R.array.card_template_code);
			String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			if (serverKey.equals(serverUrlArray[0]))
				cardTemplateCode = templateCodesArray[0];
			else if (serverKey.equals(serverUrlArray[1]))
				cardTemplateCode = templateCodesArray[1];
			else if (serverKey.equals(serverUrlArray[2]))
				cardTemplateCode = templateCodesArray[2];
		}
	}

	/**
	 * Signs in again through signInSSO with the SSO client credentials. Its result is always null
	 * and any exception is swallowed, so the outcome is not reported on screen; afterwards it only
	 * clears the indicator and runningTask.
	 */
	public class SsoSignInTask extends AsyncTask<Void, Void, Void> {
		public GuestAuthenticationFields mFields;
		public String cardTemplateCode;

		public SsoSignInTask(GuestAuthenticationFields fields) {
			mFields = fields;
		}

		public Void performSsoSignIn() {
			Void result = null;
			try {

				String clientId = getString(R.string.sso_client_id);
				String clientSecret = getString(R.string.sso_client_secret);
				// Scope requested for the SSO token: read access to account and user data.
				String scope = "account_read user_read";

				AppUtil.sPxAPI.signInSSO(LoginActivity.this,
						cardTemplateCode, mFields, clientId, clientSecret,
						scope);

			} catch (Exception e) {
				toString();
			}

			return result;
		}

		@Override
		public Void doInBackground(Void... params) {
			return performSsoSignIn();
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				// Unlike the other tasks, this one dismisses the dialog only while it is still
				// showing.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			runningTask = null;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			runningTask = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(LoginActivity.this)) {
				AppUtil.showToast(LoginActivity.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(LoginActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}

			// Same server-key to template-code mapping as in SignInTask.onPreExecute.
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
			String serverKey = sharedPref.getString("server_key", getString(R.string.server_selection_default));
			String[] templateCodesArray = getResources().getStringArray(R.array.card_template_code);
			String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			if (serverKey.equals(serverUrlArray[0]))
				cardTemplateCode = templateCodesArray[0];
			else if (serverKey.equals(serverUrlArray[1]))
				cardTemplateCode = templateCodesArray[1];
			else if (serverKey.equals(serverUrlArray[2]))
				cardTemplateCode = templateCodesArray[2];
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen hides whichever loading indicator is in use; running tasks are not
		// cancelled here.
		if (isDesign1Configured && isGifAvailable8) {
			validSelectionDialog11.dismiss();
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
	}

	// Links the stored external user id to the account
	public class AddExternalAccountTask extends AsyncTask<Void, Void, Object> {

		/**
		 * A one-element list holding the account built in onPreExecute.
		 */
		public ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
		public ExternalAccount externalAccount = new ExternalAccount();

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			String externalAccountCode = null;
			try {
				// A missing user_ID preference makes toString throw; the exception is caught and
				// logged, and the account code stays null.
				externalAccountCode = AppUtil.getStringToPrefs(LoginActivity.this, "user_ID").toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			externalAccount.setAccountCode(externalAccountCode);
			externalAccount.setIntegration(getResources().getString(R.string.external_identifier));
			externalAccounts.add(externalAccount);

		}

		@Override
		public Object doInBackground(Void... params) {
			try {
				// Sends an "add" edit for the single external account under integrationId. Each
				// API exception is only logged, and the task always returns null.
				AppUtil.sPxAPI.editExternalAccounts(LoginActivity.this.getApplicationContext(), integrationId, "add",
						externalAccounts);
			} catch (PxException e) {
				e.printStackTrace();
			} catch (PxInsufficientTokenScopeException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (PxInvalidTokenException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
		}
	}

	public class OloAccessTokenTask extends AsyncTask<Void, Void, Object> {
		public String clientId;
		public String clientSecret;
		public String redirectUri;
		public String cardTemplateCode;
		public String oloAccessToken;
		public OloAccessTokenTask(String clientId, String clientSecret){
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			// The redirect URI comes from resources, while the client credentials come from the
			// caller.
			this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
		}
		/**
		 * Returns the token, a PxException as an object, or null when any other exception
		 * occurred.
		 */
		public Object requestOloAccessToken()
		{
			try {
				oloAccessToken = AppUtil.sPxAPI.oloSSOAccessToken(LoginActivity.this, clientId, clientSecret, redirectUri, cardTemplateCode);
			} catch(PxException e) {
				return e;
			} catch(Exception e) {
				toString();
			}
			return oloAccessToken;
		}

		@Override
		public Object doInBackground(Void... arg0) {
			return requestOloAccessToken();
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			runningTask = null;
		}

		@Override
		public void onPreExecute(){
			super.onPreExecute();
			if (!AppUtil.isConnected(LoginActivity.this)) {
				AppUtil.showToast(LoginActivity.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}

			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
			String serverKey = sharedPref.getString("server_key", getString(R.string.server_selection_default));
			String[] templateCodesArray = getResources().getStringArray(R.array.card_template_code);
			String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			if (serverKey.equals(serverUrlArray[0]))
				cardTemplateCode = templateCodesArray[0];
			else if (serverKey.equals(serverUrlArray[1]))
				cardTemplateCode = templateCodesArray[1];
			else if (serverKey.equals(serverUrlArray[2]))
				cardTemplateCode = templateCodesArray[2];
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			runningTask = null;
			if (result instanceof PxException) {
				AppUtil.showToast(LoginActivity.this, ((PxException)result).getMessage(), false);
			} else {
				if (oloAccessToken != null) {
					AppUtil.updateOloAccessToken(LoginActivity.this, oloAccessToken);
					if (webView == null) {
						initWebView();
					}
					Map<String, String> extraHeaders = new HashMap<String, String>();
					extraHeaders.put("X-Olo-ExternalToken", oloAccessToken);
					webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),extraHeaders);
				}
			}
			// Navigation happens in every case, including after an error toast.
			openHomeAfterOlo();
		}
	}

	public class OloAuthGrantTask extends AsyncTask<Void, Void, Object>{

		public String clientId;
		public String clientSecret;
		public JSONObject authGrantResponse = null;
		public OloAuthGrantTask(String clientId, String clientSecret){
			this.clientId = clientId;
			this.clientSecret = clientSecret;
		}
		@Override
		public Object doInBackground(Void... params) {
			try {
				// A PxException is returned as the result. Other exceptions are only logged, which
				// leaves authGrantResponse null.
				authGrantResponse = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
			} catch(Resources.NotFoundException e) {
				e.printStackTrace();
			} catch(PxException e) {
				return e;
			} catch(Exception e) {
				e.printStackTrace();
			}
			return authGrantResponse;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			runningTask = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			runningTask = null;
			// A failed grant shows the message and then also takes the else branch below, because
			// authGrantResponse is still null, so the user is sent on to the home screen.
			if (result instanceof PxException) {
				if (isDesign1Configured && isGifAvailable8) {
					validSelectionDialog11.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				AppUtil.showToast(LoginActivity.this, ((PxException)result).getMessage(), false);
			}
			if (authGrantResponse != null) {
				// The token task always gets the OLO client id and secret from resources, not the
				// values held by this task.
				runningTask = new OloAccessTokenTask(
						getResources().getString(R.string.olo_sso_client_id),
						getResources().getString(R.string.olo_sso_client_secret)).execute();
			} else {
				if (isDesign1Configured && isGifAvailable8) {
					validSelectionDialog11.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				openHomeAfterOlo();
			}
		}

		/**
		 * If this cancels itself for lack of a connection, onCancelled only clears the indicator
		 * and openHomeAfterOlo is not called. Since SignInTask skipped navigation when it started
		 * this chain, the user stays on the login screen.
		 */
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(LoginActivity.this)) {
				AppUtil.showToast(LoginActivity.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(LoginActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}
		}
	}

	/**
	 * Resets the fromfb flag. When the home screen is enabled, it starts the home screen, or
	 * Balance when neither OLO nor design 1 is on, and finishes this activity. When the home
	 * screen is disabled, it starts Balance and leaves the login screen on the back stack.
	 */
	public void openHomeAfterOlo() {
		AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
		if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
			if (isOloEnabled || isDesign1Enabled) {
				// An implicit intent whose action is the app's package name followed by
				// ".HomeActivity"; the two extras travel with it.
				Intent intent = new Intent(getPackageName() + ".HomeActivity");
				intent.putExtra("IsNeedToClearAdapterObject", true);
				intent.putExtra("clearStoreInfoCountDown", true);
				startActivity(intent);
			} else {
				startActivity(new Intent(LoginActivity.this, Balance.class));
			}
			finish();
		} else {
			startActivity(new Intent(LoginActivity.this, Balance.class));
		}
	}

	/**
	 * Loads every link the page opens inside the same web view and returns true, so navigation
	 * never leaves it.
	 */
	public class WebViewController extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Makes the forgot-password view clickable again each time the screen returns to the
		// foreground.
		forgotPasswordView.setClickable(true);
	}

	public class AuthGrantTask extends AsyncTask<Void, Void, Object>{

		public String clientId;
		public String clientSecret;
		public String grantUrl;
		public JSONObject authGrantResponse = null;
		/**
		 * The URL passed in is used first as a lookup key and then as a template for the grant.
		 */
		public AuthGrantTask(String clientId, String clientSecret, String loggedInReturnUrl){
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.grantUrl = loggedInReturnUrl;
		}
		@Override
		public Object doInBackground(Void... params) {
			try {
				authGrantResponse = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
			} catch(Resources.NotFoundException e) {
				e.printStackTrace();
			} catch(PxException e) {
				return e;
			} catch(Exception e) {
				e.printStackTrace();
			}
			return authGrantResponse;
		}

		/**
		 * Unlike the OLO tasks, this one leaves the loading indicator showing on cancel.
		 */
		@Override
		public void onCancelled() {
			super.onCancelled();
			runningTask = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			runningTask = null;
			if (result instanceof PxException) {
				if (isDesign1Configured && isGifAvailable8) {
					validSelectionDialog11.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				AppUtil.showToast(LoginActivity.this, ((PxException)result).getMessage(), false);
			}
			// A PxException result is also non-null, so after its toast the branch below still
			// runs. With no grant response, url becomes null and the template URL itself is
			// loaded.
			if (result != null) {
				Resources res = getResources();
				if (res.getBoolean(R.bool.is_third_party_sso_enabled) == true) {
					PxDatabase databaseHandler = new PxDatabase(getApplicationContext());
					String refreshToken = databaseHandler.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
					// The key is looked up by the template URL before the placeholder is replaced;
					// a lookup after replacement would use the resolved URL instead.
					MultiThirdPartyKey model = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(grantUrl);
					String url = grantUrl;
					if(url != null && authGrantResponse != null){
						try{
							// Replaces every "XXX", in any letter case, with the
							// authorizationGrant value from the response. For example, "a/b?g=xxx"
							// with grant "abc" becomes "a/b?g=abc". replaceAll treats "$" and "\"
							// in the grant specially.
							grantUrl = url.replaceAll("(?i)XXX", authGrantResponse.getString("authorizationGrant"));
						} catch(JSONException e){
							e.printStackTrace();
						}
					} else{
						url = null;
					}
					if(model != null){
						// The stored key now carries the resolved URL.
						MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(model, grantUrl);
					}
					// This web view uses WebViewController rather than initWebView's client, so
					// its loads skip pageLoaded and the state saving done there. It also replaces
					// the shared webView field.
					webView = new WebView(getApplicationContext());
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setDomStorageEnabled(true);
					webView.setWebViewClient(new WebViewController());
					webView.loadUrl(grantUrl);
					// Registered under the client id with the template URL, or with null when
					// there was no grant response.
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, url, webView);
					// With OLO enabled, the indicator stays up for the OLO tasks to dismiss.
					if (!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
						if (isDesign1Configured && isGifAvailable8) {
							validSelectionDialog11.dismiss();
						} else if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					}
				}
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(LoginActivity.this)) {
				AppUtil.showToast(LoginActivity.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Configured && isGifAvailable8) {
				validSelectionDialog11.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(LoginActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}
		}
	}

	public final void applyTypefaces() {
		// The primary typeface goes on the input fields and links. The login button and the title
		// use the header typeface only when isOloEnabled is true, and the primary one otherwise.
		usernameField.setTypeface(primaryTypeface);
		passwordField.setTypeface(primaryTypeface);

		signUpTextView.setTypeface(primaryTypeface);
		forgotPasswordView.setTypeface(primaryTypeface);
		if(isOloEnabled) {
			loginButton.setTypeface(headerTypeface);
			titleTextView.setTypeface(headerTypeface);
		}
		else{
			loginButton.setTypeface(primaryTypeface);
			titleTextView.setTypeface(primaryTypeface);
		}
	}

}
