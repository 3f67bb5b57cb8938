/*
 * Shows a user's past orders in a RecyclerView, with an all-orders/favorites tab pair, an empty
 * state, and a confirmation panel for toggling a favorite. Selecting an order looks up its store
 * in the background and then opens order details. Before any UI is built, attachBaseContext and
 * onCreate run cached integrity checks through setComboOnly, setImageList and a, comparing each
 * result with its expected value. Network work goes through a helper object built in onCreate,
 * which receives this activity as its endsWith listener. Results come back by request tag into
 * RemoteActionCompatParcelizer for success and write for failure. The pendingRequestTag field
 * links an authorization response to the request that needed it, while setCheckable,
 * AppCompatViewInflater, showingAllOrders and odOrderView are shared by the click handlers, the
 * response handlers and the list builders.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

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
import android.util.TypedValue;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that lists past orders. It is the click listener for its toolbar and tab views, and the
 * endsWith object passed to the request helper, so the helper can report back through the two
 * overridden tag methods below.
 */
public class soElement extends OrderingBaseActivity implements View.OnClickListener, endsWith {
    /**
     * Read only by decodePrimary, which walks it from a start index to build the class name and
     * the method name used to fetch the check value. Changing any entry changes those names.
     */
    public static final byte[] setForceShowIcon = new byte[]{32, -103, -89, 62, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int setTitle = 220;
    /**
     * Read only by decodeSecondary. Its output names the class and the method used to obtain a
     * Context when getBaseContext returns null during the checks.
     */
    public static final byte[] setGroupDividerEnabled = new byte[]{63, -116, -52, 91, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int setPopupCallback = 198;
    /**
     * Store returned by the last successful StoreLookupTask. openOrderDetails sends it as the
     * store extra.
     */
    StoreInfo ActivityResultRegistry$1;
    public TextView ComponentActivity$3;
    /**
     * Boolean resource value. Together with setContentView it selects the custom loader dialog
     * instead of progressDialog, in both showProgress and hideProgress.
     */
    boolean ComponentActivity$5;
    /**
     * Text view shown in place of the list when the adapter is empty and openDiningEnabled is
     * false. Unlike emptyLayout, it has no image.
     */
    TextView ImmLeaksCleaner;
    /**
     * The order list. adapterObserver and showFilteredOrders switch its visibility against
     * emptyLayout and ImmLeaksCleaner, so exactly one of the three is visible after either runs.
     */
    RecyclerView Keep;
    /**
     * Request helper instance built by reflection in onCreate. Every server request in this class
     * is a reflective call on this object.
     */
    Object MediaBrowserCompat$MediaItem$5589a01d;
    /**
     * Confirmation panel shown by read(PastOrder) and hidden by either of its two buttons.
     */
    public FrameLayout MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    public RelativeLayout MediaSessionCompat$QueueItem;
    public TextView MediaSessionCompat$ResultReceiverWrapper;
    public TextView MediaSessionCompat$Token;
    /**
     * Key-value store used here for the email address, the saved authorization grant, the
     * order-type labels and map, and the chosen store id.
     */
    SharedPreferenceStore OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    /**
     * Vertical base size from setTitleOptional(), read once in onCreate. applyDimensions and every
     * OrderHistoryAdapter scale heights from it.
     */
    int ParcelableVolumeInfo;
    /**
     * Custom loader dialog. hideProgress nulls it after dismissing, so showProgress builds a fresh
     * one on the next call.
     */
    Dialog PlaybackStateCompat;
    /**
     * Set to true in onPause and never reset in this class. onResume therefore reloads orders only
     * on a resume that follows a pause, not on the first resume after onCreate.
     */
    boolean PlaybackStateCompat$CustomAction;
    public RelativeLayout RatingCompat;
    private TextView emptyMessageText;
    String setBackgroundResource;
    /**
     * Order the current request concerns. It is set by write(PastOrder),
     * MediaBrowserCompat$CustomActionResultReceiver(PastOrder) and toggleFavorite, and read when
     * an authorization response replays a request or when order details open.
     */
    PastOrder setCheckable;
    RelativeLayout setChecked;
    private TextView favoritesTab;
    /**
     * Flag from a reflective call in initViews. With ComponentActivity$5 it chooses which kind of
     * progress dialog is used.
     */
    boolean setContentView;
    private LinkedFifoQueue<AsyncTask<?, ?, ?>> taskHolder;
    TextView setExpandedFormat;
    private LinearLayout tabsLayout;
    private LinearLayout emptyLayout;
    /**
     * Current adapter. rebuildAdapter replaces it whenever the filtered view is rebuilt, while
     * adapterObserver stays registered only on the one created in setupOrderList.
     */
    OrderHistoryAdapter setIcon;
    ImageView setItemInvoker;
    private TextView allOrdersTab;
    ImageView setPadding;
    /**
     * Horizontal base size from setLogo(), read once in onCreate. Widths and side margins in
     * applyDimensions scale from it, and it is passed to every OrderHistoryAdapter.
     */
    int setShortcut;
    private ImageView emptyImage;
    /**
     * Fallback spinner used when the custom loader is not selected. It is created lazily and made
     * non-cancellable, and hideProgress drops it after dismissal.
     */
    private ProgressDialog progressDialog;
    /**
     * Running store lookup. While it is non-null, openOrderDetails does nothing. StoreLookupTask
     * clears it on failure, on cancellation, and just before opening details.
     */
    private AsyncTask<?, ?, ?> storeTask;
    private List<StoreInfo> storeList = null;
    /**
     * Rows for the all-orders view. It is refilled in place from AppCompatViewInflater before
     * notifyDataSetChanged or rebuildAdapter.
     */
    ArrayList<PastOrder> setHasDecor = new ArrayList<>();
    private boolean openDiningEnabled = false;
    /**
     * Tag of the request waiting on an authorization grant; the get_auth_grant_tag success case
     * repeats the request it names. While it stays empty, a grant response only saves the token
     * and repeats nothing.
     */
    private String pendingRequestTag = "";
    /**
     * Value of the recent_order_option_flag intent extra. initViews reads it to pick the view
     * mode.
     */
    private String orderOptionFlag = "";
    /**
     * Set by the option flag in initViews. With showingAllOrders it selects wider list padding,
     * and with openDiningEnabled it sends parsed lists through showFilteredOrders instead of a
     * plain notify.
     */
    private boolean odOrderView = false;
    /**
     * True for the all-orders tab, false for favorites. Only the option flag in initViews and the
     * two tab clicks change it.
     */
    private boolean showingAllOrders = true;
    /**
     * Last parsed order list. showFilteredOrders derives both displayed lists from it.
     */
    List<PastOrder> AppCompatViewInflater = new ArrayList<>();
    /**
     * Favorites subset of AppCompatViewInflater, rebuilt by showFilteredOrders and shown on the
     * favorites tab.
     */
    ArrayList<PastOrder> ComponentActivity$4 = new ArrayList<>();
    // Shows the list or the matching empty state whenever the adapter content changes
    private RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only onChanged is overridden, so only whole-list notifications such as
            // notifyDataSetChanged update the empty state. Item-range notifications leave
            // visibility as it was.
            RecyclerView.Adapter<?> adapter = soElement.this.Keep.getAdapter();
            if (adapter != null) {
                soElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setTabContainer);
                // Empty case: with openDiningEnabled, the image-and-message layout is shown, with
                // text and image chosen by the active tab; otherwise the plain ImmLeaksCleaner
                // text is shown. The list is hidden in both cases.
                if (adapter.getItemCount() == 0) {
                    if (soElement.this.openDiningEnabled) {
                        // These message and image pairs match the ones showFilteredOrders uses:
                        // the all-orders pair when the all tab is active, the favorites pair
                        // otherwise.
                        if (soElement.MediaBrowserCompat$CustomActionResultReceiver(soElement.this)) {
                            soElement.this.emptyMessageText.setText(soElement.this.getResources().getString(setBitmap.QueueItem.Worker));
                            soElement.this.emptyImage.setImageDrawable(soElement.this.getDrawable(setBitmap.SearchResultReceiver.setSplitBackground));
                        } else {
                            soElement.this.emptyMessageText.setText(soElement.this.getResources().getString(setBitmap.QueueItem.WorkDatabase));
                            soElement.this.emptyImage.setImageDrawable(soElement.this.getDrawable(setBitmap.SearchResultReceiver.setStackedBackground));
                        }
                        soElement.this.ImmLeaksCleaner.setVisibility(View.GONE);
                        soElement.this.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        soElement.this.ImmLeaksCleaner.setVisibility(View.VISIBLE);
                        soElement.this.emptyLayout.setVisibility(View.GONE);
                    }
                    soElement.this.Keep.setVisibility(View.GONE);
                } else {
                    soElement.this.ImmLeaksCleaner.setVisibility(View.GONE);
                    soElement.this.emptyLayout.setVisibility(View.GONE);
                    soElement.this.Keep.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Accessor used by adapterObserver to read which tab is active.
     */
    static boolean MediaBrowserCompat$CustomActionResultReceiver(soElement soelement) {
        return soelement.showingAllOrders;
    }

    /**
     * Called by StoreLookupTask.onPostExecute to close whichever progress dialog is showing.
     */
    static void MediaBrowserCompat$ItemReceiver(soElement soelement) {
        soelement.hideProgress();
    }

    /**
     * Called by StoreLookupTask.onPostExecute to open order details once the store is known.
     */
    static void MediaBrowserCompat$MediaItem(soElement soelement) {
        soelement.openOrderDetails();
    }

    /**
     * Runs five integrity checks, then builds the screen: content view, preference store, base
     * sizes, mode flag and request helper, followed by the setup methods in a fixed order. Any
     * throwable, including those raised by the checks, leaves unchanged through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a cached result is reused for a short time, a mismatch ends the app
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct comboResult;
                if (comboCheckedAt != -1L && comboCheckedAt + 1852L >= SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context appContext = getBaseContext();
                    // By this point attachBaseContext has normally set the base context. When it
                    // is null, a static method on a class named by decodeSecondary supplies a
                    // context instead.
                    if (appContext == null) {
                        byte first = (byte) -setGroupDividerEnabled[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, (byte) (first - 1), (byte) -setGroupDividerEnabled[8]));
                        byte second = (byte) (setGroupDividerEnabled[8] + 1);
                        byte third = (byte) -setGroupDividerEnabled[8];
                        appContext = (Context) holder.getMethod(decodeSecondary(second, third, (byte) (third - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    // Without an application context, the check is skipped by leaving the labelled
                    // block, and startup continues with the next check.
                    if (appContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method, named by decodePrimary, of a
                    // class also named by decodePrimary, called with this activity. Reflection
                    // wraps thrown exceptions in InvocationTargetException, so the catch rethrows
                    // the cause to keep the real exception type.
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setForceShowIcon[5] - 1);
                        Class<?> holder = Class.forName(decodePrimary(first, first, setForceShowIcon[5]));
                        byte second = (byte) (setForceShowIcon[5] - 1);
                        byte third = setForceShowIcon[5];
                        checkValue = (Integer) holder.getMethod(decodePrimary(second, third, (byte) (third - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored with the current time, so the next check within the
                    // window reuses it instead of recomputing.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(appContext, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                // On a mismatch, getMinimumQuantity receives the actual and expected values, a
                // reason constant from getImageUrlSuffix and two detail strings. The Toast line
                // then throws NullPointerException while unboxing the null Integer, before
                // makeText runs, so onCreate stops there.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Second check, with a 1998 ms window. It needs no context and is computed from the
            // check value alone.
            long imageListCheckedAt = setImageList.write;
            setSoldOut imageListResult;
            if (imageListCheckedAt != -1L && imageListCheckedAt + 1998L >= SystemClock.elapsedRealtime()) {
                imageListResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (setForceShowIcon[5] - 1);
                    Class<?> holder = Class.forName(decodePrimary(first, first, setForceShowIcon[5]));
                    byte second = (byte) (setForceShowIcon[5] - 1);
                    byte third = setForceShowIcon[5];
                    checkValue = (Integer) holder.getMethod(decodePrimary(second, third, (byte) (third - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                imageListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageListResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int imageListExpected = imageListResult.IconCompatParcelizer();
            int imageListActual = imageListResult.write();
            // (imageListActual - 1) * imageListActual multiplies two consecutive ints, so it is
            // even, and it stays even after int overflow. That makes the divisor 0, and the
            // division throws ArithmeticException on any mismatch.
            if (imageListActual != imageListExpected) {
                List<String> details = new ArrayList<>();
                details.add(imageListResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageListActual, imageListExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, imageListActual / ((imageListActual - 1) * imageListActual % 2), 0).show();
            }
            // Third check, with a 1978 ms window, built from the application context by
            // setImageList.write. A mismatch throws RuntimeException carrying the actual value.
            long imageListWriteCheckedAt = setImageList.IconCompatParcelizer;
            imageListWriteCheck:
            {
                setSoldOut writeResult;
                if (imageListWriteCheckedAt != -1L && imageListWriteCheckedAt + 1978L >= SystemClock.elapsedRealtime()) {
                    writeResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte first = (byte) -setGroupDividerEnabled[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, (byte) (first - 1), (byte) -setGroupDividerEnabled[8]));
                        byte second = (byte) (setGroupDividerEnabled[8] + 1);
                        byte third = (byte) -setGroupDividerEnabled[8];
                        appContext = (Context) holder.getMethod(decodeSecondary(second, third, (byte) (third - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break imageListWriteCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setForceShowIcon[5] - 1);
                        Class<?> holder = Class.forName(decodePrimary(first, first, setForceShowIcon[5]));
                        byte second = (byte) (setForceShowIcon[5] - 1);
                        byte third = setForceShowIcon[5];
                        checkValue = (Integer) holder.getMethod(decodePrimary(second, third, (byte) (third - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    writeResult = setImageList.write(appContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = writeResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = writeResult.IconCompatParcelizer();
                int actual = writeResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Fourth check, with a 1861 ms window, using setImageList.read. Its cache fields are
            // separate from the third check's, and a mismatch ends in the same division by zero as
            // the second check.
            long imageListReadCheckedAt = setImageList.RemoteActionCompatParcelizer;
            imageListReadCheck:
            {
                setSoldOut readResult;
                if (imageListReadCheckedAt != -1L && imageListReadCheckedAt + 1861L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte first = (byte) -setGroupDividerEnabled[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, (byte) (first - 1), (byte) -setGroupDividerEnabled[8]));
                        byte second = (byte) (setGroupDividerEnabled[8] + 1);
                        byte third = (byte) -setGroupDividerEnabled[8];
                        appContext = (Context) holder.getMethod(decodeSecondary(second, third, (byte) (third - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break imageListReadCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setForceShowIcon[5] - 1);
                        Class<?> holder = Class.forName(decodePrimary(first, first, setForceShowIcon[5]));
                        byte second = (byte) (setForceShowIcon[5] - 1);
                        byte third = setForceShowIcon[5];
                        checkValue = (Integer) holder.getMethod(decodePrimary(second, third, (byte) (third - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(appContext, checkValue);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The fifth check shares its cache fields with attachBaseContext. A result computed
            // there less than 1880 ms earlier is reused instead of being recomputed with this
            // block's setImageFileName seed.
            long productCountCheckedAt = a.IconCompatParcelizer;
            productCountCheck:
            {
                getProductCount countResult;
                if (productCountCheckedAt != -1L && productCountCheckedAt + 1880L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte first = (byte) -setGroupDividerEnabled[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, (byte) (first - 1), (byte) -setGroupDividerEnabled[8]));
                        byte second = (byte) (setGroupDividerEnabled[8] + 1);
                        byte third = (byte) -setGroupDividerEnabled[8];
                        appContext = (Context) holder.getMethod(decodeSecondary(second, third, (byte) (third - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break productCountCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setForceShowIcon[5] - 1);
                        Class<?> holder = Class.forName(decodePrimary(first, first, setForceShowIcon[5]));
                        byte second = (byte) (setForceShowIcon[5] - 1);
                        byte third = setForceShowIcon[5];
                        checkValue = (Integer) holder.getMethod(decodePrimary(second, third, (byte) (third - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    countResult = a.IconCompatParcelizer(appContext, checkValue, 544, new setImageFileName(91883101));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check has either passed or been skipped for
            // lack of a context.
            super.onCreate(savedInstanceState);
            this.taskHolder = new LinkedFifoQueue<>();
            setContentView(setBitmap.ItemReceiver.setPopupCallback);
            // The base sizes are read once here; applyDimensions and each OrderHistoryAdapter use
            // these cached values.
            this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new SharedPreferenceStore(this);
            this.setShortcut = setLogo();
            this.ParcelableVolumeInfo = setTitleOptional();
            // Mode flag read from a boolean resource. It switches the loading, parsing,
            // empty-state and store-lookup paths throughout the class.
            this.openDiningEnabled = getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
            String simpleName = getClass().getSimpleName();
            Object requestHelper;
            // The helper's constructor takes a Context, an endsWith listener and a String. This
            // activity fills the first two roles, and the class's simple name is the string.
            try {
                Object[] args = {this, this, simpleName};
                int classIndex = 50 - (ViewConfiguration.getScrollBarSize() >> 8);
                char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29599);
                long nanos = SystemClock.elapsedRealtimeNanos();
                requestHelper = ((Class) beforeTextChanged.read(classIndex, classKey, 13 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.MediaBrowserCompat$MediaItem$5589a01d = requestHelper;
            // initViews comes first, because it binds the views and sets showingAllOrders and
            // odOrderView, which applyDimensions reads for list padding. Click listeners and fonts
            // need the bound views, and setupOrderList starts the first load last.
            initViews();
            applyDimensions();
            setClickListeners();
            applyFonts();
            setupToolbarButtons();
            setupOrderList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds every view, sets the title and labels through reflective static helpers, reads the
     * option flag into the mode fields, and chooses and creates the loader. Throwables pass
     * through sneakyThrow unchanged.
     */
    private void initViews() {
        try {
            // A static method on a reflectively loaded class is called with true before any view
            // is bound.
            try {
                Object[] args = {true};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 110,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                        .getMethod("MediaDescriptionCompat", boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.setChecked = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.setItemInvoker = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.setExpandedFormat = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            this.setPadding = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            this.Keep = (RecyclerView) findViewById(setBitmap.MediaDescriptionCompat.zan);
            this.ImmLeaksCleaner = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setDefaultImageOrNull);
            this.tabsLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.attemptRetryOnException);
            this.allOrdersTab = (TextView) findViewById(setBitmap.MediaDescriptionCompat.UserAddress);
            this.favoritesTab = (TextView) findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$CacheTask$1);
            this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = (FrameLayout) findViewById(setBitmap.MediaDescriptionCompat.setSize);
            this.RatingCompat = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.setProgressViewEndTarget);
            this.ComponentActivity$3 = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setRefreshing);
            this.MediaSessionCompat$QueueItem = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.setProgressViewOffset);
            this.MediaSessionCompat$Token = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setProgressBackgroundColorSchemeColor);
            this.MediaSessionCompat$ResultReceiverWrapper = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setSlingshotDistance);
            this.emptyLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.setErrorImageBitmap);
            this.emptyImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.setDefaultImageBitmap);
            this.emptyMessageText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setDefaultImageResId);
            Intent intent = getIntent();
            // The title extra is used when present and non-empty; otherwise the default title
            // string is used. Either way, the same two-argument static helper then receives the
            // title view and the chosen text.
            if (intent.getStringExtra("title") != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
                this.setExpandedFormat.setText(intent.getStringExtra("title"));
                TextView titleView = this.setExpandedFormat;
                String title = intent.getStringExtra("title");
                try {
                    Object[] args = {titleView, title};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classIndex = 127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (6423 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read(classIndex, classKey, (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.setExpandedFormat.setText(getString(setBitmap.QueueItem.setNonBlockingExecutor));
                TextView titleView = this.setExpandedFormat;
                String title = getString(setBitmap.QueueItem.setNonBlockingExecutor);
                try {
                    Object[] args = {titleView, title};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) beforeTextChanged.read((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 125,
                            (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()), 16 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // When openDiningEnabled is true, this extra must be present, because equalsIgnoreCase
            // is called on it directly and a null extra throws NullPointerException. An unmatched
            // value keeps the defaults: all orders, non-od view, tabs as inflated.
            this.orderOptionFlag = intent.getStringExtra("recent_order_option_flag");
            if (this.openDiningEnabled) {
                // Worked cases: odfavoriteorder shows only favorites with the tabs hidden;
                // odorderhistory shows all orders with the tabs visible so the user can switch;
                // recentorder shows all orders in the non-od view with the tabs hidden.
                if (this.orderOptionFlag.equalsIgnoreCase("odfavoriteorder")) {
                    this.showingAllOrders = false;
                    this.odOrderView = true;
                    this.tabsLayout.setVisibility(View.GONE);
                } else if (this.orderOptionFlag.equalsIgnoreCase("odorderhistory")) {
                    this.showingAllOrders = true;
                    this.odOrderView = true;
                    this.tabsLayout.setVisibility(View.VISIBLE);
                } else if (this.orderOptionFlag.equalsIgnoreCase("recentorder")) {
                    this.showingAllOrders = true;
                    this.odOrderView = false;
                    this.tabsLayout.setVisibility(View.GONE);
                }
            }
            boolean useCustomLoader;
            // The boolean returned here becomes setContentView, one half of the loader choice.
            try {
                Object[] args = {this};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                useCustomLoader = (Boolean) ((Class) beforeTextChanged.read((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 125,
                        (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        16 - TextUtils.indexOf("", "", 0))).getMethod("MediaSessionCompat$QueueItem", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.setContentView = useCustomLoader;
            // The other half of the loader choice comes from a boolean resource. showProgress uses
            // the custom loader only when both halves are true.
            this.ComponentActivity$5 = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            Dialog loader;
            // The custom loader is built here whatever the flags, so showProgress can show it at
            // once when it is selected.
            try {
                Object[] args = {this};
                int classIndex = 126 - View.resolveSize(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                loader = (Dialog) ((Class) beforeTextChanged.read(classIndex,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6422),
                        ExpandableListView.getPackedPositionChild(0L) + 17))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.PlaybackStateCompat = loader;
            TextView titleView = this.setExpandedFormat;
            String defaultTitle = getString(setBitmap.QueueItem.setNonBlockingExecutor);
            // The title view goes again to a four-argument helper with the default title, an empty
            // string and true. applyDimensions later passes the back image to the same helper with
            // the string button and false.
            try {
                Object[] args = {titleView, defaultTitle, "", true};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) beforeTextChanged.read(127 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                        16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The remaining calls each pass one view and one string resource to a single
            // two-argument static helper: the back image, both tabs, the plain empty text and the
            // empty-state message.
            ImageView imageView = this.setPadding;
            String description = getResources().getString(setBitmap.QueueItem.values);
            try {
                Object[] args = {imageView, description};
                int classIndex = -16777090 - Color.rgb(0, 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex, (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        15 - TextUtils.indexOf("", '0')))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView = this.allOrdersTab;
            String description2 = getResources().getString(setBitmap.QueueItem.AsyncRequestQueue);
            try {
                Object[] args = {textView, description2};
                ((Class) beforeTextChanged.read(174 - AndroidCharacter.getMirror('0'),
                        (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView2 = this.favoritesTab;
            String description3 = getResources().getString(setBitmap.QueueItem.setLogoDescription);
            try {
                Object[] args = {textView2, description3};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) beforeTextChanged.read(127 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423), TextUtils.getTrimmedLength("") + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView3 = this.ImmLeaksCleaner;
            String description4 = getResources().getString(setBitmap.QueueItem.onActivityResumed);
            try {
                Object[] args = {textView3, description4};
                ((Class) beforeTextChanged.read(126 - Color.blue(0),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423), View.resolveSize(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView4 = this.emptyMessageText;
            String description5 = getResources().getString(setBitmap.QueueItem.onActivityPostResumed);
            try {
                Object[] args = {textView4, description5};
                ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                        (char) (6423 - ExpandableListView.getPackedPositionGroup(0L)),
                        android.os.Process.getGidForName("") + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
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
     * Sizes the toolbar, back image, list padding, tab bar, confirmation panel, its buttons and
     * the empty image as fractions of the two base sizes. Each product is truncated to int.
     */
    private void applyDimensions() {
        try {
            // Example with ParcelableVolumeInfo 1920 and setShortcut 1080: toolbarHeight 172,
            // backMargin 39, backSize 93, listPadding 67, buttonWidth 159 and emptyImageSize 666.
            int toolbarHeight = (int) (((double) this.ParcelableVolumeInfo) * 0.0899d);
            int backMargin = (int) (((double) this.setShortcut) * 0.037d);
            int backSize = (int) (((double) this.setShortcut) * 0.0864d);
            int listPadding = (int) (((double) this.ParcelableVolumeInfo) * 0.0349d);
            // These two units call setLogo() and setTitleOptional() again instead of using the
            // cached fields. With the same inputs, 1080 gives widthUnit 16 and 1920 gives
            // heightUnit 17.
            int widthUnit = (int) (((double) setLogo()) * 0.0153d);
            int heightUnit = (int) (((double) setTitleOptional()) * 0.0089d);
            int dialogMargin = (int) (((double) this.setShortcut) * 0.0988d);
            int dialogTopUnit = (int) (((double) this.ParcelableVolumeInfo) * 0.0149d);
            int buttonSideMargin = (int) (((double) this.setShortcut) * 0.1605d);
            int buttonBottomMargin = (int) (((double) this.ParcelableVolumeInfo) * 0.0224d);
            int buttonWidth = (int) (((double) this.setShortcut) * 0.1481d);
            int buttonPadding = (int) (((double) this.ParcelableVolumeInfo) * 0.0109d);
            int emptyImageSize = (int) (((double) this.setShortcut) * 0.6172d);
            // Each cast must match the parent layout of that view in the inflated layout; any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.setChecked.getLayoutParams();
            layoutParams.height = toolbarHeight;
            this.setChecked.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.setPadding.getLayoutParams();
            layoutParams2.setMargins(backMargin, 0, backMargin, 0);
            layoutParams2.width = backSize;
            layoutParams2.height = backSize;
            this.setPadding.setLayoutParams(layoutParams2);
            this.setPadding.requestFocus();
            ImageView imageView = this.setPadding;
            String description = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                Object[] args = {imageView, description, "button", false};
                ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 127,
                        (char) (View.resolveSize(0, 0) + 6423), (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The all-orders od view pads the list by three widthUnits, 48 in the example. Every
            // other mode uses listPadding, 67 in the example.
            if (this.showingAllOrders && this.odOrderView) {
                this.Keep.setPadding(widthUnit * 3, 0, widthUnit * 3, 0);
            } else {
                this.Keep.setPadding(listPadding, 0, listPadding, 0);
            }
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.tabsLayout.getLayoutParams();
            // With the example units, the tab bar gets 48 at each side, 68 above and 34 below, and
            // each tab gets 34 of vertical padding.
            layoutParams3.setMargins(widthUnit * 3, heightUnit * 4, widthUnit * 3, heightUnit * 2);
            this.tabsLayout.setLayoutParams(layoutParams3);
            this.allOrdersTab.setPadding(0, heightUnit * 2, 0, heightUnit * 2);
            this.favoritesTab.setPadding(0, heightUnit * 2, 0, heightUnit * 2);
            // The confirmation panel sits dialogMargin in from each side and pads its content by
            // twice backMargin. Its two buttons share buttonWidth and sit buttonSideMargin from
            // the outer edges.
            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) this.RatingCompat.getLayoutParams();
            layoutParams4.setMargins(dialogMargin, 0, dialogMargin, 0);
            this.RatingCompat.setLayoutParams(layoutParams4);
            this.RatingCompat.setPadding(backMargin * 2, 0, backMargin * 2, 0);
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.ComponentActivity$3.getLayoutParams();
            layoutParams5.setMargins(0, dialogTopUnit * 2, 0, 0);
            this.ComponentActivity$3.setLayoutParams(layoutParams5);
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.MediaSessionCompat$Token.getLayoutParams();
            layoutParams6.setMargins(buttonSideMargin, dialogTopUnit * 2, 0, buttonBottomMargin);
            layoutParams6.width = buttonWidth;
            this.MediaSessionCompat$Token.setLayoutParams(layoutParams6);
            this.MediaSessionCompat$Token.setPadding(0, buttonPadding, 0, buttonPadding);
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) this.MediaSessionCompat$ResultReceiverWrapper.getLayoutParams();
            layoutParams7.setMargins(0, dialogTopUnit * 2, buttonSideMargin, buttonBottomMargin);
            layoutParams7.width = buttonWidth;
            this.MediaSessionCompat$ResultReceiverWrapper.setLayoutParams(layoutParams7);
            this.MediaSessionCompat$ResultReceiverWrapper.setPadding(0, buttonPadding, 0, buttonPadding);
            // The empty-state image is square, emptyImageSize on each side, with
            // buttonBottomMargin below it.
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) this.emptyImage.getLayoutParams();
            layoutParams8.setMargins(0, 0, 0, buttonBottomMargin);
            layoutParams8.width = emptyImageSize;
            layoutParams8.height = emptyImageSize;
            this.emptyImage.setLayoutParams(layoutParams8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All four views share onClick, which tells them apart by view id. The confirmation buttons
     * get their own listeners in read(PastOrder).
     */
    private void setClickListeners() {
        this.setItemInvoker.setOnClickListener(this);
        this.setPadding.setOnClickListener(this);
        this.allOrdersTab.setOnClickListener(this);
        this.favoritesTab.setOnClickListener(this);
    }

    /**
     * Reads three String values from static fields of reflectively loaded classes and passes each,
     * with a group of views, to one static helper. The first goes to the title, both tabs and both
     * confirmation buttons, the second to the confirmation message, and the third to both
     * empty-state texts.
     */
    private void applyFonts() {
        try {
            Object boldFont = ((Class) beforeTextChanged.read(110 - Color.red(0), (char) Color.red(0),
                    KeyEvent.normalizeMetaState(0) + 16)).getField("read").get(null);
            View[] boldViews = {this.setExpandedFormat, this.allOrdersTab, this.favoritesTab, this.MediaSessionCompat$Token,
                    this.MediaSessionCompat$ResultReceiverWrapper};
            try {
                Object[] args = {this, boldFont, boldViews};
                int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 110;
                char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex, classKey,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object secondFont = ((Class) beforeTextChanged.read(111
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (KeyEvent.getMaxKeyCode() >> 16), 16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] secondViews = {this.ComponentActivity$3};
            try {
                Object[] args = {this, secondFont, secondViews};
                int classIndex = Color.blue(0) + 110;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (android.os.Process.myPid() >> 22) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int thirdIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 110;
            float minVolume = AudioTrack.getMinVolume();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object thirdFont = ((Class) beforeTextChanged.read(thirdIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] thirdViews = {this.ImmLeaksCleaner, this.emptyMessageText};
            try {
                Object[] args = {this, thirdFont, thirdViews};
                ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 110,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "", 0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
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
     * Only the setPadding image stays visible. onClick still has a branch for setItemInvoker, but
     * a view that is gone receives no clicks.
     */
    private void setupToolbarButtons() {
        this.setItemInvoker.setVisibility(View.GONE);
        this.setPadding.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the first order load, then attaches an adapter over the emptied setHasDecor, with a
     * vertical LinearLayoutManager, a divider decoration and adapterObserver.
     * handleOrderListResponse calls notifyDataSetChanged on setIcon, so the adapter must exist
     * before a list response is handled.
     */
    private void setupOrderList() {
        loadRecentOrders();
        // English-locale pattern with the full month name, a two-digit day, 12-hour time and an
        // AM/PM marker. The formatted current time is kept in setBackgroundResource.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
        Calendar instance = Calendar.getInstance();
        try {
            this.setBackgroundResource = simpleDateFormat.format(instance.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setHasDecor.clear();
        this.setIcon = new OrderHistoryAdapter(this, this.setHasDecor, this.setShortcut, this.ParcelableVolumeInfo, this.showingAllOrders, this.odOrderView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.Keep.setLayoutManager(linearLayoutManager);
        this.Keep.setAdapter(this.setIcon);
        // The decoration belongs to the RecyclerView, so it stays when rebuildAdapter swaps
        // adapters. It is added only here, which avoids stacking dividers.
        this.Keep.addItemDecoration(new BetweenRowsDividerDecoration(this, setBitmap.SearchResultReceiver.setExpandedActionViewsExclusive));
        // Only this first adapter is observed. Adapters from rebuildAdapter are not, which is why
        // showFilteredOrders sets visibility itself.
        this.setIcon.registerAdapterDataObserver(this.adapterObserver);
    }

    /**
     * Dispatches by view id: the back arrow, the back image's reflective handler and the two tabs.
     * Other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == setBitmap.MediaDescriptionCompat.zzde) {
                onBackPressed();
            } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    Object[] args = {this};
                    ((Class) beforeTextChanged.read(Color.red(0) + 110, (char) TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 16))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == setBitmap.MediaDescriptionCompat.UserAddress) {
                // A tab click acts only when it changes the tab, so tapping the active tab neither
                // restyles the tabs nor rebuilds the list.
                if (!this.showingAllOrders) {
                    this.showingAllOrders = true;
                    updateTabStyles();
                    showFilteredOrders();
                }
            } else if (id == setBitmap.MediaDescriptionCompat.AsyncRequestQueue$CacheTask$1 && this.showingAllOrders) {
                this.showingAllOrders = false;
                updateTabStyles();
                showFilteredOrders();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Success callback from the request helper, keyed by request tag, with the payload read
     * through toString. A null tag throws NullPointerException from the string switch, and unknown
     * tags are ignored.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T t, String str) {
        try {
            switch (str) {
                case "get_restaurants_by_id_tag":
                    handleRestaurantResponse(t.toString(), false);
                    break;
                // Refresh-token success: the new token data replaces the shared token info. The
                // new access token and the stored email then go to the same helper method that
                // write(PastOrder), loadRecentOrders and toggleFavorite call after setting
                // pendingRequestTag.
                case "get_refresh_token_tag": {
                    try {
                        ((getMaximumLimit) ((Class) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 126,
                                (char) (6423 - TextUtils.indexOf("", "", 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 16))
                                .getField("setActionBarHideOffset").get(null))
                                .fillTokenInfo(new JSONObject(t.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(TextUtils.indexOf("",
                            "", 0) + 126, (char) (android.os.Process.getGidForName("") + 6424),
                            TextUtils.lastIndexOf("", '0') + 17)).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        accessToken = ((Class) access$1600.RemoteActionCompatParcelizer((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 12,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                30 - View.resolveSizeAndState(0, 0, 0))).getMethod("getAccessToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaMetadataCompat("emailaddress");
                    try {
                        Object[] args = {accessToken, email};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) beforeTextChanged.read(51 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (TextUtils.getOffsetBefore("", 0) + 29599),
                                12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(requestHelper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // Favorite toggle succeeded: the list is reloaded so the favorite flags and both
                // tabs reflect the server.
                case "post_od_favorite_order_tag":
                    loadRecentOrders();
                    break;
                // Grant success: the authorizationGrant field is saved under saveODAccessToken
                // before any request is repeated, so the repeated request runs after the save. A
                // missing field is printed, and the replay still happens.
                case "get_auth_grant_tag":
                    try {
                        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("saveODAccessToken",
                                new JSONObject(t.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Repeat the request that needed the new grant
                    if (this.pendingRequestTag.equalsIgnoreCase("get_recent_order_list_tag")) {
                        Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                        try {
                            ((Class) beforeTextChanged.read(-16777166 - Color.rgb(0, 0, 0),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29599),
                                    Color.alpha(0) + 12)).getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null)
                                    .invoke(requestHelper, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (this.pendingRequestTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                        Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                        String vendorId = this.setCheckable.getVendorId();
                        try {
                            Object[] args = {vendorId};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Boolean) ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 49,
                                    (char) (29598 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    12 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(requestHelper, args))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (this.pendingRequestTag.equalsIgnoreCase("post_od_favorite_order_tag")) {
                        // The favorite replay proceeds only when setCheckable is currently a
                        // favorite. If so, the helper gets the order id and false; otherwise this
                        // case does nothing more.
                        boolean favoriteOrder = this.setCheckable.isFavoriteOrder();
                        String id = this.setCheckable.getId();
                        if (favoriteOrder) {
                            boolean connected;
                            try {
                                Object[] args = {this};
                                int classIndex = TextUtils.getTrimmedLength("") + 110;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                connected = (Boolean) ((Class) beforeTextChanged.read(classIndex,
                                        (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1),
                                        15 - TextUtils.indexOf("", '0')))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Offline: the progress closes, and a static helper receives this
                            // activity instead of the request being sent.
                            if (connected) {
                                Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                                try {
                                    Object[] args = {id, false};
                                    float length = PointF.length(0.0F, 0.0F);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                                            + 50,
                                            (char) (29599 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1)),
                                            11 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("RemoteActionCompatParcelizer", String.class,
                                            boolean.class).invoke(requestHelper, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                hideProgress();
                                try {
                                    Object[] args = {this};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((Class) beforeTextChanged.read(111
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) View.MeasureSpec.getSize(0),
                                            16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                            .invoke(null, args);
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
                    break;
                // List success goes to the shared handler with isError false.
                case "get_recent_order_list_tag":
                    handleOrderListResponse(t.toString(), false);
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failure callback from the request helper, keyed like the success callback. Every case except
     * the grant failure closes the progress, either directly or through a handler that does.
     */
    @Override
    public void write(Object obj, String str) {
        try {
            switch (str) {
                // Restaurant-lookup failures and favorite failures both pass this context and the
                // error object to one static reporting method.
                case "get_restaurants_by_id_tag":
                    hideProgress();
                    try {
                        Object[] args = {this, obj};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) beforeTextChanged.read((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 109, (char) (android.os.Process.myPid() >> 22), View.MeasureSpec.getMode(0) + 16))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_refresh_token_tag":
                    hideProgress();
                    break;
                case "post_od_favorite_order_tag":
                    hideProgress();
                    try {
                        Object[] args = {this, obj};
                        ((Class) beforeTextChanged.read(110 - View.resolveSizeAndState(0, 0, 0),
                                (char) Color.alpha(0), ExpandableListView.getPackedPositionType(0L) + 16))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_auth_grant_tag": {
                    // The grant failed: refresh the token first
                    Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                    // The refresh request takes the stored email, the card number and the refresh
                    // token from the shared token info, in that order. Its success arrives in the
                    // get_refresh_token_tag case above, which asks for the grant again.
                    String email = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaMetadataCompat("emailaddress");
                    int cardIndex = 126 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    String cardNumber = ((getMaximumLimit) ((Class) beforeTextChanged.read(cardIndex,
                            (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            15 - ExpandableListView.getPackedPositionChild(0L)))
                            .getField("setActionBarHideOffset").get(null)).getCardNumber();
                    int tokenIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 126;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(tokenIndex,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 6422), MotionEvent.axisFromString("") + 17)).getField("setActionBarHideOffset")
                            .get(null)).getTokenInfo$4544fe86();
                    Object refreshToken;
                    try {
                        refreshToken = ((Class) access$1600.RemoteActionCompatParcelizer(KeyEvent.getDeadChar(0, 0) + 13,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                Color.rgb(0, 0, 0) + 16777246)).getMethod("getRefreshToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {email, cardNumber, refreshToken};
                        ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionChild(0L) + 51,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29599),
                                View.MeasureSpec.getMode(0) + 12))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                String.class, String.class).invoke(requestHelper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // List failure goes to the shared handler with isError true. obj must not be null,
                // since toString is called on it.
                case "get_recent_order_list_tag":
                    handleOrderListResponse(obj.toString(), true);
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the progress first. On success it parses the list and updates the view; on failure it
     * shows the server message or a generic one. An empty success body changes nothing beyond
     * closing the progress.
     */
    private void handleOrderListResponse(String str, boolean isError) {
        try {
            hideProgress();
            if (!isError) {
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // The old list is cleared before parsing. Any exception from here on is
                        // printed, and the screen keeps the rows it already had.
                        this.AppCompatViewInflater.clear();
                        // openDiningEnabled picks the parser: RecentOrdersParser.read on the raw
                        // string, or the other parser on a JSONObject. In both branches the raw
                        // string also goes to one reflective static method, after parsing in the
                        // first branch and before it in the second.
                        if (this.openDiningEnabled) {
                            this.AppCompatViewInflater = RecentOrdersParser.read(str);
                            try {
                                Object[] args = {str};
                                ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 111,
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                                        .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                Object[] args = {str};
                                ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) View.MeasureSpec.getSize(0), 16 - Color.alpha(0)))
                                        .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.AppCompatViewInflater = RecentOrdersParser.MediaBrowserCompat$CustomActionResultReceiver(new JSONObject(str));
                        }
                        // Only the od view with openDiningEnabled goes through tab filtering.
                        // Other modes copy the list into setHasDecor and notify, which lets
                        // adapterObserver choose between the list and the empty state.
                        if (this.openDiningEnabled && this.odOrderView) {
                            showFilteredOrders();
                        } else {
                            List<PastOrder> list = this.AppCompatViewInflater;
                            // An empty or null parse result does not clear setHasDecor, so the
                            // previous rows stay, and the notification below redraws them.
                            if (list != null && !list.isEmpty()) {
                                this.setHasDecor.clear();
                                this.setHasDecor.addAll(this.AppCompatViewInflater);
                            }
                            this.setIcon.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (str != null && str.length() > 0) {
                try {
                    String message = new JSONObject(str).optString("message");
                    if (!TextUtils.isEmpty(message.trim())) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the custom loader when ComponentActivity$5 and setContentView are both true, otherwise
     * progressDialog, creating either one on first use. hideProgress tests the same two flags, so
     * it closes the kind opened here.
     */
    private void showProgress() {
        try {
            if (this.ComponentActivity$5 && this.setContentView) {
                Dialog dialog = this.PlaybackStateCompat;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Dialog loader;
                    try {
                        Object[] args = {this};
                        // The loader is rebuilt by the static factory after hideProgress has
                        // dropped the previous one.
                        loader = (Dialog) ((Class) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423),
                                Drawable.resolveOpacity(0, 0) + 16)).getMethod("PlaybackStateCompat", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.PlaybackStateCompat = loader;
                    loader.show();
                }
            } else {
                // progressDialog comes from a static factory given a title and a message resource,
                // and is made non-cancellable by both back key and outside touch. A
                // RuntimeException in this block is printed and not rethrown.
                try {
                    if (this.progressDialog == null) {
                        int titleRes = setBitmap.QueueItem.setNestedScrollingEnabled;
                        int messageRes = setBitmap.QueueItem.setDrawerElevation;
                        ProgressDialog dialog;
                        try {
                            Object[] args = {this, titleRes, messageRes};
                            int classIndex = 110 - View.resolveSizeAndState(0, 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            dialog = (ProgressDialog) ((Class) beforeTextChanged.read(classIndex,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                                    .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.progressDialog = dialog;
                        dialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        this.progressDialog.show();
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
     * Dismisses the open dialog and drops the reference, so the next showProgress makes a new one.
     * A dialog that exists but is not showing is kept.
     */
    private void hideProgress() {
        if (this.ComponentActivity$5 && this.setContentView) {
            Dialog dialog = this.PlaybackStateCompat;
            if (dialog != null && dialog.isShowing()) {
                this.PlaybackStateCompat.dismiss();
                this.PlaybackStateCompat = null;
            }
        } else {
            // RuntimeExceptions from dismissing are printed and swallowed.
            try {
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts opening an order: it records the order, shows progress, and either asks for
     * authorization first or looks up the restaurant directly. With openDiningEnabled,
     * pendingRequestTag is set before the helper call, so the grant success case repeats the
     * restaurant lookup for this order; without it, the lookup by vendor id is sent at once.
     */
    public void write(PastOrder order) {
        try {
            this.setCheckable = order;
            if (this.openDiningEnabled) {
                showProgress();
                this.pendingRequestTag = "get_restaurants_by_id_tag";
                Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The access token comes from the shared token info through its getAccessToken
                // method, looked up by reflection on a class returned by access$1600.
                Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read((globalActionKeyTimeout
                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125,
                        (char) (TextUtils.getCapsMode("", 0, 0) + 6423), Gravity.getAbsoluteGravity(0, 0) + 16))
                        .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                Object accessToken;
                try {
                    int classIndex = KeyEvent.keyCodeFromString("") + 13;
                    char classKey = (char) View.getDefaultSize(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    accessToken = ((Class) access$1600.RemoteActionCompatParcelizer(classIndex, classKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29))
                            .getMethod("getAccessToken", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String email = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaMetadataCompat("emailaddress");
                try {
                    Object[] args = {accessToken, email};
                    ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 50,
                            (char) (TextUtils.lastIndexOf("", '0') + 29600), 11 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                            String.class).invoke(requestHelper, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // This is the same vendor-id restaurant lookup that the grant case replays, sent
                // here without asking for authorization first.
                showProgress();
                Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                String vendorId = order.getVendorId();
                try {
                    Object[] args = {vendorId};
                    ((Boolean) ((Class) beforeTextChanged.read(49 - ImageFormat.getBitsPerPixel(0),
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29599),
                            TextUtils.indexOf("", "") + 12)).getMethod("MediaBrowserCompat$ItemReceiver", String.class)
                            .invoke(requestHelper, args)).booleanValue();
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
     * Handles a restaurant-lookup body. With the od resource flag it derives and saves the
     * order-type labels, the enabled-type map and its size; it then passes the JSON on and starts
     * the store lookup for setCheckable. Only the success case calls it, with isError false; its
     * failure branch closes progress and toasts like handleOrderListResponse.
     */
    private void handleRestaurantResponse(String str, boolean isError) {
        try {
            if (!isError) {
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // Same boolean resource as openDiningEnabled, read again here.
                        if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                            jSONObject.optJSONArray("restaurants");
                            try {
                                // Two static reflective calls: the first takes no arguments, and
                                // the second returns the ApiProvider.Provider whose string form is
                                // handed to RestaurantParser.
                                try {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classIndex = 39
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((Class) beforeTextChanged.read(classIndex, classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                                            .invoke(null, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ApiProvider.Provider orderSource;
                                try {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    orderSource = (ApiProvider.Provider) ((Class) beforeTextChanged.read(40
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 11))
                                            .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                containsHeader restaurant = RestaurantParser.MediaBrowserCompat$CustomActionResultReceiver(orderSource.toString(), jSONObject);
                                // Labels are trimmed, and a missing key gives an empty string.
                                String trim = jSONObject.optString("delivery_label", "").trim();
                                String trim2 = jSONObject.optString("takeout_label", "").trim();
                                String elvetroLabel = restaurant.getElvetroOD().read();
                                // Each label is saved, with a string resource as the fallback when
                                // the label is empty.
                                if (trim2 != null && !trim2.isEmpty()) {
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("takeout_label_name", trim2);
                                } else {
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("takeout_label_name", getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$NetworkParseTask));
                                }
                                if (trim != null && !trim.isEmpty()) {
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("delivery_label_name", trim);
                                } else {
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("delivery_label_name", getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CacheTask$1));
                                }
                                if (elvetroLabel != null && !elvetroLabel.isEmpty()) {
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("elvetro_lable_name", elvetroLabel);
                                } else {
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("elvetro_lable_name", getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CachePutTask$1));
                                }
                                // These blocks also put the fallback into the local label, so an
                                // empty label is replaced by its resource default before it is
                                // used as a map key. The saved values repeat the ones written just
                                // above.
                                if (elvetroLabel == null || elvetroLabel.isEmpty()) {
                                    elvetroLabel = getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CachePutTask$1);
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("elvetro_lable_name", getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CachePutTask$1));
                                }
                                if (trim == null || trim.isEmpty()) {
                                    trim = getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CacheTask$1);
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("delivery_label_name", getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CacheTask$1));
                                }
                                if (trim2 == null || trim2.isEmpty()) {
                                    trim2 = getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$NetworkParseTask);
                                    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("takeout_label_name", getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$NetworkParseTask));
                                }
                                // Missing flags count as false, so an absent type is left out of
                                // the map.
                                Boolean valueOf = jSONObject.optBoolean("takeout", false);
                                Boolean valueOf2 = jSONObject.optBoolean("delivery", false);
                                Boolean elvetro = restaurant.getElvetroOD().MediaMetadataCompat();
                                // The map keeps insertion order: takeout, then delivery, then
                                // elvetro. If two labels are equal, the later put overwrites the
                                // earlier one, so the stored count is lower than the number of
                                // enabled types.
                                LinkedHashMap<String, Boolean> linkedHashMap = new LinkedHashMap<>();
                                if (valueOf) {
                                    linkedHashMap.put(trim2, valueOf);
                                }
                                if (valueOf2) {
                                    linkedHashMap.put(trim, valueOf2);
                                }
                                // Elvetro is only offered together with takeout
                                if (elvetro && valueOf) {
                                    linkedHashMap.put(elvetroLabel, elvetro);
                                }
                                // Example with labels A, B and C. Takeout, delivery and the third
                                // type all on gives {A=true, B=true, C=true} and a count of 3.
                                // With delivery off it gives {A=true, C=true} and 2. With takeout
                                // off the third type is skipped too, leaving {B=true} and 1.
                                OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$CustomActionResultReceiver("order_types", linkedHashMap);
                                OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.IconCompatParcelizer("order_type_count_number", linkedHashMap.size());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // After the labels are saved, the JSON goes to
                        // RemoteActionCompatParcelizer(JSONObject), and the store lookup starts
                        // for the order chosen in write(PastOrder). The progress stays up until
                        // StoreLookupTask finishes.
                        RemoteActionCompatParcelizer(jSONObject);
                        MediaBrowserCompat$CustomActionResultReceiver(this.setCheckable);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                // Failure path: progress closes, then the server message or the generic string is
                // toasted, by the same rules as handleOrderListResponse.
                hideProgress();
                if (str != null && str.length() > 0) {
                    try {
                        String message = new JSONObject(str).optString("message");
                        if (!TextUtils.isEmpty(message.trim())) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the background store lookup for an order when online. The od mode looks up the store
     * by px store code, otherwise by vendor external reference. Offline, or with a null order, a
     * static helper receives this activity and no task starts.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(PastOrder order) {
        try {
            this.setCheckable = order;
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) beforeTextChanged.read(110 - View.resolveSizeAndState(0, 0, 0),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        64 - AndroidCharacter.getMirror('0')))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected && order != null) {
                order.getVendorExtRef();
                new JSONObject();
                try {
                    showProgress();
                    if (this.openDiningEnabled) {
                        // The task is kept in storeTask, which openOrderDetails checks.
                        // AsyncTask.execute runs tasks one after another on a shared background
                        // thread.
                        this.storeTask = new StoreLookupTask(order.getPxStoreCode()).execute(new Void[0]);
                    } else {
                        this.storeTask = new StoreLookupTask(order.getVendorExtRef()).execute(new Void[0]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Object[] args = {this};
                    int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 110;
                    char classKey = (char) Color.green(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) beforeTextChanged.read(classIndex, classKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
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
     * Opens the order detail screen only when no store lookup is pending. StoreLookupTask clears
     * storeTask just before calling this, so a call made during a lookup does nothing.
     */
    private void openOrderDetails() {
        if (this.storeTask == null) {
            hideProgress();
            this.setCheckable.getVendorId();
            // The vendor id is saved as StoreId. The intent carries the found store, the order id
            // and a true isClickedOrderDetails flag.
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("StoreId", this.setCheckable.getVendorId());
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("store", this.ActivityResultRegistry$1);
            intent.putExtra("orderId", this.setCheckable.getId());
            intent.putExtra("isClickedOrderDetails", true);
            startActivity(intent);
        }
    }

    /**
     * Requests the order list when online, and shows a toast otherwise. In od mode it sets that
     * mode's provider constant, records get_recent_order_list_tag as pending and asks for
     * authorization with the access token and email, so the grant success case replays the
     * no-argument list call. Otherwise it sets the other provider constant and sends a
     * one-argument request at once, using a user key from a static helper.
     */
    private void loadRecentOrders() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                // Progress opens only when online; the offline branch shows its toast without it.
                showProgress();
                if (this.openDiningEnabled) {
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) beforeTextChanged.read(40 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) Color.argb(0, 0, 0, 0), 10 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApiProvider.Provider orderSource = ApiProvider.Provider.OPENDINING;
                    try {
                        Object[] args = {orderSource};
                        ((Class) beforeTextChanged.read(TextUtils.indexOf("", "", 0) + 39,
                                (char) View.MeasureSpec.getSize(0),
                                11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("write", ApiProvider.Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.pendingRequestTag = "get_recent_order_list_tag";
                    Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                            - View.MeasureSpec.getSize(0),
                            (char) (6423 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                            .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        accessToken = ((Class) access$1600.RemoteActionCompatParcelizer(13 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0) + 1), 30 - (android.os.Process.myPid() >> 22)))
                                .getMethod("getAccessToken", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaMetadataCompat("emailaddress");
                    try {
                        Object[] args = {accessToken, email};
                        ((Class) beforeTextChanged.read(Color.green(0) + 50,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29599),
                                Color.rgb(0, 0, 0) + 16777228))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(requestHelper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classIndex = 40 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) beforeTextChanged.read(classIndex, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApiProvider.Provider orderSource = ApiProvider.Provider.OlO;
                    try {
                        Object[] args = {orderSource};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 39;
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(classIndex, classKey,
                                11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("write", ApiProvider.Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // No pending tag is set on this path, so the grant case never replays this
                    // request.
                    Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                    Object userKey;
                    try {
                        Object[] args = {this};
                        userKey = ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 110,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {userKey};
                        ((Boolean) ((Class) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 50,
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29599),
                                TextUtils.getTrimmedLength("") + 12))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class)
                                .invoke(requestHelper, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Swaps background drawables and text colors, so the active tab uses one drawable-and-color
     * pair and the inactive tab the other. The early return keeps the two states apart.
     */
    private void updateTabStyles() {
        if (this.showingAllOrders) {
            this.allOrdersTab.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.setMenu));
            this.favoritesTab.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.setWindowCallback));
            this.allOrdersTab.setTextColor(getResources().getColor(setBitmap.write.read));
            this.favoritesTab.setTextColor(getResources().getColor(setBitmap.write.MediaMetadataCompat));
            return;
        }
        this.allOrdersTab.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.setWindowTitle));
        this.favoritesTab.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.setOverlayMode));
        this.allOrdersTab.setTextColor(getResources().getColor(setBitmap.write.MediaMetadataCompat));
        this.favoritesTab.setTextColor(getResources().getColor(setBitmap.write.read));
    }

    /**
     * Rebuilds both display lists from AppCompatViewInflater and shows the one for the active tab,
     * or the matching empty state. Example: 5 parsed orders with 2 favorites give 5 rows on the
     * all tab and 2 on the favorites tab. With no favorites, the favorites tab shows its empty
     * state instead of an empty list.
     */
    private void showFilteredOrders() {
        List<PastOrder> list = this.AppCompatViewInflater;
        // An empty or missing source leaves both lists as they were, and only switches to the
        // empty state for the active tab.
        if (list != null && !list.isEmpty()) {
            this.setHasDecor.clear();
            this.ComponentActivity$4.clear();
            this.setHasDecor.addAll(this.AppCompatViewInflater);
            for (PastOrder order : this.AppCompatViewInflater) {
                if (order.isFavoriteOrder()) {
                    this.ComponentActivity$4.add(order);
                }
            }
            if (!this.showingAllOrders) {
                ArrayList<PastOrder> favorites = this.ComponentActivity$4;
                if (favorites == null || favorites.size() == 0) {
                    this.emptyMessageText.setText(getResources().getString(setBitmap.QueueItem.WorkDatabase));
                    this.emptyImage.setImageDrawable(getDrawable(setBitmap.SearchResultReceiver.setStackedBackground));
                    this.emptyLayout.setVisibility(View.VISIBLE);
                    this.ImmLeaksCleaner.setVisibility(View.GONE);
                    this.Keep.setVisibility(View.GONE);
                    return;
                }
            }
            // The adapter is replaced rather than notified, because the favorites tab needs a
            // different backing list. The replacement is not observed, so visibility is set right
            // after.
            rebuildAdapter();
            this.emptyLayout.setVisibility(View.GONE);
            this.ImmLeaksCleaner.setVisibility(View.GONE);
            this.Keep.setVisibility(View.VISIBLE);
        } else if (!this.showingAllOrders) {
            this.emptyMessageText.setText(getResources().getString(setBitmap.QueueItem.WorkDatabase));
            this.emptyImage.setImageDrawable(getDrawable(setBitmap.SearchResultReceiver.setStackedBackground));
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.ImmLeaksCleaner.setVisibility(View.GONE);
            this.Keep.setVisibility(View.GONE);
        } else {
            this.emptyMessageText.setText(getResources().getString(setBitmap.QueueItem.Worker));
            this.emptyImage.setImageDrawable(getDrawable(setBitmap.SearchResultReceiver.setSplitBackground));
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.ImmLeaksCleaner.setVisibility(View.GONE);
            this.Keep.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new OrderHistoryAdapter over setHasDecor or the favorites subset, passing the
     * current tab and view flags so the rows match the mode, and installs it with a fresh
     * LinearLayoutManager.
     */
    private void rebuildAdapter() {
        if (this.showingAllOrders) {
            this.setIcon = new OrderHistoryAdapter(this, this.setHasDecor, this.setShortcut, this.ParcelableVolumeInfo, this.showingAllOrders, this.odOrderView);
        } else {
            this.setIcon = new OrderHistoryAdapter(this, this.ComponentActivity$4, this.setShortcut, this.ParcelableVolumeInfo, this.showingAllOrders, this.odOrderView);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.Keep.setLayoutManager(linearLayoutManager);
        this.Keep.setAdapter(this.setIcon);
    }

    /**
     * Shows the favorite confirmation panel for an order. Cancel only hides the panel; confirm
     * hides it and toggles the favorite. Both listeners are replaced on every call, so confirm
     * acts on the order passed most recently.
     */
    public void read(final PastOrder order) {
        this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(View.VISIBLE);
        this.MediaSessionCompat$ResultReceiverWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soElement.this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(View.GONE);
            }
        });
        this.MediaSessionCompat$Token.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soElement.this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(View.GONE);
                soElement.this.toggleFavorite(order);
            }
        });
    }

    /**
     * Records the order and post_od_favorite_order_tag before anything else, even when offline.
     * When online, it shows progress and asks for authorization with the access token and email,
     * and the grant success case then sends the favorite update. Offline, it hands this activity
     * to a static helper and sends nothing.
     */
    private void toggleFavorite(PastOrder order) {
        try {
            this.setCheckable = order;
            this.pendingRequestTag = "post_od_favorite_order_tag";
            boolean connected;
            try {
                Object[] args = {this};
                float minVolume = AudioTrack.getMinVolume();
                connected = (Boolean) ((Class) beforeTextChanged.read(110
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        ExpandableListView.getPackedPositionGroup(0L) + 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showProgress();
                Object requestHelper = this.MediaBrowserCompat$MediaItem$5589a01d;
                Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - Color.blue(0),
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                        ExpandableListView.getPackedPositionType(0L) + 16)).getField("setActionBarHideOffset").get(null))
                        .getTokenInfo$4544fe86();
                Object accessToken;
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    accessToken = ((Class) access$1600.RemoteActionCompatParcelizer((fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1) + 13, (char) Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 30)).getMethod("getAccessToken", (Class<?>[]) null)
                            .invoke(tokenInfo, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String email = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaMetadataCompat("emailaddress");
                try {
                    Object[] args = {accessToken, email};
                    float minVolume = AudioTrack.getMinVolume();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29598),
                            11 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                            String.class).invoke(requestHelper, args);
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
                    float length = PointF.length(0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 110,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            16 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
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
     * Reloads before super.onResume, and only in od mode after the screen has been paused at least
     * once. Returning from the detail screen therefore refreshes the list, while the first start
     * relies on setupOrderList.
     */
    @Override
    public void onResume() {
        if (this.openDiningEnabled && this.PlaybackStateCompat$CustomAction) {
            loadRecentOrders();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.PlaybackStateCompat$CustomAction = true;
    }

    /**
     * Builds a string of lengthKey * 3 + 16 bytes; for example, lengthKey 2 gives 22 bytes. The
     * first byte is startKey + 105, and each later byte is the previous value minus the next
     * setForceShowIcon entry plus 2, reading from index 18 - offsetKey * 15 + 1 onward. Each
     * stored byte keeps only the low eight bits of the running int, and String(byte[], 0) turns
     * each byte into one char with that value.
     */
    private static String decodePrimary(short lengthKey, byte offsetKey, byte startKey) {
        int index = 18 - offsetKey * 15;
        int length = lengthKey * 3 + 16;
        byte[] table = setForceShowIcon;
        int value = startKey + 105;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            index++;
            position++;
            value = value + -table[index] + 2;
        }
    }

    /**
     * Builds a string of 26 - lengthKey * 8 bytes from setGroupDividerEnabled: 18 bytes for
     * lengthKey 1, and NegativeArraySizeException for lengthKey 4 or more. The first byte is 99 -
     * startKey * 2, and each later byte subtracts the next table entry and 7, starting at index 28
     * - offsetKey * 25 + 1. The bytes become chars as in decodePrimary.
     */
    private static String decodeSecondary(byte offsetKey, short lengthKey, byte startKey) {
        int length = 26 - lengthKey * 8;
        int index = 28 - offsetKey * 25;
        byte[] table = setGroupDividerEnabled;
        int value = 99 - startKey * 2;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            position = -1;
            value = value + -last - 7;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs the product-count check before the base context is attached, with a 1936 ms cache
     * window shared with the matching check in onCreate. A mismatch throws RuntimeException before
     * super.attachBaseContext runs. With a null context, or no application context, the check is
     * skipped and the context is attached as given.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount countResult;
            if (checkedAt != -1L && checkedAt + 1936L >= SystemClock.elapsedRealtime()) {
                countResult = a.write;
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
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (setForceShowIcon[5] - 1);
                    Class<?> holder = Class.forName(decodePrimary(first, first, setForceShowIcon[5]));
                    byte second = (byte) (setForceShowIcon[5] - 1);
                    byte third = setForceShowIcon[5];
                    checkValue = (Integer) holder.getMethod(decodePrimary(second, third, (byte) (third - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countResult = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-523618765));
                a.write = countResult;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time, and the throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Background store lookup by code. onPreExecute cancels the task when offline, doInBackground
     * fetches the store or returns the exception as its result, and onPostExecute closes progress
     * and then either reports the error or stores the result and opens order details.
     */
    class StoreLookupTask extends AsyncTask<Void, Void, Object> {
        /**
         * Either a px store code or a vendor external reference, chosen by
         * MediaBrowserCompat$CustomActionResultReceiver.
         */
        private String storeCode;

        StoreLookupTask(String storeCode) {
            this.storeCode = storeCode;
        }

        /**
         * When offline, a static helper receives the activity and the task is cancelled before it
         * starts. AsyncTask then calls onCancelled instead of onPostExecute, which is where
         * storeTask gets cleared.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                soElement activity = soElement.this;
                boolean online;
                try {
                    Object[] args = {activity};
                    float maxVolume = AudioTrack.getMaxVolume();
                    online = (Boolean) ((Class) beforeTextChanged.read(127
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (TextUtils.getTrimmedLength("") + 6423), 16 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    soElement activity1 = soElement.this;
                    try {
                        Object[] args = {activity1};
                        int classIndex = 125 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) beforeTextChanged.read(classIndex, classKey,
                                17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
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

        /**
         * Clearing storeTask lets a later openOrderDetails proceed.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            soElement.this.storeTask = null;
        }

        /**
         * Any Exception is returned as the result instead of thrown, so onPostExecute can tell
         * failure from a store by type. Errors still propagate.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                        (char) (6423 - (ViewConfiguration.getTapTimeout() >> 16)), KeyEvent.keyCodeFromString("") + 16))
                        .getField("setActionBarHideOffset").get(null)).getStoresByCodeNumber(soElement.this, this.storeCode);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            soElement.MediaBrowserCompat$ItemReceiver(soElement.this);
            // This static adapter flag is reset before the result is examined, so it is reset on
            // both failure and success.
            OrderHistoryAdapter.RemoteActionCompatParcelizer_4 = false;
            // Failure: a non-empty exception message is toasted at long length, storeTask is
            // cleared, and nothing opens.
            if (obj instanceof Exception) {
                Exception exc = (Exception) obj;
                if (!TextUtils.isEmpty(exc.getMessage())) {
                    Toast.makeText(soElement.this, exc.getMessage(), Toast.LENGTH_LONG).show();
                }
                soElement.this.storeTask = null;
                return;
            }
            // A successful result must be a StoreInfo or null; any other type throws
            // ClassCastException here.
            soElement.this.ActivityResultRegistry$1 = (StoreInfo) obj;
            // Details open only for a store that has an address. storeTask is cleared before
            // MediaBrowserCompat$MediaItem runs, because openOrderDetails returns at once while it
            // is set. A null store or address leaves storeTask set, and no detail screen opens.
            if (soElement.this.ActivityResultRegistry$1 != null && soElement.this.ActivityResultRegistry$1.getAddress() != null) {
                soElement activity = soElement.this;
                activity.MediaBrowserCompat$ItemReceiver(activity.ActivityResultRegistry$1);
                soElement.this.storeTask = null;
                soElement.MediaBrowserCompat$MediaItem(soElement.this);
            }
        }

        /**
         * Same rethrow helper as the outer class's, used by onPreExecute so its throwables leave
         * unchanged.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
