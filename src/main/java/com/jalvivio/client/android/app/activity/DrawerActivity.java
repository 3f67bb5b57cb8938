/*
 * Turns an activity into a screen with a left sliding menu, built from numbered drawermenuitem_N
 * array resources, and routes taps on its rows to other screens. onCreate sets up the static API
 * client held by AppUtil, the fonts, a custom action bar view and the drawer header, then calls
 * loadMenu. loadMenu fills the list and creates the drawer toggle that onPostCreate and
 * onConfigurationChanged rely on. A row tap goes through DrawerItemClickListener, which maps the
 * row title back to its array with UserDefinedMethod and passes the array fields to
 * handleDrawerSelection. Background tasks fetch messages, user and account information;
 * MessagesLoadTask groups messages under day headers in the shared list, and setValue turns that
 * list into the badge count. Logout runs logoutMethod to capture values to keep, then
 * performLogout, which wipes preferences, signs out of connected services and restarts at a sign
 * in screen.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.elvetro.sdk.CSUserSession;
import com.elvetro.sdk.event.Path;
import com.elvetro.sdk.event.Type;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.EllipsisTextView;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.json.MessageJSON;
import com.pelnemex.sdk.core.PelnemexSDK;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import com.jalvivio.client.android.app.listener.EmailNotFoundOkListener;
import com.jalvivio.client.android.app.listener.EmailNotFoundDialogListener;
import com.jalvivio.client.android.app.listener.ResendEmailDialogListener;
import com.jalvivio.client.android.app.listener.ResendEmailYesListener;
import com.jalvivio.client.android.app.listener.ResendEmailNoListener;
import com.jalvivio.client.android.app.listener.FcmTokenSuccessListener;
import com.jalvivio.client.android.app.listener.CancelTripSubscriber;
import com.jalvivio.client.android.app.listener.UnregisterTrackingSubscriber;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that other activities extend to get the sliding menu.
 * This class expects subviews of IDs drawer_layout and list_slidermenu.
 */
public class DrawerActivity extends FragmentActivity {
    public static final String TAG = DrawerActivity.class.getSimpleName();
    /**
     * Time of the last account information fetch, static so every drawer screen shares it.
     * AccountInfoTask compares it with the current time and cancels itself when less than 10 * 60
     * * 1000 = 600000 ms have passed; while it is null no throttling happens.
     */
    public static Calendar lastAccountInfoFetch;
    public static boolean isFingerprintSheetshow;
    /**
     * Set to true by performLogout; being static, it keeps that value after the activities of the
     * old task have finished.
     */
    public static boolean isLogout;
    /**
     * Rows behind the message badge. MessagesLoadTask fills it with fetched messages and then
     * rebuilds it in place with day header rows (code -1) mixed in; syncMessageReadState and
     * setValue read it afterwards.
     */
    public List<Message> list;
    /**
     * Static switch read by loadMenu and by the home action outside the design-one and
     * order-takeout layouts: when false, the menu is built as for a signed out user and the header
     * card number is blanked, whatever the API client reports.
     */
    public static boolean isSignedInMenuEnabled = true;
    public static String IS_SIGNEDIN = "isSignedIn";
    public static String CARD_NUMBER = "cardNumber";
    public String menuItemTitle;
    public String menuItemKey;
    /**
     * Rebuilt from scratch on every loadMenu call and handed to NavDrawerListAdapter, so the rows
     * always reflect the sign in state at that moment.
     */
    public ArrayList<NavDrawerItem> drawerItems;
    public boolean[] drawerItem;
    public ListView drawerListView;
    public DrawerLayout mDrawerLayout;
    public UserInformation userInformation = null;
    public String cardNumber, gcmCheckboxMode;
    public AccountInformation accountInformation;
    public boolean showLoadingDialog = true;
    public Button homeButton, btn1, serverListButton, privacyPolicyButton, locationButton;
    public static Button btn_drawerIcon;
    public TypedArray menuTypedArray = null, itemTypedArray = null;
    /**
     * Fields of the last tapped menu array as copied by UserDefinedMethod from array entries 2 to
     * 7: 0 action, 1 URL, 2 open mode, 3 content type, 4 screen title, 5 a tag that
     * handleDrawerSelection scans for SSO markers. The header click also reads entry 4 as the
     * title for the edit account screen.
     */
    public String[] selectedMenuItemData;
    public int width, height;
    public int actionBarHeight;
    /**
     * When true, the card number is taken from getLastRegCardnumber instead of getCardNumber
     * throughout this class, and handleDrawerSelection refreshes the token info of a signed in
     * client before acting.
     */
    public static boolean isEnroll = false;
    public String strHomeTitle, streditAccTitle, strAccTitle, strRewardYourselfTitle;
    public String strAccountTitle,strLocationTitle, strRechargeTitle, strSwitchTitle, strCardSetting;
    public Boolean rechargeMenuFound = false, switchMenuFound = false;
    /**
     * List position of the last row handled, shared by all drawer screens. DrawerItemClickListener
     * ignores a tap on the row equal to it, so branches of handleDrawerSelection that reset it to
     * -1 let the same row open its screen again. Position 0 is the header view, so menu rows start
     * at 1.
     */
    public static int currentPosition = -1;
    public RelativeLayout headerLayout, customTitleBar;
    public EllipsisTextView titleTextView;
    public ImageView profileImage;
    public TextView cardNumberText, oloCardNumberText, profileSettingsText;
    /**
     * countMinis is the number of day header rows MessagesLoadTask inserted into list;
     * meassageCount is the badge value setValue derives by subtracting it from a row count. Both
     * are static, so a reset in one screen is seen by every other.
     */
    public static int meassageCount, countMinis;
    public Boolean isSignedIn = false;
    public TextView batchIcon, filterLabel;
    public FrameLayout frameLayout;
    public int screenWidth, screenHeight;
    public Spinner distanceSpinner;
    public ProgressDialog loadingDialog;
    /**
     * useGifDialog together with isGifAvailable picks the loading indicator: when both are true
     * the tasks show and dismiss validSelectionDialog, otherwise a ProgressDialog.
     * isOrderTakeoutEnabled and isDesignOneEnabled choose between the classic and the newer drawer
     * layout; onCreate reads them from resources before loadMenu runs.
     */
    public boolean useGifDialog,isnewFeatureEnabled, isOrderTakeoutEnabled = false, isGifAvailable,pelnemexMenuFound = false, isDesignOneEnabled = false;
    public Dialog validSelectionDialog;
    public Typeface primaryTypeface;
    /**
     * The three asset streams are opened only to test that a font file exists before
     * Typeface.createFromAsset reads it; when open throws, the matching typeface stays null.
     */
    public InputStream isStreamPrimary;
    public InputStream isStreamSecondary;
    public Typeface secondaryTypeface;
    public InputStream headerStreamSecondary;
    public Typeface headerTypeFace;
    public ActionBar.LayoutParams layoutParams;
    public View actionBarView;
    public Intent intent;
    public float lastTranslate;
    /**
     * Filled by thirdPartyUserDefine, which appends on every call, so each call adds the
     * configured entries again.
     */
    public ArrayList<MultiThirdPartySSOModel> ssoModels = new ArrayList<>();
    public boolean isOloEnabled, isOpenDiningEnabled, dialogShown;
    /**
     * Cleared by MessagesLoadTask and AccountInfoTask when they finish or are cancelled.
     */
    public AsyncTask<Void, Void, Object> currentTask;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * menuItemCount is parsed from the drawermenuitem_count string in loadMenu. UserDefinedMethod
     * relies on loadMenu having set it, since its loop runs from 1 to this count and a zero count
     * matches nothing.
     */
    public int menuItemCount, menuArrayResId, menuArrayResId2;
    /**
     * previousVersion, currentVersion, shouldShowAlert and counter, together with dialogShown and
     * gcmCheckboxMode, only carry values across the preference wipe: logoutMethod reads them and
     * performLogout stores them again.
     */
    public String previousVersion , currentVersion ,shouldShowAlert;
    public int counter;
    public NavDrawerListAdapter drawerAdapter;
    public static Bundle webViewState;
    /**
     * facebookProfileId comes from the user_ID preference; cachedPicCardNumber is the card number
     * the loaded profile picture was last tied to (cardNumberForPic), which the picture logic
     * compares with the current card.
     */
    public String facebookProfileId , cachedPicCardNumber;


