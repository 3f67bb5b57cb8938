/*
 * Runs a rewards catalogue screen: a points-balance header, a searchable two-column grid of
 * rewards, a confirmation sheet and an address form for redeeming. onResume and onRefresh queue an
 * AccountTask; on success it fills the balance and starts SaleConfigTask, which sorts and shows
 * the rewards and then starts CustomActionResultReceiver to load the user profile. Choosing redeem
 * in the confirmation sheet runs RedeemTask at once for on-card rewards, or after the address form
 * validates for any other type. One task runs at a time through currentTask; the tasks share the
 * loader dialogs and clear currentTask as they finish. attachBaseContext and onCreate first run
 * cached checks that can stop the activity from starting.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.api.RewardItemConfig;

public class setExpiresIn extends BaseDrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Delta table read only by decodeTableA: starting from a seed value, each successive byte plus
     * 2 is added to a running value to produce the next byte of the output string. Its element at
     * index 5 also supplies the seeds for the class and method names used in the check-id lookups
     * of onCreate and attachBaseContext.
     */
    public static final byte[] setHasNonEmbeddedTabs = {26, -62, -22, 4, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
            42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setLogo;
    /**
     * Delta table read only by decodeTableB and filled in the static block; its element at index 8
     * seeds the names of the fallback class and static method that onCreate uses to obtain a
     * context when getBaseContext returns null.
     */
    public static final byte[] setActionBarHideOffset;
    public static final int setHideOnContentScrollEnabled;
    // state of the sale config task's control-flow counters and its string key
    private static int saleConfigCounter;
    /**
     * Companion to saleConfigCounter; loadSaleConfig rewrites the two fields in turn, each kept in
     * the range 0 to 127 by a modulo 128, and the parity of this value plus 75 picks the decoding
     * branch there.
     */
    private static int saleConfigState = 1;
    /**
     * Single-byte key that SaleConfigTask.decode XORs into every byte of the Base64-decoded sale
     * id.
     */
    private static byte saleConfigKey = -119;
    /**
     * Holds the asset stream that each drop-down row opens to confirm the body font file exists;
     * showDropDown closes it straight away before building the typeface.
     */
    InputStream dropDownFontStream;
    /**
     * Horizontal layout unit in pixels, computed in initViews as (int)(setVerticalGravity *
     * 0.0153); margins and sizes across the screen are multiples of it. For example, a
     * setVerticalGravity of 1080 gives 1080 * 0.0153 = 16.52, truncated to 16.
     */
    int horizontalUnit;
    /**
     * Stream from opening the header font asset; loadFonts builds headerTypeface only when this
     * open returns a non-null stream without throwing.
     */
    InputStream headerFontStream;
    InputStream bodyFontStream;
    /**
     * Boolean returned by the reflective Activity check in initViews. Only when this and
     * customLoaderEnabled are both true do the tasks show and dismiss customLoaderDialog;
     * otherwise they fall back to a ProgressDialog.
     */
    boolean customLoaderSupported;
    /**
     * Position of the last country picked in the drop-down; showDropDown highlights and scrolls to
     * it, and RedeemTask resets it to 0 after a successful redemption.
     */
    int selectedCountryIndex;
    String rewardButtonStyle;
    RelativeLayout countryLayout;
    LinearLayout buttonBar;
    /**
     * While true, the country drop-down draws every row unhighlighted, even the one at
     * selectedCountryIndex. It is set before the address form opens and cleared when a country is
     * picked.
     */
    boolean countryReset;
    ImageView countryArrow;
    InputStream titleFontStream;
    TextView countryText;
    /**
     * Value column of the chosen country entry, not its display label. An empty string means no
     * choice, which write() reports as "Country"; it must be non-null by the time write() runs.
     */
    String selectedCountryCode;
    /**
     * Built once by a reflective factory in initViews and used by all four tasks as their loader
     * when the custom loader is both enabled and supported.
     */
    Dialog customLoaderDialog;
    MaterialBottomSheetDialog confirmDialog;
    private EditText address1Input;
    private TextView address1Error;
    /**
     * Fallback loader shared by RedeemTask, SaleConfigTask and CustomActionResultReceiver; each
     * creates it only while it is null and sets it back to null after dismissing it. AccountTask
     * keeps its own dialog in its progress field instead.
     */
    ProgressDialog progressDialog;
    int selectedStateIndex;
    /**
     * Read from a boolean resource in initViews; the resource half of the custom-loader switch
     * described at customLoaderSupported.
     */
    boolean customLoaderEnabled;
    TextView stateText;
    GridView rewardsGrid;
    /**
     * Balance text shown in pointsValue, taken from BigDecimal.toString() of the matching wallet
     * balance, or "0" when that balance compares equal to zero.
     */
    String pointsBalance;
    TextView addressTitle;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout headerLayout;
    /**
     * Whole-number balance, BigDecimal.intValue() of the matching wallet, so 12.75 becomes 12. It
     * is passed to each new RewardCardAdapter and decides between singular and plural wording for
     * the points label.
     */
    int pointsBalanceValue;
    private TextView cityError;
    private TextView countryError;
    private EditText cityInput;
    private EditText searchInput;
    RecyclerView rewardsList;
    private EditText emailInput;
    private Typeface headerTypeface;
    private EditText fullNameInput;
    private TextView fullNameError;
    private ImageView headerBackground;
    private TextView emailError;
    /**
     * Current catalogue. initSearch installs an empty SaleConfig; SaleConfigTask replaces it with
     * the server result or, on failure, with a fresh empty one. filterRewards and
     * SaleConfigTask.onPostExecute read its item list.
     */
    SaleConfig saleConfig;
    /**
     * Null until SaleConfigTask first delivers items to showRewards; the search button does
     * nothing while it is null.
     */
    RewardCardAdapter rewardsAdapter;
    RelativeLayout stateLayout;
    private ImageView clearSearchButton;
    /**
     * The task now running, or null when idle. MediaBrowserCompat$SearchResultReceiver only starts
     * a queued task while this is null; the tasks set it back to null in onCancelled or in
     * onPostExecute, or replace it with the next task they start, and onBackPressed cancels
     * whatever it holds.
     */
    private AsyncTask<Void, Void, Object> currentTask;
    private ImageView headerLogo;
    TextView cancelButton;
    private TextView phoneError;
    MaterialBottomSheetDialog addressDialog;
    private EditText phoneInput;
    ImageView stateArrow;
    /**
     * FIFO of tasks waiting to run. onResume and onRefresh add an AccountTask here; the follow-on
     * tasks are started directly instead of being queued.
     */
    private LinkedFifoQueue<AsyncTask<Void, Void, Object>> taskQueue;
    /**
     * Display name of the points currency taken from the account's balances; passed to
     * RewardCardAdapter and used in the confirmation message.
     */
    String pointsName;
    private EditText postalCodeInput;
    private PopupWindow dropDownPopup;
    private RelativeLayout emptyLayout;
    private Typeface bodyTypeface;
    private TextView stateError;
    String selectedStateCode;
    private EditText address2Input;
    private Typeface titleTypeface;
    private RelativeLayout noResultsLayout;
    private TextView postalCodeError;
    private TextView pointsLabel;
    private TextView subtitleText;
    private TextView noResultsText;
    private TextView pointsValue;
    TextView submitButton;
    /**
     * pointsName minus its last character, set only when pointsName ends in "s" or "S", so
     * "Points" gives "Point". When the name lacks that ending the field keeps its earlier value,
     * which may be null.
     */
    String pointsNameSingular;
    /**
     * Vertical layout unit in pixels, (int)(setSupportAllCaps * 0.0089); for example 1920 * 0.0089
     * = 17.09, truncated to 17.
     */
    int verticalUnit;
    /**
     * Same role as countryReset, for the state drop-down.
     */
    boolean stateReset;
    /**
     * Profile of the signed-in user, set by CustomActionResultReceiver. fillAddressForm pre-fills
     * the address form from it when present, and RedeemTask reads the email from its fields.
     */
    private getDisallowFrontEnd userInfo = null;
    String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    Handler handler = new Handler();
    /**
     * Keeps clearSearchButton in step with the search text; initSearch attaches it to the search
     * field.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            // Shows the clear button before every edit; onTextChanged then settles its state for
            // the new text.
            setExpiresIn.this.clearSearchButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Any text that is not blank keeps the button visible, for example after typing "g".
            if (setExpiresIn.this.searchInput.getText().toString().trim().length() > 0) {
                setExpiresIn.this.clearSearchButton.setVisibility(View.VISIBLE);
            } else if (setExpiresIn.this.searchInput.getText().toString().trim().length() == 0 && start == 0) {
                setExpiresIn.this.clearSearchButton.setVisibility(View.GONE);
            } else {
                setExpiresIn.this.clearSearchButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    static {
        setLogo = 123;
        setActionBarHideOffset = new byte[]{75, -52, 13, 11, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        setHideOnContentScrollEnabled = 188;
    }

    /**
     * The static accessors below expose private fields and methods to the inner tasks and
     * anonymous listeners, such as AccountTask writing the balance into pointsValue; each one
     * returns or forwards without any checks.
     */
    static TextView getPointsValue(setExpiresIn activity) {
        return activity.pointsValue;
    }

    static TextView getPostalCodeError(setExpiresIn activity) {
        return activity.postalCodeError;
    }

    static RelativeLayout getNoResultsLayout(setExpiresIn activity) {
        return activity.noResultsLayout;
    }

    static TextView getStateError(setExpiresIn activity) {
        return activity.stateError;
    }

    /**
     * Forwards to showRewards, which builds a new adapter for the list rather than updating the
     * old one.
     */
    static void setRewards(setExpiresIn activity, List list) {
        activity.showRewards(list);
    }

    static EditText getFullNameInput(setExpiresIn activity) {
        return activity.fullNameInput;
    }

    static EditText getCityInput(setExpiresIn activity) {
        return activity.cityInput;
    }

    static EditText getPostalCodeInput(setExpiresIn activity) {
        return activity.postalCodeInput;
    }

    static EditText getPhoneInput(setExpiresIn activity) {
        return activity.phoneInput;
    }

    static EditText getEmailInput(setExpiresIn activity) {
        return activity.emailInput;
    }

    static TextView getAddress1Error(setExpiresIn activity) {
        return activity.address1Error;
    }

    static TextView getFullNameError(setExpiresIn activity) {
        return activity.fullNameError;
    }

    static RelativeLayout getEmptyLayout(setExpiresIn activity) {
        return activity.emptyLayout;
    }

    /**
     * Builds a ShippingContact from the current address form; RedeemTask calls it from
     * doInBackground for rewards whose type is not ON_CARD_REWARD.
     */
    static ShippingContact getCustomer(setExpiresIn activity) {
        return activity.buildCustomer();
    }

    /**
     * Runs five cached checks before super.onCreate; an exception from any of them ends onCreate
     * before the screen is set up. Each check reuses a result kept in static fields when its
     * timestamp is set (not -1) and lies within a fixed window of SystemClock.elapsedRealtime;
     * otherwise it recomputes, stores the result and stamps the time.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // integrity checks, each result cached for about two seconds
            long productCheckTime = setComboOnly.write;
            // Labeled block so that a missing application context skips this check's comparison
            // instead of failing.
            productCheck: {
                getProduct productResult;
                if (productCheckTime != -1L && productCheckTime + 1979L >= android.os.SystemClock.elapsedRealtime()) {
                    productResult = setComboOnly.read;
                } else {
                    // The base context is tried first; when it is null, a static method on a
                    // class, both named by decodeTableB, supplies a context instead.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) (setActionBarHideOffset[8] + 1);
                        byte base = (byte) seed;
                        Class<?> holder = Class.forName(decodeTableB(seed, base, (byte) base));
                        byte negated = (byte) -setActionBarHideOffset[8];
                        byte step = (byte) negated;
                        baseContext = (Context) holder.getMethod(decodeTableB(negated, step, (byte) step)).invoke(null, (Object[]) null);
                    }
                    // The check is computed against the application context, not the activity's
                    // base context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break productCheck;
                    }
                    // checkId comes from a static method invoked reflectively with this activity;
                    // its class and method names are produced by decodeTableA.
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setHasNonEmbeddedTabs[5] + 1);
                        Class<?> checker = Class.forName(decodeTableA((byte) 14, seed, (byte) seed));
                        byte base = (byte) setHasNonEmbeddedTabs[5];
                        byte negated = (byte) -base;
                        checkId = (Integer) checker.getMethod(decodeTableA(base, negated,
                                (byte) (negated - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps a failed reflective call: an InvocationTargetException carries
                        // the real error as its cause, which is thrown in its place, and a failure
                        // with no cause, such as a missing class or method, is thrown as it is.
                        // The same unwrapping follows every reflective call in this file.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Recomputes with the constant 4 and publishes the result and time to
                    // setComboOnly's static fields, so later activities reuse it within the
                    // window.
                    productResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkId, 4);
                    setComboOnly.read = productResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes when its two reported values are equal; on a mismatch a
                // getMinimumQuantity is built from both values, a getImageUrlSuffix tag and the
                // result's two strings.
                int expected = productResult.write();
                int actual = productResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(productResult.RemoteActionCompatParcelizer());
                    list.add(productResult.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one needs no context and has no labeled block, so it
            // always either reuses its cached result within 1915 ms or recomputes.
            long soldOutCheckTime = setImageList.write;
            setSoldOut soldOutResult;
            if (soldOutCheckTime != -1L && soldOutCheckTime + 1915L >= android.os.SystemClock.elapsedRealtime()) {
                soldOutResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkId;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (setHasNonEmbeddedTabs[5] + 1);
                    Class<?> checker = Class.forName(decodeTableA((byte) 14, seed, (byte) seed));
                    byte base = (byte) setHasNonEmbeddedTabs[5];
                    byte negated = (byte) -base;
                    checkId = (Integer) checker.getMethod(decodeTableA(base, negated,
                            (byte) (negated - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkId);
                setImageList.MediaDescriptionCompat = soldOutResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // Compared like the first check, with IconCompatParcelizer() as the expected value and
            // write() as the actual one.
            int expectedSoldOut = soldOutResult.IconCompatParcelizer();
            int actualSoldOut = soldOutResult.write();
            if (actualSoldOut != expectedSoldOut) {
                List<String> list = new ArrayList<>();
                list.add(soldOutResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actualSoldOut, expectedSoldOut, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                Toast.makeText(null, actualSoldOut / ((actualSoldOut - 1) * actualSoldOut % 2), 0).show();
            }
            // Window of 1860 ms; a mismatch here throws a RuntimeException whose message is the
            // actual value, and onCreate's outer catch rethrows it unchanged.
            long imageCheckTime = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut imageResult;
                if (imageCheckTime != -1L && imageCheckTime + 1860L >= android.os.SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) (setActionBarHideOffset[8] + 1);
                        byte base = (byte) seed;
                        Class<?> holder = Class.forName(decodeTableB(seed, base, (byte) base));
                        byte negated = (byte) -setActionBarHideOffset[8];
                        byte step = (byte) negated;
                        baseContext = (Context) holder.getMethod(decodeTableB(negated, step, (byte) step)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setHasNonEmbeddedTabs[5] + 1);
                        Class<?> checker = Class.forName(decodeTableA((byte) 14, seed, (byte) seed));
                        byte base = (byte) setHasNonEmbeddedTabs[5];
                        byte negated = (byte) -base;
                        checkId = (Integer) checker.getMethod(decodeTableA(base, negated,
                                (byte) (negated - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(baseContext, checkId);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = imageResult.IconCompatParcelizer();
                int actual = imageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Window of 2004 ms, cached in setImageList.read and
            // setImageList.RemoteActionCompatParcelizer.
            long listCheckTime = setImageList.RemoteActionCompatParcelizer;
            listCheck: {
                setSoldOut listResult;
                if (listCheckTime != -1L && listCheckTime + 2004L >= android.os.SystemClock.elapsedRealtime()) {
                    listResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) (setActionBarHideOffset[8] + 1);
                        byte base = (byte) seed;
                        Class<?> holder = Class.forName(decodeTableB(seed, base, (byte) base));
                        byte negated = (byte) -setActionBarHideOffset[8];
                        byte step = (byte) negated;
                        baseContext = (Context) holder.getMethod(decodeTableB(negated, step, (byte) step)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setHasNonEmbeddedTabs[5] + 1);
                        Class<?> checker = Class.forName(decodeTableA((byte) 14, seed, (byte) seed));
                        byte base = (byte) setHasNonEmbeddedTabs[5];
                        byte negated = (byte) -base;
                        checkId = (Integer) checker.getMethod(decodeTableA(base, negated,
                                (byte) (negated - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listResult = setImageList.read(baseContext, checkId);
                    setImageList.read = listResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = listResult.IconCompatParcelizer();
                int actual = listResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Shares its cache fields a.write and a.IconCompatParcelizer with attachBaseContext,
            // which runs before onCreate, so this check usually reuses that result when it falls
            // within 1919 ms.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countCheckTime != -1L && countCheckTime + 1919L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) (setActionBarHideOffset[8] + 1);
                        byte base = (byte) seed;
                        Class<?> holder = Class.forName(decodeTableB(seed, base, (byte) base));
                        byte negated = (byte) -setActionBarHideOffset[8];
                        byte step = (byte) negated;
                        baseContext = (Context) holder.getMethod(decodeTableB(negated, step, (byte) step)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (setHasNonEmbeddedTabs[5] + 1);
                        Class<?> checker = Class.forName(decodeTableA((byte) 14, seed, (byte) seed));
                        byte base = (byte) setHasNonEmbeddedTabs[5];
                        byte negated = (byte) -base;
                        checkId = (Integer) checker.getMethod(decodeTableA(base, negated,
                                (byte) (negated - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Recomputes with 544 and a fresh setImageFileName seed; a mismatch throws
                    // like the image check above.
                    countResult = a.IconCompatParcelizer(baseContext, checkId, 544, new setImageFileName(-1330074569));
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
            // Reached only when no check above threw.
            super.onCreate(bundle);
            // Restores the object saved by onSaveInstanceState: when the bundle holds the key, the
            // serializable getMaximumLimit is written back into the static field
            // setActionBarHideOffset of the class that beforeTextChanged.read resolves, where the
            // tasks later read it.
            if (bundle != null && bundle.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit serializable = (getMaximumLimit) bundle.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 125, (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6423),
                        15 - TextUtils.indexOf("", '0', 0))).getField("setActionBarHideOffset").set(null, serializable);
            }
            // Order matters: MediaDescriptionCompat inflates the content and calls initViews,
            // which binds the views and computes the layout units; initSearch, loadFonts and
            // sizeHeader all dereference those views, and sizeHeader also uses verticalUnit.
            MediaDescriptionCompat();
            initSearch();
            loadFonts();
            sizeHeader();
        } catch (Throwable undeclared$) {
            // rethrow$ throws any Throwable, checked or not, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Inflates this screen into setAutoSizeTextTypeWithDefaults at index 0, keeps the drawer
     * locked closed, sets the heading from the intent's "title" extra or a default string, hides
     * setOverlayMode and shows setImageResource, whose click handler initSearch installs.
     */
    public void MediaDescriptionCompat() {
        View view = ((LayoutInflater) getSystemService("layout_inflater"))
                .inflate(setVendorEtxRef.ItemReceiver.setItemInvoker, null, false);
        setAutoSizeTextTypeWithDefaults.addView(view, 0);
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null) {
            setOrientation.setText(intent.getStringExtra("title"));
        } else {
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.addBodyIfExists));
        }
        setOverlayMode.setVisibility(View.GONE);
        setImageResource.setVisibility(View.VISIBLE);
        // Guarded because getActionBar() returns null when the window has no action bar.
        if (getActionBar() != null) {
            getActionBar()
                    .setBackgroundDrawable(new ColorDrawable(getResources()
                    .getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
        }
        initViews();
    }

    /**
     * Binds the main views, computes horizontalUnit and verticalUnit, sizes everything as
     * multiples of them, prepares the custom loader and wires the search controls.
     */
    private void initViews() {
        try {
            // The activity is its own refresh listener, so a pull gesture calls onRefresh.
            refreshLayout = (SwipeRefreshLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.getLoggingValue);
            rewardsList = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.Core);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setColorSchemeResources(android.R.color.black, android.R.color.white,
                    android.R.color.darker_gray, android.R.color.black);
            rewardsGrid = (GridView) findViewById(setVendorEtxRef.MediaMetadataCompat.retry);
            pointsLabel = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzcj);
            pointsValue = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdk);
            subtitleText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdd);
            searchInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.getRotation);
            RelativeLayout searchLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.cancelAvailabilityErrorNotifications);
            ImageView searchButton = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.getParamsEncoding);
            // Reflective static call given the search button, the text "Search Rewards", the role
            // "button" and false.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = "Search Rewards";
                args[0] = searchButton;
                int first = 126 - Gravity.getAbsoluteGravity(0, 0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) beforeTextChanged.read(first,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6422),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.headerLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.putAllHeaders);
            headerBackground = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.getBodyContentType);
            emptyLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setTouchEnabled);
            headerLogo = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.getBody);
            noResultsLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzb);
            noResultsText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.getLogLevel);
            clearSearchButton = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.getParams);
            horizontalUnit = (int) (setVerticalGravity * 0.0153);
            this.verticalUnit = (int) (setSupportAllCaps * 0.0089);
            boolean supported;
            // customLoaderSupported is the Boolean returned by a reflective static method given
            // this activity.
            try {
                Object[] args = {this};
                int first = 125 - TextUtils.lastIndexOf("", '0', 0);
                float minVolume = AudioTrack.getMinVolume();
                supported = (Boolean) ((Class) beforeTextChanged.read(first,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                        ImageFormat.getBitsPerPixel(0) + 17)).getMethod("MediaSessionCompat$QueueItem", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderSupported = supported;
            customLoaderEnabled = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            // customLoaderDialog is created here once by a reflective factory that takes this
            // activity as its Context, and every task reuses it.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                        (char) (6423 - View.getDefaultSize(0, 0)), View.combineMeasuredStates(0, 0) + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderDialog = dialog;
            LinearLayout.LayoutParams pointsLabelParams = (LinearLayout.LayoutParams) pointsLabel.getLayoutParams();
            int horizontal = horizontalUnit;
            int vertical = this.verticalUnit;
            // With horizontalUnit 16 and verticalUnit 17, pointsLabel gets margins of 80, 17, 16
            // and 34 pixels and a bottom padding of 17.
            pointsLabelParams.setMargins(horizontal * 5, vertical, horizontal, vertical * 2);
            pointsLabel.setPadding(0, 0, 0, this.verticalUnit);
            pointsLabel.setLayoutParams(pointsLabelParams);
            LinearLayout.LayoutParams pointsValueParams = (LinearLayout.LayoutParams) pointsValue.getLayoutParams();
            pointsValueParams.setMargins(0, this.verticalUnit, horizontalUnit * 5, 0);
            pointsValue.setLayoutParams(pointsValueParams);
            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
            int subtitleMargin = horizontalUnit * 5;
            subtitleParams.setMargins(subtitleMargin, 0, subtitleMargin, this.verticalUnit);
            subtitleText.setLayoutParams(subtitleParams);
            RelativeLayout.LayoutParams searchInputParams = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
            int inputHorizontal = horizontalUnit;
            int inputVertical = this.verticalUnit;
            searchInputParams.setMargins(inputHorizontal, inputVertical, inputHorizontal * 2, inputVertical);
            searchInput.setPadding(horizontalUnit * 3, 0, 0, 0);
            searchInput.setLayoutParams(searchInputParams);
            RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
            int layoutHorizontal = horizontalUnit;
            int layoutVertical = this.verticalUnit;
            searchLayoutParams.setMargins(layoutHorizontal * 4, layoutVertical, layoutHorizontal * 2, layoutVertical);
            // The search bar is five vertical units tall, 85 pixels when verticalUnit is 17.
            searchLayoutParams.height = this.verticalUnit * 5;
            searchLayout.setLayoutParams(searchLayoutParams);
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
            listParams.setMargins(0, 0, 0, this.verticalUnit);
            rewardsList.setLayoutParams(listParams);
            RelativeLayout headerLayout = this.headerLayout;
            // Integer division: a verticalUnit of 17 gives 8 pixels of header padding at top and
            // bottom.
            int headerPadding = this.verticalUnit / 2;
            headerLayout.setPadding(0, headerPadding, 0, headerPadding);
            // Screen width and height come from the same reflective static write(Context, String)
            // method, asked for "width" and then for "height".
            int screenWidth;
            try {
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = this;
                screenWidth = (Integer) ((Class) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126,
                        (char) (6423 - ExpandableListView.getPackedPositionType(0L)),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int screenHeight;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = this;
                screenHeight = (Integer) ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionChild(0L)
                        + 127, (char) (6422 - TextUtils.lastIndexOf("", '0')),
                        16 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams searchButtonParams = (RelativeLayout.LayoutParams) searchButton.getLayoutParams();
            int buttonHorizontal = horizontalUnit;
            searchButtonParams.setMargins(buttonHorizontal * 3, 0, buttonHorizontal * 2, 0);
            // Each size is truncated before doubling, so it is always even: a width of 1080 gives
            // (int) 43.2 = 43, doubled to 86, and a height of 1920 gives (int) 38.4 = 38, doubled
            // to 76.
            searchButtonParams.width = (int) (screenWidth * 0.04) * 2;
            searchButtonParams.height = (int) (screenHeight * 0.02) * 2;
            searchButton.setLayoutParams(searchButtonParams);
            RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearSearchButton.getLayoutParams();
            clearParams.setMargins(0, 0, horizontalUnit, 0);
            // The clear button is a square three horizontal units wide, 48 pixels when
            // horizontalUnit is 16.
            clearParams.width = horizontalUnit * 3;
            clearParams.height = horizontalUnit * 3;
            clearSearchButton.setLayoutParams(clearParams);
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Ignored until showRewards has created the adapter, since filterRewards
                        // hands its result to that adapter.
                        if (setExpiresIn.this.rewardsAdapter != null) {
                            setExpiresIn activity = setExpiresIn.this;
                            // Passes two string resources to RemoteActionCompatParcelizer before
                            // the query is read.
                            activity.RemoteActionCompatParcelizer(activity.getResources()
                                    .getString(setVendorEtxRef.QueueItem.CronetHttpStack),
                                    setExpiresIn.this.getResources().getString(setVendorEtxRef.QueueItem.access$800));
                            String query = setExpiresIn.this.searchInput.getText().toString().trim();
                            setExpiresIn target = setExpiresIn.this;
                            boolean connected;
                            try {
                                Object[] args = {target};
                                int first = TextUtils.lastIndexOf("", '0', 0, 0) + 127;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // The query is applied only when this reflective Boolean check on
                                // the activity returns true; otherwise the list is left as it was.
                                connected = (Boolean) ((Class) beforeTextChanged.read(first,
                                        (char) (6422
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16))
                                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected) {
                                setExpiresIn.this.filterRewards(query);
                            }
                            // Afterwards the tapped view and the application context go to another
                            // reflective static method.
                            Context applicationContext = setExpiresIn.this.getApplicationContext();
                            try {
                                Object[] args = new Object[2];
                                args[1] = applicationContext;
                                args[0] = view;
                                ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (6423 - Color.blue(0)), TextUtils.indexOf("", '0', 0, 0) + 17))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        Context.class).invoke(null, args);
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
            // Clearing the text fires searchWatcher with an empty result at offset 0, which hides
            // this button again.
            clearSearchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.searchInput.getText().clear();
                }
            });
            setExpiresIn activity = this;
            // Handles only the keyboard's search action: it passes the field and context to a
            // reflective method, then repeats the search button's check-then-filter steps.
            searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    try {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            Context applicationContext = activity.getApplicationContext();
                            try {
                                Object[] args = new Object[2];
                                args[1] = applicationContext;
                                args[0] = textView;
                                ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                                        (char) (6422 - android.os.Process.getGidForName("")), 16 - Color.green(0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String query = activity.searchInput.getText().toString()
                                    .trim();
                            setExpiresIn target = activity;
                            boolean connected;
                            try {
                                Object[] args = {target};
                                int first = (ViewConfiguration.getTouchSlop() >> 8) + 126;
                                char second = (char) (6423 - TextUtils.getOffsetBefore("", 0));
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                connected = (Boolean) ((Class) beforeTextChanged.read(first, second,
                                        17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected) {
                                activity.filterRewards(query);
                            }
                        }
                        // Returns false for every action, so the editor event is never reported as
                        // consumed.
                        return false;
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Substitutes "clicked" and "label" for null arguments, then passes this activity, the
     * constant 5 and both strings to a reflective static IconCompatParcelizer(Activity, int,
     * String, String).
     */
    public void RemoteActionCompatParcelizer(String action, String label) {
        try {
            try {
                String actionValue = action == null ? "clicked" : action;
                String labelValue = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = labelValue;
                args[2] = actionValue;
                args[1] = 5;
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) beforeTextChanged.read(126 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()), 16 - Color.red(0)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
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
     * Sizes the header images as squares from the inherited setTextFuture: with 1080 the
     * background becomes (int) 718.2 = 718 pixels and the logo (int) 480.6 = 480 pixels, the logo
     * pushed down by three vertical units.
     */
    private void sizeHeader() {
        int logoSize = (int) (setTextFuture * 0.445);
        int backgroundSize = (int) (setTextFuture * 0.665);
        RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) headerBackground.getLayoutParams();
        backgroundParams.width = backgroundSize;
        backgroundParams.height = backgroundSize;
        headerBackground.setLayoutParams(backgroundParams);
        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) headerLogo.getLayoutParams();
        logoParams.width = logoSize;
        logoParams.height = logoSize;
        logoParams.setMargins(0, verticalUnit * 3, 0, 0);
        headerLogo.setLayoutParams(logoParams);
    }

    private void initSearch() {
        // Must run before onResume, which adds to taskQueue; the empty SaleConfig gives
        // filterRewards a config to read before any catalogue has loaded.
        saleConfig = new SaleConfig();
        taskQueue = new LinkedFifoQueue<>();
        // Sets the clear button for any text already present when this runs, since the watcher
        // reacts only to later edits.
        if (searchInput.getText().toString().length() > 0) {
            clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            clearSearchButton.setVisibility(View.GONE);
        }
        searchInput.addTextChangedListener(searchWatcher);
        setImageResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Resets the inherited setMenuPrepared flag to -1, then passes the activity to
                    // a reflective static method.
                    BaseDrawerActivity.setMenuPrepared = -1;
                    setExpiresIn activity = setExpiresIn.this;
                    try {
                        Object[] args = {activity};
                        ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                                (char) (Color.argb(0, 0, 0, 0) + 6423),
                                16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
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
     * Font file names come from three string resources; an empty name skips that font, and a
     * missing or unreadable asset is caught and printed, leaving the typeface null so the views
     * keep their default font.
     */
    private void loadFonts() {
        String headerFont = getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String titleFont = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String bodyFont = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // The title typeface is applied as soon as it loads through applyTitleFonts, and
                // the body typeface likewise through applyBodyFonts.
                if ((titleFontStream = assets.open(titleFont)) != null) {
                    titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                    applyTitleFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                if ((bodyFontStream = assets.open(bodyFont)) != null) {
                    bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFont);
                    applyBodyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The header font is loaded only when the inherited setSupportImageTintMode flag is set.
        if (setSupportImageTintMode && !TextUtils.isEmpty(headerFont)) {
            try {
                if ((headerFontStream = assets.open(headerFont)) != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies titleTypeface to the heading and to the points label, points value and no-results
     * text.
     */
    private void applyTitleFonts() {
        if (setSupportImageTintMode) {
            setOrientation.setTypeface(headerTypeface);
        } else {
            setOrientation.setTypeface(titleTypeface);
        }
        setOrientation.setTypeface(titleTypeface);
        pointsLabel.setTypeface(titleTypeface);
        pointsValue.setTypeface(titleTypeface);
        noResultsText.setTypeface(titleTypeface);
    }

    private void applyBodyFonts() {
        subtitleText.setTypeface(bodyTypeface);
        searchInput.setTypeface(bodyTypeface);
    }

    /**
     * Clears the search, shows the spinner and queues an AccountTask, starting it at once when no
     * task is running. The spinner stops when a later task in the chain ends or is cancelled.
     */
    @Override
    public void onRefresh() {
        searchInput.getText().clear();
        refreshLayout.setRefreshing(true);
        taskQueue.add(new AccountTask());
        MediaBrowserCompat$SearchResultReceiver();
    }

    /**
     * Filters the catalogue by a case-insensitive substring of each label: the query "gift" keeps
     * "Gift Card" and drops "Mug". An empty query restores every item. With a null item list
     * nothing changes, not even the adapter.
     */
    private void filterRewards(String query) {
        List list = new ArrayList<>();
        List<RewardItemConfig> itemConfig = saleConfig.getItemConfig();
        if (itemConfig != null) {
            if (!TextUtils.isEmpty(query)) {
                for (int i = 0; i < itemConfig.size(); i++) {
                    if (itemConfig.get(i).getLabel().toLowerCase().contains(query.toLowerCase())) {
                        list.add((RewardItemConfig) itemConfig.get(i));
                    }
                    // Updated on every pass through the loop, so after the last item it shows
                    // whether anything matched.
                    if (list.size() == 0) {
                        noResultsLayout.setVisibility(View.VISIBLE);
                    } else {
                        noResultsLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                noResultsLayout.setVisibility(View.GONE);
                list.addAll(itemConfig);
            }
            rewardsAdapter.IconCompatParcelizer(list);
        }
    }

    /**
     * Replaces the adapter outright with one built for this list, the current typefaces, the two
     * inherited screen dimensions, the balance and the points name, laid out as a two-column grid.
     */
    private void showRewards(List<RewardItemConfig> list) {
        rewardsAdapter = new RewardCardAdapter(this, list, titleTypeface, bodyTypeface, setVerticalGravity,
                setSupportAllCaps, pointsBalanceValue, pointsName);
        androidx.recyclerview.widget.GridLayoutManager manager = new androidx.recyclerview.widget.GridLayoutManager(getApplicationContext(),
                2);
        rewardsList.setLayoutManager(manager);
        rewardsList.setItemAnimator(new DefaultItemAnimator());
        rewardsList.setAdapter(rewardsAdapter);
    }

    /**
     * Copies the saved profile into the address form when userInfo and its fields exist. Phone
     * prefers the mobile number, then the landline, then empty. State and country show the stored
     * code and set the selected code; when absent, a placeholder string in the setContentView
     * colour is shown and the code becomes empty, which write() then reports.
     */
    private void fillAddressForm() {
        getDisallowFrontEnd userInfo = this.userInfo;
        if (userInfo != null && userInfo.getFields() != null) {
            // First "Ana" and last "Lopez" give "Ana Lopez"; a null last name leaves a trailing
            // space, "Ana ", and a null first name gives just "Lopez".
            fullNameInput.setText(new StringBuilder()
                    .append(this.userInfo.getFields().getFirstName() != null
                    ? this.userInfo.getFields().getFirstName() + " " : "")
                    .append(this.userInfo.getFields().getLastName() != null
                    ? this.userInfo.getFields().getLastName() : "").toString());
            address1Input.setText(this.userInfo.getFields().getAddress1() != null
                    ? this.userInfo.getFields().getAddress1() : "");
            address2Input.setText(this.userInfo.getFields().getAddress2() != null
                    ? this.userInfo.getFields().getAddress2() : "");
            cityInput.setText(this.userInfo.getFields().getCity() != null
                    ? this.userInfo.getFields().getCity() : "");
            postalCodeInput.setText(this.userInfo.getFields().getPostalCode() != null
                    ? this.userInfo.getFields().getPostalCode() : "");
            emailInput.setText(this.userInfo.getFields().getEmail() != null
                    ? this.userInfo.getFields().getEmail() : "");
            phoneInput.setText(this.userInfo.getFields().getMobilePhone() != null
                    ? this.userInfo.getFields().getMobilePhone()
                    : this.userInfo.getFields().getPhone() != null
                    ? this.userInfo.getFields().getPhone() : "");
            if (this.userInfo.getFields().getStateProvince() != null) {
                stateText.setText(this.userInfo.getFields().getStateProvince());
                stateText.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedStateCode = this.userInfo.getFields().getStateProvince();
            } else {
                stateText.setText(getResources().getString(setVendorEtxRef.QueueItem.applyToRequest));
                stateText.setTextColor(getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setContentView));
                selectedStateCode = "";
            }
            if (this.userInfo.getFields().getCountry() != null) {
                countryText.setText(this.userInfo.getFields().getCountry());
                countryText.setTextColor(getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedCountryCode = this.userInfo.getFields().getCountry();
            } else {
                countryText.setText(getResources().getString(setVendorEtxRef.QueueItem.setUrlRewriter));
                countryText.setTextColor(getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setContentView));
                selectedCountryCode = "";
            }
        }
    }

    /**
     * Saves the static getMaximumLimit field under the same key that onCreate restores from, so
     * the object the tasks use comes back with the activity.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            super.onSaveInstanceState(bundle);
            bundle.putSerializable(getNewPair.RemoteActionCompatParcelizer,
                    (Serializable) ((Class) beforeTextChanged.read(126 - Color.alpha(0),
                    (char) (6423 - KeyEvent.normalizeMetaState(0)), 16 - Gravity.getAbsoluteGravity(0, 0)))
                    .getField("setActionBarHideOffset").get(null));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts the oldest queued task only when none is running; a task queued while another runs
     * stays in the queue until the next call here.
     */
    public void MediaBrowserCompat$SearchResultReceiver() {
        if (currentTask == null && !taskQueue.isEmpty()) {
            (currentTask = taskQueue.poll()).execute(new Void[0]);
        }
    }

    /**
     * Returns the names of missing or invalid form fields joined by newlines, or "" when all pass.
     * ids and names are parallel: names[i] is added when the view with ids[i] is an EditText whose
     * trimmed text is empty. "State" and "Country" follow when their codes are empty, and "Email"
     * when the email is non-empty but fails read(). Blank city and no state give "City\nState".
     */
    public String write(int[] ids, String[] names, View view) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            View field = view.findViewById(ids[i]);
            // Views that are missing or are not EditText are skipped without a report.
            if (field instanceof EditText && ((EditText) field).getText().toString().trim().equals("")) {
                if (builder.toString().equals("")) {
                    builder.append(names[i]);
                } else {
                    builder.append("\n");
                    builder.append(names[i]);
                }
            }
        }
        // selectedStateCode and selectedCountryCode must be non-null here; the redeem click sets
        // both to "" before opening the form.
        if (selectedStateCode.equals("") || TextUtils.isEmpty(selectedStateCode)) {
            if (builder.toString().equals("")) {
                builder.append("State");
            } else {
                builder.append("\n");
                builder.append("State");
            }
        }
        if (selectedCountryCode.equals("") || TextUtils.isEmpty(selectedCountryCode)) {
            if (builder.toString().equals("")) {
                builder.append("Country");
            } else {
                builder.append("\n");
                builder.append("Country");
            }
        }
        // A blank email is already reported through its id in the loop, so only a non-empty
        // invalid address is added here.
        if (!emailInput.getText().toString().equals("") && !read(emailInput.getText().toString())) {
            if (builder.toString().equals("")) {
                builder.append("Email");
            } else {
                builder.append("\n");
                builder.append("Email");
            }
        }
        return builder.toString();
    }

    public static boolean read(CharSequence sequence) {
        return !TextUtils.isEmpty(sequence) && Patterns.EMAIL_ADDRESS.matcher(sequence).matches();
    }

    /**
     * Builds the shipping address from the form; country and state are the selected codes rather
     * than the labels shown. Name and email are not included here; buildCustomer carries those.
     */
    public getcoText MediaMetadataCompat() {
        getcoText address = new getcoText();
        address.setAddress1(address1Input.getText().toString());
        address.setAddress2(address2Input.getText().toString());
        address.setCity(cityInput.getText().toString());
        address.setCountry(selectedCountryCode);
        address.setStateProvince(selectedStateCode);
        address.setPostalCode(postalCodeInput.getText().toString());
        address.setPhone(phoneInput.getText().toString());
        return address;
    }

    private ShippingContact buildCustomer() {
        ShippingContact customer = new ShippingContact();
        String[] names = splitName(fullNameInput.getText().toString());
        customer.setFirstName(names[0]);
        customer.setLastName(names[1]);
        customer.setEmail(emailInput.getText().toString());
        customer.setPhone(phoneInput.getText().toString());
        return customer;
    }

    /**
     * Splits on single spaces: the first piece is the first name and the rest are joined with no
     * separator, so "Ana Maria Lopez" gives "Ana" and "MariaLopez". One word, "Cher", gives "Cher"
     * and "". An empty string gives two empty strings, and a leading space gives an empty first
     * name.
     */
    private String[] splitName(String fullName) {
        String[] parts = fullName.split(" ");
        String[] names = new String[2];
        if (parts.length > 1) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                if (i == 0) {
                    names[0] = parts[i];
                } else {
                    builder.append(parts[i]);
                }
            }
            names[1] = builder.toString();
        } else {
            names[0] = parts[0];
            names[1] = "";
        }
        return names;
    }

    /**
     * Every resume resets setMenuPrepared, clears the search and queues a fresh AccountTask, so
     * the balance and catalogue reload each time the screen returns. A reflective write(Context,
     * int, int) is then asked with 8 and a resource id; a non-null answer is fetched again and
     * handed, with the activity, to a second reflective method.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            setMenuPrepared = -1;
            searchInput.getText().clear();
            taskQueue.add(new AccountTask());
            MediaBrowserCompat$SearchResultReceiver();
            int noticeId = setVendorEtxRef.IconCompatParcelizer.ImmLeaksCleaner;
            Object notice;
            try {
                Object[] args = new Object[3];
                args[2] = noticeId;
                args[1] = 8;
                args[0] = this;
                notice = ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                        (char) (6423 - TextUtils.getCapsMode("", 0, 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                        .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (notice != null) {
                int noticeId1 = setVendorEtxRef.IconCompatParcelizer.ImmLeaksCleaner;
                Object notice1;
                try {
                    Object[] args = new Object[3];
                    args[2] = noticeId1;
                    args[1] = 8;
                    args[0] = this;
                    notice1 = ((Class) beforeTextChanged.read(Color.red(0) + 126,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423),
                            MotionEvent.axisFromString("") + 17))
                            .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = notice1;
                    args[0] = this;
                    ((Class) beforeTextChanged.read(125 - MotionEvent.axisFromString(""),
                            (char) (6423 - (android.os.Process.myTid() >> 22)), TextUtils.indexOf("", '0', 0) + 17))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class, String.class).invoke(null, args);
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

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Any configuration change forces the screen back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows the non-cancelable confirmation sheet for one reward. holder must be a
     * RewardCardAdapter.CustomActionResultReceiver: every button that closes the sheet makes its
     * PlaybackStateCompat$CustomAction view clickable again. Redeem dismisses the sheet and either
     * runs RedeemTask at once for an ON_CARD_REWARD item or opens the address form for any other
     * type.
     */
    public void IconCompatParcelizer(RewardItemConfig reward, int position,
            Object holder) {
        try {
            String emptySuffix = "";
            View dialogView = ((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"))
                    .inflate(setVendorEtxRef.ItemReceiver.MediaBrowserCompat$ItemReceiver, null, false);
            (confirmDialog = new MaterialBottomSheetDialog(this)).setContentView(dialogView);
            confirmDialog.setCancelable(false);
            // Peek height is the inherited setAttachListener times 32,400 (360 * 90); a value of 1
            // gives 32,400 pixels.
            int attachListener = this.setAttachListener;
            com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) dialogView.getParent())
                    .setPeekHeight(attachListener * 360 * 90);
            ImageView rewardImage = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setShouldRetryServerErrors);
            Button dismissButton = (Button) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setThumbTintMode);
            Button redeemButton = (Button) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setSwitchMinWidth);
            TextView messageText = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzaa);
            TextView rewardTitle = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcm);
            ImageView closeIcon = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setBaselineAlignedChildIndex);
            messageText.setTypeface(titleTypeface);
            rewardTitle.setTypeface(bodyTypeface);
            dismissButton.setTypeface(titleTypeface);
            redeemButton.setTypeface(titleTypeface);
            int screenWidth;
            try {
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = this;
                screenWidth = (Integer) ((Class) beforeTextChanged.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 126,
                        (char) (6423 - TextUtils.getOffsetAfter("", 0)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int screenHeight;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = this;
                int first = 126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                screenHeight = (Integer) ((Class) beforeTextChanged.read(first,
                        (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        View.combineMeasuredStates(0, 0) + 16)).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The reward image takes 35% of each screen dimension: a 1080 by 1920 screen gives 378
            // by 672 pixels.
            int imageWidth = (int) (screenWidth * 0.35);
            int imageHeight = (int) (screenHeight * 0.35);
            RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) messageText.getLayoutParams();
            int messageMargin = horizontalUnit * 5;
            messageParams.setMargins(messageMargin, verticalUnit * 3, messageMargin, 0);
            int messagePadding = horizontalUnit * 5;
            messageText.setPadding(messagePadding, 0, messagePadding, 0);
            messageText.setLayoutParams(messageParams);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
            int closeHorizontal = horizontalUnit;
            int closeVertical = verticalUnit * 3;
            closeParams.setMargins(closeHorizontal * 10, closeVertical, closeHorizontal * 2, closeVertical);
            closeIcon.setLayoutParams(closeParams);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) rewardImage.getLayoutParams();
            int imageMargin = horizontalUnit * 5;
            imageParams.setMargins(imageMargin, 0, imageMargin, 0);
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            rewardImage.setLayoutParams(imageParams);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) rewardTitle.getLayoutParams();
            int titleMargin = horizontalUnit * 5;
            titleParams.setMargins(titleMargin, 0, titleMargin, verticalUnit);
            rewardTitle.setLayoutParams(titleParams);
            LinearLayout.LayoutParams dismissParams = (LinearLayout.LayoutParams) dismissButton.getLayoutParams();
            int dismissHorizontal = horizontalUnit;
            int dismissVertical = verticalUnit * 3;
            dismissParams.setMargins(dismissHorizontal * 10, dismissVertical, dismissHorizontal * 2, dismissVertical);
            dismissParams.width = horizontalUnit;
            dismissButton.setLayoutParams(dismissParams);
            LinearLayout.LayoutParams redeemParams = (LinearLayout.LayoutParams) redeemButton.getLayoutParams();
            int redeemHorizontal = horizontalUnit;
            int redeemVertical = verticalUnit * 3;
            redeemParams.setMargins(redeemHorizontal * 2, redeemVertical, redeemHorizontal * 10, redeemVertical);
            redeemParams.width = horizontalUnit;
            redeemButton.setLayoutParams(redeemParams);
            // Two reflective calls to the same method follow: the message text with two empty
            // strings and true, then the close icon with "Close", "button" and true.
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = messageText;
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "button";
                args[1] = "Close";
                args[0] = closeIcon;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 126,
                        (char) (6423 - TextUtils.getOffsetBefore("", 0)), KeyEvent.normalizeMetaState(0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Closing by the icon only re-enables the card; nothing is redeemed.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.confirmDialog.dismiss();
                    ((RewardCardAdapter.CustomActionResultReceiver) holder).PlaybackStateCompat$CustomAction
                            .setClickable(true);
                }
            });
            // Without a thumbnail bitmap a fixed drawable is shown; with one, the activity, bitmap
            // and image view go to a reflective static method instead.
            if (reward.getImgThumbnailBitMap() == null) {
                rewardImage.setImageResource(setVendorEtxRef.SearchResultReceiver.setDropDownHorizontalOffset);
            }
            rewardTitle.setText(getResources().getString(setVendorEtxRef.QueueItem.isBinaryContentForLogging) + " "
                    + reward.getLabel());
            if (reward.getImgThumbnailBitMap() != null) {
                Bitmap imgThumbnailBitMap = reward.getImgThumbnailBitMap();
                try {
                    Object[] args = new Object[3];
                    args[2] = rewardImage;
                    args[1] = imgThumbnailBitMap;
                    args[0] = this;
                    int first = 126 - KeyEvent.normalizeMetaState(0);
                    char second = (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) beforeTextChanged.read(first, second,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Bitmap.class,
                            ImageView.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The price must parse as a number: null throws NullPointerException and text such as
            // "free" throws NumberFormatException, either of which ends this method through
            // rethrow$.
            Double price = Double.parseDouble(reward.getPrice());
            String pointsName = this.pointsName;
            // singular points name for a price of one point or less
            String unitName = pointsName != null
                    ? price.intValue() <= 1 && (this.pointsName.endsWith("s") || this.pointsName.endsWith("S"))
                    ? pointsNameSingular : pointsName : emptySuffix;
            // intValue truncates, so "1.9" shows as 1 and takes the singular name. For price "250"
            // and pointsName "Points" the message is the string resource followed by " <b>250</b>
            // Points", which Html.fromHtml renders with the number in bold.
            String message = getResources().getString(setVendorEtxRef.QueueItem.VolleyLog) + " <b>" + price.intValue() + "</b> "
                    + unitName;
            redeemButton.setBackgroundResource(!TextUtils.isEmpty(rewardButtonStyle)
                    && rewardButtonStyle.equals("@0") ? setVendorEtxRef.SearchResultReceiver.RatingCompat
                    : setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem);
            messageText.setText(Html.fromHtml(message));
            setExpiresIn activity = this;
            redeemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            Object[] args = {view};
                            ((Class) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126,
                                    (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.confirmDialog.dismiss();
                        ((RewardCardAdapter.CustomActionResultReceiver) holder).PlaybackStateCompat$CustomAction
                                .setClickable(true);
                        if (reward.getItemType().equals("ON_CARD_REWARD")) {
                            // RedeemTask runs immediately, bypassing taskQueue, and becomes
                            // currentTask.
                            activity.currentTask = activity.new RedeemTask(reward,
                                    position).execute(new Void[0]);
                        } else {
                            // Clearing both codes and setting the reset flags opens the form with
                            // no state or country picked and no row highlighted, unless
                            // fillAddressForm restores codes from the profile.
                            activity.stateReset = true;
                            activity.countryReset = true;
                            activity.selectedStateCode = "";
                            activity.selectedCountryCode = "";
                            activity.showAddressDialog(reward,
                                    position);
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Dismiss re-enables the card and closes the sheet without redeeming.
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((RewardCardAdapter.CustomActionResultReceiver) holder).PlaybackStateCompat$CustomAction
                            .setClickable(true);
                    setExpiresIn.this.confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds and shows the address bottom sheet for a non-card reward: binds every form view into
     * activity fields, applies typefaces and unit-based sizes, loads the state and country lists,
     * wires the pickers, error clearing and submit, and finally pre-fills from the profile. The
     * layout units are recomputed with the same formulas as initViews.
     */
    private void showAddressDialog(RewardItemConfig reward, int position) {
        try {
            View dialogView = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.setOnSearchClickListener, null);
            (addressDialog = new MaterialBottomSheetDialog(this)).setContentView(dialogView);
            RelativeLayout formContainer = (RelativeLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getStatus);
            TextView dialogTitle = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getCurrentTimeout);
            ImageView closeIcon = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getIntent);
            ScrollView formScroll = (ScrollView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getConnectionResult);
            LinearLayout formFields = (LinearLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.addStatusListener);
            fullNameInput = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.quit);
            fullNameError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.refreshNeeded);
            address1Input = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setActionBarVisibilityCallback);
            address1Error = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setActionBarHideOffset);
            address2Input = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setUiOptions);
            cityInput = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setAllowsGoneWidget);
            cityError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setTag);
            AppCompatSpinner stateSpinner = (AppCompatSpinner) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzh);
            stateError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.asBinder);
            AppCompatSpinner countrySpinner = (AppCompatSpinner) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.applyState);
            countryError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getView);
            postalCodeInput = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getMultiplier);
            postalCodeError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.Glide);
            emailInput = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setPageTransformer);
            emailError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.fillInStackTrace);
            phoneInput = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.NoAsyncCache);
            phoneError = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.NetworkUtility$RetryInfo);
            addressTitle = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.isSidewinderDevice);
            buttonBar = (LinearLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setTrackTintMode);
            cancelButton = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.getStatusMessage);
            submitButton = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.await);
            countryText = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.FragmentManager$6);
            stateText = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzi);
            stateLayout = (RelativeLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzk);
            countryLayout = (RelativeLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.from);
            countryArrow = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.FragmentContainerView);
            stateArrow = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzf);
            dialogTitle.setTypeface(titleTypeface);
            cancelButton.setTypeface(titleTypeface);
            submitButton.setTypeface(titleTypeface);
            fullNameInput.setTypeface(bodyTypeface);
            fullNameError.setTypeface(bodyTypeface);
            address1Input.setTypeface(bodyTypeface);
            address1Error.setTypeface(bodyTypeface);
            address2Input.setTypeface(bodyTypeface);
            cityInput.setTypeface(bodyTypeface);
            cityError.setTypeface(bodyTypeface);
            postalCodeInput.setTypeface(bodyTypeface);
            postalCodeError.setTypeface(bodyTypeface);
            emailInput.setTypeface(bodyTypeface);
            emailError.setTypeface(bodyTypeface);
            phoneInput.setTypeface(bodyTypeface);
            phoneError.setTypeface(bodyTypeface);
            stateText.setTypeface(bodyTypeface);
            stateError.setTypeface(bodyTypeface);
            countryText.setTypeface(bodyTypeface);
            countryError.setTypeface(bodyTypeface);
            addressTitle.setTypeface(bodyTypeface);
            int horizontal = (int) (setVerticalGravity * 0.0153);
            int vertical = (int) (setSupportAllCaps * 0.0089);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
            int doubleVertical = vertical * 2;
            int tripleHorizontal = horizontal * 3;
            closeParams.setMargins(0, doubleVertical, tripleHorizontal, 0);
            // The close icon is a square four horizontal units wide, 64 pixels when the unit is
            // 16.
            closeParams.height = closeParams.width = horizontal * 4;
            closeIcon.setLayoutParams(closeParams);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
            int wideHorizontal = horizontal * 9;
            titleParams.setMargins(wideHorizontal, doubleVertical, wideHorizontal, vertical * 3);
            dialogTitle.setLayoutParams(titleParams);
            FrameLayout.LayoutParams fieldsParams = (FrameLayout.LayoutParams) formFields.getLayoutParams();
            fieldsParams.setMargins(wideHorizontal, 0, wideHorizontal, 0);
            formFields.setLayoutParams(fieldsParams);
            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) formScroll.getLayoutParams();
            scrollParams.setMargins(0, 0, 0, doubleVertical);
            formScroll.setLayoutParams(scrollParams);
            RelativeLayout.LayoutParams addressTitleParams = (RelativeLayout.LayoutParams) addressTitle.getLayoutParams();
            int addressTitleMargin = horizontal * 5;
            addressTitleParams.setMargins(addressTitleMargin, 0, addressTitleMargin, doubleVertical);
            addressTitle.setLayoutParams(addressTitleParams);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelParams.setMargins(wideHorizontal, 0, tripleHorizontal, doubleVertical);
            int buttonHeight = cancelParams.height = vertical * 7;
            cancelButton.setLayoutParams(cancelParams);
            LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
            submitParams.setMargins(tripleHorizontal, 0, wideHorizontal, doubleVertical);
            submitParams.height = buttonHeight;
            submitButton.setLayoutParams(submitParams);
            // Spinners are optional in the layout and sized only when present; the state list
            // opens 210 pixels above its anchor and the country list four vertical units below it.
            if (stateSpinner != null) {
                stateSpinner.setDropDownWidth(horizontal * 52);
                stateSpinner.setDropDownVerticalOffset(-210);
            }
            if (countrySpinner != null) {
                countrySpinner.setDropDownWidth(horizontal * 52);
                countrySpinner.setDropDownVerticalOffset(vertical * 4);
            }
            RelativeLayout.LayoutParams stateArrowParams = (RelativeLayout.LayoutParams) stateArrow.getLayoutParams();
            int arrowSize = horizontal * 2;
            stateArrowParams.setMargins(0, 0, arrowSize, 0);
            stateArrowParams.width = arrowSize;
            stateArrowParams.height = arrowSize;
            stateArrow.setLayoutParams(stateArrowParams);
            RelativeLayout.LayoutParams countryArrowParams = (RelativeLayout.LayoutParams) countryArrow.getLayoutParams();
            countryArrowParams.setMargins(0, 0, arrowSize, 0);
            countryArrowParams.width = arrowSize;
            countryArrowParams.height = arrowSize;
            countryArrow.setLayoutParams(countryArrowParams);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) formContainer.getLayoutParams();
            // The form container is 80 vertical units tall, 1360 pixels for a unit of 17, and the
            // same value becomes the sheet's peek height.
            int containerHeight = containerParams.height = vertical * 80;
            formContainer.setLayoutParams(containerParams);
            com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) dialogView.getParent());
            behavior.setPeekHeight(containerHeight);
            behavior.getPeekHeight();
            int height = formContainer.getLayoutParams().height;
            int width = formContainer.getLayoutParams().width;
            // Not cancelable, so only the close and cancel buttons or RedeemTask's result close
            // it.
            addressDialog.setCancelable(false);
            addressDialog.show();
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = dialogTitle;
                int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 126;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(first,
                        (char) (6424 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        TextUtils.getCapsMode("", 0, 0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "button";
                args[1] = "Close";
                args[0] = closeIcon;
                int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 126;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(first, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6423),
                        16 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Dismissing also drops the reference, so RedeemTask's later check finds no dialog to
            // close.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.addressDialog.dismiss();
                    setExpiresIn.this.addressDialog = null;
                }
            });
            addressTitle.setText(getResources().getString(setVendorEtxRef.QueueItem.rewriteUrl) + " "
                    + reward.getLabel() + " " + getResources().getString(setVendorEtxRef.QueueItem.setRequestListener));
            // each entry of the typed array is a string array of {value, label}
            TypedArray states = getResources().obtainTypedArray(setVendorEtxRef.IconCompatParcelizer.ComponentActivity$5);
            ArrayList stateLabels = new ArrayList<>();
            ArrayList stateValues = new ArrayList<>();
            // Fills two parallel lists so that labels.get(i) and values.get(i) describe the same
            // entry; showDropDown relies on that pairing.
            int stateCount = states.length();
            for (int i = 0; i < stateCount; i++) {
                int resourceId = states.getResourceId(i, 0);
                stateValues.add(getResources().getStringArray(resourceId)[0]);
                stateLabels.add(getResources().getStringArray(resourceId)[1]);
            }
            // recycle hands the TypedArray back to the resource system; it must not be read after
            // this call.
            states.recycle();
            stateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any open picker is closed first so at most one popup shows; opening the
                    // state picker also hides a visible state error.
                    setExpiresIn.this.dismissDropDown();
                    setExpiresIn activity = setExpiresIn.this;
                    activity.showDropDown(activity.stateLayout, setExpiresIn.this.stateText, "State",
                            stateLabels, stateValues);
                    if (setExpiresIn.getStateError(setExpiresIn.this).getVisibility()
                            == View.VISIBLE) {
                        setExpiresIn.getStateError(setExpiresIn.this).setVisibility(View.GONE);
                    }
                }
            });
            TypedArray countries = getResources().obtainTypedArray(setVendorEtxRef.IconCompatParcelizer.read);
            ArrayList countryLabels = new ArrayList<>();
            ArrayList countryValues = new ArrayList<>();
            int countryCount = countries.length();
            for (int i = 0; i < countryCount; i++) {
                int resourceId = countries.getResourceId(i, 0);
                countryValues.add(getResources().getStringArray(resourceId)[0]);
                countryLabels.add(getResources().getStringArray(resourceId)[1]);
            }
            countries.recycle();
            countryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                    setExpiresIn activity = setExpiresIn.this;
                    activity.showDropDown(activity.countryLayout,
                            setExpiresIn.this.countryText, "Country", countryLabels, countryValues);
                    if (setExpiresIn.this.countryError.getVisibility() == View.VISIBLE) {
                        setExpiresIn.this.countryError.setVisibility(View.GONE);
                    }
                }
            });
            // Tapping any text field closes an open picker.
            fullNameInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            address1Input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            postalCodeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            emailInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            phoneInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            address2Input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.dismissDropDown();
                }
            });
            // Cancel behaves like the close icon: it dismisses the form and drops the reference.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpiresIn.this.addressDialog.dismiss();
                    setExpiresIn.this.addressDialog = null;
                }
            });
            setExpiresIn activity = this;
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ids and names must stay in the same order, since write() pairs them by
                    // index.
                    int[] ids = {setExpiresIn.getFullNameInput(activity).getId(), activity.address1Input.getId(),
                            setExpiresIn.getCityInput(activity).getId(),
                            setExpiresIn.getPostalCodeInput(activity).getId(),
                            setExpiresIn.getEmailInput(activity).getId(),
                            setExpiresIn.getPhoneInput(activity)
                            .getId()};
                    String[] names = {"FullName", "Address1", "City", "PostalCode", "Email", "Phone"};
                    String missing = activity.write(ids, names, dialogView);
                    // All fields valid: the action string and the reward's type go to
                    // RemoteActionCompatParcelizer, then RedeemTask starts directly; the form
                    // stays open until RedeemTask closes it on a non-error result.
                    if (missing.equals("")) {
                        setExpiresIn target = activity;
                        target.RemoteActionCompatParcelizer(target.getResources()
                                .getString(setVendorEtxRef.QueueItem.access$1200), reward.getItemType());
                        activity.currentTask = activity.new RedeemTask(reward, position)
                                .execute(new Void[0]);
                    } else {
                        // Each error view is revealed when its name appears in the newline-joined
                        // result; the touch listeners below hide them again.
                        if (missing.contains("FullName")) {
                            setExpiresIn.getFullNameError(activity).setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("Address1")) {
                            setExpiresIn.getAddress1Error(activity).setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("City")) {
                            activity.cityError.setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("PostalCode")) {
                            setExpiresIn.getPostalCodeError(activity).setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("State")) {
                            setExpiresIn.getStateError(activity).setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("Country")) {
                            activity.countryError.setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("Email")) {
                            activity.emailError.setVisibility(View.VISIBLE);
                        }
                        if (missing.contains("Phone")) {
                            activity.phoneError.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Touching a field hides its error; returning false lets the touch reach the field as
            // usual.
            fullNameInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    setExpiresIn.getFullNameError(setExpiresIn.this).setVisibility(View.GONE);
                    return false;
                }
            });
            address1Input.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    setExpiresIn.getAddress1Error(activity).setVisibility(View.GONE);
                    return false;
                }
            });
            cityInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    activity.cityError.setVisibility(View.GONE);
                    return false;
                }
            });
            postalCodeInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    setExpiresIn.getPostalCodeError(setExpiresIn.this).setVisibility(View.GONE);
                    return false;
                }
            });
            emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    setExpiresIn.this.emailError.setVisibility(View.GONE);
                    return false;
                }
            });
            phoneInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    setExpiresIn.this.phoneError.setVisibility(View.GONE);
                    return false;
                }
            });
            // Runs last so profile values overwrite the empty state and country codes set by the
            // redeem click.
            fillAddressForm();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Does nothing when no popup exists or it is already closed.
     */
    private void dismissDropDown() {
        PopupWindow dropDownPopup = this.dropDownPopup;
        if (dropDownPopup != null && dropDownPopup.isShowing()) {
            this.dropDownPopup.dismiss();
        }
    }

    /**
     * Shows a drop-down list for "State" or "Country". The state list is 40 vertical units tall,
     * and the country list wraps its content. On selection, the chosen code, index and reset
     * flag of that type are stored.
     */
    private void showDropDown(View anchor, TextView target, String type,
            List<String> labels, List<String> values) {
        // Width is 49 horizontal units, 784 pixels at 16; the state list's 40 vertical units are
        // 680 pixels at 17.
        View popupView = LayoutInflater.from(this).inflate(setVendorEtxRef.ItemReceiver.setSwitchPadding, null);
        int horizontal = (int) (setVerticalGravity * 0.0153);
        int vertical = (int) (setSupportAllCaps * 0.0089);
        if (type.equalsIgnoreCase("State")) {
            dropDownPopup = new PopupWindow(popupView, horizontal * 49, vertical * 40);
        } else {
            dropDownPopup = new PopupWindow(popupView, horizontal * 49, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ListView listView = (ListView) popupView.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack);
        listView.setAdapter(new ArrayAdapter<String>(this, setVendorEtxRef.ItemReceiver.setSubmitButtonEnabled, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                // Passing null instead of convertView inflates a fresh row every time, so colours
                // set on one row are never carried into another.
                View itemView = super.getView(position, null, group);
                TextView itemText = (TextView) itemView;
                if (type.equalsIgnoreCase("State")) {
                    if (position == setExpiresIn.this.selectedStateIndex) {
                        itemView.setBackgroundColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        itemText.setTextColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        // -1 is opaque white as an ARGB int.
                        itemView.setBackgroundColor(-1);
                        itemText.setTextColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                    // The reset flag wins over the highlight, so right after the form opens no
                    // state row looks selected.
                    if (setExpiresIn.this.stateReset) {
                        itemView.setBackgroundColor(-1);
                        itemText.setTextColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                if (type.equalsIgnoreCase("Country")) {
                    if (position == setExpiresIn.this.selectedCountryIndex) {
                        itemView.setBackgroundColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        itemText.setTextColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        itemView.setBackgroundColor(-1);
                        itemText.setTextColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                    if (setExpiresIn.this.countryReset) {
                        itemView.setBackgroundColor(-1);
                        itemText.setTextColor(setExpiresIn.this.getResources()
                                .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                // Opens the body font asset for each row only to confirm it exists, closes it,
                // then builds the typeface; an empty name or a missing asset leaves the default
                // font.
                AssetManager assets = getContext().getResources().getAssets();
                String fontName = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
                if (!TextUtils.isEmpty(fontName)) {
                    try {
                        setExpiresIn.this.dropDownFontStream = assets.open(fontName);
                        if (setExpiresIn.this.dropDownFontStream != null) {
                            setExpiresIn.this.dropDownFontStream.close();
                            itemText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return itemView;
            }
        });
        // Scrolls the list so the stored index is visible when it opens.
        if (type.equalsIgnoreCase("State")) {
            listView.setSelection(selectedStateIndex);
        }
        if (type.equalsIgnoreCase("Country")) {
            listView.setSelection(selectedCountryIndex);
        }
        setExpiresIn activity = this;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The value is looked up through the first occurrence of the clicked label, so
                // with duplicate labels the first entry's value is used.
                activity.dropDownPopup.dismiss();
                String label = labels.get(position);
                int indexOf = labels.indexOf(label);
                String value = values.get(indexOf);
                target.setText(label);
                target.setTextColor(activity.getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                // A pick stores the value and index and clears the reset flag, so later openings
                // highlight it.
                if (type.equalsIgnoreCase("State")) {
                    activity.selectedStateCode = value;
                    activity.selectedStateIndex = position;
                    activity.stateReset = false;
                }
                if (type.equalsIgnoreCase("Country")) {
                    activity.selectedCountryCode = value;
                    activity.selectedCountryIndex = position;
                    activity.countryReset = false;
                }
            }
        });
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        dropDownPopup.setBackgroundDrawable(new ColorDrawable(-1));
        dropDownPopup.setOutsideTouchable(true);
        dropDownPopup.showAsDropDown(anchor);
    }

    /**
     * Cancels the running task with interruption before leaving; its onCancelled then closes the
     * loader and clears currentTask. Queued tasks stay in taskQueue.
     */
    @Override
    public void onBackPressed() {
        AsyncTask<Void, Void, Object> currentTask = this.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        super.onBackPressed();
    }

    /**
     * Builds a string of lengthFactor * 4 + 16 bytes: the first is 106 - seed, and each next one
     * adds the next table delta plus 2, reading setHasNonEmbeddedTabs from index offset + 5
     * onward. A lengthFactor of 1 gives 20 bytes. Each byte becomes one char through the
     * String(byte[], int) constructor with a zero high byte.
     */
    private static String decodeTableA(int offset, byte seed, int lengthFactor) {
        int value = 106 - seed;
        int index = offset + 4;
        byte[] table = setExpiresIn.setHasNonEmbeddedTabs;
        int length = lengthFactor * 4 + 16;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[index];
            position++;
            value = value + delta + 2;
        }
    }

    /**
     * Builds a string of 26 - lengthFactor * 8 bytes: the first is seed * 2 + 97, and each next
     * one subtracts the next delta from setActionBarHideOffset plus 7, reading from index offset *
     * 25 + 4. A lengthFactor of 1 gives 18 bytes.
     */
    private static String decodeTableB(byte seed, short offset, short lengthFactor) {
        int value = seed * 2 + 97;
        int length = 26 - lengthFactor * 8;
        int index = offset * 25 + 4;
        byte[] table = setExpiresIn.setActionBarHideOffset;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + -length - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            value = value + -delta - 7;
        }
    }

    /**
     * Runs the shared count check before attaching the base context. Since no base context exists
     * yet, it uses the passed context's application context; if that is null, the context is
     * attached without checking. The result is cached in a's static fields for 1900 ms, where
     * onCreate's count check can reuse it.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount countResult;
            if (countCheckTime != -1L && countCheckTime + 1900L >= android.os.SystemClock.elapsedRealtime()) {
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
                int checkId;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (setHasNonEmbeddedTabs[5] + 1);
                    Class<?> checker = Class.forName(decodeTableA((byte) 14, seed, (byte) seed));
                    byte base = (byte) setHasNonEmbeddedTabs[5];
                    byte negated = (byte) -base;
                    checkId = (Integer) checker.getMethod(decodeTableA(base, negated,
                            (byte) (negated - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countResult = a.IconCompatParcelizer(applicationContext, checkId, 544, new setImageFileName(1383611453));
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
     * Rethrows any Throwable unchecked; the declared RuntimeException return lets callers write
     * throw rethrow$(e), though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Redeems one reward in the background, showing a loader meanwhile and opening
     * setGiftCardDetails when the server reports success.
     */
    class RedeemTask extends AsyncTask<Void, Void, Object> {
        String result;
        final setExpiresIn activity;
        JSONObject response = null;
        RewardItemConfig reward;
        int position;
        /**
         * quantity and count are fixed at 1 for every redemption.
         */
        int quantity;
        int count;

        @Override
        protected Object doInBackground(Void... vs) {
            return redeem(vs);
        }

        RedeemTask(RewardItemConfig reward, int position) {
            super();
            activity = setExpiresIn.this;
            this.reward = reward;
            this.position = position;
            quantity = 1;
            this.position = 1;
            count = 1;
        }

        /**
         * When the reflective Boolean check is false, shows the Header string through a reflective
         * message method and cancels; cancelling before the background work starts means
         * onCancelled runs instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = activity.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    connected = (Boolean) ((Class) beforeTextChanged.read((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 125, (char) (TextUtils.getTrimmedLength("") + 6423),
                            16 - Gravity.getAbsoluteGravity(0, 0))).getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    setExpiresIn target = activity;
                    String message = target.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        int first = KeyEvent.keyCodeFromString("") + 126;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) beforeTextChanged.read(first,
                                (char) (6424
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                15 - ImageFormat.getBitsPerPixel(0)))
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
                if (activity.customLoaderEnabled
                        && activity.customLoaderSupported) {
                    // Either the shared custom loader is shown, or a non-cancelable ProgressDialog
                    // is created once through a reflective factory while activity.progressDialog
                    // is null.
                    activity.customLoaderDialog.show();
                } else if (activity.progressDialog == null) {
                    setExpiresIn target = activity;
                    int finishRequest = setVendorEtxRef.QueueItem.finishRequest;
                    int finishRequest1 = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = finishRequest1;
                        args[1] = finishRequest;
                        args[0] = target;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(Color.alpha(0) + 126,
                                (char) (6423 - KeyEvent.normalizeMetaState(0)), 16 - View.combineMeasuredStates(0, 0)))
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
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Closes whichever loader is in use and clears currentTask so the queue can start again.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.customLoaderEnabled
                    && activity.customLoaderSupported) {
                activity.customLoaderDialog.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            activity.currentTask = null;
        }

        /**
         * Reads the shared getMaximumLimit from its static field and calls executeSaleForAccount.
         * ON_CARD_REWARD items pass a null contact and address; other items pass the form's
         * contact and address. Failures are returned rather than thrown so onPostExecute can
         * report them on the UI thread.
         */
        protected Object redeem(Void... vs) {
            try {
                if (false) {
                    throw (setMaxQuanity) null;
                }
                if (reward.getItemType().equals("ON_CARD_REWARD")) {
                    getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(125
                            - TextUtils.indexOf("", '0', 0, 0), (char) (6422 - android.os.Process.getGidForName("")),
                            TextUtils.getOffsetAfter("", 0) + 16)).getField("setActionBarHideOffset").get(null);
                    Context applicationContext = activity.getApplicationContext();
                    String email = activity.userInfo.getFields().getEmail();
                    RewardItemConfig minutes = reward;
                    response = limit.executeSaleForAccount(applicationContext, email, minutes, position, quantity,
                            count, minutes.getPrice(), null, null);
                } else {
                    getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout()
                            >> 16) + 126, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                            ImageFormat.getBitsPerPixel(0) + 17)).getField("setActionBarHideOffset").get(null);
                    Context applicationContext = activity.getApplicationContext();
                    String email = activity.userInfo.getFields().getEmail();
                    RewardItemConfig minutes = reward;
                    response = limit.executeSaleForAccount(applicationContext, email, minutes, position, quantity,
                            count, minutes.getPrice(),
                            setExpiresIn.getCustomer(activity),
                            activity.MediaMetadataCompat());
                }
            } catch (setMaxQuanity quanity) {
                return quanity;
            } catch (Exception e) {
                return e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object outcome) {
            try {
                super.onPostExecute(outcome);
                if (activity.customLoaderEnabled
                        && activity.customLoaderSupported
                        && !activity.isDestroyed()) {
                    activity.customLoaderDialog.dismiss();
                } else if (!activity.isDestroyed()
                        && activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                }
                // Cleared before the outcome is examined, so a later task can start whatever
                // happens below.
                activity.currentTask = null;
                if (outcome instanceof Exception) {
                    setExpiresIn target = activity;
                    String message = ((Exception) outcome).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = target;
                        ((Class) beforeTextChanged.read((android.os.Process.myPid() >> 22) + 126,
                                (char) (6423 - Color.red(0)), (ViewConfiguration.getTouchSlop() >> 8) + 16))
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
                if (outcome != null) {
                    if (activity.addressDialog != null
                            && activity.addressDialog.isShowing()) {
                        activity.addressDialog.dismiss();
                    }
                    try {
                        // A parse failure leaves result null, so the success branch is skipped
                        // without a message. Only a result of exactly "success" opens the details
                        // screen.
                        result = new JSONObject(outcome.toString()).getString("result");
                    } catch (JSONException | IndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    if ("success".equals(result)) {
                        setExpiresIn target = activity;
                        target.RemoteActionCompatParcelizer(target.getResources()
                                .getString(setVendorEtxRef.QueueItem.access$1200),
                                reward.getItemType());
                        // Resets both picker positions so the next address form starts at the top
                        // of each list.
                        activity.selectedStateIndex = 0;
                        activity.selectedCountryIndex = 0;
                        Intent intent = new Intent(activity, setGiftCardDetails.class);
                        activity.startActivity(intent);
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
     * Loads the sale configuration, shows the sorted rewards, and hands off to
     * CustomActionResultReceiver to load the profile.
     */
    class SaleConfigTask extends AsyncTask<Void, Void, Object> {
        final setExpiresIn activity;

        @Override
        protected Object doInBackground(Void... vs) {
            return loadSaleConfig(vs);
        }

        private SaleConfigTask() {
            super();
            activity = setExpiresIn.this;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = activity.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
                            (char) (6422 - TextUtils.indexOf("", '0', 0)),
                            ExpandableListView.getPackedPositionGroup(0L) + 16))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    setExpiresIn target = activity;
                    String message = target.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        ((Class) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 126,
                                (char) (KeyEvent.getDeadChar(0, 0) + 6423),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This task does not return after cancel(true), so the loader below is still
                    // shown; onCancelled then dismisses it.
                    cancel(true);
                }
                if (activity.customLoaderEnabled
                        && activity.customLoaderSupported) {
                    activity.customLoaderDialog.show();
                } else if (activity.progressDialog == null) {
                    setExpiresIn target = activity;
                    int finishRequest = setVendorEtxRef.QueueItem.finishRequest;
                    int finishRequest1 = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = finishRequest1;
                        args[1] = finishRequest;
                        args[0] = target;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(127
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (6471 - android.text.AndroidCharacter.getMirror('0')),
                                16 - TextUtils.indexOf("", "", 0, 0)))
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
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.customLoaderEnabled
                    && activity.customLoaderSupported) {
                activity.customLoaderDialog.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            // Also stops the pull-to-refresh spinner, since this task runs inside the refresh
            // chain.
            if (activity.refreshLayout.isRefreshing()) {
                activity.refreshLayout.setRefreshing(false);
            }
            activity.currentTask = null;
        }

        /**
         * Resolves the sale id string resource, decoding it when it carries the three-character
         * marker prefix, fetches the configuration with getSaleConfigForAccount and returns it.
         * Any failure leaves an empty SaleConfig in place and returns the exception.
         */
        protected Object loadSaleConfig(Void... vs) {
            // Advances the static counters; the modulo keeps each one between 0 and 127.
            int step = saleConfigCounter + 29;
            saleConfigState = step % 128;
            int parity = step % 2;
            setMaxQuanity quanity;
            quantityFailure: {
                Exception failure;
                otherFailure: {
                    setExpiresIn target;
                    getMaximumLimit limit;
                    Context applicationContext;
                    String saleId;
                    plainId: {
                        try {
                            if (false) {
                                throw (setMaxQuanity) null;
                            }
                            target = activity;
                            limit = (getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 126, (char) (6423 - TextUtils.indexOf("", "", 0, 0)), Color.green(0) + 16))
                                    .getField("setActionBarHideOffset").get(null);
                            applicationContext = activity.getApplicationContext();
                            saleId = activity.getResources()
                                    .getString(setVendorEtxRef.QueueItem.access$900);
                            // Without the prefix, the resource value is used unchanged as the sale
                            // id.
                            if ((saleId.startsWith("\"&*") ? 18 : 70) == 70) {
                                break plainId;
                            }
                        } catch (setMaxQuanity caught) {
                            quanity = caught;
                            break quantityFailure;
                        } catch (Exception caught) {
                            failure = caught;
                            break otherFailure;
                        }
                        int step2 = saleConfigState + 75;
                        saleConfigCounter = step2 % 128;
                        int branch = step2 % 2 != 0 ? 39 : 36;
                        decoded: {
                            try {
                                if (false) {
                                    throw (setMaxQuanity) null;
                                }
                                if (branch == 36) {
                                    // The three-character prefix is stripped and the rest decoded;
                                    // intern returns the canonical instance of the resulting
                                    // string.
                                    saleId = decode(saleId.substring(3)).intern();
                                    break decoded;
                                }
                                saleId = decode(saleId.substring(3)).intern();
                            } catch (setMaxQuanity caught) {
                                quanity = caught;
                                break quantityFailure;
                            } catch (Exception caught) {
                                failure = caught;
                                break otherFailure;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (setMaxQuanity) null;
                                    }
                                    int trap = 9 / 0;
                                } catch (setMaxQuanity caught) {
                                    quanity = caught;
                                    break quantityFailure;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break otherFailure;
                                }
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        int step3 = saleConfigCounter + 69;
                        saleConfigState = step3 % 128;
                        int parity3 = step3 % 2;
                    }
                    try {
                        if (false) {
                            throw (setMaxQuanity) null;
                        }
                        target.saleConfig = limit.getSaleConfigForAccount(applicationContext, saleId);
                    } catch (setMaxQuanity caught) {
                        quanity = caught;
                        break quantityFailure;
                    } catch (Exception caught) {
                        failure = caught;
                        break otherFailure;
                    }
                    return activity.saleConfig;
                }
                // Replaced with an empty config so onPostExecute shows the empty state rather than
                // stale items.
                activity.saleConfig = new SaleConfig();
                return failure;
            }
            activity.saleConfig = new SaleConfig();
            return quanity;
        }

        @Override
        protected void onPostExecute(Object outcome) {
            try {
                super.onPostExecute(outcome);
                if (activity.customLoaderEnabled
                        && activity.customLoaderSupported
                        && !activity.isDestroyed()) {
                    activity.customLoaderDialog.dismiss();
                } else if (!activity.isDestroyed()
                        && activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                }
                // With items: sort by ascending price, store the sorted list back, rebuild the
                // adapter and show the list. Without items: empty an existing adapter and show the
                // empty layout. Either way the no-results layout is hidden.
                if (activity.saleConfig != null) {
                    if (activity.saleConfig.getItemConfig() != null
                            && activity.saleConfig.getItemConfig().size() != 0
                            && activity.saleConfig.getItemConfig().size() > 0) {
                        List itemConfig = activity.saleConfig.getItemConfig();
                        Collections.sort(itemConfig, activity.new write());
                        activity.saleConfig.setItemConfig(itemConfig);
                        setExpiresIn.setRewards(activity,
                                itemConfig);
                        setExpiresIn.getEmptyLayout(activity)
                                .setVisibility(View.GONE);
                        activity.refreshLayout.setVisibility(View.VISIBLE);
                        setExpiresIn.getNoResultsLayout(activity).setVisibility(View.GONE);
                    } else {
                        if (activity.rewardsAdapter != null) {
                            ArrayList list = new ArrayList<>();
                            setExpiresIn.setRewards(activity,
                                    list);
                        }
                        setExpiresIn.getEmptyLayout(activity)
                                .setVisibility(View.VISIBLE);
                        activity.refreshLayout.setVisibility(View.VISIBLE);
                        setExpiresIn.getNoResultsLayout(activity).setVisibility(View.GONE);
                    }
                }
                // setMaxQuanity is tested before the general Exception branch so it gets its own
                // handling; both show the message and end the chain, closing the loader and the
                // refresh spinner.
                if (outcome instanceof setMaxQuanity) {
                    setExpiresIn target = activity;
                    String message = ((setMaxQuanity) outcome).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = target;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) beforeTextChanged.read(126
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (KeyEvent.getDeadChar(0, 0) + 6423), 15 - MotionEvent.axisFromString("")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (activity.customLoaderEnabled
                            && activity.customLoaderSupported) {
                        activity.customLoaderDialog.dismiss();
                    } else if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    if (activity.refreshLayout.isRefreshing()) {
                        activity.refreshLayout.setRefreshing(false);
                    }
                    activity.currentTask = null;
                    return;
                }
                if (outcome instanceof Exception) {
                    setExpiresIn target = activity;
                    String message = ((Exception) outcome).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = target;
                        ((Class) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126,
                                (char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                64 - android.text.AndroidCharacter.getMirror('0')))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (activity.customLoaderEnabled
                            && activity.customLoaderSupported) {
                        activity.customLoaderDialog.dismiss();
                    } else if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    if (activity.refreshLayout.isRefreshing()) {
                        activity.refreshLayout.setRefreshing(false);
                    }
                    activity.currentTask = null;
                    return;
                }
                // On success the profile task starts directly; the refresh spinner keeps running
                // until it ends.
                activity.currentTask = activity.new CustomActionResultReceiver()
                        .execute(new Void[0]);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Base64-decodes with default flags, then reverses the byte order while XORing each byte
         * with saleConfigKey, and reads the result as UTF-8: decoded bytes b0, b1, b2 become b2^k,
         * b1^k, b0^k.
         */
        private String decode(String encoded) {
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ saleConfigKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Orders rewards by ascending price, comparing prices parsed as Double, so "9.5" sorts before
     * "10". Integer.compare(x, 0) maps the result to -1, 0 or 1. A null price on either side
     * counts as equal, and a non-numeric price throws NumberFormatException out of the sort.
     */
    public class write implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            return IconCompatParcelizer((RewardItemConfig) first, (RewardItemConfig) second);
        }

        public int IconCompatParcelizer(RewardItemConfig first, RewardItemConfig second) {
            if (first.getPrice() != null && second.getPrice() != null) {
                return Integer.compare(Double.valueOf(first.getPrice()).compareTo(Double.valueOf(second.getPrice())),
                        0);
            }
            return 0;
        }
    }

    /**
     * Loads the account and its point balances, fills the balance header, then starts
     * SaleConfigTask. Unlike the other tasks it keeps its ProgressDialog in its own progress
     * field.
     */
    class AccountTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progress;
        final setExpiresIn activity;

        @Override
        protected Object doInBackground(Void... vs) {
            return loadAccount(vs);
        }

        private AccountTask() {
            super();
            activity = setExpiresIn.this;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                super.onPreExecute();
                Context applicationContext = activity.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    int first = 125 - ExpandableListView.getPackedPositionChild(0L);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    connected = (Boolean) ((Class) beforeTextChanged.read(first,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6423),
                            17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    setExpiresIn target = activity;
                    String message = target.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6424),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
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
                if (activity.customLoaderEnabled
                        && activity.customLoaderSupported) {
                    activity.customLoaderDialog.show();
                } else if (progress == null) {
                    setExpiresIn target = activity;
                    int finishRequest = setVendorEtxRef.QueueItem.finishRequest;
                    int finishRequest1 = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = finishRequest1;
                        args[1] = finishRequest;
                        args[0] = target;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
                                (char) (TextUtils.lastIndexOf("", '0') + 6424), 16 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progress = dialog;
                    dialog.show();
                    progress.setCancelable(false);
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.customLoaderEnabled
                    && activity.customLoaderSupported) {
                activity.customLoaderDialog.dismiss();
            } else {
                ProgressDialog shown = progress;
                if (shown != null) {
                    shown.dismiss();
                    progress = null;
                }
            }
            if (activity.refreshLayout.isRefreshing()) {
                activity.refreshLayout.setRefreshing(false);
            }
            activity.currentTask = null;
        }

        /**
         * Returns null when already cancelled. IOException, setMaxQuanity and getDistributionTypes
         * are returned as results for onPostExecute to show; any other Throwable is rethrown
         * unchanged.
         */
        protected Object loadAccount(Void... vs) {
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
                    return !isCancelled()
                            ? ((getMaximumLimit) ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424),
                            KeyEvent.keyCodeFromString("") + 16)).getField("setActionBarHideOffset").get(null))
                            .getAccountInformation(activity) : null;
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
        protected void onPostExecute(Object outcome) {
            try {
                super.onPostExecute(outcome);
                // Exception outcome: show the message, close the loader while the activity is
                // alive, stop the spinner, clear currentTask and end the chain.
                if (outcome instanceof Exception) {
                    setExpiresIn target = activity;
                    String message = ((Exception) outcome).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = target;
                        ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                                (char) (View.MeasureSpec.getSize(0) + 6423),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (activity.customLoaderEnabled
                            && activity.customLoaderSupported
                            && !activity.isDestroyed()) {
                        activity.customLoaderDialog.dismiss();
                    } else if (!activity.isDestroyed()) {
                        ProgressDialog shown = progress;
                        if (shown != null) {
                            shown.dismiss();
                            progress = null;
                        }
                    }
                    if (activity.refreshLayout.isRefreshing()) {
                        activity.refreshLayout.setRefreshing(false);
                    }
                    activity.currentTask = null;
                    return;
                }
                if (activity.customLoaderEnabled
                        && activity.customLoaderSupported
                        && !activity.isDestroyed()) {
                    activity.customLoaderDialog.dismiss();
                } else if (!activity.isDestroyed()) {
                    ProgressDialog shown = progress;
                    if (shown != null) {
                        shown.dismiss();
                        progress = null;
                    }
                }
                getSupportsSpecialInstructions account = (getSupportsSpecialInstructions) outcome;
                if (outcome != null) {
                    // Walks the balances looking for the wallet whose code equals the string
                    // resource. Each non-matching balance only updates pointsName and the label
                    // text, so with no match the last balance's name remains and the balance
                    // fields keep their earlier values. The first match sets the balance, name and
                    // label, then ends the loop.
                    for (getminimumTakeoutOrder balance : account.getPointBalances()) {
                        if (!String.valueOf(balance.getWalletCode())
                                .equalsIgnoreCase(activity.getResources()
                                .getString(setVendorEtxRef.QueueItem.setHttpMethod))) {
                            activity.pointsName = balance.getName();
                            activity.pointsLabel.setText(activity.getResources()
                                    .getString(setVendorEtxRef.QueueItem.setOnFlingListener));
                            if (!activity.pointsName.endsWith("s")
                                    && !activity.pointsName.endsWith("S")) {
                                continue;
                            }
                            setExpiresIn target = activity;
                            target.pointsNameSingular = target.pointsName.substring(0,
                                    activity.pointsName.length() - 1);
                            continue;
                        }
                        // BigDecimal.compareTo treats 0 and 0.00 alike, so any zero balance shows
                        // as "0"; otherwise intValue truncates, e.g. 12.75 gives 12 while the text
                        // keeps "12.75".
                        if (balance.getBalance().compareTo(BigDecimal.ZERO) == 0) {
                            activity.pointsBalanceValue = 0;
                            activity.pointsBalance = "0";
                        } else {
                            activity.pointsBalanceValue = balance.getBalance().intValue();
                            activity.pointsBalance = balance.getBalance().toString();
                        }
                        activity.pointsName = balance.getName();
                        activity.pointsLabel.setText(activity.getResources()
                                .getString(setVendorEtxRef.QueueItem.setOnFlingListener));
                        if (activity.pointsName.endsWith("s")
                                || activity.pointsName.endsWith("S")) {
                            setExpiresIn target = activity;
                            target.pointsNameSingular = target.pointsName.substring(0,
                                    activity.pointsName.length() - 1);
                        }
                        break;
                    }
                    int pointsBalanceValue = activity.pointsBalanceValue;
                    String space = " ";
                    // A balance of 0 or 1 takes the singular name, anything higher the plural: 1
                    // with "Points" appends " Point", 250 appends " Points". A missing name
                    // appends a single space.
                    if (pointsBalanceValue <= 1) {
                        activity.pointsLabel.append(activity.pointsNameSingular
                                != null ? " " + activity.pointsNameSingular : space);
                    } else {
                        activity.pointsLabel.append(activity.pointsName
                                != null ? " " + activity.pointsName : space);
                    }
                    if (activity.pointsBalance != null) {
                        setExpiresIn.getPointsValue(activity)
                                .setText(activity.pointsBalance);
                    }
                    // SaleConfigTask starts directly as the new currentTask. A null outcome
                    // reaches none of this, so nothing further starts.
                    activity.currentTask = null;
                    activity.currentTask = activity.new SaleConfigTask()
                            .execute(new Void[0]);
                    return;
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
     * Loads the signed-in user's profile into userInfo so the address form can be pre-filled,
     * closing the loader and the refresh spinner when done.
     */
    public class CustomActionResultReceiver extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... vs) {
            return loadUser(vs);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                setExpiresIn activity = setExpiresIn.this;
                boolean connected;
                try {
                    Object[] args = {activity};
                    connected = (Boolean) ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0') + 127,
                            (char) (6422 - TextUtils.lastIndexOf("", '0')), -16777200 - Color.rgb(0, 0, 0)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    setExpiresIn target = setExpiresIn.this;
                    String message = target.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                                (char) (6423 - ExpandableListView.getPackedPositionType(0L)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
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
                if (setExpiresIn.this.customLoaderEnabled && setExpiresIn.this.customLoaderSupported) {
                    setExpiresIn.this.customLoaderDialog.show();
                } else if (setExpiresIn.this.progressDialog == null) {
                    setExpiresIn target = setExpiresIn.this;
                    int finishRequest = setVendorEtxRef.QueueItem.finishRequest;
                    int finishRequest1 = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = finishRequest1;
                        args[1] = finishRequest;
                        args[0] = target;
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(126
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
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
                    setExpiresIn.this.progressDialog.show();
                    setExpiresIn.this.progressDialog.setCancelable(false);
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (setExpiresIn.this.customLoaderEnabled && setExpiresIn.this.customLoaderSupported) {
                setExpiresIn.this.customLoaderDialog.dismiss();
            } else if (setExpiresIn.this.progressDialog != null) {
                setExpiresIn.this.progressDialog.dismiss();
                setExpiresIn.this.progressDialog = null;
            }
            if (setExpiresIn.this.refreshLayout.isRefreshing()) {
                setExpiresIn.this.refreshLayout.setRefreshing(false);
            }
            setExpiresIn.this.currentTask = null;
        }

        /**
         * Returns null when cancelled. Otherwise it reads the shared getMaximumLimit, takes its
         * token info, calls getUsername reflectively on it, and asks getUserInformation for that
         * user. Exceptions are returned as results.
         */
        protected Object loadUser(Void... vs) {
            try {
                try {
                    boolean cancelled = isCancelled();
                    getDisallowFrontEnd user = null;
                    if (!cancelled) {
                        int first = TextUtils.getCapsMode("", 0, 0) + 126;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(first,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
                                16 - TextUtils.indexOf("", "", 0, 0))).getField("setActionBarHideOffset").get(null);
                        setExpiresIn activity = setExpiresIn.this;
                        Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(125
                                - ExpandableListView.getPackedPositionChild(0L), (char) (Color.blue(0) + 6423),
                                TextUtils.lastIndexOf("", '0') + 17)).getField("setActionBarHideOffset").get(null))
                                .getTokenInfo$4544fe86();
                        String username;
                        try {
                            username = (String) ((Class) access$1600.RemoteActionCompatParcelizer(13
                                    - TextUtils.indexOf("", "", 0), (char) View.resolveSize(0, 0),
                                    30 - TextUtils.indexOf("", "", 0))).getMethod("getUsername", null)
                                    .invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        user = limit.getUserInformation(activity, username);
                    }
                    return user;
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
        protected void onPostExecute(Object outcome) {
            try {
                super.onPostExecute(outcome);
                if (setExpiresIn.this.customLoaderEnabled && setExpiresIn.this.customLoaderSupported
                        && !setExpiresIn.this.isDestroyed()) {
                    setExpiresIn.this.customLoaderDialog.dismiss();
                } else if (!setExpiresIn.this.isDestroyed() && setExpiresIn.this.progressDialog != null) {
                    setExpiresIn.this.progressDialog.dismiss();
                    setExpiresIn.this.progressDialog = null;
                }
                if (setExpiresIn.this.refreshLayout.isRefreshing()) {
                    setExpiresIn.this.refreshLayout.setRefreshing(false);
                }
                setExpiresIn.this.currentTask = null;
                // Errors show a message with the flag true and leave userInfo as it was; any other
                // outcome, null included, replaces userInfo.
                if (outcome instanceof setMaxQuanity) {
                    setExpiresIn activity = setExpiresIn.this;
                    String message = ((setMaxQuanity) outcome).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 126,
                                (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()),
                                16 - View.MeasureSpec.getSize(0)))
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
                if (outcome instanceof Exception) {
                    setExpiresIn activity = setExpiresIn.this;
                    String message = ((Exception) outcome).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read(Color.red(0) + 126,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 6424), View.getDefaultSize(0, 0) + 16))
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
                setExpiresIn.this.userInfo = (getDisallowFrontEnd) outcome;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
