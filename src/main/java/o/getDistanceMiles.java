package o;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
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
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Clicks on the views registered in initViews arrive at onClick. read(CardVaultResponse, int)
 * receives card vault results, and onSelected is reached from the item adapter, because the price
 * observer passes this activity to setCallback.
 */
public class getDistanceMiles extends BaseDrawerActivity implements View.OnClickListener, CardVaultResponseListener,
        onDestroy.Callback {
    /**
     * Assigned once by initXorKey, which the static initializer calls. decodeResourceString XORs
     * every decoded byte with this value.
     */
    private static byte xorKey;
    /**
     * Written by confirmItemAction on each pass and never read in this class.
     */
    private static int branchState = 1;
    /**
     * Read by confirmItemAction but never assigned in this class, so it keeps its default of 0.
     * Each parity computed from it is therefore fixed: 0 + 123, 0 + 53 and 0 + 117 are all odd.
     */
    private static int branchCounter;
    /**
     * Difference table for decodeName. Each entry, plus 2, is added to the previous character to
     * give the next one. Entry 5 also supplies the arguments of every decodeName call in this
     * class.
     */
    public static final byte[] setSplitBackground = {8, 71, -99, -45, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
            42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setStackedBackground;
    /**
     * Difference table for decodeContextName, where each next character is the previous one minus
     * an entry minus 7. The integrity checks read entry 8 to derive the three arguments they pass
     * to it.
     */
    public static final byte[] setVisibility;
    public static final int setPrimaryBackground;
    ImageView ActivityResultRegistry$1;
    /**
     * Custom dialog obtained in onCreate from the reflective PlaybackStateCompat(Context) call.
     * showProgress and hideProgress use it only when setBackgroundResource and ImmLeaksCleaner are
     * both true.
     */
    Dialog ComponentActivity$3;
    ImageView ComponentActivity$4;
    ImageView ComponentActivity$5;
    /**
     * Boolean returned by the reflective MediaSessionCompat$QueueItem(Activity) call in onCreate.
     * Together with setBackgroundResource it chooses between the custom dialog and a
     * ProgressDialog.
     */
    boolean ImmLeaksCleaner;
    /**
     * Latest SavedPaymentDetailsResponse, parsed either by the payment observer or by
     * loadPaymentDetails. The observer writes it back as JSON under "EGiftCardPaymentDetails".
     */
    SavedPaymentDetailsResponse Keep;
    TextView MediaBrowserCompat$MediaItem;
    LinearLayout MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    LinearLayout MediaSessionCompat$QueueItem;
    TextView MediaSessionCompat$ResultReceiverWrapper;
    LinearLayout MediaSessionCompat$Token;
    /**
     * Promotion items copied from the priced order. The adapter receives their count, and the
     * order-placed handler passes them as JSON in "paymentpromationdata".
     */
    List<EGiftPromotionItem> ParcelableVolumeInfo;
    /**
     * Item adapter built by the price observer, and only when the sale-group count equals the
     * selected-item count. Its callback is this activity, so selections come back through
     * onSelected.
     */
    public onDestroy PlaybackStateCompat;
    /**
     * Promotion item count copied from the priced order when the adapter is built.
     */
    Integer PlaybackStateCompat$CustomAction;
    /**
     * Last price response. onClick reads its order only when setChecked is non-empty, and the
     * order-placed handler reads it for the extras it passes on. setChecked is filled from this
     * same response, so a non-empty setChecked means this field holds the matching order.
     */
    EGiftPriceResponse RatingCompat;
    private TextView subtotalTitle;
    private TextView subtotalText;
    /**
     * Boolean resource read in onCreate. It is the second condition, with ImmLeaksCleaner, for
     * using the custom progress dialog.
     */
    boolean setBackgroundResource;
    /**
     * Sale groups from the priced order, kept in response order. Index i is paired with setIcon
     * index i, and the first sale item of each matching group is filled in from the selected item.
     */
    List<EGiftSaleGroup> setChecked;
    /**
     * Card vault result stored by read(CardVaultResponse, int). When a payment update carries a
     * billing method, the payment observer reads its country and state codes from here, so read
     * must have run before such an update arrives.
     */
    CardVaultResponse setContentHeight;
    /**
     * Layout shown while no billing method is attached; clicking it starts the add-card call. It
     * is a field, separate from the inherited setContentView(int) that onCreate calls to set the
     * layout.
     */
    LinearLayout setContentView;
    private RecyclerView itemsList;
    TextView setExpandedFormat;
    TextView setForceShowIcon;
    TextView setGroupDividerEnabled;
    /**
     * Non-null only while the fallback ProgressDialog exists. hideProgress clears it after
     * dismissing, so the next showProgress builds a new one.
     */
    private ProgressDialog progressDialog;
    private TextView totalTitle;
    TextView setItemInvoker;
    private TextView totalText;
    TextView setPadding;
    TextView setPopupCallback;
    TextView setShortcut;
    /**
     * Disabled, with the inactive background, until showBillingInfo receives a non-empty list.
     * confirmCardChange disables it again when the card is removed.
     */
    private Button placeOrderButton;
    private EGiftViewModel viewModel;
    TextView setTitle;
    private TextView editItemsText;
    private ImageView editItemsIcon;
    /**
     * Selected item configs parsed from "EGiftCardSelectedItems", in stored order.
     * MediaMetadataCompat replaces this list with a new one, so after onResume it is that list the
     * price observer reads.
     */
    List<EGiftItemConfig> setIcon = new ArrayList<>();
    /**
     * Set to true by showBillingInfo when it gets a non-empty list. onClick uses it to choose
     * between placing the order and starting the add-card call.
     */
    public Boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = false;
    /**
     * The billing method most recently shown. Both load paths set it to the method they add to
     * AppCompatViewInflater.
     */
    SavedPaymentMethod setCheckable = new SavedPaymentMethod();
    /**
     * Billing methods shown by showBillingInfo and sent to viewModel.write. Both load paths clear
     * it before adding, so after either one it holds exactly one entry.
     */
    List<SavedPaymentMethod> AppCompatViewInflater = new ArrayList<>();
    /**
     * Every parsed payment-details response is appended here, before its null check, so a JSON
     * "null" adds a null entry.
     */
    List<SavedPaymentDetailsResponse> setHasDecor = new ArrayList<>();

    static {
        setStackedBackground = 185;
        // Runs before any instance exists, so xorKey is already set when decodeResourceString
        // first runs.
        initXorKey();
        setVisibility = new byte[]{54, -97, -39, -114, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
        setPrimaryBackground = 177;
    }

    /**
     * Static bridge that lets the loading observer reach the private hideProgress.
     */
    static void MediaBrowserCompat$CustomActionResultReceiver(getDistanceMiles miles) {
        miles.hideProgress();
    }

    /**
     * Static bridge that lets the price and order observers open the error dialog with the
     * server's message.
     */
    static void MediaBrowserCompat$CustomActionResultReceiver(getDistanceMiles miles, String s) {
        miles.showErrorDialog(s);
    }

    /**
     * Steps run in a fixed order. The integrity checks come first, so a failing one throws before
     * super.onCreate and before any layout exists. Next come the layout, the dialog flags, the
     * views and their text groups, and the saved items. Last come the view model, its observers
     * and the saved billing method. The observers touch fields that initViews assigns, so
     * initViews must stay ahead of them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Wrapping the whole body lets checked exceptions from reflection leave onCreate unchecked
        // through rethrow$, without a throws clause.
        try {
            // Integrity checks; each result is cached for about two seconds.
            long cachedAt = setComboOnly.write;
            l1: {
                getProduct check;
                if (cachedAt != -1L && cachedAt + 2012L >= android.os.SystemClock.elapsedRealtime()) {
                    check = setComboOnly.read;
                } else {
                    // When the activity has no base context yet, a Context is fetched from a
                    // static no-argument method. Both the class name and the method name are built
                    // by decodeContextName from entry 8 of setVisibility.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = getDistanceMiles.setVisibility;
                        byte keyA = (byte) (table[8] + 1);
                        byte keyB = (byte) -table[8];
                        Class<?> holder = Class.forName(decodeContextName(keyA, keyB, (byte) keyB));
                        byte keyC = (byte) -getDistanceMiles.setVisibility[8];
                        byte keyD = (byte) (keyC - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(keyC, keyD, (byte) keyD))
                                .invoke(null, (Object[]) null);
                    }
                    // The application context is used, so the check does not hold on to this
                    // activity's context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context this check is skipped; control leaves block l1 and goes
                    // on to the next check.
                    if (baseContext == null) {
                        break l1;
                    }
                    int intValue;
                    // A static method whose class and method names decodeName builds is called
                    // with this activity. Its Integer result becomes the second argument of the
                    // check factory.
                    try {
                        Object[] os = {this};
                        byte keyA = (byte) (setSplitBackground[5] + 1);
                        byte keyB = (byte) keyA;
                        intValue = (Integer) Class.forName(decodeName(keyA, keyB, (byte) (keyB | 0xe)))
                                .getMethod(decodeName((byte) (setSplitBackground[5] + 1), (byte) -setSplitBackground[5],
                                (byte) setSplitBackground[5]), Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing getCause() passes the target's own
                        // exception on. When there is no cause, a reflection failure such as a
                        // missing class or method is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The factory result and the current time are stored together, so later checks
                    // within the window reuse this result instead of running the reflective call
                    // again.
                    check = setComboOnly.RemoteActionCompatParcelizer(baseContext, intValue, 4);
                    setComboOnly.read = check;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes when its two reported values are equal. Only a mismatch takes
                // the branch below.
                int expected = check.write();
                int actual = check.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(check.RemoteActionCompatParcelizer());
                    list.add(check.MediaMetadataCompat());
                    // Records the mismatch: both values, the reason constant
                    // getImageUrlSuffix.read, and the two strings taken from the check.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
                    // The Toast is never shown: evaluating the text unboxes a null Integer and
                    // throws NullPointerException, which ends onCreate.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Second check, with an 1888 ms reuse window. Its factory takes only the reflected
            // int, so unlike the others it has no context lookup and no skip path.
            long soldOutCachedAt = setImageList.write;
            setSoldOut out;
            if (soldOutCachedAt != -1L && soldOutCachedAt + 1888L >= android.os.SystemClock.elapsedRealtime()) {
                out = setImageList.MediaDescriptionCompat;
            } else {
                int intValue;
                try {
                    Object[] os = {this};
                    byte keyA = (byte) (setSplitBackground[5] + 1);
                    byte keyB = (byte) keyA;
                    intValue = (Integer) Class.forName(decodeName(keyA, keyB, (byte) (keyB | 0xe)))
                            .getMethod(decodeName((byte) (setSplitBackground[5] + 1), (byte) -setSplitBackground[5],
                            (byte) setSplitBackground[5]), Object.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out = setImageList.MediaBrowserCompat$CustomActionResultReceiver(intValue);
                setImageList.MediaDescriptionCompat = out;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int outExpected = out.IconCompatParcelizer();
            int outActual = out.write();
            if (outActual != outExpected) {
                List<String> list = new ArrayList<>();
                list.add(out.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(outActual, outExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                // The divisor is always 0, because the product of two consecutive ints is even,
                // and stays even when it overflows. A mismatch therefore throws
                // ArithmeticException. Example: outActual 5 gives 4 * 5 = 20, and 20 % 2 = 0.
                Toast.makeText(null, outActual / ((outActual - 1) * outActual % 2), 0).show();
            }
            // Third check, with a 2014 ms window; it caches its result in
            // setImageList.MediaBrowserCompat$CustomActionResultReceiver and its time in
            // setImageList.IconCompatParcelizer.
            long secondCachedAt = setImageList.IconCompatParcelizer;
            l2: {
                setSoldOut check;
                if (secondCachedAt != -1L && secondCachedAt + 2014L >= android.os.SystemClock.elapsedRealtime()) {
                    check = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = getDistanceMiles.setVisibility;
                        byte keyA = (byte) (table[8] + 1);
                        byte keyB = (byte) -table[8];
                        Class<?> holder = Class.forName(decodeContextName(keyA, keyB, (byte) keyB));
                        byte keyC = (byte) -getDistanceMiles.setVisibility[8];
                        byte keyD = (byte) (keyC - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(keyC, keyD, (byte) keyD))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l2;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte keyA = (byte) (setSplitBackground[5] + 1);
                        byte keyB = (byte) keyA;
                        intValue = (Integer) Class.forName(decodeName(keyA, keyB, (byte) (keyB | 0xe)))
                                .getMethod(decodeName((byte) (setSplitBackground[5] + 1), (byte) -setSplitBackground[5],
                                (byte) setSplitBackground[5]), Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    check = setImageList.write(baseContext, intValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = check;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = check.IconCompatParcelizer();
                int actual = check.write();
                if (actual != expected) {
                    // A mismatch here throws a RuntimeException whose message is the actual value,
                    // after building the report with reason
                    // getImageUrlSuffix.IconCompatParcelizer.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Fourth check, with a 2041 ms window, caching in setImageList.read and
            // setImageList.RemoteActionCompatParcelizer.
            long thirdCachedAt = setImageList.RemoteActionCompatParcelizer;
            l3: {
                setSoldOut check;
                if (thirdCachedAt != -1L && thirdCachedAt + 2041L >= android.os.SystemClock.elapsedRealtime()) {
                    check = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = getDistanceMiles.setVisibility;
                        byte keyA = (byte) (table[8] + 1);
                        byte keyB = (byte) -table[8];
                        Class<?> holder = Class.forName(decodeContextName(keyA, keyB, (byte) keyB));
                        byte keyC = (byte) -getDistanceMiles.setVisibility[8];
                        byte keyD = (byte) (keyC - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(keyC, keyD, (byte) keyD))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l3;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte keyA = (byte) (setSplitBackground[5] + 1);
                        byte keyB = (byte) keyA;
                        intValue = (Integer) Class.forName(decodeName(keyA, keyB, (byte) (keyB | 0xe)))
                                .getMethod(decodeName((byte) (setSplitBackground[5] + 1), (byte) -setSplitBackground[5],
                                (byte) setSplitBackground[5]), Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    check = setImageList.read(baseContext, intValue);
                    setImageList.read = check;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = check.IconCompatParcelizer();
                int actual = check.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // Same zero divisor as in the second check, so a mismatch throws
                    // ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Fifth check. It shares the cache in a.write and a.IconCompatParcelizer with
            // attachBaseContext, which runs before onCreate, so a result cached there in the last
            // 1943 ms is reused here.
            long fourthCachedAt = a.IconCompatParcelizer;
            l4: {
                getProductCount check;
                if (fourthCachedAt != -1L && fourthCachedAt + 1943L >= android.os.SystemClock.elapsedRealtime()) {
                    check = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = getDistanceMiles.setVisibility;
                        byte keyA = (byte) (table[8] + 1);
                        byte keyB = (byte) -table[8];
                        Class<?> holder = Class.forName(decodeContextName(keyA, keyB, (byte) keyB));
                        byte keyC = (byte) -getDistanceMiles.setVisibility[8];
                        byte keyD = (byte) (keyC - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName(keyC, keyD, (byte) keyD))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l4;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte keyA = (byte) (setSplitBackground[5] + 1);
                        byte keyB = (byte) keyA;
                        intValue = (Integer) Class.forName(decodeName(keyA, keyB, (byte) (keyB | 0xe)))
                                .getMethod(decodeName((byte) (setSplitBackground[5] + 1), (byte) -setSplitBackground[5],
                                (byte) setSplitBackground[5]), Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The factory receives the context, the reflected int, 544 and a new
                    // setImageFileName; attachBaseContext builds the same call with a different
                    // setImageFileName argument.
                    check = a.IconCompatParcelizer(baseContext, intValue, 544, new setImageFileName(676859026));
                    a.write = check;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = check.write();
                int actual = check.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The framework's onCreate runs only once all five checks have passed or been skipped.
            super.onCreate(bundle);
            setContentView(setVendorEtxRef.ItemReceiver.MediaSessionCompat$QueueItem);
            // setOverlayMode, setPrompt and setImageResource are not declared in this class. The
            // overlay is hidden, the drawer is locked closed so it cannot be swiped open, and the
            // toolbar icon is shown.
            setOverlayMode.setVisibility(View.GONE);
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            setImageResource.setVisibility(View.VISIBLE);
            // The toolbar icon resets BaseDrawerActivity.setMenuPrepared to -1 before the reflective
            // navigation call.
            setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseDrawerActivity.setMenuPrepared = -1;
                        getDistanceMiles miles = getDistanceMiles.this;
                        try {
                            Object[] os = {miles};
                            ((Class) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126,
                                    (char) (TextUtils.lastIndexOf("", '0') + 6424),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 16))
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
                    } catch (Throwable undeclared$) {
                        // Rethrows whatever the reflective call threw, checked exceptions
                        // included, from an onClick that declares none.
                        throw rethrow$(undeclared$);
                    }
                }

                // Generic throw trick: at the call site T is inferred as RuntimeException, so the
                // compiler accepts throwing any Throwable. The cast is unchecked, so the original
                // exception propagates unchanged. The return type lets callers write "throw
                // rethrow$(e)" so the compiler sees the branch end.
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar() returns null when the theme provides no action bar; the background
            // colour is applied only when one exists.
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplApi21));
            boolean booleanValue;
            try {
                Object[] os = {this};
                // The three arguments of beforeTextChanged.read come from platform calls on empty
                // or zero input plus fixed numbers. For example, TextUtils.indexOf("", "") is 0,
                // and Color.rgb(0, 0, 0) + 16777232 is -16777216 + 16777232 = 16.
                booleanValue = (Boolean) ((Class) beforeTextChanged.read(android.text.AndroidCharacter.getMirror('0')
                        + 78, (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        android.os.Process.getGidForName("") + 17))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored for showProgress and hideProgress; both read it together with
            // setBackgroundResource.
            ImmLeaksCleaner = booleanValue;
            setBackgroundResource = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try {
                Object[] os = {this};
                float minVolume = AudioTrack.getMinVolume();
                // The custom dialog is built once here and reused for every loading cycle; it is
                // not rebuilt in showProgress.
                dialog = (Dialog) ((Class) beforeTextChanged.read(126
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ComponentActivity$3 = dialog;
            // The views must be assigned before applyFonts, which passes them on, and before the
            // observers below, which write into them.
            initViews();
            applyFonts();
            Object savedItems;
            try {
                // Argument slots follow the parameter types passed to getMethod: slot 0 is the
                // Context, slot 1 the key.
                Object[] os = new Object[2];
                os[1] = "EGiftCardSelectedItems";
                os[0] = this;
                // This first read is used only to test whether anything is kept under the key. The
                // read at 455 fetches the same key again as a String.
                savedItems = ((Class) beforeTextChanged.read(126 - (android.os.Process.myPid() >> 22),
                        (char) (TextUtils.indexOf("", "") + 6423), 15 - TextUtils.indexOf("", '0')))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (savedItems != null) {
                Gson form_name = new Gson();
                String json;
                try {
                    Object[] os = new Object[2];
                    os[1] = "EGiftCardSelectedItems";
                    os[0] = this;
                    int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 126;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    json = (String) ((Class) beforeTextChanged.read(first,
                            (char) (6424 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gson turns the stored JSON array into EGiftItemConfig objects, which keep their
                // stored order; the price observer relies on that order matching the sale groups.
                EGiftItemConfig[] orderings = form_name.fromJson(json,
                        EGiftItemConfig[].class);
                setIcon.addAll(Arrays.asList(orderings));
            } else {
                // With no saved items the screen is left. onCreate still goes on to register its
                // observers.
                MediaDescriptionCompat();
            }
            (viewModel = new ViewModelProvider(this)
                    .get(EGiftViewModel.class)).MediaBrowserCompat$MediaItem();
            if (setIcon != null) {
                // Observed with this activity as LifecycleOwner, so LiveData delivers updates only
                // while the activity is started and drops the observer on destroy.
                viewModel.RemoteActionCompatParcelizer()
                        .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o1) {
                        onOrderLoaded((String) o1);
                    }

                    public void onOrderLoaded(String s) {
                        try {
                            // A null value is ignored, so the screen keeps whatever it already
                            // shows.
                            if (s != null) {
                                Gson form_name = new Gson();
                                getDistanceMiles.this.RatingCompat = form_name.fromJson(s,
                                        EGiftPriceResponse.class);
                                // Only a result of exactly "success" fills the list and totals.
                                // Any other result goes to the error branches below.
                                if (getDistanceMiles.this.RatingCompat != null
                                        && getDistanceMiles.this.RatingCompat.getResult().equals("success")) {
                                    if (getDistanceMiles.this.RatingCompat.getOrder() != null) {
                                        if (getDistanceMiles.this.RatingCompat.getOrder().getSaleGroups() != null) {
                                            getDistanceMiles miles = getDistanceMiles.this;
                                            miles.setChecked = miles.RatingCompat.getOrder().getSaleGroups();
                                            // Sale groups are paired with selected items by index,
                                            // so their counts must be equal. Example: 3 selected
                                            // items against 2 groups fills nothing and sets no
                                            // adapter, while subtotal and total are still shown.
                                            if (getDistanceMiles.this.setIcon.size()
                                                    == getDistanceMiles.this.setChecked.size()) {
                                                for (int i = 0; i < getDistanceMiles.this.setChecked.size(); i++) {
                                                    // Only the same index is compared. Example: group
                                                    // numbers 1, 2 against stored positions 1, 2 fills
                                                    // both groups, but positions stored as 2, 1 fill
                                                    // neither.
                                                    if (getDistanceMiles.this.setChecked.get(i).getGroupNumber()
                                                            .equals(getDistanceMiles.this.setIcon.get(i)
                                                            .getPosition())) {
                                                        // Only the first sale item of each matching group
                                                        // gets the delivery date, receiver name, price and
                                                        // image; any later sale items keep the server's
                                                        // values.
                                                        getDistanceMiles.this.setChecked.get(i)
                                                                .getSaleItems().get(0)
                                                                .setDeliveryDate(getDistanceMiles.this.setIcon.get(i)
                                                                .getFooter());
                                                        getDistanceMiles.this.setChecked.get(i)
                                                                .getSaleItems().get(0)
                                                                .setReceiverName(getDistanceMiles.this.setIcon.get(i)
                                                                .getSubtitle());
                                                        // Price precedence: first the value from
                                                        // getPrice(), then
                                                        // getAmount() converted to a string, then
                                                        // the entry of getPriceList() picked by the
                                                        // index from
                                                        // getCustomAction().
                                                        if (getDistanceMiles.this.setIcon.get(i)
                                                                .getPrice() != null) {
                                                            getDistanceMiles.this.setChecked.get(i)
                                                                    .getSaleItems().get(0)
                                                                    .setSingleItemPrice(getDistanceMiles.this.setIcon.get(i)
                                                                    .getPrice());
                                                        } else if (getDistanceMiles.this.setIcon.get(i)
                                                                .getAmount() != null) {
                                                            getDistanceMiles.this.setChecked.get(i)
                                                                    .getSaleItems().get(0)
                                                                    .setSingleItemPrice(String.valueOf(getDistanceMiles.this.setIcon.get(i)
                                                                    .getAmount()));
                                                        } else {
                                                            // Example: with no price and no amount, a
                                                            // getCustomAction() of 1 takes the second entry of
                                                            // getPriceList().
                                                            getDistanceMiles.this.setChecked.get(i)
                                                                    .getSaleItems().get(0)
                                                                    .setSingleItemPrice(String.valueOf(getDistanceMiles.this.setIcon.get(i)
                                                                    .getPriceList()
                                                                    .get(getDistanceMiles.this.setIcon.get(i)
                                                                    .getCustomAction()
                                                                    .intValue())));
                                                        }
                                                        // The image URL comes from the first style of the
                                                        // selected item.
                                                        getDistanceMiles.this.setChecked.get(i)
                                                                .getSaleItems().get(0)
                                                                .setImageUrl(getDistanceMiles.this.setIcon.get(i)
                                                                .getStyles().get(0).getImageUrl());
                                                    }
                                                }
                                                // The adapter is built only after every group has
                                                // been filled in, so it shows the copied values from
                                                // the start.
                                                androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(getDistanceMiles.this);
                                                getDistanceMiles.this.itemsList.setLayoutManager(manager);
                                                getDistanceMiles miles1 = getDistanceMiles.this;
                                                miles1.ParcelableVolumeInfo = miles1.RatingCompat.getOrder()
                                                        .geteGiftPromotionItems();
                                                getDistanceMiles miles2 = getDistanceMiles.this;
                                                miles2.PlaybackStateCompat$CustomAction = miles2.RatingCompat.getOrder()
                                                        .getPromotionItemCount();
                                                getDistanceMiles miles3 = getDistanceMiles.this;
                                                // Arguments: this activity, the inherited
                                                // setVerticalGravity and setSupportAllCaps, the
                                                // filled sale groups, the promotion items and their
                                                // count, the inherited setCompoundDrawables and
                                                // setTextMetricsParamsCompat, and false.
                                                miles3.PlaybackStateCompat = new onDestroy(miles3,
                                                        miles3.setVerticalGravity,
                                                        getDistanceMiles.this.setSupportAllCaps,
                                                        getDistanceMiles.this.setChecked,
                                                        getDistanceMiles.this.RatingCompat.getOrder()
                                                        .geteGiftPromotionItems(),
                                                        getDistanceMiles.this.ParcelableVolumeInfo.size(),
                                                        getDistanceMiles.this.setCompoundDrawables,
                                                        getDistanceMiles.this.setTextMetricsParamsCompat, false);
                                                // Registering this activity is what routes adapter
                                                // selections to onSelected and then to
                                                // confirmItemAction.
                                                getDistanceMiles.this.PlaybackStateCompat.setCallback(getDistanceMiles.this);
                                                getDistanceMiles.this.itemsList.setAdapter(getDistanceMiles.this.PlaybackStateCompat);
                                            }
                                        }
                                        // Subtotal and total are shown whether or not the groups
                                        // matched. A dollar sign is put before the value's string
                                        // form, with no rounding, so a subtotal held as "25.00"
                                        // shows as "$25.00".
                                        if (getDistanceMiles.this.RatingCompat.getOrder().getSubtotal() != null) {
                                            String price = "$"
                                                    + getDistanceMiles.this.RatingCompat.getOrder().getSubtotal();
                                            getDistanceMiles.this.subtotalText.setText(price);
                                        }
                                        if (getDistanceMiles.this.RatingCompat.getOrder().getTotalPrice() != null) {
                                            String price = "$"
                                                    + getDistanceMiles.this.RatingCompat.getOrder().getTotalPrice();
                                            getDistanceMiles.this.totalText.setText(price);
                                        }
                                    }
                                } else if (getDistanceMiles.this.RatingCompat != null
                                        && getDistanceMiles.this.RatingCompat.getErrorMessage() != null) {
                                    getDistanceMiles miles = getDistanceMiles.this;
                                    getDistanceMiles.MediaBrowserCompat$CustomActionResultReceiver(miles,
                                            miles.RatingCompat.getErrorMessage());
                                } else {
                                    getDistanceMiles miles = getDistanceMiles.this;
                                    try {
                                        Object[] os = new Object[3];
                                        os[2] = false;
                                        os[1] = "Something went wrong, please try after sometime";
                                        os[0] = miles;
                                        ((Class) beforeTextChanged.read(126
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) (TextUtils.indexOf("", '0', 0) + 6424),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Activity.class, String.class, boolean.class).invoke(null, os);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    getDistanceMiles.this.MediaDescriptionCompat();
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
            }
            // Payment-details updates arrive here as JSON strings.
            viewModel.read().observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o1) {
                    onPaymentDetails((String) o1);
                }

                public void onPaymentDetails(String s) {
                    try {
                        if (s != null) {
                            Gson form_name = new Gson();
                            getDistanceMiles.this.Keep = form_name.fromJson(s,
                                    SavedPaymentDetailsResponse.class);
                            // The response is appended before the null check below, so a JSON
                            // "null" still adds an entry.
                            getDistanceMiles.this.setHasDecor.add(getDistanceMiles.this.Keep);
                            if (getDistanceMiles.this.Keep != null) {
                                if (getDistanceMiles.this.Keep.RemoteActionCompatParcelizer() != null) {
                                    // The billing method is applied only when the response carries
                                    // a payment object with a method inside it.
                                    if (getDistanceMiles.this.Keep.RemoteActionCompatParcelizer().IconCompatParcelizer()
                                            != null) {
                                        try {
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((Class) beforeTextChanged.read(127 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                    (char) (6422 - MotionEvent.axisFromString("")),
                                                    16 - KeyEvent.keyCodeFromString("")))
                                                    .getMethod("MediaBrowserCompat$ItemReceiver", null)
                                                    .invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        SavedPayment number = getDistanceMiles.this.Keep.RemoteActionCompatParcelizer();
                                        // Country and state codes are copied from the card vault
                                        // result stored by read(CardVaultResponse, int); if that
                                        // callback has not run, setContentHeight is null and this
                                        // line throws.
                                        number.IconCompatParcelizer()
                                                .setCountryCode(getDistanceMiles.this.setContentHeight.RemoteActionCompatParcelizer()
                                                .read().write());
                                        number.IconCompatParcelizer()
                                                .setStateCode(getDistanceMiles.this.setContentHeight.RemoteActionCompatParcelizer()
                                                .read().MediaSessionCompat$QueueItem());
                                        // Clearing before the add keeps the list at one billing
                                        // method however many updates arrive.
                                        if (getDistanceMiles.this.AppCompatViewInflater != null
                                                && getDistanceMiles.this.AppCompatViewInflater.size() > 0) {
                                            getDistanceMiles.this.AppCompatViewInflater.clear();
                                        }
                                        getDistanceMiles miles = getDistanceMiles.this;
                                        // The whole response is stored as JSON under
                                        // "EGiftCardPaymentDetails", so loadPaymentDetails can
                                        // restore the billing method the next time the screen is
                                        // created.
                                        String json = new Gson().toJson(getDistanceMiles.this.Keep);
                                        try {
                                            Object[] os = new Object[3];
                                            os[2] = json;
                                            os[1] = "EGiftCardPaymentDetails";
                                            os[0] = miles;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            ((Class) beforeTextChanged.read(127 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1),
                                                    (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                    Color.rgb(0, 0, 0) + 16777232))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                    String.class, String.class).invoke(null, os);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        getDistanceMiles.this.AppCompatViewInflater.add(number.IconCompatParcelizer());
                                        getDistanceMiles.this.setCheckable = number.IconCompatParcelizer();
                                        getDistanceMiles miles1 = getDistanceMiles.this;
                                        // Showing the list sets the billing flag and enables the
                                        // place-order button.
                                        miles1.showBillingInfo(miles1.AppCompatViewInflater);
                                    }
                                } else if (getDistanceMiles.this.Keep.MediaBrowserCompat$CustomActionResultReceiver()
                                        != null) {
                                    for (int i = 0; i
                                            < getDistanceMiles.this.Keep.MediaBrowserCompat$CustomActionResultReceiver()
                                            .size(); i++) {
                                        getDistanceMiles miles = getDistanceMiles.this;
                                        Toast.makeText(miles,
                                                miles.Keep.MediaBrowserCompat$CustomActionResultReceiver()
                                                .get(i).read(), Toast.LENGTH_SHORT).show();
                                    }
                                    try {
                                        int first = TextUtils.indexOf("", '0', 0) + 127;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class) beforeTextChanged.read(first,
                                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6423),
                                                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", null)
                                                .invoke(null, null);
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
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Loading updates: true shows progress and false hides it, through the static bridge.
            viewModel.MediaMetadataCompat()
                    .observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o1) {
                    onLoading((Boolean) o1);
                }

                public void onLoading(Boolean loading) {
                    if (loading) {
                        getDistanceMiles.this.showProgress();
                    } else {
                        getDistanceMiles.MediaBrowserCompat$CustomActionResultReceiver(getDistanceMiles.this);
                    }
                }
            });
            // Registered after the other observers. The saved billing method is restored last,
            // after initViews, so showBillingInfo finds its views.
            observeOrderPlacement();
            loadPaymentDetails();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each return to the screen reloads the selected items and hands them to the view model again,
     * so changes kept under "EGiftCardSelectedItems" while another screen was open are picked up.
     */
    @Override
    public void onResume() {
        super.onResume();
        MediaMetadataCompat();
    }

    /**
     * Reloads the selected items, checks through a reflective Boolean call whether to go on, and
     * hands the items with an integer resource to the view model. With no saved items it leaves
     * the screen instead.
     */
    void MediaMetadataCompat() {
        try {
            // A new list on each call stops reloads from adding to the old items. It also replaces
            // the list that onCreate loaded.
            setIcon = new ArrayList<>();
            Object savedItems;
            try {
                Object[] os = new Object[2];
                os[1] = "EGiftCardSelectedItems";
                os[0] = this;
                // The first argument is 126 minus getTouchSlop() shifted right by 8. This is the
                // same two-read pattern as onCreate: the first read tests for a value, the second
                // fetches it as a String.
                int first = 126 - (ViewConfiguration.getTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                savedItems = ((Class) beforeTextChanged.read(first,
                        (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (android.os.Process.myTid() >> 22) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (savedItems != null) {
                Gson form_name = new Gson();
                String json;
                try {
                    Object[] os = new Object[2];
                    os[1] = "EGiftCardSelectedItems";
                    os[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    json = (String) ((Class) beforeTextChanged.read(127
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            16 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                EGiftItemConfig[] orderings = form_name.fromJson(json,
                        EGiftItemConfig[].class);
                setIcon.addAll(Arrays.asList(orderings));
            } else {
                MediaDescriptionCompat();
            }
            if (setIcon != null) {
                Context applicationContext = getApplicationContext();
                boolean online;
                try {
                    Object[] os = {applicationContext};
                    // ParcelableVolumeInfo(Context) returns the Boolean that decides whether the
                    // items are handed to the view model. false shows the Header string instead
                    // and stops.
                    online = (Boolean) ((Class) beforeTextChanged.read(126 - View.resolveSize(0, 0),
                            (char) (6423 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", '0') + 17))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] os = new Object[3];
                        // The reflective dialog-like call receives true here, while the error
                        // paths in the observers pass false.
                        os[2] = true;
                        os[1] = message;
                        os[0] = this;
                        int first = 126 - View.resolveSize(0, 0);
                        char second = (char) (TextUtils.lastIndexOf("", '0', 0) + 6424);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(first, second,
                                16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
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
                int integer = getResources().getInteger(setVendorEtxRef.MediaItem.MediaMetadataCompat);
                // The items go to the view model together with an integer resource. No request is
                // made when the Boolean check above returned false.
                viewModel.MediaBrowserCompat$CustomActionResultReceiver(setIcon, integer);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Dispatches by which registered view was clicked: the place-order button, the three
     * edit-items views, the edit-card and remove-card icons, or the add-card layout.
     */
    @Override
    public void onClick(View view) {
        try {
            Button button = this.placeOrderButton;
            Boolean b = false;
            if (view == button) {
                // Every click on the button first calls IconCompatParcelizer(View) with it,
                // whichever branch follows.
                try {
                    Object[] os = {view};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) beforeTextChanged.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                            + 126,
                            (char) (6423
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("IconCompatParcelizer", View.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With a billing method shown, the order is placed. Without one, the click starts
                // the add-card call instead.
                if (OnBackPressedDispatcher$LifecycleOnBackPressedCancellable) {
                    List<EGiftSaleGroup> groups = this.setChecked;
                    // An empty or missing group list means pricing has not succeeded, and then
                    // nothing is placed.
                    if (groups != null && groups.size() > 0) {
                        // The promotion count becomes a String here and is parsed back with
                        // Integer.valueOf for viewModel.write.
                        String promotionCount = String.valueOf(RatingCompat.getOrder().getPromotionItemCount());
                        Context applicationContext = getApplicationContext();
                        boolean online;
                        try {
                            Object[] os = {applicationContext};
                            online = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 126, (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    16 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // false from the Boolean check shows the Header message and returns before
                        // viewModel.write.
                        if (!online) {
                            String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
                            try {
                                Object[] os = new Object[3];
                                os[2] = true;
                                os[1] = message;
                                os[0] = this;
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) beforeTextChanged.read((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 125, (char) (Color.alpha(0) + 6423),
                                        16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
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
                        // viewModel.write receives the single-entry billing list, the order's
                        // subtotal and total, and the promotion count.
                        viewModel.write(AppCompatViewInflater, RatingCompat.getOrder().getSubtotal(),
                                RatingCompat.getOrder().getTotalPrice(), Integer.valueOf(promotionCount));
                    }
                } else {
                    // With no billing method, MediaBrowserCompat$ItemReceiver() runs first, then
                    // the ten-argument read call.
                    try {
                        ((Class) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 126,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423),
                                KeyEvent.normalizeMetaState(0) + 16)).getMethod("MediaBrowserCompat$ItemReceiver", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int setTextFuture = this.setTextFuture;
                    int setVerticalGravity = this.setVerticalGravity;
                    int setSupportAllCaps = this.setSupportAllCaps;
                    try {
                        // Slot layout for read(Activity, int, int, int, boolean, SavedCreditCard,
                        // String, CardInfo, List, Boolean): this activity, three inherited ints,
                        // false, no saved card, an empty tag, no card info, no list, false.
                        Object[] os = new Object[10];
                        os[9] = b;
                        os[8] = null;
                        os[7] = null;
                        os[6] = "";
                        os[5] = null;
                        os[4] = b;
                        os[3] = setSupportAllCaps;
                        os[2] = setVerticalGravity;
                        os[1] = setTextFuture;
                        os[0] = this;
                        ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0'),
                                (char) (-16770793 - Color.rgb(0, 0, 0)), 16 - KeyEvent.keyCodeFromString("")))
                                .getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class,
                                SavedCreditCard.class, String.class, com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo.class, List.class,
                                Boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view != editItemsIcon && view != editItemsText && view != MediaSessionCompat$QueueItem) {
                // The edit-card icon asks for confirmation with removeCard false. The remove-card
                // icon, next, asks with true.
                if (view == ComponentActivity$5) {
                    try {
                        Object[] os = {view};
                        float length = PointF.length(0.0F, 0.0F);
                        int first = 126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char second = (char) (6423 - TextUtils.indexOf("", "", 0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) beforeTextChanged.read(first, second,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    confirmCardChange(false);
                } else if (view == ComponentActivity$4) {
                    try {
                        Object[] os = {view};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) beforeTextChanged.read(127
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                                15 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    confirmCardChange(true);
                } else if (view == setContentView) {
                    try {
                        Object[] os = {view};
                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()), Color.red(0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 126,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423),
                                16 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int setTextFuture = this.setTextFuture;
                    int setVerticalGravity = this.setVerticalGravity;
                    int setSupportAllCaps = this.setSupportAllCaps;
                    try {
                        Object[] os = new Object[10];
                        os[9] = b;
                        os[8] = null;
                        os[7] = null;
                        os[6] = "";
                        os[5] = null;
                        os[4] = b;
                        os[3] = setSupportAllCaps;
                        os[2] = setVerticalGravity;
                        os[1] = setTextFuture;
                        os[0] = this;
                        ((Class) beforeTextChanged.read(126 - TextUtils.indexOf("", ""),
                                (char) (TextUtils.indexOf("", "") + 6423),
                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class,
                                SavedCreditCard.class, String.class, com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo.class, List.class,
                                Boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // The edit-items views make their reflective call with the view and then leave
                // this screen through MediaDescriptionCompat.
                try {
                    Object[] os = {view};
                    ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (6423 - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", "") + 16))
                            .getMethod("IconCompatParcelizer", View.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MediaDescriptionCompat();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Finds every view, registers this activity as click listener on seven of them, and sets the
     * starting state: the button is disabled and the billing block is hidden.
     */
    private void initViews() {
        try {
            setContentView = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setOnPageChangeListener);
            editItemsText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setVisibility);
            MediaSessionCompat$QueueItem = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setTitleOptional);
            editItemsIcon = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.setPrimaryBackground);
            itemsList = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.setTrimPathEnd);
            subtotalTitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzaw);
            subtotalText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzm);
            totalTitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.access$002);
            totalText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.ImageLoader$ImageCache);
            placeOrderButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.values);
            setShortcut = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzcu);
            setExpandedFormat = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbv);
            setItemInvoker = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzce);
            setTitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzZ);
            setGroupDividerEnabled = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzcr);
            setPopupCallback = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzck);
            MediaSessionCompat$ResultReceiverWrapper = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setTitleMarginBottom);
            ActivityResultRegistry$1 = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.isSuccess);
            ComponentActivity$5 = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.Response$Listener);
            ComponentActivity$4 = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.onErrorResponse);
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setNavigationIcon);
            MediaSessionCompat$Token = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setSupportCompoundDrawablesTintList);
            MediaBrowserCompat$MediaItem = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setTitle);
            setPadding = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.onServiceConnected);
            setForceShowIcon = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdf);
            // The button starts disabled with the setContentView background resource;
            // showBillingInfo swaps both once a billing method is present.
            placeOrderButton.setEnabled(false);
            placeOrderButton.setOnClickListener(this);
            editItemsIcon.setOnClickListener(this);
            editItemsText.setOnClickListener(this);
            MediaSessionCompat$QueueItem.setOnClickListener(this);
            ComponentActivity$5.setOnClickListener(this);
            ComponentActivity$4.setOnClickListener(this);
            setContentView.setOnClickListener(this);
            placeOrderButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
            // The billing block stays hidden until showBillingInfo makes it visible.
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(View.GONE);
            View[] views = {editItemsIcon, editItemsText};
            try {
                // Both edit views are passed together as one View[] to
                // IconCompatParcelizer(View[]).
                Object[] os = {views};
                int first = 126 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(first, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                        16 - View.getDefaultSize(0, 0))).getMethod("IconCompatParcelizer", View[].class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout layout = MediaSessionCompat$QueueItem;
            // A string resource goes with the QueueItem layout to the (View, String) call. The
            // return inside the try skips the catch.
            String description = getResources().getString(setVendorEtxRef.QueueItem.setUiOptions);
            try {
                Object[] os = new Object[2];
                os[1] = description;
                os[0] = layout;
                ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126, (char) (Color.blue(0) + 6423),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads two String values from static fields of the resolved class and passes each to
     * read(Context, String, View[]) with its own group of views. The first group covers titles,
     * totals and the button; the second covers the billing detail texts.
     */
    private void applyFonts() {
        try {
            Object firstFont = ((Class) beforeTextChanged.read(android.os.Process.getGidForName("") + 127,
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6423), (android.os.Process.myTid() >> 22) + 16))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // setOrientation is not declared in this class. The group mixes it with views assigned
            // in initViews, so this must run after initViews.
            View[] views = {setOrientation, editItemsText, subtotalTitle, totalTitle,
                    subtotalText, totalText, placeOrderButton, setForceShowIcon, setPadding};
            try {
                Object[] os = new Object[3];
                os[2] = views;
                os[1] = firstFont;
                os[0] = this;
                int first = TextUtils.indexOf("", "", 0, 0) + 126;
                char second = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read(first, second,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second field, MediaMetadataCompat, is paired with the billing text views,
            // including the sender's name and address lines.
            Object secondFont = ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127,
                    (char) (6422 - TextUtils.indexOf("", '0', 0)), 16 - KeyEvent.getDeadChar(0, 0)))
                    .getField("MediaMetadataCompat").get(null);
            View[] otherViews = {MediaBrowserCompat$MediaItem, setShortcut, setExpandedFormat, setItemInvoker, setTitle,
                    setGroupDividerEnabled, setPopupCallback};
            try {
                Object[] os = new Object[3];
                os[2] = otherViews;
                os[1] = secondFont;
                os[0] = this;
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (6423 - View.resolveSizeAndState(0, 0, 0)),
                        16 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The result is stored before the Boolean check, so the payment observer can read its codes
     * even when the call below returns early.
     */
    @Override
    public void read(CardVaultResponse setContentHeight, int i) {
        try {
            this.setContentHeight = setContentHeight;
            Context applicationContext = getApplicationContext();
            boolean online;
            try {
                Object[] os = {applicationContext};
                online = (Boolean) ((Class) beforeTextChanged.read(126 - Color.argb(0, 0, 0, 0),
                        (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        TextUtils.getTrimmedLength("") + 16)).getMethod("ParcelableVolumeInfo", Context.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // false shows the Header message and returns before the view model sees the result.
            if (!online) {
                String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
                try {
                    Object[] os = new Object[3];
                    os[2] = true;
                    os[1] = message;
                    os[0] = this;
                    ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 126,
                            (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            15 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                            boolean.class).invoke(null, os);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only with a true check does the card vault result reach the view model.
            viewModel.RemoteActionCompatParcelizer(setContentHeight);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adapter selection: the boolean picks removal (true) or opening the item (false), and the
     * Integer is the group number to act on.
     */
    @Override
    public void onSelected(boolean z, Integer integer) {
        confirmItemAction(z, integer);
    }

    private void confirmItemAction(boolean remove, Integer groupNumber) {
        // With branchCounter at 0, counter is 123, branchState becomes 123 % 128 = 123, and parity
        // is 1. The test below is then true, so the first branch runs.
        int counter = branchCounter + 123;
        branchState = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        int messageId;
        l1: {
            if ((parity == 0 ? 1 : 0) != 1) {
                // remove true maps to 69 and falls through to the EdgeEffectCompat message. remove
                // false picks the getTrimPathOffset message.
                if ((remove ? 69 : 72) != 69) {
                    messageId = setVendorEtxRef.QueueItem.getTrimPathOffset;
                    break l1;
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!remove) {
                    messageId = setVendorEtxRef.QueueItem.getTrimPathOffset;
                    break l1;
                }
            }
            // Reached when remove is true: next is 0 + 53, so branchState becomes 53, and the
            // setFillAlpha message is chosen.
            int next = branchCounter + 53;
            branchState = next % 128;
            int nextParity = next % 2;
            messageId = setVendorEtxRef.QueueItem.setFillAlpha;
        }
        String message = getString(messageId);
        // Resource strings that start with the three-character marker hold encoded text after it.
        // The rest is decoded by decodeResourceString and interned.
        if (message.startsWith("\"&*")) {
            int next = branchCounter + 117;
            branchState = next % 128;
            // next is 117 and odd, so flag is 1 and the superHashCode call below is skipped.
            int flag = next % 2 != 0 ? 1 : zero;
            message = decodeResourceString(message.substring(3)).intern();
            if (flag == 0) {
                try {
                    ((getDistanceMiles) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Opens a YES/NO dialog of type ALERTDELETE. The listener below runs the chosen action on
        // the positive button and only dismisses on the negative one.
        AppAlertDialogFragment.IconCompatParcelizer(this, "", message, "YES", "NO",
                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int buttonId, Dialog dialog, String s) {
                try {
                    // RemoteActionCompat is the id of the positive button; IconCompat, handled at
                    // the end, is the negative one.
                    if (buttonId == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                        boolean removeItem = remove;
                        int index = 0;
                        // Without removal, the first item whose position equals the group number
                        // is opened in setTransactionReceipt as the "EGiftCard" extra. If none
                        // matches, nothing opens.
                        if (!removeItem) {
                            for (; index < getDistanceMiles.this.setIcon.size(); index++) {
                                if (groupNumber.equals(getDistanceMiles.this.setIcon.get(index).getPosition())) {
                                    Intent intent = new Intent(getDistanceMiles.this, setTransactionReceipt.class);
                                    intent.putExtra("EGiftCard", getDistanceMiles.this.setIcon.get(index));
                                    getDistanceMiles.this.startActivity(intent);
                                    break;
                                }
                            }
                        } else {
                            // Removal works on a fresh copy read from "EGiftCardSelectedItems",
                            // not on setIcon, so the stored list is what changes.
                            List list = new ArrayList<>();
                            getDistanceMiles miles = getDistanceMiles.this;
                            Object savedItems;
                            try {
                                Object[] os = new Object[2];
                                os[1] = "EGiftCardSelectedItems";
                                os[0] = miles;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125;
                                char second = (char) (6423 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                savedItems = ((Class) beforeTextChanged.read(first, second,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class).invoke(null, os);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // If nothing is stored under the key, no item is removed and the
                            // dialog is just dismissed.
                            if (savedItems != null) {
                                Gson form_name = new Gson();
                                getDistanceMiles miles1 = getDistanceMiles.this;
                                String json;
                                try {
                                    Object[] os = new Object[2];
                                    os[1] = "EGiftCardSelectedItems";
                                    os[0] = miles1;
                                    int first = (android.os.Process.myTid() >> 22) + 126;
                                    char second = (char) (Color.argb(0, 0, 0, 0) + 6423);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    json = (String) ((Class) beforeTextChanged.read(first, second,
                                            16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            String.class).invoke(null, os);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                list.addAll(Arrays.asList(form_name.fromJson(json,
                                        EGiftItemConfig[].class)));
                                int position = 0;
                                // Runs once. The inner scan removes only the first item whose
                                // position equals the group number; renumbering follows either
                                // way. Example: positions 1, 2, 3 with group 2 become 1, 3, then
                                // renumber to 1, 2.
                                while (true) {
                                    if (position < list.size()) {
                                        if (((EGiftItemConfig) list.get(position)).getPosition()
                                                != groupNumber.intValue()) {
                                            position++;
                                            continue;
                                        }
                                        list.remove(position);
                                    }
                                    // Renumber the remaining items from 1.
                                    int number = 0;
                                    while (number < list.size()) {
                                        EGiftItemConfig ordering = (EGiftItemConfig) list.get(number);
                                        number++;
                                        ordering.setPosition(number);
                                    }
                                    // A non-empty list is written back as JSON; an empty list
                                    // writes null under the same key instead.
                                    if (list.size() > 0) {
                                        String updated = form_name.toJson(list);
                                        getDistanceMiles miles2 = getDistanceMiles.this;
                                        try {
                                            Object[] os = new Object[3];
                                            os[2] = updated;
                                            os[1] = "EGiftCardSelectedItems";
                                            os[0] = miles2;
                                            float length1 = PointF.length(0.0F, 0.0F);
                                            ((Class) beforeTextChanged.read((length1 > 0.0F ? 1
                                                    : length1 == 0.0F ? 0 : -1) + 126,
                                                    (char) (6423 - (android.os.Process.myPid() >> 22)),
                                                    16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                    String.class, String.class).invoke(null, os);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                    } else {
                                        getDistanceMiles miles2 = getDistanceMiles.this;
                                        try {
                                            Object[] os = new Object[3];
                                            os[2] = null;
                                            os[1] = "EGiftCardSelectedItems";
                                            os[0] = miles2;
                                            ((Class) beforeTextChanged.read(125
                                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    (char) (View.resolveSize(0, 0) + 6423),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                    String.class, String.class).invoke(null, os);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                    }
                                    // Reloading rebuilds setIcon from the rewritten list and hands
                                    // it to the view model again.
                                    getDistanceMiles.this.MediaMetadataCompat();
                                    break;
                                }
                            }
                        }
                        // The dialog is dismissed after either the open or the remove path.
                        dialog.dismiss();
                    } else if (buttonId == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                        dialog.dismiss();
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Leaves the screen. A launch from the drawer or dashboard goes back to the home screen (the
     * first commit names a screen it does not hold; Balance is this version's home). Otherwise it
     * behaves like Back.
     */
    void MediaDescriptionCompat() {
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
            startActivity(new Intent(this, com.jalvivio.client.android.app.activity.Balance.class));
            finish();
        } else {
            onBackPressed();
        }
    }

    /**
     * Shows one of two kinds of progress dialog. The custom dialog is reused; the ProgressDialog
     * is created only when none exists.
     */
    private void showProgress() {
        try {
            // The custom dialog is used only when both the resource flag and the reflective flag
            // are true and onCreate obtained one.
            if (setBackgroundResource && ImmLeaksCleaner) {
                Dialog dialog = ComponentActivity$3;
                if (dialog != null) {
                    // A dialog already showing is dismissed and shown again, so a second true from
                    // the loading observer opens it just once.
                    if (dialog.isShowing()) {
                        ComponentActivity$3.dismiss();
                    }
                    ComponentActivity$3.show();
                    return;
                }
            }
            // Without the custom dialog, a ProgressDialog is built only when none exists, so
            // repeated calls do not stack dialogs.
            if (progressDialog == null) {
                // The same resource id serves as both title and message, and no AsyncTask is
                // passed.
                int titleId = setVendorEtxRef.QueueItem.finishRequest;
                int messageId = setVendorEtxRef.QueueItem.finishRequest;
                ProgressDialog dialog;
                try {
                    Object[] os = new Object[4];
                    os[3] = null;
                    os[2] = messageId;
                    os[1] = titleId;
                    os[0] = this;
                    int first = 126 - (ViewConfiguration.getScrollBarSize() >> 8);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    dialog = (ProgressDialog) ((Class) beforeTextChanged.read(first,
                            (char) (6423
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                // Neither a touch outside nor the back key closes it; only hideProgress does.
                dialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Must take the same branch as showProgress, so it tests the same two flags.
     */
    private void hideProgress() {
        if (setBackgroundResource && ImmLeaksCleaner) {
            ComponentActivity$3.dismiss();
        } else {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
                // Clearing the field lets the next showProgress create a new dialog.
                this.progressDialog = null;
            }
        }
    }

    /**
     * Fills and shows the billing block from the given methods, enables the place-order button,
     * and then passes descriptive strings for several views to the reflective (View, String) call.
     * With an empty list the loop is skipped, but the steps after it still run on the current
     * texts.
     */
    private void showBillingInfo(List<SavedPaymentMethod> list) {
        try {
            if (list.size() > 0) {
                OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = true;
                // Each entry writes to the same views, so with more than one method the last one
                // is what shows.
                for (SavedPaymentMethod billing : list) {
                    MediaSessionCompat$Token.setVisibility(View.VISIBLE);
                    this.setPadding.setVisibility(View.VISIBLE);
                    this.setShortcut.setVisibility(View.VISIBLE);
                    this.setPopupCallback.setVisibility(View.VISIBLE);
                    this.setExpandedFormat.setVisibility(View.VISIBLE);
                    this.setItemInvoker.setVisibility(View.VISIBLE);
                    this.setTitle.setVisibility(View.VISIBLE);
                    this.setGroupDividerEnabled.setVisibility(View.VISIBLE);
                    this.setForceShowIcon.setVisibility(View.VISIBLE);
                    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(View.VISIBLE);
                    // The add-card layout is hidden while a billing method is shown.
                    setContentView.setVisibility(View.GONE);
                    placeOrderButton.setEnabled(true);
                    placeOrderButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
                    this.setShortcut.setText(String.valueOf(billing.getFullName()));
                    String address2 = billing.getAddress2();
                    this.setExpandedFormat.setText(address2);
                    // City, state and zip are joined as "city, state zip", so city A, state B and
                    // zip 1 give "A, B 1".
                    String cityStateZip = billing.getCity() + ", " + billing.getState() + " " + billing.getZip();
                    this.setItemInvoker.setText(cityStateZip);
                    this.setTitle.setText(billing.getCountry());
                    // PhoneNumberUtils formats the number using the method's country code as the
                    // ISO region.
                    String phone = PhoneNumberUtils.formatNumber(billing.getPhoneNumber(), billing.getCountryCode());
                    this.setGroupDividerEnabled.setText(phone);
                    this.setPopupCallback.setText(billing.getEmail());
                    // Twelve asterisks go before the last four digits, so digits 1234 show as
                    // "************1234".
                    String maskedCard = "************" + billing.getLastFourDigits();
                    ActivityResultRegistry$1.setBackgroundResource(cardIconFor(billing.getCardType()));
                    MediaSessionCompat$ResultReceiverWrapper.setText(maskedCard);
                    ImageView editIcon = ComponentActivity$5;
                    // The edit icon's string is a resource text, then the card type, " ending with
                    // ", and the last four digits. The remove icon below builds its string the
                    // same way from another resource.
                    String editDescription = getResources().getString(setVendorEtxRef.QueueItem.ComponentActivity$3)
                            + billing.getCardType() + " ending with " + billing.getLastFourDigits();
                    try {
                        Object[] os = new Object[2];
                        os[1] = editDescription;
                        os[0] = editIcon;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) beforeTextChanged.read(127
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (6422 - TextUtils.lastIndexOf("", '0')), 16 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ImageView removeIcon = ComponentActivity$4;
                    String removeDescription = getResources().getString(setVendorEtxRef.QueueItem.PlaybackStateCompat$CustomAction)
                            + billing.getCardType() + " ending with " + billing.getLastFourDigits();
                    try {
                        Object[] os = new Object[2];
                        os[1] = removeDescription;
                        os[0] = removeIcon;
                        ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6423),
                                ExpandableListView.getPackedPositionChild(0L) + 17))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    TextView cardText = MediaSessionCompat$ResultReceiverWrapper;
                    String cardDescription = billing.getCardType() + " ending with " + billing.getLastFourDigits();
                    try {
                        Object[] os = new Object[2];
                        os[1] = cardDescription;
                        os[0] = cardText;
                        ((Class) beforeTextChanged.read(126 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                ExpandableListView.getPackedPositionGroup(0L) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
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
            // After the loop the padding and force-show texts get their strings from resources,
            // whatever the list held.
            TextView paddingText = this.setPadding;
            String paddingDescription = getResources().getString(setVendorEtxRef.QueueItem.setClipToPadding);
            try {
                Object[] os = new Object[2];
                os[1] = paddingDescription;
                os[0] = paddingText;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 6423),
                        16 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView forceShowText = this.setForceShowIcon;
            String forceShowDescription = getResources().getString(setVendorEtxRef.QueueItem.SingleGeneratedAdapterObserver);
            try {
                Object[] os = new Object[2];
                os[1] = forceShowDescription;
                os[0] = forceShowText;
                ((Class) beforeTextChanged.read(android.os.Process.getGidForName("") + 127,
                        (char) (TextUtils.indexOf("", "", 0) + 6423), 16 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only non-empty texts are passed on. The name gets the prefix "Sender's name", and
            // the other texts are passed as they are shown.
            if (!this.setShortcut.getText().toString().equals("")) {
                TextView nameText = this.setShortcut;
                String description = "Sender's name" + this.setShortcut.getText().toString();
                try {
                    Object[] os = new Object[2];
                    os[1] = description;
                    os[0] = nameText;
                    int first = (android.os.Process.myPid() >> 22) + 126;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) beforeTextChanged.read(first,
                            (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            16 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.setExpandedFormat.getText().toString().equals("")) {
                TextView addressText = this.setExpandedFormat;
                String description = addressText.getText().toString();
                try {
                    Object[] os = new Object[2];
                    os[1] = description;
                    os[0] = addressText;
                    ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 126,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                            16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.setItemInvoker.getText().toString().equals("")) {
                TextView cityText = this.setItemInvoker;
                String description = cityText.getText().toString();
                try {
                    Object[] os = new Object[2];
                    os[1] = description;
                    os[0] = cityText;
                    ((Class) beforeTextChanged.read(126 - Color.alpha(0), (char) (6423 - Color.alpha(0)),
                            16 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.setTitle.getText().toString().equals("")) {
                TextView countryText = this.setTitle;
                String description = countryText.getText().toString();
                try {
                    Object[] os = new Object[2];
                    os[1] = description;
                    os[0] = countryText;
                    int first = View.resolveSize(0, 0) + 126;
                    char second = (char) (6423 - TextUtils.indexOf("", "", 0, 0));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) beforeTextChanged.read(first, second,
                            17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.setGroupDividerEnabled.getText().toString().equals("")) {
                TextView phoneText = this.setGroupDividerEnabled;
                String description = phoneText.getText().toString();
                try {
                    Object[] os = new Object[2];
                    os[1] = description;
                    os[0] = phoneText;
                    int first = 126 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(first,
                            (char) (6424 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.setPopupCallback.getText().toString().equals("")) {
                TextView emailText = this.setPopupCallback;
                String description = emailText.getText().toString();
                try {
                    Object[] os = new Object[2];
                    os[1] = description;
                    os[0] = emailText;
                    ((Class) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 126,
                            (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            16 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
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

    /**
     * Registers the observer for the order-placement response. On success it sets both keys to
     * null, finishes this screen and opens setQuickpayEnabled with the order details.
     */
    private void observeOrderPlacement() {
        viewModel.MediaDescriptionCompat()
                .observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o1) {
                onOrderPlaced((String) o1);
            }

            public void onOrderPlaced(String s) {
                try {
                    if (s != null) {
                        EGiftSaleResponse modes = new Gson()
                                .fromJson(s, EGiftSaleResponse.class);
                        boolean fromDrawer = true;
                        // Only a "success" result that carries an order number counts; a success
                        // without one does nothing.
                        if (modes != null && modes.IconCompatParcelizer().equals("success")) {
                            if (modes.RemoteActionCompatParcelizer() != null
                                    && modes.RemoteActionCompatParcelizer().read() != null) {
                                getDistanceMiles miles = getDistanceMiles.this;
                                // "EGiftCardSelectedItems" is set to null first, so the placed
                                // items are not offered again.
                                try {
                                    Object[] os = new Object[3];
                                    os[2] = null;
                                    os[1] = "EGiftCardSelectedItems";
                                    os[0] = miles;
                                    int first = 126 - Gravity.getAbsoluteGravity(0, 0);
                                    char second = (char) (6423 - View.MeasureSpec.getSize(0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((Class) beforeTextChanged.read(first, second,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                getDistanceMiles miles1 = getDistanceMiles.this;
                                // "EGiftCardPaymentDetails" is set to null as well, so
                                // loadPaymentDetails finds no billing method next time.
                                try {
                                    Object[] os = new Object[3];
                                    os[2] = null;
                                    os[1] = "EGiftCardPaymentDetails";
                                    os[0] = miles1;
                                    int first = ExpandableListView.getPackedPositionType(0L) + 126;
                                    char second = (char) (6423 - ExpandableListView.getPackedPositionType(0L));
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((Class) beforeTextChanged.read(first, second,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // This screen finishes before the next one starts, so Back from
                                // the new screen does not return here.
                                getDistanceMiles.this.finish();
                                Intent intent = new Intent(getDistanceMiles.this, setQuickpayEnabled.class);
                                intent.putExtra("paymentData",
                                        new Gson().toJson(getDistanceMiles.this.setChecked));
                                intent.putExtra("paymentpromationdata",
                                        new Gson()
                                        .toJson(getDistanceMiles.this.ParcelableVolumeInfo));
                                // fromDrawer is always true, so the extra is true exactly when
                                // this screen was launched with "IsFromDrawerOrDashBoard" set to
                                // true.
                                intent.putExtra("IsFromDrawerOrDashBoard",
                                        getDistanceMiles.this.getIntent().getExtras() == null
                                        || !getDistanceMiles.this.getIntent().getExtras()
                                        .getBoolean("IsFromDrawerOrDashBoard", false) ? false : fromDrawer);
                                intent.putExtra("paymentpromationCount",
                                        String.valueOf(getDistanceMiles.this.RatingCompat.getOrder()
                                        .getPromotionItemCount()));
                                intent.putExtra("billingInfo",
                                        new Gson()
                                        .toJson(getDistanceMiles.this.AppCompatViewInflater));
                                intent.putExtra("subTotal", getDistanceMiles.this.RatingCompat.getOrder().getSubtotal());
                                intent.putExtra("totalprice",
                                        getDistanceMiles.this.RatingCompat.getOrder().getTotalPrice());
                                intent.putExtra("ordernumber", modes.RemoteActionCompatParcelizer().read());
                                getDistanceMiles.this.startActivity(intent);
                            }
                        } else if (modes != null && modes.read() != null) {
                            getDistanceMiles.MediaBrowserCompat$CustomActionResultReceiver(getDistanceMiles.this,
                                    modes.read());
                        } else {
                            getDistanceMiles miles = getDistanceMiles.this;
                            try {
                                Object[] os = new Object[3];
                                os[2] = false;
                                os[1] = "Something went wrong, please try after sometime";
                                os[0] = miles;
                                ((Class) beforeTextChanged.read(126 - View.getDefaultSize(0, 0),
                                        (char) (6422 - MotionEvent.axisFromString("")),
                                        16 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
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
    }

    /**
     * Only request code 200 is handled. Both branches run MediaBrowserCompat$ItemReceiver() and
     * then the ten-argument read call tagged "EgiftReviewOrderActivity".
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        try {
            super.onActivityResult(i, i1, intent);
            if (i == 200) {
                // The card-scanner result extra is present only after a scan; its card number,
                // expiry, CVV and postal code are copied into a CardInfo.
                if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                    io.card.payment.CreditCard card = (io.card.payment.CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                    card.getFormattedCardNumber();
                    card.isExpiryValid();
                    com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo scanned = new com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo(copyString(card.getFormattedCardNumber()),
                            card.expiryYear, card.expiryMonth, card.cvv,
                            card.postalCode, false);
                    try {
                        ((Class) beforeTextChanged.read((android.os.Process.myTid() >> 22) + 126,
                                (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int setTextFuture = this.setTextFuture;
                    int setVerticalGravity = this.setVerticalGravity;
                    int setSupportAllCaps = this.setSupportAllCaps;
                    Boolean b = false;
                    try {
                        Object[] os = new Object[10];
                        os[9] = b;
                        os[8] = null;
                        // Slot 7 carries the scanned card; the branch without a scan passes null
                        // there.
                        os[7] = scanned;
                        os[6] = "EgiftReviewOrderActivity";
                        os[5] = null;
                        os[4] = false;
                        os[3] = setSupportAllCaps;
                        os[2] = setVerticalGravity;
                        os[1] = setTextFuture;
                        os[0] = this;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int first = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 126;
                        char second = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) beforeTextChanged.read(first, second,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                                .getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class,
                                SavedCreditCard.class, String.class, com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo.class, List.class,
                                Boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Without a scan result the same call is made with no card info.
                    try {
                        ((Class) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6423),
                                TextUtils.indexOf("", "") + 16)).getMethod("MediaBrowserCompat$ItemReceiver", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int setTextFuture = this.setTextFuture;
                    int setVerticalGravity = this.setVerticalGravity;
                    int setSupportAllCaps = this.setSupportAllCaps;
                    Boolean b = false;
                    try {
                        Object[] os = new Object[10];
                        os[9] = b;
                        os[8] = null;
                        os[7] = null;
                        os[6] = "EgiftReviewOrderActivity";
                        os[5] = null;
                        os[4] = false;
                        os[3] = setSupportAllCaps;
                        os[2] = setVerticalGravity;
                        os[1] = setTextFuture;
                        os[0] = this;
                        int first = 125 - ImageFormat.getBitsPerPixel(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(first,
                                (char) (6422 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class,
                                SavedCreditCard.class, String.class, com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo.class, List.class,
                                Boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the string character by character into a new String with the same content; an empty
     * input gives an empty string.
     */
    private String copyString(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append(s.charAt(i));
        }
        return builder.toString();
    }

    /**
     * Asks for confirmation, then either removes the billing method (removeCard true) or starts
     * the edit-card call. The negative button only dismisses.
     */
    private void confirmCardChange(boolean removeCard) {
        // The two cases use different message resources, and the dialog is the same YES/NO
        // ALERTDELETE type.
        String message = removeCard ? getString(setVendorEtxRef.QueueItem.getTrimPathStart)
                : getResources().getString(setVendorEtxRef.QueueItem.getTrimPathEnd);
        getDistanceMiles activity = this;
        AppAlertDialogFragment.IconCompatParcelizer(this, "", message, "YES", "NO",
                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int buttonId, Dialog dialog, String s1) {
                try {
                    if (buttonId == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                        if (removeCard) {
                            // Removal returns the screen to its starting state: billing block
                            // hidden, add-card layout shown, button disabled with the inactive
                            // background, list cleared.
                            activity.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(View.GONE);
                            activity.setContentView.setVisibility(View.VISIBLE);
                            activity.placeOrderButton.setEnabled(false);
                            activity.placeOrderButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
                            activity.AppCompatViewInflater.clear();
                            activity.setPadding.setVisibility(View.GONE);
                            activity.setShortcut.setVisibility(View.GONE);
                            activity.setPopupCallback.setVisibility(View.GONE);
                            activity.setExpandedFormat.setVisibility(View.GONE);
                            activity.setItemInvoker.setVisibility(View.GONE);
                            activity.setTitle.setVisibility(View.GONE);
                            activity.setGroupDividerEnabled.setVisibility(View.GONE);
                            getDistanceMiles miles = activity;
                            // Setting "EGiftCardPaymentDetails" to null means the next
                            // loadPaymentDetails restores no method.
                            try {
                                Object[] os = new Object[3];
                                os[2] = null;
                                os[1] = "EGiftCardPaymentDetails";
                                os[0] = miles;
                                int first = 125 - TextUtils.lastIndexOf("", '0');
                                char second = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423);
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) beforeTextChanged.read(first, second,
                                        16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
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
                            // Editing runs ItemReceiver and then the ten-argument read call with
                            // true flags, the current billing list and the tag
                            // "EgiftPaymentActivityEditCard".
                            try {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) beforeTextChanged.read(126
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (View.resolveSize(0, 0) + 6423), KeyEvent.getDeadChar(0, 0) + 16))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            getDistanceMiles miles = activity;
                            int setTextFuture = miles.setTextFuture;
                            int setVerticalGravity = activity.setVerticalGravity;
                            int setSupportAllCaps = activity.setSupportAllCaps;
                            List<SavedPaymentMethod> list = activity.AppCompatViewInflater;
                            Boolean b = true;
                            try {
                                Object[] os = new Object[10];
                                os[9] = b;
                                os[8] = list;
                                os[7] = null;
                                os[6] = "EgiftPaymentActivityEditCard";
                                os[5] = null;
                                os[4] = true;
                                os[3] = setSupportAllCaps;
                                os[2] = setVerticalGravity;
                                os[1] = setTextFuture;
                                os[0] = miles;
                                ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 127,
                                        (char) (6422 - TextUtils.lastIndexOf("", '0')), 16 - Color.green(0)))
                                        .getMethod("read", Activity.class, int.class, int.class, int.class,
                                        boolean.class, SavedCreditCard.class, String.class, com.jalvivio.client.android.app.activity.CardSettingActivityDesign1.CardInfo.class,
                                        List.class, Boolean.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        dialog.dismiss();
                    } else if (buttonId == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                        dialog.dismiss();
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

    /**
     * Single-button dialog titled "OOPS" showing the server's message. Only the getImageListener
     * button id dismisses it.
     */
    private void showErrorDialog(String s) {
        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(this, "OOPS", s, "OK",
                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int buttonId, Dialog dialog, String text) {
                if (buttonId == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Restores the billing method kept under "EGiftCardPaymentDetails" when the screen is created,
     * using the same two-read pattern as the item lists.
     */
    private void loadPaymentDetails() {
        try {
            Object savedDetails;
            try {
                Object[] os = new Object[2];
                os[1] = "EGiftCardPaymentDetails";
                os[0] = this;
                int first = 126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                savedDetails = ((Class) beforeTextChanged.read(first,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                        15 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (savedDetails != null) {
                Gson form_name = new Gson();
                String json;
                try {
                    Object[] os = new Object[2];
                    os[1] = "EGiftCardPaymentDetails";
                    os[0] = this;
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    float minVolume1 = AudioTrack.getMinVolume();
                    json = (String) ((Class) beforeTextChanged.read(126
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                            16 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The parsed response becomes Keep, and the method is shown only when the response
                // carries a payment object with a method inside.
                if ((Keep = form_name.fromJson(json,
                        SavedPaymentDetailsResponse.class)).RemoteActionCompatParcelizer() != null
                        && Keep.RemoteActionCompatParcelizer().IconCompatParcelizer() != null) {
                    SavedPayment number = Keep.RemoteActionCompatParcelizer();
                    List<SavedPaymentMethod> list = AppCompatViewInflater;
                    // Clearing keeps the list at a single method, as the payment observer does.
                    // Unlike that observer, this path sets no country or state codes and makes no
                    // ItemReceiver call.
                    if (list != null && list.size() > 0) {
                        AppCompatViewInflater.clear();
                    }
                    AppCompatViewInflater.add(number.IconCompatParcelizer());
                    setCheckable = number.IconCompatParcelizer();
                    showBillingInfo(AppCompatViewInflater);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Matches the card type against the scanner library's CardType names, ignoring case, and
     * returns that type's drawable. A type that matches none keeps the default set in the first
     * line.
     */
    private int cardIconFor(String s) {
        int icon = setVendorEtxRef.SearchResultReceiver.setLastBaselineToBottomHeight;
        if (s.equalsIgnoreCase(io.card.payment.CardType.VISA.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.setAttachListener;
        } else if (s.equalsIgnoreCase(io.card.payment.CardType.AMEX.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.IconCompatParcelizer;
        } else if (s.equalsIgnoreCase(io.card.payment.CardType.MASTERCARD.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.setExpandActivityOverflowButtonContentDescription;
        } else if (s.equalsIgnoreCase(io.card.payment.CardType.DISCOVER.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.setGroupDividerEnabled;
        } else if (s.equalsIgnoreCase(io.card.payment.CardType.DINERSCLUB.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.setItemInvoker;
        } else if (s.equalsIgnoreCase(io.card.payment.CardType.JCB.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.setPresenter;
        } else if (s.equalsIgnoreCase(io.card.payment.CardType.UNKNOWN.name)) {
            icon = setVendorEtxRef.SearchResultReceiver.setLineHeight;
        }
        return icon;
    }

    // Base64-decodes, reverses and XORs an encoded resource string.
    private String decodeResourceString(String s) {
        byte[] decoded = Base64.decode(s, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Called from the static initializer before any decoding can run.
     */
    static void initXorKey() {
        xorKey = -119;
    }

    // Builds a name for reflection from the setSplitBackground table.
    private static String decodeName(byte length, short start, byte offset) {
        // Reading starts at setSplitBackground[offset + 5], because the loop increments index
        // before its first use, and the first character is 106 - start.
        int index = offset + 4;
        int value = 106 - start;
        byte[] table = getDistanceMiles.setSplitBackground;
        // The name has length * 4 + 16 characters, so length 2 gives 24.
        int size = length * 4 + 16;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            value = last + value + 2;
        }
        while (true) {
            index++;
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) with high byte 0 maps each byte b to the char b & 0xff, so
                // the name is built one byte per character.
                return new String(out, 0);
            }
            // Each next character is the previous value plus the table entry plus 2.
            value = value + table[index] + 2;
        }
    }

    // Builds a name for reflection from the setVisibility table.
    private static String decodeContextName(byte start, byte length, byte seed) {
        byte[] table = getDistanceMiles.setVisibility;
        // Entries are read from setVisibility[start * 25 + 4] onwards; the first character is 99 -
        // seed * 2.
        int index = start * 25 + 4;
        int value = 99 - seed * 2;
        // The name has length * 8 + 18 characters, so length 1 gives 26.
        int size = length * 8 + 18;
        byte[] out = new byte[size];
        int acc = size;
        l1: {
            int step;
            int pos;
            int end;
            if (table == null) {
                step = value;
                pos = 0;
                end = size;
            } else {
                int first = 0;
                pos = first + 1;
                out[first] = (byte) value;
                if (pos == size) {
                    break l1;
                }
                step = table[index];
                end = size;
                acc = value;
            }
            while (true) {
                index++;
                int current = pos;
                // Each next character is the previous value minus the current table entry minus 7.
                acc = acc + -step - 7;
                pos = current + 1;
                out[current] = (byte) acc;
                if (pos == end) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(out, 0);
    }

    /**
     * Runs before onCreate and repeats the fifth integrity check with a 1932 ms reuse window. On a
     * mismatch it throws before the base context is attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long cachedAt = a.IconCompatParcelizer;
            getProductCount check;
            if (cachedAt != -1L && cachedAt + 1932L >= android.os.SystemClock.elapsedRealtime()) {
                check = a.write;
            } else {
                Context applicationContext;
                // With a null context there is nothing to check against, so the base context is
                // attached directly and the method returns.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] os = {this};
                    byte keyA = (byte) (setSplitBackground[5] + 1);
                    byte keyB = (byte) keyA;
                    intValue = (Integer) Class.forName(decodeName(keyA, keyB, (byte) (keyB | 0xe)))
                            .getMethod(decodeName((byte) (setSplitBackground[5] + 1), (byte) -setSplitBackground[5],
                            (byte) setSplitBackground[5]), Object.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same factory and cache as onCreate's fifth check, with a different
                // setImageFileName argument; the cached result may be reused by onCreate.
                check = a.IconCompatParcelizer(applicationContext, intValue, 544, new setImageFileName(183012742));
                a.write = check;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = check.write();
            int actual = check.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // The base context is attached only after the check passes.
            super.attachBaseContext(context);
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
     * Same unchecked rethrow as the anonymous classes' copies, used by the activity's own methods.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode, bypassing any override; confirmItemAction is its only caller.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
