/*
 * Shows a one-screen notice with a title, a description and a single action button that closes the
 * activity. Before any of that, attachBaseContext runs one check and onCreate runs four more. Each
 * check gets an int from a static method resolved by reflection, passes it to a holder class (most
 * checks also pass a context), and compares two ints on the returned result; when they differ it
 * ends with an exception. The results and their elapsedRealtime stamps live in static fields of
 * the holder classes, so every instance of this activity shares them. Only after the checks does
 * onCreate inflate the layout and run initViews, layoutViews, bindTokens, updateTexts and
 * setListeners in that order, because each later step uses the views that initViews finds.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class onComplete extends OrderingBaseActivity implements View.OnClickListener {
    /**
     * Byte table read by decodeName. The checks also take entries 5 and 8 to form decodeName's
     * arguments, so changing those entries changes which class and method get resolved.
     */
    public static final byte[] ENCODED_A = {3, 26, -55, -9, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16,
            13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CONSTANT_A;
    /**
     * Byte table read by decodeContextName. Entries 0 and 8 also form that method's arguments in
     * the fallback context lookup.
     */
    public static final byte[] ENCODED_B;
    public static final int CONSTANT_B;
    /**
     * The view fields are assigned only in initViews and stay null until it has run.
     */
    private ImageView leftImage;
    private ImageView rightImage;
    private RelativeLayout container;
    private ImageView closeImage;
    private TextView titleText;
    private ImageView coverImage;
    private TextView infoText;
    private TextView descriptionText;
    private View overlayView;
    private ConstraintLayout footer;
    private TextView actionButton;

    static {
        CONSTANT_A = 67;
        ENCODED_B = new byte[]{0, -116, -65, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
                -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
                -1, -5, -26, 4, -13, -6};
        CONSTANT_B = 191;
    }

    /**
     * Runs the checks first and calls super.onCreate only when none of them throws. Any exception,
     * checked or not, leaves through rethrow unchanged, so a failing check stops creation before
     * any view exists.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check reuses a cached result while it is recent, otherwise recomputes it.
            long comboTime = setComboOnly.write;
            // The block is labeled so that a missing application context skips only this check,
            // through break comboCheck, and goes on to the image-list check.
            comboCheck: {
                getProduct comboResult;
                // A comboTime of -1 means nothing is cached yet. Example: with a stamp of 10000 ms
                // and a current time of 11500, 10000 + 1981 = 11981 ≥ 11500, so the cached result
                // is reused; at 12500 it is recomputed.
                if (comboTime != -1L && comboTime + 1981L >= android.os.SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    // getBaseContext is the override below and returns the superclass value. When
                    // it is null, a class named by decodeContextName is loaded and its static
                    // no-argument method is invoked to supply a context instead.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_B;
                        byte classArg = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(classArg, (byte) classArg,
                                (byte) table[0]));
                        byte[] table1 = ENCODED_B;
                        byte methodArg = (byte) table1[0];
                        // Method.invoke accepts a null argument array for a method with no
                        // parameters.
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodArg, (byte) methodArg,
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Both paths are narrowed to the application context, which is what the
                        // holder call receives.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    try {
                        // The activity itself is the only argument. The resolved static method
                        // takes one Object, and its result is cast to Integer and unboxed, so a
                        // null return throws NullPointerException here.
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[8] + 1);
                        byte classBase = (byte) ENCODED_A[5];
                        Class<?> checkClass = Class.forName(decodeName(classStart, classBase, (byte) (classBase - 1)));
                        byte methodStart = (byte) -ENCODED_A[5];
                        byte methodBase = (byte) (methodStart + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeName(methodStart, methodBase, (byte) methodBase), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets the original
                        // exception propagate, while lookup failures that have no cause are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are both written back, so later calls inside
                    // the window, from any instance, skip the reflective work.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The result exposes two ints that must match. On a mismatch, two detail strings
                // are collected to go with the report.
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    // The object is built only for whatever its constructor does and is not kept.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // The argument expression unboxes a null Integer, so NullPointerException is
                    // thrown before Toast.makeText is even called. A mismatch here therefore ends
                    // onCreate with that exception.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one needs no context and has no early exit: it always
            // either reuses or recomputes its result.
            long imageListTime = setImageList.write;
            setSoldOut imageListResult;
            if (imageListTime != -1L && imageListTime + 2035L >= android.os.SystemClock.elapsedRealtime()) {
                imageListResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (ENCODED_A[8] + 1);
                    byte classBase = (byte) ENCODED_A[5];
                    Class<?> checkClass = Class.forName(decodeName(classStart, classBase, (byte) (classBase - 1)));
                    byte methodStart = (byte) -ENCODED_A[5];
                    byte methodBase = (byte) (methodStart + 1);
                    checkValue = (Integer) checkClass.getMethod(decodeName(methodStart, methodBase, (byte) methodBase), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the check value goes to the holder here.
                imageListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageListResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int imageListExpected = imageListResult.IconCompatParcelizer();
            int imageListActual = imageListResult.write();
            if (imageListActual != imageListExpected) {
                List<String> details = new ArrayList<>();
                details.add(imageListResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageListActual, imageListExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // The divisor (n - 1) * n % 2 is always 0, because the product of two consecutive
                // ints is even and stays even under int overflow. For n = 5 it is 4 * 5 % 2 = 0,
                // so this throws ArithmeticException before any toast is made.
                Toast.makeText(null, imageListActual / ((imageListActual - 1) * imageListActual % 2), 0).show();
            }
            // This check uses a different timestamp and result slot in setImageList than the one
            // above, so the two caches expire independently even though they share a class.
            long soldOutTime = setImageList.IconCompatParcelizer;
            soldOutCheck: {
                setSoldOut soldOutResult;
                if (soldOutTime != -1L && soldOutTime + 2007L >= android.os.SystemClock.elapsedRealtime()) {
                    soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_B;
                        byte classArg = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(classArg, (byte) classArg,
                                (byte) table[0]));
                        byte[] table1 = ENCODED_B;
                        byte methodArg = (byte) table1[0];
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodArg, (byte) methodArg,
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break soldOutCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[8] + 1);
                        byte classBase = (byte) ENCODED_A[5];
                        Class<?> checkClass = Class.forName(decodeName(classStart, classBase, (byte) (classBase - 1)));
                        byte methodStart = (byte) -ENCODED_A[5];
                        byte methodBase = (byte) (methodStart + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeName(methodStart, methodBase, (byte) methodBase), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Here both the application context and the check value go to the holder.
                    soldOutResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = soldOutResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = soldOutResult.IconCompatParcelizer();
                int actual = soldOutResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    // A mismatch in this check ends with a RuntimeException whose message is the
                    // actual value.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // This is the third timestamp and result pair in setImageList, with a 2009 ms window.
            long readTime = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                if (readTime != -1L && readTime + 2009L >= android.os.SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_B;
                        byte classArg = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(classArg, (byte) classArg,
                                (byte) table[0]));
                        byte[] table1 = ENCODED_B;
                        byte methodArg = (byte) table1[0];
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodArg, (byte) methodArg,
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[8] + 1);
                        byte classBase = (byte) ENCODED_A[5];
                        Class<?> checkClass = Class.forName(decodeName(classStart, classBase, (byte) (classBase - 1)));
                        byte methodStart = (byte) -ENCODED_A[5];
                        byte methodBase = (byte) (methodStart + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeName(methodStart, methodBase, (byte) methodBase), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // Same zero divisor as the image-list branch, so a mismatch throws
                    // ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // This check shares its timestamp and cached result in a with attachBaseContext, which
            // Android calls before onCreate. A result computed there less than 1989 ms earlier is
            // reused here instead of being recomputed.
            long countTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countTime != -1L && countTime + 1989L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_B;
                        byte classArg = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(classArg, (byte) classArg,
                                (byte) table[0]));
                        byte[] table1 = ENCODED_B;
                        byte methodArg = (byte) table1[0];
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodArg, (byte) methodArg,
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[8] + 1);
                        byte classBase = (byte) ENCODED_A[5];
                        Class<?> checkClass = Class.forName(decodeName(classStart, classBase, (byte) (classBase - 1)));
                        byte methodStart = (byte) -ENCODED_A[5];
                        byte methodBase = (byte) (methodStart + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeName(methodStart, methodBase, (byte) methodBase), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The count holder also receives the fixed value 544 and a setImageFileName
                    // built from a constant; attachBaseContext passes the same 544 but a different
                    // constant.
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(1767568766));
                    a.write = countResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // setContentView must come before initViews, because findViewById searches only the
            // inflated layout.
            super.onCreate(bundle);
            setContentView(setBitmap.ItemReceiver.setActivityChooserModel);
            initViews();
            layoutViews();
            bindTokens();
            updateTexts();
            setListeners();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looks up every view field, so it must run before the other setup methods. It also sets the
     * info text and the action-button label through a reflectively resolved static method that
     * takes a View and a String.
     */
    private void initViews() {
        try {
            overlayView = findViewById(setBitmap.MediaDescriptionCompat.onReadCompleted);
            overlayView.setVisibility(View.VISIBLE);
            container = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            closeImage = findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleText = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            leftImage = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            actionButton = findViewById(setBitmap.MediaDescriptionCompat.CombineContinuationsWorker);
            footer = findViewById(setBitmap.MediaDescriptionCompat.setMessengerPageId);
            descriptionText = findViewById(setBitmap.MediaDescriptionCompat.setMaxCardElevation);
            rightImage = findViewById(setBitmap.MediaDescriptionCompat.setGuidelinePercent);
            infoText = findViewById(setBitmap.MediaDescriptionCompat.setWindowTitle);
            coverImage = findViewById(setBitmap.MediaDescriptionCompat.setMenu);
            String string = "";
            // When the intent or its extras are missing, the suffix stays empty. If extras exist
            // but hold no "from" entry, getStringExtra returns null, and the string concatenation
            // below appends the text "null".
            if (getIntent() != null && getIntent().getExtras() != null) {
                string = getIntent().getStringExtra("from");
            }
            TextView view = infoText;
            String string2 = getResources().getString(setBitmap.QueueItem.setRecyclerListener);
            try {
                // args[0] and args[1] follow the (View, String) parameter order of the invoked
                // method.
                Object[] args = new Object[2];
                args[1] = string2;
                args[0] = view;
                // The three arguments to beforeTextChanged.read are built from platform calls with
                // fixed inputs. The returned object is cast to Class, and its static method is
                // invoked with a null receiver.
                int first = ImageFormat.getBitsPerPixel(0) + 127;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(first,
                        (char) (6423 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView button = actionButton;
            // The button label is a resource string followed by the "from" suffix.
            String string3 = getResources().getString(setBitmap.QueueItem.setLayoutManager) + string;
            try {
                Object[] args = new Object[2];
                args[1] = string3;
                args[0] = button;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(126
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (6423 - View.getDefaultSize(0, 0)), 16 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes views as fractions of the display. Example on 1080×2000 pixels: horizontalPadding =
     * (int) 37.8 = 37 and smallPadding = 27; the cover becomes 700 high and 1000 wide, and the
     * right image gets a right margin of 43.
     */
    private void layoutViews() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        int horizontalPadding = (int) (displayWidth * 0.035);
        int smallPadding = (int) (displayWidth * 0.025);
        // These casts assume the parent layouts give these views ConstraintLayout.LayoutParams
        // parameters. If they do not, a ClassCastException is thrown.
        ConstraintLayout.LayoutParams coverParams = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
        coverParams.height = (int) (displayHeight * 0.35);
        // The cover width is taken from the display height, not the display width.
        coverParams.width = (int) (displayHeight * 0.50);
        coverImage.setLayoutParams(coverParams);
        ConstraintLayout.LayoutParams descParams = (ConstraintLayout.LayoutParams) descriptionText.getLayoutParams();
        descParams.setMargins(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        descriptionText.setLayoutParams(descParams);
        // The bottom padding is double the others: 54 against 27 in the example above.
        descriptionText.setPadding(smallPadding, smallPadding, smallPadding, smallPadding * 2);
        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) rightImage.getLayoutParams();
        imgParams.setMargins(0, 0, (int) (displayWidth * 0.04), 0);
        rightImage.setLayoutParams(imgParams);
    }

    /**
     * Makes two calls to a reflectively resolved static method taking (Context, String, View[]).
     * Each String comes from a static field on another resolved class. The first call pairs the
     * application context with the description and the button; the second pairs this activity with
     * the title.
     */
    private void bindTokens() {
        try {
            Context context = getApplicationContext();
            // get(null) reads a static field. If that field holds something other than a String or
            // null, the later invoke throws IllegalArgumentException.
            Object object = ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110,
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 16 - Color.argb(0, 0, 0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] arrview = new View[]{descriptionText, actionButton};
            try {
                Object[] args = new Object[3];
                args[2] = arrview;
                args[1] = object;
                args[0] = context;
                int first = ImageFormat.getBitsPerPixel(0) + 111;
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(first,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                        (ViewConfiguration.getTouchSlop() >> 8) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These arguments again come from platform calls with fixed inputs.
            int n = 109 - TextUtils.lastIndexOf("", '0');
            char c = (char) (-1 - android.os.Process.getGidForName(""));
            long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            Object object2 = ((Class) beforeTextChanged.read(n, c,
                    17 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1))).getField("read")
                    .get(null);
            View[] titleViews = new View[]{titleText};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = object2;
                args[0] = this;
                ((Class) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 110,
                        (char) View.MeasureSpec.getMode(0), 16 - Color.red(0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Final content pass after bindTokens. It hides closeImage, rightImage and infoText, so the
     * info text set in initViews and the margin set in layoutViews do not show. It then sets the
     * title and the footer background.
     */
    private void updateTexts() {
        try {
            closeImage.setVisibility(View.GONE);
            titleText.setText(getString(setBitmap.QueueItem.setSize));
            footer.setBackground(getResources().getDrawable(setBitmap.SearchResultReceiver.setMenuCallbacks));
            rightImage.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
            // The description is set directly and then passed again, with the same string, to the
            // reflective (View, String) method, so whatever that method applies comes after the
            // plain setText.
            descriptionText.setText(getResources().getString(setBitmap.QueueItem.setSlingshotDistance));
            TextView view = descriptionText;
            String string = getResources().getString(setBitmap.QueueItem.setSlingshotDistance);
            try {
                Object[] args = new Object[2];
                args[1] = string;
                args[0] = view;
                ((Class) beforeTextChanged.read(KeyEvent.getDeadChar(0, 0) + 126,
                        (char) (View.resolveSize(0, 0) + 6423), 15 - TextUtils.indexOf("", '0')))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            actionButton.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void setListeners() {
        // Only the action button gets this activity as its listener, and onClick also filters by
        // id.
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares against the same resource id that initViews used to find actionButton.
        if (view.getId() == setBitmap.MediaDescriptionCompat.CombineContinuationsWorker) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Decodes a string from ENCODED_A.
    private static String decodeName(short start, int base, short size) {
        int length = 16 - size * 4;
        int position = start + 4;
        byte[] table = ENCODED_A;
        // The first byte is base + 105 truncated to a byte. Each later byte is the previous value
        // minus table[position] plus 2, reading upward from index start + 5. Example with made-up
        // input: a value of 100 and a table entry of -3 give 100 + 3 + 2 = 105 for the next byte.
        int value = base + 105;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = position + -value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            // position advances before each read, so index start + 4 is never read. Exactly length
            // bytes are written and length - 1 table entries are read.
            position++;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same unsigned value, 0 to 255.
                return new String(result, 0);
            }
            value = value + -table[position] + 2;
            index = next;
        }
    }

    // Decodes a string from ENCODED_B.
    private static String decodeContextName(int size, byte base, int start) {
        // Length is size * 8 + 18, so size 1 gives 26 bytes. The first byte is 99 - base * 2, and
        // each later one is the previous value minus table[position] minus 7, reading upward from
        // index start * 25 + 4.
        int value = 99 - base * 2;
        int position = start * 25 + 4;
        byte[] table = ENCODED_B;
        int length = size * 8 + 18;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            position++;
            index = 0;
            value = value + -last - 7;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is stored before the last-index test, so exactly length bytes are written
            // and length - 1 table entries are read. A negative length throws
            // NegativeArraySizeException.
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = table[position];
            position++;
            index = next;
            value = value + -delta - 7;
        }
    }

    /**
     * Runs the count check before the context is attached. It works from the passed context
     * because getBaseContext still returns null at this point. With no application context it
     * attaches without checking; on a mismatch it throws before super.attachBaseContext, so the
     * activity never gets its base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countTime = a.IconCompatParcelizer;
            getProductCount countResult;
            // The window here is 1908 ms, shorter than the 1989 ms used for the same cache in
            // onCreate.
            if (countTime != -1L && countTime + 1908L >= android.os.SystemClock.elapsedRealtime()) {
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
                    byte classStart = (byte) (ENCODED_A[8] + 1);
                    byte classBase = (byte) ENCODED_A[5];
                    Class<?> checkClass = Class.forName(decodeName(classStart, classBase, (byte) (classBase - 1)));
                    byte methodStart = (byte) -ENCODED_A[5];
                    byte methodBase = (byte) (methodStart + 1);
                    checkValue = (Integer) checkClass.getMethod(decodeName(methodStart, methodBase, (byte) methodBase), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countResult = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(1705828554));
                a.write = countResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These overrides delegate to the superclass unchanged; onCreate's getBaseContext calls go
     * through the one below.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw rethrow(t), so the
        // compiler treats the call as ending the path.
        throw (T) throwable;
    }
}
