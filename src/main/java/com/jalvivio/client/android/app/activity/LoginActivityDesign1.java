/*
 * Collects a username or email and a password, checks them, and signs the guest in through the
 * shared AppUtil.sPxAPI on a background SignInTask. On success, SignInTask's onPostExecute starts
 * follow-up work: linking an external account, preloading third-party SSO pages through
 * ThirdPartyAuthTask, an SSO sign-in, and an OLO chain in which OloAuthGrantTask starts
 * OloTokenTask, which loads a WebView and then opens the home screen. The sign-in, SSO, OLO and
 * third-party tasks share one dialog (validSelectionDialog12 or progressDialog, chosen by
 * isDesign1Enabled and isGifAvailable9) and the currentTask8 slot. Layout spacing is scaled from
 * the screen's pixel size, and fonts are loaded from assets named in string resources.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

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
 * Hosts the login form inside the content frame inherited from DrawerActivity, with the drawer
 * locked shut. Most fields are public and are read or written by the inner task classes, whose
 * onPreExecute and onPostExecute callbacks run on this activity's main thread.
 */
public class LoginActivityDesign1 extends DrawerActivity {
    /**
     * Read from R.bool.is_design1_enabled; together with isOloEnabled it picks HomeActivity over
     * Balance when navigating home.
     */
    public boolean isDesign1;
    public EditText usernameEditText;
    public LinearLayout passwordLinearLayout;
    public EditText passwordEditText;
    public TextView forgotPasswordTextView;
    public RelativeLayout bottomSignUpRelativeLayout;
    public TextView signupTextView;
    public TextView loginTextView;
    public Dialog validSelectionDialog12;
    /**
     * When true the username field takes an email: the hint changes, refreshLoginButton skips its
     * six-character minimum, and inputValidator checks the address with emailValidator.
     */
    public boolean emailAsUsername = false;
    public TextView dontHaveAccountTextView;
    /**
     * Starts false; the delayed runnable in setupWebView sets it true after hiding the keyboard,
     * and inputValidator only tries to hide the keyboard while it is still false.
     */
    public boolean keyboardHidden;
    /**
     * When true, the next authentication.no_matching_guests response shows the invalid_user_input
     * toast instead of opening AddCard or Enroll, and the flag is reset to false.
     */
    public Boolean invalidUserInputShown = false;
    public String header_font;
    public String primary_font;
    public String secondary_font;
    /**
     * The three streams are opened only to prove the font asset exists before
     * Typeface.createFromAsset reads it again by name.
     */
    public InputStream primary_font_stream;
    public InputStream secondary_font_stream;
    public InputStream header_font_stream;
    /**
     * Read from the same resource as isDesign1; combined with isGifAvailable9 it decides whether
     * tasks show validSelectionDialog12 or create progressDialog.
     */
    public boolean isDesign1Enabled;
    /**
     * Screen size in raw pixels, captured in onCreate and used to derive the xdpi and ydpi spacing
     * units.
     */
    public int screenWidth;
    public int screenHeight;
    public Typeface textView_font;
    public Typeface secondaryfont;
    public Typeface headerfont;
    public boolean isGifAvailable9;
    /**
     * Shared by the sign-in, SSO, OLO and third-party tasks: onPreExecute only creates one when it
     * is null, and whichever callback finishes first dismisses it and sets it back to null.
     */
    public ProgressDialog progressDialog;
    public LinearLayout loginScreenParentLayout;
    public String userID;
    public WebView webView;
    public Bundle webviewstate;
    /**
     * Guards setupWebView's onPageFinished so the delayed cleanup is scheduled once per WebView,
     * even when onPageFinished fires more than once.
     */
    public boolean pageFinished = false;
    /**
     * Holds the last sign-in, SSO or OLO task started; their onCancelled and onPostExecute
     * callbacks set it back to null.
     */
    public AsyncTask<?, ?, ?> currentTask8;
    public String titleText;
    /**
     * When non-null, createGuestFields adds userID, the external_identifier string and this token
     * as external account fields.
     */
    public String userAccessToken;
    /**
     * Passed as the integration argument to editExternalAccounts in AddExternalAccountTask.
     */
    public String integrationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Metrics come from the default display in raw pixels; they feed the xdpi and ydpi units
        // computed further down.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // keep the drawer locked closed
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Inflates the login layout without a parent and inserts it at index 0 of the inherited
        // frameLayout, so the findViewById calls below find its views in this window.
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View draweActContentView = inflater.inflate(R.layout.login_activity_design1, null,
                false);
        frameLayout.addView(draweActContentView, 0);
        // getActionBar() returns null when the theme has no action bar, so the transparent
        // background is only set when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromLoginScreen", true);

