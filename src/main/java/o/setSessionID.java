/*
 * Runs an age-verification screen that ends by showing a WebView page built from a saved or
 * freshly fetched user profile. onCreate first runs several time-cached result checks, then starts
 * one of two AsyncTask chains. With a saved "gpmUserModel" JSON it starts the bearer-token task at
 * once; otherwise the write task fetches the user, saves the profile and then takes the same path.
 * The token task feeds CustomActionResultReceiver, whose card lookup reaches handleCardResult,
 * which either loads a location-tagged page and runs InitTask or posts the profile and loads the
 * returned verifyUrl. All tasks share the progress dialog, the storage and the WebView, and each
 * reports back on the main thread.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the WebView, the location clients and the progress dialog used by the inner
 * AsyncTask classes. The drawer, title and toolbar views it touches (setPrompt, setOrientation,
 * setOverlayMode, setImageResource, setTextSize) come from BaseDrawerActivity.
 */
public class setSessionID extends BaseDrawerActivity {
    /**
     * User returned by getUserInformation in the write task. It is cleared at the start of
     * doInBackground and read again in onPostExecute, so it stays null whenever the lookup threw
     * before the assignment.
     */
    getDisallowFrontEnd pendingUser;
    WebView webView;
    /**
     * Fused location client and settings client created together in initLocationHelpers;
     * requestLocation asks for the last location through its own client call.
     */
    private FusedLocationProviderClient priceHelper;
    private SettingsClient subscriptionHelper;
    private GmsLocationCallback locationCallback;
    /**
     * Last location delivered to the callback built in initLocationHelpers; it is overwritten on
     * every callback.
     */
    private Location lastLocation;
    View contentView;
    /**
     * Preference-backed string store created in onCreate; the code here reads and writes the keys
     * "gpmUserModel" (Gson JSON of the profile, or "" when cleared) and "Bearer_token".
     */
    DefaultPreferenceStrings storage;
    /**
     * The single ProgressDialog this activity shows; showProgressDialog dismisses any dialog still
     * showing before it creates a new one, and the hide paths set the field back to null.
     */
    private ProgressDialog progressDialog;
    /**
     * Set to true each time IconCompatParcelizer starts building a page URL.
     */
    private boolean loadingStarted;
    /**
     * Pair of shared counters stepped by the string and dialog helpers; every update takes the sum
     * modulo 128, so both stay in 0 to 127, starting at 1 and 0.
     */
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Key that decode XORs into every byte; initXorKey sets it in the static initializer.
     */
    private static byte xorKey;
    /**
     * Delta tables read by decodeName and decodeClassName; each character after the first is built
     * from the previous one plus one table byte.
     */
    public static final byte[] MediaSessionCompat$QueueItem;
    public static final byte[] PlaybackStateCompat$CustomAction;
    public static final int ParcelableVolumeInfo = 148;
    public static final int MediaSessionCompat$ResultReceiverWrapper = 63;
    static  {
        // Runs first in the static initializer so the key is in place before any decode call can
        // happen.
        initXorKey();
        MediaSessionCompat$QueueItem = new byte[] { 111, 24, -16, -111, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
        PlaybackStateCompat$CustomAction = new byte[] { 12, -31, 12, -91, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6 };
    }

    /**
     * Static bridge so the inner AsyncTask classes and the WebView client can reach the private
     * showProgressDialog of a given activity.
     */
    static void showProgress(setSessionID activity) {
        activity.showProgressDialog();
    }

    /**
     * Static bridge that InitTask uses to reach the private buildPayments.
     */
    static getSupportsSplitPayments buildPaymentsFor(setSessionID activity) {
        return activity.buildPayments();
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            // Timestamp of the last check, in SystemClock.elapsedRealtime milliseconds, or -1 when
            // none ran yet. For example, a check stored at 10000 is reused by a call at 11900
            // (10000 + 1938 = 11938 ≥ 11900) and recomputed by a call at 12000.
            long comboCheckedAt = setComboOnly.write;
            comboCheck: {
                getProduct comboResult;
                // Reuse the cached result while it is still fresh.
                if (comboCheckedAt != -1L && comboCheckedAt + 1938L >= android.os.SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    // When the activity has no base context yet, a Context is fetched from a
                    // no-argument static method, found by reflection from names rebuilt by
                    // decodeName.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaSessionCompat$QueueItem;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeName(first, second, (byte) second));
                        byte third = (byte) MediaSessionCompat$QueueItem[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeName(third, fourth,
                                (byte) fourth)).invoke(null, (Object[]) null);
                    }
                    // Only the application context goes into the check; if none can be found at
                    // all, the labeled break leaves the block and this check is skipped for this
                    // call.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    // The seed comes from a static method taking one Object argument (this
                    // activity) and returning an Integer, found on a class whose name
                    // decodeClassName rebuilds from the table.
                    int seed;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        byte second = (byte) first;
                        Class<?> holder = Class.forName(decodeClassName(first, second, (byte) second));
                        byte third = (byte) PlaybackStateCompat$CustomAction[5];
                        seed = (Integer) holder.getMethod(decodeClassName(third, (byte) (third - 1),
                                (byte) PlaybackStateCompat$CustomAction[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps the callee's exception in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and anything without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and the current time are stored together in static fields,
                    // so later calls within 1938 ms reuse it instead of repeating the reflective
                    // work.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, seed, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The result carries two ints that must match; only a mismatch enters the branch
                // below.
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    final List<String> list = new ArrayList<String>();
                    list.add(comboResult.RemoteActionCompatParcelizer());
                    list.add(comboResult.MediaMetadataCompat());
                    // On a mismatch, builds a getMinimumQuantity from the actual and expected
                    // values, a getImageUrlSuffix constant and the two strings taken from the
                    // result.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Second of the five cached checks in onCreate, with a 1985 ms window; it is the only
            // one that needs no Context, so it has no label and no early exit and always runs to
            // its comparison.
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1985L >= android.os.SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int seed;
                try {
                    Object[] args = {this};
                    byte first = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                    byte second = (byte) first;
                    Class<?> holder = Class.forName(decodeClassName(first, second, (byte) second));
                    byte third = (byte) PlaybackStateCompat$CustomAction[5];
                    seed = (Integer) holder.getMethod(decodeClassName(third, (byte) (third - 1),
                            (byte) PlaybackStateCompat$CustomAction[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(seed);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            final int iconCompatParcelizer = soldOut.IconCompatParcelizer();
            final int write = soldOut.write();
            if (write != iconCompatParcelizer) {
                final List<String> list2 = new ArrayList<String>();
                list2.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(write, iconCompatParcelizer, getImageUrlSuffix.RemoteActionCompatParcelizer, list2);
                Toast.makeText(null, write / ((write - 1) * write % 2), 0).show();
            }
            // Third check, 1979 ms window, skipped through its label when no Context is found.
            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut imageResult;
                if (imageCheckedAt != -1L && imageCheckedAt + 1979L >= android.os.SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaSessionCompat$QueueItem;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeName(first, second, (byte) second));
                        byte third = (byte) MediaSessionCompat$QueueItem[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeName(third, fourth,
                                (byte) fourth)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        byte second = (byte) first;
                        Class<?> holder = Class.forName(decodeClassName(first, second, (byte) second));
                        byte third = (byte) PlaybackStateCompat$CustomAction[5];
                        seed = (Integer) holder.getMethod(decodeClassName(third, (byte) (third - 1),
                                (byte) PlaybackStateCompat$CustomAction[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(baseContext, seed);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                final int iconCompatParcelizer2 = imageResult.IconCompatParcelizer();
                final int write3 = imageResult.write();
                if (write3 != iconCompatParcelizer2) {
                    // Unlike the other checks, a mismatch here ends onCreate by throwing a
                    // RuntimeException whose message is the actual value; the outer catch rethrows
                    // it unchanged.
                    new getMinimumQuantity(write3, iconCompatParcelizer2, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(write3));
                }
            }
            // Fourth check, 1853 ms window, with the same context lookup and seed as the others.
            long listCheckedAt = setImageList.RemoteActionCompatParcelizer;
            listCheck: {
                setSoldOut read;
                if (listCheckedAt != -1L && listCheckedAt + 1853L >= android.os.SystemClock.elapsedRealtime()) {
                    read = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaSessionCompat$QueueItem;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeName(first, second, (byte) second));
                        byte third = (byte) MediaSessionCompat$QueueItem[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeName(third, fourth,
                                (byte) fourth)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        byte second = (byte) first;
                        Class<?> holder = Class.forName(decodeClassName(first, second, (byte) second));
                        byte third = (byte) PlaybackStateCompat$CustomAction[5];
                        seed = (Integer) holder.getMethod(decodeClassName(third, (byte) (third - 1),
                                (byte) PlaybackStateCompat$CustomAction[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    read = setImageList.read(baseContext, seed);
                    setImageList.read = read;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                final int iconCompatParcelizer3 = read.IconCompatParcelizer();
                final int write4 = read.write();
                if (write4 != iconCompatParcelizer3) {
                    new getMinimumQuantity(write4, iconCompatParcelizer3, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, write4 / ((write4 - 1) * write4 % 2), 0).show();
                }
            }
            // Fifth check, with a 1870 ms window. It shares its cached result and timestamp with
            // the check in attachBaseContext, so whichever of the two ran within its window
            // supplies the value for the other.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countCheckedAt != -1L && countCheckedAt + 1870L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaSessionCompat$QueueItem;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeName(first, second, (byte) second));
                        byte third = (byte) MediaSessionCompat$QueueItem[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeName(third, fourth,
                                (byte) fourth)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        byte second = (byte) first;
                        Class<?> holder = Class.forName(decodeClassName(first, second, (byte) second));
                        byte third = (byte) PlaybackStateCompat$CustomAction[5];
                        seed = (Integer) holder.getMethod(decodeClassName(third, (byte) (third - 1),
                                (byte) PlaybackStateCompat$CustomAction[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    countResult = a.IconCompatParcelizer(baseContext, seed, 544, new setImageFileName(-1946483341));
                    a.write = countResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                final int write5 = countResult.write();
                final int countActual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != write5) {
                    // A mismatch throws with the actual value, the same way attachBaseContext
                    // does.
                    new getMinimumQuantity(countActual, write5, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }
            // super.onCreate only runs after every check has passed, so a throwing check aborts
            // creation before any layout is set.
            super.onCreate(savedInstanceState);
            this.setContentView(setVendorEtxRef.ItemReceiver.setTextAppearance);
            this.webView = (WebView)this.findViewById(setVendorEtxRef.MediaMetadataCompat.hasAttemptRemaining);
            this.webView.getSettings().setJavaScriptEnabled(true);
            // Placeholder client for the time before the first page load; loadWebPage replaces it
            // with the client that routes navigation.
            this.webView.setWebViewClient(new PlaceholderWebViewClient());
            this.initLocationHelpers();
            // The storage must exist before the saved profile is read on the next line, and before
            // the tasks that read the bearer token run.
            this.storage = new DefaultPreferenceStrings(this);
            final String savedUser = this.storage.read("gpmUserModel");
            // An empty string means no saved profile, which is what the static write stores when
            // it gets a null user; in that case the write task fetches the user first.
            if (!"".equals(savedUser)) {
                final AgeVerificationDetails coupons = new Gson().fromJson(savedUser, AgeVerificationDetails.class);
                // The saved profile goes straight to the bearer-token task, which skips the user
                // lookup done by the write task.
                new setSessionID.IconCompatParcelizer(coupons).execute(new Void[0]);
            }
            else {
                new setSessionID.write().execute(new Void[0]);
            }
            // The menu layout is inflated with no parent and kept only in contentView.
            this.contentView = LayoutInflater.from(this).inflate(setVendorEtxRef.ItemReceiver.setMenuPrepared, null);
            this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            final Intent intent = this.getIntent();
            // A "title" extra in the launching intent overrides the default title resource.
            if (intent.getStringExtra("title") != null) {
                this.setOrientation.setText(intent.getStringExtra("title"));
            }
            else {
                this.setOrientation.setText(this.getResources().getString(setVendorEtxRef.QueueItem.setSearchableInfo));
            }
            // Hides one toolbar view and shows setImageResource, whose click listener is set
            // below.
            this.setOverlayMode.setVisibility(View.GONE);
            this.setImageResource.setVisibility(View.VISIBLE);
            this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            // The click resets BaseDrawerActivity.setMenuPrepared to -1 and then calls a static
            // method, found by reflection, with this activity as its argument.
            this.setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        BaseDrawerActivity.setMenuPrepared = -1;
                        setSessionID activity = setSessionID.this;
                        try {
                            Object[] args = {activity};
                            int classSeed = 125 - MotionEvent.axisFromString("");
                            char classKey = (char) (Color.red(0) + 6423);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) beforeTextChanged.read(classSeed, classKey,
                                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 15))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        // Sneaky rethrow: the checked Throwable leaves onClick without being
                        // wrapped, and writing "throw" lets the compiler treat the branch as
                        // ending.
                        throw rethrow(thrown);
                    }
                }

                // The unchecked cast to T is erased at run time, so any Throwable, checked or not,
                // is thrown as it is; the RuntimeException return type is never produced.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Applies the inherited typeface field to the title view after all other views are set
            // up.
            this.applyTypeface();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    private void applyTypeface() {
        this.setOrientation.setTypeface(setCompoundDrawables);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    
    /**
     * Builds an indeterminate ProgressDialog from a title resource and a message resource. The
     * message text is passed through decode when it starts with the three-character marker, and
     * the shared counters are stepped on every call.
     */
    public static ProgressDialog read(final Context context, final int title, final int message) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        String text = context.getString(message);
        // The condition is true only when the message starts with the marker; both branches then
        // decode the text after the first three characters.
        if ((text.startsWith("\"&*") ? 0 : 1) != 1) {
            // With sequence at its initial 1, next is 22, so lastSequence becomes 22 and, since 22
            // is even, the else branch runs.
            int next = sequence + 21;
            lastSequence = next % 128;
            if (next % 2 != 0) {
                text = decode(text.substring(3)).intern();
                try {
                    ((setSessionID) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                text = decode(text.substring(3)).intern();
            }
            int after = lastSequence + 23;
            sequence = after % 128;
            int parity = after % 2;
        }
        // A message without the marker is used as it is.
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(true);
        int next = sequence + 51;
        lastSequence = next % 128;
        int parity = next % 2;
        return progressDialog;
    }
    
    /**
     * Two display modes: when both inherited flags are true, the inherited setTextSize dialog is
     * shown, and only if the activity is not destroyed; otherwise a fresh non-cancelable
     * ProgressDialog replaces any one still showing.
     */
    private void showProgressDialog() {
        if (!this.setFirstBaselineToTopHeight || !this.setPopupBackgroundDrawable) {
            try {
                // Dismissing the old dialog first keeps at most one of this activity's
                // ProgressDialogs on screen.
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                (this.progressDialog = read(this, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.Recreator)).setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }
            catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        else if (this.setTextSize != null && !this.isDestroyed()) {
            this.setTextSize.show();
        }
    }
    
    /**
     * Mirror of showProgressDialog with the same two-flag test; the ProgressDialog field is
     * cleared only when a showing dialog was dismissed.
     */
    private void hideProgressDialog() {
        if (!this.setFirstBaselineToTopHeight || !this.setPopupBackgroundDrawable) {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
            catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        else if (this.setTextSize != null && this.setTextSize.isShowing()) {
            // In the flag mode, the inherited dialog is dismissed only when it is showing.
            this.setTextSize.dismiss();
        }
    }
    
    /**
     * Decides the next step after the card lookup. If the lookup result's nested object reports
     * true from read(), the page is loaded with location (when a card number exists) and InitTask
     * runs; a null result, a null nested object or false posts the profile instead.
     */
    private void handleCardResult(final GpmUserInformation cardTypes, final AgeVerificationDetails coupons) {
        try {
            // Lazy set-up: when the static field setActionBarHideOffset of the reflected class is
            // null, a static setContentView(Context) call on that class creates the instance, and
            // the instance is stored back into the field.
            if (((Class) beforeTextChanged.read(126 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (TextUtils.indexOf("", "", 0, 0) + 6423), 16 - Color.red(0)))
                    .getField("setActionBarHideOffset").get(null) == null) {
                Context applicationContext = getApplicationContext();
                Object limit;
                try {
                    Object[] args = {applicationContext};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    limit = ((Class) beforeTextChanged.read((fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1) + 126,
                            (char) (6424 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                            .getMethod("setContentView", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) beforeTextChanged.read(TextUtils.indexOf("", "", 0) + 126, (char) (Color.alpha(0) + 6423),
                        View.MeasureSpec.getSize(0) + 16)).getField("setActionBarHideOffset").set(null, limit);
            }
            // Reads the card number from the token info, but only when the token info is non-null
            // and its first getPrintedCardNumber call returns non-null; either failing gives a
            // null card number.
            int classSeed = 126 - View.MeasureSpec.getMode(0);
            char classKey = (char) (6422 - TextUtils.lastIndexOf("", '0', 0));
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            String cardNumber;
            if (((getMaximumLimit) ((Class) beforeTextChanged.read(classSeed, classKey,
                    17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("setActionBarHideOffset")
                    .get(null)).getTokenInfo$4544fe86() != null) {
                Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout()
                        >> 16) + 126, (char) (6423 - TextUtils.indexOf("", "", 0, 0)),
                        16 - ExpandableListView.getPackedPositionGroup(0L))).getField("setActionBarHideOffset")
                        .get(null)).getTokenInfo$4544fe86();
                Object printedNumber;
                try {
                    int nameSeed = ExpandableListView.getPackedPositionGroup(0L) + 13;
                    char nameKey = (char) View.MeasureSpec.getMode(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // getPrintedCardNumber is called by reflection with no arguments on the token
                    // info object, on a class resolved by access$1600.
                    printedNumber = ((Class) access$1600.RemoteActionCompatParcelizer(nameSeed, nameKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29))
                            .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The token info and card number are fetched a second time and the second value is
                // the one kept, cast to String.
                if (printedNumber != null) {
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    Serializable currentTokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read((threadTime
                            < -1L ? -1 : threadTime == -1L ? 0 : 1) + 125,
                            (char) (6423 - TextUtils.getTrimmedLength("")),
                            16 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setActionBarHideOffset")
                            .get(null)).getTokenInfo$4544fe86();
                    try {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        cardNumber = (String) ((Class) access$1600.RemoteActionCompatParcelizer(14
                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 30 - View.resolveSize(0, 0)))
                                .getMethod("getPrintedCardNumber", null).invoke(currentTokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }
            // A null cardTypes or a null nested object falls to the else branch, the same as a
            // false from read().
            if (cardTypes != null && cardTypes.RemoteActionCompatParcelizer() != null) {
                if (cardTypes.RemoteActionCompatParcelizer().read()) {
                    if (cardNumber != null) {
                        // A null card number skips the page load but still runs InitTask.
                        this.requestLocation(cardNumber);
                    }
                    new InitTask().execute(new Void[0]);
                } else {
                    // When the read() check is false, the stored profile is posted for
                    // verification, and its verifyUrl may then be loaded.
                    new setSessionID.RemoteActionCompatParcelizer(coupons).execute(new Void[0]);
                }
            } else {
                new setSessionID.RemoteActionCompatParcelizer(coupons).execute(new Void[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Must run before any location update is delivered; the callback keeps only the most recent
     * location in lastLocation.
     */
    private void initLocationHelpers() {
        this.priceHelper = LocationServices.getFusedLocationProviderClient(this);
        this.subscriptionHelper = LocationServices.getSettingsClient(this);
        this.locationCallback = new GmsLocationCallback() {
            @Override
            public void read(final LocationResult locationResult) {
                super.read(locationResult);
                setSessionID.this.lastLocation = locationResult.getLastLocation();
            }
        };
    }
    
    /**
     * Loads the verification page with coordinates when fine-location permission is granted and
     * the GPS provider is on; in every other case it loads at once with empty lat and lon.
     */
    private void requestLocation(final String s) {
        boolean b = false;
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            b = true;
        }
        if (b) {
            if (this.MediaMetadataCompat()) {
                // The success listener is registered against this activity, so the Play services
                // task removes it when the activity stops.
                LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new OnSuccessListener() {
                    @Override
                    public void onSuccess(final Object o) {
                        this.onLocation((Location)o);
                    }
                    
                    public void onLocation(final Location location) {
                        // A null location loads the page with empty lat and lon.
                        if (location != null) {
                            location.getLatitude();
                            setSessionID.this.IconCompatParcelizer(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), s);
                        }
                        else {
                            setSessionID.this.IconCompatParcelizer("", "", s);
                        }
                    }
                });
            }
            else {
                this.IconCompatParcelizer("", "", s);
            }
        }
        else {
            this.IconCompatParcelizer("", "", s);
        }
    }
    
    /**
     * True when the "gps" provider of the system LocationManager is enabled.
     */
    public boolean MediaMetadataCompat() {
        return ((LocationManager)this.getSystemService("location")).isProviderEnabled("gps");
    }
    
    /**
     * Builds the page URL from a resource base, a property code resource and the card number, then
     * loads it. Both resources are decoded when they start with the marker.
     */
    public void IconCompatParcelizer(final String lat, final String lon, final String cardNumber) {
        int enabled = 1;
        loadingStarted = true;
        StringBuilder builder = new StringBuilder();
        String base = getApplicationContext().getResources().getString(setVendorEtxRef.QueueItem.read);
        // True when the base starts with the marker; the base is then replaced by the decoded rest
        // of the string.
        if ((base.startsWith("\"&*") ? 1 : 0) == 1) {
            base = decode(base.substring(3)).intern();
            int next = lastSequence + 89;
            sequence = next % 128;
            int parity = next % 2;
        }
        // The base is followed directly by "property_code=", so the base itself must end with
        // whatever separator the URL needs.
        StringBuilder withProperty = builder.append(base).append("property_code=");
        String propertyCode = getApplicationContext().getResources().getString(setVendorEtxRef.QueueItem.write);
        // 86 is chosen only when the property code has the marker, so this is the same marker test
        // written with different constants.
        if ((propertyCode.startsWith("\"&*") ? 86 : 83) != 83) {
            int next = sequence + 95;
            lastSequence = next % 128;
            if ((next % 2 != 0 ? 0 : enabled) != 0) {
                propertyCode = decode(propertyCode.substring(3)).intern();
            } else {
                propertyCode = decode(propertyCode.substring(3)).intern();
                try {
                    ((setSessionID) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The card number fills both primary and loyalty_id. Example: base "B", code "P", card
        // "123", lat "1.5", lon "2.5" gives
        // "Bproperty_code=P&primary=123&loyalty_id=123&lat=1.5&lon=2.5&app_os=Android".
        loadWebPage(withProperty.append(propertyCode).append("&primary=").append(cardNumber).append("&loyalty_id=")
                .append(cardNumber).append("&lat=").append(lat).append("&lon=").append(lon).append("&app_os=Android").toString());
        // Steps the shared counters once per built URL.
        int next = sequence + 61;
        lastSequence = next % 128;
        int parity = next % 2;
    }
    
    /**
     * Posts the profile through postVerifyAgeGPM with the stored "Bearer_token" and returns the
     * JSON response. It returns null for null coupons or when the call throws IOException, which
     * RemoteActionCompatParcelizer treats as a failure.
     */
    private JSONObject postUser(final AgeVerificationDetails coupons) {
        try {
            JSONObject postVerifyAgeGPM = null;
            if (coupons != null) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int classSeed = KeyEvent.keyCodeFromString("") + 126;
                    char classKey = (char) (6423 - Color.blue(0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The API instance is read from the reflected static field with no lazy
                    // creation here, so this path expects an earlier step to have filled that
                    // field.
                    postVerifyAgeGPM = ((getMaximumLimit) ((Class) beforeTextChanged.read(classSeed, classKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                            .getField("setActionBarHideOffset").get(null))
                            .postVerifyAgeGPM(this, coupons, this.storage.read("Bearer_token"));
                } catch (IOException ex) {}
            }
            return postVerifyAgeGPM;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Turns a fetched user into an AgeVerificationDetails, saves it as Gson JSON under
     * "gpmUserModel" and returns it. A null user clears the key to "" and returns null, so the
     * next onCreate takes the write-task path again.
     */
    public static AgeVerificationDetails write(final getDisallowFrontEnd user, final Context context) {
        try {
            // Uses the passed context, not an activity, so the static method works from any caller
            // holding a Context.
            final DefaultPreferenceStrings storage = new DefaultPreferenceStrings(context);
            if (user != null) {
                final AgeVerificationDetails coupons = new AgeVerificationDetails();
                // Names come first; the card number is added only when the token info yields a
                // non-null printed number.
                coupons.read(user.getFields().getFirstName());
                coupons.RemoteActionCompatParcelizer(user.getFields().getLastName());
                int classSeed = 125 - TextUtils.indexOf("", '0', 0);
                char classKey = (char) (6423 - TextUtils.indexOf("", "", 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Same lazy set-up as in handleCardResult: the API instance is created with the
                // passed context when the static field is still null.
                if (((Class) beforeTextChanged.read(classSeed, classKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                        .getField("setActionBarHideOffset").get(null) == null) {
                    Object limit;
                    try {
                        Object[] args = {context};
                        limit = ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126,
                                (char) (TextUtils.indexOf("", '0') + 6424), View.resolveSizeAndState(0, 0, 0) + 16))
                                .getMethod("setContentView", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int holderSeed = 126 - View.combineMeasuredStates(0, 0);
                    char holderKey = (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(holderSeed, holderKey,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15))
                            .getField("setActionBarHideOffset").set(null, limit);
                }
                // The token info is read twice, and the second getPrintedCardNumber value becomes
                // the card number stored in the profile.
                int tokenSeed = 126 - (ViewConfiguration.getTapTimeout() >> 16);
                char tokenKey = (char) (6423 - TextUtils.getOffsetBefore("", 0));
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                if (((getMaximumLimit) ((Class) beforeTextChanged.read(tokenSeed, tokenKey,
                        16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86() != null) {
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(View.resolveSizeAndState(0,
                            0, 0) + 126, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                            16 - Color.green(0))).getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                    Object printedNumber;
                    try {
                        int nameSeed = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        double nameDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        printedNumber = ((Class) access$1600.RemoteActionCompatParcelizer(nameSeed,
                                (char) (nameDegrees > 0.0 ? 1
                                : nameDegrees == 0.0 ? 0 : -1),
                                ExpandableListView.getPackedPositionType(0L) + 30))
                                .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (printedNumber != null) {
                        int currentSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 126;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Serializable currentTokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(currentSeed,
                                (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                KeyEvent.keyCodeFromString("") + 16)).getField("setActionBarHideOffset").get(null))
                                .getTokenInfo$4544fe86();
                        String cardNumber;
                        try {
                            int nameSeed = 13 - (android.os.Process.myPid() >> 22);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cardNumber = (String) ((Class) access$1600.RemoteActionCompatParcelizer(nameSeed,
                                    (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", '0', 0, 0) + 31)).getMethod("getPrintedCardNumber", null)
                                    .invoke(currentTokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        coupons.MediaBrowserCompat$MediaItem(cardNumber);
                    }
                }
                coupons.MediaBrowserCompat$CustomActionResultReceiver(user.getFields().getAddress1());
                Date dateOfBirth = user.getFields().getDateOfBirth();
                // A missing date of birth is stored as "" instead of null; a present one uses
                // Date.toString.
                coupons.IconCompatParcelizer(dateOfBirth != null ? dateOfBirth.toString() : "");
                coupons.write(user.getFields().getCity());
                coupons.MediaBrowserCompat$SearchResultReceiver(user.getFields().getPostalCode());
                coupons.MediaMetadataCompat(user.getFields().getPhone());
                // This property is always set to "".
                coupons.MediaBrowserCompat$ItemReceiver("");
                coupons.MediaDescriptionCompat(user.getFields().getStateProvince());
                // Saving before returning means the next launch reads this profile back in
                // onCreate and skips the user lookup.
                storage.IconCompatParcelizer("gpmUserModel", new Gson().toJson(coupons));
                return coupons;
            }
            storage.IconCompatParcelizer("gpmUserModel", "");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Enables JavaScript and wide viewport, installs a client that routes every navigation, then
     * loads the URL. Progress dialogs opened by navigation are closed in onPageFinished or
     * onReceivedError.
     */
    private void loadWebPage(final String s) {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                // Matching removes "%20" and lowercases the URL, then looks for a resource string
                // in it. A URL containing the first resource restarts this activity with no
                // transition animations.
                if (s.replaceAll("%20", "").toLowerCase().contains(setSessionID.this.getResources().getString(setVendorEtxRef.QueueItem.setSplitTrack))) {
                    final Intent intent = new Intent(setSessionID.this, setSessionID.class);
                    // finish comes before startActivity and both transitions are set to 0, so the
                    // screen is replaced with no visible animation.
                    setSessionID.this.finish();
                    setSessionID.this.overridePendingTransition(0, 0);
                    setSessionID.this.startActivity(intent);
                    setSessionID.this.overridePendingTransition(0, 0);
                }
                else if (s.replaceAll("%20", "").toLowerCase().contains(setSessionID.this.getResources().getString(setVendorEtxRef.QueueItem.setQueryRefinementEnabled))) {
                    // A URL containing the second resource shows the retry dialog instead of
                    // loading.
                    setSessionID.this.showRetryDialog();
                }
                else {
                    // Any other URL shows progress and loads inside the same WebView.
                    setSessionID.showProgress(setSessionID.this);
                    webView.loadUrl(s);
                }
                // Returning true tells the WebView the client handled the URL in every case, so it
                // never loads the original request by itself.
                return true;
            }
            
            @Override
            public void onPageFinished(final WebView webView, final String s) {
                // Closes the dialog opened by showProgress or by the task that started the load.
                setSessionID.this.hideProgressDialog();
            }
            
            @Override
            public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Errors close the dialog too, so a failed load never leaves a non-cancelable
                // dialog on screen.
                setSessionID.this.hideProgressDialog();
            }
        });
        this.webView.loadUrl(s);
        // The chrome client only passes alerts to the default handling.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(final WebView webView, final String s, final String s2, final JsResult jsResult) {
                return super.onJsAlert(webView, s, s2, jsResult);
            }
        });
    }
    
    /**
     * Shows an alert with a title resource and a button label. Pressing the button whose id
     * matches getImageListener dismisses the dialog, resets BaseDrawerActivity.setMenuPrepared to
     * -1 and calls a reflected static method with this activity.
     */
    private void showRetryDialog() {
        final String title = this.getResources().getString(setVendorEtxRef.QueueItem.setQuery);
        String button = this.getString(setVendorEtxRef.QueueItem.NetworkError);
        // 7 is chosen only for marked text, so the label is decoded exactly when it starts with
        // the marker.
        if ((button.startsWith("\"&*") ? 7 : 64) != 64) {
            int next = lastSequence + 87;
            sequence = next % 128;
            int parity = next % 2;
            button = decode(button.substring(3)).intern();
            int after = lastSequence + 51;
            sequence = after % 128;
            int afterParity = after % 2;
        }
        final setSessionID activity = this;
        AppAlertDialogFragment.IconCompatParcelizer(this, title, button, AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT,
                new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int which, Dialog dialog, String text) {
                try {
                    // Other button ids leave the dialog open and do nothing.
                    if (which == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                        dialog.dismiss();
                        BaseDrawerActivity.setMenuPrepared = -1;
                        setSessionID target = activity;
                        try {
                            Object[] args = {target};
                            ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                                    (char) (6471 - android.text.AndroidCharacter.getMirror('0')),
                                    ExpandableListView.getPackedPositionGroup(0L) + 16))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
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
        int next = sequence + 1;
        lastSequence = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    
    /**
     * Same dialog and button handling as showRetryDialog, but the server's message text becomes
     * the title.
     */
    private void showMessageDialog(final String s) {
        String button = this.getString(setVendorEtxRef.QueueItem.NetworkError);
        // Marker test again: 35 is chosen only when the label starts with the marker.
        if ((button.startsWith("\"&*") ? 35 : 29) != 29) {
            button = decode(button.substring(3)).intern();
            int next = lastSequence + 53;
            sequence = next % 128;
            int parity = next % 2;
        }
        AppAlertDialogFragment.IconCompatParcelizer(this, s, button, AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT,
                new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int which, Dialog dialog, String text) {
                try {
                    if (which == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                        dialog.dismiss();
                        BaseDrawerActivity.setMenuPrepared = -1;
                        setSessionID target = setSessionID.this;
                        try {
                            Object[] args = {target};
                            ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                                    16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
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
        int next = lastSequence + 89;
        sequence = next % 128;
        int parity = next % 2;
    }
    
    /**
     * Builds the payment object sent by InitTask: one perk with code 0 and the label "Age
     * Verified", in a fresh list.
     */
    private getSupportsSplitPayments buildPayments() {
        final getSupportsSplitPayments payments = new getSupportsSplitPayments();
        final ArrayList<AccountPerk> perks = new ArrayList<AccountPerk>();
        final AccountPerk perk = new AccountPerk();
        perk.setCode(Long.parseLong("0"));
        perk.setLabel("Age Verified");
        perks.add(perk);
        payments.setPerks(perks);
        return payments;
    }

    /**
     * Returns a new mutable list on every call, so the caller can change it without touching any
     * shared list.
     */
    private List<String> emptyList() {
        return new ArrayList<>();
    }

    // Base64 text stored reversed and XOR-ed with the key.
    private static String decode(String s) {
        // Base64 flag 0 is DEFAULT, so padding and line breaks are accepted.
        byte[] decoded = Base64.decode(s, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Reverses and XORs in one pass: out[0] comes from the last decoded byte, out[1] from
            // the one before it, and so on; for decoded bytes [a, b, c], out is [c^key, b^key,
            // a^key].
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The reversed and XORed bytes are read as UTF-8.
        return new String(out, StandardCharsets.UTF_8);
    }

    // Rebuilds a name from the running deltas in the table.
    private static String decodeName(short offset, byte start, byte base) {
        // The output length, the start index into the table and the first character all come from
        // the three arguments. For example, an offset of 1 gives a length of 26 - 8 = 18.
        int length = 26 - offset * 8;
        int index = 29 - start * 25;
        byte[] table = MediaSessionCompat$QueueItem;
        // Starting character value; each later one is the previous value plus the next table byte
        // minus 7, so a value of 99 and a delta of 10 give 102.
        int value = 99 - base * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int previous = index;
            pos = 0;
            index++;
            value = last + previous - 7;
        } else {
            pos = 0;
        }
        while (true) {
            // Each step stores the low byte of the running value.
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte straight to
                // the char 0 to 255 without a charset.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + delta - 7;
        }
    }

    static void initXorKey() {
        // Called once from the static initializer, before the tables are assigned.
        xorKey = -119;
    }

    // Rebuilds a name from the running deltas in the table.
    private static String decodeClassName(short start, short offset, int base) {
        // Sister of decodeName with other constants: length is 16 - 2 × offset, the first value is
        // 106 - base, and each step subtracts the table byte and adds 2. For example, a value of
        // 106 and a delta of 4 give 104.
        int length = 16 - offset * 2;
        byte[] table = PlaybackStateCompat$CustomAction;
        int value = 106 - base;
        int index = 19 - start * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            index++;
            pos = 0;
            value = value + -last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // Returns once the last index is filled, so exactly length characters are
                // produced.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + -delta + 2;
        }
    }

    /**
     * Runs the cached count check before the context is attached. It shares its cache with
     * onCreate's fifth check but uses a 1942 ms window and the application context of the passed
     * context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount countResult;
            if (checkedAt != -1L && checkedAt + 1942L >= android.os.SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                Context applicationContext;
                // A null context leaves applicationContext null; a context without an application
                // context does too, and both attach at once with no check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte first = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                    byte second = (byte) first;
                    Class<?> holder = Class.forName(decodeClassName(first, second, (byte) second));
                    byte third = (byte) PlaybackStateCompat$CustomAction[5];
                    seed = (Integer) holder.getMethod(decodeClassName(third, (byte) (third - 1),
                            (byte) PlaybackStateCompat$CustomAction[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Recomputes with the same 544 argument as onCreate's fifth check and a different
                // setImageFileName constant, then caches the result for both places.
                countResult = a.IconCompatParcelizer(applicationContext, seed, 544, new setImageFileName(-445772607));
                a.write = countResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            // On a mismatch the context is never attached and a RuntimeException carrying the
            // actual value propagates out.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when the cached or fresh values match.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Class-level copy of the sneaky rethrow used by onCreate, handleCardResult, postUser, write
     * and attachBaseContext.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Sends the account edit with the "Age Verified" perk after a successful card check.
     * onPreExecute may cancel it; whatever doInBackground returns, onPostExecute only closes the
     * dialog.
     */
    class InitTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * Both are filled in onPreExecute on the main thread and read in doInBackground; AsyncTask
         * makes onPreExecute writes visible to the background thread.
         */
        private getDisallowBackEnd backEnd;
        private getSupportsSplitPayments payments;
        
        private InitTask() {
        }
        
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                setSessionID activity = setSessionID.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    int classSeed = 126 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    // A reflected static method with a Context argument returns a Boolean; false
                    // stops the task before any network work.
                    available = (Boolean) ((Class) beforeTextChanged.read(classSeed,
                            (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false, a reflected static method gets the activity, the Header resource
                // string and true, and the task cancels itself so doInBackground never runs and
                // onCancelled runs instead.
                if (!available) {
                    setSessionID target = setSessionID.this;
                    String header = target.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = header;
                        args[0] = target;
                        int classSeed = 126 - KeyEvent.keyCodeFromString("");
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read(classSeed,
                                (char) (6423 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // Built only after the availability check passes.
                this.backEnd = new getDisallowBackEnd();
                this.payments = setSessionID.buildPaymentsFor(setSessionID.this);
                // In the flag mode the inherited dialog is shown; otherwise a new ProgressDialog
                // is made only when none is stored, so one already open is reused.
                if (setSessionID.this.setFirstBaselineToTopHeight && setSessionID.this.setPopupBackgroundDrawable) {
                    setSessionID.this.setTextSize.show();
                }
                else if (setSessionID.this.progressDialog == null) {
                    setSessionID target = setSessionID.this;
                    int titleId = setVendorEtxRef.QueueItem.setAnimationListener;
                    int messageId = setVendorEtxRef.QueueItem.Recreator;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = target;
                        // The dialog comes from a reflected static read(Context, int, int,
                        // AsyncTask) that receives this task as its last argument.
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6423),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    target.progressDialog = dialog;
                    setSessionID.this.progressDialog.show();
                    // Made non-cancelable after show, matching showProgressDialog's rule that only
                    // code closes it.
                    setSessionID.this.progressDialog.setCancelable(false);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        protected void onCancelled() {
            // Closes whichever dialog onPreExecute would have opened, using the same flag test,
            // and clears the field so a later show builds a new one.
            super.onCancelled();
            if (setSessionID.this.setFirstBaselineToTopHeight && setSessionID.this.setPopupBackgroundDrawable) {
                setSessionID.this.setTextSize.dismiss();
            }
            else if (setSessionID.this.progressDialog != null) {
                setSessionID.this.progressDialog.dismiss();
                setSessionID.this.progressDialog = null;
            }
        }
        
        @Override
        protected Object doInBackground(final Void... array) {
            try {
                // Reads the API instance from the reflected static field with no lazy creation
                // here.
                getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(126
                        - (ViewConfiguration.getTapTimeout() >> 16), (char) (KeyEvent.getDeadChar(0, 0) + 6423),
                        View.resolveSizeAndState(0, 0, 0) + 16)).getField("setActionBarHideOffset").get(null);
                setSessionID activity = setSessionID.this;
                // A fresh empty list is passed as the last argument on every run.
                limit.editAccount(activity, this.backEnd, this.payments, activity.emptyList());
                return null;
            }
            catch (Exception ex) {
                // Any Exception becomes the task result instead of escaping; onPostExecute ignores
                // the value.
                return ex;
            }
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            // Same dialog clean-up as onCancelled; the outcome of editAccount is not shown to the
            // user.
            super.onPostExecute(o);
            if (setSessionID.this.setFirstBaselineToTopHeight && setSessionID.this.setPopupBackgroundDrawable) {
                setSessionID.this.setTextSize.dismiss();
            }
            else if (setSessionID.this.progressDialog != null) {
                setSessionID.this.progressDialog.dismiss();
                setSessionID.this.progressDialog = null;
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    /**
     * First network step of the verification chain: fetches a bearer token, stores it, and starts
     * the card lookup with the same profile.
     */
    public class IconCompatParcelizer extends AsyncTask
    {
        AgeVerificationDetails coupons;
        
        public IconCompatParcelizer(final AgeVerificationDetails coupons) {
            this.coupons = coupons;
        }
        
        @Override
        protected void onPreExecute() {
            // Opens the dialog before the request; onPostExecute always hides it.
            showProgress(setSessionID.this);
            super.onPreExecute();
        }
        
        @Override
        protected Object doInBackground(final Object[] array) {
            try {
                getQuantityApplied postBearerToken = null;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // postBearerToken is called on the API instance held in the reflected static
                    // field, which this task also does not create.
                    postBearerToken = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - View.getDefaultSize(0, 0),
                            (char) (KeyEvent.normalizeMetaState(0) + 6423), 15 - MotionEvent.axisFromString("")))
                            .getField("setActionBarHideOffset").get(null)).postBearerToken(setSessionID.this);
                }
                catch (IOException ex) {}
                // Null when postBearerToken threw IOException; the chain then stops after the
                // dialog is hidden.
                return postBearerToken;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            final getQuantityApplied applied = (getQuantityApplied)o;
            super.onPostExecute(applied);
            setSessionID.this.hideProgressDialog();
            // The chain continues only when a result exists and its token is non-null.
            if (applied != null && applied.MediaBrowserCompat$CustomActionResultReceiver() != null) {
                // Storing the token first lets postUser read "Bearer_token" later in the chain.
                setSessionID.this.storage.IconCompatParcelizer("Bearer_token", applied.MediaBrowserCompat$CustomActionResultReceiver());
                new setSessionID.CustomActionResultReceiver(applied.MediaBrowserCompat$CustomActionResultReceiver(), this.coupons).execute(new Void[0]);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the user when no profile is saved. Success saves a profile and starts the
     * bearer-token task; known failures come back as the task result and are reported by type in
     * onPostExecute.
     */
    public class write extends AsyncTask<Void, Void, Object>
    {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                setSessionID activity = setSessionID.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    // Same availability test as InitTask; on false, a different reflected static
                    // method gets only the activity before the task cancels itself.
                    available = (Boolean) ((Class) beforeTextChanged.read(TextUtils.indexOf("", "", 0, 0) + 126,
                            (char) (6423 - KeyEvent.getDeadChar(0, 0)), 16 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    setSessionID target = setSessionID.this;
                    try {
                        Object[] args = {target};
                        ((Class) beforeTextChanged.read(126 - Color.argb(0, 0, 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6424),
                                TextUtils.getOffsetBefore("", 0) + 16))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // Shown only after the check passes, because a cancelled task never reaches this
                // line.
                showProgress(setSessionID.this);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Closes any dialog opened before cancellation.
            setSessionID.this.hideProgressDialog();
        }
        
        @Override
        protected Object doInBackground(final Void... array) {
            try {
                // Cleared first so a failed or cancelled run never leaves an older user for
                // onPostExecute.
                setSessionID.this.pendingUser = null;
                try {
                    if (!this.isCancelled()) {
                        setSessionID activity = setSessionID.this;
                        int limitSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 126;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(limitSeed,
                                (char) (6424 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                16 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setActionBarHideOffset")
                                .get(null);
                        setSessionID context = setSessionID.this;
                        int tokenSeed = Color.blue(0) + 126;
                        char tokenKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423);
                        float length = PointF.length(0.0F, 0.0F);
                        String username;
                        // The username comes from the token info's getUsername when token info
                        // exists, otherwise from the username field of the getTokenIfNull result
                        // for this activity.
                        if (((getMaximumLimit) ((Class) beforeTextChanged.read(tokenSeed, tokenKey,
                                16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("setActionBarHideOffset")
                                .get(null)).getTokenInfo$4544fe86() != null) {
                            int infoSeed = 125 - TextUtils.lastIndexOf("", '0');
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(infoSeed,
                                    (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                            try {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                username = (String) ((Class) access$1600.RemoteActionCompatParcelizer((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 12, (char) View.MeasureSpec.getSize(0),
                                        78 - android.text.AndroidCharacter.getMirror('0')))
                                        .getMethod("getUsername", null).invoke(tokenInfo, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            username = ((getMaximumLimit) ((Class) beforeTextChanged.read(Color.alpha(0) + 126,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 6424),
                                    16 - TextUtils.getOffsetBefore("", 0))).getField("setActionBarHideOffset").get(null))
                                    .getTokenIfNull(setSessionID.this).username;
                        }
                        // Set only when the call returns, so any exception below leaves
                        // pendingUser null.
                        activity.pendingUser = limit.getUserInformation(context, username);
                    }
                }
                catch (IOException ex) {
                    // Each listed exception type is returned as the result, so onPostExecute can
                    // tell the failures apart; other exceptions escape through rethrow.
                    return ex;
                }
                catch (setMaxQuanity maxQuantity) {
                    return maxQuantity;
                }
                catch (getDistributionTypes distributionTypes) {
                    return distributionTypes;
                }
                catch (NullPointerException ex2) {
                    return ex2;
                }
                // On success or a cancelled run this is the fetched user or null; the same value
                // is also in the field read by onPostExecute.
                return setSessionID.this.pendingUser;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            try {
                super.onPostExecute(o);
                // The dialog is hidden before the early return, so a finishing activity does not
                // keep it.
                setSessionID.this.hideProgressDialog();
                if (setSessionID.this.isFinishing()) {
                    return;
                }
                // A fetched user is saved as a profile and passed on to the bearer-token task.
                if (setSessionID.this.pendingUser != null) {
                    final AgeVerificationDetails coupons = setSessionID.write(setSessionID.this.pendingUser, setSessionID.this.getApplicationContext());
                    new setSessionID.IconCompatParcelizer(coupons).execute(new Void[0]);
                }
                // An IOException is shown as a long toast when setSupportImageTintMode is true,
                // otherwise through a reflected static method with the activity, the message and
                // true.
                if (o instanceof IOException) {
                    setSessionID.this.hideProgressDialog();
                    if (setSessionID.this.setSupportImageTintMode) {
                        Toast.makeText(setSessionID.this, ((IOException)o).getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    setSessionID activity = setSessionID.this;
                    String message = ((Exception) o).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 126, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423),
                                (byte) KeyEvent.getModifierMetaStateMask() + 17))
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
                // setMaxQuanity failures are reported exactly like IOException.
                if (o instanceof setMaxQuanity) {
                    setSessionID.this.hideProgressDialog();
                    if (setSessionID.this.setSupportImageTintMode) {
                        Toast.makeText(setSessionID.this, ((setMaxQuanity)o).getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    setSessionID activity = setSessionID.this;
                    String message = ((Exception) o).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read(Color.alpha(0) + 126, (char) (View.resolveSize(0, 0) + 6423),
                                16 - (android.os.Process.myPid() >> 22)))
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
                // getDistributionTypes failures only close the dialog, with no message.
                if (o instanceof getDistributionTypes) {
                    setSessionID.this.hideProgressDialog();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    /**
     * Posts the profile for verification and loads the returned verifyUrl, or shows the server's
     * message when there is none.
     */
    public class RemoteActionCompatParcelizer extends AsyncTask
    {
        AgeVerificationDetails coupons;
        
        public RemoteActionCompatParcelizer(final AgeVerificationDetails coupons) {
            this.coupons = coupons;
        }
        
        @Override
        protected void onPreExecute() {
            showProgress(setSessionID.this);
            super.onPreExecute();
        }
        
        @Override
        protected Object doInBackground(final Object[] array) {
            JSONObject postUser = null;
            // Null coupons skip the request and yield null.
            if (this.coupons != null) {
                postUser = setSessionID.this.postUser(this.coupons);
            }
            return postUser;
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            super.onPostExecute(o);
            // A null result, from null coupons or an IOException, hides the progress dialog.
            if (o != null) {
                final JSONObject jsonObject = (JSONObject)o;
                if (jsonObject != null) {
                    try {
                        // A key that is present with a non-empty value loads the page; the dialog
                        // stays open until the WebView client's onPageFinished or onReceivedError
                        // closes it.
                        if (jsonObject.has("verifyUrl") && jsonObject.getString("verifyUrl") != null && jsonObject.getString("verifyUrl").length() > 0) {
                            setSessionID.this.loadWebPage(jsonObject.getString("verifyUrl"));
                        }
                        else {
                            // Without a usable verifyUrl the dialog closes at once and the
                            // "message" value, if present, becomes the dialog title.
                            setSessionID.this.hideProgressDialog();
                            if (jsonObject.has("message")) {
                                setSessionID.this.showMessageDialog(jsonObject.getString("message"));
                            }
                        }
                    }
                    catch (JSONException ex) {
                        // A malformed response is printed and the dialog is closed, with no
                        // message to the user.
                        ex.printStackTrace();
                        setSessionID.this.hideProgressDialog();
                    }
                }
            }
            else {
                setSessionID.this.hideProgressDialog();
            }
        }
    }
    
    /**
     * Looks up the user's card information with the stored token and passes the result, which may
     * be null, to handleCardResult.
     */
    public class CustomActionResultReceiver extends AsyncTask
    {
        AgeVerificationDetails coupons;
        String token;
        
        public CustomActionResultReceiver(final String token, final AgeVerificationDetails coupons) {
            this.coupons = coupons;
            this.token = token;
        }
        
        @Override
        protected void onPreExecute() {
            showProgress(setSessionID.this);
            super.onPreExecute();
        }
        
        @Override
        protected Object doInBackground(final Object[] array) {
            try {
                GpmUserInformation cardTypes = null;
                try {
                    int classSeed = View.MeasureSpec.getSize(0) + 126;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // Same lazy creation of the API instance as handleCardResult, using the
                    // application context.
                    if (((Class) beforeTextChanged.read(classSeed,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6422),
                            16 - KeyEvent.getDeadChar(0, 0))).getField("setActionBarHideOffset").get(null) == null) {
                        Context applicationContext = setSessionID.this.getApplicationContext();
                        Object limit;
                        try {
                            Object[] args = {applicationContext};
                            limit = ((Class) beforeTextChanged.read(126 - Color.argb(0, 0, 0, 0),
                                    (char) (6422 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0') + 17))
                                    .getMethod("setContentView", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((Class) beforeTextChanged.read(126 - Drawable.resolveOpacity(0, 0),
                                (char) (TextUtils.indexOf("", '0') + 6424), 16 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getField("setActionBarHideOffset").set(null, limit);
                    }
                    // The lookup runs only when the token info exists and its first printed card
                    // number is non-null; the number passed on comes from a second read.
                    if (((getMaximumLimit) ((Class) beforeTextChanged.read(126
                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (6423 - View.MeasureSpec.getMode(0)), Drawable.resolveOpacity(0, 0) + 16))
                            .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86() != null) {
                        Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getEdgeSlop()
                                >> 16) + 126, (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                16 - View.getDefaultSize(0, 0))).getField("setActionBarHideOffset").get(null))
                                .getTokenInfo$4544fe86();
                        Object printedNumber;
                        try {
                            int nameSeed = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            printedNumber = ((Class) access$1600.RemoteActionCompatParcelizer(nameSeed,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    30 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (printedNumber != null) {
                            int currentSeed = Color.rgb(0, 0, 0) + 16777342;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Serializable currentTokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(currentSeed,
                                    (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                    + 6422), android.text.AndroidCharacter.getMirror('0') - 32))
                                    .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                            String cardNumber;
                            try {
                                int nameSeed = TextUtils.getOffsetBefore("", 0) + 13;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                                cardNumber = (String) ((Class) access$1600.RemoteActionCompatParcelizer(nameSeed,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) + 29))
                                        .getMethod("getPrintedCardNumber", null).invoke(currentTokenInfo, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int limitSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 126;
                            char limitKey = (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // getGPMUserInformation gets the activity, the card number and the
                            // token given to this task.
                            cardTypes = ((getMaximumLimit) ((Class) beforeTextChanged.read(limitSeed, limitKey,
                                    16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                    .getField("setActionBarHideOffset").get(null))
                                    .getGPMUserInformation(setSessionID.this, cardNumber, this.token);
                        }
                    }
                }
                catch (IOException ex) {}
                // Null when there was no token info or card number, or when an IOException was
                // swallowed; handleCardResult then posts the profile instead.
                return cardTypes;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            super.onPostExecute(o);
            // Runs on the main thread, so handleCardResult may start further tasks and touch
            // views.
            setSessionID.this.handleCardResult((GpmUserInformation)o, this.coupons);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
