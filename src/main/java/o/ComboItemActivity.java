/*
 * Shows one combo slot's items in a list, lets the user open a bottom sheet for one item to enter
 * special instructions, then records the choice in a shared static list and closes. Before
 * anything is built, attachBaseContext runs one check and onCreate runs five more, each reusing a
 * static cached result for about two seconds, and a mismatch ends startup with an exception.
 * onCreate then takes sizes from the base class, binds and sizes views, reads intent extras and
 * builds the adapter. showItemSheet and openComboEditor read the fields set there, and onResume
 * finishes once a shared static flag is set.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComboItemActivity extends OrderingBaseActivity implements View.OnClickListener {
    /**
     * Step table walked by decodeKey; keyIndex is the start position passed when resolving the
     * class whose static method returns each check's integer id.
     */
    public static final byte[] encodedKeys;
    public static final int keyIndex;

    /**
     * Step table walked by decodeName, used only when getBaseContext is null to resolve a class
     * and a no-argument static method by name that yields a Context.
     */
    public static final byte[] encodedNames;
    public static final int nameIndex;
    static {
        encodedKeys = new byte[]{80, -70, 44, -61, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        keyIndex = 14;
        encodedNames = new byte[]{92, -29, -96, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        nameIndex = 93;
    }

    RecyclerView itemsRecycler;

    LinearLayout menuLayout;

    ImageView addButton;

    ImageView closeIcon;

    TextView titleText;
    /**
     * Built in readIntentExtras from the filtered items; stays null when the slot is null or has
     * no items.
     */
    ComboSlotItemAdapter comboAdapter;

    /**
     * Replaced by the "itemSlot" extra whenever the intent carries extras, so this default
     * instance survives only an intent with no extras at all.
     */
    ComboItemSlot combo = new ComboItemSlot();
    /**
     * Recreated on every showItemSheet call; the sheet's close and save listeners read this field,
     * so they always act on the latest sheet.
     */
    private MaterialBottomSheetDialog bottomSheetDialog;
    StoreInfo storeInfo;
    /**
     * Set in onCreate from setLogo and setTitleOptional before any sizing; applyLayoutParams and
     * showItemSheet scale margins and sizes from these, and the adapter receives both.
     */
    int heightPx;
    int widthPx;
    /**
     * Read from extras with a default of 0, copied into each saved selection and forwarded to the
     * editor screen.
     */
    private long groupPosition;
    private long childPosition;
    /**
     * Starts false and keeps its own value when the "use_step_description" extra is absent.
     */
    private boolean useStepDescription;
    private boolean fromCategoryGroup;
    private String menuName;
    private String menuDescription;
    private String itemPrice;
    private String categoryGroupName;
    RelativeLayout rootLayout;
    PreferenceStore preferences;
    private String backgroundImageUrl;
    segment comboSegment = new segment();

    /**
     * Checks run before super.onCreate, so a failing check throws before any view exists. Each
     * check reuses its cached result inside a time window or recomputes it from an application
     * context and an id, then compares two values taken from the result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks; a mismatch is reported and startup is aborted
            long productCheckedAt = setComboOnly.write;
            productCheck: {
                getProduct product;
                // A stored time of -1 means not yet computed; otherwise the cache is reused while
                // stored time + 1883 ms has not passed elapsedRealtime. Checked at 10,000 ms, a
                // call at 11,500 reuses it and a call at 12,000 recomputes.
                if (productCheckedAt != -1L && productCheckedAt + 1883L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context context = this.getBaseContext();
                    // With no base context attached, a class and a static no-argument method are
                    // resolved from names decodeName builds, and the method's return value is used
                    // as the Context.
                    if (context == null) {
                        byte classStart = (byte) -encodedNames[8];
                        byte classOffset = (byte) (classStart - 1);
                        Class<?> holderClass = Class.forName(decodeName(classStart, classOffset, (byte) classOffset));
                        byte methodStart = (byte) (encodedNames[8] + 1);
                        byte methodOffset = (byte) -encodedNames[8];
                        context = (Context) holderClass.getMethod(decodeName(methodStart, methodOffset, (byte) methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all this check is skipped by leaving the labelled block,
                    // and startup goes on to the next check.
                    if (context == null) {
                        break productCheck;
                    }
                    int checkId;
                    // The id comes from a static method taking one Object, invoked with this
                    // activity. Reflection wraps whatever the target throws, so the catch rethrows
                    // the cause to surface the original exception, or the reflective error itself
                    // when there is no cause.
                    try {
                        Object[] args = {this};
                        byte keyStart = (byte) keyIndex;
                        byte keyOffset = (byte) (encodedKeys[5] + 1);
                        Class<?> keyClass = Class.forName(decodeKey(keyStart, keyOffset, (byte) keyOffset));
                        byte methodStart = (byte) encodedKeys[5];
                        byte methodOffset = (byte) -methodStart;
                        checkId = (Integer) keyClass.getMethod(decodeKey(methodStart, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and the current time are stored together, so any instance
                    // running this check within 1883 ms reuses it.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, checkId, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    // The report object is created and discarded at once with both values, a
                    // reason constant and two detail strings; its constructor is the only effect
                    // here.
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so a mismatch ends onCreate with that exception through the outer catch.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            // This window is 2005 ms. Unlike the others, this check needs no Context, so it is
            // never skipped.
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 2005L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int checkId;
                try {
                    Object[] args = {this};
                    byte keyStart = (byte) keyIndex;
                    byte keyOffset = (byte) (encodedKeys[5] + 1);
                    Class<?> keyClass = Class.forName(decodeKey(keyStart, keyOffset, (byte) keyOffset));
                    byte methodStart = (byte) encodedKeys[5];
                    byte methodOffset = (byte) -methodStart;
                    checkId = (Integer) keyClass.getMethod(decodeKey(methodStart, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkId);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutExpected = soldOut.IconCompatParcelizer();
            int soldOutActual = soldOut.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (n - 1) * n multiplies two consecutive ints and is even, and stays even after
                // overflow, so the divisor is always 0. With 7 it is 6 * 7 = 42 and 42 % 2 = 0, so
                // the division throws ArithmeticException.
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }

            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut imageResult;
                if (imageCheckedAt != -1L && imageCheckedAt + 1931L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        byte classStart = (byte) -encodedNames[8];
                        byte classOffset = (byte) (classStart - 1);
                        Class<?> holderClass = Class.forName(decodeName(classStart, classOffset, (byte) classOffset));
                        byte methodStart = (byte) (encodedNames[8] + 1);
                        byte methodOffset = (byte) -encodedNames[8];
                        context = (Context) holderClass.getMethod(decodeName(methodStart, methodOffset, (byte) methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte keyStart = (byte) keyIndex;
                        byte keyOffset = (byte) (encodedKeys[5] + 1);
                        Class<?> keyClass = Class.forName(decodeKey(keyStart, keyOffset, (byte) keyOffset));
                        byte methodStart = (byte) encodedKeys[5];
                        byte methodOffset = (byte) -methodStart;
                        checkId = (Integer) keyClass.getMethod(decodeKey(methodStart, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(context, checkId);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageResult.IconCompatParcelizer();
                int actual = imageResult.write();
                if (actual != expected) {
                    // This mismatch throws a RuntimeException whose message is the actual value.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long listCheckedAt = setImageList.RemoteActionCompatParcelizer;
            listCheck: {
                setSoldOut listResult;
                if (listCheckedAt != -1L && listCheckedAt + 1992L >= SystemClock.elapsedRealtime()) {
                    listResult = setImageList.read;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        byte classStart = (byte) -encodedNames[8];
                        byte classOffset = (byte) (classStart - 1);
                        Class<?> holderClass = Class.forName(decodeName(classStart, classOffset, (byte) classOffset));
                        byte methodStart = (byte) (encodedNames[8] + 1);
                        byte methodOffset = (byte) -encodedNames[8];
                        context = (Context) holderClass.getMethod(decodeName(methodStart, methodOffset, (byte) methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break listCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte keyStart = (byte) keyIndex;
                        byte keyOffset = (byte) (encodedKeys[5] + 1);
                        Class<?> keyClass = Class.forName(decodeKey(keyStart, keyOffset, (byte) keyOffset));
                        byte methodStart = (byte) encodedKeys[5];
                        byte methodOffset = (byte) -methodStart;
                        checkId = (Integer) keyClass.getMethod(decodeKey(methodStart, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both this check and the image check yield setSoldOut, but each is cached in
                    // its own static slot with its own time.
                    listResult = setImageList.read(context, checkId);
                    setImageList.read = listResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = listResult.IconCompatParcelizer();
                int actual = listResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // Same always-zero divisor as above, so this mismatch also ends in
                    // ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // This cache is shared with attachBaseContext, which fills it with a different
            // setImageFileName argument and a 1952 ms window. A result computed there moments
            // earlier is reused here.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countCheckedAt != -1L && countCheckedAt + 1953L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        byte classStart = (byte) -encodedNames[8];
                        byte classOffset = (byte) (classStart - 1);
                        Class<?> holderClass = Class.forName(decodeName(classStart, classOffset, (byte) classOffset));
                        byte methodStart = (byte) (encodedNames[8] + 1);
                        byte methodOffset = (byte) -encodedNames[8];
                        context = (Context) holderClass.getMethod(decodeName(methodStart, methodOffset, (byte) methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break countCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte keyStart = (byte) keyIndex;
                        byte keyOffset = (byte) (encodedKeys[5] + 1);
                        Class<?> keyClass = Class.forName(decodeKey(keyStart, keyOffset, (byte) keyOffset));
                        byte methodStart = (byte) encodedKeys[5];
                        byte methodOffset = (byte) -methodStart;
                        checkId = (Integer) keyClass.getMethod(decodeKey(methodStart, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    productCount = a.IconCompatParcelizer(context, checkId, 544, new setImageFileName(1585130006));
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

            // Order matters: heightPx and widthPx must be set before applyLayoutParams,
            // preferences before readIntentExtras reads the "Store" JSON, and bindViews before
            // anything touches the view fields.
            super.onCreate(savedInstanceState);
            this.setContentView(setBitmap.ItemReceiver.Keep);
            this.heightPx = this.setLogo();
            this.widthPx = this.setTitleOptional();
            this.preferences = new PreferenceStore(this);
            this.bindViews();
            this.applyLayoutParams();
            this.setClickListeners();
            this.readIntentExtras();
        } catch (Throwable t) {
            // rethrow lets checked throwables from the reflective calls leave onCreate unchanged
            // rather than wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Looks up the screen's views into fields, hides the close icon and applies a reflectively
     * read style value to the title. Every later method that touches these fields needs this to
     * run first.
     */
    private void bindViews() {
        try {
            this.rootLayout = (RelativeLayout) this.findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.closeIcon = (ImageView) this.findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.titleText = (TextView) this.findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            this.addButton = (ImageView) this.findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            this.menuLayout = (LinearLayout) this.findViewById(setBitmap.MediaDescriptionCompat.onResponseRead);
            this.itemsRecycler = (RecyclerView) this.findViewById(setBitmap.MediaDescriptionCompat.AdaptedHttpStack);
            // The close icon stays hidden; applyLayoutParams still sizes it but never shows it.
            this.closeIcon.setVisibility(View.GONE);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The sign of complexToFraction(0, 0, 0) is 0. getThreadPriority + 20 lies in 0..39,
            // so shifting it right by 6 gives 0. The first two lookup arguments are therefore 110
            // and 0.
            Object titleStyle = ((Class) beforeTextChanged.read((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 110, (char) (Process.getThreadPriority(0) + 20 >> 6), 16 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("RemoteActionCompatParcelizer").get(null);

            View[] styledViews = new View[]{this.titleText};

            try {
                float complexFloat = TypedValue.complexToFloat(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The helper is found by name with parameters Context, String and View[], and
                // receives this activity, the style value and the title view.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) beforeTextChanged.read(110 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke((Object) null, new Object[]{this, titleStyle, styledViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sizes views as fractions of heightPx and widthPx. With heightPx 2000 and widthPx 1000: side
     * margin 74, close icon 123 square, add button 172 square, list vertical margin 22, root
     * height 89.
     */
    private void applyLayoutParams() {
        try {
            double width = (double) this.widthPx;
            double height = (double) this.heightPx;

            // The int casts truncate, so fractional pixels are dropped rather than rounded: 0.0864
            // * 2000 = 172.8 becomes 172.
            int margin = (int) (0.037D * height);
            int closeSize = (int) (height * 6.17E-2D);
            int addSize = (int) (0.0864D * height);
            int verticalMargin = (int) (0.0224D * width);
            // The casts require rootLayout, itemsRecycler and addButton to sit in a LinearLayout
            // and closeIcon in a RelativeLayout. A different parent in the layout makes a cast
            // throw ClassCastException.
            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) this.rootLayout.getLayoutParams();
            rootParams.height = (int) (0.0899D * width);
            this.rootLayout.setLayoutParams(rootParams);
            this.rootLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) this.closeIcon.getLayoutParams();
            closeParams.setMargins(margin, 0, margin, 0);
            closeParams.width = closeSize;
            closeParams.height = closeSize;
            this.closeIcon.setLayoutParams(closeParams);
            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) this.itemsRecycler.getLayoutParams();
            recyclerParams.setMargins(margin, verticalMargin, margin, verticalMargin);
            this.itemsRecycler.setLayoutParams(recyclerParams);
            // Each call adds one more decoration; this runs once per onCreate, so the list gets a
            // single divider decoration.
            this.itemsRecycler.addItemDecoration(new BetweenRowsDividerDecoration(this, setBitmap.SearchResultReceiver.setExpandedActionViewsExclusive));
            LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) this.addButton.getLayoutParams();
            addParams.setMargins(margin, 0, margin, 0);
            addParams.width = addSize;
            addParams.height = addSize;
            this.addButton.setLayoutParams(addParams);
            this.addButton.requestFocus();
            this.addButton.setVisibility(View.VISIBLE);

            // Color.green(0), getAbsoluteGravity(0, 0) and MeasureSpec.getMode(0) are all 0, so
            // the lookup arguments are 110, 0 and 16. The helper gets this activity, the menu
            // layout and the label "Menu".
            try {
                ((Class) beforeTextChanged.read(110 - Color.green(0), (char) Gravity.getAbsoluteGravity(0, 0), 16 - View.MeasureSpec.getMode(0))).getMethod("write", new Class[]{Activity.class, LinearLayout.class, String.class}).invoke((Object) null, new Object[]{this, this.menuLayout, "Menu"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void setClickListeners() {
        // Only the add button is wired to this activity's onClick; the hidden close icon gets no
        // listener.
        this.addButton.setOnClickListener(this);
    }

    /**
     * Reads the slot and the screen's context from the intent, restores StoreInfo from preferences
     * and builds the list adapter from the items that carry a product.
     */
    private void readIntentExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Bundle.getSerializable returns null for a missing key, and that null replaces the
            // default combo; the null check below then skips building the list.
            this.combo = (ComboItemSlot) extras.getSerializable("itemSlot");
            this.backgroundImageUrl = this.getIntent().getStringExtra("BackgroundImageUrl");
            this.menuName = this.getIntent().getStringExtra("MenuName");
            this.menuDescription = this.getIntent().getStringExtra("MenuDescription");
            this.itemPrice = this.getIntent().getStringExtra("itemprice");
            this.fromCategoryGroup = this.getIntent().getBooleanExtra("fromCategoryGroup", false);
            this.categoryGroupName = this.getIntent().getStringExtra("categoryGroupName");
            this.useStepDescription = this.getIntent().getBooleanExtra("use_step_description", this.useStepDescription);
            this.groupPosition = this.getIntent().getLongExtra("comboGroupPosition", 0L);
            this.childPosition = this.getIntent().getLongExtra("comboChildPosition", 0L);
            // The store is held as JSON under "Store". A null string leaves storeInfo null;
            // openComboEditor later writes the JSON back.
            String storeJson = this.preferences.RemoteActionCompatParcelizer("Store");
            Gson parser = new Gson();
            if (storeJson != null) {
                this.storeInfo = parser.fromJson(storeJson, StoreInfo.class);
            }

            this.titleText.setText(this.combo.getName());
        }

        // Only a non-null slot with a non-empty item list gets an adapter; otherwise the list
        // stays empty.
        if (this.combo != null && this.combo.getComboItem() != null && !this.combo.getComboItem().isEmpty()) {
            // Keep only combo items that carry a product
            List<segment> comboItems = new ArrayList<>();

            int index;
            // Four items where the second and fourth lack a product leave a two-item list in the
            // original order.
            for (index = 0; index < this.combo.getComboItem().size(); ++index) {
                if (this.combo.getComboItem().get(index).getComboProduct() != null) {
                    comboItems.add(this.combo.getComboItem().get(index));
                }
            }

            // Clearing empties the list object the slot held, then the new list is installed.
            // comboItems is a separate list, so the clear does not touch it, and it may be empty
            // if no item had a product.
            this.combo.getComboItem().clear();
            this.combo.setComboItem(comboItems);
            // The adapter receives this activity, the preferences, both sizes, the
            // step-description flag and the slot's base price and description, all from values set
            // above.
            this.comboAdapter = new ComboSlotItemAdapter(this, this.combo.getComboItem(), this.combo.getBasePrice(), this.heightPx, this.widthPx, this.preferences, this.useStepDescription, this.combo.getDescription());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
            this.itemsRecycler.setLayoutManager(layoutManager);
            this.itemsRecycler.setAdapter(this.comboAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 110, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 15)).getMethod("IconCompatParcelizer", new Class[]{Activity.class}).invoke((Object) null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a fresh bottom sheet for one combo item. It sizes the views, applies labels and
     * styles through reflective helpers, restores earlier instructions for this group and
     * childIndex, and shows the sheet as non-cancelable. The sheet's save button records a
     * selection in the shared static list and finishes; price is used as the cost when it is
     * positive.
     */
    public void showItemSheet(final double price, final segment item, final int childIndex) {
        try {
            this.bottomSheetDialog = new MaterialBottomSheetDialog(this);
            View sheetView = this.getLayoutInflater().inflate(setBitmap.ItemReceiver.setSupportBackgroundTintList, null);
            // If inflation returns null, the dialog is still shown, empty.
            if (sheetView != null) {
                // The sheet's parent exists only once setContentView attaches the view, which is
                // why the background colour is set on it after this call.
                this.bottomSheetDialog.setContentView(sheetView);
                ((View) sheetView.getParent()).setBackgroundColor(this.getResources().getColor(setBitmap.write.read));
                RelativeLayout headerLayout = (RelativeLayout) sheetView.findViewById(setBitmap.MediaDescriptionCompat.setMenuPrepared);
                final TextView itemNameText = (TextView) sheetView.findViewById(setBitmap.MediaDescriptionCompat.setMenuCallbacks);
                ImageView closeButton = (ImageView) sheetView.findViewById(setBitmap.MediaDescriptionCompat.setLogo);
                // The helper receives the close button, the text "Close the bottom sheet", an
                // empty string and false.
                try {
                    ((Class) beforeTextChanged.read(126 + (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (6423 - Color.red(0)), 16 + TextUtils.indexOf("", "", 0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke((Object) null, new Object[]{closeButton, "Close the bottom sheet", "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }

                final EditText instructionsInput = (EditText) sheetView.findViewById(setBitmap.MediaDescriptionCompat.setUiOptions);
                TextView saveButton = (TextView) sheetView.findViewById(setBitmap.MediaDescriptionCompat.setActionBarHideOffset);
                String saveLabel = this.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$ResultReceiverWrapper);

                try {
                    // lastIndexOf("", '0') is -1, so the char argument is 6422 + 1 = 6423, the
                    // same as in the call above.
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (6422 - TextUtils.lastIndexOf("", '0')), 17 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke((Object) null, new Object[]{saveButton, saveLabel, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }

                    throw cause;
                }

                // With heightPx 2000 and widthPx 1000: margin 74, close button 123 square, input
                // height 59, save button height 74.
                int margin = (int) (0.037D * (double) this.heightPx);
                int closeSize = (int) ((double) this.heightPx * 6.17E-2D);
                int inputHeight = (int) ((double) this.widthPx * 5.97E-2D);
                int saveHeight = (int) ((double) this.widthPx * 7.46E-2D);
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) itemNameText.getLayoutParams();
                nameParams.setMargins(0, 0, margin, 0);
                itemNameText.setLayoutParams(nameParams);
                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                closeParams.width = closeSize;
                closeParams.height = closeSize;
                closeButton.setLayoutParams(closeParams);
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
                headerParams.setMargins(margin, margin, margin, margin);
                headerLayout.setLayoutParams(headerParams);
                LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) instructionsInput.getLayoutParams();
                // The bottom margin is doubled, so 148 in that example.
                inputParams.setMargins(margin, margin, margin, margin * 2);
                inputParams.height = inputHeight;
                instructionsInput.setLayoutParams(inputParams);
                LinearLayout.LayoutParams saveParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
                saveParams.height = saveHeight;
                saveButton.setLayoutParams(saveParams);
                // Closing only dismisses the sheet; the selection list is unchanged and the
                // activity stays open.
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ComboItemActivity.this.bottomSheetDialog.isShowing()) {
                            ComboItemActivity.this.bottomSheetDialog.dismiss();
                        }

                    }
                });
                // Builds the selection from the captured item, price and input; the instructions
                // are trimmed before storing.
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ComboItemSelection selection = new ComboItemSelection();
                        selection.setGroupPosition(ComboItemActivity.this.groupPosition);
                        selection.setChildPosition(ComboItemActivity.this.childPosition);
                        // The slot position comes from a shared static field, not from childIndex.
                        selection.setSlotPosition(setUseCardIOLogo.MediaSessionCompat$QueueItem);
                        selection.setItemName(item.getComboProduct().getName());
                        selection.setItemId(item.getItemId());
                        selection.setSpecialInstructions(instructionsInput.getText().toString().trim());
                        double itemCost = price;
                        // Written as !(x > 0) so that zero, negative and NaN prices all take the
                        // fallback.
                        if (!(itemCost > 0.0D)) {
                            // Fall back to the last positive option price
                            itemCost = 0.0D;
                            Iterator pathIterator = item.getComboProduct().getArrayList().iterator();

                            // The loop keeps the last positive price, not the first: price 0 with
                            // option prices 0, 2.5, 0, 1.0 gives 1.0. No positive option leaves 0.
                            while (pathIterator.hasNext()) {
                                ProductChoice path = (ProductChoice) pathIterator.next();
                                if (path.getPrice() > 0.0D) {
                                    itemCost = path.getPrice();
                                }
                            }
                        }

                        // The up-charge is added after the fallback, so 1.0 with an up-charge of
                        // 0.5 stores 1.5.
                        selection.setItemPrice(itemCost + item.getUpCharge());
                        // Removes at most one earlier selection with the same groupPosition,
                        // whatever its child. Breaking right after remove keeps the iterator from
                        // advancing over a modified list, which fail-fast iterators such as
                        // ArrayList's report with ConcurrentModificationException.
                        Iterator selectionIterator = setUseCardIOLogo.MediaBrowserCompat$MediaItem.iterator();

                        while (selectionIterator.hasNext()) {
                            ComboItemSelection existing = (ComboItemSelection) selectionIterator.next();
                            if (existing.getGroupPosition() == ComboItemActivity.this.groupPosition) {
                                setUseCardIOLogo.MediaBrowserCompat$MediaItem.remove(existing);
                                break;
                            }
                        }

                        setUseCardIOLogo.MediaBrowserCompat$MediaItem.add(selection);
                        if (ComboItemActivity.this.bottomSheetDialog.isShowing()) {
                            ComboItemActivity.this.bottomSheetDialog.dismiss();
                        }

                        // The activity finishes after the dialog is dismissed, returning to the
                        // previous screen.
                        ComboItemActivity.this.finish();
                    }
                });
                itemNameText.setText(item.getComboProduct().getName());
                // Instruction settings come from setActionBarHideOffset. When it returns null, the
                // input keeps its layout defaults, gets no limit and no earlier text is restored.
                containsHeader header = this.setActionBarHideOffset();
                if (header != null) {
                    long maxLength = header.getSpecialInstructionsMaxLength();
                    // A null support flag hides the input.
                    instructionsInput.setVisibility(header.getSupportsSpecialInstructions() != null && header.getSupportsSpecialInstructions().booleanValue() ? View.VISIBLE : View.GONE);
                    // A zero maximum is treated as unset and becomes 255. The hint shows the same
                    // number, and the value is cast to int for the limit helper.
                    if (maxLength == 0L) {
                        maxLength = 255L;
                    }

                    instructionsInput.setHint(this.getResources().getString(setBitmap.QueueItem.setCustomView, String.valueOf(maxLength)));
                    int inputLimit = (int) maxLength;

                    // The length limit is applied through a helper found by name with parameters
                    // EditText and int.
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 16 - Color.red(0))).getMethod("IconCompatParcelizer", new Class[]{EditText.class, Integer.TYPE}).invoke((Object) null, new Object[]{instructionsInput, inputLimit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }

                    // Restore instructions already saved for this slot
                    Iterator selectionIterator = setUseCardIOLogo.MediaBrowserCompat$MediaItem.iterator();
                    boolean found = false;
                    String savedInstructions = "";

                    while (selectionIterator.hasNext()) {
                        ComboItemSelection saved = (ComboItemSelection) selectionIterator.next();
                        // Restoring needs both groupPosition and childIndex, while saving replaces
                        // by groupPosition alone. After saving child 2 of group 1, opening child 3
                        // of group 1 shows an empty input.
                        if (saved.getGroupPosition() == this.groupPosition && saved.getChildPosition() == childIndex) {
                            savedInstructions = saved.getSpecialInstructions();
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        instructionsInput.setText(savedInstructions);
                        // A found but empty entry clears the input. The cursor is moved to the end
                        // only when there is text.
                        if (!TextUtils.isEmpty(savedInstructions)) {
                            instructionsInput.setSelection(savedInstructions.length());
                        }
                    }
                }

                long uptime = SystemClock.uptimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                // Reads one style value from a reflectively found class and applies it to the item
                // name and save button. The lookups below apply a second style value to the
                // instructions input.
                Object labelStyle = ((Class) beforeTextChanged.read(111 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), (char) (TextUtils.lastIndexOf("", '0') + 1), 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("RemoteActionCompatParcelizer").get((Object) null);

                View[] labelViews = new View[]{itemNameText, saveButton};

                try {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read(111 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), (char) (-1 - Process.getGidForName("")), (KeyEvent.getMaxKeyCode() >> 16) + 16)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke((Object) null, new Object[]{this, labelStyle, labelViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                // TextUtils.indexOf("", "") and getAbsoluteGravity(0, 0) are both 0, so the first
                // and last lookup arguments are 110 and 16.
                Object inputStyle = ((Class) beforeTextChanged.read(110 - TextUtils.indexOf("", ""), (char) (MotionEvent.axisFromString("") + 1), 16 - Gravity.getAbsoluteGravity(0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get((Object) null);

                View[] inputViews = new View[]{instructionsInput};

                try {
                    ((Class) beforeTextChanged.read(109 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0), MotionEvent.axisFromString("") + 17)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke((Object) null, new Object[]{this, inputStyle, inputViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }

                BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(104 * this.widthPx * 120);
            }

            // Non-cancelable means back presses and outside taps do not dismiss, so the sheet
            // closes only through its close or save button.
            this.bottomSheetDialog.setCancelable(false);
            this.bottomSheetDialog.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Starts AddItemQuantityActivity for one combo item, forwarding this screen's extras plus the
     * item's id, quantity and credits. This activity stays open until onResume sees the shared
     * flag.
     */
    public void openComboEditor(double basePrice, segment comboItem, long childIndex, String description) {
        Intent intent = new Intent(this, AddItemQuantityActivity.class);
        intent.putExtra("BackgroundImageUrl", this.backgroundImageUrl);
        // The name is read from the slot's filtered list at childIndex cast to int, not from
        // comboItem. An index past that list throws IndexOutOfBoundsException.
        String itemName = this.combo.getComboItem().get((int) childIndex).getComboProduct().getName();
        intent.putExtra("MenuName", itemName);
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.storeInfo);
        intent.putExtra("itemprice", this.itemPrice);
        intent.putExtra("fromCategoryGroup", this.fromCategoryGroup);
        intent.putExtra("categoryGroupName", this.categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", comboItem.getItemId());
        intent.putExtra("optionQuantity", comboItem.getOptQuantity());
        intent.putExtra("optionCredit", comboItem.getOptCredit());
        intent.putExtra("allOptionCredit", comboItem.getAllOptCredit());
        intent.putExtra("comboGroupPosition", this.groupPosition);
        intent.putExtra("comboChildPosition", childIndex);
        intent.putExtra("comboItem", comboItem);
        intent.putExtra("description", description);
        intent.putExtra("combo_base_price", basePrice);
        Gson serializer = new Gson();
        // StoreInfo goes both into the intent and back into preferences as JSON under "Store",
        // keeping the stored copy in step with the field.
        this.preferences.MediaBrowserCompat$CustomActionResultReceiver("Store", serializer.toJson(this.storeInfo));
        this.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so it is consumed once: an instance resumed later
        // does not close as well.
        if (setUseCardIOLogo.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
            setUseCardIOLogo.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = false;
            this.finish();
        }

    }

    /**
     * Builds a string of lengthSeed * 2 + 16 bytes. The first byte is 106 - offset, and each next
     * byte adds the next table entry plus 2, reading encodedKeys from start + 5 onward. With
     * lengthSeed 3 it yields 22 chars from 21 table entries.
     */
    private static String decodeKey(byte start, short offset, byte lengthSeed) {
        int length = lengthSeed * 2 + 16;
        int value = 106 - offset;
        byte[] keys = encodedKeys;
        int index = start + 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (keys == null) {
            value = last + index + 2;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                // String(byte[], 0) maps each byte to its unsigned value as a char.
                return new String(decoded, 0);
            }

            byte step = keys[index];
            position++;
            // The running value is narrowed to a byte when stored, so only its low 8 bits matter.
            value = value + step + 2;
        }
    }

    /**
     * Builds a string of 26 - lengthSeed * 8 bytes. The first byte is 99 - start * 2, and each
     * next byte subtracts the next table entry and 7, reading encodedNames from offset * 25 + 4.
     * With lengthSeed 1 it yields 18 chars from 17 entries.
     */
    private static String decodeName(int start, int offset, short lengthSeed) {
        int index = offset * 25 + 4;
        int length = 26 - lengthSeed * 8;
        int initial = 99 - start * 2;
        byte[] names = encodedNames;
        byte[] decoded = new byte[length];
        int current = length - 1;
        decode: {
            int step;
            int end;
            int next;
            if (names == null) {
                step = index;
                end = current;
                next = 0;
            } else {
                int position = 0;
                decoded[position] = (byte) initial;
                next = position + 1;
                if (position == current) {
                    break decode;
                }
                step = names[index];
                end = current;
                current = initial;
            }

            while (true) {
                index++;
                int position = next;
                current = current + -step - 7;
                decoded[position] = (byte) current;
                next = position + 1;
                if (position == end) {
                    break;
                }
                step = names[index];
            }
        }
        return new String(decoded, 0);
    }

    /**
     * Runs the shared count check before attaching the base context, using the passed context's
     * application context. When there is none, the check is skipped and the context is still
     * attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount productCount;
            if (countCheckedAt != -1L && countCheckedAt + 1952L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Returning right after attaching keeps super.attachBaseContext from running a
                    // second time, which ContextWrapper rejects with IllegalStateException.
                    super.attachBaseContext(context);
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte keyStart = (byte) keyIndex;
                    byte keyOffset = (byte) (encodedKeys[5] + 1);
                    Class<?> keyClass = Class.forName(decodeKey(keyStart, keyOffset, (byte) keyOffset));
                    byte methodStart = (byte) encodedKeys[5];
                    byte methodOffset = (byte) -methodStart;
                    checkId = (Integer) keyClass.getMethod(decodeKey(methodStart, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fills the same static cache that onCreate's last check reads, with a 1952 ms
                // window.
                productCount = a.IconCompatParcelizer(applicationContext, checkId, 544, new setImageFileName(195056322));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Attaching happens only after a passing check; a mismatch throws first, and the
            // activity gets no base context.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Pass-through overrides: getApplicationContext, getBaseContext, getResources and onPause
     * behave exactly as in the superclass.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type only lets callers write throw rethrow(t), so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
