/*
 * Shows a basket's loyalty rewards in an expandable list, lets the user change which are chosen,
 * and sends the choice through a service object built by reflection. onCreate runs five cached
 * integrity checks, then loads views, sizes them from the screen dimensions, wires the buttons,
 * applies fonts and requests rewards. The static flag MediaBrowserCompat$MediaItem picks between a
 * token-based flow and a loyalty-scheme flow. Replies arrive through the two endsWith callbacks,
 * RemoteActionCompatParcelizer and write, keyed by tag strings. pendingAction records which
 * token-based flow started, so an auth-grant reply can resume it.
 */
package o;

import com.jalvivio.client.android.app.orderahead.adapter.RewardSelectedItemListAdapter;
import com.jalvivio.client.android.app.orderahead.api.json.RewardItemJSON;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that receives its own clicks as View.OnClickListener and receives request replies as
 * endsWith, whose two generic callbacks are told apart by a String tag.
 */
public class poll extends OrderingBaseActivity implements View.OnClickListener, endsWith {

    /**
     * Static, so every instance shares it and it keeps the value from the latest onCreate. When
     * true, rewards come from the token-based applicable-rewards request and the apply button
     * redeems; when false, rewards come from loyalty schemes and the apply button posts
     * references.
     */
    public static boolean MediaBrowserCompat$MediaItem;
    /**
     * Byte table read only by decodeGroupString; element [5] also feeds the keys that the
     * integrity checks pass to that decoder.
     */
    public static final byte[] setGroupDividerEnabled = {95, -101, 56, 63, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13,
            -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setTitle;
    /**
     * Byte table read only by decodeShortcutString; element [8] also supplies the keys used when
     * no base context is available.
     */
    public static final byte[] setShortcut;
    public static final int setPopupCallback;

    /**
     * Created in loadRewards only when the gate check passes, so onClick, the callbacks and
     * updateFooterVisibility assume loadRewards has already assigned it.
     */
    RewardSelectedItemListAdapter adapter;
    /**
     * Handed to the adapter constructor; the parse methods change this list and then call
     * notifyDataSetChanged so the list view redraws.
     */
    ArrayList<RewardItem> rewards;
    ExpandableListView rewardsList;
    /**
     * Set from each reward with quantity left, so it ends as the membership of the last such
     * reward parsed; postSelectedReferences sends it as "membershipid".
     */
    long membershipId;
    RelativeLayout headerLayout;
    private LinearLayout footerLayout;
    /**
     * Filled by parseLoyaltySchemes, one entry per scheme object; cleared at the start of both
     * parse methods.
     */
    ArrayList<LoyaltyScheme> schemes;
    LinearLayout emptyContainer;
    TextView titleText;
    TextView emptyView;
    TextView secondaryText;
    Button applyButton;
    private RelativeLayout listContainer;
    int screenWidth;
    int screenHeight;
    ImageView logoImage;
    ImageView headerButton;
    ImageView iconImage;
    ImageView arrowImage;
    SharedPreferenceStore preferences;
    /**
     * Dialog built by reflection in initViews; showProgress and hideProgress use it instead of
     * loadingDialog only when hasDialogLayout and hasFlag are both true. It is kept and reused,
     * never set back to null.
     */
    Dialog contentDialog;
    private CreateBasket basket;
    /**
     * Created lazily by showProgress and set to null each time it is dismissed, so the next
     * showProgress builds a fresh one.
     */
    private ProgressDialog loadingDialog;
    /**
     * Count of delete replies received in the current apply round; compared with totalRewards in
     * checkDeletionsFinished.
     */
    private int selectedCount;
    /**
     * Number of delete requests sent in the current apply round; reset to 0 at each apply click.
     */
    private int totalRewards;
    /**
     * Read from the "isAllowMultipleReward" intent extra, defaulting to false when the extra is
     * absent.
     */
    private boolean allowMultipleReward;
    /**
     * Boxed so they can sit in the Object[] passed to a reflective method whose parameters were
     * matched as Boolean.class.
     */
    Boolean booleanFalse = false;
    Boolean booleanTrue = true;
    /**
     * Resource flag that, together with hasFlag, picks contentDialog over loadingDialog as the
     * progress indicator.
     */
    boolean hasDialogLayout;
    /**
     * Result of a reflective static call on this activity, made in initViews.
     */
    boolean hasFlag;

    private List<RewardQuantityItem> pendingItems = new ArrayList<>();
    /**
     * Starts empty rather than null so the equalsIgnoreCase checks in the get_auth_grant_tag case
     * are safe; while empty, neither follow-up request runs.
     */
    private String pendingAction = "";
    /**
     * Reference of every reward with quantity left, appended to on each parse and never cleared,
     * so repeated loyalty replies add repeated entries.
     */
    ArrayList<String> referenceIds = new ArrayList<>();
    /**
     * Network service built in onCreate with this activity as both its Context and its endsWith
     * listener, so its replies come back through the two callbacks below.
     */
    Object service;

    static {
        setTitle = 244;
        setShortcut = new byte[]{105, 43, -58, 49, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        setPopupCallback = 26;
    }

    /**
     * Starts this activity. initViews reads the "Basket" extra back with getSerializableExtra and
     * reads "isAllowMultipleReward". The basket id used for requests comes from preferences under
     * "BasketID", not from the "basketId" extra.
     */
    public static void IconCompatParcelizer(
            Context context,
            String basketId,
            CreateBasket basket,
            String appID,
            boolean isAllowMultipleReward) {
        Intent intentLogin = new Intent(context, poll.class);

        intentLogin.putExtra("basketId", basketId);
        intentLogin.putExtra("Basket", basket);
        intentLogin.putExtra("app_id", appID);
        intentLogin.putExtra("isAllowMultipleReward", isAllowMultipleReward);
        context.startActivity(intentLogin);
    }

    /**
     * Order matters: the checks run before super.onCreate; views must be found before
     * applyLayoutSizes reads their layout params; preferences and the screen sizes must be set
     * before loadRewards builds the adapter and sends requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, checked ones from reflection included, is passed to rethrow, which
        // throws it unchanged without the method declaring it.
        try {
            // integrity checks; each result is cached for a short time
            long clientInfoTime = setComboOnly.write;
            // Each check sits in a labelled block so that, when no Context can be found, a break
            // skips the rest of that check and onCreate goes on.
            clientInfoCheck:
            {
                getProduct clientInfo;
                // -1 marks a check that has never run. Otherwise a result stored at
                // elapsedRealtime 10,000 ms is reused up to 11,860 ms, and a fresh check runs
                // after that.
                if (clientInfoTime != -1L && clientInfoTime + 1860L >= SystemClock.elapsedRealtime()) {
                    clientInfo = setComboOnly.read;
                } else {
                    Context context = getBaseContext();
                    // No base context yet, so one is fetched from a static no-argument method on a
                    // class whose names come from decodeShortcutString.
                    if (context == null) {
                        byte first = (byte) -setShortcut[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeShortcutString(first, second, second));
                        byte methodFirst = (byte) (setShortcut[8] + 1);
                        byte methodSecond = (byte) -setShortcut[8];
                        context = (Context) holder.getMethod(decodeShortcutString(methodFirst, methodSecond, methodSecond))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all this check is skipped, and its cache is left as it
                    // was.
                    if (context == null) {
                        break clientInfoCheck;
                    }
                    int checkArgument;
                    // The check's int argument comes from a static method, named through
                    // decodeGroupString, that is called with this activity.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setGroupDividerEnabled[5] + 1);
                        Class<?> holder = Class.forName(decodeGroupString(classKey, classKey, classKey));
                        byte methodKey = (byte) -setGroupDividerEnabled[5];
                        checkArgument = (Integer) holder.getMethod(decodeGroupString(methodKey,
                                (byte) (methodKey - 1), (byte) -setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything thrown by the target in an
                        // InvocationTargetException; rethrowing the cause lets the original
                        // exception reach the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored in static fields so later checks
                    // within the window, in any instance, reuse them.
                    clientInfo = setComboOnly.RemoteActionCompatParcelizer(context, checkArgument, 4);
                    setComboOnly.read = clientInfo;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int clientReference = clientInfo.write();
                int clientValue = clientInfo.MediaBrowserCompat$CustomActionResultReceiver();
                // The result carries two ints; the check fails only when they differ.
                if (clientValue != clientReference) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(clientInfo.RemoteActionCompatParcelizer());
                    arrayList.add(clientInfo.MediaMetadataCompat());
                    // The mismatch is reported by constructing getMinimumQuantity with both
                    // values, a getImageUrlSuffix constant and the result's two strings; the
                    // instance is not kept.
                    new getMinimumQuantity(clientValue, clientReference, getImageUrlSuffix.read, arrayList);
                    // Calling intValue on the null Integer throws NullPointerException before
                    // makeText runs, so a mismatch here ends onCreate with an exception.
                    Toast.makeText(null, clientValue + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            long ispTime = setImageList.write;
            setSoldOut ispInfo;
            // This check needs no Context, so it has no labelled block or skip path; its cache
            // window is 1957 ms.
            if (ispTime != -1L && ispTime + 1957L >= SystemClock.elapsedRealtime()) {
                ispInfo = setImageList.MediaDescriptionCompat;
            } else {
                int checkArgument;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (setGroupDividerEnabled[5] + 1);
                    Class<?> holder = Class.forName(decodeGroupString(classKey, classKey, classKey));
                    byte methodKey = (byte) -setGroupDividerEnabled[5];
                    checkArgument = (Integer) holder.getMethod(decodeGroupString(methodKey, (byte) (methodKey - 1),
                            (byte) -setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ispInfo = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkArgument);
                setImageList.MediaDescriptionCompat = ispInfo;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int ispReference = ispInfo.IconCompatParcelizer();
            int ispValue = ispInfo.write();
            // A mismatch is reported the same way, with one string taken from the result.
            if (ispValue != ispReference) {
                List<String> arrayList = new ArrayList<>();
                arrayList.add(ispInfo.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(ispValue, ispReference, getImageUrlSuffix.RemoteActionCompatParcelizer, arrayList);
                // The product of two consecutive ints is always even, so the remainder is 0 and
                // the division throws ArithmeticException, which ends onCreate.
                Toast.makeText(null, ispValue / ((ispValue - 1) * ispValue % 2), Toast.LENGTH_SHORT).show();
            }

            long phoneConfigTime = setImageList.IconCompatParcelizer;
            phoneConfigCheck:
            {
                setSoldOut phoneConfig;
                // Same pattern with a 1904 ms window and its own pair of cache fields in
                // setImageList.
                if (phoneConfigTime != -1L && phoneConfigTime + 1904L >= SystemClock.elapsedRealtime()) {
                    phoneConfig = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte first = (byte) -setShortcut[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeShortcutString(first, second, second));
                        byte methodFirst = (byte) (setShortcut[8] + 1);
                        byte methodSecond = (byte) -setShortcut[8];
                        context = (Context) holder.getMethod(decodeShortcutString(methodFirst, methodSecond, methodSecond))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break phoneConfigCheck;
                    }
                    int checkArgument;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setGroupDividerEnabled[5] + 1);
                        Class<?> holder = Class.forName(decodeGroupString(classKey, classKey, classKey));
                        byte methodKey = (byte) -setGroupDividerEnabled[5];
                        checkArgument = (Integer) holder.getMethod(decodeGroupString(methodKey,
                                (byte) (methodKey - 1), (byte) -setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    phoneConfig = setImageList.write(context, checkArgument);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = phoneConfig;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int phoneReference = phoneConfig.IconCompatParcelizer();
                int phoneValue = phoneConfig.write();
                // Here a mismatch throws a RuntimeException carrying the failing value, without
                // the strings list.
                if (phoneValue != phoneReference) {
                    new getMinimumQuantity(phoneValue, phoneReference, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(phoneValue));
                }
            }

            long deviceInfoTime = setImageList.RemoteActionCompatParcelizer;
            deviceInfoCheck:
            {
                setSoldOut deviceInfo;
                // Same pattern with a 1970 ms window, using setImageList.read for both the cached
                // result and the method that computes it.
                if (deviceInfoTime != -1L && deviceInfoTime + 1970L >= SystemClock.elapsedRealtime()) {
                    deviceInfo = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte first = (byte) -setShortcut[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeShortcutString(first, second, second));
                        byte methodFirst = (byte) (setShortcut[8] + 1);
                        byte methodSecond = (byte) -setShortcut[8];
                        context = (Context) holder.getMethod(decodeShortcutString(methodFirst, methodSecond, methodSecond))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break deviceInfoCheck;
                    }
                    int checkArgument;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setGroupDividerEnabled[5] + 1);
                        Class<?> holder = Class.forName(decodeGroupString(classKey, classKey, classKey));
                        byte methodKey = (byte) -setGroupDividerEnabled[5];
                        checkArgument = (Integer) holder.getMethod(decodeGroupString(methodKey,
                                (byte) (methodKey - 1), (byte) -setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deviceInfo = setImageList.read(context, checkArgument);
                    setImageList.read = deviceInfo;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int deviceReference = deviceInfo.IconCompatParcelizer();
                int deviceValue = deviceInfo.write();
                if (deviceValue != deviceReference) {
                    new getMinimumQuantity(deviceValue, deviceReference, getImageUrlSuffix.MediaMetadataCompat);
                    // Same consecutive-product division as the earlier check, so a mismatch throws
                    // ArithmeticException.
                    Toast.makeText(null, deviceValue / ((deviceValue - 1) * deviceValue % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // Shares the a.write and a.IconCompatParcelizer cache with attachBaseContext, so a
            // result stored there less than 1900 ms ago is reused here instead of being computed
            // again.
            long networkInfoTime = a.IconCompatParcelizer;
            networkInfoCheck:
            {
                getProductCount networkInfo;
                if (networkInfoTime != -1L && networkInfoTime + 1900L >= SystemClock.elapsedRealtime()) {
                    networkInfo = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte first = (byte) -setShortcut[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeShortcutString(first, second, second));
                        byte methodFirst = (byte) (setShortcut[8] + 1);
                        byte methodSecond = (byte) -setShortcut[8];
                        context = (Context) holder.getMethod(decodeShortcutString(methodFirst, methodSecond, methodSecond))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break networkInfoCheck;
                    }
                    int checkArgument;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setGroupDividerEnabled[5] + 1);
                        Class<?> holder = Class.forName(decodeGroupString(classKey, classKey, classKey));
                        byte methodKey = (byte) -setGroupDividerEnabled[5];
                        checkArgument = (Integer) holder.getMethod(decodeGroupString(methodKey,
                                (byte) (methodKey - 1), (byte) -setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The call also receives the fixed argument 544 and a new setImageFileName
                    // built from a fixed int.
                    networkInfo = a.IconCompatParcelizer(context, checkArgument, 544, new setImageFileName(-272505394));
                    a.write = networkInfo;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int networkReference = networkInfo.write();
                int networkValue = networkInfo.MediaBrowserCompat$CustomActionResultReceiver();
                if (networkValue != networkReference) {
                    new getMinimumQuantity(networkValue, networkReference, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(networkValue));
                }
            }

            // Runs only after all five checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            // Must come before initViews, whose findViewById calls search this content.
            setContentView(setBitmap.ItemReceiver.setBaselineAlignedChildIndex);

            // Needed by loadRewards, redeemRewards and MediaBrowserCompat$SearchResultReceiver for
            // the email address and the basket id.
            preferences = new SharedPreferenceStore(this);
            // Inherited values used as the width and height in applyLayoutSizes and passed to the
            // adapter.
            screenWidth = setLogo();
            screenHeight = setTitleOptional();
            schemes = new ArrayList<>();
            rewards = new ArrayList<>();
            // Reset on every onCreate; because the field is static, the last activity created
            // decides the flow for all instances.
            MediaBrowserCompat$MediaItem = getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
            String simpleName = getClass().getSimpleName();
            try {
                // Constructor arguments (Context, endsWith, String): this activity twice, then its
                // simple class name.
                Object[] args = {this, this, simpleName};
                long threadTime = SystemClock.currentThreadTimeMillis();
                service = ((Class<?>) beforeTextChanged.read(49 - TextUtils.lastIndexOf("", '0'),
                        (char) (29599 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Views first, then sizes and listeners that use them, then fonts, then the reward
            // request that needs the adapter views.
            initViews();
            applyLayoutSizes();
            initListeners();
            applyFonts();
            loadRewards();
        } catch (Throwable changedEvent) {
            // rethrow always throws, so this throw statement never runs; it only tells the
            // compiler the catch block cannot complete normally.
            throw rethrow(changedEvent);
        }
    }

    /**
     * Finds the views, sets up the header, reads the intent extras and builds the dialogs and view
     * settings that later methods need.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            logoImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            iconImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzbc);
            secondaryText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzbe);
            rewardsList = (ExpandableListView) findViewById(setBitmap.MediaDescriptionCompat.getAuthToken);
            arrowImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.putBitmap);
            headerButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            emptyContainer = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.RatingCompat);
            footerLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.setSupportButtonTintList);
            applyButton = (Button) findViewById(setBitmap.MediaDescriptionCompat.setDefaultActionButtonContentDescription);
            emptyView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.onLayout);
            listContainer = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzbo);

            // The title is the same string resource that is passed to the title text's reflective
            // call below.
            titleText.setText(getString(setBitmap.QueueItem.getBlockingQueue));
            // The logo is hidden and the header button shown; onClick dispatches on that button's
            // id.
            logoImage.setVisibility(View.GONE);
            headerButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // Null when the extra is absent; parseApplicableRewardsOd checks for null before
            // reading applied rewards.
            basket = (CreateBasket) intent.getSerializableExtra("Basket");
            allowMultipleReward = intent.getBooleanExtra("isAllowMultipleReward", false);

            try {
                Object[] args = {this};
                float maxVolume = AudioTrack.getMaxVolume();
                long uptime = SystemClock.uptimeMillis();
                // Static method taking the Activity; its Boolean result is unboxed into hasFlag.
                hasFlag = (Boolean) ((Class<?>) beforeTextChanged.read(
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6422),
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 15))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            hasDialogLayout = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            try {
                Object[] args = {this};
                // Static factory taking a Context that returns the Dialog; showProgress still
                // checks it for null before showing.
                contentDialog = (Dialog) ((Class<?>) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0, 0),
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423), TextUtils.indexOf("", "") + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Gives the header button focus once the screen is built.
            headerButton.requestFocus();

            // regular button
            String buttonText = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                // The same static (View, String, String, boolean) method is called for three
                // views: the header button with "button" and false, and the title and secondary
                // text each with "" and true.
                Object[] args = {headerButton, buttonText, "button", false};
                float minVolume = AudioTrack.getMinVolume();
                long uptime = SystemClock.uptimeMillis();
                ((Class<?>) beforeTextChanged.read(126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 15))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleString = getResources().getString(setBitmap.QueueItem.getBlockingQueue);
            try {
                Object[] args = {titleText, titleString, "", true};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) beforeTextChanged.read(View.MeasureSpec.getMode(0) + 126, (char) (Color.alpha(0) + 6423),
                        16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String secondaryString = getResources().getString(setBitmap.QueueItem.access$200);
            try {
                Object[] args = {secondaryText, secondaryString, "", true};
                long elapsed = SystemClock.elapsedRealtime();
                ((Class<?>) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionType(0L),
                        (char) (6424 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                        16 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * Sizes the header, list and footer relative to the screen dimensions.
     */
    private void applyLayoutSizes() {

        // All values are fractions of a screen side. The logo and horizontal padding values are
        // multiplied by screenWidth despite their names; the rest use screenHeight.
        double SCREEN_HEIGHT_PERCENT_HEADER_LOGO = .0741;
        double SCREEN_HEIGHT_PERCENT_HEADER_HORIZONTAL_PADDING = .037;
        double SCREEN_HEIGHT_PERCENT_HEADER_CONTENT_HEIGHT = .0899;
        double SCREEN_HEIGHT_PERCENT_CONTENT_PADDING = .0224;
        double SCREEN_HEIGHT_PERCENT_FOOTER_HEIGHT = .085;

        // Header Content area related computation
        int headerContentConstraineWidthLogo = (int) (screenWidth * SCREEN_HEIGHT_PERCENT_HEADER_LOGO);
        // For a 1080 x 1920 screen: logo side (int) 80.03 = 80, horizontal margin (int) 39.96 =
        // 39, header height (int) 172.61 = 172.
        int headerContentHorizontalConstraint = (int) (screenWidth * SCREEN_HEIGHT_PERCENT_HEADER_HORIZONTAL_PADDING);
        int headerContentHeight = (int) (screenHeight * SCREEN_HEIGHT_PERCENT_HEADER_CONTENT_HEIGHT);

        // Content area related computation
        int contentHorizontalPadding = (int) (screenHeight * SCREEN_HEIGHT_PERCENT_CONTENT_PADDING);

        // Footer area related computation
        int footerHeight = (int) (screenHeight * SCREEN_HEIGHT_PERCENT_FOOTER_HEIGHT);

        // Apply height to Header content area
        LinearLayout.LayoutParams curParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        curParams.height = headerContentHeight;
        // Layout params are changed in place; setLayoutParams passes them back so the view is laid
        // out again with the new size.
        headerLayout.setLayoutParams(curParams);

        // apply margins to Content area
        RelativeLayout.LayoutParams curParamsContent = (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
        curParamsContent.setMargins(contentHorizontalPadding,
                contentHorizontalPadding,
                contentHorizontalPadding,
                contentHorizontalPadding
        );
        rewardsList.setLayoutParams(curParamsContent);

        // Header button constraint
        LinearLayout.LayoutParams curParamsLogo = (LinearLayout.LayoutParams) headerButton.getLayoutParams();
        curParamsLogo.setMargins(headerContentHorizontalConstraint, 0, headerContentHorizontalConstraint, 0);

        // Width and height are equal, so the header button is square, sized from the screen width.
        curParamsLogo.width = headerContentConstraineWidthLogo;
        curParamsLogo.height = headerContentConstraineWidthLogo;
        headerButton.setLayoutParams(curParamsLogo);

        // Apply height to Footer button
        LinearLayout.LayoutParams curParamsFooter = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        curParamsFooter.height = footerHeight;
        applyButton.setLayoutParams(curParamsFooter);

        LinearLayout.LayoutParams curParamsFooterBody = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
        // Square icon one sixth of the screen height, for example 1920 / 6 = 320 px, with a top
        // margin of twice the content padding.
        curParamsFooterBody.height = screenHeight / 6;
        curParamsFooterBody.width = curParamsFooterBody.height;
        curParamsFooterBody.setMargins(0, contentHorizontalPadding * 2, 0, 0);
        iconImage.setLayoutParams(curParamsFooterBody);

        LinearLayout.LayoutParams layoutParamsLabelFooterBody = (LinearLayout.LayoutParams) secondaryText.getLayoutParams();
        // Side margins match the header button's and the bottom margin is four times the top one,
        // for example 21 above and 86 below with 43 px padding.
        layoutParamsLabelFooterBody.setMargins(headerContentHorizontalConstraint,
                contentHorizontalPadding / 2,
                headerContentHorizontalConstraint,
                2 * contentHorizontalPadding);
        secondaryText.setLayoutParams(layoutParamsLabelFooterBody);
        secondaryText.setGravity(Gravity.CENTER);
    }

    /**
     * Both buttons route to onClick, which tells them apart by view id.
     */
    private void initListeners() {
        headerButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    /**
     * Checks a gate first. If it passes, builds the adapter and sends the request for the current
     * flow; if it fails, shows a toast and leaves adapter unset.
     */
    private void loadRewards() {
        try {
            boolean canLoad;
            try {
                Object[] args = {this};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Static boolean method taking a Context; its result decides whether any adapter
                // or request is made.
                canLoad = (Boolean) ((Class<?>) beforeTextChanged.read(
                        110 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), View.combineMeasuredStates(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canLoad) {
                // The adapter must exist before any reply arrives, because every callback and
                // parse method uses it.
                adapter = new RewardSelectedItemListAdapter(this, rewards, screenWidth, screenHeight);
                rewardsList.setAdapter(adapter);
                rewardsList.setEmptyView(emptyView);
                // The empty view is registered but hidden at first, so nothing says the list is
                // empty while the first request is pending.
                emptyView.setVisibility(View.GONE);

                // rewards is still empty here, so this sets the footer for an adapter that has
                // received no reply yet.
                updateFooterVisibility();

                if (MediaBrowserCompat$MediaItem) {
                    // Set before the token request so that the get_auth_grant_tag reply knows to
                    // request applicable rewards next.
                    pendingAction = "get_applicable_rewards_od";
                    showProgress(); // display progress dialog
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Token info is read from the static setActionBarHideOffset field of a
                    // reflectively found class, then its access token is read reflectively through
                    // getAccessToken.
                    Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 126,
                            (char) (Color.green(0) + 6423),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        accessToken = ((Class<?>) access$1600.RemoteActionCompatParcelizer(13 - KeyEvent.getDeadChar(0, 0),
                                (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getOffsetBefore("", 0) + 30))
                                .getMethod("getAccessToken").invoke(tokenInfo);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = preferences.MediaMetadataCompat("emailaddress");
                    try {
                        // Sends the access token and the stored email to the service's (String,
                        // String) method; the reply comes back tagged and is handled in the
                        // callbacks.
                        Object[] args = {accessToken, email};
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) beforeTextChanged.read(51 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                (char) (Color.alpha(0) + 29599), 12 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                        String.class).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Loyalty-scheme flow: a static read(Context) method is called twice; the
                    // first result is discarded and the second becomes the first String argument
                    // of the service request.
                    showProgress();
                    try {
                        Object[] args = {this};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) beforeTextChanged.read(110 - TextUtils.getTrimmedLength(""),
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                TextUtils.indexOf("", "", 0, 0) + 16)).getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object sessionValue;
                    try {
                        Object[] args = {this};
                        sessionValue = ((Class<?>) beforeTextChanged.read(110 - TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), Drawable.resolveOpacity(0, 0) + 16))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String basketId = MediaBrowserCompat$SearchResultReceiver();
                    try {
                        // Arguments are the session value, the boxed false and true flags, and the
                        // basket id from preferences; the returned Boolean is unboxed and dropped.
                        Object[] args = {sessionValue, booleanFalse, booleanTrue, basketId};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Boolean) ((Class<?>) beforeTextChanged.read((android.os.Process.myPid() >> 22) + 50,
                                (char) (29600 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 12))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, Boolean.class,
                                        Boolean.class, String.class).invoke(service, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // The same toast text is shown when the apply button's gate check fails.
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable inferenceChanged) {
            throw rethrow(inferenceChanged);
        }
    }

    /**
     * Shows contentDialog when both dialog flags are true; otherwise reuses or builds
     * loadingDialog.
     */
    private void showProgress() {
        try {
            if (hasDialogLayout && hasFlag) {
                if (contentDialog != null) {
                    contentDialog.show();
                }
            } else {
                try {
                    // The plain dialog comes from a static (Context, int, int) factory given two
                    // string resource ids. It cannot be cancelled by back or by touching outside,
                    // so only hideProgress or the callback's final dismissal closes it.
                    if (loadingDialog == null) {
                        ProgressDialog dialog;
                        try {
                            Object[] args = {this, setBitmap.QueueItem.setNestedScrollingEnabled,
                                    setBitmap.QueueItem.setDrawerElevation};
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(TextUtils.getCapsMode("", 0, 0) + 110,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                    17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        loadingDialog = dialog;
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                    } else {
                        loadingDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * Mirrors the choice in showProgress. The plain dialog is set to null after dismissal, while
     * contentDialog is only dismissed and kept for reuse.
     */
    private void hideProgress() {

        if (hasDialogLayout && hasFlag) {
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyFonts() {
        try {
            // When this resource flag is set, the title is stretched horizontally by 20 percent.
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                titleText.setTextScaleX(1.2f);
            }

            // Three font values are read from static fields named read, write and
            // MediaBrowserCompat$CustomActionResultReceiver. Each is passed as the String argument
            // of a static (Context, String, View[]) method for its group of views.
            Object primaryFont = ((Class<?>) beforeTextChanged.read(110 - (android.os.Process.myTid() >> 22),
                    (char) (KeyEvent.getMaxKeyCode() >> 16), Color.green(0) + 16)).getField("read").get(null);
            try {
                // The first font goes to the title and the apply button, the second to the empty
                // view, the third to the secondary text.
                Object[] args = {this, primaryFont, new View[]{titleText, applyButton}};
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) beforeTextChanged.read(110 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 15 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long threadTime = SystemClock.currentThreadTimeMillis();
            Object secondaryFont = ((Class<?>) beforeTextChanged.read(110 - KeyEvent.getDeadChar(0, 0),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15)).getField("write").get(null);
            try {
                Object[] args = {this, secondaryFont, new View[]{emptyView}};
                ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (-1 - MotionEvent.axisFromString("")),
                        16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object thirdFont = ((Class<?>) beforeTextChanged.read((android.os.Process.myTid() >> 22) + 110,
                    (char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                Object[] args = {this, thirdFont, new View[]{secondaryText}};
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) beforeTextChanged.read(110 - Color.green(0),
                        (char) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * Builds {"membershipid": id, "references": [selected refs]}; for example membershipId 42 with
     * selections "7" and "9" gives {"membershipid":42,"references":["7","9"]}. The request is then
     * sent through the service's write(String, String, JSONObject).
     */
    private void postSelectedReferences() {
        try {
            JSONObject object = new JSONObject();
            try {
                object.put("membershipid", membershipId);
                JSONArray arr = new JSONArray();
                // A null selection list throws NullPointerException here, which is caught below;
                // the request then goes out with only the membership id in the JSON.
                for (String s : adapter.getSelectedItem()) {
                    arr.put(s);
                }
                object.put("references", arr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Request type comes from the static RatingCompat field of a reflectively found class;
            // the onClick delete requests read a field of the same name.
            Object requestType = ((Class<?>) beforeTextChanged.read(30
                    - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                    (char) View.resolveSizeAndState(0, 0, 0), 7 - ImageFormat.getBitsPerPixel(0)))
                    .getField("RatingCompat").get(null);
            String basketId = MediaBrowserCompat$SearchResultReceiver();
            try {
                // The service's Boolean result is unboxed and dropped; the outcome arrives later
                // through a callback.
                Object[] args = {requestType, basketId, object};
                ((Boolean) ((Class<?>) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50,
                        (char) (29599 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        12 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("write", String.class, String.class, JSONObject.class).invoke(service, args))
                        .booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * Starts the redemption path: the same access-token request as the token-based load, with
     * pendingAction set so that the get_auth_grant_tag reply sends the redemption instead of a
     * reward query.
     */
    private void redeemRewards() {
        try {
            pendingAction = "redeem_rewards_od";
            showProgress(); // display progress dialog
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(
                    126 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (char) (View.resolveSize(0, 0) + 6423),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                    .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
            Object accessToken;
            try {
                accessToken = ((Class<?>) access$1600.RemoteActionCompatParcelizer(
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 13,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        TextUtils.indexOf("", '0', 0, 0) + 31)).getMethod("getAccessToken").invoke(tokenInfo);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String email = preferences.MediaMetadataCompat("emailaddress");
            try {
                Object[] args = {accessToken, email};
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) beforeTextChanged.read(51 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                        (char) (29599 - Color.blue(0)), 12 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * Called after every delete reply. With 3 removed rewards, totalRewards is 3 and only the
     * third reply makes selectedCount equal, so the selections are posted once. Later replies push
     * selectedCount past totalRewards and post nothing.
     */
    private void checkDeletionsFinished() {
        // every delete request has finished
        if (selectedCount == totalRewards) {
            // With nothing selected there is nothing to post; the callbacks have already hidden
            // the progress dialog in that case.
            if (adapter.getSelectedItem() != null && !adapter.getSelectedItem().isEmpty()) {
                postSelectedReferences();
            }
        }
    }

    /**
     * Hides the apply footer while the adapter reports no items and shows it otherwise; called
     * after every change to rewards.
     */
    private void updateFooterVisibility() {
        if (adapter.isEmpty()) {
            footerLayout.setVisibility(View.GONE);
        } else {
            footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The header button calls a static Activity method; the apply button runs a gate check and
     * then deletes, posts, redeems or opens the basket.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    Object[] args = {this};
                    long elapsed = SystemClock.elapsedRealtime();
                    ((Class<?>) beforeTextChanged.read(111 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                            (char) Color.green(0), KeyEvent.getDeadChar(0, 0) + 16))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == setBitmap.MediaDescriptionCompat.setDefaultActionButtonContentDescription) {
                // Same kind of Context gate as loadRewards; when it fails, only a toast is shown.
                boolean checkAuthentication;
                try {
                    Object[] args = {this};
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    checkAuthentication = (Boolean) ((Class<?>) beforeTextChanged.read(
                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 109,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getOffsetAfter("", 0) + 16))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (checkAuthentication) {
                    // Counters are reset on every apply click so a new round of delete replies is
                    // counted from zero.
                    totalRewards = 0;
                    selectedCount = 0;
                    // When rewards were removed, one delete request is sent per removed reward and
                    // the method returns. Posting selections waits until checkDeletionsFinished
                    // has counted every reply.
                    if (adapter.getDeletedRewardList() != null && !adapter.getDeletedRewardList().isEmpty()) {
                        // if has removed rewards
                        showProgress();
                        totalRewards = adapter.getDeletedRewardList().size();
                        for (RewardItem applyReward : adapter.getDeletedRewardList()) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object requestType = ((Class<?>) beforeTextChanged.read(32
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    8 - Gravity.getAbsoluteGravity(0, 0))).getField("RatingCompat").get(null);
                            String basketId = MediaBrowserCompat$SearchResultReceiver();
                            // Converts the reward id to a String by concatenation to match the
                            // (String, String, String) service method.
                            String rewardId = "" + applyReward.getRewardId();
                            try {
                                Object[] args = {requestType, basketId, rewardId};
                                ((Boolean) ((Class<?>) beforeTextChanged.read(TextUtils.getOffsetBefore("", 0) + 50,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29599),
                                        Drawable.resolveOpacity(0, 0) + 12))
                                        .getMethod("write", String.class, String.class, String.class)
                                        .invoke(service, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }
                    // Without removals: the scheme flow posts non-empty selections directly; the
                    // token-based flow redeems; the scheme flow with nothing selected goes
                    // straight to the basket.
                    if (!MediaBrowserCompat$MediaItem && adapter.getSelectedItem() != null && !adapter.getSelectedItem().isEmpty()) {
                        // Reset so that delete replies that arrive late cannot match totalRewards
                        // by accident.
                        selectedCount = 0;
                        showProgress();
                        postSelectedReferences();
                    } else if (MediaBrowserCompat$MediaItem) {
                        redeemRewards();
                    } else {
                        com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * One of the two endsWith callbacks. The tag names the request; a null tag would throw
     * NullPointerException at the String switch. After the switch, any plain progress dialog is
     * closed.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T object, String tag) {
        try {
            switch (tag) {
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                // The reply JSON replaces the stored token info, then the fresh access token and
                // the email are sent again through the same (String, String) request, which leads
                // to a new auth-grant reply.
                case "get_refresh_token_tag": {
                    try {
                        ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getField("setActionBarHideOffset").get(null))
                                .fillTokenInfo(new JSONObject(object.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(Color.alpha(0) + 126,
                            (char) (6424 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            -16777200 - Color.rgb(0, 0, 0))).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        long uptime = SystemClock.uptimeMillis();
                        accessToken = ((Class<?>) access$1600.RemoteActionCompatParcelizer(
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 12, (char) Gravity.getAbsoluteGravity(0, 0),
                                30 - (android.os.Process.myPid() >> 22))).getMethod("getAccessToken")
                                .invoke(tokenInfo);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = preferences.MediaMetadataCompat("emailaddress");
                    try {
                        Object[] args = {accessToken, email};
                        ((Class<?>) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50,
                                (char) (29598 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 12))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                        String.class, String.class).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    parseLoyaltySchemes(object, false);
                    break;
                // Each delete reply counts toward totalRewards. When nothing is selected, this
                // reply also hides progress and runs the upsell path; otherwise
                // checkDeletionsFinished posts once all replies are in.
                case "delete_selected_rewards_tag":
                    selectedCount++;
                    if (adapter.getSelectedItem() == null || adapter.getSelectedItem().isEmpty()) {
                        hideProgress();
                        requestUpsell(object, false);
                    }
                    checkDeletionsFinished();
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    onApplyRewardsResult(object, false);
                    break;
                // Opens the basket and closes this activity, so the user does not return to the
                // reward list.
                case "basket_validate_tag":
                    hideProgress();
                    // end this activity and go back to previous activity host
                    com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                    finish();
                    break;
                case "get_applicable_rewards_od":
                    hideProgress();
                    parseApplicableRewardsOd(object, false);
                    break;
                // Stores the authorizationGrant value under "saveODAccessToken", then continues
                // the flow named by pendingAction. A JSON error is printed, and the follow-up
                // request is still sent.
                case "get_auth_grant_tag":
                    try {
                        JSONObject data = new JSONObject(object.toString());
                        String authGrant = data.getString("authorizationGrant");
                        preferences.RemoteActionCompatParcelizer("saveODAccessToken", authGrant);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        String basketId = MediaBrowserCompat$SearchResultReceiver();
                        try {
                            Object[] args = {basketId};
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            ((Class<?>) beforeTextChanged.read(50 - View.getDefaultSize(0, 0),
                                    (char) (29599 - Color.alpha(0)),
                                    13 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(service, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        // singletonList makes a fixed one-element collection of the adapter's
                        // chosen reward for the redemption request.
                        Collection<String> references = java.util.Collections.singletonList(adapter.getSelectedRewardforOD());
                        String basketId = MediaBrowserCompat$SearchResultReceiver();
                        try {
                            Object[] args = {basketId, references};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) beforeTextChanged.read(50 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (29599 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                            Collection.class).invoke(service, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                default:
                    break;
            }

            // Runs after every tag, the default included, so the plain dialog is closed even after
            // tags that hide nothing or start a follow-up request. contentDialog is not touched
            // here.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /**
     * The other endsWith callback, also keyed by request tag. Most cases hide progress and pass
     * the reply to a static (Context, Object) handler; it has no final dialog dismissal.
     */
    @Override
    public void write(Object object, String tag) {
        try {
            switch (tag) {
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        Object[] args = {this, object};
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) beforeTextChanged.read((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 109,
                                (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0, 0) + 16))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                // Only refreshes the adapter and footer with the current rewards; this reply is
                // not parsed.
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    adapter.notifyDataSetChanged();
                    updateFooterVisibility();
                    break;
                // Counts the reply the same way as the other callback, but never starts the upsell
                // path, and then passes the reply to the static handler.
                case "delete_selected_rewards_tag":
                    selectedCount++;
                    if (adapter.getSelectedItem() == null || adapter.getSelectedItem().isEmpty()) {
                        hideProgress();
                    }
                    checkDeletionsFinished();
                    try {
                        Object[] args = {this, object};
                        ((Class<?>) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 110,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                16 - (android.os.Process.myTid() >> 22)))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    try {
                        Object[] args = {this, object};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) beforeTextChanged.read(111 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    try {
                        Object[] args = {this, object};
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) beforeTextChanged.read(111 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) Color.red(0),
                                15 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                // A static read(Context, Object) method turns the reply into a String, then the
                // basket screen opens. Unlike the other callback, it does not hide progress or
                // finish this activity.
                case "basket_validate_tag": {
                    String paymentAuth;
                    try {
                        Object[] args = {this, object};
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        paymentAuth = (String) ((Class<?>) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 110,
                                (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1),
                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("read", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                    break;
                }
                case "get_applicable_rewards_od":
                    hideProgress();
                    try {
                        Object[] args = {this, object};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) beforeTextChanged.read(158 - android.text.AndroidCharacter.getMirror('0'),
                                (char) (-1 - android.os.Process.getGidForName("")),
                                16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                // Builds a refresh request from the stored email, the card number and the refresh
                // token of the stored token info, sent through the service's (String, String,
                // String) method.
                case "get_auth_grant_tag": {
                    String email = preferences.MediaMetadataCompat("emailaddress");
                    String cardNumber = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126
                            - (KeyEvent.getMaxKeyCode() >> 16), (char) (6423 - (android.os.Process.myTid() >> 22)),
                            16 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("setActionBarHideOffset")
                            .get(null)).getCardNumber();
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126
                            - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                            KeyEvent.getDeadChar(0, 0) + 16)).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();
                    Object refreshToken;
                    try {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        refreshToken = ((Class<?>) access$1600.RemoteActionCompatParcelizer(
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 13,
                                (char) KeyEvent.getDeadChar(0, 0),
                                31 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                                .getMethod("getRefreshToken").invoke(tokenInfo);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {email, cardNumber, refreshToken};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        ((Class<?>) beforeTextChanged.read(50
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 29599),
                                12 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                        String.class, String.class).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    /////////getLoyaltySchemes/////////
    private void parseLoyaltySchemes(Object object, boolean isODType) {
        // Both callers pass false, so only an empty reply string skips parsing; a null object
        // would throw at toString.
        if (!isODType && !TextUtils.isEmpty(object.toString())) {
            schemes.clear();
            try {
                // Each scheme becomes a LoyaltyScheme. A missing "schemes", "membership" or
                // "rewards" array makes a later call throw NullPointerException, which the catch
                // prints; the adapter is still refreshed afterwards.
                JSONObject data = new JSONObject(object.toString());
                JSONArray schemesData = data.optJSONArray("schemes");
                if (schemesData.length() > 0) {
                    for (int index = 0; index < schemesData.length(); index++) {
                        JSONObject schemeData = schemesData.optJSONObject(index);
                        LoyaltyScheme schemeItem = LoyaltySchemeParser.MediaBrowserCompat$CustomActionResultReceiver(schemeData);
                        schemes.add(schemeItem);

                        JSONObject membership = schemeData.optJSONObject("membership");
                        JSONArray membershipRewards = membership.optJSONArray("rewards");
                        List<RewardItem> validItems = new ArrayList<>();
                        if (membershipRewards.length() > 0) {
                            // rewards is cleared for each scheme that has reward entries, so only
                            // the last such scheme's rewards stay listed.
                            rewards.clear();
                            for (int indexMembershipRewards = 0; indexMembershipRewards < membershipRewards.length(); indexMembershipRewards++) {
                                JSONObject rewardData = membershipRewards.optJSONObject(indexMembershipRewards);
                                RewardItem selectedReward = RewardItemJSON.fromJSON(rewardData);
                                // Rewards with no quantity left are dropped. If every reward is
                                // dropped, the list stays cleared and the footer is hidden.
                                if (selectedReward.getQuantityAvailable() > 0) {
                                    validItems.add(selectedReward);
                                    this.membershipId = selectedReward.getMembershipId();
                                    referenceIds.add(String.valueOf(selectedReward.getReference()));
                                    selectedReward.getLabel();
                                }
                            }

                            if (!validItems.isEmpty()) {
                                // A "None" entry with reference -1 goes first. It counts as
                                // applied only when no listed reward is; for example two rewards,
                                // neither applied, give [None (applied), r1, r2].
                                RewardItem removeAppliedReward = new RewardItem();
                                removeAppliedReward.setLabel("None");
                                removeAppliedReward.setReference(-1L);
                                removeAppliedReward.setApplied(!hasAppliedReward(validItems));
                                rewards.add(removeAppliedReward);

                                rewards.addAll(validItems);
                            }
                        }

                        schemeItem.getLabel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();
            updateFooterVisibility();
        }
    }

    ///////////getApplicableRewardsOD//////////
    private void parseApplicableRewardsOd(Object object, boolean useReward) {
        // Parses a top-level JSON array of rewards without a quantity filter. rewards is not
        // cleared here, so each reply adds to what is already listed.
        if (!useReward && !TextUtils.isEmpty(object.toString())) {
            schemes.clear();
            try {
                JSONArray rewardArray = new JSONArray(object.toString());
                if (rewardArray.length() > 0) {
                    List<RewardItem> validItemList = new ArrayList<>();
                    for (int i = 0; i < rewardArray.length(); i++) {
                        JSONObject reward = rewardArray.optJSONObject(i);
                        RewardItem parsedReward = RewardItemJSON.fromJSON(reward);
                        validItemList.add(parsedReward);
                    }

                    // Marks listed rewards that the basket already has applied. Keys match without
                    // regard to case, and the inner loop stops at the first match for each applied
                    // reward.
                    if (basket != null && basket.getAppliedRewards() != null && basket.getAppliedRewards().size() > 0) {
                        for (int i = 0; i < basket.getAppliedRewards().size(); i++) {
                            for (RewardItem tReward : validItemList) {
                                // A reward with a null key throws NullPointerException here; it is
                                // caught below and the remaining marking is skipped.
                                if (tReward.getKey().equalsIgnoreCase(basket.getAppliedRewards().get(i).getKey())) {
                                    tReward.setApplied(true);
                                    tReward.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }

                    // Here the "None" entry also gets the key "None". For example, if the basket
                    // has "ABC" applied and the list has "abc", that item is applied and checked,
                    // and None is not applied.
                    if (!validItemList.isEmpty()) {
                        RewardItem noneReward = new RewardItem();
                        noneReward.setLabel("None");
                        noneReward.setReference(-1L);
                        noneReward.setApplied(!hasAppliedReward(validItemList));
                        noneReward.setKey("None");
                        rewards.add(noneReward);
                        rewards.addAll(validItemList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateFooterVisibility();
        }
    }

    /**
     * True as soon as one reward is applied; an empty list gives false.
     */
    private boolean hasAppliedReward(List<RewardItem> rewardList) {
        for (RewardItem reward : rewardList) {
            if (reward.isApplied()) {
                return true;
            }
        }
        return false;
    }

    ////////PUT APPLY REWARDS///////
    private void onApplyRewardsResult(Object object, boolean useReward) {
        // Any non-empty reply starts the upsell check. Exception subclasses thrown through rethrow
        // are printed here; Errors still propagate.
        if (!useReward && !TextUtils.isEmpty(object.toString())) {
            try {
                MediaSessionCompat$QueueItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After a Context gate, shows progress and sends {"checkupsell": true} with the basket id
     * through the service's (String, JSONObject) method. When the gate fails, a static Context
     * method runs instead.
     */
    public void MediaSessionCompat$QueueItem() {
        try {
            boolean checkAuthentication;
            try {
                Object[] args = {this};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                checkAuthentication = (Boolean) ((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 111,
                        (char) TextUtils.getOffsetAfter("", 0),
                        16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (checkAuthentication) {
                showProgress();
                JSONObject param = new JSONObject();
                try {
                    param.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String basketId = MediaBrowserCompat$SearchResultReceiver();
                try {
                    Object[] args = {basketId, param};
                    long elapsed = SystemClock.elapsedRealtime();
                    ((Boolean) ((Class<?>) beforeTextChanged.read(50 - Color.argb(0, 0, 0, 0),
                            (char) (KeyEvent.getDeadChar(0, 0) + 29599),
                            13 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, JSONObject.class)
                            .invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) View.getDefaultSize(0, 0),
                            17 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
        }
    }

    ////////CHECK UPSELL/////////////
    private void requestUpsell(Object object, boolean useReward) {
        // Same handling as onApplyRewardsResult: a non-empty reply starts the upsell check.
        if (!useReward && !TextUtils.isEmpty(object.toString())) {
            try {
                MediaSessionCompat$QueueItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All three containers follow one rule: every one is hidden when rewards is null or empty and
     * shown otherwise, the empty view included.
     */
    public void MediaDescriptionCompat() {
        boolean emptyList = rewards == null || rewards.isEmpty();

        listContainer.setVisibility((emptyList) ? View.GONE : View.VISIBLE);
        emptyContainer.setVisibility((emptyList) ? View.GONE : View.VISIBLE);
        emptyView.setVisibility((emptyList) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the field itself, so a caller that changes the list changes what this activity and
     * its adapter use.
     */
    public List<RewardItem> MediaMetadataCompat() {
        return rewards;
    }

    /**
     * Basket id used by every request, read from preferences under "BasketID".
     */
    public String MediaBrowserCompat$SearchResultReceiver() {
        return preferences.MediaMetadataCompat("BasketID");
    }

    // decodes a string from the setGroupDividerEnabled table
    private static String decodeGroupString(short first, short second, int third) {
        // Start index is 19 - third * 15, first output byte is 106 - first, and length is second *
        // 2 + 16; for example second = 2 gives 20 characters.
        int index = 19 - third * 15;
        byte[] table = setGroupDividerEnabled;
        int current = 106 - first;
        int length = second * 2 + 16;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // setGroupDividerEnabled is a final field set at its declaration, so this branch is not
        // taken.
        if (table == null) {
            current = current + last + 2;
            position = -1;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) current;
            if (position == last) {
                // The two-argument String constructor puts each byte, read as 0 to 255, into a
                // char whose high byte is 0.
                return new String(result, 0);
            }
            // Each next byte is the previous value plus the table entry plus 2; only the low 8
            // bits survive the cast when stored.
            current = current + table[index] + 2;
            index++;
        }
    }

    // decodes a string from the setShortcut table
    private static String decodeShortcutString(int first, short second, short third) {
        // First output byte is second * 2 + 97, start index is 29 - first * 25, and length is 26 -
        // third * 8; for example third = 1 gives 18 characters.
        int current = second * 2 + 97;
        int index = 29 - first * 25;
        int length = 26 - third * 8;
        byte[] table = setShortcut;
        byte[] result = new byte[length];
        int position = 0;
        // setShortcut is assigned once in the static initializer, so it is not null by the time
        // this runs.
        if (table == null) {
            index++;
            current = current + -length - 7;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            // Each next byte is the previous value minus the table entry minus 7, truncated to 8
            // bits when stored.
            current = current + -delta - 7;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            long networkInfoTime = a.IconCompatParcelizer;
            getProductCount newInsecure;
            if (networkInfoTime != -1L && networkInfoTime + 1984L >= SystemClock.elapsedRealtime()) {
                newInsecure = a.write;
            } else {
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // With no application context, the check is skipped and the base context is
                // attached directly.
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkArgument;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (setGroupDividerEnabled[5] + 1);
                    Class<?> holder = Class.forName(decodeGroupString(classKey, classKey, classKey));
                    byte methodKey = (byte) -setGroupDividerEnabled[5];
                    checkArgument = (Integer) holder.getMethod(decodeGroupString(methodKey, (byte) (methodKey - 1),
                            (byte) -setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is stored in the same static cache that onCreate's last check reads,
                // with a different setImageFileName argument.
                newInsecure = a.IconCompatParcelizer(applicationContext, checkArgument, 544, new setImageFileName(-843364838));
                a.write = newInsecure;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int newVal = newInsecure.write();
            int list = newInsecure.MediaBrowserCompat$CustomActionResultReceiver();
            if (list != newVal) {
                new getMinimumQuantity(list, newVal, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(list));
            }
            super.attachBaseContext(base);
        } catch (Throwable changedEvent) {
            throw rethrow(changedEvent);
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

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
