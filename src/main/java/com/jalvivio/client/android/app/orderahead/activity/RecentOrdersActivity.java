/*
 * Shows a list of past orders in a RecyclerView, with an optional two-tab filter and a yes/no
 * confirmation overlay, and turns a picked order into an OrderDetailsActivity launch. Network work
 * goes through reflectTarget, an object built reflectively in onCreate with this activity as its
 * callback. Replies come back through read on success and RemoteActionCompatParcelizer(Object,
 * String) on failure, and both switch on a tag string. In open-dining builds a request first calls
 * ComponentActivity$2, and the get_auth_grant_tag reply then resumes whatever currentRequest
 * names, so currentRequest must be set before that call. Picking an order runs a store lookup,
 * then OrderTask, then openOrderDetails; a favorite post ends by requesting the list again, whose
 * parse lands in fetchedOrders and then in orders or filteredOrders for the adapter.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import o.a;
import o.OrderHistoryParser;
import o.bk;
import o.clearAnimation;

import o.OrderHistoryEntry;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import o.OrderAheadBaseActivity;
import o.RowDividerDecoration;
import o.g;
import o.getBaseline;
import o.getClass;
import o.RecentOrdersAdapter;
import o.getLocationOnScreen;
import o.getMinimumHeight;
import o.getMinimumWidth;
import o.getViewTreeObserver;
import o.OrderAheadPreferences;
import com.jalvivio.client.android.app.util.WorkQueue;
import o.isInLayout;
import o.ExternalRefStore;
import o.OrderingSession;
import o.sinh;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the back button, the menu button and both tab views through onClick, and
 * receives request replies through the overridden read and RemoteActionCompatParcelizer(Object,
 * String).
 */
