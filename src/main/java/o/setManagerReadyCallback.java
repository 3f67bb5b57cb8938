package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.io.InputStream;
import java.util.List;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ExpandableListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.SystemClock;
import java.io.IOException;
import java.text.DateFormatSymbols;
import org.json.JSONObject;
import android.widget.Toast;
import java.util.Collections;
import org.json.JSONException;
import android.telephony.cdma.CdmaCellLocation;
import java.io.Serializable;
import java.lang.reflect.Field;
import org.json.JSONArray;

/**
 * The activity passes itself twice to SavedPaymentCardAdapter, so the list's callbacks come back
 * to the interface methods below. As a CardType it receives a card type through write(String),
 * which ignores it. Most state sits in fields that the inner tasks and anonymous listeners read
 * and reset, so a value set in one callback is often used several callbacks later.
 */
public class setManagerReadyCallback extends BaseDrawerActivity implements SavedCardSelectionListener, CardType {
    /**
     * Expiry year from the last card scan, set only when the scan supplied both a month and a year
     * greater than zero.
     */
    int setContentView;
    /**
     * Dialog built by the helper's PlaybackStateCompat(Context). Every task shows it in place of a
     * ProgressDialog when setForceShowIcon and setItemInvoker are both true, and dismisses it in
     * onPostExecute under the same test, so it must be set before any task starts with both flags
     * true.
     */
    Dialog ComponentActivity$5;
    private RelativeLayout setNavigationContentDescription;
    /**
     * Month number from 1 to 12, parsed from the month label when the save button is pressed and
     * sent with the card by CustomActionResultReceiver.
     */
    int MediaSessionCompat$QueueItem;
    /**
     * Base size unit for the list screen, computed in MediaMetadataCompat and used in multiples of
     * 2, 3 and 4 for margins.
     */
    private int setTrackTintList;
    private TextView setTag;
    private int setCardElevation;

    /**
     * Static, so one value is shared by every instance of this screen and outlives it;
     * MediaMetadataCompat resets it and each tap on the card-type image flips it.
     */
    static boolean MediaBrowserCompat$MediaItem = false;
    /**
     * Taken from a boolean resource; together with setItemInvoker it decides whether the tasks use
     * ComponentActivity$5 or a ProgressDialog.
     */
    boolean setForceShowIcon;
    boolean setItemInvoker;
    /**
     * Saved cards last handed to the list adapter. While it is null the add control does nothing
     * after its helper call, and the duplicate-nickname check in write(String, SavedPaymentMethod)
     * always answers false.
     */
    private List<SavedPaymentMethod> setTitleMarginEnd;
    /**
     * Width of icons; MediaMetadataCompat sets it from setTextFuture, and each opening of the form
     * recomputes it from setVerticalGravity.
     */
    int ComponentActivity$4;
    int ActivityResultRegistry$1;
    private TextView setReferencedIds;
    private TextView setCardBackgroundColor;
    private ImageView setSplitTrack;
    private androidx.recyclerview.widget.RecyclerView setTitleMarginBottom;
    private RelativeLayout setTitleMarginTop;
    /**
     * First name of the account holder from the last user lookup; stays as it was when a later
     * lookup fails.
     */
    String PlaybackStateCompat$CustomAction;
    /**
     * Font for titles and buttons, loaded from the asset named by the onResponseReceived string;
     * null when that asset could not be opened.
     */
    private Typeface setSubtitleTextAppearance;
    InputStream setCheckable;
    InputStream setHasDecor;
    boolean Keep;
    /**
     * Font for input fields and error labels, loaded from the asset named by the onReadCompleted
     * string.
     */
    private Typeface setLayoutInflater;