    /**
     * Clears the stored preferences, signs the user out of the connected services
     * and returns to the sign in entry screen.
     */
    public final void performLogout() {
        // The wipe runs first, so every later write in this method lands in the freshly cleared
        // preferences. That includes the Pelnemex logout flag and the restored values below.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(DrawerActivity.this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();

        try {
            // When no FCM token is stored, a new instance id is requested and
            // FcmTokenSuccessListener receives it, with the listener scoped to this activity.
            // FirebaseApp.getInstance throws IllegalStateException when the default app has not
            // been initialized; the catch logs it so the logout continues.
            if (FirebaseApp.getInstance() != null && TextUtils.isEmpty(AppUtil.getFCMNotificationToken()) && FirebaseInstanceId.getInstance() != null) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(DrawerActivity.this, new FcmTokenSuccessListener(DrawerActivity.this));
            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        }
        AppUtil.clearODSpecialInstructions(DrawerActivity.this);
        // dialog_Shown lives in the separate PREFERENCE file, which the clear above does not
        // touch; it is set to false here and overwritten further down with the value logoutMethod
        // captured.
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().putBoolean("dialog_Shown", false).apply();
        // Setting Pelnemex_LoggedOut makes the pelnemex menu action in handleDrawerSelection hand
        // the card number to the SDK again on its next use.
        if (this.getResources().getBoolean(R.bool.pelnemex_enable)) {
            preferences.edit().putBoolean("Pelnemex_LoggedOut", true).apply();
            PelnemexSDK.logout(this);
        }

        isFingerprintSheetshow = false;
        isLogout = true;
        // The card number is read for deleteShortCode before deleteAllIdenties runs, so the short
        // code is removed for the card that was signed in.
        AppUtil.sPxAPI.deleteShortCode(DrawerActivity.this, AppUtil.sPxAPI.getCardNumber());
        AppUtil.sPxAPI.deleteAllIdenties(this);
        meassageCount = 0 ;
        // Emptying cardNumberForPic lets the next account load its own profile picture, since the
        // picture logic in onCreate and updateUserNameUI accepts an empty cached card number.
        AppUtil.saveStringToPrefs(DrawerActivity.this, "cardNumberForPic", "");
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        // Restore the values that must survive a logout
        AppUtil.saveStringToPrefs(DrawerActivity.this, "gcm_checkbox_mode", gcmCheckboxMode);
        SharedPreferences prefs1 = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs1.edit().putBoolean("dialog_Shown", dialogShown).apply();
        // These fields are filled by logoutMethod; calling performLogout directly writes back
        // their initial values (null, false or 0).
        AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", previousVersion);
        AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", currentVersion);
        AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", shouldShowAlert);
        AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", counter);

        // The target follows the signin refresh flag and the layout flags. Refresh on with design
        // one opens HomeScreen. Refresh off with design one opens SignInSignUpActivityDesign1.
        // Design one off with order takeout on opens HomeScreen whatever the refresh flag. Every
        // other case goes to SocialLogin.
        Intent intent = null;
        /**
         * Checked whether signin refresh is enable
         * If Yes open HomeScreen page
         */
        if(this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled) && isDesignOneEnabled){
            intent = new Intent(DrawerActivity.this, HomeScreen.class);
        }else if((!this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled) && isDesignOneEnabled) || isOrderTakeoutEnabled){
            intent = new Intent(DrawerActivity.this, isDesignOneEnabled ? SignInSignUpActivityDesign1.class :HomeScreen.class);
        }else{
            intent = new Intent(DrawerActivity.this, SocialLogin.class);

        }
        // FLAG_ACTIVITY_CLEAR_TOP together with finishAffinity finishes this activity and those
        // below it in the task, so back navigation cannot land on a signed in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityCompat.finishAffinity(DrawerActivity.this);
    }


    /**
     * Collects the values that must survive the preference wipe in performLogout, then logs out.
     * If a elvetro trip was started, the trip and the tracking id are cancelled first. The
     * subscribers are registered before each call so that they receive its result event. The
     * curbStart flag is then reset.
     */
    public void logoutMethod() {
        // restaurantId and orderId identify the trip to cancel; they are only used when curbStart
        // is set.
        String restaurantId = AppUtil.getStringToPrefs(DrawerActivity.this, "restaurantId");
        String orderId = AppUtil.getStringToPrefs(DrawerActivity.this, "orderId");
        gcmCheckboxMode = AppUtil.getStringToPrefs(DrawerActivity.this, "gcm_checkbox_mode");
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        dialogShown = prefs.getBoolean("dialog_Shown", false);
        shouldShowAlert = AppUtil.getStringToPrefs(this, "shouldShowAlert");
        counter = AppUtil.getIntegerToPrefs(this, "counter");
        previousVersion = AppUtil.getStringToPrefs(DrawerActivity.this, "currentVersion");
        currentVersion = AppUtil.getStringToPrefs(DrawerActivity.this, "previousVersion");
        boolean curbStart =AppUtil.getBoolToPrefs(DrawerActivity.this,"curbStart");
        if (curbStart){
            CancelTripSubscriber cancelSubscribe = new CancelTripSubscriber(DrawerActivity.this);
            CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.CANCEL_TRIP).subscribe(cancelSubscribe);
            // The site identifier is the configured prefix, an underscore and the restaurant id: a
            // prefix of site and a restaurant id of 42 give site_42.
            CSUserSession.getInstance().cancelTripToSiteWithIdentifier(getResources().getString(R.string.olo_elvetro_site_prefix_value)+"_"+restaurantId, orderId);

            UnregisterTrackingSubscriber unregisterSubcribe = new UnregisterTrackingSubscriber(DrawerActivity.this);
            CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.UNREGISTER_TRACKING_ID).subscribe(unregisterSubcribe);
            CSUserSession.getInstance().unregisterTrackingIdentifier();
            // Both branches end in performLogout; this method does not wait for the events the two
            // subscribers listen for before logging out.
            AppUtil.saveBoolToPrefs(DrawerActivity.this,"curbStart",false);
            performLogout();
        }
        else {
            performLogout();
        }
    }

    // @formatter:off
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_drawer);
        // A saved API client is restored before the null check below, so a recreated activity
        // keeps the instance written by onSaveInstanceState instead of building a new one.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }
        list = new ArrayList<Message>();
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        if (AppUtil.sPxAPI.getTokenInfo() == null) {
            AppUtil.sPxAPI.getTokenIfNull(this);
        }
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

        isGifAvailable = AppUtil.isGifAvaialble(DrawerActivity.this);
        useGifDialog = getResources().getBoolean(R.bool.is_design1_enabled);
        // The GIF loading dialog is built once here and shown or dismissed by the tasks;
        // RetrieveUserInformation rebuilds it only if it is null.
        validSelectionDialog = AppUtil.showValidSelectionDialog(DrawerActivity.this);

        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();
        // An empty font name skips loading. A missing asset makes open throw, and the catch leaves
        // the typeface null. The header font is only loaded when isOloEnabled is on.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                isStreamPrimary = assetManager.open(primaryFont);
                if (isStreamPrimary != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                isStreamSecondary = assetManager.open(secondaryFont);
                if (isStreamSecondary != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
            try {
                headerStreamSecondary = assetManager.open(headerFont);
                if (headerStreamSecondary != null) {
                    headerTypeFace = Typeface.createFromAsset(getAssets(), headerFont);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        frameLayout = (FrameLayout)findViewById(R.id.frame_container);

        // getActionBar returns the framework action bar, null when the theme has none; the bar is
        // reduced to a custom view that actionBarView fills further down.
        ActionBar actionBar = getActionBar();
        if (null != actionBar) {
            actionBar.setIcon(null);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.drawer_background)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setElevation(0);  // to remove shadow of action bar
        }
        actionBarView = LayoutInflater.from(this).inflate(R.layout.custom_title,null);
        // Screen size in pixels is stored in preferences under width and height and drives the
        // proportional sizes computed below.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;
        AppUtil.saveIntegerToPrefs(this, "width", width);
        AppUtil.saveIntegerToPrefs(this, "height", height);
        screenWidth = width;
        screenHeight = height;
        layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        btn_drawerIcon = (Button)actionBarView.findViewById(R.id.drawer_icon);
        titleTextView = (EllipsisTextView)actionBarView.findViewById(R.id.mytext);
        batchIcon = (TextView)actionBarView.findViewById(R.id.batchIcon);
        homeButton = (Button)actionBarView.findViewById(R.id.homeButton);
        locationButton = (Button)actionBarView.findViewById(R.id.locationbtn);
        filterLabel = (TextView)actionBarView.findViewById(R.id.filetrLabel);
        distanceSpinner = (Spinner)actionBarView.findViewById(R.id.distance_list);
        serverListButton = (Button)actionBarView.findViewById(R.id.server_list);
        customTitleBar = (RelativeLayout)actionBarView.findViewById(R.id.custom_titlebar);
        privacyPolicyButton = (Button)actionBarView.findViewById(R.id.privacy_policy_button);

        // This header becomes the drawer list's header view, list position 0, once drawerListView
        // is found further down.
        final View headerView = getLayoutInflater().inflate(R.layout.drawer_header_view,null);
        headerLayout = (RelativeLayout)headerView.findViewById(R.id.headerViewLayout);
        profileImage =(ImageView)headerView.findViewById(R.id.img_first);
        profileSettingsText = (TextView)headerView.findViewById(R.id.profileSettingsTextView);
        cardNumberText = (TextView)headerView.findViewById(R.id.card_number_txt);
        oloCardNumberText = (TextView)headerView.findViewById(R.id.oloCardNumberTextView);
        isnewFeatureEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);

        // Card number for the header: the last registered card while enrolling, otherwise the
        // current card. Exceptions are swallowed and leave cardNumber unchanged; the same lookup
        // repeats in the layout branches below and in updateUserNameUI.
        try {
            if (isEnroll) {
                if (AppUtil.sPxAPI != null) {
                    cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
                }
            } else {
                cardNumber = AppUtil.sPxAPI.getCardNumber();
            }
        } catch (Exception e) {
            String errorMessage = "" + e;
        }

        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        btn_drawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDrawerLayout is only assigned further down in onCreate; the click can only
                // arrive after onCreate has returned, so it is set by then.
                if(mDrawerLayout.isDrawerOpen(Gravity.LEFT)){
                    mDrawerLayout.closeDrawers();
                }else{
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header opens the edit account screen only for a signed in user with profile
                // actions enabled; currentPosition -1 lets a later tap on any menu row run.
                if(isSignedIn && getResources().getBoolean(R.bool.does_profile_setting_action_enabled)) {
                    DrawerActivity.currentPosition = -1;
                    intent = new Intent(DrawerActivity.this, isDesignOneEnabled ? EditAccount.class : EditAccount.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    intent.putExtra("title",(selectedMenuItemData!=null && selectedMenuItemData.length>4)?selectedMenuItemData[4]:"");
                    startActivity(intent);
                }

            }
        });

        titleTextView.setTypeface(null, Typeface.BOLD);
        actionBarView.setLayoutParams(layoutParams);
        if (null != actionBar)
            actionBar.setCustomView(actionBarView);

        titleTextView.addEllipsesListener(new EllipsisTextView.EllipsisListener() {

            @Override
            public void ellipsisStateChanged(boolean ellipsized) {
                // A long or ellipsized title is placed between the drawer icon and the home button
                RelativeLayout.LayoutParams currLayoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
                // The length test catches titles of 26 characters or more, so a 30 character title
                // is anchored between the buttons even before the view reports ellipsis.
                if (ellipsized || titleTextView.getText().length() > 25) {
                    currLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.drawer_icon);
                    currLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.homeButton);
                }
                else {
                    currLayoutParams.addRule(RelativeLayout.LEFT_OF);
                }
                titleTextView.setLayoutParams(currLayoutParams);

            }
        });
        AppUtil.ellipsizeTextWatcher(null, titleTextView, null, 26);

        // isOrderTakeoutEnabled reads the same resource as isOloEnabled. Both flags here pick the
        // layout branch below and must be set before loadMenu runs at the end of onCreate, which
        // reads them again.
        isOrderTakeoutEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // When the card number is hidden from the drawer, the classic layout hides cardNumberText,
        // while the newer layouts keep it because there updateUserNameUI puts the user's first
        // name in it; oloCardNumberText is hidden in both.
        if (!getResources().getBoolean(R.bool.is_pcn_visible_in_sidedrawer)) {
            if (!isDesignOneEnabled && !isOrderTakeoutEnabled) {
                cardNumberText.setVisibility(View.GONE);
            }
            oloCardNumberText.setVisibility(View.GONE);
        }

        // Classic layout: title bar and header use drawables, the header shows the card number,
        // and the home button and badge are hidden. The else branch builds the newer layout with
        // sizes proportional to the screen.
        if (!isOrderTakeoutEnabled && !isDesignOneEnabled) {
            profileSettingsText.setVisibility(View.GONE);
            actionBarView.setLayoutParams(layoutParams);
            customTitleBar.setBackground(ContextCompat.getDrawable(this, R.drawable.titlebar_background));
            headerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.header_background));
            if (null != actionBar)
                actionBar.setCustomView(actionBarView);
            try {
                if (isEnroll) {
                    if (AppUtil.sPxAPI != null) {
                        cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
                    }
                } else {
                    cardNumber = AppUtil.sPxAPI.getCardNumber();
                }
            } catch (Exception e) {
                String errorMessage = "" + e;
            }
            cardNumberText.setText(cardNumber);
            homeButton.setVisibility(View.GONE);
            batchIcon.setVisibility(View.GONE);
            if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                // Sizes scale with the screen width: at 1080 px the margin is (int)(1080 * 0.037)
                // = 39 and the icon is (int)(1080 * 0.0864) = 93 px square.
                int marginForAlignment = (int)(width * 0.037);
                int iconSize = (int)(width * 0.0864);
                RelativeLayout.LayoutParams drawerIconParams = (RelativeLayout.LayoutParams) btn_drawerIcon.getLayoutParams();
                drawerIconParams.setMargins(marginForAlignment, 0, marginForAlignment, 0);
                drawerIconParams.width = iconSize;
                drawerIconParams.height = iconSize;
                btn_drawerIcon.setLayoutParams(drawerIconParams);
            }
        } else {
            // In the newer layout the drawer icon is shown only to signed in users, matching the
            // drawer lock set further down.
            btn_drawerIcon.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            frameLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            int marginForAlignment = (int)(width * 0.037);
            int iconSize = (int)(width * 0.0864);
            RelativeLayout.LayoutParams drawerIconParams = (RelativeLayout.LayoutParams) btn_drawerIcon.getLayoutParams();
            drawerIconParams.setMargins(marginForAlignment, 0, marginForAlignment, 0);
            drawerIconParams.width = iconSize;
            drawerIconParams.height = iconSize;
            btn_drawerIcon.setLayoutParams(drawerIconParams);
            RelativeLayout.LayoutParams homeButtonParams = (RelativeLayout.LayoutParams) homeButton.getLayoutParams();
            homeButtonParams.setMargins(marginForAlignment, 0, marginForAlignment, 0);
            homeButtonParams.width = iconSize;
            homeButtonParams.height = iconSize;
            homeButton.setLayoutParams(homeButtonParams);
            btn_drawerIcon.setBackground(getResources().getDrawable(R.drawable.side_drawer_icon));
            titleTextView.setTextColor(getResources().getColor(R.color.theme_one_slide_title_text_color));
            titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            actionBarView.setLayoutParams(layoutParams);
            if (null != actionBar)
                actionBar.setCustomView(actionBarView);

            // Header sizes scale with the screen height: at 1920 px the picture is (int)(1920 *
            // 0.2469) = 474 px square with a 57 px top margin, and the card number gets 28 px
            // above and 14 px below.
            int profileImageSize = (int)(height * 0.2469);
            int verticalMargin = (int)(height * 0.0149);
            RelativeLayout.LayoutParams profileImageParams = (RelativeLayout.LayoutParams) profileImage.getLayoutParams();
            profileImageParams.setMargins(marginForAlignment, (int)(height * 0.0298), marginForAlignment, 0);
            profileImageParams.width = profileImageSize;
            profileImageParams.height = profileImageSize;
            profileImage.setLayoutParams(profileImageParams);
            RelativeLayout.LayoutParams cardNumberParams = (RelativeLayout.LayoutParams) cardNumberText.getLayoutParams();
            cardNumberParams.setMargins(marginForAlignment, verticalMargin, marginForAlignment, verticalMargin / 2);
            cardNumberText.setLayoutParams(cardNumberParams);
            RelativeLayout.LayoutParams profileSettingsParams = (RelativeLayout.LayoutParams) profileSettingsText.getLayoutParams();
            profileSettingsParams.setMargins(marginForAlignment, 0, marginForAlignment, (int)(height * 0.0224));
            profileSettingsText.setLayoutParams(profileSettingsParams);
            headerLayout.setBackgroundColor(getResources().getColor(R.color.theme_one_side_drawer_background_color));

            // A Facebook profile picture is shown only when a user_ID is stored and the picture is
            // not tied to another card: an empty cardNumberForPic, or one equal to the current
            // card, loads it and then ties it to the current card. A mismatch shows the default
            // avatar.
            facebookProfileId = AppUtil.getStringToPrefs(DrawerActivity.this, "user_ID");
            if (!TextUtils.isEmpty(facebookProfileId)) {
                cachedPicCardNumber = AppUtil.getStringToPrefs(DrawerActivity.this, "cardNumberForPic");
                if (TextUtils.isEmpty(cachedPicCardNumber) || cachedPicCardNumber.equals(AppUtil.sPxAPI.getCardNumber())) {
                    Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(30).oval(true).build();
                    // The Graph picture address is built from the stored id; the error drawable
                    // covers a failed download, and the rounded transformation crops the image to
                    // an oval.
                    Picasso.with(this)
                            .load("https://graph.facebook.com/" + facebookProfileId + "/picture?type=large")
                            .transform(transformation).error(R.drawable.slide_avatar_icon)
                            .into(profileImage);
                    AppUtil.saveStringToPrefs(DrawerActivity.this, "cardNumberForPic", AppUtil.sPxAPI.getCardNumber());
                } else {
                    profileImage.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
                }
            } else {
                profileImage.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
            }
            cardNumberText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            String profileSettingsLabel = getResources().getString(R.string.sidedrawer_profile_and_settings_text);
            profileSettingsText.setText(profileSettingsLabel);
            if (TextUtils.isEmpty(profileSettingsLabel)) {
                profileSettingsText.setVisibility(View.GONE);
            }
            profileSettingsText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            // updateUserNameUI writes the stored first name into cardNumberText and, in design
            // one, the card number into oloCardNumberText, so in this layout the header shows the
            // name rather than the card.
            updateUserNameUI();
            try {
                if (isEnroll) {
                    if (AppUtil.sPxAPI != null) {
                        cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
                    }
                } else {
                    cardNumber = AppUtil.sPxAPI.getCardNumber();
                }
            } catch (Exception e) {
                e.printStackTrace();
                String errorMessage = "" + e;
            }
            oloCardNumberText.setText(cardNumber);
            oloCardNumberText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            // The bottom margin set a few lines up is replaced by zero here, so
            // profileSettingsText ends with no bottom margin.
            profileSettingsParams.setMargins(marginForAlignment, 0, marginForAlignment, 0);
            profileSettingsText.setLayoutParams(profileSettingsParams);
            // Signed out users see neither the name nor the profile link.
            if (!isSignedIn) {
                cardNumberText.setVisibility(View.GONE);
                profileSettingsText.setVisibility(View.GONE);
            }
        }

        // Recomputed after the layout branch; the drawer lock and the footer below use this value.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        TypedValue tv = new TypedValue();
        // actionBarHeight stays 0 when the theme does not resolve actionBarSize.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // Unlike the block above, this call does not check for a missing action bar, so it
        // requires a theme that provides one.
        getActionBar().setIcon(new ColorDrawable(Color.TRANSPARENT));

        mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawerListView = (ListView)findViewById(R.id.list_slidermenu);
        // The header is added before loadMenu sets the adapter, so list positions count it as 0.
        drawerListView.addHeaderView(headerView);

        // Signed out users get a drawer locked closed, so it cannot be swiped open.
        mDrawerLayout.setDrawerLockMode(!isSignedIn ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);

        // Newer layouts get a dotted divider, the side drawer colour and an order online footer.
        // The footer is attached only for signed in users when the footer flag is on.
        if(isOrderTakeoutEnabled || isDesignOneEnabled) {
            int backgroundColor = ContextCompat.getColor(this, R.color.theme_one_side_drawer_background_color);
            drawerListView.setBackgroundColor(backgroundColor);
            int res =R.drawable.order_take_out_menu_dotted_line_divider;
            Drawable dividorDrawable = ContextCompat.getDrawable(this, res);
            drawerListView.setDivider(dividorDrawable);
            int marginForAlignment = (int)(width * 0.037);
            int verticalPadding = (int)(height * 0.0224);

            /** Added Order online text at the bottom of side drawer **/
            TextView textView = new TextView(this);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            textView.setPadding(marginForAlignment, verticalPadding, marginForAlignment, verticalPadding);
            textView.setLayoutParams(params);
            textView.setText(getString(isDesignOneEnabled ? R.string.order_online_text_design1 : R.string.order_takeout_order_online_text));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_one_side_drawer_background_color));
             if (isSignedIn && getResources().getBoolean(R.bool.order_takeout_navigation_footer_enable)) {
                drawerListView.addFooterView(textView);
                AppUtil.convertTextViewFont(this, AppUtil.BEBAS_FONT_TYPE, textView);
            }

            // Font names come from resources in design one and from AppUtil constants otherwise;
            // the footer view is converted even when it was not attached.
            AppUtil.convertTextViewFont(this, isDesignOneEnabled ? getResources().getString(R.string.primary_font) : AppUtil.BEBAS_FONT_TYPE, textView, cardNumberText, oloCardNumberText);
            AppUtil.convertTextViewFont(this, isDesignOneEnabled ? getResources().getString(R.string.secondary_font) : AppUtil.CENTURY_GOTHIC_REGULAR_FONT_TYPE, profileSettingsText);

            // In these layouts the drawer list is widened to the full parent width.
            ViewGroup.MarginLayoutParams marginLayoutParams = (DrawerLayout.LayoutParams) drawerListView.getLayoutParams();
            marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            drawerListView.setLayoutParams(marginLayoutParams);
        } else {
            // The classic layout uses a 1 px list divider and 10 px bottom padding under the card
            // number and profile text.
            drawerListView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.list_divider)));
            drawerListView.setDividerHeight(1);

            cardNumberText.setPadding(0, 0, 0, 10);
            profileSettingsText.setPadding(0,0,0,10);
        }
        // Start loading the menu
        loadMenu();

        // Runs after loadMenu on every onCreate, with the intent that started this activity.
        PelnemexSDK.processReferral(this, getIntent());
    }
    // @formatter:on

    public void clearHomeAdapterInstance() {
	}

    public void getMessageApi(Activity context) {
        // Starts MessagesLoadTask only for a signed in user outside open dining; getTokenInfo must
        // be non-null whenever isSignedIn is true, since its username is read without a check.
        if (isSignedIn && !isOpenDiningEnabled && AppUtil.sPxAPI.getTokenInfo().getUsername() != null) {
            MessagesLoadTask gisListtask = new MessagesLoadTask(context);
            gisListtask.execute();
       }
    }

    /**
     * Fetches the user's messages into the shared list on a worker thread, then on the main thread
     * inserts day header rows, syncs read states with the local store and updates the badge. The
     * constructor ignores its argument; the task works on DrawerActivity.this.
     */
    public class MessagesLoadTask extends AsyncTask<Void, Void, Object> {
        public ProgressDialog progressDialog;

        public MessagesLoadTask(Activity context) {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline, the task shows a toast and cancels itself before doInBackground;
            // onCancelled then runs instead of onPostExecute.
            if (!AppUtil.isConnected(DrawerActivity.this)) {

                AppUtil.showToast(DrawerActivity.this, DrawerActivity.this.getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            // The shared list is cleared and refilled on the worker thread; on success the result
            // is that same list object, which onPostExecute rebuilds in place.
            Object result = null;
            if (list.size() > 0){
                list.clear();
            }
            if(countMinis >0){
                countMinis = 0 ;
            }
            try {

                if (!isCancelled() && AppUtil.sPxAPI.getTokenInfo() != null) {
                    JSONObject messages = AppUtil.sPxAPI.getMyMessages(DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                    if (messages != null) {
                        JSONArray array = null;

                        array = messages.getJSONArray("messages");

                        // Each element of the messages array is converted with
                        // MessageJSON.fromJSON in array order, and that order decides the header
                        // grouping later. A failed fetch or parse returns the exception and leaves
                        // in list whatever was added before the failure.
                        for (int i = 0; i < array.length(); i++) {
                            Message message = MessageJSON.fromJSON(array.getJSONObject(i));
                            list.add(message);
                        }
                    }
                }

                result = list;
            } catch (PxException e) {
                result = e;
            } catch (JSONException e) {

                result = e;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // The GIF dialog is dismissed when it is the active loader; progressDialog is only
            // dismissed when it was set.
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
             } else {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
        }


        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // countMinis starts again from zero because each header row inserted below adds one to
            // it.
            if(countMinis >0){
                countMinis = 0 ;
            }
            // Grouping runs only for a non-empty list result; an exception result skips it and
            // falls through to the badge update.
            if (result instanceof List) {
                List<Message> messagesList = (List<Message>) result;
                List<Message> dateList = new ArrayList<Message>();
                if (messagesList != null && messagesList.size() > 0) {

                    if (list != null && !list.isEmpty()) {
                        // Group the messages under TODAY / YESTERDAY / date header rows
                        String previousMsgHeader = "";
                        String currentMsgHeader = "";

                        // Example: messages from today, today and an earlier day become five rows:
                        // a TODAY header, the two messages, a date header and the third message,
                        // with countMinis at 2. Header rows are new Message objects with code -1.
                        // Days that interleave, such as today, earlier, today, get a second TODAY
                        // header because only the previous header is compared.
                        for (int i = 0; i < list.size(); i++) {
                            Message item = list.get(i);
                            Message messageHeader = new Message();
                            long code = -1;
                            boolean isHeaderAdded = false;
                            messageHeader.setCode(code);
                            try {
                                // Scans the headers already inserted and checks whether the header
                                // of the previous message matches one of them and is this
                                // message's day. A match sets isHeaderAdded, so a new header row is
                                // only added when the day changes. The date is formatted twice,
                                // first to "dd-MM-yyyy" and then to "dd-MMMM-yyyy". This drops the
                                // time of day, so two messages on the same calendar day get the
                                // same header string.
                                for (int j = 0; j < dateList.size(); j++) {
                                    Message insertedMessage = dateList.get(j);
                                    if (item.getDate() != null) {
                                        if (isToday(item.getDate()) || isYesterday(item.getDate())) {
                                            if (previousMsgHeader.equals(insertedMessage.getMessage()) && previousMsgHeader.equals(isToday(item.getDate()) ? "TODAY" : "YESTERDAY")) {
                                                isHeaderAdded = true;
                                                break;
                                            }
                                        } else {
                                            if (!previousMsgHeader.equals("TODAY") && !previousMsgHeader.equals("YESTERDAY")) {
                                                if (previousMsgHeader.equals(insertedMessage.getMessage())) {
                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                                    SimpleDateFormat sdfOutput = new SimpleDateFormat("dd-MMMM-yyyy");
                                                    String formatString = sdf.format(item.getDate());
                                                    try {
                                                        if (previousMsgHeader.equals(sdfOutput.format(sdf.parse(formatString)))) {
                                                            isHeaderAdded = true;
                                                            break;
                                                        }
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            // Messages with no date are left out of the rebuilt list, since only
                            // dated items are added to dateList.
                            if (item.getDate() != null) {
                                // A header row is added for the first dated message and whenever
                                // the scan above found no match; otherwise only currentMsgHeader
                                // is updated so the next message compares against it.
                                if (TextUtils.isEmpty(previousMsgHeader) || !isHeaderAdded) {
                                    if (isToday(item.getDate())) {
                                        messageHeader.setMessage("TODAY");
                                        dateList.add(messageHeader);
                                        countMinis ++ ;
                                        currentMsgHeader = "TODAY";
                                    } else if (isYesterday(item.getDate())) {
                                        messageHeader.setMessage("YESTERDAY");
                                        dateList.add(messageHeader);
                                        countMinis ++;
                                        currentMsgHeader = "YESTERDAY";
                                    } else {
                                        if (TextUtils.isEmpty(previousMsgHeader) || !isHeaderAdded) {
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                            SimpleDateFormat sdfOutput = new SimpleDateFormat("dd-MMMM-yyyy");
                                            String formatString = sdf.format(item.getDate());
                                            try {
                                                currentMsgHeader = sdfOutput.format(sdf.parse(formatString));
                                                messageHeader.setMessage(currentMsgHeader);
                                                dateList.add(messageHeader);
                                                countMinis ++;
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    if (isToday(item.getDate())) {
                                        currentMsgHeader = "TODAY";
                                    } else if (isYesterday(item.getDate())) {
                                        currentMsgHeader = "YESTERDAY";
                                    } else {
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd-MMMM-yyyy");
                                        String formatString = sdf.format(item.getDate());
                                        try {
                                            currentMsgHeader = sdfOutput.format(sdf.parse(formatString));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                previousMsgHeader = currentMsgHeader;
                                dateList.add(item);
                            }
                        }
                        // The shared list is replaced in place, so every holder of the reference
                        // sees the grouped rows; syncMessageReadState then works on the grouped
                        // list.
                        list.clear();
                        list.addAll(dateList);
                        syncMessageReadState();
                    }
                }
            }
            currentTask = null;

            // An empty list sets the badge to 0 directly; otherwise setValue computes it from the
            // row count and countMinis.
            if (!list.isEmpty()) {
                setValue();
            } else{
                batchIcon.setText("0");
                meassageCount = 0 ;
            }
        }
    }

    /**
     * Compares day of month, month and year in the default time zone, so any time on the current
     * calendar day counts and the time of day is ignored.
     */
    public final boolean isToday(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar inputDate = Calendar.getInstance();
        inputDate.setTime(date);
        if (now.get(Calendar.DATE) == inputDate.get(Calendar.DATE) && now.get(Calendar.MONTH) == inputDate.get(Calendar.MONTH)
                && now.get(Calendar.YEAR) == inputDate.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * Moving now back one day before comparing lets Calendar handle month and year edges: on the
     * first of a month, yesterday is the last day of the previous month.
     */
    public final boolean isYesterday(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar inputDate = Calendar.getInstance();
        inputDate.setTime(date);
        now.add(Calendar.DATE, -1);
        if (now.get(Calendar.YEAR) == inputDate.get(Calendar.YEAR) && now.get(Calendar.MONTH) == inputDate.get(Calendar.MONTH)
                && now.get(Calendar.DATE) == inputDate.get(Calendar.DATE)) {
            return true;
        }
        return false;
    }

    /**
     * Reconciles read flags between list and the locally stored message codes, matching by the
     * code turned into a string. Header rows take part with code -1 like any message. A stored
     * read state of 0 means unread and any other value means read.
     */
    public final void syncMessageReadState() {
        List<MessageCode> msgList = AppUtil.sPxAPI.getAllMessages(getApplicationContext());

        if (list.size() != msgList.size()) {
            // With an empty store, every row is marked unread and recorded with state 0.
            if (msgList.size() == 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setMessageRead(false);
                    String messageCode = String.valueOf(list.get(i).getCode());
                    AppUtil.sPxAPI.updateMessages(getApplicationContext(), messageCode, 0);
                }
            } else {
                // Counts differ: this pass walks the store, copies the state onto the matching row
                // and deletes stored codes that no row has.
                for (int i = 0; i < msgList.size(); i++) {
                    boolean isNeedDeleteMessage = true;
                    for (int j = 0; j < list.size(); j++) {
                        String messageCode = String.valueOf(list.get(j).getCode());
                        if (messageCode.equals(msgList.get(i).getMessageCode())) {
                            Integer readState = msgList.get(i).getReadState();
                            boolean readStateValue = readState == 0 ? false : true;
                            list.get(j).setMessageRead(readStateValue);
                            isNeedDeleteMessage = false;
                            break;
                        }
                    }
                    if (isNeedDeleteMessage) {
                        AppUtil.sPxAPI.deleteMessage(getApplicationContext(), msgList.get(i).getMessageCode());
                    }
                }

                // This pass walks the rows; a row with no stored entry is set unread and stored
                // with state 0.
                for (int i = 0; i < list.size(); i++) {
                    boolean isNeedDeleteMessage = true;
                    String messageCode = String.valueOf(list.get(i).getCode());
                    for (int j = 0; j < msgList.size(); j++) {
                        if (messageCode.equals(msgList.get(j).getMessageCode())) {
                            Integer readState = msgList.get(j).getReadState();
                            boolean readStateValue = readState == 0 ? false : true;
                            list.get(i).setMessageRead(readStateValue);
                            isNeedDeleteMessage = false;
                            break;
                        }
                    }
                    if (isNeedDeleteMessage) {
                        list.get(i).setMessageRead(false);
                        AppUtil.sPxAPI.updateMessages(getApplicationContext(), messageCode, 0);
                    }
                }
            }
        } else {
            // Equal counts: each row copies the stored state of its code, a row without a match
            // keeps its current read flag, and nothing is written.
            for (int i = 0; i < list.size(); i++) {
                String messageCode = String.valueOf(list.get(i).getCode());
                for (int j = 0; j < msgList.size(); j++) {
                    if (messageCode.equals(msgList.get(j).getMessageCode())) {
                        Integer readState = msgList.get(j).getReadState();
                        boolean readStateValue = readState == 0 ? false : true;
                        list.get(i).setMessageRead(readStateValue);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The static API client is saved so onCreate can restore it when the activity is
        // recreated.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    /**
     * drawerToggle exists by now because loadMenu creates it at the end of onCreate.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change to the toggle so its indicator matches the new configuration; relies
        // on loadMenu having created drawerToggle.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the drawer indicator; the empty switch leaves every other
        // item to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a tapped row back to its menu array by comparing the row text with entry 1 of each
     * drawermenuitem_N array, N from 1 to menuItemCount, and copies entries 2 to 7 into
     * selectedMenuItemData. The inner loop reads fixed indexes, so it only repeats one comparison.
     * stringFound is never reset, so with duplicate titles the last matching array wins. With no
     * match, whatever an earlier call stored is returned, or null.
     */
    @SuppressLint("ResourceType")
    public String[] UserDefinedMethod(TextView text_variable) {

        Resources res1 = getResources();
        int selected_item_position = -1;
        String selected_list_item = text_variable.getText().toString();

        boolean stringFound = false;

        for(selected_item_position = 1; selected_item_position <= menuItemCount; selected_item_position++) {
            try {
                // getIdentifier returns 0 for a missing array, which makes obtainTypedArray throw
                // NotFoundException; the catch skips that number.
                menuArrayResId2 = res1.getIdentifier("drawermenuitem_" + selected_item_position, "array", getPackageName());
                itemTypedArray = res1.obtainTypedArray(menuArrayResId2);

                for (int currentIndex = 0; currentIndex < itemTypedArray.length(); currentIndex++) {
                    menuItemKey = itemTypedArray.getString(1);
                    if (selected_list_item.equals(menuItemKey)) {
                        selectedMenuItemData = new String[6];
                        selectedMenuItemData[0] = itemTypedArray.getString(2);
                        selectedMenuItemData[1] = itemTypedArray.getString(3);
                        selectedMenuItemData[2] = itemTypedArray.getString(4);
                        selectedMenuItemData[3] = itemTypedArray.getString(5);
                        selectedMenuItemData[4] = itemTypedArray.getString(6);
                        selectedMenuItemData[5] = itemTypedArray.getString(7);
                        stringFound = true;
                    }

                    if(stringFound)
                        break;
                }
            } catch (Resources.NotFoundException ex) {
                String errorLoadingResource = TAG+"ResourceException";
                String errorMessage = ex.getMessage();
            }
        }
        return selectedMenuItemData;
    }

    /**
     * Rebuilds the rows from drawermenuitem_1 to drawermenuitem_N, N being the
     * drawermenuitem_count string, then attaches the click listener, the adapter and a new drawer
     * toggle. Entry 1 is the row title, 2 the action, 6 the screen title, 8 the audience (Common,
     * Guest or SignedIn) and 9 the subtitle for the newer layouts. Each array adds at most one
     * row, decided when the inner loop reaches index 8.
     */
    @SuppressLint("ResourceType")
    public void loadMenu() {

        /** If Order Online menu is enabled makes signed in users details hidden **/
        if (isOrderTakeoutEnabled || isDesignOneEnabled) {
            // In the newer layouts the header text is left to onCreate and updateUserNameUI; only
            // isSignedIn is refreshed.
            isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        } else {
            if (isSignedInMenuEnabled) {
                isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if (isEnroll) {
                    if (AppUtil.sPxAPI != null) {
                        cardNumberText.setText(AppUtil.sPxAPI.getLastRegCardnumber());
                    }
                } else {
                    cardNumberText.setText(cardNumber);
                }
            } else {
                isSignedIn = false;
                cardNumberText.setText("");
            }
        }
        drawerItems = new ArrayList<NavDrawerItem>();
        String subMenuItem;
        // Both guest flags start false on each rebuild; a Guest row shown to a signed out user
        // sets isODGuest when open dining is on, else isguest when order takeout is on.
        AppUtil.saveBoolToPrefs(DrawerActivity.this, "isguest", false);
        AppUtil.saveBoolToPrefs(DrawerActivity.this, "isODGuest", false);
        // Integer.parseInt requires drawermenuitem_count to hold a plain integer.
        menuItemCount = Integer.parseInt(getString(R.string.drawermenuitem_count));
        ArrayList<String> viewsList = new ArrayList<>();
        Resources res = getResources();
        for (int currentarrayposition = 1; currentarrayposition <= menuItemCount; currentarrayposition++) {
            try {
                String currentArrayName = "drawermenuitem_" + currentarrayposition;
                menuArrayResId = res.getIdentifier(currentArrayName, "array", this.getPackageName());
                menuTypedArray = res.obtainTypedArray(menuArrayResId);
                String type_data = " Type array length is: " + menuTypedArray.length();
                for (int currentIndex = 0; currentIndex < menuTypedArray.length(); currentIndex++) {
                    menuItemTitle = menuTypedArray.getString(1);
                    int type = 2;
                    String string = menuTypedArray.getString(type);

                    if (isOloEnabled || isDesignOneEnabled) {
                        subMenuItem = menuTypedArray.getString(9);
                    } else {
                        subMenuItem = "";
                    }

                    // At index 2 the action decides which titles are remembered, each taken from
                    // entry 6; recharge, switch and pelnemex also set their found flags, and the
                    // switch title is saved to the switch_title preference.
                    if (currentIndex == 2) {
                        if (menuTypedArray.getString(currentIndex).equals("home")) {
                            strHomeTitle = menuTypedArray.getString(6);
                        } else if (menuTypedArray.getString(currentIndex).equals("editaccount")) {
                            streditAccTitle = menuTypedArray.getString(6);
                        } else if (menuTypedArray.getString(currentIndex).equals("recharge")) {
                            rechargeMenuFound = true;
                            strRechargeTitle = menuTypedArray.getString(6);
                        } else if (menuTypedArray.getString(currentIndex).equals("switch")) {
                            switchMenuFound = true;
                            strSwitchTitle = menuTypedArray.getString(6);
                            AppUtil.saveStringToPrefs(this, "switch_title", strSwitchTitle);
                        } else if (menuTypedArray.getString(currentIndex).equals("redeemrewards")) {
                            strRewardYourselfTitle = menuTypedArray.getString(6);
                        } else if (menuTypedArray.getString(currentIndex).equals("account")) {
                            strAccountTitle = menuTypedArray.getString(6);
                        } else if (menuTypedArray.getString(currentIndex).equals("location")) {
                            strLocationTitle = menuTypedArray.getString(6);
                        } else if (menuTypedArray.getString(currentIndex).equals("pelnemex")) {
                            pelnemexMenuFound = true;
                        } else if (menuTypedArray.getString(currentIndex).equals("message")) {
                            strAccTitle = menuTypedArray.getString(6);
                        }
                    }

                    // Audience filter: Common rows always show, Guest rows only when signed out,
                    // SignedIn rows only when signed in; any other value adds nothing.
                    if (currentIndex == 8) {
                        if (menuTypedArray.getString(currentIndex).equals("Common") || menuTypedArray.getString(currentIndex).equals("Guest")) {
                            if (menuTypedArray.getString(currentIndex).equals("Guest")) {
                                if (isSignedIn) {
                                    continue;
                                } else {
                                    if (isOpenDiningEnabled)
                                        AppUtil.saveBoolToPrefs(DrawerActivity.this, "isODGuest", true);
                                    else if (isOloEnabled)
                                        AppUtil.saveBoolToPrefs(DrawerActivity.this, "isguest", true);
                                    drawerItems.add(new NavDrawerItem(menuItemTitle, subMenuItem));
                                }
                            } else {
                                drawerItems.add(new NavDrawerItem(menuItemTitle, subMenuItem));
                            }
                            viewsList.add(currentArrayName);
                        } else if (menuTypedArray.getString(currentIndex).equals("SignedIn")) {
                            if (isSignedIn) {
                                // The Pelnemex item is dropped when Pelnemex is switched off in
                                // resources. The flag is cleared so that the next SignedIn item is
                                // not skipped as well.
                                if (!this.getResources().getBoolean(R.bool.pelnemex_enable) && pelnemexMenuFound) {
                                    pelnemexMenuFound = false;
                                    continue;
                                }
                                viewsList.add(currentArrayName);
                                // The logout row is left out of the classic layout's list and kept
                                // in the newer layouts.
                                if (!TextUtils.isEmpty(string) && string.equalsIgnoreCase("logout")) {
                                    if (!isDesignOneEnabled && !isOrderTakeoutEnabled) {
                                        continue;
                                    } else {
                                        drawerItems.add(new NavDrawerItem(menuItemTitle, subMenuItem));
                                    }
                                } else {
                                    drawerItems.add(new NavDrawerItem(menuItemTitle, subMenuItem));
                                }
                            }
                        }
                    }
                }
            }catch (Resources.NotFoundException ex) {
                String errorLoadingResource = TAG+"Resource notfound exce";
                String errorMessage = ex.getMessage();
            }
        }

        // Setting up the drawer list
        drawerListView.setOnItemClickListener(new DrawerItemClickListener());
        // The adapter receives the rows together with viewsList, the array names collected above,
        // and the screen width from onCreate.
        drawerAdapter = new NavDrawerListAdapter(getApplicationContext(), width, drawerItems, viewsList);
        drawerAdapter.notifyDataSetChanged();

        drawerListView.setAdapter(drawerAdapter);

        // A new toggle replaces any previous one on each loadMenu call; it is registered as the
        // drawer listener and syncState draws the indicator for the current open or closed state.
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerClosed(View view) {

                invalidateOptionsMenu();
                drawerToggle.setDrawerIndicatorEnabled(true);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

                invalidateOptionsMenu();
                drawerToggle.setDrawerIndicatorEnabled(true);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                drawerToggle.setDrawerIndicatorEnabled(true);

                // Close the keyboard if it's open
                Activity act = DrawerActivity.this;
                View view = act.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Slide the content and the action bar along with the drawer
                frameLayout.setTranslationX(drawerListView.getWidth() * slideOffset);
                Objects.requireNonNull(findActionBarContainer()).setTranslationX(slideOffset * drawerListView.getWidth());
            }
        };
        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Asks for confirmation before logoutMethod runs. Design one uses CustomDialogModal, where
     * only the button with id confirm_yes_btn logs out and every click dismisses the modal. Other
     * layouts use a non-cancelable AlertDialog themed through ContextThemeWrapper, where the
     * positive button logs out and the negative one only closes it.
     */
    public void callLogOutDialog() {
        if (isDesignOneEnabled) {
            CustomDialogModal.newInstance(DrawerActivity.this, "", getString(R.string.logout_title_text), "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                @Override
                public void onClick(int id, Dialog customDialogModal, String strOne) {
                    if (id == R.id.confirm_yes_btn) {
                        logoutMethod();
                    }
                    customDialogModal.dismiss();
                }
            });
        } else {
            DialogInterface.OnClickListener dl = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        case Dialog.BUTTON_NEGATIVE:
                            //do nothing just dismiss
                            break;
                        case Dialog.BUTTON_POSITIVE:

                            logoutMethod();
                            break;
                    }

                }
            };

            Context ctx = new ContextThemeWrapper(DrawerActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage(getResources().getString(R.string.logout_title_text))
                    .setNegativeButton(getResources().getString(R.string.logout_no_text), dl)
                    .setPositiveButton(getResources().getString(R.string.logout_yes_text), dl)
                    .setCancelable(false);

            AlertDialog alert = builder.create();
            alert.show();
            // getButton returns the buttons only after show has created them, so the text colours
            // are applied after show.
            if (isOrderTakeoutEnabled) {
                int color = ContextCompat.getColor(DrawerActivity.this, R.color.theme_one_logout_button_text_color);
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
            }
        }
    }


    /**
     * Loads the user's profile to decide where recharge goes: a missing email leads to the edit
     * account screen with an ENF extra and a prompt, a verified or absent verification state opens
     * RechargeActivity, and an unverified email offers to resend the verification mail.
     * callRecharge and the recharge menu action start it.
     */
    public class RetrieveUserInformation extends AsyncTask<Void, Void, Object> {

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(DrawerActivity.this)) {

                AppUtil.showToast(DrawerActivity.this, DrawerActivity.this.getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // The GIF dialog is shown when both GIF flags are set, rebuilt first if null;
                // otherwise a ProgressDialog is shown, unless the activity is finishing.
                if (useGifDialog && isGifAvailable) {
                    if (validSelectionDialog != null) {
                        validSelectionDialog.show();
                    } else {
                        validSelectionDialog = AppUtil.showValidSelectionDialog(DrawerActivity.this);
                        validSelectionDialog.show();
                    }
                } else {
                    if (!isFinishing()) {
                        progressDialog = AppUtil.showProgressDialog(DrawerActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.show();
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result = null;

            try {
                // The three caught exception types are returned as the result, so onPostExecute
                // sorts them by type on the main thread.
                if (!isCancelled()) {
                    result = AppUtil.sPxAPI.getUserInformation(DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                }
            } catch (IOException e) {
                String errorLoadingResource = TAG;
                String errorMessage = e.getMessage();
                result = e;
            } catch (PxException e) {
                String errorLoadingResource = TAG;
                String errorMessage = e.getMessage();
                result = e;
            } catch (PxInvalidTokenException e) {
                String errorLoadingResource = TAG;
                String errorMessage = e.getMessage();
                result = e;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The loader is dismissed before any branch, so every outcome ends with it closed.
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            if (result instanceof IOException) {
                AppUtil.showToast(DrawerActivity.this, ((IOException) result).getMessage(), true);
            } else if (result instanceof PxException) {
                AppUtil.showToast(DrawerActivity.this, ((PxException) result).getMessage(), true);
            } else if (result instanceof PxInvalidTokenException) {

                // Do nothing
            } else {

                userInformation = (UserInformation) result;
                if (userInformation.getFields().getEmail() != null) {
                    Intent i = null;
                    if (userInformation.getFields() != null && userInformation.getFields().getEmailVerified() != null) {
                        boolean emailVerified = userInformation.getFields().getEmailVerified();
                        currentPosition = -1;
                        // currentPosition -1 lets the recharge row be tapped again after
                        // returning.
                        if (emailVerified) {
                            i = isDesignOneEnabled? new Intent(DrawerActivity.this, RechargeActivity.class) :new Intent(DrawerActivity.this, RechargeActivity.class);
                            startActivity(i);
                        } else {
                            // Offer to resend the verification email
                            if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                                // The custom modal is used when the refresh or design one flag is
                                // on, a plain AlertDialog otherwise; the YES and NO answers go to
                                // the listener classes passed in.
                                CustomDialogModal.newInstance(DrawerActivity.this, getString(R.string.recharge_unverified_email_title), getString(R.string.recharge_unverified_email_message),
                                        "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new ResendEmailDialogListener(DrawerActivity.this));

                            } else {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DrawerActivity.this);

                                alertDialogBuilder.setTitle(getString(R.string.recharge_unverified_email_title));

                                alertDialogBuilder
                                        .setMessage(getString(R.string.recharge_unverified_email_message))
                                        .setPositiveButton("YES", new ResendEmailYesListener(DrawerActivity.this))
                                        .setNegativeButton("NO", new ResendEmailNoListener(DrawerActivity.this));
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                            }
                        }
                    } else {
                        // Without an emailVerified value the check is skipped and recharge opens
                        // directly.
                        currentPosition = -1;
                        i = isDesignOneEnabled ? new Intent(DrawerActivity.this, RechargeActivity.class) :  new Intent(DrawerActivity.this, RechargeActivity.class);
                        startActivity(i);
                    }
                } else {
                    // Redirect to edit account page and allow entry of email address
                    currentPosition = -1;
                    // EditAccount starts with ENF set to nf, and the email prompt is created on
                    // this activity right after startActivity.
                    Intent startEditAccount = isDesignOneEnabled ? new Intent(DrawerActivity.this, EditAccount.class) : new Intent(DrawerActivity.this, EditAccount.class);
                    startEditAccount.putExtra("ENF", "nf");
                    startActivity(startEditAccount);
                    if (isnewFeatureEnabled || isDesignOneEnabled || isOloEnabled) {
                        CustomDialogModal.newInstance(DrawerActivity.this, "No email found", "Please enter your email address here", "OK", CustomDialogModal.DialogType.ALERTTITLE, new EmailNotFoundDialogListener(DrawerActivity.this));

                    } else {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DrawerActivity.this);

                        alertDialogBuilder.setTitle("No email found");
                        alertDialogBuilder
                                .setMessage("Please enter your email address here")
                                .setPositiveButton("OK", new EmailNotFoundOkListener(DrawerActivity.this));
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Sends the verification email and reports the outcome in a toast: an exception shows its
     * message, a non-empty string result follows the sent-email prefix, and null, an empty string
     * or any other type shows nothing. The sending toast appears before the request starts.
     */
    public class SendVerificationEmailTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(DrawerActivity.this)) {

                AppUtil.showToast(DrawerActivity.this, DrawerActivity.this.getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                String message = DrawerActivity.this.getResources().getString(R.string.recharge_notification_sending_email);
                AppUtil.showToast(DrawerActivity.this, message, true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result = null;

            try {
                // Any Exception is caught and returned, so onPostExecute receives failures as
                // values.
                result = AppUtil.sPxAPI.sendVerificationEmail(DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
            } catch (Exception ex) {
                result = ex;
            }
            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result == null) {
                return;
            }

            String message;

            if (result instanceof Exception) {
                message = ((Exception) result).getMessage();
            } else if (result instanceof String) {
                if (((String) result).equals("")) {
                    return;
                }
                // The prefix is trimmed and joined to the result with exactly one space, whatever
                // spacing the resource string carries.
                message = getString(R.string.recharge_unverified_email_sent_email_prefix).trim() + " " + result;
            } else {
                return;
            }

            AppUtil.showToast(DrawerActivity.this, message, true);
        }
    }

    public void callRecharge() {
        // The profile check decides where recharge goes; see RetrieveUserInformation.
        new RetrieveUserInformation().execute();
    }

    /**
     * Fetches account information and, on success with a username, opens MyMessageActivityDesign1
     * with that username; handleDrawerSelection starts it for the message action outside design
     * one. An account status of TERMINATED or SUSPENDED, read from the client's sign in JSON, is
     * reported in a toast.
     */
    public class AccountInfoTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(DrawerActivity.this)) {
                AppUtil.showToast(DrawerActivity.this, DrawerActivity.this.getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // A fetch within ten minutes of lastAccountInfoFetch is cancelled: nine minutes is
                // 540000 ms, below the 600000 ms limit.
                if (lastAccountInfoFetch != null) {
                    Calendar now = Calendar.getInstance();
                    long difference = now.getTimeInMillis() - lastAccountInfoFetch.getTimeInMillis();
                    if (difference < 10 * 60 * 1000) {
                        cancel(true);
                    }
                }

                // The loader is shown even after the cancel above; onCancelled, which runs in
                // place of onPostExecute, dismisses it.
                if (useGifDialog && isGifAvailable) {
                    validSelectionDialog.show();
                } else {
                    loadingDialog = AppUtil.showProgressDialog(DrawerActivity.this, R.string.loading_title_label, R.string.loading_title_label,
                            this);
                    // The ProgressDialog is shown only while the activity is not destroyed and
                    // showLoadingDialog is true, and the user cannot cancel it.
                    if ( !isDestroyed()) {
                        if (showLoadingDialog) {
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();
                        }
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result = null;

            try {
                // The connection is checked again on the worker thread, since it may have dropped
                // after onPreExecute.
                if (AppUtil.isConnected(DrawerActivity.this) && !isCancelled()) {
                    result = AppUtil.sPxAPI.getAccountInformation(DrawerActivity.this);
                }
            } catch (IOException e) {
                result = e;
            } catch (PxException e) {
                result = e;
            } catch (PxInvalidTokenException e) {
                result = e;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Errors while dismissing are swallowed, and loadingDialog is cleared in finally
            // either way.
            try {
                if (useGifDialog && isGifAvailable)
                    validSelectionDialog.dismiss();
                else if (null != loadingDialog && !isDestroyed()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

            } catch (Exception ex) {

            } finally {
                loadingDialog = null;
            }
            // accountStatus comes from the JSON string returnAccountStatus gives; optString yields
            // an empty string when the key is missing, and a parse failure leaves the initial
            // empty string.
            String pxAPISignInJsonObject = AppUtil.sPxAPI.returnAccountStatus();
            String accountStatus = "";
            try {
                JSONObject dataObject = new JSONObject(pxAPISignInJsonObject);
                accountStatus = dataObject.optString("accountStatus");

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // IOException shows its message. PxException, when a status is present, shows a status
            // toast for TERMINATED or SUSPENDED (compared in upper case) or else its own message.
            // An invalid token shows nothing. Any other result, including null, becomes
            // accountInformation, and the messages screen opens only when it has a username.
            if (result instanceof IOException) {
                AppUtil.showToast(DrawerActivity.this, ((IOException) result).getMessage(), true);
                currentTask = null;
            } else if (result instanceof PxException) {
                if (accountStatus != "") {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(DrawerActivity.this, "Your account has been terminated", false);
                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(DrawerActivity.this, "Your account has been suspended", false);
                    } else
                        AppUtil.showToast(DrawerActivity.this, ((PxException) result).getMessage(), true);
                }
                currentTask = null;
            } else if (result instanceof PxInvalidTokenException) {
                currentTask = null;
            } else {
                if (accountStatus != "") {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(DrawerActivity.this, "Your account has been terminated", false);
                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(DrawerActivity.this, "Your account has been suspended", false);
                    }
                }
                DrawerActivity.this.accountInformation = (AccountInformation) result;
                currentTask = null;

                Intent i = new Intent(DrawerActivity.this, MyMessageActivityDesign1.class);
                Bundle extras = new Bundle();
                if (accountInformation != null && accountInformation.getUsername() != null) {
                    extras.putString("username", DrawerActivity.this.accountInformation.getUsername());
                    i.putExtras(extras);
                    startActivity(i);
                }
            }
        }
    }

    /* Slide Menu Click Listener */
    public class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header added in onCreate, which has its own click listener. A row
            // whose text1 has text is looked up with UserDefinedMethod and handled unless it
            // equals currentPosition; the drawer closes either way. A row with an empty text2 only
            // closes the drawer.
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            TextView text2 = (TextView) view.findViewById(android.R.id.text2);

            if (position == 0) {
                // Do nothing, clicked on the header

            } else {
                if (textView != null && !textView.getText().toString().trim().equals("")) {
                    selectedMenuItemData = UserDefinedMethod(textView);

                    if (currentPosition != position) {
                        handleDrawerSelection(selectedMenuItemData, position);
                    }

                    mDrawerLayout.closeDrawer(drawerListView);

                } else if (text2 != null && text2.getText().toString().trim().equals("")) {
                    mDrawerLayout.closeDrawer(drawerListView);
                }
            }
        }
    }

    /**
     * Handle the result of the one method for all Drawer item clicks
     *
     * @param menuItemData , strings from the resource file
     * @param position     , position we were called from, to offer more flexibility in the menu
     */
    public final void handleDrawerSelection(String menuItemData[], int position) {
        Intent i = null;
        // Before acting, an enrolling signed in client has its token info refreshed.
        if (isEnroll) {
            if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
                AppUtil.sPxAPI.updateTokenInfo();
            }
        }
        // currentPosition is recorded first. Branches that set it back to -1 let the same row fire
        // again, while branches that keep it make a second tap on that row do nothing until
        // another row is chosen. A null menuItemData does nothing beyond this.
        currentPosition = position;
        if (menuItemData != null) {
            String menuAction = menuItemData[0];
            // Home refreshes isSignedIn first. Signed out users go to HomeScreen when the refresh
            // flag is on, else to SignInSignUpActivityDesign1 in design one, else to SocialLogin.
            // Signed in users with order takeout or design one go through
            // AppUtil.navigateHomeScreen; others open Balance.
            if (menuAction.equals("home")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                if (isOrderTakeoutEnabled && isSignedIn) {
                    isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                } else {
                    if (isSignedInMenuEnabled) {
                        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                    } else {
                        isSignedIn = false;
                    }
                }

                if (!isSignedIn) {
                    if (isnewFeatureEnabled) {
                        i = new Intent(DrawerActivity.this, HomeScreen.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        i.putExtra("title", menuItemData[4]);
                    }else if(isDesignOneEnabled) {
                        i = new Intent(DrawerActivity.this, SignInSignUpActivityDesign1.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        i.putExtra("title", menuItemData[4]);
                    } else {
                        i = new Intent(DrawerActivity.this, SocialLogin.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        i.putExtra("title", menuItemData[4]);
                    }
                } else {
                    if ((isOrderTakeoutEnabled && isSignedIn) || (!isOrderTakeoutEnabled && isSignedIn && isDesignOneEnabled)) {
                        currentPosition = -1;
                        AppUtil.navigateHomeScreen(DrawerActivity.this);
                        return;
                    } else {
                        i = new Intent(DrawerActivity.this, Balance.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        i.putExtra("title", menuItemData[4]);
                    }
                }
            } else if (menuAction.equals("referafriend")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                if(isDesignOneEnabled){
                    i = new Intent(DrawerActivity.this, ReferFriend.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                }else{
                    i = new Intent(DrawerActivity.this, ReferFriend.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                i.putExtra("title", menuItemData[4]);
            } else if (menuAction.equals("switch")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                // Outside design one the addcard preference is set to true before SignIn opens;
                // design one opens SwitchNewDesign1.
                if (!isDesignOneEnabled) {
                    AppUtil.saveStringToPrefs(getApplicationContext(),"addcard", "true");
                    i = new Intent(DrawerActivity.this, SignIn.class);
                } else {
                    i = new Intent(DrawerActivity.this, SwitchNewDesign1.class);
                }
                i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                currentPosition = -1;
            } else if (menuAction.equals("editaccount")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                i = isDesignOneEnabled ? new Intent(DrawerActivity.this, EditAccount.class) : new Intent(DrawerActivity.this, EditAccount.class);
                i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                i.putExtra("title", menuItemData[4]);
            } else if (menuAction.equals("recharge")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                // Recharge opens nothing itself: when enabled, RetrieveUserInformation picks the
                // screen after loading the profile, and when disabled the tap is ignored.
                if (getResources().getBoolean(R.bool.is_recharge_enabled)) {
                    currentPosition = -1;
                    new RetrieveUserInformation().execute();
                }
                return;
            } else if (menuAction.equals("rewardyourself")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                if (isDesignOneEnabled) {
                    i = new Intent(DrawerActivity.this, RewardYourselfDesign1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                } else {
                    i = new Intent(DrawerActivity.this, RewardYourselfDesign1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                }
            } else if (menuAction.equals("notification")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                if (isDesignOneEnabled) {
                    i = new Intent(DrawerActivity.this, MobileNotificationDesign1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                    currentPosition = -1;
                } else {
                    i = new Intent(this, MobileNotificationDesign1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                    currentPosition = -1;
                }
            } else if (menuAction.equals("cardsettings")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                if(isDesignOneEnabled){
                    i = new Intent(this, CardSettingActivityDesign1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                    i.putExtra("from","drawer");
                    currentPosition =-1;
                } else {
                    return;
                }
            } else if (menuAction.equals("privacy")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                currentPosition = -1;
                // Entry 1 is opened as a URI in an outside viewer; resolveActivity checks that
                // some app can handle it and a toast is shown otherwise.
                String url = menuItemData[1];
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    AppUtil.showToast(this, "Browser not found", false);
                }
                return;
            } else if (menuAction.equals("myaccount")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                currentPosition = -1;
                if(isDesignOneEnabled){
                    i = new Intent(DrawerActivity.this, MyAccountActivityDesign1.class);
                }else {
                    i = new Intent(DrawerActivity.this, Balance.class);
                }
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("title", menuItemData[4]);
            }else if (menuAction.equals("locations") || menuAction.equals("locationdetail")) {
                // The nested condition yields menuAction in both cases, since this branch only
                // runs for these two actions.
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction.equals("locations") ? menuAction : menuAction.equals("locationdetail") ? menuAction : "Label");
                currentPosition = -1;
                isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                // Open dining with a signed in user starts an action named after the package,
                // NewOrderActivity or ODOrderTypeActivity per a resource flag. Order takeout or
                // design one starts NewOrderActivity with a from extra and
                // isSideDrawerLocationEnable, false only for locationdetail. Otherwise the
                // locations_tab preference picks the screen: 2 the map, 3 details, anything else
                // the list; from LocationsDetails it is always the list.
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)&& isSignedIn) {
                    AppUtil.saveBoolToPrefs(DrawerActivity.this, "isODGuest", false);
                    i = new Intent(getPackageName() + (getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled) ? ".NewOrderActivity" : ".ODOrderTypeActivity"));
                } else if (isOrderTakeoutEnabled || isDesignOneEnabled) {
                    AppUtil.saveBoolToPrefs(DrawerActivity.this, "isguest", false);
                    i = new Intent(getPackageName() + ".NewOrderActivity");
                    if (menuAction.equals("locations"))
                        i.putExtra("title", menuItemData[4]);
                    i.putExtra("from", menuAction);
                    i.putExtra("isSideDrawerLocationEnable", menuAction.equals("locationdetail") ? false : true);
                } else {

                    if (this instanceof LocationsDetails) {
                        i = new Intent(DrawerActivity.this, LocationsList.class);

                    } else {

 String pref = AppUtil.getStringToPrefs(DrawerActivity.this, "locations_tab");
                        if ("2".equals(pref)) {
                            i = new Intent(DrawerActivity.this, LocationsMap.class);
                        } else if ("3".equals(pref)) {
                            i = new Intent(DrawerActivity.this, LocationsDetails.class);
                        } else {
                            i = new Intent(DrawerActivity.this, LocationsList.class);
                        }

                    }
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                }
            } else if (menuAction.equals("locations_guest") || menuAction.equals("locationdetail_guest")) {
                // The tracked label depends on sign in: locations_guest is logged as locations
                // when signed in and unchanged when signed out, while locationdetail_guest is
                // logged unchanged when signed in and as locationdetail when signed out.
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction.equals("locations_guest") ? isSignedIn ? "locations" : menuAction : menuAction.equals("locationdetail_guest") ? isSignedIn ? menuAction : "locationdetail" : "Label");

                // Guest location actions set the guest flag of the active ordering mode and turn
                // the action into the from extra, locations or locationdetail; with neither open
                // dining nor order takeout the tap is ignored.
                if (isOpenDiningEnabled) {
                    currentPosition = -1;
                    AppUtil.saveBoolToPrefs(DrawerActivity.this, "isguest", false);
                    AppUtil.saveBoolToPrefs(DrawerActivity.this, "isODGuest", true);
                    i = new Intent(getPackageName() + (getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled) ? ".NewOrderActivity" : ".ODOrderTypeActivity"));
                    if (menuAction.equals("locations_guest")) {
                        i.putExtra("from", "locations");
                        i.putExtra("title", menuItemData[4]);
                    } else {
                        i.putExtra("from", "locationdetail");
                    }
                } else if (isOrderTakeoutEnabled) {
                    currentPosition = -1;
                    AppUtil.saveBoolToPrefs(DrawerActivity.this, "isguest", true);
                    AppUtil.saveBoolToPrefs(DrawerActivity.this, "isODGuest", false);

                    i = new Intent(getPackageName() + ".NewOrderActivity");

                    if (menuAction.equals("locations_guest")) {
                        i.putExtra("from", "locations");
                        i.putExtra("title", menuItemData[4]);
                    } else {
                        i.putExtra("from", "locationdetail");
                    }
                } else {
                    return;
                }
            } else if (menuAction.equals("orderahead")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                currentPosition = -1;
                AppUtil.navigateHomeScreen(DrawerActivity.this);
                return;
            } else if (menuAction.equals("pbmtransactionlist")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                currentPosition = -1;
                    i = new Intent(this, PBMTransactionListActivity.class);
            } else if (menuAction.equals("pelnemex")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(DrawerActivity.this);
                // The Pelnemex token is set again only after a logout. performLogout sets this
                // flag, and it is cleared once the card number has been handed over.
                if (preferences.getBoolean("Pelnemex_LoggedOut", true)) {
                    // A null card number skips the token, but the flag is still cleared.
                    if (AppUtil.sPxAPI.getCardNumber() != null)
                        PelnemexSDK.setThirdPartyToken(AppUtil.sPxAPI.getCardNumber());
                    preferences.edit().putBoolean("Pelnemex_LoggedOut", false).apply();
                }
                PelnemexSDK.showHomeFlow(this);
                currentPosition = -1;
                return;
            } else if (menuAction.contains("url")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                String url = menuItemData[1];
                String mode = menuItemData[2];
                String contentType = menuItemData[3];
                currentPosition = -1;
                if (menuItemData[5].contains("thirdpartysso")) {
                    setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                    // The SSO tag carries a position after a colon: thirdpartysso:2 yields 2,
                    // which selects the model and is passed to OloSSO. A tag without a colon makes
                    // ssoArray[1] throw ArrayIndexOutOfBoundsException.
                    String[] ssoArray = menuItemData[5].split(":");
                    int wsoApiPosition = AppUtil.parseInt(ssoArray[1]);
                    if (position < 0)
                        return;
                    MultiThirdPartySSOModel generateSsoModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(wsoApiPosition);
                    boolean canshow = AppUtil.validateOloUrl(DrawerActivity.this, true,
                            this.getResources().getBoolean(R.bool.is_third_party_sso_enabled),
                            generateSsoModel.getLoggedUrl(),
                            generateSsoModel.getNonLoggedUrl(),
                            "null",
                            generateSsoModel.getClientId());
                    // A false result from validateOloUrl drops the tap without opening anything.
                    if (!canshow)
                        return;
                    i = new Intent(DrawerActivity.this, OloSSO.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    i.putExtra("MultiThiredParySsoApiPositionArg", wsoApiPosition);
                    i.putExtra("title", menuItemData[4]);
                } else if (menuItemData[5].contains("olo")) {
                    setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                    boolean canShow = AppUtil.validateOloUrl(DrawerActivity.this, true, this.getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            this.getResources().getString(R.string.olo_loggedin_url),
                            this.getResources().getString(R.string.olo_non_loggedin_url),
                            this.getResources().getString(R.string.olo_redirect_uri),
                            this.getResources().getString(R.string.olo_sso_client_id));
                    if (!canShow)
                        return;
                    i = new Intent(DrawerActivity.this, OloSSO.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                } else if (menuItemData[5].contains("ssso")) {
                    setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                    i = new Intent(DrawerActivity.this, EmbeddedBrowserWeb.class);
                    i.putExtra("url", url);
                    i.putExtra("title", menuItemData[4]);
                } else if (menuItemData[5].contains("msso")) {
                    setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                    i = new Intent(DrawerActivity.this, MultiSSO.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                } else {
                    if (mode.contains("external")) {
                        setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                        currentPosition = -1;
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(url));
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            AppUtil.showToast(this, "Browser not found", false);
                        }
                        return;
                    } else {
                        if (contentType.equals("video")) {
                            setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                            i = new Intent(DrawerActivity.this, EmbeddedBrowserVideo.class);
                        } else
                            i = new Intent(DrawerActivity.this, EmbeddedBrowserWeb.class);
                        i.putExtra("url", url);
                        i.putExtra("title", menuItemData[4]);
                    }
                }
            } else if (menuAction.equals("logout")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                currentPosition = -1;
                // Logout only asks for confirmation here; callLogOutDialog runs logoutMethod on a
                // yes.
                callLogOutDialog();
                return;
            } else if (menuAction.equals("message")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                // Outside design one the account information is fetched first and AccountInfoTask
                // opens the messages screen; design one opens it at once.
                if (!isDesignOneEnabled){
                    AccountInfoTask accountInfo = new AccountInfoTask();
                    accountInfo.execute();
                }else{
                    currentPosition = -1;
                    Intent intent = new Intent(this, MyMessageActivityDesign1.class);
                    startActivity(intent);
                }

                return;
            }  else if (menuAction.equals("security")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                if(isDesignOneEnabled) {
                    currentPosition = -1;
                    i = new Intent(this, SecurityPageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    i.putExtra("title", menuItemData[4]);
                }else{
                    return;
                }
            } else if (menuAction.equals("favoriteorder")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                // Only for signed in order takeout users. Since currentPosition was set to
                // position at the top, IsHomeScreenAvailable is cleared only when the tapped row
                // is position 1, the first row under the header.
                if (!isOloEnabled || !isSignedIn)
                    return;
                startActivity(new Intent(getPackageName() + ".FavoriteStoreActivity"));
                if (currentPosition != -1 && currentPosition != 1) {
                    return ;
                }
                AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), "IsHomeScreenAvailable", false);
                return;
            } else if (menuAction.equals("recentorder")) {
                setEventTrackingHome(this.getResources().getString(R.string.side_drawer_action), menuAction);
                // Needs a signed in user and either order takeout or open dining; the home screen
                // flag follows the same position 1 rule as favoriteorder.
                if (!isSignedIn || (!isOloEnabled && !getResources().getBoolean(R.bool.is_open_dining_enabled)))
                    return;
                startActivity(new Intent(getPackageName() + ".RecentOrdersActivity"));
                if (currentPosition != -1 && currentPosition != 1) {
                    return;
                }
                AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), "IsHomeScreenAvailable", false);
                return;
            } else {
                // Unknown actions do nothing.
                return;
            }
            // Reached only by branches that built i; every other branch returns earlier.
            startActivity(i);
        }
    }

    /**
     * Event tracking with Google Analytic
     * @param eventCategory
     * @param eventAction
     */
    public void setEventTrackingHome(String eventCategory, String eventAction){
        // A null category or action falls back to clicked or label before the event goes to
        // AppUtil.setGoogleAnalyticsEventTracking.
        AppUtil.setGoogleAnalyticsEventTracking(this, 2, eventCategory==null ? "clicked" : eventCategory, eventAction==null ? "label" : eventAction);
    }

    /**
     * Updates the unread message badge; countMinis is the number of date header rows in the list.
     */
    public void setValue() {
        // Open dining skips the count and only refreshes the adapter. Design one uses the store's
        // unread count when it is not zero and the row count otherwise; other layouts use the row
        // count. Both subtract countMinis, the header rows: 5 rows with 2 headers give 3. A value
        // of three or more characters, such as 100, shows the max_message_count string instead.
        if (!isOpenDiningEnabled) {
            if (isDesignOneEnabled) {
                if (AppUtil.sPxAPI.getUnreadMessageCount(this) == 0) {
                    meassageCount = list.size() - countMinis;
                    if (String.valueOf(meassageCount).length() > 2) {
                        batchIcon.setText(getResources().getString(R.string.max_message_count));
                    } else {
                        batchIcon.setText("" + meassageCount);
                    }
                    drawerAdapter.notifyDataSetChanged();
                } else {
                    meassageCount = AppUtil.sPxAPI.getUnreadMessageCount(this) - countMinis;
                    if (String.valueOf(meassageCount).length() <= 2) {
                        batchIcon.setText("" + meassageCount);
                    } else {
                        batchIcon.setText(getResources().getString(R.string.max_message_count));
                    }
                }
            } else {
                meassageCount = list.size() - countMinis;
                if (String.valueOf(meassageCount).length() <= 2) {
                    batchIcon.setText("" + meassageCount);
                } else {
                    batchIcon.setText(getResources().getString(R.string.max_message_count));
                }
            }
            drawerAdapter.notifyDataSetChanged();
        }
        drawerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Loads the profile only to store first and last name in preferences and refresh the header
     * through updateUserNameUI. Unlike RetrieveUserInformation it shows no loader and creates the
     * API client when it is missing.
     */
    public class RetrieveUserInformationName extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(DrawerActivity.this);
            }
            if (!AppUtil.isConnected(DrawerActivity.this)) {

                AppUtil.showToast(DrawerActivity.this, DrawerActivity.this.getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result = null;

            try {
                if (!isCancelled()) {
                    result = AppUtil.sPxAPI.getUserInformation(DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                }
            } catch (IOException e) {
                result = e;
            } catch (PxException e) {
                result = e;
            } catch (PxInvalidTokenException e) {
                result = e;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof IOException) {
                AppUtil.showToast(DrawerActivity.this, ((IOException) result).getMessage(), true);
            } else if (result instanceof PxException) {
                AppUtil.showToast(DrawerActivity.this, ((PxException) result).getMessage(), true);
            } else if (result instanceof PxInvalidTokenException) {

                // Do nothing
            } else {
                userInformation = (UserInformation) result;
                String userFirstName = userInformation.getFields().getFirstName();
                String userLastName = userInformation.getFields().getLastName();
                AppUtil.saveStringToPrefs(DrawerActivity.this, "userFirstName", userFirstName);
                AppUtil.saveStringToPrefs(DrawerActivity.this, "userLastName", userLastName);
                updateUserNameUI();
            }
        }
    }

    @SuppressLint("ResourceType")
    public void thirdPartyUserDefine() {
        String menuArray = "third_party_sso";

        // Reads the third_party_sso arrays through AppUtil.getMultiTypedArray and appends one
        // model per array: entry 0 tab name, 1 client id, 2 URL when not logged in, 3 URL when
        // logged in. The configured size is capped by the arrays found: a size of 4 with 3 arrays
        // builds 3 models.
        int sso_list_size = getResources().getInteger(R.integer.third_party_sso_list_size);
        List<TypedArray> values = AppUtil.getMultiTypedArray(this, menuArray);
        if (sso_list_size > values.size()) {
            sso_list_size = values.size();
        }
        for (int index = 0; index < sso_list_size; index++) {
            TypedArray ssoTypeArray = values.get(index);
            String tabName = ssoTypeArray.getString(0);
            String clientId = ssoTypeArray.getString(1);
            String nonLoggedUrl = ssoTypeArray.getString(2);
            String loggedUrl = ssoTypeArray.getString(3);
            ssoModels.add(new MultiThirdPartySSOModel(tabName, clientId, nonLoggedUrl, loggedUrl));
        }
    }

    /**
     * Shows the user's first name in the side menu header and loads the profile picture
     */
    public void updateUserNameUI()
    {
        String fName = AppUtil.getStringToPrefs(DrawerActivity.this,"userFirstName");
        // An empty stored first name shows USER; TextUtils.isEmpty already covers both null and
        // empty.
        if(TextUtils.isEmpty(fName) || fName.isEmpty()) {
            fName="USER";
        }
        cardNumberText.setText(fName);
        try {
            if (isEnroll) {
                if (AppUtil.sPxAPI != null) {
                    cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
                }
            } else {
                cardNumber = AppUtil.sPxAPI.getCardNumber();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // oloCardNumberText gets the card number only in design one.
        if(isDesignOneEnabled){
            oloCardNumberText.setText(cardNumber);
        }
        facebookProfileId = AppUtil.getStringToPrefs(DrawerActivity.this, "user_ID");
        // Same picture rule as in onCreate; the return after loading skips the avatar fallback at
        // the end, which otherwise runs for every other case.
        if (!TextUtils.isEmpty(facebookProfileId)) {
            cachedPicCardNumber = AppUtil.getStringToPrefs(DrawerActivity.this, "cardNumberForPic");
            if (TextUtils.isEmpty(cachedPicCardNumber) || cachedPicCardNumber.equals(AppUtil.sPxAPI.getCardNumber())) {
                Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(30).oval(true).build();
                Picasso.with(this)
                        .load("https://graph.facebook.com/" + facebookProfileId + "/picture?type=large")
                        .transform(transformation).error(R.drawable.slide_avatar_icon)
                        .into(profileImage);
                AppUtil.saveStringToPrefs(DrawerActivity.this, "cardNumberForPic", AppUtil.sPxAPI.getCardNumber());
                return;
            }
        }
        profileImage.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
    }

    public final View findActionBarContainer() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        // Looks up the framework's action_bar_container view by resource name. A zero id, or a
        // layout without that view, gives null, which makes the requireNonNull call in
        // onDrawerSlide throw.
        int actionBarContainerId = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        if (actionBarContainerId > 0) {
            return findViewById(actionBarContainerId);
        }
        return null;
    }
}
