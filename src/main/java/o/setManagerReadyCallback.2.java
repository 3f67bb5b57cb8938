package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class setManagerReadyCallback extends setMissingFields implements onAutoFocus, CardType {
	static boolean MediaBrowserCompat$MediaItem;
	int ActivityResultRegistry$1;
	boolean AppCompatViewInflater;
	int ComponentActivity$4;
	Dialog ComponentActivity$5;
	int ImmLeaksCleaner;
	boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
	int MediaSessionCompat$QueueItem;
	int MediaSessionCompat$Token;
	int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
	String PlaybackStateCompat;
	String PlaybackStateCompat$CustomAction;
	private RelativeLayout SearchView;
	private TextView setAllowsGoneWidget;
	InputStream setBackgroundResource;
	LinearLayout setChecked;
	private LinearLayout setCollapseContentDescription;
	private LinearLayout setCollapseIcon;
	private LinearLayout setCollapsible;
	private TextView setConstraintSet;
	private LinearLayout setContentInsetEndWithActions;
	private LinearLayout setContentInsetStartWithNavigation;
	private LinearLayout setContentInsetsAbsolute;
	private TextView setContentPadding;
	int setContentView;
	LinearLayout setIcon;
	private TextView setIconified;
	private TextView setIconifiedByDefault;
	private TextView setId;
	private TextView setImeOptions;
	private List<String> setInflatedId;
	private TextView setInputType;
	boolean setItemInvoker;
	private Typeface setLayoutInflater;
	private LinearLayout setLogoDescription;
	private TextView setMaxCardElevation;
	private TextView setMaxHeight;
	private TextView setMaxWidth;
	private TextView setMinHeight;
	private TextView setMinimumHeight;
	private TextView setMinimumWidth;
	private RelativeLayout setNavigationContentDescription;
	private LinearLayout setNavigationOnClickListener;
	private TextView setOnQueryTextFocusChangeListener;
	private TextView setOnQueryTextListener;
	private TextView setOnSearchClickListener;
	private TextView setOnSuggestionListener;
	private TextView setPaddingRelative;
	private TextView setPreventCornerOverlap;
	RelativeLayout setPrimaryBackground;
	private EditText setQuery;
	private EditText setQueryHint;
	private List<String> setQueryRefinementEnabled;
	private TextView setRadius;
	private EditText setSearchableInfo;
	public EditText[] setShortcut;
	private EditText setShowText;
	RelativeLayout setSplitBackground;
	private EditText setSubmitButtonEnabled;
	private Typeface setSubtitleTextAppearance;
	private EditText setSuggestionsAdapter;
	private ImageView setSwitchMinWidth;
	private ImageView setSwitchPadding;
	private ImageView setSwitchTextAppearance;
	private ImageView setSwitchTypeface;
	private getDaylightName setTabSelected;
	private TextView setTag;
	private ImageView setTextOff;
	private ImageView setTextOn;
	private ImageView setThreshold;
	private ImageView setThumbResource;
	private String setThumbTintList;
	boolean setTitle;
	private TextView[] setTitleMargin;
	private List<isPriceBasedEnabled> setTitleMarginEnd;
	private RelativeLayout setTitleMarginStart;
	private RelativeLayout setTitleTextAppearance;
	private RelativeLayout setTitleTextColor;
	private LinearLayout setTrackDrawable;
	private LinearLayout setTrackResource;
	private LinearLayout setTrackTintMode;
	private TextView setType;
	private TextView setUseCompatPadding;
	setAvailableOffline setVisibility;
	private TextView valueOf;
	private TextView values;
	String ComponentActivity$3 = "addCardLayout";
	setAuto MediaSessionCompat$ResultReceiverWrapper = null;
	boolean setCustomView = false;
	private boolean setThumbTintMode = false;
	private boolean setThumbDrawable = false;

	public void MediaBrowserCompat$CustomActionResultReceiver(int index, isPriceBasedEnabled card,
			nCleanup.CustomActionResultReceiver responseReceiver) {
		try {
			// Inflating with a null parent means the layout params come from the dialog container
			// once setContentView runs.
			View v = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.read, null);
			setTabSelected = new getDaylightName(this);
			setTabSelected.setContentView(v);

			setQueryRefinementEnabled = new ArrayList<>();
			setInflatedId = new ArrayList<>();

			// All sizes scale with the screen dimensions held in the superclass fields. For
			// example, if setTextFuture is 2000, extraSmallMargin is (int) 24.0 = 24 and the sheet
			// peek height is 2400. The (int) casts truncate toward zero.
			int extraSmallMargin = (int)(setTextFuture * 0.012);
			int smallMargin = (int)(setVerticalGravity * 0.0153);
			int smallContentMargin = (int)(setSupportAllCaps * 0.0089);
			ComponentActivity$4 = (int) (setVerticalGravity*0.06);
			ActivityResultRegistry$1 = (int)(setVerticalGravity*0.06);
			ImmLeaksCleaner = (int) (setVerticalGravity*0.04);
			OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = (int)(setVerticalGravity*0.04);
			int countryWidth = (int)(setVerticalGravity*0.038);

			// v must already be attached to the dialog's container by setContentView, because the
			// parent is what BottomSheetBehavior is read from.
			BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.write(((View)v.getParent()));
			// The peek height is the same 100 * extraSmallMargin used for the header height below,
			// so the two stay equal.
			bottomSheetBehavior.write(100*extraSmallMargin);

			SearchView = (RelativeLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setIndeterminate);
			setMinimumHeight = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzY);
			setAllowsGoneWidget = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdr);
			setTextOn = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getMethod);
			setSubmitButtonEnabled = (EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getPathName);
			setOnQueryTextFocusChangeListener = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setTitleMargin);
			setSwitchMinWidth = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.addTrafficStatsTag);
			setSearchableInfo = (EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setTranslateY);
			setInputType = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setLogoDescription);
			setSuggestionsAdapter = (EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getChangingConfigurations);
			setIconified = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setCollapsible);
			setSwitchTypeface = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.finish);
			valueOf = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzah);
			setContentPadding = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.onServiceDisconnected);
			setPaddingRelative = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzbx);
			setMinHeight = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzeh);
			setType = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdi);
			setUseCompatPadding = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.onOpen);
			setSwitchTextAppearance = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getPostParamsEncoding);
			setQueryHint = (EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getPathData);
			setQuery = (EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setPathData);
			setShowText = (EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setAlpha);
			setMaxHeight = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzej);
			setRadius = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzac);
			setSwitchPadding = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getPostBodyContentType);
			values = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzZ);
			setThreshold = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.Request);
			setTextOff = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getPostParams);
			setConstraintSet = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdz);
			setTitleTextColor = (RelativeLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getAction);
			setPreventCornerOverlap = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.writeToParcel);
			setId = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzez);
			setContentInsetsAbsolute = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.executeRequest);
			setTrackDrawable = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setRequestHeaders);
			setTrackResource = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.onReadCompleted);
			setTrackTintMode = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.isBinaryContentForLogging);
			setCollapseIcon = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$1);
			setContentInsetStartWithNavigation = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.applyToRequest);
			setNavigationOnClickListener = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getHttpMethod);
			setCollapsible = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.onFailed);
			setTitleMarginStart = (RelativeLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setLabelColors);
			setCollapseContentDescription = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getContentLength);
			setMaxCardElevation = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzby);
			// Hidden from the start. The else branch at the end hides it again when
			// AppCompatViewInflater is set.
			setTitleMarginStart.setVisibility(View.GONE);

			String cancelText = setMaxCardElevation.getText().toString();
			// reflective helper call; the helper class is resolved at runtime
			try {
				Object[] args = {setMaxCardElevation, cancelText, "button", false};
				((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 126,
						(char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6423),
						ExpandableListView.getPackedPositionGroup(0L) + 16))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
						boolean.class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps anything the target throws in an InvocationTargetException.
				// Rethrowing the cause passes the helper's own exception upward, and the outer
				// catch then rethrows it unchanged.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			setMinimumWidth = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzbt);
			String submitText = setMinimumWidth.getText().toString();
			try {
				Object[] args = {setMinimumWidth, submitText, "button", false};
				((Class) beforeTextChanged.read(126 - (ViewConfiguration.getFadingEdgeLength() >> 16),
						(char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
						16 - View.MeasureSpec.getMode(0)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
						boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			setSplitBackground = (RelativeLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setShowProgressBackground);
			setPrimaryBackground = (RelativeLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.EventStoreModule);
			setIcon = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.AdaptedHttpStack);
			setContentInsetEndWithActions = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$2);
			setLogoDescription = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setBody);
			setChecked = (LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setLogAuthTokensInCurlCommands);
			setTitleTextAppearance = (RelativeLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setColorDisabledResId);
			setOnSuggestionListener = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setNavigationOnClickListener);
			setImeOptions = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setNavigationContentDescription);
			setOnQueryTextListener = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.onActivityPostStarted);
			setMaxWidth = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setLineHeight);
			setIconifiedByDefault = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setTrackDrawable);
			setOnSearchClickListener = (TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setTitleMarginEnd);
			setThumbResource = (ImageView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.RetryPolicy);

			setMinimumHeight.setTypeface(setSubtitleTextAppearance);
			setAllowsGoneWidget.setTypeface(setLayoutInflater);
			setSubmitButtonEnabled.setTypeface(setLayoutInflater);
			setSearchableInfo.setTypeface(setLayoutInflater);
			setSuggestionsAdapter.setTypeface(setLayoutInflater);
			valueOf.setTypeface(setLayoutInflater);
			setContentPadding.setTypeface(setLayoutInflater);
			setQueryHint.setTypeface(setLayoutInflater);
			setQuery.setTypeface(setLayoutInflater);
			setShowText.setTypeface(setLayoutInflater);
			setMaxHeight.setTypeface(setLayoutInflater);
			values.setTypeface(setLayoutInflater);
			setConstraintSet.setTypeface(setLayoutInflater);
			setMaxCardElevation.setTypeface(setSubtitleTextAppearance);
			setMinimumWidth.setTypeface(setSubtitleTextAppearance);
			setOnQueryTextFocusChangeListener.setTypeface(setLayoutInflater);
			setInputType.setTypeface(setLayoutInflater);
			setIconified.setTypeface(setLayoutInflater);
			setPreventCornerOverlap.setTypeface(setLayoutInflater);
			setId.setTypeface(setLayoutInflater);
			setPaddingRelative.setTypeface(setLayoutInflater);
			setUseCompatPadding.setTypeface(setLayoutInflater);
			setType.setTypeface(setLayoutInflater);
			setMinHeight.setTypeface(setLayoutInflater);
			setRadius.setTypeface(setLayoutInflater);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) SearchView.getLayoutParams();
			params.height = 100*extraSmallMargin;
			SearchView.setLayoutParams(params);

			RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) setTitleTextColor.getLayoutParams();
			params1.setMargins(3 * smallMargin, 2*smallContentMargin, smallMargin, 0);
			setTitleTextColor.setLayoutParams(params1);

			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)setContentInsetsAbsolute.getLayoutParams();
			params2.setMargins(3 * smallMargin, 4 * smallContentMargin, 3*smallMargin, smallContentMargin);
			setContentInsetsAbsolute.setLayoutParams(params2);

			LinearLayout.LayoutParams cPLayoutPary = (LinearLayout.LayoutParams)setTitleTextAppearance.getLayoutParams();
			cPLayoutPary.setMargins(2 * smallMargin, 0, 3*smallMargin, 0);
			setTitleTextAppearance.setLayoutParams(cPLayoutPary);

			LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)setTrackDrawable.getLayoutParams();
			params3.setMargins(3*smallMargin, 4*smallContentMargin, 3*smallMargin, smallContentMargin);
			setTrackDrawable.setLayoutParams(params3);

			LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams)setContentInsetEndWithActions.getLayoutParams();
			params4.setMargins(2 * smallMargin, smallContentMargin, 3*smallMargin, 0);
			setContentInsetEndWithActions.setLayoutParams(params4);

			LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams)setChecked.getLayoutParams();
			params5.setMargins(3*smallMargin, 2*smallContentMargin, 3*smallMargin, smallContentMargin);
			setChecked.setLayoutParams(params5);

			LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams)setLogoDescription.getLayoutParams();
			params6.setMargins(2*smallMargin, 2*smallContentMargin, 3*smallMargin, smallContentMargin);
			setLogoDescription.setLayoutParams(params6);

			LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams)setTrackTintMode.getLayoutParams();
			params7.setMargins(3*smallMargin, 2*smallContentMargin, 25*smallMargin, smallContentMargin);
			setTrackTintMode.setLayoutParams(params7);

			LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams)setCollapseIcon.getLayoutParams();
			params8.setMargins(3*smallMargin, 2*smallContentMargin, 3*smallMargin, smallContentMargin);
			setCollapseIcon.setLayoutParams(params8);

			LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams)setContentInsetStartWithNavigation.getLayoutParams();
			params9.setMargins(3 * smallMargin, 2 * smallContentMargin, 3*smallMargin, smallContentMargin);
			setContentInsetStartWithNavigation.setLayoutParams(params9);

			LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams)setNavigationOnClickListener.getLayoutParams();
			params10.setMargins(3 * smallMargin, 2 * smallContentMargin, 3*smallMargin, smallContentMargin);
			setNavigationOnClickListener.setLayoutParams(params10);

			LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams)setCollapsible.getLayoutParams();
			params11.setMargins(3 * smallMargin, 2 * smallContentMargin, 3*smallMargin, smallContentMargin);
			setCollapsible.setLayoutParams(params11);

			LinearLayout.LayoutParams params12 = (LinearLayout.LayoutParams)setTitleMarginStart.getLayoutParams();
			params12.setMargins(0, 2 * smallContentMargin, 0, 0);
			setTitleMarginStart.setLayoutParams(params12);

			RelativeLayout.LayoutParams params13 = (RelativeLayout.LayoutParams)setCollapseContentDescription.getLayoutParams();
			params13.setMargins(5 * smallMargin, smallContentMargin, 2 * smallMargin, smallContentMargin);
			setCollapseContentDescription.setLayoutParams(params13);

			RelativeLayout.LayoutParams params14 = (RelativeLayout.LayoutParams)setTextOn.getLayoutParams();
			params14.setMargins(0, 0, smallMargin, 0);
			params14.width = ComponentActivity$4;
			params14.height = ActivityResultRegistry$1;
			setTextOn.setLayoutParams(params14);

			RelativeLayout.LayoutParams params15 = (RelativeLayout.LayoutParams)setSwitchMinWidth.getLayoutParams();
			params15.setMargins(0, 2*smallContentMargin, 0, 0);
			params15.width=ComponentActivity$4*2;
			params15.height=ActivityResultRegistry$1*2;
			setSwitchMinWidth.setLayoutParams(params15);

			RelativeLayout.LayoutParams params16 = (RelativeLayout.LayoutParams)setSwitchTypeface.getLayoutParams();
			// The negative bottom margin pulls these icons down by one smallContentMargin so they
			// overlap the edge below.
			params16.setMargins(0, 0, 0, -1*smallContentMargin);
			params16.width = ImmLeaksCleaner;
			params16.height = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
			setSwitchTypeface.setLayoutParams(params16);

			RelativeLayout.LayoutParams params17 = (RelativeLayout.LayoutParams)setSwitchTextAppearance.getLayoutParams();
			params17.setMargins(0, 0, 0, -1*smallContentMargin);
			params17.width = ImmLeaksCleaner;
			params17.height = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
			setSwitchTextAppearance.setLayoutParams(params17);

			RelativeLayout.LayoutParams params18 = (RelativeLayout.LayoutParams)setSwitchPadding.getLayoutParams();
			params18.setMargins(0, 0, 0, -1*smallContentMargin);
			params18.width = ImmLeaksCleaner;
			params18.height = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
			setSwitchPadding.setLayoutParams(params18);

			RelativeLayout.LayoutParams params19 = (RelativeLayout.LayoutParams)setThreshold.getLayoutParams();
			params19.setMargins(0, 0, 0, -1*smallContentMargin);
			params19.width = ImmLeaksCleaner;
			params19.height = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
			setThreshold.setLayoutParams(params19);

			RelativeLayout.LayoutParams params20 = (RelativeLayout.LayoutParams)setTextOff.getLayoutParams();
			params20.setMargins(3*smallMargin, 0, smallMargin, 0);
			params20.width = countryWidth;
			params20.height = countryWidth;
			setTextOff.setLayoutParams(params20);

			RelativeLayout.LayoutParams params21 = (RelativeLayout.LayoutParams)setAllowsGoneWidget.getLayoutParams();
			params21.setMargins(smallMargin, 0, 2 * smallMargin, 0);
			setAllowsGoneWidget.setLayoutParams(params21);

			LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams)setMaxCardElevation.getLayoutParams();
			params22.setMargins(6*smallMargin, 0, 3*smallMargin, 2*smallContentMargin);
			params22.height = 7 * smallContentMargin;
			setMaxCardElevation.setLayoutParams(params22);

			LinearLayout.LayoutParams params23 = (LinearLayout.LayoutParams)setMinimumWidth.getLayoutParams();
			params23.setMargins(3 * smallMargin, 0, 6*smallMargin, 2*smallContentMargin);
			params23.height = 7 * smallContentMargin;
			setMinimumWidth.setLayoutParams(params23);

			int[] mandatoryIds = MediaSessionCompat$Token();
			EditText[] fields;
			try {
				Object[] args = {mandatoryIds, v};
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				fields = (EditText[]) ((Class) beforeTextChanged.read(127
						- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
						(char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
						16 - (android.os.Process.myTid() >> 22)))
						.getMethod("RemoteActionCompatParcelizer", int[].class, View.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The fields array returned by the helper is stored before the following helper call,
			// because that call receives setShortcut.
			setShortcut = fields;

			int[] labelIds = ComponentActivity$3();
			TextView[] cardFields;
			try {
				Object[] args = {labelIds, v};
				long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
				cardFields = (TextView[]) ((Class) beforeTextChanged.read(127
						- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
						(char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
						(ViewConfiguration.getTouchSlop() >> 8) + 16)).getMethod("read", int[].class, View.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			setTitleMargin = cardFields;

			try {
				Object[] args = {this, setShortcut, v, setSwitchMinWidth};
				int classIndex = Color.rgb(0, 0, 0) + 16777342;
				char classKey = (char) (6423 - TextUtils.indexOf("", "", 0, 0));
				float maxVolume = AudioTrack.getMaxVolume();
				((Class) beforeTextChanged.read(classIndex, classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, EditText[].class,
						View.class, ImageView.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			String title = getResources().getString(setVendorEtxRef.QueueItem.setInputType);
			try {
				Object[] args = {setMinimumHeight, title, "", true};
				int classIndex = 126 - (android.os.Process.myPid() >> 22);
				char classKey = (char) (View.getDefaultSize(0, 0) + 6423);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				((Class) beforeTextChanged.read(classIndex, classKey,
						(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
						boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			setItemInvoker();

			// When AppCompatViewInflater is false, the initial background for setTextOff is set
			// here. Otherwise the layout hidden above is hidden again.
			if(!AppCompatViewInflater){
				setTextOff.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setDropDownVerticalOffset);
			}
			else{
				setTitleMarginStart.setVisibility(View.GONE);
			}

			// The toggle state lives in the view tag. String.valueOf turns a null tag into "null",
			// which falls into the else branch on the first click.
			setThumbTintList = String.valueOf(setThumbResource.getTag());
			setThumbResource.requestFocus();
			setThumbResource.setContentDescription("Hide CVV");
			setThumbResource.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// "eyeclosed" reveals the CVV and switches the tag to "eyeopened". Any other
					// tag masks it. The cached string is refreshed after each change so the next
					// click flips back.
					if(setThumbTintList.equals("eyeclosed")) {
						setThumbResource.setImageResource(setVendorEtxRef.SearchResultReceiver.setCustomView);
						setThumbResource.setTag("eyeopened");
						setSuggestionsAdapter.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
						setThumbTintList = String.valueOf(setThumbResource.getTag());
						// Changing the transformation method moves the cursor, so the selection is
						// put back at the end of the text.
						setSuggestionsAdapter.setSelection(setSuggestionsAdapter.length());
						setThumbResource.setContentDescription("Show CVV");

					}else{
						setThumbResource.setImageResource(setVendorEtxRef.SearchResultReceiver.setSplitBackground);
						setThumbResource.setTag("eyeclosed");
						setThumbTintList = String.valueOf(setThumbResource.getTag());
						setSuggestionsAdapter.setTransformationMethod(PasswordTransformationMethod.getInstance());
						setSuggestionsAdapter.setSelection(setSuggestionsAdapter.length());
						setThumbResource.setContentDescription("Hide CVV");

					}
				}
			});

			// An index of -1 means no existing card, so nothing is prefilled. Any other value
			// requires card to be non-null, since its getters are called here.
			if(index!=-1) {
				setSearchableInfo.setText(card.getNickname());
				setContentPadding.setText(String.valueOf(card.getExpirationYear()));
				setMinimumHeight.setText(getResources().getString(setVendorEtxRef.QueueItem.setPreserveFocusAfterLayout));

				// This relabels the submit control with the access$502 string. At submit time that
				// same label is compared, ignoring case, to choose which background task runs.
				setMinimumWidth.setText(getResources().getString(setVendorEtxRef.QueueItem.access$502));
				String text = setMinimumWidth.getText().toString();
				try {
					Object[] args = {setMinimumWidth, text, "button", false};
					int classIndex = 126 - (android.os.Process.myTid() >> 22);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					((Class) beforeTextChanged.read(classIndex,
							(char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
							16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
							boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				List<String> monthList = Arrays.asList(getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.MediaSessionCompat$Token));
				// Expiration months are treated as 1-based, so month 1 reads entry 0 of the month
				// array. A month outside 1 to the array length throws IndexOutOfBoundsException,
				// which the outer catch rethrows.
				String monthValue = monthList.get(card.getExpirationMonth().intValue() - 1);
				valueOf.setText(monthValue);
			}
			// The dialog cannot be dismissed by back or an outside touch. The listener on
			// setMaxCardElevation is the only shown path that dismisses it and clears the error
			// labels.
			setTabSelected.setCancelable(false);
			setTabSelected.show();

			setMaxCardElevation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Dismissing also blanks every error label, so reopening the dialog does not
					// show stale errors.
					setManagerReadyCallback.MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback.this).dismiss();
					setInputType.setText("");
					setIconified.setText("");
					MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setText("");
					MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).setText("");
					setPreventCornerOverlap.setText("");
					MediaBrowserCompat$ItemReceiver(setManagerReadyCallback.this).setText("");
					setRadius.setText("");
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).setText("");
					MediaSessionCompat$ResultReceiverWrapper(setManagerReadyCallback.this).setText("");
				}
			});

			final List<String> monthNames = Arrays.asList(getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.MediaSessionCompat$Token));
			setSplitBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
					RemoteActionCompatParcelizer(setSplitBackground, MediaSessionCompat$Token(setManagerReadyCallback.this), "Month", monthNames);

					// Opening a picker hides the error label for its field. Each touch listener
					// below does the same for the field it watches.
					if(setPreventCornerOverlap.getVisibility()==View.VISIBLE){
						setPreventCornerOverlap.setVisibility(View.GONE);
					}
				}
			});

			final List<String> yearNames = Arrays.asList(getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.setBackgroundResource));
			setPrimaryBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();

					RemoteActionCompatParcelizer(setPrimaryBackground, ComponentActivity$3(setManagerReadyCallback.this), "Year", yearNames);

					if(MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).getVisibility()==View.VISIBLE) {

						MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					}
				}
			});
			TypedArray typedArray = getResources().obtainTypedArray(setVendorEtxRef.IconCompatParcelizer.ComponentActivity$5);
			final ArrayList<String> stateNames1 = new ArrayList<String>();
			final ArrayList<String> stateCodes = new ArrayList<String>();
			List<String> uTArray = Arrays.asList("American Samoa", "Guam",
					"Northern Mariana Islands", "Puerto Rico", "Virgin Islands",
					"Bajo Nuevo Banka", "Baker Island", "Howland Island",
					"Jarvis Island", "Johnston Atoll", "Kingman Reef",
					"Midway Islands", "Navassa Island", "Palmyra Atoll",
					"Serranilla Bank", "Wake Island", "Northwest Territories",
					"Nunavut", "Yukon");

			boolean ciAmongStates = getResources().getBoolean(setVendorEtxRef.write.setTitle);

			// each entry is a string array of {code, name}
			for (int i = 0, l = typedArray.length(); i < l; i++) {
				final int id = typedArray.getResourceId(i, 0);
				stateCodes.add(getResources().getStringArray(id)[0]);
				stateNames1.add(getResources().getStringArray(id)[1]);
			}

			// These size() calls discard their results and have no effect.
			stateNames1.size();
			stateCodes.size();

			ArrayList<String> stateArray = new ArrayList<String>();
			ArrayList<String> stateCodeArray = new ArrayList<String>();

			// When the flag is set, the names in uTArray are dropped. Codes are removed at the
			// same index as their names, which keeps the two lists aligned.
			if (ciAmongStates) {
				for (int i = 0; i < stateNames1.size(); i++) {
					if (!uTArray.contains(stateNames1.get(i))) {
						stateArray.add(stateNames1.get(i));
						stateCodeArray.add(stateCodes.get(i));
					}
				}

				// The lists are refilled in place rather than reassigned, because the final
				// references are captured by the state click listener.
				stateNames1.clear();
				stateCodes.clear();

				stateNames1.addAll(stateArray);
				stateCodes.addAll(stateCodeArray);

				stateNames1.size();
				stateCodes.size();

			}

			// The TypedArray is recycled only after every resource id has been read out of it.
			typedArray.recycle();
			setNavigationOnClickListener.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
					IconCompatParcelizer(setNavigationOnClickListener, setMaxHeight, "State", stateNames1, stateCodes);

					if(MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).getVisibility()==View.VISIBLE){

						MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					}
				}
			});

			TypedArray countryArray = getResources().obtainTypedArray(setVendorEtxRef.IconCompatParcelizer.read);
			final ArrayList<String> cCNames = new ArrayList<String>();
			final ArrayList<String> cCCodes = new ArrayList<String>();

			for (int i = 0, l = countryArray.length(); i < l; i++) {
				final int id = countryArray.getResourceId(i, 0);
				cCCodes.add(getResources().getStringArray(id)[0]);
				cCNames.add(getResources().getStringArray(id)[1]);
			}
			// As with the states, countries are read as {code, name} pairs, with codes and names
			// kept at matching indexes.
			countryArray.recycle();

			setCollapsible.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
					IconCompatParcelizer(PlaybackStateCompat$CustomAction(setManagerReadyCallback.this), values, "Country", cCNames, cCCodes);

					if(setRadius.getVisibility()==View.VISIBLE){

						setRadius.setVisibility(View.GONE);
					}
				}
			});

			setSubmitButtonEnabled.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
				}
			});

			setSearchableInfo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
				}
			});

			setSuggestionsAdapter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();

				}
			});

			setQueryHint.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
				}
			});

			setSubmitButtonEnabled.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();

				}
			});

			setQuery.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
				}
			});

			setShowText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
				}
			});

			setMinimumWidth.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						String cardNumber = setSubmitButtonEnabled.getText().toString();
						cardNumber = cardNumber.trim();
						int cardLength = cardNumber.length();

						String cvvNumber = setSuggestionsAdapter.getText().toString();
						cvvNumber = cvvNumber.trim();
						int cvvLength = cvvNumber.length();
						// Lengths 1 to 13 show the too-short error. An empty field is skipped here
						// and left to the mandatory check below.
						if ((cardLength < 14) && (cardLength > 0)) {
							MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setText("CardNumber Too short");
							MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);

						}
						// CVV lengths of 1 or 2 are flagged here. An empty CVV is reported as
						// "required" by the mandatory check instead.
						if ((cvvLength < 3) && (cvvLength > 0)) {
							setIconified.setText("Too short");
							setIconified.setVisibility(View.VISIBLE);

						}

						// Both arrays are read by RemoteActionCompatParcelizer. fieldIds carries
						// one more entry than the ten names, the submit control's id, so positions
						// must be kept in step when adding a field.
						int fieldIds[] = {setSubmitButtonEnabled.getId(),
								OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this).getId(),
								setSuggestionsAdapter.getId(),
								MediaSessionCompat$Token(setManagerReadyCallback.this).getId(),
								ComponentActivity$3(setManagerReadyCallback.this).getId(),
								ComponentActivity$5(setManagerReadyCallback.this).getId(),
								ComponentActivity$4(setManagerReadyCallback.this).getId(),
								ActivityResultRegistry$1(setManagerReadyCallback.this).getId(),
								setMaxHeight.getId(), values.getId(), setMinimumWidth.getId()};
						// These names are also the substrings tested in the error branch below.
						// Renaming one here means changing the matching contains() check as well.
						String fieldNames[] = {"CardNumber", "CardName", "CVV", "Month", "Year", "BillingAddress", "City", "PostalCode", "State", "Country"};
						String Mandatory = RemoteActionCompatParcelizer(fieldIds, fieldNames, v, card);
						String month = MediaSessionCompat$Token(setManagerReadyCallback.this).getText().toString().trim();
						String year = ComponentActivity$3(setManagerReadyCallback.this).getText().toString().trim();
						Calendar myCalendar;
						try {
							Object[] args = {month, "MMM"};
							int classIndex = 126 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							myCalendar = (Calendar) ((Class) beforeTextChanged.read(classIndex,
									(char) (6423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
									16 - Color.alpha(0)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
									String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (myCalendar != null) {
							// Calendar.MONTH is 0-based, so adding 1 stores 1 to 12; for example,
							// January gives 0 + 1 = 1. When parsing returns null, the value from
							// an earlier submit stays.
							MediaSessionCompat$QueueItem = myCalendar.get(Calendar.MONTH) + 1;
						}
						Calendar yearCalendar;
						try {
							Object[] args = {year, "yyyy"};
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							yearCalendar = (Calendar) ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1
									: globalActionKeyTimeout == 0L ? 0 : 1) + 125,
									(char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6423),
									16 - Gravity.getAbsoluteGravity(0, 0)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
									String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (yearCalendar != null) {
							// The year field is only overwritten when parsing succeeds. A failed
							// parse keeps the previous value.
							MediaSessionCompat$Token = yearCalendar.get(Calendar.YEAR);
						}

						// An empty string from the mandatory-field check means every listed field
						// passed, so only this branch submits. Any other value is scanned by
						// substring for each field name to decide which error labels to show.
						if (Mandatory.equals(""))   // no error, so validation successfull
						{
							// The choice depends on the submit control's current text, not on
							// index. A label matching access$502 runs the task with the given
							// card, or does nothing when card is null. Any other label runs the
							// task with null.
							if (setMinimumWidth.getText().toString().equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.access$502))) {
								setCustomView = true;
								if (card != null) {
									setThumbTintMode = true;
									new CustomActionResultReceiver(card).execute();

								}
							} else {
								setThumbDrawable = true;
								new CustomActionResultReceiver(null).execute();

							}
						} else {

							if (Mandatory.contains("CardNumber")) {
								MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setText(getResources().getString(setVendorEtxRef.QueueItem.values));
								MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("CardName")) {
								setInputType.setVisibility(View.VISIBLE);
								// A blank name gets the plain required message. A non-blank name
								// that still failed shows the "already exist" text, but only in
								// the access$502 mode.
								if (OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this).getText().toString().trim().equals("")) {
									setInputType.setText(getResources().getString(setVendorEtxRef.QueueItem.v));
								} else {
									if (setMinimumWidth.getText().toString().equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.access$502))) {
										String text1 = getResources().getString(setVendorEtxRef.QueueItem.setContentPadding) + " already exist";
										setInputType.setText(text1);
									}
								}
							}
							if (Mandatory.contains("CVV")) {
								setIconified.setText("required");
								setIconified.setVisibility(View.VISIBLE);
							}

							if (Mandatory.contains("Month")) {
								setPreventCornerOverlap.setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("Year")) {
								MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("BillingAddress")) {
								MediaSessionCompat$ResultReceiverWrapper(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("City")) {
								MediaBrowserCompat$ItemReceiver(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("PostalCode")) {
								setType.setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("State")) {
								MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("Country")) {
								setRadius.setVisibility(View.VISIBLE);
							}
						}
					} catch (Throwable __throwable) {
						throw rethrow$(__throwable);
					}
				}

				// The unchecked cast to T lets a checked Throwable be thrown from onClick without
				// declaring it. The return type exists only so callers can write "throw
				// rethrow$(...)".
				private <T extends Throwable> RuntimeException rethrow$(Throwable __throwable) throws T {
					throw (T) __throwable;
				}
			});

			setSubmitButtonEnabled.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setVisibility(View.GONE);
					// Returning false leaves the touch unconsumed, so the EditText still takes
					// focus and opens the keyboard.
					return false;
				}
			});

			setSearchableInfo.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					setInputType.setVisibility(View.GONE);
					return false;
				}
			});

			setSuggestionsAdapter.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					setIconified.setVisibility(View.GONE);
					return false;
				}
			});

			setQueryHint.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					MediaSessionCompat$ResultReceiverWrapper(setManagerReadyCallback.this).setVisibility(View.GONE);
					return false;
				}
			});

			setQuery.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					MediaBrowserCompat$ItemReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					return false;
				}
			});

			setShowText.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					setType.setVisibility(View.GONE);
					return false;
				}
			});

			valueOf.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					setPreventCornerOverlap.setVisibility(View.GONE);
					return false;
				}
			});

			setContentPadding.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					return false;
				}
			});

			setMaxHeight.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					return false;
				}
			});

			values.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					setRadius.setVisibility(View.GONE);
					return false;
				}
			});

			setTextOn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					RemoteActionCompatParcelizer(view);

				}
			});

			setAllowsGoneWidget.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					RemoteActionCompatParcelizer(view);

				}
			});

			setTextOff.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// This flag is static, so its on or off state is shared by every instance and
					// survives this dialog. The background toggles to match.
					if (!setManagerReadyCallback.MediaBrowserCompat$MediaItem) {
						setManagerReadyCallback.MediaBrowserCompat$MediaItem = true;
						setTextOff.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setImageURI);
					} else {
						setManagerReadyCallback.MediaBrowserCompat$MediaItem = false;
						setTextOff.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setDropDownVerticalOffset);
					}

				}
			});
		} catch (Throwable __throwable) {
			// This is the generic sneaky-throw pattern. Checked throwables leave this method
			// unwrapped, even though the signature declares none.
			throw rethrow$(__throwable);
		}
	}
}
