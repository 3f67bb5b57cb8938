/*
 * Collects a pickup or delivery order's date, time, guest count (typed into nameEdit) and, for
 * delivery, an address; checks them; saves them as a getLastHeader; and then opens MenuActivity,
 * finishes, or in catering mode sends a JSON request through formHelper. onCreate first compares
 * value pairs from five cached objects, each reused when built within the last 1870 to 1956 ms,
 * and aborts on any mismatch; attachBaseContext shares the last cache. It then turns intent extras
 * and store settings into orderGuides, calls initViews and picks the pickup or delivery layout.
 * Most helpers are static methods reached by reflection, with failures rethrown unchecked, and
 * formHelper replies arrive through the endsWith callbacks.
 */
package o;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class setDetectionInfo extends BaseDrawerActivity implements endsWith {

    /**
     * Session key under which the basket id is stored. Both validators set it to an empty string
     * before leaving for the menu, and getBasketId reads it back so buildOrderJson can send it
     * with the catering request.
     */
    private static final String BASKET_ID = "BasketID";
    /**
     * Serves as a layout selector, a preference key and a preference value. onCreate shows the
     * pickup form only when selectedType contains this text, and it writes this text under the
     * PICKUP key, which showDatePicker reads to choose its title. Saved headers spell the type
     * "PickUp" without the space, and onCreate maps that back to this constant.
     */
    private static final String PICKUP = "Pick Up";
    /**
     * Compared, ignoring case, with the header's distribution type in showHeaderFields and
     * buildOrderJson; a match fills or sends the address fields. In the catering branch of
     * onCreate it is also written as the value of the PICKUP key when the saved type is not
     * "PickUp".
     */
    private static final String DELIVERY = "Delivery";
    /**
     * The form views are static, so every instance and the anonymous listeners share them. Each
     * initViews call rebinds them to the views of the activity that ran it, and until then they
     * still point at the views of the previous instance.
     */
    public static EditText dateEdit;
    public static EditText stateEdit;
    public static EditText addressLine2Edit;
    public static EditText zipcodeEdit;
    public static EditText nameEdit;
    public static EditText pickupDateEdit;
    /**
     * Builds both time sheets from pickupTimeOptions. initViews replaces it on every call and
     * applies write(useLocal) before either sheet is created.
     */
    public static ChoiceSheet pickerHelper;
    public static LinearLayout deliveryContainer;
    public static RelativeLayout deliveryRow2;
    public static RelativeLayout deliveryRow3;
    public static RelativeLayout deliveryRow4;
    public static RelativeLayout deliveryRow1;
    public static EditText pickupTimeEdit;
    public static Button pickupButton;
    public static Button deliveryButton;
    public static EditText addressLine1Edit;
    public static MaterialBottomSheetDialog stateDialogPicker;
    public static TextView titleText;
    /**
     * Time choices read from a string-array resource with an empty string inserted at index 0, so
     * a resource of ["A", "B"] becomes ["", "A", "B"]. Both time sheets are built from this one
     * list.
     */
    public static List<String> pickupTimeOptions;
    public static RelativeLayout deliveryRow5;
    public static EditText addressCityEdit;
    public static TextView pickupHintText;
    public static TextView addressCityLabel;
    public static TextView stateLabel;
    public static String hasDecor;
    public static TextView nameLabel;
    public static TextView pickupLabel;
    public static TextView pickupTimeLabel;
    public static TextView zipcodeLabel;
    public static TextView addressLine1Label;
    /**
     * XOR mask that decodeBase64 applies to every decoded byte. initStatics sets it during class
     * initialisation, so it is in place before any instance can call decodeBase64.
     */
    private static byte xorKey;
    /**
     * tickA and tickB are static counters kept in 0..127, because every update takes a
     * non-negative sum modulo 128. loadOrderOptions reads their parity to choose branches. They
     * persist across instances, so the branch taken depends on earlier calls.
     */
    private static int tickA = 1;
    private static int tickB;
    /**
     * Signed byte deltas read by decodeInt, which starts from a seed and adds table[index] + 2 for
     * each following character. Changing any entry changes the class and method names that the
     * Class.forName and getMethod lookups in onCreate and attachBaseContext resolve.
     */
    public static final byte[] decodeTableA = {61, -81, 6, -116, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int typefaceCode;
    public static final byte[] decodeTableB;
    public static final int textOnCode;
    private static final String className;
    /**
     * Spacing unit of 1.53 percent of the screen width, set in onCreate after readScreenMetrics;
     * initViews multiplies it for margins and padding. For example, 1080 px gives (int) 16.524 =
     * 16, so a 5-unit margin is 80 px.
     */
    int unitWidth;
    /**
     * Shows orderGuides in the two-column grid. onCreate builds it only when the list has entries;
     * in catering mode showHeaderFields builds it, but only when a saved header exists.
     */
    OrderTypeAdapter listAdapter;
    int screenHeight;
    /**
     * Comma-separated id list read from a string resource by loadOrderOptions. It is first passed
     * through decodeBase64 when it carries the three-character marker prefix.
     */
    String orderGuideIds;
    ListView timeList;
    /**
     * Read from the IsCateringDeatilsAddressApplied extra only when a catering_item_request extra
     * is present, and false otherwise. It chooses between the store-code and saved-header paths in
     * onCreate, sends validated input to buildOrderJson instead of the menu, and makes
     * onBackPressed just finish.
     */
    boolean isCatering;
    /**
     * Holds the session keys this screen reads and writes: order_or_store_id,
     * selected_order_service_type, BasketID, basketCost, catering_item_request and
     * catering_add_more_clicked.
     */
    PreferenceStore sessionStore;
    /**
     * Records the current mode under the key "value": 0 for pickup and 1 for delivery. It is
     * written by onCreate, showHeaderFields and the catering branch.
     */
    SharedPreferenceStore valueStore;
    RecyclerView recyclerView;
    Typeface typeface;
    StoreInfo store;
    String deliveryString;
    public MaterialBottomSheetDialog pickupTimePicker;
    int unitHeight;
    public MaterialBottomSheetDialog deliveryTimePicker;
    String pickupString;
    /**
     * Null unless onCreate sets it. Only text containing "Pick Up" selects the pickup layout, so
     * null, empty or any other type gives the delivery layout.
     */
    String selectedType;
    private StaggeredGridLayoutManager layoutManager;
    private ProgressDialog progressDialog;
    private int screenWidth;
    /**
     * Boolean returned by the static write() of the class loaded with key 39. It is passed to both
     * choice sheets and to the date sheet.
     */
    private boolean useLocal;
    /**
     * Instance of the class loaded with key 50, built with this activity as both its Context and
     * its endsWith listener. buildOrderJson calls its MediaDescriptionCompat(String, JSONObject),
     * and the reply comes back through RemoteActionCompatParcelizer or write.
     */
    Object formHelper;
    SparseBooleanArray checkedPositions;
    OnlineOrder numericTransformer;
    public boolean hideOnContentScroll = false;
    String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Keyed by a view's resource entry name. resetFieldView removes a view's entry when it hides
     * that view's error label.
     */
    Map<String, String> viewTextMap = new HashMap<>();
    PickerFocusListener focusListener = new PickerFocusListener();
    TouchListener touchListener = new TouchListener();
    ArrayList<Integer> ids = new ArrayList<>();
    OrderTypeSelection commentHelper = new OrderTypeSelection();
    /**
     * One entry per distribution type of the chosen service domain, filled in onCreate. Its first
     * entry supplies selectedType and the OrderGuideID preference, and the grid adapter shows the
     * whole list.
     */
    public List<OrderGuideEntry> orderGuides = new ArrayList<>();
    String storeId = "";
    /**
     * Guest count parsed from nameEdit by the validators. A failed parse leaves the previous
     * value, which is 0 at first, and both validators need at least 2 before they submit.
     */
    int quantity = 0;
    String cateringRequest = "";
    /**
     * Request body for catering. buildOrderJson replaces it with the parsed catering_item_request
     * and adds fields to it; handleResult writes it back to the session and then resets it to an
     * empty object.
     */
    JSONObject orderJson = new JSONObject();
    /**
     * Set by onPause and cleared by onCreate and onResume. showProgressDialog does not show the
     * dialog while this is true.
     */
    private boolean isPaused = false;
    List<ServiceDomain> serviceDomains = new ArrayList<>();
    JSONArray serviceDomainJson = new JSONArray();
    boolean hasDistribution = false;
    String serviceChannelId = "";
    /**
     * Read from the navigate_from_menu_screen extra. When true, a successful non-catering
     * submission finishes this screen instead of starting a new MenuActivity.
     */
    boolean navigateFromMenu = false;

    static {
        // Static initialisers run in textual order. decodeTableA is already set by its own field
        // initialiser above, and initStatics sets xorKey before decodeTableB and the remaining
        // constants are assigned.
        typefaceCode = 186;
        initStatics();
        decodeTableB = new byte[]{66, -9, 26, -107, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        textOnCode = 92;
        className = Balance.class.getSimpleName();
    }

    // Stores the value in the inherited static field and returns it.
    static int updateMenuPrepared(int value) {
        // Its only caller in this file passes -1, just before starting the home-screen intent.
        setDetectionInfo.setMenuPrepared = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // First of five comparisons that all run before super.onCreate. setComboOnly.write
            // holds the elapsedRealtime of the last build, and -1 means there has been none. A
            // build at most 1935 ms old is reused from setComboOnly.read: built at 10,000 ms, a
            // call at 11,900 reuses it (11,935 >= 11,900), while a call at 12,000 rebuilds it.
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct product;
                if (comboCheckedAt != -1L && comboCheckedAt + 1935L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // When getBaseContext returns null, a Context is fetched instead from a static
                    // no-argument method. decodeShort builds both the class name and the method
                    // name from decodeTableB. Whatever is found is then narrowed to its
                    // application context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte key = decodeTableB[8];
                        Class<?> threadClass = Class.forName(decodeShort((byte) -key, key, (byte) (key - 1)));
                        baseContext = (Context) threadClass.getMethod(decodeShort(decodeTableB[17],
                                (byte) (decodeTableB[8] - 1), decodeTableB[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labelled block is left. This skips the
                    // comparison rather than failing it.
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    // The int handed to the builder comes from a static one-argument method, given
                    // this activity, on a class whose name decodeInt builds. The same lookup is
                    // repeated before every rebuild in this method and in attachBaseContext.
                    int signature;
                    try {
                        byte seed = (byte) (decodeTableA[5] + 1);
                        signature = (Integer) Class.forName(decodeInt((int) seed, seed, (int) (byte) (seed | 0xe)))
                                .getMethod(decodeInt((int) (byte) (decodeTableA[5] + 1), (byte) -decodeTableA[5],
                                        (int) (byte) decodeTableA[5]), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable throwable) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException. Throwing its cause surfaces the original
                        // exception, and a lookup failure has no cause, so it is rethrown as it
                        // is. The outer catch then passes either one through rethrow. Every
                        // reflective call in this file uses the same unwrapping.
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    // The new object is cached together with the current elapsedRealtime. Later
                    // calls within the window skip both the reflective call and the rebuild.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, signature, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The two values must match. On a mismatch, a getMinimumQuantity is built from
                // both values and the two detail strings. The toast expression after it then
                // unboxes a null Integer, which throws NullPointerException before any toast is
                // made, and that ends onCreate.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Second comparison, with a 1870 ms window on setImageList.write. The object is built
            // from the int alone and needs no Context, so this comparison is never skipped.
            long listCheckedAt = setImageList.write;
            setSoldOut soldOut;
            if (listCheckedAt != -1L && listCheckedAt + 1870L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int signature;
                try {
                    byte seed = (byte) (decodeTableA[5] + 1);
                    signature = (Integer) Class.forName(decodeInt((int) seed, seed, (int) (byte) (seed | 0xe)))
                            .getMethod(decodeInt((int) (byte) (decodeTableA[5] + 1), (byte) -decodeTableA[5],
                                    (int) (byte) decodeTableA[5]), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(signature);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutExpected = soldOut.IconCompatParcelizer();
            int soldOutActual = soldOut.write();
            // On a mismatch, the divisor (actual - 1) * actual % 2 is the remainder of a product
            // of two consecutive ints. That product is always even, even after overflow, so the
            // divisor is 0 and the division throws ArithmeticException. For actual 5, (4 * 5) % 2
            // = 0.
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }
            // Third comparison: 1956 ms window on setImageList.IconCompatParcelizer, with its
            // cache in setImageList.MediaBrowserCompat$CustomActionResultReceiver. Like the first,
            // it is skipped when no Context can be found. A mismatch throws a RuntimeException
            // whose message is the actual value.
            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageState;
                if (imageCheckedAt != -1L && imageCheckedAt + 1956L >= SystemClock.elapsedRealtime()) {
                    imageState = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte key = decodeTableB[8];
                        Class<?> threadClass = Class.forName(decodeShort((byte) -key, key, (byte) (key - 1)));
                        baseContext = (Context) threadClass.getMethod(decodeShort(decodeTableB[17],
                                (byte) (decodeTableB[8] - 1), decodeTableB[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int signature;
                    try {
                        byte seed = (byte) (decodeTableA[5] + 1);
                        signature = (Integer) Class.forName(decodeInt((int) seed, seed, (int) (byte) (seed | 0xe)))
                                .getMethod(decodeInt((int) (byte) (decodeTableA[5] + 1), (byte) -decodeTableA[5],
                                        (int) (byte) decodeTableA[5]), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    imageState = setImageList.write(baseContext, signature);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageState;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageState.IconCompatParcelizer();
                int actual = imageState.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Fourth comparison: 1892 ms window on setImageList.RemoteActionCompatParcelizer, with
            // its cache in setImageList.read. A mismatch ends in the same division by zero as the
            // second comparison.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readState;
                if (readCheckedAt != -1L && readCheckedAt + 1892L >= SystemClock.elapsedRealtime()) {
                    readState = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte key = decodeTableB[8];
                        Class<?> threadClass = Class.forName(decodeShort((byte) -key, key, (byte) (key - 1)));
                        baseContext = (Context) threadClass.getMethod(decodeShort(decodeTableB[17],
                                (byte) (decodeTableB[8] - 1), decodeTableB[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int signature;
                    try {
                        byte seed = (byte) (decodeTableA[5] + 1);
                        signature = (Integer) Class.forName(decodeInt((int) seed, seed, (int) (byte) (seed | 0xe)))
                                .getMethod(decodeInt((int) (byte) (decodeTableA[5] + 1), (byte) -decodeTableA[5],
                                        (int) (byte) decodeTableA[5]), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    readState = setImageList.read(baseContext, signature);
                    setImageList.read = readState;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readState.IconCompatParcelizer();
                int actual = readState.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Fifth comparison. Its timestamp and cache are the fields a.IconCompatParcelizer and
            // a.write, which attachBaseContext also fills, and attachBaseContext runs before
            // onCreate in the lifecycle. If that build is at most 1934 ms old it is reused;
            // otherwise the object is rebuilt here with a different setImageFileName argument.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount productCount;
                if (countCheckedAt != -1L && countCheckedAt + 1934L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte key = decodeTableB[8];
                        Class<?> threadClass = Class.forName(decodeShort((byte) -key, key, (byte) (key - 1)));
                        baseContext = (Context) threadClass.getMethod(decodeShort(decodeTableB[17],
                                (byte) (decodeTableB[8] - 1), decodeTableB[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int signature;
                    try {
                        byte seed = (byte) (decodeTableA[5] + 1);
                        signature = (Integer) Class.forName(decodeInt((int) seed, seed, (int) (byte) (seed | 0xe)))
                                .getMethod(decodeInt((int) (byte) (decodeTableA[5] + 1), (byte) -decodeTableA[5],
                                        (int) (byte) decodeTableA[5]), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    productCount = a.IconCompatParcelizer(baseContext, signature, 544, new setImageFileName(-757760278));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = productCount.write();
                int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The base activity's onCreate runs only after all five comparisons have passed or
            // been skipped for lack of a Context.
            super.onCreate(savedInstanceState);
            isPaused = false;
            pickupString = getResources().getString(setBitmap.QueueItem.setTitleMarginEnd);
            deliveryString = getResources().getString(setBitmap.QueueItem.setSubtitleTextColor);
            // The screen size must be known before unitWidth, unitHeight and the button height are
            // derived from it.
            readScreenMetrics();
            // A value saved under the getNewPair key is restored into the public static field
            // setActionBarHideOffset of the class loaded with key 126 (char 6423, 16). It replaces
            // whatever that field held.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit savedValue =
                        (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getField("setActionBarHideOffset").set(null, savedValue);
            }

            // If the field is still null, the same class's static setContentView(Context) creates
            // a value for this activity and the field is set to it. A restored or already present
            // value is kept.
            if (((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getField("setActionBarHideOffset").get(null) == null) {
                Object createdValue;
                try {
                    createdValue = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("setContentView", Context.class)
                            .invoke(null, this);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getField("setActionBarHideOffset").set(null, createdValue);
            }
            // Spacing units for initViews. A 1080 x 1920 screen gives (int) 16.524 = 16 and (int)
            // 17.088 = 17, so an 8-unit field height is 136 px.
            unitWidth = (int) (screenWidth * 0.0153);
            unitHeight = (int) (screenHeight * 0.0089);
            sessionStore = new PreferenceStore(this);

            // formHelper is created here, before any request can be sent. Its constructor takes
            // this activity as both the Context and the endsWith listener, plus this class's
            // simple name. An exception thrown by the constructor is unwrapped like any other
            // reflective call.
            String simpleName = getClass().getSimpleName();
            try {
                formHelper = ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            valueStore = new SharedPreferenceStore(getApplicationContext());
            // Calls a static no-argument method of the class loaded with key 39 before its write()
            // is read. validateFields, validateDelivery and handleResult make the same call before
            // their other calls on that class.
            try {
                ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver")
                        .invoke(null);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }

            boolean isLogin;
            try {
                isLogin = (Boolean) ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                        .getMethod("write")
                        .invoke(null);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            useLocal = isLogin;
            // Reads the store (a StoreInfo), navigate_from_menu_screen and storeId extras. A
            // catering_item_request extra also turns on catering mode and keeps the request text.
            Intent intent = getIntent();
            if (getIntent() != null) {
                numericTransformer = new OnlineOrder();
                store = (StoreInfo) intent.getSerializableExtra("store");
                navigateFromMenu =
                        intent.getBooleanExtra("navigate_from_menu_screen", false);
                storeId = intent.getStringExtra("storeId");
                if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
                    cateringRequest = intent.getStringExtra("catering_item_request");
                    isCatering = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId = intent.getStringExtra("storeId");
                }
            }
            // Non-catering path. The first settings entry whose code matches the store's code,
            // ignoring case, supplies the service domains and the distribution flag. The store
            // must have come with the intent, because its code is read without a null check. With
            // no match, serviceDomains and orderGuides stay empty.
            if (!isCatering) {
                for (int i = 0; i < StoreOrderingSettings.RatingCompat.size(); i++) {
                    setParams params = StoreOrderingSettings.RatingCompat.get(i);
                    if (params != null
                            && params.RemoteActionCompatParcelizer().equalsIgnoreCase(store.getCode())) {
                        serviceDomains = ServiceDomainParser.read(serviceDomainJson =
                                StoreOrderingSettings.RatingCompat.get(i).MediaBrowserCompat$CustomActionResultReceiver());
                        hasDistribution = StoreOrderingSettings.RatingCompat.get(i).IconCompatParcelizer();
                        break;
                    }
                }
                // The list is cleared at the start of every domain, so it ends up holding only the
                // last domain's types, and it is empty if that last domain has no channel.
                // serviceChannelId, storeId and order_or_store_id likewise keep the last values
                // written. Example: domain A with two types followed by domain B with no channel
                // leaves the list empty, while storeId keeps A's id.
                for (int i = 0; i < serviceDomains.size(); i++) {
                    orderGuides.clear();
                    if (serviceDomains.get(i).getServiceChannel() != null
                            && serviceDomains.get(i).getServiceChannel().getDistributionTypes() != null) {
                        serviceChannelId = serviceDomains.get(i).getServiceChannel().getServiceChannelId();
                        int channelSize = serviceDomains.get(i).getServiceChannel().getDistributionTypes().size();
                        storeId = serviceDomains.get(i).getRestaurant().getId();
                        for (int k = 0; k < channelSize; k++) {
                            String order_status = serviceDomains.get(i).getServiceChannel()
                                    .getDistributionTypes().get(k).IconCompatParcelizer();
                            String order_status_id = serviceDomains.get(i).getServiceChannel()
                                    .getDistributionTypes().get(k).read();
                            // Each distribution type needs at least one guide, because get(0) is
                            // read without a size check. That guide's id becomes the entry's order
                            // guide id.
                            String order_id = serviceDomains.get(i)
                                    .getServiceChannel().getDistributionTypes().get(k)
                                    .MediaBrowserCompat$CustomActionResultReceiver().get(0).read();
                            OrderGuideEntry isPersistent = new OrderGuideEntry();
                            isPersistent.setOrderGuideId(order_id);
                            isPersistent.setDistributionTypeId(order_status_id);
                            isPersistent.setOrderGuideName(order_status);
                            orderGuides.add(isPersistent);
                            sessionStore.MediaBrowserCompat$CustomActionResultReceiver("order_or_store_id",
                                    order_id);
                        }
                    }
                }
                // Every distribution type id must parse as an int, or NumberFormatException ends
                // onCreate. selectedType becomes the first guide's name, and it stays null when
                // the list is empty.
                for (int i = 0; i < this.orderGuides.size(); i++) {
                    Integer.parseInt(orderGuides.get(i).getDistributionTypeId());
                    selectedType = orderGuides.get(0).getOrderGuideName();
                }
            } else {
                // Catering path. The saved header comes from the static ImmLeaksCleaner() of the
                // class loaded with key 110. Without a header nothing here runs, so selectedType
                // stays null and the delivery layout is shown.
                getLastHeader lastHeader;
                try {
                    lastHeader = (getLastHeader) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("ImmLeaksCleaner")
                            .invoke(null);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                // Same domain and guide scan as the non-catering path, but matched against the
                // storeId extra instead of the store's code.
                if (lastHeader != null) {
                    for (int i = 0; i < StoreOrderingSettings.RatingCompat.size(); i++) {
                        setParams params = StoreOrderingSettings.RatingCompat.get(i);
                        if (params != null
                                && params.RemoteActionCompatParcelizer().equalsIgnoreCase(storeId)) {
                            serviceDomains = ServiceDomainParser.read(serviceDomainJson =
                                    StoreOrderingSettings.RatingCompat.get(i).MediaBrowserCompat$CustomActionResultReceiver());
                            hasDistribution = StoreOrderingSettings.RatingCompat.get(i).IconCompatParcelizer();
                            break;
                        }
                    }
                    for (int i = 0; i < serviceDomains.size(); i++) {
                        orderGuides.clear();
                        if (serviceDomains.get(i).getServiceChannel() != null
                                && serviceDomains.get(i).getServiceChannel().getDistributionTypes() != null) {
                            serviceChannelId = serviceDomains.get(i).getServiceChannel().getServiceChannelId();
                            int channelSize = serviceDomains.get(i).getServiceChannel().getDistributionTypes().size();
                            storeId = serviceDomains.get(i).getRestaurant().getId();
                            for (int k = 0; k < channelSize; k++) {
                                String order_status = serviceDomains.get(i).getServiceChannel()
                                        .getDistributionTypes().get(k).IconCompatParcelizer();
                                String order_status_id = serviceDomains.get(i).getServiceChannel()
                                        .getDistributionTypes().get(k).read();
                                String order_id = serviceDomains
                                        .get(i).getServiceChannel().getDistributionTypes().get(k)
                                        .MediaBrowserCompat$CustomActionResultReceiver().get(0).read();
                                OrderGuideEntry isPersistent = new OrderGuideEntry();
                                isPersistent.setOrderGuideId(order_id);
                                isPersistent.setDistributionTypeId(order_status_id);
                                isPersistent.setOrderGuideName(order_status);
                                orderGuides.add(isPersistent);
                                sessionStore.MediaBrowserCompat$CustomActionResultReceiver("order_or_store_id",
                                        order_id);
                            }
                        }
                    }
                    // The header spells the pickup type "PickUp", as validateFields writes it, and
                    // this is mapped back to the "Pick Up" constant. Any other type is kept as it
                    // is, and the PICKUP key is given DELIVERY, so showDatePicker later uses its
                    // delivery title.
                    if (lastHeader.MediaBrowserCompat$MediaItem().equalsIgnoreCase("PickUp")) {
                        selectedType = PICKUP;
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class)
                                    .invoke(null, this, PICKUP, PICKUP);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }

                        valueStore.IconCompatParcelizer("value", 0);
                    } else {
                        selectedType = lastHeader.MediaBrowserCompat$MediaItem();
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class)
                                    .invoke(null, this, PICKUP, DELIVERY);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }

                        valueStore.IconCompatParcelizer("value", 1);
                    }
                }
            }
            // initViews binds every static view field, so it must run before the layout switch
            // below touches them.
            initViews();
            // Pickup layout. It stores changePickupTimeTime, pickuptimevalue 0 and PICKUP, and
            // records the first guide's id as OrderGuideID. It shows pickupDateEdit and hides
            // pickupTimeEdit, the error labels and the five delivery rows. The stored 0 later
            // makes the validators use the pickup wording for a missing date.
            if (!TextUtils.isEmpty(selectedType)
                    && selectedType.contains(PICKUP)) {
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, getApplicationContext(), "changePickupTimeTime", "changePickupTimeTime");
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                            .invoke(null, getApplicationContext(), "pickuptimevalue", 0);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, getApplicationContext(), PICKUP, PICKUP);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                if (orderGuides != null && orderGuides.size() > 0) {
                    Context context = getApplicationContext();
                    String orderGuideId = orderGuides.get(0).getOrderGuideId();
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, context, "OrderGuideID", orderGuideId);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                }
                pickupTimeLabel.setVisibility(View.GONE);
                nameLabel.setVisibility(View.GONE);
                pickupLabel.setVisibility(View.GONE);
                pickupDateEdit.setVisibility(View.VISIBLE);
                pickupTimeEdit.setVisibility(View.GONE);
                dateEdit.setHint(getResources().getString(setBitmap.QueueItem.setPreventCornerOverlap));
                pickupDateEdit.setHint(getResources().getString(setBitmap.QueueItem.setRadius));
                titleText.setText(getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$Builder$1$1));
                deliveryContainer.setVisibility(View.GONE);
                deliveryRow4.setVisibility(View.GONE);
                deliveryRow1.setVisibility(View.GONE);
                deliveryRow2.setVisibility(View.GONE);
                deliveryRow3.setVisibility(View.GONE);
                deliveryRow5.setVisibility(View.GONE);
                pickupTimeLabel.setText(getResources().getString(setBitmap.QueueItem.setCollapseContentDescription));
            } else {
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                            .invoke(null, getApplicationContext(), "pickuptimevalue", 1);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, getApplicationContext(), "changeDeliveryTimeTime", "changeDeliveryTimeTime");
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                pickupTimeLabel.setVisibility(View.GONE);
                nameLabel.setVisibility(View.GONE);
                pickupLabel.setVisibility(View.GONE);
                pickupDateEdit.setVisibility(View.GONE);
                pickupTimeEdit.setVisibility(View.VISIBLE);
                dateEdit.setHint(getResources().getString(setBitmap.QueueItem.setMinimumWidth));
                titleText.setText(getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CachePutTask));
                deliveryContainer.setVisibility(View.VISIBLE);
                deliveryRow4.setVisibility(View.VISIBLE);
                deliveryRow1.setVisibility(View.VISIBLE);
                deliveryRow2.setVisibility(View.VISIBLE);
                deliveryRow3.setVisibility(View.VISIBLE);
                deliveryRow5.setVisibility(View.VISIBLE);
                pickupTimeLabel.setText(getResources().getString(setBitmap.QueueItem.setThumbTintMode));
            }
            // In catering mode, showHeaderFields fills the form from the saved header and sets the
            // adapter. Otherwise the adapter is set only when orderGuides has entries, and "value"
            // is reset to 0 first.
            if (isCatering) {
                showHeaderFields();
            } else {
                if (orderGuides != null && !orderGuides.isEmpty()) {
                    valueStore.IconCompatParcelizer("value", 0);
                    listAdapter = new OrderTypeAdapter(getApplicationContext(), orderGuides, isCatering, screenWidth,
                            screenHeight);
                    recyclerView.setAdapter(listAdapter);
                }
            }
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    /**
     * Fills the form from the header returned by the static ImmLeaksCleaner() and shows the
     * matching submit button. With no header nothing changes, including the adapter. A DELIVERY
     * header, matched ignoring case, fills the date, time, guest count and every address field and
     * sets "value" to 1. Any other type fills only the date, time and guest count and sets "value"
     * to 0. In both cases pickupDateEdit and pickupTimeEdit get the same stored value.
     */
    private void showHeaderFields() {
        try {
            getLastHeader lastHeader;
            try {
                lastHeader = (getLastHeader) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("ImmLeaksCleaner")
                        .invoke(null);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            if (lastHeader != null) {
                if (lastHeader.MediaBrowserCompat$MediaItem().equalsIgnoreCase(DELIVERY)) {
                    valueStore.IconCompatParcelizer("value", 1);
                    pickupButton.setVisibility(View.GONE);
                    deliveryButton.setVisibility(View.VISIBLE);
                    pickupDateEdit.setText(lastHeader.read());
                    dateEdit.setText(lastHeader.IconCompatParcelizer());
                    pickupTimeEdit.setText(lastHeader.read());
                    nameEdit.setText(lastHeader.MediaBrowserCompat$SearchResultReceiver());
                    addressLine1Edit.setText(lastHeader.RemoteActionCompatParcelizer());
                    addressLine2Edit.setText(lastHeader.write());
                    addressCityEdit.setText(lastHeader.MediaBrowserCompat$CustomActionResultReceiver());
                    stateEdit.setText(lastHeader.MediaSessionCompat$Token());
                    zipcodeEdit.setText(lastHeader.MediaSessionCompat$QueueItem());
                    stateLabel.setVisibility(View.GONE);
                } else {
                    valueStore.IconCompatParcelizer("value", 0);
                    pickupButton.setVisibility(View.VISIBLE);
                    deliveryButton.setVisibility(View.GONE);
                    pickupTimeEdit.setText(lastHeader.MediaBrowserCompat$ItemReceiver());
                    pickupDateEdit.setText(lastHeader.MediaBrowserCompat$ItemReceiver());
                    dateEdit.setText(lastHeader.MediaDescriptionCompat());
                    nameEdit.setText(lastHeader.MediaBrowserCompat$SearchResultReceiver());
                }

                listAdapter = new OrderTypeAdapter(getApplicationContext(), orderGuides, isCatering, screenWidth,
                        screenHeight);
                recyclerView.setAdapter(listAdapter);
            }
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    /**
     * Inflates the form, binds every static view field, sizes the fields and wires listeners,
     * pickers and helpers. It reads unitWidth, unitHeight, screenHeight and useLocal, so onCreate
     * must set those first. Any failure, checked or not, leaves through rethrow.
     */
    protected void initViews() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view =
                    layoutInflater.inflate(setBitmap.ItemReceiver.MediaSessionCompat$Token, null, false);
            // The inherited title view gets its text and color, and the inflated layout is
            // inserted at index 0 of the inherited container. The inherited image view is made
            // visible; its click handler near the end opens the home screen.
            setOrientation.setText(getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$CacheParseTask));
            setOverlayMode.setVisibility(View.GONE);
            setOrientation.setTextColor(ContextCompat.getColor(this, setBitmap.write.MediaSessionCompat$QueueItem));
            setAutoSizeTextTypeWithDefaults.addView(view, 0);
            setImageResource.setVisibility(View.VISIBLE);
            recyclerView =
                    (RecyclerView) findViewById(setBitmap.MediaDescriptionCompat.zzg);
            recyclerView.setHasFixedSize(true);
            // two-column staggered grid
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // getActionBar returns null when the activity has no framework action bar, so the
            // background is set only when one exists.
            if (getActionBar() != null) {
                ColorDrawable drawable =
                        new ColorDrawable(getResources().getColor(setBitmap.write.PlaybackStateCompat$CustomAction));
                getActionBar().setBackgroundDrawable(drawable);
            }
            // Every field follows one sizing pattern: side margins of 5 units, a bottom margin of
            // 3 height units, padding of 2 units and a height of 8 height units. With units of 16
            // and 17 that is 80 px side margins, a 51 px bottom margin and a 136 px height. The
            // layout parameters must be RelativeLayout ones, or the cast fails.
            pickupTimeEdit = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setTranslateY);
            pickupTimeEdit.setOnFocusChangeListener(focusListener);
            // On losing focus, reset the background color.
            pickupTimeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View p_v, boolean hasFocus) {
                    if (hasFocus == false)
                        pickupTimeEdit.setBackgroundColor(
                                getResources().getColor(setBitmap.write.setContentView));
                }
            });
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) pickupTimeEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight * 3);
            pickupTimeEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            pickupTimeEdit.setLayoutParams(params);
            pickupDateEdit = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setShadowXOffset);
            pickupHintText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.CameraPosition);
            pickupDateEdit.setOnFocusChangeListener(focusListener);
            params = (RelativeLayout.LayoutParams) pickupDateEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight * 3);
            pickupDateEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            pickupDateEdit.setLayoutParams(params);
            titleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setLoginTargetApp);
            deliveryContainer =
                    (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.IconCompatParcelizer);
            deliveryRow1 =
                    (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.write);
            deliveryRow2 =
                    (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.MediaBrowserCompat$ItemReceiver);
            deliveryRow3 =
                    (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.RemoteActionCompatParcelizer);
            deliveryRow3 =
                    (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.RemoteActionCompatParcelizer);
            deliveryRow5 = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzec);
            deliveryRow4 =
                    (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.MediaBrowserCompat$MediaItem);
            pickupButton = (Button) findViewById(setBitmap.MediaDescriptionCompat.setTitleMarginBottom);
            deliveryButton = (Button) findViewById(setBitmap.MediaDescriptionCompat.setSubtitleTextColor);
            // Both buttons are 8.21 percent of the screen height; for example, (int) 157.632 = 157
            // px on a 1920 px screen.
            int buttonH = (int) (screenHeight * 0.0821);
            RelativeLayout.LayoutParams pickupButtonParams =
                    (RelativeLayout.LayoutParams) pickupButton.getLayoutParams();
            pickupButtonParams.height = buttonH;
            pickupButton.setLayoutParams(pickupButtonParams);
            RelativeLayout.LayoutParams deliveryButtonParams =
                    (RelativeLayout.LayoutParams) deliveryButton.getLayoutParams();
            deliveryButtonParams.height = buttonH;
            deliveryButton.setLayoutParams(deliveryButtonParams);
            // The pickup button runs validateFields, which checks the pickup fields only. The
            // delivery button runs validateDelivery, which also checks the address fields and the
            // zip code length.
            pickupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateFields();
                }
            });

            // The public static field read of the class loaded with key 110 is passed, together
            // with the title view and both buttons, to that class's IconCompatParcelizer(Context,
            // String, View[]).
            Object styleName = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                    .getField("read").get(null);
            View[] styledViews = {setOrientation, pickupButton, deliveryButton};
            try {
                ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, styleName, styledViews);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }

            deliveryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateDelivery();
                }
            });
            pickupLabel =
                    (TextView) findViewById(setBitmap.MediaDescriptionCompat.nativeOnComplete);
            pickupTimeLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.LatLng);
            nameLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getCharacterSetECIByValue);
            addressLine1Label =
                    (TextView) findViewById(setBitmap.MediaDescriptionCompat.getNotFoundInstance);
            addressCityLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.size);
            stateLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setIndicator);
            zipcodeLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.isMasked);
            dateEdit = (EditText) findViewById(setBitmap.MediaDescriptionCompat.getPathData);
            dateEdit.setOnFocusChangeListener(focusListener);
            params = (RelativeLayout.LayoutParams) dateEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 2, unitWidth * 5, unitHeight * 3);
            dateEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            dateEdit.setLayoutParams(params);
            nameEdit = (EditText) findViewById(setBitmap.MediaDescriptionCompat.loadImageIfNecessary);
            params = (RelativeLayout.LayoutParams) nameEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight * 3);
            nameEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            nameEdit.setLayoutParams(params);
            addressLine1Edit =
                    (EditText) findViewById(setBitmap.MediaDescriptionCompat.MediaBrowserCompat$CustomActionResultReceiver);
            params = (RelativeLayout.LayoutParams) addressLine1Edit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight * 3);
            addressLine1Edit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            addressLine1Edit.setLayoutParams(params);
            addressLine2Edit =
                    (EditText) findViewById(setBitmap.MediaDescriptionCompat.MediaBrowserCompat$SearchResultReceiver);
            // Enter on key-down moves focus from the second address line to the city field and
            // consumes the event. Other keys and key-up events return false, so normal handling
            // continues. setNextFocusDownId below gives focus navigation the same target.
            addressLine2Edit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (i) {
                            case KeyEvent.KEYCODE_ENTER:
                                addressLine2Edit.clearFocus();
                                addressCityEdit.requestFocus();
                                return true;
                            default:
                                break;
                        }
                    }
                    return false;
                }
            });
            addressLine2Edit.setNextFocusDownId(setBitmap.MediaDescriptionCompat.read);
            params = (RelativeLayout.LayoutParams) addressLine2Edit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight * 3);
            addressLine2Edit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            addressLine2Edit.setLayoutParams(params);
            addressCityEdit = (EditText) findViewById(setBitmap.MediaDescriptionCompat.read);
            params = (RelativeLayout.LayoutParams) addressCityEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight * 3);
            addressCityEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            addressCityEdit.setLayoutParams(params);
            zipcodeEdit =
                    (EditText) findViewById(setBitmap.MediaDescriptionCompat.MediaMetadataCompat);
            params = (RelativeLayout.LayoutParams) zipcodeEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 2, unitWidth * 5, unitHeight * 3);
            zipcodeEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            params.height = (unitHeight * 8);
            zipcodeEdit.setLayoutParams(params);
            stateEdit = (EditText) findViewById(setBitmap.MediaDescriptionCompat.zzdv);
            stateEdit.setOnFocusChangeListener(focusListener);
            params = (RelativeLayout.LayoutParams) stateEdit.getLayoutParams();
            params.setMargins(unitWidth * 5, unitHeight * 0, unitWidth * 5, unitHeight);
            params.height = (unitHeight * 8);
            stateEdit.setPadding(unitWidth * 2, unitHeight * 2, 0, unitHeight * 2);
            stateEdit.setLayoutParams(params);
            stateEdit.setOnFocusChangeListener(focusListener);
            nameEdit.setOnFocusChangeListener(focusListener);
            addressLine1Edit.setOnFocusChangeListener(focusListener);
            addressLine2Edit.setOnFocusChangeListener(focusListener);
            addressCityEdit.setOnFocusChangeListener(focusListener);
            zipcodeEdit.setOnFocusChangeListener(focusListener);
            // The time list allows several checked rows. A click changes the text color of the
            // clicked row only: one color when it is now checked, another when unchecked. The
            // first click replaces checkedPositions with the list's own array.
            timeList = (ListView) findViewById(setBitmap.MediaDescriptionCompat.setColorNormalResId);
            timeList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            checkedPositions = new SparseBooleanArray();
            timeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                    TextView ColorChange =
                            (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.setColorRippleResId);
                    int count = timeList.getCount();
                    checkedPositions = timeList.getCheckedItemPositions();
                    for (int i = 0; i < count; i++) {
                        if (i == pos) {
                            if (checkedPositions.get(i)) {
                                ColorChange.setTextColor(getResources()
                                        .getColor(setBitmap.write.MediaBrowserCompat$ItemReceiver));
                            } else {
                                ColorChange.setTextColor(getResources()
                                        .getColor(setBitmap.write.MediaBrowserCompat$MediaItem));
                            }
                        }
                    }
                }
            });
            // Add text change listener to name edit
            nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit restores the normal background. The error label is hidden once the
                    // text is non-empty but is not shown again when the text is cleared; only the
                    // validators show it. The city, address and zip watchers below follow the same
                    // rule.
                    nameEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                    if (s.toString().length() > 0) {
                        nameLabel.setVisibility(View.GONE);
                    }
                }
            });
            // Add text change listener to city edit
            addressCityEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    addressCityEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                    if (s.toString().length() > 0) {
                        addressCityLabel.setVisibility(View.GONE);
                    }
                }
            });
            // Add text change listener to address line 1 edit
            addressLine1Edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    addressLine1Edit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                    if (s.toString().length() > 0) {
                        addressLine1Label.setVisibility(View.GONE);
                    }
                }
            });
            // Add text change listener to zip code edit
            zipcodeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    zipcodeEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                    if (s.toString().length() > 0) {
                        zipcodeLabel.setVisibility(View.GONE);
                    }
                }
            });
            // Passes a layout resource, an id resource and the two names from createFieldList to
            // the static IconCompatParcelizer(Activity, int, int, List) of the class loaded with
            // key 126.
            int length = setBitmap.QueueItem.setPopupBackgroundResource;
            int index = setBitmap.MediaDescriptionCompat.ByteArrayPool$1;
            List<String> fieldList = createFieldList();
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, List.class)
                        .invoke(null, this, length, index, fieldList);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }

            // loadOrderOptions hands both resource-backed id lists to the same class before the
            // pickers are built.
            loadOrderOptions();
            String[] times = getResources().getStringArray(setBitmap.IconCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
            // The time list is copied into an ArrayList, because the sheet builder takes an
            // ArrayList and the blank entry is inserted at the front.
            pickupTimeOptions = new ArrayList<>(Arrays.asList(times));
            pickupTimeOptions.add(0, "");
            pickerHelper = new ChoiceSheet();
            try {
                ((Integer) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, getApplicationContext(), "pickuptimevalue")).intValue();
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }

            // write(useLocal) is applied before either sheet is created, so both sheets are built
            // after it.
            pickerHelper.write(useLocal);
            // pickupTimePicker is opened from pickupDateEdit, and deliveryTimePicker from
            // pickupTimeEdit. Each is tied to the preference key given as its last argument.
            pickupTimePicker =
                    pickerHelper.IconCompatParcelizer(this, (ArrayList) pickupTimeOptions
                            , "changePickupTimeTime");
            deliveryTimePicker =
                    pickerHelper.IconCompatParcelizer(this, (ArrayList) pickupTimeOptions
                            , "changeDeliveryTimeTime");
            // Both callbacks are registered on the same helper. Which of them fires for a picker
            // depends on ChoiceSheet.
            pickerHelper.MediaBrowserCompat$CustomActionResultReceiver(new ChoiceSheet.write() {
                @Override
                public void RemoteActionCompatParcelizer(PickerWheel pickerType, int day, int month, String value) {
                    // This callback fills only pickupTimeEdit, shows the chosen value in a long
                    // toast and hides that field's error labels.
                    pickupTimeEdit.setText(value);
                    Toast.makeText(setDetectionInfo.this.getApplicationContext(), "" + value, Toast.LENGTH_LONG)
                            .show();
                    pickupTimeLabel.setVisibility(View.GONE);
                    pickupLabel.setVisibility(View.GONE);
                    pickupTimeEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                }
            });
            pickerHelper.MediaBrowserCompat$CustomActionResultReceiver(new ChoiceSheet.write() {
                @Override
                public void RemoteActionCompatParcelizer(PickerWheel pickerType, int day, int month, String value) {
                    // This callback writes the same value to both pickupDateEdit and
                    // pickupTimeEdit, so one choice in it satisfies both fields' empty checks in
                    // the validators.
                    pickupDateEdit.setText(value);
                    pickupTimeEdit.setText(value);
                    pickupHintText.setVisibility(View.GONE);
                    pickupLabel.setVisibility(View.GONE);
                    pickupDateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                }
            });
            // States get the same blank first entry. The state sheet has its own ChoiceSheet, so
            // its callback is kept apart from the two time callbacks.
            String[] states = getResources().getStringArray(setBitmap.IconCompatParcelizer.ParcelableVolumeInfo);
            ArrayList<String> listState = new ArrayList<>(Arrays.asList(states));
            listState.add(0, "");
            ChoiceSheet stateFlipPicker = new ChoiceSheet();
            stateFlipPicker.write(useLocal);
            stateDialogPicker =
                    stateFlipPicker.IconCompatParcelizer(this, listState, "state");
            stateFlipPicker.MediaBrowserCompat$CustomActionResultReceiver(new ChoiceSheet.write() {
                @Override
                public void RemoteActionCompatParcelizer(PickerWheel pickerType, int year, int month, String value) {
                    // After a state is chosen, the field gets touchListener, so touching it later
                    // runs resetFieldView and hides its error label.
                    stateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                    stateEdit.setOnTouchListener(touchListener);
                    stateEdit.setText(value);
                    stateLabel.setVisibility(View.GONE);
                }
            });
            // Opening the time sheet sets pickuptimevalue to 1, and that value is what sends
            // validateFields into its first submission block. The view is also passed to the
            // static MediaBrowserCompat$CustomActionResultReceiver(View) of the class loaded with
            // key 126 before the sheet is shown.
            pickupTimeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                                    .invoke(null, getApplicationContext(), "pickuptimevalue", 1);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, v);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        deliveryTimePicker.show();
                    } catch (Throwable throwable2) {
                        throw rethrow(throwable2);
                    }
                }
            });
            // As with the other field clicks, the view goes to the same static helper first; then
            // the sheet or the date picker is shown.
            pickupDateEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, view);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        pickupTimePicker.show();
                    } catch (Throwable throwable2) {
                        throw rethrow(throwable2);
                    }
                }
            });
            stateEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p_v) {
                    try {
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, p_v);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        stateDialogPicker.show();
                    } catch (Throwable throwable2) {
                        throw rethrow(throwable2);
                    }
                }
            });
            dateEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, view);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        showDatePicker();
                    } catch (Throwable throwable2) {
                        throw rethrow(throwable2);
                    }
                }
            });

            // Sets the inherited setMenuPrepared to -1 and opens the home screen with an implicit
            // intent whose action is the package name plus ".HomeActivity". For package
            // com.example.app the action is com.example.app.HomeActivity.
            setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateMenuPrepared(-1);
                    Intent dasboard = new Intent(getPackageName() + ".HomeActivity");
                    startActivity(dasboard);
                }
            });
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    /**
     * Validates the pickup form. Each empty field gets the error background and its label, and
     * quantity is parsed from nameEdit. The order is saved and submitted only when the date, the
     * pickup date and the guest count are filled and quantity is at least 2. An empty
     * pickupTimeEdit shows its label but does not block submission.
     */
    private void validateFields() {
        try {
            nameEdit.clearFocus();
            addressLine1Edit.clearFocus();
            addressLine2Edit.clearFocus();
            addressCityEdit.clearFocus();
            zipcodeEdit.clearFocus();
            // The missing-date message depends on pickuptimevalue. 0, as set by the pickup layout,
            // gives the pickup wording; any other value gives the delivery wording.
            if (dateEdit.getText().toString().equals("")) {
                pickupTimeLabel.setVisibility(View.VISIBLE);
                dateEdit.setBackground(
                        getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
                int i;
                try {
                    i = (Integer) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("write", Context.class, String.class)
                            .invoke(null, getApplicationContext(), "pickuptimevalue");
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                if (i == 0) {
                    pickupTimeLabel.setText(getString((setBitmap.QueueItem.setCollapseContentDescription)));
                } else {
                    pickupTimeLabel.setText(getString((setBitmap.QueueItem.setThumbTintMode)));
                }
            }
            if (pickupTimeEdit.getText().toString().equals("")) {
                pickupLabel.setVisibility(View.VISIBLE);
                pickupLabel.setText(getString((setBitmap.QueueItem.setThumbResource)));
                pickupTimeEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (nameEdit.getText().toString().equals("")) {
                nameLabel.setVisibility(View.VISIBLE);
                nameLabel.setText(getString((setBitmap.QueueItem.setTrackDrawable)));
                nameEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            // For an empty pickup date, the hint decides the message. While the hint is still the
            // pickup hint set in onCreate, the setCollapsible text is shown; otherwise the same
            // text as for a missing time is shown.
            if (pickupDateEdit.getText().toString().equals("")) {
                pickupDateEdit.setBackground(
                        getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
                pickupLabel.setVisibility(View.GONE);
                String hint = getResources().getString(setBitmap.QueueItem.setRadius);
                if (pickupDateEdit.getHint().toString().equals(hint)) {
                    pickupHintText.setVisibility(View.VISIBLE);
                    pickupLabel.setVisibility(View.GONE);
                    pickupHintText.setText(getResources().getString(setBitmap.QueueItem.setCollapsible));
                } else {
                    pickupHintText.setVisibility(View.VISIBLE);
                    pickupHintText.setText(getResources().getString(setBitmap.QueueItem.setThumbResource));
                }
            }
            if (pickupTimeEdit.getText().toString().trim().isEmpty()) {
                pickupLabel.setVisibility(View.VISIBLE);
            }
            // A non-numeric guest count is ignored, and quantity keeps its earlier value (0 at
            // first). A count of 0 or 1 shows the minimum-count message. For example, "1" gives
            // quantity 1, shows the message and blocks submission, because at least 2 is needed.
            try {
                quantity = Integer.parseInt(nameEdit.getText().toString().trim());
                if (quantity == 0 || quantity == 1) {
                    nameLabel.setVisibility(View.VISIBLE);
                    nameLabel.setText(getString((setBitmap.QueueItem.setTrackTintMode)));
                }
            } catch (Exception ignored) {
            }
            // The same four conditions guard two submission blocks. The first runs only when
            // pickuptimevalue is 1, which happens after the time sheet has been opened, and it
            // returns on its own; otherwise the second block runs. Both save a "PickUp" header and
            // make the same session writes, in a slightly different order.
            if (!dateEdit.getText().toString().equals("")
                    && !pickupDateEdit.getText().toString().equals("") && !nameEdit.getText().toString().equals("")
                    && quantity >= 2) {
                int pickupTimeValue;
                try {
                    pickupTimeValue = (Integer) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("write", Context.class, String.class)
                            .invoke(null, getApplicationContext(), "pickuptimevalue");
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                if (pickupTimeValue == 1) {
                    // The header carries the guest count, the date, the pickup date, the type
                    // "PickUp", the service channel and the store id. It is saved through the
                    // static IconCompatParcelizer(Context, getLastHeader) of the class loaded with
                    // key 110 before anything else happens, so buildOrderJson and showHeaderFields
                    // read this value.
                    getLastHeader lastHeader =
                            new getLastHeader();
                    lastHeader.MediaMetadataCompat(nameEdit.getText().toString().trim());
                    lastHeader.MediaDescriptionCompat(dateEdit.getText().toString().trim());
                    lastHeader.MediaBrowserCompat$MediaItem(pickupDateEdit.getText().toString().trim());
                    lastHeader.MediaBrowserCompat$SearchResultReceiver("PickUp");
                    lastHeader.MediaBrowserCompat$ItemReceiver(serviceChannelId);
                    lastHeader.RatingCompat(storeId);
                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("IconCompatParcelizer", Context.class, getLastHeader.class)
                                .invoke(null, getApplicationContext(), lastHeader);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }

                    // Catering submissions go through buildOrderJson, which sends the request and
                    // waits for an endsWith callback, instead of opening the menu.
                    if (isCatering) {
                        buildOrderJson();
                        sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_add_more_clicked",
                                false);
                        return;
                    }
                    try {
                        ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver")
                                .invoke(null);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    // Selects ApiProvider.Provider.MM on the class loaded with key 39.
                    // handleResult later compares that class's IconCompatParcelizer() with the
                    // same constant.
                    try {
                        ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                .getMethod("write", ApiProvider.Provider.class)
                                .invoke(null, ApiProvider.Provider.MM);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    // The service type becomes Catering and the basket id is emptied. Next, a
                    // non-zero basket count is reset to 0, the stored basket cost is cleared and a
                    // stored catering request is emptied.
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("selected_order_service_type",
                            "Catering");
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver(BASKET_ID
                            , "");
                    int basketCount;
                    try {
                        basketCount = (Integer) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, getApplicationContext());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    if (basketCount > 0) {
                        try {
                            ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class)
                                    .invoke(null, getApplicationContext(), 0);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                    }
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("basketCost",
                            "");
                    if (sessionStore.RemoteActionCompatParcelizer("catering_item_request") != null) {
                        sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_item_request",
                                "");
                    }
                    // When the screen was opened from the menu it simply finishes, rather than
                    // starting a new MenuActivity.
                    if (navigateFromMenu) {
                        finish();
                        sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_add_more_clicked",
                                false);
                        return;
                    }
                    // MenuActivity receives the store id, the store and the order_or_store_id
                    // written during the guide scan in onCreate.
                    Intent i = new Intent(setDetectionInfo.this, MenuActivity.class);
                    i.putExtra("storeId", storeId);
                    i.putExtra("store", store);
                    i.putExtra("order_or_store_id",
                            sessionStore.RemoteActionCompatParcelizer("order_or_store_id"));
                    startActivity(i);
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_add_more_clicked",
                            false);
                    return;
                }
            }
            if (!dateEdit.getText().toString().equals("")
                    && !pickupDateEdit.getText().toString().equals("") && !nameEdit.getText().toString().equals("")
                    && quantity >= 2) {
                getLastHeader lastHeader =
                        new getLastHeader();
                lastHeader.MediaMetadataCompat(nameEdit.getText().toString().trim());
                lastHeader.MediaDescriptionCompat(dateEdit.getText().toString().trim());
                lastHeader.MediaBrowserCompat$MediaItem(pickupDateEdit.getText().toString().trim());
                lastHeader.MediaBrowserCompat$SearchResultReceiver("PickUp");
                lastHeader.MediaBrowserCompat$ItemReceiver(serviceChannelId);
                lastHeader.RatingCompat(storeId);
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("IconCompatParcelizer", Context.class, getLastHeader.class)
                            .invoke(null, getApplicationContext(), lastHeader);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                if (isCatering) {
                    buildOrderJson();
                } else {
                    try {
                        ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver")
                                .invoke(null);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    try {
                        ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                .getMethod("write", ApiProvider.Provider.class)
                                .invoke(null, ApiProvider.Provider.MM);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("selected_order_service_type",
                            "Catering");
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver(BASKET_ID
                            , "");
                    int basketCount;
                    try {
                        basketCount = (Integer) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, getApplicationContext());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    if (basketCount > 0) {
                        try {
                            ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class)
                                    .invoke(null, getApplicationContext(), 0);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                    }
                    if (sessionStore.RemoteActionCompatParcelizer("catering_item_request") != null) {
                        sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_item_request",
                                "");
                    }
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("basketCost",
                            "");
                    if (navigateFromMenu) {
                        finish();
                    } else {
                        Intent i = new Intent(setDetectionInfo.this, MenuActivity.class);
                        i.putExtra("storeId", storeId);
                        i.putExtra("store", store);
                        i.putExtra("order_or_store_id",
                                sessionStore.RemoteActionCompatParcelizer("order_or_store_id"));
                        startActivity(i);
                    }
                }
            }
            // Reached after the second block or when validation fails. Together with the returns
            // above, this means catering_add_more_clicked is reset to false on every path that
            // does not throw.
            sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_add_more_clicked",
                    false);
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }

    }

    /**
     * Turns the saved header into the catering request. It starts from the stored
     * catering_item_request JSON and adds the guest count, a converted fulfilment time, the
     * distribution type and, for DELIVERY, the address read from the form fields. If a stored
     * request exists, it then sends the request with the basket id through formHelper. A stored
     * request that is not valid JSON leaves orderJson unchanged and only prints the stack trace.
     */
    private void buildOrderJson() {
        try {
            getLastHeader lastHeader;
            try {
                lastHeader = (getLastHeader) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("ImmLeaksCleaner")
                        .invoke(null);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            new Gson().toJson(lastHeader);
            String distributionType = lastHeader.MediaBrowserCompat$MediaItem();
            String cateringItemRequest = sessionStore.RemoteActionCompatParcelizer("catering_item_request");
            try {
                orderJson = new JSONObject(cateringItemRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                orderJson.put("numberOfGuests", lastHeader.MediaBrowserCompat$SearchResultReceiver());
                Object dateandTime;
                // When the header's MediaDescriptionCompat() and MediaBrowserCompat$ItemReceiver()
                // are both non-empty, they supply the date and time; otherwise
                // IconCompatParcelizer() and read() do. A time containing "-" uses its second
                // part: "11:00 AM-11:30 AM" yields "11:30 AM", while a plain "11:30 AM" is used
                // whole. The date and time are joined with a space and reformatted from MM-dd-yyyy
                // hh:mm a to yyyy-MM-dd'T'HH:mm.
                if (!TextUtils.isEmpty(lastHeader.MediaDescriptionCompat())
                        && !TextUtils.isEmpty(lastHeader.MediaBrowserCompat$ItemReceiver())) {
                    String[] timeParts = lastHeader.MediaBrowserCompat$ItemReceiver().split("-");
                    String date = lastHeader.MediaDescriptionCompat() + " "
                            + (timeParts.length > 1 ? timeParts[1] : timeParts[0]);
                    try {
                        dateandTime = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class)
                                .invoke(null, date, "MM-dd-yyyy hh:mm a", "yyyy-MM-dd'T'HH:mm");
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                } else {
                    String[] timeParts = lastHeader.read().split("-");
                    String date = lastHeader.IconCompatParcelizer() + " "
                            + (timeParts.length > 1 ? timeParts[1] : timeParts[0]);
                    try {
                        dateandTime = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class)
                                .invoke(null, date, "MM-dd-yyyy hh:mm a", "yyyy-MM-dd'T'HH:mm");
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                }
                // A JSONException from any put skips the remaining puts, but the request below is
                // still sent.
                orderJson.put("fulfillmentDateTime", dateandTime);
                orderJson.put("distributionType", distributionType);
                if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase(DELIVERY)) {
                    orderJson.put("addressLine1",
                            addressLine1Edit.getText().toString().trim());
                    orderJson.put("addressLine2",
                            addressLine2Edit.getText().toString().trim());
                    orderJson.put("addressCity",
                            addressCityEdit.getText().toString().trim());
                    orderJson.put("addressState",
                            stateEdit.getText().toString().trim());
                    orderJson.put("addressZipcode",
                            zipcodeEdit.getText().toString().trim());
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
            // The progress dialog is shown before the request is sent, and whichever endsWith
            // callback receives the reply dismisses it.
            if (cateringItemRequest != null && !cateringItemRequest.isEmpty()) {
                String basketId = getBasketId();
                showProgressDialog();
                try {
                    ((Boolean) ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12))
                            .getMethod("MediaDescriptionCompat", String.class, JSONObject.class)
                            .invoke(formHelper, basketId, orderJson)).booleanValue();
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    /**
     * Validates the delivery form: the same checks as validateFields, then each address field,
     * then the zip code's length against an integer resource. It submits only when every field is
     * filled, quantity is at least 2 and the zip length equals the resource value. With a value of
     * 5, "1234" shows the zip message, while "123456" shows no message but still fails the final
     * check and is not submitted.
     */
    private void validateDelivery() {
        try {
            nameEdit.clearFocus();
            addressLine1Edit.clearFocus();
            addressLine2Edit.clearFocus();
            addressCityEdit.clearFocus();
            zipcodeEdit.clearFocus();
            if (dateEdit.getText().toString().equals("")) {
                pickupTimeLabel.setVisibility(View.VISIBLE);
                dateEdit.setBackground(
                        getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
                int i;
                try {
                    i = (Integer) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("write", Context.class, String.class)
                            .invoke(null, getApplicationContext(), "pickuptimevalue");
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                if (i == 0) {
                    pickupTimeLabel.setText(getString((setBitmap.QueueItem.setCollapseContentDescription)));
                } else {
                    pickupTimeLabel.setText(getString((setBitmap.QueueItem.setThumbTintMode)));
                }
            }

            if (pickupTimeEdit.getText().toString().equals("")) {
                pickupLabel.setVisibility(View.VISIBLE);
                pickupLabel.setText(getString((setBitmap.QueueItem.setThumbResource)));
                pickupTimeEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (nameEdit.getText().toString().equals("")) {
                nameLabel.setVisibility(View.VISIBLE);
                nameLabel.setText(getString((setBitmap.QueueItem.setTrackDrawable)));
                nameEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (pickupDateEdit.getText().toString().equals("")) {
                pickupDateEdit.setBackground(
                        getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
                pickupLabel.setVisibility(View.GONE);
                String hint = getResources().getString(setBitmap.QueueItem.setRadius);
                if (pickupDateEdit.getHint().toString().equals(hint)) {
                    pickupHintText.setVisibility(View.VISIBLE);
                    pickupLabel.setVisibility(View.GONE);
                    pickupHintText.setText(getResources().getString(setBitmap.QueueItem.setCollapsible));
                } else {
                    pickupHintText.setVisibility(View.VISIBLE);
                    pickupHintText.setText(getResources().getString(setBitmap.QueueItem.setThumbResource));
                }
            }
            if (pickupTimeEdit.getText().toString().trim().isEmpty()) {
                pickupLabel.setVisibility(View.VISIBLE);
            }
            try {
                quantity = Integer.parseInt(nameEdit.getText().toString().trim());
                if (quantity == 0 || quantity == 1) {
                    nameLabel.setVisibility(View.VISIBLE);
                    nameLabel.setText(getString((setBitmap.QueueItem.setTrackTintMode)));
                }
            } catch (Exception ignored) {
            }
            // Each empty address field gets its own message and the error background.
            // addressLine2Edit is optional and is never checked.
            if (addressLine1Edit.getText().toString().equals("")) {
                addressLine1Label.setVisibility(View.VISIBLE);
                addressLine1Label.setText(getString(setBitmap.QueueItem.setThumbDrawable));
                addressLine1Edit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (addressCityEdit.getText().toString().equals("")) {
                addressCityLabel.setVisibility(View.VISIBLE);
                addressCityLabel.setText(getString((setBitmap.QueueItem.setThumbTintList)));
                addressCityEdit.setBackground(
                        getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (stateEdit.getText().toString().equals("")) {
                stateLabel.setVisibility(View.VISIBLE);
                stateLabel.setText(getString((setBitmap.QueueItem.setCollapseIcon)));
                stateEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (zipcodeEdit.getText().toString().equals("")) {
                zipcodeLabel.setVisibility(View.VISIBLE);
                zipcodeLabel.setText(getString((setBitmap.QueueItem.setContentInsetStartWithNavigation)));
                zipcodeEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            if (zipcodeEdit.getText().toString().length() < getResources().getInteger(setBitmap.MediaItem.read)) {
                zipcodeLabel.setVisibility(View.VISIBLE);
                zipcodeLabel.setText(getString((setBitmap.QueueItem.setContentInsetStartWithNavigation)));
                zipcodeEdit.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.RatingCompat));
            }
            // The final check also needs pickupDateEdit, which the delivery layout hides and which
            // is filled only by a time-sheet callback or by showHeaderFields.
            if (!dateEdit.getText().toString().equals("")
                    && !pickupDateEdit.getText().toString().equals("") && !nameEdit.getText().toString().equals("")
                    && quantity >= 2 && !addressLine1Edit.getText().toString().equals("")
                    && !addressCityEdit.getText().toString().equals("")
                    && !stateEdit.getText().toString().equals("") && !zipcodeEdit.getText().toString().equals("")
                    && zipcodeEdit.getText().toString().length() == getResources().getInteger(setBitmap.MediaItem.read)) {
                // Every field is trimmed into the header, with the type DELIVERY. The save,
                // catering and menu steps after it match the second block of validateFields.
                getLastHeader lastHeader =
                        new getLastHeader();
                lastHeader.RemoteActionCompatParcelizer(
                        dateEdit.getText().toString().trim());
                lastHeader.write(pickupTimeEdit.getText().toString()
                        .trim());
                lastHeader.MediaMetadataCompat(nameEdit.getText().toString().trim());
                lastHeader.MediaBrowserCompat$CustomActionResultReceiver(addressLine1Edit.getText()
                        .toString().trim());
                lastHeader.IconCompatParcelizer(
                        addressLine2Edit.getText().toString().trim());
                lastHeader.read(addressCityEdit
                        .getText().toString().trim());
                lastHeader.MediaSessionCompat$Token(stateEdit.getText().toString()
                        .trim());
                lastHeader.MediaSessionCompat$ResultReceiverWrapper(zipcodeEdit.getText().toString().trim());
                lastHeader.MediaBrowserCompat$SearchResultReceiver(DELIVERY);
                lastHeader.MediaBrowserCompat$ItemReceiver(serviceChannelId);
                lastHeader.RatingCompat(storeId);
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("IconCompatParcelizer", Context.class, getLastHeader.class)
                            .invoke(null, getApplicationContext(), lastHeader);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
                if (isCatering) {
                    buildOrderJson();
                } else {
                    try {
                        ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver")
                                .invoke(null);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    try {
                        ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                .getMethod("write", ApiProvider.Provider.class)
                                .invoke(null, ApiProvider.Provider.MM);
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("selected_order_service_type",
                            "Catering");
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver(BASKET_ID
                            , "");
                    int basketCount;
                    try {
                        basketCount = (Integer) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, getApplicationContext());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }
                        throw throwable;
                    }
                    if (basketCount > 0) {
                        try {
                            ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class)
                                    .invoke(null, getApplicationContext(), 0);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                    }
                    if (sessionStore.RemoteActionCompatParcelizer("catering_item_request") != null) {
                        sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_item_request",
                                "");
                    }
                    sessionStore.MediaBrowserCompat$CustomActionResultReceiver("basketCost",
                            "");
                    if (navigateFromMenu) {
                        finish();
                    } else {
                        Intent i = new Intent(setDetectionInfo.this, MenuActivity.class);
                        i.putExtra("storeId", storeId);
                        i.putExtra("store", store);
                        i.putExtra("order_or_store_id",
                                sessionStore.RemoteActionCompatParcelizer("order_or_store_id"));
                        startActivity(i);
                    }
                }
            }
            sessionStore.MediaBrowserCompat$CustomActionResultReceiver("catering_add_more_clicked",
                    false);
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }

    }

    /**
     * Reads two comma-separated id lists from string resources and passes each one, as a trimmed
     * list or as null when it is blank, to static methods of the class loaded with key 126. A
     * value that starts with the three characters "&* has them removed, and the rest goes through
     * decodeBase64. For example, " 12, 34 " becomes ["12", "34"].
     */
    private void loadOrderOptions() {
        try {
            int resourceId = setBitmap.QueueItem.setCompoundDrawablesRelativeWithIntrinsicBounds;
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("read", Activity.class, int.class, boolean.class)
                        .invoke(null, this, resourceId, true);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }

            String firstValue = getString(setBitmap.QueueItem.setCompoundDrawablesWithIntrinsicBounds);
            // values prefixed with this marker are stored encoded
            if (firstValue.startsWith("\"&*")) {
                firstValue = decodeBase64(firstValue.substring(3)).intern();
            }
            orderGuideIds = firstValue;
            String[] terminalIds;
            List<String> orderGuideList;
            // On the first run with a non-empty list, tickA is 1, so each step sets tickB to (1 +
            // 105) % 128 = 106. With an empty list, tickA instead becomes (0 + 119) % 128 = 119.
            // Neither counter affects which entries this list receives.
            if (firstValue.trim().length() > 0 && (terminalIds = orderGuideIds.split(",")).length != 0) {
                orderGuideList = new ArrayList<>();
                for (int i = 0; i < terminalIds.length; i++) {
                    tickB = (tickA + 105) % 128;
                    orderGuideList.add(terminalIds[i].trim());
                }
            } else {
                tickA = (tickB + 119) % 128;
                orderGuideList = null;
            }
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("read", Activity.class, List.class)
                        .invoke(null, this, orderGuideList);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            String secondValue = getString(setBitmap.QueueItem.setDesignInformation);
            if (secondValue.startsWith("\"&*")) {
                // For an encoded second value, tickA becomes (tickB + 49) % 128, and the parity of
                // the sum picks the branch. An odd sum only decodes. An even sum decodes and then
                // calls superHashCode on a null reference, which throws NullPointerException. On a
                // first run after a non-empty first list, tickB is 106 and the sum is 155, which
                // is odd.
                int tick = tickB + 49;
                tickA = tick % 128;
                if (tick % 2 != 0) {
                    secondValue = decodeBase64(secondValue.substring(3)).intern();
                } else {
                    secondValue = decodeBase64(secondValue.substring(3)).intern();
                    ((setDetectionInfo) null).superHashCode();
                }
            }
            List<String> storeIdList;
            if (secondValue.trim().length() > 0) {
                // Inside the loop tickB is set from tickA + 1, but tickA itself never changes, so
                // every step takes the same branch. An even tickA + 1 adds each entry in turn; an
                // odd one adds an entry and then skips 61 places, so a list of up to 62 ids keeps
                // only its first. On a first run with a plain second value: tickA = (106 + 41) %
                // 128 = 19, and 20 is even, so every id is added.
                tickA = (tickB + 41) % 128;
                String[] storeIds = secondValue.split(",");
                if (storeIds.length != 0) {
                    storeIdList = new ArrayList<>();
                    tickB = (tickA + 99) % 128;
                    int i = 0;
                    while (i < storeIds.length) {
                        int tick = tickA + 1;
                        tickB = tick % 128;
                        if (tick % 2 != 0) {
                            storeIdList.add(storeIds[i].trim());
                            i += 61;
                            continue;
                        }
                        storeIdList.add(storeIds[i].trim());
                        i++;
                    }
                } else {
                    storeIdList = null;
                }
            } else {
                storeIdList = null;
            }
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("write", Activity.class, List.class, boolean.class)
                        .invoke(null, this, storeIdList, false);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    /**
     * Returns a new mutable list holding the two field names that initViews hands, with the layout
     * ids, to the helper.
     */
    private List<String> createFieldList() {
        List<String> names = new ArrayList<>();
        names.add("dateOfBirth");
        names.add("etanniversaryDate");
        return names;
    }

    /**
     * endsWith callback. The progress dialog is dismissed for every tag, but only
     * delete_basket_item_tag is handled, by passing obj's string to handleResult with no error;
     * other tags are ignored. A null tag makes the string switch throw.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T obj, String tag) {
        dismissProgressDialog();
        switch (tag) {
            case "delete_basket_item_tag":
                handleResult(obj.toString(), false);
                break;
        }
    }

    /**
     * Parses the reply into an OnlineOrder. If the class loaded with key 39 reports
     * ApiProvider.Provider.MM, the order is passed to a static helper, orderJson is written back
     * to catering_item_request and reset, and the screen closes. An empty reply does nothing, a
     * JSON error only prints a stack trace, and hasError set to true shows a toast instead.
     */
    private void handleResult(String jsonResponse, boolean hasError) {
        try {
            if (!hasError) {
                if (!TextUtils.isEmpty(jsonResponse)) {
                    try {
                        OnlineOrder
                                addToCartResponse = OrderJsonParser.MediaBrowserCompat$CustomActionResultReceiver(
                                new JSONObject(jsonResponse)
                        );
                        try {
                            ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver")
                                    .invoke(null);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        Object basketKey;
                        try {
                            basketKey = ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
                                    .getMethod("IconCompatParcelizer")
                                    .invoke(null);
                        } catch (Throwable throwable) {
                            Throwable throwable1 = throwable.getCause();
                            if (throwable1 != null) {
                                throw throwable1;
                            }
                            throw throwable;
                        }
                        // Enum constants are singletons, so comparing with == checks for that
                        // exact provider.
                        if (basketKey == ApiProvider.Provider.MM) {
                            try {
                                ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                OnlineOrder.class)
                                        .invoke(null, this, addToCartResponse);
                            } catch (Throwable throwable) {
                                Throwable throwable1 = throwable.getCause();
                                if (throwable1 != null) {
                                    throw throwable1;
                                }
                                throw throwable;
                            }
                            sessionStore.MediaBrowserCompat$CustomActionResultReceiver(
                                    ("catering_item_request"), (orderJson).toString());
                            orderJson = new JSONObject();
                            // finish is followed by onBackPressed. In catering mode that calls
                            // finish again; otherwise it also clears selected_order_service_type
                            // before the default back handling.
                            finish();
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(setBitmap.QueueItem.setContentInsetsAbsolute),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    /**
     * endsWith callback. The dialog is dismissed; then, for delete_basket_item_tag, compared
     * ignoring case, the object is passed to the static write(Context, Object) of the class loaded
     * with key 110. The tag must not be null.
     */
    @Override
    public void write(Object object, String tag) {
        try {
            dismissProgressDialog();
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("write", Context.class, Object.class)
                            .invoke(null, this, object);
                } catch (Throwable throwable) {
                    Throwable throwable1 = throwable.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable throwable1) {
            throw rethrow(throwable1);
        }
    }

    /**
     * Creates the dialog through a static factory of the class loaded with key 110, using two
     * string resources, and keeps it in the field so dismissProgressDialog can find it. Neither
     * back nor an outside touch cancels it. It is shown only while the activity is neither
     * finishing nor paused.
     */
    private void showProgressDialog() {
        try {
            int titleRes = setBitmap.QueueItem.setNestedScrollingEnabled;
            int messageRes = setBitmap.QueueItem.setDrawerElevation;
            ProgressDialog progressDialog;
            try {
                progressDialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("write", Context.class, int.class, int.class)
                        .invoke(null, this, titleRes, messageRes);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            this.progressDialog = progressDialog;

            progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing() && !isPaused)
                this.progressDialog.show();
        } catch (Throwable throwable1) {
            throw rethrow(throwable1);
        }
    }

    /**
     * Dismisses and forgets the dialog only if it is showing and the activity is not finishing. A
     * dialog that was created but never shown stays referenced until showProgressDialog replaces
     * it.
     */
    private void dismissProgressDialog() {
        if (!isFinishing() && progressDialog != null &&
                progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reads the default display's width and height in pixels into screenWidth and screenHeight.
     */
    private void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        Context ctx = this.getApplicationContext();
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // force screen to always be portrait no matter what
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Builds a date sheet whose callback writes the chosen date, or today's date when selectDate
     * is false, into dateEdit as MM-dd-yyyy and hides the missing-date label. The title follows
     * the PICKUP preference: "Pick Up" gives the pick-up title, and anything else, including no
     * value, gives the delivery title.
     */
    public void showDatePicker() {
        try {
            DateBottomSheetFragment missingFields = new DateBottomSheetFragment();
            missingFields.RemoteActionCompatParcelizer(new DateBottomSheetFragment.write() {
                @Override
                public void read(getCapturedCardImage datePicker,
                                 int first, int second, int third, int day,
                                 int month, int year, boolean selectDate) {
                    Calendar calendar = null;
                    if (selectDate) {
                        calendar = Calendar.getInstance();
                        // Calendar months start at 0, so the sheet's 1-based month is lowered by
                        // one. Month 3 and day 7 therefore give text that starts with "03-07-".
                        calendar.set(year, month - 1, day);
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "MM-dd-yyyy", Locale.ENGLISH);
                        String formattedDate = sdf.format(calendar.getTime());
                        dateEdit.setText("" + formattedDate);
                        dateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                        pickupTimeLabel.setVisibility(View.GONE);
                    } else {
                        // Setting a fresh Calendar's own year, month and day keeps the current
                        // date. Locale.ENGLISH fixes the formatting locale whatever the device
                        // locale is.
                        calendar = Calendar.getInstance();
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "MM-dd-yyyy", Locale.ENGLISH);
                        String formattedDate = sdf.format(calendar.getTime());
                        dateEdit.setText("" + formattedDate);
                        pickupTimeLabel.setVisibility(View.GONE);
                    }
                    dateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                }
            });
            missingFields.RemoteActionCompatParcelizer(this);
            String type;
            try {
                type = (String) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, getApplicationContext(), PICKUP);
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable.getCause();
                if (throwable1 != null) {
                    throw throwable1;
                }
                throw throwable;
            }
            missingFields.RatingCompat(useLocal);
            if (!TextUtils.isEmpty(type) && type.equals(PICKUP))
                missingFields.write("PICK UP DATE");
            else
                missingFields.write("DELIVERY DATE");
        } catch (Throwable throwable1) {
            throw rethrow(throwable1);
        }
    }

    /**
     * Hides a field's error label, found by naming convention: for a view whose id entry name is
     * zip_code, the label must have the id tv_zip_code. If the label exists, it is hidden and the
     * name's viewTextMap entry is removed. An EditText also gets its text color, typeface,
     * background and keyboard state reset. A view without an id makes getResourceEntryName throw
     * Resources.NotFoundException.
     */
    private void resetFieldView(View vc) {
        int id = vc.getId();
        String resName = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(resName)) {
            int errorId = getResources().getIdentifier("tv_" + resName,
                    "id", getPackageName());
            if (errorId > 0) {
                TextView tvError = (TextView) findViewById(errorId);
                tvError.setVisibility(View.GONE);
                viewTextMap.remove(resName);
                if (vc instanceof EditText) {
                    EditText edt = (EditText) vc;
                    edt.setTextColor(getResources().getColor(setBitmap.write.MediaMetadataCompat));
                    edt.setTypeface(typeface);
                    vc.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    /**
     * Clears isPaused so progress dialogs can show again, then hides the keyboard. With no focused
     * view, a new detached View is used, and its window token is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view =
                getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * In catering mode the screen just finishes, and the session keeps
     * selected_order_service_type. Otherwise that key is cleared before the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (isCatering) finish();
        else {
            sessionStore.MediaBrowserCompat$CustomActionResultReceiver("selected_order_service_type",
                    "");
            super.onBackPressed();
        }
    }

    /**
     * Returns the value stored under BasketID, which the validators set to an empty string before
     * opening the menu.
     */
    public String getBasketId() {
        return sessionStore.RemoteActionCompatParcelizer(BASKET_ID);
    }

    /**
     * Decodes the Base64 text, then reverses the byte order while XOR-ing each byte with xorKey,
     * and reads the result as UTF-8: decoded bytes b0 b1 b2 become b2^k b1^k b0^k. Text that is
     * not valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private String decodeBase64(String encodedValue) {
        byte[] decodedBytes = Base64.decode(encodedValue, Base64.DEFAULT);
        byte[] decodedValue = new byte[decodedBytes.length];
        for (int i = 0; i < decodedBytes.length; i++) {
            decodedValue[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
        }

        return new String(decodedValue, StandardCharsets.UTF_8);
    }

    /**
     * Builds a string of len * 4 + 16 one-byte characters from decodeTableA. The first character
     * is 106 - off, and each next one adds the next entry, starting at table[poly + 5], plus 2,
     * truncated to a byte. String(byte[], 0) turns each byte into the char with that low byte and
     * a zero high byte, so no charset is involved. For example, len 1 gives 20 characters using
     * the 19 entries from poly + 5 on; an index past the table throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decodeInt(int len, byte off, int poly) {
        int value = 106 - off;
        byte[] table = decodeTableA;
        int index = poly + 4;
        int length = len * 4 + 16;
        byte[] array = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = length + value + 2;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            array[pos] = (byte) value;
            if (next == length) {
                return new String(array, 0);
            }
            index++;
            byte delta = table[index];
            pos = next;
            value = value + delta + 2;
        }
    }

    /**
     * Uses the same scheme over decodeTableB. The result has 26 - I * 8 characters, starting at 99
     * - 2 * s, and each next character adds the next entry from t[S + 5] on, minus 7. For example,
     * I = 1 gives 18 characters. I = 4 or more gives a negative length and
     * NegativeArraySizeException.
     */
    private static String decodeShort(short S, byte s, int I) {
        int length = 26 - I * 8;
        int value = 99 - s * 2;
        int index = S + 4;
        byte[] t = decodeTableB;
        byte[] array = new byte[length];
        int last = length - 1;
        int pos;
        if (t == null) {
            pos = 0;
            value = value + index - 7;
        } else {
            pos = 0;
        }
        while (true) {
            array[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(array, 0);
            }
            pos++;
            value = value + t[index] - 7;
        }
    }

    /**
     * Called from the static initialiser before decodeTableB is assigned; decodeBase64 depends on
     * the key it sets.
     */
    static void initStatics() {
        xorKey = -119;
    }

    /**
     * Runs before onCreate and repeats the fifth comparison with a 1909 ms window, storing its
     * object and timestamp in the same fields that onCreate reads. Without an application context,
     * the base context is attached straight away and the comparison is skipped. A mismatch throws
     * before super.attachBaseContext, so no context is attached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount read;
            if (checkedAt != -1L && checkedAt + 1909L >= SystemClock.elapsedRealtime()) {
                read = a.write;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int signature;
                try {
                    byte seed = (byte) (decodeTableA[5] + 1);
                    signature = (Integer) Class.forName(decodeInt((int) seed, seed, (int) (byte) (seed | 0xe)))
                            .getMethod(decodeInt((int) (byte) (decodeTableA[5] + 1), (byte) -decodeTableA[5],
                                    (int) (byte) decodeTableA[5]), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable throwable1 = e.getCause();
                    if (throwable1 != null) {
                        throw throwable1;
                    }
                    throw e;
                }
                read = a.IconCompatParcelizer(applicationContext, signature, 544, new setImageFileName(-1889061058));
                a.write = read;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = read.write();
            int actual = read.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable throwable1) {
            throw rethrow(throwable1);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(e), so the compiler sees a statement that ends the path. T
        // is inferred as RuntimeException and the cast is erased at run time, so the original
        // exception, checked or not, propagates unchanged, and no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Shared focus listener. When an EditText gains focus it asks for the keyboard to stay
     * visible, and any view that gains focus has its error label cleared by resetFieldView; losing
     * focus does nothing.
     */
    public class PickerFocusListener implements View.OnFocusChangeListener {

        final setDetectionInfo activity = setDetectionInfo.this;

        @Override
        public void onFocusChange(View vc, boolean focused) {
            if (focused == true) {
                if (vc instanceof EditText) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                activity.resetFieldView(vc);
            }
        }
    }

    /**
     * Clears the touched view's error label and returns false, so the touch still reaches the
     * view's own click handling.
     */
    public class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            resetFieldView(view);
            return false;
        }
    }

    /**
     * Returns Object's hash code for this instance. Its only call in this file is made on a null
     * reference, in loadOrderOptions.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
