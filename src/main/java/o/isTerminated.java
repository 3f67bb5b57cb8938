/*
 * Collects a vehicle description (a color swatch or custom color, a vehicle type and free-text
 * details) and then moves the order on to payment. onCreate first runs five integrity checks, each
 * caching its result with a timestamp in static fields, and only then inflates the layout and
 * calls the setup helpers in a fixed order. Picking a color (write) or a vehicle type
 * (IconCompatParcelizer) updates the selection fields and the selected flags on the shared item
 * lists, refreshes the matching adapter and recomputes whether the confirm button is enabled.
 * Confirm saves the vehicle and opens either the payment option screen or the card details screen.
 * Label text, fonts and some data come through classes that beforeTextChanged.read resolves
 * reflectively.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.PaymentOptionActivity;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the action icon and confirm button, and as the callback target
 * for both adapters: the color adapter calls write and the vehicle adapter calls
 * IconCompatParcelizer.
 */
public class isTerminated extends OrderingBaseActivity implements View.OnClickListener, ColorSwatchClickListener, VehicleTypeSelectionListener {
    // Encoded tables read by decodeA and decodeB
    public static final byte[] setContentView = {122, 11, 62, -110, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ComponentActivity$3 = 130;
    public static final byte[] RatingCompat = {54, 4, -84, 41, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
            -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int MediaSessionCompat$Token = 150;
    /**
     * Taken from the "payableTotal" extra, which the static launcher fills with the basket
     * subtotal when the coupon layout is shown and with the total otherwise.
     */
    private String payableTotal;
    private String totalAmount;
    /**
     * Passed through unchanged to whichever payment screen submitPayment opens.
     */
    boolean showCouponLayout;
    private StoreInfo store;
    private String giftCardDetails;
    /**
     * Read from the "basket" extra; submitPayment calls getId on it, so it must be present in the
     * intent before confirm is clicked.
     */
    private CreateBasket basket;

    private ColorSwatchAdapter colorAdapter;
    private VehicleTypeAdapter vehicleAdapter;
    private EditText customColorInput;
    private EditText vehicleDetailsInput;
    private TextView infoTitleLabel;
    private TextView headingLabel;
    private TextView infoSubtitleLabel;
    private TextView subheadingLabel;
    private TextView hintLabel;
    private TextView noteLabel;
    private TextView confirmButton;
    private TextView vehicleTypeLabel;
    private TextView colorNameLabel;
    private ImageView actionIcon;
    private ImageView secondaryIcon;

    private RecyclerView colorList, vehicleList;
    private String elvetroMode;
    private String extraText1;
    private String extraText2;
    private String extraText3;
    private String extraText4;
    private String extraText5;

    /**
     * The same list instance is handed to colorAdapter, so loadColors clears and refills it in
     * place rather than replacing it; after loading, its last entry is the "ADD" swatch.
     */
    private ArrayList<VehicleColorOption> colorItems;
    private containsHeader header;
    private CurbsideSettings selectedInfo;
    /**
     * Label of the chosen color swatch; at submit time it is replaced by the trimmed custom text
     * when the "ADD" swatch is selected.
     */
    String selectedItemName;
    /**
     * Value read from the chosen vehicle type item; updateConfirmState keeps confirm disabled
     * while it is empty.
     */
    String selectedItemId;
    String extraValue;
    /**
     * True only while the "ADD" swatch is selected; it makes a non-blank custom color entry a
     * requirement for confirm.
     */
    private boolean customColorSelected;
    /**
     * Shared with vehicleAdapter in the same way colorItems is shared with colorAdapter.
     */
    private List<VehicleTypeAdapter.IconCompatParcelizer> vehicleItems;
    private String giftCardSuffix;

    /**
     * Strings start empty so that updateConfirmState finds no selection and keeps confirm disabled
     * until the user picks a color and a type. The lists are created here because initAdapters
     * passes these exact instances to the adapters.
     */
    public isTerminated() {
        elvetroMode = "ElveTro";
        extraText1 = "";
        extraText2 = "";
        extraText3 = "";
        extraText4 = "";
        extraText5 = "";
        colorItems = new ArrayList<>();
        selectedItemName = "";
        selectedItemId = "";
        extraValue = "";
        customColorSelected = false;
        vehicleItems = new ArrayList<>();
        giftCardSuffix = "";
    }

    /**
     * Lets the inner scroll listener reach the private color adapter.
     */
    static ColorSwatchAdapter getColorAdapter(isTerminated target) {
        return target.colorAdapter;
    }

    /**
     * Builds the launch intent from the basket and starts this screen at once. The intent that is
     * returned has already been passed to startActivity. Example: with showCouponLayout true,
     * "payableTotal" carries basket.getSubTotal(), while "balancePayable" and "total" both carry
     * basket.getTotal().
     */
    public static Intent IconCompatParcelizer(Context context, String BasketID, boolean showCouponLayout, CreateBasket basket, StoreInfo store) {
        Intent intent = new Intent(context, isTerminated.class);
        intent.putExtra("BasketID", BasketID);
        if (showCouponLayout == true) {
            intent.putExtra("payableTotal", basket.getSubTotal());
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Anything thrown in the checks or the setup steps leaves through rethrow without being
        // wrapped.
        try {
            // Integrity checks; each result is cached for a short interval
            long productCheckedAt = setComboOnly.write;
            // The labeled block lets a missing application context skip this check with break,
            // leaving the cached timestamp untouched.
            productCheck: {
                getProduct product;
                // A timestamp of -1 means the check has never run. Otherwise the cached result is
                // reused inside the window. Example: a check stored at elapsed 10,000 ms is reused
                // until 11,865 ms and recomputed after that.
                if (productCheckedAt != -1L && productCheckedAt + 1865L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break productCheck;
                    }
                    int callerId = readCallerId();
                    // The new result and its time are both stored so that the next call within the
                    // window skips the work.
                    product = setComboOnly.RemoteActionCompatParcelizer(appContext, callerId, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // A mismatch between the two values is reported through getMinimumQuantity, along
                // with the two detail strings gathered from the result.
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

            {
                // Unlike the other checks, this one needs only the caller id, so it has no context
                // lookup and no skip path.
                long listCheckedAt = setImageList.write;
                setSoldOut listState;
                if (listCheckedAt != -1L && listCheckedAt + 1921L >= SystemClock.elapsedRealtime()) {
                    listState = setImageList.MediaDescriptionCompat;
                } else {
                    int callerId = readCallerId();
                    listState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(callerId);
                    setImageList.MediaDescriptionCompat = listState;
                    setImageList.write = SystemClock.elapsedRealtime();
                }
                int expected = listState.IconCompatParcelizer();
                int actual = listState.write();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(listState.MediaBrowserCompat$CustomActionResultReceiver());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // On a mismatch this check throws a RuntimeException that carries the actual value,
            // which stops onCreate before super.onCreate runs.
            long signatureCheckedAt = setImageList.IconCompatParcelizer;
            signatureCheck: {
                setSoldOut signatureState;
                if (signatureCheckedAt != -1L && signatureCheckedAt + 1928L >= SystemClock.elapsedRealtime()) {
                    signatureState = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break signatureCheck;
                    }
                    int callerId = readCallerId();
                    signatureState = setImageList.write(appContext, callerId);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = signatureState;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = signatureState.IconCompatParcelizer();
                int actual = signatureState.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Same caching pattern, with a 1986 ms window and its own pair of cache fields.
            long installCheckedAt = setImageList.RemoteActionCompatParcelizer;
            installCheck: {
                setSoldOut installState;
                if (installCheckedAt != -1L && installCheckedAt + 1986L >= SystemClock.elapsedRealtime()) {
                    installState = setImageList.read;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break installCheck;
                    }
                    int callerId = readCallerId();
                    installState = setImageList.read(appContext, callerId);
                    setImageList.read = installState;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = installState.IconCompatParcelizer();
                int actual = installState.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // These cache fields are shared with attachBaseContext, which runs earlier. A result
            // it stored less than 1957 ms ago is reused here instead of being recomputed.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount count;
                if (countCheckedAt != -1L && countCheckedAt + 1957L >= SystemClock.elapsedRealtime()) {
                    count = a.write;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break countCheck;
                    }
                    int callerId = readCallerId();
                    count = a.IconCompatParcelizer(appContext, callerId, 544, new setImageFileName(-1013332608));
                    a.write = count;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = count.write();
                int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Reached only after every check has passed or been skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.setTabContainer);
            // The order matters. Views must be bound before listeners, adapters and sizing are
            // applied. Adapters must exist before setupRecyclerViews attaches them and before
            // loadColors calls refreshPopup. updateConfirmState runs last so the button starts
            // disabled.
            bindViews();
            setClickListeners();
            initAdapters();
            setupRecyclerViews();
            layoutViews();
            loadColors();
            bindElvetroInfo();
            readIntentExtras();
            setupPanels();
            updateConfirmState();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the application context of the activity's base context. When the base is null, it
     * calls a static getter on a class, both named by decodeB at runtime. The result can still be
     * null, and callers skip their check in that case.
     */
    private Context resolveAppContext() throws Throwable {
        Context context = getBaseContext();
        if (context == null) {
            byte holderKey = RatingCompat[8];
            Class<?> holder = Class.forName(decodeB(holderKey, holderKey, holderKey));
            byte getterKey = (byte) (RatingCompat[8] - 1);
            context = (Context) holder.getMethod(decodeB(getterKey, getterKey, getterKey)).invoke(null, (Object[]) null);
        }
        if (context != null) {
            context = context.getApplicationContext();
        }
        return context;
    }

    /**
     * Calls a static method on a class, both named at runtime by decodeA, passing this activity,
     * and unboxes the Integer it returns. Reflection wraps errors from the target, so the cause is
     * unwrapped and rethrown to let the original exception reach the caller.
     */
    private int readCallerId() throws Throwable {
        try {
            Object[] args = {this};
            byte classKey = (byte) (setContentView[5] - 1);
            Class<?> owner = Class.forName(decodeA(classKey, classKey, setContentView[5]));
            byte methodKey = setContentView[5];
            byte methodSeed = (byte) (methodKey - 1);
            return (Integer) owner.getMethod(decodeA(methodKey, methodSeed, methodSeed), Object.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Reads a static String field from a reflectively resolved class and passes it, with this
     * activity and a group of views, to that class's static IconCompatParcelizer(Context, String,
     * View[]). The main labels and the confirm button make up the first group, and the subtitle
     * and both inputs make up the second, which gets a different field. For ordinary platform
     * values, every lookup argument here works out to 110, 0 and 16. For example,
     * ImageFormat.getBitsPerPixel(0) returns -1 for UNKNOWN, so 109 - (-1) = 110.
     */
    private void setupPanels() {
        try {
            long uptimeNanos = SystemClock.elapsedRealtimeNanos();
            Object primaryFont = ((Class<?>) beforeTextChanged.read(111
                    - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 16)).getField("read").get(null);
            View[] primaryViews = {infoTitleLabel, headingLabel, subheadingLabel, hintLabel, noteLabel,
                    colorNameLabel, vehicleTypeLabel, confirmButton};
            try {
                Object[] args = {this, primaryFont, primaryViews};
                int classId = 109 - ImageFormat.getBitsPerPixel(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) beforeTextChanged.read(classId,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object secondaryFont = ((Class<?>) beforeTextChanged.read(Color.alpha(0) + 110,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("") + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] secondaryViews = {infoSubtitleLabel, customColorInput, vehicleDetailsInput};
            try {
                Object[] args = {this, secondaryFont, secondaryViews};
                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 110;
                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                long threadMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) beforeTextChanged.read(classId, classKey,
                        17 - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing when there is no launch intent, which leaves payableTotal, store and basket
     * null.
     */
    private void readIntentExtras() {
        try {
            if (this.getIntent() != null) {
                Intent intent = this.getIntent();
                payableTotal = intent.getStringExtra("payableTotal");
                try {
                    // The payable total is handed to a static method on the class resolved with
                    // 110, 0 and 16; Color.argb(0, 0, 0, 0) and keyCodeFromString("") both give 0.
                    Object[] args = {payableTotal};
                    ((Class<?>) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 110,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), 16 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                totalAmount = intent.getStringExtra("total");
                showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                store = (StoreInfo) intent.getSerializableExtra("Store");
                intent.getStringExtra("GiftBalance");
                giftCardDetails = intent.getStringExtra("giftCardDetails");
                basket = (CreateBasket) intent.getSerializableExtra("basket");
                giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an ASCII string from setContentView. The length is 16 - 3 * lengthSeed, the start
     * index is 19 - 15 * posSeed and the first character is valueSeed + 105. Each next character
     * equals the previous one minus the next table byte plus 2. Example: lengthSeed 1 gives 13
     * characters and posSeed 1 starts reading at index 4. The String(byte[], int) constructor with
     * hibyte 0 maps each byte to the char with the same low 8 bits.
     */
    private static String decodeA(short posSeed, byte lengthSeed, byte valueSeed) {
        int length = 16 - lengthSeed * 3;
        int pos = 19 - posSeed * 15;
        int value = valueSeed + 105;
        byte[] source = setContentView;
        byte[] out = new byte[length];
        int cursor = -1;
        int last = length - 1;
        if (source == null) {
            value = value - pos + 2;
            pos++;
        }
        // Writes the current value first and stops once the last slot is filled, so the table is
        // read exactly length - 1 times.
        while (true) {
            cursor++;
            out[cursor] = (byte) value;
            if (cursor == last) {
                return new String(out, 0);
            }
            byte step = source[pos];
            pos++;
            value = value - step + 2;
        }
    }

    /**
     * Same scheme as decodeA but reads RatingCompat. The length is 8 * lengthSeed + 18, the first
     * character is 99 - 2 * valueSeed and the start index is 29 - 25 * posSeed. Each next
     * character equals the previous one plus the next table byte minus 7. Example: lengthSeed 1
     * gives 26 characters and posSeed 1 starts at index 4.
     */
    private static String decodeB(short lengthSeed, int posSeed, int valueSeed) {
        int length = lengthSeed * 8 + 18;
        int value = 99 - valueSeed * 2;
        int pos = 29 - posSeed * 25;
        byte[] source = RatingCompat;
        byte[] out = new byte[length];
        int step;
        int cursor;
        if (source == null) {
            step = value;
            cursor = 0;
            value = pos;
        } else {
            cursor = 0;
            out[cursor++] = (byte) value;
            if (cursor == length) {
                return new String(out, 0);
            }
            step = source[pos];
        }
        while (true) {
            pos++;
            value = value + step - 7;
            out[cursor++] = (byte) value;
            if (cursor == length) {
                break;
            }
            step = source[pos];
        }
        return new String(out, 0);
    }

    /**
     * Every view is looked up before any other setup helper touches it. Both text watchers
     * recompute the confirm state after each edit, so typing enables or disables the button at
     * once.
     */
    private void bindViews() {
        customColorInput = findViewById(setBitmap.MediaDescriptionCompat.setScrollingTouchSlop);
        vehicleDetailsInput = findViewById(setBitmap.MediaDescriptionCompat.getRewardBalances);
        infoTitleLabel = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
        headingLabel = findViewById(setBitmap.MediaDescriptionCompat.setStoredValueBalance);
        infoSubtitleLabel = findViewById(setBitmap.MediaDescriptionCompat.Response$Listener);
        subheadingLabel = findViewById(setBitmap.MediaDescriptionCompat.setCameraPreview);
        hintLabel = findViewById(setBitmap.MediaDescriptionCompat.getStoredValueBalance);
        noteLabel = findViewById(setBitmap.MediaDescriptionCompat.getPointBalances);
        customColorInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        vehicleDetailsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        confirmButton = findViewById(setBitmap.MediaDescriptionCompat.ReflectiveGenericLifecycleObserver);
        vehicleTypeLabel = findViewById(setBitmap.MediaDescriptionCompat.getFields);
        colorNameLabel = findViewById(setBitmap.MediaDescriptionCompat.PlaybackStateCompat$CustomAction);
        actionIcon = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
        secondaryIcon = findViewById(setBitmap.MediaDescriptionCompat.zzde);
        vehicleList = findViewById(setBitmap.MediaDescriptionCompat.getUsernameGuestPBM);
        colorList = findViewById(setBitmap.MediaDescriptionCompat.getPrimaryCard);
        // Only the action icon is shown; the secondary icon stays hidden and has no listener.
        actionIcon.setVisibility(View.VISIBLE);
        secondaryIcon.setVisibility(View.GONE);
    }

    private void initAdapters() {
        // The color adapter gets the shared colorItems list, the sizes from setLogo() and
        // setTitleOptional(), and this activity as its selection callback.
        colorAdapter = new ColorSwatchAdapter(this, colorItems, setLogo(), setTitleOptional(), this);
        vehicleAdapter = new VehicleTypeAdapter(vehicleItems, this);
        header = setActionBarHideOffset();
        // selectedInfo stays null when there is no header, and bindElvetroInfo then leaves the
        // info labels as they are.
        if (header != null) {
            selectedInfo = header.getElvetroOD();
        }
    }

    private void setClickListeners() {
        actionIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Shows the title from the header's info, or a string resource when that title is null or
     * empty. The subtitle is overwritten only when the header supplies a non-empty value.
     */
    private void bindElvetroInfo() {
        if (selectedInfo != null) {
            String firstName = selectedInfo.read();
            if (firstName != null && !TextUtils.isEmpty(firstName)) {
                infoTitleLabel.setText(firstName);
            } else {
                infoTitleLabel.setText(getResources().getString(setBitmap.QueueItem.getStrokeColor));
            }

            String lastName = selectedInfo.write();
            if (lastName != null && !TextUtils.isEmpty(lastName)) {
                infoSubtitleLabel.setText(lastName);
            }

        }

        // Runs whether or not header info exists.
        setupLabels();
    }

    /**
     * Fetches seven string resources and applies each to its view through the static
     * MediaBrowserCompat$CustomActionResultReceiver(View, String) of one reflectively resolved
     * class. Each lookup works out to 126, 6423 and 16 for ordinary platform values. For example,
     * getPackedPositionForGroup(0) is 0, and a process id below 2^22 shifted right by 22 is 0.
     */
    private void setupLabels() {
        try {
            String title = getResources().getString(setBitmap.QueueItem.compareTo);
            try {
                Object[] args = {actionIcon, title};
                int classId = 126 - TextUtils.indexOf("", "", 0, 0);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) beforeTextChanged.read(classId,
                        (char) (6423 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                        16 - (android.os.Process.myPid() >> 22)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String selectTitle = getResources().getString(setBitmap.QueueItem.Header);
            try {
                Object[] args = {infoTitleLabel, selectTitle};
                int classId = ExpandableListView.getPackedPositionGroup(0L) + 126;
                char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) beforeTextChanged.read(classId, classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String primaryHelp = getResources().getString(setBitmap.QueueItem.getMethod);
            try {
                Object[] args = {headingLabel, primaryHelp};
                int classId = 126 - Color.green(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) beforeTextChanged.read(classId,
                        (char) (6423 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                        16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String primaryData = getResources().getString(setBitmap.QueueItem.getNonBlockingScheduledExecutor);
            try {
                Object[] args = {infoSubtitleLabel, primaryData};
                // Elapsed CPU time is positive in a running process, so 127 - 1 gives 126, and
                // TextUtils.indexOf("", '0') returns -1, so -1 + 17 gives 16.
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) beforeTextChanged.read(127 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        TextUtils.indexOf("", '0') + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String secondName = getResources().getString(setBitmap.QueueItem.deliverError);
            try {
                Object[] args = {subheadingLabel, secondName};
                int classId = 125 - TextUtils.lastIndexOf("", '0', 0);
                char classKey = (char) (6423 - Color.alpha(0));
                float complexValue = TypedValue.complexToFloat(0);
                ((Class<?>) beforeTextChanged.read(classId, classKey,
                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String noteText = getResources().getString(setBitmap.QueueItem.ParseError);
            try {
                Object[] args = {noteLabel, noteText};
                ((Class<?>) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                        (char) (6423 - View.combineMeasuredStates(0, 0)), Color.blue(0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String confirmLabel = getResources().getString(setBitmap.QueueItem.setAppSearchData);
            try {
                Object[] args = {confirmButton, confirmLabel};
                ((Class<?>) beforeTextChanged.read(126 - TextUtils.getOffsetBefore("", 0),
                        (char) ((android.os.Process.myPid() >> 22) + 6423), View.resolveSize(0, 0) + 16))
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
            throw rethrow(thrown);
        }
    }

    /**
     * Both lists scroll horizontally, and each gets its own instance of the inner scroll listener.
     * Dragging either list, including the vehicle list, calls write(true) on the color adapter.
     */
    private void setupRecyclerViews() {
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vehicleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        colorList.setAdapter(colorAdapter);
        vehicleList.setAdapter(vehicleAdapter);

        colorList.addOnScrollListener(new read());
        vehicleList.addOnScrollListener(new read());
    }

    /**
     * Sizes are fixed fractions of setLogo() and setTitleOptional(), truncated to ints. Example:
     * 1080 gives an icon 93 px square with 39 px side margins, and 1920 gives a confirm button 157
     * px tall. The casts require the icon's parent to be a LinearLayout and the button's parent to
     * be a RelativeLayout; any other parent throws ClassCastException.
     */
    private void layoutViews() {
        int height = (int) (setLogo() * 0.0864);
        int phoneMargin = (int) (setLogo() * 0.037);
        int titleHeight = (int) (setTitleOptional() * 0.0821);

        LinearLayout.LayoutParams phoneParams = (LinearLayout.LayoutParams) actionIcon.getLayoutParams();
        phoneParams.setMargins(phoneMargin, 0, phoneMargin, 0);
        phoneParams.width = height;
        phoneParams.height = height;
        actionIcon.setLayoutParams(phoneParams);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        titleParams.height = titleHeight;
        confirmButton.setLayoutParams(titleParams);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the action icon and the confirm button are handled; clicks from other views do
            // nothing.
            int id = v.getId();
            if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    Object[] args = {this};
                    // The action icon passes this activity to a static
                    // IconCompatParcelizer(Activity) on the class resolved with 110, 0 and 16.
                    int classId = 110 - View.resolveSizeAndState(0, 0, 0);
                    char classKey = (char) Color.argb(0, 0, 0, 0);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) beforeTextChanged.read(classId, classKey,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 16))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == setBitmap.MediaDescriptionCompat.ReflectiveGenericLifecycleObserver) {
                submitPayment();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the swatch count from an integer resource and loads one array resource per index,
     * named "vehicle_color_0" upward. Item 0 of each array is the label and item 1 is the value.
     * When the count is zero or negative, the list stays empty and vehicle types are never loaded,
     * since loadElvetroItems is called only inside this branch.
     */
    private void loadColors() {
        int qty = getResources().getInteger(setBitmap.MediaItem.setGroupDividerEnabled);
        colorItems.clear();

        if (qty > 0) {
            Resources res = this.getResources();
            for (int index = 0; index < qty; index++) {
                try {
                    // getIdentifier returns 0 for a missing name, and obtainTypedArray then
                    // throws. The catch logs the error and drops just that index, so the list can
                    // hold fewer swatches than the count.
                    int resId = res.getIdentifier("vehicle_color_" + index, "array", getPackageName());
                    TypedArray colorArray = res.obtainTypedArray(resId);
                    String colorLabel = colorArray.getString(0);
                    String colorValue = colorArray.getString(1);
                    VehicleColorOption colorItem = new VehicleColorOption();
                    colorItem.IconCompatParcelizer(colorLabel);
                    colorItem.read(colorValue);
                    colorItem.read(false);
                    colorItems.add(colorItem);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The "ADD" entry always goes last. Selecting it in write reveals the custom color
            // input.
            VehicleColorOption addEntry = new VehicleColorOption();
            addEntry.IconCompatParcelizer("ADD");
            addEntry.read("");
            addEntry.read(false);
            colorItems.add(addEntry);
            refreshPopup();
            loadElvetroItems();
        }
    }

    @SuppressWarnings("unchecked")
    private void loadElvetroItems() {
        try {
            vehicleItems.clear();
            List<TypedArray> items;
            try {
                Object[] args = {this, "od_elvetro_veh"};
                long uptime = SystemClock.elapsedRealtime();
                int classId = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 109;
                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                float minVolume = AudioTrack.getMinVolume();
                items = (List<TypedArray>) ((Class<?>) beforeTextChanged.read(classId, classKey,
                        16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (items != null) {
                for (TypedArray typedArray : items) {
                    if (typedArray != null) {
                        String iconLabel = typedArray.getString(0);
                        Drawable activeIcon = typedArray.getDrawable(1);
                        Drawable inactiveIcon = typedArray.getDrawable(2);
                        VehicleTypeAdapter.IconCompatParcelizer iconItem = new VehicleTypeAdapter.IconCompatParcelizer(activeIcon, inactiveIcon, iconLabel);
                        vehicleItems.add(iconItem);
                    }
                }
            }

            refreshPrimary();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void write(VehicleColorOption item, int position) {
        selectedItemName = item.read();
        if (selectedItemName.equalsIgnoreCase("ADD")) {
            colorNameLabel.setText(" ");
        } else {
            colorNameLabel.setText(selectedItemName);
        }

        int i = 0;
        while (i < colorItems.size()) {
            colorItems.get(i).read(i == position);
            i++;
        }

        refreshPopup();
        customColorInput.setText("");
        customColorInput.setVisibility(item.read().equalsIgnoreCase("ADD") ? View.VISIBLE : View.GONE);
        customColorSelected = item.read().equalsIgnoreCase("ADD");
        updateConfirmState();
    }

    /**
     * RecyclerView throws if notified while it is computing a layout. In that case the refresh is
     * skipped, and the change appears only at the next notification.
     */
    private void refreshPopup() {
        if (!colorList.isComputingLayout()) {
            colorAdapter.notifyDataSetChanged();
        }
    }

    private void refreshPrimary() {
        if (!vehicleList.isComputingLayout()) {
            vehicleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The details text, color name and type value are saved before navigation, whichever screen
     * follows. A stored card whose number is non-null and non-empty leads to the payment option
     * screen. Otherwise the card details screen opens with the basket id, coupon flag, store and
     * basket. Both card reads use the class resolved with 126, 6423 and 16; for instance, a
     * typical maximum drawing cache size shifted right by 24 is 0.
     */
    private void submitPayment() throws IllegalAccessException, NoSuchFieldException {
        if (customColorSelected) {
            selectedItemName = customColorInput.getText().toString().trim();
        }

        VehicleDetailsPreferences.getInstance(isTerminated.this).saveVehicle(vehicleDetailsInput.getText().toString().trim(), selectedItemName, selectedItemId);
        getMaximumLimit savedCard = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 126,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                16 - KeyEvent.keyCodeFromString(""))).getField("setActionBarHideOffset").get(null);
        if (savedCard.getCardNumber() != null
                && !TextUtils.isEmpty(((getMaximumLimit) ((Class<?>) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 126,
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                (ViewConfiguration.getScrollBarSize() >> 8) + 16)).getField("setActionBarHideOffset").get(null)).getCardNumber())) {
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                PaymentOptionActivity.start(this, basket.getId(), showCouponLayout, basket, store);
            } else {
                PaymentOptionActivity.start(this, basket.getId(), showCouponLayout, basket, store);
            }

        } else {
            Intent intent = new Intent(isTerminated.this, CardDetailsActivity.class);
            intent.putExtra("BasketID", basket.getId());
            intent.putExtra("showCouponLayout", showCouponLayout);
            intent.putExtra("Store", store);
            intent.putExtra("basket", basket);
            startActivity(intent);
        }

    }

    /**
     * Confirm is enabled only when the details text, the color name and the type value are all
     * non-empty, and, when "ADD" is selected, the trimmed custom text is non-empty too. The
     * details text is not trimmed, so spaces alone count. The "ADD" label itself fills
     * selectedItemName, which is why the extra custom-text condition is needed.
     */
    private void updateConfirmState() {
        boolean enabled = !TextUtils.isEmpty(vehicleDetailsInput.getText().toString()) && !TextUtils.isEmpty(selectedItemName) && !TextUtils.isEmpty(selectedItemId)
                && (!customColorSelected || !TextUtils.isEmpty(customColorInput.getText().toString().trim()));
        if (enabled) {
            confirmButton.setBackgroundResource(setBitmap.write.MediaBrowserCompat$SearchResultReceiver);
            confirmButton.setEnabled(true);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setBackgroundResource(setBitmap.write.IconCompatParcelizer);
            confirmButton.setEnabled(false);
            confirmButton.setClickable(false);
        }
    }

    @Override
    public void IconCompatParcelizer(Object item, int position, String label) {
        if (item != null && item instanceof VehicleTypeAdapter.IconCompatParcelizer) {
            VehicleTypeAdapter.IconCompatParcelizer vehicleItem = (VehicleTypeAdapter.IconCompatParcelizer) item;
            selectedItemId = vehicleItem.read();
            vehicleTypeLabel.setText(selectedItemId);
            vehicleItem.read();

            int i = 0;
            while (i < vehicleItems.size()) {
                vehicleItems.get(i).RemoteActionCompatParcelizer(i == position);
                i++;
            }

            refreshPrimary();
            updateConfirmState();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount count;
            if (countCheckedAt != -1L && countCheckedAt + 1887L >= SystemClock.elapsedRealtime()) {
                count = a.write;
            } else {
                Context appContext;
                if (base != null) {
                    appContext = base.getApplicationContext();
                } else {
                    appContext = base;
                }
                if (appContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int callerId = readCallerId();
                count = a.IconCompatParcelizer(appContext, callerId, 544, new setImageFileName(-1480268444));
                a.write = count;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = count.write();
            int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Registered on both lists. Only the start of a drag matters; idle and settling states do
     * nothing.
     */
    public class read extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                getColorAdapter(isTerminated.this).write(true);
            }
        }
    }

}
