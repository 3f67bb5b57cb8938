/*
 * Shows the cards saved on the device and lets the user add another through a bottom sheet that
 * takes either a username and password or a printed card number, optionally with a registration
 * code. A sign-in click validates the sheet, builds GuestAuthenticationFields and runs SignInTask,
 * whose result either sends an unregistered account to an enrollment screen or makes the account
 * the current identity. After that, OloAuthGrantTask may chain into OloSsoTokenTask, while
 * RequestAuthGrantTask and SsoSignInTask run as configured. All of them share AppUtil.sPxAPI,
 * webView, progressDialog and validSelectionDialog, so onCreate must run before any task starts.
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
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.CustomSwitch;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on DrawerActivity and uses its titleTextView, frameLayout, home button, screenWidth and
 * screenHeight. The drawer itself is locked closed, so this screen behaves as a plain page with a
 * home button.
 */
public class SwitchNewDesign1 extends DrawerActivity {
    /**
     * Root of the most recent bottom sheet. Each showBottomSheetDialog call inflates a new one and
     * rebinds every sheet field below to views inside it.
     */
    public View bottomSheetView;
    /**
     * Holds the same object as this, so the inner task classes and listeners can pass the activity
     * without writing SwitchNewDesign1.this.
     */
    public Activity activity = this;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * These sheet inputs are bound only in showBottomSheetDialog. buildAuthFields and SignInTask
     * read them, so neither may run before a sheet has been shown.
     */
    public EditText usernameEditText, passwordEditText, registerCodeEditText, printedCardEditText;
    public TextView usernameErrorTextView, passwordErrorTextView, registerCodeErrorTextView, printedCardErrorTextView;
    public TextView forgotTextView, accountInfoTextView, printedCardTextView, switchTitleTextView, cardNumberTextView, anotherCardTextView,addCardTextView,batchIconTextView;
    public LinearLayout printedCardLayout;
    public Button signInButton;
    public ImageView closeImageView, printedCardImageView,anotherCardImageView;
    public Typeface typeface;
    /**
     * Display size in pixels, taken from the default display in onCreate. It sets the unit for the
     * card list's margins.
     */
    public int width1 = 0, height1 = 0;
    /**
     * isDesign1Enabled and isDesign1Option are both read from the same is_design1_enabled
     * resource. Every task shows validSelectionDialog instead of a ProgressDialog when
     * isDesign1Option and isGifAvailable are both true.
     */
    public boolean isOloEnabled, isSigninRefreshEnabled,isDesign1Enabled,isGifAvailable,isDesign1Option;
    /**
     * Assigned by configureWebView and by SignInTask's success path. OloAuthGrantTask and
     * OloSsoTokenTask load their pages into whichever instance it holds when they finish.
     */
    public WebView webView;
    /**
     * Refreshed from AppUtil.sPxAPI on every sign-in click. It decides whether the
     * printed-card-only path gets length checks.
     */
    public boolean isSignedIn;
    public boolean isWebViewReady = false;
    /**
     * Shared by OloAuthGrantTask, OloSsoTokenTask and RequestAuthGrantTask. Each creates it only
     * while it is null and sets it back to null on dismissal, so tasks that overlap reuse a single
     * dialog.
     */
    public ProgressDialog progressDialog;
    public Bundle bundle;
    public String androidId;
    public RecyclerView cardsRecyclerView;
    /**
     * Reloaded from the API on each onResume and handed to the list adapter.
     */
    public List<String> savedCards;
    public int orientation;
    /**
     * Built once in onCreate and shown or dismissed by every task when the GIF option is on. Show
     * and dismiss calls are not counted, so the first task to finish hides it even if others are
     * still running.
     */
    public Dialog validSelectionDialog;

    /**
     * Dismisses the sheet and replaces the activity's webView with a new one that runs JavaScript
     * and keeps DOM storage, so later page loads by the grant and token tasks go into it.
     * SignInTask calls it on a registered sign-in, and bottomSheetDialog must already exist
     * because it is dismissed without a null check. isWebViewReady is reset to false for the new
     * view.
     */
    public static void configureWebView(SwitchNewDesign1 design) {
        design.bottomSheetDialog.dismiss();
        design.webView = new WebView(design.getApplicationContext());
        design.webView.getSettings().setJavaScriptEnabled(true);
        design.webView.getSettings().setDomStorageEnabled(true);
        design.isWebViewReady = false;
        // design.new binds the inner WebViewController to the given activity. The empty body adds
        // nothing, so every link followed stays inside this WebView.
        design.webView.setWebViewClient(design.new WebViewController() {

        });
    }

    /**
     * Restores or creates the shared API, reads the feature flags, puts the card list layout into
     * the drawer frame and sizes its views from the display. The card list itself is filled in
     * onResume, which the platform calls after this method.
     */
    @SuppressLint({"NewApi", "SetTextI18n", "CutPasteId"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class sets up the drawer views used below, such as titleTextView, frameLayout
        // and homeButton, so it must run first.
        super.onCreate(savedInstanceState);
        // A JalvivioAPI saved in the instance state takes priority. One is built only when
        // nothing was restored and none exists yet.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
                    .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SwitchNewDesign1.this);
        }

