/*
 * Runs a settings screen with two toggle rows and keeps the geofence toggle in step with GPS state
 * and location permissions; one row's state is kept under the key gcm_checkbox_mode and the
 * other's under location_geofence. Before super.onCreate, and again in attachBaseContext, cached
 * integrity checks run, and each reuses its last result for about two seconds. onCreate then
 * builds the views and restores both toggles from values fetched through reflected static calls.
 * Depending on what it reads, it either starts a one-second poll or syncs the geofence row with
 * isGpsReady; onResume repeats that sync and onPause stops the poll. Geofence clicks go through
 * handleCheckChanged, and decisions and permission results end in persistChecked, while
 * DataLoadTask loads region data that decides whether the geofence row is shown at all.
 */
package o;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class getClosingTime extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Byte table that decodeString walks entry by entry. Entry 5 also supplies the offset, length
     * and seed arguments for every decodeString call in this class, so changing any value here
     * changes each name those calls yield.
     */
    public static final byte[] ENCODED_KEY = {54, 81, -123, 115, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int SEED_A;
    /**
     * Byte table read by decodeName. Entry 8, negated or shifted by one, forms the arguments of
     * each decodeName call, and those calls are reached only when getBaseContext returns null.
     */
    public static final byte[] ENCODED_NAME;
    public static final int SEED_B;
    /**
     * Re-fetched from the system service in onCreate, onResume, isGpsReady and on every timer
     * tick, and each of those places reads it right after fetching it.
     */
    private LocationManager locationManager;
    /**
     * View references filled by initViews; they stay null until it runs, so nothing that touches
     * them may run earlier.
     */
    TextView footerText;
    CheckBox gcmCheckBox;
    CheckBox geofenceCheckBox;
    ImageView headerImage;
    RelativeLayout geofenceLayout;
    TextView gcmText;
    TextView geofenceLabel;
    RelativeLayout gcmLayout;
    /**
     * Non-null from startLocationTimer until stopLocationTimer. onResume and handleCheckChanged
     * test it for null to decide whether a poll already runs.
     */
    private Timer locationTimer;
    TextView descriptionText;
    /**
     * Last seen state of the GPS provider. onCreate, onResume and each timer tick (through
     * setGpsEnabled) write it, and only the timer task reads it.
     */
    private boolean gpsEnabled = false;
    /**
     * Only its first entry is read, in onRequestPermissionsResult.
     */
    String[] permissions = BackgroundLocationPermissions.IconCompatParcelizer();
    /**
     * Body of the once-per-second poll. It runs on the Timer's background thread through the
     * wrapper built in startLocationTimer and is never handed to a Timer itself.
     */
    private TimerTask locationTask = new TimerTask() {
        @Override
        public void run() {
            try {
                getClosingTime activity = getClosingTime.this;
                // Refreshing the GPS flag first means both branches below judge the provider state
                // from this same tick.
                activity.locationManager = (LocationManager) activity.getApplicationContext().getSystemService("location");
                if (getClosingTime.this.locationManager != null) {
                    getClosingTime current = getClosingTime.this;
                    getClosingTime.setGpsEnabled(current, current.locationManager.isProviderEnabled("gps"));
                }
                // GPS off while the geofence toggle is unchecked: the tick passes the key
                // location_service with the value "true" to the three-argument reflected call.
                // This repeats on every tick for as long as both conditions hold.
                if (!getClosingTime.this.gpsEnabled && !getClosingTime.this.geofenceCheckBox.isChecked()) {
                    getClosingTime current = getClosingTime.this;
                    try {
                        Object[] os = new Object[3];
                        os[2] = "true";
                        os[1] = "location_service";
                        os[0] = current;
                        ((Class) beforeTextChanged.read(125 - android.os.Process.getGidForName(""),
                                (char) (View.MeasureSpec.getMode(0) + 6423), TextUtils.indexOf("", '0', 0, 0) + 17))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause brings out the target's
                        // own exception, and a reflection failure with no cause, such as a missing
                        // method, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (getClosingTime.this.gpsEnabled && !getClosingTime.this.geofenceCheckBox.isChecked()) {
                    getClosingTime current = getClosingTime.this;
                    Object stored;
                    try {
                        Object[] os = new Object[2];
                        os[1] = "location_service";
                        os[0] = current;
                        stored = ((Class) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 126,
                                (char) (6423 - View.getDefaultSize(0, 0)), View.MeasureSpec.getSize(0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (stored != null) {
                        String value;
                        try {
                            Object[] os = new Object[2];
                            os[1] = "location_service";
                            os[0] = current;
                            int index = 125 - TextUtils.lastIndexOf("", '0');
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            value = (String) ((Class) beforeTextChanged.read(index,
                                    (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    15 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                    .invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // trim() tolerates surrounding whitespace only here; the other readers in
                        // this class compare with equals directly.
                        if (value.trim().equals("true")) {
                            try {
                                Object[] os = new Object[3];
                                os[2] = "true";
                                os[1] = "location_geofence";
                                os[0] = getClosingTime.this;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) beforeTextChanged.read((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 126,
                                        (char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        16 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, os);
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
            } catch (Throwable thrown) {
                // Every throwable, checked or not, leaves run unchanged through rethrow. A
                // java.util.Timer whose task throws ends its thread, so no later ticks of that
                // Timer run.
                throw rethrow(thrown);
            }
        }

        // Generic rethrow: the cast to T is erased at run time, so the original throwable leaves
        // unchanged while the method declares only the inferred unchecked type. Callers write
        // throw rethrow(x) so the compiler sees that path end.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    static {
        SEED_A = 153;
        ENCODED_NAME = new byte[]{127, 103, -80, -33, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        SEED_B = 172;
    }

    /**
     * Static setter that lets the anonymous timer task write gpsEnabled. It returns the value it
     * stored, and the caller ignores it.
     */
    static boolean setGpsEnabled(getClosingTime activity, boolean enabled) {
        activity.gpsEnabled = enabled;
        return enabled;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; a mismatch ends in an exception.
            long comboCheckTime = setComboOnly.write;
            // Each check caches its result in static fields, together with the elapsedRealtime at
            // which the result was computed; -1 in the time field means no result yet. The reuse
            // window here is 2011 ms, and the later checks use 2024, 1893, 1871 and 1891 ms.
            comboCheck: {
                getProduct product;
                // Example: a result stored at 10 000 ms is reused by a call at 11 500 ms, because
                // 10 000 + 2011 ≥ 11 500, and is recomputed by a call at 12 100 ms.
                if (comboCheckTime != -1L && comboCheckTime + 2011L >= android.os.SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // When getBaseContext returns null, a context is obtained instead from a
                    // static no-argument method, with the class and method names produced by
                    // decodeName.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_NAME;
                        byte first = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) -table[8]));
                        byte second = (byte) -ENCODED_NAME[8];
                        baseContext = (Context) holder.getMethod(decodeName(second, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // The check is computed against the application context, not the activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labelled block is left: this check is skipped
                    // for this call and nothing is cached.
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    // The token comes from a reflected static method that takes this activity. Its
                    // class and method names come from decodeString, whose arguments are all
                    // derived from ENCODED_KEY[5].
                    int token;
                    try {
                        Object[] os = {this};
                        byte first = ENCODED_KEY[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeString(first, second, second));
                        byte third = (byte) (ENCODED_KEY[5] - 1);
                        token = (Integer) holder.getMethod(decodeString(third, third, ENCODED_KEY[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored together, so the next call inside
                    // the window takes the cached branch.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, token, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes only when the two values the result reports agree. On a
                // mismatch, a getMinimumQuantity is built from both values, a category constant
                // and the result's two strings.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(product.RemoteActionCompatParcelizer());
                    list.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so no toast ever appears.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The second check caches in setImageList.write and
            // setImageList.MediaDescriptionCompat. Unlike the others it needs no context, only the
            // token.
            long listCheckTime = setImageList.write;
            setSoldOut listState;
            if (listCheckTime != -1L && listCheckTime + 2024L >= android.os.SystemClock.elapsedRealtime()) {
                listState = setImageList.MediaDescriptionCompat;
            } else {
                int token;
                try {
                    Object[] os = {this};
                    byte first = ENCODED_KEY[5];
                    byte second = (byte) (first - 1);
                    Class<?> holder = Class.forName(decodeString(first, second, second));
                    byte third = (byte) (ENCODED_KEY[5] - 1);
                    token = (Integer) holder.getMethod(decodeString(third, third, ENCODED_KEY[5]), Object.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                listState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(token);
                setImageList.MediaDescriptionCompat = listState;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int listExpected = listState.IconCompatParcelizer();
            int listActual = listState.write();
            if (listActual != listExpected) {
                List<String> list = new ArrayList<>();
                list.add(listState.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                // (n - 1) * n is a product of consecutive integers and is even, even after int
                // overflow, so the divisor is 0 and the division throws ArithmeticException.
                // Example: n = 5 gives 20 % 2 = 0.
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }
            // The third and fourth checks also use setImageList but keep separate time and result
            // fields, so each has its own window.
            long imageCheckTime = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut state;
                if (imageCheckTime != -1L && imageCheckTime + 1893L >= android.os.SystemClock.elapsedRealtime()) {
                    state = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_NAME;
                        byte first = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) -table[8]));
                        byte second = (byte) -ENCODED_NAME[8];
                        baseContext = (Context) holder.getMethod(decodeName(second, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int token;
                    try {
                        Object[] os = {this};
                        byte first = ENCODED_KEY[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeString(first, second, second));
                        byte third = (byte) (ENCODED_KEY[5] - 1);
                        token = (Integer) holder.getMethod(decodeString(third, third, ENCODED_KEY[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state = setImageList.write(baseContext, token);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = state;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = state.IconCompatParcelizer();
                int actual = state.write();
                if (actual != expected) {
                    // This check, the count check and attachBaseContext end a mismatch with a
                    // RuntimeException whose message is the actual value.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long readCheckTime = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut state;
                if (readCheckTime != -1L && readCheckTime + 1871L >= android.os.SystemClock.elapsedRealtime()) {
                    state = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_NAME;
                        byte first = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) -table[8]));
                        byte second = (byte) -ENCODED_NAME[8];
                        baseContext = (Context) holder.getMethod(decodeName(second, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int token;
                    try {
                        Object[] os = {this};
                        byte first = ENCODED_KEY[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeString(first, second, second));
                        byte third = (byte) (ENCODED_KEY[5] - 1);
                        token = (Integer) holder.getMethod(decodeString(third, third, ENCODED_KEY[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state = setImageList.read(baseContext, token);
                    setImageList.read = state;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = state.IconCompatParcelizer();
                int actual = state.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // This check shares its cache fields, a.IconCompatParcelizer and a.write, with
            // attachBaseContext. If attachBaseContext computed a result within the last 1891 ms,
            // this block reuses it instead of computing a new one.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countCheckTime != -1L && countCheckTime + 1891L >= android.os.SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_NAME;
                        byte first = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) -table[8]));
                        byte second = (byte) -ENCODED_NAME[8];
                        baseContext = (Context) holder.getMethod(decodeName(second, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int token;
                    try {
                        Object[] os = {this};
                        byte first = ENCODED_KEY[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeString(first, second, second));
                        byte third = (byte) (ENCODED_KEY[5] - 1);
                        token = (Integer) holder.getMethod(decodeString(third, third, ENCODED_KEY[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The constant wrapped in setImageFileName here differs from the one
                    // attachBaseContext passes, yet both store into the same cache.
                    productCount = a.IconCompatParcelizer(baseContext, token, 544, new setImageFileName(-1381350942));
                    a.write = productCount;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = productCount.write();
                int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check has passed or been skipped; a failing
            // check throws out of onCreate before any view exists.
            super.onCreate(bundle);
            setContentView(setVendorEtxRef.ItemReceiver.PlaybackStateCompat$CustomAction);
            LocationManager locationManager = (LocationManager) getSystemService("location");
            this.locationManager = locationManager;
            if (locationManager != null) {
                this.gpsEnabled = locationManager.isProviderEnabled("gps");
            }
            // initViews must follow setContentView because it finds every view by id. It must also
            // come before applyLayoutSizes and applyTypefaces, which use the fields it fills.
            initViews();
            applyLayoutSizes();
            applyTypefaces();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sizes the header image and spaces the rows from two inherited measurements. The image is a
     * square 45.5% of setTextFuture, and the spacing unit is 0.89% of setSupportAllCaps, truncated
     * by the int casts. Example: with setTextFuture 1000 and setSupportAllCaps 2000, the image is
     * 455 by 455 and spacing is 17 (17.8 truncated). That gives top margins of 68 for the image
     * and the geofence row, 34 for the label and 85 for the GCM row.
     */
    private void applyLayoutSizes() {
        int imageWidth = (int) (setTextFuture * 0.455);
        int imageHeight = (int) (setTextFuture * 0.455);
        int spacing = (int) (setSupportAllCaps * 0.0089);
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) headerImage.getLayoutParams();
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        headerImage.setLayoutParams(imageParams);
        // getLayoutParams returns the same object that was just set, so the margin lands on the
        // resized params instead of replacing them.
        ConstraintLayout.LayoutParams imageMarginParams = (ConstraintLayout.LayoutParams) headerImage.getLayoutParams();
        int largeSpacing = spacing * 4;
        imageMarginParams.setMargins(0, largeSpacing, 0, 0);
        headerImage.setLayoutParams(imageMarginParams);
        ConstraintLayout.LayoutParams labelParams = (ConstraintLayout.LayoutParams) geofenceLabel.getLayoutParams();
        labelParams.setMargins(0, spacing * 2, 0, 0);
        geofenceLabel.setLayoutParams(labelParams);
        ConstraintLayout.LayoutParams gcmParams = (ConstraintLayout.LayoutParams) gcmLayout.getLayoutParams();
        gcmParams.setMargins(0, spacing * 5, 0, 0);
        gcmLayout.setLayoutParams(gcmParams);
        ConstraintLayout.LayoutParams geofenceParams = (ConstraintLayout.LayoutParams) geofenceLayout.getLayoutParams();
        geofenceParams.setMargins(0, largeSpacing, 0, 0);
        geofenceLayout.setLayoutParams(geofenceParams);
    }

    /**
     * Finds all views, configures the inherited drawer chrome and wires listeners, then restores
     * both toggles from the values fetched for their keys. Both checkboxes are first set
     * unchecked, so a null fetch leaves them off.
     */
    private void initViews() {
        try {
            this.headerImage = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.setRetryPolicy);
            this.descriptionText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.BottomSheetBehavior);
            this.geofenceLabel = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setLiftOnScroll);
            this.gcmLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setShadowXOffset);
            this.gcmCheckBox = (CheckBox) findViewById(setVendorEtxRef.MediaMetadataCompat.setContentPadding);
            this.gcmText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setTargetElevation);
            this.geofenceLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setProgress);
            this.geofenceCheckBox = (CheckBox) findViewById(setVendorEtxRef.MediaMetadataCompat.setMinimumHeight);
            this.footerText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.FullWallet);
            if (getActionBar() != null) {
                // The action bar is tinted only when getActionBar returns one.
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            // Hides the inherited setOverlayMode view, locks the drawer closed and shows
            // setImageResource. The click handler set on setImageResource below resets
            // BaseDrawerActivity.setMenuPrepared to -1 before making a reflected call with this
            // activity.
            this.setOverlayMode.setVisibility(View.GONE);
            this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.setImageResource.setVisibility(View.VISIBLE);
            // Both checkboxes use this activity's onClick. CompoundButton toggles its state before
            // the click listener runs, so onClick sees the new state.
            this.geofenceCheckBox.setOnClickListener(this);
            this.gcmCheckBox.setOnClickListener(this);
            Intent intent = getIntent();
            // The title text comes from the launching intent's "title" extra.
            this.setOrientation.setText(intent.getStringExtra("title"));
            this.gcmCheckBox.setChecked(false);
            this.geofenceCheckBox.setChecked(false);
            this.setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseDrawerActivity.setMenuPrepared = -1;
                        getClosingTime activity = getClosingTime.this;
                        try {
                            Object[] os = {activity};
                            int index = 126 - TextUtils.indexOf("", "", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) beforeTextChanged.read(index,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                                    16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, os);
                            return;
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

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            ((Class) beforeTextChanged.read(126 - Color.green(0),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                    16 - TextUtils.getCapsMode("", 0, 0))).getField("MediaBrowserCompat$SearchResultReceiver")
                    .setInt(null, 3);
            // Just before this, a static int field named MediaBrowserCompat$SearchResultReceiver
            // on a reflected class is set to 3. The same 3 is then passed with key
            // location_settings and the application context.
            Context applicationContext = getApplicationContext();
            try {
                Object[] os = new Object[3];
                os[2] = 3;
                os[1] = "location_settings";
                os[0] = applicationContext;
                int index = ExpandableListView.getPackedPositionType(0L) + 126;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(index,
                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 6423), 16 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The inherited title view, setOrientation, is passed with two empty strings and true
            // to a reflected four-argument method.
            minus titleView = this.setOrientation;
            try {
                Object[] os = new Object[4];
                os[3] = true;
                os[2] = "";
                os[1] = "";
                os[0] = titleView;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) beforeTextChanged.read((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                        + 126, (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // GCM toggle restore: the value under gcm_checkbox_mode is fetched twice, first to
            // test it for null, then as a String. Exactly "true" checks the box with the primary
            // background, and exactly "false" unchecks it with the setIcon background. Any other
            // text leaves the unchecked default and does not touch the background.
            Object gcmStored;
            try {
                Object[] os = new Object[2];
                os[1] = "gcm_checkbox_mode";
                os[0] = this;
                gcmStored = ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423), 16 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (gcmStored != null) {
                String str;
                try {
                    Object[] os = new Object[2];
                    os[1] = "gcm_checkbox_mode";
                    os[0] = this;
                    str = (String) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                            + 126, (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            15 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (str.equals("true")) {
                    this.gcmCheckBox.setChecked(true);
                    this.gcmLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                }
                if (str.equals("false")) {
                    this.gcmCheckBox.setChecked(false);
                    this.gcmLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                }
            }
            // The check-change listener is registered further down, after the restore above, so
            // restoring does not trigger it. The row's description is set here directly instead.
            this.gcmLayout.requestFocus();
            this.gcmLayout.setContentDescription(getResources().getString(setVendorEtxRef.QueueItem.ExecutorDelivery$1) + " unselected");
            final getClosingTime activity = this;
            // Clicking the row, rather than the checkbox, flips the box and supplies the new value
            // under gcm_checkbox_mode. The setChecked call also fires the check-change listener
            // below, which repeats the focus and background updates.
            this.gcmLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (activity.gcmCheckBox.isChecked()) {
                            activity.gcmCheckBox.setChecked(false);
                            activity.gcmLayout.setContentDescription(activity.getResources().getString(setVendorEtxRef.QueueItem.ExecutorDelivery$1) + "  unselected");
                            Context applicationContext = activity.getApplicationContext();
                            try {
                                Object[] os = new Object[3];
                                os[2] = "false";
                                os[1] = "gcm_checkbox_mode";
                                os[0] = applicationContext;
                                ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                                        (char) (Color.green(0) + 6423), -16777200 - Color.rgb(0, 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            activity.gcmCheckBox.setChecked(true);
                            activity.gcmLayout.setContentDescription(activity.getResources().getString(setVendorEtxRef.QueueItem.ExecutorDelivery$1) + "  selected");
                            Context applicationContext2 = activity.getApplicationContext();
                            try {
                                Object[] os = new Object[3];
                                os[2] = "true";
                                os[1] = "gcm_checkbox_mode";
                                os[0] = applicationContext2;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int index = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125;
                                char key = (char) (KeyEvent.normalizeMetaState(0) + 6423);
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) beforeTextChanged.read(index, key,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Updates accessibility and the background on every check change, whether it came from
            // a click or from code.
            this.gcmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // In both states the row, not the checkbox, carries the spoken text. The
                    // listener clears accessibility focus on the row, sends a focused event and
                    // requests focus again, then sets the background that matches the state.
                    if (!b) {
                        activity.gcmCheckBox.setContentDescription("\u00a0");
                        activity.gcmLayout.setContentDescription(activity.getResources().getString(setVendorEtxRef.QueueItem.ExecutorDelivery$1) + "  unselected");
                        activity.gcmLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                        activity.gcmLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        activity.gcmLayout.setFocusableInTouchMode(true);
                        activity.gcmLayout.requestFocus();
                        activity.gcmLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                        return;
                    }
                    activity.gcmCheckBox.setContentDescription("\u00a0");
                    activity.gcmLayout.setContentDescription(activity.getResources().getString(setVendorEtxRef.QueueItem.ExecutorDelivery$1) + "  selected");
                    activity.gcmLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                    activity.gcmLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    activity.gcmLayout.setFocusableInTouchMode(true);
                    activity.gcmLayout.requestFocus();
                    activity.gcmLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                }
            });
            this.geofenceLayout.requestFocus();
            this.geofenceLayout.setContentDescription(getResources().getString(setVendorEtxRef.QueueItem.sendRequestOverNetwork) + "  unselected");
            // Row click: a reflected call receives the row, the checkbox is flipped with a
            // matching description, and handleCheckChanged then acts on the new state. The
            // background is left to handleCheckChanged, which sets it in every case except the
            // not-ready dialog.
            this.geofenceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            Object[] os = {view};
                            ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126,
                                    (char) (6423 - KeyEvent.normalizeMetaState(0)),
                                    android.os.Process.getGidForName("") + 17))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (getClosingTime.this.geofenceCheckBox.isChecked()) {
                            getClosingTime.this.geofenceCheckBox.setChecked(false);
                            getClosingTime.this.geofenceCheckBox.setContentDescription(getClosingTime.this.getResources().getString(setVendorEtxRef.QueueItem.sendRequestOverNetwork) + "  unselected");
                        } else {
                            getClosingTime.this.geofenceCheckBox.setChecked(true);
                            getClosingTime.this.geofenceCheckBox.setContentDescription(getClosingTime.this.getResources().getString(setVendorEtxRef.QueueItem.sendRequestOverNetwork) + "  selected");
                        }
                        getClosingTime.this.handleCheckChanged();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Unlike the GCM listener, this one never changes the row background; the code that
            // calls setChecked sets it.
            this.geofenceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        activity.geofenceCheckBox.setContentDescription("\u00a0");
                        activity.geofenceLayout.setContentDescription(activity.getResources().getString(setVendorEtxRef.QueueItem.sendRequestOverNetwork) + " unselected");
                        activity.geofenceLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                        activity.geofenceLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        activity.geofenceLayout.setFocusableInTouchMode(true);
                        activity.geofenceLayout.requestFocus();
                        return;
                    }
                    activity.geofenceCheckBox.setContentDescription("\u00a0");
                    activity.geofenceLayout.setContentDescription(activity.getResources().getString(setVendorEtxRef.QueueItem.sendRequestOverNetwork) + " selected");
                    activity.geofenceLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                    activity.geofenceLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    activity.geofenceLayout.setFocusableInTouchMode(true);
                    activity.geofenceLayout.requestFocus();
                }
            });
            // Geofence restore: a fetched "false" starts the poll and runs checkLocationState at
            // once. Any other fetched text stops the poll and checks the box only when isGpsReady
            // holds. A null fetch does neither, and the box stays unchecked.
            Object geofenceStored;
            try {
                Object[] os = new Object[2];
                os[1] = "location_geofence";
                os[0] = this;
                geofenceStored = ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
                        (char) (6422 - TextUtils.indexOf("", '0')), TextUtils.lastIndexOf("", '0', 0) + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceStored != null) {
                String str;
                try {
                    Object[] os = new Object[2];
                    os[1] = "location_geofence";
                    os[0] = this;
                    str = (String) ((Class) beforeTextChanged.read((android.os.Process.myTid() >> 22) + 126,
                            (char) (View.combineMeasuredStates(0, 0) + 6423),
                            16 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (str.equals("false")) {
                    startLocationTimer();
                    checkLocationState();
                } else {
                    stopLocationTimer();
                    if (isGpsReady()) {
                        this.geofenceCheckBox.setChecked(true);
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                    } else {
                        this.geofenceCheckBox.setChecked(false);
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only when the GPS provider is enabled and both fine and coarse location are granted;
     * from API 29 (Q) background location must also be granted. Example: GPS on with fine and
     * coarse granted returns true on API 28 but false on API 30 until background location is
     * granted. It also replaces the locationManager field as a side effect.
     */
    boolean isGpsReady() {
        boolean z = false;
        this.locationManager = (LocationManager) getSystemService("location");
        if (!(this.locationManager == null || !this.locationManager.isProviderEnabled("gps") || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED)) {
            z = true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return z;
        }
        if (!z || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing while a timer exists, so repeated calls never stack polls. Ticks start at once
     * (delay 0) and repeat every 1000 ms at a fixed rate on the Timer's own thread.
     */
    public void startLocationTimer() {
        if (this.locationTimer == null) {
            this.locationTimer = new Timer();
            try {
                final TimerTask tick = this.locationTask;
                // A new wrapper TimerTask is scheduled each time because java.util.Timer rejects a
                // TimerTask that was already scheduled or cancelled. locationTask itself never
                // goes to a Timer, so it can run again after a stop and restart.
                this.locationTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        tick.run();
                    }
                }, 0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Timer.cancel discards the pending ticks but lets a tick that is already running finish. A
     * cancelled Timer cannot take new tasks, so clearing the field lets the next
     * startLocationTimer build a fresh one.
     */
    public void stopLocationTimer() {
        Timer timer = this.locationTimer;
        if (timer != null) {
            timer.cancel();
            this.locationTimer = null;
        }
    }

    /**
     * When location_service reads "true", both the geofence background and the checkbox follow
     * isGpsReady. A null value or any other text defers to updateLocationUi, which decides from
     * location_geofence instead.
     */
    public void checkLocationState() {
        try {
            Object stored;
            try {
                Object[] os = new Object[2];
                os[1] = "location_service";
                os[0] = this;
                stored = ((Class) beforeTextChanged.read(View.MeasureSpec.getMode(0) + 126,
                        (char) (6423 - View.MeasureSpec.getSize(0)), 16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                String str;
                try {
                    Object[] os = new Object[2];
                    os[1] = "location_service";
                    os[0] = this;
                    int index = 126 - View.resolveSize(0, 0);
                    char key = (char) (6423 - TextUtils.indexOf("", ""));
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    str = (String) ((Class) beforeTextChanged.read(index, key,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (str.equals("true")) {
                    if (isGpsReady()) {
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                    } else {
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                    }
                    this.geofenceCheckBox.setChecked(isGpsReady());
                    return;
                }
                updateLocationUi();
                return;
            }
            updateLocationUi();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Defaults to checked: only an explicit "false" under location_geofence unchecks the box with
     * the setIcon background. A null fetch or any other text checks it with the primary
     * background.
     */
    private void updateLocationUi() {
        try {
            Object stored;
            try {
                Object[] os = new Object[2];
                os[1] = "location_geofence";
                os[0] = this;
                float maxVolume = AudioTrack.getMaxVolume();
                stored = ((Class) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (6423 - View.MeasureSpec.getMode(0)), 16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                String str;
                try {
                    Object[] os = new Object[2];
                    os[1] = "location_geofence";
                    os[0] = this;
                    float maxVolume = AudioTrack.getMaxVolume();
                    str = (String) ((Class) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (6422 - TextUtils.lastIndexOf("", '0')),
                            (ViewConfiguration.getTouchSlop() >> 8) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (str.equals("false")) {
                    this.geofenceCheckBox.setChecked(false);
                    this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                    return;
                }
                this.geofenceCheckBox.setChecked(true);
                this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                return;
            }
            this.geofenceCheckBox.setChecked(true);
            this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two string resources name font assets: the first styles the inherited title view, the second
     * the four text views. An empty name skips that font. Typeface.createFromAsset throws a
     * RuntimeException when it cannot find the asset; that exception is printed, and the view
     * keeps its current typeface.
     */
    public void applyTypefaces() {
        String string = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String string2 = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        if (!TextUtils.isEmpty(string)) {
            try {
                this.setOrientation.setTypeface(Typeface.createFromAsset(getAssets(), string));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string2)) {
            try {
                Typeface createFromAsset = Typeface.createFromAsset(getAssets(), string2);
                this.gcmText.setTypeface(createFromAsset);
                this.descriptionText.setTypeface(createFromAsset);
                this.geofenceLabel.setTypeface(createFromAsset);
                this.footerText.setTypeface(createFromAsset);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Hands the flag to a new GeofenceRegistrar built with this activity. handleCheckChanged and
     * onRequestPermissionsResult send every geofence decision through here.
     */
    public void persistChecked(boolean z) {
        new GeofenceRegistrar(this, z).read();
    }

    /**
     * Stops the poll so no tick runs while paused, then passes stopPopup false. onResume reads
     * that flag back, and a false value leads to its reflected popup call with this activity.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            stopLocationTimer();
            Context applicationContext = getApplicationContext();
            Boolean stopPopup = false;
            try {
                Object[] os = new Object[3];
                os[2] = stopPopup;
                os[1] = "stopPopup";
                os[0] = applicationContext;
                float minVolume = AudioTrack.getMinVolume();
                int index = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126;
                char key = (char) (View.MeasureSpec.getSize(0) + 6423);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(index, key, 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                return;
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
     * Re-syncs in a fixed order everything that may have changed while the screen was away: the
     * stopPopup flag, GPS state, the geofence checkbox (written back under location_geofence), the
     * poll, and finally a message lookup.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            Context applicationContext = getApplicationContext();
            boolean popupStopped;
            try {
                Object[] os = new Object[2];
                os[1] = "stopPopup";
                os[0] = applicationContext;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                popupStopped = (Boolean) ((Class) beforeTextChanged.read(127 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        Drawable.resolveOpacity(0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!popupStopped) {
                try {
                    Object[] os = {this};
                    ((Boolean) ((Class) beforeTextChanged.read(126 - TextUtils.getOffsetBefore("", 0),
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423),
                            KeyEvent.getDeadChar(0, 0) + 16)).getMethod("RemoteActionCompatParcelizer", Activity.class)
                            .invoke(null, os)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            LocationManager locationManager = (LocationManager) getSystemService("location");
            this.locationManager = locationManager;
            if (locationManager != null) {
                this.gpsEnabled = locationManager.isProviderEnabled("gps");
            }
            // The box is forced to isGpsReady, and that state is written under location_geofence
            // before the re-read below. Example: when the re-read returns what was written,
            // returning with GPS off writes "false", which starts the poll if none runs and then
            // calls checkLocationState.
            this.geofenceCheckBox.setChecked(isGpsReady());
            String checked = String.valueOf(this.geofenceCheckBox.isChecked());
            try {
                Object[] os = new Object[3];
                os[2] = checked;
                os[1] = "location_geofence";
                os[0] = this;
                ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0, 0) + 127,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The background follows isGpsReady directly, matching the box that was just set.
            if (isGpsReady()) {
                this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
            } else {
                this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
            }
            Object geofenceStored;
            try {
                Object[] os = new Object[2];
                os[1] = "location_geofence";
                os[0] = this;
                geofenceStored = ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 126,
                        (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        16 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceStored != null) {
                String str;
                try {
                    Object[] os = new Object[2];
                    os[1] = "location_geofence";
                    os[0] = this;
                    int index = 126 - TextUtils.getOffsetBefore("", 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    str = (String) ((Class) beforeTextChanged.read(index,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                            TextUtils.getOffsetAfter("", 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A re-read "false" starts the poll only when none runs. Any other value stops it
                // and re-syncs the box, and checkLocationState runs in both cases.
                if (str.equals("false")) {
                    if (this.locationTimer == null) {
                        startLocationTimer();
                    }
                    checkLocationState();
                } else {
                    stopLocationTimer();
                    this.geofenceCheckBox.setChecked(isGpsReady());
                    if (isGpsReady()) {
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                    } else {
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                    }
                    checkLocationState();
                }
            }
            // A message is looked up with this activity, 10 and a resource id. A non-null result
            // is fetched once more, and that second result is passed with the activity to another
            // reflected method.
            int i = setVendorEtxRef.IconCompatParcelizer.ImmLeaksCleaner;
            Object message;
            try {
                Object[] os = new Object[3];
                os[2] = i;
                os[1] = 10;
                os[0] = this;
                int index = 126 - KeyEvent.getDeadChar(0, 0);
                char key = (char) (6423 - TextUtils.getOffsetBefore("", 0));
                float maxVolume = AudioTrack.getMaxVolume();
                message = ((Class) beforeTextChanged.read(index, key, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, int.class, int.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (message != null) {
                int i2 = setVendorEtxRef.IconCompatParcelizer.ImmLeaksCleaner;
                Object messageAgain;
                try {
                    Object[] os = new Object[3];
                    os[2] = i2;
                    os[1] = 10;
                    os[0] = this;
                    messageAgain = ((Class) beforeTextChanged.read(TextUtils.getOffsetBefore("", 0) + 126,
                            (char) (6422 - android.os.Process.getGidForName("")), TextUtils.indexOf("", '0', 0) + 17))
                            .getMethod("write", Context.class, int.class, int.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] os = new Object[2];
                    os[1] = messageAgain;
                    os[0] = this;
                    ((Class) beforeTextChanged.read(125 - MotionEvent.axisFromString(""),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                            android.text.AndroidCharacter.getMirror('0') - 32))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class, String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only request code 10 is handled. requestBackgroundPermission uses the same code, so its
     * answer also arrives here.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
            if (i == 10) {
                // After the foreground grant, the geofence region data is
                // loaded, the toggle is synced, and background location is requested next.
                if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                    new DataLoadTask().execute(new Void[0]);
                    if (isGpsReady()) {
                        this.geofenceCheckBox.setChecked(true);
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                        persistChecked(true);
                    } else {
                        this.geofenceCheckBox.setChecked(false);
                        this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                        persistChecked(false);
                    }
                    // A background grant comes back here with code 10 and takes this branch again,
                    // reloading data and re-syncing the toggle. requestBackgroundPermission then
                    // returns at once because the permission is now held.
                    requestBackgroundPermission();
                } else if (iArr.length > 0 && this.permissions[0] == "android.permission.ACCESS_BACKGROUND_LOCATION") {
                    if (iArr[0] == PackageManager.PERMISSION_GRANTED) {
                        persistChecked(true);
                    }
                } else {
                    // Results that match neither branch above still start a DataLoadTask, so the
                    // geofence row's visibility is refreshed either way.
                    new DataLoadTask().execute(new Void[0]);
                }
                // Every code-10 result ends by passing stopPopup true. If onResume reads that
                // back, it skips its popup call until onPause passes false again.
                Context applicationContext = getApplicationContext();
                Boolean stopPopup = true;
                try {
                    Object[] os = new Object[3];
                    os[2] = stopPopup;
                    os[1] = "stopPopup";
                    os[0] = applicationContext;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read(125 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (TextUtils.getTrimmedLength("") + 6423), TextUtils.indexOf("", '0', 0) + 17))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles clicks on the two checkboxes themselves, which have already toggled when this runs.
     * The GCM box sets the row background and supplies the new value under gcm_checkbox_mode. The
     * geofence box makes the reflected call with the view, sets the background, then hands over to
     * handleCheckChanged.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == setVendorEtxRef.MediaMetadataCompat.setContentPadding) {
                if (this.gcmCheckBox.isChecked()) {
                    this.gcmLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                    try {
                        Object[] os = new Object[3];
                        os[2] = "true";
                        os[1] = "gcm_checkbox_mode";
                        os[0] = this;
                        int index = 126 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 6423);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) beforeTextChanged.read(index, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    this.gcmLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                    try {
                        Object[] os = new Object[3];
                        os[2] = "false";
                        os[1] = "gcm_checkbox_mode";
                        os[0] = this;
                        ((Class) beforeTextChanged.read(126 - Color.green(0),
                                (char) (6423 - View.MeasureSpec.getMode(0)),
                                16 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view.getId() == setVendorEtxRef.MediaMetadataCompat.setMinimumHeight) {
                try {
                    Object[] os = {view};
                    int index = 126 - (ViewConfiguration.getTapTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) beforeTextChanged.read(index,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
                            16 - TextUtils.indexOf("", "", 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (this.geofenceCheckBox.isChecked()) {
                    this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                } else {
                    this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                }
                handleCheckChanged();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The toggle's new state leads to one of three outcomes. Checked but not ready shows a dialog
     * and persists false. Checked and ready persists true and writes "true" under
     * location_geofence. Unchecked writes "false", passes null for location_service, persists
     * false and starts the poll.
     */
    private void handleCheckChanged() {
        try {
            if (this.geofenceCheckBox.isChecked()) {
                // The box stays checked while the dialog is up; only the dialog's button unchecks
                // it and switches the background.
                if (!isGpsReady()) {
                    // If either of two boolean resources is true, AppAlertDialogFragment is used
                    // instead of a plain AlertDialog; both use the same title and message
                    // resources.
                    if (getResources().getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver) || getResources().getBoolean(setVendorEtxRef.write.Keep)) {
                        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(this, getResources().getString(setVendorEtxRef.QueueItem.stop), getResources().getString(setVendorEtxRef.QueueItem.start), "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new AlertDialogButtonListener() {
                            @Override
                            public void IconCompatParcelizer(int i, Dialog dialog, String str) {
                                // Only the button id getImageListener unchecks the box, resets the
                                // background and dismisses the dialog; other ids do nothing in
                                // this listener.
                                if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                                    getClosingTime.this.geofenceCheckBox.setChecked(false);
                                    getClosingTime.this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(setVendorEtxRef.QueueItem.stop);
                        builder.setMessage(setVendorEtxRef.QueueItem.start);
                        // The plain dialog's OK does the same reset, and an AlertDialog button
                        // dismisses its dialog on its own.
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getClosingTime.this.geofenceCheckBox.setChecked(false);
                                getClosingTime.this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                            }
                        });
                        builder.show();
                    }
                    // persistChecked(false) runs at once; it does not wait for the dialog.
                    persistChecked(false);
                    return;
                }
                persistChecked(true);
                this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                String checked = String.valueOf(this.geofenceCheckBox.isChecked());
                try {
                    Object[] os = new Object[3];
                    os[2] = checked;
                    os[1] = "location_geofence";
                    os[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125,
                            (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            this.geofenceLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
            String checked = String.valueOf(this.geofenceCheckBox.isChecked());
            try {
                Object[] os = new Object[3];
                os[2] = checked;
                os[1] = "location_geofence";
                os[0] = this;
                int index = 126 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char key = (char) (6422 - ExpandableListView.getPackedPositionChild(0L));
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(index, key, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // location_service is given null, so a later tick with GPS off supplies "true" under
            // it again, and that starts the route back to a checked box.
            try {
                Object[] os = new Object[3];
                os[2] = null;
                os[1] = "location_service";
                os[0] = this;
                ((Class) beforeTextChanged.read(126 - KeyEvent.keyCodeFromString(""),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6423),
                        View.MeasureSpec.getSize(0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            persistChecked(false);
            // The poll starts only if none runs; the timer task and checkLocationState then carry
            // the box from unchecked back to checked once GPS and permissions allow it.
            if (this.locationTimer == null) {
                startLocationTimer();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Skips the dialog when background location is already granted. Otherwise the confirm dialog's
     * positive id leads to the system permission request with code 10, and each button path
     * dismisses the dialog.
     */
    private void requestBackgroundPermission() {
        if (hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return;
        }
        AppAlertDialogFragment.IconCompatParcelizer(this, getResources().getString(setVendorEtxRef.QueueItem.hasAttemptRemaining), getResources().getString(setVendorEtxRef.QueueItem.CacheDispatcher$1), "OK", "CANCEL", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTCONFIRMATION, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int i, Dialog dialog, String str) {
                if (i == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                    dialog.dismiss();
                    // Code 10 sends the answer to onRequestPermissionsResult, which then ends by
                    // passing stopPopup true.
                    ActivityCompat.requestPermissions(getClosingTime.this, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
                } else if (i == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        });
    }

    private boolean hasPermission(String str) {
        return ContextCompat.checkSelfPermission(this, str) == PackageManager.PERMISSION_GRANTED;
    }

    // Decodes a string from ENCODED_KEY.
    private static String decodeString(short offset, short lengthKey, byte seed) {
        // The first output byte is 106 minus seed. Each later byte is the previous one plus 2
        // minus the next ENCODED_KEY entry, with reading starting at offset * 15 + 4. The output
        // is 16 - lengthKey * 4 bytes long, so lengthKey must be below 4 to leave room for the
        // first byte.
        int value = 106 - seed;
        int index = offset * 15 + 4;
        int length = 16 - lengthKey * 4;
        byte[] table = ENCODED_KEY;
        byte[] out = new byte[length];
        done: {
            int delta;
            int end;
            int pos;
            int current;
            if (table == null) {
                delta = index;
                end = length;
                pos = 0;
                current = length;
            } else {
                pos = 0;
                out[pos] = (byte) value;
                if (++pos == length) {
                    break done;
                }
                delta = table[index];
                end = length;
                current = value;
            }
            while (true) {
                index++;
                current = current + -delta + 2;
                out[pos] = (byte) current;
                if (++pos == end) {
                    break;
                }
                delta = table[index];
            }
        }
        // The String(byte[], int) constructor uses each byte as the low 8 bits of a char with 0 as
        // the high byte, so each byte becomes one char in the range 0 to 255.
        return new String(out, 0);
    }

    // Decodes a string from ENCODED_NAME.
    private static String decodeName(short seed, int lengthKey, short offset) {
        // The first byte is seed * 2 + 97, and each later byte subtracts the next ENCODED_NAME
        // entry and 7 from the previous one. Because the index is advanced before it is used, the
        // first entry read is 29 - offset * 25, and the result holds 26 - lengthKey * 8 chars.
        int value = seed * 2 + 97;
        int length = 26 - lengthKey * 8;
        byte[] table = ENCODED_NAME;
        int index = 28 - offset * 25;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -value - 7;
            pos = -1;
        }
        while (true) {
            index++;
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs the count check before the base context is attached. It uses its own 1870 ms window
     * over the cache it shares with onCreate. On a mismatch the RuntimeException leaves before
     * super.attachBaseContext, so the activity gets no base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkTime = a.IconCompatParcelizer;
            getProductCount productCount;
            if (checkTime != -1L && checkTime + 1870L >= android.os.SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                // The passed context's application context is used because this activity has no
                // base context of its own yet. A null here skips the check and attaches directly.
                Context applicationContext = context != null ? context.getApplicationContext() : context;
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int token;
                try {
                    Object[] os = {this};
                    byte first = ENCODED_KEY[5];
                    byte second = (byte) (first - 1);
                    Class<?> holder = Class.forName(decodeString(first, second, second));
                    byte third = (byte) (ENCODED_KEY[5] - 1);
                    token = (Integer) holder.getMethod(decodeString(third, third, ENCODED_KEY[5]), Object.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(applicationContext, token, 544, new setImageFileName(-551826474));
                a.write = productCount;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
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

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The same erased-cast rethrow as the timer task's, used by the activity's own methods so that
     * reflective failures pass through onCreate and the others unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads region definitions in the background, then shows or hides the geofence label and row
     * from the result. onRequestPermissionsResult starts it.
     */
    public class DataLoadTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;
        /**
         * Stays null when loading fails with one of the caught exception types, and onPostExecute
         * then leaves visibility as it was.
         */
        private getQuantityRedeemed result;

        public DataLoadTask() {
        }

        @Override
        protected Object doInBackground(Void... vs) {
            return loadData(vs);
        }

        @Override
        protected void onPreExecute() {
            // When the reflected availability check with the activity returns false, a message
            // from the Header string resource goes to a reflected method and onPreExecute returns
            // early. No dialog is shown and super.onPreExecute is skipped, but doInBackground
            // still runs.
            try {
                getClosingTime activity = getClosingTime.this;
                boolean available;
                try {
                    Object[] os = {activity};
                    int index = Drawable.resolveOpacity(0, 0) + 126;
                    char key = (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    available = (Boolean) ((Class) beforeTextChanged.read(index, key,
                            17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    getClosingTime current = getClosingTime.this;
                    String string = current.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = current;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int index = 127 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char key = (char) (6423 - Color.green(0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(index, key,
                                15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // When both inherited flags, setFirstBaselineToTopHeight and
                // setPopupBackgroundDrawable, are true, the inherited setTextSize dialog is shown.
                // Otherwise a ProgressDialog is built through a reflected call with the
                // finishRequest id twice and this task, then made non-cancelable.
                if (getClosingTime.this.setFirstBaselineToTopHeight && getClosingTime.this.setPopupBackgroundDrawable) {
                    getClosingTime.this.setTextSize.show();
                } else {
                    getClosingTime current = getClosingTime.this;
                    int i = setVendorEtxRef.QueueItem.finishRequest;
                    int i2 = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] os = new Object[4];
                        os[3] = this;
                        os[2] = i2;
                        os[1] = i;
                        os[0] = current;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 125,
                                (char) (6422 - TextUtils.indexOf("", '0', 0)),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    dialog.show();
                    this.progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        protected Object loadData(Void... vs) {
            try {
                try {
                    // These unreachable throws let the catch clauses below name their types,
                    // because Java lets a catch name a checked exception only when the try body
                    // can throw it.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (setMaxQuanity) null;
                    }
                    if (false) {
                        throw (getDistributionTypes) null;
                    }
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The loader is the instance held in a static field named
                    // setActionBarHideOffset on a reflected class. It is cast to getMaximumLimit,
                    // and getRegionDefinitions is called with the activity.
                    this.result = ((getMaximumLimit) ((Class) beforeTextChanged.read((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 127,
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                            View.resolveSizeAndState(0, 0, 0) + 16)).getField("setActionBarHideOffset").get(null))
                            .getRegionDefinitions(getClosingTime.this);
                } catch (IOException unused) {
                } catch (setMaxQuanity unused2) {
                } catch (getDistributionTypes unused3) {
                }
                // After a caught IOException, setMaxQuanity or getDistributionTypes this returns
                // null; any other throwable propagates through rethrow.
                return this.result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // The same pair of flags as in onPreExecute picks the dialog to dismiss;
            // progressDialog is null when none was created, and then nothing is dismissed on that
            // path.
            if (getClosingTime.this.setFirstBaselineToTopHeight && getClosingTime.this.setPopupBackgroundDrawable) {
                getClosingTime.this.setTextSize.dismiss();
            } else if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            // A null result leaves the label and row visibility as they were.
            if (obj != null) {
                List<GeoRegion> geoRegions = ((getQuantityRedeemed) obj).getGeoRegions();
                // An empty or missing region list hides both the label and the row.
                if (geoRegions == null || geoRegions.size() <= 0) {
                    getClosingTime.this.geofenceLabel.setVisibility(View.GONE);
                    getClosingTime.this.geofenceLayout.setVisibility(View.GONE);
                    return;
                }
                getClosingTime.this.geofenceLabel.setVisibility(View.VISIBLE);
                getClosingTime.this.geofenceLayout.setVisibility(View.VISIBLE);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
