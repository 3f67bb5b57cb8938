/*
 * Activity that lists the user's saved favourites in a RecyclerView and turns a chosen one into a
 * basket before starting BasketActivity. attachBaseContext and onCreate first run cached integrity
 * comparisons. onCreate then binds the views and builds, by reflection, a helper that sends
 * requests and answers through the two endsWith callbacks, which dispatch on a request tag. A list
 * reply fills faves. A basket reply saves the basket in prefs and asks for the store. The store
 * reply's "extref" drives ExtRefTask, and openBasket starts BasketActivity only once currentTask
 * has been cleared. Progress uses confirmDialog or a ProgressDialog, chosen by dialogEnabled and
 * useDialog, which are set once in initViews.
 */
package o;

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
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.api.json.FavoritesJSON;
import com.jalvivio.client.android.app.orderahead.api.model.Favorites;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements endsWith so the helper built in onCreate can hand responses back to
 * RemoteActionCompatParcelizer and write. View.OnClickListener serves the two header buttons,
 * which bindClicks registers.
 */
public class getListOfCauses extends OrderingBaseActivity implements endsWith, View.OnClickListener {
    /**
     * Byte table read by decodeInflaterString. Entry 5 also supplies the seeds for every decode of
     * this table, so changing that entry changes every class and method name derived from it.
     */
    public static final byte[] AppCompatViewInflater = {56, 119, -50, 77, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int Keep;
    /**
     * Filled in the static block and read by decodeDecorString. Entry 8 supplies the seeds for
     * every decode of this table in this class.
     */
    public static final byte[] setHasDecor;
    public static final int setCheckable;

    static {
        Keep = 92;
        setHasDecor = new byte[]{69, 75, -59, -65, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18,
                12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        setCheckable = 252;
    }

    RelativeLayout headerLayout;
    ImageView backButton;
    ImageView basketButton;
    TextView titleView;
    /**
     * Assigned by showProgress outside dialog mode and set back to null by hideProgress after
     * dismissing, so a non-null value means a dialog may still be showing.
     */
    private ProgressDialog progressDialog;
    RecyclerView recyclerView;
    TextView emptyView;
    /**
     * Pixel sizes from setLogo and setTitleOptional, taken in onCreate. styleViews scales the
     * header and button sizes from them, and the adapter receives both.
     */
    int screenWidth, headerHeight;
    /**
     * Backing list shared with the adapter. handleFaves clears and refills it, so notifying the
     * adapter is enough to redraw.
     */
    ArrayList<Favorites> faves;
    ItemsAdapter adapter;
    /**
     * Set reflectively in initViews. Only when both this and dialogEnabled are true do
     * showProgress and hideProgress use confirmDialog; otherwise they use progressDialog.
     */
    boolean useDialog;
    private String storeId;
    SharedPreferenceStore prefs;
    /**
     * Built reflectively in onCreate with this activity as its endsWith listener. Every request
     * method is invoked on it by name, with a String first argument.
     */
    Object helper;
    /**
     * Non-null while an ExtRefTask started by handleRestaurants is pending. openBasket does
     * nothing until it is null, so every task path that opens the basket clears it first.
     */
    private AsyncTask<?, ?, ?> currentTask;
    Dialog confirmDialog;
    boolean dialogEnabled;
    /**
     * The favourite last passed to either public action method. It is set even when the request is
     * not sent because the device is offline.
     */
    Favorites selectedFave;
    private List<StoreInfo> storeList = null;
    /**
     * Result of the latest successful ExtRefTask. It is sent to BasketActivity as the "store"
     * extra and keeps its earlier value when the lookup throws.
     */
    StoreInfo store;
    private LinkedFifoQueue<AsyncTask<?, ?, ?>> taskHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each cached result is reused for a short time before being recomputed
            long productCheckTime = setComboOnly.write;
            // The label lets a missing context leave the block with break and skip the comparison.
            // A stored time of -1 forces a recompute; otherwise a result at most 1917 ms old is
            // reused. For example, a result stored at 10,000 ms of elapsedRealtime is reused up to
            // 11,917 ms and recomputed after that.
            productCheck: {
                getProduct productResult;
                if (productCheckTime != -1L && productCheckTime + 1917L >= SystemClock.elapsedRealtime()) {
                    productResult = setComboOnly.read;
                } else {
                    Context context = getBaseContext();
                    // Without a base context, a Context is taken from a static no-argument method
                    // looked up by name, and its application context is used. A null at that point
                    // ends the check without any comparison.
                    if (context == null) {
                        byte seed = setHasDecor[8];
                        Class<?> holderClass = Class.forName(decodeDecorString(seed, (byte) (seed - 1), setHasDecor[8]));
                        byte methodSeed = (byte) (setHasDecor[8] - 1);
                        byte methodSeed2 = setHasDecor[8];
                        context = (Context) holderClass.getMethod(decodeDecorString(methodSeed, methodSeed2,
                                (byte) (methodSeed2 - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break productCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method, found by name, that takes this
                    // activity. When the reflective call fails with a wrapped exception, its cause
                    // is rethrown instead of the wrapper, and the outer catch passes it on through
                    // sneakyThrow.
                    try {
                        byte nameSeed = (byte) (AppCompatViewInflater[5] - 1);
                        byte nameSeed2 = AppCompatViewInflater[5];
                        Class<?> checkClass = Class.forName(decodeInflaterString(nameSeed, nameSeed2, nameSeed2));
                        byte methodSeed = (byte) (AppCompatViewInflater[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeInflaterString(methodSeed, methodSeed,
                                methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its time are stored in static fields, so later instances
                    // within the window skip the reflective work.
                    productResult = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
                    setComboOnly.read = productResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expected = productResult.write();
                int actual = productResult.MediaBrowserCompat$CustomActionResultReceiver();
                // On a mismatch, a getMinimumQuantity is built with both numbers, a check
                // identifier and two detail strings. The Toast line then throws
                // NullPointerException while unboxing its null Integer, so onCreate ends here.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(productResult.RemoteActionCompatParcelizer());
                    details.add(productResult.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same caching pattern with a 2040 ms window. No context is needed here, so this check
            // has no branch that skips its comparison.
            long soldOutCheckTime = setImageList.write;
            setSoldOut soldOutResult;
            if (soldOutCheckTime != -1L && soldOutCheckTime + 2040L >= SystemClock.elapsedRealtime()) {
                soldOutResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    byte nameSeed = (byte) (AppCompatViewInflater[5] - 1);
                    byte nameSeed2 = AppCompatViewInflater[5];
                    Class<?> checkClass = Class.forName(decodeInflaterString(nameSeed, nameSeed2, nameSeed2));
                    byte methodSeed = (byte) (AppCompatViewInflater[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeInflaterString(methodSeed, methodSeed,
                            methodSeed), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = soldOutResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutExpected = soldOutResult.IconCompatParcelizer();
            int soldOutActual = soldOutResult.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOutResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                // The divisor (actual - 1) * actual % 2 is 0 for every int, because two
                // consecutive integers always include an even one, and overflow keeps the product
                // even. For actual 5: 4 * 5 % 2 = 0. This line therefore throws
                // ArithmeticException.
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }
            long imageCheckTime = setImageList.IconCompatParcelizer;
            // Third check: a 1944 ms window and its own pair of cache fields in setImageList. A
            // mismatch throws a RuntimeException whose message is the actual value.
            imageCheck: {
                setSoldOut imageResult;
                if (imageCheckTime != -1L && imageCheckTime + 1944L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = setHasDecor[8];
                        Class<?> holderClass = Class.forName(decodeDecorString(seed, (byte) (seed - 1), setHasDecor[8]));
                        byte methodSeed = (byte) (setHasDecor[8] - 1);
                        byte methodSeed2 = setHasDecor[8];
                        context = (Context) holderClass.getMethod(decodeDecorString(methodSeed, methodSeed2,
                                (byte) (methodSeed2 - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageCheck;
                    }
                    int checkValue;
                    try {
                        byte nameSeed = (byte) (AppCompatViewInflater[5] - 1);
                        byte nameSeed2 = AppCompatViewInflater[5];
                        Class<?> checkClass = Class.forName(decodeInflaterString(nameSeed, nameSeed2, nameSeed2));
                        byte methodSeed = (byte) (AppCompatViewInflater[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeInflaterString(methodSeed, methodSeed,
                                methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(context, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageResult.IconCompatParcelizer();
                int actual = imageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long imageReadCheckTime = setImageList.RemoteActionCompatParcelizer;
            // Fourth check: a 1905 ms window. When the values differ it ends in the same
            // divide-by-zero Toast as the second check.
            imageReadCheck: {
                setSoldOut imageReadResult;
                if (imageReadCheckTime != -1L && imageReadCheckTime + 1905L >= SystemClock.elapsedRealtime()) {
                    imageReadResult = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = setHasDecor[8];
                        Class<?> holderClass = Class.forName(decodeDecorString(seed, (byte) (seed - 1), setHasDecor[8]));
                        byte methodSeed = (byte) (setHasDecor[8] - 1);
                        byte methodSeed2 = setHasDecor[8];
                        context = (Context) holderClass.getMethod(decodeDecorString(methodSeed, methodSeed2,
                                (byte) (methodSeed2 - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageReadCheck;
                    }
                    int checkValue;
                    try {
                        byte nameSeed = (byte) (AppCompatViewInflater[5] - 1);
                        byte nameSeed2 = AppCompatViewInflater[5];
                        Class<?> checkClass = Class.forName(decodeInflaterString(nameSeed, nameSeed2, nameSeed2));
                        byte methodSeed = (byte) (AppCompatViewInflater[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeInflaterString(methodSeed, methodSeed,
                                methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageReadResult = setImageList.read(context, checkValue);
                    setImageList.read = imageReadResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageReadResult.IconCompatParcelizer();
                int actual = imageReadResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            long productCountCheckTime = a.IconCompatParcelizer;
            // Fifth check. It uses the same static cache fields that attachBaseContext fills
            // earlier with a 1916 ms window. A result computed there at 5,000 ms is still reused
            // here at 6,500 ms, because 5,000 + 2023 is at least 6,500.
            productCountCheck: {
                getProductCount productCountResult;
                if (productCountCheckTime != -1L && productCountCheckTime + 2023L >= SystemClock.elapsedRealtime()) {
                    productCountResult = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = setHasDecor[8];
                        Class<?> holderClass = Class.forName(decodeDecorString(seed, (byte) (seed - 1), setHasDecor[8]));
                        byte methodSeed = (byte) (setHasDecor[8] - 1);
                        byte methodSeed2 = setHasDecor[8];
                        context = (Context) holderClass.getMethod(decodeDecorString(methodSeed, methodSeed2,
                                (byte) (methodSeed2 - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break productCountCheck;
                    }
                    int checkValue;
                    try {
                        byte nameSeed = (byte) (AppCompatViewInflater[5] - 1);
                        byte nameSeed2 = AppCompatViewInflater[5];
                        Class<?> checkClass = Class.forName(decodeInflaterString(nameSeed, nameSeed2, nameSeed2));
                        byte methodSeed = (byte) (AppCompatViewInflater[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeInflaterString(methodSeed, methodSeed,
                                methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This call differs from the one in attachBaseContext only in the context
                    // source and the seed given to setImageFileName.
                    productCountResult = a.IconCompatParcelizer(context, checkValue, 544,
                            new setImageFileName(-2068376778));
                    a.write = productCountResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = productCountResult.write();
                int actual = productCountResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Framework and view setup start only after every check has passed or been skipped. A
            // failing check throws before super.onCreate runs.
            super.onCreate(savedInstanceState);
            taskHolder = new LinkedFifoQueue<>();
            setContentView(setBitmap.ItemReceiver.ComponentActivity$3);
            prefs = new SharedPreferenceStore(this);
            screenWidth = setLogo();
            headerHeight = setTitleOptional();
            faves = new ArrayList<>();
            String simpleName = getClass().getSimpleName();
            // The helper class comes from beforeTextChanged.read. It is built with this activity
            // as both Context and endsWith, plus the simple class name. A constructor's own
            // exception arrives as the cause of the wrapper and is rethrown.
            try {
                helper = ((Class) beforeTextChanged.read(50 - TextUtils.indexOf("", ""),
                        (char) (29599 - Gravity.getAbsoluteGravity(0, 0)), 12 - View.resolveSizeAndState(0, 0, 0)))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The order matters. styleViews, bindClicks, setLabels and showBasketButton use fields
            // assigned in initViews. loadFaves comes last because it creates the adapter that
            // handleFaves notifies.
            initViews();
            styleViews();
            bindClicks();
            setLabels();
            showBasketButton();
            loadFaves();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void initViews() {
        try {
            // The casts rely on the layout giving these ids the matching view types. A different
            // type throws ClassCastException here and stops onCreate.
            headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            backButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            basketButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            recyclerView = (RecyclerView) findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$CachePutTask$1);
            emptyView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.doParse);
            titleView.setText(getString(setBitmap.QueueItem.setContentInsetsRelative));
            try {
                // useDialog comes from a static method, called by name, that takes the activity.
                // The Boolean result is unboxed, so a null return would throw
                // NullPointerException.
                useDialog = ((Boolean) ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 127,
                        (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, this)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // dialogEnabled comes from a boolean resource, so it follows resource qualifiers,
            // while useDialog is decided at run time.
            dialogEnabled = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            try {
                // confirmDialog is built once here. showProgress and hideProgress reuse this same
                // instance whenever dialog mode is on.
                confirmDialog = (Dialog) ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                        16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The title view is passed with its title text, an empty second string and true to a
            // static method called by name.
            try {
                ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 127,
                        (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE)
                        .invoke(null, titleView, getString(setBitmap.QueueItem.setContentInsetsRelative), "", Boolean.TRUE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void styleViews() {
        try {
            // Sizes are fractions of the stored metrics, truncated by the int cast. With
            // headerHeight 2000 the header is 179 px. With screenWidth 1080 the basket button is
            // 93 px square with 39 px side margins.
            int headerItemHeight = (int) (headerHeight * 0.0899d);
            int buttonPadding = (int) (screenWidth * 0.037d);
            int buttonSize = (int) (screenWidth * 0.0864d);
            // Both casts need the parent of each view to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            LinearLayout.LayoutParams bParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            bParams.height = headerItemHeight;
            headerLayout.setLayoutParams(bParams);
            bParams = (LinearLayout.LayoutParams) basketButton.getLayoutParams();
            bParams.setMargins(buttonPadding, 0, buttonPadding, 0);
            bParams.width = buttonSize;
            bParams.height = buttonSize;
            basketButton.setLayoutParams(bParams);
            basketButton.requestFocus();
            // The description is passed with the tag "button" and false to the static method named
            // RemoteActionCompatParcelizer, which initViews also calls for the title.
            String description = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                ((Class) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 126,
                        (char) (6423 - View.MeasureSpec.getMode(0)), TextUtils.getCapsMode("", 0, 0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE)
                        .invoke(null, basketButton, description, "button", Boolean.FALSE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void bindClicks() {
        // Both header buttons route to onClick, which tells them apart by view id.
        backButton.setOnClickListener(this);
        basketButton.setOnClickListener(this);
    }

    private void setLabels() {
        try {
            // Two static fields named "read" and "write" are read by reflection. Each value is
            // handed, with the matching view in an array, to a static method taking a Context, a
            // String and a View array. Reflection rejects the value with IllegalArgumentException
            // if it is not a String.
            Object titleLabel = ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    16 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("read").get(null);
            try {
                ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 110,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, titleLabel, new View[]{titleView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object emptyLabel = ((Class) beforeTextChanged.read(111
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    ExpandableListView.getPackedPositionGroup(0L) + 16)).getField("write").get(null);
            try {
                ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, emptyLabel, new View[]{emptyView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showBasketButton() {
        // The back button is gone and the basket button is visible, so taps reach onClick through
        // the basket button.
        backButton.setVisibility(View.GONE);
        basketButton.setVisibility(View.VISIBLE);
    }

    private void loadFaves() {
        try {
            boolean connected;
            // Connectivity is asked of a static method that takes a Context. The boxed result is
            // unboxed, so a null would throw NullPointerException.
            try {
                int classIndex = KeyEvent.normalizeMetaState(0) + 110;
                long uptimeMillis = SystemClock.uptimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                connected = ((Boolean) ((Class) beforeTextChanged.read(classIndex,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this))
                        .booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                // Progress is shown before the request is sent. handleFaves hides it on both the
                // success and the error path.
                showProgress();
                Object utilsInstance;
                try {
                    // The object returned here becomes the String argument of the helper's request
                    // method. invoke rejects it with IllegalArgumentException if it is not a
                    // String.
                    utilsInstance = ((Class) beforeTextChanged.read(110 - Color.alpha(0),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("read", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int classIndex = 50 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Boolean) ((Class) beforeTextChanged.read(classIndex,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29598),
                            11 - Process.getGidForName(""))).getMethod("ComponentActivity$4", String.class)
                            .invoke(helper, utilsInstance)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When offline, only a short toast is shown. No request goes out and no progress
                // is shown.
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
            }

            // The adapter is built whether or not a request was sent. It wraps the same faves list
            // that handleFaves clears and refills.
            adapter = new ItemsAdapter(this, faves, screenWidth, headerHeight);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
            // emptyListener reacts only to onChanged. Registering it does not change visibility;
            // the first notifyDataSetChanged does.
            adapter.registerAdapterDataObserver(emptyListener);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int i = v.getId();
            // Any id other than the two header buttons falls through without effect.
            if (i == setBitmap.MediaDescriptionCompat.zzde) {
                onBackPressed();
            }

            else if (i == setBitmap.MediaDescriptionCompat.zzdc) {
                // The basket button passes this activity to a static method called by name.
                try {
                    int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 110;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) beforeTextChanged.read(classIndex,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Handles a successful response for the given request tag
    @Override
    public <T> void RemoteActionCompatParcelizer(T responseData, String tag) {
        // Switching on a String throws NullPointerException for a null tag, and unknown tags match
        // no case. Only the delete case passes responseData unchanged; the other cases call
        // toString on it first, which throws for a null response.
        switch (tag) {
            case "delete_favorite_store_tag":
                deleteFave(responseData, false);
                break;
            case "get_favorite_store_list_tag":
                handleFaves(responseData.toString(), false);
                break;
            case "basket_create_from_favorite_tag":
                // The adapter's static dialogShowing flag is cleared before the basket reply is
                // handled, here and in the error callback.
                ItemsAdapter.dialogShowing = false;
                handleBasketCreated(responseData.toString(), false);
                break;
            case "get_restaurants_by_id_tag":
                handleRestaurants(responseData.toString(), false);
                break;
        }
    }

    @Override
    public void write(Object responseData, String tag) {
        // Error counterpart of the callback above. The same tags reach the same handlers with
        // error set to true, and every case, delete included, converts responseData with toString.
        switch (tag) {
            case "delete_favorite_store_tag":
                deleteFave(responseData.toString(), true);
                break;
            case "get_favorite_store_list_tag":
                handleFaves(responseData.toString(), true);
                break;
            case "basket_create_from_favorite_tag":
                ItemsAdapter.dialogShowing = false;
                handleBasketCreated(responseData.toString(), true);
                break;
            case "get_restaurants_by_id_tag":
                handleRestaurants(responseData.toString(), true);
                break;
        }
    }

    private void handleRestaurants(String response, boolean error) {
        // Progress ends first on both paths, so a failure below leaves no progress showing.
        if (dialogEnabled && useDialog) {
            confirmDialog.dismiss();
        } else {
            hideProgress();
        }
        if (!error) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    // A missing "extref" makes getString throw JSONException. It is printed, no
                    // task starts, and progress stays hidden because showProgress comes after that
                    // read.
                    JSONObject obj = new JSONObject(response);
                    // The parsed object first goes to the one-argument
                    // RemoteActionCompatParcelizer overload that accepts it, before "extref" is
                    // read.
                    RemoteActionCompatParcelizer(obj);
                    String extRef = obj.getString("extref");
                    showProgress();
                    ExtRefTask extRefTask = new ExtRefTask(extRef);
                    // Storing the task in currentTask makes openBasket wait until one of the
                    // task's callbacks clears it.
                    currentTask = extRefTask.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // optString returns an empty string when "message" is absent, so such a body shows an
            // empty toast. A body that is not JSON is only printed.
            if (response != null && response.length() > 0) {

                try {
                    JSONObject obj = new JSONObject(response);
                    String msg = obj.optString("message");

                    Toast.makeText(getApplicationContext(),
                            msg,
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null or empty error body falls back to a fixed string resource.
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleBasketCreated(String response, boolean error) {
        try {
            hideProgress();
            if (!error) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // This static method is called with true before the body is parsed, so it
                        // runs even when the parsing below fails.
                        try {
                            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 110;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) beforeTextChanged.read(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("write", Boolean.TYPE).invoke(null, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // All three keys are required. A missing "id", "vendorid" or "total"
                        // throws JSONException before any preference or field is written, and the
                        // exception is printed.
                        JSONObject obj = new JSONObject(response);
                        String basketId = obj.getString("id");
                        String storeId = obj.getString("vendorid");
                        String subTotal = obj.getString("total");
                        // storeId is kept on the activity for the "storeId" extra in openBasket
                        // and is saved in prefs as "StoreId", beside "BasketID" and "basketCost".
                        this.storeId = storeId;
                        this.prefs.RemoteActionCompatParcelizer("BasketID", basketId);
                        this.prefs.RemoteActionCompatParcelizer("basketCost", subTotal);
                        this.prefs.RemoteActionCompatParcelizer("StoreId", storeId);
                        // The vendor id is then sent through a helper request method invoked by
                        // name, using the local storeId, which shadows the field.
                        try {
                            ((Boolean) ((Class) beforeTextChanged.read(50 - Color.argb(0, 0, 0, 0),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29599),
                                    ExpandableListView.getPackedPositionType(0L) + 12))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(this.helper, storeId))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (response != null && response.length() > 0) {

                    try {
                        JSONObject obj = new JSONObject(response);
                        String msg = obj.optString("message");

                        Toast.makeText(getApplicationContext(),
                                msg,
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void handleFaves(String response, boolean error) {
        hideProgress();
        if (!error) {
            // The list is cleared only for a non-empty success body. An empty body keeps the old
            // entries and skips the notify.
            if (!TextUtils.isEmpty(response)) {

                faves.clear();
                try {
                    JSONObject obj = new JSONObject(response);
                    // optJSONArray returns null when "faves" is missing or is not an array. The
                    // length call then throws, the exception is printed, and the list stays empty.
                    JSONArray fietjes = obj.optJSONArray("faves");
                    if (fietjes.length() > 0) {
                        Favorites newFave;
                        for (int i = 0; i < fietjes.length(); i++) {
                            // Entries are added in array order, so adapter positions match
                            // positions in the "faves" array.
                            newFave = FavoritesJSON.fromJSON(fietjes.optJSONObject(i));
                            faves.add(newFave);
                            newFave.getName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The notify also runs after a parse failure, letting emptyListener show the empty
                // view for a cleared list.
                adapter.notifyDataSetChanged();
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String msg = obj.optString("message");

                    Toast.makeText(getApplicationContext(),
                            msg,
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests the favourites list again after a delete response.
     */
    private <T> void deleteFave(T response, boolean error) {
        // Neither the response nor the error flag changes the flow. After a delete succeeds or
        // fails, the same two calls that loadFaves makes are issued, but without showing progress.
        try {
            Object utilsInstance;
            try {
                utilsInstance = ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 111,
                        (char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                        .getMethod("read", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Boolean) ((Class) beforeTextChanged.read(50 - TextUtils.getOffsetBefore("", 0),
                        (char) (29599 - Drawable.resolveOpacity(0, 0)), 12 - View.MeasureSpec.getSize(0)))
                        .getMethod("ComponentActivity$4", String.class).invoke(helper, utilsInstance)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showProgress() {
        try {
            // In dialog mode the shared confirmDialog is shown if it exists. Otherwise a new
            // ProgressDialog is built on each call from a message and a title resource id.
            if (dialogEnabled && useDialog) {
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
            } else {
                try {
                    int messageRes = setBitmap.QueueItem.setNestedScrollingEnabled;
                    int titleRes = setBitmap.QueueItem.setDrawerElevation;
                    ProgressDialog dialog;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(111
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.getSize(0), 16 - Color.red(0)))
                                .getMethod("write", Context.class, Integer.TYPE, Integer.TYPE)
                                .invoke(null, this, messageRes, titleRes);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // Not cancellable, so neither the back key nor an outside touch can dismiss
                    // it. Only hideProgress closes it.
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void hideProgress() {
        // Uses the non-short-circuit & operator. For two booleans the result equals &&, so the
        // branch matches the one taken in showProgress.
        if (dialogEnabled & useDialog) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field after dismissing means a second hide does nothing until
                    // showProgress builds a new dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up a store by the external reference on a background thread, then opens the basket.
     * currentTask is cleared on every path that calls openBasket.
     */
    class ExtRefTask extends AsyncTask<Void, Void, Object> {

        private String extRef;

        ExtRefTask(String extRef) {
            this.extRef = extRef;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean allowed;
                try {
                    // Before any work starts, a static method that takes the activity decides
                    // whether the lookup may run.
                    int classIndex = AndroidCharacter.getMirror('0') + 78;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    allowed = ((Boolean) ((Class) beforeTextChanged.read(classIndex,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6422),
                            ExpandableListView.getPackedPositionChild(0L) + 17))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, getListOfCauses.this))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When refused, a static method is given the activity and the task cancels itself.
                // AsyncTask then calls onCancelled instead of onPostExecute, so the basket opens
                // without a new store.
                if (!allowed) {
                    try {
                        ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 126,
                                (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                16 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class)
                                .invoke(null, getListOfCauses.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // currentTask must be cleared before openBasket, or openBasket would return without
            // starting BasketActivity.
            currentTask = null;
            openBasket();
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object response;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The service object is read from a static field found by name. It is asked for
                // stores matching extRef, with the activity as context.
                response = ((getMaximumLimit) ((Class) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 125, (char) (6423 - View.resolveSize(0, 0)),
                        16 - KeyEvent.getDeadChar(0, 0))).getField("setActionBarHideOffset").get(null))
                        .getStoresByCodeNumber(getListOfCauses.this, extRef);
            } catch (Exception e) {
                // Exceptions are returned instead of thrown, so onPostExecute can tell failure
                // from a store with instanceof. Throwables that are not Exceptions still escape.
                response = e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The adapter's dialogShowing flag is cleared before either outcome is handled.
            ItemsAdapter.dialogShowing = false;
            // On failure the exception message is toasted, and the basket still opens with
            // whatever store was set earlier.
            if (result instanceof Exception) {
                Toast.makeText(getListOfCauses.this, ((Exception) result).
                        getMessage(), Toast.LENGTH_LONG).show();
                currentTask = null;
                openBasket();
            } else {
                store = (StoreInfo) result;
                // A null store, or one without an address, does not open the basket. In that case
                // currentTask is cleared and progress is hidden.
                if (store != null) {
                    if (store.getAddress() != null) {
                        // The store is passed to the one-argument MediaBrowserCompat$ItemReceiver
                        // before BasketActivity is started with it.
                        MediaBrowserCompat$ItemReceiver(store);
                        currentTask = null;
                        openBasket();
                    }
                }
                if (currentTask != null) {
                    currentTask = null;
                    hideProgress();
                }
            }
        }
    }

    /**
     * Starts basket creation from a favourite. It records the favourite, checks connectivity,
     * shows progress, and sends the favourite id through the helper's two-String request method.
     */
    public void RemoteActionCompatParcelizer(Favorites fave) {
        try {
            selectedFave = fave;
            boolean connected;
            try {
                connected = ((Boolean) ((Class) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 110,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 16 - Color.red(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this))
                        .booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null favourite is handled like being offline: a static method that takes the
            // activity is called instead, and no progress is shown.
            if (connected && fave != null) {
                showProgress();
                // String concatenation turns the id into text whatever its type; an id of 42
                // becomes "42".
                String favId = "" + fave.getId();
                Object utilsInstance;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    utilsInstance = ((Class) beforeTextChanged.read(111
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16)).getMethod("read", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    ((Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50,
                            (char) (29599 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), Color.blue(0) + 12))
                            .getMethod("ComponentActivity$3", String.class, String.class)
                            .invoke(helper, utilsInstance, favId)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 110,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 17))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Delete counterpart of the method above. The favourite id travels in a JSONObject under
     * "faveid" instead of as a plain string.
     */
    public void read(Favorites fave) {
        try {
            selectedFave = fave;
            boolean connected;
            try {
                connected = ((Boolean) ((Class) beforeTextChanged.read(109
                        - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16), Color.alpha(0) + 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this))
                        .booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected && fave != null) {
                showProgress();
                JSONObject data = new JSONObject();
                // If put throws, the error is printed and the request still goes out with an empty
                // object.
                try {
                    data.put("faveid", fave.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Object utilsInstance;
                try {
                    utilsInstance = ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 110,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "") + 16))
                            .getMethod("read", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    int classIndex = 50 - Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Boolean) ((Class) beforeTextChanged.read(classIndex,
                            (char) (29599 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            12 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class, JSONObject.class)
                            .invoke(helper, utilsInstance, data)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class) beforeTextChanged.read(110 - (Process.myTid() >> 22),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    private void openBasket() {
        // While a task is pending, nothing happens. Otherwise progress is hidden and
        // BasketActivity starts with the store, storeId and isClickedBasket true. The store and
        // storeId may be null if no lookup or basket reply has set them.
        if (currentTask == null) {
            hideProgress();
            Intent mn = new Intent(this, BasketActivity.class);
            mn.putExtra("store", store);
            mn.putExtra("storeId", storeId);
            mn.putExtra("isClickedBasket", true);
            startActivity(mn);
        }
    }

    /**
     * Because it is declared with an initializer, it exists from construction and is non-null when
     * loadFaves registers it.
     */
    private RecyclerView.AdapterDataObserver emptyListener = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter<?> layoutManager = recyclerView.getAdapter();
            if (layoutManager != null) {
                int itemCount = layoutManager.getItemCount();
                // A count of zero swaps in the empty view, and any other count shows the list. A
                // null adapter leaves both views as they are.
                if (itemCount == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    // Decodes a string from the AppCompatViewInflater table
    private static String decodeInflaterString(byte lengthSeed, byte valueSeed, short offsetSeed) {
        // The seeds fix the first byte, the length and the start position. The length is 16 - 3 *
        // lengthSeed, so a lengthSeed of 2 gives 10 bytes, and reading starts at offsetSeed * 15 +
        // 4.
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 3;
        int offset = offsetSeed * 15 + 4;
        byte[] table = AppCompatViewInflater;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            index = -1;
            value = offset + -value + 2;
            offset++;
        }
        // Each next byte is the previous value minus the table entry plus 2, cut to 8 bits by the
        // byte cast. The loop returns right after writing the last index.
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor puts its second argument into each char's
                // high byte, so 0 maps every byte to a char from 0 to 255.
                return new String(out, 0);
            }
            byte next = table[offset];
            offset++;
            value = value + -next + 2;
        }
    }

    // Decodes a string from the setHasDecor table
    private static String decodeDecorString(byte offsetSeed, int valueSeed, byte lengthSeed) {
        // The length is 8 * lengthSeed + 18, so a lengthSeed of 1 gives 26 bytes. The first byte
        // is 2 * valueSeed + 97.
        int length = lengthSeed * 8 + 18;
        int offset = 28 - offsetSeed * 25;
        byte[] table = setHasDecor;
        int value = valueSeed * 2 + 97;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            value = length + value - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The offset moves forward before each use, so the first table entry read is at 29 -
            // 25 * offsetSeed.
            offset++;
            out[index] = (byte) value;
            if (++index == length) {
                return new String(out, 0);
            }
            // Each later byte adds the table entry and subtracts 7, again cut to 8 bits when
            // stored.
            value = value + table[offset] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Runs the comparison shared with onCreate's fifth check before the base context is
            // attached. The result and time stored here are what that check may reuse.
            long productCountCheckTime = a.IconCompatParcelizer;
            getProductCount productCountResult;
            if (productCountCheckTime != -1L && productCountCheckTime + 1916L >= SystemClock.elapsedRealtime()) {
                productCountResult = a.write;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // Without an application context the check is skipped, and the context is attached
                // directly.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    byte nameSeed = (byte) (AppCompatViewInflater[5] - 1);
                    byte nameSeed2 = AppCompatViewInflater[5];
                    Class<?> checkClass = Class.forName(decodeInflaterString(nameSeed, nameSeed2, nameSeed2));
                    byte methodSeed = (byte) (AppCompatViewInflater[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeInflaterString(methodSeed, methodSeed,
                            methodSeed), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCountResult = a.IconCompatParcelizer(applicationContext, checkValue, 544,
                        new setImageFileName(470570658));
                a.write = productCountResult;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCountResult.write();
            int actual = productCountResult.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the activity never receives its
            // base context.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {

        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {

        // The onCreate checks call this first; it returns the base context set in
        // attachBaseContext.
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
        try {
            super.onResume();
            // The same resource id and the argument 7 are passed to a static method found by name,
            // which takes the activity, to get a value.
            int resourceId = setBitmap.IconCompatParcelizer.PlaybackStateCompat;
            Object resolvedValue;
            try {
                int classIndex = 126 - (ViewConfiguration.getTouchSlop() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                resolvedValue = ((Class) beforeTextChanged.read(classIndex,
                        (char) (6422 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        16 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("write", Context.class, Integer.TYPE, Integer.TYPE)
                        .invoke(null, this, 7, resourceId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a non-null first value leads on. The value is then fetched again with the same
            // arguments, and that second result is what gets used.
            if (resolvedValue != null) {
                int resourceId2 = setBitmap.IconCompatParcelizer.PlaybackStateCompat;
                Object resolvedValue2;
                try {
                    int classIndex = 125 - TextUtils.indexOf("", '0');
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    resolvedValue2 = ((Class) beforeTextChanged.read(classIndex,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
                            MotionEvent.axisFromString("") + 17))
                            .getMethod("write", Context.class, Integer.TYPE, Integer.TYPE)
                            .invoke(null, this, 7, resourceId2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second value goes, with the activity, to a static method whose second
                // parameter is a String. invoke throws IllegalArgumentException if the value is
                // not a String.
                try {
                    ((Class) beforeTextChanged.read(126 - View.getDefaultSize(0, 0),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6423),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class, String.class).invoke(null, this, resolvedValue2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes the compiler. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
