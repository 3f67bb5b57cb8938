/*
 * Runs a screen where the user either picks one of the rewards passed in the launching intent or
 * types an amount to take from one wallet, then submits that choice in a background task. Before
 * any UI work, attachBaseContext and onCreate run a series of cached checks: each reuses a result
 * stored in static fields of another class if it was computed within about two seconds of elapsed
 * realtime, otherwise recomputes it through reflective calls and stores the result and a
 * timestamp. A mismatch between a result's two codes ends in a thrown exception. onCreate then
 * restores or creates a shared object held in a static field, and setupViews builds the option
 * list, which always starts with a "None" entry, and wires the input and button listeners. The
 * apply click stores selectedRewardId and selectedBalance, and ApplyRewardsTask reads them back
 * through static accessors; success resets them and closes the screen, failure shows an alert.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Rewards Select Screen
 */
public class setThirdPartySSOToken extends BaseDrawerActivity {
    /**
     * Byte table read only by decodeStringB. Its entry at index 5 also seeds the class and method
     * keys passed to decodeStringB by each reflective check call in onCreate and
     * attachBaseContext.
     */
    public static final byte[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = {108,
            -107, -116, 112, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13,
            11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int RatingCompat;
    /**
     * Byte table read only by decodeStringA. Its entry at index 2 seeds the keys used to find a
     * Context when getBaseContext returns null during the checks in onCreate.
     */
    public static final byte[] MediaSessionCompat$Token;
    public static final int MediaSessionCompat$ResultReceiverWrapper;

    private LinearLayout containerLayout;
    private RelativeLayout rewardsLayout;
    private TextView titleText;
    private TextView balanceText;
    private TextView amountHint;
    private EditText amountInput;
    private RecyclerView recyclerView;
    private RewardOptionAdapter rewardAdapter;
    private Dialog progressDialog;
    private TextView labelText;
    private TextView applyButton;
    /**
     * Horizontal spacing unit, set in setupViews as setVerticalGravity * 0.0153 and truncated: a
     * value of 1080 gives 16.524, stored as 16. The layout margins and the input width are
     * multiples of it.
     */
    private int margin;
    /**
     * Vertical spacing unit, set in setupViews as setSupportAllCaps * 0.0089 and truncated: a
     * value of 1920 gives 17.088, stored as 17.
     */
    private int padding;
    private boolean useCompactLayout;
    private boolean showBalance;

    /**
     * Comes from the "availableRewards" extra. It stays null when the intent has no extras, and
     * then only the "None" option is listed.
     */
    OpenCheckRewards rewardsInfo;
    /**
     * Backs the RecyclerView. Index 0 is always the "None" entry with wallet code 0. The adapter
     * receives this same list, so the selection flags it sets are what the apply click reads.
     */
    private List<AvailableRewardEntry> rewardOptions = new ArrayList<>();
    private String storeCode;
    private String storeName;
    /**
     * Wallet code to submit. -1 means nothing is pending: it is set just before an
     * ApplyRewardsTask starts and set back to -1 after a successful response. The task reads it
     * through getSelectedRewardId.
     */
    private int selectedRewardId = -1;
    /**
     * Task currently submitting a choice. It is set to null again in onCancelled and in
     * onPostExecute.
     */
    private AsyncTask<?, ?, ?> task;
    /**
     * Amount to submit alongside selectedRewardId, with -1 as the nothing-pending value. It holds
     * either the typed amount or the balance of the selected option.
     */
    private double selectedBalance = -1;
    /**
     * Holds the last balance found by resolveBalance. Because it is only overwritten on a match, a
     * call that finds no matching option returns the previous value.
     */
    private String balanceValue = "";

    static {
        RatingCompat = 163;
        MediaSessionCompat$Token = new byte[]{17, 74, -1, 26, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        MediaSessionCompat$ResultReceiverWrapper = 45;
    }

    /**
     * Runs five cached checks, then super.onCreate, then restores or creates the shared object,
     * and calls setupViews last. Because super.onCreate comes after the checks, a check that
     * throws stops the activity before any of its own setup happens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from the reflective calls, checked ones included, is rethrown unchanged
        // through sneakyThrow. This method therefore needs no throws clause.
        try {
            // Cached self-checks; a mismatch stops the screen from starting.
            long comboCheckTime = setComboOnly.write;
            // Labelled block: breaking out of it when no Context can be found skips the comparison
            // for this check only, and the next check still runs.
            comboCheck: {
                getProduct comboResult;
                // Reuses the cached result when a timestamp exists (not -1) and is no older than
                // 1885 ms. Example: stored at 10,000 ms, at 11,500 ms the test is 11,885 >=
                // 11,500, so the cache is used; at 12,000 ms it recomputes.
                if (comboCheckTime != -1L && comboCheckTime + 1885L >= android.os.SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    // A null base context is replaced with the result of a no-argument static
                    // method, found by reflection on a class whose names come from decodeStringA.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = MediaSessionCompat$Token;
                        byte classKey = (byte) (table[2] + 1);
                        Class<?> holder = Class.forName(decodeStringA(classKey, classKey, (byte) -table[2]));
                        byte methodKey = (byte) -MediaSessionCompat$Token[2];
                        context = (Context) holder.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // No Context even after the fallback: leave the block without computing or
                    // comparing anything.
                    if (context == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    // Reflectively calls a static method that takes this activity as its only
                    // argument and returns an Integer, which is fed into the check below.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5] + 1);
                        Class<?> holder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        checkValue = (Integer) holder.getMethod(decodeStringB(classKey, methodKey, methodKey), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Rethrows the wrapped cause when there is one, so the callee's own
                        // exception surfaces rather than the reflection wrapper around it;
                        // otherwise the throwable itself is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stores the fresh result and then its timestamp in the static fields, so
                    // later checks within the window reuse it.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The result carries two codes; any difference between them counts as a failed
                // check.
                int expectedCode = comboResult.write();
                int actualCode = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actualCode != expectedCode) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    // Passes both codes, a constant from getImageUrlSuffix and the detail strings
                    // to a new getMinimumQuantity.
                    new getMinimumQuantity(actualCode, expectedCode, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actualCode + ((Integer) null).intValue(), 1).show();
                }
            }

            // Second check. It follows the same cache pattern with a 1858 ms window but needs no
            // Context, and its result is built from checkValue alone.
            long listCheckTime = setImageList.write;
            setSoldOut listResult;
            if (listCheckTime != -1L && listCheckTime + 1858L >= android.os.SystemClock.elapsedRealtime()) {
                listResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5] + 1);
                    Class<?> holder = Class.forName(decodeStringB(classKey, classKey, classKey));
                    byte methodKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                    checkValue = (Integer) holder.getMethod(decodeStringB(classKey, methodKey, methodKey), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                listResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = listResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int listExpected = listResult.IconCompatParcelizer();
            int listActual = listResult.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<>();
                details.add(listResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }

            // Third check, with a 1892 ms window. A mismatch throws a RuntimeException whose
            // message is the actual code, which stops onCreate.
            long imageWriteCheckTime = setImageList.IconCompatParcelizer;
            imageWriteCheck: {
                setSoldOut writeResult;
                if (imageWriteCheckTime != -1L && imageWriteCheckTime + 1892L >= android.os.SystemClock.elapsedRealtime()) {
                    writeResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = MediaSessionCompat$Token;
                        byte classKey = (byte) (table[2] + 1);
                        Class<?> holder = Class.forName(decodeStringA(classKey, classKey, (byte) -table[2]));
                        byte methodKey = (byte) -MediaSessionCompat$Token[2];
                        context = (Context) holder.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageWriteCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5] + 1);
                        Class<?> holder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        checkValue = (Integer) holder.getMethod(decodeStringB(classKey, methodKey, methodKey), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    writeResult = setImageList.write(context, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = writeResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expectedCode = writeResult.IconCompatParcelizer();
                int actualCode = writeResult.write();
                if (actualCode != expectedCode) {
                    new getMinimumQuantity(actualCode, expectedCode, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actualCode));
                }
            }

            // Fourth check, with a 2016 ms window. Its result and timestamp are kept in
            // setImageList.read and setImageList.RemoteActionCompatParcelizer.
            long imageReadCheckTime = setImageList.RemoteActionCompatParcelizer;
            imageReadCheck: {
                setSoldOut readResult;
                if (imageReadCheckTime != -1L && imageReadCheckTime + 2016L >= android.os.SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = MediaSessionCompat$Token;
                        byte classKey = (byte) (table[2] + 1);
                        Class<?> holder = Class.forName(decodeStringA(classKey, classKey, (byte) -table[2]));
                        byte methodKey = (byte) -MediaSessionCompat$Token[2];
                        context = (Context) holder.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageReadCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5] + 1);
                        Class<?> holder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        checkValue = (Integer) holder.getMethod(decodeStringB(classKey, methodKey, methodKey), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    readResult = setImageList.read(context, checkValue);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expectedCode = readResult.IconCompatParcelizer();
                int actualCode = readResult.write();
                if (actualCode != expectedCode) {
                    new getMinimumQuantity(actualCode, expectedCode, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actualCode / ((actualCode - 1) * actualCode % 2), 0).show();
                }
            }

            // Fifth check, with a 2032 ms window. It shares a.write and a.IconCompatParcelizer
            // with attachBaseContext, so a result cached there moments earlier is usually reused
            // here instead of being rebuilt with this call's setImageFileName argument.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countCheckTime != -1L && countCheckTime + 2032L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = MediaSessionCompat$Token;
                        byte classKey = (byte) (table[2] + 1);
                        Class<?> holder = Class.forName(decodeStringA(classKey, classKey, (byte) -table[2]));
                        byte methodKey = (byte) -MediaSessionCompat$Token[2];
                        context = (Context) holder.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5] + 1);
                        Class<?> holder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        checkValue = (Integer) holder.getMethod(decodeStringB(classKey, methodKey, methodKey), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    countResult = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(941022210));
                    a.write = countResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expectedCode = countResult.write();
                int actualCode = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actualCode != expectedCode) {
                    new getMinimumQuantity(actualCode, expectedCode, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actualCode));
                }
            }

            // Only reached when no check has thrown.
            super.onCreate(savedInstanceState);

            // After recreation, the saved getMaximumLimit is put back into the static field
            // setActionBarHideOffset of a class found through beforeTextChanged.read. This is the
            // same field name that ApplyRewardsTask reads when it submits.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit parcelable = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                ((Class) beforeTextChanged.read(126 - TextUtils.getTrimmedLength(""),
                        (char) (6422 - TextUtils.indexOf((CharSequence) "", '0')),
                        16 - TextUtils.getOffsetBefore("", 0)))
                        .getField("setActionBarHideOffset").set(null, parcelable);
            }

            long uptime = android.os.SystemClock.uptimeMillis();
            // Creates the shared object only when the static field is still null, through a static
            // setContentView(Context) method found reflectively. It is then created once and
            // reused while the field stays set.
            if (((Class) beforeTextChanged.read(126 + Color.red(0),
                    (char) (6424 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))),
                    17 + TextUtils.indexOf((CharSequence) "", '0')))
                    .getField("setActionBarHideOffset").get(null) == null) {
                Object objectValue;
                try {
                    Object[] args = {this};

                    float length = PointF.length(0.0f, 0.0f);
                    objectValue = ((Class) beforeTextChanged.read(126 + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)),
                            (char) (6423 - Drawable.resolveOpacity(0, 0)),
                            16 + Color.red(0)))
                            .getMethod("setContentView", Context.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause2 = th.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th;
                }

                ((Class) beforeTextChanged.read(126 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0),
                        (char) (6423 - Color.alpha(0)),
                        16 - View.getDefaultSize(0, 0)))
                        .getField("setActionBarHideOffset").set(null, objectValue);
            }

            // Runs after super.onCreate, so the inherited views used in setupViews already exist.
            setupViews();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initialize views and apply styles.
     */
    private void setupViews() {
        // Any throwable here is rethrown unchanged through sneakyThrow, as in onCreate.
        try {
            setOverlayMode.setVisibility(View.GONE);

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates the screen's layout without a parent and inserts it at index 0 of the
            // inherited container. The findViewById lookups below rely on this view already being
            // attached.
            View view = inflater.inflate(setVendorEtxRef.ItemReceiver.setBaselineAlignedChildIndex, null, false);
            setAutoSizeTextTypeWithDefaults.addView(view, 0);

            // getActionBar can return null, for example under a theme without an action bar, so
            // the colour is only applied when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }

            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setCacheEntry));

            // Keeps the inherited drawer closed and locked on this screen.
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            // showBalance comes from a reflective static call that takes this activity.
            try {
                Object[] args = {this};
                Object objectValue = ((Class) beforeTextChanged.read(
                        126 - Color.blue(0),
                        (char) (6424 + TextUtils.lastIndexOf("", '0', 0)),
                        15 - TextUtils.indexOf((CharSequence) "", '0', 0)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
                showBalance = ((Boolean) objectValue).booleanValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            setImageResource.setVisibility(View.VISIBLE);

            useCompactLayout = getResources().getBoolean(setVendorEtxRef.write.Keep);

            // The progress dialog comes from a reflective static factory. ApplyRewardsTask shows
            // and dismisses it, so it must exist before any submission starts.
            try {
                Object[] args = {this};
                long packedPositionForChild = android.os.Process.getElapsedCpuTime();
                Object objectValue = ((Class) beforeTextChanged.read(
                        125 + (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)),
                        (char) (6423 - Drawable.resolveOpacity(0, 0)),
                        16 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                progressDialog = (Dialog) objectValue;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Both spacing units are computed before the margins below, which are all multiples of
            // them.
            margin = (int) (setVerticalGravity * 0.0153);
            padding = (int) (setSupportAllCaps * 0.0089);
            labelText = findViewById(setVendorEtxRef.MediaMetadataCompat.setMessengerPageId);
            recyclerView = findViewById(setVendorEtxRef.MediaMetadataCompat.setAuthType);
            rewardsLayout = findViewById(setVendorEtxRef.MediaMetadataCompat.newFuture);
            titleText = findViewById(setVendorEtxRef.MediaMetadataCompat.Threads);
            balanceText = findViewById(setVendorEtxRef.MediaMetadataCompat.setRequest);
            amountHint = findViewById(setVendorEtxRef.MediaMetadataCompat.setSlingshotDistance);
            amountInput = findViewById(setVendorEtxRef.MediaMetadataCompat.isDone);
            containerLayout = findViewById(setVendorEtxRef.MediaMetadataCompat.setPivotX);
            applyButton = findViewById(setVendorEtxRef.MediaMetadataCompat.setExpandActivityOverflowButtonDrawable);

            // With margin 16 and padding 17, the label gets a left margin of 48 and a top margin
            // of 51.
            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) labelText.getLayoutParams();
            labelParams.setMargins(margin * 3, padding * 3, 0, 0);
            labelText.setLayoutParams(labelParams);

            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerParams.setMargins(margin * 3, padding * 2, margin * 3, 0);
            recyclerView.setLayoutParams(recyclerParams);

            LinearLayout.LayoutParams rewardsParams = (LinearLayout.LayoutParams) rewardsLayout.getLayoutParams();
            rewardsParams.setMargins(margin * 3, padding * 4, margin * 3, 0);
            rewardsLayout.setLayoutParams(rewardsParams);

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
            containerParams.setMargins(0, padding * 2, 0, 0);
            containerLayout.setLayoutParams(containerParams);

            // The amount field is 24 margin units wide, for example 384 when margin is 16.
            LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
            balanceParams.setMargins(margin, 0, 0, 0);
            balanceParams.width = margin * 24;
            amountInput.setLayoutParams(balanceParams);

            amountInput.setPadding(margin, padding, margin, padding);
            applyButton.setPadding(0, padding * 2, 0, padding * 2);

            // Reflective static styling call on labelText with two empty strings and true; the
            // same call is applied to titleText next.
            try {
                Object[] args = {labelText, "", "", true};
                float applyDimension = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                ((Class) beforeTextChanged.read(
                        126 + KeyEvent.keyCodeFromString(""),
                        (char) (6423 + ExpandableListView.getPackedPositionGroup(0L)),
                        16 + (applyDimension > 0.0f ? 1 : (applyDimension == 0.0f ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            try {
                Object[] args = {titleText, "", "", true};
                ((Class) beforeTextChanged.read(
                        127 + ExpandableListView.getPackedPositionChild(0L),
                        (char) (6423 + View.combineMeasuredStates(0, 0)),
                        16 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Store name, store code and rewardsInfo are read only when extras exist; otherwise
            // they stay null.
            if (getIntent().getExtras() != null) {
                rewardsInfo = (OpenCheckRewards) getIntent().getExtras().getSerializable("availableRewards");

                storeName = getIntent().getStringExtra("store");
                storeCode = getIntent().getStringExtra("checkinStoreCode");
            }

            // The "None" option is added first and starts selected. Its wallet code 0 is what the
            // apply click treats as "close without submitting".
            AvailableRewardEntry noneReward = new AvailableRewardEntry();
            noneReward.setWalletCode(0);
            noneReward.setName("None");
            noneReward.setSelected(true);
            rewardOptions.add(noneReward);

            // Adds every received reward. The one whose wallet code equals the integer resource
            // drives the balance row: a positive balance shows the resource prefix plus the
            // balance, for example 12.5 gives prefix + "12.5".
            if (rewardsInfo != null && rewardsInfo.getAvailableRewards() != null) {
                boolean hasBalance = false;
                for (AvailableRewardEntry reward : rewardsInfo.getAvailableRewards()) {
                    rewardOptions.add(reward);

                    if (getResources().getInteger(setVendorEtxRef.MediaItem.MediaSessionCompat$Token) == reward.getWalletCode()) {
                        if (reward.getBalance() > 0) {
                            balanceText.setText(getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + reward.getBalance());
                            hasBalance = true;
                        } else {
                            rewardsLayout.setVisibility(View.GONE);
                        }
                    }
                }
                // Visibility is decided after the loop from hasBalance, which overrides the GONE
                // set inside it. When rewardsInfo or its list is null, the row keeps its layout
                // default.
                if (hasBalance) {
                    rewardsLayout.setVisibility(View.VISIBLE);
                } else {
                    rewardsLayout.setVisibility(View.GONE);
                }
            }

            // Reflective static call on balanceText with two null arguments and 10.
            try {
                Object[] args = {balanceText, null, null, 10};
                ((Class) beforeTextChanged.read(
                        126 - ViewConfiguration.getLongPressTimeout() / 65536,
                        (char) (6423 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0)),
                        16 + TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0)))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // The adapter gets both typefaces and both size bases used for margin and padding,
            // along with the shared option list.
            rewardAdapter = new RewardOptionAdapter(this, rewardOptions, setCompoundDrawables, setTextMetricsParamsCompat, setVerticalGravity, setSupportAllCaps);
            recyclerView.setAdapter(rewardAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Limits the entry to 10 characters and adds a DecimalDigitsInputFilter built with 2.
            amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsInputFilter(2)});
            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done action with non-empty text is consumed: the adapter is told to
                    // act on position 0, which is the "None" entry, and the keyboard is hidden.
                    // Other actions return false and get the default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE && ((EditText) v).getText().toString().length() > 0) {
                        rewardAdapter.IconCompatParcelizer(0, true);
                        hideKeyboard();
                        return true;
                    }
                    return false;
                }
            });

            setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Sets the inherited static setMenuPrepared to -1 before the reflective
                        // static call that receives this activity.
                        BaseDrawerActivity.setMenuPrepared = -1;
                        try {
                            Object[] args = {setThirdPartySSOToken.this};
                            ((Class) beforeTextChanged.read(
                                    126 + (ViewConfiguration.getScrollBarSize() / 256),
                                    (char) (6423 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))),
                                    16 - Color.alpha(0)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause = th2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th2;
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // Typefaces are applied only when the inherited fields are set.
            if (setCompoundDrawables != null) {
                labelText.setTypeface(setCompoundDrawables);
                titleText.setTypeface(setCompoundDrawables);
                balanceText.setTypeface(setCompoundDrawables);
                applyButton.setTypeface(setCompoundDrawables);
                setOrientation.setTypeface(setCompoundDrawables);
            }

            if (setTextMetricsParamsCompat != null) {
                amountInput.setTypeface(setTextMetricsParamsCompat);
                amountHint.setTypeface(setTextMetricsParamsCompat);
            }

            // A typed amount takes priority over the list selection. With text present, the amount
            // is checked against the wallet balance; with an empty field, the selected list entry
            // decides what happens.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            // The clicked view is first passed to a reflective static call, before
                            // any validation.
                            Object[] args = {v};
                            ((Class) beforeTextChanged.read(
                                    126 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (6423 - KeyEvent.keyCodeFromString("")),
                                    16 + Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause = th2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th2;
                        }

                        String amountText = amountInput.getText().toString();

                        if (!TextUtils.isEmpty(amountText)) {
                            // An empty balance string means nothing happens: no task and no
                            // message.
                            String balance = resolveBalance();
                            if (!TextUtils.isEmpty(balance)) {
                                double amount = Double.valueOf(amountText);
                                // Example: typed "15.50" with balance "20.0" gives 15.5 <= 20.0,
                                // so the wallet code from the resource and 15.5 are stored and the
                                // task starts. Typed "25" shows the resource error instead.
                                if (amount <= Double.valueOf(balance)) {
                                    selectedRewardId = getResources().getInteger(setVendorEtxRef.MediaItem.MediaSessionCompat$Token);
                                    selectedBalance = amount;
                                    task = new ApplyRewardsTask().execute();
                                } else {
                                    showError(getResources().getString(setVendorEtxRef.QueueItem.setNetworkRequestCompleteListener));
                                }
                            }
                        } else {
                            // With no typed amount, the first selected entry with a non-zero code
                            // supplies the code and balance and ends the loop. A selected "None"
                            // entry closes the screen instead, and if nothing is selected nothing
                            // happens.
                            for (AvailableRewardEntry reward : rewardOptions) {
                                if (reward.isSelected()) {
                                    if (reward.getWalletCode() != 0) {
                                        // The wallet code is cast to int, because selectedRewardId
                                        // and the submission take an int.
                                        selectedRewardId = (int) reward.getWalletCode();
                                        selectedBalance = reward.getBalance();
                                        task = new ApplyRewardsTask().execute();
                                        break;
                                    } else {
                                        onBackPressed();
                                    }
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any non-empty text makes the same adapter call on position 0 as the Done
                    // action, so typing and the list's "None" entry stay in step.
                    if (s.toString().length() > 0) {
                        rewardAdapter.IconCompatParcelizer(0, true);
                    }
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans every option and keeps the balance of the last one whose wallet code matches the
     * resource, so a balance of 20.0 returns "20.0". When no option matches, the previous
     * balanceValue is returned.
     */
    private String resolveBalance() {
        int targetWalletCode = getResources().getInteger(setVendorEtxRef.MediaItem.MediaSessionCompat$Token);
        for (AvailableRewardEntry reward : rewardOptions) {
            if (reward.getWalletCode() == targetWalletCode) {
                balanceValue = String.valueOf(reward.getBalance());
            }
        }
        return balanceValue;
    }

    /**
     * Clear amount input and hide keyboard.
     */
    public void MediaBrowserCompat$SearchResultReceiver() {
        amountInput.setText("");
        hideKeyboard();
    }

    /**
     * Uses the window token of the focused view. Nothing happens when no view has focus or the
     * input method service is unavailable.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Decodes an obfuscated string from the MediaSessionCompat$Token table.
    private static String decodeStringA(short offset, short seed, short length) {
        // Builds length*8+18 bytes, reading the table from offset*25+4. The first byte is
        // seed*2+97, and each next byte is the previous one minus the next table entry minus 7.
        // String(byte[], 0) turns each byte into a char with a zero high byte.
        int value = seed * 2 + 97;
        byte[] table = MediaSessionCompat$Token;
        int index = offset * 25 + 4;
        int size = length * 8 + 18;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            index++;
            value = last + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            byte step = table[index];
            index++;
            value = value + -step - 7;
        }
    }

    // Decodes an obfuscated string from the
    // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver table.
    private static String decodeStringB(int length, short seed, short offset) {
        // Builds 16-length*3 bytes, starting at 106-seed. The index is advanced before each read,
        // so the first table entry used is at 19-offset*15, and each next byte is the previous one
        // plus that entry plus 2.
        int index = 18 - offset * 15;
        int size = 16 - length * 3;
        byte[] table = MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        int value = 106 - seed;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + last + 2;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            index++;
            byte step = table[index];
            position = next;
            value = value + step + 2;
        }
    }

    /**
     * Runs the same count check as the end of onCreate, with an 1875 ms window and its own
     * setImageFileName argument, before the base context is attached. The cached result it stores
     * is what onCreate's later check normally reuses.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount countResult;
            if (countCheckTime != -1L && countCheckTime + 1875L >= android.os.SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                Context applicationContext;
                // A null context, or one without an application context, is attached at once and
                // the check is skipped.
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
                    byte classKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5] + 1);
                    Class<?> holder = Class.forName(decodeStringB(classKey, classKey, classKey));
                    byte methodKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                    checkValue = (Integer) holder.getMethod(decodeStringB(classKey, methodKey, methodKey), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                countResult = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(1034037558));
                a.write = countResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expectedCode = countResult.write();
            int actualCode = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actualCode != expectedCode) {
                new getMinimumQuantity(actualCode, expectedCode, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actualCode));
            }
            // The base context is attached only after the codes match; a mismatch throws before
            // this line.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(x)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * AsyncTask to apply rewards to check-in.
     */
    class ApplyRewardsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Response from the last submission. It stays null when the task was cancelled or the call
         * threw.
         */
        JSONObject response = null;

        private ApplyRewardsTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            // doInBackground only delegates to loadResult, which runs on the worker thread.
            return loadResult(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                // A reflective static check on the application context decides whether a
                // submission may start at all.
                Context context = getApplicationContext();
                boolean canProceed;
                try {
                    Object[] args = {context};
                    canProceed = (Boolean) ((Class) beforeTextChanged.read(
                            126 - View.getDefaultSize(0, 0),
                            (char) (6423 + ExpandableListView.getPackedPositionForGroup(0)),
                            16 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1))))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // When the check fails, a second reflective call gets the application context, and
                // the task cancels itself before the dialog is shown.
                if (!canProceed) {
                    try {
                        Object[] args = {getApplicationContext()};
                        ((Class) beforeTextChanged.read(
                                125 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (6423 + TextUtils.getOffsetBefore("", 0)),
                                15 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Cancelling here means onCancelled runs instead of onPostExecute, which
                    // clears task and dismisses the dialog.
                    cancel(true);
                    return;
                }
                // The dialog is shown only when the task goes ahead.
                progressDialog.show();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            task = null;
            progressDialog.dismiss();
        }

        /**
         * Reads the shared getMaximumLimit from the static field setActionBarHideOffset and
         * submits the store code, store name, selected wallet code and amount, read through the
         * static accessors. Any exception is printed and leaves response null.
         */
        protected Object loadResult(Void... params) {
            try {
                if (!isCancelled()) {
                    getMaximumLimit parcelable = (getMaximumLimit) ((Class) beforeTextChanged.read(
                            126 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (6423 - KeyEvent.getDeadChar(0, 0)),
                            16 - (ViewConfiguration.getMaximumFlingVelocity() / 65536)))
                            .getField("setActionBarHideOffset").get(null);
                    response = parcelable.applyRewardsToCheck(setThirdPartySSOToken.this, storeCode, getStoreName(setThirdPartySSOToken.this), getSelectedRewardId(setThirdPartySSOToken.this), getSelectedBalance(setThirdPartySSOToken.this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        /**
         * Runs on the main thread. It clears task and dismisses the dialog first, whatever the
         * outcome.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            task = null;
            progressDialog.dismiss();
            response = (JSONObject) result;

            if (response != null) {
                // optString returns an empty string for a missing key, so a response without
                // "result" goes to the error branch. A null response shows nothing.
                if (response.optString("result").equals("success")) {
                    // Resets the pending choice to its -1 values before closing the screen.
                    selectedRewardId = -1;
                    selectedBalance = -1.0;
                    onBackPressed();
                } else {
                    showError(response.optString("errorMessage"));
                }
            }
        }
    }

    /**
     * Shows an alert with the message and an "OK" button. The listener dismisses the dialog only
     * when the button id equals getImageListener.
     */
    private void showError(String message) {
        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(setThirdPartySSOToken.this, "", message, "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int which, Dialog dialog, String tag) {
                if (which == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Static accessors through which ApplyRewardsTask.loadResult reads the activity's store name,
     * amount and wallet code.
     */
    static String getStoreName(setThirdPartySSOToken checkin) {
        return checkin.storeName;
    }

    static double getSelectedBalance(setThirdPartySSOToken checkin) {
        return checkin.selectedBalance;
    }

    static EditText getAmountInput(setThirdPartySSOToken checkin) {
        return checkin.amountInput;
    }

    static int getSelectedRewardId(setThirdPartySSOToken checkin) {
        return checkin.selectedRewardId;
    }
}
