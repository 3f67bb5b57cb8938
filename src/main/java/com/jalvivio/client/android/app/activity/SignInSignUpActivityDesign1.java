/*
 * Shows the sign-in and sign-up launch screen: a looping pager of promotional images above buttons
 * for Facebook, email and fingerprint sign-in, with every size scaled from the screen's pixel
 * dimensions. Fingerprint sign-in runs checkFingerPrintEnable, then showFingerPrintDialog, and on
 * a good scan onFingerPrintSuccess starts SignInWithExistingCardTask with the stored refresh
 * token. After a sign-in, the inner AsyncTask classes chain into each other: SsoSignInTask,
 * OloAuthGrantTask leading to OloAccessTokenTask, and one AuthGrantTask per third-party SSO entry,
 * the last two loading pages into WebViews that are not attached to any layout here. The tasks
 * share the activity's mTask, progressDialog, validSelectionDialog, webView and savedState fields,
 * and each picks its loading indicator by the same useSelectionDialog and isGifAvailable test.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.FingerprintAuthenticationDialogFragment;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FingerPrintSuccess so the fingerprint dialog fragment can report back through
 * onFingerPrintSuccess and onCancel, and handles the three sign-in buttons' clicks itself through
 * onClick.
 */
public class SignInSignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener, FingerprintAuthenticationDialogFragment.FingerPrintSuccess {

    public static final String DEFAULT_KEY_NAME = "default_key";
    /**
     * Set to the client_id string by saveFacebookUserDetails once a Facebook profile is available.
     */
    public String integrationId;
    public ViewPager pager;

    /**
     * Screen size in pixels, read once in onCreate; the horizontal and vertical layout units used
     * for margins and sizes are about 1.53% and 0.89% of these.
     */
    public int width = 0;
    public int height = 0;
    public int orientation;
    public Drawable bottomImage = null;
    public Drawable bottomSheetImage = null;
    public LinearLayout bottomLayout;
    public TextView signInSignUpTextView;
    public TextView linkingDescriptionTextView;
    public TextView signUpTextView;
    public TextView loginTextView;
    public TypedArray launchDescriptions;
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    /**
     * Facebook profile data; saveFacebookUserDetails fills the name fields from the current
     * profile and writes all of these to preferences.
     */
    public String userFirstName;
    public String userLastname;
    public String struserName;
    public String userBirthday;
    public String userLocation;
    public String userAddress;
    public String userID;
    /**
     * When non-null, buildGuestFields adds the external account fields and saveFacebookUserDetails
     * persists the profile; when null, both leave the Facebook data out.
     */
    public String userAccessToken;
    public String externalIdentifier;
    /**
     * Loading dialog shared by the activity's tasks whenever the selection dialog is not used;
     * tasks set it to null after dismissing it so a later task starts from a clean state.
     */
    public ProgressDialog progressDialog;
    /**
     * Receives Facebook login and share results; onActivityResult forwards to it, and without that
     * forwarding the registered callbacks would not run.
     */
    public CallbackManager callbackManager;
    public ShareDialog shareDialog;
    /**
     * Bundle into which initWebView's page-finished handler saves the WebView state; the sign-in
     * tasks replace it with a fresh Bundle before starting their chains.
     */
    public Bundle savedState;
    /**
     * Holds the most recently started chained task; tasks set it back to null when they finish or
     * are cancelled, and a later start simply overwrites it.
     */
    public AsyncTask<?, ?, ?> mTask;
    /**
     * Reset by initWebView and set on the first finished page, so redirects that finish further
     * pages do not repeat the delayed dismissal and state save.
     */
    public boolean pageLoaded = false;
    public WebView webView;
    public LoginButton facebookLoginButton;
    public TextView imageTextView;
    public PromotionalPagerAdapter promotionalAdapter;
    public ViewGroup pagesContainer;
    /**
     * pageCount and currentPage decide in onBackPressed whether back leaves the app or scrolls the
     * pager.
     */
    public int pageCount = 0;
    public LoopingCirclePageIndicator pageIndicator;
    public int currentPage = 0;
    /**
     * Read from resources in onCreate; when the home screen is enabled, either of the first two
     * routes a successful sign-in to HomeActivity instead of Balance.
     */
    public boolean isOloEnabled, isDesign1Enabled, isGifAvailable;
    /**
     * Only POST_PHOTO makes shareCallback.onError show an alert; every other mode ignores share
     * errors.
     */
    public PostMode postMode = PostMode.NONE;
    /**
     * Both location permissions are checked together in onCreate, and any not yet granted are
     * requested in one call under MULTIPLE_PERMISSIONS.
     */
    public String[] locationPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Request code matched by onRequestPermissionsResult to recognise the location permission
     * answer.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Static, so it outlives one instance: when true, the next onCreate skips the permission check
     * entirely and resets it to false.
     */
    public static boolean skipPermissions = false;
    /**
     * When true, the next no_matching_guests failure in SignInTask is swallowed once with no UI,
     * and the flag goes back to false.
     */
    public Boolean loginRetry = false;
    /**
     * When true, onResume does not offer fingerprint login on its own; the bottom sheet's sign-up
     * and login buttons set it back to false.
     */
    public boolean skipFingerprintCheck;
    public FrameLayout fingerprintLayout;
    /**
     * True from a successful scan until SignInWithExistingCardTask finishes or finds no
     * connection, which keeps onResume from prompting for a second scan meanwhile.
     */
    public boolean isFingerprintLogin = false;
    /**
     * elapsedRealtime of the last fingerprint prompt; checkFingerPrintEnable ignores a repeat
     * request that comes within 1000 ms of it.
     */
    public long lastFingerprintTime = 0;
    public Cipher cipher;
    public AccountInformation accountInformation;
    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;
    /**
     * ANDROID_ID of the device, read in onResume only under the design-one fingerprint conditions;
     * compared with the device id of the stored fingerprint record.
     */
    public String deviceId;
    public FingerprintAuthenticationDialogFragment fingerprintDialogFragment = null;

    /**
     * Together with isGifAvailable, chooses validSelectionDialog over progressDialog as the
     * loading indicator in each task and in initWebView.
     */
    public boolean useSelectionDialog;
    public Dialog validSelectionDialog;

    /**
     * Non-null while the Facebook sign-up or login sheet should be visible; onResume shows it
     * again, and each of the sheet's three buttons sets it back to null.
     */
    public BottomSheetDialog bottomSheetDialog;


