package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.EmbeddedBrowser;
import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;
import com.jalvivio.client.android.app.activity.MultiSSOBrowser;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.QRScreen;
import com.jalvivio.client.android.app.activity.URLValidation;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;

/**
 * The activity is its own pull-to-refresh listener. setOrientation,
 * setAutoSizeTextTypeWithDefaults and setMenuPrepared are not declared in this class, so they come
 * from the BaseDrawerActivity hierarchy.
 */
public class onFailure extends BaseDrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sale configuration whose item list backs the grid. onCreate gives it an empty instance, and
     * the background step of RemoteActionCompatParcelizer replaces it. Click handlers in the
     * adapter index its item list by grid position, so the list order must stay the sorted order
     * the adapter was built from.
     */
    SaleConfig setExpandedFormat;
    /**
     * FIFO of pending tasks. MediaBrowserCompat$SearchResultReceiver is the only method that
     * drains it, and it runs only from onRefresh and onResume, so a task queued while another runs
     * waits for the next of those calls.
     */
    private LinkedFifoQueue<AsyncTask<Void, Void, Object>> setSplitBackground;
    /**
     * The task now running, or null when the slot is free. Tasks clear it in onCancelled and on
     * their error paths, and chained tasks overwrite it with their successor when they start it.
     */
    private AsyncTask<Void, Void, Object> setTabContainer;
    /**
     * Last account result from the balance task; its point balances are searched for the wallet
     * that sets setChecked and setTitle.
     */
    private getSupportsSpecialInstructions setPrimaryBackground;
    /**
     * User record loaded by MediaItem, or null until that task finishes. The shipping form prefill
     * skips everything when it is null, and the sale task reads the e-mail address from it.
     */
    private getDisallowFrontEnd setCustomView = null;
    /**
     * Shows the numeric balance (setChecked) after the balance task finishes.
     */
    TextView setForceShowIcon;
    /**
     * Static, so one instance is shared by every activity of this class. Each use here checks it
     * for null and only sets it pressed.
     */
    private static ToggleButton setContentHeight;
    /**
     * Shows the balance name (setTitle).
     */
    TextView setGroupDividerEnabled;
    String MediaBrowserCompat$MediaItem;
    /**
     * Balance name without its final "s" or "S", used as the singular label when a price is 1 or
     * less. For example, "Points" gives "Point".
     */
    String setPadding;
    /**
     * Balance name from the matching wallet. It stays null until the balance task finds a match,
     * and while it is null the price and confirmation texts are empty.
     */
    String setTitle;
    /**
     * Point balance. An item is redeemable when its price, truncated to an int, is at most this
     * value. It starts at 0, so nothing is redeemable before the balance arrives.
     */
    int setChecked;
    int RatingCompat = 0;
    private boolean setTitleOptional = false;
    /**
     * Shipping form dialog. The sale task closes it on success.
     */
    AlertDialog MediaSessionCompat$QueueItem;
    /**
     * Grid of reward cells filled by the CustomActionResultReceiver adapter.
     */
    GridView OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    /**
     * Step table read by the name builder IconCompatParcelizer(short, int, byte).
     */
    public static final byte[] setStackedBackground = {25, -59, 80, -109, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int setVisibility = 39;
    /**
     * Second address line. This field and the other form fields are rebound each time the shipping
     * dialog is built, so they are valid only after it has opened.
     */
    EditText MediaSessionCompat$Token;
    /**
     * State or province spinner in the shipping form. Validation treats position 0 as no choice.
     */
    Spinner setIcon;
    /**
     * Full name field. PlaybackStateCompat() splits it into first and last name at the first
     * space.
     */
    EditText PlaybackStateCompat;
    /**
     * First address line of the shipping form.
     */
    EditText MediaSessionCompat$ResultReceiverWrapper;
    /**
     * City field of the shipping form.
     */
    EditText ParcelableVolumeInfo;
    /**
     * Country spinner in the shipping form. Validation treats position 0 as no choice.
     */
    Spinner MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    /**
     * Form container that is given the popup background.
     */
    LinearLayout ActivityResultRegistry$1;
    /**
     * Another form container that is given the same background.
     */
    LinearLayout setHasDecor;
    /**
     * Pull-to-refresh container. Tasks switch its spinner off when they finish or are cancelled.
     */
    SwipeRefreshLayout setItemInvoker;
    /**
     * Alternative busy dialog built once in onCreate. Tasks show and dismiss it instead of a
     * ProgressDialog when setCheckable and ComponentActivity$4 are both true.
     */
    Dialog ComponentActivity$5;
    /**
     * Result of a reflective check taken once in onCreate. Together with setCheckable it selects
     * the busy dialog.
     */
    boolean ComponentActivity$4;
    /**
     * Resource flag read in onCreate that, together with ComponentActivity$4, selects the busy
     * dialog.
     */
    boolean setCheckable;
    /**
     * ProgressDialog shared by the item, sale and user tasks. Each of them creates it only while
     * it is null and resets it to null after dismissing it. The balance task keeps its own dialog
     * instead.
     */
    ProgressDialog Keep;
    /**
     * E-mail field of the shipping form.
     */
    EditText ComponentActivity$3;
    /**
     * Phone field of the shipping form. It is used for both the contact and the address objects.
     */
    EditText setContentView;
    /**
     * Postal code field of the shipping form.
     */
    EditText PlaybackStateCompat$CustomAction;
    Handler ImmLeaksCleaner = new Handler();
    String[] setBackgroundResource = { "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION" };
    /**
     * Grid adapter, rebuilt when RemoteActionCompatParcelizer succeeds.
     */
    onFailure.CustomActionResultReceiver AppCompatViewInflater;
    /**
     * Step table read by the name builder write(int, short, short).
     */
    public static final byte[] setShortcut = {126, -12, -47, 88, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int setPopupCallback = 137;

    /**
     * Runs five cached checks before super.onCreate, so a check that throws stops creation before
     * the base activity is set up. Then it inflates the layout, restores the service object from
     * saved state, wires the buttons and builds the alternative busy dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable, checked ones included, leaves through rethrow$ unchanged.
        try {
            // A cache timestamp of -1 means the result has never been computed.
            long productCheckedAt = setComboOnly.write;
            productCheck: {
                getProduct product;
                // Reuses the cached result while fewer than 2044 ms of elapsedRealtime have passed
                // since it was stored. For example, a result stored at 10000 is reused at 11500
                // and recomputed at 12100.
                if (productCheckedAt != -1L && productCheckedAt + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // When no base context is attached yet, a Context is fetched from a static
                    // no-argument method. Both the class name and the method name are rebuilt by
                    // write(int, short, short).
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) -setShortcut[8];
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(write(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) (setShortcut[8] + 1);
                        byte methodLength = (byte) methodKey;
                        context = (Context) holder.getMethod(write(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    // The application context is used so that the computed result does not hold
                    // this activity.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without any context this check is skipped entirely, including its
                    // comparison.
                    if (context == null) {
                        break productCheck;
                    }
                    // The token comes from a static method that takes this activity. Its class
                    // name and method name are rebuilt by IconCompatParcelizer(short, int, byte).
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) setStackedBackground[5];
                        byte classStart = (byte) (classSeed - 1);
                        Class<?> tokenClass = Class.forName(IconCompatParcelizer(classSeed, classStart, (byte) classStart));
                        byte methodSeed = (byte) (setStackedBackground[5] - 1);
                        byte methodStart = (byte) setStackedBackground[5];
                        token = (Integer) tokenClass.getMethod(IconCompatParcelizer(methodSeed, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap failures in InvocationTargetException. Rethrowing
                        // the cause makes the caller see the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored before its timestamp, so a result is never marked fresh
                    // before it exists.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, token, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes when both values from the result are equal.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    // On a mismatch, a report is built from the actual value, the expected value,
                    // a category constant and two detail strings.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This second check needs no context and reuses its cached result for 1995 ms.
            long imageListCheckedAt = setImageList.write;
            setSoldOut soldOut;
            if (imageListCheckedAt != -1L && imageListCheckedAt + 1995L >= android.os.SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) setStackedBackground[5];
                    byte classStart = (byte) (classSeed - 1);
                    Class<?> tokenClass = Class.forName(IconCompatParcelizer(classSeed, classStart, (byte) classStart));
                    byte methodSeed = (byte) (setStackedBackground[5] - 1);
                    byte methodStart = (byte) setStackedBackground[5];
                    token = (Integer) tokenClass.getMethod(IconCompatParcelizer(methodSeed, methodStart,
                            (byte) (methodStart - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This result and its timestamp are shared with any other code that reads these
                // setImageList fields.
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(token);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // The two values are read through different getters than in the first check, but they
            // are compared the same way.
            int expectedSoldOut = soldOut.IconCompatParcelizer();
            int actualSoldOut = soldOut.write();
            if (actualSoldOut != expectedSoldOut) {
                // The mismatch report here carries one detail string and a different category
                // constant.
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actualSoldOut, expectedSoldOut, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                Toast.makeText(null, actualSoldOut / ((actualSoldOut - 1) * actualSoldOut % 2), 0).show();
            }
            // This third check reuses its result for 1955 ms. A mismatch throws and stops
            // creation.
            long contextCheckedAt = setImageList.IconCompatParcelizer;
            contextCheck: {
                setSoldOut contextResult;
                if (contextCheckedAt != -1L && contextCheckedAt + 1955L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) -setShortcut[8];
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(write(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) (setShortcut[8] + 1);
                        byte methodLength = (byte) methodKey;
                        context = (Context) holder.getMethod(write(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) setStackedBackground[5];
                        byte classStart = (byte) (classSeed - 1);
                        Class<?> tokenClass = Class.forName(IconCompatParcelizer(classSeed, classStart, (byte) classStart));
                        byte methodSeed = (byte) (setStackedBackground[5] - 1);
                        byte methodStart = (byte) setStackedBackground[5];
                        token = (Integer) tokenClass.getMethod(IconCompatParcelizer(methodSeed, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is computed from the application context and the token, then
                    // cached with its timestamp.
                    contextResult = setImageList.write(context, token);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = contextResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.IconCompatParcelizer();
                int actual = contextResult.write();
                if (actual != expected) {
                    // Reports the mismatch and then throws a RuntimeException whose message is the
                    // actual value.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // This fourth check reuses its result for 1940 ms, and a mismatch is reported.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                if (readCheckedAt != -1L && readCheckedAt + 1940L >= android.os.SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) -setShortcut[8];
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(write(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) (setShortcut[8] + 1);
                        byte methodLength = (byte) methodKey;
                        context = (Context) holder.getMethod(write(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break readCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) setStackedBackground[5];
                        byte classStart = (byte) (classSeed - 1);
                        Class<?> tokenClass = Class.forName(IconCompatParcelizer(classSeed, classStart, (byte) classStart));
                        byte methodSeed = (byte) (setStackedBackground[5] - 1);
                        byte methodStart = (byte) setStackedBackground[5];
                        token = (Integer) tokenClass.getMethod(IconCompatParcelizer(methodSeed, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same pattern: compute from the context and token, then store the result and
                    // its time.
                    readResult = setImageList.read(context, token);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // This fifth check reads the same cache fields as attachBaseContext. A result stored
            // there less than 1961 ms ago is reused here without being recomputed.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countCheckedAt != -1L && countCheckedAt + 1961L >= android.os.SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) -setShortcut[8];
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(write(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) (setShortcut[8] + 1);
                        byte methodLength = (byte) methodKey;
                        context = (Context) holder.getMethod(write(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break countCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) setStackedBackground[5];
                        byte classStart = (byte) (classSeed - 1);
                        Class<?> tokenClass = Class.forName(IconCompatParcelizer(classSeed, classStart, (byte) classStart));
                        byte methodSeed = (byte) (setStackedBackground[5] - 1);
                        byte methodStart = (byte) setStackedBackground[5];
                        token = (Integer) tokenClass.getMethod(IconCompatParcelizer(methodSeed, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Computed with the fixed arguments 544 and a setImageFileName value, then
                    // cached in the fields that attachBaseContext shares.
                    productCount = a.IconCompatParcelizer(context, token, 544, new setImageFileName(-635742206));
                    a.write = productCount;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = productCount.write();
                int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    // A mismatch is reported and then stops creation with a RuntimeException.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only after all five checks have passed or been skipped.
            super.onCreate(savedInstanceState);

            // The screen content is inflated separately and later inserted at index 0 of the
            // inherited container.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(setVendorEtxRef.ItemReceiver.setIcon,
                    (ViewGroup) null, false);
            Intent intent = getIntent();
            // The "title" extra from the launching intent overrides the default title resource.
            if (intent.getStringExtra("title") != null) {
                setOrientation.setText(intent.getStringExtra("title"));
            } else {
                setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.addBodyIfExists));
            }
            setAutoSizeTextTypeWithDefaults.addView(inflate, 0);
            // A resource flag decides whether an extra layout is made visible.
            if (getResources().getBoolean(setVendorEtxRef.write.MediaSessionCompat$Token)) {
                ((LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setSelector)).setVisibility(View.VISIBLE);
            }
            // View references used by the tasks and the adapter. They must be bound before any
            // task reaches onPostExecute.
            this.setItemInvoker = (SwipeRefreshLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.getLoggingValue);
            this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = (GridView) findViewById(setVendorEtxRef.MediaMetadataCompat.retry);
            this.setForceShowIcon = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdc);
            this.setGroupDividerEnabled = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzaf);
            // A pull-to-refresh gesture calls back into onRefresh, which queues
            // a reload.
            this.setItemInvoker.setOnRefreshListener(this);
            // The refresh spinner cycles through these four colours.
            this.setItemInvoker.setColorSchemeResources(android.R.color.black, android.R.color.white, android.R.color.darker_gray,
                    android.R.color.black);
            // The empty sale configuration and the queue are created before onResume, which adds
            // to the queue right away.
            this.setExpandedFormat = new SaleConfig();
            this.setSplitBackground = new LinkedFifoQueue<>();
            // Restores the service object saved by onSaveInstanceState into the static field
            // setActionBarHideOffset, under the same key, before any task reads it.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit serviceAvailabilityResponse = (getMaximumLimit) savedInstanceState
                        .getSerializable(getNewPair.RemoteActionCompatParcelizer);
                ((Class) beforeTextChanged.read(126 - Drawable.resolveOpacity(0, 0),
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423), 15 - ImageFormat.getBitsPerPixel(0)))
                        .getField("setActionBarHideOffset").set(null, serviceAvailabilityResponse);
            }
            // Wires the navigation buttons. The task that loads the grid is started later, by
            // onResume.
            MediaDescriptionCompat();
            // A static method that takes this activity returns the flag that, together with
            // setCheckable, selects the alternative busy dialog.
            boolean active;
            try {
                Object[] args = {this};
                int offset = Color.argb(0, 0, 0, 0) + 126;
                char key = (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                active = (Boolean) ((Class) beforeTextChanged.read(offset, key,
                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 15))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.ComponentActivity$4 = active;
            // Resource flag read once and combined with ComponentActivity$4 by every task.
            this.setCheckable = getResources().getBoolean(setVendorEtxRef.write.Keep);
            // The alternative busy dialog comes from a static factory that takes a Context. It is
            // built once and reused by all tasks.
            Dialog dialog;
            try {
                Object[] args = {this};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int offset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 125;
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                dialog = (Dialog) ((Class) beforeTextChanged.read(offset, key,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.ComponentActivity$5 = dialog;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resets the inherited setMenuPrepared to -1 and attaches click handlers. Exactly one of the
     * zzbm button, the SSO button, button4 or button5 is shown, depending on resource flags, or
     * none of them when no flag matches.
     */
    public void MediaDescriptionCompat() {
        setMenuPrepared = -1;
        ((Button) findViewById(setVendorEtxRef.MediaMetadataCompat.getValue)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(
                        new Intent(onFailure.this, QRScreen.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
        ((Button) findViewById(setVendorEtxRef.MediaMetadataCompat.DiskBasedCache)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    onFailure activity = onFailure.this;
                    Object locationTab;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "locations_tab";
                        args[0] = activity;
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 126;
                        char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423);
                        long elapsed = android.os.SystemClock.elapsedRealtime();
                        locationTab = ((Class) beforeTextChanged.read(offset, key,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if ("2".equals(locationTab)) {
                        startActivity(
                                new Intent(onFailure.this, LocationsMap.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else if ("3".equals(locationTab)) {
                        startActivity(
                                new Intent(onFailure.this, LocationsDetails.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else {
                        startActivity(
                                new Intent(onFailure.this, LocationsList.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any Throwable without declaring it. T is inferred as an unchecked type at
            // the call site, and the RuntimeException return type lets callers write throw
            // rethrow$(e).
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Boxed copy of the flag that selects the SSO button.
        Boolean valueOf = new Boolean(getResources().getBoolean(setVendorEtxRef.write.setWindowTitle));
        Button button = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbm);
        // Button zzbm, when enabled by a resource flag, reopens this same activity, reusing an
        // existing instance.
        if (getResources().getBoolean(setVendorEtxRef.write.ComponentActivity$3)) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(
                            new Intent(onFailure.this, onFailure.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else if (valueOf.booleanValue()) {
            // SSO branch, taken when zzbm is disabled and setWindowTitle is true.
            Button button2 = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setMaxWidth);
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // A resource string gives the SSO position, which a static method turns
                        // into an int. Both the lookup below and the OloSSO extra use that int.
                        String positionText = onFailure.this.getResources()
                                .getString(setVendorEtxRef.QueueItem.setSubtitleTextAppearance);
                        int intValue;
                        try {
                            Object[] args = {positionText};
                            intValue = (Integer) ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 126, (char) (6423 - View.resolveSize(0, 0)),
                                    16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Looks up the third-party SSO model at that position in the shared
                        // handler.
                        MultiThirdPartySSOModel multiBrandFuelResponse = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(intValue);
                        onFailure activity = onFailure.this;
                        boolean flag = activity.getResources().getBoolean(setVendorEtxRef.write.setWindowTitle);
                        // The logged-in and non-logged URLs are passed to a static check, together
                        // with the activity, true and the setWindowTitle flag.
                        String first = multiBrandFuelResponse.getLoggedUrl();
                        String second = multiBrandFuelResponse.getNonLoggedUrl();
                        boolean booleanValue;
                        try {
                            Object[] args = new Object[5];
                            args[4] = second;
                            args[3] = first;
                            args[2] = flag;
                            args[1] = true;
                            args[0] = activity;
                            int offset = 126 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            booleanValue = (Boolean) ((Class) beforeTextChanged.read(offset,
                                    (char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    TextUtils.lastIndexOf("", '0') + 17))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // OloSSO starts only when the check returns true and the model has a
                        // non-empty client id. NO_HISTORY keeps the SSO screen off the back stack.
                        if (booleanValue && !TextUtils.isEmpty(multiBrandFuelResponse.getClientId())) {
                            Intent intent = new Intent(onFailure.this, OloSSO.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            intent.putExtra("MultiThiredParySsoApiPositionArg", intValue);
                            startActivity(intent);
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } else {
            // Dashboard branch: button5 when the setTabContainer resource is true, otherwise
            // button4 when the IconCompatParcelizer resource is true, otherwise nothing is shown.
            Button button4 = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.InstallReferrerStateListener);
            boolean z = getResources().getBoolean(setVendorEtxRef.write.IconCompatParcelizer);
            boolean z2 = getResources().getBoolean(setVendorEtxRef.write.setTabContainer);
            Button button5 = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.onGetImageSuccess);
            if (!Boolean.valueOf(z2).booleanValue()) {
                if (Boolean.valueOf(z).booleanValue()) {
                    button4.setVisibility(View.VISIBLE);
                    button4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                Context applicationContext = onFailure.this.getApplicationContext();
                                try {
                                    Object[] args = new Object[3];
                                    // A static call records the key "dash_index" with a null value
                                    // before the browser opens.
                                    args[2] = null;
                                    args[1] = "dash_index";
                                    args[0] = applicationContext;
                                    ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (KeyEvent.normalizeMetaState(0) + 6423),
                                            16 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Holds the URL validator that is consulted when the multi-SSO
                                // flag is off.
                                URLValidation dataBaseManager = new URLValidation(
                                        onFailure.this);
                                // A resource flag opens the multi-SSO browser. Otherwise the
                                // embedded browser opens only if validateUrl passes, and nothing
                                // happens when it fails.
                                if (getResources().getBoolean(setVendorEtxRef.write.setStackedBackground)) {
                                    startActivity(
                                            new Intent(onFailure.this, MultiSSOBrowser.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                } else if (dataBaseManager.validateUrl()) {
                                    startActivity(
                                            new Intent(onFailure.this, EmbeddedBrowser.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            } catch (Throwable undeclared$) {
                                // Unchecked rethrow, as in the other click handlers.
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            } else {
                button5.setVisibility(View.VISIBLE);
                button5.setOnClickListener(new View.OnClickListener() {
                    // Counter fields and the XOR key used by the string decoder of this listener.
                    private static int IconCompatParcelizer = 1;
                    private static byte MediaBrowserCompat$CustomActionResultReceiver = -119;
                    private static int read;

                    public void onClick(View v) {
                        try {
                            onFailure activity = onFailure.this;
                            boolean flag = activity.getResources().getBoolean(setVendorEtxRef.write.setTabContainer);
                            String first = onFailure.this.getResources()
                                    .getString(setVendorEtxRef.QueueItem.NetworkResponse);
                            String second = onFailure.this.getResources()
                                    .getString(setVendorEtxRef.QueueItem.toHeaderMap);
                            // A resource string that starts with the three-character marker "\"&*"
                            // is stored encoded. The rest after the marker is decoded and
                            // interned; an unmarked string is used as is.
                            if ((second.startsWith("\"&*") ? 42 : 6) == 42) {
                                second = MediaBrowserCompat$CustomActionResultReceiver(second.substring(3)).intern();
                                int counter = IconCompatParcelizer + 73;
                                read = counter % 128;
                                int parity = counter % 2;
                            }
                            // The same static check as the SSO branch, but with the dashboard flag
                            // and two resource strings as URLs.
                            boolean booleanValue;
                            try {
                                Object[] args = new Object[5];
                                args[4] = second;
                                args[3] = first;
                                args[2] = flag;
                                args[1] = true;
                                args[0] = activity;
                                booleanValue = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 126, (char) (6423 - Color.red(0)),
                                        16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the check passes, "dash_index" is recorded and OloSSO opens.
                            // setFlags replaces all flags with REORDER_TO_FRONT.
                            if (booleanValue) {
                                Context applicationContext = onFailure.this.getApplicationContext();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "dash_index";
                                    args[0] = applicationContext;
                                    ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 126,
                                            (char) (6422 - MotionEvent.axisFromString("")),
                                            16 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Intent intent = new Intent(onFailure.this, OloSSO.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }
                            int counter = read + 121;
                            IconCompatParcelizer = counter % 128;
                            int parity = counter % 2;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    // Base64-decodes the text, then writes the bytes in reverse order, each XORed
                    // with the key, and reads them as UTF-8. For example, decoded bytes [a, b, c]
                    // become [c^k, b^k, a^k].
                    private String MediaBrowserCompat$CustomActionResultReceiver(String str) {
                        byte[] decode = Base64.decode(str, 0);
                        byte[] bArr = new byte[decode.length];
                        for (int i = 0; i < decode.length; i++) {
                            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ MediaBrowserCompat$CustomActionResultReceiver);
                        }
                        return new String(bArr, StandardCharsets.UTF_8);
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
        }
        // The Balance button captures the activity in a final local and opens the balance screen,
        // reusing an existing instance.
        final onFailure mediaweb = this;
        ((Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setForceShowIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaweb.startActivity(new Intent(mediaweb, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
    }

    /**
     * Shows the refresh spinner, queues a balance task and tries to start it. If a task is
     * running, the new one waits until the next onRefresh or onResume drains the queue.
     */
    @Override
    public void onRefresh() {
        this.setItemInvoker.setRefreshing(true);
        this.setSplitBackground.add(new IconCompatParcelizer());
        MediaBrowserCompat$SearchResultReceiver();
    }

    /**
     * Prefills the shipping form from setCustomView. It must run after the form fields are bound
     * and the spinners are filled, which the end of IconCompatParcelizer(item, i) ensures. When
     * there is no user record it does nothing.
     */
    private void MediaSessionCompat$QueueItem() {
        if (this.setCustomView != null) {
            if (this.setCustomView.getFields() != null) {
                EditText editText = this.PlaybackStateCompat;
                // The name becomes "first last". A null first name drops both the name and the
                // space; a null last name leaves "first " with a trailing space.
                StringBuilder builder = new StringBuilder();
                String str = "";
                builder.append(this.setCustomView.getFields().getFirstName() != null
                        ? this.setCustomView.getFields().getFirstName() + " " : str);
                builder.append(
                        this.setCustomView.getFields().getLastName() != null ? this.setCustomView.getFields().getLastName()
                                : str);
                editText.setText(builder.toString());
                this.MediaSessionCompat$ResultReceiverWrapper.setText(
                        this.setCustomView.getFields().getAddress1() != null ? this.setCustomView.getFields().getAddress1()
                                : str);
                this.MediaSessionCompat$Token.setText(
                        this.setCustomView.getFields().getAddress2() != null ? this.setCustomView.getFields().getAddress2()
                                : str);
                this.ParcelableVolumeInfo.setText(
                        this.setCustomView.getFields().getCity() != null ? this.setCustomView.getFields().getCity() : str);
                this.PlaybackStateCompat$CustomAction.setText(
                        this.setCustomView.getFields().getPostalCode() != null ? this.setCustomView.getFields().getPostalCode().toString()
                                : str);
                this.ComponentActivity$3.setText(
                        this.setCustomView.getFields().getEmail() != null ? this.setCustomView.getFields().getEmail().toString()
                                : str);
                // The phone field prefers the mobile number, then the phone number, and is left
                // empty when both are null.
                EditText editText2 = this.setContentView;
                if (this.setCustomView.getFields().getMobilePhone() != null) {
                    str = this.setCustomView.getFields().getMobilePhone();
                } else if (this.setCustomView.getFields().getPhone() != null) {
                    str = this.setCustomView.getFields().getPhone();
                }
                editText2.setText(str);
            }
            // The state spinner selects the last position whose item equals the stored state, and
            // position 0 when there is no match or no state.
            int i = 0;
            try {
                int i2 = 0;
                if (this.setCustomView.getFields() != null && this.setCustomView.getFields().getStateProvince() != null) {
                    for (int i3 = 0; i3 < this.setIcon.getCount(); i3++) {
                        if (this.setIcon.getItemAtPosition(i3).equals(this.setCustomView.getFields().getStateProvince())) {
                            i2 = i3;
                        }
                    }
                }
                this.setIcon.setSelection(i2);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The country match compares item.toString() with the stored country and selects the
            // last matching position. Any exception here, including one from null fields, is
            // swallowed and leaves the selection unchanged.
            try {
                int i3 = 0;
                if (this.setCustomView.getFields().getCountry() != null) {
                    for (int i4 = 0; i4 < this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.getCount(); i4++) {
                        if (this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.getItemAtPosition(i4).toString()
                                .equals(this.setCustomView.getFields().getCountry())) {
                            i3 = i4;
                        }
                    }
                    i = i3;
                }
                this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setSelection(i);
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
            }
        }
    }

    /**
     * Saves the static service object under the key that onCreate restores from. The value must be
     * Serializable or the cast throws.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            super.onSaveInstanceState(savedInstanceState);
            String key = getNewPair.RemoteActionCompatParcelizer;
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 127;
            long elapsed = android.os.SystemClock.elapsedRealtime();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            savedInstanceState.putSerializable(key,
                    (Serializable) ((Class) beforeTextChanged.read(offset,
                    (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 6422),
                    17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .getField("setActionBarHideOffset").get(null));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the toggle pressed only while no task runs. It then starts the next queued task only
     * when the slot is empty, so queued tasks run one after another.
     */
    public void MediaBrowserCompat$SearchResultReceiver() {
        if (this.setTabContainer == null && setContentHeight != null) {
            this.setContentHeight.setPressed(true);
        }
        if (!this.setSplitBackground.isEmpty() && this.setTabContainer == null) {
            // poll removes the head of the FIFO, and the task is stored in the slot before execute
            // so that a nested call sees the slot as busy.
            this.setTabContainer = (AsyncTask) this.setSplitBackground.poll();
            this.setTabContainer.execute(new Void[0]);
        }
    }

    /**
     * Builds the validation message for a form. An empty EditText, or a Spinner at position 0,
     * adds the message with the same index, and other view types are skipped. Messages are joined
     * by line breaks, for example an empty name plus an unset state gives "Full Name is
     * required\nState is required". The result is "" when everything is filled and is never null.
     */
    public String write(int[] viewsIds, String[] validationmessages, View view) {
        String checkValidationMessage = "";
        for (int i = 0; i < viewsIds.length; i++) {
            View prepareText = view.findViewById(viewsIds[i]);
            if (prepareText instanceof EditText) {
                EditText editText = (EditText) prepareText;
                if (editText.getText().toString() == null || editText.getText().toString().equals("")) {
                    if (checkValidationMessage == "") {
                        checkValidationMessage = checkValidationMessage + validationmessages[i];
                    } else {
                        checkValidationMessage = checkValidationMessage + "\n" + validationmessages[i];
                    }
                }
            } else if ((prepareText instanceof Spinner) && ((Spinner) prepareText).getSelectedItemPosition() == 0) {
                if (checkValidationMessage == "") {
                    checkValidationMessage = checkValidationMessage + validationmessages[i];
                } else {
                    checkValidationMessage = checkValidationMessage + "\n" + validationmessages[i];
                }
            }
        }
        return checkValidationMessage;
    }

    /**
     * Builds the shipping address from the form. The country and state are the toString of the
     * selected spinner items, so placeholder rows at position 0 come through as text too.
     */
    public getcoText MediaSessionCompat$Token() {
        getcoText withOutPayment = new getcoText();
        withOutPayment.setAddress1(this.MediaSessionCompat$ResultReceiverWrapper.getText().toString());
        withOutPayment.setAddress2(this.MediaSessionCompat$Token.getText().toString());
        withOutPayment.setCity(this.ParcelableVolumeInfo.getText().toString());
        withOutPayment
                .setCountry(this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
                        .getItemAtPosition(
                                this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
                                        .getSelectedItemPosition())
                        .toString());
        withOutPayment.setStateProvince(
                this.setIcon.getItemAtPosition(this.setIcon.getSelectedItemPosition()).toString());
        withOutPayment.setPostalCode(this.PlaybackStateCompat$CustomAction.getText().toString());
        withOutPayment.setPhone(this.setContentView.getText().toString());
        return withOutPayment;
    }

    /**
     * Builds the contact from the full name, e-mail and phone fields. The name is split by
     * read(String).
     */
    private ShippingContact PlaybackStateCompat() {
        ShippingContact withOutPayment = new ShippingContact();
        String[] read = read(this.PlaybackStateCompat.getText().toString());
        withOutPayment.setFirstName(read[0]);
        withOutPayment.setLastName(read[1]);
        withOutPayment.setEmail(this.ComponentActivity$3.getText().toString());
        withOutPayment.setPhone(this.setContentView.getText().toString());
        return withOutPayment;
    }

    /**
     * Splits a full name at spaces: the first token is the first name and the remaining tokens are
     * joined with no separator. "Ann Marie Lee" gives ["Ann", "MarieLee"], "Cher" gives ["Cher",
     * ""] and "" gives ["", ""]. A leading space yields an empty first name, for example " Ann"
     * gives ["", "Ann"].
     */
    private String[] read(String str) {
        String[] strArr = new String[2];
        String[] split = str.split(" ");
        String str2 = "";
        if (split.length > 1) {
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    strArr[0] = split[i];
                } else {
                    str2 = str2 + split[i];
                }
            }
            strArr[1] = str2;
        } else {
            strArr[0] = split[0];
            strArr[1] = "";
        }
        return strArr;
    }

    /**
     * Every resume adds one balance task and tries to start it, so the grid reloads each time the
     * screen returns. If a task is running, the new one stays queued.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuPrepared = -1;
        // The shared toggle is set pressed only when the zzbm button flag is on and the toggle
        // exists.
        if (getResources().getBoolean(setVendorEtxRef.write.ComponentActivity$3) && setContentHeight != null) {
            setContentHeight.setPressed(true);
        }
        this.setSplitBackground.add(new IconCompatParcelizer());
        MediaBrowserCompat$SearchResultReceiver();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change always forces portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows the redeem confirmation for one item. The dialog uses the Holo light theme and cannot be
     * cancelled, so only its two buttons close it.
     */
    private void MediaBrowserCompat$CustomActionResultReceiver(final RewardItemConfig mediaSalesConfigDTO, final int i) {
        // The dialog view is inflated with the application context and no parent, so no layout
        // parameters come from a parent view.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    AlertDialog.THEME_HOLO_LIGHT);
            View inflate = ((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"))
                    .inflate(setVendorEtxRef.ItemReceiver.setShowingForActionMode, (ViewGroup) null, false);
            builder.setView(inflate);
            AlertDialog create = builder.create();
            create.setCancelable(false);
            ImageView imageView = (ImageView) inflate
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.setShouldRetryServerErrors);
            Button button = (Button) inflate
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.setThumbTintMode);
            Button button2 = (Button) inflate
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.setSwitchMinWidth);
            TextView textView = (TextView) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.zzaa);
            ((TextView) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcm))
                    .setText(getResources().getString(setVendorEtxRef.QueueItem.isBinaryContentForLogging) + " "
                            + mediaSalesConfigDTO.getLabel());
            // A loaded bitmap is shown through a static helper that takes the context, the bitmap
            // and the view. Without a bitmap a placeholder drawable is used.
            if (mediaSalesConfigDTO.getImgThumbnailBitMap() != null) {
                Bitmap thumbnail = mediaSalesConfigDTO.getImgThumbnailBitMap();
                try {
                    Object[] args = new Object[3];
                    args[2] = imageView;
                    args[1] = thumbnail;
                    args[0] = this;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) beforeTextChanged.read(126
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (6422 - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Bitmap.class,
                            ImageView.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                imageView.setImageResource(setVendorEtxRef.SearchResultReceiver.setBackgroundDrawable);
            }
            String format;
            // The price is parsed as a double and truncated by intValue, so "2.9" counts as 2. A
            // non-numeric price throws NumberFormatException.
            Double valueOf = Double.valueOf(Double.parseDouble(mediaSalesConfigDTO.getPrice()));
            // With the balance name "Points" and price 1, the message is "Confirm Redemption of
            // <b>1</b> Point". With price 5 it is "...<b>5</b> Points". With no name yet, the
            // message is empty.
            if (this.setTitle != null) {
                if (valueOf.intValue() <= 1) {
                    if (this.setTitle.endsWith("s") || this.setTitle.endsWith("S")) {
                        format = "Confirm Redemption of <b>" + valueOf.intValue() + "</b> " + this.setPadding;
                    } else {
                        format = "Confirm Redemption of <b>" + valueOf.intValue() + "</b> " + this.setTitle;
                    }
                } else {
                    format = "Confirm Redemption of <b>" + valueOf.intValue() + "</b> " + this.setTitle;
                }
            } else {
                format = "";
            }
            // The "@0" value chooses which button background pair is used, the same choice the
            // grid cells make.
            button2.setBackgroundResource(this.MediaBrowserCompat$MediaItem.equals("@0")
                    ? setVendorEtxRef.CustomActionResultReceiver.setVisibility
                    : setVendorEtxRef.CustomActionResultReceiver.AppCompatViewInflater);
            textView.setText(Html.fromHtml(format));
            // Confirm: a static hook receives the tapped view, then the dialog closes.
            // ON_CARD_REWARD items start the sale task at once and store it in the slot without
            // using the queue; other items open the shipping form.
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        try {
                            Object[] args = {view};
                            ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (6422 - TextUtils.indexOf("", '0')), 16 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        create.dismiss();
                        if (mediaSalesConfigDTO.getItemType().equals("ON_CARD_REWARD")) {
                            setTabContainer = new write(
                                    mediaSalesConfigDTO, i).execute(new Void[0]);
                        } else {
                            IconCompatParcelizer(mediaSalesConfigDTO, i);
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Cancel restores the tapped price cell before the dialog closes.
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MediaBrowserCompat$CustomActionResultReceiver(i);
                    create.dismiss();
                }
            });
            create.show();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds and shows the shipping form for one item. The new form widgets are rebound into the
     * activity fields, which replaces any earlier form. The spinners are filled and then prefilled
     * from the user record.
     */
    private void IconCompatParcelizer(final RewardItemConfig mediaSalesConfigDTO,
            final int i) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    AlertDialog.THEME_HOLO_LIGHT);
            final View dialogView = getLayoutInflater()
                    .inflate(setVendorEtxRef.ItemReceiver.setQueryRefinementEnabled, null);
            builder.setView(dialogView);
            // Kept in a field so that the sale task can close the form on success.
            this.MediaSessionCompat$QueueItem = builder.create();
            this.MediaSessionCompat$QueueItem.setCancelable(false);
            // The form resizes above the keyboard.
            this.MediaSessionCompat$QueueItem.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Submit button; it also takes the themed background below.
            Button button = (Button) dialogView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.setAppSearchData);
            // Cancel button of the form.
            Button button2 = (Button) dialogView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.setHorizontalGravity);
            // Every form widget is bound here, before any listener or prefill uses it.
            this.setIcon = (Spinner) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzh);
            this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = (Spinner) dialogView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.applyState);
            this.PlaybackStateCompat = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncNetwork);
            this.MediaSessionCompat$ResultReceiverWrapper = (EditText) dialogView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.initialize);
            this.MediaSessionCompat$Token = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.get);
            this.setHasDecor = (LinearLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.VolleyLog$MarkerLog$Marker);
            this.ActivityResultRegistry$1 = (LinearLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.WaitingRequestManager);
            this.PlaybackStateCompat$CustomAction = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setNonBlockingExecutor);
            this.ComponentActivity$3 = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.onGetComplete);
            this.setContentView = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setBlockingExecutor);
            this.ParcelableVolumeInfo = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.put);
            TextView textView = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzec);
            // All inputs and both containers share the popup background.
            this.PlaybackStateCompat.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.MediaSessionCompat$ResultReceiverWrapper
                    .setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.MediaSessionCompat$Token.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.ParcelableVolumeInfo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.PlaybackStateCompat$CustomAction
                    .setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.ComponentActivity$3.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.setContentView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.setHasDecor.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            this.ActivityResultRegistry$1.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPopupBackgroundResource);
            // The prompt names the item that is being redeemed.
            textView.setText("Please confirm or edit shipping information below for your "
                    + mediaSalesConfigDTO.getLabel() + " reward:");
            button.setBackgroundResource(this.MediaBrowserCompat$MediaItem.equals("@0")
                    ? setVendorEtxRef.CustomActionResultReceiver.setVisibility
                    : setVendorEtxRef.CustomActionResultReceiver.AppCompatViewInflater);
            // The dialog is shown before the listeners are attached. This is harmless because no
            // click can be delivered until this method returns to the main thread loop.
            this.MediaSessionCompat$QueueItem.show();
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Cancel restores the price cell, then closes the form.
                    MediaBrowserCompat$CustomActionResultReceiver(i);
                    MediaSessionCompat$QueueItem.dismiss();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // The eight ids and the eight messages are matched by index, so their
                        // orders must stay aligned. The second address line is not required.
                        int[] iArr = {PlaybackStateCompat.getId(),
                                MediaSessionCompat$ResultReceiverWrapper.getId(),
                                ParcelableVolumeInfo.getId(), PlaybackStateCompat$CustomAction.getId(),
                                setIcon.getId(),
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.getId(),
                                ComponentActivity$3.getId(), setContentView.getId()};
                        String[] strArr = {"Full Name is required", "address1 is required", "City is required",
                                "Postal Code is required", "State is required", "Country required",
                                "Email Address is required", "Phone is required"};
                        String write = write(iArr, strArr, dialogView);
                        // An empty message means the form is complete and the sale task starts,
                        // stored directly in the slot. Otherwise a static helper shows the
                        // messages with the flag false.
                        if (write.equals("") || write == null) {
                            setTabContainer = new write(
                                    mediaSalesConfigDTO, i).execute(new Void[0]);
                        } else {
                            try {
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = write;
                                args[0] = onFailure.this;
                                ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                                        15 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // A static helper fills the state spinner from a list resource and a row layout, given
            // two empty strings.
            Spinner stateSpinner = this.setIcon;
            int stateList = setVendorEtxRef.QueueItem.cancelAll;
            int stateLayout = setVendorEtxRef.IconCompatParcelizer.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
            try {
                Object[] args = new Object[6];
                args[5] = "";
                args[4] = "";
                args[3] = stateLayout;
                args[2] = stateList;
                args[1] = stateSpinner;
                args[0] = this;
                ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0),
                        (char) (6423 - View.MeasureSpec.getMode(0)), 15 - android.os.Process.getGidForName("")))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, Spinner.class, int.class, int.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The country spinner is filled the same way, through a sibling static method named
            // write.
            Spinner countrySpinner = this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
            int countryList = setVendorEtxRef.QueueItem.getCache;
            int countryLayout = setVendorEtxRef.IconCompatParcelizer.IconCompatParcelizer;
            try {
                Object[] args = new Object[6];
                args[5] = "";
                args[4] = "";
                args[3] = countryLayout;
                args[2] = countryList;
                args[1] = countrySpinner;
                args[0] = this;
                int offset = 126 - KeyEvent.normalizeMetaState(0);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(offset, (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                        .getMethod("write", Activity.class, Spinner.class, int.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.apply)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Context applicationContext = onFailure.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = v;
                            long uptime = android.os.SystemClock.uptimeMillis();
                            long uptimeAgain = android.os.SystemClock.uptimeMillis();
                            ((Class) beforeTextChanged.read(127 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (6424 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", '0', 0) + 17))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        setIcon.performClick();
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            ((ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getSequence)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Context applicationContext = onFailure.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = v;
                            ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126,
                                    (char) (6423 - View.MeasureSpec.getMode(0)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.performClick();
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Every touch event calls the hook and opens the dropdown, and returning true consumes
            // the event, so the spinner's own touch handling does not run.
            this.setIcon.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        Context applicationContext = onFailure.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = v;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int offset = 126 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            char key = (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) beforeTextChanged.read(offset, key,
                                    17 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        setIcon.performClick();
                        return true;
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The country touch listener reaches the activity through this captured local.
            onFailure mediaweb = this;
            this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        Context applicationContext = mediaweb.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = v;
                            ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize() >> 8) + 126,
                                    (char) (6423 - Color.alpha(0)), 16 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mediaweb.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.performClick();
                        return true;
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Prefill comes last, after the spinners are populated, so that its index lookups find
            // the list items.
            MediaSessionCompat$QueueItem();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Restores the default colour and background of a price cell after its dialog is cancelled. i
     * is the item position in the grid, so the cell must currently be laid out.
     */
    private void MediaBrowserCompat$CustomActionResultReceiver(int i) {
        // The cell is found by the offset of position i from the first visible position, and its
        // price text colour is reset.
        TextView textView = (TextView) this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable
                .getChildAt(i - this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.getFirstVisiblePosition())
                .findViewById(setVendorEtxRef.MediaMetadataCompat.zzdp);
        textView.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
        // The background pair follows the same "@0" rule as the grid.
        if (this.MediaBrowserCompat$MediaItem.equals("@0")) {
            textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setTextClassifier);
        } else {
            textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setImageBitmap);
        }
    }

    /**
     * Cancels the running task with interruption. Its onCancelled then dismisses the dialogs and
     * frees the slot, while queued tasks stay in the queue.
     */
    public void onBackPressed() {
        this.setTitleOptional = true;
        if (this.setTabContainer != null) {
            this.setTabContainer.cancel(true);
        }
        super.onBackPressed();
    }

    // Rebuilds a hidden name from the setStackedBackground table.
    private static String IconCompatParcelizer(short seed, int start, byte size) {
        // Output length is size*3+16 characters, reading starts at table index 18-start*15, and
        // the first character code is seed+105.
        int length = size * 3 + 16;
        int index = 18 - start * 15;
        int value = seed + 105;
        byte[] table = onFailure.setStackedBackground;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = value + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        // Each following character equals the previous code minus the next table byte plus 2. For
        // example, a previous code of 100 and a table byte of 5 give 97.
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // The deprecated String(byte[], int) constructor sets the high byte of each char
                // to 0, so each output char is one byte widened.
                return new String(out, 0);
            }
            byte step = table[index];
            position++;
            value = value + -step + 2;
        }
    }

    // Rebuilds a hidden name from the setShortcut table.
    private static String write(int start, short size, short seed) {
        // Reading starts after table index 28-start*25, the first code is 99-seed*2 and the length
        // is size*8+18.
        int index = 28 - start * 25;
        byte[] table = onFailure.setShortcut;
        int value = 99 - seed * 2;
        int length = size * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + -value - 7;
        } else {
            position = 0;
        }
        // The index is moved forward before the character is stored. Each next code equals the
        // previous one minus the table byte minus 7.
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte step = table[index];
            position++;
            value = value + -step - 7;
        }
    }

    /**
     * Runs the shared count check before the base context is attached. A result that onCreate
     * cached less than 1862 ms ago is reused here.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount mediaMetadataCompat2;
            if (checkedAt != -1L && checkedAt + 1862L >= android.os.SystemClock.elapsedRealtime()) {
                mediaMetadataCompat2 = a.write;
            } else {
                Context applicationContext;
                // A null base, or one with no application context, attaches the base and skips the
                // check.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) setStackedBackground[5];
                    byte classStart = (byte) (classSeed - 1);
                    Class<?> tokenClass = Class.forName(IconCompatParcelizer(classSeed, classStart, (byte) classStart));
                    byte methodSeed = (byte) (setStackedBackground[5] - 1);
                    byte methodStart = (byte) setStackedBackground[5];
                    token = (Integer) tokenClass.getMethod(IconCompatParcelizer(methodSeed, methodStart,
                            (byte) (methodStart - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Computed from the application context and the token with the fixed 544 argument
                // and its own setImageFileName value, then cached for onCreate.
                mediaMetadataCompat2 = a.IconCompatParcelizer(applicationContext, token,
                        544,
                        new setImageFileName(1966488886));
                a.write = mediaMetadataCompat2;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int i2 = mediaMetadataCompat2.write();
            int i3 = mediaMetadataCompat2.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch reports and throws before super.attachBaseContext, so the activity never
            // receives its context.
            if (i3 != i2) {
                new getMinimumQuantity(i3, i2, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(i3));
            }
            super.attachBaseContext(base);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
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

    /**
     * Class-level unchecked rethrow used by the activity's methods. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Balance task. It loads account information, picks the wallet that matches a configured code,
     * updates setChecked and setTitle, and then starts the item configuration task.
     */
    class IconCompatParcelizer extends AsyncTask<Void, Void, Object> {
        private static int MediaBrowserCompat$CustomActionResultReceiver;
        private static int RemoteActionCompatParcelizer = 1;
        /**
         * XOR key of this task's string decoder.
         */
        private static byte write = -119;
        /**
         * This task's own ProgressDialog, separate from the shared Keep.
         */
        private ProgressDialog IconCompatParcelizer;

        private IconCompatParcelizer() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Delegates to write so that checked failures come back as result values.
            return write(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                super.onPreExecute();
                // A static connectivity check runs before any work.
                Context applicationContext = onFailure.this.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 127,
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423),
                            16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: a message is shown with the flag true and the task is cancelled. In
                // AsyncTask, onCancelled then runs instead of onPostExecute.
                if (!connected) {
                    onFailure activity = onFailure.this;
                    String string = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 6424),
                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // With both flags set, the shared alternative dialog is shown. Otherwise this task
                // creates its own ProgressDialog once, through a static factory that receives the
                // task itself.
                if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4) {
                    onFailure.this.ComponentActivity$5.show();
                } else if (IconCompatParcelizer == null) {
                    onFailure activity = onFailure.this;
                    int title = setVendorEtxRef.QueueItem.finishRequest;
                    int message = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = activity;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 126, (char) (ExpandableListView.getPackedPositionChild(0L) + 6424),
                                16 - TextUtils.indexOf("", "", 0)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    IconCompatParcelizer = dialog;
                    // The dialog is made non-cancelable right after it is shown, so the user
                    // cannot dismiss it while the task runs.
                    dialog.show();
                    IconCompatParcelizer.setCancelable(false);
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Closes whichever busy dialog this task used, stops the refresh spinner and frees the
         * slot.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4) {
                onFailure.this.ComponentActivity$5.dismiss();
            } else {
                ProgressDialog dialog = IconCompatParcelizer;
                if (dialog != null) {
                    dialog.dismiss();
                    IconCompatParcelizer = null;
                }
            }
            if (onFailure.this.setItemInvoker.isRefreshing()) {
                onFailure.this.setItemInvoker.setRefreshing(false);
            }
            onFailure.this.setTabContainer = null;
        }

        /**
         * The never-taken throws make the checked exception types legal in the catch clauses
         * below. Caught exceptions are returned as values for onPostExecute to inspect.
         */
        protected Object write(Void... params) {
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (setMaxQuanity) null;
                    }
                    if (false) {
                        throw (getDistributionTypes) null;
                    }
                    // A task that was cancelled before it ran returns null. Otherwise the account
                    // information comes from the static service object.
                    return !isCancelled()
                            ? ((getMaximumLimit) ((Class) beforeTextChanged.read((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 126, (char) (6423 - (android.os.Process.myTid() >> 22)),
                            ExpandableListView.getPackedPositionType(0L) + 16)).getField("setActionBarHideOffset")
                            .get(null)).getAccountInformation(onFailure.this) : null;
                } catch (IOException e) {
                    return e;
                } catch (setMaxQuanity quanity) {
                    return quanity;
                } catch (getDistributionTypes types) {
                    return types;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // The shared toggle is set pressed again whenever this task finishes, if it
                // exists.
                ToggleButton button = onFailure.setContentHeight;
                int notDestroyed = 1;
                if (button != null) {
                    onFailure.setContentHeight.setPressed(true);
                }
                // Non-exception results go through this branch, and exception results skip to the
                // error path near the end of the method.
                if ((result instanceof Exception ? 0 : 1) != 0) {
                    // A setMaxQuanity result shows its message, closes the dialog and ends without
                    // starting the next task.
                    if (result instanceof setMaxQuanity) {
                        onFailure activity = onFailure.this;
                        String message = ((Exception) result).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = message;
                            args[0] = activity;
                            ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 6423),
                                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        dismissProgress: {
                            if (onFailure.this.setCheckable) {
                                int counter = MediaBrowserCompat$CustomActionResultReceiver + 49;
                                RemoteActionCompatParcelizer = counter % 128;
                                int parity = counter % 2;
                                if (onFailure.this.ComponentActivity$4) {
                                    onFailure.this.ComponentActivity$5.dismiss();
                                    break dismissProgress;
                                }
                            }
                            ProgressDialog dialog = IconCompatParcelizer;
                            if (dialog != null) {
                                int counter = RemoteActionCompatParcelizer + 13;
                                MediaBrowserCompat$CustomActionResultReceiver = counter % 128;
                                if ((counter % 2 != 0 ? 0 : 1) != 1) {
                                    dialog.dismiss();
                                    IconCompatParcelizer = null;
                                    try {
                                        int unused = 96 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    dialog.dismiss();
                                    IconCompatParcelizer = null;
                                }
                            }
                        }
                        // Ends the refresh gesture and frees the slot for the queue.
                        if (onFailure.this.setItemInvoker.isRefreshing()) {
                            onFailure.this.setItemInvoker.setRefreshing(false);
                        }
                        onFailure.this.setTabContainer = null;
                        return;
                    }
                    // When the activity still exists, the alternative dialog is closed if both
                    // flags are set, and otherwise this task's own ProgressDialog.
                    if ((onFailure.this.setCheckable ? 0 : 1) != 1 && onFailure.this.ComponentActivity$4
                            && !onFailure.this.isDestroyed()) {
                        onFailure.this.ComponentActivity$5.dismiss();
                    } else if (!onFailure.this.isDestroyed()) {
                        int counter = MediaBrowserCompat$CustomActionResultReceiver + 99;
                        RemoteActionCompatParcelizer = counter % 128;
                        ProgressDialog dialog;
                        if ((counter % 2 == 0 ? 10 : 65) != 65) {
                            dialog = IconCompatParcelizer;
                            int marker;
                            try {
                                ((onFailure.IconCompatParcelizer) null).super$hashCode();
                                marker = dialog != null ? 62 : 54;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (marker != 54) {
                                dialog.dismiss();
                                IconCompatParcelizer = null;
                            }
                        } else {
                            dialog = IconCompatParcelizer;
                            if ((dialog != null ? 33 : 26) == 33) {
                                dialog.dismiss();
                                IconCompatParcelizer = null;
                            }
                        }
                    }
                    // The result is kept as the account data before its wallets are searched.
                    onFailure.this.setPrimaryBackground = (getSupportsSpecialInstructions) result;
                    if (result instanceof getSupportsSpecialInstructions) {
                        // Wallets whose code differs from the configured code are skipped, and the
                        // first match ends the search.
                        for (getminimumTakeoutOrder withOutPayment : onFailure.this.setPrimaryBackground.getPointBalances()) {
                            if (onFailure.this.getResources().getString(setVendorEtxRef.QueueItem.setHttpMethod) == null) {
                                continue;
                            }
                            String walletCode = String.valueOf(withOutPayment.getWalletCode());
                            String string = onFailure.this.getResources()
                                    .getString(setVendorEtxRef.QueueItem.setHttpMethod);
                            // A marked configured code is decoded before the comparison, just like
                            // the dashboard strings.
                            if (string.startsWith("\"&*")) {
                                string = write(string.substring(3)).intern();
                            }
                            if (!walletCode.equals(string)) {
                                continue;
                            }
                            int counter = RemoteActionCompatParcelizer + 103;
                            MediaBrowserCompat$CustomActionResultReceiver = counter % 128;
                            int parity = counter % 2;
                            // A fractional balance is truncated, for example 150.7 gives 150.
                            onFailure.this.setChecked = withOutPayment.getBalance().intValue();
                            onFailure.this.setTitle = withOutPayment.getName();
                            onFailure.this.setGroupDividerEnabled.setText(onFailure.this.setTitle);
                            // A name ending in "s" or "S" also yields the singular form: "Points"
                            // gives "Point".
                            if (onFailure.this.setTitle.endsWith("s") || onFailure.this.setTitle.endsWith("S")) {
                                onFailure activity = onFailure.this;
                                activity.setPadding = activity.setTitle.substring(0, onFailure.this.setTitle.length() - 1);
                            }
                            break;
                        }
                        // The balance is shown before the items load because getView compares each
                        // price with setChecked.
                        onFailure.this.setForceShowIcon.setText(String.valueOf(onFailure.this.setChecked));
                        onFailure.this.setTabContainer = null;
                        // The item configuration task is started directly into the slot, without
                        // using the queue.
                        onFailure.this.setTabContainer = new onFailure.RemoteActionCompatParcelizer()
                                .execute(new Void[0]);
                        return;
                    }
                    return;
                }
                // Exception path: the message is shown with the flag false, then the dialogs are
                // closed, the spinner is stopped and the slot is freed.
                onFailure activity = onFailure.this;
                String message = ((Exception) result).getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = message;
                    args[0] = activity;
                    ((Class) beforeTextChanged.read(126 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (6423 - View.resolveSizeAndState(0, 0, 0)),
                            15 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4
                        && (onFailure.this.isDestroyed() ? 0 : notDestroyed) != 0) {
                    int counter = RemoteActionCompatParcelizer + 19;
                    MediaBrowserCompat$CustomActionResultReceiver = counter % 128;
                    if (counter % 2 != 0) {
                        onFailure.this.ComponentActivity$5.dismiss();
                        try {
                            ((onFailure.IconCompatParcelizer) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        onFailure.this.ComponentActivity$5.dismiss();
                    }
                } else if (!onFailure.this.isDestroyed()) {
                    ProgressDialog dialog = IconCompatParcelizer;
                    if (dialog != null) {
                        dialog.dismiss();
                        IconCompatParcelizer = null;
                    }
                }
                if (onFailure.this.setItemInvoker.isRefreshing()) {
                    onFailure.this.setItemInvoker.setRefreshing(false);
                }
                onFailure.this.setTabContainer = null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same decoder as the dashboard listener: Base64, reversed byte order, XOR with this
         * task's key, UTF-8.
         */
        private String write(String encodedString) {
            byte[] decodeString = Base64.decode(encodedString, 0);
            byte[] bArr = new byte[decodeString.length];
            for (int i = 0; i < decodeString.length; i++) {
                bArr[i] = (byte) (decodeString[(decodeString.length - i) - 1] ^ write);
            }
            return new String(bArr, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Item configuration task. It loads the sale configuration for the account, sorts its items by
     * price, rebuilds the grid adapter and then starts the user record task.
     */
    class RemoteActionCompatParcelizer extends AsyncTask<Void, Void, Object> {
        private static int IconCompatParcelizer = 1;
        private static int RemoteActionCompatParcelizer;
        private static byte read = -119;
        /**
         * Holds the owning activity, assigned in the constructor.
         */
        final onFailure MediaBrowserCompat$CustomActionResultReceiver;

        private RemoteActionCompatParcelizer() {
            super();
            MediaBrowserCompat$CustomActionResultReceiver = onFailure.this;
        }

        @Override
        protected Object doInBackground(Void... params) {
            return MediaBrowserCompat$CustomActionResultReceiver(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Connectivity is checked before anything is shown.
                Context applicationContext = MediaBrowserCompat$CustomActionResultReceiver.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    int offset = 126 - View.MeasureSpec.getSize(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long uptime = android.os.SystemClock.uptimeMillis();
                    connected = (Boolean) ((Class) beforeTextChanged.read(offset,
                            (char) (6423 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 15))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    onFailure activity = MediaBrowserCompat$CustomActionResultReceiver;
                    String string = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = activity;
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 126;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(offset,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6424),
                                15 - android.os.Process.getGidForName("")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
                // With both flags set, the shared alternative dialog is shown. Otherwise the
                // shared Keep dialog is created once and reused while it is non-null.
                if (MediaBrowserCompat$CustomActionResultReceiver.setCheckable
                        && MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$4) {
                    MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.show();
                } else if (MediaBrowserCompat$CustomActionResultReceiver.Keep == null) {
                    onFailure activity = MediaBrowserCompat$CustomActionResultReceiver;
                    int title = setVendorEtxRef.QueueItem.finishRequest;
                    int message = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = activity;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
                                (char) (6423 - ExpandableListView.getPackedPositionGroup(0L)),
                                (android.os.Process.myPid() >> 22) + 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.Keep = dialog;
                    MediaBrowserCompat$CustomActionResultReceiver.Keep.setCancelable(false);
                    MediaBrowserCompat$CustomActionResultReceiver.Keep.show();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Closes the busy dialog, stops the spinner and frees the slot.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (MediaBrowserCompat$CustomActionResultReceiver.setCheckable
                    && MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$4) {
                MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.dismiss();
            } else if (MediaBrowserCompat$CustomActionResultReceiver.Keep != null) {
                MediaBrowserCompat$CustomActionResultReceiver.Keep.dismiss();
                MediaBrowserCompat$CustomActionResultReceiver.Keep = null;
            }
            if (MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker.isRefreshing()) {
                MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker.setRefreshing(false);
            }
            MediaBrowserCompat$CustomActionResultReceiver.setTabContainer = null;
        }

        /**
         * Resolves the static service object and a configured account key, then fetches the sale
         * configuration. Failures are returned as values.
         */
        protected Object MediaBrowserCompat$CustomActionResultReceiver(Void... params) {
            int counter = IconCompatParcelizer + 93;
            RemoteActionCompatParcelizer = counter % 128;
            int parity = counter % 2;
            onFailure activity;
            getMaximumLimit limit;
            Context applicationContext;
            String string;
            resolveKey: {
                int one;
                try {
                    if (false) {
                        throw (setMaxQuanity) null;
                    }
                    activity = MediaBrowserCompat$CustomActionResultReceiver;
                    long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    limit = (getMaximumLimit) ((Class) beforeTextChanged.read(127
                            - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                            (char) (6424 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15))
                            .getField("setActionBarHideOffset").get(null);
                    applicationContext = MediaBrowserCompat$CustomActionResultReceiver.getApplicationContext();
                    // The key resource may carry the "\"&*" marker, in which case the rest is
                    // decoded.
                    string = MediaBrowserCompat$CustomActionResultReceiver.getResources()
                            .getString(setVendorEtxRef.QueueItem.access$900);
                    boolean encoded = string.startsWith("\"&*");
                    one = 1;
                    if ((encoded ? 28 : 1) == 1) {
                        break resolveKey;
                    }
                } catch (setMaxQuanity quanity) {
                    return quanity;
                } catch (Exception e) {
                    return e;
                }
                int nextCounter = IconCompatParcelizer + 35;
                RemoteActionCompatParcelizer = nextCounter % 128;
                int nextParity = nextCounter % 2;
                try {
                    if (false) {
                        throw (setMaxQuanity) null;
                    }
                    if ((nextParity == 0 ? 0 : one) == 0) {
                        string = MediaBrowserCompat$CustomActionResultReceiver(string.substring(3)).intern();
                        break resolveKey;
                    }
                    string = MediaBrowserCompat$CustomActionResultReceiver(string.substring(3)).intern();
                } catch (setMaxQuanity quanity) {
                    return quanity;
                } catch (Exception e) {
                    return e;
                }
                try {
                    try {
                        if (false) {
                            throw (setMaxQuanity) null;
                        }
                        ((onFailure.RemoteActionCompatParcelizer) null).super$hashCode();
                    } catch (setMaxQuanity quanity) {
                        return quanity;
                    } catch (Exception e) {
                        return e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                if (false) {
                    throw (setMaxQuanity) null;
                }
                // The configuration is written into the activity here, on the background thread,
                // and the same object is returned as the task result.
                activity.setExpandedFormat = limit.getSaleConfigForAccount(applicationContext, string);
            } catch (setMaxQuanity quanity) {
                return quanity;
            } catch (Exception e) {
                return e;
            }
            SaleConfig setExpandedFormat = MediaBrowserCompat$CustomActionResultReceiver.setExpandedFormat;
            int lastCounter = IconCompatParcelizer + 3;
            RemoteActionCompatParcelizer = lastCounter % 128;
            int lastParity = lastCounter % 2;
            return setExpandedFormat;
        }

        /**
         * Closes the busy dialog first, then handles a setMaxQuanity result, any other exception,
         * or the loaded configuration.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (MediaBrowserCompat$CustomActionResultReceiver.setCheckable
                        && MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$4
                        && !MediaBrowserCompat$CustomActionResultReceiver.isDestroyed()) {
                    MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.dismiss();
                } else if (!MediaBrowserCompat$CustomActionResultReceiver.isDestroyed()
                        && MediaBrowserCompat$CustomActionResultReceiver.Keep != null) {
                    MediaBrowserCompat$CustomActionResultReceiver.Keep.dismiss();
                    MediaBrowserCompat$CustomActionResultReceiver.Keep = null;
                }
                // A setMaxQuanity result shows its message, clears the busy state and stops the
                // chain there.
                if (result instanceof setMaxQuanity) {
                    onFailure activity = MediaBrowserCompat$CustomActionResultReceiver;
                    String message = ((setMaxQuanity) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                                (char) (6422 - MotionEvent.axisFromString("")),
                                android.os.Process.getGidForName("") + 17))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (MediaBrowserCompat$CustomActionResultReceiver.setCheckable
                            && MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$4) {
                        MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.dismiss();
                    } else if (MediaBrowserCompat$CustomActionResultReceiver.Keep != null) {
                        MediaBrowserCompat$CustomActionResultReceiver.Keep.dismiss();
                        MediaBrowserCompat$CustomActionResultReceiver.Keep = null;
                    }
                    if (MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker.isRefreshing()) {
                        MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker.setRefreshing(false);
                    }
                    MediaBrowserCompat$CustomActionResultReceiver.setTabContainer = null;
                    return;
                }
                // Any other exception is handled the same way, and the user record task is not
                // started.
                if (result instanceof Exception) {
                    onFailure activity = MediaBrowserCompat$CustomActionResultReceiver;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126;
                        char key = (char) (6423 - (ViewConfiguration.getTapTimeout() >> 16));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(offset, key,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (MediaBrowserCompat$CustomActionResultReceiver.setCheckable
                            && MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$4) {
                        MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.dismiss();
                    } else if (MediaBrowserCompat$CustomActionResultReceiver.Keep != null) {
                        MediaBrowserCompat$CustomActionResultReceiver.Keep.dismiss();
                        MediaBrowserCompat$CustomActionResultReceiver.Keep = null;
                    }
                    if (MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker.isRefreshing()) {
                        MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker.setRefreshing(false);
                    }
                    MediaBrowserCompat$CustomActionResultReceiver.setTabContainer = null;
                    return;
                }
                if (result != null) {
                    new ArrayList<>();
                    // Sorts the items by numeric price in ascending order, so "2.5", "5", "10"
                    // come out in that order instead of the string order "10", "2.5", "5". The
                    // sorted list is written back so that position-based lookups in the adapter
                    // match the grid.
                    List itemConfig = MediaBrowserCompat$CustomActionResultReceiver.setExpandedFormat.getItemConfig();
                    Collections.sort(itemConfig, MediaBrowserCompat$CustomActionResultReceiver.new read());
                    MediaBrowserCompat$CustomActionResultReceiver.setExpandedFormat.setItemConfig(itemConfig);
                    onFailure activity = MediaBrowserCompat$CustomActionResultReceiver;
                    SaleConfig setExpandedFormat = activity.setExpandedFormat;
                    // A new adapter is built over the sorted list and attached to the grid.
                    activity.AppCompatViewInflater = activity.new CustomActionResultReceiver(activity,
                            setExpandedFormat.getItemConfig());
                    MediaBrowserCompat$CustomActionResultReceiver.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setAdapter(
                            MediaBrowserCompat$CustomActionResultReceiver.AppCompatViewInflater);
                    MediaBrowserCompat$CustomActionResultReceiver.AppCompatViewInflater.notifyDataSetChanged();
                }
                // Runs after a success and also after a null result, starting the user record task
                // in the slot.
                MediaBrowserCompat$CustomActionResultReceiver.setTabContainer = MediaBrowserCompat$CustomActionResultReceiver.new MediaItem()
                        .execute(new Void[0]);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Decoder with this task's key: Base64, reversed byte order, XOR, UTF-8.
         */
        private String MediaBrowserCompat$CustomActionResultReceiver(String encodedString) {
            byte[] decodeString = Base64.decode(encodedString, 0);
            byte[] bArr = new byte[decodeString.length];
            for (int i = 0; i < decodeString.length; i++) {
                bArr[i] = (byte) (decodeString[(decodeString.length - i) - 1] ^ read);
            }
            return new String(bArr, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Sale task for one item. It calls executeSaleForAccount with the item, the user's e-mail and,
     * for items other than ON_CARD_REWARD, the contact and address from the shipping form.
     */
    class write extends AsyncTask<Void, Void, Object> {
        String MediaBrowserCompat$SearchResultReceiver;
        int MediaBrowserCompat$CustomActionResultReceiver;
        RewardItemConfig IconCompatParcelizer;
        /**
         * Raw sale response. onPostExecute parses its "result" field.
         */
        JSONObject write = null;
        int read;
        int RemoteActionCompatParcelizer;

        @Override
        protected Object doInBackground(Void... params) {
            return RemoteActionCompatParcelizer(params);
        }

        /**
         * The position is stored in read and then replaced by 1, so all three counters passed to
         * the sale call are 1.
         */
        public write(RewardItemConfig report, int selectedItemPosition) {
            this.IconCompatParcelizer = report;
            this.read = selectedItemPosition;
            this.RemoteActionCompatParcelizer = 1;
            this.read = 1;
            this.MediaBrowserCompat$CustomActionResultReceiver = 1;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // The same connectivity check as the other tasks.
                Context applicationContext = onFailure.this.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                            View.combineMeasuredStates(0, 0) + 16)).getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    onFailure activity = onFailure.this;
                    String string = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = activity;
                        int offset = 126 - View.combineMeasuredStates(0, 0);
                        char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6423);
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) beforeTextChanged.read(offset, key,
                                17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // Busy dialog choice as in the other tasks, with the shared Keep created only when
                // it is absent.
                if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4) {
                    onFailure.this.ComponentActivity$5.show();
                } else if (onFailure.this.Keep == null) {
                    onFailure activity = onFailure.this;
                    int title = setVendorEtxRef.QueueItem.finishRequest;
                    int message = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = activity;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 126, (char) (View.resolveSize(0, 0) + 6423),
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.Keep = dialog;
                    onFailure.this.Keep.setCancelable(false);
                    onFailure.this.Keep.show();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Closes the busy dialog and frees the slot. Unlike the other tasks, it leaves the refresh
         * spinner alone.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4) {
                onFailure.this.ComponentActivity$5.dismiss();
            } else if (onFailure.this.Keep != null) {
                onFailure.this.Keep.dismiss();
                onFailure.this.Keep = null;
            }
            onFailure.this.setTabContainer = null;
        }

        /**
         * Needs setCustomView to be loaded, because the e-mail is read from its fields. A null
         * e-mail is passed when the record has none.
         */
        protected Object RemoteActionCompatParcelizer(Void... params) {
            try {
                if (false) {
                    throw (setMaxQuanity) null;
                }
                boolean onCardReward = IconCompatParcelizer.getItemType().equals("ON_CARD_REWARD");
                String noEmail = null;
                // ON_CARD_REWARD sales pass null for both the contact and the address.
                if (onCardReward) {
                    getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(126
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16)).getField("setActionBarHideOffset")
                            .get(null);
                    Context applicationContext = onFailure.this.getApplicationContext();
                    String email = onFailure.this.setCustomView.getFields().getEmail() != null
                            ? onFailure.this.setCustomView.getFields().getEmail() : noEmail;
                    RewardItemConfig item = IconCompatParcelizer;
                    write = limit.executeSaleForAccount(applicationContext, email, item, read,
                            RemoteActionCompatParcelizer, MediaBrowserCompat$CustomActionResultReceiver,
                            item.getPrice(), null, null);
                } else {
                    getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(126
                            - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (TextUtils.getOffsetAfter("", 0) + 6423),
                            15 - ExpandableListView.getPackedPositionChild(0L))).getField("setActionBarHideOffset")
                            .get(null);
                    Context applicationContext = onFailure.this.getApplicationContext();
                    String email = onFailure.this.setCustomView.getFields().getEmail() != null
                            ? onFailure.this.setCustomView.getFields().getEmail() : noEmail;
                    RewardItemConfig item = IconCompatParcelizer;
                    // Other item types pass the contact and the address built from the shipping
                    // form fields.
                    write = limit.executeSaleForAccount(applicationContext, email, item, read,
                            RemoteActionCompatParcelizer, MediaBrowserCompat$CustomActionResultReceiver,
                            item.getPrice(), onFailure.this.PlaybackStateCompat(),
                            onFailure.this.MediaSessionCompat$Token());
                }
            } catch (setMaxQuanity quanity) {
                return quanity;
            } catch (Exception e) {
                return e;
            }
            return write;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                // The dialog is closed and the slot freed before the result is inspected, so a
                // failure also releases the screen.
                super.onPostExecute(result);
                if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4 && !onFailure.this.isDestroyed()) {
                    onFailure.this.ComponentActivity$5.dismiss();
                } else if (!onFailure.this.isDestroyed() && onFailure.this.Keep != null) {
                    onFailure.this.Keep.dismiss();
                    onFailure.this.Keep = null;
                }
                onFailure.this.setTabContainer = null;
                // An exception shows its message with the flag false and stops there.
                if (result instanceof Exception) {
                    onFailure activity = onFailure.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        int offset = 126 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) beforeTextChanged.read(offset,
                                (char) (6424 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof setMaxQuanity) {
                    onFailure activity = onFailure.this;
                    String message = ((setMaxQuanity) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0),
                                (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // On a response, the shipping form is closed if it is showing and the "result"
                // field is read from the response text.
                if (result != null) {
                    if (onFailure.this.MediaSessionCompat$QueueItem != null
                            && onFailure.this.MediaSessionCompat$QueueItem.isShowing()) {
                        onFailure.this.MediaSessionCompat$QueueItem.dismiss();
                    }
                    try {
                        // When parsing fails, the field stays null and no navigation happens.
                        MediaBrowserCompat$SearchResultReceiver = new JSONObject(result.toString()).getString("result");
                    } catch (JSONException | IndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Only a "success" result opens the gift card details screen.
                    if ("success".equals(MediaBrowserCompat$SearchResultReceiver)) {
                        Intent intent = new Intent(onFailure.this, setGiftCardDetails.class);
                        onFailure.this.startActivity(intent);
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * User record task. It reads the username from the token information and loads the user
     * information into setCustomView, which the shipping form and the sale task need.
     */
    public class MediaItem extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(Void... params) {
            return write(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Connectivity is checked with the activity itself as the Context.
                onFailure activity = onFailure.this;
                boolean connected;
                try {
                    Object[] args = {activity};
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126;
                    char key = (char) (View.MeasureSpec.getMode(0) + 6423);
                    long elapsed = android.os.SystemClock.elapsedRealtime();
                    connected = (Boolean) ((Class) beforeTextChanged.read(offset, key,
                            17 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    onFailure owner = onFailure.this;
                    String string = owner.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = owner;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(126
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (6423 - TextUtils.indexOf("", "")),
                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // Busy dialog choice as in the other tasks.
                if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4) {
                    onFailure.this.ComponentActivity$5.show();
                } else if (onFailure.this.Keep == null) {
                    onFailure owner = onFailure.this;
                    int title = setVendorEtxRef.QueueItem.finishRequest;
                    int message = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = owner;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(126
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (6422 - TextUtils.indexOf("", '0', 0, 0)),
                                16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    owner.Keep = dialog;
                    onFailure.this.Keep.show();
                    onFailure.this.Keep.setCancelable(false);
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (onFailure.this.setCheckable && onFailure.this.ComponentActivity$4) {
                onFailure.this.ComponentActivity$5.dismiss();
            } else if (onFailure.this.Keep != null) {
                onFailure.this.Keep.dismiss();
                onFailure.this.Keep = null;
            }
            if (onFailure.this.setItemInvoker.isRefreshing()) {
                onFailure.this.setItemInvoker.setRefreshing(false);
            }
            onFailure.this.setTabContainer = null;
        }

        /**
         * A task cancelled before it ran returns null. Otherwise two lookups of the static service
         * object give the token information and the user information.
         */
        protected Object write(Void... params) {
            try {
                try {
                    boolean cancelled = isCancelled();
                    getDisallowFrontEnd userInformation = null;
                    if (!cancelled) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float minVolume = AudioTrack.getMinVolume();
                        getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(127
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                View.getDefaultSize(0, 0) + 16)).getField("setActionBarHideOffset").get(null);
                        onFailure activity = onFailure.this;
                        int offset = 125 - TextUtils.lastIndexOf("", '0');
                        char key = (char) (6471 - android.text.AndroidCharacter.getMirror('0'));
                        float complexValue = TypedValue.complexToFloat(0);
                        Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(offset, key,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 16))
                                .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                        String username;
                        try {
                            // getUsername is called reflectively on the token information object,
                            // in a class resolved through access$1600.
                            username = (String) ((Class) access$1600.RemoteActionCompatParcelizer(13
                                    - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    30 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("getUsername", null)
                                    .invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        userInformation = limit.getUserInformation(activity, username);
                    }
                    // Both a loaded record and null are returned as the result, and failures are
                    // returned as values.
                    return userInformation;
                } catch (setMaxQuanity quanity) {
                    return quanity;
                } catch (Exception e) {
                    return e;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                // Closes the busy dialog, stops the spinner and frees the slot before the result
                // is examined.
                super.onPostExecute(result);
                boolean setCheckable = onFailure.this.setCheckable;
                Boolean flag = true;
                if (setCheckable && onFailure.this.ComponentActivity$4 && !onFailure.this.isDestroyed()) {
                    onFailure.this.ComponentActivity$5.dismiss();
                } else if (!onFailure.this.isDestroyed() && onFailure.this.Keep != null) {
                    onFailure.this.Keep.dismiss();
                    onFailure.this.Keep = null;
                }
                if (onFailure.this.setItemInvoker.isRefreshing()) {
                    onFailure.this.setItemInvoker.setRefreshing(false);
                }
                onFailure.this.setTabContainer = null;
                // Failures show their message with the flag true and leave setCustomView
                // unchanged.
                if (result instanceof setMaxQuanity) {
                    onFailure activity = onFailure.this;
                    String message = ((setMaxQuanity) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = flag;
                        args[1] = message;
                        args[0] = activity;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 127,
                                (char) (6422 - TextUtils.indexOf("", '0')),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof Exception) {
                    onFailure activity = onFailure.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = flag;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                                (char) (android.os.Process.getGidForName("") + 6424), View.MeasureSpec.getMode(0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A null result is stored too, which makes the form prefill skip and leaves
                // setCustomView null.
                onFailure.this.setCustomView = (getDisallowFrontEnd) result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Grid adapter over the sorted reward items. Each cell shows the label, description, optional
     * expiry, thumbnail and a price button whose look depends on whether setChecked covers the
     * price.
     */
    public class CustomActionResultReceiver extends BaseAdapter {
        private Context read;
        /**
         * The constructor replaces this list with the list it is given, without copying it.
         */
        private List<RewardItemConfig> IconCompatParcelizer = new ArrayList();

        /**
         * Every item reports id 0.
         */
        public long getItemId(int position) {
            return 0;
        }

        public CustomActionResultReceiver(Context context, List<RewardItemConfig> imageUrlList) {
            this.read = context;
            this.IconCompatParcelizer = imageUrlList;
        }

        public int getCount() {
            return this.IconCompatParcelizer.size();
        }

        public Object getItem(int position) {
            return this.IconCompatParcelizer.get(position);
        }

        /**
         * Binds one cell. A recycled view is reused as it is, so every view property that differs
         * between items is set again below.
         */
        @Override
        public View getView(int position, View view, ViewGroup group) {
            try {
                LayoutInflater inflater = (LayoutInflater) this.read.getSystemService("layout_inflater");
                // A row is inflated only when no recycled view is given, and is bound to its
                // position every time.
                if (view == null) {
                    new View(this.read);
                    view = inflater.inflate(setVendorEtxRef.ItemReceiver.setOnQueryTextFocusChangeListener, null);
                }
                {
                    TextView labelView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.newArray);
                    TextView descriptionView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzci);
                    TextView expiryView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzaj);
                    TextView priceView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdp);
                    ImageView thumbnailView = (ImageView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.getHeaders);
                    labelView.setText(IconCompatParcelizer.get(position).getLabel());
                    // An item with an expiry gives the description 2 lines and the expiry 1 line.
                    // Without one, the description gets 3 lines and the expiry line is collapsed
                    // and emptied.
                    Integer expirationDays = IconCompatParcelizer.get(position).getExpirationDays();
                    String priceText = "";
                    if (expirationDays != null) {
                        descriptionView.setMaxLines(2);
                        descriptionView.setMinLines(2);
                        expiryView.setMinLines(1);
                        expiryView.setMaxLines(1);
                        expiryView.setText("Expires after " + IconCompatParcelizer.get(position).getExpirationDays() + " days");
                    } else {
                        descriptionView.setMaxLines(3);
                        descriptionView.setMinLines(3);
                        expiryView.setMinLines(0);
                        expiryView.setMaxLines(0);
                        expiryView.setText("");
                    }
                    descriptionView.setText(IconCompatParcelizer.get(position).getDescription());
                    // The thumbnail uses the same static helper as the dialog, or the placeholder
                    // drawable when no bitmap is loaded.
                    if (IconCompatParcelizer.get(position).getImgThumbnailBitMap() == null) {
                        thumbnailView.setImageResource(setVendorEtxRef.SearchResultReceiver.setBackgroundDrawable);
                    } else {
                        Bitmap thumbnail = IconCompatParcelizer.get(position).getImgThumbnailBitMap();
                        Context context = this.read;
                        try {
                            Object[] args = new Object[3];
                            args[2] = thumbnailView;
                            args[1] = thumbnail;
                            args[0] = context;
                            ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                                    (char) (6423 - View.resolveSizeAndState(0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    Bitmap.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // This raw price text is replaced below by the formatted text.
                    priceView.setText(IconCompatParcelizer.get(position).getPrice());
                    Double price = Double.parseDouble(IconCompatParcelizer.get(position).getPrice());
                    onFailure activity = onFailure.this;
                    // The "@0" selector is refreshed from resources on every bind.
                    activity.MediaBrowserCompat$MediaItem = activity.getResources()
                            .getString(setVendorEtxRef.CustomActionResultReceiver.AppCompatViewInflater);
                    // With a balance of 150 and the name "Points", price "100" shows "Redeem
                    // <b>100</b> Points". Price "1" shows "Redeem <b>1</b> Point".
                    if (price.intValue() <= onFailure.this.setChecked) {
                        priceView.setTextColor(onFailure.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                        priceView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setTextClassifier);
                        if (onFailure.this.setTitle != null) {
                            priceText = price.intValue() <= 1
                                    ? !onFailure.this.setTitle.endsWith("s") && !onFailure.this.setTitle.endsWith("S")
                                    ? "Redeem <b>" + price.intValue() + "</b> " + onFailure.this.setTitle
                                    : "Redeem <b>" + price.intValue() + "</b> " + onFailure.this.setPadding
                                    : "Redeem <b>" + price.intValue() + "</b> " + onFailure.this.setTitle;
                        }
                        if (onFailure.this.MediaBrowserCompat$MediaItem.equals("@0")) {
                            priceView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setTextClassifier);
                        } else {
                            priceView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setImageBitmap);
                        }
                    } else {
                        priceView.setTextColor(onFailure.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                        priceView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setSupportImageTintList);
                        if (onFailure.this.setTitle != null) {
                            priceText = price.intValue() <= 1
                                    ? !onFailure.this.setTitle.endsWith("s") && !onFailure.this.setTitle.endsWith("S")
                                    ? "<b>" + price.intValue() + "</b> " + onFailure.this.setTitle + " Required"
                                    : "<b>" + price.intValue() + "</b> " + onFailure.this.setPadding + " Required"
                                    : "<b>" + price.intValue() + "</b> " + onFailure.this.setTitle + " Required";
                        }
                    }
                    // The text is HTML, so the number appears in bold. It stays empty while
                    // setTitle is null.
                    priceView.setText(Html.fromHtml(priceText));
                    // A tap calls a static hook with the clicked view. Only an affordable item
                    // highlights its cell, restores the other cells by affordability and opens the
                    // confirmation dialog.
                    priceView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            try {
                                int i;
                                try {
                                    Object[] args = new Object[1];
                                    i = 0;
                                    args[0] = clicked;
                                    ((Class) beforeTextChanged.read((ViewConfiguration.getWindowTouchSlop() >> 8) + 126,
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423),
                                            16 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Price and balance are compared again at tap time, so a balance
                                // that changed since binding is taken into account.
                                if (Double.valueOf(Double.parseDouble(onFailure.this.setExpandedFormat.getItemConfig()
                                        .get(position).getPrice())).intValue() <= onFailure.this.setChecked) {
                                    for (; i < onFailure.this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.getChildCount(); i++) {
                                        TextView cellPrice = (TextView) onFailure.this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.getChildAt(i)
                                                .findViewById(setVendorEtxRef.MediaMetadataCompat.zzdp);
                                        if (Double.valueOf(Double.parseDouble(onFailure.this.setExpandedFormat.getItemConfig()
                                                .get(i).getPrice())).intValue() <= onFailure.this.setChecked) {
                                            if (i == position) {
                                                cellPrice.setTextColor(onFailure.this.getResources()
                                                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                                                cellPrice.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setImageDrawable);
                                            } else {
                                                cellPrice.setTextColor(onFailure.this.getResources()
                                                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                                                if (onFailure.this.MediaBrowserCompat$MediaItem.equals("@0")) {
                                                    cellPrice.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setTextClassifier);
                                                } else {
                                                    cellPrice.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setImageBitmap);
                                                }
                                            }
                                        } else {
                                            cellPrice.setTextColor(onFailure.this.getResources()
                                                    .getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                                            cellPrice.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setSupportImageTintList);
                                        }
                                    }
                                    // Opens the confirmation for the item at this position, which
                                    // is also the cell that cancel restores.
                                    onFailure.this.MediaBrowserCompat$CustomActionResultReceiver(onFailure.this.setExpandedFormat.getItemConfig()
                                            .get(position), position);
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
                return view;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Orders reward items by numeric price in ascending order. If either price is null the pair
     * compares equal, and a non-numeric price throws NumberFormatException.
     */
    public class read implements Comparator {
        public int compare(Object lhs, Object rhs) {
            return write((RewardItemConfig) lhs, (RewardItemConfig) rhs);
        }

        public int write(RewardItemConfig o1, RewardItemConfig o2) {
            // Compares the parsed doubles: "2.5" against "10" gives -1, and "5" against "5.0"
            // gives 0.
            if (!(o1.getPrice() == null || o2.getPrice() == null)) {
                Double valueOf2 = Double.valueOf(o1.getPrice());
                Double valueOf = Double.valueOf(o2.getPrice());
                if (valueOf2.compareTo(valueOf) < 0) {
                    return -1;
                }
                if (valueOf2.compareTo(valueOf) > 0) {
                    return 1;
                }
            }
            return 0;
        }
    }
}