        // The title follows the stored SignInSignUp choice; fingerprint gets a literal English
        // title, and any other value leaves titleText null.
        if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("email")) {
            titleText = getResources().getString(R.string.login_with_email_title_design1);
        } else if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("facebook")) {
            titleText = getResources().getString(R.string.login_with_facebook_title_design1);
        } else if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("fingerprint")) {
            titleText = "Login with FingerPrint";
        }

        titleTextView.setText(titleText);
        btn_drawerIcon.setVisibility(View.GONE);
        isDesign1 = getResources().getBoolean(R.bool.is_design1_enabled);
        usernameEditText = (EditText) draweActContentView.findViewById(R.id.usernameEditText);
        passwordLinearLayout = (LinearLayout) findViewById(R.id.passwordLinearLayout);
        passwordEditText = (EditText) findViewById(R.id.passwordEditText);
        forgotPasswordTextView = (TextView) findViewById(R.id.forgotPasswordTextView);
        bottomSignUpRelativeLayout = (RelativeLayout) findViewById(R.id.bottomSignUpTextRelativeLayout);
        loginTextView = (TextView) findViewById(R.id.loginTextView);
        dontHaveAccountTextView = (TextView) findViewById(R.id.dontHaveAccountTextView);
        // A non-empty dont_have_an_account_color string is parsed with Color.parseColor, for
        // example "#336699", and applied to the label; an empty string keeps the layout's color.
        String dhaats = getResources().getString(R.string.dont_have_an_account_color);
        if (!TextUtils.isEmpty(dhaats)) {
            int PrimaryColor = Color.parseColor(dhaats);
            dontHaveAccountTextView.setTextColor(PrimaryColor);
        }
        signupTextView = (TextView) findViewById(R.id.signupTextView);
        loginScreenParentLayout = (LinearLayout) findViewById(R.id.loginScreenParentLayout);
        isGifAvailable9 = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created once here and reused; tasks show and dismiss it instead of progressDialog when
        // isDesign1Enabled and isGifAvailable9 are both true.
        validSelectionDialog12 = AppUtil.showValidSelectionDialog(this);
        // Facebook logins hide the bottom sign-up row; every other SignInSignUp value shows it.
        if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("facebook")) {
            bottomSignUpRelativeLayout.setVisibility(View.GONE);
        } else {
            bottomSignUpRelativeLayout.setVisibility(View.VISIBLE);
        }
        // Spacing units scale with the screen: a 1080 x 1920 pixel display gives xdpi = (int)
        // 16.52 = 16 and ydpi = (int) 17.09 = 17, so the username field's top margin below becomes
        // 14 * 17 = 238 pixels.
        int xdpi = (int) (screenWidth * .0153);
        int ydpi = (int) (screenHeight * .0089);
        // Each block edits the view's existing LayoutParams and sets them back; the casts depend
        // on the parent types in login_activity_design1, LinearLayout here and RelativeLayout for
        // signupTextView.
        LinearLayout.LayoutParams usernameEditTextParams = (LinearLayout.LayoutParams) usernameEditText.getLayoutParams();
        usernameEditText.setPadding(xdpi * 2, ydpi * 2, 0, ydpi * 2);
        usernameEditTextParams.setMargins(xdpi * 4, ydpi * 14, xdpi * 4, ydpi);
        usernameEditText.setLayoutParams(usernameEditTextParams);

        LinearLayout.LayoutParams passwordLinearLayoutParams = (LinearLayout.LayoutParams) passwordLinearLayout.getLayoutParams();
        passwordLinearLayoutParams.setMargins(xdpi * 4, ydpi * 2, xdpi * 4, 0);
        passwordLinearLayout.setPadding(0, ydpi, 0, 0);
        passwordLinearLayout.setLayoutParams(passwordLinearLayoutParams);

        LinearLayout.LayoutParams passwordEditTextParams = (LinearLayout.LayoutParams) passwordEditText.getLayoutParams();
        passwordEditText.setPadding(xdpi * 2, ydpi, 0, ydpi);
        passwordEditTextParams.setMargins(0, ydpi, 0, 0);
        passwordEditText.setLayoutParams(passwordEditTextParams);

        LinearLayout.LayoutParams forgotPasswordTextViewParams = (LinearLayout.LayoutParams) forgotPasswordTextView.getLayoutParams();
        forgotPasswordTextView.setPadding(xdpi, 0, xdpi * 2, 0);
        forgotPasswordTextView.setLayoutParams(forgotPasswordTextViewParams);

        LinearLayout.LayoutParams bottomSignUpRelativeLayoutParams = (LinearLayout.LayoutParams) bottomSignUpRelativeLayout.getLayoutParams();
        bottomSignUpRelativeLayoutParams.setMargins(0, 0, 0, ydpi * 3);
        bottomSignUpRelativeLayout.setLayoutParams(bottomSignUpRelativeLayoutParams);

        LinearLayout.LayoutParams loginTextViewParams = (LinearLayout.LayoutParams) loginTextView.getLayoutParams();
        loginTextViewParams.setMargins(xdpi * 4, 0, xdpi * 4, ydpi * 3);
        // The login button's height is fixed at eight ydpi units, 136 pixels when ydpi is 17.
        loginTextViewParams.height = ydpi * 8;
        loginTextView.setPadding(xdpi, ydpi, xdpi, ydpi);
        loginTextView.setLayoutParams(loginTextViewParams);

        RelativeLayout.LayoutParams signupTextViewParams = (RelativeLayout.LayoutParams) signupTextView.getLayoutParams();
        signupTextViewParams.setMargins(xdpi, 0, 0, 0);
        signupTextView.setLayoutParams(signupTextViewParams);
        // Both fields share one watcher, so any edit in either re-runs refreshLoginButton; the
        // direct call after it sets the button state for the text present now.
        usernameEditText.addTextChangedListener(inputTextWatcher);
        passwordEditText.addTextChangedListener(inputTextWatcher);
        refreshLoginButton();
        loginScreenParentLayout.setVisibility(View.VISIBLE);

        // In username mode the else branch enables the login button directly, overriding the
        // disabled state refreshLoginButton just set for empty fields until the first edit
        // re-evaluates it; inputValidator still rejects empty input.
        emailAsUsername = getResources().getBoolean(R.bool.is_email_as_username_enabled);
        if (emailAsUsername) {
            usernameEditText.setHint(getResources().getString(R.string.email_address_label));
        } else {
            loginTextView.setEnabled(true);
            loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        }

        // The password field is masked with PasswordTransformationMethod on the default typeface;
        // applySecondaryTypeface may replace that typeface later in this method.
        passwordEditText.setTypeface(Typeface.DEFAULT);
        passwordEditText.setTransformationMethod(new android.text.method.PasswordTransformationMethod());
        header_font = getString(R.string.header_font);
        primary_font = getResources().getString(R.string.primary_font);
        secondary_font = getResources().getString(R.string.secondary_font);
        // Each font name is optional: an empty string skips it, and a missing asset makes open
        // throw, which is printed and leaves that Typeface null.
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(primary_font)) {
            try {
                primary_font_stream = assetManager.open(primary_font);
                if (primary_font_stream != null) {
                    textView_font = Typeface.createFromAsset(getAssets(), primary_font);
                    // applyHeaderTypeface runs here and again after the header font loads; with
                    // isOloEnabled false both calls apply textView_font, otherwise headerfont, to
                    // loginTextView and titleTextView.
                    applyHeaderTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondary_font)) {
            try {
                secondary_font_stream = assetManager.open(secondary_font);
                if (secondary_font_stream != null) {
                    secondaryfont = Typeface.createFromAsset(getAssets(), secondary_font);
                    applySecondaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(header_font)) {
            try {
                header_font_stream = assetManager.open(header_font);
                if (header_font_stream != null) {
                    headerfont = Typeface.createFromAsset(getAssets(), header_font);
                    applyHeaderTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The sign-up link opens AddCard.
        signupTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(LoginActivityDesign1.this, AddCard.class);
                startActivity(intent);
            }
        });
        // The login button only triggers inputValidator, which decides whether SignInTask starts.
        loginTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                inputValidator();
            }
        });
        forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The link is made unclickable before ForgotPasswordActivityDesign1 starts, and
                // onResume makes it clickable again; the typed username travels in the "username"
                // extra.
                forgotPasswordTextView.setClickable(false);
                Intent intent = new Intent(LoginActivityDesign1.this, ForgotPasswordActivityDesign1.class);
                intent.putExtra("username", usernameEditText.getText().toString());
                startActivity(intent);
            }
        });

    }

    // You can then create a text watcher to watch for changes as the user is typing into the username or password fields...
    public TextWatcher inputTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            // this will allow us to change the color of the login text view
            refreshLoginButton();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Disables the login button with the low-contrast background when either field is empty or, in
     * username mode, the username is shorter than six characters: "abcde" with any password stays
     * disabled, "abcdef" enables it. In email mode only emptiness is checked here; inputValidator
     * checks the address format.
     */
    public final void refreshLoginButton() {
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        if (username.equals("") || password.equals("") || (!emailAsUsername && username.length() < 6)) {
            loginTextView.setEnabled(false);
            loginTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
        } else {
            loginTextView.setEnabled(true);
            loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        }
    }

    /**
     * Builds a new WebView with JavaScript and DOM storage, replacing any previous one and
     * resetting pageFinished; it loads nothing itself, and OloTokenTask later calls loadUrl on it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        pageFinished = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the first onPageFinished for this WebView schedules the cleanup.
                if (!pageFinished) {
                    pageFinished = true;
                    // new Handler() binds to the main looper, since WebViewClient callbacks run
                    // there. After 2500 ms it dismisses whichever dialog is in use, saves the
                    // WebView state into a new webviewstate bundle, and hides the soft keyboard
                    // once, setting keyboardHidden so later page loads and logins skip that step.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (isDesign1Enabled && isGifAvailable9) {
                                validSelectionDialog12.dismiss();
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }
                            webviewstate = new Bundle();
                            webView.saveState(webviewstate);
                            if (!keyboardHidden) {
                                View view = getCurrentFocus();
                                if (view != null) {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (inputManager != null)
                                        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                                keyboardHidden = true;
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
     * Checks the form and starts SignInTask. It first hides the soft keyboard from the focused
     * view unless keyboardHidden is set. Online, the checks run in order and stop at the first
     * failure: empty username, malformed email in email mode, then empty password, each with its
     * own toast. Offline, a stored "fromfb" flag suppresses the no-connection toast; otherwise
     * that toast is shown.
     */
    private void inputValidator() {
        if (!keyboardHidden) {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        if (AppUtil.isConnected(this)) {
            // An empty username shows username_invalid in username mode, whatever is_tier holds,
            // and email_unregistered in email mode.
            if (usernameEditText.getText().toString().length() <= 0) {
                if (!emailAsUsername) {
                    if (!getResources().getBoolean(R.bool.is_tier)) {
                        AppUtil.showToast(LoginActivityDesign1.this, getString(R.string.username_invalid), true);
                    } else {
                        AppUtil.showToast(LoginActivityDesign1.this, getString(R.string.username_invalid), true);
                    }
                } else {
                    AppUtil.showToast(LoginActivityDesign1.this, getString(R.string.email_unregistered), true);
                }
            } else if (emailAsUsername && emailValidator(usernameEditText.getText().toString()) == false) {
                AppUtil.showToast(LoginActivityDesign1.this, getString(R.string.email_unregistered), true);
            } else if (AppUtil.getEditTextValue(this, R.id.passwordEditText) == null || AppUtil.getEditTextValue(this, R.id.passwordEditText).equals("")) {
                Activity activity = LoginActivityDesign1.this;
                AppUtil.showToast(activity, activity.getString(R.string.password_invalid), true);
            } else {
                // The started task is kept in currentTask8 so its callbacks and the follow-up
                // tasks can clear it.
                GuestAuthenticationFields guestFields = createGuestFields();
                currentTask8 = new SignInTask(guestFields).execute();
            }
        } else if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
        } else {
            AppUtil.showToast(this, getString(R.string.no_internet_connection), true);
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Username and password are set only when the username field is non-empty, and the external
     * account code, identifier and token only when userAccessToken is non-null; with neither, an
     * empty GuestAuthenticationFields comes back.
     */
    public final GuestAuthenticationFields createGuestFields() {
        GuestAuthenticationFields guestFields = new GuestAuthenticationFields();
        if (usernameEditText.getText().toString().length() > 0) {
            guestFields.setUsername(AppUtil.getEditTextValue(this, R.id.usernameEditText));
            guestFields.setPassword(AppUtil.getEditTextValue(this, R.id.passwordEditText));
        }
        if (userAccessToken != null) {
            guestFields.setExternalAccountCode(userID);
            guestFields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            guestFields.setExternalAccessToken(userAccessToken);
        }
        return guestFields;
    }

    /**
     * Runs signIn off the main thread and turns its outcome into UI. Exceptions are returned
     * rather than thrown, so onPostExecute can branch on the result's type; a successful result
     * starts the follow-up tasks and navigation.
     */
    @SuppressLint("StaticFieldLeak")
    public class SignInTask extends AsyncTask<Void, Void, Object> {
        public final GuestAuthenticationFields guestFields;
        /**
         * Chosen in onPreExecute from the selected server; stays null when the server matches none
         * of the first three server_url entries.
         */
        public String cardTemplateCode;

        /**
         * Builds a new API with AppUtil.makeJalvivioAPI and stores it in the static
         * AppUtil.sPxAPI, which every other task in this class then calls.
         */
        public SignInTask(GuestAuthenticationFields guestaunthfields) {
            this.guestFields = guestaunthfields;
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(LoginActivityDesign1.this);
        }

        /**
         * Installs the given API in AppUtil.sPxAPI instead of building one.
         */
        public SignInTask(JalvivioAPI api, GuestAuthenticationFields guestaunthfields) {
            this.guestFields = guestaunthfields;
            AppUtil.sPxAPI = api;
        }

        /**
         * Runs instead of onPostExecute after cancel(true), including the no-network cancel in
         * onPreExecute, so it releases the dialog and currentTask8 itself.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask8 = null;
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {
                // A cancelled task returns null without calling the server.
                if (!this.isCancelled()) {

                    // Sign in with the card template code and the guest's fields.
                    // Failures come back as exceptions, handled in onPostExecute.
                    return AppUtil.sPxAPI.signIn(LoginActivityDesign1.this, cardTemplateCode, guestFields);
                }
                return null;
            } catch (PxException e) { // Jalvivio Exceptions are returned to the client for bad server requests. Error messages will
                // reside in getMessage method of PxException.
                return e;
            } catch (Exception e) { // Other internal system errors will get handled with the "normal" Exception object
                // Non-Jalvivio exceptions are also returned instead of thrown, so onPostExecute
                // sees every failure as an Exception object.
                return e;
            }
        }

        /**
         * Dismisses the dialog, reads the account status the API kept from its last call, then
         * handles in order: PxException response texts, the specific exception types, any other
         * exception, and finally success. Success updates preferences, starts the follow-up tasks
         * and navigates.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Get the status and string for the status code if any.
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // The status string is split by position on commas and colons: for
            // "status":"SUCCESS","code":"x","accountStatus":"SUSPENDED" the first pair's value
            // SUCCESS selects the third pair, giving SUSPENDED; INVALID_STATUS selects the second
            // pair instead. Any other first value leaves account_status empty.
            String status = AppUtil.sPxAPI.returnAccountStatus();
            String account_status = "";
            if (status != null && !status.equals("")) {
                String status_value = status.split(",")[0].split(":")[1].replace("\"", "");
                if (status_value.toUpperCase().equals("INVALID_STATUS")) {
                    account_status = status.split(",")[1].split(":")[1].replace("\"", "");
                } else if (status_value.toUpperCase().equals("SUCCESS")) {
                    account_status = status.split(",")[2].split(":")[1].replace("\"", "");
                }
            }

            if (result instanceof PxException) {
                String response = ((PxException) result).getResponse();
                if (response != null) {
                    // A no_matching_guests response opens AddCard when reverse enroll is off,
                    // Enroll when reverse enroll is on and plastic cards are off, and nothing when
                    // both are on.
                    if (((PxException) result).getResponse().contains("authentication.no_matching_guests")) {
                        if (invalidUserInputShown) {
                            AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
                            invalidUserInputShown = false;
                        } else {
                            if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                                Intent addCardIntent = new Intent(LoginActivityDesign1.this, AddCard.class);
                                startActivity(addCardIntent);
                            } else {
                                if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                                    Intent enrollIntent = new Intent(LoginActivityDesign1.this, Enroll.class);
                                    startActivity(enrollIntent);
                                }
                            }
                        }
                    } else if (response.contains("errorMessage")) {
                        // A response with a non-empty errorMessage JSON field is shown as a toast
                        // and ends the callback early, skipping the type checks below; an
                        // unparsable body is printed and handling continues.
                        try {
                            JSONObject errorResp = new JSONObject(response);
                            String errorMessage = errorResp.optString("errorMessage", "");
                            if (!TextUtils.isEmpty(errorMessage)) {
                                AppUtil.showToast(LoginActivityDesign1.this, errorMessage, false);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Each authentication method's required fields go to AppUtil.displayFields, followed
            // by a single more_auth_fields_required toast.
            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authenticationMethodList = ((PxInsufficientAuthInfoException) result).getAuthenticationMethods();
                if (authenticationMethodList != null) {
                    for (AuthenticationMethod authenticationMethod : authenticationMethodList) {
                        AppUtil.displayFields(LoginActivityDesign1.this, authenticationMethod.getRequiredFields());
                    }
                }
                AppUtil.showToast(LoginActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
            } else if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
            } else if (result instanceof Exception) {
                // For generic failures, a parsed account status picks the toast. A failure without
                // a status shows the AppUtil.mapError message.
                if (!account_status.equals("")) {
                    switch (account_status.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(LoginActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(LoginActivityDesign1.this, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(LoginActivityDesign1.this, AppUtil.mapError(LoginActivityDesign1.this, ((Exception) result).getMessage()), false);
                            break;
                    }
                } else {
                    AppUtil.showToast(LoginActivityDesign1.this, AppUtil.mapError(LoginActivityDesign1.this, ((Exception) result).getMessage()), false);
                }
            } else {
                // On success a TERMINATED or SUSPENDED status still gets its toast, but login
                // continues below.
                if (!account_status.equals("")) {
                    if (account_status.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(LoginActivityDesign1.this, "Your account has been terminated", false);
                    } else if (account_status.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(LoginActivityDesign1.this, "Your account has been suspended", false);
                    }
                }
                // A successful sign in returns the account information.
                AccountInformation accountInformation = (AccountInformation) result;
                Resources resources = getResources();
                // For Facebook or email logins both fingerprint flags are cleared, and
                // isFingerPrintEnable is set again only when the API returns a
                // FingerPrintAuthetication record.
                if (AppUtil.getStringToPrefs(LoginActivityDesign1.this, "SignInSignUp").equalsIgnoreCase("facebook") || AppUtil.getStringToPrefs(LoginActivityDesign1.this, "SignInSignUp").equalsIgnoreCase("email")) {
                    AppUtil.saveBoolToPrefs(LoginActivityDesign1.this, "isEnableFingerPrint", false);
                    AppUtil.saveBoolToPrefs(LoginActivityDesign1.this, "isFingerPrintEnable", false);
                    FingerPrintAuthetication authenticate = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
                    if (authenticate != null) {
                        AppUtil.saveBoolToPrefs(LoginActivityDesign1.this, "isFingerPrintEnable", true);
                    }
                }
                // When a user_AccessToken preference exists, the stored user profile preferences
                // are cleared by writing null.
                String access_Token = AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken");
                if (access_Token != null) {
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Email", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_externalIdentifier", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_FirstName", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Name", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Lastname", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Birthday", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Location", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Address", null);
                }
                // A "fromfb" flag starts AddExternalAccountTask to link the external account.
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
                    AddExternalAccountTask addExternalAccountTask = new AddExternalAccountTask();
                    addExternalAccountTask.execute();
                }
                webviewstate = new Bundle();
                // isPreloadEnabled is only read when third-party SSO is on, so it stays false
                // otherwise.
                boolean isTpSSOEnabled = false, isPreloadEnabled = false;
                isTpSSOEnabled = resources.getBoolean(R.bool.is_third_party_sso_enabled);
                if (isTpSSOEnabled) {
                    isPreloadEnabled = resources.getBoolean(R.bool.is_thirdparty_sso_preload_enabled);
                }

                // Preloads third-party SSO pages. Each de-duplicated model is first marked
                // PROGRESS using its logged-in URL, or its non-logged-in URL when the logged-in
                // one is empty. The second loop then starts one auth task per de-duplicated model
                // with the same URL.
                if (isTpSSOEnabled && isPreloadEnabled && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String callLoggedInUrl = !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(), callLoggedInUrl, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        new ThirdPartyAuthTask(model.getClientId(), model.getClientSecret(), !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl()).execute();
                    }
                }

                // With SSO configured, SsoSignInTask reuses this task's guestFields and replaces
                // currentTask8, which the OLO block may overwrite and the last line of this method
                // clears.
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    currentTask8 = new SsoSignInTask(guestFields).execute();
                }
                boolean oloChainStarted = false;
                if (accountInformation.isRegistered() && resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // The OLO URLs are validated with the non-logged-in flag (false) to start the
                    // auth grant chain, for a registered card only, as the chain ends on the home
                    // screen. The registered-card branch below validates again with true.
                    if (AppUtil.validateOloUrl(LoginActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        webviewstate = new Bundle();
                        String oloClientId = getResources().getString(R.string.olo_sso_client_id);
                        String oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        currentTask8 = new OloAuthGrantTask(oloClientId, oloClientSecret).execute();
                        oloChainStarted = true;
                    }
                }
                // An unregistered card goes to Enroll without finishing this screen.
                if (!accountInformation.isRegistered()) { // The card was not registered in the system
                    Intent intent1 = new Intent(LoginActivityDesign1.this, Enroll.class);
                    startActivity(intent1);
                } else { // The card is registered
                    // A registered card clears the stored printed-card and corporate check-in
                    // preferences, then prepares a WebView when third-party SSO is on or when the
                    // OLO URLs validate with the logged-in flag; each setupWebView call replaces
                    // webView.
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "corporate_checkin", null);
                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        setupWebView();
                    }
                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(LoginActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                                getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                                getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                            setupWebView();
                        }
                    }
                    // When the OLO chain was not started, navigation happens here. When it was,
                    // the OLO tasks navigate after the token exchange instead, so the home screen
                    // opens only once.
                    if (!oloChainStarted) {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                            Intent intent1;
                            // HomeActivity is started by an implicit action built from the package
                            // name, with extras asking it to clear its adapter object and store
                            // info countdown; otherwise Balance opens. Only the
                            // is_home_screen_enabled path calls finish, so with it off Balance
                            // opens on top of the login screen.
                            if (isOloEnabled || isDesign1) {
                                intent1 = new Intent(getPackageName() + ".HomeActivity");
                                intent1.putExtra("IsNeedToClearAdapterObject", true);
                                intent1.putExtra("clearStoreInfoCountDown", true);
                            } else {
                                intent1 = new Intent(LoginActivityDesign1.this, Balance.class);
                            }
                            startActivity(intent1);
                            finish();
                        } else {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                            Intent intent1 = new Intent(LoginActivityDesign1.this, Balance.class);
                            startActivity(intent1);
                        }
                    }
                }
            }
            // This runs after the SSO and OLO tasks above were stored in currentTask8, so the slot
            // is null while they run; their own callbacks clear it again.
            currentTask8 = null;
        }

        /**
         * Checks connectivity first; with none it toasts and cancels, so doInBackground is skipped
         * and onCancelled runs. Otherwise it shows the dialog and picks cardTemplateCode.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            boolean isNetwork = AppUtil.isConnected(LoginActivityDesign1.this);
            if (!isNetwork) {
                AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(LoginActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
                // The server_key preference, defaulting to server_selection_default, is compared
                // with the first three server_url entries, and the card_template_code at the
                // matching index is used; a stored value equal to server_url[1] gives
                // card_template_code[1]. Both arrays need an entry at every index read.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this);
                String serverInUse = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrls = getResources().getStringArray(R.array.server_url);
                if (serverInUse.equals(serverUrls[0])) {
                    cardTemplateCode = cardTemplateCodes[0];
                } else if (serverInUse.equals(serverUrls[1])) {
                    cardTemplateCode = cardTemplateCodes[1];
                } else if (serverInUse.equals(serverUrls[2])) {
                    cardTemplateCode = cardTemplateCodes[2];
                } else {
                    // No match leaves cardTemplateCode null for the signIn call.
                    return;
                }
            }
        }
    }

    /**
     * Signs in through SSO with the sso client id and secret and the fixed scope "account_read
     * user_read". It shows and dismisses the shared dialog and has no other visible result, since
     * any exception is caught and dropped.
     */
    @SuppressLint("StaticFieldLeak")
    public class SsoSignInTask extends AsyncTask<Void, Void, Void> {
        public GuestAuthenticationFields mFields;
        /**
         * Set in onPreExecute by the same server matching as SignInTask.
         */
        public String cardTemplateCode;

        public SsoSignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Sign in through SSO with the server; failures are ignored.
                AppUtil.sPxAPI.signInSSO(LoginActivityDesign1.this, cardTemplateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                e.toString();

            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask8 = null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Unlike onCancelled, progressDialog is dismissed and cleared here only while it is
            // showing.
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask8 = null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            boolean isNetwork = AppUtil.isConnected(LoginActivityDesign1.this);
            if (!isNetwork) {
                AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(LoginActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
                // pick the card template code for the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this);
                String serverInUse = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrls = getResources().getStringArray(R.array.server_url);
                if (serverInUse.equals(serverUrls[0])) {
                    cardTemplateCode = cardTemplateCodes[0];
                } else if (serverInUse.equals(serverUrls[1])) {
                    cardTemplateCode = cardTemplateCodes[1];
                } else if (serverInUse.equals(serverUrls[2])) {
                    cardTemplateCode = cardTemplateCodes[2];
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Exchanges the OLO client credentials, redirect URI and card template code for an OLO access
     * token. OloAuthGrantTask starts it; it shows no dialog of its own but dismisses the shared
     * one when done, loads the logged-in page in webView, and always ends by opening home.
     */
    @SuppressLint("StaticFieldLeak")
    public class OloTokenTask extends AsyncTask<Void, Void, Object> {
        public String clientId, clientSecret, redirectUri, oloAccessToken;
        public String cardTemplateCode;

        /**
         * The redirect URI is read from resources when the task is built.
         */
        public OloTokenTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask8 = null;
        }

        /**
         * A PxException is returned for onPostExecute to toast; any other exception is dropped,
         * leaving oloAccessToken null, so no page loads but home still opens.
         */
        @Override
        public Object doInBackground(Void... voids) {
            try {
                oloAccessToken = AppUtil.sPxAPI.oloSSOAccessToken(LoginActivityDesign1.this, clientId, clientSecret, redirectUri, cardTemplateCode);
            } catch (PxException e) { // Jalvivio Exceptions are returned to the client for bad server requests. Error messages will
                // reside in getMessage method of PxException.
                return e;
            } catch (Exception e) {
                e.toString();
            }
            return oloAccessToken;
        }

        @Override
        public void onPostExecute(Object oAuth) {
            super.onPostExecute(oAuth);
            currentTask8 = null;
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask8 = null;
            if (oAuth instanceof PxException) {
                AppUtil.showToast(LoginActivityDesign1.this, ((PxException) oAuth).getMessage(), false);
            } else if (oloAccessToken != null) {
                AppUtil.updateOloAccessToken(LoginActivityDesign1.this, oloAccessToken);
                if (webView == null) {
                    // Creates the WebView when sign-in did not already call setupWebView.
                    setupWebView();
                }
                // With third-party SSO on, the page is the third-party logged-in URL with the
                // card's stored refresh token as the code parameter and expires_in=300; otherwise
                // the OLO logged-in URL loads with the token in an X-Olo-ExternalToken header.
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    String refreshToken = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    webView.loadUrl(getResources().getString(R.string.third_party_sso_loggedin_url) + "?code=" + refreshToken + "&expires_in=300");
                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("X-Olo-ExternalToken", oloAccessToken);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
                }
            }
            // Navigation runs whether the token call succeeded, failed with a toast, or returned
            // nothing.
            openHomeAfterOlo();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Same connectivity check and server matching as SignInTask, but no dialog is shown
            // here.
            boolean isNetwork = AppUtil.isConnected(LoginActivityDesign1.this);
            if (!isNetwork) {
                AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // pick the card template code for the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this);
                String serverInUse = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrls = getResources().getStringArray(R.array.server_url);
                if (serverInUse.equals(serverUrls[0])) {
                    cardTemplateCode = cardTemplateCodes[0];
                } else if (serverInUse.equals(serverUrls[1])) {
                    cardTemplateCode = cardTemplateCodes[1];
                } else if (serverInUse.equals(serverUrls[2])) {
                    cardTemplateCode = cardTemplateCodes[2];
                } else {
                    return;
                }
            }
        }

    }

    /**
     * First step of the OLO chain: requests an authorization grant with the OLO client id and
     * secret, then either starts OloTokenTask or, with no grant, dismisses the dialog and opens
     * home.
     */
    @SuppressLint("StaticFieldLeak")
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {
        public JSONObject authGrantResponse = null;
        public String clientId;
        public String clientSecret;

        public OloAuthGrantTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }

        /**
         * Missing resources and other exceptions are printed and leave the grant null; a
         * PxException is returned instead.
         */
        @Override
        public Object doInBackground(Void... params) {
            try {
                authGrantResponse = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) { // Jalvivio Exceptions are returned to the client for bad server requests. Error messages will
                // reside in getMessage method of PxException.
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrantResponse;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable9) {
                validSelectionDialog12.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask8 = null;
        }

        /**
         * The parameter shadows the field: on a PxException the parameter holds the exception
         * while the field stays null, so the toast is shown and the else branch below then opens
         * home.
         */
        @Override
        public void onPostExecute(Object authGrantResponse) {
            super.onPostExecute(authGrantResponse);
            currentTask8 = null;
            if (authGrantResponse instanceof PxException) {
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(LoginActivityDesign1.this, ((PxException) authGrantResponse).getMessage(), false);
            }
            // A grant starts OloTokenTask with the OLO credentials read again from resources; it
            // replaces currentTask8, keeps the dialog open and navigates on its own.
            if (this.authGrantResponse != null) {
                currentTask8 = new OloTokenTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret)).execute();
            } else {
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                openHomeAfterOlo();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            boolean isNetwork = AppUtil.isConnected(LoginActivityDesign1.this);
            if (!isNetwork) {
                AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(LoginActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Preloads one third-party SSO page: requests a grant for the client, puts it into the page
     * URL, loads that URL in a new WebView, and registers the WebView with
     * MultiThirdPartApiDataHandler under the client id and the original URL. SignInTask starts one
     * per de-duplicated model.
     */
    public class ThirdPartyAuthTask extends AsyncTask<Void, Void, Object> {
        public JSONObject authGrantResponse = null;
        public String clientId;
        public String clientSecret;
        /**
         * Starts as the template URL and is replaced by the filled-in URL in onPostExecute.
         */
        public String loggedInUrl;

        public ThirdPartyAuthTask(String clientId, String clientSecret, String loggedInUrl) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.loggedInUrl = loggedInUrl;
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                authGrantResponse = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) { // Jalvivio Exceptions are returned to the client for bad server requests. Error messages will
                // reside in getMessage method of PxException.
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrantResponse;
        }

        /**
         * Only clears currentTask8; the dialog shown in onPreExecute is left to other callbacks.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask8 = null;
        }

        @Override
        public void onPostExecute(Object authGrantResponse) {
            super.onPostExecute(authGrantResponse);
            currentTask8 = null;
            if (authGrantResponse instanceof PxException) {
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(LoginActivityDesign1.this, ((PxException) authGrantResponse).getMessage(), false);
            }
            // The null check is on the parameter, so a returned PxException also enters this block
            // with the field null: requestUrl stays null and the template URL loads unchanged.
            if (authGrantResponse != null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                // The key is looked up with the template URL, before the grant is put in, because
                // that is the URL SignInTask's preload loop stored as PROGRESS.
                MultiThirdPartyKey masterModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(loggedInUrl);
                // the URL before the grant was filled in, or null when there was none
                String requestUrl = null;
                if (this.loggedInUrl != null && this.authGrantResponse != null) {
                    requestUrl = this.loggedInUrl;
                    try {
                        // Every "XXX" in the URL, in any letter case, is replaced by the grant, so
                        // a URL ending in g=XXX with grant abc ends in g=abc; a missing
                        // authorizationGrant field is printed and the template is kept.
                        String authGrant = this.authGrantResponse.getString("authorizationGrant");
                        loggedInUrl = this.loggedInUrl.replaceAll("(?i)XXX", authGrant);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (masterModel != null) {
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(masterModel, loggedInUrl);
                }
                // Each task builds its own WebView and assigns it to the shared webView field, so
                // the field ends up holding the last one built; the handler keeps one per client.
                webView = new WebView(getApplicationContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewController());
                webView.loadUrl(loggedInUrl);
                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, requestUrl, webView);
                // With OLO configuration off the dialog is dismissed here; with it on, the OLO
                // chain dismisses it.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (isDesign1Enabled && isGifAvailable9) {
                        validSelectionDialog12.dismiss();
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            boolean isNetwork = AppUtil.isConnected(LoginActivityDesign1.this);
            if (!isNetwork) {
                AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // Shows the shared dialog, creating progressDialog only when none exists, so
                // parallel preload tasks share one dialog.
                if (isDesign1Enabled && isGifAvailable9) {
                    validSelectionDialog12.show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(LoginActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Keeps every navigation inside the WebView by loading the new URL itself and returning true,
     * so links and redirects in the preloaded pages never hand off to another app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Builds the same fields as createGuestFields under the same conditions.
     */
    public final GuestAuthenticationFields createGuestFieldsCopy() {
        GuestAuthenticationFields guestFields = new GuestAuthenticationFields();
        if (usernameEditText.getText().toString().length() > 0) {
            guestFields.setUsername(AppUtil.getEditTextValue(this, R.id.usernameEditText));
            guestFields.setPassword(AppUtil.getEditTextValue(this, R.id.passwordEditText));
        }
        if (userAccessToken != null) {
            guestFields.setExternalAccountCode(userID);
            guestFields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            guestFields.setExternalAccessToken(userAccessToken);
        }
        return guestFields;
    }

    /**
     * Links an external account: onPreExecute fills one ExternalAccount with the stored user_ID
     * and the external_identifier integration, and doInBackground sends it with the "add" action.
     * Errors are printed, and the result is not used.
     */
    @SuppressLint("StaticFieldLeak")
    public class AddExternalAccountTask extends AsyncTask<Void, Void, Object> {
        public ArrayList<ExternalAccount> externalAccountList = new ArrayList<ExternalAccount>();
        public ExternalAccount externalAccount = new ExternalAccount();

        public AddExternalAccountTask() {
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // The integrationId field supplies the integration argument; each of the four
                // caught exception types is printed and the task returns null.
                AppUtil.sPxAPI.editExternalAccounts(getApplicationContext(), integrationId, "add", externalAccountList);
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

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            String user_Id = null;
            try {
                // A failing preference read is printed and leaves a null account code.
                user_Id = AppUtil.getStringToPrefs(LoginActivityDesign1.this, "user_ID");
            } catch (Exception e) {
                e.printStackTrace();
            }
            externalAccount.setAccountCode(user_Id);
            externalAccount.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccountList.add(externalAccount);
        }
    }

    /**
     * With isOloEnabled the header font goes on the login button and title; otherwise the primary
     * font textView_font does.
     */
    public final void applyHeaderTypeface() {
        if (isOloEnabled) {
            loginTextView.setTypeface(headerfont);
            titleTextView.setTypeface(headerfont);
        } else {
            loginTextView.setTypeface(textView_font);
            titleTextView.setTypeface(textView_font);
        }
    }

    /**
     * Clears the "fromfb" flag, then opens HomeActivity or Balance by the same rules as
     * SignInTask's navigation but without its extras; only the is_home_screen_enabled path
     * finishes this screen.
     */
    private void openHomeAfterOlo() {
        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            Intent intent1;
            if (isOloEnabled || isDesign1) {
                intent1 = new Intent(getPackageName() + ".HomeActivity");
            } else {
                intent1 = new Intent(LoginActivityDesign1.this, Balance.class);
            }
            startActivity(intent1);
            finish();
        } else {
            startActivity(new Intent(LoginActivityDesign1.this, Balance.class));
        }
    }

    /**
     * Puts the secondary font on both input fields and the three text labels and links.
     */
    public final void applySecondaryTypeface() {
        usernameEditText.setTypeface(secondaryfont);
        passwordEditText.setTypeface(secondaryfont);
        dontHaveAccountTextView.setTypeface(secondaryfont);
        signupTextView.setTypeface(secondaryfont);
        forgotPasswordTextView.setTypeface(secondaryfont);
    }

    /**
     * Dismisses whichever dialog is in use so none stays on screen while the activity is paused;
     * running tasks keep going.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isDesign1Enabled && isGifAvailable9) {
            validSelectionDialog12.dismiss();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Re-enables the forgot-password link that its click handler disabled before leaving this
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        forgotPasswordTextView.setClickable(true);
    }

}
