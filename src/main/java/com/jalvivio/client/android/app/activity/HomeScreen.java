/*
 * Runs the launch and sign-in screen: an endlessly scrolling promotional image pager, a location
 * permission request, and sign-in, sign-up, order and Facebook buttons sized from the screen and
 * styled from resource flags. SignInTask calls signIn on the shared static AppUtil.sPxAPI and, on
 * success, may start SignInSsoTask, one ThirdPartyAuthGrantTask per third-party entry, and
 * OloAuthGrantTask, which chains into OloAccessTokenTask before opening HomeActivity or Balance.
 * The tasks share the mTask handle and one loading indicator: validSelectionDialog10 when
 * useSelectionDialog and isGifAvailable7 are both true, otherwise progressDialog. Facebook login
 * results reach callbackManager through onActivityResult.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.database.PxDatabase;

import com.jalvivio.client.android.app.listener.FcmDialogListener;
import com.jalvivio.client.android.app.listener.PromoPagerStartRunnable;
import com.jalvivio.client.android.app.listener.PagerTouchListener;
import com.jalvivio.client.android.app.listener.PagerPageChangeListener;
import com.jalvivio.client.android.app.listener.SignUpClickListener;
import com.jalvivio.client.android.app.listener.SignInClickListener2;
import com.jalvivio.client.android.app.listener.OrderNowClickListener;
import com.jalvivio.client.android.app.listener.FacebookLinkDialogListener;
import com.jalvivio.client.android.app.listener.SignInButtonListener;
import com.jalvivio.client.android.app.listener.SignUpButtonListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreen extends DrawerActivity {

	public Context appContext;
	/**
	 * One-shot switch: when true, the next onCreate skips the location permission check and sets
	 * it back to false, so it affects only a single creation.
	 */
	public static boolean skipPermissionRequest;
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
	 */
	public static final int MULTIPLE_PERMISSIONS = 10;
	/**
	 * Screen size in pixels, taken from the default display in onCreate and used to derive the
	 * margin units there.
	 */
	public int height=0;
	public int width;
	public boolean isOloEnabled;
	public boolean isOpenDiningEnabled2;
	/**
	 * Shared by every task in this class. It is created in onPreExecute only while null and set
	 * back to null after each dismiss, so a dialog already open from an earlier task is reused
	 * instead of stacked.
	 */
	public ProgressDialog progressDialog;
	public TextView facebookLoginText;
	public LoginButton facebookLoginButton;
	public boolean isDesign1Enabled;
	public Bundle savedWebState;
	public WebView webView;
	/**
	 * Set back to false by each setupWebView call so that only the first page finish of a new
	 * WebView schedules the delayed dialog dismissal and state save.
	 */
	public boolean webPageLoaded;
	/**
	 * onBackPressed finishes the task stack while this is 0 and scrolls the pager instead for any
	 * other value; SignInTask sets it to -1 just before opening HomeActivity.
	 */
	public int homeNavigationIndex=0;
	/**
	 * A negative value makes onBackPressed finish; otherwise it is the pager position that back
	 * scrolls to.
	 */
	public int backPageIndex=0;

	public CallbackManager callbackManager;
	public ProfileTracker profileTracker;

	/**
	 * Bundle key under which the name of pendingAction is read back in onCreate and turned into an
	 * enum with valueOf.
	 */
	public String PENDING_ACTION_BUNDLE_KEY =
			"com.jalvivio.client.android.app.activity.SocialLogin:PendingAction";
	/**
	 * When true, the next PxException in SignInTask only clears this flag and skips the link
	 * dialog and enroll screens.
	 */
	public Boolean retryAuthFlag = false;
	/**
	 * Read and reset to NONE on each profile change in the ProfileTracker, so a pending action is
	 * consumed at most once.
	 */
	public PendingAction pendingAction = PendingAction.NONE;
	public ShareDialog shareDialog;
	public LoopingCirclePageIndicator pageIndicator;
	public ViewPager promotionalPager;
	public String headerFontName;
	public String secondaryFontName,primaryFontName;
	public InputStream secondaryFontStream,primaryFontStream,headerFontStream;
	public TypedArray descriptionArray;
	public PromotionalPagerAdapter mAdapter;
	public Typeface primaryTypeface,secondaryTypeface,headerTypeface;
	public ViewGroup pagesContainer;
	public RelativeLayout backgroundLayout;
	public Drawable backgroundDrawable= null;
	public TextView imageText;
	/**
	 * Facebook user data. saveUserProfileToPrefs and createGuestAuthenticationFields copy these
	 * only while userAccessToken is non-null.
	 */
	public String integrationId,externalIdentifier,struserName,userFirstName,userLastname,userBirthday,userLocation,userAddress,userAccessToken,userID; 
	public TextView orderNowText;
	/**
	 * Handle of the most recently assigned task; each task clears it in onPostExecute or
	 * onCancelled. Several tasks can run at once, so it does not track all of them.
	 */
	public AsyncTask<?, ?, ?> mTask;
	public int orientation;
	public TextView signUpText;
	public TextView signInText;
	/**
	 * Together with isGifAvailable7 this picks the loading indicator in every task: both true
	 * means validSelectionDialog10, otherwise progressDialog.
	 */
	public boolean useSelectionDialog;
	public boolean isGifAvailable7;
	public Dialog validSelectionDialog10;
	public String[] locationPermissions = {
	        Manifest.permission.ACCESS_COARSE_LOCATION,
	        Manifest.permission.ACCESS_FINE_LOCATION,
	};
	/**
	 * Registered with shareDialog in onCreate, using the same callbackManager as the login button.
	 */
	public FacebookCallback<Sharer.Result> shareCallback = new FacebookShareCallback(this);

	public enum PendingAction {
		NONE,
		POST_PHOTO,
		POST_STATUS_UPDATE
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// Check for API Objects
			if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
				// Restores the API object first so later code that falls back to makeJalvivioAPI
				// only builds a new one when nothing was saved.
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
		}
		isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		isOpenDiningEnabled2 = getResources().getBoolean(R.bool.is_open_dining_enabled);
		// Collects each location permission not yet granted. Any that is granted sets the
		// persistent "locationalreadygranted" flag, which stays set on later launches.
		if(!skipPermissionRequest) {
			List<String> permissionsList = new ArrayList<>();
			for (String permission : locationPermissions) {
				int permissionCheck = ContextCompat.checkSelfPermission(this,
						permission);
				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					permissionsList.add(permission);
				} else {
					AppUtil.saveBoolToPrefs(getApplicationContext(), "locationalreadygranted", true);
				}
			}
			// With the flag already stored the FCM dialog is offered right away; otherwise it is
			// offered from onRequestPermissionsResult once the user answers.
			if(AppUtil.getBoolToPrefs(this,"locationalreadygranted"))
			showFcmPermissionDialog();
			// Only the missing permissions are requested; if both are granted no request is made.
			if (!permissionsList.isEmpty())
				ActivityCompat.requestPermissions(this,permissionsList.toArray(new String[permissionsList.size()]), MULTIPLE_PERMISSIONS);
		}else
			skipPermissionRequest = false;

		appContext = this;
		FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
		{


			// The launch layout goes into the drawer's content frame at index 0, below any views
			// already in that frame, and the title bar and action bar are made transparent over
			// it.
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View inflatedLayout= inflater.inflate(R.layout.launchscreen_layout, null, false);
			frameLayout.addView(inflatedLayout, 0);
			if (getActionBar() != null) {
				getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
			}
			btn_drawerIcon.setVisibility(View.VISIBLE);
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			customTitleBar.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent_color));
		}

		facebookLoginButton = (LoginButton) findViewById(R.id.login_button);

		isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		getResources().getBoolean(R.bool.is_Signin_refresh_enabled);

		orientation = Utilz.getOrientation(this);

		// Metrics of the current orientation, so width and height swap when the device is in
		// landscape.
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);

		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		

		// The adapter keeps this array, and its length decides below whether a page indicator is
		// shown.
		TypedArray drawables = getResources().obtainTypedArray(R.array.launch_screen_promotional_images);
		descriptionArray = getResources().obtainTypedArray(R.array.launch_screen_description);
		promotionalPager = (ViewPager) findViewById(R.id.pager);
		// Must run before setAdapter, which reads mAdapter.
		createPromotionalPager(this,drawables);

		facebookLoginText = (TextView) findViewById(R.id.tvLoginWithFacebook);
		orderNowText = (TextView) findViewById(R.id.tvOrdernow);
		signUpText = (TextView) findViewById(R.id.home_signup);
		imageText = (TextView) findViewById(R.id.tvImageText);
		backgroundLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		signInText = (TextView) findViewById(R.id.tvSignInText);

		LinearLayout bottomBlock1 = (LinearLayout) findViewById(R.id.pagesContainer);
		pagesContainer = (ViewGroup) findViewById(R.id.pagesContainer);
		LinearLayout bottomBlock2 = (LinearLayout) findViewById(R.id.LinearLayout02);

		// Posted so the runnable runs after the pager has been attached and laid out.
		promotionalPager.post(new PromoPagerStartRunnable(this));


		promotionalPager.setAdapter(mAdapter);

		// Set orientation dependent margins & paddings in pixels

		int horizontal = (int) (width*0.0153);
		int vertical = (int) (height*0.0089);
		if (orientation == Configuration.ORIENTATION_LANDSCAPE){
			horizontal = (int) (height*0.0153);
			vertical = (int) (width*0.0089);
		}

		// setup page indicator
		pageIndicator = new LoopingCirclePageIndicator(this);
		pageIndicator.setViewPager(promotionalPager);
		pageIndicator.setPadding(0, 0, 15, 0);

		pageIndicator.setFillColor(ContextCompat.getColor(appContext,R.color.primary_color));
		pageIndicator.setPageColor(ContextCompat.getColor(appContext,R.color.low_contrast_color));
		pageIndicator.setStrokeColor(Color.TRANSPARENT);
		// With exactly one image no indicator is added and a touch listener is set on the pager
		// instead; any other count, including zero, adds the indicator.
		if(drawables.length()!=1)
			pagesContainer.addView(pageIndicator);
		else
			promotionalPager.setOnTouchListener(new PagerTouchListener(this));

		try {
			// getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then
			// throws NotFoundException, which falls back to the background color.
			backgroundDrawable = getResources().getDrawable(getResources().getIdentifier("sign_in_sign_up_bottom_image", "drawable", getPackageName()));
			backgroundLayout.setBackgroundDrawable(backgroundDrawable);
		} catch (Resources.NotFoundException e) {
			backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
		}


		promotionalPager.addOnPageChangeListener(new PagerPageChangeListener(this));

		signUpText.setOnClickListener(new SignUpClickListener(this));

		signInText.setOnClickListener(new SignInClickListener2(this));
		//Setting margin here
		bottomBlock1.setPadding(vertical - 2, vertical - 2, vertical - 2, 2 * vertical);
		LinearLayout.LayoutParams facebookLoginButtonLayoutParams = (LinearLayout.LayoutParams) facebookLoginButton.getLayoutParams();

		facebookLoginButtonLayoutParams.setMargins(5 * horizontal, 3 * vertical, 5 * horizontal, 2 * vertical);

		facebookLoginButton.setPadding(0, 2 * vertical, 0, 2 * vertical);
		facebookLoginButton.setLayoutParams(facebookLoginButtonLayoutParams);
		// The open-dining layout gives each of the four buttons wider side margins (8 units, 3 for
		// sign-in) and a smaller top margin than the layout in the else branch.
		if(isOpenDiningEnabled2){
			LinearLayout.LayoutParams orderNowTextLayoutParams = (LinearLayout.LayoutParams) orderNowText.getLayoutParams();
			orderNowTextLayoutParams.setMargins(8 * horizontal, 2 * vertical, 8 * horizontal, vertical);
			orderNowText.setPadding(0, 2 * vertical, 0, 2 * vertical);
			orderNowText.setLayoutParams(orderNowTextLayoutParams);

			LinearLayout.LayoutParams facebookLoginTextLayoutParams = (LinearLayout.LayoutParams) facebookLoginText.getLayoutParams();
			facebookLoginTextLayoutParams.setMargins(8 * horizontal, vertical, 8 * horizontal, vertical);
			facebookLoginText.setPadding(0, 2 * vertical, 0, 2 * vertical);
			facebookLoginText.setLayoutParams(facebookLoginTextLayoutParams);

			LinearLayout.LayoutParams signUpTextLayoutParams = (LinearLayout.LayoutParams) signUpText.getLayoutParams();
			signUpTextLayoutParams.setMargins(8 * horizontal, vertical, 8 * horizontal, vertical);
			signUpText.setLayoutParams(signUpTextLayoutParams);
			signUpText.setPadding(0, 2 * vertical, 0, 2 * vertical);

			LinearLayout.LayoutParams signInTextLayoutParams = (LinearLayout.LayoutParams) signInText.getLayoutParams();
			signInTextLayoutParams.setMargins(3 * horizontal, vertical, 3 * horizontal, vertical);
			signInText.setLayoutParams(signInTextLayoutParams);
			signInText.setGravity(Gravity.CENTER);
			signInText.setPadding(0, vertical, 0, vertical);
		} else {

			// Login with facebook text
			LinearLayout.LayoutParams facebookLoginTextLayoutParams = (LinearLayout.LayoutParams) facebookLoginText.getLayoutParams();
			facebookLoginTextLayoutParams.setMargins(8 * horizontal, 3 * vertical, 8 * horizontal, 2 * vertical);
			facebookLoginText.setPadding(0, 2 * vertical, 0, 2 * vertical);
			facebookLoginText.setLayoutParams(facebookLoginTextLayoutParams);

			//Text sign up
			LinearLayout.LayoutParams signUpTextParams = (LinearLayout.LayoutParams) signUpText.getLayoutParams();
			signUpTextParams.setMargins(8 * horizontal, vertical, 8 * horizontal, 2 * vertical);
			signUpText.setLayoutParams(signUpTextParams);
			signUpText.setPadding(0, 2 * vertical, 0, 2 * vertical);

			LinearLayout.LayoutParams signInTextParams = (LinearLayout.LayoutParams) signInText.getLayoutParams();
			signInTextParams.setMargins(3 * horizontal, 0, 3 * horizontal, 2 * vertical);
			signInText.setLayoutParams(signInTextParams);
			signInText.setGravity(Gravity.CENTER);
			signInText.setPadding(0, 2 * vertical, 0, vertical);

			imageText.setGravity(Gravity.CENTER);
		}

		// A non-empty value must be a color Color.parseColor accepts, such as #RRGGBB, #AARRGGBB
		// or a named color; an empty value picks a contrast color from isOloEnabled instead.
		String alreadyHaveAnAccountColorCode = getResources().getString(R.string.already_have_an_account_color);
		if (!TextUtils.isEmpty(alreadyHaveAnAccountColorCode)) {
			String colorString = "" + alreadyHaveAnAccountColorCode;
			int color2 = Color.parseColor(alreadyHaveAnAccountColorCode);
			signInText.setTextColor(color2);
		} else {
			if(isOloEnabled)
				signInText.setTextColor(getResources().getColor(R.color.high_contrast_color));
			else
				signInText.setTextColor(getResources().getColor(R.color.low_contrast_color));
		}
		imageText.setPadding(0, vertical, 0, 8*vertical);
		// The real LoginButton stays hidden. facebookLoginText is the visible control, and it
		// forwards taps to the button with performClick.
		facebookLoginButton.setVisibility(View.GONE);
		facebookLoginText.setVisibility(View.GONE);
		if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
			facebookLoginText.setVisibility(View.VISIBLE);
			AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
			// When an access token is stored, the cached profile fields are cleared so the next
			// Facebook login starts from empty values; user_AccessToken and user_ID are left
			// unchanged.
			if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Email", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_externalIdentifier", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_FirstName", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Name", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Lastname", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Birthday", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Location", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Address", null);
			}
		}


		if(isOpenDiningEnabled2){
			orderNowText.setBackgroundResource(R.drawable.login_shape);
			facebookLoginText.setBackgroundResource(R.drawable.login_shape_signup);
			signUpText.setBackgroundResource(R.drawable.login_shape_signup);
			orderNowText.setVisibility(View.VISIBLE);
			orderNowText.setOnClickListener(new OrderNowClickListener(this));
		}

		// For each non-empty font name the asset is opened first to confirm it exists. A missing
		// asset throws, is printed, and leaves that typeface null.
		headerFontName = getString(R.string.header_font);

		primaryFontName = getResources().getString(R.string.primary_font);
		secondaryFontName = getResources().getString(R.string.secondary_font);
		AssetManager am;
		am = getResources().getAssets();
		if(!TextUtils.isEmpty(primaryFontName))
		{
			try {
				primaryFontStream = am.open(primaryFontName);
				if(primaryFontStream != null){
					primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
					// Called after the primary font loads and again after the header font loads,
					// so applyTypefaces sees whichever typefaces are set at that point.
					applyTypefaces();
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(!TextUtils.isEmpty(secondaryFontName)) {
			try {
				secondaryFontStream = am.open(secondaryFontName);
				if(secondaryFontStream != null){
					secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
					imageText.setTypeface(secondaryTypeface);
					signInText.setTypeface(secondaryTypeface);


				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(!TextUtils.isEmpty(headerFontName)) {
			try {
				headerFontStream = am.open(headerFontName);
				if(headerFontStream != null){
					headerTypeface = Typeface.createFromAsset(getAssets(), headerFontName);
					applyTypefaces();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		isGifAvailable7 = AppUtil.isGifAvaialble(this);
		useSelectionDialog = getResources().getBoolean(R.bool.is_design1_enabled);
		validSelectionDialog10 = AppUtil.showValidSelectionDialog(this);

		// Log out of any existing Facebook session shortly after start
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (AccessToken.getCurrentAccessToken() != null) {
					LoginManager.getInstance().logOut();
				}
			}

		}, 2000);

		facebookLoginButton.setReadPermissions(Arrays.asList("public_profile, email,user_birthday,user_location"));

		// onActivityResult forwards results to this manager, and both the share dialog and the
		// login callback registered in LoginButtonClickListener use it.
		callbackManager = CallbackManager.Factory.create();
		facebookLoginButton.setEnabled(true);
		facebookLoginButton.setOnClickListener(new LoginButtonClickListener(this));
		facebookLoginText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Offline taps show a toast and stop; otherwise performClick runs the hidden
				// button's click handling, including the LoginButtonClickListener set above.
				if (v == facebookLoginText || facebookLoginText.getVisibility() == View.VISIBLE) {
					if(!AppUtil.isConnected(getApplicationContext())){
						AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);
						return;
					}
					facebookLoginButton.performClick();

				}
			}
		});
		shareDialog = new ShareDialog(this);
		shareDialog.registerCallback(callbackManager, shareCallback);

		// Only the task name "SignInTask" is recognized. It is rebuilt with the saved API object
		// and authentication fields.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("task")) {
				String taskName = savedInstanceState.getString("task");
				GuestAuthenticationFields authFields = (GuestAuthenticationFields) savedInstanceState.getSerializable("fields");
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
				if (taskName.equals("SignInTask")) {
				mTask = new SignInTask(AppUtil.sPxAPI, authFields);
			}
			}
			String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
			if (name != null && !TextUtils.isEmpty(name)) {
				// valueOf needs an exact PendingAction constant name and throws
				// IllegalArgumentException for any other text.
				pendingAction = PendingAction.valueOf(name);

			}
		}

		// Runs when nothing was restored from the bundle, so later code can use sPxAPI without a
		// null check.
		if (AppUtil.sPxAPI == null) {
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
		}

		// The ProfileTracker starts tracking when constructed. Each profile change saves the
		// profile to preferences and consumes pendingAction; none of the three cases does more
		// than break. onDestroy stops it.
		profileTracker = new ProfileTracker() {
			@Override
			public void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
				refreshSavedProfile(HomeScreen.this);
				if (currentProfile != null) {
					String last_name = currentProfile.getLastName();
					String middle_name = currentProfile.getMiddleName();
					String name =currentProfile.getName();
				}
				HomeScreen.PendingAction previouslyPendingAction = pendingAction;
				pendingAction = HomeScreen.PendingAction.NONE;
				switch (previouslyPendingAction) {
					case NONE:
						break;
					case POST_PHOTO:
						break;
					case POST_STATUS_UPDATE:
						break;
				}
			}
		};
	}
	public static void refreshSavedProfile(HomeScreen loginActivity) {
		loginActivity.saveUserProfileToPrefs();
	}

	/**
	 * Passes null as the share callback, which the adapter constructor does not store.
	 */
	public static void createPromotionalPager(HomeScreen loginActivity, TypedArray drawables) {
		loginActivity.mAdapter = new PromotionalPagerAdapter(loginActivity.getSupportFragmentManager(), drawables,null);
	}
	/**
	 * getCount reports Integer.MAX_VALUE so the pager can keep scrolling in both directions.
	 * getItem maps a position back to a real image with a modulo: with 3 images, position 7 gives
	 * 7 % 3 = 1, the second image. getRealCount gives the looping indicator the true count.
	 */
	public static class PromotionalPagerAdapter extends FragmentStatePagerAdapter implements LoopingPagerAdapter {

		public final TypedArray drawables;

		public PromotionalPagerAdapter(FragmentManager fragmentMgr,  TypedArray drawables, FacebookShareCallback shareCallback) {
			super(fragmentMgr);
			this.drawables = drawables;
		}

		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public Fragment getItem(int position) {
			try {
				return PromotionalFragment.newInstance(drawables.getDrawable(position % drawables.length()));
			} catch (Resources.NotFoundException e) {
				return PromotionalFragment.newInstance(drawables.getDrawable(0));
			}
		}

		/**
		 * Saved fragment state is ignored, so pages are built fresh from getItem after a restore.
		 */
		@Override
		public void restoreState(Parcelable p, ClassLoader loader) { }

		/**
		 * Returning POSITION_NONE makes every notifyDataSetChanged, as called from onResume,
		 * recreate all visible pages.
		 */
		@Override
		public int getItemPosition(Object object) { return POSITION_NONE; }

		@Override
		public int getRealCount() {
			return drawables.length();
		}
	}
	/**
	 * One promotional page: the drawable set through newInstance is shown stretched to the full
	 * view with FIT_XY.
	 */
	public static class PromotionalFragment extends Fragment {

		public Drawable drawable;

		public static PromotionalFragment newInstance(Drawable drawable) {

			PromotionalFragment fragment = new PromotionalFragment();
			fragment.setDrawable(drawable);

			return fragment;
		}

		public void setDrawable(Drawable drawable) {

			this.drawable = drawable;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

			final View view = inflater.inflate(R.layout.promotional_layout, container, false);
			final ImageView promotionalPicture = (ImageView) view.findViewById(R.id.promotional_picture);

			promotionalPicture.setScaleType(ImageView.ScaleType.FIT_XY);
			promotionalPicture.setImageDrawable(drawable);

			return view;
		}

	}
	/**
	 * Does nothing unless both a current Facebook access token and a current Profile exist. Names
	 * come from the Profile and identifiers from resources, but preferences are written only while
	 * userAccessToken is non-null. Birthday, location and address are written as the fields
	 * currently hold them.
	 */
	public void saveUserProfileToPrefs(){

		boolean isLoggedIn = AccessToken.getCurrentAccessToken() != null;
		Profile profile = Profile.getCurrentProfile();
		if(isLoggedIn && profile != null){

			integrationId = getString(R.string.client_id);
			externalIdentifier = getResources().getString(R.string.external_identifier);
			struserName = profile.getName();
			userFirstName = profile.getFirstName();
			userLastname = profile.getLastName();

			if (userAccessToken != null) {
				AppUtil.saveStringToPrefs(this, "user_AccessToken",userAccessToken);
					AppUtil.saveStringToPrefs(this, "user_externalIdentifier", externalIdentifier);
					AppUtil.saveStringToPrefs(this, "user_FirstName", userFirstName);
					AppUtil.saveStringToPrefs(this, "user_ID", userID);
					//Set User Data for Facebook login
					AppUtil.saveStringToPrefs(this, "user_Name", struserName);
					AppUtil.saveStringToPrefs(this, "user_Lastname", userLastname);
				AppUtil.saveStringToPrefs(this, "user_Birthday",userBirthday);
				AppUtil.saveStringToPrefs(this, "user_Location",userLocation);
				AppUtil.saveStringToPrefs(this, "user_Address",userAddress);
			}
		}
	}

	/**
	 * With no access token the fields come back empty; otherwise they carry the user ID, the
	 * external identifier resource and the token.
	 */
	public GuestAuthenticationFields createGuestAuthenticationFields() {
		GuestAuthenticationFields fields = new GuestAuthenticationFields();
		if (userAccessToken != null) {
			fields.setExternalAccountCode(userID);
			fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
			fields.setExternalAccessToken(userAccessToken);
		}
		return fields;
	}

	/**
	 * Forwards every result to callbackManager so the Facebook login and share callbacks run, then
	 * disables the login button.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {


		super.onActivityResult(requestCode, resultCode, intent);
		callbackManager.onActivityResult(requestCode, resultCode, intent);
		facebookLoginButton.setEnabled(false);
	}
	@Override
	public void onBackPressed(){
		if(backPageIndex<0){
			finishAffinity();
		}else {
			if (homeNavigationIndex == 0) {
				finishAffinity();
			} else
				promotionalPager.setCurrentItem(backPageIndex, true);
		}
	}

	// Hide the soft keyboard when a touch ends outside the focused EditText
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The focus is recorded before dispatch so that only touches that began with an EditText
		// focused can hide the keyboard.
		View previousFocus = getCurrentFocus();
		boolean handled = super.dispatchTouchEvent(event);
		if (previousFocus instanceof EditText) {
			View focusedView = getCurrentFocus();
			if (focusedView != null) {
				int[] location = new int[2];
				focusedView.getLocationOnScreen(location);
				// Converts the screen-space touch into the focused view's parent coordinates.
				// Example: view left 40, on screen at x 100, rawX 90 gives x = 90 + 40 - 100 = 30,
				// which is less than 40, so the touch is outside and, on ACTION_UP, the keyboard
				// is hidden.
				float x = event.getRawX() + focusedView.getLeft() - location[0];
				float y = event.getRawY() + focusedView.getTop() - location[1];
				if (event.getAction() == MotionEvent.ACTION_UP && (x < focusedView.getLeft() || x >= focusedView.getRight()
						|| y < focusedView.getTop() || y > focusedView.getBottom())) {
					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (getWindow() != null && getWindow().getCurrentFocus() != null) {
						inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
					}
				}
			}
		}
		return handled;
	}


	/**
	 * Requests an auth grant with the given client credentials. A PxException is returned as the
	 * result; other exceptions are printed and leave authGrant null. A non-null grant continues to
	 * a third-party URL or to OloAccessTokenTask.
	 */
	public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {

		public String clientId;
		public String clientSecret;
		public JSONObject authGrant = null;
		public OloAuthGrantTask(String clientId, String clientSecret) {

			this.clientId = clientId;
			this.clientSecret = clientSecret;
		}

		@Override
		public Object doInBackground(Void... params) {

			try {
				authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
				AppUtil.showToast(HomeScreen.this, "getClientID"+ clientId, true);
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
		public void onCancelled() {

			super.onCancelled();

			if(useSelectionDialog && isGifAvailable7) {
				validSelectionDialog10.dismiss();
			}
			else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
            mTask = null;
		}

		@Override
		public void onPostExecute(Object result) {

			super.onPostExecute(result);

			mTask = null;

			if (result instanceof PxException) {
				if (useSelectionDialog && isGifAvailable7)
				{
					validSelectionDialog10.dismiss();
				} else if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				AppUtil.showToast(HomeScreen.this, ((PxException) result).getMessage(), false);
			}
			// Third-party SSO replaces every "XXX", in any letter case, in the logged-in URL with
			// the refresh token stored for the current card. This path needs webView to have been
			// created already by setupWebView.
			if(authGrant != null){
				if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
					PxDatabase dbObj = new PxDatabase(getApplicationContext());
					String refreshToken = null;
					refreshToken = dbObj.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
					String thirdPartyLoggedinUrl = getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)"+"XXX", refreshToken);
					webView.loadUrl(thirdPartyLoggedinUrl);
				}else {
					// The loading indicator stays open here. OloAccessTokenTask shows none of its
					// own and dismisses it in its onPostExecute.
					mTask = new OloAccessTokenTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret)).execute();
				}
			}else {
				if (useSelectionDialog && isGifAvailable7)
				{
					validSelectionDialog10.dismiss();
				} else if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}

		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();

			if (!AppUtil.isConnected(HomeScreen.this)) {
				AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;

			}
			if (useSelectionDialog && isGifAvailable7)
			{
				validSelectionDialog10.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label,
							R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}
		}
	}
	/**
	 * Loads every navigated URL in the same WebView; returning true tells the WebView the
	 * navigation was handled here.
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
	@Override
	public void onConfigurationChanged(Configuration newConfig) {


		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}


	/**
	 * Exchanges client credentials, redirect URI and a card template code for an access token. On
	 * success it stores the token, builds a new WebView, loads the logged-in page, then opens the
	 * home or balance screen.
	 */
	public class OloAccessTokenTask extends AsyncTask<Void, Void, Object> {

		public String accessToken;
		public String clientId;
		public String clientSecret;
		public String redirectUri;
		public String cardTemplateCode;
		public OloAccessTokenTask(String clientId, String clientSecret) {

			this.clientId = clientId;
			this.clientSecret = clientSecret;
			// Read in the constructor, which runs on the calling thread, before doInBackground
			// starts.
			this.redirectUri = getResources().getString(R.string.olo_redirect_uri);

		}

		@Override
		public Object doInBackground(Void... params) {

			try {
				accessToken = AppUtil.sPxAPI.oloSSOAccessToken(HomeScreen.this, clientId, clientSecret, redirectUri,cardTemplateCode);
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				// Any other exception is discarded, so the result is whatever accessToken holds,
				// which stays null if the call failed.
				e.toString();
			}

			return accessToken;
		}

		@Override
		public void onCancelled() {

			super.onCancelled();

			if(useSelectionDialog && isGifAvailable7) {
				validSelectionDialog10.dismiss();
			}
			else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			mTask = null;
		}

		@Override
		public void onPostExecute(Object result) {

			super.onPostExecute(result);

			// The isDestroyed checks skip the dismiss once the activity is gone; progressDialog is
			// then not cleared.
			if(useSelectionDialog && isGifAvailable7 && !isDestroyed()) {
				validSelectionDialog10.dismiss();
			}
			else {
				if (progressDialog != null && !isDestroyed()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			mTask = null;

			if (result instanceof PxException) {
				AppUtil.showToast(HomeScreen.this, ((PxException) result).getMessage(), false);
			} else {
			if(accessToken!=null){


				AppUtil.updateOloAccessToken(HomeScreen.this, accessToken);
					// setupWebView replaces webView with a new instance, so it must run before the
					// loadUrl calls below.
					setupWebView();
				if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
					PxDatabase dbObj = new PxDatabase(getApplicationContext());
					String refreshToken = null;
					refreshToken = dbObj.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
					// Builds the base URL followed by "?code=", the refresh token and
					// "&expires_in=300".
					String thirdPartyLoggedinUrl = getResources().getString(R.string.third_party_sso_loggedin_url)+"?code="+refreshToken+"&expires_in=300";
					webView.loadUrl(thirdPartyLoggedinUrl);
				}
				else{ 
				Map< String,String > headers = new HashMap< >();
				// In the other case the access token travels in a request header rather than in
				// the URL.
				headers.put("X-Olo-ExternalToken", accessToken);
				webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),headers);
				
				}
			}
			// This navigation runs for any result that is not a PxException, including a null
			// token. The implicit action built from the package name plus ".HomeActivity" is used
			// only when isOloEnabled or isDesign1Enabled; otherwise Balance opens.
			if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
				AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);

				if (isOloEnabled || isDesign1Enabled) {

					Intent intent = new Intent(getPackageName() + ".HomeActivity");
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					startActivity(intent);
				} else {
					Intent intent = new Intent(HomeScreen.this, Balance.class);
					startActivity(intent);
				}
			} else {
				AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
				Intent intent = new Intent(HomeScreen.this, Balance.class);
				startActivity(intent);
			}
			}
		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();


			if (!AppUtil.isConnected(HomeScreen.this)){
				AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;

			}

			// Picks the card template code at the same index as the selected server URL. Both
			// arrays need at least three entries. A selection that matches none of the first three
			// returns early and leaves cardTemplateCode null, and the task still runs.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
			String set_server = prefs.getString("server_key", getString(R.string.server_selection_default));

			String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
			String[] server_url = getResources().getStringArray(R.array.server_url);

			if (set_server.equals(server_url[0])){
				cardTemplateCode=card_template_code[0];
			}
			else if (set_server.equals(server_url[1])){

				cardTemplateCode=card_template_code[1];
			}
			else if (set_server.equals(server_url[2])){

				cardTemplateCode=card_template_code[2];
			}
			else {
				return;
			}
		}
	}

	/**
	 * Assign typefaces to the Views
	 */
	public void applyTypefaces()
	{
		if (isOloEnabled)
		{
			facebookLoginText.setTypeface(headerTypeface);
			signUpText.setTypeface(headerTypeface);

		}else {
			facebookLoginText.setTypeface(primaryTypeface);
			signUpText.setTypeface(primaryTypeface);
			orderNowText.setTypeface(primaryTypeface);

		}


	}
	@SuppressLint("SetJavaScriptEnabled")
	public void setupWebView() {
		webView = new WebView(getApplicationContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		webPageLoaded = false;

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(final WebView webView, final String s) {
				super.onPageFinished(webView, s);
				// Only the first page finish counts. 2500 ms later, if progressDialog is still
				// open and the activity is alive, it is dismissed and the page state is saved into
				// savedWebState, which SignInTask creates before any path that reaches this
				// method.
				if (!webPageLoaded) {
					webPageLoaded = true;
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							if (progressDialog != null && !isDestroyed()) {
								progressDialog.dismiss();
								progressDialog = null;

								// Uses the field, which the callback's webView parameter shadows,
								// so a newer setupWebView call would redirect this save.
								HomeScreen.this.webView.saveState(savedWebState);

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
	 * One task per third-party entry. It gets an auth grant, writes the "authorizationGrant" value
	 * into the entry's URL, loads that URL in its own WebView and registers the WebView with
	 * MultiThirdPartApiDataHandler. Unlike the other tasks, onCancelled only clears mTask.
	 */
	public class ThirdPartyAuthGrantTask extends AsyncTask<Void, Void, Object> {

		public String clientId;
		public String clientSecret;
		public String loggedUrl;
		public JSONObject authGrant = null;
		public ThirdPartyAuthGrantTask(String clientId, String clientSecret, String loggedUrl) {

			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.loggedUrl = loggedUrl;
		}

		@Override
		public Object doInBackground(Void... params) {

			try {
				authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
				AppUtil.showToast(HomeScreen.this, "getClientID"+ clientId, true);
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
		public void onCancelled() {

			super.onCancelled();
			mTask = null;
		}


		@Override
		public void onPostExecute(Object result) {

			super.onPostExecute(result);

			mTask = null;

			if (result instanceof PxException) {
				if (useSelectionDialog && isGifAvailable7)
				{
					validSelectionDialog10.dismiss();
				} else if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				AppUtil.showToast(HomeScreen.this, ((PxException) result).getMessage(), false);
			}
			// A PxException result is non-null too, so it also reaches this block, with authGrant
			// null and requestedUrl therefore set to null.
			if(result != null){
				if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
					PxDatabase dbObj = new PxDatabase(getApplicationContext());
					String refreshToken = null;
					refreshToken = dbObj.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
					// The key is looked up by the URL before substitution, since the registered
					// URL still contains the placeholder.
					MultiThirdPartyKey updateKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(loggedUrl);
					// the url before the grant is filled in is registered below, or null when no grant was received
					String requestedUrl = loggedUrl;
					if(loggedUrl != null && authGrant != null) {
						try {
							// Example: ".../sso?grant=XXX" with authorizationGrant "abc" becomes
							// ".../sso?grant=abc". A missing key throws JSONException, which is
							// printed, and the URL keeps its placeholder.
							loggedUrl = loggedUrl.replaceAll("(?i)" + "XXX", "" + authGrant.getString("authorizationGrant"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}else{
						requestedUrl = null;
					}
					if(updateKey != null){
						MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(updateKey, loggedUrl );
					}
					webView = new WebView(getApplicationContext());
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setDomStorageEnabled(true);
					webView.setWebViewClient(new WebViewController());
					webView.loadUrl(loggedUrl);
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, requestedUrl, webView);
					// When OLO configuration is enabled, OloAuthGrantTask owns the shared
					// indicator, so this task leaves it open.
					if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
						if (useSelectionDialog && isGifAvailable7) {
							validSelectionDialog10.dismiss();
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

			if (!AppUtil.isConnected(HomeScreen.this)) {
				AppUtil.showToast(HomeScreen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;

			}
			if (useSelectionDialog && isGifAvailable7)
			{
				validSelectionDialog10.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label,
							R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}
		}
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Stops profile callbacks so they no longer reach this activity after it is destroyed.
		profileTracker.stopTracking();
	}

	@Override
	public void onPause() {

		super.onPause();
		AppEventsLogger.deactivateApp(this);
	}




	/**
	 * The first constructor builds a new API object and replaces the shared static; the second
	 * reinstates one restored from the saved state. doInBackground returns any exception as its
	 * result, and returns null if the task was cancelled before the call.
	 */
	public class SignInTask extends AsyncTask<Void, Void, Object> {

		public final GuestAuthenticationFields authFields;
		public String cardTemplateCode;

		public SignInTask(GuestAuthenticationFields authFields) {
			this.authFields = authFields;
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(HomeScreen.this);
		}

		/**
		 * Used when restoring the task from the saved instance state
		 * **/
		public SignInTask(JalvivioAPI api, GuestAuthenticationFields authFields) {
			this.authFields = authFields;
			AppUtil.sPxAPI = api;
		}

		public Object doInBackground(Void... args) {
			Object result = null;
			try {
				if (!isCancelled()) {
					result = AppUtil.sPxAPI.signIn(HomeScreen.this, cardTemplateCode, authFields);
				}
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		public void onPostExecute(Object result) {

			super.onPostExecute(result);
			if (useSelectionDialog && isGifAvailable7)
			{
				validSelectionDialog10.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			String codeStatus = "";
			String statusMessage = "";
			String accountStatusString = AppUtil.sPxAPI.returnAccountStatus();
			if ((accountStatusString != null) && (!accountStatusString.equals(""))) {
				// Takes the value after the first colon of a comma-separated segment and strips
				// the quotes. Example: "code":"SUCCESS","message":"ok","status":"SUSPENDED" gives
				// codeStatus SUCCESS and, from the third segment, statusMessage SUSPENDED;
				// INVALID_STATUS reads the second segment instead. A value containing a comma or
				// colon is cut short.
				codeStatus = accountStatusString.split(",")[0].split(":")[1].toString().replace("\"", "");
				if (codeStatus.toUpperCase().equals("INVALID_STATUS")){
					statusMessage = accountStatusString.split(",")[1].split(":")[1].toString().replace("\"", "");
				}
				else if (codeStatus.toUpperCase().equals("SUCCESS")){

					statusMessage = accountStatusString.split(",")[2].split(":")[1].toString().replace("\"", "");
				}

			}

			// check if we received an exception when trying to sign in
			if (result instanceof PxException) {

				String errorCode = ((PxException) result).getResponse();
				String invalidLocationId = "authentication.no_matching_guests";
				if(errorCode.contains(invalidLocationId)) {

				}

				// With sign-in refresh enabled, the link dialog appears for any combination of the
				// reverse-enroll and plastic-card flags. Without it, both on or both off show the
				// dialog, plastic card alone opens AddCard, and reverse enroll alone opens
				// SignUpActivity.
				if(retryAuthFlag){
					retryAuthFlag=false;
				}
				else	if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
					if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled))
							|| (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled))
							|| (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled))
							|| (getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
						showFacebookLinkDialog(HomeScreen.this);
					}
				}
				else if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled))
						|| (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
					// show dialog options for plastic card enroll or reverse signup
					showFacebookLinkDialog(HomeScreen.this);
				} else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
					// no reverse enroll, go to enroll page
					if(!getResources().getBoolean(R.bool.is_reverse_enroll_enabled))
						startActivity(new Intent(HomeScreen.this, AddCard.class));
				} else if (getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
					if(!getResources().getBoolean(R.bool.is_plastic_card_enabled))
						startActivity(new Intent(HomeScreen.this, SignUpActivity.class));
				}

			}

			// Shows the required fields of every returned authentication method, then a toast
			// asking for more details.
			if (result instanceof PxInsufficientAuthInfoException) {
				List<AuthenticationMethod> methods = ((PxInsufficientAuthInfoException) result).getAuthenticationMethods();

				if (methods != null) {
					for (AuthenticationMethod m : methods) {
						AppUtil.displayFields(HomeScreen.this, m.getRequiredFields());
					}
				}

				AppUtil.showToast(HomeScreen.this, getString(R.string.more_auth_fields_required), false);

			} else if (result instanceof PxInvalidInputsException) {
				AppUtil.showToast(HomeScreen.this,
						getResources().getString(R.string.invalid_user_input), false);
			} else if (result instanceof Exception){

				if(!statusMessage.equals("")) {
					if (statusMessage.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(HomeScreen.this, "Your account has been terminated", false);
					}
					else if (statusMessage.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(HomeScreen.this, "Your account has been suspended",false);
					}
					else {
						AppUtil.showToast(HomeScreen.this, AppUtil.mapError(HomeScreen.this, ((Exception) result).getMessage()), false);
					}
				}
			}else  {
				if(!statusMessage.equals("")) {
					if (statusMessage.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(HomeScreen.this, "Your account has been terminated", false);
					} else if (statusMessage.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(HomeScreen.this, "Your account has been suspended", false);
					}
				}

				AccountInformation accountInformation = (AccountInformation) result;

				final Resources resources = getResources();
				//For FB intialisation of all variables to null

				if(AppUtil.getStringToPrefs(HomeScreen.this.getApplicationContext(), "user_AccessToken")  != null)	{
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_Email", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_externalIdentifier", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_FirstName", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_Name", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_Lastname", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_Birthday",null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_Location",null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "user_Address",null);

				}
				
				


				// setupWebView saves page state into this bundle after its delayed dismissal; it
				// is created again at the second assignment below before the OLO tasks start.
				savedWebState = new Bundle();

				// Two passes: the first registers every entry as PROGRESS under its logged-in URL,
				// or its non-logged URL when that is empty; the second starts one
				// ThirdPartyAuthGrantTask per entry. So every entry is marked in progress before
				// any task can finish. These tasks are not stored in mTask.
				if(resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
					if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()){
						for( MultiThirdPartySSOModel thirdPartyMultiInfo : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
							String thirdPartyLoggedinUrl = null;
							if(!TextUtils.isEmpty(thirdPartyMultiInfo.getLoggedUrl())){
								thirdPartyLoggedinUrl = thirdPartyMultiInfo.getLoggedUrl();
							}else{
								thirdPartyLoggedinUrl = thirdPartyMultiInfo.getNonLoggedUrl();
							}
							MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(thirdPartyMultiInfo.getClientId(),thirdPartyMultiInfo.getClientSecret(),thirdPartyLoggedinUrl,MultiThirdPartApiStatus.PROGRESS);

						}
						for( MultiThirdPartySSOModel thirdPartyMultiInfo : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
							String thirdPartySsoClientId = thirdPartyMultiInfo.getClientId();
							String thirdPartySsoClientSecret = thirdPartyMultiInfo.getClientSecret();
							String thirdPartyLoggedinUrl = !TextUtils.isEmpty(thirdPartyMultiInfo.getLoggedUrl()) ? thirdPartyMultiInfo.getLoggedUrl() : thirdPartyMultiInfo.getNonLoggedUrl();
							new ThirdPartyAuthGrantTask(thirdPartySsoClientId, thirdPartySsoClientSecret,thirdPartyLoggedinUrl).execute();
						}
					}

				}

				if (resources.getBoolean(R.bool.is_sso_configured)) {
					// mTask points at the SSO task only until OloAuthGrantTask, if started below,
					// replaces it.
					mTask = new SignInSsoTask(authFields).execute();
				}

				savedWebState = new Bundle();
				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					boolean isUrlValid = AppUtil.validateOloUrl(HomeScreen.this,false,getResources().getBoolean(R.bool.is_olo_configuration_enabled),getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url),getResources().getString(R.string.olo_redirect_uri),getResources().getString(R.string.olo_sso_client_id));
					if(isUrlValid) {
						String oloSsoClientId = getResources().getString(R.string.olo_sso_client_id);
						String oloSsoClientSecret = getResources().getString(R.string.olo_sso_client_secret);
						mTask = new OloAuthGrantTask(oloSsoClientId, oloSsoClientSecret).execute();
					}
				}

				// Accounts that are not registered go to sign-up. Registered ones have their
				// printed-card and check-in preferences cleared before any web view setup or
				// navigation.
				if (!accountInformation.isRegistered()) {
					startActivity(new Intent(HomeScreen.this, SignUpActivity.class));
				} else {
					AppUtil.saveStringToPrefs(HomeScreen.this, "loc_printed_card_number", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "printed_card_number", null);
					AppUtil.saveStringToPrefs(HomeScreen.this, "corporate_checkin", null);

					if(resources.getBoolean(R.bool.is_third_party_sso_enabled)){
						boolean isUrlValid = AppUtil.validateOloUrl(HomeScreen.this,true,getResources().getBoolean(R.bool.is_third_party_sso_enabled),getResources().getString(R.string.third_party_sso_loggedin_url),getResources().getString(R.string.third_party_sso_non_loggedin_url),"null",getResources().getString(R.string.third_party_sso_client_id));
						if(isUrlValid) {
							setupWebView();
						}
					}
					if(resources.getBoolean(R.bool.is_olo_configuration_enabled)){
						boolean isUrlValid = AppUtil.validateOloUrl(HomeScreen.this,true,getResources().getBoolean(R.bool.is_olo_configuration_enabled),getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url),getResources().getString(R.string.olo_redirect_uri),getResources().getString(R.string.olo_sso_client_id));
						if(isUrlValid) {
							setupWebView();
						}
					}



					// With OLO configuration enabled, nothing opens here; OloAccessTokenTask opens
					// the next screen once its token request ends.
					if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)&&getResources().getBoolean(R.bool.is_home_screen_enabled)) {
						AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);

						if (isOloEnabled || isDesign1Enabled) {
							// Any non-zero value makes onBackPressed scroll the pager instead of
							// finishing, so back from HomeActivity lands on the pager.
							homeNavigationIndex=-1;
							Intent intent = new Intent(getPackageName() + ".HomeActivity");
							intent.putExtra("IsNeedToClearAdapterObject", true);
							intent.putExtra("clearStoreInfoCountDown", true);
							startActivity(intent);
						} else {
							Intent intent = new Intent(HomeScreen.this, Balance.class);
							startActivity(intent);
						}
					} else if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)){
						AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
						Intent intent = new Intent(HomeScreen.this, Balance.class);
						startActivity(intent);
					}
				}

				mTask = null;
				try {
					// Links the Facebook user ID to the current card number under a per-card key.
					// A NullPointerException here is ignored and the link is not saved.
					AppUtil.saveStringToPrefs(HomeScreen.this, "fbId_usercard-"+AppUtil.sPxAPI.getCardNumber(), userID);
				}catch(NullPointerException e){

				}
			}
			mTask = null;
		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();
			if (!AppUtil.isConnected(HomeScreen.this)) {
				AppUtil.showToast(HomeScreen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;

			}

			// Besides the indicator, this picks the card template code the same way
			// OloAccessTokenTask does; an unknown server selection leaves it null.
			if (useSelectionDialog && isGifAvailable7)
			{
				validSelectionDialog10.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label,
							R.string.loading_title_label, this);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
			String set_server = prefs.getString("server_key", getString(R.string.server_selection_default));

			String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
			String[] server_url = getResources().getStringArray(R.array.server_url);

			if (set_server.equals(server_url[0])){
				cardTemplateCode=card_template_code[0];
			}
			else if (set_server.equals(server_url[1])){

				cardTemplateCode=card_template_code[1];
			}
			else if (set_server.equals(server_url[2])){

				cardTemplateCode=card_template_code[2];
			}
			else {
				return;
			}
		}

		@Override
		public void onCancelled() {

			super.onCancelled();
			if(useSelectionDialog && isGifAvailable7) {
				validSelectionDialog10.dismiss();
			}
			else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			mTask = null;
		}
	}

	/**
	 * Calls signInSSO with the SSO client credentials and the scope "account_read user_read". Its
	 * return value and any exception are discarded, so onPostExecute always receives null and only
	 * closes the indicator and clears mTask.
	 */
	public class SignInSsoTask extends AsyncTask {

			public GuestAuthenticationFields authFields;
			public String cardTemplateCode;

			public SignInSsoTask(GuestAuthenticationFields authFields) {
				this.authFields = authFields;
			}

			@Override
			public Object doInBackground(Object... args) {
				Object result = null;
				try {
					AppUtil.sPxAPI.signInSSO(HomeScreen.this, cardTemplateCode, authFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
				} catch (Exception e) {
					e.toString();
				}
				return result;
			}

			@Override
			public void onPostExecute(Object result) {

				super.onPostExecute(result);
				if(useSelectionDialog && isGifAvailable7) {
					validSelectionDialog10.dismiss();
				}
				else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				mTask = null;
			}

			@Override
			public void onPreExecute() {

				super.onPreExecute();
				if (!AppUtil.isConnected(HomeScreen.this)) {
					AppUtil.showToast(HomeScreen.this,
							getResources().getString(R.string.not_connected), true);
					cancel(true);
					return;

				}

				if (useSelectionDialog && isGifAvailable7)
				{
					validSelectionDialog10.show();
				} else {
					if (progressDialog == null) {
						progressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label,
								R.string.loading_title_label, this);
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.setCancelable(false);
						progressDialog.show();
					}
				}

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
				String set_server = prefs.getString("server_key", getString(R.string.server_selection_default));

				String[] card_template_code = getResources().getStringArray(R.array.card_template_code);
				String[] server_url = getResources().getStringArray(R.array.server_url);

				if (set_server.equals(server_url[0])) {
					cardTemplateCode = card_template_code[0];
				} else if (set_server.equals(server_url[1])) {

					cardTemplateCode = card_template_code[1];
				} else if (set_server.equals(server_url[2])) {

					cardTemplateCode = card_template_code[2];
				} else {
					return;
				}
			}

			@Override
			public void onCancelled() {

				super.onCancelled();
				if(useSelectionDialog && isGifAvailable7) {
					validSelectionDialog10.dismiss();
				}
				else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				mTask = null;
			}
		}
	/**
	 * Checks only the "dialog_Shown" flag in the "PREFERENCE" file and isDestroyed, so onCreate
	 * and onRequestPermissionsResult can both show the dialog while that flag is still false.
	 */
	public void showFcmPermissionDialog(){
		SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
		boolean dialogShown = prefs.getBoolean("dialog_Shown", false);
		if(!dialogShown) {
			if(!isDestroyed())
				CustomDialogModal.newInstance(this, getResources().getString(R.string.fcm_dialog_title), getResources().getString(R.string.fcm_dialog_label), "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new FcmDialogListener(HomeScreen.this));
		}
	}
	/**
	 * With sign-in refresh enabled a CustomDialogModal offers SIGN IN and SIGN UP. Otherwise a
	 * non-cancelable AlertDialog offers the same two choices, handled by SignInButtonListener and
	 * SignUpButtonListener.
	 */
	public static void showFacebookLinkDialog(final HomeScreen bctx) {
		if(bctx.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)){
			CustomDialogModal.newInstance(bctx, bctx.getResources().getString(R.string.facebook_linking_title),bctx.getResources().getString(R.string.facebook_linking_description), "SIGN IN", "SIGN UP", CustomDialogModal.DialogType.ALERTCONFIRMATION, new FacebookLinkDialogListener(bctx));
		}
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(bctx);
			AlertDialog alertDialog = builder.show();
			alertDialog.setCanceledOnTouchOutside(false);

			builder.setTitle(bctx.getResources().getString(R.string.facebook_linking_title));
			builder.setMessage(bctx.getResources().getString(R.string.facebook_linking_description));
			builder.setCancelable(false);

			builder.setPositiveButton("SIGN IN", new SignInButtonListener(bctx, alertDialog));
			builder.setNegativeButton("SIGN UP", new SignUpButtonListener(bctx, alertDialog));
			builder.show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			// For the location request, the FCM dialog is offered whatever the user granted or
			// denied.
			case MULTIPLE_PERMISSIONS: {
				int status = 0;
				if(grantResults.length > 0)
					status = grantResults[0];
				showFcmPermissionDialog();
			}
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds the
		// promotional pages on every resume.
		currentPosition = 1;
		if(mAdapter != null)
			mAdapter.notifyDataSetChanged();
	}
}