public class RecentOrdersActivity extends OrderAheadBaseActivity implements View.OnClickListener, bk {
    // Table read by decodeString()
    public static final byte[] STRING_TABLE = {68, 85, -116, 91, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int OBFUSCATION_CONSTANT;
    /**
     * Value of setVisibility() captured in onCreate; applyLayoutSizes scales vertical sizes from
     * it, and it is handed to each RecentOrdersAdapter along with screenWidth.
     */
    int screenHeight;
    /**
     * Dialog used when useLoadingDialog and hasSession are both true. hideLoading sets it to null
     * after dismissing it, so the next showLoading builds a fresh one.
     */
    Dialog loadingDialog;
    /**
     * Store returned by the last successful OrderTask; openOrderDetails passes it as the "store"
     * extra.
     */
    ExternalRefStore selectedStore;
    /**
     * Set once in initViews from the static RemoteActionCompatParcelizer(Activity) call; together
     * with useLoadingDialog it picks which of the two loading dialogs showLoading and hideLoading
     * manage.
     */
    boolean hasSession;
    /**
     * Views of the confirmation overlay opened by
     * MediaBrowserCompat$CustomActionResultReceiver(OrderHistoryEntry); bound in initViews, sized
     * in applyLayoutSizes and styled in setupTexts.
     */
    public TextView confirmNoButton;
    public RelativeLayout confirmButtonsLayout;
    public TextView confirmYesButton;
    public FrameLayout confirmOverlay;
    /**
     * Read from a boolean resource in initViews. It must not change between a showLoading and the
     * matching hideLoading, or the hide call would look at the other dialog and leave the shown
     * one up.
     */
    boolean useLoadingDialog;
    public RelativeLayout confirmLayout;
    public TextView confirmMessage;
    /**
     * Set by onPause and not cleared anywhere, so after the first pause each onResume in an
     * open-dining build requests the list again.
     */
    boolean wasPaused;
    /**
     * Request object built in onCreate from a class resolved by sinh.write. The instance methods
     * ComponentActivity$2, read, write, IconCompatParcelizer and MediaSessionCompat$QueueItem are
     * invoked on it, so it must exist before initViews or any request.
     */
    Object reflectTarget;
    private WorkQueue<AsyncTask<?, ?, ?>> asyncTasks;
    private ImageView emptyImage;
    String currentDate;
    /**
     * Preference store read for "emailaddress" and written under "saveODAccessToken" and
     * "StoreId".
     */
    OrderAheadPreferences prefs;
    /**
     * Loading dialog used when useLoadingDialog and hasSession are not both true; built on the
     * first showLoading, reused while it exists, and set to null by hideLoading once dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Order being acted on. The order-picking methods and postFavoriteOrder set it before a
     * request, and it is read later when the auth-grant reply resumes that request and when
     * openOrderDetails builds the intent.
     */
    OrderHistoryEntry currentOrder;
    /**
     * Plain empty-list message, shown by recyclerListener when the list is empty outside
     * open-dining builds.
     */
    TextView messageText;
    private TextView favoriteTab;
    /**
     * Bound in initViews; its adapter is replaced by setupAdapter whenever the tab changes.
     */
    RecyclerView recyclerView;
    /**
     * First adapter, built over orders in setupRecyclerView; setupAdapter later reassigns this
     * field to adapters over orders or filteredOrders.
     */
    RecentOrdersAdapter orderAdapter;
    /**
     * Text of the illustrated empty state; its string, and the image in emptyImage, are chosen by
     * isHistoryTab.
     */
    private TextView emptyText;
    /**
     * Row holding the two tab views; made visible in the odorderhistory mode and hidden in the
     * other two open-dining modes.
     */
    private LinearLayout filterLayout;
    ImageView backButton;
    ImageView menuButton;
    RelativeLayout headerLayout;
    private TextView historyButton;
    /**
     * OrderTask now running, or null. openOrderDetails does anything only while this is null, so
     * OrderTask clears it before calling that method.
     */
    private AsyncTask<?, ?, ?> currentTask;
    TextView titleText;
    private LinearLayout emptyLayout;
    int screenWidth;
    private List<ExternalRefStore> selectedStores = null;
    /**
     * Rows of the full-list tab and of the first adapter. The list object is kept, and its
     * contents are replaced with clear and addAll.
     */
    ArrayList<OrderHistoryEntry> orders = new ArrayList<>();
    /**
     * Read from a boolean resource in onCreate. It picks between the two request paths, the parse
     * order in handleResponse, the empty-state views and the refresh in onResume.
     */
    private boolean isOpenDining = false;
    /**
     * Tag of the request waiting for the get_auth_grant_tag reply; the tag-1 branch of read
     * dispatches on it. It starts empty, which matches none of that branch's cases, so a grant
     * reply before any request resumes nothing.
     */
    private String currentRequest = "";
    /**
     * Raw value of the "recent_order_option_flag" extra, stored in initViews.
     */
    private String orderOption = "";
    /**
     * Passed to each RecentOrdersAdapter; together with isOpenDining it routes a successful list
     * reply through updateEmptyState instead of a direct refresh.
     */
    private boolean isFavoriteMode = false;
    /**
     * True shows the full orders list and false shows filteredOrders. The tab clicks in onClick
     * flip it, and updateTabColors and updateEmptyState read it.
     */
    private boolean isHistoryTab = true;
    /**
     * Last parsed list reply. handleResponse replaces it instead of appending to it, and
     * updateEmptyState copies it into orders and filteredOrders.
     */
    List<OrderHistoryEntry> fetchedOrders = new ArrayList<>();
    /**
     * Entries of fetchedOrders whose setPadding() returns true, rebuilt on each updateEmptyState
     * call.
     */
    ArrayList<OrderHistoryEntry> filteredOrders = new ArrayList<>();
    /**
     * Observer registered on the first adapter only; it switches between the list and the empty
     * views after each full refresh.
     */
    private RecyclerView.AdapterDataObserver recyclerListener;

    static {
        OBFUSCATION_CONSTANT = 195;
    }

    /**
     * Builds the observer in the constructor, so it exists before setupRecyclerView registers it.
     * AdapterDataObserver.onChanged fires for notifyDataSetChanged but not for item-range
     * notifications, so these visibility changes follow full refreshes only.
     */
    public RecentOrdersActivity() {
        recyclerListener = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Reads the adapter currently set on the RecyclerView, which can be a newer one
                // from setupAdapter than the adapter this observer was registered on; the item
                // count comes from the current one.
                RecyclerView.Adapter<?> adapter = RecentOrdersActivity.this.recyclerView.getAdapter();
                if (adapter != null) {
                    RecentOrdersActivity.this.getResources()
                            .getBoolean(getClass.IconCompatParcelizer.setSubtitle);
                    // Empty list: open-dining builds show the illustrated layout with text and
                    // image picked by tab, and other builds show the plain messageText. For
                    // example, isOpenDining true with isHistoryTab false gives the
                    // setOnPageChangeListener string and the setVisibility drawable, the same pair
                    // updateEmptyState uses.
                    if (adapter.getItemCount() == 0) {
                        if (RecentOrdersActivity.this.isOpenDining) {
                            if (RecentOrdersActivity.this.isHistoryTab) {
                                RecentOrdersActivity.this.emptyText
                                        .setText(RecentOrdersActivity.this.getResources()
                                        .getString(getClass.Token.setPageMargin));
                                RecentOrdersActivity.this.emptyImage.setImageDrawable(RecentOrdersActivity.this.getDrawable(getClass.MediaMetadataCompat.setContentHeight));
                            } else {
                                RecentOrdersActivity.this.emptyText
                                        .setText(RecentOrdersActivity.this.getResources()
                                        .getString(getClass.Token.setOnPageChangeListener));
                                RecentOrdersActivity.this.emptyImage.setImageDrawable(RecentOrdersActivity.this.getDrawable(getClass.MediaMetadataCompat.setVisibility));
                            }
                            RecentOrdersActivity.this.messageText.setVisibility(View.GONE);
                            RecentOrdersActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            RecentOrdersActivity.this.messageText.setVisibility(View.VISIBLE);
                            RecentOrdersActivity.this.emptyLayout.setVisibility(View.GONE);
                        }
                        // The list is hidden in both empty cases, so only one of the empty views
                        // is on screen.
                        RecentOrdersActivity.this.recyclerView.setVisibility(View.GONE);
                    } else {
                        // Non-empty list: the list is shown and both empty views are hidden.
                        RecentOrdersActivity.this.messageText.setVisibility(View.GONE);
                        RecentOrdersActivity.this.emptyLayout.setVisibility(View.GONE);
                        RecentOrdersActivity.this.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Runs two cached integrity checks before super.onCreate, then builds the screen. The setup
     * calls after reflectTarget is created must keep their order: initViews binds the views the
     * next four methods use, and setupRecyclerView sends the first request and attaches the
     * adapter.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; a cached result is reused while it is recent
            long lastCheck = getBaseline.read;
            // Labeled block, so that a missing context can skip the whole check with break instead
            // of failing.
            integrityCheck: {
                getMinimumWidth checkResult;
                // Reuse window: a result computed at elapsedRealtime 10000 is reused by calls up
                // to 12015, and -1 means no result has been computed yet.
                if (lastCheck != -1L && lastCheck + 2015L >= SystemClock.elapsedRealtime()) {
                    checkResult = getBaseline.write;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, falls back to a class and a static method whose
                    // names decodeString builds from STRING_TABLE, and invokes that method with no
                    // arguments to get a Context.
                    if (baseContext == null) {
                        byte[] table = RecentOrdersActivity.STRING_TABLE;
                        byte first = (byte) table[8];
                        Class<?> holder = Class.forName(decodeString(first, (byte) (first + 1), (byte) -table[8]));
                        byte[] table1 = RecentOrdersActivity.STRING_TABLE;
                        byte nameOffset = (byte) -table1[17];
                        byte nameKey = (byte) -table1[8];
                        baseContext = (Context) holder.getMethod(decodeString(nameOffset, nameKey, (byte) (nameKey - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // Narrows to the application context; if that is still null, the check is
                    // skipped.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The new result and its time go into shared statics, so later calls inside
                    // the window skip the recomputation.
                    checkResult = getBaseline.MediaBrowserCompat$CustomActionResultReceiver(baseContext, hashCode());
                    getBaseline.write = checkResult;
                    getBaseline.read = SystemClock.elapsedRealtime();
                }
                int expected = checkResult.MediaBrowserCompat$CustomActionResultReceiver();
                int actual = checkResult.read();
                // A mismatch between the two values stops creation with a RuntimeException that
                // carries the actual value, before super.onCreate has run.
                if (actual != expected) {
                    new getLocationOnScreen(actual, expected, getViewTreeObserver.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Second check, with its own cached result and a 1925 ms window, using the same
            // context fallback as the first one.
            long lastSignatureCheck = a.IconCompatParcelizer;
            signatureCheck: {
                getMinimumHeight signatureResult;
                if (lastSignatureCheck != -1L && lastSignatureCheck + 1925L >= SystemClock.elapsedRealtime()) {
                    signatureResult = a.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    // Same no-context fallback as in the first check.
                    if (baseContext == null) {
                        byte[] table = RecentOrdersActivity.STRING_TABLE;
                        byte first = (byte) table[8];
                        Class<?> holder = Class.forName(decodeString(first, (byte) (first + 1), (byte) -table[8]));
                        byte[] table1 = RecentOrdersActivity.STRING_TABLE;
                        byte nameOffset = (byte) -table1[17];
                        byte nameKey = (byte) -table1[8];
                        baseContext = (Context) holder.getMethod(decodeString(nameOffset, nameKey, (byte) (nameKey - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    // The recomputed result and its timestamp go back into the statics for reuse
                    // within the window.
                    signatureResult = a.write(baseContext, hashCode(), 4);
                    a.MediaBrowserCompat$CustomActionResultReceiver = signatureResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.RemoteActionCompatParcelizer();
                int actual = signatureResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.IconCompatParcelizer());
                    details.add(signatureResult.MediaDescriptionCompat());
                    new getLocationOnScreen(actual, expected, getViewTreeObserver.read, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only once both checks have passed or been skipped.
            super.onCreate(bundle);
            asyncTasks = new WorkQueue<>();
            setContentView(getClass.ItemReceiver.setForceShowIcon);
            prefs = new OrderAheadPreferences(this);
            // Screen dimensions are captured once here; applyLayoutSizes and each adapter reuse
            // them.
            screenWidth = setStackedBackground();
            screenHeight = setVisibility();
            isOpenDining = getResources().getBoolean(getClass.IconCompatParcelizer.setItemInvoker);
            // The simple class name becomes the third constructor argument of reflectTarget.
            String simpleName = getClass().getSimpleName();
            Object target;
            // Resolves a class through sinh.write and calls its three-argument constructor,
            // passing this activity as both the first and second argument and the class name as
            // the third.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                int classIndex = 27 - TextUtils.indexOf("", '0', 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                target = ((Class) sinh.write(classIndex,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        KeyEvent.getDeadChar(0, 0) + 47)).getDeclaredConstructor(Context.class, bk.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in InvocationTargetException, so
                // rethrowing getCause() brings out the original; a reflective failure with no
                // cause is rethrown as is. The other invoke blocks in this class repeat this
                // unwrap.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectTarget = target;
            initViews();
            applyLayoutSizes();
            setListeners();
            setupTexts();
            setupImages();
            setupRecyclerView();
        } catch (Throwable thrown) {
            // The outer catch lets checked Throwables from the reflective calls leave onCreate
            // without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds views, sets the title and texts through reflective helpers, reads the mode flag from
     * the intent and prepares the loading dialog. It must run before applyLayoutSizes,
     * setListeners, setupTexts and setupImages, which dereference the fields bound here.
     */
    private void initViews() {
        try {
            try {
                // Calls the static MediaBrowserCompat$ItemReceiver(boolean) with true, before any
                // view is bound.
                Object[] args = {true};
                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) sinh.write(classIndex, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        86 - View.combineMeasuredStates(0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            headerLayout = (RelativeLayout) findViewById(getClass.MediaItem.authenticateProxy);
            backButton = (ImageView) findViewById(getClass.MediaItem.getSslSocketFactory);
            this.titleText = (TextView) findViewById(getClass.MediaItem.authenticate);
            this.menuButton = (ImageView) findViewById(getClass.MediaItem.getUriHost);
            recyclerView = (RecyclerView) findViewById(getClass.MediaItem.setDecoderFactory);
            this.messageText = (TextView) findViewById(getClass.MediaItem.setButtonSize);
            filterLayout = (LinearLayout) findViewById(getClass.MediaItem.setElevation);
            this.favoriteTab = (TextView) findViewById(getClass.MediaItem.setStarsSeparation);
            this.historyButton = (TextView) findViewById(getClass.MediaItem.getName);
            confirmOverlay = (FrameLayout) findViewById(getClass.MediaItem.setHasFixedSize);
            confirmLayout = (RelativeLayout) findViewById(getClass.MediaItem.setEdgeEffectFactory);
            confirmMessage = (TextView) findViewById(getClass.MediaItem.setLayoutManager);
            confirmButtonsLayout = (RelativeLayout) findViewById(getClass.MediaItem.setItemViewCacheSize);
            confirmYesButton = (TextView) findViewById(getClass.MediaItem.setLayoutFrozen);
            confirmNoButton = (TextView) findViewById(getClass.MediaItem.setItemAnimator);
            emptyLayout = (LinearLayout) findViewById(getClass.MediaItem.setColorDisabledResId);
            emptyImage = (ImageView) findViewById(getClass.MediaItem.setColorNormal);
            this.emptyText = (TextView) findViewById(getClass.MediaItem.setColorPressed);
            // A non-empty "title" extra wins, and a null or empty one falls back to the
            // processRequest string. Either way the same text then goes, with the title view, to
            // the static write(View, String).
            Intent intent = getIntent();
            if (intent.getStringExtra("title") != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
                this.titleText.setText(intent.getStringExtra("title"));
                TextView titleView = this.titleText;
                String title = intent.getStringExtra("title");
                try {
                    Object[] args = new Object[2];
                    args[1] = title;
                    args[0] = titleView;
                    ((Class) sinh.write(3 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            90 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.titleText.setText(getString(getClass.Token.processRequest));
                TextView titleView = this.titleText;
                String title = getString(getClass.Token.processRequest);
                try {
                    Object[] args = new Object[2];
                    args[1] = title;
                    args[0] = titleView;
                    int classIndex = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                    char classKey = (char) Color.argb(0, 0, 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) sinh.write(classIndex, classKey,
                            90 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only open-dining builds read the flag. There it must be present, because option is
            // dereferenced directly; an unknown value leaves the defaults of isHistoryTab true,
            // isFavoriteMode false and the filter row as inflated.
            String option = orderOption = intent.getStringExtra("recent_order_option_flag");
            if (isOpenDining) {
                // Favorite flag: start on the filtered list and hide the tab row.
                if (option.equalsIgnoreCase("odfavoriteorder")) {
                    isHistoryTab = false;
                    isFavoriteMode = true;
                    filterLayout.setVisibility(View.GONE);
                } else if (orderOption.equalsIgnoreCase("odorderhistory")) {
                    isHistoryTab = true;
                    isFavoriteMode = true;
                    filterLayout.setVisibility(View.VISIBLE);
                } else if (orderOption.equalsIgnoreCase("recentorder")) {
                    isHistoryTab = true;
                    isFavoriteMode = false;
                    filterLayout.setVisibility(View.GONE);
                }
            }
            // hasSession comes from the static RemoteActionCompatParcelizer(Activity); with
            // useLoadingDialog it decides which dialog type showLoading uses.
            boolean sessionValue;
            try {
                Object[] args = {this};
                sessionValue = (Boolean) ((Class) sinh.write(TextUtils.getOffsetAfter("", 0) + 4,
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (android.os.Process.myPid() >> 22) + 90))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasSession = sessionValue;
            useLoadingDialog = getResources()
                    .getBoolean(getClass.IconCompatParcelizer.ParcelableVolumeInfo);
            // A Dialog is created here, so the first showLoading can show it without building one.
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) sinh.write(3 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (AndroidCharacter.getMirror('0') - 48), 90 - Color.blue(0)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            TextView titleView = this.titleText;
            String loadOrder = getString(getClass.Token.processRequest);
            // Calls the static IconCompatParcelizer(View, String, String, boolean) with the title
            // view, the processRequest text, an empty string and true; applyLayoutSizes calls the
            // same helper for the menu button with false.
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = loadOrder;
                args[0] = titleView;
                int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) sinh.write(classIndex, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 90))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The write(View, String) helper then runs for the menu button, both tab views,
            // messageText and emptyText, each with its own string resource.
            ImageView menuView = this.menuButton;
            String menuDesc = getResources().getString(getClass.Token.setInflatedId);
            try {
                Object[] args = new Object[2];
                args[1] = menuDesc;
                args[0] = menuView;
                int classIndex = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) sinh.write(classIndex, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 90)).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView favoriteView = this.favoriteTab;
            String favorites = getResources().getString(getClass.Token.quit);
            try {
                Object[] args = new Object[2];
                args[1] = favorites;
                args[0] = favoriteView;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) sinh.write((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 4, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        90 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView historyView = this.historyButton;
            String history = getResources().getString(getClass.Token.setCollapseIcon);
            try {
                Object[] args = new Object[2];
                args[1] = history;
                args[0] = historyView;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) sinh.write((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.getDeadChar(0, 0) + 90))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView messageView = this.messageText;
            String message = getResources().getString(getClass.Token.onActivityPostStarted);
            try {
                Object[] args = new Object[2];
                args[1] = message;
                args[0] = messageView;
                ((Class) sinh.write(View.getDefaultSize(0, 0) + 4,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16), KeyEvent.getDeadChar(0, 0) + 90))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView emptyView = this.emptyText;
            String noOrder = getResources().getString(getClass.Token.onActivityPostCreated);
            try {
                Object[] args = new Object[2];
                args[1] = noOrder;
                args[0] = emptyView;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) sinh.write((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 90 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
                // Returns from inside the try once the last helper succeeds; a failure falls
                // through to the unwrap below.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes the header, menu button, list padding, tab row, confirmation overlay and empty-state
     * image as fixed fractions of the captured screen size. For a 1080 x 1920 screen: header 172,
     * menu button 93 square with 39 side margins, list padding 67, overlay side margins 106, empty
     * image 666 square. The casts assume each view's parent type, and a different parent in the
     * layout throws ClassCastException.
     */
    private void applyLayoutSizes() {
        try {
            double height = screenHeight;
            int headerHeight = (int) (0.0899 * height);
            double width = screenWidth;
            int buttonSize = (int) (0.037 * width);
            int buttonHeight = (int) (width * 0.0864);
            int padding = (int) (height * 0.0349);
            // tabPadding and emptyPadding read the dimensions again through setStackedBackground()
            // and setVisibility() instead of the cached fields; in the 1080 x 1920 example they
            // come to 16 and 17.
            int tabPadding = (int) (setStackedBackground() * 0.0153);
            int emptyPadding = (int) (setVisibility() * 0.0089);
            double width2 = screenWidth;
            int horizMargin = (int) (0.0988 * width2);
            double height2 = screenHeight;
            int messageMargin = (int) (0.0149 * height2);
            int textMargin = (int) (0.1605 * width2);
            int bottomPad = (int) (0.0224 * height2);
            int textWidth = (int) (width2 * 0.1481);
            int vertPad = (int) (height2 * 0.0109);
            int imageSize = (int) (width2 * 0.6172);
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = headerHeight;
            headerLayout.setLayoutParams(headerParams);
            LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams) this.menuButton.getLayoutParams();
            menuParams.setMargins(buttonSize, 0, buttonSize, 0);
            menuParams.width = buttonHeight;
            menuParams.height = buttonHeight;
            this.menuButton.setLayoutParams(menuParams);
            this.menuButton.requestFocus();
            ImageView menuView = this.menuButton;
            String btnDesc = getResources().getString(getClass.Token.setCheckable);
            // Calls the static IconCompatParcelizer(View, String, String, boolean) with the menu
            // view, a string resource, "button" and false; initViews uses the same helper for the
            // title with true.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = btnDesc;
                args[0] = menuView;
                ((Class) sinh.write(Color.green(0) + 4, (char) (ViewConfiguration.getTouchSlop() >> 8),
                        90 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When both flags are set, the list uses three times tabPadding, 48 in the example,
            // which matches the tab row's side margins; other modes use padding, 67.
            if (isHistoryTab && isFavoriteMode) {
                RecyclerView list = this.recyclerView;
                int listPadding = tabPadding * 3;
                list.setPadding(listPadding, 0, listPadding, 0);
            } else {
                this.recyclerView.setPadding(padding, 0, padding, 0);
            }
            LinearLayout.LayoutParams filterParams = (LinearLayout.LayoutParams) filterLayout.getLayoutParams();
            // Tab row: side margins of 48, a top margin of emptyPadding x 4 = 68 and a bottom
            // margin of 34 in the example; each tab also gets 34 of vertical padding.
            int filterMargin = tabPadding * 3;
            int tabVertPad = emptyPadding * 2;
            filterParams.setMargins(filterMargin, emptyPadding * 4, filterMargin, tabVertPad);
            filterLayout.setLayoutParams(filterParams);
            favoriteTab.setPadding(0, tabVertPad, 0, tabVertPad);
            historyButton.setPadding(0, tabVertPad, 0, tabVertPad);
            // Overlay card: side margins of 106 and inner padding of twice buttonSize, 78 in the
            // example.
            FrameLayout.LayoutParams confirmParams = (FrameLayout.LayoutParams) confirmLayout.getLayoutParams();
            confirmParams.setMargins(horizMargin, 0, horizMargin, 0);
            confirmLayout.setLayoutParams(confirmParams);
            RelativeLayout layout = confirmLayout;
            int confirmPadding = buttonSize * 2;
            layout.setPadding(confirmPadding, 0, confirmPadding, 0);
            RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) confirmMessage.getLayoutParams();
            // topMargin is twice messageMargin. messageMargin is 28 for a height of 1920, giving
            // 56, and the message and both buttons share it.
            int topMargin = messageMargin * 2;
            messageParams.setMargins(0, topMargin, 0, 0);
            confirmMessage.setLayoutParams(messageParams);
            // The yes and no buttons mirror each other: in the example, a 173 outer margin from
            // textMargin, width 159, a 43 bottom margin and 20 of vertical padding.
            RelativeLayout.LayoutParams yesParams = (RelativeLayout.LayoutParams) confirmYesButton.getLayoutParams();
            yesParams.setMargins(textMargin, topMargin, 0, bottomPad);
            yesParams.width = textWidth;
            confirmYesButton.setLayoutParams(yesParams);
            confirmYesButton.setPadding(0, vertPad, 0, vertPad);
            RelativeLayout.LayoutParams noParams = (RelativeLayout.LayoutParams) confirmNoButton.getLayoutParams();
            noParams.setMargins(0, topMargin, textMargin, bottomPad);
            noParams.width = textWidth;
            confirmNoButton.setLayoutParams(noParams);
            confirmNoButton.setPadding(0, vertPad, 0, vertPad);
            // The empty-state image is square, sized from the width, with bottomPad below it.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) emptyImage.getLayoutParams();
            imageParams.setMargins(0, 0, 0, bottomPad);
            imageParams.width = imageSize;
            imageParams.height = imageSize;
            emptyImage.setLayoutParams(imageParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes the back button, menu button and both tabs to onClick. The confirmation buttons get
     * their own listeners in MediaBrowserCompat$CustomActionResultReceiver(OrderHistoryEntry).
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        favoriteTab.setOnClickListener(this);
        historyButton.setOnClickListener(this);
    }

    /**
     * Applies three styles to groups of views. Each style is read from a static field of a class
     * that sinh.write returns, then passed with this activity and a view array to the static
     * write(Context, String, View[]). The field value is passed where write expects a String, so
     * anything else makes invoke throw IllegalArgumentException.
     */
    private void setupTexts() {
        try {
            Object titleStyle = ((Class) sinh.write(4 - Color.green(0), (char) View.resolveSize(0, 0),
                    KeyEvent.normalizeMetaState(0) + 86)).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            // First group: the title, both tabs and both confirmation buttons share one style.
            View[] titleViews = {titleText, favoriteTab, historyButton,
                    confirmYesButton,
                    confirmNoButton};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                ((Class) sinh.write((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) TextUtils.getCapsMode("", 0, 0),
                        86 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object messageStyle = ((Class) sinh.write(4 - TextUtils.getOffsetAfter("", 0),
                    (char) (TextUtils.indexOf("", '0') + 1), View.resolveSizeAndState(0, 0, 0) + 86))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Second group: the confirmation message alone.
            View[] messageViews = {confirmMessage};
            try {
                Object[] args = new Object[3];
                args[2] = messageViews;
                args[1] = messageStyle;
                args[0] = this;
                int classIndex = 4 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) sinh.write(classIndex, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 87))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object emptyStyle = ((Class) sinh.write((ViewConfiguration.getScrollBarSize() >> 8) + 4,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    86 - (KeyEvent.getMaxKeyCode() >> 16))).getField("read").get(null);
            // Third group: both empty-state texts.
            View[] emptyViews = {messageText, emptyText};
            try {
                Object[] args = new Object[3];
                args[2] = emptyViews;
                args[1] = emptyStyle;
                args[0] = this;
                int classIndex = 4 - Color.alpha(0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) sinh.write(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        86 - TextUtils.indexOf("", "", 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                // The return inside the try ends the method after the third group.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the back button and shows the menu button in the header.
     */
    private void setupImages() {
        backButton.setVisibility(View.GONE);
        menuButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the first list request, then attaches an empty adapter over orders, a vertical
     * LinearLayoutManager, the row divider and recyclerListener. The request goes out before
     * orderAdapter exists, and handleResponse calls orderAdapter.notifyDataSetChanged, so it
     * relies on the reply arriving after this method returns.
     */
    private void setupRecyclerView() {
        requestRecentOrders();
        // Formats the current time with the month spelled out in English, two-digit day, 12-hour
        // clock and AM/PM marker; a failure is printed and leaves currentDate null.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            currentDate = sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so the new adapter starts empty; the reply to the request above fills it.
        orders.clear();
        orderAdapter = new RecentOrdersAdapter(this, orders, screenWidth, screenHeight,
                isHistoryTab, isFavoriteMode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);
        // The divider belongs to the RecyclerView, not to the adapter, so it stays through the
        // adapter swaps in setupAdapter, which therefore adds none.
        recyclerView.addItemDecoration(new RowDividerDecoration(this, getClass.MediaMetadataCompat.setLogo));
        // Only this first adapter gets recyclerListener; adapters built by setupAdapter do not, so
        // updateEmptyState sets the visibilities itself.
        orderAdapter.registerAdapterDataObserver(recyclerListener);
    }

    /**
     * Dispatches on the view id. Back calls onBackPressed, and the menu calls the static
     * RemoteActionCompatParcelizer(Activity) with this activity. The two tab ids flip isHistoryTab
     * only when the value actually changes, then restyle the tabs and rebuild the list from
     * fetchedOrders without a new request.
     */
    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();
            if (viewId == getClass.MediaItem.getSslSocketFactory) {
                onBackPressed();
            } else if (viewId == getClass.MediaItem.getUriHost) {
                try {
                    Object[] args = {this};
                    ((Class) sinh.write(4 - TextUtils.getTrimmedLength(""),
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), android.os.Process.getGidForName("") + 87))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (viewId == getClass.MediaItem.setStarsSeparation) {
                // The view bound to favoriteTab selects isHistoryTab true, the full orders list.
                if (!isHistoryTab) {
                    isHistoryTab = true;
                    updateTabColors();
                    updateEmptyState();
                }
            } else if (viewId == getClass.MediaItem.getName && isHistoryTab) {
                isHistoryTab = false;
                updateTabColors();
                updateEmptyState();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Success callback. The tag is mapped to an index and dispatched: 0 refresh token, 1 auth
     * grant, 2 order list, 3 restaurant lookup, 4 favorite post; an unknown tag maps to -1 and
     * does nothing. For example, a reply tagged get_recent_order_list_tag becomes 2 and goes to
     * handleResponse with isFailed false.
     */
    @Override
    public <T> void read(T response, String tag) {
        try {
            int tagIndex;
            switch (tag) {
                case "get_restaurants_by_id_tag":
                    tagIndex = 3;
                    break;
                case "get_refresh_token_tag":
                    tagIndex = 0;
                    break;
                case "post_od_favorite_order_tag":
                    tagIndex = 4;
                    break;
                case "get_auth_grant_tag":
                    tagIndex = 1;
                    break;
                case "get_recent_order_list_tag":
                    tagIndex = 2;
                    break;
                default:
                    tagIndex = -1;
                    break;
            }
            if (tagIndex != 0) {
                if (tagIndex != 1) {
                    if (tagIndex != 2) {
                        if (tagIndex != 3) {
                            // The favorite post succeeded, so the list is requested again.
                            if (tagIndex == 4) {
                                requestRecentOrders();
                            }
                        } else {
                            handleRestaurantResponse(response.toString(), false);
                        }
                    } else {
                        handleResponse(response.toString(), false);
                    }
                } else {
                    // Auth grant: the "authorizationGrant" string is stored under
                    // "saveODAccessToken". A JSON error is only printed, and the request named by
                    // currentRequest is resumed anyway.
                    try {
                        prefs.RemoteActionCompatParcelizer("saveODAccessToken",
                                new JSONObject(response.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Resumes the request that set currentRequest before asking for the grant: the
                    // list fetch through write(), the restaurant lookup through
                    // IconCompatParcelizer with currentOrder's store id, or the favorite post.
                    if (currentRequest.equalsIgnoreCase("get_recent_order_list_tag")) {
                        Object target = reflectTarget;
                        try {
                            ((Class) sinh.write(27 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47)).getMethod("write", null)
                                    .invoke(target, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (currentRequest.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                        Object target = reflectTarget;
                        String storeId = currentOrder.setItemInvoker();
                        try {
                            Object[] args = {storeId};
                            int classIndex = TextUtils.indexOf("", "") + 28;
                            char classKey = (char) TextUtils.indexOf("", "");
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Boolean) ((Class) sinh.write(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46))
                                    .getMethod("IconCompatParcelizer", String.class).invoke(target, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (currentRequest.equalsIgnoreCase("post_od_favorite_order_tag")) {
                        // The favorite post goes ahead only for an order whose setPadding() is
                        // true and when the static
                        // MediaBrowserCompat$SearchResultReceiver(Context) check passes; it then
                        // sends the order id with false. When the check fails, loading is hidden
                        // and the static MediaBrowserCompat$MediaItem(Context) is called.
                        boolean isFav = currentOrder.setPadding();
                        String orderId = currentOrder.ParcelableVolumeInfo();
                        if (isFav) {
                            boolean connected;
                            try {
                                Object[] args = {this};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classIndex = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                connected = (Boolean) ((Class) sinh.write(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 85))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected) {
                                Object target = reflectTarget;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = false;
                                    args[0] = orderId;
                                    int classIndex = ImageFormat.getBitsPerPixel(0) + 29;
                                    char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) sinh.write(classIndex, classKey,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47))
                                            .getMethod("write", String.class, boolean.class).invoke(target, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                hideLoading();
                                try {
                                    Object[] args = {this};
                                    ((Class) sinh.write(4 - ExpandableListView.getPackedPositionType(0L),
                                            (char) KeyEvent.normalizeMetaState(0), 85 - MotionEvent.axisFromString("")))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }
                }
            } else {
                // Refresh token: the reply JSON is handed to the shared OrderingSession held in
                // the static setMenu field. A parse error is printed and the flow continues.
                try {
                    ((OrderingSession) ((Class) sinh.write((android.os.Process.myPid() >> 22) + 4,
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), MotionEvent.axisFromString("") + 91))
                            .getField("setMenu").get(null)).RemoteActionCompatParcelizer(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Then calls ComponentActivity$2 on reflectTarget with the session's account value
                // and the stored "emailaddress", the same call that starts the open-dining request
                // paths.
                Object target = reflectTarget;
                int classIndex = 4 - ExpandableListView.getPackedPositionType(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                String accountValue = ((OrderingSession) ((Class) sinh.write(classIndex,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        Color.alpha(0) + 90)).getField("setMenu").get(null))
                        .MediaBrowserCompat$CustomActionResultReceiver().write();
                String emailAddress = prefs.write("emailaddress");
                try {
                    Object[] args = new Object[2];
                    args[1] = emailAddress;
                    args[0] = accountValue;
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) sinh.write((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 27,
                            (char) Color.alpha(0), 47 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("ComponentActivity$2", String.class, String.class).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failure callback, with the same tag mapping as read. A refresh-token failure just hides
     * loading. An auth-grant failure calls read(email, token, accountId) on reflectTarget, taking
     * token and accountId from the shared OrderingSession, and leaves loading as it is. A list
     * failure goes to handleResponse with isFailed true. Restaurant and favorite failures hide
     * loading and pass the response to the static
     * MediaBrowserCompat$CustomActionResultReceiver(Context, Object).
     */
    @Override
    public void RemoteActionCompatParcelizer(Object response, String tag) {
        try {
            int tagIndex;
            switch (tag) {
                case "get_restaurants_by_id_tag":
                    tagIndex = 3;
                    break;
                case "get_refresh_token_tag":
                    tagIndex = 0;
                    break;
                case "post_od_favorite_order_tag":
                    tagIndex = 4;
                    break;
                case "get_auth_grant_tag":
                    tagIndex = 1;
                    break;
                case "get_recent_order_list_tag":
                    tagIndex = 2;
                    break;
                default:
                    tagIndex = -1;
                    break;
            }
            if (tagIndex != 0) {
                if (tagIndex != 1) {
                    if (tagIndex != 2) {
                        if (tagIndex != 3) {
                            if (tagIndex == 4) {
                                hideLoading();
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = response;
                                    args[0] = this;
                                    ((Class) sinh.write(Gravity.getAbsoluteGravity(0, 0) + 4,
                                            (char) Color.argb(0, 0, 0, 0),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 86))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            hideLoading();
                            try {
                                Object[] args = new Object[2];
                                args[1] = response;
                                args[0] = this;
                                ((Class) sinh.write((android.os.Process.myPid() >> 22) + 4,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        86 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        handleResponse(response.toString(), true);
                    }
                } else {
                    Object target = reflectTarget;
                    String emailAddress = prefs.write("emailaddress");
                    String token = ((OrderingSession) ((Class) sinh.write(4 - View.MeasureSpec.getMode(0),
                            (char) View.resolveSize(0, 0), 90 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getField("setMenu").get(null)).RemoteActionCompatParcelizer();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    String accountId = ((OrderingSession) ((Class) sinh.write((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 3, (char) (TextUtils.indexOf("", '0', 0) + 1),
                            TextUtils.getCapsMode("", 0, 0) + 90)).getField("setMenu").get(null))
                            .MediaBrowserCompat$CustomActionResultReceiver().read();
                    try {
                        Object[] args = new Object[3];
                        args[2] = accountId;
                        args[1] = token;
                        args[0] = emailAddress;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) sinh.write((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 27,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 47))
                                .getMethod("read", String.class, String.class, String.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                hideLoading();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles the order-list reply; hideLoading runs first, whatever the outcome. On success the
     * text is parsed into fetchedOrders, and the raw string also goes to the static
     * MediaSessionCompat$ResultReceiverWrapper(String): after parsing in open-dining builds,
     * before it otherwise. An empty success reply changes nothing else.
     */
    private void handleResponse(String response, boolean isFailed) {
        try {
            hideLoading();
            if (!isFailed) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // The old list is cleared before reassignment, so if the parse then
                        // throws, fetchedOrders stays as that emptied list.
                        fetchedOrders.clear();
                        if (isOpenDining) {
                            // Open-dining replies are parsed straight from the string; other
                            // replies go through a JSONObject first.
                            fetchedOrders = OrderHistoryParser.write(response);
                            String responseStr = response.toString();
                            try {
                                Object[] args = {responseStr};
                                int classIndex = Drawable.resolveOpacity(0, 0) + 4;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class) sinh.write(classIndex,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        86 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String responseStr = response.toString();
                            try {
                                Object[] args = {responseStr};
                                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class) sinh.write(classIndex,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        86 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            fetchedOrders = OrderHistoryParser.write(new JSONObject(response));
                        }
                        // Open-dining favorite mode splits the list by tab through
                        // updateEmptyState. Other modes replace orders only when the parse yields
                        // entries; an empty or null result keeps the previous rows, but the
                        // adapter is still notified.
                        if (isOpenDining && isFavoriteMode) {
                            updateEmptyState();
                        } else {
                            if (fetchedOrders != null && !fetchedOrders.isEmpty()) {
                                orders.clear();
                                orders.addAll(fetchedOrders);
                            }
                            orderAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (response != null && response.length() > 0) {
                // A failure body that is not JSON is printed and shows no toast. optString returns
                // an empty string when "message" is missing, which gives an empty toast.
                try {
                    String errorMessage = new JSONObject(response).optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A failure with a null or empty body shows the generic setSwitchMinWidth string,
                // the same fallback handleRestaurantResponse uses.
                Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows one of two dialogs. With useLoadingDialog and hasSession, loadingDialog is reused, or
     * rebuilt through the static ParcelableVolumeInfo(Context) after hideLoading has nulled it.
     * Otherwise a ProgressDialog is built once through the static
     * RemoteActionCompatParcelizer(Context, int, int) with message and title ids, made
     * non-cancelable by back or outside touch, and reused until hideLoading drops it.
     */
    private void showLoading() {
        try {
            if (useLoadingDialog && hasSession) {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Dialog newDialog;
                    try {
                        Object[] args = {this};
                        newDialog = (Dialog) ((Class) sinh.write(3 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 90 - View.MeasureSpec.getSize(0)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadingDialog = newDialog;
                    newDialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int messageId = getClass.Token.CoordinatorLayout;
                        int titleId = getClass.Token.setEmptyVisibility;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = titleId;
                            args[1] = messageId;
                            args[0] = this;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            dialog = (ProgressDialog) ((Class) sinh.write((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 86))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same choice as showLoading. A dialog is dismissed and dropped only if it is
     * showing, so one that was built but never shown is kept for reuse. With nothing showing, the
     * call does nothing, and the many reply paths rely on that.
     */
    private void hideLoading() {
        if (useLoadingDialog && hasSession) {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the restaurant lookup for a picked order. In open-dining builds it sets
     * currentRequest to the restaurants tag and calls ComponentActivity$2, and the auth-grant
     * branch of read then calls IconCompatParcelizer on reflectTarget with the store id. Other
     * builds make that lookup call directly with order.setItemInvoker(). The Boolean the lookup
     * returns is discarded, and read's tag-3 branch passes the reply to handleRestaurantResponse.
     */
    public void RemoteActionCompatParcelizer(OrderHistoryEntry order) {
        try {
            this.currentOrder = order;
            if (isOpenDining) {
                showLoading();
                currentRequest = "get_restaurants_by_id_tag";
                Object target = reflectTarget;
                String accountValue = ((OrderingSession) ((Class) sinh.write(3
                        - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        90 - Color.argb(0, 0, 0, 0))).getField("setMenu").get(null))
                        .MediaBrowserCompat$CustomActionResultReceiver().write();
                String emailAddress = prefs.write("emailaddress");
                try {
                    Object[] args = new Object[2];
                    args[1] = emailAddress;
                    args[0] = accountValue;
                    int classIndex = 28 - ExpandableListView.getPackedPositionType(0L);
                    char classKey = (char) View.MeasureSpec.getSize(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) sinh.write(classIndex, classKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46))
                            .getMethod("ComponentActivity$2", String.class, String.class).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                showLoading();
                Object target = reflectTarget;
                String storeId = order.setItemInvoker();
                try {
                    Object[] args = {storeId};
                    int classIndex = (android.os.Process.myPid() >> 22) + 28;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Boolean) ((Class) sinh.write(classIndex,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", String.class).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On success, loading stays up, because the next step, IconCompatParcelizer, shows it again
     * for OrderTask. A non-empty reply is parsed and passed to
     * MediaBrowserCompat$CustomActionResultReceiver(JSONObject), a different overload from the
     * OrderHistoryEntry one in this class, and the flow then continues with currentOrder. Parse
     * errors and empty replies hide loading and show the generic string.
     */
    private void handleRestaurantResponse(String response, boolean isFailed) {
        if (!isFailed) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    MediaBrowserCompat$CustomActionResultReceiver(new JSONObject(response));
                    IconCompatParcelizer(currentOrder);
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
                }
            } else {
                hideLoading();
                Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
            }
        } else {
            hideLoading();
            // A failure with a JSON body shows its "message" field; a non-JSON body is only
            // printed, and an empty one shows the generic string.
            if (response != null && response.length() > 0) {
                try {
                    String errorMessage = new JSONObject(response).optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Second step of opening an order. If the static
     * MediaBrowserCompat$SearchResultReceiver(Context) check passes and order is non-null, it
     * starts OrderTask and keeps it in currentTask; otherwise it calls the static
     * MediaBrowserCompat$MediaItem(Context). currentOrder is set first, so openOrderDetails later
     * reads this order.
     */
    public void IconCompatParcelizer(OrderHistoryEntry order) {
        try {
            this.currentOrder = order;
            boolean connected;
            try {
                Object[] args = {this};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                connected = (Boolean) ((Class) sinh.write(5
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) TextUtils.getOffsetAfter("", 0), 86 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected && order != null) {
                order.setPopupCallback();
                new JSONObject();
                try {
                    showLoading();
                    // The task's reference comes from setContentView() in open-dining builds and
                    // from setPopupCallback() otherwise.
                    if (isOpenDining) {
                        currentTask = new OrderTask(order.setContentView())
                                .execute(new Void[0]);
                    } else {
                        currentTask = new OrderTask(order.setPopupCallback())
                                .execute(new Void[0]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Object[] args = {this};
                    ((Class) sinh.write(Color.blue(0) + 4, (char) View.MeasureSpec.getMode(0),
                            Gravity.getAbsoluteGravity(0, 0) + 86))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does anything only when currentTask is null; OrderTask clears it just before calling this.
     * Hides loading, saves the order's store id under "StoreId", and starts OrderDetailsActivity
     * with selectedStore, the order id and "isClickedOrderDetails" set to true. It needs
     * currentOrder and selectedStore from the earlier steps.
     */
    private void openOrderDetails() {
        if (currentTask == null) {
            hideLoading();
            currentOrder.setItemInvoker();
            prefs.RemoteActionCompatParcelizer("StoreId", currentOrder.setItemInvoker());
            Intent orderPad = new Intent(this, OrderDetailsActivity.class);
            orderPad.putExtra("store", selectedStore);
            orderPad.putExtra("orderId", currentOrder.ParcelableVolumeInfo());
            orderPad.putExtra("isClickedOrderDetails", true);
            startActivity(orderPad);
        }
    }

    /**
     * Fetches the list once the static MediaBrowserCompat$SearchResultReceiver(Context) check
     * passes; a failed check only shows a toast. Both paths first call a static no-argument
     * write() and select an ApiProvider.Provider, OPENDINING or OlO. The open-dining path then
     * records the list tag and calls ComponentActivity$2, so the list itself is fetched from the
     * auth-grant reply.
     */
    private void requestRecentOrders() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                float minVolume = AudioTrack.getMinVolume();
                connected = (Boolean) ((Class) sinh.write(4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 86))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showLoading();
                if (isOpenDining) {
                    try {
                        ((Class) sinh.write(KeyEvent.keyCodeFromString("") + 5, (char) View.combineMeasuredStates(0, 0),
                                42 - (android.os.Process.myTid() >> 22))).getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApiProvider.Provider provider = ApiProvider.Provider.OPENDINING;
                    try {
                        Object[] args = {provider};
                        int classIndex = android.os.Process.getGidForName("") + 6;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) sinh.write(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                42 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("IconCompatParcelizer", ApiProvider.Provider.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Must be set before the next call, because read dispatches the reply to that
                    // call on this value.
                    currentRequest = "get_recent_order_list_tag";
                    Object target = reflectTarget;
                    int classIndex = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    String accountValue = ((OrderingSession) ((Class) sinh.write(classIndex, classKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 89)).getField("setMenu")
                            .get(null)).MediaBrowserCompat$CustomActionResultReceiver().write();
                    String emailAddress = prefs.write("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = emailAddress;
                        args[0] = accountValue;
                        int methodIndex = 28 - Color.argb(0, 0, 0, 0);
                        char methodKey = (char) View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) sinh.write(methodIndex, methodKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46))
                                .getMethod("ComponentActivity$2", String.class, String.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) sinh.write((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 42))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApiProvider.Provider provider = ApiProvider.Provider.OlO;
                    try {
                        Object[] args = {provider};
                        ((Class) sinh.write(Color.alpha(0) + 5,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                42 - TextUtils.getTrimmedLength("")))
                                .getMethod("IconCompatParcelizer", ApiProvider.Provider.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The other path builds a value through the static
                    // IconCompatParcelizer(Context) and passes it straight to
                    // MediaSessionCompat$QueueItem on reflectTarget, without the auth-grant step,
                    // and leaves currentRequest as it was.
                    Object target = reflectTarget;
                    Object requestValue;
                    try {
                        Object[] args = {this};
                        int classIndex = 4 - TextUtils.indexOf("", "");
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        requestValue = ((Class) sinh.write(classIndex,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                86 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The value is passed where MediaSessionCompat$QueueItem expects a String, so
                    // any other type makes invoke throw IllegalArgumentException, which the catch
                    // rethrows; the returned Boolean is discarded.
                    try {
                        Object[] args = {requestValue};
                        ((Boolean) ((Class) sinh.write((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 48))
                                .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(target, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(getClass.Token.onActivityPaused), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Swaps background and text color between the two tab views. With isHistoryTab true,
     * favoriteTab takes the setActionBarVisibilityCallback background and the write.write color,
     * and historyButton takes the other pair; when it is false, the pairs trade places.
     */
    private void updateTabColors() {
        if (isHistoryTab) {
            favoriteTab.setBackground(getResources()
                    .getDrawable(getClass.MediaMetadataCompat.setActionBarVisibilityCallback));
            historyButton.setBackground(getResources()
                    .getDrawable(getClass.MediaMetadataCompat.setHideOnContentScrollEnabled));
            favoriteTab.setTextColor(getResources().getColor(getClass.write.write));
            historyButton.setTextColor(getResources().getColor(getClass.write.MediaBrowserCompat$ItemReceiver));
        } else {
            favoriteTab.setBackground(getResources().getDrawable(getClass.MediaMetadataCompat.setMenuPrepared));
            historyButton.setBackground(getResources().getDrawable(getClass.MediaMetadataCompat.setTitleOptional));
            favoriteTab.setTextColor(getResources().getColor(getClass.write.MediaBrowserCompat$ItemReceiver));
            historyButton.setTextColor(getResources().getColor(getClass.write.write));
        }
    }

    /**
     * Rebuilds orders and filteredOrders from fetchedOrders, then shows either the list or the
     * empty state for the current tab. For example, 5 fetched entries with 2 whose setPadding() is
     * true give 5 rows when isHistoryTab is true and 2 when it is false; with 0 true, the false
     * tab shows the empty layout. A null or empty fetch shows the empty layout for either tab,
     * with the same text and image pairs recyclerListener uses.
     */
    private void updateEmptyState() {
        List<OrderHistoryEntry> fetchedOrders = this.fetchedOrders;
        if (fetchedOrders != null && !fetchedOrders.isEmpty()) {
            orders.clear();
            this.filteredOrders.clear();
            orders.addAll(this.fetchedOrders);
            // Scans the whole fetch once, keeping the entries whose setPadding() returns true for
            // the filtered tab.
            for (OrderHistoryEntry order : this.fetchedOrders) {
                if (order.setPadding()) {
                    this.filteredOrders.add(order);
                }
            }
            if (!isHistoryTab) {
                ArrayList<OrderHistoryEntry> filteredOrders = this.filteredOrders;
                if (filteredOrders == null || filteredOrders.size() == 0) {
                    emptyText.setText(getResources().getString(getClass.Token.setOnPageChangeListener));
                    emptyImage.setImageDrawable(getDrawable(getClass.MediaMetadataCompat.setVisibility));
                    emptyLayout.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
            }
            // setupAdapter builds a fresh adapter for the tab, and the visibilities are set here
            // because that adapter has no recyclerListener.
            setupAdapter();
            emptyLayout.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (!isHistoryTab) {
            emptyText.setText(getResources().getString(getClass.Token.setOnPageChangeListener));
            emptyImage.setImageDrawable(getDrawable(getClass.MediaMetadataCompat.setVisibility));
            emptyLayout.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyText.setText(getResources().getString(getClass.Token.setPageMargin));
            emptyImage.setImageDrawable(getDrawable(getClass.MediaMetadataCompat.setContentHeight));
            emptyLayout.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new RecentOrdersAdapter over orders or filteredOrders, depending on isHistoryTab,
     * sets it with a fresh LinearLayoutManager, and replaces orderAdapter. The divider from
     * setupRecyclerView stays on the RecyclerView.
     */
    private void setupAdapter() {
        boolean showHistory = this.isHistoryTab;
        if (showHistory) {
            orderAdapter = new RecentOrdersAdapter(this, orders, screenWidth, screenHeight,
                    showHistory, isFavoriteMode);
        } else {
            orderAdapter = new RecentOrdersAdapter(this, filteredOrders, screenWidth, screenHeight,
                    showHistory, isFavoriteMode);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);
    }

    /**
     * Shows the overlay and binds both buttons again, replacing earlier listeners, so only the
     * latest order is captured. No just hides the overlay; yes hides it and posts this order as a
     * favorite.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(OrderHistoryEntry order) {
        confirmOverlay.setVisibility(View.VISIBLE);
        confirmNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecentOrdersActivity.this.confirmOverlay.setVisibility(View.GONE);
            }
        });
        confirmYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecentOrdersActivity.this.confirmOverlay.setVisibility(View.GONE);
                RecentOrdersActivity.this.postFavoriteOrder(order);
            }
        });
    }

    /**
     * Sets currentOrder and currentRequest before anything else, because the auth-grant reply
     * reads both. If the check passes, it shows loading and calls ComponentActivity$2; read's
     * tag-1 branch then sends the post, and its tag-4 reply fetches the list again. A failed check
     * calls the static MediaBrowserCompat$MediaItem(Context) without showing loading.
     */
    private void postFavoriteOrder(OrderHistoryEntry order) {
        try {
            this.currentOrder = order;
            currentRequest = "post_od_favorite_order_tag";
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) sinh.write(View.combineMeasuredStates(0, 0) + 4,
                        (char) ExpandableListView.getPackedPositionType(0L), Color.red(0) + 86))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showLoading();
                Object target = reflectTarget;
                String accountValue = ((OrderingSession) ((Class) sinh.write(4 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (KeyEvent.getMaxKeyCode() >> 16), 90 - TextUtils.indexOf("", "", 0, 0)))
                        .getField("setMenu").get(null)).MediaBrowserCompat$CustomActionResultReceiver().write();
                String emailAddress = prefs.write("emailaddress");
                try {
                    Object[] args = new Object[2];
                    args[1] = emailAddress;
                    args[0] = accountValue;
                    ((Class) sinh.write(28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Color.blue(0),
                            47 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("ComponentActivity$2", String.class, String.class).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 4;
                    char classKey = (char) TextUtils.getOffsetBefore("", 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) sinh.write(classIndex, classKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 85))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Skips the first resume after onCreate, which has already requested the list; after a pause,
     * open-dining builds request it again on each resume. Other builds do not refresh here.
     */
    @Override
    public void onResume() {
        if (isOpenDining && wasPaused) {
            requestRecentOrders();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The flag is set after super.onPause and is never cleared.
        super.onPause();
        wasPaused = true;
    }

    // Decodes an obfuscated string from STRING_TABLE
    private static String decodeString(int offset, byte key, short length) {
        // Builds size = length x 8 + 18 characters; a length of 2 gives 34. The first character is
        // key x 2 + 97, and each next one is the previous value minus the table byte at the
        // advancing index minus 7, starting at index offset + 5. Each value is cast to a byte, and
        // new String(bytes, 0) widens each byte with a zero high byte, so negative bytes become
        // chars 0x80 to 0xFF.
        byte[] table = RecentOrdersActivity.STRING_TABLE;
        int value = key * 2 + 97;
        int index = offset + 4;
        int size = length * 8 + 18;
        byte[] chars = new byte[size];
        int position = -1;
        int lastPosition = size - 1;
        if (table == null) {
            value = index + -value - 7;
        }
        while (true) {
            position++;
            index++;
            chars[position] = (byte) value;
            if (position == lastPosition) {
                return new String(chars, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs a third cached integrity check, with a 1953 ms reuse window, before attaching the base
     * context. When no application context can be reached, the check is skipped and
     * super.attachBaseContext still runs before returning, so either normal path attaches the
     * context once.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Integrity check; a cached result is reused while it is recent
        long lastCheck = g.read;
        clearAnimation checkResult;
        if (lastCheck != -1L && lastCheck + 1953L >= SystemClock.elapsedRealtime()) {
            checkResult = g.RemoteActionCompatParcelizer;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            checkResult = g.RemoteActionCompatParcelizer(applicationContext, hashCode(), 32, new isInLayout(-523618765));
            // The result and its timestamp are cached in the statics for reuse within the window.
            g.RemoteActionCompatParcelizer = checkResult;
            g.read = SystemClock.elapsedRealtime();
        }
        int expected = checkResult.IconCompatParcelizer();
        int actual = checkResult.read();
        if (actual != expected) {
            new getLocationOnScreen(actual, expected, getViewTreeObserver.MediaBrowserCompat$CustomActionResultReceiver);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * Plain delegates to the superclass; the checks in onCreate and the setup methods reach the
     * context and resources through these overrides.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so a checked exception leaves without wrapping.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), which ends the
        // branch for the compiler.
        throw (T) thrown;
    }

    /**
     * Looks up the store for an order reference on a background thread and, on success, opens the
     * order details. onPreExecute may cancel the task, doInBackground calls the shared
     * OrderingSession, and onPostExecute or onCancelled clears currentTask, except when the lookup
     * yields no usable store.
     */
    class OrderTask extends AsyncTask<Void, Void, Object> {
        private String orderReference;

        /**
         * The reference is the value IconCompatParcelizer chose from the order, setContentView()
         * or setPopupCallback() depending on isOpenDining.
         */
        OrderTask(String orderReference) {
            this.orderReference = orderReference;
        }

        /**
         * A false result from the static MediaSessionCompat$ResultReceiverWrapper(Context) calls
         * the static ComponentActivity$2(Context) and cancels the task. AsyncTask then calls
         * onCancelled instead of onPostExecute, and onCancelled clears currentTask.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                RecentOrdersActivity activity = RecentOrdersActivity.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    available = (Boolean) ((Class) sinh.write(Drawable.resolveOpacity(0, 0) + 4,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 90))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    RecentOrdersActivity activity1 = RecentOrdersActivity.this;
                    try {
                        Object[] args = {activity1};
                        int classIndex = 4 - TextUtils.getOffsetAfter("", 0);
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) sinh.write(classIndex, classKey, 91 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("ComponentActivity$2", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            RecentOrdersActivity.this.currentTask = null;
        }

        /**
         * Runs off the main thread. An Exception is returned as the result instead of thrown, so
         * onPostExecute, on the main thread, can show it; the Object result type allows either a
         * store or an Exception.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                int classIndex = 4 - Color.blue(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                return ((OrderingSession) ((Class) sinh.write(classIndex,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        90 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("setMenu").get(null))
                        .MediaSessionCompat$Token(RecentOrdersActivity.this, orderReference);
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * Hides loading and resets the static RecentOrdersAdapter.RemoteActionCompatParcelizer
         * flag for any result. An Exception result is shown with toString() and clears
         * currentTask.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            RecentOrdersActivity.this.hideLoading();
            RecentOrdersAdapter.RemoteActionCompatParcelizer = false;
            if (result instanceof Exception) {
                Toast.makeText(RecentOrdersActivity.this, ((Exception) result).toString(), Toast.LENGTH_LONG).show();
                RecentOrdersActivity.this.currentTask = null;
                return;
            }
            RecentOrdersActivity activity = RecentOrdersActivity.this;
            // Any other result is cast to ExternalRefStore, so a result of another type would
            // throw ClassCastException here.
            activity.selectedStore = (ExternalRefStore) result;
            // Only a non-null store with a non-null write() goes on, to the ExternalRefStore
            // overload of MediaBrowserCompat$CustomActionResultReceiver, not the confirmation
            // overlay one. currentTask is cleared before openOrderDetails because that method
            // needs it null; otherwise currentTask keeps pointing at this finished task.
            if (activity.selectedStore != null && RecentOrdersActivity.this.selectedStore.write() != null) {
                RecentOrdersActivity activity1 = RecentOrdersActivity.this;
                activity1.MediaBrowserCompat$CustomActionResultReceiver(activity1.selectedStore);
                RecentOrdersActivity.this.currentTask = null;
                RecentOrdersActivity.this.openOrderDetails();
            }
        }
    }
}