    /**
     * Shows the fcm_dialog confirmation only while dialog_Shown in the PREFERENCE file is false
     * and the activity is not destroyed; this method only reads that flag and never writes it.
     */
    public final void showFcmDialog() {
        SharedPreferences pre = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isDialogShown = pre.getBoolean("dialog_Shown", false);
        if (!isDialogShown) {
            if (!SignInSignUpActivityDesign1.this.isDestroyed()) {
                CustomDialogModal.newInstance(SignInSignUpActivityDesign1.this, getResources().getString(R.string.fcm_dialog_title),
                        getResources().getString(R.string.fcm_dialog_label), "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new FcmDialogClickListener(this));
            }
        }
    }

    /**
     * Builds the screen, sizes the buttons from the display, wires clicks, pager and Facebook
     * callbacks, asks for location permissions, and prepares the selection dialog used later by
     * the tasks.
     */
    @SuppressLint({"NewApi", "HardwareIds"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pixel size of the default display; every margin and size below is a multiple of the
        // units taken from it.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.activity_signin_signup, null, false);
        // Inserted at index 0 of the drawer activity's frameLayout, so it becomes the first child
        // and is drawn beneath any views already there.
        frameLayout.addView(contentView, 0);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        btn_drawerIcon.setVisibility(View.VISIBLE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        // FingerprintManager and KeyguardManager exist only from API 23, so both stay null on
        // older devices, and the fingerprint checks treat null as unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = getSystemService(KeyguardManager.class);
            fingerprintManager = getSystemService(FingerprintManager.class);
        }

        // Full screen with hidden navigation and sticky immersive mode; onResume applies a fuller
        // set of these flags again each time the screen returns.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);

        pager = (ViewPager) findViewById(R.id.pager);
        imageTextView = (TextView) findViewById(R.id.tvImageText);
        pagesContainer = (ViewGroup) findViewById(R.id.pagesContainer);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLinearLayout);
        signInSignUpTextView = (TextView) findViewById(R.id.signinSignUpTextView);
        FrameLayout facebookFrameLayout = (FrameLayout) findViewById(R.id.facebookFrameLayout);
        ImageView facebookImageView = (ImageView) findViewById(R.id.facebookImageView);
        FrameLayout emailFrameLayout = (FrameLayout) findViewById(R.id.emailFrameLayout);
        fingerprintLayout = (FrameLayout) findViewById(R.id.fingerprintFrameLayout);
        ImageView emailImageView = (ImageView) findViewById(R.id.emailImageView);
        ImageView fingerprintImageView = (ImageView) findViewById(R.id.fingerprintImageView);
        facebookLoginButton = (LoginButton) findViewById(R.id.login_button);

        // Worked example: on a 1080 x 1920 screen, horizantalUnit is (int) 16.52 = 16 and
        // verticalUnit is (int) 17.09 = 17, so each button frame below is 12 x 16 = 192 px square
        // holding a 144 px icon.
        int horizantalUnit = (int) (width * 0.0153);
        int verticalUnit = (int) (height * 0.0089);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) signInSignUpTextView.getLayoutParams();
        layoutParams.setMargins(0, verticalUnit * 6, 0, 0);
        signInSignUpTextView.setLayoutParams(layoutParams);

        // The fingerprint button's visibility is set here only under design one without the new
        // feature on API 23 or later; otherwise the layout's own visibility stands until
        // checkFingerPrintEnable changes it.
        if(isDesignOneEnabled && !isnewFeatureEnabled) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (checkFingerPrintFeature()) {
                    fingerprintLayout.setVisibility(View.VISIBLE);
                } else {
                    fingerprintLayout.setVisibility(View.GONE);
                }
            }

        }

        // With Facebook enabled, the Facebook frame leads the row with a 4-unit left margin and
        // the email frame follows; without it the Facebook frame is gone and the email frame has
        // no side margins.
        if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
            facebookFrameLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) facebookFrameLayout.getLayoutParams();
            layoutParams2.setMargins(horizantalUnit * 4, verticalUnit * 3, horizantalUnit * 6, verticalUnit * 3);
            layoutParams2.width = horizantalUnit * 12;
            layoutParams2.height = horizantalUnit * 12;
            facebookFrameLayout.setLayoutParams(layoutParams2);

            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) facebookImageView.getLayoutParams();
            layoutParams4.width = horizantalUnit * 9;
            layoutParams4.height = horizantalUnit * 9;
            facebookImageView.setLayoutParams(layoutParams4);

            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) emailFrameLayout.getLayoutParams();
            layoutParams5.setMargins(0, verticalUnit * 3, horizantalUnit * 6, verticalUnit * 3);
            layoutParams5.width = horizantalUnit * 12;
            layoutParams5.height = horizantalUnit * 12;
            emailFrameLayout.setLayoutParams(layoutParams5);

            FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) emailImageView.getLayoutParams();
            layoutParams6.width = horizantalUnit * 9;
            layoutParams6.height = horizantalUnit * 9;
            emailImageView.setLayoutParams(layoutParams6);
        } else {
            facebookFrameLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) emailFrameLayout.getLayoutParams();
            layoutParams5.setMargins(0, verticalUnit * 3, 0, verticalUnit * 3);
            layoutParams5.width = horizantalUnit * 12;
            layoutParams5.height = horizantalUnit * 12;
            emailFrameLayout.setLayoutParams(layoutParams5);

            FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) emailImageView.getLayoutParams();
            layoutParams6.width = horizantalUnit * 9;
            layoutParams6.height = horizantalUnit * 9;
            emailImageView.setLayoutParams(layoutParams6);
        }
        // The fingerprint button gets the same 12-unit frame and 9-unit icon whether or not
        // Facebook is shown.
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) fingerprintLayout.getLayoutParams();
        layoutParams7.setMargins(0, verticalUnit * 3, horizantalUnit * 6, verticalUnit * 3);
        layoutParams7.width = horizantalUnit * 12;
        layoutParams7.height = horizantalUnit * 12;
        fingerprintLayout.setLayoutParams(layoutParams7);

        FrameLayout.LayoutParams layoutParams8 = (FrameLayout.LayoutParams) fingerprintImageView.getLayoutParams();
        layoutParams8.width = horizantalUnit * 9;
        layoutParams8.height = horizantalUnit * 9;
        fingerprintImageView.setLayoutParams(layoutParams8);

        launchDescriptions = getResources().obtainTypedArray(R.array.launch_screen_description);
        imageTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        imageTextView.setPadding(0, verticalUnit, 0, verticalUnit * 8);

        facebookFrameLayout.setOnClickListener(this);
        emailFrameLayout.setOnClickListener(this);
        fingerprintLayout.setOnClickListener(this);

        // The typed array is handed to the pager adapter, which reads drawables from it for as
        // long as the pager pages.
        final TypedArray images = getResources().obtainTypedArray(R.array.olo_signIn_signUp_swipeImages);

        // The adapter has to exist before setAdapter below; PagerStartRunnable is posted, so it
        // runs only after onCreate returns and the message queue reaches it.
        createPromotionalPager(this, images);
        pager.post(new PagerStartRunnable(this));
        pager.setAdapter(promotionalAdapter);
        bottomSheetDialog = new BottomSheetDialog(this);

        pageIndicator = new LoopingCirclePageIndicator(this);
        pageIndicator.setViewPager(pager);
        pageIndicator.setPadding(0, 0, 15, 0);
        pageIndicator.setFillColor(ContextCompat.getColor(this, R.color.primary_color));
        pageIndicator.setPageColor(ContextCompat.getColor(this, R.color.high_contrast_color));
        pageIndicator.setStrokeColor(0);

        // A single image shows no dot indicator and gets PagerTouchListener2 on the pager instead;
        // any other count adds the indicator.
        if (images.length() != 1) {
            pagesContainer.addView(pageIndicator);
        }else {
            pager.setOnTouchListener(new PagerTouchListener2(this));
        }

        // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) throws
        // Resources.NotFoundException, which falls back to the plain background color.
        try {
            bottomImage = getResources().getDrawable(
                    getResources().getIdentifier("signin_signup_bottom_image",
                            "drawable", getPackageName()));
            bottomLayout.setBackground(bottomImage);
        } catch (Resources.NotFoundException e) {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
        }

        pager.addOnPageChangeListener(new PagerPageChangeListener2(this));

        // A missing or unreadable font asset is caught and only logged, leaving the title in its
        // default typeface.
        String path = getResources().getString(R.string.primary_font);
        AssetManager assetManager = this.getResources().getAssets();
        if (!TextUtils.isEmpty(path)) {
            try {
                InputStream str = assetManager.open(path);
                if (str != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), path);
                    signInSignUpTextView.setTypeface(primaryTypeface);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Clears the static flag that checkFingerPrintEnable tests before showing its
        // enrol-a-finger dialog, so that dialog can appear from this screen.
        CustomDialogModal.isDialogShown = false;

        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Each permission already granted sets locationalreadygranted; the FCM dialog shows now
        // only if that flag is set from this or an earlier run, and otherwise after the permission
        // answer. Example: coarse granted and fine not, the flag is set, the dialog shows, and
        // only fine is requested.
        if (!skipPermissions) {
            List<String> permissionsList = new ArrayList<>();
            for (String Permission : locationPermissions) {
                if (ContextCompat.checkSelfPermission(this, Permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Permission);
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "locationalreadygranted", true);
                }
            }
            if (AppUtil.getBoolToPrefs(this, "locationalreadygranted")) {
                showFcmDialog();
            }
            if (!permissionsList.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), MULTIPLE_PERMISSIONS);
            }
        } else {
            // The skip lasts for exactly one onCreate.
            skipPermissions = false;
        }

        // Any Facebook session left from before is logged out, so the login button starts from a
        // signed-out state.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        // Clearing the sheet created above keeps onResume, which runs next, from showing an empty
        // sheet and lets it apply the immersive flags instead.
        bottomSheetDialog = null;

        // Resets fromfb and, when a stored access token exists, clears the cached Facebook profile
        // prefs; the token and user id keys themselves are left as they are here.
        if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
            if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                AppUtil.saveStringToPrefs(this, "user_Email", null);
                AppUtil.saveStringToPrefs(this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(this, "user_Name", null);
                AppUtil.saveStringToPrefs(this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(this, "user_Location", null);
                AppUtil.saveStringToPrefs(this, "user_Address", null);
            }


        }

        // The read permissions go in as one list entry whose text joins the names with commas.
        facebookLoginButton.setReadPermissions(Collections.singletonList("public_profile, email," +
                "user_birthday,user_location"));

        // One callback manager serves both the login button and the share dialog, so the single
        // forward in onActivityResult reaches both callbacks.
        callbackManager = CallbackManager.Factory.create();
        facebookLoginButton.registerCallback(callbackManager, new FacebookLoginCallback2(this));

        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);

        // The tracker created here is stopped in onDestroy.
        profileTracker = new FacebookProfileTracker(this);

        String var = "";
        var+= isGifAvailable;
        isGifAvailable = AppUtil.isGifAvaialble(this);
        // Reads the same is_design1_enabled resource as isDesign1Enabled, so the selection dialog
        // is used exactly when design one is on and a GIF is available.
        useSelectionDialog = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created once here and shown or dismissed by every task, so the same dialog object is
        // reused across sign-in attempts.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);
    }

    /**
     * Builds and shows a fresh non-cancelable sheet offering Facebook sign-up or login, replacing
     * bottomSheetDialog; SignInTask opens it when sign-in finds no matching guest.
     */
    @SuppressLint("ResourceAsColor")
    public void showBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.signin_signup_bottom_sheet_design1, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.frameLayout);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.facebookBottomSheetImageLinearLayout);

        linkingDescriptionTextView = (TextView) view.findViewById(R.id.facebookLinkingDescriptionTextView);
        signUpTextView = (TextView) view.findViewById(R.id.facebookBottomSheetSignUpTextView);
        loginTextView = (TextView) view.findViewById(R.id.facebookBottomSheetLoginTextView);
        ImageView closeImageView = (ImageView) view.findViewById(R.id.facebookBottomSheetCloseImageView);

        // Same units as onCreate: on a 1920 px tall screen verticalUnit is 17, so the image block
        // is 65 x 17 = 1105 px tall, each button 170 px tall, and the peek height 120 x 17 = 2040
        // px.
        int horizantalUnit = (int) (width * 0.0153);
        int verticalUnit = (int) (height * 0.0089);

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        linearLayoutParams.height = verticalUnit * 65;
        linearLayout.setLayoutParams(linearLayoutParams);

        FrameLayout.LayoutParams closeLayoutParams = (FrameLayout.LayoutParams) closeImageView.getLayoutParams();
        closeLayoutParams.setMargins(0, verticalUnit * 2, horizantalUnit * 2, 0);
        closeImageView.setLayoutParams(closeLayoutParams);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linkingDescriptionTextView.getLayoutParams();
        layoutParams.setMargins(horizantalUnit * 5, verticalUnit * 2, horizantalUnit * 5, 0);
        linkingDescriptionTextView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams signUpParams = (LinearLayout.LayoutParams) signUpTextView.getLayoutParams();
        signUpParams.setMargins(horizantalUnit * 5, verticalUnit * 3, horizantalUnit * 3, verticalUnit * 3);
        signUpParams.height = verticalUnit * 10;
        signUpTextView.setLayoutParams(signUpParams);

        LinearLayout.LayoutParams loginParams = (LinearLayout.LayoutParams) loginTextView.getLayoutParams();
        loginParams.setMargins(horizantalUnit * 3, verticalUnit * 3, horizantalUnit * 5, verticalUnit * 3);
        loginParams.height = verticalUnit * 10;
        loginTextView.setLayoutParams(loginParams);

        // BottomSheetBehavior.from needs the content view's parent, which exists only after
        // setContentView above has placed the view in the dialog.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(verticalUnit * 120);

        String details = "Sheet height: " + behavior.getPeekHeight() + " Image height: " + linearLayout.getLayoutParams().height
                + " Image width: " + linearLayout.getLayoutParams().width;

        // onResume is called directly so that, with the sheet now null, the immersive flags are
        // applied again and the automatic fingerprint check runs once more.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
                onResume();
            }
        });

        // A missing facebook_bottomsheet_image drawable throws Resources.NotFoundException and
        // leaves the image block on the low-contrast color.
        try {
            bottomSheetImage = getResources().getDrawable(
                    getResources().getIdentifier("facebook_bottomsheet_image",
                            "drawable", getPackageName()));
            // An AssertionError is not a Resources.NotFoundException, so it escapes the catch
            // below instead of falling back.
            if (frameLayout == null) {
                throw new AssertionError();
            }
            frameLayout.setBackground(bottomSheetImage);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.high_contrast_color));
        } catch (Resources.NotFoundException e) {
            linearLayout.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
        }

        // Marks Facebook as the sign-in source before opening SignUpWithFacebookActivityDesign1;
        // the sheet is nulled first so onResume does not show it again on return.
        signUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
                skipFingerprintCheck = false;

                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "SignInSignUp", "Facebook");
                startActivity(new Intent(SignInSignUpActivityDesign1.this,
                        SignUpWithFacebookActivityDesign1.class));
            }
        });

        // Like sign-up, but also stores fromfb as true before opening LoginActivityDesign1;
        // onCreate and the home navigation reset fromfb to false.
        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
                skipFingerprintCheck = false;
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "SignInSignUp", "Facebook");
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", true);
                startActivity(new Intent(SignInSignUpActivityDesign1.this, LoginActivityDesign1.class));
            }
        });

        // Font loading mirrors onCreate: any failure is logged and the views keep their default
        // typefaces.
        String path = getResources().getString(R.string.primary_font);
        String secPath = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = this.getResources().getAssets();
        if (!TextUtils.isEmpty(path)) {
            try {
                InputStream str = assetManager.open(path);
                if (str != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), path);
                    signUpTextView.setTypeface(primaryTypeface);
                    loginTextView.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secPath)) {
            try {
                InputStream str = assetManager.open(secPath);
                if (str != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secPath);
                    linkingDescriptionTextView.setTypeface(secondaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Non-cancelable, so back presses and outside taps do not close it; only its three buttons
        // do, and each clears bottomSheetDialog.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    public ProfileTracker profileTracker;

    /**
     * Shows a success alert only for a share that returned a post id; a cancelled share does
     * nothing.
     */
    public FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {

        @Override
        public void onSuccess(Sharer.Result result) {
            if (result != null && result.getPostId() != null) {

                String title = "Success!";
                String alertMessage = "Your Post Succeeded";

                AlertDialog alertDialog = new AlertDialog.Builder(SignInSignUpActivityDesign1.this).create();
                alertDialog.setTitle(title);
                alertDialog.setMessage(alertMessage);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException exception) {

            // The default "Error posting photo" text is replaced by the Graph API error message
            // whenever the exception carries a non-null one.
            if (postMode == PostMode.POST_PHOTO) {
                String message = "Error posting photo";
                if (exception instanceof FacebookGraphResponseException) {
                    String errorMessage = ((FacebookGraphResponseException) exception)
                            .getGraphResponse().getError().getErrorMessage();
                    if (errorMessage != null) {
                        message = errorMessage;
                    }
                }

                String title = "Error";
                String alertMessage = message;

                AlertDialog alertDialog = new AlertDialog.Builder(SignInSignUpActivityDesign1.this).create();
                alertDialog.setTitle(title);
                alertDialog.setMessage(alertMessage);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }

        }
    };

    /**
     * Static entry point that simply runs saveFacebookUserDetails on the given activity.
     */
    public static void storeFacebookUserDetails(SignInSignUpActivityDesign1 activity) {
        activity.saveFacebookUserDetails();
    }

    /**
     * Handles the three sign-in buttons; each sets isLogout and the from preference first, and
     * isLogout keeps onResume from starting a fingerprint prompt on its own after a manual choice.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.facebookFrameLayout: {
                isLogout = true;
                AppUtil.saveStringToPrefs(getApplicationContext(), "from", "fromLogin");
                // The Facebook flow is started through the SDK login button only when online;
                // offline shows the not-connected toast and nothing else.
                if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                    facebookLoginButton.performClick();
                } else {
                    String notConnectedString = getResources().getString(R.string.not_connected);
                    AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                }
                break;
            }
            case R.id.emailFrameLayout: {
                isLogout = true;
                AppUtil.saveStringToPrefs(getApplicationContext(), "from", "fromLogin");
                // Email sign-in records Email as the source and goes straight to
                // LoginActivityDesign1 without a connectivity check.
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "SignInSignUp", "Email");
                Intent intent = new Intent(this, LoginActivityDesign1.class);
                startActivity(intent);
                break;
            }
            case R.id.fingerprintFrameLayout: {

                isLogout = true;
                AppUtil.saveStringToPrefs(getApplicationContext(), "from", "fromFinger");

                // Traced outcomes: no stored record gives checkenable, which offers to enable
                // fingerprint login; a record for this device while online gives pop, which
                // prompts for a scan; the same offline shows a toast; a record for another device,
                // or deviceId still null because onResume never read it, returns with nothing
                // shown.
                FingerPrintAuthetication fpAuth = AppUtil.sPxAPI.getFingerprintAutheticate(SignInSignUpActivityDesign1.this);
                String from = "checkenable";
                if (fpAuth != null) {
                    if (fpAuth.getDeviceId().equals(deviceId)) {
                        if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                            from = "pop";
                        } else {
                            String notConnectedString = getResources().getString(R.string.not_connected);
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                            return;
                        }
                    } else {
                        return;
                    }
                }

                checkFingerPrintEnable(from);
                break;
            }
        }
    }

    /**
     * Static helper that stores a new adapter over the image array in the activity's
     * promotionalAdapter field.
     */
    public static void createPromotionalPager(SignInSignUpActivityDesign1 signInSignUpActivityDesign2, TypedArray images) {
        signInSignUpActivityDesign2.promotionalAdapter = new PromotionalPagerAdapter(
                signInSignUpActivityDesign2.getSupportFragmentManager(), images);
    }

    /**
     * Shows a pending bottom sheet again or else reapplies the immersive flags, then offers
     * fingerprint login on its own when a fingerprint record for this device exists and no flag
     * suppresses it.
     */
    @SuppressLint("HardwareIds")
    @TargetApi(23)
    @Override
    public void onResume() {
        super.onResume();
        DrawerActivity.currentPosition = 1;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        } else {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        if(isDesignOneEnabled && !isnewFeatureEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceId = Settings.Secure.getString(SignInSignUpActivityDesign1.this
                    .getContentResolver(), Settings.Secure.ANDROID_ID);
            FingerPrintAuthetication fpAuth = AppUtil.sPxAPI.getFingerprintAutheticate(SignInSignUpActivityDesign1.this);
            // All five conditions must hold: a stored record, a readable device id that matches
            // it, and none of skipFingerprintCheck, isLogout or a running fingerprint login.
            if (fpAuth != null && deviceId != null && fpAuth.getDeviceId().equals(deviceId) && !skipFingerprintCheck
                    && !isLogout && !isFingerprintLogin) {
                checkFingerPrintEnable("pop");
            }
        }
    }

    /**
     * Only the first result is checked: with coarse granted and fine denied, grantResults[0] is
     * granted and permissiongrant becomes true. The FCM dialog follows whatever the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "permissiongrant", true);
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "permissiongrant", false);
            }
            showFcmDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops the profile tracker started in onCreate so it no longer receives profile changes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        profileTracker.stopTracking();
    }

    /**
     * Forwards every result to the Facebook callback manager so the login and share callbacks run,
     * then disables the login button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        facebookLoginButton.setEnabled(false);
    }


    /**
     * Back exits the whole task when currentPage is negative or there are no pages; otherwise it
     * animates the pager to currentPage, so with pageCount 3 and currentPage 2 back shows page 2
     * and the app stays open.
     */
    @Override
    public void onBackPressed() {
        if (currentPage < 0) {
            finishAffinity();
        } else {
            if (pageCount == 0) {
                finishAffinity();
            } else {
                pager.setCurrentItem(currentPage, true);
            }
        }
    }


    /**
     * fromOnCLick is checkenable or pop. Without fingerprint hardware or permission the button is
     * hidden. With no enrolled finger, pop deletes the stored record and any other value offers
     * the security settings; either way it returns. With enrolled fingers and a secure keyguard it
     * creates the key, then checkenable opens the enable sheet and pop opens the login scan
     * dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkFingerPrintEnable(String fromOnCLick) {
        if (null != fingerprintManager && fingerprintManager.isHardwareDetected()
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            fingerprintLayout.setVisibility(View.VISIBLE);
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                // The static flag keeps a second dialog from opening while one is already up; the
                // dialog's listener resets it when the dialog closes.
                if (!CustomDialogModal.isDialogShown) {
                    if (fromOnCLick.equals("pop")) {
                        // A fingerprint sheet still showing from AppUtil is closed before the
                        // stored record is deleted.
                        if(AppUtil.bottomSheetDialog!=null && AppUtil.bottomSheetDialog.isShowing()){
                            AppUtil.bottomSheetDialog.dismiss();
                        }
                        FingerPrintAuthetication fpAuth = AppUtil.sPxAPI.getFingerprintAutheticate(SignInSignUpActivityDesign1.this);
                        if (fpAuth != null) {
                            AppUtil.sPxAPI.deleteFingerprint(SignInSignUpActivityDesign1.this, fpAuth.getRefershToken());
                        }
                    } else {
                        CustomDialogModal.newInstance(SignInSignUpActivityDesign1.this, "", getResources().getString(R.string.finger_add_atleast_one_finger), "No",
                                "Go to Settings", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                                    @Override
                                    public void onClick(int view, Dialog dialog, String from) {
                                        // confirm_yes_btn only closes the dialog, confirm_no_btn
                                        // opens the security settings first, and any other id
                                        // returns without closing it or clearing the flag.
                                        switch (view) {
                                            case R.id.confirm_yes_btn:
                                                break;
                                            case R.id.confirm_no_btn:
                                                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                                break;
                                            default:
                                                return;
                                        }
                                        dialog.dismiss();
                                        CustomDialogModal.isDialogShown = false;
                                    }
                                });
                    }
                }
                return;
            }
            // Without a secure lock screen no key is generated and no prompt appears.
            if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                return;
            }

            fingerprintLayout.setEnabled(true);
            AppUtil.generateKey(SignInSignUpActivityDesign1.this);
            if (fromOnCLick.equals("checkenable")) {
                // Debounce: taps at elapsedRealtime 5000 and 5600 ms are 600 ms apart, below 1000,
                // so the second returns and lastFingerprintTime stays at 5000.
                if (SystemClock.elapsedRealtime() - lastFingerprintTime < 1000) {
                    return;
                }
                lastFingerprintTime = SystemClock.elapsedRealtime();
                AppUtil.showBottomSheetDialogFingerPrint(SignInSignUpActivityDesign1.this, screenWidth, screenHeight,"beforeEnable");
            } else {
                if (SystemClock.elapsedRealtime() - lastFingerprintTime < 1000) {
                    return;
                }
                lastFingerprintTime = SystemClock.elapsedRealtime();
                AppUtil.generateKey(SignInSignUpActivityDesign1.this);
                try {
                    // AES in CBC mode with PKCS7 padding; if getInstance throws, the exception is
                    // logged and cipher keeps its earlier value, null on first use.
                    cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The forLogin tag travels through the dialog fragment and returns in
                // onFingerPrintSuccess, where it starts the card sign-in.
                showFingerPrintDialog(cipher, "key_not_invalidated", "forLogin");
            }
        } else {
            fingerprintLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Reports hardware only; enrolled fingers and the fingerprint permission are checked
     * separately in checkFingerPrintEnable.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkFingerPrintFeature() {
        return (null != fingerprintManager && fingerprintManager.isHardwareDetected());
    }

    /**
     * Wraps the cipher in a CryptoObject for a new dialog fragment and passes the from tag through
     * setStage; when AppUtil.initCipher succeeds, a dialog already showing is dismissed first and
     * the new one is made non-cancelable.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showFingerPrintDialog(Cipher cipher, String fromOnCLick, final String from) {
        FingerprintManager.CryptoObject cryptoObject;
        if (AppUtil.initCipher(cipher, fromOnCLick)) {
            if (fingerprintDialogFragment != null && fingerprintDialogFragment.getDialog() != null && fingerprintDialogFragment.getDialog().isShowing()) {
                fingerprintDialogFragment.dismiss();
                fingerprintDialogFragment = new FingerprintAuthenticationDialogFragment();
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintDialogFragment.setCryptoObject(cryptoObject);
            } else {
                fingerprintDialogFragment = new FingerprintAuthenticationDialogFragment();
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintDialogFragment.setCryptoObject(cryptoObject);
            }
            fingerprintDialogFragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, from, SignInSignUpActivityDesign1.this);
            fingerprintDialogFragment.setCancelable(false);
        } else {
            // The cipher could not be initialised; the dialog is shown without disabling cancel.
            fingerprintDialogFragment = new FingerprintAuthenticationDialogFragment();
            fingerprintDialogFragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
            fingerprintDialogFragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, from, SignInSignUpActivityDesign1.this);
        }
        fingerprintDialogFragment.show(getFragmentManager(), "myFragment");
    }


    /**
     * A cancelled scan needs no handling here.
     */
    @Override
    public void onCancel(@Nullable FingerprintManager.CryptoObject cryptoObject, String from) {

    }



    /**
     * Only forLogin starts a sign-in; isFingerprintLogin is set first so onResume will not prompt
     * again while the task runs. The stored record is read again here and must still exist, or
     * getRefershToken throws.
     */
    @Override
    public void onFingerPrintSuccess(@Nullable FingerprintManager.CryptoObject cryptoObject, String from) {
        if (from.equals("forLogin")) {
            isFingerprintLogin = true;
            FingerPrintAuthetication fpAuth = AppUtil.sPxAPI.getFingerprintAutheticate(SignInSignUpActivityDesign1.this);
            new SignInWithExistingCardTask(fpAuth.getRefershToken()).execute();
        }
    }

    /**
     * Fetches an access token with the client credentials and redirect URI, loads the logged-in
     * page in a fresh WebView, then navigates on; finishActivity decides whether it goes to
     * HomeActivity and finishes this screen.
     */
    @SuppressLint("StaticFieldLeak")
    public class OloAccessTokenTask extends AsyncTask<Void, Void, Object> {

        public String accessToken;
        public String clientId;
        public String clientSecret;
        public String redirectUri;
        public boolean finishActivity;
        /**
         * Chosen in onPreExecute from the selected server; stays null when the server matches none
         * of the three entries.
         */
        public String cardTemplateCode;

        public OloAccessTokenTask(String clientId, String clientSecret, boolean finishActivity) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.finishActivity = finishActivity;
        }

        /**
         * A PxException becomes the result for onPostExecute to show; any other exception leaves
         * both the result and accessToken null, which onPostExecute treats as no token.
         */
        @Override
        protected Object doInBackground(Void... params) {
            Object returnObject = null;
            try {
                returnObject = accessToken = AppUtil.sPxAPI.oloSSOAccessToken(SignInSignUpActivityDesign1.this, clientId,
                        clientSecret, redirectUri, cardTemplateCode);
            } catch (PxException e) {
                returnObject = e;
            } catch (Exception e) {
                accessToken = null;
            }
            return returnObject;
        }

        /**
         * Runs in place of onPostExecute when onPreExecute cancels the task for lack of a
         * connection.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            mTask = null;
        }

        /**
         * A PxException stops everything with a toast; otherwise the page load and navigation
         * follow, with navigation happening even when no token came back.
         */
        @Override
        protected void onPostExecute(Object returnObject) {
            super.onPostExecute(returnObject);
            mTask = null;
            if (returnObject instanceof PxException) {
                if(useSelectionDialog && isGifAvailable){
                    validSelectionDialog.dismiss();
                } else {
                    if ((progressDialog != null) && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) returnObject).getMessage(), false);
            } else {
                // On success the loading indicator stays up; initWebView's page-finished handler
                // dismisses it 2.5 s after the page loads.
                if (accessToken != null) {
                    AppUtil.updateOloAccessToken(SignInSignUpActivityDesign1.this, accessToken);
                    initWebView();
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                        PxDatabase pxdb = new PxDatabase(getApplicationContext());
                        String refreshToken = pxdb.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                        String url = getResources().getString(R.string.third_party_sso_loggedin_url);
                        // Example: for a logged-in URL u and stored token t the page loaded is
                        // u?code=t&expires_in=300.
                        String new_url = url + "?code=" + refreshToken + "&expires_in=300";
                        webView.loadUrl(new_url);
                    } else {
                        Map<String, String> headers = new HashMap<>();
                        // Without third-party SSO, the token is sent as the X-Olo-ExternalToken
                        // request header instead of in the URL.
                        headers.put("X-Olo-ExternalToken", accessToken);
                        webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
                    }
                } else {
                    if(useSelectionDialog && isGifAvailable){
                        validSelectionDialog.dismiss();
                    } else {
                        if ((progressDialog != null) && !isDestroyed()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }
                // finishActivity false follows the home-screen settings to HomeActivity or
                // Balance; true always opens HomeActivity and finishes this activity.
                if (!finishActivity) {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        if (isOloEnabled || isDesign1Enabled) {
                            Intent home = new Intent(getPackageName() + ".HomeActivity");
                            home.putExtra("IsNeedToClearAdapterObject", true);
                            home.putExtra("clearStoreInfoCountDown", true);
                            startActivity(home);
                        } else
                            startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                    } else {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                    }
                } else {
                    Intent home = new Intent(getPackageName() + ".HomeActivity");
                    home.putExtra("IsNeedToClearAdapterObject", true);
                    home.putExtra("clearStoreInfoCountDown", true);
                    startActivity(home);
                    finish();
                }
            }
        }

        /**
         * When offline, cancel(true) makes onCancelled run in place of onPostExecute; otherwise it
         * shows the indicator and picks the card template code for the selected server.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                cancel(true);
                return;
            }
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.show();
            } else {
                if (!SignInSignUpActivityDesign1.this.isFinishing()) {
                    progressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(SignInSignUpActivityDesign1.this);
            String servervalue = sharedPreferences.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelection = getResources().getStringArray(R.array.server_url);

            // The server and template arrays are read in parallel by index up to 2, so both need
            // at least three entries; a server matching none leaves cardTemplateCode null.
            if (servervalue.equals(serverSelection[0])) {
                cardTemplateCode = card_template_code[0];
            } else if (servervalue.equals(serverSelection[1])) {
                cardTemplateCode = card_template_code[1];
            } else if (servervalue.equals(serverSelection[2])) {
                cardTemplateCode = card_template_code[2];
            } else {
                return;
            }
        }
    }

    /**
     * Requests an authorization grant; with third-party SSO it loads the SSO page with the stored
     * refresh token, otherwise it chains OloAccessTokenTask, passing isFbFlow as that task's
     * finishActivity.
     */
    @SuppressLint("StaticFieldLeak")
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String clientSecret;
        public boolean isFbFlow;
        public JSONObject response = null;

        public OloAuthGrantTask(String clientId, String clientSecret, boolean isFbFlow) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.isFbFlow = isFbFlow;
        }

        /**
         * PxException is returned for onPostExecute to show; Resources.NotFoundException and any
         * other exception are logged and leave response null.
         */
        @Override
        protected Object doInBackground(Void... arg0) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(
                        getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;
            // After a PxException response is still null, so the branch below dismisses the
            // indicator again as well.
            if (result instanceof PxException) {
                if(useSelectionDialog && isGifAvailable){
                    validSelectionDialog.dismiss();
                } else {
                    if ((progressDialog != null) && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            if (response != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase pxdb = new PxDatabase(getApplicationContext());
                    String refreshToken = pxdb.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // No stored refresh token for the current card ends the chain with the
                    // indicator dismissed and no page load.
                    if (refreshToken == null) {
                        if(useSelectionDialog && isGifAvailable){
                            validSelectionDialog.dismiss();
                        } else if ((progressDialog != null) && !isDestroyed()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        return;
                    }
                    String url = getResources().getString(R.string.third_party_sso_loggedin_url);
                    url = url.replaceAll("(?i)XXX", Matcher.quoteReplacement(refreshToken));
                    webView.loadUrl(url);
                } else {
                    // The new task replaces mTask, which onPostExecute cleared above.
                    mTask = new OloAccessTokenTask(getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret), isFbFlow).execute();
                }
            } else {
                if(useSelectionDialog && isGifAvailable){
                    validSelectionDialog.dismiss();
                } else {
                    if ((progressDialog != null) && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                cancel(true);
                return;
            }
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.show();
            } else {
                if (!SignInSignUpActivityDesign1.this.isFinishing()) {
                    progressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * Performs the SSO sign-in with scope account_read user_read for its side effects; completion
     * only dismisses the loading indicator and clears mTask.
     */
    @SuppressLint("StaticFieldLeak")
    public class SsoSignInTask extends AsyncTask<Void, Void, Void> {
        public GuestAuthenticationFields fields;
        public String cardTemplateCode;


        public SsoSignInTask(GuestAuthenticationFields fields) {
            this.fields = fields;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                AppUtil.sPxAPI.signInSSO(SignInSignUpActivityDesign1.this,
                        cardTemplateCode, fields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                // SSO sign-in failures are ignored
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                if ((progressDialog != null) && !isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            mTask = null;
        }

        /**
         * Same offline cancel, indicator and server-to-template mapping as the other tasks; the
         * chosen code is passed to signInSSO.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                cancel(true);
                return;
            }
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.show();
            } else {
                if (!SignInSignUpActivityDesign1.this.isFinishing()) {
                    progressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(SignInSignUpActivityDesign1.this);
            String servervalue = sharedPreferences.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelection = getResources().getStringArray(R.array.server_url);

            if (servervalue.equals(serverSelection[0])) {
                cardTemplateCode = card_template_code[0];
            } else if (servervalue.equals(serverSelection[1])) {
                cardTemplateCode = card_template_code[1];
            } else if (servervalue.equals(serverSelection[2])) {
                cardTemplateCode = card_template_code[2];
            } else {
                return;
            }
        }
    }

    /**
     * Returns empty fields when userAccessToken is null; otherwise the Facebook userID becomes the
     * external account code and the access token is attached with the configured external
     * identifier.
     */
    public final GuestAuthenticationFields buildGuestFields() {
        GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();

        if (userAccessToken != null) {
            guestAuthenticationFields.setExternalAccountCode(userID);
            guestAuthenticationFields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            guestAuthenticationFields.setExternalAccessToken(userAccessToken);
        }

        return guestAuthenticationFields;
    }

    /**
     * Does nothing unless there is both a current Facebook access token and a current profile; the
     * name fields are refreshed from the profile, but preferences are written only when
     * userAccessToken is non-null.
     */
    public final void saveFacebookUserDetails() {
        boolean isLoggedIn = AccessToken.getCurrentAccessToken() != null;
        Profile currentProfile = Profile.getCurrentProfile();
        if (isLoggedIn && currentProfile != null) {
            integrationId = getString(R.string.client_id);
            externalIdentifier = getResources().getString(R.string.external_identifier);
            struserName = currentProfile.getName();
            userFirstName = currentProfile.getFirstName();
            userLastname = currentProfile.getLastName();
            if (userAccessToken != null) {
                AppUtil.saveStringToPrefs(this, "user_AccessToken", userAccessToken);
                AppUtil.saveStringToPrefs(this, "user_externalIdentifier", externalIdentifier);
                AppUtil.saveStringToPrefs(this, "user_FirstName", userFirstName);
                AppUtil.saveStringToPrefs(this, "user_ID", userID);
                AppUtil.saveStringToPrefs(this, "user_Name", struserName);
                AppUtil.saveStringToPrefs(this, "user_Lastname", userLastname);
                AppUtil.saveStringToPrefs(this, "user_Birthday", userBirthday);
                AppUtil.saveStringToPrefs(this, "user_Location", userLocation);
                AppUtil.saveStringToPrefs(this, "user_Address", userAddress);
            }
        }
    }

    /**
     * Signs in with the given guest fields; onPostExecute decides from the result and the account
     * status whether to show errors, the Facebook sheet, card or sign-up screens, or to start the
     * SSO chains and go home.
     */
    @SuppressLint("StaticFieldLeak")
    public class SignInTask extends AsyncTask<Void, Void, Object> {
        public String cardTemplateCode;
        public final GuestAuthenticationFields fields;

        /**
         * Each new SignInTask replaces the shared AppUtil.sPxAPI with a freshly made instance
         * before anything else runs.
         */
        public SignInTask(GuestAuthenticationFields guestAuthenticationFields) {
            this.fields = guestAuthenticationFields;
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignInSignUpActivityDesign1.this);
        }

        /**
         * A task cancelled before this runs returns null; any exception, not only PxException,
         * becomes the result.
         */
        @Override
        protected Object doInBackground(Void... args) {
            Object returnObject = null;
            try {
                if (!isCancelled()) {
                    returnObject = AppUtil.sPxAPI.signIn(SignInSignUpActivityDesign1.this,
                            cardTemplateCode, fields);
                }
            } catch (Exception e) {
                returnObject = e;
            }
            return returnObject;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            mTask = null;
        }

        /**
         * The indicator is dismissed first; the status string is parsed, then the result type
         * chooses the path. Because the no_matching_guests check is a separate if, such a
         * PxException also reaches the toast branches below.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                if ((progressDialog != null) && !isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // Example: a status of "code":"SUCCESS","msg":"ok","state":"SUSPENDED" gives
            // statusCode SUCCESS from field 0 and statusMsg SUSPENDED from field 2; with
            // INVALID_STATUS the message comes from field 1. Each field must contain a colon or
            // the index throws.
            String statusMsg = "";
            String status = AppUtil.sPxAPI.returnAccountStatus();
            if ((status != null) && (!status.equals(""))) {
                String statusCode = status.split(",")[0].split(":")[1];
                statusCode = statusCode.replace("\"", "");
                if (statusCode.toUpperCase().equals("INVALID_STATUS")) {
                    statusMsg = status.split(",")[1].split(":")[1];
                    statusMsg = statusMsg.replace("\"", "");

                } else if (statusCode.toUpperCase().equals("SUCCESS")) {
                    statusMsg = status.split(",")[2].split(":")[1];
                    statusMsg = statusMsg.replace("\"", "");

                }
            }
            AccountInformation accountInformation;
            if (result instanceof PxException) {
                if (((PxException) result).getResponse().contains("authentication.no_matching_guests")) {
                    // With loginRetry set, one missing-guest result is absorbed silently and the
                    // flag is cleared for the next attempt.
                    if (loginRetry) {
                        loginRetry = false;

                    } else if (!getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled))
                                && (getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
                            showBottomSheetDialog();
                        } else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                            showBottomSheetDialog();
                        } else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                            Intent intent = new Intent(
                                    SignInSignUpActivityDesign1.this,
                                    AddCard.class);
                            startActivity(intent);
                        } else if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                            Intent intent = new Intent(
                                    SignInSignUpActivityDesign1.this,
                                    SignUpActivity.class);
                            startActivity(intent);
                        }
                    } else if (((getResources().getBoolean(R.bool.is_reverse_enroll_enabled))
                            && (getResources().getBoolean(R.bool.is_plastic_card_enabled)))) {
                        showBottomSheetDialog();
                    } else if (((!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) &&
                            getResources().getBoolean(R.bool.is_plastic_card_enabled)))) {
                        showBottomSheetDialog();
                    } else if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled))) {
                        showBottomSheetDialog();
                    } else if ((!getResources().getBoolean(R.bool.is_reverse_enroll_enabled))) {
                        showBottomSheetDialog();
                    }
                }
            }
            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authMethods = ((PxInsufficientAuthInfoException) result)
                        .getAuthenticationMethods();
                if (authMethods != null) {
                    // Each authentication method's required fields are passed to
                    // AppUtil.displayFields, one call per method, before the single toast below.
                    for (AuthenticationMethod authMethod : authMethods) {
                        AppUtil.displayFields(SignInSignUpActivityDesign1.this,
                                authMethod.getRequiredFields());
                        String fieldsDescription = "Required Fields: "
                                + authMethod.getRequiredFields();


                    }
                }

                AppUtil.showToast(SignInSignUpActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
            } else if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
            } else if (result instanceof Exception) {
                // An exception with an empty status message shows the mapped error message.
                if (!statusMsg.equals("")) {
                    switch (statusMsg.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been suspended", false);
                            break;
                        default:
                            String mappedMsg = AppUtil.mapError(SignInSignUpActivityDesign1.this, ((Exception) result).getMessage());
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, mappedMsg, false);
                            break;
                    }

                } else {
                    AppUtil.showToast(SignInSignUpActivityDesign1.this, AppUtil.mapError(SignInSignUpActivityDesign1.this, ((Exception) result).getMessage()), false);
                }

            } else {
                if (!statusMsg.equals("")) {
                    switch (statusMsg.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been suspended", false);
                            break;
                    }

                }
                accountInformation = (AccountInformation) result;
                final Resources resources = getResources();
                // Cached Facebook profile prefs are cleared whenever a stored access token exists;
                // the token itself is kept.
                if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Email", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_externalIdentifier", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_FirstName", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Name", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Lastname", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Birthday", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Location", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Address", null);
                }
                savedState = new Bundle();
                // All entries are marked in progress in a first pass, so each is registered before
                // any AuthGrantTask from the second pass starts.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && resources.getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String whichUrl = (!TextUtils.isEmpty(model.getLoggedUrl())) ? model.getLoggedUrl() : model.getNonLoggedUrl();
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(), whichUrl, MultiThirdPartApiStatus.PROGRESS);
                        }
                        for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            new AuthGrantTask(model.getClientId(), model.getClientSecret(), !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl()).execute();
                        }
                    }
                }

                /*Gets AuthToken by SSO*/
                if (resources.getBoolean(R.bool.is_sso_configured) && !resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // Only when Olo configuration is off; with it on, the Olo grant chain below
                    // runs instead.
                    mTask = new SsoSignInTask(fields).execute();
                }



                savedState = new Bundle();
                // The grant chain starts only when AppUtil.validateOloUrl accepts the configured
                // URLs and client id; it passes false, so its access-token task navigates without
                // finishing this screen.
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignInSignUpActivityDesign1.this, false,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        mTask = new OloAuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
                                getResources().getString(R.string.olo_sso_client_secret), false).execute();
                    }
                }
                    /*Checks whether the customer is registered or not*/
                if (!accountInformation.isRegistered()) {
                    Intent intent = new Intent(
                            SignInSignUpActivityDesign1.this,
                            SignUpActivity.class);
                    startActivity(intent);
                } else {
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "corporate_checkin", null);
                    // For a registered account the card-related prefs are cleared, then a WebView
                    // is prepared for each enabled SSO path whose URLs validate.
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                        if (AppUtil.validateOloUrl(SignInSignUpActivityDesign1.this, true,
                                getResources().getBoolean(R.bool.is_third_party_sso_enabled),
                                getResources().getString(R.string.third_party_sso_loggedin_url),
                                getResources().getString(R.string.third_party_sso_non_loggedin_url),
                                "null", getResources().getString(R.string.third_party_sso_client_id))) {

                            initWebView();
                        }
                    }
                    if (!resources.getBoolean(R.bool.is_sso_configured) && resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(SignInSignUpActivityDesign1.this, true,
                                getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                                getResources().getString(R.string.olo_loggedin_url),
                                getResources().getString(R.string.olo_non_loggedin_url),
                                getResources().getString(R.string.olo_redirect_uri),
                                getResources().getString(R.string.olo_sso_client_id))) {
                            initWebView();
                        }
                    }
                    // Navigation happens here only without Olo configuration; with it,
                    // OloAccessTokenTask navigates once its chain completes.
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                            if (isOloEnabled || isDesign1Enabled) {
                                Intent home = new Intent(getPackageName() + ".HomeActivity");
                                home.putExtra("IsNeedToClearAdapterObject", true);
                                home.putExtra("clearStoreInfoCountDown", true);
                                startActivity(home);
                            } else {
                                startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                            }
                        } else {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                            startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }


                mTask = null;
                // The Facebook user id is stored under a key built from the card number, for
                // example fbId_usercard-1234; a NullPointerException from the API lookup is logged
                // and skipped.
                try {
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "fbId_usercard-" + AppUtil.sPxAPI.getCardNumber(), userID);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            mTask = null;
        }

        /**
         * Same offline cancel, loading indicator and server-to-template mapping as the other
         * tasks.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                cancel(true);
                return;
            }
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.show();
            } else {
                if (!SignInSignUpActivityDesign1.this.isFinishing()) {
                    progressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(SignInSignUpActivityDesign1.this);
            String servervalue = sharedPreferences.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelection = getResources().getStringArray(R.array.server_url);

            if (servervalue.equals(serverSelection[0])) {
                cardTemplateCode = card_template_code[0];
            } else if (servervalue.equals(serverSelection[1])) {
                cardTemplateCode = card_template_code[1];
            } else if (servervalue.equals(serverSelection[2])) {
                cardTemplateCode = card_template_code[2];
            } else {
                return;
            }
        }
    }

    /**
     * Signs in with a stored refresh token after a fingerprint scan, then starts the same SSO and
     * Olo chains as SignInTask and goes home, or to Enroll for an unregistered account.
     */
    @SuppressLint("StaticFieldLeak")
    public class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {

        public final String refreshToken;
        /**
         * This task's own dialog, separate from the activity's progressDialog field of the same
         * name; only this one is shown and dismissed by the task.
         */
        public ProgressDialog progressDialog;


        /**
         * Unlike SignInTask, an existing AppUtil.sPxAPI is kept and a new one is made only when it
         * is null.
         */
        public SignInWithExistingCardTask(String refreshToken) {
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignInSignUpActivityDesign1.this);
            }
            this.refreshToken = refreshToken;
        }

        /**
         * Offline, the result stays null and onPostExecute then finds no connection and returns
         * early; any exception becomes the result.
         */
        @Override
        protected Object doInBackground(String... args) {
            Object returnObject = null;
            try {
                if (!isCancelled()) {
                    if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                        returnObject = AppUtil.sPxAPI.signInWithExistingCard(SignInSignUpActivityDesign1.this, refreshToken, true);
                    } else {
                        String notConnectedString = getResources().getString(R.string.not_connected);
                        AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                    }
                }
            } catch (Exception e) {
                returnObject = e;
            }
            return returnObject;
        }

        /**
         * isFingerprintLogin is cleared first so onResume may prompt again later; an exception
         * result or a lost connection ends the task after the indicator is dismissed.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            isFingerprintLogin = false;
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.dismiss();
            } else {
                // Any exception while dismissing the dialog ends onPostExecute here, before the
                // result is handled.
                try {
                    if ((progressDialog != null) && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception e) {
                    return;
                }

            }

            if (result instanceof Exception) {
                mTask = null;
                return;
            }
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                return;
            }
            accountInformation = (AccountInformation) result;
            GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();
            // The refresh token doubles as the printed card number in the guest fields handed to
            // SsoSignInTask.
            guestAuthenticationFields.setUsername(accountInformation.getUsername());
            guestAuthenticationFields.setPrintedCardNumber(refreshToken);
            String userAccountCode = "" + accountInformation.getUsername();
            String printedCardNumber = "" + refreshToken;
            AppUtil.sPxAPI.updateDefaultIdentity(SignInSignUpActivityDesign1.this);
            final Resources resources = getResources();
            webView = new WebView(getApplicationContext());
            savedState = new Bundle();

            if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && !(MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())) {
                for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                    String whichUrl = (!TextUtils.isEmpty(model.getLoggedUrl())) ? model.getLoggedUrl() : model.getNonLoggedUrl();
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(), whichUrl, MultiThirdPartApiStatus.PROGRESS);
                }
                for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                    new AuthGrantTask(model.getClientId(), model.getClientSecret(), !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl()).execute();
                }
            }
            // true is passed as isFbFlow, so the chained OloAccessTokenTask opens HomeActivity and
            // finishes this screen when it completes.
            if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                if (!isCancelled()) {
                    mTask = new OloAuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret), true).execute();
                } else {
                    mTask = null;
                }
            }

            // With both Olo and SSO configured, mTask ends up referring to the SSO task, which
            // started last.
            if (resources.getBoolean(R.bool.is_sso_configured)) {
                if (!isCancelled()) {
                    mTask = new SsoSignInTask(guestAuthenticationFields).execute();
                } else {
                    mTask = null;
                }
            }

            // A null account is treated like a registered one; only an explicit unregistered
            // account goes to Enroll.
            if ((accountInformation == null) || accountInformation.isRegistered()) {
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "corporate_checkin", null);
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                }
                mTask = null;

                // loginssoFromFinger is set when any SSO path is configured; without Olo
                // configuration the home screen, or Balance when it is disabled, opens at once and
                // this activity finishes.
                if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                    AppUtil.saveBoolToPrefs(SignInSignUpActivityDesign1.this, "switchaccountenable", true);
                    if ((getResources().getBoolean(R.bool.is_sso_configured))
                            || (getResources().getBoolean(R.bool.is_olo_configuration_enabled))
                            || (getResources().getBoolean(R.bool.is_third_party_sso_enabled))
                            || (resources.getBoolean(R.bool.is_multisso_configured))) {
                        AppUtil.saveBoolToPrefs(SignInSignUpActivityDesign1.this, "loginssoFromFinger", true);
                    }
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        Intent home = getResources().getBoolean(R.bool.is_home_screen_enabled) ? new Intent(getPackageName() + ".HomeActivity") : new Intent(SignInSignUpActivityDesign1.this, Balance.class);
                        home.putExtra("IsNeedToClearAdapterObject", true);
                        home.putExtra("clearStoreInfoCountDown", true);
                        startActivity(home);
                        finish();

                    }
                }
            } else {
                Intent intent = new Intent(SignInSignUpActivityDesign1.this, Enroll.class);
                intent.putExtra("from_signin", true);
                startActivity(intent);

            }
        }

        /**
         * The task is not cancelled when offline: it clears isFingerprintLogin and shows a toast,
         * while doInBackground checks the connection again. The card number and template code read
         * here are not used further.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String cardnumber = AppUtil.sPxAPI.getCardNumber();
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(SignInSignUpActivityDesign1.this);
            String servervalue = sharedPreferences.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelection = getResources().getStringArray(R.array.server_url);

            String cardTemplateCode = null;
            if (servervalue.equals(serverSelection[0])) {
                cardTemplateCode = card_template_code[0];
            } else if (servervalue.equals(serverSelection[1])) {
                cardTemplateCode = card_template_code[1];
            } else if (servervalue.equals(serverSelection[2])) {
                cardTemplateCode = card_template_code[2];
            }

            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                isFingerprintLogin = false;
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                return;
            }
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.show();
            } else {
                if (!SignInSignUpActivityDesign1.this.isFinishing()) {
                    progressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);

                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
        }

    }

    /**
     * Endless pager over a fixed image list: positions run up to Integer.MAX_VALUE and map back
     * onto the images with a modulo, while getRealCount gives the true number of images.
     */
    public static class PromotionalPagerAdapter extends FragmentStatePagerAdapter
            implements LoopingPagerAdapter {

        public final TypedArray images;

        PromotionalPagerAdapter(FragmentManager fm, TypedArray images) {
            super(fm);
            this.images = images;
        }

        /**
         * Integer.MAX_VALUE makes the pager behave as endless; getRealCount reports the real size.
         */
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        /**
         * Example: with 3 images, position 7 shows image 7 % 3 = 1. An empty array makes the
         * modulo throw ArithmeticException, and a drawable that cannot be found falls back to
         * image 0.
         */
        @Override
        public Fragment getItem(int position) {
            try {
                position = position % images.length();
                return PromotionalFragment.newInstance(images.getDrawable(position));
            } catch (Resources.NotFoundException nfe) {
                return PromotionalFragment.newInstance(images.getDrawable(0));
            }
        }

        /**
         * Left empty so the adapter does not restore fragment state saved earlier; pages are
         * rebuilt from the images.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
         * reusing existing fragments.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getRealCount() {
            return images.length();
        }
    }

    /**
     * Shows one promotional image; the drawable lives only in this field, not in the fragment's
     * arguments.
     */
    public static class PromotionalFragment extends Fragment {

        public Drawable drawable;

        public static PromotionalFragment newInstance(Drawable drawable) {
            PromotionalFragment f = new PromotionalFragment();
            f.setDrawable(drawable);
            return f;
        }

        /**
         * Inflates promotional_layout and puts the held drawable into its promotional_picture
         * ImageView.
         */
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.promotional_layout, container, false);

            ImageView image = (ImageView) root.findViewById(R.id.promotional_picture);
            image.setImageDrawable(drawable);

            return root;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }


    /**
     * Creates a fresh JavaScript-enabled WebView with DOM storage, replacing any earlier one, and
     * resets pageLoaded so only its first finished page is handled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView = new WebView(getApplicationContext());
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
                if (!pageLoaded) {
                    pageLoaded = true;
                    // 2.5 s after the first page finishes: the loading indicator closes, the
                    // WebView state goes into savedState, the third-party entry whose web URL
                    // matches is marked successful with that state, and the soft keyboard is
                    // hidden when a view has focus.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(useSelectionDialog && isGifAvailable){
                                validSelectionDialog.dismiss();
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }
                            webView.saveState(savedState);
                            MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (key != null)
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key, MultiThirdPartApiStatus.SUCCESS, savedState);


                            Activity activity = SignInSignUpActivityDesign1.this;
                            View view = activity.getCurrentFocus();
                            if (view != null) {

                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }, 2500);


                }
            }
        });

    }

    /**
     * Requests an authorization grant for one third-party SSO client, fills the grant into that
     * client's URL, loads it in a new WebView and registers the WebView with
     * MultiThirdPartApiDataHandler.
     */
    @SuppressLint("StaticFieldLeak")
    public class AuthGrantTask extends AsyncTask<Void, Void, Object> {
        public String clientId;
        public String clientSecret;
        public String url;
        public JSONObject response = null;

        public AuthGrantTask(String clientId, String clientSecret, String url) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.url = url;

        }

        /**
         * PxException is returned for onPostExecute; other exceptions are logged and the possibly
         * null response is returned.
         */
        @Override
        protected Object doInBackground(Void... arg0) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(
                        getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        /**
         * Clears the shared task field only; the loading indicator is left as it is.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        /**
         * A PxException result is non-null too, so after its toast it also reaches the
         * page-loading branch below, with response null.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                if(useSelectionDialog && isGifAvailable){
                    validSelectionDialog.dismiss();
                } else {
                    if ((progressDialog != null) && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            if (result != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase pxdb = new PxDatabase(getApplicationContext());
                    String refreshToken = pxdb.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // The API entry is registered under the URL as it was before the grant was filled in
                    String registeredUrl = url;
                    if (url != null && response != null) {
                        try {
                            url = url.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        registeredUrl = null;
                    }
                    if (key != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, url);
                    }
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, registeredUrl, webView);
                    // With Olo configuration enabled the indicator is left up for the Olo tasks,
                    // which dismiss it when their chain finishes.
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (useSelectionDialog && isGifAvailable) {
                            validSelectionDialog.dismiss();
                        } else if ((progressDialog != null) && !isDestroyed()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }
            }
        }

        /**
         * Same offline cancel and loading indicator as the other tasks; several of these tasks can
         * start at once and share the one indicator.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                String notConnectedString = getResources().getString(R.string.not_connected);
                AppUtil.showToast(SignInSignUpActivityDesign1.this, notConnectedString, true);
                cancel(true);
                return;
            }
            if(useSelectionDialog && isGifAvailable){
                validSelectionDialog.show();
            } else {
                if (!SignInSignUpActivityDesign1.this.isFinishing()) {
                    progressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * WebView client for the third-party SSO pages; the page callbacks only call through to the
     * base class.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap loadedIcon) {

            super.onPageStarted(view, url, loadedIcon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

        }

        /**
         * Every link and redirect is loaded in the same WebView and reported as handled, so
         * navigation never leaves it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    /**
     * Kind of Facebook post in progress; shareCallback treats only POST_PHOTO errors as worth an
     * alert.
     */
    public enum PostMode {
        NONE, POST_PHOTO, POST_STATUS_UPDATE;
    }

}
