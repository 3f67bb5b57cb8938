/*
 * Collects a vehicle's make, model and color for an order basket, saves them one field at a time,
 * and then sends the user on to the next payment screen. The static launchers put the totals,
 * store and basket into the Intent. onCreate runs several cached numeric checks, then builds the
 * views, sizes them from the screen dimensions and applies fonts. loadData then fills the inputs
 * from the basket's custom fields and builds the color list from resources. Tapping continue
 * validates the required fields and normally starts a chain of saves through requestHelper, in
 * which the success callback moves currentField from make to model to color and finally calls
 * proceedToPayment. Taps on color swatches arrive at write(VehicleColorOption, int), which
 * rebuilds the shared option list and shows or hides the free-text color input.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.PaymentOptionActivity;
import com.jalvivio.client.android.app.orderahead.activity.PlaceOrderActivity;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.CustomField;

/**
 * The activity is its own click listener for continue and back. It is also the endsWith listener
 * given to requestHelper and the ColorSwatchClickListener given to colorAdapter, so results of
 * saves and swatch taps both return to methods of this class.
 */
public class terminate extends OrderingBaseActivity implements View.OnClickListener, endsWith, ColorSwatchClickListener {
    public static final int setTitleOptional = 114;
    /**
     * Byte table walked by decodeSubtitle; the checks read element 5 as a seed and pass values
     * derived from it to build the names given to Class.forName and getMethod.
     */
    public static final byte[] setSubtitle = {50, -70, 111, -41, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int setTabContainer = 186;
    /**
     * Byte table walked by decodeTransitioning; elements 8 and 17 seed the names used to fetch a
     * context when getBaseContext returns null.
     */
    public static final byte[] setTransitioning = new byte[]{54, 68, 118, -46, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    /**
     * Created in onCreate; read for the keys isFromPlaceOrdercreen and estimated_total_zero, and
     * for the BasketID value that is sent with each save.
     */
    SharedPreferenceStore preferences;
    ImageView toolbarLogo;
    /**
     * Basket taken from the launching Intent; its custom fields supply the make, model and color
     * ids, flags and values in loadData, and it is forwarded to most of the payment screens.
     */
    CreateBasket basket;
    /**
     * Set in initViews from a Boolean returned by a reflective query on this activity; showLoading
     * and hideLoading use loadingDialog only when this and customLoaderEnabled are both true, and
     * progressDialog otherwise.
     */
    boolean customLoaderSupported;
    RelativeLayout toolbar;
    AccessibilityManager accessibilityManager;
    ImageView backButton;
    Dialog loadingDialog;
    TextView titleText;
    /**
     * Filled in onCreate before applyLayoutSizes multiplies it by fixed fractions and before
     * loadData hands it to the color adapter.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Id of the make custom field, as a decimal string; it stays empty when no basket field label
     * contains "make", and validateAndSave uses that to decide whether the save chain starts.
     */
    String makeFieldId = "";
    String colorValue = "";
    String extraValue = "";
    boolean customLoaderEnabled;
    /**
     * The required flags come from the matching custom fields; validateAndSave stops at the first
     * required field whose trimmed text is empty, checking color, then make, then model.
     */
    boolean makeRequired = false;
    /**
     * The saved flags are set only by the success callback for put_vehicle_info_tag; once all
     * three are true, a later continue tap goes straight to proceedToPayment.
     */
    boolean makeSaved = false;
    boolean colorSaved = false;
    boolean modelSaved = false;
    String couponDiscount = "";
    ColorSwatchAdapter colorAdapter;
    /**
     * Options shown by colorAdapter; write(VehicleColorOption, int) clears and refills this same
     * list object before notifying the adapter, so the field should not be reassigned to a new
     * list.
     */
    ArrayList<VehicleColorOption> colorOptions = new ArrayList<>();
    boolean modelRequired = false;
    /**
     * Built in onCreate through a reflective constructor; saveVehicleField calls a (String,
     * JSONObject) method on it once per field.
     */
    Object requestHelper;
    StoreInfo store;
    ArrayList<CustomField> customFields = new ArrayList<>();
    String makeValue = "";
    String modelFieldId = "";
    String colorFieldId = "";
    boolean colorRequired = false;
    String modelValue = "";
    String payableTotal = "";
    String basketId = "";
    String total = "";
    /**
     * Names the field whose save is in flight ("make", "model" or "color");
     * RemoteActionCompatParcelizer reads it to pick the next step, so validateAndSave sets it to
     * "make" before the first save.
     */
    String currentField = "";
    /**
     * Copied from the Intent and forwarded to the payment screens, except the cash order screen
     * that openCashPayment opens.
     */
    boolean showCouponLayout = false;
    private RelativeLayout contentLayout;
    private TextView infoText;
    private TextView subtitleText;
    private ImageView headerImage;
    private TextView continueButton;
    private TextView colorHint;
    private TextView makeHint;
    private TextView modelHint;
    private RecyclerView colorList;
    private EditText colorInput;
    private EditText makeInput;
    private EditText modelInput;
    private EditText extraInput;
    private TextView modelNote;
    private TextView extraLabel;
    private TextView makeNote;
    private TextView colorNote;
    private boolean signedIn;
    /**
     * True when the Intent carried isMayWeSuggest; then loadData takes total from balancePayable,
     * and proceedToPayment uses the form of PaymentOptionActivity.start that takes the totals.
     */
    private boolean paymentTotalsFlow = false;
    private boolean tabsEnabled = false;
    private ProgressDialog progressDialog;
    /**
     * Read from preferences in onCreate; when true, a signed-in user whose header requires a phone
     * number goes to the cash order screen instead of tryEmitScalar.
     */
    private boolean fromPlaceOrderScreen = false;
    /**
     * Only afterTextChanged does anything; it re-runs updateHints after each edit to the color,
     * make or model input.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateHints();
        }
    };

    /**
     * Builds the launch Intent, starts the activity and also returns that same Intent. When
     * showCoupon is true, payableTotal carries the basket subtotal; otherwise it carries the
     * total. balancePayable and total both get the total. The key "couponDiscountt" matches the
     * spelling that loadData reads, so the two must change together.
     */
    public static Intent read(Context context, String basketId, boolean showCoupon, CreateBasket setNumericTransformer, StoreInfo setQuantityRedeemed) {
        Intent intent = new Intent(context, terminate.class);
        intent.putExtra("BasketID", basketId);
        if (showCoupon) {
            intent.putExtra("payableTotal", setNumericTransformer.getSubTotal());
        } else {
            intent.putExtra("payableTotal", setNumericTransformer.getTotal());
        }
        intent.putExtra("balancePayable", setNumericTransformer.getTotal());
        intent.putExtra("couponDiscountt", setNumericTransformer.getCouponDiscount());
        intent.putExtra("total", setNumericTransformer.getTotal());
        intent.putExtra("showCouponLayout", showCoupon);
        intent.putExtra("Store", setQuantityRedeemed);
        intent.putExtra("basket", setNumericTransformer);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Launch path that takes the totals as strings and sets isMayWeSuggest, which makes loadData
     * read total from balancePayable. No BasketID or total extra is added here, so basketId stays
     * empty on the opened screen.
     */
    public static Intent MediaBrowserCompat$CustomActionResultReceiver(Context context, boolean fromCheckout, boolean isMayWeSuggest, String subtotal, String discount, String total, StoreInfo store, CreateBasket setNumericTransformer) {
        Intent intent = new Intent(context, terminate.class);
        intent.putExtra("payableTotal", subtotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", discount);
        intent.putExtra("balancePayable", total);
        intent.putExtra("showCouponLayout", fromCheckout);
        intent.putExtra("isMayWeSuggest", isMayWeSuggest);
        intent.putExtra("basket", setNumericTransformer);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole method runs in one try; any Throwable, including checked exceptions surfacing
        // through reflection, is rethrown unchanged by sneakyThrow.
        try {
            // Integrity checks run before the screen is set up; results are cached for a short time.
            long comboCheckTime = setComboOnly.write;
            // Each check block reuses its cached result while the stored elapsedRealtime stamp is
            // not -1 and is at most a fixed window old, here 1893 ms. For example, a result
            // stamped at 10000 ms is reused until 11893 ms and recomputed after that. Recomputing
            // writes both the new result and a new stamp to the same static fields.
            comboCheck: {
                getProduct info;
                if (comboCheckTime != -1L && comboCheckTime + 1893L >= SystemClock.elapsedRealtime()) {
                    info = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context, a context is fetched by calling a no-argument static
                    // method on a class; the names of both come from decodeTransitioning.
                    if (baseContext == null) {
                        byte[] nameTable = terminate.setTransitioning;
                        byte seed = (byte) nameTable[8];
                        Class<?> holderClass = Class.forName(decodeTransitioning(seed, (byte) -seed, (int) (byte) nameTable[8]));
                        byte[] methodTable = terminate.setTransitioning;
                        baseContext = (Context) holderClass.getMethod(decodeTransitioning((byte) (methodTable[8] - 1),
                                (byte) methodTable[17], (int) (byte) (methodTable[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // When no context can be found, the labelled block is left by break, so
                    // neither the computation nor the comparison runs for this check.
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkKey;
                    // The key is the Integer returned by a static method that takes an Object,
                    // called with this activity; the class and method names come from
                    // decodeSubtitle.
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setSubtitle[5] - 1);
                        Class<?> helperClass = Class.forName(decodeSubtitle((int) seed, (byte) (seed | 0xe),
                                (short) (byte) (setSubtitle[5] - 1)));
                        byte nameSeed = (byte) setSubtitle[5];
                        byte negatedSeed = (byte) -nameSeed;
                        checkKey = (Integer) helperClass.getMethod(decodeSubtitle((int) nameSeed, negatedSeed, (short) (byte) (negatedSeed + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown inside the invoked method; rethrowing
                        // the cause lets the original exception reach the outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    info = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkKey, 4);
                    setComboOnly.read = info;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The result, cached or new, yields two numbers; when they differ, both numbers
                // and two detail strings are given to a new getMinimumQuantity.
                int expected = info.write();
                int actual = info.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(info.RemoteActionCompatParcelizer());
                    details.add(info.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check needs no context: its result is computed from the key alone and is cached
            // for 2008 ms in its own static fields.
            long imageCheckTime = setImageList.write;
            setSoldOut imageInfo;
            if (imageCheckTime != -1L && imageCheckTime + 2008L >= SystemClock.elapsedRealtime()) {
                imageInfo = setImageList.MediaDescriptionCompat;
            } else {
                int checkKey;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (setSubtitle[5] - 1);
                    Class<?> helperClass = Class.forName(decodeSubtitle((int) seed, (byte) (seed | 0xe),
                            (short) (byte) (setSubtitle[5] - 1)));
                    byte nameSeed = (byte) setSubtitle[5];
                    byte negatedSeed = (byte) -nameSeed;
                    checkKey = (Integer) helperClass.getMethod(decodeSubtitle((int) nameSeed, negatedSeed, (short) (byte) (negatedSeed + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                imageInfo = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkKey);
                setImageList.MediaDescriptionCompat = imageInfo;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int imageExpected = imageInfo.IconCompatParcelizer();
            int imageActual = imageInfo.write();
            // Unlike the first check, only one detail string accompanies the two numbers here.
            if (imageActual != imageExpected) {
                List<String> details = new ArrayList<>();
                details.add(imageInfo.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, imageActual / ((imageActual - 1) * imageActual % 2), 0).show();
            }
            // Cached for 1915 ms. A mismatch here throws a RuntimeException carrying the actual
            // value, which ends onCreate before any layout is set.
            long soldOutCheckTime = setImageList.IconCompatParcelizer;
            soldOutCheck: {
                setSoldOut info;
                if (soldOutCheckTime != -1L && soldOutCheckTime + 1915L >= SystemClock.elapsedRealtime()) {
                    info = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameTable = terminate.setTransitioning;
                        byte seed = (byte) nameTable[8];
                        Class<?> holderClass = Class.forName(decodeTransitioning(seed, (byte) -seed, (int) (byte) nameTable[8]));
                        byte[] methodTable = terminate.setTransitioning;
                        baseContext = (Context) holderClass.getMethod(decodeTransitioning((byte) (methodTable[8] - 1),
                                (byte) methodTable[17], (int) (byte) (methodTable[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break soldOutCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setSubtitle[5] - 1);
                        Class<?> helperClass = Class.forName(decodeSubtitle((int) seed, (byte) (seed | 0xe),
                                (short) (byte) (setSubtitle[5] - 1)));
                        byte nameSeed = (byte) setSubtitle[5];
                        byte negatedSeed = (byte) -nameSeed;
                        checkKey = (Integer) helperClass.getMethod(decodeSubtitle((int) nameSeed, negatedSeed, (short) (byte) (negatedSeed + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    info = setImageList.write(baseContext, checkKey);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = info;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = info.IconCompatParcelizer();
                int actual = info.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same pattern with a 1908 ms window and its own pair of cache fields in setImageList.
            long listCheckTime = setImageList.RemoteActionCompatParcelizer;
            listCheck: {
                setSoldOut info;
                if (listCheckTime != -1L && listCheckTime + 1908L >= SystemClock.elapsedRealtime()) {
                    info = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameTable = terminate.setTransitioning;
                        byte seed = (byte) nameTable[8];
                        Class<?> holderClass = Class.forName(decodeTransitioning(seed, (byte) -seed, (int) (byte) nameTable[8]));
                        byte[] methodTable = terminate.setTransitioning;
                        baseContext = (Context) holderClass.getMethod(decodeTransitioning((byte) (methodTable[8] - 1),
                                (byte) methodTable[17], (int) (byte) (methodTable[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setSubtitle[5] - 1);
                        Class<?> helperClass = Class.forName(decodeSubtitle((int) seed, (byte) (seed | 0xe),
                                (short) (byte) (setSubtitle[5] - 1)));
                        byte nameSeed = (byte) setSubtitle[5];
                        byte negatedSeed = (byte) -nameSeed;
                        checkKey = (Integer) helperClass.getMethod(decodeSubtitle((int) nameSeed, negatedSeed, (short) (byte) (negatedSeed + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    info = setImageList.read(baseContext, checkKey);
                    setImageList.read = info;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = info.IconCompatParcelizer();
                int actual = info.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // This block shares its cache fields with the check in attachBaseContext, so a result
            // stored there within the last 1917 ms is reused without recomputing. A mismatch
            // throws as in the block above.
            long productCheckTime = a.IconCompatParcelizer;
            productCheck: {
                getProductCount info;
                if (productCheckTime != -1L && productCheckTime + 1917L >= SystemClock.elapsedRealtime()) {
                    info = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameTable = terminate.setTransitioning;
                        byte seed = (byte) nameTable[8];
                        Class<?> holderClass = Class.forName(decodeTransitioning(seed, (byte) -seed, (int) (byte) nameTable[8]));
                        byte[] methodTable = terminate.setTransitioning;
                        baseContext = (Context) holderClass.getMethod(decodeTransitioning((byte) (methodTable[8] - 1),
                                (byte) methodTable[17], (int) (byte) (methodTable[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setSubtitle[5] - 1);
                        Class<?> helperClass = Class.forName(decodeSubtitle((int) seed, (byte) (seed | 0xe),
                                (short) (byte) (setSubtitle[5] - 1)));
                        byte nameSeed = (byte) setSubtitle[5];
                        byte negatedSeed = (byte) -nameSeed;
                        checkKey = (Integer) helperClass.getMethod(decodeSubtitle((int) nameSeed, negatedSeed, (short) (byte) (negatedSeed + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    info = a.IconCompatParcelizer(baseContext, checkKey, 544, new setImageFileName(-1710203949));
                    a.write = info;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = info.write();
                int actual = info.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate and setContentView run only after each check has passed or been
            // skipped, because a thrown exception leaves the method first.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.setSubtitle);
            // The screen size is stored before applyLayoutSizes and loadData read it.
            screenWidth = setLogo();
            screenHeight = setTitleOptional();
            preferences = new SharedPreferenceStore(this);
            fromPlaceOrderScreen = preferences.write("isFromPlaceOrdercreen");
            String simpleName = getClass().getSimpleName();
            Object helper;
            // The helper comes from a reflective (Context, endsWith, String) constructor. This
            // activity is both the context and the endsWith listener, and the simple class name is
            // the third argument; outcomes come back through RemoteActionCompatParcelizer and
            // write(Object, String).
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                helper = ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 50,
                        (char) (29599 - Color.green(0)), MotionEvent.axisFromString("") + 13))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestHelper = helper;
            // May be null; loadData and write(VehicleColorOption, int) test it before sending
            // announcements.
            accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            // The order matters: initViews assigns every view field that applyLayoutSizes,
            // setClickListeners, applyFonts and loadData dereference, so calling any of them
            // earlier would throw NullPointerException.
            initViews();
            applyLayoutSizes();
            setClickListeners();
            applyFonts();
            loadData();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the views, attaches the shared text watcher, and passes view labels to a reflectively
     * found static helper. It also reads whether the custom loader is supported and creates the
     * custom loading dialog.
     */
    private void initViews() {
        try {
            toolbar = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            toolbarLogo = findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleText = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            backButton = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            contentLayout = findViewById(setBitmap.MediaDescriptionCompat.zzae);
            headerImage = findViewById(setBitmap.MediaDescriptionCompat.getAdditionalCards);
            infoText = findViewById(setBitmap.MediaDescriptionCompat.getCardTemplateCode);
            subtitleText = findViewById(setBitmap.MediaDescriptionCompat.getPerks);
            colorList = findViewById(setBitmap.MediaDescriptionCompat.setExternalAccounts);
            colorInput = findViewById(setBitmap.MediaDescriptionCompat.getCustomerNumber);
            colorNote = findViewById(setBitmap.MediaDescriptionCompat.setMaskColor);
            makeInput = findViewById(setBitmap.MediaDescriptionCompat.getChargeBalance);
            makeNote = findViewById(setBitmap.MediaDescriptionCompat.getFavoriteStore);
            modelInput = findViewById(setBitmap.MediaDescriptionCompat.getCardTemplateLabel);
            modelNote = findViewById(setBitmap.MediaDescriptionCompat.setPerks);
            continueButton = findViewById(setBitmap.MediaDescriptionCompat.downTo);
            // The helper receives the view, its current layout text, the string "button" and
            // false; the same four-argument method is later used for the back button, the title
            // and the subtitle.
            String buttonText = continueButton.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = continueButton;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int classSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 125;
                char classKey = (char) (Drawable.resolveOpacity(0, 0) + 6423);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) beforeTextChanged.read(classSeed, classKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            colorHint = findViewById(setBitmap.MediaDescriptionCompat.setOnHierarchyChangeListener);
            modelHint = findViewById(setBitmap.MediaDescriptionCompat.getContentBytes);
            makeHint = findViewById(setBitmap.MediaDescriptionCompat.HttpClientStack$HttpPatch);
            // One watcher is shared by three inputs, so any edit refreshes all three hints
            // together.
            colorInput.addTextChangedListener(inputWatcher);
            makeInput.addTextChangedListener(inputWatcher);
            modelInput.addTextChangedListener(inputWatcher);
            // extraInput gets no watcher and has no hint view, so it never affects updateHints.
            extraInput = findViewById(setBitmap.MediaDescriptionCompat.setFavoriteStore);
            extraLabel = findViewById(setBitmap.MediaDescriptionCompat.setCustomerNumber);
            titleText.setText(getString(setBitmap.QueueItem.toHeaderMap));
            toolbarLogo.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            // Focus starts on the back button, not on the first input.
            backButton.requestFocus();
            String backDescription = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = backDescription;
                args[0] = backButton;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                        + 125, (char) (TextUtils.indexOf("", '0') + 6424),
                        ExpandableListView.getPackedPositionType(0L) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Boolean returned for this activity becomes customLoaderSupported below.
            boolean loaderSupported;
            try {
                Object[] args = {this};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                loaderSupported = (Boolean) ((Class) beforeTextChanged.read(126
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (6423 - (android.os.Process.myPid() >> 22)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderSupported = loaderSupported;
            customLoaderEnabled = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            // The custom dialog is created only here; hideLoading sets it to null after dismissing
            // it, and nothing recreates it.
            Dialog dialog;
            try {
                Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                dialog = (Dialog) ((Class) beforeTextChanged.read((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 125, (char) (6423 - View.combineMeasuredStates(0, 0)),
                        View.MeasureSpec.getSize(0) + 16)).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // The title and subtitle are passed with true and an empty string, unlike the two
            // buttons, which pass false and "button".
            String title = getString(setBitmap.QueueItem.toHeaderMap);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                        (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String subtitle = getString(setBitmap.QueueItem.NetworkResponse);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = subtitle;
                args[0] = subtitleText;
                int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 126;
                char classKey = (char) (android.os.Process.getGidForName("") + 6424);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(classSeed, classKey, 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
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

    // Sizes are derived from the screen dimensions.
    private void applyLayoutSizes() {
        // Each size is a fraction of the screen, truncated by the int cast. With screenHeight 2000
        // the toolbar is (int) 179.8 = 179 px; with screenWidth 1080 the back button is (int) 93.3
        // = 93 px square and the side margins are (int) 39.96 = 39 px.
        int i = (int) (0.0899 * screenHeight);
        int i1 = (int) (0.037 * screenWidth);
        int i2 = (int) (0.0864 * screenWidth);
        int i3 = (int) (0.085 * screenHeight);
        int i4 = (int) (0.0746 * screenHeight);
        int i5 = (int) (0.3704 * screenWidth);
        int i6 = (int) (0.1493 * screenHeight);
        int i7 = (int) (0.0373 * screenHeight);
        int i8 = (int) (0.0224 * screenHeight);
        int i9 = (int) (0.0149 * screenHeight);
        int i10 = (int) (0.0075 * screenHeight);
        // Each cast assumes the parent layout type used in the layout file; if a view is moved
        // into a different layout class, the cast throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.height = i;
        toolbar.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        // The back button and the content area share the same horizontal margin i1, so their left
        // edges line up.
        layoutParams.setMargins(i1, 0, i1, 0);
        layoutParams.width = i2;
        layoutParams.height = i2;
        backButton.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams5.setMargins(i1, 0, i1, 0);
        contentLayout.setLayoutParams(layoutParams5);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
        // The header image takes its width from the screen width and its height from the screen
        // height, so its aspect ratio follows the screen shape.
        layoutParams1.setMargins(0, i4, 0, 0);
        layoutParams1.width = i5;
        layoutParams1.height = i6;
        headerImage.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) subtitleText.getLayoutParams();
        layoutParams2.setMargins(0, i7, 0, 0);
        subtitleText.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) colorList.getLayoutParams();
        layoutParams3.setMargins(0, i8, 0, 0);
        colorList.setLayoutParams(layoutParams3);
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) colorInput.getLayoutParams();
        layoutParams6.setMargins(0, i9, 0, 0);
        colorInput.setLayoutParams(layoutParams6);
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) colorNote.getLayoutParams();
        layoutParams7.setMargins(0, i10, 0, 0);
        colorNote.setLayoutParams(layoutParams7);
        // The make, model and extra inputs all get i9 above and i10 below; the color input and its
        // note get only a top margin.
        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) makeInput.getLayoutParams();
        layoutParams8.setMargins(0, i9, 0, i10);
        makeInput.setLayoutParams(layoutParams8);
        RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) modelInput.getLayoutParams();
        layoutParams9.setMargins(0, i9, 0, i10);
        modelInput.setLayoutParams(layoutParams9);
        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        // Only the continue button's height is set; its width stays as in the layout.
        layoutParams10.height = i3;
        continueButton.setLayoutParams(layoutParams10);
        RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) extraInput.getLayoutParams();
        layoutParams11.setMargins(0, i9, 0, i10);
        extraInput.setLayoutParams(layoutParams11);
    }

    /**
     * Both views route to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * If the boolean resource is set, the title is stretched horizontally by a factor of 1.2. Each
     * group of views then gets a font value, read from a static field of a reflectively found
     * class and applied through a static method that takes the context, that value and the views.
     */
    private void applyFonts() {
        try {
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                titleText.setTextScaleX(1.2f);
            }
            int classSeed = (android.os.Process.myTid() >> 22) + 110;
            char classKey = (char) Color.alpha(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object titleFont = ((Class) beforeTextChanged.read(classSeed, classKey,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16)).getField("read")
                    .get(null);
            // The title and the continue button share one font value.
            View[] titleViews = {titleText, continueButton};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) beforeTextChanged.read((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 111, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        ImageFormat.getBitsPerPixel(0) + 17))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object bodyFont = ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) KeyEvent.keyCodeFromString(""), TextUtils.getTrimmedLength("") + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // extraInput is given the body font even though loadData hides it, so showing it later
            // would need no font change.
            View[] bodyViews = {subtitleText, colorInput, makeInput, modelInput, extraInput};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyFont;
                args[0] = this;
                ((Class) beforeTextChanged.read(Color.green(0) + 110, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        Color.blue(0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            Object infoFont = ((Class) beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 109,
                    (char) TextUtils.indexOf("", "", 0, 0), 16 - (ViewConfiguration.getTouchSlop() >> 8)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] infoViews = {infoText};
            try {
                Object[] args = new Object[3];
                args[2] = infoViews;
                args[1] = infoFont;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 110,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 16 - Color.argb(0, 0, 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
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
     * Reads the sign-in state, fills the fields from the Intent and the basket, builds the color
     * options, restores the input texts and announces the screen when accessibility is on.
     */
    private void loadData() {
        try {
            float minVolume = AudioTrack.getMinVolume();
            int classSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126;
            char classKey = (char) (6422 - android.os.Process.getGidForName(""));
            long uptimeMillis = SystemClock.uptimeMillis();
            Object field = ((Class) beforeTextChanged.read(classSeed, classKey,
                    17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("setActionBarHideOffset")
                    .get(null);
            // The && stops before the cast when the first lookup returned null, so isSignedIn is
            // called only on a non-null value; otherwise signedIn is false.
            signedIn = field != null && ((getMaximumLimit) ((Class) beforeTextChanged.read(174
                    - android.text.AndroidCharacter.getMirror('0'),
                    (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()), 15 - ImageFormat.getBitsPerPixel(0)))
                    .getField("setActionBarHideOffset").get(null)).isSignedIn();
            // The extra input and its label are hidden on every load, though validateAndSave still
            // reads and trims extraValue.
            extraInput.setVisibility(View.GONE);
            extraLabel.setVisibility(View.GONE);
            // The model field, the last visible one, closes
            // the keyboard.
            modelInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            Intent intent = getIntent();
            if (intent != null) {
                // payableTotal is handed to a static helper as soon as it is read, before the
                // other extras.
                payableTotal = intent.getStringExtra("payableTotal");
                try {
                    Object[] args = {payableTotal};
                    ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 111,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.normalizeMetaState(0) + 16))
                            .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second launcher sets only balancePayable, so without this override total
                // would be null in the isMayWeSuggest flow.
                total = intent.getStringExtra("total");
                paymentTotalsFlow = intent.getBooleanExtra("isMayWeSuggest", false);
                if (paymentTotalsFlow) {
                    total = intent.getStringExtra("balancePayable");
                }
                couponDiscount = intent.getStringExtra("couponDiscountt");
                // basketId keeps its empty default when the extra is absent.
                if (intent.hasExtra("BasketID")) {
                    basketId = intent.getStringExtra("BasketID");
                }
                showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                store = (StoreInfo) intent.getSerializableExtra("Store");
                intent.getStringExtra("GiftBalance");
                basket = (CreateBasket) intent.getSerializableExtra("basket");
            }
            // Labels are lower-cased and matched by substring in the order make, model, color:
            // "Vehicle Make" sets the make fields and "Car Color" sets the color fields. A label
            // containing both "make" and "model" counts only as make, and when two fields match
            // the same word, the later one wins.
            if (basket != null && basket.getCustomFields() != null && basket.getCustomFields().size() > 0) {
                customFields = (ArrayList<CustomField>) (ArrayList) basket.getCustomFields();
                if (customFields != null && !customFields.isEmpty()) {
                    for (int i = 0; i < customFields.size(); i++) {
                        CustomField colors = customFields.get(i);
                        long id = colors.getId();
                        String lowerCase = colors.getLabel().toLowerCase();
                        if (lowerCase.contains("make")) {
                            makeFieldId = String.valueOf(id);
                            makeRequired = colors.getRequired();
                            makeValue = colors.getValue();
                        } else if (lowerCase.contains("model")) {
                            modelFieldId = String.valueOf(id);
                            modelRequired = colors.getRequired();
                            modelValue = colors.getValue();
                        } else if (lowerCase.contains("color")) {
                            colorFieldId = String.valueOf(id);
                            colorRequired = colors.getRequired();
                            colorValue = colors.getValue();
                        }
                    }
                }
            }
            // This activity is passed as the swatch listener, so taps reach
            // write(VehicleColorOption, int).
            colorAdapter = new ColorSwatchAdapter(this, colorOptions, screenWidth, screenHeight, this);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            colorList.setLayoutManager(linearLayoutManager);
            colorList.setAdapter(colorAdapter);
            int selectedCount = 0;
            // The count comes from an integer resource. For each index i, the array resource
            // vehicle_color_i supplies the option name at item 0 and a second string at item 1.
            // With a count of 3, options 0 to 2 load and "others" is added after them, making four
            // entries.
            Integer colorCount = Integer.valueOf(getResources().getInteger(setBitmap.MediaItem.setGroupDividerEnabled));
            colorOptions.clear();
            // Integer.valueOf never returns null here; when the count is zero or less, no option
            // is added, not even "others".
            if (colorCount != null && colorCount.intValue() > 0) {
                Resources resources = getResources();
                for (int i2 = 0; i2 < colorCount.intValue(); i2++) {
                    try {
                        // A missing array makes getIdentifier return 0 and obtainTypedArray throw;
                        // the catch prints it and the loop goes on with the next index.
                        TypedArray obtainTypedArray = resources.obtainTypedArray(resources.getIdentifier("vehicle_color_" + i2, "array", getPackageName()));
                        String string = obtainTypedArray.getString(0);
                        String string2 = obtainTypedArray.getString(1);
                        VehicleColorOption doubleParameter = new VehicleColorOption();
                        doubleParameter.IconCompatParcelizer(string);
                        doubleParameter.read(string2);
                        // An option whose name equals the stored color, ignoring case, starts
                        // selected; more than one option can match.
                        if (string.equalsIgnoreCase(colorValue)) {
                            doubleParameter.read(true);
                            selectedCount++;
                        } else {
                            doubleParameter.read(false);
                        }
                        colorOptions.add(doubleParameter);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                // "others" is always appended last; selecting it in write(VehicleColorOption,
                // int) reveals the free-text color input.
                VehicleColorOption doubleParameter2 = new VehicleColorOption();
                doubleParameter2.IconCompatParcelizer("others");
                doubleParameter2.read("");
                doubleParameter2.read(false);
                colorOptions.add(doubleParameter2);
            }
            // The first two branches act the same, so the free-text color input is hidden whenever
            // the list has any option and is shown only when the list is empty.
            if (selectedCount > 0) {
                colorInput.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else if (colorOptions.size() > 0 && selectedCount == 0) {
                colorInput.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else {
                colorInput.setVisibility(View.VISIBLE);
            }
            // The inputs receive the stored values even when hidden, so validateAndSave still
            // reads a preselected color from colorInput.
            makeInput.setText(makeValue);
            modelInput.setText(modelValue);
            colorInput.setText(colorValue);
            extraInput.setText(extraValue);
            // The announcement reads out the screen title, subtitle and every color
            // option name.
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent obtain = AccessibilityEvent.obtain();
                obtain.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                obtain.setClassName(getClass().getName());
                obtain.setPackageName(getPackageName());
                // The title and subtitle strings are joined with " Screen" between them.
                obtain.getText().add(getString(setBitmap.QueueItem.toHeaderMap) + " Screen" + getString(setBitmap.QueueItem.NetworkResponse));
                for (int index = 0; index < colorOptions.size(); index++) {
                    obtain.getText().add(colorOptions.get(index).read());
                }
                accessibilityManager.sendAccessibilityEvent(obtain);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes this activity, the number 3, and the action and label strings to a reflectively found
     * static method; null arguments become "clicked" and "label". onClick calls it for the
     * continue button.
     */
    public void IconCompatParcelizer(String str, String label) {
        try {
            try {
                String action = str == null ? "clicked" : str;
                String text = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = text;
                args[2] = action;
                args[1] = 3;
                args[0] = this;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(127 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                        16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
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

    @Override
    public void onClick(View view) {
        try {
            // Only the continue and back ids are handled; any other view does nothing.
            int id = view.getId();
            if (id == setBitmap.MediaDescriptionCompat.downTo) {
                // The event is recorded before validateAndSave runs, so it happens even when
                // validation then fails.
                IconCompatParcelizer(getResources().getString(setVendorEtxRef.QueueItem.setDefaultImageDrawable), continueButton.getText().toString());
                validateAndSave();
            } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                // Back is handled entirely by a static helper that receives this activity.
                try {
                    Object[] args = {this};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 109, (char) View.getDefaultSize(0, 0),
                            15 - TextUtils.lastIndexOf("", '0'))).getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, args);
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

    // Checks the required fields, then saves make, model and color one after another.
    private void validateAndSave() {
        try {
            // Values are trimmed first, so input made only of spaces counts as empty for the
            // required checks, and values are saved without surrounding spaces.
            colorValue = colorInput.getText().toString().trim();
            makeValue = makeInput.getText().toString().trim();
            modelValue = modelInput.getText().toString().trim();
            extraValue = extraInput.getText().toString().trim();
            boolean hasConnection;
            try {
                Object[] args = {this};
                int classSeed = 109 - (byte) KeyEvent.getModifierMetaStateMask();
                float maxVolume = AudioTrack.getMaxVolume();
                float minVolume = AudioTrack.getMinVolume();
                // A false result skips all field checks and saves; the final else passes this
                // activity to a different helper instead.
                hasConnection = (Boolean) ((Class) beforeTextChanged.read(classSeed,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hasConnection) {
                // Only the first failing field gets a message. For color, focus moves after the
                // message; for make and model, it moves before.
                if (colorRequired && colorValue.isEmpty()) {
                    // An empty required color gets one message when the
                    // free-text input is visible and another when only the list is showing.
                    if (colorInput.getVisibility() == View.VISIBLE) {
                        String value = getResources().getString(setBitmap.QueueItem.addTrafficStatsTag);
                        try {
                            Object[] args = new Object[2];
                            args[1] = value;
                            args[0] = this;
                            int classSeed = 110 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class) beforeTextChanged.read(classSeed,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String value = getResources().getString(setBitmap.QueueItem.parseAndDeliverNetworkError);
                        try {
                            Object[] args = new Object[2];
                            args[1] = value;
                            args[0] = this;
                            ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 110,
                                    (char) (android.os.Process.myPid() >> 22), KeyEvent.getDeadChar(0, 0) + 16))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    colorInput.requestFocus();
                } else if (makeRequired && makeValue.isEmpty()) {
                    makeInput.requestFocus();
                    String value = getResources().getString(setBitmap.QueueItem.toAllHeaderList);
                    try {
                        Object[] args = new Object[2];
                        args[1] = value;
                        args[0] = this;
                        int classSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 110;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) beforeTextChanged.read(classSeed,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 16 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (modelRequired && modelValue.isEmpty()) {
                    modelInput.requestFocus();
                    String value = getResources().getString(setBitmap.QueueItem.NetworkError);
                    try {
                        Object[] args = new Object[2];
                        args[1] = value;
                        args[0] = this;
                        ((Class) beforeTextChanged.read(TextUtils.indexOf("", "", 0) + 110,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!makeSaved || !modelSaved || !colorSaved) {
                    // The chain always restarts at make, even when makeSaved is already true; make
                    // and model are each passed to a static helper before the first save.
                    currentField = "make";
                    try {
                        Object[] args = {makeValue};
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 110,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 16))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {modelValue};
                        int classSeed = 110 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(classSeed, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                KeyEvent.normalizeMetaState(0) + 16)).getMethod("ComponentActivity$3", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The condition reads as (id not null and not empty) or makeRequired. With
                    // makeFieldId "" and makeRequired false, model and color are not saved either
                    // and the screen goes straight to payment; a required make with an empty id
                    // still starts the chain.
                    if (makeFieldId != null && !makeFieldId.isEmpty() || makeRequired) {
                        saveVehicleField(makeFieldId, makeValue);
                    } else {
                        proceedToPayment();
                    }
                } else {
                    proceedToPayment();
                }
            } else {
                try {
                    Object[] args = {this};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 110,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            16 - Color.blue(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, args);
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
     * Shows the loader, then sends one field as {"id": ..., "value": ...} together with the stored
     * basket key. The outcome arrives later through the two listener methods here, which react to
     * put_vehicle_info_tag.
     */
    private void saveVehicleField(String str, String label) {
        try {
            // The key is read from preferences, not from the basketId field set from the Intent.
            String basketKey = MediaBrowserCompat$SearchResultReceiver();
            showLoading();
            try {
                JSONObject jSONObject = new JSONObject();
                // str is empty when the basket had no matching field, for example when the chain
                // reaches model or color and no such field existed.
                jSONObject.put("id", str);
                jSONObject.put("value", label);
                Object helper = requestHelper;
                // The boolean returned by the call is unboxed but not kept; only the callbacks
                // move the chain forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = jSONObject;
                    args[0] = basketKey;
                    ((Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50,
                            (char) (29598 - android.os.Process.getGidForName("")), View.MeasureSpec.getSize(0) + 12))
                            .getMethod("setContentView", String.class, JSONObject.class).invoke(helper, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public <T> void RemoteActionCompatParcelizer(T t, String tag) {
        // Only put_vehicle_info_tag is handled, and currentField picks the step: success on make
        // saves model, success on model saves color, and success on color hides the loader and
        // proceeds. A full run is three requests in order, and the loader stays up between them
        // because each save calls showLoading again.
        if (tag.equals("put_vehicle_info_tag")) {
            if (currentField.equalsIgnoreCase("make")) {
                makeSaved = true;
                currentField = "model";
                saveVehicleField(modelFieldId, modelValue);
            } else if (currentField.equalsIgnoreCase("model")) {
                modelSaved = true;
                currentField = "color";
                saveVehicleField(colorFieldId, colorValue);
            } else if (currentField.equalsIgnoreCase("color")) {
                colorSaved = true;
                hideLoading();
                proceedToPayment();
            }
        }
    }

    @Override
    public void write(Object services, String str) {
        // On failure the loader is hidden and the chain stops; the saved flags keep their values,
        // so the next tap starts the chain again unless all three were saved.
        if (str.equals("put_vehicle_info_tag")) {
            hideLoading();
        }
    }

    private void proceedToPayment() {
        // The stored flag chooses between the three direct routes below and PaymentOptionActivity.
        boolean write = preferences.write("estimated_total_zero");
        containsHeader header = setActionBarHideOffset();
        // A null header counts as not requiring a phone number.
        boolean requiresPhoneNumber = header != null ? header.getRequiresPhoneNumber().booleanValue() : false;
        if (write) {
            // Example: a user who is signed in and needs a phone number, but arrived from the
            // place order screen, matches neither of the first two branches and goes to
            // openCashPayment.
            if (signedIn && requiresPhoneNumber && !fromPlaceOrderScreen) {
                Intent intent = new Intent(this, tryEmitScalar.class);
                intent.putExtra("BasketID", basketId);
                intent.putExtra("showCouponLayout", showCouponLayout);
                intent.putExtra("Store", store);
                intent.putExtra("basket", basket);
                intent.putExtra("IsCreditCard", false);
                intent.putExtra("IsOnlyGift", false);
                startActivity(intent);
            } else if (!signedIn) {
                Intent intent2 = new Intent(this, CardDetailsActivity.class);
                intent2.putExtra("showCouponLayout", showCouponLayout);
                intent2.putExtra("Store", store);
                intent2.putExtra("basket", basket);
                intent2.putExtra("IsCreditCard", false);
                intent2.putExtra("IsOnlyGift", false);
                startActivity(intent2);

            } else {
                openCashPayment();
            }
        } else if (paymentTotalsFlow) {
            // The isMayWeSuggest flow passes the three total strings; the other path passes
            // basketId instead.
            PaymentOptionActivity.start(this, showCouponLayout, true, payableTotal, couponDiscount, total, store, basket);
        } else {
            PaymentOptionActivity.start(this, basketId, showCouponLayout, basket, store);
        }
    }

    /**
     * Opens the place order screen in "Cash" mode with empty gift card, gift balance and credit
     * card values; the basket and the coupon flag are not passed.
     */
    private void openCashPayment() {
        getIntent();
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("ScreenType", "Cash");
        intent.putExtra("giftCardSuffixValue", "");
        intent.putExtra("giftBalance", "");
        intent.putExtra("creditCardSuffixValue", "");
        startActivity(intent);
    }

    /**
     * Returns the basket id stored in preferences under BasketID; saveVehicleField sends it with
     * each field.
     */
    public String MediaBrowserCompat$SearchResultReceiver() {
        return preferences.MediaMetadataCompat("BasketID");
    }

    private void showLoading() {
        try {
            // The custom branch shows loadingDialog only while it is non-null; once hideLoading
            // has cleared it, this branch shows nothing, because only initViews creates it.
            if (customLoaderEnabled && customLoaderSupported) {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    // The progress dialog is built once by a reflective factory given this
                    // activity and the message and title resource ids. It is made non-cancelable,
                    // so back presses or outside taps cannot close it during a save, and it is
                    // reused until hideLoading clears it.
                    if (progressDialog == null) {
                        int messageRes = setBitmap.QueueItem.setNestedScrollingEnabled;
                        int titleRes = setBitmap.QueueItem.setDrawerElevation;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = titleRes;
                            args[1] = messageRes;
                            args[0] = this;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            dialog = (ProgressDialog) ((Class) beforeTextChanged.read((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 110,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    Color.alpha(0) + 16)).getMethod("write", Context.class, int.class, int.class)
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
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void hideLoading() {
        // The dialog is dismissed only if it is showing; clearing the reference makes showLoading
        // build a fresh progress dialog next time.
        if (customLoaderEnabled && customLoaderSupported) {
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
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }
    }

    private void updateHints() {
        // Hints change only up to API level 25 (N_MR1); on later versions this method leaves them
        // as the layout set them. On API 25, typing a letter into makeInput shows makeHint, and
        // clearing the input hides it again.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (!colorInput.getText().toString().equals("")) {
                colorHint.setVisibility(View.VISIBLE);
            } else {
                colorHint.setVisibility(View.GONE);
            }
            if (!makeInput.getText().toString().equals("")) {
                makeHint.setVisibility(View.VISIBLE);
            } else {
                makeHint.setVisibility(View.GONE);
            }
            if (!modelInput.getText().toString().equals("")) {
                modelHint.setVisibility(View.VISIBLE);
            } else {
                modelHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void write(VehicleColorOption item, int i) {
        try {
            // A snapshot is taken before the shared list is cleared; the loop reads from the
            // snapshot and refills the shared list with new objects.
            ArrayList arrayList = new ArrayList(colorOptions);
            colorOptions.clear();
            if (arrayList.size() > 0) {
                int i2;
                for (i2 = 0; i2 < arrayList.size(); i2++) {
                    try {
                        VehicleColorOption doubleParameter = (VehicleColorOption) arrayList.get(i2);
                        VehicleColorOption doubleParameter2 = new VehicleColorOption();
                        doubleParameter2.IconCompatParcelizer(doubleParameter.read());
                        doubleParameter2.read(doubleParameter.MediaBrowserCompat$CustomActionResultReceiver());
                        // Example: with four entries and i = 1, entry 1 becomes selected and
                        // colorInput gets its name while staying hidden; with i = 3 the "others"
                        // entry is chosen.
                        if (i2 == i) {
                            doubleParameter2.read(true);
                        } else {
                            doubleParameter2.read(false);
                        }
                        colorOptions.add(doubleParameter2);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                // The last position is "others": the free-text input is shown, cleared and
                // focused. This only happens when the input was hidden.
                if (i == arrayList.size() - 1) {
                    if (colorInput.getVisibility() == View.GONE) {
                        VehicleColorOption doubleParameter3 = new VehicleColorOption();
                        doubleParameter3.IconCompatParcelizer("others");
                        doubleParameter3.read("");
                        doubleParameter3.read(true);
                        // The copy loop already re-added "others", so this replaces that entry at
                        // the end.
                        colorOptions.set(colorOptions.size() - 1, doubleParameter3);
                        colorInput.setVisibility(View.VISIBLE);
                        colorInput.getText().clear();
                        colorInput.requestFocus();
                    }

                } else {
                    VehicleColorOption doubleParameter4 = new VehicleColorOption();
                    doubleParameter4.IconCompatParcelizer("others");
                    doubleParameter4.read("");
                    doubleParameter4.read(false);
                    // The chosen name goes into the hidden colorInput, which validateAndSave reads
                    // as the color value.
                    String read = ((VehicleColorOption) arrayList.get(i)).read();
                    colorInput.setVisibility(View.GONE);
                    colorInput.setText(read);
                    // Screen reader users hear the selected option's name.
                    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                        AccessibilityEvent obtain = AccessibilityEvent.obtain();
                        obtain.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        obtain.setClassName(getClass().getName());
                        obtain.setPackageName(getPackageName());
                        obtain.getText().add("Vehicle color option selected, " + read);
                        accessibilityManager.sendAccessibilityEvent(obtain);
                    }
                }
            }
        } catch (Exception exception2) {
            // Any exception is printed; the adapter is still notified afterwards, because that
            // call sits outside the try.
            exception2.printStackTrace();
        }
        colorAdapter.notifyDataSetChanged();
    }

    // Decodes an obfuscated string from setTransitioning.
    private static String decodeTransitioning(byte offset, byte start, int lengthSeed) {
        // The output has lengthSeed * 8 + 18 bytes, so a seed of 1 gives 26. The first byte is 99
        // - 2 * offset, and each later byte adds the next table entry minus 7, reading the table
        // from index start + 5 onward.
        int length = lengthSeed * 8 + 18;
        int value = 99 - offset * 2;
        int index = start + 4;
        byte[] table = terminate.setTransitioning;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = length + index - 7;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == length) {
                // The String constructor with a high byte of 0 turns each byte into the char whose
                // low eight bits are that byte.
                return new String(out, 0);
            }
            byte delta = table[index];
            pos = next;
            value = value + delta - 7;
        }
    }

    // Decodes an obfuscated string from setSubtitle.
    private static String decodeSubtitle(int offset, byte start, short lengthSeed) {
        byte[] table = terminate.setSubtitle;
        // The length is 16 - 3 * lengthSeed, so a seed of 2 gives 10 bytes, and a seed of 6 or
        // more gives a negative size that throws. The first byte is 106 - offset, and each later
        // byte subtracts the next table entry and adds 2, reading from index start + 5.
        int length = 16 - lengthSeed * 3;
        int index = start + 4;
        int value = 106 - offset;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = value + -length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (++pos == length) {
                return new String(out, 0);
            }
            value = value + -table[index] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs one check before the base context is attached, cached for 2001 ms in the same
        // fields as the last check in onCreate. With no application context available, it attaches
        // and returns without checking. A mismatch throws before super.attachBaseContext, so the
        // activity never receives its context.
        try {
            long lastCheck = a.IconCompatParcelizer;
            getProductCount info;
            if (lastCheck != -1L && lastCheck + 2001L >= SystemClock.elapsedRealtime()) {
                info = a.write;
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
                int checkKey;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (setSubtitle[5] - 1);
                    Class<?> helperClass = Class.forName(decodeSubtitle((int) seed, (byte) (seed | 0xe),
                            (short) (byte) (setSubtitle[5] - 1)));
                    byte nameSeed = (byte) setSubtitle[5];
                    byte negatedSeed = (byte) -nameSeed;
                    checkKey = (Integer) helperClass.getMethod(decodeSubtitle((int) nameSeed, negatedSeed, (short) (byte) (negatedSeed + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                info = a.IconCompatParcelizer(applicationContext, checkKey, 544, new setImageFileName(1864830561));
                a.write = info;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = info.write();
            int actual = info.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, including checked ones from reflection, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does nothing at runtime and the original
        // object is thrown. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