    private void MediaMetadataCompat() {
        try {
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(setVendorEtxRef.ItemReceiver.setForceShowIcon, null, false);
            setAutoSizeTextTypeWithDefaults.addView(inflate, 0);
            this.setReferencedIds = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzde);
            this.setCardBackgroundColor = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzX);
            this.setTag = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzcv);
            this.setSplitTrack = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.NetworkResponse);
            this.setTitleMarginBottom = (androidx.recyclerview.widget.RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.Common);
            this.setTitleMarginTop = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setShowAnimation);
            this.setNavigationContentDescription = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setShowShadow);
            // Sizes scale with setTextFuture and ButtonBarLayout, truncated to int. For example,
            // a setTextFuture of 1080 gives 16 here and 64 for each of the next two values.
            this.setTrackTintList = (int) (setTextFuture * 0.0153d);
            // setAttachListener gives the vertical unit: a value of 1920 yields 17, since 1920 ×
            // 0.0089 = 17.088 is cut to an int.
            this.setCardElevation = (int) (setAttachListener * 0.0089d);
            this.ComponentActivity$4 = (int) (setTextFuture * 0.06d);
            this.ActivityResultRegistry$1 = (int) (setTextFuture * 0.06d);
            // Clears the static card-type toggle, which may still be true from an earlier instance
            // of this screen.
            MediaBrowserCompat$MediaItem = false;
            this.Keep = false;
            // The title's start margin is three units; with a unit of 16 that is 48 pixels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.setReferencedIds.getLayoutParams();
            layoutParams.setMargins(this.setTrackTintList * 3, 0, 0, 0);
            this.setReferencedIds.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.setCardBackgroundColor.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, 0);
            this.setCardBackgroundColor.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.setSplitTrack.getLayoutParams();
            layoutParams3.setMargins(this.setTrackTintList * 3, 0, this.setTrackTintList * 3, 0);
            layoutParams3.width = this.setTrackTintList * 4;
            layoutParams3.height = this.setTrackTintList * 4;
            // These assignments replace the four-unit width and height set just above, so for a
            // setTextFuture of 1080 the image ends up 64 by 64 rather than 64 by 64 from 16 × 4;
            // the later values are the ones that count if either factor is changed.
            layoutParams3.width = this.ComponentActivity$4;
            layoutParams3.height = this.ActivityResultRegistry$1;
            layoutParams3.setMarginEnd(this.setTrackTintList * 2);
            layoutParams3.setMarginStart(this.setTrackTintList * 2);
            this.setSplitTrack.setLayoutParams(layoutParams3);
            // The RecyclerView needs its layout manager before IconCompatParcelizer(List) gives it
            // an adapter, or no rows are laid out.
            this.setTitleMarginBottom.setLayoutManager(new LinearLayoutManager(this));
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.setTitleMarginTop.getLayoutParams();
            layoutParams4.setMargins(0, 0, 0, 0);
            this.setTitleMarginTop.setLayoutParams(layoutParams4);
            // The helper class is resolved at runtime and its method invoked reflectively.
            try {
                // The array order must match the helper's signature (View, String, String,
                // boolean): the title view, two empty strings and true.
                Object[] args = {this.setReferencedIds, "", "", true};
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in an InvocationTargetException;
                // rethrowing the cause lets callers see the original. A failure with no cause,
                // such as a missing method, is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws its argument through an unchecked cast to a type variable, so a
            // checked Throwable leaves this method, which declares none, without being wrapped;
            // the return type only lets the call sit after throw.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Reads two switches, builds the shared wait dialog and wires the two header clicks. It uses
     * setNavigationContentDescription, so MediaMetadataCompat must have found the views first.
     * setItemInvoker comes from the helper's MediaSessionCompat$QueueItem(Activity) and
     * setForceShowIcon from a boolean resource; only when both are true do the tasks show
     * ComponentActivity$5.
     */
    private void MediaSessionCompat$QueueItem() {
        try {
            boolean invokerEnabled;
            try {
                Object[] args = {this};
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                invokerEnabled = (Boolean) ((Class) beforeTextChanged.read((actionKeyTimeout < 0L ? -1
                        : actionKeyTimeout == 0L ? 0 : 1) + 125,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                        KeyEvent.normalizeMetaState(0) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.setItemInvoker = invokerEnabled;
            this.setForceShowIcon = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) beforeTextChanged.read(ImageFormat.getBitsPerPixel(0) + 127,
                        (char) (6423 - View.MeasureSpec.getSize(0)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored for every later task's onPreExecute and onPostExecute.
            this.ComponentActivity$5 = dialog;
            // setImageResource is a view held by the base class; its click resets
            // BaseDrawerActivity.setMenuPrepared to -1 before the helper receives this activity.
            this.setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    try {
                        BaseDrawerActivity.setMenuPrepared = -1;
                        try {
                            Object[] args = {setManagerReadyCallback.this};
                            long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) beforeTextChanged.read((threadTimeMillis < -1L ? -1
                                    : threadTimeMillis == -1L ? 0 : 1) + 125,
                                    (char) (MotionEvent.axisFromString("") + 6424),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The add control opens the form in add mode only while the loaded list holds fewer
            // cards than an integer resource allows: with a limit of 5, four saved cards open the
            // sheet and five show the alert instead.
            this.setNavigationContentDescription.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    try {
                        try {
                            Object[] args = {view};
                            int classIndex = 126 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) beforeTextChanged.read(classIndex,
                                    (char) ((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 6422),
                                    View.resolveSize(0, 0) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Read again on every click, so the limit always follows the current
                        // resources.
                        int integer = setManagerReadyCallback.this.getResources().getInteger(setVendorEtxRef.MediaItem.setContentView);
                        if (setManagerReadyCallback.this.setTitleMarginEnd != null) {
                            if (setManagerReadyCallback.this.setTitleMarginEnd.size() < integer) {
                                // Index -1 with a null card tells the form method to open in add
                                // mode with nothing prefilled.
                                setManagerReadyCallback.this.MediaBrowserCompat$CustomActionResultReceiver(-1, (SavedPaymentMethod) null, (SavedPaymentCardAdapter.CustomActionResultReceiver) null);
                            } else {
                                AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback.this, setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.getTrafficStatsTag), setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.toCacheEntry), "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new AlertDialogButtonListener() {
                                    @Override // o.AlertDialogButtonListener
                                    public void IconCompatParcelizer(int i, Dialog dialog, String str) {
                                        // Only the button whose id equals getImageListener closes
                                        // the alert; any other id leaves it open.
                                        if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads two fonts from assets named by string resources. An empty name skips that font, and a
     * missing asset is caught and printed, which leaves its Typeface null; TextView.setTypeface
     * then uses the default face. Only the first font triggers PlaybackStateCompat$CustomAction,
     * which needs the list screen's views already found.
     */
    private void MediaBrowserCompat$SearchResultReceiver() {
        // This string is looked up but not kept.
        getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String string2 = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String string3 = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string2)) {
            try {
                // Opening the stream only tests that the asset exists; Typeface.createFromAsset
                // opens it again by name.
                this.setCheckable = assets.open(string2);
                if (this.setCheckable != null) {
                    this.setSubtitleTextAppearance = Typeface.createFromAsset(getAssets(), string2);
                    PlaybackStateCompat$CustomAction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The second font loads on its own, so a missing first font does not stop it.
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.setHasDecor = assets.open(string3);
                if (this.setHasDecor != null) {
                    this.setLayoutInflater = Typeface.createFromAsset(getAssets(), string3);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Puts the title font on the base class's header view and on the three list-screen texts; a
     * null font gives them the default face.
     */
    private void PlaybackStateCompat$CustomAction() {
        this.setOrientation.setTypeface(this.setSubtitleTextAppearance);
        this.setReferencedIds.setTypeface(this.setSubtitleTextAppearance);
        this.setCardBackgroundColor.setTypeface(this.setSubtitleTextAppearance);
        this.setTag.setTypeface(this.setSubtitleTextAppearance);
    }

    /**
     * This interface form reorders its arguments into the class's overload and forwards only when
     * the SavedPaymentMethod argument is non-null. A null item makes the call a no-op here.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int i, SavedPaymentCardAdapter.CustomActionResultReceiver customActionResultReceiver, SavedPaymentMethod isPriceBasedEnabled) {
        if (isPriceBasedEnabled != null) {
            MediaBrowserCompat$CustomActionResultReceiver(i, isPriceBasedEnabled, customActionResultReceiver);
        }
    }
	/**
	 * When false the form gives setTextOff its default background; when true the form hides
	 * setTitleMarginStart instead.
	 */
	boolean AppCompatViewInflater;
	/**
	 * Width of the small card-type images, four per cent of setVerticalGravity: 1080 gives 43.
	 */
	int ImmLeaksCleaner;
	/**
	 * While true the country popup draws every row white with no highlight; picking a country
	 * clears it.
	 */
	boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
	/**
	 * Four-digit year parsed from the year label at save time and sent with the card.
	 */
	int MediaSessionCompat$Token;
	int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
	/**
	 * Email for the card payload, from the user lookup or, when empty, from a username fallback.
	 */
	String PlaybackStateCompat;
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
	LinearLayout setIcon;
	private TextView setIconified;
	private TextView setIconifiedByDefault;
	private TextView setId;
	private TextView setImeOptions;
	private List<String> setInflatedId;
	private TextView setInputType;
	private LinearLayout setLogoDescription;
	private TextView setMaxCardElevation;
	private TextView setMaxHeight;
	private TextView setMaxWidth;
	private TextView setMinHeight;
	private TextView setMinimumHeight;
	private TextView setMinimumWidth;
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
	/**
	 * Mandatory input fields the helper returns for the ids from MediaSessionCompat$Token();
	 * handed back to it with the scan image.
	 */
	public EditText[] setShortcut;
	private EditText setShowText;
	RelativeLayout setSplitBackground;
	private EditText setSubmitButtonEnabled;
	private EditText setSuggestionsAdapter;
	private ImageView setSwitchMinWidth;
	private ImageView setSwitchPadding;
	private ImageView setSwitchTextAppearance;
	private ImageView setSwitchTypeface;
	/**
	 * Bottom sheet holding the form. Each opening replaces it, and the cancel button and a
	 * successful registration dismiss it.
	 */
	private MaterialBottomSheetDialog setTabSelected;
	private ImageView setTextOff;
	private ImageView setTextOn;
	private ImageView setThreshold;
	private ImageView setThumbResource;
	/**
	 * Cached tag of the CVV eye icon, compared by the toggle to choose which way to switch.
	 */
	private String setThumbTintList;
	/**
	 * While true the month popup draws every row white; picking a month clears it.
	 */
	boolean setTitle;
	/**
	 * Month and year label views returned by the helper's read(int[], View).
	 */
	private TextView[] setTitleMargin;
	private RelativeLayout setTitleMarginStart;
	private RelativeLayout setTitleTextAppearance;
	private RelativeLayout setTitleTextColor;
	private LinearLayout setTrackDrawable;
	private LinearLayout setTrackResource;
	private LinearLayout setTrackTintMode;
	private TextView setType;
	private TextView setUseCompatPadding;
	/**
	 * Parsed reply of the card service. Its read() value carries the payment method whose token
	 * the read task registers, and a null read() means the card was rejected.
	 */
	CardVaultStoreResponse setVisibility;
	private TextView valueOf;
	private TextView values;
	String ComponentActivity$3 = "addCardLayout";
	/**
	 * Last card-list response. The list task writes it before returning it, so after a failed
	 * fetch the task returns whatever an earlier fetch stored.
	 */
	CardDetailsListResponse MediaSessionCompat$ResultReceiverWrapper = null;
	/**
	 * Set by the save button in edit mode. It makes the delete task take the first list item and
	 * then start the read task, which registers the new card; the delete task clears it after
	 * that.
	 */
	boolean setCustomView = false;
	/**
	 * Set when a saved card is being replaced. CustomActionResultReceiver reads it to choose
	 * between update and delete, and the read task reads it to reuse the old card's usages,
	 * clearing it there.
	 */
	private boolean setThumbTintMode = false;
	/**
	 * Set when a new card is added; after a successful registration it makes the list reload also
	 * run the subscription task, and is then cleared.
	 */
	private boolean setThumbDrawable = false;

	/**
	 * Builds and shows the add or edit form. index -1 means add; any other index prefills from
	 * card, which must then be non-null with a month from 1 to 12. Views are stored in fields that
	 * the listeners made here, setItemInvoker, MediaDescriptionCompat and the tasks use later, so
	 * each call points them all at the new sheet's views.
	 */
	public void MediaBrowserCompat$CustomActionResultReceiver(int index, SavedPaymentMethod card,
			SavedPaymentCardAdapter.CustomActionResultReceiver responseReceiver) {
		try {
			View v = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.read, null);
			setTabSelected = new MaterialBottomSheetDialog(this);
			// The content view must be set before BottomSheetBehavior.from below, which takes the
			// sheet container that setContentView places around v; before that v has no parent.
			setTabSelected.setContentView(v);

			// New usage lists for each form: the read task fills setQueryRefinementEnabled, and
			// the delete task replaces setInflatedId with the old card's usages.
			setQueryRefinementEnabled = new ArrayList<>();
			setInflatedId = new ArrayList<>();

			// With setTextFuture 1080 this unit is 12 (12.96 cut to an int), so the peek height
			// and the form's height are both 1200.
			int extraSmallMargin = (int)(setTextFuture * 0.012);
			// smallMargin and the icon sizes come from setVerticalGravity: for 1080, smallMargin
			// is 16, the icons 64, the card-type images 43 and countryWidth 41.
			int smallMargin = (int)(setVerticalGravity * 0.0153);
			// For setSupportAllCaps 1920 the content unit is 17, so the two buttons below are 7 ×
			// 17 = 119 high with a bottom margin of 34.
			int smallContentMargin = (int)(setSupportAllCaps * 0.0089);
			ComponentActivity$4 = (int) (setVerticalGravity*0.06);
			ActivityResultRegistry$1 = (int)(setVerticalGravity*0.06);
			ImmLeaksCleaner = (int) (setVerticalGravity*0.04);
			OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = (int)(setVerticalGravity*0.04);
			int countryWidth = (int)(setVerticalGravity*0.038);

			BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((View)v.getParent()));
			bottomSheetBehavior.setPeekHeight(100*extraSmallMargin);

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
			// Hidden before any layout change; the margins set further down still apply if it is
			// shown again.
			setTitleMarginStart.setVisibility(View.GONE);

			// The cancel button's own text goes to the helper with the word button and false, the
			// same call shape the submit button uses next.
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

			// Titles and both buttons take the first font, inputs and error labels the second;
			// either may be null when its asset failed to load.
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

			// The form area is made as tall as the peek height, 100 extra-small units.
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
			// The end margin here is 25 units rather than 3; with smallMargin 16 that is 400
			// pixels.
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
			// The negative bottom margin pulls each card-type image down by one content unit, for
			// example 17 pixels.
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
			// The card-type toggle image is square, countryWidth on each side, 41 pixels for
			// setVerticalGravity 1080.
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

			// Ids of the nickname, number and CVV inputs; the helper looks them up in v and
			// returns the matching EditText array.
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
			setShortcut = fields;

			// Ids of the month and year labels, turned into TextViews by the helper's read method.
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

			// The helper gets the activity, the mandatory fields, the sheet and the scan image in
			// one call, so setShortcut must already be set.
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

			// The label watcher is attached only now, after every label field points at this
			// sheet's views; attaching earlier would register on the previous sheet's views.
			setItemInvoker();

			// AppCompatViewInflater chooses between giving the card-type image its default
			// background and hiding setTitleMarginStart.
			if(!AppCompatViewInflater){
				setTextOff.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setDropDownVerticalOffset);
			}
			else{
				setTitleMarginStart.setVisibility(View.GONE);
			}

			// String.valueOf turns a missing tag into the text null, which the toggle treats like
			// any value other than eyeclosed, so the first tap masks the CVV.
			setThumbTintList = String.valueOf(setThumbResource.getTag());
			setThumbResource.requestFocus();
			setThumbResource.setContentDescription("Hide CVV");
			setThumbResource.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Compares with the cached tag, switches icon, tag and masking, then refreshes
					// the cache from the new tag; the cursor is placed at the end of the CVV after
					// each switch.
					if(setThumbTintList.equals("eyeclosed")) {
						setThumbResource.setImageResource(setVendorEtxRef.SearchResultReceiver.setCustomView);
						setThumbResource.setTag("eyeopened");
						setSuggestionsAdapter.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
						setThumbTintList = String.valueOf(setThumbResource.getTag());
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

			// Edit mode prefills nickname, expiry year and month and switches the title and submit
			// text to the edit strings. The submit text is what the save click and the
			// duplicate-nickname check later test to tell editing from adding.
			if(index!=-1) {
				setSearchableInfo.setText(card.getNickname());
				setContentPadding.setText(String.valueOf(card.getExpirationYear()));
				setMinimumHeight.setText(getResources().getString(setVendorEtxRef.QueueItem.setPreserveFocusAfterLayout));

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
				// getExpirationMonth is one-based: month 3 reads index 2 of the month array. A
				// null month, or one outside 1 to 12, throws here.
				String monthValue = monthList.get(card.getExpirationMonth().intValue() - 1);
				valueOf.setText(monthValue);
			}
			// Not cancelable, so back presses and outside taps leave the sheet open; only the
			// cancel button or a successful registration closes it.
			setTabSelected.setCancelable(false);
			setTabSelected.show();

			setMaxCardElevation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Closes the sheet, then empties the text of each error label on the form.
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

			// The month array is read once here and captured by the listener, so every tap shows
			// the same list.
			final List<String> monthNames = Arrays.asList(getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.MediaSessionCompat$Token));
			setSplitBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Any open popup is dismissed first, so at most one list shows at a time.
					PlaybackStateCompat();
					// The month list is anchored at its row and writes the pick into valueOf. Its
					// highlight and scroll position use setPopupCallback, the same index field the
					// state list uses.
					RemoteActionCompatParcelizer(setSplitBackground, MediaSessionCompat$Token(setManagerReadyCallback.this), "Month", monthNames);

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

					// Years are written into setContentPadding; the highlight index
					// setExpandedFormat is shared with the country list.
					RemoteActionCompatParcelizer(setPrimaryBackground, ComponentActivity$3(setManagerReadyCallback.this), "Year", yearNames);

					if(MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).getVisibility()==View.VISIBLE) {

						MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					}
				}
			});
			// Each entry of this typed array is the resource id of a two-item string array, code
			// first, then name.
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

			// When this boolean resource is true, every name found in uTArray is dropped from the
			// state list.
			boolean ciAmongStates = getResources().getBoolean(setVendorEtxRef.write.setTitle);

			// each entry is a string array of {code, name}
			for (int i = 0, l = typedArray.length(); i < l; i++) {
				// A missing entry gives id 0, and getStringArray(0) then throws, so every entry
				// must name a string array.
				final int id = typedArray.getResourceId(i, 0);
				stateCodes.add(getResources().getStringArray(id)[0]);
				stateNames1.add(getResources().getStringArray(id)[1]);
			}

			stateNames1.size();
			stateCodes.size();

			ArrayList<String> stateArray = new ArrayList<String>();
			ArrayList<String> stateCodeArray = new ArrayList<String>();

			// Matching pairs are copied into new lists and the originals refilled, keeping name i
			// and code i aligned: if Guam sits at position 3, its name and its code are both
			// dropped and position 3 then holds the next entry.
			if (ciAmongStates) {
				for (int i = 0; i < stateNames1.size(); i++) {
					if (!uTArray.contains(stateNames1.get(i))) {
						stateArray.add(stateNames1.get(i));
						stateCodeArray.add(stateCodes.get(i));
					}
				}

				stateNames1.clear();
				stateCodes.clear();

				stateNames1.addAll(stateArray);
				stateCodes.addAll(stateCodeArray);

				stateNames1.size();
				stateCodes.size();

			}

			// Recycled only after both lists are filled; the typed array must not be read after
			// this.
			typedArray.recycle();
			setNavigationOnClickListener.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
					// State picks go into setMaxHeight, and the state's code into
					// setContentHeight.
					IconCompatParcelizer(setNavigationOnClickListener, setMaxHeight, "State", stateNames1, stateCodes);

					if(MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).getVisibility()==View.VISIBLE){

						MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback.this).setVisibility(View.GONE);
					}
				}
			});

			// Country entries use the same code-then-name layout as states, with no filtering.
			TypedArray countryArray = getResources().obtainTypedArray(setVendorEtxRef.IconCompatParcelizer.read);
			final ArrayList<String> cCNames = new ArrayList<String>();
			final ArrayList<String> cCCodes = new ArrayList<String>();

			for (int i = 0, l = countryArray.length(); i < l; i++) {
				final int id = countryArray.getResourceId(i, 0);
				cCCodes.add(getResources().getStringArray(id)[0]);
				cCNames.add(getResources().getStringArray(id)[1]);
			}
			countryArray.recycle();

			setCollapsible.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlaybackStateCompat();
					// The country list anchors at setCollapsible and writes its pick into values;
					// the code goes into RatingCompat.
					IconCompatParcelizer(PlaybackStateCompat$CustomAction(setManagerReadyCallback.this), values, "Country", cCNames, cCCodes);

					if(setRadius.getVisibility()==View.VISIBLE){

						setRadius.setVisibility(View.GONE);
					}
				}
			});

			// Taps on the input fields only close an open popup.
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

			// A view keeps one click listener, so this one replaces the listener set on the same
			// field above.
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

			// Checks the form and starts the save chain. The length messages are shown but do not
			// stop the save; only the empty-field result decides whether a task runs. In edit mode
			// the flags set here send the card through tokenizing, optional update, delete and
			// registration.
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
						// A number of 1 to 13 characters after trimming is flagged as too short; 0
						// is left to the empty-field check. A CVV of 1 or 2 characters is flagged
						// the same way.
						if ((cardLength < 14) && (cardLength > 0)) {
							MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setText("CardNumber Too short");
							MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);

						}
						if ((cvvLength < 3) && (cvvLength > 0)) {
							setIconified.setText("Too short");
							setIconified.setVisibility(View.VISIBLE);

						}

						// Eleven ids against ten names: the last id is the submit button, read
						// only by the check at index 1 to learn whether the form is editing.
						int fieldIds[] = {setSubmitButtonEnabled.getId(),
								OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this).getId(),
								setSuggestionsAdapter.getId(),
								MediaSessionCompat$Token(setManagerReadyCallback.this).getId(),
								ComponentActivity$3(setManagerReadyCallback.this).getId(),
								ComponentActivity$5(setManagerReadyCallback.this).getId(),
								ComponentActivity$4(setManagerReadyCallback.this).getId(),
								ActivityResultRegistry$1(setManagerReadyCallback.this).getId(),
								setMaxHeight.getId(), values.getId(), setMinimumWidth.getId()};
						String fieldNames[] = {"CardNumber", "CardName", "CVV", "Month", "Year", "BillingAddress", "City", "PostalCode", "State", "Country"};
						// Empty result means every field is filled; otherwise it holds the names
						// of empty fields joined by new lines.
						String Mandatory = RemoteActionCompatParcelizer(fieldIds, fieldNames, v, card);
						String month = MediaSessionCompat$Token(setManagerReadyCallback.this).getText().toString().trim();
						String year = ComponentActivity$3(setManagerReadyCallback.this).getText().toString().trim();
						Calendar myCalendar;
						try {
							// The month label is parsed by the helper with the pattern MMM.
							// Calendar.MONTH is zero-based, so a calendar in March stores 3.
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
						// A null calendar keeps the month number from any earlier save.
						if (myCalendar != null) {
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
							// The year label is parsed with yyyy and stored as the full year, for
							// example 2027.
							MediaSessionCompat$Token = yearCalendar.get(Calendar.YEAR);
						}

						// The submit text equals the edit string only when the form was prefilled,
						// so this branch separates editing from adding.
						if (Mandatory.equals(""))   // no error, so validation successfull
						{
							if (setMinimumWidth.getText().toString().equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.access$502))) {
								setCustomView = true;
								// Editing needs a card for any task to run; setThumbTintMode tells
								// CustomActionResultReceiver to replace this card once the new
								// details are tokenized.
								if (card != null) {
									setThumbTintMode = true;
									new CustomActionResultReceiver(card).execute();

								}
							} else {
								// Adding: no card, and setThumbDrawable asks for a subscription
								// reload after the new card is registered.
								setThumbDrawable = true;
								new CustomActionResultReceiver(null).execute();

							}
						} else {

							// Each name in the list shows its error label. contains is a substring
							// test, which works because no field name appears inside another.
							if (Mandatory.contains("CardNumber")) {
								MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setText(getResources().getString(setVendorEtxRef.QueueItem.values));
								MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
							}
							if (Mandatory.contains("CardName")) {
								setInputType.setVisibility(View.VISIBLE);
								// CardName is listed either because the nickname is empty or
								// because another card already uses it: empty shows the required
								// text, otherwise the duplicate message appears when editing.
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

				private <T extends Throwable> RuntimeException rethrow$(Throwable __throwable) throws T {
					throw (T) __throwable;
				}
			});

			// Touching a field hides its error label; returning false lets the touch go on to the
			// field as usual.
			setSubmitButtonEnabled.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					MediaBrowserCompat$MediaItem(setManagerReadyCallback.this).setVisibility(View.GONE);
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

			// Both the scan image and its label open the card scanner.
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
					// The static flag switches the card-type image between two backgrounds on each
					// tap.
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
			throw rethrow$(__throwable);
		}
	}

    /**
     * Static; set true whenever a scan result comes back, even without data.
     */
    private static boolean setAppSearchData;
    /**
     * Expiry month from the last card scan.
     */
    int ParcelableVolumeInfo;
    /**
     * Code of the country last picked.
     */
    String RatingCompat;
    /**
     * Code of the state last picked.
     */
    String setContentHeight;
    /**
     * Row index last picked in the country or the year list; both lists read and write it.
     */
    int setExpandedFormat;
    /**
     * Row index last picked in the state or the month list; both lists read and write it.
     */
    int setPopupCallback;
    /**
     * While true the state popup draws every row white; picking a state clears it.
     */
    boolean setStackedBackground;
    /**
     * The one popup list that may be open; each list opening replaces it, and PlaybackStateCompat
     * closes it.
     */
    private PopupWindow setSubtitleTextColor;
    /**
     * While true the year popup draws every row white; picking a year clears it.
     */
    boolean setTabContainer;

    /**
     * Request code for the scanner; onActivityResult handles only results that carry it.
     */
    static int CARD_IO_SCAN = 200;

    /**
     * Does nothing when no popup was made yet or it is already closed.
     */
    private void PlaybackStateCompat() {
        if (setSubtitleTextColor != null && setSubtitleTextColor.isShowing()) {
            setSubtitleTextColor.dismiss();
        }
    }

    /**
     * One watcher covers all ten labels and selection views, so editing any of them reruns
     * MediaDescriptionCompat for the whole form.
     */
    private void setItemInvoker() {

        setOnSuggestionListener.addTextChangedListener(setContentInsetsRelative);
        setImeOptions.addTextChangedListener(setContentInsetsRelative);
        setOnQueryTextListener.addTextChangedListener(setContentInsetsRelative);
        setMaxWidth.addTextChangedListener(setContentInsetsRelative);
        setIconifiedByDefault.addTextChangedListener(setContentInsetsRelative);
        setOnSearchClickListener.addTextChangedListener(setContentInsetsRelative);
        valueOf.addTextChangedListener(setContentInsetsRelative);
        setContentPadding.addTextChangedListener(setContentInsetsRelative);
        setMaxHeight.addTextChangedListener(setContentInsetsRelative);
        values.addTextChangedListener(setContentInsetsRelative);

    }


    /**
     * Works only on API 25 and lower. Each label is shown while its input holds text and hidden
     * while it is empty. Each filled selection is passed to the helper as Selected, the field's
     * label string and the value, for example Selected, a year label and 2027.
     */
    private void MediaDescriptionCompat() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                if (setSubmitButtonEnabled.getText().toString().equals("")) {

                    setOnSuggestionListener.setVisibility(View.GONE);

                } else {
                    setOnSuggestionListener.setVisibility(View.VISIBLE);

                }

                if (setSearchableInfo.getText().toString().equals("")) {

                    setImeOptions.setVisibility(View.GONE);

                } else {
                    setImeOptions.setVisibility(View.VISIBLE);

                }


                if (setSuggestionsAdapter.getText().toString().equals("")) {

                    setOnQueryTextListener.setVisibility(View.GONE);

                } else {
                    setOnQueryTextListener.setVisibility(View.VISIBLE);

                }


                if (setQueryHint.getText().toString().equals("")) {
                    setMaxWidth.setVisibility(View.GONE);
                } else {
                    setMaxWidth.setVisibility(View.VISIBLE);
                }

                if (setQuery.getText().toString().equals("")) {
                    setIconifiedByDefault.setVisibility(View.GONE);
                } else {
                    setIconifiedByDefault.setVisibility(View.VISIBLE);
                }

                if (setShowText.getText().toString().equals("")) {
                    setOnSearchClickListener.setVisibility(View.GONE);
                } else {
                    setOnSearchClickListener.setVisibility(View.VISIBLE);
                }

                // Each selected label is handed to a helper class that is resolved at runtime
                if (!valueOf.getText().toString().equals("")) {
                    // Built fresh each time, so the text follows the current month.
                    String label = "Selected " + getResources().getString(setVendorEtxRef.QueueItem.setMaxCardElevation)
                            + " " + valueOf.getText().toString();
                    try {
                        // Filled from the last slot down, matching the helper's (View, String,
                        // String, boolean) order.
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = valueOf;
                        int first = KeyEvent.normalizeMetaState(0) + 126;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(first,
                                (char) (6424 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (!setContentPadding.getText().toString().equals("")) {
                    String label = "Selected " + getResources().getString(setVendorEtxRef.QueueItem.setMinimumWidth)
                            + " " + setContentPadding.getText().toString();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = setContentPadding;
                        int first = Color.red(0) + 126;
                        char second = (char) (6423 - (android.os.Process.myPid() >> 22));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read(first, second,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }


                if (!setMaxHeight.getText().toString().equals("")) {
                    String label = "Selected "
                            + getResources().getString(setVendorEtxRef.QueueItem.AsyncHttpStack$OnRequestComplete) + " "
                            + setMaxHeight.getText().toString();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = setMaxHeight;
                        int first = 126 - View.MeasureSpec.getSize(0);
                        char second = (char) (Color.rgb(0, 0, 0) + 16783639);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) beforeTextChanged.read(first, second,
                                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (!values.getText().toString().equals("")) {
                    String label = "Selected "
                            + getResources().getString(setVendorEtxRef.QueueItem.setSmoothScrollingEnabled) + " "
                            + values.getText().toString();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = values;
                        ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 6423), -16777200 - Color.rgb(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }


            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Ids of the nickname, number and CVV inputs, in the order the helper receives them.
     */
    private int[] MediaSessionCompat$Token() {
        int[] nameIds = {
                setVendorEtxRef.MediaMetadataCompat.setTranslateY,
                setVendorEtxRef.MediaMetadataCompat.getPathName,
                setVendorEtxRef.MediaMetadataCompat.getChangingConfigurations};
        return nameIds;
    }

    /**
     * Ids of the month and year labels.
     */
    private int[] ComponentActivity$3() {
        int[] cardIds = {
                setVendorEtxRef.MediaMetadataCompat.zzah,
                setVendorEtxRef.MediaMetadataCompat.onServiceDisconnected};
        return cardIds;
    }

    /**
     * The scanner is asked for expiry and CVV but not for postal code or cardholder name.
     */
    private void RemoteActionCompatParcelizer(View v) {
        Intent scanIntent = new Intent(this, io.card.payment.CardIOActivity.class);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);
        startActivityForResult(scanIntent, CARD_IO_SCAN);
    }

    /**
     * Handles only CARD_IO_SCAN. A scan without the result extra, such as a cancelled one, only
     * sets the static flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CARD_IO_SCAN) {
            setAppSearchData = true;
            if (data != null
                    && data.hasExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT)) {
                io.card.payment.CreditCard scanResult = data
                        .getParcelableExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT);
                read(scanResult.getFormattedCardNumber());
                boolean validity = scanResult.isExpiryValid();
                // Spaces are stripped from the formatted number: 4111 1111 1111 1111 becomes
                // 4111111111111111.
                com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo strippedResult = new com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo(read(scanResult.getFormattedCardNumber()), scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv, scanResult.postalCode, false);
                RemoteActionCompatParcelizer(strippedResult);
            }
        }


    }

    /**
     * Fills only what the scan supplied; an empty value leaves what the user typed. Setting the
     * month and year labels fires the label watcher.
     */
    private void RemoteActionCompatParcelizer(com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo creditCard) {

        if (!TextUtils.isEmpty(creditCard.getCardNumber())) {
            setSubmitButtonEnabled.setText(creditCard.getCardNumber());
        }

        // Moves the cursor to the end of the number whether or not it was replaced.
        setSubmitButtonEnabled.setSelection(setSubmitButtonEnabled.getText().length());

        if (!TextUtils.isEmpty(creditCard.getCvv())) {
            setSuggestionsAdapter.setText(creditCard.getCvv());
        }
        if (!TextUtils.isEmpty(creditCard.getZip())) {
            setShowText.setText(creditCard.getZip());
        }

        // Both expiry parts must be positive. Month 7 with year 2027 sets the month label to the
        // seventh month name and the year label to 2027; a one-digit year such as 5 would be
        // written 05.
        if (creditCard.getExpiryMonth() > 0 && creditCard.getExpiryYear() > 0) {
            setContentView = creditCard.getExpiryYear();
            ParcelableVolumeInfo = creditCard.getExpiryMonth();
            valueOf.setText(read(Integer.parseInt(String.valueOf(creditCard.getExpiryMonth()))));
            setContentPadding.setText(String.format("%02d", creditCard.getExpiryYear()));
        }
    }

    /**
     * Drops every space and keeps other characters: 4111 1111 gives 41111111, while 4111-1111
     * comes back unchanged. Each kept character builds a new String.
     */
    private String read(String s) {
        String s1 = "";

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ') s1 += c;
        }

        return s1;
    }


    /**
     * Shows the state or country list under view and writes the pick into anchorView. Highlight
     * and the first scroll use setPopupCallback for State and setExpandedFormat for Country. For
     * setVerticalGravity 1080 and setSupportAllCaps 1920 the popup is 9 × 49 = 441 wide, and the
     * state list 17 × 40 = 680 high; the country list wraps its content.
     */
    private void IconCompatParcelizer(View view, TextView anchorView, String filterCondition, final List<String> categories, final List<String> codes) {
        setManagerReadyCallback context = this;
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(setVendorEtxRef.ItemReceiver.setSwitchPadding, null);

        int width = (int) (setVerticalGravity * 0.0085);
        int height = (int) (setSupportAllCaps * 0.0089);

        if (filterCondition.equalsIgnoreCase("State")) {

            setSubtitleTextColor = new PopupWindow(popupView, width * 49, height * 40);

        } else {

            setSubtitleTextColor = new PopupWindow(popupView, width * 49, ViewGroup.LayoutParams.WRAP_CONTENT);

        }


        ListView popupList = popupView.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack);

        popupList.setAdapter(new ArrayAdapter<String>(context, setVendorEtxRef.ItemReceiver.setSubmitButtonEnabled, categories) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView makes each row a new view, so colors set on
                // one row never carry into another.
                View view = super.getView(position, null, parent);

                TextView listItem = (TextView) view;

                if (filterCondition.equalsIgnoreCase("State")) {
                    if (position == setManagerReadyCallback.this.setPopupCallback) {
                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }

                    // The all-white flag overrides the highlight, so no row looks picked until the
                    // user picks one.
                    if (setManagerReadyCallback.this.setStackedBackground) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }

                }

                if (filterCondition.equalsIgnoreCase("Country")) {
                    if (position == setManagerReadyCallback.this.setExpandedFormat) {
                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                    if (setManagerReadyCallback.this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                AssetManager am = getContext().getResources().getAssets();
                String str = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
                try {


                    if (!TextUtils.isEmpty(str)) {
                        // The asset is opened again for every row built, and the stream is
                        // closed at once.
                        setManagerReadyCallback.this.setBackgroundResource = am.open(str);
                        if (setManagerReadyCallback.this.setBackgroundResource != null) {
                            setManagerReadyCallback.this.setBackgroundResource.close();
                            // The typeface is made from the asset name, not from the stream just
                            // closed.
                            Typeface font = Typeface.createFromAsset(getContext().getAssets(), str);
                            listItem.setTypeface(font);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return view;
            }
        });


        // Scrolls to the last picked row so it is visible when the list opens.
        if (filterCondition.equalsIgnoreCase("State")) {
            popupList.setSelection(setPopupCallback);
        }

        if (filterCondition.equalsIgnoreCase("Country")) {
            popupList.setSelection(setExpandedFormat);
        }


        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setManagerReadyCallback.this.setSubtitleTextColor.dismiss();

                String strPosition = categories.get(position);
                // indexOf finds the first equal name, so if a name appears twice the first one's
                // code is used.
                int idx = categories.indexOf(strPosition);
                String stateCodeNeedsPass = codes.get(idx);
                anchorView.setText(strPosition);
                anchorView.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));


                if (filterCondition.equalsIgnoreCase("State")) {

                    // The state code is kept for sending; the name only goes to the label.
                    setManagerReadyCallback.this.setContentHeight = stateCodeNeedsPass;
                    setManagerReadyCallback.this.setPopupCallback = position;
                    setManagerReadyCallback.this.setStackedBackground = false;

                }

                if (filterCondition.equalsIgnoreCase("Country")) {

                    setManagerReadyCallback.this.RatingCompat = stateCodeNeedsPass;
                    setManagerReadyCallback.this.setExpandedFormat = position;
                    setManagerReadyCallback.this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = false;
                }
            }
        });
        setSubtitleTextColor.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setSubtitleTextColor.setOutsideTouchable(true);


        // The list opens below the row that was tapped.
        setSubtitleTextColor.showAsDropDown(view);


    }


    /**
     * Same flow as the state and country list, for Month and Year, with no codes. For
     * setVerticalGravity 1080 the unit is 13, so the month list is 637 wide and the year list 260;
     * both are 40 height units high, 680 for setSupportAllCaps 1920.
     */
    private void RemoteActionCompatParcelizer(View view, TextView anchorView, String filterCondition, final List<String> categories) {
        setManagerReadyCallback context = this;
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(setVendorEtxRef.ItemReceiver.setSwitchPadding, null);

        //Width and height for the popup
        int width = (int) (setVerticalGravity * 0.0124);
        int height = (int) (setSupportAllCaps * 0.0089);

        if (filterCondition.equalsIgnoreCase("Month")) {

            setSubtitleTextColor = new PopupWindow(popupView, width * 49, height * 40);

        } else {

            setSubtitleTextColor = new PopupWindow(popupView, width * 20, height * 40);

        }


        ListView popupList = popupView.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack);

        popupList.setAdapter(new ArrayAdapter<String>(context, setVendorEtxRef.ItemReceiver.setSubmitButtonEnabled, categories) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, null, parent);

                TextView listItem = (TextView) view;


                if (filterCondition.equalsIgnoreCase("Month")) {
                    if (position == setManagerReadyCallback.this.setPopupCallback) {


                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }

                    if (setManagerReadyCallback.this.setTitle) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));


                    }

                }

                if (filterCondition.equalsIgnoreCase("Year")) {
                    if (position == setManagerReadyCallback.this.setExpandedFormat) {
                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                    // The year list's all-white flag overrides its highlight in the same way.
                    if (setManagerReadyCallback.this.setTabContainer) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                AssetManager am = getContext().getResources().getAssets();
                String str = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
                try {


                    if (!TextUtils.isEmpty(str)) {
                        setManagerReadyCallback.this.setBackgroundResource = am.open(str);
                        if (setManagerReadyCallback.this.setBackgroundResource != null) {
                            setManagerReadyCallback.this.setBackgroundResource.close();
                            Typeface font = Typeface.createFromAsset(getContext().getAssets(), str);
                            listItem.setTypeface(font);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return view;
            }
        });


        if (filterCondition.equalsIgnoreCase("Month")) {
            popupList.setSelection(setPopupCallback);
        }

        if (filterCondition.equalsIgnoreCase("Year")) {
            popupList.setSelection(setExpandedFormat);
        }


        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setManagerReadyCallback.this.setSubtitleTextColor.dismiss();
                String strPosition = categories.get(position);
                int idx = categories.indexOf(strPosition);

                anchorView.setText(strPosition);
                anchorView.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));


                if (filterCondition.equalsIgnoreCase("Month")) {


                    setManagerReadyCallback.this.setPopupCallback = position;

                    setManagerReadyCallback.this.setTitle = false;

                }

                if (filterCondition.equalsIgnoreCase("Year")) {


                    setManagerReadyCallback.this.setExpandedFormat = position;

                    setManagerReadyCallback.this.setTabContainer = false;

                }
            }
        });
        setSubtitleTextColor.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setSubtitleTextColor.setOutsideTouchable(true);


        setSubtitleTextColor.showAsDropDown(view);


    }

    /**
     * Walks ids and names in step and returns the names of empty fields joined by new lines.
     * EditText is tested before TextView, since each EditText is also a TextView. For an empty
     * number and month the result is CardNumber, a new line, Month.
     */
    public String RemoteActionCompatParcelizer(int[] ids, String[] names, View view, SavedPaymentMethod card) {
        View object = null;
        StringBuilder fieldBuilder = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            object = view.findViewById(ids[i]);
            if (object instanceof EditText) {
                EditText editText = (EditText) object;
                if (editText.getText().toString().trim().equals("")) {
                    if (fieldBuilder.toString().equals("")) {
                        fieldBuilder.append(names[i]);
                    } else {
                        fieldBuilder.append("\n");
                        fieldBuilder.append(names[i]);
                    }
                } else {
                    // Index 1 is the nickname. When the view at ids[10] shows the edit string, a
                    // nickname already used by another saved card is reported as CardName, though
                    // the field is filled.
                    if (i == 1) {
                        TextView typeTxt = (TextView) view.findViewById(ids[10]);
                        String saveCardvalue = typeTxt.getText().toString();
                        if (saveCardvalue.equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.access$502))) {
                            if (write(editText.getText().toString().trim(), card)) {
                                if (fieldBuilder.toString().equals("")) {
                                    fieldBuilder.append(names[i]);
                                } else {
                                    fieldBuilder.append("\n");
                                    fieldBuilder.append(names[i]);
                                }
                            }
                        }
                    }
                }

            } else if (object instanceof TextView) {
                TextView textView = (TextView) object;
                if (textView.getText().toString().trim().equals("")) {
                    if (fieldBuilder.toString().equals("")) {
                        fieldBuilder.append(names[i]);
                    } else {
                        fieldBuilder.append("\n");
                        fieldBuilder.append(names[i]);
                    }
                }
            }
        }
        return fieldBuilder.toString();
    }

    /**
     * True when another saved card, one whose last four token digits differ from card's, already
     * carries nickName. With cards 1111 named Work and 2222 named Home, editing 2222 with Work
     * gives true and with Home gives false. No card or no loaded list gives false.
     */
    private boolean write(String nickName, SavedPaymentMethod card) {
        if (card != null && setTitleMarginEnd != null && setTitleMarginEnd.size() > 0) {
            for (SavedPaymentMethod obj : setTitleMarginEnd) {
                if (obj.getTokenLastFour() != null && card.getTokenLastFour() != null) {
                    if (!obj.getTokenLastFour().equals(card.getTokenLastFour())) {
                        if (obj.getNickname().equals(nickName)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * Progress dialog used by the list, read and tokenize tasks; each of their onPostExecute
     * methods dismisses and clears it.
     */
    private ProgressDialog setNavigationIcon;
    /**
     * Subscription data passed to setSelectedDate on back press or after the subscription task.
     */
    private setValidMinutes setLayoutResource;
    AsyncTask<?, ?, ?> setGroupDividerEnabled;
    /**
     * Value of the strCode intent extra, sent with each card registration.
     */
    String setSubtitle = "";

    /**
     * Byte table read only by the static read(short, byte, short).
     */
    public static final byte[] setHasNonEmbeddedTabs = new byte[]{25, -59, 80, -109, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    /**
     * Byte table read by the static write(int, byte, int).
     */
    public static byte[] setLogo;

    /*
    * Get Month Name From Month Number*/
    public String read(int month) {
        // Uses the default locale. getMonths has 13 entries, so 1 to 12 give month names, 13 gives
        // an empty string, and 0 or less throws.
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        return months[month - 1];
    }

    /**
     * Back acts only while the card list is visible: it opens setSelectedDate with the
     * subscription data and closes this screen. super.onBackPressed is not called, so with the
     * list hidden a press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (setTitleMarginBottom.getVisibility() == View.VISIBLE) {
            setTextClassifier = new Intent(this, setSelectedDate.class);
            setTextClassifier.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, setLayoutResource);
            startActivity(setTextClassifier);
            finish();

        }
    }

    // Decodes an obfuscated string from SupportActionMode.
    private static String read(short value, byte offset, short length) {
        // Builds 16 - 3 × length bytes. The first is 106 - value; each next one subtracts the
        // table byte at the running index and adds 2, the index starting at 19 - 15 × offset.
        // Length 2 gives 10 bytes, and offset 1 starts at index 4.
        int current = 106 - value;
        byte[] data = setManagerReadyCallback.setHasNonEmbeddedTabs;
        int index = 19 - offset * 15;
        int size = 16 - length * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // setHasNonEmbeddedTabs is a non-null final array, so this branch never runs.
        if (data == null) {
            current = current + -index + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                // String(byte[], int) with 0 maps each byte to the char of its unsigned value.
                return new String(result, 0);
            }
            position++;
            current = current + -data[index] + 2;
            index++;
        }
    }

    // Decodes an obfuscated string from setLogo.
    private static String write(int length, byte value, int offset) {
        // Builds 8 × length + 18 bytes, 26 for length 1. The first is 99 - 2 × value; each step
        // moves the index first, starting from 28 - 25 × offset, then adds the table byte and
        // subtracts 7.
        int current = 99 - value * 2;
        byte[] data = setManagerReadyCallback.setLogo;
        int index = 28 - offset * 25;
        int size = length * 8 + 18;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            current = index + current - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (++position == size) {
                return new String(result, 0);
            }
            current = current + data[index] - 7;
        }
    }

    /**
     * Card-list callbacks that need no action here.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int i, SavedPaymentMethod enabled) {}

    @Override
    public void RemoteActionCompatParcelizer(int i, SavedCreditCard applied) {}

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * These context overrides only delegate to the base class.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Runs the integrity check (cached for a short time) before attaching the context.
    @Override
    public void attachBaseContext(Context context) {
        try {
            getProductCount productCount;
            long lastCheck = a.IconCompatParcelizer;
            // A stored result is reused while a.IconCompatParcelizer is not -1 and lies within
            // 2018 ms of now: stored at 10000 and checked at 11500 gives 12018 >= 11500, so no new
            // check is made.
            if (lastCheck != -1L && lastCheck + 2018L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                // A null context gives a null application context, so the base attach runs with
                // null and no check is made.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    // The class and method names are built by the static read from element 5 of
                    // setHasNonEmbeddedTabs.
                    byte classKey = (byte) (setHasNonEmbeddedTabs[5] - 1);
                    Class<?> cls = Class.forName(read(classKey, classKey, classKey));
                    byte methodKey = setHasNonEmbeddedTabs[5];
                    intValue = (Integer) cls.getMethod(read(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new result and the current time are stored for the next attach.
                productCount = a.IconCompatParcelizer(applicationContext, intValue, 544, new setImageFileName(-1521287459));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch ends the attach with a RuntimeException whose message is the actual
            // value; the base context is then never attached.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument and never returns; the return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the saved card list and updates the views.
     */
    public class IconCompatParcelizer extends AsyncTask {
        /**
         * True when the load follows a successful registration that wants subscriptions;
         * onPostExecute then starts MediaItem.
         */
        boolean RemoteActionCompatParcelizer;

        @Override
        protected Object doInBackground(Object[] params) {
            // doInBackground and onPostExecute forward to the typed read methods below.
            return read(new Void[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            read((CardDetailsListResponse) result);
        }

        public IconCompatParcelizer(boolean isFromPayDialog) {
            this.RemoteActionCompatParcelizer = isFromPayDialog;

        }

        @Override
        protected void onPreExecute() {
            try {
                boolean available;
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    available = (Boolean) ((Class) beforeTextChanged.read((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127, (char) (6422 - TextUtils.indexOf("", '0', 0, 0)), View.MeasureSpec.getSize(0) + 16)).getMethod("ParcelableVolumeInfo", new Class[]{Context.class}).invoke(null, new Object[]{setManagerReadyCallback.this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the helper answers false, a message is shown and the task cancels itself; a
                // task cancelled before it starts runs neither doInBackground nor onPostExecute.
                if (!available) {
                    String string = setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) beforeTextChanged.read(127 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (TextUtils.getTrimmedLength("") + 6423), 64 - android.text.AndroidCharacter.getMirror('0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{setManagerReadyCallback.this, string, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                } else if (setManagerReadyCallback.this.setForceShowIcon && setManagerReadyCallback.this.setItemInvoker) {
                    setManagerReadyCallback.this.ComponentActivity$5.show();
                } else {
                    // Neither switch pair holds, so a non-cancelable ProgressDialog from the
                    // helper is stored in the shared setNavigationIcon.
                    setManagerReadyCallback callback = setManagerReadyCallback.this;
                    ProgressDialog dialog;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(125 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (6422 - TextUtils.lastIndexOf("", '0', 0)), 16 - TextUtils.getOffsetAfter("", 0))).getMethod("read", new Class[]{Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class}).invoke(null, new Object[]{callback, Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    callback.setNavigationIcon = dialog;
                    setManagerReadyCallback.this.setNavigationIcon.setCanceledOnTouchOutside(false);
                    setManagerReadyCallback.this.setNavigationIcon.setCancelable(false);
                    setManagerReadyCallback.this.setNavigationIcon.show();
                }
                super.onPreExecute();
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        protected CardDetailsListResponse read(Void... params) {
            try {
                // The network interface is a static field of the helper class; the response is
                // also kept in MediaSessionCompat$ResultReceiverWrapper.
                setManagerReadyCallback.this.MediaSessionCompat$ResultReceiverWrapper = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - (Color.red(0) << 7), (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 16 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setActionBarHideOffset").get(null)).getCardDetailsList(setManagerReadyCallback.this);
                return setManagerReadyCallback.this.MediaSessionCompat$ResultReceiverWrapper;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return setManagerReadyCallback.this.MediaSessionCompat$ResultReceiverWrapper;
        }

        protected void read(CardDetailsListResponse getCardDetailsResponse) {
            super.onPostExecute(getCardDetailsResponse);
            // Closes whichever dialog onPreExecute showed, using the same switch test.
            if (setManagerReadyCallback.this.setForceShowIcon && setManagerReadyCallback.this.setItemInvoker) {
                setManagerReadyCallback.this.ComponentActivity$5.dismiss();
            } else if (setManagerReadyCallback.this.setNavigationIcon != null) {
                setManagerReadyCallback.this.setNavigationIcon.dismiss();
                setManagerReadyCallback.this.setNavigationIcon = null;
            }
            if (getCardDetailsResponse != null) {
                // The list shows unless the result is success with no cards: success with an empty
                // list shows the empty view, and a failure result still shows the list, which must
                // then carry a payment list for the adapter.
                if (!getCardDetailsResponse.getResult().equalsIgnoreCase("success") || !getCardDetailsResponse.getPaymentMethodResponse().isEmpty()) {
                    setManagerReadyCallback.this.setTitleMarginBottom.setVisibility(View.VISIBLE);
                    setManagerReadyCallback.MediaSessionCompat$QueueItem(setManagerReadyCallback.this).setVisibility(View.GONE);
                    setManagerReadyCallback.this.IconCompatParcelizer(getCardDetailsResponse.getPaymentMethodResponse());
                } else {
                    setManagerReadyCallback.this.setTitleMarginBottom.setVisibility(View.GONE);
                    setManagerReadyCallback.MediaSessionCompat$QueueItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
                }
                // After a registration this starts the subscription task; otherwise it reads the
                // subscription data and the strCode extra from the launching intent.
                if (this.RemoteActionCompatParcelizer) {
                    setManagerReadyCallback.this.setGroupDividerEnabled = new setManagerReadyCallback.MediaItem().execute(new Void[0]);
                } else if (setManagerReadyCallback.this.getIntent() != null) {
                    setManagerReadyCallback.this.setLayoutResource = (setValidMinutes) setManagerReadyCallback.this.getIntent().getSerializableExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem);
                    setManagerReadyCallback.this.setSubtitle = setManagerReadyCallback.this.getIntent().getStringExtra("strCode");
                }
            } else {
                // No response at all shows the empty view.
                setManagerReadyCallback.this.setTitleMarginBottom.setVisibility(View.GONE);
                setManagerReadyCallback.MediaSessionCompat$QueueItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Deletes one saved card on the server. A confirmed row delete passes the row and the card
     * list; after tokenizing in edit mode a one-item list is passed, and setCustomView then makes
     * it register the new card.
     */
    public class RemoteActionCompatParcelizer extends AsyncTask<Void, Void, Object> {
        SavedPaymentCardAdapter.CustomActionResultReceiver RemoteActionCompatParcelizer;
        final setManagerReadyCallback MediaBrowserCompat$CustomActionResultReceiver;
        private ProgressDialog write;
        List<SavedPaymentMethod> IconCompatParcelizer;
        int position;

        @Override
        protected Object doInBackground(Void... params) {
            return read(params);
        }

        public RemoteActionCompatParcelizer(SavedPaymentCardAdapter.CustomActionResultReceiver id, List<SavedPaymentMethod> cardDetailsList) {
            this.MediaBrowserCompat$CustomActionResultReceiver = setManagerReadyCallback.this;
            this.RemoteActionCompatParcelizer = id;
            this.IconCompatParcelizer = cardDetailsList;
            // The row's adapter position picks the card; with no row it is 0, the only card of a
            // one-item list.
            this.position = id != null ? id.getAdapterPosition() : 0;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    available = (Boolean) ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 6423), 16 - TextUtils.getTrimmedLength(""))).getMethod("ParcelableVolumeInfo", new Class[]{Context.class}).invoke(null, new Object[]{this.MediaBrowserCompat$CustomActionResultReceiver});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    String string = this.MediaBrowserCompat$CustomActionResultReceiver.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127, (char) (6423 - Color.green(0)), android.text.AndroidCharacter.getMirror('0') - 32)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{this.MediaBrowserCompat$CustomActionResultReceiver, string, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if (this.MediaBrowserCompat$CustomActionResultReceiver.setForceShowIcon && this.MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker) {
                    this.MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(Color.red(0) + 126, (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), (byte) KeyEvent.getModifierMetaStateMask() + 17)).getMethod("read", new Class[]{Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class}).invoke(null, new Object[]{this.MediaBrowserCompat$CustomActionResultReceiver, Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the other tasks, this one keeps its ProgressDialog in its own field.
                    this.write = dialog;
                    this.write.setCanceledOnTouchOutside(false);
                    this.write.setCancelable(false);
                    this.write.show();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        protected Object read(Void... params) {
            try {
                JSONObject getCardDetailsResponse = null;
                try {
                    PaymentInfoUpdateRequest setReference = new PaymentInfoUpdateRequest();
                    // Edit path: the old card is item 0, and its default usages are stored in
                    // setInflatedId for the read task to give to the new card.
                    if (this.MediaBrowserCompat$CustomActionResultReceiver.setCustomView) {
                        setReference.write("oauth");
                        setReference.RemoteActionCompatParcelizer(this.IconCompatParcelizer.get(0).getSavedCardCode());
                        setReference.read(this.IconCompatParcelizer.get(0).getTokenLastFour());
                        setReference.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer.get(0).getType());
                        // setInflatedId is emptied and then replaced by the card's own usage list.
                        this.MediaBrowserCompat$CustomActionResultReceiver.setInflatedId.clear();
                        setManagerReadyCallback.MediaBrowserCompat$CustomActionResultReceiver(this.MediaBrowserCompat$CustomActionResultReceiver, this.IconCompatParcelizer.get(0).getDefaultUsages());
                    } else {
                        setReference.write("oauth");
                        // The card is picked by the id's position when the task was made, which must
                        // be within the list bounds.
                        setReference.RemoteActionCompatParcelizer(this.IconCompatParcelizer.get(this.position).getSavedCardCode());
                        setReference.read(this.IconCompatParcelizer.get(this.position).getTokenLastFour());
                        setReference.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer.get(this.position).getType());
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    getCardDetailsResponse = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - Color.red(0), (char) (TextUtils.getTrimmedLength("") + 6423), 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("setActionBarHideOffset").get(null)).postDeleteAddCard(this.MediaBrowserCompat$CustomActionResultReceiver, setReference);
                    return getCardDetailsResponse;
                } catch (NumberFormatException e) {
                    // NumberFormatException and setMaxQuanity are returned as the result, so
                    // onPostExecute sees a non-null value and goes on; the other handled failures
                    // give null.
                    return e;
                } catch (setMaxQuanity e1) {
                    return e1;
                } catch (getDistributionTypes e2) {
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return getCardDetailsResponse;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onPostExecute(Object getCardDetailsResponse) {
            super.onPostExecute(getCardDetailsResponse);

            if (this.MediaBrowserCompat$CustomActionResultReceiver.setForceShowIcon && this.MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker) {
                this.MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.dismiss();
            } else if (this.write != null) {
                this.write.dismiss();
                this.write = null;
            }

            if (getCardDetailsResponse != null) {


                // Edit path: registers the tokenized card under the form's nickname and clears the
                // flag; otherwise the list reloads with the subscription step on.
                if (this.MediaBrowserCompat$CustomActionResultReceiver.setCustomView) {
                    setManagerReadyCallback callback = this.MediaBrowserCompat$CustomActionResultReceiver;
                    callback.new read(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(callback).getText().toString().trim(), null).execute(new Void[0]);
                    this.MediaBrowserCompat$CustomActionResultReceiver.setCustomView = false;
                } else {
                    this.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(true, false);
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Registers the tokenized card for the account: it sends the payment method token from
     * setVisibility, the type (the form's nickname), setSubtitle and a usage list.
     */
    class read extends AsyncTask<Void, Void, Object> {
        String type;
        SavedPaymentMethod request;

        public read(String payType, SavedPaymentMethod isPriceBasedEnabled1) {
            type = payType;
            request = isPriceBasedEnabled1;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // the helper class is resolved at runtime
                boolean canProceed;
                try {
                    canProceed = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, setManagerReadyCallback.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!canProceed) {
                    String str = setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class)
                                .invoke(null, setManagerReadyCallback.this, str, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }

                // The task's own dialog goes into the shared setNavigationIcon field.
                if (setForceShowIcon && setItemInvoker) {
                    ComponentActivity$5.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, setManagerReadyCallback.this,
                                        setVendorEtxRef.QueueItem.finishRequest,
                                        setVendorEtxRef.QueueItem.finishRequest, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    setNavigationIcon = dialog;
                    setNavigationIcon.setCanceledOnTouchOutside(false);
                    setNavigationIcon.setCancelable(false);
                    setNavigationIcon.show();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        protected Object fetchSubscription(Void... voids) {
            try {
                JSONObject response = null;

                try {
                    getUtcoffset setAdminIDRequest = new getUtcoffset();
                    setAdminIDRequest.RemoteActionCompatParcelizer(
                            setVisibility.read().getPayment_method().RemoteActionCompatParcelizer());
                    setAdminIDRequest.write(type);
                    setAdminIDRequest.MediaBrowserCompat$CustomActionResultReceiver(setSubtitle);
                    // The usage list is rebuilt each call. When a card is replaced, the old card's
                    // usages are used if there are any, otherwise the list stays empty; a new card
                    // gets SUBSCRIPTION.
                    setQueryRefinementEnabled.clear();

                    if (setThumbTintMode) {
                        setThumbTintMode = false;
                        if (setInflatedId != null && setInflatedId.size() > 0) {
                            // From here both fields refer to the same list, so a later clear() on
                            // one empties the other.
                            setQueryRefinementEnabled = setInflatedId;
                        }

                    } else {
                        setQueryRefinementEnabled.add("SUBSCRIPTION");
                    }
                    setAdminIDRequest.RemoteActionCompatParcelizer(setQueryRefinementEnabled);
                    getMaximumLimit apiInterface = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").get(null);
                    response = apiInterface.postAddCardAccount(setManagerReadyCallback.this, setAdminIDRequest);
                } catch (NumberFormatException e) {
                    return e;
                } catch (setMaxQuanity orderError) {
                    return orderError;
                } catch (getDistributionTypes e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return fetchSubscription(voids);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (setForceShowIcon && setItemInvoker) {
                ComponentActivity$5.dismiss();
            } else if (setNavigationIcon != null) {
                setNavigationIcon.dismiss();
                setNavigationIcon = null;
            }

            // result.toString must be JSON; a returned exception's text fails to parse and is only
            // printed.
            if (result != null) {
                try {
                    JSONObject responseObject = new JSONObject(result.toString());
                    String resultStr = responseObject.optString("result");

                    // On success both the shared dialog and the form sheet are dismissed.
                    if (resultStr.equalsIgnoreCase("success")) {
                        ComponentActivity$5.dismiss();
                        setManagerReadyCallback.MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback.this).dismiss();

                        // The reload runs the subscription task when the card was new, or when the
                        // replaced card's usages held SUBSCRIPTION; usages holding only
                        // AUTO_RECHARGE reload the list alone.
                        boolean refreshView = false;
                        if (setThumbDrawable || (setInflatedId != null && setInflatedId.size() > 0 && setInflatedId.contains("SUBSCRIPTION"))) {
                            setThumbDrawable = false;
                            refreshView = true;
                        }
                        IconCompatParcelizer(true, refreshView);

                    } else if (resultStr.equalsIgnoreCase("failure")) {
                        // A failure shows the service's errorMessage in a short toast.
                        resultStr = responseObject.optString("errorMessage");
                        Toast.makeText(setManagerReadyCallback.this,
                                "" + resultStr,
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Updates a card's payment info with an empty usage list, then deletes that card by running
     * the delete task on a one-item list.
     */
    class write extends AsyncTask<Void, Void, JSONObject> {

        ProgressDialog progressDialog;

        SavedPaymentMethod request;

        public write(SavedPaymentMethod updateRequest) {
            request = updateRequest;
        }

        @Override
        protected void onPreExecute() {
            try {
                boolean canProceed;
                try {
                    canProceed = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, setManagerReadyCallback.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!canProceed) {
                    String str = setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class)
                                .invoke(null, setManagerReadyCallback.this, str, true);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (setForceShowIcon && setItemInvoker) {
                    ComponentActivity$5.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, setManagerReadyCallback.this,
                                        setVendorEtxRef.QueueItem.finishRequest,
                                        setVendorEtxRef.QueueItem.finishRequest, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                JSONObject cardObject = null;
                try {
                    PaymentInfoUpdateRequest cardRequest = new PaymentInfoUpdateRequest();
                    // With no card the request carries no code and no last four digits.
                    if (request != null) {
                        cardRequest.RemoteActionCompatParcelizer(request.getSavedCardCode());
                        cardRequest.read(request.getTokenLastFour());
                    }

                    // Empties the usage list before sending it; if the read task earlier made
                    // setQueryRefinementEnabled the same list as setInflatedId, that list is
                    // emptied too.
                    setQueryRefinementEnabled.clear();

                    cardRequest.MediaBrowserCompat$CustomActionResultReceiver(setQueryRefinementEnabled);

                    getMaximumLimit apiInterface = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").get(null);
                    cardObject = apiInterface.getUpdatePaymentInfo(setManagerReadyCallback.this, cardRequest);

                } catch (IOException | setMaxQuanity | getDistributionTypes e) {
                    e.printStackTrace();
                }
                return cardObject;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);

            if (setForceShowIcon && setItemInvoker) {
                ComponentActivity$5.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // Runs even when the update returned null, so the delete always follows.
            new setManagerReadyCallback.RemoteActionCompatParcelizer(null, Collections.singletonList(request)).execute();

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
	/**
	 * Set once a tokenized card comes back from the card service.
	 */
	boolean setTitleOptional = false;
	/**
	 * Set when the replaced card had AUTO_RECHARGE; the subscription task opens setSelectedDate
	 * once and clears it.
	 */
	private boolean setThumbTextPadding = false;
	/**
	 * Status of the last subscription seen by the subscription task.
	 */
	private String setOnInflateListener;
	/**
	 * Last name of the account holder from the last user lookup.
	 */
	String setPadding;

	// Loads the account's subscriptions and opens the next screen when that was requested.
	class MediaItem extends AsyncTask<Void,Void,Object>{
		/**
		 * Kept in the task itself, not in the shared setNavigationIcon.
		 */
		private ProgressDialog progressDialog;

		private MediaItem() {}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				boolean available;
				try {
					Object[] args = {setManagerReadyCallback.this};
					int i = 126 - TextUtils.indexOf("", "", 0);
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					available = (Boolean) ((Class) beforeTextChanged.read(i,
							(char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
							(ViewConfiguration.getLongPressTimeout() >> 16) + 16))
							.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// report the exception of the invoked method rather than the reflection wrapper
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!available) {
					String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
					try {
						Object[] args = {setManagerReadyCallback.this, message, true};
						float length = PointF.length(0.0F, 0.0F);
						int i = 126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
						char c = (char) (6423 - TextUtils.getOffsetAfter("", 0));
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						((Class) beforeTextChanged.read(i, c,
								(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
										String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Cancelling here skips doInBackground; the isCancelled test there covers a
					// cancel that lands after the task started.
					cancel(true);
				} else {
					if (setForceShowIcon && setItemInvoker) {
						ComponentActivity$5.show();
					} else {
						try {
							Object[] args = {setManagerReadyCallback.this, setVendorEtxRef.QueueItem.finishRequest,
									setVendorEtxRef.QueueItem.finishRequest, this};
							progressDialog = (ProgressDialog) ((Class) beforeTextChanged.read(Color.green(0) + 126,
									(char) (6422 - MotionEvent.axisFromString("")),
									(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
									.getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.setCancelable(false);
						progressDialog.show();
					}
				}
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		protected Object doInBackground(Void... param) {
			try {
				setValidMinutes validMinutes = null;
				try {
					if (false) {
						throw (setMaxQuanity) null;
					}
					if (false) {
						throw (getDistributionTypes) null;
					}
					if (false) {
						throw (IOException) null;
					}
					// A cancelled task returns null, which onPostExecute ignores.
					if (!isCancelled()){
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						validMinutes = ((getMaximumLimit) ((Class) beforeTextChanged.read((convertQuartSecToDecDegrees > 0.0
								? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 126,
								(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6423),
								15 - ImageFormat.getBitsPerPixel(0))).getField("setActionBarHideOffset").get(null))
								.getaccountsubcriptionInfo(setManagerReadyCallback.this);
					}
				} catch (NumberFormatException nfe) {
					return nfe;
				} catch (setMaxQuanity setMaxQuanity) {
					return setMaxQuanity;
				} catch (getDistributionTypes getDistributionTypes) {
					getDistributionTypes.printStackTrace();
				} catch (IOException io){
					io.printStackTrace();
				}
				return validMinutes;
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(setForceShowIcon && setItemInvoker) {
				ComponentActivity$5.dismiss();
			} else if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			// Only a setValidMinutes result counts; returned exceptions and null are ignored.
			if (result instanceof setValidMinutes) {
				setLayoutResource = (setValidMinutes) result;
				if (setLayoutResource != null && setLayoutResource.getSubscriptions().size() > 0) {
					for (int i = 0; i < setLayoutResource.getSubscriptions().size(); i++) {
						List<setVendorRefs> subs = setLayoutResource.getSubscriptions();
						// Only the last subscription's status remains in HelperWidget.
						for (int j = 0; j < subs.size(); j++) {
							setOnInflateListener = subs.get(j).getStrSubscriptionStatus();
						}
						// Cleared on first use, so setSelectedDate opens once even with several
						// subscriptions.
						if (setThumbTextPadding) {
							setThumbTextPadding = false;
							setTextClassifier = new Intent(setManagerReadyCallback.this, setSelectedDate.class);
							setTextClassifier.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem,
									setLayoutResource);
							startActivity(setTextClassifier);
							finish();
						}
					}
				}
			}
		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Sends the form's card details, with the account holder's name and email, to the card
	 * service, then picks the next task from the parsed reply.
	 */
	class CustomActionResultReceiver extends AsyncTask<Void,Void,Object>{

		/**
		 * The card being replaced, or null when a new card is added.
		 */
		SavedPaymentMethod enabled;
		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				boolean available;
				try {
					Object[] args = {setManagerReadyCallback.this};
					available = (Boolean) ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 127,
							(char) (-16770793 - Color.rgb(0, 0, 0)), 15 - TextUtils.lastIndexOf("", '0', 0, 0)))
							.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// report the exception of the invoked method rather than the reflection wrapper
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!available) {
					String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
					try {
						Object[] args = {setManagerReadyCallback.this, message, true};
						((Class) beforeTextChanged.read(125 - android.os.Process.getGidForName(""),
								(char) (6422 - android.os.Process.getGidForName("")),
								Gravity.getAbsoluteGravity(0, 0) + 16))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
										String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
				} else {
					if (setForceShowIcon && setItemInvoker) {
						ComponentActivity$5.show();
					} else {
						try {
							Object[] args = {setManagerReadyCallback.this, setVendorEtxRef.QueueItem.finishRequest,
									setVendorEtxRef.QueueItem.finishRequest, this};
							setNavigationIcon = (ProgressDialog) ((Class) beforeTextChanged.read(126
									- (ViewConfiguration.getTouchSlop() >> 8),
									(char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16)),
									16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
									.getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						setNavigationIcon.setCanceledOnTouchOutside(false);
						setNavigationIcon.setCancelable(false);
						setNavigationIcon.show();
					}
				}
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		public CustomActionResultReceiver(SavedPaymentMethod isPriceBasedEnabled) {
			this.enabled = isPriceBasedEnabled;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				float complexToFloat = TypedValue.complexToFloat(0);
				long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
				Field field = ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1
						: complexToFloat == 0.0F ? 0 : -1) + 126,
						(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16)).getField("setActionBarHideOffset");
				JSONObject cardResponse = null;
				// Token information from the network interface; the username is then read from it
				// reflectively through a class from access$1600.
				Serializable tokenInfo = ((getMaximumLimit) field.get(null)).getTokenInfo$4544fe86();
				String username;
				getDisallowFrontEnd user;
				try {
					username = (String) ((Class) access$1600.RemoteActionCompatParcelizer(TextUtils.lastIndexOf("", '0', 0, 0)
							+ 14, (char) ExpandableListView.getPackedPositionType(0L), 30 - Color.green(0)))
							.getMethod("getUsername", (Class[]) null).invoke(tokenInfo, (Object[]) null);
					user = null;
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					if (false) {
						throw (IOException) null;
					}
					if (false) {
						throw (setMaxQuanity) null;
					}
					if (false) {
						throw (getDistributionTypes) null;
					}
					// Looks up the user by username. A handled failure leaves user null, and the
					// name and email fields keep whatever an earlier run stored.
					user = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
							- (ViewConfiguration.getTapTimeout() >> 16),
							(char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
							TextUtils.getOffsetBefore("", 0) + 16)).getField("setActionBarHideOffset").get(null))
							.getUserInformation(setManagerReadyCallback.this, username);
					PlaybackStateCompat$CustomAction = user.getFields().getFirstName();
					setPadding = user.getFields().getLastName();
					PlaybackStateCompat  = user.getFields().getEmail();
				} catch (IOException io) {
					io.printStackTrace();
				} catch (setMaxQuanity e) {
					e.printStackTrace();
				} catch (getDistributionTypes getDistributionTypes) {
					getDistributionTypes.printStackTrace();
				}

				SpreedlyCard cardz = new SpreedlyCard();
				cardz.setEnvironment_key(getResources().getString(setVendorEtxRef.QueueItem.apply));
				cardz.setKind("credit_card");
				// A missing first or last name falls back to the nickname field, so both can end
				// up as the nickname.
				if(PlaybackStateCompat$CustomAction != null && !PlaybackStateCompat$CustomAction.isEmpty()) {
					cardz.setFirst_name(PlaybackStateCompat$CustomAction);
				} else {
					cardz.setFirst_name(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
							.getText().toString());
				}
				if(setPadding != null && !setPadding.isEmpty()) {
					cardz.setLast_name(setPadding);
				} else {
					cardz.setLast_name(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
							.getText().toString());
				}
				// An empty or missing email is replaced by the user's username, or by the
				// token's username when no user was found.
				if (PlaybackStateCompat == null  || PlaybackStateCompat.isEmpty() ) {
					PlaybackStateCompat  = user != null ? user.getFields().getUsername() : username;
				}
				// Number and CVV are trimmed before sending; the CVV is set twice, as verification
				// value and as cvv.
				cardz.setNumber(setSubmitButtonEnabled.getText().toString().trim());
				cardz.setVerification_value(setSuggestionsAdapter.getText().toString().trim());
				// Month and year are the numbers parsed in the save click, for example 3 and 2027.
				cardz.setMonth(String.valueOf(MediaSessionCompat$QueueItem));
				cardz.setYear(String.valueOf(MediaSessionCompat$Token));
				cardz.setNickname(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
						.getText().toString().trim());
				cardz.setEmail(PlaybackStateCompat );
				cardz.setZip(setManagerReadyCallback.ActivityResultRegistry$1(setManagerReadyCallback.this).getText().toString().trim());
				cardz.setCvv(setSuggestionsAdapter.getText().toString().trim());
				try {
					if (false) {
						throw (setMaxQuanity) null;
					}
					if (false) {
						throw (getDistributionTypes) null;
					}
					if (false) {
						throw (IOException) null;
					}
					// Skipped when the task was cancelled meanwhile, leaving the result null.
					if (!isCancelled()) {
						float minVolume = AudioTrack.getMinVolume();
						cardResponse = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
								- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (6423 - Color.blue(0)),
								ExpandableListView.getPackedPositionType(0L) + 16)).getField("setActionBarHideOffset")
								.get(null))
								.getCallSpreedlyAPI(setManagerReadyCallback.this, cardz, "", "");
					}
				} catch (NumberFormatException nfe) {
					return nfe;
				} catch (setMaxQuanity setMaxQuanity) {
					return setMaxQuanity;
				} catch (getDistributionTypes getDistributionTypes) {
					getDistributionTypes.printStackTrace();
				} catch (IOException io) {
					io.printStackTrace();
				}
				return cardResponse;
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		protected void onPostExecute(Object param) {
			super.onPostExecute(param);

			if (setForceShowIcon && setItemInvoker) {
				ComponentActivity$5.dismiss();
			} else if (setNavigationIcon != null) {
				setNavigationIcon.dismiss();
				setNavigationIcon = null;
			}
			if (param != null) {
				try {
					JSONObject cardResult = new JSONObject(param.toString());
					// The parsed reply is kept in setVisibility for the read task.
					setVisibility = CardTransactionResultParser.fromJSON(cardResult);
					if (setVisibility.read() != null) {
						setTitleOptional = true;
						// Edit path: a card whose default usages include AUTO_RECHARGE is first
						// updated by write, which then deletes it; any other card is deleted
						// directly. Add path: the new card is registered under its nickname.
						if (setThumbTintMode) {
							if (enabled != null && enabled.getDefaultUsages() != null && enabled.getDefaultUsages().size() > 0 &&
									enabled.getDefaultUsages().contains("AUTO_RECHARGE")) {
								// remember that auto recharge is enabled for this solution
								setThumbTextPadding = true;
								new write(enabled).execute(new Void[0]);
							} else {
								new RemoteActionCompatParcelizer(null, Collections.singletonList(enabled)).execute();
							}
						} else {
							new read(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
									.getText().toString().trim(),
									enabled).execute();
						}
					} else {
						// Show the first error message returned
						JSONArray errors = cardResult.optJSONArray("errors");
						// Only index 0 is shown; later errors are skipped.
						for (int i = 0; i < errors.length(); i++) {
							if (i == 0) {
								String errorMsg = errors.optJSONObject(i).optString("message");
								Toast.makeText(setManagerReadyCallback.this, ""
										+ errorMsg, Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException jsonException) {
					jsonException.printStackTrace();

				}
			}

		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

    // Members that none of the pieces held: the watcher of the form's labels, the list's callbacks, and the accessors
    // its listeners and tasks read the sheet's views through.
    /** Any change of a label's text shows or hides the labels again for what the inputs hold. */
    private final android.text.TextWatcher setContentInsetsRelative = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            MediaDescriptionCompat();
        }
    };

    /** The card type that the card-number watcher (o.CardNumberTypeWatcher) reports; this form sends no type with a card. */
    @Override
    public void write(String cardType) {
    }

    /** Shows the saved cards in the list. */
    void IconCompatParcelizer(List<SavedPaymentMethod> cards) {
        // Kept for the add limit and the duplicate-nickname check.
        setTitleMarginEnd = cards;
        // The adapter receives this activity twice, the two size measures and both fonts, which
        // stay null if their assets failed.
        setTitleMarginBottom.setAdapter(new SavedPaymentCardAdapter(this, this, cards, setTextFuture, setAttachListener,
                setSubtitleTextAppearance, setLayoutInflater));
    }

    /** Loads the saved cards again (and then the subscriptions, as after the pay dialog, when fromPayDialog). */
    void IconCompatParcelizer(boolean reload, boolean fromPayDialog) {
        // A false reload starts nothing.
        if (reload) {
            new IconCompatParcelizer(fromPayDialog).execute();
        }
    }

    /** Deletes the card of the row the user confirmed. */
    void RemoteActionCompatParcelizer(SavedPaymentCardAdapter.CustomActionResultReceiver row, List<SavedPaymentMethod> cards) {
        new RemoteActionCompatParcelizer(row, cards).execute();
    }

    /**
     * These static accessors give the listeners and inner tasks the sheet and its views; each
     * reads the field of the screen passed in, so it follows whatever sheet that screen last
     * built.
     */
    static MaterialBottomSheetDialog MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback screen) {
        return screen.setTabSelected;
    }

    /**
     * Stores usages as setInflatedId and returns the same list.
     */
    static List<String> MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback screen, List<String> usages) {
        screen.setInflatedId = usages;
        return usages;
    }

    static RelativeLayout MediaSessionCompat$QueueItem(setManagerReadyCallback screen) {
        return screen.setTitleMarginTop;
    }

    /**
     * The nickname field, read for the registration type and the name fallbacks.
     */
    static EditText OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback screen) {
        return screen.setSearchableInfo;
    }

    static TextView MediaSessionCompat$Token(setManagerReadyCallback screen) {
        return screen.valueOf;
    }

    static TextView ComponentActivity$3(setManagerReadyCallback screen) {
        return screen.setContentPadding;
    }

    static EditText ComponentActivity$5(setManagerReadyCallback screen) {
        return screen.setQueryHint;
    }

    static EditText ComponentActivity$4(setManagerReadyCallback screen) {
        return screen.setQuery;
    }

    static EditText ActivityResultRegistry$1(setManagerReadyCallback screen) {
        return screen.setShowText;
    }

    static View PlaybackStateCompat$CustomAction(setManagerReadyCallback screen) {
        return screen.setCollapsible;
    }

    static TextView MediaBrowserCompat$MediaItem(setManagerReadyCallback screen) {
        return screen.setOnQueryTextFocusChangeListener;
    }

    static TextView MediaBrowserCompat$SearchResultReceiver(setManagerReadyCallback screen) {
        return screen.setPaddingRelative;
    }

    static TextView MediaSessionCompat$ResultReceiverWrapper(setManagerReadyCallback screen) {
        return screen.setMinHeight;
    }

    static TextView MediaBrowserCompat$ItemReceiver(setManagerReadyCallback screen) {
        return screen.setUseCompatPadding;
    }

    static TextView MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(setManagerReadyCallback screen) {
        return screen.setConstraintSet;
    }
}
