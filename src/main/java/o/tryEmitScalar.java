/*
 * Collects a mobile number before an order is placed and passes the payment details it was started
 * with on to PlaceOrderActivity. onCreate first runs five runtime checks whose results are cached
 * in static fields. It then sets the layout, builds a request helper by reflection, and calls
 * initViews, applyLayoutSizes, setClickListeners, applyFonts, setupHeader and initData in that
 * order. initData reads the payment extras and either fills the field from the stored number or
 * requests contact details, whose reply returns through RemoteActionCompatParcelizer or write.
 * onClick validates and stores the number, then builds the next intent from a resource flag,
 * screenType, isCreditCard and isOnlyGift.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.GiftCardActivity;
import com.jalvivio.client.android.app.orderahead.activity.PlaceOrderActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;

/**
 * Implementing endsWith gives this activity the RemoteActionCompatParcelizer and write callbacks.
 * The helper built in onCreate receives this object as its endsWith argument, so its replies come
 * back here tagged with a description string.
 */
public class tryEmitScalar extends OrderingBaseActivity implements View.OnClickListener, endsWith {
    /**
     * Assigned the current instance at the end of onCreate's setup. Nothing in this class clears
     * it, so it keeps pointing at the last instance that was created.
     */
    public static Activity MediaSessionCompat$Token;
    /**
     * Source bytes for decodeIcon. Each check reads element 5 of this array as the seed that
     * selects where decoding starts.
     */
    public static final byte[] setIcon = {9, 115, -83, -80, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1,
            11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Set to 2 in the static block. Every caller computes setItemInvoker - 2 to get a zero seed
     * for decodeIcon.
     */
    public static final int setItemInvoker;
    /**
     * Source bytes for decodeFormat, filled in the static block. Callers use element 8, and that
     * value plus or minus one, as the seeds.
     */
    public static final byte[] setExpandedFormat;
    public static final int setPadding;
    public static final Object MediaBrowserCompat$MediaItem;

    /**
     * Only filled on the path where the resource flag setItemInvoker is true. onClick's flag-true
     * branch reads "CardInfo" straight from the intent instead of using this field.
     */
    ODCards cardInfo;
    TextView infoText;
    LinearLayout mainLayout;
    /**
     * Given a maximum length from an integer resource and reformatted by the TextWatcher in
     * initData as digits are typed.
     */
    EditText mobileNumberInput; // mobile
    /**
     * showProgress and hideProgress use loaderDialog only when both this and loaderEnabled are
     * true; otherwise they fall back to progressDialog.
     */
    boolean useLoaderDialog;
    TextView clearLabel;
    TextView titleText;
    TextView continueButton;
    TextView subtitleText;
    /**
     * Built reflectively in onCreate from this activity, used as both the Context and the endsWith
     * argument, plus the class's simple name. initData calls a method on it to send the
     * contact-details request.
     */
    Object requestHelper;
    ImageView iconImage;
    /**
     * Created once in initViews. hideProgress dismisses it and sets the field to null.
     */
    Dialog loaderDialog;
    /**
     * Set in onCreate from setTitleOptional before applyLayoutSizes runs, which uses it as the
     * pixel base for every vertical size.
     */
    int screenHeight;
    boolean loaderEnabled;
    TextView headerText;
    private boolean isNewGiftCard;
    private boolean isNewCard;
    ImageView contactsButton;
    RelativeLayout headerLayout;
    /**
     * Set in onCreate from setLogo. applyLayoutSizes uses it as the pixel base for widths and side
     * margins.
     */
    int screenWidth;
    private String firstName;
    SharedPreferenceStore prefs;
    private String giftCardNumber;
    private String newCreditCardDetails;
    private String giftCardDetails;
    ImageView backButton;
    private boolean isCreditCard;
    /**
     * When true, MediaMetadataCompat returns the "Phone_number" extra instead of the number saved
     * in prefs.
     */
    private boolean quickPayEnabled;
    private boolean isOnlyCash;
    /**
     * Created lazily by showProgress and set back to null by hideProgress, so the next
     * showProgress builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Compared case-insensitively with "Cash" in both initData and onClick. The "gp" test in
     * onClick is case-sensitive.
     */
    private String screenType;
    private String lastName;
    private StoreInfo store;
    private String multiplePaymentDetails;
    private String oldCreditCardDetails;
    private boolean isOnlyGift;
    private String phoneNumber;
    private CardDetailsActivity.CardInfo newCardInfo;
    private GiftCardActivity.GiftCardInfo giftCardInfo;
    private String singlePaymentDetails;
    private double giftBalance;
    private String giftCardPinNumber;
    private String multiplePaymentDetails2;
    private Accounts account;
    /**
     * Filled from a String extra when the resource flag is true and from a double extra otherwise.
     * The two paths expect different extra types under the same key.
     */
    private double payableTotal;
    /**
     * The "" default is replaced in initData by getStringExtra, which returns null when the
     * starting intent lacks the key.
     */
    private String giftCardSuffix = "";
    private String creditCardSuffix = "";
    /**
     * Read from the intent and forwarded unchanged in most of the outgoing intents.
     */
    private boolean continuePaymentFlow = false;

    static {
        // A static initializer runs before any instance method, so both decode helpers always see
        // these tables and seeds already set.
        setItemInvoker = 2;
        setExpandedFormat = new byte[]{66, -20, -52, -94, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
                -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        setPadding = 139;
        MediaBrowserCompat$MediaItem = "GiftCardDetails";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Reflection throws checked exceptions such as ClassNotFoundException. Catching Throwable
        // and passing it to sneakyThrow lets them leave a method that declares none.
        try {
            // Runtime checks; a mismatch ends the app.
            long lastCheck = setComboOnly.write;
            firstCheck: {
                getProduct result;
                if (lastCheck != -1L && lastCheck + 1854L >= android.os.SystemClock.elapsedRealtime()) {
                    result = setComboOnly.read;
                } else {
                    // If no base context is attached yet, a Context is fetched from a static
                    // no-argument method. Both the class name and the method name come from
                    // decodeFormat, seeded from setExpandedFormat[8].
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] format = tryEmitScalar.setExpandedFormat;
                        byte first = (byte) format[8];
                        Class<?> holder = Class.forName(decodeFormat(first, (byte) (first - 1),
                                (byte) format[8]));
                        byte[] format2 = tryEmitScalar.setExpandedFormat;
                        byte second = (byte) (format2[8] - 1);
                        byte third = (byte) format2[8];
                        baseContext = (Context) holder.getMethod(decodeFormat(second, third, (byte) (third - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context available, the labelled block is left and this check is
                    // skipped entirely rather than treated as a failure.
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    int checkValue;
                    // The check value comes from a static one-argument method called with this
                    // activity. Both the class and method names are produced by decodeIcon.
                    try {
                        Object[] args = {this};
                        byte zero = (byte) (setItemInvoker - 2);
                        Class<?> checker = Class.forName(decodeIcon(zero, (byte) zero, (byte) setIcon[5]));
                        byte index = (byte) setIcon[5];
                        byte indexBefore = (byte) (index - 1);
                        checkValue = (Integer) checker.getMethod(decodeIcon(index, indexBefore, (byte) indexBefore),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, while lookup errors, which have no cause, are rethrown as
                        // they are. Every reflective block below uses the same unwrap.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are written back to the shared static fields,
                    // so the next call inside the window skips the reflective work.
                    result = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = result;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes only when these two values from the result are equal. On a
                // mismatch, both values and two detail strings are handed to a getMinimumQuantity
                // instance.
                int expected = result.write();
                int actual = result.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.RemoteActionCompatParcelizer());
                    details.add(result.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the first check, this one needs no Context: only the check value is passed to
            // setImageList. Its cache window is 1949 ms.
            long secondCheckTime = setImageList.write;
            setSoldOut secondResult;
            if (secondCheckTime != -1L && secondCheckTime + 1949L >= android.os.SystemClock.elapsedRealtime()) {
                secondResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte zero = (byte) (setItemInvoker - 2);
                    Class<?> checker = Class.forName(decodeIcon(zero, (byte) zero, (byte) setIcon[5]));
                    byte index = (byte) setIcon[5];
                    byte indexBefore = (byte) (index - 1);
                    checkValue = (Integer) checker.getMethod(decodeIcon(index, indexBefore, (byte) indexBefore),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                secondResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = secondResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // Here the expected value comes from IconCompatParcelizer and the actual value from
            // write, the reverse of the first check's accessor pairing.
            int secondExpected = secondResult.IconCompatParcelizer();
            int secondActual = secondResult.write();
            if (secondActual != secondExpected) {
                List<String> details = new ArrayList<>();
                details.add(secondResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(secondActual, secondExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                Toast.makeText(null, secondActual / ((secondActual - 1) * secondActual % 2), 0).show();
            }
            // The third check uses a 2001 ms window. On a mismatch it reports and then throws a
            // RuntimeException whose message is the actual value.
            long thirdCheckTime = setImageList.IconCompatParcelizer;
            thirdCheck: {
                setSoldOut result;
                if (thirdCheckTime != -1L && thirdCheckTime + 2001L >= android.os.SystemClock.elapsedRealtime()) {
                    result = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] format = tryEmitScalar.setExpandedFormat;
                        byte first = (byte) format[8];
                        Class<?> holder = Class.forName(decodeFormat(first, (byte) (first - 1),
                                (byte) format[8]));
                        byte[] format2 = tryEmitScalar.setExpandedFormat;
                        byte second = (byte) (format2[8] - 1);
                        byte third = (byte) format2[8];
                        baseContext = (Context) holder.getMethod(decodeFormat(second, third, (byte) (third - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte zero = (byte) (setItemInvoker - 2);
                        Class<?> checker = Class.forName(decodeIcon(zero, (byte) zero, (byte) setIcon[5]));
                        byte index = (byte) setIcon[5];
                        byte indexBefore = (byte) (index - 1);
                        checkValue = (Integer) checker.getMethod(decodeIcon(index, indexBefore, (byte) indexBefore),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = result;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.IconCompatParcelizer();
                int actual = result.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The fourth check uses a 1867 ms window and keeps its own cache slots in
            // setImageList, separate from the second and third checks.
            long fourthCheckTime = setImageList.RemoteActionCompatParcelizer;
            fourthCheck: {
                setSoldOut result;
                if (fourthCheckTime != -1L && fourthCheckTime + 1867L >= android.os.SystemClock.elapsedRealtime()) {
                    result = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] format = tryEmitScalar.setExpandedFormat;
                        byte first = (byte) format[8];
                        Class<?> holder = Class.forName(decodeFormat(first, (byte) (first - 1),
                                (byte) format[8]));
                        byte[] format2 = tryEmitScalar.setExpandedFormat;
                        byte second = (byte) (format2[8] - 1);
                        byte third = (byte) format2[8];
                        baseContext = (Context) holder.getMethod(decodeFormat(second, third, (byte) (third - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break fourthCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte zero = (byte) (setItemInvoker - 2);
                        Class<?> checker = Class.forName(decodeIcon(zero, (byte) zero, (byte) setIcon[5]));
                        byte index = (byte) setIcon[5];
                        byte indexBefore = (byte) (index - 1);
                        checkValue = (Integer) checker.getMethod(decodeIcon(index, indexBefore, (byte) indexBefore),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = setImageList.read(baseContext, checkValue);
                    setImageList.read = result;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.IconCompatParcelizer();
                int actual = result.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The fifth check shares a.IconCompatParcelizer and a.write with attachBaseContext. A
            // result computed there during attach is reused here if onCreate runs within 2044 ms.
            long fifthCheckTime = a.IconCompatParcelizer;
            fifthCheck: {
                getProductCount result;
                if (fifthCheckTime != -1L && fifthCheckTime + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    result = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] format = tryEmitScalar.setExpandedFormat;
                        byte first = (byte) format[8];
                        Class<?> holder = Class.forName(decodeFormat(first, (byte) (first - 1),
                                (byte) format[8]));
                        byte[] format2 = tryEmitScalar.setExpandedFormat;
                        byte second = (byte) (format2[8] - 1);
                        byte third = (byte) format2[8];
                        baseContext = (Context) holder.getMethod(decodeFormat(second, third, (byte) (third - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break fifthCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte zero = (byte) (setItemInvoker - 2);
                        Class<?> checker = Class.forName(decodeIcon(zero, (byte) zero, (byte) setIcon[5]));
                        byte index = (byte) setIcon[5];
                        byte indexBefore = (byte) (index - 1);
                        checkValue = (Integer) checker.getMethod(decodeIcon(index, indexBefore, (byte) indexBefore),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(470201646));
                    a.write = result;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.write();
                int actual = result.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Every check runs before super.onCreate. A check that throws therefore stops the
            // activity before any layout is inflated.
            super.onCreate(bundle);
            setTheme(setBitmap.ResultReceiverWrapper.RemoteActionCompatParcelizer);
            setContentView(setBitmap.ItemReceiver.setForceShowIcon);
            // prefs holds the saved "MobileNumber" value that MediaMetadataCompat, read and
            // onClick use.
            prefs = new SharedPreferenceStore(this);
            screenWidth = setLogo();
            screenHeight = setTitleOptional();
            String simpleName = getClass().getSimpleName();
            Object helper;
            // The helper class is resolved through beforeTextChanged.read, and its constructor
            // taking (Context, endsWith, String) is invoked. This activity fills the first two
            // slots and its simple class name fills the third.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                helper = ((Class) beforeTextChanged.read(51
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (-16747617 - Color.rgb(0, 0, 0)), Color.alpha(0) + 12))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestHelper = helper;
            MediaSessionCompat$Token = this;
            // initViews must come first, because every later step dereferences the views it looks
            // up. initData runs last because it may start a request whose reply writes into
            // mobileNumberInput.
            initViews();
            applyLayoutSizes();
            setClickListeners();
            applyFonts();
            setupHeader();
            initData();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the views, builds loaderDialog, reads loaderEnabled, and passes the continue button
     * and the title to a static helper with their texts. A missing id makes a later dereference
     * throw, which is rethrown through sneakyThrow.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            backButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            contactsButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            infoText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzft);
            headerText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setPathData);
            subtitleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getAlpha);
            iconImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.setColorPressedResId);
            mobileNumberInput = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setElevation); // mobile
            TextView button = (TextView) findViewById(setBitmap.MediaDescriptionCompat.downTo);
            continueButton = button;
            // The button's current text, the tag "button" and false are passed to a static
            // RemoteActionCompatParcelizer(View, String, String, boolean) on a reflectively
            // resolved class.
            String buttonText = button.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = button;
                ((Class) beforeTextChanged.read(View.MeasureSpec.getMode(0) + 126,
                        (char) (6423 - TextUtils.getOffsetAfter("", 0)), Drawable.resolveOpacity(0, 0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            titleText.setText(getString(setBitmap.QueueItem.put));
            clearLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setHideAnimation);
            boolean enabled;
            // loaderEnabled is the Boolean returned by a static method taking this Activity.
            // Together with the boolean resource read next, it decides which dialog showProgress
            // uses.
            try {
                Object[] args = {this};
                int first = 126 - View.combineMeasuredStates(0, 0);
                char second = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6424);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                enabled = (Boolean) ((Class) beforeTextChanged.read(first, second,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderEnabled = enabled;
            useLoaderDialog = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            Dialog dialog;
            // loaderDialog comes from a static factory taking a Context. It is built only here,
            // and showProgress only shows it, never rebuilds it.
            try {
                Object[] args = {this};
                int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 126;
                char second = (char) (MotionEvent.axisFromString("") + 6424);
                float complexToFloat = TypedValue.complexToFloat(0);
                dialog = (Dialog) ((Class) beforeTextChanged.read(first, second,
                        16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderDialog = dialog;
            mainLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.onResponseRead);
            // The title is passed to the same static helper as the continue button, but with an
            // empty third argument and true instead of "button" and false.
            TextView title = titleText;
            String titleString = getString(setBitmap.QueueItem.put);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleString;
                args[0] = title;
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                        (char) (6423 - TextUtils.indexOf("", "", 0, 0)),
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every size is a fraction of the stored screen dimensions, truncated to int. With a width of
     * 1080, the side margin is 39 (39.96), the contacts button is 93 (93.312), the icon is 279 and
     * the input is 825 wide. With a height of 1920, the header is 172, the header-text margin 28,
     * the icon margin 134, the input margin 153 and the continue button 157 tall.
     */
    private void applyLayoutSizes() {
        try {
            double heightPixels = screenHeight;
            double widthPixels = screenWidth;
            int totalWidth = (int) (widthPixels * 0.037);
            int buttonsHeight = (int) (widthPixels * 0.0864);
            int logoTopMargin = (int) (heightPixels * 0.0150);
            int imageViewSize = (int) (widthPixels * 0.2586);
            int textHeightLater = (int) (heightPixels * 0.0821);
            int imageTopMargin = (int) (heightPixels * 0.0700);
            int managedCardTopMargin = (int) (heightPixels * 0.0800);
            int manageCardWidth = (int) (widthPixels * 0.7640);


            // These casts fix the parent layout of each view: LinearLayout for the header,
            // contacts button, header text, icon and input, and RelativeLayout for the continue
            // button. A different parent in the layout file throws ClassCastException.
            LinearLayout.LayoutParams paramsMobile = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            paramsMobile.height = (int) (heightPixels * 0.0899);
            headerLayout.setLayoutParams(paramsMobile);

            LinearLayout.LayoutParams rlpCallBtn =  (LinearLayout.LayoutParams) contactsButton.getLayoutParams();
            rlpCallBtn.setMargins(totalWidth, 0, totalWidth, 0);
            rlpCallBtn.width = buttonsHeight;
            rlpCallBtn.height = buttonsHeight;
            contactsButton.setLayoutParams(rlpCallBtn);

            contactsButton.requestFocus();

            ImageView button = contactsButton;
            // The contacts button's description string goes to the same static helper used in
            // initViews, with "button" and false.
            String description = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = button;
                ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 126,
                        (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.getDefaultSize(0, 0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            LinearLayout.LayoutParams paramsScanCode = (LinearLayout.LayoutParams) headerText.getLayoutParams();
            paramsScanCode.setMargins(0, logoTopMargin, 0, 0);
            headerText.setLayoutParams(paramsScanCode);

            LinearLayout.LayoutParams rlpIvIcon = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
            rlpIvIcon.setMargins(0, imageTopMargin, 0, 0);
            rlpIvIcon.width = imageViewSize;
            rlpIvIcon.height = imageViewSize;
            iconImage.setLayoutParams(rlpIvIcon);

            LinearLayout.LayoutParams paramsName = (LinearLayout.LayoutParams) mobileNumberInput.getLayoutParams();
            paramsName.setMargins(0, managedCardTopMargin, 0, 0);
            paramsName.width = manageCardWidth;
            mobileNumberInput.setLayoutParams(paramsName);

            RelativeLayout.LayoutParams paramsManageCardBtnContainer = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
            paramsManageCardBtnContainer.height = textHeightLater;
            continueButton.setLayoutParams(paramsManageCardBtnContainer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setClickListeners() {
        // All three listeners route to onClick, which tells the views apart by id.
        backButton.setOnClickListener(this);
        contactsButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    private void applyFonts() {
        try {
            // A boolean resource decides whether the title text is stretched horizontally by a
            // factor of 1.2.
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                titleText.setTextScaleX(1.2F);
            }
            int first = 110 - Color.argb(0, 0, 0, 0);
            char second = (char) (-1 - android.os.Process.getGidForName(""));
            float complexToFloat = TypedValue.complexToFloat(0);
            // The first font value is read from the static field "read" of a reflectively resolved
            // class. The method signature it is passed to takes it as a String.
            Object primaryFont = ((Class) beforeTextChanged.read(first, second,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16)).getField("read").get(null);
            // The title and the continue button get the first font. The header, subtitle, info
            // text and input get the one read from the field
            // MediaBrowserCompat$CustomActionResultReceiver.
            View[] primaryViews = {titleText, continueButton};
            try {
                Object[] args = new Object[3];
                args[2] = primaryViews;
                args[1] = primaryFont;
                args[0] = this;
                int base = TextUtils.indexOf("", '0', 0) + 111;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(base, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int base = MotionEvent.axisFromString("") + 111;
            float maxVolume = AudioTrack.getMaxVolume();
            Object secondaryFont = ((Class) beforeTextChanged.read(base,
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 16 - Color.red(0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] secondaryViews = {headerText, subtitleText, infoText, mobileNumberInput};
            try {
                Object[] args = new Object[3];
                args[2] = secondaryViews;
                args[1] = secondaryFont;
                args[0] = this;
                ((Class) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 110,
                        (char) TextUtils.getTrimmedLength(""), 16 - (ViewConfiguration.getTapTimeout() >> 16)))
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
     * Hides the back button and shows the contacts button. It then passes this activity,
     * mainLayout and the literal "Payment" to a static write(Activity, LinearLayout, String).
     */
    private void setupHeader() {
        try {
            backButton.setVisibility(View.GONE);
            contactsButton.setVisibility(View.VISIBLE);
            LinearLayout layout = mainLayout;
            try {
                Object[] args = new Object[3];
                args[2] = "Payment";
                args[1] = layout;
                args[0] = this;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(111
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) View.MeasureSpec.getSize(0), 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("write", Activity.class, LinearLayout.class, String.class).invoke(null, args);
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

    private void initData() {
        try {
            Intent read = getIntent();
            // These three extras are read before the null test further down, so a null intent
            // would fail here first.
            quickPayEnabled = read.getBooleanExtra("is_quickpay_enable", false);
            continuePaymentFlow = read.getBooleanExtra("isContinuePaymentFlow", false);
            firstName = read.getStringExtra("First_name");
            lastName = read.getStringExtra("Last_name");
            phoneNumber = read.getStringExtra("Phone_number");

            // The maximum length comes from an integer resource. It counts the parentheses, space
            // and dash that the watcher inserts, not only the digits.
            mobileNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources()
                    .getInteger(setBitmap.MediaItem.MediaSessionCompat$ResultReceiverWrapper))});

            mobileNumberInput.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                // Inserts separators as digits arrive. Because setText inside afterTextChanged
                // calls the watcher again, one keystroke can add two marks. Typing 5 gives "(5".
                // Typing a fourth digit turns "(5551" into "(555)1"; the re-entrant call then sees
                // length 6 and makes "(555) 1". At length 10, "(555) 1234" becomes "(555) 123-4".
                // Text ending in "-" or " " is left unchanged.
                public void afterTextChanged(Editable s) {
                    // Formats the number as "(xxx) xxx-xxxx" while it is typed
                    String mobileNumber = mobileNumberInput.getText().toString();
                    int edittextlength = mobileNumberInput.getText().length();
                    if (!mobileNumber.endsWith("-") && !mobileNumber.endsWith(" ")) {
                        if (edittextlength == 1) {
                            if (!mobileNumber.contains("(")) {
                                mobileNumberInput.setText(new StringBuilder(mobileNumber)
                                        .insert(mobileNumber.length() - 1, "(").toString());
                                mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                            }
                        } else if (edittextlength == 5) {
                            if (!mobileNumber.contains(")")) {
                                mobileNumberInput.setText(new StringBuilder(mobileNumber)
                                        .insert(mobileNumber.length() - 1, ")").toString());
                                mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                            }
                        } else if (edittextlength == 6) {
                            mobileNumberInput.setText(new StringBuilder(mobileNumber)
                                    .insert(mobileNumber.length() - 1, " ").toString());
                            mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                        } else if (edittextlength == 10) {
                            if (!mobileNumber.contains("-")) {
                                if (!mobileNumber.contains("(")) {
                                    String st = new StringBuilder(mobileNumber).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").insert(14, "-").toString();
                                    mobileNumberInput.setText(st);
                                } else {
                                    mobileNumberInput.setText(new StringBuilder(mobileNumber)
                                            .insert(mobileNumber.length() - 1, "-").toString());
                                    mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                                }
                            }
                        } else if (edittextlength == 15) {
                            if (mobileNumber.contains("-")) {
                                mobileNumberInput.setText(new StringBuilder(mobileNumber)
                                        .insert(mobileNumber.length() - 1, "-").toString());
                                mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                            }
                        } else if (edittextlength == 18) {
                            if (mobileNumber.contains("-")) {
                                mobileNumberInput.setText(new StringBuilder(mobileNumber)
                                        .insert(mobileNumber.length() - 1, "-").toString());
                                mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                            }
                        }
                        // clearLabel is shown or hidden only on API level 25 (N_MR1) and below; on
                        // newer versions its visibility is left as it is.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                            if (!mobileNumberInput.getText().toString().equals("")) {
                                clearLabel.setVisibility(View.VISIBLE);
                            } else {
                                clearLabel.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
            boolean available;
            // The Boolean returned by a static method taking a Context decides between loading a
            // number and showing the string-resource toast at the end of this branch.
            try {
                Object[] args = {this};
                available = (Boolean) ((Class) beforeTextChanged.read(110 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) TextUtils.getCapsMode("", 0, 0), -16777200 - Color.rgb(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                MediaMetadataCompat();
                // An empty or null stored number makes a network request for contact details, whose
                // reply arrives in RemoteActionCompatParcelizer or write.
                if (TextUtils.isEmpty(MediaMetadataCompat())) {
                    // This resource flag is setBitmap.CustomActionResultReceiver.setItemInvoker,
                    // not this class's int field of the same name. When it is false, the number is
                    // requested over the network.
                    if (!getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                        // The progress indicator is shown before the request;
                        // handleContactResponse hides it on both the success and the error path.
                        showProgress();
                        Object helper = requestHelper;
                        Object request;
                        try {
                            Object[] args = {this};
                            int first = TextUtils.getCapsMode("", 0, 0) + 110;
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The request is the String returned by a static read(Context). It is
                            // passed to the helper's
                            // MediaBrowserCompat$CustomActionResultReceiver(String), and the
                            // boolean that method returns is discarded.
                            request = ((Class) beforeTextChanged.read(first,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                                    .getMethod("read", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = {request};
                            int first = 50 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char second = (char) (29599 - TextUtils.getCapsMode("", 0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Boolean) ((Class) beforeTextChanged.read(first, second,
                                    13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(helper, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // A stored number is formatted with US rules here. A number arriving through
                    // handleContactResponse is formatted for the device's default country instead.
                    String formattedMobileNumber = PhoneNumberUtils.formatNumber(MediaMetadataCompat(), "US");
                    mobileNumberInput.setText(formattedMobileNumber);
                    if (mobileNumberInput.getText().length() > 0) {
                        mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                    }

                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused),
                        Toast.LENGTH_SHORT).show();
            }
            // Two extras layouts exist. The flag-true path reads card extras into cardInfo and
            // parses payableTotal from a String. The other path splits into new card, saved
            // account or gift card and reads payableTotal as a double.
            if (read != null) {
                if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                    store = (StoreInfo) read.getSerializableExtra("Store");
                    isCreditCard = read.getBooleanExtra("IsCreditCard", false);
                    isOnlyCash = read.getBooleanExtra("isOnlyCash", false);
                    screenType = read.getStringExtra("ScreenType");
                    if (isOnlyCash) {
                        singlePaymentDetails = read.getStringExtra("SinglePaymentDetails");
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = read.getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = read.getStringExtra("multiplePaymentDetails2");
                    }

                    if (isCreditCard) {
                        isNewCard = read.getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {

                            cardInfo = (ODCards) read.getSerializableExtra("CardInfo");
                            newCreditCardDetails = read.getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = read.getStringExtra("multiplePaymentDetails");


                        } else {
                            cardInfo = (ODCards) read.getSerializableExtra("CardInfo");
                            multiplePaymentDetails = read.getStringExtra("multiplePaymentDetails");

                        }
                        // Double.parseDouble accepts "12.50" as 12.5. A missing extra gives null,
                        // which throws NullPointerException, and sneakyThrow rethrows it out of
                        // onCreate.
                        String payableTotalValue = read.getStringExtra("payableTotal");
                        payableTotal = Double.parseDouble(payableTotalValue);

                    }
                    giftCardSuffix = read.getStringExtra("giftCardSuffixValue");

                } else {
                    isCreditCard = read.getBooleanExtra("IsCreditCard", false);
                    screenType = read.getStringExtra("ScreenType");
                    isOnlyCash = read.getBooleanExtra("isOnlyCash", false);
                    isOnlyGift = read.getBooleanExtra("IsOnlyGift", false);
                    if (isOnlyCash) {
                        singlePaymentDetails = read.getStringExtra("SinglePaymentDetails");

                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = read.getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = read.getStringExtra("multiplePaymentDetails2");
                    }
                    if (isOnlyGift) {
                        giftCardDetails = read.getStringExtra("GiftCardDetails");
                    }
                    if (isCreditCard) {
                        store = (StoreInfo) read.getSerializableExtra("Store");
                        isNewCard = read.getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {
                            newCardInfo = (CardDetailsActivity.CardInfo) read.getSerializableExtra("CardInfo");
                            newCreditCardDetails = read.getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = read.getStringExtra("multiplePaymentDetails");
                        } else {
                            account = (Accounts) read.getSerializableExtra("Account");
                            oldCreditCardDetails = read.getStringExtra("OldCreditCardDetails");
                            multiplePaymentDetails = read.getStringExtra("multiplePaymentDetails");

                        }

                    } else {
                        // On the non-card path the gift card fields are read. Both doubles default
                        // to 0.0 when their extras are missing.
                        store = (StoreInfo) read.getSerializableExtra("Store");
                        isNewGiftCard = read.getBooleanExtra("IsNewGiftCard", false);
                        giftCardInfo = (GiftCardActivity.GiftCardInfo) read.getSerializableExtra("GiftCardInfo");
                        isCreditCard = read.getBooleanExtra("IsCreditCard", false);
                        payableTotal = read.getDoubleExtra("payableTotal", 0.0);
                        giftBalance = read.getDoubleExtra("giftBalance", 0.0);
                        giftCardNumber = read.getStringExtra("GiftCardNumber");
                        giftCardPinNumber = read.getStringExtra("GiftCardPinNumber");

                    }
                    giftCardSuffix = read.getStringExtra("giftCardSuffixValue");
                    creditCardSuffix = read.getStringExtra("creditCardSuffixValue");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Null arguments are replaced by the literals "clicked" and "label". The pair is then passed
     * with the int 3 and this Activity to a static IconCompatParcelizer(Activity, int, String,
     * String).
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String clicked, String label){
        try {
            try {
                String secondParam = clicked == null ? "clicked" : clicked;
                String labelParam = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = labelParam;
                args[2] = secondParam;
                args[1] = 3;
                args[0] = this;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125,
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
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

    @Override
    public void onClick(View v) {
        try {
            // Dispatch by view id. An id that matches none of the branches does nothing.
            if (v.getId() == setBitmap.MediaDescriptionCompat.zzde) {
                onBackPressed();
            } else if (v.getId() == setBitmap.MediaDescriptionCompat.zzcz) {
                // No action for this view.
            } else if (v.getId() == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    // The contacts button hands this Activity to a static
                    // IconCompatParcelizer(Activity) on a reflectively resolved class.
                    Object[] args = {this};
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 109, (char) TextUtils.getOffsetAfter("", 0),
                            16 - Color.argb(0, 0, 0, 0))).getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (v.getId() == setBitmap.MediaDescriptionCompat.downTo) {
                // The tap is reported before validation, so it is recorded even when the number is
                // then rejected.
                MediaBrowserCompat$CustomActionResultReceiver(getResources().getString(setVendorEtxRef.QueueItem.shouldRetryConnectionErrors),
                        continueButton.getText().toString());
                // Reading the edittext value of mobile number and validating the format
                String mobileNumber = String.valueOf(mobileNumberInput.getText());
                // Removing separators turns "(555) 123-4567" into "5551234567" before the checks.
                mobileNumber = PhoneNumberUtils.stripSeparators(mobileNumber);
                // isValidNumber allows 6 to 13 characters, but only exactly 10 continue. Lengths 6
                // to 9 and 11 to 13 reach the "Invalid phone number" message. Letters-only text or
                // lengths outside 6 to 13 get the string-resource toast instead.
                if (isValidNumber(mobileNumber)) {
                    if (mobileNumber.length() == 10) {
                        // Saving before navigating means MediaMetadataCompat returns this number
                        // on the next visit, unless quick pay supplies one.
                        prefs.RemoteActionCompatParcelizer("MobileNumber", mobileNumber);
                        // With the resource flag false, one of three intents is built: cash when
                        // screenType equals "Cash" ignoring case, otherwise credit card when
                        // isCreditCard is set, otherwise gift card.
                        if (!getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                            if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                Intent intent = new Intent(this, PlaceOrderActivity.class);
                                intent.putExtra("Store", store);
                                intent.putExtra("ScreenType", "Cash");
                                intent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                if (screenType.equalsIgnoreCase("Cash")) {
                                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }
                                if (isOnlyCash) {
                                    intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    intent.putExtra("isOnlyCash", true);
                                }
                                intent.putExtra("isContinuePaymentFlow", continuePaymentFlow);
                                startActivity(intent);
                            } else if (isCreditCard) {
                                Intent intent = new Intent(this, PlaceOrderActivity.class);
                                intent.putExtra("Store", store);
                                intent.putExtra("IsNewCard", isNewCard);
                                intent.putExtra("IsCreditCard", isCreditCard);
                                intent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                if (isNewCard) {
                                    intent.putExtra("CardInfo", newCardInfo);
                                    intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                    // multiplePaymentDetails is added only when it is non-null, so
                                    // PlaceOrderActivity sees the key missing rather than present
                                    // with a null value.
                                    if (multiplePaymentDetails != null) {
                                        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    }
                                } else {
                                    intent.putExtra("Account", account);
                                    intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                    if (multiplePaymentDetails != null) {
                                        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    }
                                }
                                intent.putExtra("isContinuePaymentFlow", continuePaymentFlow);
                                startActivity(intent);
                            } else {
                                // The gift card intent always sends IsCreditCard as false.
                                // GiftCardDetails and IsOnlyGift are added only when isOnlyGift is
                                // set.
                                Intent intent = new Intent(this, PlaceOrderActivity.class);
                                intent.putExtra("payableTotal", payableTotal);
                                intent.putExtra("Store", store);
                                intent.putExtra("IsNewGiftCard", isNewGiftCard);
                                intent.putExtra("GiftCardInfo", giftCardInfo);
                                intent.putExtra("IsCreditCard", false);
                                intent.putExtra("giftBalance", giftBalance);
                                intent.putExtra("GiftCardNumber", giftCardNumber);
                                intent.putExtra("GiftCardPinNumber", giftCardPinNumber);
                                intent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                if (isOnlyGift) {
                                    intent.putExtra("GiftCardDetails", giftCardDetails);
                                    intent.putExtra("IsOnlyGift", isOnlyGift);
                                }

                                intent.putExtra("isContinuePaymentFlow", continuePaymentFlow);
                                startActivity(intent);
                            }

                        } else {
                            Intent intent = getIntent();
                            if (intent != null) {
                                // With the flag true, "gp" (case-sensitive) goes to
                                // openLocationPayment. A cash screen builds an intent that also
                                // carries giftBalance. Anything else goes through the static
                                // starter, which reads CardInfo and the gift suffix directly from
                                // the starting intent.
                                if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker) && !TextUtils.isEmpty(screenType) && screenType.equals("gp")) {
                                    openLocationPayment();
                                } else if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                    Intent intent1 = new Intent(this, PlaceOrderActivity.class);
                                    intent1.putExtra("Store", store);
                                    intent1.putExtra("ScreenType", "Cash");
                                    intent1.putExtra("giftCardSuffixValue", giftCardSuffix);
                                    intent1.putExtra("giftBalance", giftBalance);
                                    intent1.putExtra("creditCardSuffixValue", creditCardSuffix);
                                    if (screenType.equalsIgnoreCase("Cash")) {
                                        intent1.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        intent1.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                    }
                                    if (isOnlyCash) {
                                        intent1.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                        intent1.putExtra("isOnlyCash", true);
                                    }
                                    startActivity(intent1);
                                } else {
                                    PlaceOrderActivity.startFromCreditCardScreenOD(this,
                                            store, (ODCards)
                                                    intent.getSerializableExtra("CardInfo"),
                                            isNewCard,
                                            intent.getStringExtra("giftCardSuffixValue"),
                                            payableTotal, multiplePaymentDetails,
                                            giftBalance);
                                }
                            }
                        }
                    } else {
                        try {
                            // A short number is reported by passing this Context and the message
                            // text to a static MediaBrowserCompat$SearchResultReceiver(Context,
                            // String).
                            Object[] args = new Object[2];
                            args[1] = "Invalid phone number";
                            args[0] = this;
                            int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 110;
                            char second = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) beforeTextChanged.read(first, second,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    Toast.makeText(this, getString(setBitmap.QueueItem.setSwitchTypeface), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public <T> void RemoteActionCompatParcelizer(T obj, String description){
        // Success callback from the request helper. Only the "get_contact_details_tag" description
        // is handled. A null description throws NullPointerException, because a switch on a String
        // calls hashCode.
        switch (description) {
            case "get_contact_details_tag":
                handleContactResponse(obj.toString(), false);
                break;
        }
    }

    @Override
    public void write(Object data, String description){
        // Error callback for the same tag, passing true so handleContactResponse reads a "message"
        // field instead of the contact details.
        switch (description){
            case "get_contact_details_tag" :
                handleContactResponse(data.toString(), true); // true ===> ERROR_CODE
                break;
        }
    }

    /**
     * The progress indicator is hidden first on every path. On success, "contactdetails" is saved
     * through read and then shown formatted; if the key is missing, getString throws a
     * JSONException that is caught and printed, and the field stays unchanged. On error, optString
     * gives "" for a missing "message", so the toast is blank. An empty error body shows a
     * string-resource toast.
     */
    private void handleContactResponse(String response, boolean isErrorReceived) {
        hideProgress();
        String contactdetails;
        if (isErrorReceived == false) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    contactdetails = jsonObject.getString("contactdetails");
                    read(contactdetails);
                    String mobileNumberFormatted = PhoneNumberUtils.formatNumber(contactdetails, Locale.getDefault().getCountry());
                    mobileNumberInput.setText(mobileNumberFormatted);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    contactdetails = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), contactdetails, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
            }
        }


    }

    private void showProgress() {
        try {
            // Uses loaderDialog only when both flags are true. If it has already been set to null
            // by hideProgress, nothing is shown on this path.
            if (useLoaderDialog && loaderEnabled) {
                if (loaderDialog != null) {
                    loaderDialog.show();
                }

            } else {
                try {
                    if (progressDialog == null) {
                        int title = setBitmap.QueueItem.setNestedScrollingEnabled;
                        int message = setBitmap.QueueItem.setDrawerElevation;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = message;
                            args[1] = title;
                            args[0] = this;
                            // The ProgressDialog comes from a static write(Context, int, int)
                            // given the title and message resource ids. It is made non-cancelable,
                            // so only hideProgress closes it.
                            dialog = (ProgressDialog) ((Class) beforeTextChanged.read((android.os.Process.myPid() >> 22)
                                    + 110, (char) ExpandableListView.getPackedPositionType(0L),
                                    15 - MotionEvent.axisFromString("")))
                                    .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }

                }catch (RuntimeException e){
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Each dialog is dismissed only while it is showing, then the field is set to null. On the
     * ProgressDialog path this makes showProgress build a new one next time.
     */
    private void hideProgress(){
        if (useLoaderDialog && loaderEnabled) {
            if (loaderDialog != null && loaderDialog.isShowing()) {
                loaderDialog.dismiss();
                loaderDialog = null;
            }
        } else {
            try {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }catch (RuntimeException e){
                e.printStackTrace();
            }
        }


    }

    public void read(String mobileNum){
        // Uses the same "MobileNumber" key that onClick writes and MediaMetadataCompat reads.
        prefs.RemoteActionCompatParcelizer("MobileNumber", mobileNum);
    }

    public String MediaMetadataCompat(){
        // With quick pay enabled, the "Phone_number" extra is returned even when it is null.
        // initData then treats a null or empty value as a reason to request the number.
        if(quickPayEnabled)
            return phoneNumber;
        else
            return prefs.MediaMetadataCompat("MobileNumber");
    }

    /**
     * Examples: "abcdef" is rejected as letters only. "12345" is rejected as too short. "555123"
     * and "12ab34" pass, the second because mixed text is not letters only. An empty string fails
     * the length test.
     */
    private boolean isValidNumber(String number) {
        boolean returnStatus = true;
        if (Pattern.matches("[a-zA-Z]+", number)) {  // Rejects input made only of letters
            returnStatus = false;
        } else {  // Checking for the mobile number length and it should not be less than 6 and more than 13 digits
            if ((number.length() < 6) || (number.length() > 13)) {
                returnStatus = false;
            }
        }
        return returnStatus;
    }

    private void openLocationPayment() {
        // Marks the start as "locationdetail" and forwards the store, screenType and the continue
        // flag.
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        intent.putExtra("from", "locationdetail");
        intent.putExtra("Store", store);
        intent.putExtra("ScreenType", screenType);
        intent.putExtra("isContinuePaymentFlow", continuePaymentFlow);
        startActivity(intent);
    }

    // Decodes a string from setExpandedFormat.
    private static String decodeFormat(int lengthSeed, int valueSeed, byte offsetSeed) {
        // The output length is lengthSeed*8+18, the first character code is valueSeed*2+97, and
        // table reading starts at 29 - offsetSeed*25. Each following code adds the next table byte
        // and subtracts 7. For example, a code of 100 followed by the byte 10 gives 103.
        byte[] format = tryEmitScalar.setExpandedFormat;
        int index = 29 - offsetSeed * 25;
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        byte[] out = new byte[length];
        int position;
        if (format == null) {
            value = index++ + value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with the same low eight bits.
                return new String(out, 0);
            }
            byte delta = format[index];
            index++;
            value = value + delta - 7;
            position = next;
        }
    }

    // Decodes a string from setIcon.
    private static String decodeIcon(int valueSeed, byte lengthSeed, short offsetSeed) {
        // Reading starts at offsetSeed*15+4, the length is 16 - lengthSeed*3, and the first code
        // is 106 - valueSeed. Each following code subtracts the next table byte and adds 2, so a
        // lengthSeed of 0 yields 16 characters.
        byte[] icon = tryEmitScalar.setIcon;
        int index = offsetSeed * 15 + 4;
        int length = 16 - lengthSeed * 3;
        int value = 106 - valueSeed;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (icon == null) {
            value = index++ + -value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = icon[index];
            position++;
            index++;
            value = value + -delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs before onCreate with the same check as onCreate's fifth one, sharing its cache
            // fields but using a 1857 ms window and its own setImageFileName argument.
            long lastCheck = a.IconCompatParcelizer;
            getProductCount result;
            if (lastCheck != -1L && lastCheck + 1857L >= android.os.SystemClock.elapsedRealtime()) {
                result = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context, or one without an application context, is attached at once
                // without running the check.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte zero = (byte) (setItemInvoker - 2);
                    Class<?> checker = Class.forName(decodeIcon(zero, (byte) zero, (byte) setIcon[5]));
                    byte index = (byte) setIcon[5];
                    byte indexBefore = (byte) (index - 1);
                    checkValue = (Integer) checker.getMethod(decodeIcon(index, indexBefore, (byte) indexBefore),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(1256334394));
                a.write = result;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.write();
            int actual = result.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // The base context is attached only after the check passes. A mismatch throws before
            // attachment, so the activity never gets a context.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T throws the original object unchanged. The RuntimeException
        // return type exists only so callers can write throw sneakyThrow(x) and satisfy the
        // compiler's flow checks; the method never returns.
        throw (T) thrown;
    }

}