        // These flags come from bool resources and stay fixed for the activity's lifetime.
        // isOloEnabled controls what SignInTask tells the API about credentials,
        // isSigninRefreshEnabled and isDesign1Enabled pick the enrollment screen for unregistered
        // accounts, and isDesign1Enabled also chooses between the bottom sheet and the AddCard
        // screen.
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isSigninRefreshEnabled=getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        isDesign1Enabled=getResources().getBoolean(R.bool.is_design1_enabled);
        // Puts the primary font on the drawer title. It needs titleTextView, which the base
        // onCreate has already set up.
        checkFontStyle();
        isGifAvailable = AppUtil.isGifAvaialble(this);
        isDesign1Option = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created once here and reused by all tasks in place of a progress dialog when the GIF
        // option is on.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);
        orientation = Utilz.getOrientation(SwitchNewDesign1.this);
        // Reads the full display size. width1 and height1 feed the margin unit computed below.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displaymetrics);
        width1 = displaymetrics.widthPixels;
        height1 = displaymetrics.heightPixels;

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_card_new_screen, null,
                false);
        // The title comes from the "title" extra first, then from strSwitchTitle, and only then
        // from the switch_title string. A non-null extra wins even if it is empty.
        String switchTitle = getIntent().getStringExtra("title");
        if (switchTitle == null) {
            if (strSwitchTitle == null) {
                switchTitle = getResources().getString(R.string.switch_title);
            } else {
                switchTitle = strSwitchTitle;
            }
        }
        titleTextView.setText(switchTitle);
        // Index 0 puts the card screen first in the drawer's frame.
        frameLayout.addView(contentView, 0);
        // With the drawer toggle hidden and the drawer locked closed, the home button is the only
        // way out. Its handler resets currentPosition to -1 before going home.
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        // These views belong to activity_card_new_screen, which is only reachable through
        // findViewById after frameLayout.addView above.
        cardsRecyclerView = findViewById(R.id.recycler_view);
        cardNumberTextView=findViewById(R.id.tvcardnumber);
        anotherCardTextView=findViewById(R.id.tvanothercard);
        addCardTextView=findViewById(R.id.tvanothercard);

        // One margin unit is 1.53 percent of width1, truncated. On a portrait display 1080 px wide
        // the unit is 16, giving the card number a 48 px start margin, the another-card text a 112
        // px end margin, and the image a 64 px square size with a 128 px end margin.
        int Margin = (int) (width1 * 0.0153);
        // In landscape the unit is taken from height1 instead of width1.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Margin = (int) (height1 * 0.0153);
        }
        LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumberTextView.getLayoutParams();
        cardNumberParams.setMargins(3*Margin,0,0,0);
        cardNumberTextView.setLayoutParams(cardNumberParams);
        RelativeLayout.LayoutParams anotherCardParams = (RelativeLayout.LayoutParams) anotherCardTextView.getLayoutParams();
        anotherCardParams.setMargins(0,0,7*Margin,0);
        anotherCardTextView.setLayoutParams(anotherCardParams);
        anotherCardImageView=findViewById(R.id.imageViewAnotherCard);
        RelativeLayout addCardRelativeLayout=findViewById(R.id.addCardRelativeLayout);
        RelativeLayout.LayoutParams anotherCardImageParams = (RelativeLayout.LayoutParams) anotherCardImageView.getLayoutParams();
        anotherCardImageParams.width=4*Margin;
        anotherCardImageParams.height=4*Margin;
        anotherCardImageParams.setMarginEnd(8*Margin);
        anotherCardImageView.setLayoutParams(anotherCardImageParams);

        final String primaryFontPath = getResources().getString(
                R.string.primary_font);
        int deviceWidth = this.screenWidth;
        // getLayoutParams returns the same object that was set above, so the image ends up 6
        // percent of screenWidth on each side, about 64 px at 1080 px wide, while the 8-unit end
        // margin from above is kept.
        RelativeLayout.LayoutParams crossParams = (RelativeLayout.LayoutParams) anotherCardImageView
                .getLayoutParams();
        crossParams.width = (int) (deviceWidth * 0.06);
        crossParams.height = (int) (deviceWidth * 0.06);

        anotherCardImageView.setLayoutParams(crossParams);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = -1;
                AppUtil.navigateHomeScreen(SwitchNewDesign1.this);
            }
        });
        // The text and the image open the same add-card path: the in-place bottom sheet when
        // isDesign1Enabled is true, otherwise the AddCard activity.
        addCardTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDesign1Enabled) {
                    showBottomSheetDialog();
                }
                else {
                    Intent intent = new Intent(SwitchNewDesign1.this, AddCard.class);
                    startActivity(intent);
                }

            }
        });
        anotherCardImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDesign1Enabled) {
                    showBottomSheetDialog();
                }
                else {
                    Intent intent = new Intent(SwitchNewDesign1.this, AddCard.class);
                    startActivity(intent);
                }

            }
        });

        // A font is applied only if its asset opens. An empty resource string skips the step, and
        // a missing asset is logged while the views keep their default typeface.
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontPath)) {
            InputStream is = null;
            try {
                is = am.open(primaryFontPath);
                if (is != null) {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                    cardNumberTextView.setTypeface(typeface);
                    anotherCardTextView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Builds a new sheet on each call, rebinds every sheet field to it, sizes and styles its
     * views, makes the two sign-in modes clear each other, and shows it as non-cancelable. The
     * close image and the success paths of the tasks are what dismiss it.
     */
    @SuppressLint({"ResourceAsColor", "InflateParams"})
    public void showBottomSheetDialog() {
        bottomSheetView = getLayoutInflater().inflate(R.layout.add_card_bottom_sheet, null);
        // A new dialog replaces any earlier one, and later dismiss calls from the tasks act on
        // this latest instance.
        bottomSheetDialog = new BottomSheetDialog(SwitchNewDesign1.this);
        bottomSheetDialog.setContentView(bottomSheetView);
        // marginTop is a unit taken from screenWidth and marginStart one taken from screenHeight.
        // A 1080 by 1920 screen gives 10 px and 20 px.
        int marginTop = (int) (screenWidth * 0.0099);
        int marginStart = (int) (screenHeight * 0.0109);

        registerCodeEditText = bottomSheetView.findViewById(R.id.et_register_code);
        printedCardEditText = bottomSheetView.findViewById(R.id.et_printed_card_number);
        passwordEditText = bottomSheetView.findViewById(R.id.et_password);
        usernameEditText = bottomSheetView.findViewById(R.id.et_username);
        forgotTextView = bottomSheetView.findViewById(R.id.tv_forgot);
        accountInfoTextView = bottomSheetView.findViewById(R.id.tv_account_info);
        printedCardTextView = bottomSheetView.findViewById(R.id.tv_printed_card);
        LinearLayout userPassLayout = bottomSheetView.findViewById(R.id.ll_user_pass);
        printedCardLayout = bottomSheetView.findViewById(R.id.ll_printed_card);
        RelativeLayout orRelativeLayout = bottomSheetView.findViewById(R.id.rl_or);
        closeImageView = bottomSheetView.findViewById(R.id.img_cross);
        printedCardImageView = bottomSheetView.findViewById(R.id.img_printed_card);
        switchTitleTextView = bottomSheetView.findViewById(R.id.tv_switch_title);
        signInButton = bottomSheetView.findViewById(R.id.btn_sign_in);
        batchIconTextView=bottomSheetView.findViewById(R.id.batchIcon);
        usernameErrorTextView = bottomSheetView.findViewById(R.id.tv_error_name_text);
        passwordErrorTextView = bottomSheetView.findViewById(R.id.tv_error_password_text);
        printedCardErrorTextView = bottomSheetView.findViewById(R.id.tv_error_printed_card);
        registerCodeErrorTextView = bottomSheetView.findViewById(R.id.tv_error_register_code);

        // This must come after the findViewById calls, because it reads closeImageView,
        // printedCardImageView and registerCodeEditText. It must also come after setContentView,
        // so bottomSheetView has the parent that BottomSheetBehavior needs.
        adjustBottomSheetLayout();
        // The primary font goes on the title, labels, badge and button, and the secondary font on
        // inputs, the forgot link and error texts. Each font is skipped when its resource string
        // is empty or its asset cannot be opened.
        String secondaryFontPath = this.activity.getResources()
                .getString(R.string.secondary_font);
        String primary_fontpath = this.activity.getResources().getString(
                R.string.primary_font);
        AssetManager am = this.activity.getResources().getAssets();
        if (!TextUtils.isEmpty(primary_fontpath)) {

            InputStream is = null;
            try {
                is = am.open(primary_fontpath);
                if (is != null) {
                    Typeface typeface = Typeface.createFromAsset(
                            this.activity.getAssets(), primary_fontpath);
                    switchTitleTextView.setTypeface(typeface);
                    accountInfoTextView.setTypeface(typeface);
                    printedCardTextView.setTypeface(typeface);
                    signInButton.setTypeface(typeface);
                    batchIconTextView.setTypeface(typeface);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFontPath)) {
            InputStream is = null;
            try {
                is = am.open(secondaryFontPath);
                if (is != null) {
                    Typeface typeface = Typeface.createFromAsset(
                            this.activity.getAssets(), secondaryFontPath);

                    usernameEditText.setTypeface(typeface);
                    passwordEditText.setTypeface(typeface);
                    registerCodeEditText.setTypeface(typeface);
                    printedCardEditText.setTypeface(typeface);
                    forgotTextView.setTypeface(typeface);
                    usernameErrorTextView.setTypeface(typeface);
                    passwordErrorTextView.setTypeface(typeface);
                    printedCardErrorTextView.setTypeface(typeface);
                    registerCodeErrorTextView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Typing a printed card number empties the username and password fields. This keeps a card
        // number and a credential pair from being filled in together.
        printedCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (signInButton.getHeight() == screenHeight) {
                    signInButton.setBackgroundColor(Color.parseColor("#D4D4D4"));
                } else {
                    signInButton.setBackgroundColor(Color.parseColor("#D4D4D4"));
                }
                if (usernameEditText.getText().toString().trim().length() > 0) {
                    usernameEditText.setText("");
                }
                if (passwordEditText.getText().toString().trim().length() > 0) {
                    passwordEditText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Opens the url_forgot resource through AppUtil's browser helper. The sheet stays open
        // behind it.
        forgotTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String forgotPassUrl = getResources().getString(R.string.url_forgot);
                AppUtil.openBrowserIntent(activity, forgotPassUrl);

            }
        });

        // Touching a credential field makes it focusable, turns the sign-in button black with
        // white text, and clears any printed card number. Returning false lets the EditText handle
        // the touch itself, so the cursor and keyboard still appear.
        usernameEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                usernameEditText.setFocusableInTouchMode(true);
                usernameEditText.setFocusable(true);
                if (signInButton.getHeight() == screenHeight) {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                }
                signInButton.setTextColor(getResources().getColor(R.color.white));
                if (printedCardEditText.getText().toString().trim().length() > 0) {
                    printedCardEditText.setText("");
                }

                return false;
            }
        });
        passwordEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                passwordEditText.setFocusableInTouchMode(true);
                passwordEditText.setFocusable(true);
                if (signInButton.getHeight() == screenHeight) {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                }
                signInButton.setTextColor(getResources().getColor(R.color.white));
                if (printedCardEditText.getText().toString().trim().length() > 0) {
                    printedCardEditText.setText("");
                }
                return false;
            }
        });
        // Touching the card number field clears the username and password in the same way that
        // touching those fields clears the card number.
        printedCardEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                printedCardEditText.setFocusableInTouchMode(true);
                printedCardEditText.setFocusable(true);
                if (signInButton.getHeight() == screenHeight) {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                }
                signInButton.setTextColor(getResources().getColor(R.color.white));
                if (usernameEditText.getText().toString().trim().length() > 0) {
                    usernameEditText.setText("");
                }
                if (passwordEditText.getText().toString().trim().length() > 0) {
                    passwordEditText.setText("");
                }
                return false;
            }
        });

        // Touching the registration code field changes only the button style and clears nothing,
        // because the code goes with a printed card number.
        registerCodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                registerCodeEditText.setFocusableInTouchMode(true);
                registerCodeEditText.setFocusable(true);
                if (signInButton.getHeight() == screenHeight) {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    signInButton.setBackgroundColor(Color.parseColor("#000000"));
                }
                signInButton.setTextColor(getResources().getColor(R.color.white));
                return false;
            }
        });
        // When usernames are email addresses, the hint is built from the email_address_label
        // string.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled))
            usernameEditText.setHint("Enter " + getResources().getString(R.string.email_address_label));
        // With marginStart 20 and marginTop 10, the account-info label sits 40 px in and 20 px
        // down, the printed-card label 40 px in and 30 px down, and the credential block 80 px in
        // with a 120 px end margin and a 40 px bottom margin.
        RelativeLayout.LayoutParams accountInfoParams = (RelativeLayout.LayoutParams) accountInfoTextView.getLayoutParams();
        accountInfoParams.setMargins(2 * marginStart, marginTop * 2, 0, 0);
        accountInfoTextView.setLayoutParams(accountInfoParams);
        RelativeLayout.LayoutParams printedCardParams = (RelativeLayout.LayoutParams) printedCardTextView.getLayoutParams();
        printedCardParams.setMargins(2 * marginStart, marginTop * 3, 0, 0);
        printedCardTextView.setLayoutParams(printedCardParams);
        RelativeLayout.LayoutParams userPassParams = (RelativeLayout.LayoutParams) userPassLayout.getLayoutParams();
        userPassParams.setMargins(4 * marginStart, marginTop, 12 * marginTop, 4 * marginTop);
        userPassLayout.setLayoutParams(userPassParams);
        RelativeLayout.LayoutParams regParams = (RelativeLayout.LayoutParams) registerCodeEditText.getLayoutParams();
        regParams.setMargins(4 * marginStart, 5 * marginTop, 12 * marginTop, 0);
        registerCodeEditText.setLayoutParams(regParams);

        RelativeLayout.LayoutParams regErrorParams = (RelativeLayout.LayoutParams) registerCodeErrorTextView.getLayoutParams();
        regErrorParams.setMargins(4 * marginStart, 0, 0, 0);
        registerCodeErrorTextView.setLayoutParams(regErrorParams);

        RelativeLayout.LayoutParams prnLayoutParams = (RelativeLayout.LayoutParams) printedCardLayout.getLayoutParams();
        prnLayoutParams.setMargins(4 * marginStart, 3 * marginTop, 4 * marginTop, 0);
        printedCardLayout.setLayoutParams(prnLayoutParams);
        LinearLayout.LayoutParams prnParams = (LinearLayout.LayoutParams) usernameEditText.getLayoutParams();
        prnParams.setMargins(0, 3 * marginTop, 0, 0);
        usernameEditText.setLayoutParams(prnParams);

        LinearLayout.LayoutParams pasParams = (LinearLayout.LayoutParams) passwordEditText.getLayoutParams();
        pasParams.setMargins(0, 5 * marginTop, 0, 0);
        passwordEditText.setLayoutParams(pasParams);

        LinearLayout.LayoutParams forgotParams = (LinearLayout.LayoutParams) forgotTextView.getLayoutParams();
        forgotParams.setMargins(0, 2 * marginTop, 0, 0);
        forgotTextView.setLayoutParams(forgotParams);

        RelativeLayout.LayoutParams orParams = (RelativeLayout.LayoutParams) orRelativeLayout.getLayoutParams();
        orParams.setMargins(2 * marginTop, 0, 2 * marginTop, 0);
        orRelativeLayout.setLayoutParams(orParams);
        // The signed-in state is read fresh on each click. A missing API counts as signed out.
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (AppUtil.sPxAPI != null) {
                    isSignedIn = AppUtil.sPxAPI.isSignedIn();
                } else {
                    isSignedIn = false;
                }

                // The fields are built before validation, from the text present at the moment of
                // the click. Any task started below sends exactly this object.
                final GuestAuthenticationFields fields = buildAuthFields();

                // A signed-in user may use either kind of input. All three fields empty gives a
                // toast, and a card number with both credential fields empty is checked here. Any
                // other mix goes to validateUserNamePasswordIsEmpty, which checks the credentials.
                if (isSignedIn) {
                    if (TextUtils.isEmpty(usernameEditText.getText().toString()) &&
                            TextUtils.isEmpty(passwordEditText.getText().toString()) &&
                            TextUtils.isEmpty(printedCardEditText.getText().toString())) {
                        AppUtil.showToast(
                                activity,
                                getResources().getString(
                                        R.string.add_account_alert_is_empty_field), true);
                    } else if (printedCardEditText.getText().toString().trim().length() > 0 &&
                            TextUtils.isEmpty(usernameEditText.getText().toString()) &&
                            TextUtils.isEmpty(passwordEditText.getText().toString())) {

                        boolean isValidate = false;
                        // The limits use the untrimmed text, and 6 to 74 characters pass. For
                        // example "12345" shows the too-short error and no task starts.
                        if (printedCardEditText.getText().toString().length() < 6) {
                            printedCardErrorTextView.setVisibility(View.VISIBLE);
                            printedCardErrorTextView
                                    .setText(getResources().getString(R.string.validate_printedcard_too_short));
                            isValidate = false;
                        } else if (printedCardEditText.getText().toString().length() > 74) {
                            printedCardErrorTextView.setVisibility(View.VISIBLE);
                            printedCardErrorTextView.setText(getResources()
                                    .getString(R.string.validate_printedcard_too_long));
                            isValidate = false;
                        } else {
                            isValidate = true;
                        }


                        if (isValidate) {

                            // The registration code is checked only once its field is visible,
                            // which SignInTask does after the API reports an unregisteredAccount
                            // method. From then on the code is required and must be 6 to 10
                            // characters before the task runs again.
                            if (registerCodeEditText.getVisibility() == View.VISIBLE) {

                                if (registerCodeEditText.getText().toString().trim().length() > 0) {
                                    isValidate = false;
                                    if (registerCodeEditText.getText().toString().length() < 6) {
                                        registerCodeErrorTextView
                                                .setVisibility(View.VISIBLE);
                                        registerCodeErrorTextView.setText(getResources()
                                                .getString(R.string.validate_registercode_too_short));
                                    } else if (registerCodeEditText.getText().toString().length() > 10) {
                                        registerCodeErrorTextView
                                                .setVisibility(View.VISIBLE);
                                        registerCodeErrorTextView.setText(getResources()
                                                .getString(R.string.validate_registercode_too_long));
                                    } else {
                                        isValidate = true;
                                    }
                                    if (isValidate) {
                                        new SignInTask(fields).execute();
                                    }
                                } else {
                                    // A visible but blank code field blocks the sign-in and shows
                                    // the required-code message.
                                    registerCodeErrorTextView.setVisibility(View.VISIBLE);
                                    registerCodeErrorTextView.setText(getResources().getString(R.string.validate_register_required));

                                }
                            } else {
                                new SignInTask(fields).execute();
                            }
                        }
                    } else {
                        // At least one credential field has text here, or the card number is mixed
                        // with credentials, so the credential rules decide.
                        validateUserNamePasswordIsEmpty(fields);
                    }

                } else {

                    // A signed-out user can add a card only by printed card number. Any non-blank
                    // number goes straight to SignInTask with no length check, and the credential
                    // fields are ignored.
                    if (printedCardEditText.getText().toString().trim().length() > 0) {
                        new SignInTask(fields).execute();
                    } else {
                        AppUtil.showToast(activity, getString(R.string.valid_edit_text_required), false);
                    }

                }
            }
        });

        // The close image is the sheet's only dismiss control, because the sheet is made
        // non-cancelable below.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Non-cancelable, so neither the back button nor a touch outside the sheet closes it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();

    }

    /**
     * Checks the username first and then the password. It shows the first failing rule in that
     * field's error text and stops there, and SignInTask runs only when both pass. Text made only
     * of spaces counts as empty, but the length limits use the untrimmed text, so "  abcd" (6
     * characters) meets the minimum.
     */
    public void validateUserNamePasswordIsEmpty(final GuestAuthenticationFields fields) {
        if (TextUtils.isEmpty(this.usernameEditText.getText().toString())||usernameEditText.getText().toString().trim().length()<=0) {

            // When usernames are email addresses, the required message refers to email instead of
            // username.
            if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
                this.usernameErrorTextView.setVisibility(View.VISIBLE);
                this.usernameErrorTextView.setText(getResources()
                        .getString(R.string.validate_email_required));
            } else {
                this.usernameErrorTextView.setVisibility(View.VISIBLE);
                this.usernameErrorTextView.setText(getResources()
                        .getString(R.string.validate_username_required)
                );
            }

        } else if (TextUtils.isEmpty(this.passwordEditText.getText().toString())||passwordEditText.getText().toString().trim().length()<=0) {
            this.passwordErrorTextView.setVisibility(View.VISIBLE);
            this.passwordErrorTextView.setText(getResources()
                    .getString(R.string.validate_paswword_required));
        } else {
            boolean isValidate = false;
            // Email usernames may be 6 to 100 characters and plain usernames 6 to 60. For example
            // a 70-character email passes, while a 70-character plain username shows the too-long
            // error.
            if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
                if (this.usernameEditText.getText().toString().length() < 6) {
                    this.usernameErrorTextView.setVisibility(View.VISIBLE);
                    this.usernameErrorTextView
                            .setText(getResources().getString(R.string.validate_email_too_short));

                } else if (this.usernameEditText.getText().toString().length() > 100) {

                    this.usernameErrorTextView.setVisibility(View.VISIBLE);
                    this.usernameErrorTextView
                            .setText(getResources().getString(R.string.validate_email_too_long));
                } else {
                    isValidate = true;
                }
            } else {
                if (this.usernameEditText.getText().toString().length() < 6) {
                    this.usernameErrorTextView.setVisibility(View.VISIBLE);
                    this.usernameErrorTextView
                            .setText(getResources().getString(R.string.validate_user_too_short));

                } else if (this.usernameEditText.getText().toString().length() > 60) {

                    this.usernameErrorTextView.setVisibility(View.VISIBLE);
                    this.usernameErrorTextView
                            .setText(getResources().getString(R.string.validate_user_too_long));
                } else {
                    isValidate = true;
                }
            }

            if (isValidate) {
                // The flag is reused for the password step and must pass again. The password must
                // be 6 to 60 characters.
                isValidate = false;
                if (this.passwordEditText.getText().toString().length() < 6) {
                    this.passwordErrorTextView.setVisibility(View.VISIBLE);
                    this.passwordErrorTextView.setText(getResources()
                            .getString(R.string.validate_password_too_short));

                } else if (this.passwordEditText.getText().toString().length() > 60) {
                    this.passwordErrorTextView.setVisibility(View.VISIBLE);
                    this.passwordErrorTextView.setText(getResources()
                            .getString(R.string.validate_password_too_long));
                } else {
                    isValidate = true;
                }


                if (isValidate) {

                    new SignInTask(fields).execute();

                }
            }

        }
    }

    /**
     * Loads the primary font into the typeface field and applies it to the drawer title. Nothing
     * is applied when primary_font is empty or its asset cannot be opened, and the exception is
     * only logged.
     */
    public void checkFontStyle() {
        final String headerFont = getResources().getString(R.string.header_font);
        final String primaryFontPath = getResources().getString(R.string.primary_font);
        final String secondaryFontPathPath = getResources().getString(R.string.secondary_font);

        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontPath)) {
            InputStream is = null;
            try {
                is = am.open(primaryFontPath);
                if (is != null) {
                    typeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                    titleTextView.setTypeface(typeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (!TextUtils.isEmpty(secondaryFontPathPath)) {
            InputStream is = null;
            try {
                is = am.open(secondaryFontPathPath);
                if (is != null) {
                    Typeface.createFromAsset(getAssets(), secondaryFontPathPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!TextUtils.isEmpty(headerFont)) {
            InputStream is = null;
            try {
                is = am.open(headerFont);
                if (is != null) {
                    Typeface.createFromAsset(getAssets(), headerFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Username and password are set only when the trimmed username is non-blank, and the password
     * is then copied even if it is blank. The printed card number and registration code are
     * trimmed, and blank values become null. For example a card "  123456 " with empty credentials
     * gives card 123456, no username or password, and a null code.
     */
    public final GuestAuthenticationFields buildAuthFields() {
        final GuestAuthenticationFields fields = new GuestAuthenticationFields();

        if (usernameEditText.getText().toString().trim().length() > 0) {
            fields.setUsername(usernameEditText.getText().toString().trim());
            fields.setPassword(passwordEditText.getText().toString().trim());
        }
        if (printedCardEditText.getText().toString().trim().equals("")) {
            fields.setPrintedCardNumber(null);
        } else {
            fields.setPrintedCardNumber(printedCardEditText.getText().toString()
                    .trim());
        }

        if (registerCodeEditText.getText().toString().trim().equals("")) {
            fields.setRegistrationCode(null);
        } else {
            fields.setRegistrationCode(registerCodeEditText.getText().toString().trim());
        }

        return fields;
    }

    /**
     * Sizes the close and printed-card images and sets the sheet's peek height from a unit of 1.2
     * percent of screenWidth. The height is 140 units when the registration code field is visible
     * and 120 otherwise, so at 1080 px the unit is 12 and the height is 1680 or 1440 px.
     */
    public final void adjustBottomSheetLayout() {
        int mediumGap1 = (int) (screenWidth * 0.012);
        // The close image becomes a square 8 percent of screenWidth wide, and the printed-card
        // image below a square 12.5 percent wide, for example 86 px and 135 px at 1080 px.
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeImageView.getLayoutParams();
        closeParams.width = (int) (screenWidth * 0.08);
        closeParams.height = (int) (screenWidth * 0.08);
        closeImageView.setLayoutParams(closeParams);

        LinearLayout.LayoutParams printedCardParams = (LinearLayout.LayoutParams) printedCardImageView.getLayoutParams();
        printedCardParams.width = (int) (screenWidth * 0.125);
        printedCardParams.height = (int) (screenWidth * 0.125);
        printedCardImageView.setLayoutParams(printedCardParams);
        int peekHeight = 0;
        BottomSheetBehavior bottomSheetBehavior;
        if (registerCodeEditText.getVisibility() == View.VISIBLE) {
            // BottomSheetBehavior.from needs the container that setContentView placed the sheet
            // in, which is why this method runs only after the content is set.
            bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
            peekHeight = mediumGap1 * 140;
        } else {
            bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
            peekHeight = mediumGap1 * 120;
        }

        bottomSheetBehavior.setPeekHeight(peekHeight);
        // The sheet opens fully expanded. SignInTask calls this method again after revealing the
        // code field, so the taller height applies while the sheet is already open.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }



    /**
     * Rebuilds the card list each time the activity comes back to the foreground, so the list
     * follows the API's saved cards after any screen started from here closes. It relies on
     * onCreate having set AppUtil.sPxAPI and cardsRecyclerView.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The same list object is handed to the adapter below with a cast to ArrayList.
        savedCards=AppUtil.sPxAPI.getSavedCards(this);
        List<Map<String, String>> CardData = new ArrayList<>();
        for (String name : savedCards) {
            Map<String, String> data;
            data = new HashMap<>();
            data.put("card", name);
            CardData.add(data);

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        cardsRecyclerView.setLayoutManager(layoutManager);

        // The adapter receives the activity twice, as a Context and as a second argument, together
        // with the base class's current isEnroll flag.
        CustomSwitch customSwitch=new CustomSwitch(this,(ArrayList<String>) savedCards,this,isEnroll);
        cardsRecyclerView.setAdapter(customSwitch);

        // A negative default index means there is no default card, and the list stays at the top.
        int position = AppUtil.sPxAPI.getDefaultCardIndex(this);
        if (position >= 0) {
            cardsRecyclerView.getLayoutManager().scrollToPosition(position);
        }
    }

    //--------------------------Start SignIn Async Task------------------------------------------------------//
    @SuppressLint("StaticFieldLeak")
    public class SignInTask extends AsyncTask<Void, Void, Object> {

        /**
         * The fields are captured when the task is built, so edits made while it runs do not
         * change what is sent. doInBackground still reads the username and password boxes directly
         * for the isOloEnabled flag.
         */
        public final GuestAuthenticationFields fields;
        public ProgressDialog dialog;
        /**
         * Chosen in onPreExecute from the saved server. It stays null when the server matches none
         * of the first three server_url entries.
         */
        public String cardTemplateCode;

        /**
         * Creates the shared API if none exists yet, so doInBackground has one to call.
         */
        public SignInTask(final GuestAuthenticationFields fields) {
            this.fields = fields;
            if (AppUtil.sPxAPI == null)
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(activity);
        }

        /**
         * Replaces the shared AppUtil.sPxAPI with the given instance, which affects every later
         * user of that field.
         */
        public SignInTask(final JalvivioAPI pxAPI,
                          final GuestAuthenticationFields fields) {
            this.fields = fields;
           AppUtil.sPxAPI = pxAPI;
        }

        /**
         * Pre Execute of task
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Offline, the task shows a toast and is cancelled before any background work.
            // onCancelled then handles the indicator and onPostExecute never runs.
            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(activity, getResources()
                        .getString(R.string.not_connected), true);
                cancel(true);
            } else {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);

                // The server name saved under "server_key", or server_selection_default when none
                // is saved, is compared with the server_url array. The index that matches picks
                // the template code at the same index in card_template_code. For example a match
                // with the second server URL selects the second template code.
                String selectedServerName = prefs.getString("server_key",
                        getString(R.string.server_selection_default));

                String[] cardName = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrlsArray = getResources().getStringArray(
                        R.array.server_url);


                if (selectedServerName.equals(serverUrlsArray[0])) {
                    cardTemplateCode = cardName[0];
                } else if (selectedServerName.equals(serverUrlsArray[1])) {
                    cardTemplateCode = cardName[1];
                } else if (selectedServerName.equals(serverUrlsArray[2])) {
                    cardTemplateCode = cardName[2];
                }

                    // The GIF dialog replaces the progress dialog when both design options hold.
                    // The progress dialog is made non-cancelable so it stays until the task ends.
                    if (isDesign1Option && isGifAvailable) {

                        validSelectionDialog.show();
                    } else {

                        dialog = AppUtil.showProgressDialog(activity, R.string.loading_title_label, R.string.loading_title_label, this);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

            }
        }

        /**
         * Background method
         */
        @Override
        public Object doInBackground(final Void... args) {
            // Returns the AccountInformation on success, null when the task was cancelled, or the
            // thrown exception itself. onPostExecute then tells the outcomes apart by type on the
            // UI thread.
            try {
                AccountInformation account = null;

                if (!isCancelled()) {
                    // With isOloEnabled, the API is told whether both the username and the
                    // password are non-blank. Without it, false is passed.
                    if (isOloEnabled) {
                        boolean isUsernamePasswordProvided = false;
                        if (usernameEditText.getText().toString().trim().length() > 0
                                && passwordEditText.getText().toString().trim().length() > 0) {
                            isUsernamePasswordProvided = true;
                        }
                        account = AppUtil.sPxAPI.signIn(activity, cardTemplateCode, fields,
                                isUsernamePasswordProvided);
                    } else {
                        account = AppUtil.sPxAPI.signIn(activity, cardTemplateCode, fields, false);
                    }

                }

                return account;
            } catch (final Exception e3) {

                return e3;
            }
        }

        /**
         * PostExecute method
         */
        @SuppressLint({"ResourceAsColor", "HardwareIds"})
        @Override
        public void onPostExecute(final Object res) {
            // Hides the indicator, reads an account status from the API, then branches on the
            // result type: insufficient auth info, invalid inputs, any other exception, and
            // success.
            super.onPostExecute(res);
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                // Dismiss Dialog
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
            // The status text is split into comma-separated key:value pairs. The first value
            // decides which pair to read: INVALID_STATUS reads the second, SUCCESS reads the
            // third, and anything else leaves status empty. For example
            // k:"SUCCESS",k:"x",k:"SUSPENDED" gives SUSPENDED once quotes are stripped. Null or
            // empty text leaves status empty.
            String account_status = AppUtil.sPxAPI.returnAccountStatus();
            String status = "";
            if (account_status != null) {
                if (!account_status.equals("")) {
                    status = account_status.split(",")[0].split(":")[1].replace("\"", "");
                    if (status.toUpperCase().equals("INVALID_STATUS")) {
                        status = account_status.split(",")[1].split(":")[1];
                        status = status.replace("\"", "");
                    } else if (status.toUpperCase().equals("SUCCESS")) {
                        status = account_status.split(",")[2].split(":")[1];
                        status = status.replace("\"", "");
                    } else {
                        status = "";
                    }
                }
            }

            // The API asks for more information. Its list of authentication methods decides
            // whether to reveal the code field and which toast to show.
            if (res instanceof PxInsufficientAuthInfoException) {

                final List<AuthenticationMethod> authList = ((PxInsufficientAuthInfoException) res)
                        .getAuthenticationMethods();
                boolean isValidatePassword = false;

                if (authList != null) {


                    // Any method whose required fields include "username" marks the card as
                    // already registered. An "unregisteredAccount" method reveals the registration
                    // code field with its required message and grows the sheet through
                    // adjustBottomSheetLayout.
                    for (final AuthenticationMethod objAuthenticationMethod : authList) {
                        toString();
                        String required = "Required Fields: " + objAuthenticationMethod.getRequiredFields();
                        if (objAuthenticationMethod.getRequiredFields()
                                .contains("username")) {
                            isValidatePassword = true;
                        } else if (objAuthenticationMethod.getType().equals(
                                "unregisteredAccount")) {
                            registerCodeEditText.setVisibility(View.VISIBLE);
                            registerCodeErrorTextView.setVisibility(View.VISIBLE);
                            registerCodeErrorTextView.setText(getResources().getString(R.string.validate_register_required));

                            adjustBottomSheetLayout();
                        }
                    }

                }
                // The already-registered toast wins whenever any method required a username,
                // otherwise the user is told more fields are needed. A null method list gives the
                // second toast.
                if (isValidatePassword) {
                    AppUtil.showToast(
                            activity,
                            getString(R.string.already_registered_card),
                            false);
                } else {
                    AppUtil.showToast(
                            activity,
                            getString(R.string.more_auth_fields_required),
                            false);
                }
            } else if (res instanceof PxInvalidInputsException) {
                // Invalid inputs always give the same invalid-input toast, whatever the status
                // says.
                AppUtil.showToast(activity, getString(R.string.invalid_user_input), false);
            } else if (res instanceof Exception) {
                    // With no parsed status, the condition holds whenever either credential field
                    // has text, which gives the invalid-input toast. Only when both are empty, as
                    // in a card-number attempt, does the no-match message appear. A TERMINATED or
                    // SUSPENDED status gets its own message, and any other status shows the
                    // exception message mapped by AppUtil.mapError.
                    if (status.equals("")) {
                        if ((usernameEditText.getText().toString().length() > 0
                                && passwordEditText.getText().toString().length() == 0)
                                || (usernameEditText.getText().toString().length() == 0
                                && passwordEditText.getText().toString().length() > 0)
                                || (usernameEditText.getText().toString().length() > 0
                                && passwordEditText.getText().toString().length() > 0)) {
                            AppUtil.showToast(activity,
                                    getString(R.string.invalid_user_input), false);
                        } else {
                            AppUtil.showToast(activity, "No matching guest found", false);
                        }
                    } else {
                        switch (status.toUpperCase()) {
                            case "TERMINATED":
                                AppUtil.showToast(activity, "Your account has been terminated", false);
                                break;
                            case "SUSPENDED":
                                AppUtil.showToast(activity, "Your account has been suspended", false);
                                break;
                            default:
                                AppUtil.showToast(activity,
                                        AppUtil.mapError(activity, ((Exception) res).getMessage()), false);
                                break;
                        }
                    }


            } else {

                // On a non-exception result, a TERMINATED or SUSPENDED status still shows its
                // message, but the sign-in flow below continues anyway.
                if (!status.equals("")) {
                    switch (status.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(activity, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(activity, "Your account has been suspended", false);
                            break;
                    }
                }


                final AccountInformation account = (AccountInformation) res;
                //------------------------------------------------------------------------------------//
                webView = new WebView(getApplicationContext());
                bundle=new Bundle();
                final Resources resources = getResources();
                // Third-party preloading runs for registered and unregistered accounts alike,
                // before the branch on registration below.
                if (resources
                        .getBoolean(R.bool.is_third_party_sso_enabled)) {
                    if (resources.getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                        // All clients are marked PROGRESS before any grant task starts. Task
                        // results arrive on the UI thread only after this method returns, so every
                        // status entry already exists by then. An empty list skips both loops.
                        List<MultiThirdPartySSOModel> uniquelist = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();
                        if (!uniquelist.isEmpty()) {
                            for (MultiThirdPartySSOModel thirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                                // The logged URL is used when it is non-empty, otherwise the
                                // non-logged URL. RequestAuthGrantTask later uses this same string
                                // to look its entry up.
                                String url = "";
                                if (!TextUtils.isEmpty(thirdPartySSOModel.getLoggedUrl())) {
                                    url = thirdPartySSOModel.getLoggedUrl();
                                } else {
                                    url = thirdPartySSOModel.getNonLoggedUrl();
                                }
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
                                        thirdPartySSOModel.getClientId(),
                                        thirdPartySSOModel.getClientSecret(),
                                        url,
                                        MultiThirdPartApiStatus.PROGRESS
                                );
                            }
                            // This loop iterates over the same de-duplicated list, with the same
                            // URL.
                            for (MultiThirdPartySSOModel thirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                                new RequestAuthGrantTask(thirdPartySSOModel.getClientId(),
                                        thirdPartySSOModel.getClientSecret(), !TextUtils.isEmpty(thirdPartySSOModel.getLoggedUrl()) ? thirdPartySSOModel.getLoggedUrl() : thirdPartySSOModel.getNonLoggedUrl()).execute();

                            }
                        }
                    }

                }
                // The grant is requested only when the configured URLs pass AppUtil.validateOloUrl
                // with false as its second argument. The registered path below calls it again with
                // true.
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled))
                {
                    if (AppUtil.validateOloUrl(activity, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        // With OLO ordering enabled, the grant is requested only for registered
                        // accounts. Without it, the same rule applies.
                        if (isOloEnabled) {
                            if (account.isRegistered()) {
                                new OloAuthGrantTask(
                                        getResources().getString(R.string.olo_sso_client_id),
                                        getResources().getString(R.string.olo_sso_client_secret))
                                        .execute();
                            }
                        } else if (account.isRegistered()) {
                            new OloAuthGrantTask(
                                    getResources().getString(R.string.olo_sso_client_id),
                                    getResources().getString(R.string.olo_sso_client_secret))
                                    .execute();
                        }

                    }
                }

                //------------------------------------------------------------------------------------//
                if (resources
                        .getBoolean(R.bool.is_sso_configured)) {
                    // Runs alongside the tasks above with the same fields. Nothing waits for its
                    // result.
                    new SsoSignInTask(fields).execute();
                }
                // An unregistered card goes to enrollment. With both isSigninRefreshEnabled and
                // isDesign1Enabled it opens SignUpActivity with the "Add card" extra, and with
                // neither it opens Enroll with "from_add_card". With exactly one of them it opens
                // SignUpActivity when the refresh flag is the one set, otherwise
                // SignUpActivityDesign1, and also saves from=fromLogin. isEnroll becomes true on
                // the first and third routes.
                if (!account.isRegistered()) {

                    Intent loginWithPrintedCardNumber = null;
                    if (isSigninRefreshEnabled && isDesign1Enabled) {
                        isEnroll = true;
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        loginWithPrintedCardNumber = new Intent(activity, SignUpActivity.class);
                        loginWithPrintedCardNumber.putExtra("Add card", true);

                    }
                    else  if(!isSigninRefreshEnabled && !isDesign1Enabled){
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }

                         loginWithPrintedCardNumber = new Intent(activity, Enroll.class);
                        loginWithPrintedCardNumber.putExtra("from_add_card", true);
                    }
                    else {

                        isEnroll = true;
                        loginWithPrintedCardNumber = new Intent(activity, isSigninRefreshEnabled ? SignUpActivity.class : SignUpActivityDesign1.class);
                        loginWithPrintedCardNumber.putExtra("Add card", true);

                        AppUtil.saveStringToPrefs(SwitchNewDesign1.this,"from", "fromLogin");

                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    }

                    // Every one of the three branches assigns the intent and dismisses a showing
                    // sheet first, so the enrollment screen opens with the sheet closed.
                    startActivity(loginWithPrintedCardNumber);

                } else {

                    // For a registered account this logs out of PelnemexSDK and records that in
                    // the "Pelnemex_LoggedOut" preference. It then clears the stored printed card
                    // numbers and check-in value before the new identity is stored.
                    if (getResources().getBoolean(R.bool.pelnemex_enable)) {
                        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = mPrefs.edit();
                        editor.putBoolean("Pelnemex_LoggedOut", true).apply();
                        PelnemexSDK.logout(activity);
                    }
                    AppUtil.saveStringToPrefs(activity, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(activity, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(activity, "corporate_checkin", null);
                    // configureWebView dismisses the sheet and installs a new webView. When both
                    // conditions below hold it runs twice, and the second view replaces the first.
                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        configureWebView(SwitchNewDesign1.this);

                    }

                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                        if (AppUtil.validateOloUrl(activity, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id)))
                            configureWebView(SwitchNewDesign1.this);

                    }

                    isEnroll = false;
                    // The signed-in account becomes the current identity and then the default one.
                    // Everything after this reads card and token data for the new account.
                    AppUtil.sPxAPI.updateIdentity(SwitchNewDesign1.this.activity, account);
                    AppUtil.sPxAPI.updateDefaultIdentity(activity);
                    // The device's ANDROID_ID is stored alongside the refresh token when the
                    // fingerprint record is updated below.
                    androidId = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    FingerPrintAuthetication obj = AppUtil.sPxAPI.getFingerprintAutheticate(SwitchNewDesign1.this);
                    if (null != obj) {
                        // A fingerprint record is kept for the new account when its card number
                        // matches the card the API now reports, or when "switchaccountenable" is
                        // already set. In that case the flag is set and the record gets the new
                        // refresh token. Otherwise the flag is cleared and isFingerprintSheetshow
                        // is raised. Without a record nothing changes.
                        if (obj.getCardNum().equals(AppUtil.sPxAPI.getCardNumber()) || AppUtil.getBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable")) {
                            AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable", true);
                            AppUtil.sPxAPI.updateFingerPrintAutheticate(SwitchNewDesign1.this.getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), androidId);
                        } else {
                            AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable", false);
                            isFingerprintSheetshow = true;
                        }
                    }

                    // The screen changes here only when OLO configuration is off. With it on,
                    // navigation is left to OloSsoTokenTask, which starts after a successful
                    // OloAuthGrantTask when third-party SSO is off.
                    if (!resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (resources.getBoolean(R.bool.is_home_screen_enabled)) {
                            if (resources.getBoolean(R.bool.is_design1_enabled)) {
                                AppUtil.saveStringToPrefs(SwitchNewDesign1.this.activity, "userFirstName", "");
                                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "isRecentOrderCalled", false);
                                // The design1 home screen is reached through an implicit intent
                                // built from the package name plus ".HomeActivity", with two
                                // boolean extras. The saved first name and the recent-order flag
                                // are reset beforehand.
                                Intent intent = new Intent(getPackageName() + ".HomeActivity");
                                intent.putExtra("IsNeedToClearAdapterObject", true);
                                intent.putExtra("clearStoreInfoCountDown", true);
                                SwitchNewDesign1.this.activity.startActivity(intent);
                            } else {
                                Intent homePageScreen = new Intent(activity, Balance.class);
                                startActivity(homePageScreen);
                            }
                        } else {
                            Intent balanceActivity = new Intent(activity, Balance.class);
                            startActivity(balanceActivity);
                        }
                        bottomSheetDialog.dismiss();
                        AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "fcmRegister", false);
                    }

                    // Geofencing starts only when the "granted" preference is true.
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "granted")) {
                    startGeofence();
                  }
                }

            }

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Hides the same indicator that onPreExecute chose, and covers the offline case in
            // which onPostExecute never runs.
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }
    }


/**
 * Requests an auth grant for the given client in the background. On success with third-party SSO
 * on, it loads the third-party logged-in URL into webView. With it off, it starts OloSsoTokenTask
 * and leaves the indicator for that task to hide.
 */
@SuppressLint("StaticFieldLeak")
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {
        public JSONObject authGrant = null;
        public String clientId;
        public String clientSecret;


        public OloAuthGrantTask(String clientID, String clientSecret) {
            this.clientId = clientID;
            this.clientSecret = clientSecret;
        }

        /**
         * Returns a PxException as the result so onPostExecute can show its message. Any other
         * failure is logged, and the result is authGrant, which is still null.
         */
        @Override
        public Object doInBackground(Void... voids) {

            try {

                authGrant = AppUtil.sPxAPI
                        .requestAuthGrant(SwitchNewDesign1.this.getApplicationContext(), clientId, clientSecret);

            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (PxException e2) {
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();

            }
            return authGrant;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (object instanceof PxException){
                if (isDesign1Option && isGifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                // The exception's message is shown as is, without the mapping SignInTask applies.
                AppUtil.showToast(activity, ((PxException) object).getMessage(), false);

            }

            // authGrant is checked rather than the result, so after a PxException the else branch
            // also runs.
            if (authGrant != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    // The refresh token stored for the current card number is placed into the
                    // third-party template URL.
                    String uniqueIDForThirdPartySSO = new PxDatabase(
                            getApplicationContext())
                            .getThirdPartyRefreshToken(AppUtil.sPxAPI
                                    .getCardNumber());
                    // The (?i) flag makes the match case-insensitive. For a template containing
                    // xxx and a stored token abc, every xxx or XXX becomes abc.
                    String completeURLForThirdPartySSO = getResources()
                            .getString(R.string.third_party_sso_loggedin_url)
                            .replaceAll("(?i)XXX", uniqueIDForThirdPartySSO);
                    webView.loadUrl(completeURLForThirdPartySSO);

                } else {
                    // Uses the same client id and secret resources as this task. The token task
                    // loads the ordering page and navigates home.
                    new OloSsoTokenTask(
                            getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret))
                            .execute();
                }
            } else {
                if (isDesign1Option && isGifAvailable) {
                    validSelectionDialog.dismiss();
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

            // Offline, the task is cancelled before background work, and onCancelled hides the
            // indicator.
            if (!AppUtil.isConnected(SwitchNewDesign1.this.activity)) {
                AppUtil.showToast(activity,
                        getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                if (isDesign1Option && isGifAvailable) {
                    validSelectionDialog.show();
                } else {
                    // A dialog already created by another of these tasks is reused instead of
                    // being replaced.
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                SwitchNewDesign1.this.activity,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Gets an access token for the client, using the olo_redirect_uri resource and the card
     * template code for the selected server. It then passes the token to the ordering page, clears
     * the basket and sends the user home.
     */
    @SuppressLint("StaticFieldLeak")
    public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {
        public String clientId;
        public String clientSecret;
        public String redirectUri;
        public String accessToken;
        public String cardTemplateCode;

        public OloSsoTokenTask(String clientID, String clientSecret) {
            this.clientId = clientID;
            this.clientSecret = clientSecret;
            // The redirect URI is read when the task is built, on the thread that builds it,
            // before execute is called.
            this.redirectUri = getResources()
                    .getString(R.string.olo_redirect_uri);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // No indicator is shown here. In the usual chain the one left by OloAuthGrantTask is
            // still up, and onPostExecute hides it.
            if (!AppUtil.isConnected(SwitchNewDesign1.this.activity)) {
                AppUtil.showToast(activity,
                        getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);

                String selectedServerName = prefs.getString("server_key",
                        getString(R.string.server_selection_default));

                String[] cardName = getResources().getStringArray(
                        R.array.card_template_code);
                String[] serverUrlsArray = getResources().getStringArray(
                        R.array.server_url);

                // Same server-to-template mapping as SignInTask. The code stays null when no entry
                // matches.
                if (selectedServerName.equals(serverUrlsArray[0])) {
                    cardTemplateCode = cardName[0];
                } else if (selectedServerName.equals(serverUrlsArray[1])) {
                    cardTemplateCode = cardName[1];
                } else if (selectedServerName.equals(serverUrlsArray[2])) {
                    cardTemplateCode = cardName[2];
                }

            }
        }

        /**
         * Returns a PxException as the result. Any other failure is swallowed, and the result is
         * accessToken, which is still null.
         */
        @Override
        public Object doInBackground(Void... voids) {
            try {
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(activity, clientId,
                        clientSecret, redirectUri, cardTemplateCode);
            } catch (PxException e1) {
                return e1;
            } catch (Exception e2) {
                e2.toString();
            }
            return accessToken;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);
            // The indicator is hidden first, whatever the result.
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // A PxException shows its message and stops here, so the user stays on this screen
            // with the sheet open.
            if (object instanceof PxException) {
                AppUtil.showToast(activity,
                        ((PxException) object).getMessage(), false);
            } else {
                // Without a token the page is not loaded, but the basket is still cleared and the
                // user is still sent home.
                if (accessToken != null) {

                    // The token is saved through AppUtil and then sent in the X-Olo-ExternalToken
                    // header when the logged-in ordering URL is loaded into webView.
                    AppUtil.updateOloAccessToken(activity, accessToken);
                    String url = getResources().getString(
                            R.string.olo_loggedin_url);
                    final Map<String, String> headers = new HashMap<String, String>();
                    headers.put("X-Olo-ExternalToken", accessToken);
                    webView.loadUrl(url, headers);
                }
                AppUtil.clearOloBasket(activity);
               // Starts RetrieveUserInformationName, resets the recent-order flag and sends the
               // user home through AppUtil.navigateHomeScreen. It then resets the "fcmRegister"
               // flag and dismisses the sheet.
               new RetrieveUserInformationName().execute();
                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this,"isRecentOrderCalled",false);
                AppUtil.navigateHomeScreen(SwitchNewDesign1.this);
                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "fcmRegister", false);
                bottomSheetDialog.dismiss();

            }
        }

    }

    /**
     * Signs the same fields in through the API's SSO call, using the sso_client_id and
     * sso_client_secret resources and the scope "account_read user_read". Failures are swallowed
     * and nothing is reported back.
     */
    @SuppressLint("StaticFieldLeak")
    public class SsoSignInTask extends
            AsyncTask<Void, Void, Void> {

        public final GuestAuthenticationFields fields;
        public ProgressDialog dialog;
        public String cardTemplateCode;

        public SsoSignInTask(final GuestAuthenticationFields fields) {
            this.fields = fields;
        }

        @Override
        public Void doInBackground(final Void... args) {
            return signInSso();
        }

        /**
         * cardTemplateCode comes from onPreExecute and is null when the saved server matched no
         * entry. The call is skipped once the task is cancelled.
         */
        public Void signInSso() {
            try {

                if (!isCancelled()) {
                    AppUtil.sPxAPI.signInSSO(SwitchNewDesign1.this.activity, cardTemplateCode,
                            fields, getString(R.string.sso_client_id),
                            getString(R.string.sso_client_secret),
                            "account_read user_read");

                }
            } catch (final Exception e) {
                e.toString();
            }
            // Always returns null, so onPostExecute has nothing to act on.
            return null;
        }

        @Override
        public void onPostExecute(final Void res) {
            super.onPostExecute(res);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Unlike SignInTask, this task shows no indicator before it starts. Offline it only
            // shows a toast and cancels.
            if (!AppUtil.isConnected(SwitchNewDesign1.this.activity)) {
                AppUtil.showToast(activity, getResources()
                        .getString(R.string.not_connected), true);
                cancel(true);
            } else {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);

                String selectedServerName = prefs.getString("server_key",
                        getString(R.string.server_selection_default));

                String[] cardName = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrlsArray = getResources().getStringArray(
                        R.array.server_url);

                if (selectedServerName.equals(serverUrlsArray[0])) {
                    cardTemplateCode = cardName[0];
                } else if (selectedServerName.equals(serverUrlsArray[1])) {
                    cardTemplateCode = cardName[1];
                } else if (selectedServerName.equals(serverUrlsArray[2])) {
                    cardTemplateCode = cardName[2];
                }
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Only the GIF dialog can be up here, because this task never assigns its own dialog
            // field.
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                // Dismiss the progress dialog
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }

    }

    //--------------- Class Name: RequestAuthGrantTask----------------
    //---------------------Description: Method to call getRequestAuthGrant API in background -----------------------

    /**
     * Call RequestAuthGrant API Task
     */
    @SuppressLint("StaticFieldLeak")
    public class RequestAuthGrantTask extends
            AsyncTask<Void, Void, Object> {
        /**
         * loggedUrl starts as the URL template passed in by SignInTask and is replaced by the
         * substituted URL once the grant arrives.
         */
        public JSONObject authGrant = null;
        public String clientId;
        public String clientSecret;
        public String loggedUrl;


        public RequestAuthGrantTask(String clientID, String clientSecret, String loggedURL) {
            this.clientId = clientID;
            this.clientSecret = clientSecret;
            this.loggedUrl = loggedURL;
        }

        /**
         * Returns a PxException as the result. Other failures are logged and leave authGrant null
         * as the result.
         */
        @Override
        public Object doInBackground(Void... voids) {

            try {

                authGrant = AppUtil.sPxAPI
                        .requestAuthGrant(SwitchNewDesign1.this.getApplicationContext(), clientId, clientSecret);

            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (PxException e2) {
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();

            }
            return authGrant;
        }

        @Override
        public void onPostExecute(Object object) {

            super.onPostExecute(object);
            // On a PxException the message is shown and the indicator hidden. The indicator is
            // then hidden a second time below.
            if (object instanceof PxException) {
                if (isDesign1Option && isGifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                AppUtil.showToast(activity, ((PxException) object).getMessage(),false);

            }
            // The indicator is hidden after every grant, so the first of several overlapping grant
            // tasks to finish takes down the shared indicator.
            if (isDesign1Option && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A PxException result is non-null too, so with third-party SSO on this block still
            // runs. In that case authGrant is null, the URL keeps its placeholder and requestUrl
            // becomes null.
            if (object != null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                // Refresh token lookup; its result is not used
                new PxDatabase(
                        getApplicationContext())
                        .getThirdPartyRefreshToken(
                                AppUtil.sPxAPI
                                        .getCardNumber());

                // The lookup uses the URL before substitution, which is the same string SignInTask
                // registered for this client.
                MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(loggedUrl);
                String requestUrl = loggedUrl;

                if (requestUrl != null && authGrant != null) {
                    try {
                        // Replaces the placeholder, in any letter case, with the grant's
                        // "authorizationGrant" value. For example a template containing xxx and a
                        // grant value g1 gives a URL containing g1. On a JSONException the URL
                        // keeps its placeholder.
                        loggedUrl = requestUrl.replaceAll("(?i)XXX", authGrant.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    requestUrl = null;
                }

                // The stored entry is updated with the substituted URL only when a key was found
                // for the original one.
                if (key != null) {
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, loggedUrl);
                }
                // Each client gets a WebView of its own, so the activity's webView field keeps the
                // one the OLO task loads into.
                WebView webView = new WebView(getApplicationContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new SwitchNewDesign1.WebViewController());
                webView.loadUrl(loggedUrl);
                // The page's WebView is stored under the client id and the original URL, or under
                // null when there was no grant. This keeps the view referenced after this task
                // ends.
                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, requestUrl,
                        webView);

            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Offline, the task shows a toast and is cancelled before background work. Its own
            // onCancelled leaves any indicator as it is.
            if (!AppUtil.isConnected(SwitchNewDesign1.this)) // check network is connected or not
            {
                AppUtil.showToast(SwitchNewDesign1.this,
                        getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
            } else {
                if (isDesign1Option && isGifAvailable) {
                    validSelectionDialog.show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                SwitchNewDesign1.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }

            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

        }


    }


    /**
     * Keeps every navigation inside the WebView that started it. shouldOverrideUrlLoading loads
     * the URL in the same view and returns true, so the system does not hand the link to another
     * app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
           view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            // The page start and finish callbacks only defer to WebViewClient, so isWebViewReady
            // is not changed by page loads here.
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }

    /**
     * Reads the "location_geofence" preference. A missing value or the exact string "true" means a
     * single location, and any other value means several. The choice is passed to a new Geofencing
     * object, and its startGeofence is then called.
     */
    public final void startGeofence() {
        boolean isSingleLocation;
        String str = AppUtil.getStringToPrefs(SwitchNewDesign1.this, "location_geofence");
        if (str != null) {
            isSingleLocation = (AppUtil.getStringToPrefs(SwitchNewDesign1.this, "location_geofence").equals("true")) ? true : false;
        } else {
            isSingleLocation = true;
        }
        Geofencing geofencing = new Geofencing(SwitchNewDesign1.this, isSingleLocation);
        geofencing.startGeofence();
    }
}
