/*
 * An Android screen where the user types a new delivery address or picks a stored one, then sends
 * it to a backend through an API object that is built by reflection. onCreate runs a series of
 * cached checks, then inflates the layout, binds and sizes the views, attaches listeners and
 * per-view styling, and finally loads the basket's address data. Submitting validates street, city
 * and zip, checks connectivity and shows a progress indicator. A boolean resource then picks the
 * path: the delivery path sends a getHost object with an access token, and the other path sends a
 * JSON address against the intent's basket id. Replies return through two callback methods keyed
 * by tag strings; these hide the progress indicator, show the fetched address, report errors or
 * close the screen. The shared state is basketId, apiTarget, the fetched and saved address lists,
 * and the pending address fields that are stored locally after a delivery request.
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
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the endsWith callback. onCreate passes this instance into the API object's
 * constructor, so replies to every request arrive on this object: successes at
 * RemoteActionCompatParcelizer(T, String) and failures at write(Object, String), each dispatched
 * on the request's tag string.
 */
public class dispose extends OrderingBaseActivity implements View.OnClickListener, endsWith {

    // Lookup table for the names of the reflectively called hash class and method.
    public static final byte[] setUiOptions = {6, 109, -111, 74, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setWindowTitle = 97;
    // Lookup table for the names of the reflectively called context holder.
    public static final byte[] setShowingForActionMode = {84, 99, -40, 33, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59,
            26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
            -4, 13, 6};
    public static final int setMenu = 175;

    RelativeLayout topLayout;
    ImageView closeIcon;
    TextView headerText;
    ImageView leftIcon;
    TextView titleText;
    ImageView editIcon;
    ImageView addButton;
    LinearLayout headerLayout;
    LinearLayout resultLayout;
    TextView addressText;
    TextView cityZipText;
    TextView specialText;
    View resultDivider;
    TextView hintText;

    EditText streetEditText;
    View panelView;
    EditText buildingEditText;
    View dividerView;
    LinearLayout linearLayoutExtra;
    LinearLayout linearLayoutTag;
    EditText cityEditText;
    View rowView;
    LinearLayout linearLayoutZip;
    EditText zipEditText;
    View zipDivider;
    EditText specialEditText;
    View footerView;
    TextView submitButton;

    TextView streetLabel;
    TextView specialLabel;
    TextView cityLabel;
    TextView zipLabel;
    TextView buildingLabel;

    /**
     * Set only on the fallback path of showProgress, and reset to null by hideProgress after it
     * dismisses the dialog. A non-null value therefore means a dialog from that path may still be
     * on screen.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the addresses parsed from the account-info reply. parseDeliveryResponse replaces this
     * list and shows its last entry, and a click on the result row reads that same last entry, so
     * both places depend on using the final element. The list starts empty.
     */
    List<getHost> fetchedHosts;
    /**
     * A scratch list reused by MediaBrowserCompat$SearchResultReceiver. That method clears it and
     * refills it with exactly one entry each time, just before storing it under "DeliveryAddress".
     */
    List<getHost> hostList;
    /**
     * Read from preferences in onCreate before layoutViews runs. layoutViews scales the vertical
     * margins and the top bar height from this value, and the horizontal sizes from screenWidth.
     */
    int screenHeight;
    /**
     * Together with dialogReady, this flag picks the progress indicator: when both are true
     * confirmDialog is used, and otherwise a ProgressDialog is built. showProgress and
     * hideProgress test the same pair, so each hide matches the dialog that was shown.
     */
    boolean useDialog;
    SharedPreferenceStore prefs;
    /**
     * Built once in bindViews and reused for every request. hideProgress dismisses it but keeps
     * the reference, unlike progressDialog.
     */
    Dialog confirmDialog;
    boolean dialogReady;
    /**
     * streetAddress, addressLine2, zip and specialInstructions hold the address that is waiting to
     * be saved locally. submitDelivery, or a click on the result row, fills them before the
     * request goes out, and MediaBrowserCompat$SearchResultReceiver copies them into the stored
     * list.
     */
    String streetAddress;
    String addressLine2;
    String zip;
    String specialInstructions;
    /**
     * Starts as an empty string. loadBasket overwrites it with the intent's "basketId" extra,
     * which is null when the extra is absent. The JSON requests send whatever value it holds as
     * the basket id.
     */
    String basketId = "";
    /**
     * Computed once in onCreate. When it is false, loadBasket reads the intent but makes no
     * request and shows no message.
     */
    private boolean checkBasket = false;
    /**
     * Saved addresses from the address-list reply, sorted so that the highest id comes first.
     * Index 0 is both the address shown in the result row and the one sent when that row is
     * clicked outside the delivery flow.
     */
    ArrayList<UserDeliveryAddress> addressList;
    /**
     * The request object, constructed by reflection. Every network call in this class is a method
     * looked up by name on this object, and its replies reach this activity because onCreate
     * passes this instance as its endsWith argument.
     */
    Object apiTarget;
    /**
     * A boolean resource read in onCreate. It chooses between the getHost delivery path
     * (submitDelivery, MediaMetadataCompat, saving on a row click) and the JSON basket path
     * (submitDispatch, sendAddress).
     */
    private boolean useDeliveryFlow;
    int screenWidth;
    /**
     * One watcher is shared by all five edit fields, and only afterTextChanged does anything. Each
     * change in any field therefore re-evaluates all five labels.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            dispose.this.updateFieldVisibility();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    };

    /**
     * Runs five checks before super.onCreate, then builds the screen. Each check reuses a result
     * cached in static fields if that result is recent enough. Otherwise it recomputes the result
     * from the application context and an int obtained by reflection from this activity, stores it
     * with the current elapsedRealtime, and compares two ints on the result. The later steps must
     * stay in order: views must be bound before layoutViews reads their layout params, and
     * loadBasket runs last because showProgress needs the dialog fields that bindViews sets.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks, each result is cached for a short while.
            long productCheckTime = setComboOnly.write;
            // The labelled block lets a missing context skip the rest of this check with break, so
            // control moves straight to the next check.
            productCheck: {
                getProduct product;
                // -1 marks a cache that has never been filled. Otherwise the cached result is
                // reused while it is at most 1872 ms old: a result written at 10000 ms is reused
                // up to 11872 ms and recomputed at 11873 ms. Each later check has its own window
                // of between 1891 and 2041 ms.
                if (productCheckTime != -1L && productCheckTime + 1872L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // getBaseContext is null until the platform has attached a context. In that
                    // case a static method on a class supplies the context instead; both the class
                    // name and the method name are built by decodeContextName. A failure to load
                    // that class, or to find or call the method, propagates out of onCreate.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = setShowingForActionMode[8];
                        Class<?> holder = Class.forName(decodeContextName(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (setShowingForActionMode[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check always works on the application context, whichever source
                        // supplied the first context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context from either source, the check is skipped rather than failed.
                    // The cache timestamp stays unchanged, so the next call tries again.
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int signature;
                    // decodeReflectName builds both the class name and the method name. The static
                    // method takes one Object, receives this activity and must return an Integer;
                    // a null return makes the unboxing throw NullPointerException.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setUiOptions[5] + 1);
                        Class<?> hashClass = Class.forName(decodeReflectName(classSeed, classSeed,
                                (byte) -setUiOptions[5]));
                        byte methodSeed = (byte) -setUiOptions[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        signature = (Integer) hashClass.getMethod(decodeReflectName(methodSeed, methodLength,
                                methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception thrown by the called method in an
                        // InvocationTargetException. Rethrowing its cause lets the outer handler
                        // see the original exception. A failure that has no cause, such as a class
                        // that cannot be found, is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result is written before its timestamp. Both fields are static, so
                    // the cache is shared by every instance of this activity within the process.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, signature, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The result exposes an expected value and an actual value. When they are equal,
                // onCreate moves on to the next check.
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
            // The second check follows the same pattern but needs no context. Its result is built
            // only from the int returned by the reflective call, and its reuse window is 1908 ms.
            long listCheckTime = setImageList.write;
            setSoldOut listCheck;
            if (listCheckTime != -1L && listCheckTime + 1908L >= SystemClock.elapsedRealtime()) {
                listCheck = setImageList.MediaDescriptionCompat;
            } else {
                int signature;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (setUiOptions[5] + 1);
                    Class<?> hashClass = Class.forName(decodeReflectName(classSeed, classSeed,
                            (byte) -setUiOptions[5]));
                    byte methodSeed = (byte) -setUiOptions[5];
                    byte methodLength = (byte) (methodSeed - 1);
                    signature = (Integer) hashClass.getMethod(decodeReflectName(methodSeed, methodLength,
                            methodLength), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                listCheck = setImageList.MediaBrowserCompat$CustomActionResultReceiver(signature);
                setImageList.MediaDescriptionCompat = listCheck;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            // In this check the expected value comes from IconCompatParcelizer() and the actual
            // value from write(), a different pairing of method names than the first check uses.
            int listExpected = listCheck.IconCompatParcelizer();
            int listActual = listCheck.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<>();
                details.add(listCheck.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }
            // The third and fourth checks build their results with setImageList.write and
            // setImageList.read. Each has its own cached-result field and timestamp field, with
            // windows of 2041 ms and 2037 ms.
            long imageWriteTime = setImageList.IconCompatParcelizer;
            imageWriteCheck: {
                setSoldOut check;
                if (imageWriteTime != -1L && imageWriteTime + 2041L >= SystemClock.elapsedRealtime()) {
                    check = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = setShowingForActionMode[8];
                        Class<?> holder = Class.forName(decodeContextName(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (setShowingForActionMode[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageWriteCheck;
                    }
                    int signature;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setUiOptions[5] + 1);
                        Class<?> hashClass = Class.forName(decodeReflectName(classSeed, classSeed,
                                (byte) -setUiOptions[5]));
                        byte methodSeed = (byte) -setUiOptions[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        signature = (Integer) hashClass.getMethod(decodeReflectName(methodSeed, methodLength,
                                methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    check = setImageList.write(baseContext, signature);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = check;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = check.IconCompatParcelizer();
                int actual = check.write();
                // A mismatch here builds a getMinimumQuantity from the two values and throws a
                // RuntimeException whose message is the actual value. The outer handler passes it
                // on, so onCreate ends before super.onCreate runs.
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long imageReadTime = setImageList.RemoteActionCompatParcelizer;
            imageReadCheck: {
                setSoldOut check;
                if (imageReadTime != -1L && imageReadTime + 2037L >= SystemClock.elapsedRealtime()) {
                    check = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = setShowingForActionMode[8];
                        Class<?> holder = Class.forName(decodeContextName(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (setShowingForActionMode[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageReadCheck;
                    }
                    int signature;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setUiOptions[5] + 1);
                        Class<?> hashClass = Class.forName(decodeReflectName(classSeed, classSeed,
                                (byte) -setUiOptions[5]));
                        byte methodSeed = (byte) -setUiOptions[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        signature = (Integer) hashClass.getMethod(decodeReflectName(methodSeed, methodLength,
                                methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    check = setImageList.read(baseContext, signature);
                    setImageList.read = check;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = check.IconCompatParcelizer();
                int actual = check.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The fifth check shares its cache fields, a.write and a.IconCompatParcelizer, with
            // attachBaseContext, which runs earlier in the activity lifecycle. A result computed
            // there less than 1891 ms ago is reused here without being recomputed.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount check;
                if (countCheckTime != -1L && countCheckTime + 1891L >= SystemClock.elapsedRealtime()) {
                    check = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = setShowingForActionMode[8];
                        Class<?> holder = Class.forName(decodeContextName(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (setShowingForActionMode[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int signature;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setUiOptions[5] + 1);
                        Class<?> hashClass = Class.forName(decodeReflectName(classSeed, classSeed,
                                (byte) -setUiOptions[5]));
                        byte methodSeed = (byte) -setUiOptions[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        signature = (Integer) hashClass.getMethod(decodeReflectName(methodSeed, methodLength,
                                methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // attachBaseContext passes a different setImageFileName argument, but the
                    // cache does not record that argument, so a result cached by either caller is
                    // reused by the other.
                    check = a.IconCompatParcelizer(baseContext, signature, 544, new setImageFileName(-2131581032));
                    a.write = check;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = check.write();
                int actual = check.MediaBrowserCompat$CustomActionResultReceiver();
                // As in the third check, a mismatch throws a RuntimeException that carries the
                // actual value.
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check has either matched or been skipped for
            // lack of a context.
            super.onCreate(bundle);
            setContentView(setBitmap.ItemReceiver.MediaMetadataCompat);
            this.prefs = new SharedPreferenceStore(this);
            // Both dimensions are ints read from preferences. layoutViews derives every size and
            // margin from them.
            this.screenWidth = this.prefs.RemoteActionCompatParcelizer("ScreenWidth");
            this.screenHeight = this.prefs.RemoteActionCompatParcelizer("ScreenHeight");
            this.hostList = new ArrayList<>();
            this.fetchedHosts = new ArrayList<>();
            // The API object is created through a constructor that takes Context, endsWith and
            // String, and receives this activity twice plus its simple class name.
            // getDeclaredConstructor must match those three parameter types exactly, or it throws
            // NoSuchMethodException.
            String simpleName = getClass().getSimpleName();
            Object target;
            try {
                Object[] args = {this, this, simpleName};
                // beforeTextChanged.read maps three numbers to a Class object. Each call site
                // builds its arguments from platform calls, so changing any of those expressions
                // changes which class comes back.
                target = ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50,
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29599),
                        (Process.getThreadPriority(0) + 20 >> 6) + 12))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.apiTarget = target;
            // checkBasket is true only when two conditions hold: a static field named
            // setActionBarHideOffset on a class found by reflection is non-null, and that object,
            // cast to getMaximumLimit, reports isSignedIn(). The field is read once for the null
            // test and again for the cast.
            this.checkBasket = ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                    (char) (6423 - TextUtils.indexOf("", "", 0)), 16 - TextUtils.getCapsMode("", 0, 0)))
                    .getField("setActionBarHideOffset").get(null) != null
                    && ((getMaximumLimit) ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) (6423 - TextUtils.getOffsetBefore("", 0)), 16 - Color.red(0)))
                    .getField("setActionBarHideOffset").get(null)).isSignedIn();
            this.useDeliveryFlow = getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
            this.addressList = new ArrayList<>();
            // Order matters here. bindViews fills the view fields and the dialog flags,
            // layoutViews and setListeners use those fields, and setupReflectedViews styles the
            // bound views.
            bindViews();
            layoutViews();
            setListeners();
            setupReflectedViews();
            // Runs last because it may call showProgress, which relies on useDialog, dialogReady
            // and confirmDialog, all set in bindViews.
            loadBasket();
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged. The throw keyword here only tells
            // the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Finds every view by id and casts it to the type the layout must declare; a wrong type throws
     * ClassCastException here, and a missing id leaves a null field that fails later. The method
     * also attaches the text watcher, sets the header text and focus, and prepares the dialog
     * state that showProgress uses.
     */
    private void bindViews() {
        try {
            this.topLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.closeIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.headerText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            this.leftIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzcz);
            this.titleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdd);
            this.editIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdf);
            this.addButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            this.headerLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
            this.resultLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.setStrokeWidth);
            this.addressText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzfd);
            this.cityZipText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.LiveData$LifecycleBoundObserver);
            this.specialText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setAuthType);
            this.resultDivider = findViewById(setBitmap.MediaDescriptionCompat.setStrokeColor);
            this.hintText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setHelperText);
            this.streetEditText = (EditText) findViewById(setBitmap.MediaDescriptionCompat.zzfg);
            this.panelView = findViewById(setBitmap.MediaDescriptionCompat.zzff);
            this.buildingEditText = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setSupportCompoundDrawablesTintMode);
            this.dividerView = findViewById(setBitmap.MediaDescriptionCompat.setCompoundDrawablesRelative);
            this.linearLayoutExtra = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.setMinHeight);
            this.linearLayoutTag = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.setTag);
            this.cityEditText = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setReferencedIds);
            this.rowView = findViewById(setBitmap.MediaDescriptionCompat.setMaxHeight);
            this.linearLayoutZip = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.getExpirationDate);
            this.zipEditText = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setPrimaryCard);
            this.zipDivider = findViewById(setBitmap.MediaDescriptionCompat.setUsername);
            this.specialEditText = (EditText) findViewById(setBitmap.MediaDescriptionCompat.fromString);
            this.footerView = findViewById(setBitmap.MediaDescriptionCompat.setDefaultAudience);
            this.submitButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setTitle);
            this.streetLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzfi);
            this.buildingLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setSupportCompoundDrawablesTintList);
            this.cityLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setAllowsGoneWidget);
            this.zipLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setUsernameGuestPBM);
            this.specialLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getLoggingValue);
            // A static helper on a class found by reflection receives the submit view, its current
            // text, the literal "button" and false. The same helper is called below for the add
            // button with "button" and false, and for the header and hint with an empty string and
            // true.
            TextView submitView = this.submitButton;
            String submitText = submitView.getText().toString();
            try {
                Object[] args = {submitView, submitText, "button", false};
                ((Class) beforeTextChanged.read(126 - (Process.getThreadPriority(0) + 20 >> 6),
                        (char) (6423 - ExpandableListView.getPackedPositionGroup(0L)), 16 - View.getDefaultSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // All five fields share textWatcher, so a change to any of them re-evaluates every
            // floating label.
            this.streetEditText.addTextChangedListener(this.textWatcher);
            this.buildingEditText.addTextChangedListener(this.textWatcher);
            this.cityEditText.addTextChangedListener(this.textWatcher);
            this.zipEditText.addTextChangedListener(this.textWatcher);
            this.specialEditText.addTextChangedListener(this.textWatcher);
            this.headerText.setText(getString(setBitmap.QueueItem.setSupportCompoundDrawablesTintList));
            // The close icon is hidden and the add button is shown and focused.
            this.closeIcon.setVisibility(View.GONE);
            this.addButton.setVisibility(View.VISIBLE);
            // Focus goes to the add button first, but the later headerText.requestFocus call in
            // this method takes focus away again if the header can take focus.
            this.addButton.requestFocus();
            ImageView addView = this.addButton;
            String addText = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                Object[] args = {addView, addText, "button", false};
                int classIndex = Gravity.getAbsoluteGravity(0, 0) + 126;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        AndroidCharacter.getMirror('0') - 32))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // dialogReady comes from a static method that receives this activity. Together with
            // the useDialog resource read next, it decides which dialog showProgress uses.
            boolean ready;
            try {
                Object[] args = {this};
                int classIndex = 125 - TextUtils.indexOf("", '0');
                char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 6423);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ready = (Boolean) ((Class) beforeTextChanged.read(classIndex, classKey,
                        17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialogReady = ready;
            this.useDialog = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            // The reusable dialog is built now even when useDialog is false. It is only shown when
            // both useDialog and dialogReady are true.
            Dialog dialog;
            try {
                Object[] args = {this};
                int classIndex = 126 - KeyEvent.normalizeMetaState(0);
                char classKey = (char) (6422 - TextUtils.indexOf("", '0', 0));
                float minVolume = AudioTrack.getMinVolume();
                dialog = (Dialog) ((Class) beforeTextChanged.read(classIndex, classKey,
                        16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.confirmDialog = dialog;
            this.headerText.requestFocus();
            TextView headerView = this.headerText;
            String headerString = getString(setBitmap.QueueItem.setSupportCompoundDrawablesTintList);
            try {
                Object[] args = {headerView, headerString, "", true};
                ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 126,
                        (char) (ImageFormat.getBitsPerPixel(0) + 6424), 16 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView hintView = this.hintText;
            String hintString = getString(setBitmap.QueueItem.setLineHeight);
            try {
                Object[] args = {hintView, hintString, "", true};
                int classIndex = View.resolveSize(0, 0) + 126;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        View.MeasureSpec.getMode(0) + 16))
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
            throw rethrow(thrown);
        }
    }

    /**
     * Every size is a fixed fraction of the stored screen size, cast to int by truncation. For a
     * 1080 x 1920 screen, i is 39, i2 is 93, i5 is 159, i3 is 57, i4 is 14, i6 is 28, and the top
     * bar height is 172. Horizontal values scale with the width and vertical values with the
     * height.
     */
    private void layoutViews() {
        double d = (double) this.screenHeight;
        double d2 = (double) this.screenWidth;
        int i = (int) (d2 * 0.037d);
        int i2 = (int) (d2 * 0.0864d);
        int i3 = (int) (d * 0.0298d);
        int i4 = (int) (d * 0.0075d);
        int i5 = (int) (d2 * 0.1481d);
        int i6 = (int) (d * 0.0149d);
        // Every cast assumes the view's parent is a LinearLayout. With a different parent type,
        // getLayoutParams returns another class and the cast throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.topLayout.getLayoutParams();
        layoutParams.height = (int) (d * 0.0899d);
        this.topLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        // The header margins are twice the base side margin, for example 78 px on each side for a
        // 1080-wide screen.
        int i7 = i * 2;
        layoutParams2.setMargins(i7, 0, i7, 0);
        this.headerLayout.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.addButton.getLayoutParams();
        layoutParams3.setMargins(i, 0, i, 0);
        // The add button is square: the same width-based value sets both its width and its height,
        // about 8.6% of the screen width.
        layoutParams3.width = i2;
        layoutParams3.height = i2;
        this.addButton.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.resultLayout.getLayoutParams();
        layoutParams4.setMargins(0, i3, 0, i4);
        this.resultLayout.setLayoutParams(layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.hintText.getLayoutParams();
        layoutParams5.setMargins(0, i3, 0, i3);
        this.hintText.setLayoutParams(layoutParams5);
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.streetEditText.getLayoutParams();
        layoutParams6.setMargins(0, i6, 0, i4);
        this.streetEditText.setLayoutParams(layoutParams6);
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) this.buildingEditText.getLayoutParams();
        layoutParams7.setMargins(0, i3, 0, i4);
        this.buildingEditText.setLayoutParams(layoutParams7);
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) this.cityEditText.getLayoutParams();
        // The city field and its divider get a right margin of i, and the zip field and its
        // divider get a left margin of the same i.
        layoutParams8.setMargins(0, i3, i, 0);
        this.cityEditText.setLayoutParams(layoutParams8);
        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) this.rowView.getLayoutParams();
        layoutParams9.setMargins(0, i4, i, 0);
        this.rowView.setLayoutParams(layoutParams9);
        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) this.zipEditText.getLayoutParams();
        layoutParams10.setMargins(i, i3, 0, 0);
        this.zipEditText.setLayoutParams(layoutParams10);
        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) this.zipDivider.getLayoutParams();
        layoutParams11.setMargins(i, i4, 0, 0);
        this.zipDivider.setLayoutParams(layoutParams11);
        LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) this.specialEditText.getLayoutParams();
        layoutParams12.setMargins(0, i3, 0, i4);
        this.specialEditText.setLayoutParams(layoutParams12);
        LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) this.submitButton.getLayoutParams();
        layoutParams13.setMargins(0, i3, 0, 0);
        layoutParams13.width = i5;
        this.submitButton.setLayoutParams(layoutParams13);
        TextView textView = this.submitButton;
        // Half of i6 goes on the top and half on the bottom, so the button grows by i6 in total:
        // 14 px on each side, 28 px overall, for a 1920-high screen.
        int i8 = i6 / 2;
        textView.setPadding(0, i8, 0, i8);
    }

    /**
     * All three clickable views share this activity as their listener, and onClick tells them
     * apart by view id.
     */
    private void setListeners() {
        this.addButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.resultLayout.setOnClickListener(this);
    }

    /**
     * First stretches the header text horizontally when a boolean resource says so. It then reads
     * a static field from a class found by reflection, four times, and passes each value, with
     * this activity and an array of views, to a static method that takes Context, String and
     * View[]. Each field value must therefore be a String, or Method.invoke fails with
     * IllegalArgumentException.
     */
    private void setupReflectedViews() {
        try {
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                // A scale of 1.2 widens every glyph by 20% without changing its height.
                this.headerText.setTextScaleX(1.2f);
            }
            Object headerFont = ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 15 - TextUtils.indexOf("", '0', 0, 0)))
                    .getField("read").get(null);
            View[] headerViews = {this.headerText};
            try {
                Object[] args = {this, headerFont, headerViews};
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) beforeTextChanged.read(110 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        View.MeasureSpec.getMode(0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object fieldFont = ((Class) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 110,
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (Process.getThreadPriority(0) + 20 >> 6) + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The shown address texts and all five edit fields receive the same value from a
            // single call.
            View[] fieldViews = {this.addressText, this.cityZipText, this.streetEditText, this.specialText,
                    this.buildingEditText, this.cityEditText, this.zipEditText, this.specialEditText};
            try {
                Object[] args = {this, fieldFont, fieldViews};
                int classIndex = -16777106 - Color.rgb(0, 0, 0);
                char classKey = (char) TextUtils.getTrimmedLength("");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex, classKey,
                        16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object hintFont = ((Class) beforeTextChanged.read((Process.myTid() >> 22) + 110,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    16 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("write").get(null);
            View[] hintViews = {this.hintText};
            try {
                Object[] args = {this, hintFont, hintViews};
                ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 110,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 15 - Process.getGidForName("")))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object submitFont = ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 111,
                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), 16 - KeyEvent.getDeadChar(0, 0))).getField("read")
                    .get(null);
            View[] submitViews = {this.submitButton};
            try {
                Object[] args = {this, submitFont, submitViews};
                int classIndex = 110 - Color.blue(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        15 - TextUtils.lastIndexOf("", '0')))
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
     * Starts the account request for the delivery flow. A static no-argument call and a static
     * write call with the provider constant run first. The API object's PlaybackStateCompat method
     * then receives the stored email and access token from preferences. The reply arrives later
     * through one of the two callback methods.
     */
    public void MediaMetadataCompat() {
        try {
            try {
                int classIndex = ImageFormat.getBitsPerPixel(0) + 40;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        -16777205 - Color.rgb(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // submitDelivery makes the same two static calls, in the same order, before its own
            // request.
            ApiProvider.Provider mode = ApiProvider.Provider.OPENDINING;
            try {
                Object[] args = {mode};
                int classIndex = TextUtils.indexOf("", '0') + 40;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0', 0, 0) + 12))
                        .getMethod("write", ApiProvider.Provider.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object target = this.apiTarget;
            // Both values are read by key from preferences, so these keys must match the keys used
            // where the values are saved.
            String email = this.prefs.MediaMetadataCompat("emailaddress");
            String token = this.prefs.MediaMetadataCompat("saveODAccessToken");
            try {
                Object[] args = {email, token};
                ((Class) beforeTextChanged.read(50 - Color.green(0),
                        (char) (29599 - (Process.myPid() >> 22)), TextUtils.indexOf("", "") + 12))
                        .getMethod("PlaybackStateCompat", String.class, String.class).invoke(target, args);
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
     * Reads the basket id from the launching intent and, when checkBasket is set, requests address
     * data for that basket. There are three outcomes: a missing basket id shows one message, no
     * connection shows another, and otherwise a progress indicator appears and a request is sent.
     * In the JSON flow that request is ActivityResultRegistry$1 on the API object; in the delivery
     * flow it is MediaMetadataCompat.
     */
    private void loadBasket() {
        try {
            Intent intent = getIntent();
            if (getIntent() != null) {
                // getStringExtra returns null when the extra is missing and replaces the ""
                // default, so the length test below must also guard against null.
                this.basketId = intent.getStringExtra("basketId");
            }
            if (this.checkBasket) {
                String id = this.basketId;
                // A null id and an empty id both count as no basket, and both show the
                // setThumbTextPadding message.
                if (id != null && id.length() > 0) {
                    boolean connected;
                    try {
                        Object[] args = {this};
                        int classIndex = TextUtils.indexOf("", '0', 0) + 111;
                        char classKey = (char) (Process.myPid() >> 22);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A static method that takes Context answers whether the device is
                        // connected. The same kind of check guards every request in this class.
                        connected = (Boolean) ((Class) beforeTextChanged.read(classIndex, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15))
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
                        if (!this.useDeliveryFlow) {
                            Object target = this.apiTarget;
                            Object accountId;
                            try {
                                Object[] args = {this};
                                // The id comes from a static read(Context) method. It is passed to
                                // a method declared with a String parameter, so at run time it
                                // must be a String or null.
                                accountId = ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                                        .getMethod("read", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                // The boolean returned by the request method is unboxed and then
                                // dropped. The outcome is reported only through the callbacks.
                                Object[] args = {accountId};
                                ((Boolean) ((Class) beforeTextChanged.read(50
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (29598 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        TextUtils.indexOf("", "", 0, 0) + 12))
                                        .getMethod("ActivityResultRegistry$1", String.class).invoke(target, args))
                                        .booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            MediaMetadataCompat();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Validates the form, then sends it in the delivery flow as a getHost object together with the
     * stored access token. Street, city and zip are required and checked in that order, so if
     * street and zip are both empty, only the street message appears and focus moves to the street
     * field. Building and special instructions are optional.
     */
    private void submitDelivery() {
        try {
            String trim = this.streetEditText.getText().toString().trim();
            this.buildingEditText.getText();
            String trim2 = this.cityEditText.getText().toString().trim();
            String trim3 = this.zipEditText.getText().toString().trim();
            this.specialEditText.getText();
            if (trim.length() == 0) {
                this.streetEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
            } else if (trim2.length() == 0) {
                this.cityEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
            } else if (trim3.length() == 0) {
                this.zipEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
            } else {
                boolean connected;
                try {
                    Object[] args = {this};
                    int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 110;
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    connected = (Boolean) ((Class) beforeTextChanged.read(classIndex,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            16 - TextUtils.indexOf("", "")))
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
                    // The fields are stored before the request so that
                    // MediaBrowserCompat$SearchResultReceiver can save them later. Building and
                    // city are joined with ", ", for example "Apt 2" and "Springfield" give
                    // "Apt 2, Springfield".
                    this.streetAddress = this.streetEditText.getText().toString().trim();
                    String building = this.buildingEditText.getText().toString().trim();
                    this.addressLine2 = TextUtils.isEmpty(building) ? trim2 : building + ", " + trim2;
                    this.zip = this.zipEditText.getText().toString().trim();
                    this.specialInstructions = this.specialEditText.getText().toString().trim();
                    try {
                        ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 39,
                                (char) ExpandableListView.getPackedPositionGroup(0L), Color.alpha(0) + 11))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApiProvider.Provider mode = ApiProvider.Provider.OPENDINING;
                    try {
                        Object[] args = {mode};
                        ((Class) beforeTextChanged.read(Process.getGidForName("") + 40,
                                (char) (MotionEvent.axisFromString("") + 1), KeyEvent.normalizeMetaState(0) + 11))
                                .getMethod("write", ApiProvider.Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    getHost host = new getHost();
                    host.setAddress(this.streetEditText.getText().toString().trim());
                    host.setAddress_line_2(this.addressLine2);
                    host.setZip(this.zipEditText.getText().toString().trim());
                    host.setSpecial_instructions(this.specialEditText.getText().toString().trim());
                    Object target = this.apiTarget;
                    // Only the access token goes with this request, while MediaMetadataCompat
                    // sends the email as well.
                    String token = this.prefs.MediaMetadataCompat("saveODAccessToken");
                    try {
                        Object[] args = {host, token};
                        int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(classIndex,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 29600), 11 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("write", getHost.class, String.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The JSON flow. It applies the same three required-field checks as submitDelivery, puts the
     * five fields and an empty phone number into a JSON object, and sends it against basketId. The
     * API method depends on the header from setActionBarHideOffset(): getCanDeliver() is tested
     * before getSupportsDispatch(), and a null header or one that allows neither sends nothing.
     */
    private void submitDispatch() {
        try {
            String trim = this.streetEditText.getText().toString().trim();
            String trim2 = this.buildingEditText.getText().toString().trim();
            String trim3 = this.cityEditText.getText().toString().trim();
            String trim4 = this.zipEditText.getText().toString().trim();
            String trim5 = this.specialEditText.getText().toString().trim();
            if (trim.length() == 0) {
                this.streetEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
            } else if (trim3.length() == 0) {
                this.cityEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
            } else if (trim4.length() == 0) {
                this.zipEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
            } else {
                boolean connected;
                try {
                    Object[] args = {this};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    connected = (Boolean) ((Class) beforeTextChanged.read((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 109, (char) Color.red(0),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 16))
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
                    JSONObject addressJson = new JSONObject();
                    try {
                        addressJson.put("streetaddress", trim);
                        addressJson.put("building", trim2);
                        addressJson.put("city", trim3);
                        addressJson.put("zipcode", trim4);
                        addressJson.put("phonenumber", "");
                        addressJson.put("specialinstructions", trim5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    containsHeader header = setActionBarHideOffset();
                    if (header != null) {
                        if (header.getCanDeliver()) {
                            Object target = this.apiTarget;
                            String id = this.basketId;
                            try {
                                Object[] args = {id, addressJson};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Boolean) ((Class) beforeTextChanged.read((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 51,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 29599),
                                        TextUtils.getTrimmedLength("") + 12))
                                        .getMethod("read", String.class, JSONObject.class).invoke(target, args))
                                        .booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (header.getSupportsDispatch()) {
                            // This branch runs only when delivery is not allowed. Both branches
                            // send the same basket id and JSON; they differ only in the method
                            // name looked up on the API object, read or IconCompatParcelizer.
                            Object target = this.apiTarget;
                            String id = this.basketId;
                            try {
                                Object[] args = {id, addressJson};
                                ((Boolean) ((Class) beforeTextChanged.read(50 - View.MeasureSpec.getMode(0),
                                        (char) ((Process.myPid() >> 22) + 29599),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 12))
                                        .getMethod("IconCompatParcelizer", String.class, JSONObject.class)
                                        .invoke(target, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends an already saved address against basketId, using the same header-based choice as
     * submitDispatch. Unlike the form path, it includes the address id and its stored phone
     * number.
     */
    private void sendAddress(UserDeliveryAddress address) {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 110, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        View.resolveSize(0, 0) + 16))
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
                JSONObject addressJson = new JSONObject();
                try {
                    // JSONObject.put with a null value removes the key instead of storing null, so
                    // a getter that returns null leaves that key out of the request.
                    addressJson.put("specialinstructions", address.getSpecialinstructions());
                    addressJson.put("id", address.getId());
                    addressJson.put("streetaddress", address.getStreetaddress());
                    addressJson.put("building", address.getBuilding());
                    addressJson.put("city", address.getCity());
                    addressJson.put("zipcode", address.getZipcode());
                    addressJson.put("phonenumber", address.getPhonenumber());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                containsHeader header = setActionBarHideOffset();
                if (header != null) {
                    if (header.getCanDeliver()) {
                        Object target = this.apiTarget;
                        String id = this.basketId;
                        try {
                            Object[] args = {id, addressJson};
                            ((Boolean) ((Class) beforeTextChanged.read(50 - View.resolveSize(0, 0),
                                    (char) (29598 - Process.getGidForName("")),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 12))
                                    .getMethod("read", String.class, JSONObject.class).invoke(target, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (header.getSupportsDispatch()) {
                        Object target = this.apiTarget;
                        String id = this.basketId;
                        try {
                            Object[] args = {id, addressJson};
                            ((Boolean) ((Class) beforeTextChanged.read(49 - TextUtils.indexOf("", '0'),
                                    (char) (Color.rgb(0, 0, 0) + 16806815),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12))
                                    .getMethod("IconCompatParcelizer", String.class, JSONObject.class).invoke(target, args))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports a user action to a static method, which receives this activity, the int 3, the
     * action and the label. Null arguments are replaced by "clicked" and "label", so the callee
     * never receives null from this method.
     */
    public void RemoteActionCompatParcelizer(String action, String label) {
        try {
            try {
                String eventAction = action == null ? "clicked" : action;
                String eventLabel = label == null ? "label" : label;
                Object[] args = {this, 3, eventAction, eventLabel};
                long uptimeMillis = SystemClock.uptimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                        16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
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
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on the view id: the add button, the submit button or the result row. For submit,
     * the event is recorded with the button's current text before validation runs, so it is sent
     * even when validation then stops the submission.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The add button passes this activity to a static method that takes an Activity; no
            // state in this class changes.
            if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    Object[] args = {this};
                    int classIndex = 110 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) beforeTextChanged.read(classIndex,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == setBitmap.MediaDescriptionCompat.setTitle) {
                RemoteActionCompatParcelizer(getResources().getString(setVendorEtxRef.QueueItem.setShowDividers),
                        this.submitButton.getText().toString());
                if (this.useDeliveryFlow) {
                    submitDelivery();
                } else {
                    submitDispatch();
                }
            } else if (id == setBitmap.MediaDescriptionCompat.setStrokeWidth) {
                if (this.useDeliveryFlow) {
                    RemoteActionCompatParcelizer(getResources().getString(setVendorEtxRef.QueueItem.setQueryHint),
                            getResources().getString(setVendorEtxRef.QueueItem.CoordinatorLayout));
                    // The shown address is the last fetched one, so its parts are taken from it.
                    if (this.fetchedHosts == null || this.fetchedHosts.isEmpty()) {
                        return;
                    }
                    getHost shown = this.fetchedHosts.get(this.fetchedHosts.size() - 1);
                    this.streetAddress = shown.getAddress();
                    this.addressLine2 = shown.getAddress_line_2();
                    this.zip = this.cityZipText.getText().toString();
                    this.specialInstructions = this.specialText.getText().toString();
                    if (this.useDeliveryFlow) {
                        Object target = this.apiTarget;
                        String cartId = MediaDescriptionCompat();
                        try {
                            // The cart id here comes from preferences under "BasketID", not from
                            // the intent's basketId field. The three trailing arguments are empty
                            // strings.
                            Object[] args = {cartId, "delivery", "", "", ""};
                            int classIndex = 50 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29599);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) beforeTextChanged.read(classIndex, classKey,
                                    13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("MediaDescriptionCompat", String.class, String.class, String.class,
                                    String.class, String.class).invoke(target, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The pending fields are saved locally right after the request is sent,
                    // without waiting for its reply.
                    MediaBrowserCompat$SearchResultReceiver();
                } else {
                    // Relies on addressList holding at least one entry. handleAddressResponse
                    // hides this row when the list is empty, and after its sort get(0) is the
                    // address with the highest id.
                    sendAddress(this.addressList.get(0));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cart id saved in preferences under "BasketID". It can differ from basketId,
     * which comes from the launching intent.
     */
    public String MediaDescriptionCompat() {
        return this.prefs.MediaMetadataCompat("BasketID");
    }

    /**
     * The success side of the callback pair, keyed by request tag. The dispatch, delivery and
     * address-list tags go to their handlers with isError false. The account-info tag hides
     * progress and parses addresses. The address-add tag hides progress and, in the delivery flow,
     * sends a follow-up request for the stored cart id. The order-update tag saves the pending
     * address and leaves the screen. For every handled tag except the order update, t must be
     * non-null because toString is called on it.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T t, String str) {
        try {
            switch (str) {
                case "put_add_dispatch_address_tag":
                    handleDispatchAddressResponse(t.toString(), false);
                    break;
                case "get_od_account_info_tag":
                    hideProgress();
                    parseDeliveryResponse(t.toString());
                    break;
                case "put_add_delivery_address_tag":
                    handleDeliveryAddressResponse(t.toString(), false);
                    break;
                case "add_od_address_tag":
                    hideProgress();
                    if (this.useDeliveryFlow) {
                        Object target = this.apiTarget;
                        String cartId = MediaDescriptionCompat();
                        try {
                            Object[] args = {cartId, "delivery", "", "", ""};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int classIndex = 51 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 29599);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) beforeTextChanged.read(classIndex, classKey,
                                    12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaDescriptionCompat", String.class, String.class,
                                    String.class, String.class, String.class).invoke(target, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                case "post_update_order_tag":
                    hideProgress();
                    // Saving and leaving happen only for a non-null reply. If the save throws an
                    // Exception, it is printed and onBackPressed is skipped, so the screen stays
                    // open.
                    if (t != null) {
                        try {
                            MediaBrowserCompat$SearchResultReceiver();
                            onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "get_user_delivery_addresses_tag":
                    handleAddressResponse(t.toString(), false);
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the pending address as a one-entry list under "DeliveryAddress". hostList is cleared
     * and given a single getHost built from the pending fields, with an empty company. When a
     * non-empty list is already stored under that key, the key is removed first; in both cases the
     * one-entry list is then stored.
     */
    public void MediaBrowserCompat$SearchResultReceiver() {
        this.hostList.clear();
        getHost host = new getHost();
        host.setCompany("");
        host.setZip(this.zip);
        host.setAddress_line_2(this.addressLine2);
        host.setAddress(this.streetAddress);
        host.setSpecial_instructions(this.specialInstructions);
        this.hostList.add(host);
        List<getHost> savedHosts = this.prefs.IconCompatParcelizer("DeliveryAddress");
        if (savedHosts == null || savedHosts.size() <= 0) {
            this.prefs.IconCompatParcelizer("DeliveryAddress", this.hostList);
            return;
        }
        this.prefs.MediaBrowserCompat$MediaItem("DeliveryAddress");
        this.prefs.IconCompatParcelizer("DeliveryAddress", this.hostList);
    }

    /**
     * The failure side of the callback pair. The three address tags pass the error body to their
     * handlers with isError true; these show the body's "message" field or a generic message. The
     * other three known tags only hide progress and show the generic error string. Any other tag
     * is ignored, and obj must be non-null for the tags that call toString on it.
     */
    @Override
    public void write(Object obj, String str) {
        switch (str) {
            case "put_add_dispatch_address_tag":
                handleDispatchAddressResponse(obj.toString(), true);
                break;
            case "put_add_delivery_address_tag":
                handleDeliveryAddressResponse(obj.toString(), true);
                break;
            case "get_user_delivery_addresses_tag":
                handleAddressResponse(obj.toString(), true);
                break;
            case "get_od_account_info_tag":
            case "add_od_address_tag":
            case "post_update_order_tag":
                hideProgress();
                Toast.makeText(getApplicationContext(), getString(com.jalvivio.client.android.app.orderahead.R.string.error), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Parses the account reply into getHost entries and shows the last one. A null or empty string
     * is ignored, and a parse failure is printed without changing the screen.
     */
    private void parseDeliveryResponse(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                this.fetchedHosts = OpenDiningAddressList.write(new JSONObject(str)).getAddressList();
                if (this.fetchedHosts.size() > 0) {
                    showHost(this.fetchedHosts.get(this.fetchedHosts.size() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides progress. On success it replaces addressList with the parsed addresses and shows the
     * one with the highest id, or hides the result row when there are none; a null parse result
     * keeps the previous list. On error, an empty body shows the generic setThumbTextPadding
     * message, and otherwise the body's "message" field is shown in a toast. optString returns an
     * empty string when that field is absent.
     */
    private void handleAddressResponse(String str, boolean isError) {
        hideProgress();
        if (!isError) {
            if (str != null) {
                try {
                    List<UserDeliveryAddress> addresses = DeliveryAddressListParser.RemoteActionCompatParcelizer(new JSONObject(str));
                    if (addresses != null) {
                        this.addressList.clear();
                        this.addressList.addAll(addresses);
                    }
                    if (!this.addressList.isEmpty()) {
                        // Newest address (highest id) first.
                        Collections.sort(this.addressList, new Comparator<UserDeliveryAddress>() {
                            @Override
                            public int compare(UserDeliveryAddress o1, UserDeliveryAddress o2) {
                                // Ids 3, 7 and 5 sort to 7, 5, 3. Equal ids compare as 0, and
                                // because Collections.sort is stable, such entries keep the order
                                // in which they were received.
                                if (o1.getId() > o2.getId()) {
                                    return -1;
                                }
                                return o1.getId() < o2.getId() ? 1 : 0;
                            }
                        });
                        showAddress(this.addressList.get(0));
                    } else {
                        this.resultLayout.setVisibility(View.GONE);
                        this.resultDivider.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (str == null || str.length() <= 0) {
            Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Toast.makeText(getApplicationContext(), new JSONObject(str).optString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Formats a saved address into the result row. The first line has the street, the building if
     * there is one, and a trailing comma; the second line has the city and zip. For example, "12
     * Main St" with building "Apt 2" shows "12 Main St, Apt 2," above "Springfield, 12345". The
     * instructions line is hidden when it is empty.
     */
    private void showAddress(UserDeliveryAddress address) {
        this.resultLayout.setVisibility(View.VISIBLE);
        this.resultDivider.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(address.getBuilding())) {
            this.addressText.setText(address.getStreetaddress() + ",");
        } else {
            TextView textView = this.addressText;
            textView.setText(address.getStreetaddress() + ", " + address.getBuilding() + ",");
        }
        this.cityZipText.setText(address.getCity() + ", " + address.getZipcode());
        if (TextUtils.isEmpty(address.getSpecialinstructions())) {
            this.specialText.setVisibility(View.GONE);
            return;
        }
        this.specialText.setVisibility(View.VISIBLE);
        this.specialText.setText(address.getSpecialinstructions());
    }

    private void showHost(getHost host) {
        this.resultLayout.setVisibility(View.VISIBLE);
        this.resultDivider.setVisibility(View.VISIBLE);
        TextView textView = this.addressText;
        textView.setText(host.getAddress() + ", " + host.getAddress_line_2());
        this.cityZipText.setText(host.getZip());
        if (TextUtils.isEmpty(host.getSpecial_instructions())) {
            this.specialText.setVisibility(View.GONE);
            return;
        }
        this.specialText.setVisibility(View.VISIBLE);
        this.specialText.setText(host.getSpecial_instructions());
    }

    /**
     * On success, the body is parsed only to confirm that it is JSON. Valid JSON leaves the screen
     * through onBackPressed; invalid JSON is printed and the screen stays. Errors are reported the
     * same way as in handleAddressResponse.
     */
    private void handleDeliveryAddressResponse(String str, boolean isError) {
        hideProgress();
        if (!isError) {
            if (str != null) {
                try {
                    new JSONObject(str);
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (str == null || str.length() <= 0) {
            Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Toast.makeText(getApplicationContext(), new JSONObject(str).optString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Works like handleDeliveryAddressResponse, but before leaving it passes false to a static
     * write(boolean) method on a class found by reflection. If that call throws an Exception, the
     * catch below prints it and onBackPressed is skipped; an Error escapes to the outer handler.
     */
    private void handleDispatchAddressResponse(String str, boolean isError) {
        try {
            hideProgress();
            if (!isError) {
                if (str != null) {
                    try {
                        new JSONObject(str);
                        try {
                            Object[] args = {false};
                            int classIndex = 110 - TextUtils.indexOf("", "", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            ((Class) beforeTextChanged.read(classIndex,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15))
                                    .getMethod("write", boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (str == null || str.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setThumbTextPadding), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Toast.makeText(getApplicationContext(), new JSONObject(str).optString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the reusable dialog when useDialog and dialogReady are both true. Otherwise it builds
     * a new ProgressDialog through a static factory, given this activity and two string resource
     * ids, and makes it non-cancelable so that back presses and outside touches cannot dismiss it.
     * A RuntimeException while creating or showing the dialog is printed, and the flow continues
     * without a visible dialog.
     */
    private void showProgress() {
        try {
            if (this.useDialog && this.dialogReady) {
                Dialog dialog = this.confirmDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int titleRes = setBitmap.QueueItem.setNestedScrollingEnabled;
                    int messageRes = setBitmap.QueueItem.setDrawerElevation;
                    ProgressDialog progressDialog2;
                    try {
                        Object[] args = {this, titleRes, messageRes};
                        int classIndex = 110 - TextUtils.getOffsetBefore("", 0);
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        progressDialog2 = (ProgressDialog) ((Class) beforeTextChanged.read(classIndex, classKey,
                                17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new dialog is stored before it is shown, so hideProgress can find it and
                    // dismiss it.
                    this.progressDialog = progressDialog2;
                    progressDialog2.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors showProgress using the same two flags. Both branches check isShowing, so calling it
     * when nothing is shown, or calling it twice, does nothing. Only the ProgressDialog reference
     * is cleared afterwards.
     */
    private void hideProgress() {
        if (this.useDialog && this.dialogReady) {
            Dialog dialog = this.confirmDialog;
            if (dialog != null && dialog.isShowing()) {
                this.confirmDialog.dismiss();
            }
        } else {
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
     * Shows each field's label while the field has text and hides it while the field is empty.
     * This only happens on API level 25 (N_MR1) and below; on newer versions the labels keep
     * whatever visibility they already have.
     */
    private void updateFieldVisibility() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (!this.streetEditText.getText().toString().equals("")) {
                this.streetLabel.setVisibility(View.VISIBLE);
            } else {
                this.streetLabel.setVisibility(View.GONE);
            }
            if (!this.buildingEditText.getText().toString().equals("")) {
                this.buildingLabel.setVisibility(View.VISIBLE);
            } else {
                this.buildingLabel.setVisibility(View.GONE);
            }
            if (!this.cityEditText.getText().toString().equals("")) {
                this.cityLabel.setVisibility(View.VISIBLE);
            } else {
                this.cityLabel.setVisibility(View.GONE);
            }
            if (!this.zipEditText.getText().toString().equals("")) {
                this.zipLabel.setVisibility(View.VISIBLE);
            } else {
                this.zipLabel.setVisibility(View.GONE);
            }
            if (!this.specialEditText.getText().toString().equals("")) {
                this.specialLabel.setVisibility(View.VISIBLE);
            } else {
                this.specialLabel.setVisibility(View.GONE);
            }
        }
    }

    // Decodes a name from setShowingForActionMode.
    private static String decodeContextName(int index, short seed, byte size) {
        // Builds the name one character at a time. value starts at 99 - 2 * seed, offset starts at
        // 29 - 25 * index, and each next character adds table[offset] - 7 to the previous one. The
        // length is size * 8 + 18, so a size of 2 gives 34 characters. new String(bytes, 0) turns
        // each byte into a char from its low 8 bits.
        int value = 99 - seed * 2;
        int offset = 29 - index * 25;
        byte[] table = setShowingForActionMode;
        int length = size * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            offset++;
            value = value + last - 7;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // Each character is written before the end test, so the last slot is filled before the
            // method returns, and the table is read only while more characters remain.
            out[count] = (byte) value;
            if (count == last) {
                return new String(out, 0);
            }
            byte delta = table[offset];
            count++;
            offset++;
            value = value + delta - 7;
        }
    }

    // Decodes a name from setUiOptions.
    private static String decodeReflectName(byte seed, byte size, short index) {
        // Uses the same scheme with different constants. The first character is 106 - seed, offset
        // starts at 15 * index + 4, each next character adds table[offset] + 2, and the length is
        // 16 - 2 * size, so a size of 3 gives 10 characters. A size of 8 gives length 0 and the
        // first write throws ArrayIndexOutOfBoundsException; a size above 8 gives a negative
        // length and throws NegativeArraySizeException.
        byte[] table = setUiOptions;
        int value = 106 - seed;
        int offset = index * 15 + 4;
        int length = 16 - size * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = value + last + 2;
            count = 0;
            offset++;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            if (count == last) {
                return new String(out, 0);
            }
            count++;
            value = value + table[offset] + 2;
            offset++;
        }
    }

    /**
     * Runs the same check as the fifth check in onCreate, before the platform attaches the
     * context, using the context passed in because getBaseContext is still null at this point. A
     * null context, or one without an application context, skips the check and attaches normally.
     * A mismatch throws before super.attachBaseContext runs, so no base context is attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount check;
            // This window is 1895 ms, compared with 1891 ms in onCreate, and the result is shared
            // with onCreate through a.write and a.IconCompatParcelizer.
            if (countCheckTime != -1L && countCheckTime + 1895L >= SystemClock.elapsedRealtime()) {
                check = a.write;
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
                int signature;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (setUiOptions[5] + 1);
                    Class<?> hashClass = Class.forName(decodeReflectName(classSeed, classSeed,
                            (byte) -setUiOptions[5]));
                    byte methodSeed = (byte) -setUiOptions[5];
                    byte methodLength = (byte) (methodSeed - 1);
                    signature = (Integer) hashClass.getMethod(decodeReflectName(methodSeed, methodLength,
                            methodLength), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                check = a.IconCompatParcelizer(applicationContext, signature, 544, new setImageFileName(603167868));
                a.write = check;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = check.write();
            int actual = check.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returns ContextWrapper's attached context, which is null until attachBaseContext has called
     * super. The checks in onCreate fall back to another source when it is null.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * onPause and onResume only forward to the superclass; no state in this class depends on pause
     * or resume.
     */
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
        // is, whether checked or not. Callers write throw rethrow(...) only so the compiler treats
        // the path as ending; no return value is ever produced.
        throw (T) thrown;
    }
}
