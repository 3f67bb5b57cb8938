/*
 * Runs the login screen. On creation it checks location permissions, offers a notification opt-in
 * dialog, puts the login form inside the drawer frame, hands each button to a listener class, and
 * sets up Facebook login and sharing on one CallbackManager. Signing in runs through AsyncTask
 * inner classes kept in currentTask. SignInTask calls the API; on success it may chain an SSO
 * sign-in, an OLO grant followed by an OLO token, and third-party grant tasks that load pages into
 * off-screen WebViews, and then it starts Enroll, Balance or the home screen. All tasks share one
 * loader: validSelectionDialog when the design1 and gif flags both hold, otherwise a
 * progressDialog created lazily. The API client lives in the static AppUtil.sPxAPI and is saved
 * with a pending SignInTask when the activity is recreated.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.BottomSheetComponent;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import app.util.text.helpers.TextHelper;

import app.ui.social.login.view.listeners.CreateAccountClickListener;
import app.ui.social.login.view.listeners.EmbeddedBrowserClickListener;
import app.ui.social.login.view.listeners.FcmNoClickListener;
import app.ui.social.login.view.listeners.FcmYesClickListener;
import app.ui.social.login.view.listeners.ForgotPasswordClickListener;
import app.ui.social.login.view.listeners.GlobalLayoutListener;
import app.ui.social.login.view.listeners.HomeClickListener;
import app.ui.social.login.view.listeners.LocationClickListener;
import app.ui.social.login.view.listeners.OloClickListener;
import app.ui.social.login.view.listeners.SignInClickListener;
import app.ui.social.login.view.listeners.ThirdPartySsoClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialLogin extends DrawerActivity {

    /**
     * Request code passed to requestPermissions in onCreate. onRequestPermissionsResult acts only
     * on results that carry this code.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * One-shot switch: when it is true, the next onCreate skips the permission check and sets it
     * back to false, so only that one creation is affected.
     */
    public static boolean skipPermissionRequest = false;

    public LoginButton facebookLoginButton;
    /**
     * Facebook profile values. userAccessToken and userID feed the external-account fields in
     * buildSignInFields, and saveFacebookProfile writes these values to preferences only while
     * userAccessToken is non-null.
     */
    public String userID, userAccessToken, userFirstName, userLastname, userBirthday, userLocation, userAddress,
            userNamefield, userPasswordfield;
    /**
     * Filled by saveFacebookProfile. ExternalAccountTask later sends integrationId as the
     * integration for the account link.
     */
    public String integrationId, externalCode, externalIdentifier, struserName;
    /**
     * onCreate checks these one by one and requests only the ones not yet granted, all in a single
     * request.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public EditText userName, passWord;
    /**
     * Shared by the login button callback, the share dialog and onActivityResult, which forwards
     * every result to it. onCreate creates it before either of them registers.
     */
    public CallbackManager callbackManager;
    public TextView txtForgot, orAboveFB, noUserFound;
    public Button btn;
    public LinearLayout bottomBar;
    // AsyncTask instance that performs the cloud query
    public AsyncTask<?, ?, ?> currentTask;
    /**
     * Off-screen WebView built by setUpWebView or by a ThirdPartyAuthGrantTask. Each build
     * replaces the previous one, and the OLO tasks load their logged-in pages into whichever
     * instance is current.
     */
    public WebView webView;
    /**
     * Reset by setUpWebView, so that its page handler reacts only to the first page that finishes
     * after each setup.
     */
    public boolean pageFinished = false;
    /**
     * Static, so it points at the home button of the screen created most recently.
     */
    public static ToggleButton homeToggleButton;
    public ProfileTracker profileTracker;
    public Boolean invalidInputPending = false;
    /**
     * The page handler in setUpWebView fills this bundle with WebView.saveState and passes it to
     * MultiThirdPartApiDataHandler. SignInTask replaces it with a new Bundle after each successful
     * sign-in.
     */
    public Bundle webViewState;

    /**
     * Saved and restored by enum name when the activity is recreated. The profile tracker reads it
     * and resets it to NONE on every profile change.
     */
    public PendingAction pendingAction = PendingAction.NONE;
    public ShareDialog shareDialog;

    /**
     * Registered on shareDialog through the same callbackManager. Errors and successful posts with
     * an id show an alert; a cancel does nothing.
     */
    public FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            String title = getString(R.string.error);
            String alertMessage = error.getMessage();
            showAlert(title, alertMessage);
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            // A success without a post id shows no alert.
            if (result.getPostId() != null) {
                String title = getString(R.string.success);
                String id = result.getPostId();
                String alertMessage = getString(R.string.successfully_posted_post, id);
                showAlert(title, alertMessage);
            }
        }

        // Builds and shows an alert whose single OK button only dismisses it.
        public final void showAlert(String title, String message) {
            new AlertDialog.Builder(SocialLogin.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    };
    /**
     * Read once in onCreate. When design1Enabled is also true, every task uses
     * validSelectionDialog as its loader instead of progressDialog.
     */
    public boolean gifAvailable;
    public boolean design1Enabled;
    public Dialog validSelectionDialog;
    /**
     * A task's onPreExecute creates this only while it is null, and every dismissal sets it back
     * to null. Overlapping tasks therefore share one dialog, and the first to finish closes it.
     */
    public ProgressDialog progressDialog;

    /**
     * Does nothing when no view has focus; otherwise it hides the soft keyboard for the focused
     * view's window.
     */
    public static void hideKeyboard(SocialLogin context) {
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class
        // runs its own onCreate.
        isSignedInMenuEnabled = false;
        super.onCreate(savedInstanceState);

        // Each permission already granted sets the "locationalreadygranted" preference. If that
        // preference is true, even from an earlier launch, the notification dialog is offered at
        // once. Missing permissions are then requested, and onRequestPermissionsResult offers the
        // dialog as well. Example: coarse granted and fine missing sets the preference, shows the
        // dialog and requests only fine location.
        if (skipPermissionRequest == false) {

            //checking and requesting for all permissions at a time.
            List<String> permissionList = new ArrayList<>();
            for (String permission : locationPermissions) {
                if (ContextCompat.checkSelfPermission(SocialLogin.this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                } else
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "locationalreadygranted", true);
            }

            if (AppUtil.getBoolToPrefs(SocialLogin.this, "locationalreadygranted")) {
                showFcmDialog();
            }
            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(SocialLogin.this, permissionList.toArray(new String[permissionList.size()]), MULTIPLE_PERMISSIONS);
            }
        } else SocialLogin.skipPermissionRequest = false;

        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        LayoutInflater layoutInflator = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then inserted as the first child of the drawer's frameLayout
        // once the title bar is styled.
        View v = layoutInflator.inflate(R.layout.social_login, null, false);

        if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable))
            customTitleBar.setVisibility(View.GONE);
        else
            customTitleBar.setVisibility(View.VISIBLE);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        titleTextView.setText("");
        customTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_color));
        frameLayout.addView(v, 0);

        userName = (EditText) findViewById(R.id.username);
        passWord = (EditText) findViewById(R.id.password);
        orAboveFB = (TextView) findViewById(R.id.or);
        noUserFound = (TextView) findViewById(R.id.no_user_found);

        if (AppUtil.sPxAPI != null) {
            AppUtil.sPxAPI.isSignedIn();
        }

        bottomBar = (LinearLayout) findViewById(R.id.bottombar);

        if (getResources().getBoolean(R.bool.is_email_as_username_enabled))
            userName.setHint(getResources().getString(R.string.email_address_label));
        AppUtil.saveStringToPrefs(SocialLogin.this, "tab_pref", "1");

        // Captured once at creation, so later typing does not change these two strings.
        // buildSignInFields reads the EditTexts directly instead.
        userNamefield = userName.getText().toString();
        userPasswordfield = passWord.getText().toString();

        passWord.setTypeface(Typeface.DEFAULT);
        passWord.setTransformationMethod(new PasswordTransformationMethod());

        facebookLoginButton = (LoginButton) findViewById(R.id.login_button);
        // With Facebook sign-in enabled, "fromfb" is reset. If an access token is stored, the
        // cached Facebook profile values are cleared so that an earlier user's details are not
        // reused; the stored token itself is kept.
        if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
            facebookLoginButton.setVisibility(View.VISIBLE);
            orAboveFB.setVisibility(View.VISIBLE);
            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
            if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Email", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address", null);
            }
        }

        txtForgot = (TextView) findViewById(R.id.forgot_password);
        txtForgot.setOnClickListener(new ForgotPasswordClickListener(this));

        // btn and homeToggleButton are the same homebtn view. It gets a click listener first and
        // is then shown pressed and made non-clickable, which marks the current tab.
        btn = (Button) findViewById(R.id.homebtn);
        btn.setOnClickListener(new HomeClickListener(this));

        homeToggleButton = (ToggleButton) findViewById(R.id.homebtn);
        homeToggleButton.setPressed(true);
        homeToggleButton.setClickable(false);

        btn = (Button) findViewById(R.id.locationbtn);
        btn.setOnClickListener(new LocationClickListener(this));

        // This code shows at most one of the extra bottom-bar buttons. Third-party SSO comes
        // first. Otherwise, unless the rewards button flag is set, OLO is shown before the
        // embedded browser. When no flag applies, none is shown.
        if (new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled))) {
            btn = (Button) findViewById(R.id.btnThirdPartySso);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new ThirdPartySsoClickListener(this));
        } else if (!getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
            btn = (Button) findViewById(R.id.embeddedbrowserbtn);
            Boolean showEmbeddedBrowser = new Boolean(getResources().getBoolean(R.bool.embedded_browser_enabled));
            Boolean isOloConfigurationEnabled = new Boolean(getResources().getBoolean(R.bool.is_olo_configuration_enabled));
            Button oloBtnsso = (Button) findViewById(R.id.olossobtn);
            if (isOloConfigurationEnabled) {
                oloBtnsso.setVisibility(View.VISIBLE);
                oloBtnsso.setOnClickListener(new OloClickListener(this));
            } else if (showEmbeddedBrowser) {
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(new EmbeddedBrowserClickListener(this));
            }
        }

        // The account button stays hidden on this screen.
        btn = (Button) findViewById(R.id.accountbtn);
        btn.setVisibility(View.GONE);

        btn = (Button) findViewById(R.id.signin_btn);
        btn.setOnClickListener(new SignInClickListener(this));

        btn = (Button) findViewById(R.id.create_account);
        btn.setOnClickListener(new CreateAccountClickListener(this));
        final View activityRootView = findViewById(R.id.social_login);
        // The listener gets the root view, which lets it compare the root's layout each time the
        // layout changes.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, activityRootView));
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once here and reused as the loader by every task when design1 and gif are both
        // enabled.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        // log out of any earlier facebook session shortly after start
        Handler handler = new Handler();
        // The check runs 2000 ms later on this thread's handler, not at creation, so it sees
        // whatever token exists at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
            }
        }, 2000);

        facebookLoginButton.setReadPermissions(Arrays.asList("public_profile, email,user_birthday,user_location"));
        // Must exist before the login click listener and the share dialog register their callbacks
        // on it.
        callbackManager = CallbackManager.Factory.create();
        facebookLoginButton.setEnabled(true);
        facebookLoginButton.setOnClickListener(new LoginClickListener(this));

        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);

        // Reads back what onSaveInstanceState wrote. With a "task" key, the saved API object
        // becomes AppUtil.sPxAPI and a SignInTask is rebuilt with its saved fields. The pending
        // action is restored by name; valueOf needs that name, which onSaveInstanceState always
        // writes.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey("task")) {
                @SuppressWarnings("unchecked")
                GuestAuthenticationFields fields = (GuestAuthenticationFields) savedInstanceState
                        .getSerializable("fields");
                // Chained assignment: the restored client also replaces the static AppUtil.sPxAPI.
                JalvivioAPI mAPI = AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
                        .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                String taskName = savedInstanceState.getString("task");
                // "SignInTask" is the only recognised name. The rebuilt task is stored in
                // currentTask and is not executed here.
                if (taskName.equals("SignInTask")) {
                    currentTask = new SignInTask(mAPI, fields);
                }
            }
            pendingAction = PendingAction.valueOf(savedInstanceState.getString("com.jalvivio.client.android.app.activity.SocialLogin:PendingAction"));
        }
        // Creates the client only if neither an earlier screen nor the restore above has already
        // set it.
        if (AppUtil.sPxAPI == null)
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);

        // Runs on every Facebook profile change. It first stores the profile through
        // saveFacebookProfile, then reads pendingAction and resets it to NONE. Only NONE has a
        // case, so POST_PHOTO and POST_STATUS_UPDATE are cleared and nothing else happens.
        profileTracker = new ProfileTracker() {
            @Override
            public void onCurrentProfileChanged(
                    Profile oldProfile,
                    Profile currentProfile) {
                refreshFacebookProfile(SocialLogin.this);
                if (currentProfile != null) {
                    String lastName = currentProfile.getLastName();
                    String middleName = currentProfile.getMiddleName();
                    String name = currentProfile.getName();
                }

                PendingAction previouslyPendingAction = pendingAction;
                pendingAction = PendingAction.NONE;

                switch (previouslyPendingAction) {
                    case NONE:
                        break;
                }
            }
        };

        // Optional button images are looked up by name. A missing name gives id 0, getDrawable(0)
        // throws NotFoundException, and the catch leaves the matching flag false.
        Resources resources = getResources();
        boolean isCreateAccountButtonImageAvailable = false;
        boolean isSiginButtonImageAvailable = false;
        boolean isGenericButtonImageAvailable = false;
        //Custom Joinin button
        Button joinButton = (Button) findViewById(R.id.create_account);
        Button signinButton = (Button) findViewById(R.id.signin_btn);
        Drawable joinBtnDrawable = null;
        Drawable signinBtnDrawable = null;
        try {
            int resId = resources.getIdentifier("add_card_button_image", "drawable", this.getPackageName());
            joinBtnDrawable = resources.getDrawable(resId);
            isCreateAccountButtonImageAvailable = true;
        } catch (Resources.NotFoundException exception) {

        }

        // A dedicated join image replaces both the background and the text. Otherwise the generic
        // image, if one exists, becomes the background and the text stays.
        if (isCreateAccountButtonImageAvailable) {
            joinButton.setBackgroundDrawable(joinBtnDrawable);
            joinButton.setText("");
        } else {
            try {
                int resId = resources.getIdentifier("generic_button_image", "drawable", this.getPackageName());
                joinBtnDrawable = resources.getDrawable(resId);
                isGenericButtonImageAvailable = true;
            } catch (Resources.NotFoundException exception) {

            }
            if (isGenericButtonImageAvailable)
                joinButton.setBackgroundDrawable(joinBtnDrawable);
        }

        //Customizing the signin button
        try {
            int resId = resources.getIdentifier("sign_in_button_image", "drawable", this.getPackageName());
            signinBtnDrawable = resources.getDrawable(resId);
            isSiginButtonImageAvailable = true;
        } catch (Resources.NotFoundException exception) {

        }

        // Same rule for the sign-in button: its own image hides the text; otherwise the generic
        // image, if found, only sets the background.
        if (isSiginButtonImageAvailable) {
            signinButton.setBackgroundDrawable(signinBtnDrawable);
            signinButton.setText("");
        } else {
            try {
                int resId = resources.getIdentifier("generic_button_image", "drawable", this.getPackageName());
                signinBtnDrawable = resources.getDrawable(resId);
                isGenericButtonImageAvailable = true;
            } catch (Resources.NotFoundException exception) {

            }
            if (isGenericButtonImageAvailable)
                signinButton.setBackgroundDrawable(signinBtnDrawable);
        }
    }

    /**
     * Saves only a SignInTask: its name, its fields and the current API client, which onCreate
     * reads back. The pending action is written after super, into the same outState bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (currentTask != null && currentTask instanceof SignInTask) {
            outState.putString("task", "SignInTask");
            outState.putSerializable("fields", ((SignInTask) currentTask).fields);
            outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        }
        super.onSaveInstanceState(outState);
        outState.putString("com.jalvivio.client.android.app.activity.SocialLogin:PendingAction", pendingAction.name());
    }

    /**
     * Static entry points for the listener classes. Each one just calls the matching instance
     * method on the given screen.
     */
    public static GuestAuthenticationFields getSignInFields(SocialLogin login) {
        return login.buildSignInFields();
    }

    public static void refreshFacebookProfile(SocialLogin login) {
        login.saveFacebookProfile();
    }

    public static GuestAuthenticationFields getGuestFields(SocialLogin login) {
        return login.buildGuestFields();
    }

    public static void showSignInOrJoinSheet(SocialLogin login) {
        login.openSignInOrJoinSheet();
    }

    /**
     * Username and password are added only when the username field has text; the password is then
     * copied even if it is empty. The Facebook id, identifier and token are added whenever
     * userAccessToken is set, so one request can carry both sets. Example: username "a" with no
     * token gives only the credentials.
     */
    public final GuestAuthenticationFields buildSignInFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (TextHelper.textLength(userName) > 0) {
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
     * Builds the same fields as buildSignInFields, with the same two conditions.
     */
    public final GuestAuthenticationFields buildGuestFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (TextHelper.textLength(userName) > 0) {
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
     * Runs the SSO sign-in in the background with a finished sign-in's fields and the template
     * code chosen in onPreExecute. It returns nothing; the UI-thread callbacks only manage the
     * loader and currentTask.
     */
    public class SsoSignInTask extends AsyncTask<Void, Void, Void> {

        public GuestAuthenticationFields mFields;
        public String templateCode;

        public SsoSignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
        }

        public Void performSsoSignIn() {
            try {
                // Client id and secret come from resources, and the scope is fixed to
                // "account_read user_read". Any exception is caught here, so onPostExecute looks
                // the same after a failure as after a success.
                AppUtil.sPxAPI.signInSSO(SocialLogin.this, templateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                toString();
            }
            return null;
        }

        @Override
        public Void doInBackground(Void... voids) {
            return performSsoSignIn();
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            // The loader is dismissed only while the activity is not finishing.
            if (design1Enabled && gifAvailable && !isFinishing())
                validSelectionDialog.dismiss();
            else if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // When offline, a toast is shown and the task is cancelled before doInBackground runs,
            // so it ends in onCancelled, which clears the loader and currentTask.
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.show();
                } else {
                    // disabling loader so that user does not request again
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                SocialLogin.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                SsoSignInTask.this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
                // getting the shared prefs
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
                String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
                String[] templateCodeTypes = getResources().getStringArray(R.array.card_template_code);
                String[] serverTypes = getResources().getStringArray(R.array.server_url);
                // Compare server key selected and set the template code
                if (serverKey.equals(serverTypes[0]))
                    templateCode = templateCodeTypes[0];
                else if (serverKey.equals(serverTypes[1]))
                    templateCode = templateCodeTypes[1];
                else if (serverKey.equals(serverTypes[2]))
                    templateCode = templateCodeTypes[2];
                else
                    return;
            }

        }
    }

    /**
     * fetch olo auth grant task class
     */
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {

        /**
         * Client credentials for the grant request; authGrant keeps the grant so that
         * onPostExecute can test it directly.
         */
        public String clientId;
        public String clientSecret;
        public JSONObject authGrant = null;

        public OloAuthGrantTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }

        /**
         * Returns the grant JSON on success, the PxException itself for an API error, or null
         * after printing any other failure. The result is delivered to onPostExecute on the UI
         * thread.
         */
        @Override
        public Object doInBackground(Void... voids) {
            try {
                authGrant = AppUtil.sPxAPI.requestAuthGrant(SocialLogin.this.getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask = null;
            // For an API error the loader is closed and its message shown. authGrant is then null,
            // so the final else branch also runs and repeats the dismissal.
            if (result instanceof PxException) {
                if (design1Enabled && gifAvailable)
                    validSelectionDialog.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SocialLogin.this,
                        ((PxException) result).getMessage(), false);
            }

            if (authGrant != null) {
                WebView ssoWebview;
                // With third-party SSO, every "XXX" in the logged-in URL, in any letter case, is
                // replaced with the stored refresh token for the current card number. The loader
                // is not dismissed in this branch.
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase mPxDatabase = new PxDatabase(SocialLogin.this.getApplicationContext());
                    String refreshToken = mPxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String oloLoggedInUrl = SocialLogin.this.getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)" + "XXX", refreshToken);
                    // Loads into the activity's shared webView, which is set only by setUpWebView
                    // or a ThirdPartyAuthGrantTask. Nothing loads while it is unset.
                    ssoWebview = webView;
                    if (ssoWebview != null)
                        ssoWebview.loadUrl(oloLoggedInUrl);
                } else {
                    // Chains straight into the OLO token task. That task shows no loader of its
                    // own, so the one shown here stays up until one of its failure paths or
                    // onPause closes it.
                    currentTask = new OloSsoTokenTask(SocialLogin.this.getResources().getString(R.string.olo_sso_client_id), SocialLogin.this.getResources().getString(R.string.olo_sso_client_secret)).execute();
                }
            } else {
                if (design1Enabled && gifAvailable)
                    validSelectionDialog.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }

        /**
         * Closes the loader and clears currentTask, the same as the failure path.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.show();
                } else {
                    // disabling loader so that user does not request again
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                SocialLogin.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                OloAuthGrantTask.this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }

        }
    }

    /**
     * to fetch olo token
     */
    public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {

        /**
         * redirectUri is read when the task is built; templateCode is filled in onPreExecute.
         */
        public String clientId;
        public String clientSecret;
        public String redirectUri;
        public String oloToken;
        public String templateCode;

        public OloSsoTokenTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        /**
         * Returns the token string, the PxException for an API error, or null when any other
         * exception is caught here.
         */
        public Object fetchOloToken() {

            try {
                oloToken = AppUtil.sPxAPI.oloSSOAccessToken(SocialLogin.this, clientId, clientSecret, redirectUri, templateCode);
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                toString();
            }
            return oloToken;
        }

        @Override
        public Object doInBackground(Void... voids) {
            return fetchOloToken();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask = null;
            if (result instanceof PxException) {
                if (design1Enabled && gifAvailable)
                    validSelectionDialog.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SocialLogin.this,
                        ((PxException) result).getMessage(), false);
            } else if (oloToken != null) {
                AppUtil.updateOloAccessToken(SocialLogin.this, oloToken);
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    String refreshToken = new PxDatabase(SocialLogin.this.getApplicationContext())
                            .getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String ssoLoggedInUrl = SocialLogin.this.getResources().getString(R.string.third_party_sso_loggedin_url);
                    // Example: with refresh token r1 the loaded URL is the logged-in URL followed
                    // by ?code=r1&expires_in=300.
                    String finalUrl = ssoLoggedInUrl + "?code=" + refreshToken + "&expires_in=" + "300";
                    webView.loadUrl(finalUrl);
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    // The token travels as the X-Olo-ExternalToken request header. Nothing loads
                    // while no WebView has been built yet.
                    extraHeaders.put("X-Olo-ExternalToken", oloToken);
                    if (webView != null) {
                        webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
                    }
                }
                // Both branches clear "fromfb". The home-screen flag matters only together with
                // the navigation drawer flag; in every other case Balance is started.
                if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                    //if of launch screen has been configured, redirect there. otherwise balance.
                    Intent home;
                    if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                        // Implicit intent whose action is the package name plus ".HomeActivity".
                        // Its two extras carry true flags for clearing the adapter object and the
                        // store-info countdown.
                        home = new Intent(getPackageName() + ".HomeActivity");
                        home.putExtra("IsNeedToClearAdapterObject", true);
                        // Setting clearStoreInfoCountDown
                        home.putExtra("clearStoreInfoCountDown", true);
                        startActivity(home);
                    } else {
                        home = new Intent(SocialLogin.this,
                                Balance.class);
                        startActivity(home);
                    }
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                    Intent balanceIntent = new Intent(SocialLogin.this,
                            Balance.class);
                    startActivity(balanceIntent);
                }
            } else {
                if (design1Enabled && gifAvailable)
                    validSelectionDialog.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPreExecute() {
            // Unlike the other tasks it shows no loader here. It only checks connectivity and
            // picks the template code with the same index mapping as SsoSignInTask.
            super.onPreExecute();
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {

                // getting the shared prefs
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
                String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
                String[] templateCodeTypes = getResources().getStringArray(R.array.card_template_code);
                String[] serverTypes = getResources().getStringArray(R.array.server_url);
                // Compare server key selected and set the template code
                if (serverKey.equals(serverTypes[0]))
                    templateCode = templateCodeTypes[0];
                else if (serverKey.equals(serverTypes[1]))
                    templateCode = templateCodeTypes[1];
                else if (serverKey.equals(serverTypes[2]))
                    templateCode = templateCodeTypes[2];
                else
                    return;
            }

        }
    }

    /*
     * Async task that performs the cloud query and tries to sign in.
     * Returns an Exception, AccountInformation object, or null
     */
    public class SignInTask extends AsyncTask<Void, Void, Object> {

        /**
         * Kept final because onSaveInstanceState stores exactly these fields for a rebuild.
         */
        public final GuestAuthenticationFields fields;
        public String templateCode;

        /**
         * Both constructors replace the shared AppUtil.sPxAPI: this one with a new client from
         * makeJalvivioAPI, the other with the client passed in, as when onCreate restores a saved
         * one.
         */
        public SignInTask(GuestAuthenticationFields fields) {
            this.fields = fields;
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SocialLogin.this);
        }

        public SignInTask(JalvivioAPI api, GuestAuthenticationFields fields) {
            this.fields = fields;
            AppUtil.sPxAPI = api;
        }

        @Override
        public Object doInBackground(Void... args) {
            return performSignIn();
        }

        /**
         * Runs on the worker thread and hands any exception back as a value, which lets
         * onPostExecute choose the message on the UI thread. templateCode is the one chosen in
         * onPreExecute.
         */
        public Object performSignIn() {
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.signIn(SocialLogin.this, templateCode,
                            fields);
                }
            } catch (Exception anError) {
                return anError;
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // When offline, it shows a toast and cancels. Otherwise it shows the loader and picks
            // the template code from the server preference, as SsoSignInTask does.
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.show();
                } else {
                    // disabling loader so that user does not request again
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                SocialLogin.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                SignInTask.this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
                // getting the shared prefs
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
                String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
                String[] templateCodeTypes = getResources().getStringArray(R.array.card_template_code);
                String[] serverTypes = getResources().getStringArray(R.array.server_url);
                // Compare server key selected and set the template code
                if (serverKey.equals(serverTypes[0]))
                    templateCode = templateCodeTypes[0];
                else if (serverKey.equals(serverTypes[1]))
                    templateCode = templateCodeTypes[1];
                else if (serverKey.equals(serverTypes[2]))
                    templateCode = templateCodeTypes[2];
                else
                    return;
            }

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The loader is always closed first, before the result is inspected.
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // Reads returnAccountStatus as comma-separated key:value pairs with quotes stripped.
            // The first value is the status; the message is the second value for INVALID_STATUS
            // and the third for SUCCESS. Example: s:"INVALID_STATUS",m:"SUSPENDED" gives the
            // message SUSPENDED. A value that contains a comma or colon is cut there, and too few
            // pieces throw ArrayIndexOutOfBoundsException.
            String getAccountStatusMessage = "";
            String accountStatusMessage = AppUtil.sPxAPI.returnAccountStatus();
            if (accountStatusMessage != null && accountStatusMessage != "") {
                String accountStatusResponse = accountStatusMessage.split(",")[0].split(":")[1].toString().replace("\"", "");
                if (accountStatusResponse.toUpperCase().equals("INVALID_STATUS")) {
                    getAccountStatusMessage = accountStatusMessage.split(",")[1].split(":")[1].toString().replace("\"", "");
                } else if (accountStatusResponse.toUpperCase().equals("SUCCESS")) {
                    getAccountStatusMessage = accountStatusMessage.split(",")[2].split(":")[1].toString().replace("\"", "");
                }
            }

            if (result instanceof PxException) {
                String error = ((PxException) result).getResponse();

                // This value decides below whether the routing applies. getResponse must not be
                // null, or contains throws.
                Boolean unknownEmailAddress = error
                        .contains("authentication.no_matching_guests");

                // A pending invalid-input mark yields a toast once and is then reset. Otherwise,
                // for an unknown email address only, the route depends on the two build flags:
                // both on or both off ask about linking
                // Facebook, only plastic cards on goes to AddCard, and only reverse enroll on goes
                // to Enroll.
                if (invalidInputPending) {
                    invalidInputPending = false;
                    AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.invalid_user_input),
                            false);

                } else if (unknownEmailAddress) {
                    if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled)) || (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
                        showFacebookLinkingDialog();
                    } else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                        Intent intent = new Intent(SocialLogin.this,
                                AddCard.class);
                        startActivity(intent);
                    } else if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                        Intent intent1 = new Intent(SocialLogin.this,
                                Enroll.class);
                        startActivity(intent1);
                    }
                }
            }
            // This chain is separate from the PxException block above, so a single result can pass
            // through both.
            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> methodList = null;
                methodList = ((PxInsufficientAuthInfoException) result)
                        .getAuthenticationMethods();
                TextView addCardSectionTitleTextView = findViewById(R.id.add_card_section_title);
                // Changes the add-card section title, shows each accepted method's required fields
                // on screen, and then asks for more fields in a toast.
                addCardSectionTitleTextView.setText(R.string.add_card_section_title_post);
                if (methodList != null) {
                    for (AuthenticationMethod curMethod : methodList) {
                        AppUtil.displayFields(SocialLogin.this, curMethod.getRequiredFields());
                        toString();
                        String s = "Required Fields: " + curMethod.getRequiredFields();

                    }
                }

                AppUtil.showToast(SocialLogin.this,
                        getString(R.string.more_auth_fields_required), false);
            } // end PxInsufficientAuthInfoExceptionresult
            else if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(SocialLogin.this,
                        getResources().getString(R.string.invalid_user_input),
                        false);
            } else if (result instanceof Exception) {

                // A generic failure shows the parsed account status, or the mapped error message
                // when there is none and the PxException branch above has not answered it.
                if (getAccountStatusMessage != "") {

                    if (getAccountStatusMessage.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SocialLogin.this, "Your account has been terminated", false);
                    } else if (getAccountStatusMessage.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SocialLogin.this, "Your account has been suspended", false);
                    } else {
                        AppUtil.showToast(SocialLogin.this, AppUtil.mapError(SocialLogin.this, ((Exception) result).getMessage()), false);
                    }
                } else if (!(result instanceof PxException)) {
                    AppUtil.showToast(SocialLogin.this, AppUtil.mapError(SocialLogin.this, ((Exception) result).getMessage()), false);
                }
            } else {
                // Got the account information, do something with it
                if (getAccountStatusMessage != "") {

                    if (getAccountStatusMessage.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SocialLogin.this, "Your account has been terminated", false);
                    } else if (getAccountStatusMessage.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SocialLogin.this, "Your account has been suspended", false);
                    }
                }
                // Any non-exception result is treated as AccountInformation.
                AccountInformation theResult = (AccountInformation) result;
                Resources resources = getResources();
                // When a Facebook token was stored, the cached profile values are cleared after
                // this sign-in; the token itself stays.
                if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Email", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_externalIdentifier", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address", null);
                }

                // "fromfb" is set true by the SIGN IN button of the Facebook linking dialog, which
                // makes this sign-in link the Facebook account through ExternalAccountTask.
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
                    new ExternalAccountTask().execute();
                }

                webViewState = new Bundle();

                // With third-party SSO and preloading enabled and at least one model configured,
                // every model is first recorded as PROGRESS with its URL. A
                // ThirdPartyAuthGrantTask then starts for each model. The logged-in URL is used
                // unless it is empty, in which case the non-logged-in URL is used.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)
                        && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {

                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ?
                                multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl();

                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
                                multiThirdPartySSOModel.getClientId(),
                                multiThirdPartySSOModel.getClientSecret(),
                                url, MultiThirdPartApiStatus.PROGRESS);
                    }

                    // Iterates the same list with duplicates and nulls removed used above, and
                    // passes the same URL that was recorded for each model.
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ?
                                multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl();
                        new SocialLogin.ThirdPartyAuthGrantTask(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url).execute();
                    }

                }
                // When SSO is configured, the same sign-in fields go on to SsoSignInTask.
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    currentTask = new SsoSignInTask(fields).execute();
                }
                webViewState = new Bundle();
                // The OLO token task opens the home screen, so the grant is requested for a
                // registered account only.
                if (theResult.isRegistered() && resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // The grant is requested only when validateOloUrl accepts the configured OLO
                    // URLs, redirect URI and client id.
                    if (AppUtil.validateOloUrl(SocialLogin.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        String clientId = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        currentTask = new OloAuthGrantTask(clientId, clientSecret).execute();
                    }
                }


                // An unregistered account goes straight to Enroll and skips the card and WebView
                // steps below.
                if (!theResult.isRegistered()) {

                    Intent intent = new Intent(SocialLogin.this,
                            Enroll.class);
                    startActivity(intent);
                } else {

                    // A registered sign-in clears the stored printed-card and corporate check-in
                    // values.
                    AppUtil.saveStringToPrefs(SocialLogin.this,
                            "loc_printed_card_number", null);

                    AppUtil.saveStringToPrefs(SocialLogin.this,
                            "printed_card_number", null);

                    AppUtil.saveStringToPrefs(SocialLogin.this,
                            "corporate_checkin", null);

                    // With SSO enabled a WebView with the page handler is built, and it is built
                    // again, replacing the first, when OLO is enabled and its URLs validate. The
                    // OLO grant started above finishes later on this thread, so it loads into
                    // whichever WebView is current by then.
                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        setUpWebView();

                    }
                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(SocialLogin.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                            setUpWebView();
                        }
                    }
                }

                currentTask = null;
                // The next screen starts here only for a registered account; otherwise Enroll was
                // already started above.
                if (!theResult.isRegistered()) {
                    // enrollment screen already started
                } else if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                    // With the navigation drawer, RetrieveUserInformationName runs next instead of
                    // Balance being started here.
                    SocialLogin.this.new RetrieveUserInformationName().execute();
                } else {
                    Intent intent = new Intent(SocialLogin.this,
                            Balance.class);
                    startActivity(intent);
                }
                // Saves the Facebook user id under a per-card key, for example "fbId_usercard-123"
                // for card 123. A NullPointerException during the lookup is ignored, and the save
                // is skipped.
                try {
                    AppUtil.saveStringToPrefs(SocialLogin.this, "fbId_usercard-" + AppUtil.sPxAPI.getCardNumber(), userID);
                } catch (NullPointerException e) {
                }
            }
            currentTask = null;
        }

    }

    /**
     * Every result goes to the Facebook CallbackManager, which passes login and share outcomes to
     * their registered callbacks. The login button then stays disabled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        facebookLoginButton.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground marks this screen as drawer position 1 and tab "1".
        currentPosition = 1;
        AppUtil.saveStringToPrefs(SocialLogin.this, "tab_pref", "1");
        // Logs 'install' and 'app activate' App Events.
        AppEventsLogger.activateApp(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes whichever loader is in use. A task still running keeps going, and its later
        // dismissal finds progressDialog already null.
        if (design1Enabled && gifAvailable)
            validSelectionDialog.dismiss();
        else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        // Logs 'app deactivate' App Event.
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the profile tracker made in onCreate, so it no longer calls back into this
        // activity.
        profileTracker.stopTracking();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Needs both a current Facebook access token and a current profile. Names come from the
     * profile; the token, id, birthday, location and address come from fields set elsewhere.
     * Everything is saved only when userAccessToken is non-null, and in that case the Facebook
     * button and its "or" label are hidden too.
     */
    public final void saveFacebookProfile() {
        AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = fbAccessToken != null;

        Profile fbProfile = Profile.getCurrentProfile();
        if (isLoggedIn && fbProfile != null) {
            integrationId = getString(R.string.client_id);
            externalIdentifier = getResources().getString(
                    R.string.external_identifier);
            struserName = fbProfile.getName();
            userFirstName = fbProfile.getFirstName();
            userLastname = fbProfile.getLastName();

            if (userAccessToken != null) {
                facebookLoginButton.setVisibility(View.GONE);
                orAboveFB.setVisibility(View.GONE);

                AppUtil.saveStringToPrefs(SocialLogin.this, "user_AccessToken",
                        userAccessToken);
                AppUtil.saveStringToPrefs(SocialLogin.this,
                        "user_externalIdentifier", externalIdentifier);

                AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName",
                        userFirstName);

                AppUtil.saveStringToPrefs(SocialLogin.this, "user_ID", userID);

                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name",
                        struserName);

                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname",
                        userLastname);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday",
                        userBirthday);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location",
                        userLocation);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address",
                        userAddress);
            }
        }
    }

    /**
     * Class that implements the third party authentication grant task
     */
    public class ThirdPartyAuthGrantTask extends AsyncTask<Void, Void, Object> {

        /**
         * clientId and clientSecret request the grant. ssoUrl starts as the URL template and is
         * replaced with the loaded URL in onPostExecute.
         */
        public String clientId;
        public String clientSecret;
        public String ssoUrl;
        public JSONObject authGrant = null;

        public ThirdPartyAuthGrantTask(String clientId, String clientSecret, String ssoUrl) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.ssoUrl = ssoUrl;
        }

        /**
         * Returns the grant JSON, the PxException for an API error, or null after printing any
         * other failure.
         */
        @Override
        public Object doInBackground(Void... voids) {
            try {
                authGrant = AppUtil.sPxAPI.requestAuthGrant(SocialLogin.this.getApplicationContext(), clientId, clientSecret);
                AppUtil.showToast(SocialLogin.this, "getClientID" + clientId, true);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask = null;
            // For an API error the loader is closed and the message shown; the WebView setup below
            // still runs because the result is non-null.
            if (result instanceof PxException) {
                if (design1Enabled && gifAvailable)
                    validSelectionDialog.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SocialLogin.this,
                        ((PxException) result).getMessage(), false);
            }
            // Continues for any non-null result, including a PxException, as long as third-party
            // SSO is enabled.
            if (result != null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                PxDatabase mPxDatabase = new PxDatabase(SocialLogin.this.getApplicationContext());
                String refreshToken = mPxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(ssoUrl);

                // the request url keeps its placeholder, the loaded url gets the grant
                String requestUrl = ssoUrl;
                // Example: a template ending in /xxx with grant G1 loads a URL ending in /G1,
                // while requestUrl keeps /xxx. Without a grant, requestUrl becomes null and ssoUrl
                // loads unchanged.
                if (requestUrl != null && authGrant != null) {
                    try {
                        ssoUrl = requestUrl.replaceAll("(?i)" + "XXX", authGrant.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    requestUrl = null;
                }

                // The key was found by the template URL before rewriting and is now updated with
                // the URL that is loaded.
                if (multiThirdPartyKey != null) {
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, ssoUrl);
                }
                // Each task builds its own WebView and assigns it to the shared field, so after
                // several tasks the field holds the newest one. Each instance is also registered
                // with the handler under its client id and request URL.
                webView = new WebView(SocialLogin.this.getApplicationContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewController());
                webView.loadUrl(ssoUrl);
                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, requestUrl, webView);

            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask = null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // When offline, it shows a toast and cancels. Otherwise it shows the shared loader
            // unless one is already up.
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.show();
                } else {
                    // disabling loader so that user does not request again
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                SocialLogin.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                ThirdPartyAuthGrantTask.this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }

        }
    }

    /**
     * Class that implements the external account linking task
     */
    public class ExternalAccountTask extends AsyncTask<Void, Void, Object> {

        /**
         * onPreExecute fills account from the stored "user_ID" and adds it to accounts before
         * doInBackground sends the list.
         */
        public ArrayList<ExternalAccount> accounts = new ArrayList<ExternalAccount>();
        public ExternalAccount account = new ExternalAccount();

        @Override
        public Object doInBackground(Void... voids) {

            try {
                // Sends the one-account list with the action "add" under integrationId. Each
                // listed API exception is printed and swallowed, and the task returns null.
                AppUtil.sPxAPI.editExternalAccounts(getApplicationContext(),
                        integrationId, "add", accounts);
            } catch (PxException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PxInsufficientTokenScopeException e) {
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

            String user_AccountCode = null;

            try {
                // If the lookup gives null, toString throws; the exception is printed and the
                // account code stays null.
                user_AccountCode = AppUtil.getStringToPrefs(SocialLogin.this,
                        "user_ID").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            account.setAccountCode(user_AccountCode);
            account.setIntegration(getResources().getString(
                    R.string.external_identifier));
            accounts.add(account);

        }
    }

    /**
     * Two-item bottom sheet. Position 0, sign in, opens AddCard; position 1, join, opens Enroll
     * with IS_SIGNEDIN false. The sheet closes after either choice.
     */
    public final void openSignInOrJoinSheet() {
        ArrayList<String> signInOroinSheetList = new ArrayList<String>();
        signInOroinSheetList.add(getString(R.string.signin_frontpage_button));
        signInOroinSheetList.add(getString(R.string.join_button));
        BottomSheetComponent builder = new BottomSheetComponent(SocialLogin.this, signInOroinSheetList);
        final BottomSheetDialog locationSheet = builder.createListBottomSheet();
        builder.setOnItemClickListener(new BottomSheetComponent.OnItemClickListener() {

            @Override
            public void onItemClick(String selectedStoreName, final int postion) {
                if (postion == 0) {
                    Intent i = new Intent(SocialLogin.this, AddCard.class);
                    startActivity(i);
                } else if (postion == 1) {
                    Intent i = new Intent(SocialLogin.this,
                            Enroll.class);
                    i.putExtra(IS_SIGNEDIN, false);
                    startActivity(i);
                }
                locationSheet.dismiss();
            }

            @Override
            public void onSetTextValue(TextView tv, final int position,
                                       SpannableString text) {
                // Colours every character of the item text with the popup text colour.
                text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, text.length(), 0);
                tv.setText(text);
            }
        });
        locationSheet.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For the location request code the notification dialog is offered whether or not the
        // permission was granted; showFcmDialog then decides if it actually appears.
        if (requestCode == MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0) {
                int locationResult = grantResults[0];
            }
            showFcmDialog();
        }
    }

    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //load the url on the same webview instead of opening new browser.
            view.loadUrl(url);
            // Returning true marks the navigation as handled, because the URL was already loaded
            // into this same view.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Builds a new off-screen WebView with JavaScript and DOM storage on, and resets pageFinished
     * so its handler acts once per setup. After the first finished page it waits 2500 ms, closes
     * the loader, saves the WebView state, marks the matching third-party entry SUCCESS with that
     * state, and hides the keyboard.
     */
    public final void setUpWebView() {
        webView = new WebView(this.getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        pageFinished = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);

                if(!pageFinished) {
                    pageFinished = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            if (design1Enabled && gifAvailable)
                                validSelectionDialog.dismiss();
                            else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }

                            // Reads the webView field when the delayed task runs, 2500 ms later,
                            // not the view that fired the event.
                            webView.saveState(webViewState);
                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            // When no entry matches the finished URL, the stored status stays
                            // unchanged.
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, webViewState);
                            }
                            hideKeyboard(SocialLogin.this);
                        }
                    }, 2500);
                }

            }
        });

    }

    /**
     * Appears only while "dialog_Shown" in the "PREFERENCE" file is false and the activity is not
     * destroyed. It cannot be cancelled, so the user must pick YES or NO, which the Fcm listeners
     * handle.
     */
    public final void showFcmDialog() {
        SharedPreferences prfs = getSharedPreferences("PREFERENCE", getApplicationContext().MODE_PRIVATE);
        Boolean dialogBox = prfs.getBoolean("dialog_Shown", false);
        if (dialogBox || isDestroyed()) {
            return;
        } else {
            AlertDialog.Builder priceBuilder = new AlertDialog.Builder(SocialLogin.this);
            priceBuilder.setTitle(getResources().getString(R.string.fcm_dialog_title));
            priceBuilder.setMessage(getResources().getString(R.string.fcm_dialog_label));
            priceBuilder.setCancelable(false);
            priceBuilder.setPositiveButton("YES", new FcmYesClickListener(SocialLogin.this));
            priceBuilder.setNegativeButton("NO", new FcmNoClickListener(SocialLogin.this));
            priceBuilder.show();
        }
    }

    /**
     * Function to display facebook account linking dialog
     */
    public final void showFacebookLinkingDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SocialLogin.this);
        final Dialog a = builder.show();
        a.setCanceledOnTouchOutside(false);
        builder.setTitle(getResources().getString(R.string.facebook_linking_title));
        builder.setMessage(getResources().getString(R.string.facebook_linking_description));
        builder.setCancelable(false);
        // SIGN IN sets "fromfb", so the next successful sign-in links the Facebook account through
        // ExternalAccountTask. SIGN UP clears it and opens Enroll with ISFB true.
        builder.setPositiveButton("SIGN IN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", true);
                a.cancel();
            }
        });
        builder.setNegativeButton("SIGN UP", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                Intent intent = new Intent(SocialLogin.this,
                        Enroll.class).putExtra("ISFB", true);
                startActivity(intent);
                a.cancel();
            }
        });
        builder.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        // The event is dispatched first; the keyboard check runs only if an EditText had focus
        // before dispatch and some view has focus after it.
        boolean handled = super.dispatchTouchEvent(event);
        // hide the keyboard when a touch ends outside the focused text field
        if (view instanceof EditText) {
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                int[] location = new int[2];
                focusedView.getLocationOnScreen(location);
                // Turns screen coordinates into the parent's coordinates. Example: a view at
                // screen x 100 with left 20 and rawX 90 gives x = 90 + 20 - 100 = 10, which is
                // below 20, so the touch is outside the view.
                float x = event.getRawX() + focusedView.getLeft() - location[0];
                float y = event.getRawY() + focusedView.getTop() - location[1];
                if (event.getAction() == MotionEvent.ACTION_UP && (x < focusedView.getLeft() || x >= focusedView.getRight()
                        || y < focusedView.getTop() || y > focusedView.getBottom())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getWindow() != null && getWindow().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also closes the activities below this
        // one in the task that share its affinity.
        finishAffinity();
    }

    /**
     * Only NONE has a case in the profile tracker's switch.
     */
    public enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }
}
