/*
 * Shows the rewards that can be applied to the current basket and lets the user remove, apply or
 * redeem them. onCreate runs five time-cached integrity checks, builds a bridge object
 * reflectively and then calls bindViews, layoutViews, setListeners, applyTypefaces and setupViews
 * in that order. setupViews sends the first request through the bridge; the bridge answers through
 * the two callbacks RemoteActionCompatParcelizer and write, each keyed by a tag string. The
 * callbacks fill the shared rewards list behind rewardsAdapter, chain follow-up requests and hide
 * the loading dialog. pendingAction records which flow asked for an auth grant, and totalCount and
 * processedCount gate the membership request until every deletion has answered.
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
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives taps on the close and apply buttons through onClick. It is also passed as the endsWith
 * listener to the bridge, whose replies arrive in the two overridden endsWith methods.
 */
public class BasketActivity
        extends OrderingBaseActivity
        implements View.OnClickListener, endsWith {

    /**
     * Read only through decodeWithKeyA, which walks the table from an index derived from its start
     * argument; integrityHash takes its arguments from entry 5.
     */
    public static final byte[] CIPHER_KEY_A =
        {28, 73, 2, 65, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11,
         -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Read through decodeWithKeyB. resolveApplicationContext also uses entries 8 and 17 directly
     * as that decoder's arguments, so editing the table changes the names it looks up.
     */
    public static final byte[] CIPHER_KEY_B =
        {53, 2, 73, -16, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
         20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7,
         3, 4, 1, 5, 26, -4, 13, 6};
    public static final int KEY_LENGTH = 62;
    public static final int KEY_OFFSET = 31;
    /**
     * Static, so every instance shares it. It is set from a boolean resource in onCreate and
     * decides between the redeem flow and the apply/membership flow in setupViews and onClick.
     */
    public static boolean isLargeScreen;
    TextView emptyView;

    /**
     * Cleared by both parseSchemes and parseRewards, but only parseSchemes adds to it.
     */
    ArrayList<LoyaltyScheme> schemes;
    /**
     * The same list object is handed to rewardsAdapter in setupViews, so the parsers must fill it
     * in place and then call notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    ArrayList<RewardItem> rewards;
    SharedPreferenceStore basketStore;
    RelativeLayout headerLayout;
    ImageView titleIcon;
    ImageView headerImage;
    TextView continueText;
    ExpandableListView rewardsList;
    ImageView infoIcon;
    ImageView closeImage;
    LinearLayout rewardsContainer;
    Button applyButton;
    RewardSelectedItemListAdapter rewardsAdapter;
    /**
     * Set in onCreate from setLogo and setTitleOptional. layoutViews sizes every view as a
     * fraction of these two values.
     */
    int heightPx;
    int widthPx;
    /**
     * Overwritten by each eligible reward that parseSchemes reads, so the last one wins.
     * sendMembership sends it.
     */
    long membershipId;
    ArrayList<String> referenceIds = new ArrayList<String>();
    /**
     * These are boxed so they can go into the Object[] argument array of the small-screen request
     * in setupViews.
     */
    Boolean boolFalse = false;
    Boolean boolTrue = true;
    /**
     * showLoading and hideLoading use infoDialog only when this and isWideLayout are both true;
     * otherwise they use progressDialog.
     */
    boolean useDialog;
    boolean isWideLayout;
    Dialog infoDialog;
    /**
     * Created lazily by showLoading. It is set back to null after each dismiss, so the next
     * showLoading builds a new one.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout emptyLayout;
    private List<RewardQuantityItem> stackedRewards = new ArrayList<RewardQuantityItem>();

    private LinearLayout footerLayout;
    /**
     * onClick sets this to the number of deleted rewards it sends. Every
     * delete_selected_rewards_tag reply, in either callback, increments processedCount, and
     * checkAndSendMembership fires once the two are equal.
     */
    private int totalCount;
    private int processedCount;
    /**
     * Starts as "", which matches neither flow, so a get_auth_grant_tag reply before setupViews or
     * redeemRewards has set it only saves the grant.
     */
    private String pendingAction = "";
    /**
     * Created in onCreate from the class returned by beforeTextChanged.read(50, (char) 29599, 12).
     * Every network request is a reflective call on it by method name, and it reports back to this
     * activity's callbacks.
     */
    Object jsBridge;
    /**
     * Taken from the "Basket" intent extra and may be null. parseRewards reads its applied rewards
     * to pre-check matching list items.
     */
    private CreateBasket basket;
    TextView titleText;

    public BasketActivity() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step is wrapped so that any checked Throwable is rethrown unchanged, through
        // sneakyThrow, from a method that declares none.
        try {
            // Integrity checks; each result is cached for a short time.
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct product;
                if (comboCheckedAt != -1L && comboCheckedAt + 1952L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        // With no context to be found, the labelled block is left and this check
                        // is skipped entirely instead of failing.
                        break comboCheck;
                    }
                    // The fresh result and its time are stored together so that the next call
                    // within the window reuses them.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, integrityHash(), 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes when these two values from the result agree. On a mismatch, a
                // getMinimumQuantity is built from both values, a getImageUrlSuffix constant and
                // the two detail strings.
                int resultCode = product.write();
                int minVer = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (minVer != resultCode) {
                    List<String> details = new ArrayList<String>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(minVer, resultCode, getImageUrlSuffix.read, details);
                    Toast.makeText(null, minVer + ((Integer) null).intValue(), 1).show();
                }
            }

            // This second check needs no context, so it always either reuses its cached result
            // (window 1984 ms) or recomputes it.
            long listCheckedAt = setImageList.write;
            setSoldOut listResult;
            if (listCheckedAt != -1L && listCheckedAt + 1984L >= SystemClock.elapsedRealtime()) {
                listResult = setImageList.MediaDescriptionCompat;
            } else {
                listResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(integrityHash());
                setImageList.MediaDescriptionCompat = listResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int listExpected = listResult.IconCompatParcelizer();
            int listActual = listResult.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<String>();
                details.add(listResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected,
                        getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }

            // The third check uses a 2011 ms window. A mismatch throws a RuntimeException carrying
            // the actual value, which aborts onCreate before super.onCreate is reached.
            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageResult;
                if (imageCheckedAt != -1L && imageCheckedAt + 2011L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        break imageCheck;
                    }
                    imageResult = setImageList.write(context, integrityHash());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageResult.IconCompatParcelizer();
                int actual = imageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // The fourth check uses a 1875 ms window and keeps its result and timestamp in
            // separate fields from the third check.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readResult;
                if (readCheckedAt != -1L && readCheckedAt + 1875L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        break readCheck;
                    }
                    readResult = setImageList.read(context, integrityHash());
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // The fifth check shares its cache fields with attachBaseContext. Android calls
            // attachBaseContext before onCreate, so a result cached there less than 2017 ms
            // earlier is reused here.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount productCount;
                if (countCheckedAt != -1L && countCheckedAt + 2017L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        break countCheck;
                    }
                    productCount = a.IconCompatParcelizer(context, integrityHash(), 544,
                            new setImageFileName(686686034));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int resultCode = productCount.write();
                int minVer = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (minVer != resultCode) {
                    new getMinimumQuantity(minVer, resultCode, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(minVer));
                }
            }

            // super.onCreate runs only after every check has either passed or been skipped for
            // lack of a context.
            super.onCreate(savedInstanceState);

            setContentView(setBitmap.ItemReceiver.setBaselineAlignedChildIndex);
            basketStore = new SharedPreferenceStore(this);
            heightPx = setLogo();
            widthPx = setTitleOptional();

            schemes = new ArrayList<LoyaltyScheme>();
            rewards = new ArrayList<RewardItem>();
            isLargeScreen = getResources().getBoolean(setBitmap.CustomActionResultReceiver
                .setItemInvoker);

            // this appears twice to match the constructor (Context, endsWith, String): once as the
            // context and once as the listener that receives replies. The simple class name is the
            // third argument.
            Object[] params = new Object[] {
                    this, this, getClass().getSimpleName()
            };
            Object bridge;
            try {
                bridge = ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12))
                    .getDeclaredConstructor(Context.class, endsWith.class, String.class)
                    .newInstance(params);
            } catch (Throwable e) {
                // Reflective constructor failures arrive wrapped, and unwrap rethrows the
                // underlying cause.
                throw unwrap(e);
            }
            jsBridge = bridge;
            // The order matters. bindViews fills the view fields that the later steps dereference,
            // and setupViews comes last because it creates rewardsAdapter, which the callbacks and
            // updateRewardsVisibility use.
            bindViews();
            layoutViews();
            setListeners();
            applyTypefaces();
            setupViews();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the application context of the base context. When the base context is null, it calls
     * a static no-argument method on a class whose names come from decodeWithKeyB. A null result
     * makes the integrity checks skip themselves.
     */
    private Context resolveApplicationContext() throws Exception {
        Context context = getBaseContext();
        if (context == null) {
            // Falls back to a reflectively resolved static context provider.
            byte[] table = CIPHER_KEY_B;
            // The start, seed and length arguments for both names are taken from entries 8 and 17
            // of CIPHER_KEY_B, not from literals.
            byte classStart = (byte) -table[8];
            Class<?> holder = Class.forName(decodeWithKeyB(classStart, (byte) (classStart + 1),
                    (byte) table[8]));
            byte methodStart = (byte) table[17];
            byte methodSeed = (byte) table[8];
            context = (Context) holder.getMethod(decodeWithKeyB(methodStart, methodSeed,
                    (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
        }
        if (context != null) {
            // The application context is returned instead of the activity itself, so the cached
            // check results do not hold on to this activity.
            context = context.getApplicationContext();
        }
        return context;
    }

    /**
     * Passes this to a static method that takes an Object, on a class named by decodeWithKeyA, and
     * unboxes the Integer it returns. Every integrity check and attachBaseContext passes this
     * value on. Reflective failures are unwrapped to their cause.
     */
    private int integrityHash() throws Throwable {
        try {
            Object[] args = {this};
            // Both names are decoded with arguments derived from CIPHER_KEY_A[5], the class name
            // with one argument set and the method name with another.
            byte classSeed = (byte) (CIPHER_KEY_A[5] - 1);
            byte classStart = (byte) CIPHER_KEY_A[5];
            Class<?> holder = Class.forName(decodeWithKeyA(classSeed, classStart,
                    (byte) (classStart - 1)));
            byte methodSeed = (byte) CIPHER_KEY_A[5];
            byte methodStart = (byte) (methodSeed - 1);
            return (Integer) holder.getMethod(decodeWithKeyA(methodSeed, methodStart, methodStart),
                    Object.class).invoke(null, args);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    private void bindViews() {
        try {
            headerLayout = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            titleIcon = findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleText = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            headerImage = findViewById(setBitmap.MediaDescriptionCompat.zzbc);
            continueText = findViewById(setBitmap.MediaDescriptionCompat.zzbe);
            rewardsList = findViewById(setBitmap.MediaDescriptionCompat.getAuthToken);
            infoIcon = findViewById(setBitmap.MediaDescriptionCompat.putBitmap);
            closeImage = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            rewardsContainer = findViewById(setBitmap.MediaDescriptionCompat.RatingCompat);
            footerLayout = findViewById(setBitmap.MediaDescriptionCompat.setSupportButtonTintList);
            applyButton = findViewById(setBitmap.MediaDescriptionCompat
                .setDefaultActionButtonContentDescription);
            emptyView = findViewById(setBitmap.MediaDescriptionCompat.onLayout);
            emptyLayout = findViewById(setBitmap.MediaDescriptionCompat.zzbo);

            // The title text comes from the same string resource that is later passed to the
            // helper for titleText.
            titleText.setText(getString(setBitmap.QueueItem.getBlockingQueue));
            // The title icon is hidden and the close button shown.
            titleIcon.setVisibility(View.GONE);
            closeImage.setVisibility(View.VISIBLE);
            // This is null when the intent has no "Basket" extra; parseRewards checks for that
            // before using it.
            basket = (CreateBasket) getIntent().getSerializableExtra("Basket");
            boolean dialogEnabled;
            // The helper class from beforeTextChanged.read(126, (char) 6423, 16) is used
            // throughout. Here its static MediaSessionCompat$QueueItem(Activity) supplies the
            // useDialog flag.
            try {
                dialogEnabled = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            useDialog = dialogEnabled;

            isWideLayout = getResources().getBoolean(setBitmap.CustomActionResultReceiver
                .ParcelableVolumeInfo);

            Dialog dialog;
            try {
                // infoDialog comes from the helper's static PlaybackStateCompat(Context). It is
                // shown only when both isWideLayout and useDialog are true.
                dialog = (Dialog) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            infoDialog = dialog;

            closeImage.requestFocus();
            String closeLabel = getResources().getString(setBitmap.QueueItem.setShortcut);
            // The helper's RemoteActionCompatParcelizer(View, String, String, boolean) is called
            // for three views, each with a label resource. closeImage gets "button" and false;
            // titleText and continueText get "" and true.
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getMethod(
                    "RemoteActionCompatParcelizer", View.class, String.class, String.class,
                    boolean.class).invoke(null, closeImage, closeLabel, "button", false);
            } catch (Throwable e) {
                throw unwrap(e);
            }

            String titleLabel = getResources().getString(setBitmap.QueueItem.getBlockingQueue);
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getMethod(
                    "RemoteActionCompatParcelizer", View.class, String.class, String.class,
                    boolean.class).invoke(null, titleText, titleLabel, "", true);
            } catch (Throwable e) {
                throw unwrap(e);
            }

            String continueLabel = getResources().getString(setBitmap.QueueItem.access$200);
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getMethod(
                    "RemoteActionCompatParcelizer", View.class, String.class, String.class,
                    boolean.class).invoke(null, continueText, continueLabel, "", true);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes are fixed fractions of the screen size, truncated to int. Example with widthPx 1080
     * and heightPx 1920: rewards margin 24, header height 97, apply button height 91, header image
     * 180x180, close icon 142x142 with side margins 71.
     */
    private void layoutViews() {
        final double xMargin = 0.0224;
        final double yMargin = 0.037;
        final double closeImageWidth = 0.0741;
        final double applyButtonHeight = 0.085;
        final double headerLayoutHeight = 0.0899;

        int rewardsListMarginX = (int) (xMargin * widthPx);
        int headerLayoutMarginY = (int) (yMargin * heightPx);
        int closeImageWidthPx = (int) (closeImageWidth * heightPx);
        int applyButtonHeightPx = (int) (applyButtonHeight * widthPx);

        // Each cast assumes the view's parent is a layout of that type. getLayoutParams returns
        // the parent's params class, so moving a view to another parent type causes a
        // ClassCastException here.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        params.height = (int) (headerLayoutHeight * widthPx);
        headerLayout.setLayoutParams(params);

        RelativeLayout.LayoutParams rlp =
                (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
        rlp.setMargins(
                rewardsListMarginX,
                rewardsListMarginX,
                rewardsListMarginX,
                rewardsListMarginX);

        rewardsList.setLayoutParams(rlp);

        LinearLayout.LayoutParams llp =
                (LinearLayout.LayoutParams) closeImage.getLayoutParams();
        llp.setMargins(headerLayoutMarginY, 0, headerLayoutMarginY, 0);
        llp.width = closeImageWidthPx;
        llp.height = closeImageWidthPx;

        closeImage.setLayoutParams(llp);

        LinearLayout.LayoutParams applyButtonParams =
                (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        applyButtonParams.height = applyButtonHeightPx;
        applyButton.setLayoutParams(applyButtonParams);

        LinearLayout.LayoutParams headerImageParams =
                (LinearLayout.LayoutParams) headerImage.getLayoutParams();
        headerImageParams.height = widthPx / 6;
        headerImageParams.width = headerImageParams.height;

        // The header image's top margin is twice the list margin, which is 48 px at a width of
        // 1080.
        headerImageParams.setMargins(0, rewardsListMarginX * 2, 0, 0);
        headerImage.setLayoutParams(headerImageParams);

        LinearLayout.LayoutParams continueTextParams =
                (LinearLayout.LayoutParams) continueText.getLayoutParams();
        // At a width of 1080 this gives margins of 24, 12, 24 and 48.
        continueTextParams.setMargins(
                rewardsListMarginX,
                (rewardsListMarginX / 2),
                rewardsListMarginX,
                (rewardsListMarginX * 2));

        continueText.setLayoutParams(continueTextParams);
        continueText.setGravity(Gravity.CENTER);
    }

    /**
     * Both buttons share onClick, which tells them apart by view id.
     */
    private void setListeners() {
        closeImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    private void setupViews() {
        try {
            // The adapter gets the live rewards list, so parser updates show up after
            // notifyDataSetChanged.
            rewardsAdapter = new RewardSelectedItemListAdapter(this, rewards, heightPx, widthPx);
            rewardsList.setAdapter(rewardsAdapter);
            rewardsList.setEmptyView(emptyView);
            // The empty view starts hidden, and the footer is hidden by updateRewardsVisibility
            // because rewards is still empty at this point.
            emptyView.setVisibility(View.GONE);
            updateRewardsVisibility();

            boolean isLoggedIn;
            try {
                // The login test is the static MediaBrowserCompat$SearchResultReceiver(Context) on
                // the class from beforeTextChanged.read(110, (char) 0, 16). onClick and
                // requestUpsell repeat the same test.
                isLoggedIn = (Boolean) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }

            if (isLoggedIn) {
                // On a large screen, pendingAction is recorded first, so the later
                // get_auth_grant_tag reply knows to fetch applicable rewards. The request sends
                // the access token and the stored email through the bridge.
                if (isLargeScreen) {
                    pendingAction = "get_applicable_rewards_od";
                    showLoading();

                    Object bridge = jsBridge;
                    // The token info is read from the getMaximumLimit held in the helper's static
                    // field setActionBarHideOffset. getAccessToken is then invoked on it through
                    // the class from access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30).
                    // redeemRewards and the refresh-token reply repeat this lookup.
                    Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126,
                            (char) 6423, 16)).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();

                    Object token;
                    try {
                        token = ((Class<?>) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30))
                                .getMethod("getAccessToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }

                    String email = basketStore.MediaMetadataCompat("emailaddress");

                    Object[] params = new Object[] {token, email};

                    try {
                        ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12)).getMethod(
                                "OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                String.class, String.class
                        ).invoke(bridge, params);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }

                } else {
                    // On a smaller screen, the helper's static read(Context) is called twice. The
                    // first result is discarded, and the second becomes the first argument of the
                    // bridge's four-argument request, together with false, true and the basket id.
                    showLoading();
                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("read", Context.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }

                    Object bridge = jsBridge;
                    Object obj;
                    try {
                        obj = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("read", Context.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }

                    Boolean hasEmail = boolFalse;
                    Boolean hasBasketZone = boolTrue;
                    String basketId = getBasketId();

                    Object[] params = new Object[] {obj, hasEmail, hasBasketZone, basketId};

                    try {
                        ((Boolean) ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12)).getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                String.class, Boolean.class, Boolean.class, String.class
                        ).invoke(bridge, params)).booleanValue();
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
            } else {
                // When not logged in, no request is sent, so the list stays empty and the footer
                // stays hidden.
                Toast.makeText(
                        getApplicationContext(),
                        getString(setBitmap.QueueItem.onActivityPrePaused),
                        Toast.LENGTH_SHORT
                ).show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * This must pick the same mode as hideLoading, because each mode has its own dialog. In the
     * progress mode, an existing progressDialog is shown again; otherwise a new one is built from
     * message and theme resource ids.
     */
    private void showLoading() {
        try {
            if (isWideLayout && useDialog) {
                if (infoDialog != null) {
                    infoDialog.show();
                }

            } else {
                try {
                    if (progressDialog == null) {
                        int msgResId = setBitmap.QueueItem.setNestedScrollingEnabled;
                        int theme = setBitmap.QueueItem.setDrawerElevation;
                        ProgressDialog dialog;
                        try {
                            dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                    .getMethod("write", Context.class, int.class, int.class)
                                    .invoke(null, this, msgResId, theme);
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        progressDialog = dialog;
                        // The dialog cannot be cancelled by the back key or by an outside touch,
                        // so it stays up until a callback dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Mirrors showLoading's mode choice. The progress dialog is dismissed only while it is
     * showing, and the field is then cleared so that a later showLoading creates a new one.
     */
    private void hideLoading() {
        if (isWideLayout && useDialog) {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads three static fields from the helper, read, write and
     * MediaBrowserCompat$CustomActionResultReceiver. Each is applied through
     * IconCompatParcelizer(Context, String, View[]), in turn to the title and apply button, to
     * emptyView and to continueText. Each field must hold a String, or invoke rejects the
     * argument.
     */
    private void applyTypefaces() {
        try {
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                // When the boolean resource is true, the title is stretched horizontally by a
                // factor of 1.2.
                titleText.setTextScaleX(1.2F);
            }

            Object typeface = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                    .getField("read")
                    .get(null);

            View[] views = new View[] {titleText, applyButton};

            try {
                ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                        "IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[] {this, typeface, views});
            } catch (Throwable e) {
                throw unwrap(e);
            }

            typeface = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                    .getField("write")
                    .get(null);

            views = new View[] {emptyView};

            try {
                ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                        "IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[] {this, typeface, views});
            } catch (Throwable e) {
                throw unwrap(e);
            }

            typeface = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);

            views = new View[] {continueText};

            try {
                ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                        "IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[] {this, typeface, views});
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds {"membershipid": membershipId, "references": [selected references]} and posts it
     * through the bridge's write(String, String, JSONObject), with the endpoint and the basket id.
     * Example: membership 42 with "7" and "9" selected sends
     * {"membershipid":42,"references":["7","9"]}.
     */
    private void sendMembership() {
        try {
            JSONObject data = new JSONObject();
            try {
                data.put("membershipid", membershipId);
                JSONArray array = new JSONArray();
                // This throws if rewardsAdapter.getSelectedItem() returns null. Callers check for null and
                // empty before calling.
                for (String ref : rewardsAdapter.getSelectedItem()) {
                    array.put(ref);
                }
                data.put("references", array);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final Object jsBridge = this.jsBridge;
            // The endpoint is the static field RatingCompat of the class from
            // beforeTextChanged.read(31, (char) 0, 8). The deletion requests in onClick use the
            // same endpoint.
            final Object endpoint = ((Class<?>) beforeTextChanged.read(31, (char) 0, 8))
                    .getField("RatingCompat").get(null);
            final String basketId = getBasketId();

            Object[] args = new Object[] {endpoint, basketId, data};

            try {
                ((Boolean) ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12)).getMethod(
                        "write", String.class, String.class, JSONObject.class)
                        .invoke(jsBridge, args))
                        .booleanValue();
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets pendingAction before the request, so that the get_auth_grant_tag reply calls
     * getSelectedRewardforOD. The token and email request itself matches the large-screen branch
     * of setupViews.
     */
    private void redeemRewards() {
        try {
            pendingAction = "redeem_rewards_od";
            showLoading();

            Object bridge = jsBridge;
            Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126,
                    (char) 6423, 16)).getField("setActionBarHideOffset").get(null))
                    .getTokenInfo$4544fe86();

            Object token;
            try {
                token = ((Class<?>) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30))
                        .getMethod("getAccessToken", (Class<?>[]) null)
                        .invoke(tokenInfo, (Object[]) null);
            } catch (Throwable e) {
                throw unwrap(e);
            }

            String email = basketStore.MediaMetadataCompat("emailaddress");

            Object[] params = new Object[] {token, email};

            try {
                ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12)).getMethod(
                        "OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                        String.class, String.class).invoke(bridge, params);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * The membership is sent only after every deletion request has replied and a selection exists.
     * Example: with 3 deletions, totalCount is 3; the first two replies do nothing and the third
     * sends it. With no selection, nothing is sent even when the counts match.
     */
    private void checkAndSendMembership() {
        if (processedCount == totalCount
                && rewardsAdapter.getSelectedItem() != null
                && !rewardsAdapter.getSelectedItem().isEmpty()) {
            sendMembership();
        }
    }

    /**
     * The footer follows the adapter's contents, not the rewards list directly, so call this after
     * notifyDataSetChanged.
     */
    private void updateRewardsVisibility() {
        if (rewardsAdapter.isEmpty()) {
            footerLayout.setVisibility(View.GONE);
        } else {
            footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The close id calls the helper's static IconCompatParcelizer(Activity). The apply id runs the
     * apply flow below.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    throw unwrap(e);
                }

            } else if (id == setBitmap.MediaDescriptionCompat
                    .setDefaultActionButtonContentDescription) {

                boolean isLoggedIn;
                try {
                    isLoggedIn = (Boolean) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    throw unwrap(e);
                }

                if (isLoggedIn) {

                    // Both counters are reset on each press, so replies are counted from zero for
                    // the new round.
                    totalCount = 0;
                    processedCount = 0;

                    // Deletions go first. One request goes out per deleted reward, and the
                    // membership is sent later from the delete replies through
                    // checkAndSendMembership, not here.
                    if (rewardsAdapter.getDeletedRewardList() != null
                            && !rewardsAdapter.getDeletedRewardList().isEmpty()) {

                        showLoading();
                        totalCount = rewardsAdapter.getDeletedRewardList().size();

                        for (final RewardItem reward : rewardsAdapter.getDeletedRewardList()) {

                            final Object jsBridge = this.jsBridge;
                            final Object endpoint = ((Class<?>) beforeTextChanged.read(31, (char) 0, 8))
                                    .getField("RatingCompat").get(null);
                            final String basketId = getBasketId();
                            // The reward id is turned into a String to match the three-String
                            // signature of the bridge's write overload.
                            final String rewardId = "" + reward.getRewardId();

                            Object[] params = {endpoint, basketId, rewardId};

                            try {
                                ((Boolean) ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12))
                                        .getMethod("write", String.class, String.class, String.class)
                                        .invoke(jsBridge, params)).booleanValue();
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        }

                    } else {

                        // With no deletions: a small screen with a selection sends the membership
                        // at once; a large screen uses the redeem flow; a small screen with
                        // nothing selected starts the basket screen directly.
                        if (!isLargeScreen
                                && rewardsAdapter.getSelectedItem() != null
                                && !rewardsAdapter.getSelectedItem().isEmpty()) {

                            processedCount = 0;
                            showLoading();
                            sendMembership();

                        } else if (isLargeScreen) {
                            redeemRewards();

                        } else {
                            com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                        }
                    }

                } else {
                    Toast.makeText(
                                    getApplicationContext(),
                                    getString(setBitmap.QueueItem.onActivityPrePaused),
                                    Toast.LENGTH_SHORT)
                            .show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    /**
     * Dispatches on tag; a null tag makes the String switch throw. After any case, unknown tags
     * included, a remaining progressDialog is dismissed and cleared. infoDialog is closed only by
     * cases that call hideLoading.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T msg, String tag) {
        try {
            switch (tag) {
                case "get_loyalty_schemes_tag":
                    hideLoading();
                    parseSchemes(msg, false);
                    break;

                // The reply is parsed into the shared getMaximumLimit through fillTokenInfo. The
                // token and email request is then sent again with the refreshed access token. A
                // parse failure is printed and the request still goes out with the token info
                // already held.
                case "get_refresh_token_tag": {
                    try {
                        ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getField("setActionBarHideOffset").get(null))
                                .fillTokenInfo(new JSONObject(msg.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Object bridge = jsBridge;
                    Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126,
                            (char) 6423, 16)).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();

                    Object token;
                    try {
                        token = ((Class<?>) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30))
                                .getMethod("getAccessToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }

                    String email = basketStore.MediaMetadataCompat("emailaddress");

                    try {
                        ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12)).getMethod(
                                "OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                String.class, String.class).invoke(bridge, token, email);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;
                }

                // With a non-empty reply, tryUpsell asks for an upsell check, which shows the
                // loading dialog again.
                case "put_apply_rewards_tag":
                    hideLoading();

                    tryUpsell(msg, false);
                    break;

                // parseRewards appends the rewards and the "None" row, and then refreshes the
                // adapter and the footer.
                case "get_applicable_rewards_od":
                    hideLoading();
                    parseRewards(msg, false);
                    break;

                case "redeem_rewards_od":
                    hideLoading();
                    com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                    break;

                case "post_suggest_list_tag":
                    hideLoading();
                    break;

                // When nothing is selected, there is no membership to send, so loading is hidden
                // and the upsell check is requested now. checkAndSendMembership then sends
                // nothing, because it also needs a selection.
                case "delete_selected_rewards_tag":
                    processedCount++;

                    if (rewardsAdapter.getSelectedItem() == null
                            || rewardsAdapter.getSelectedItem().isEmpty()) {
                        hideLoading();
                        tryUpsellAgain(msg, false);
                    }

                    checkAndSendMembership();
                    break;

                // This activity is finished after the basket screen starts, unlike the
                // redeem_rewards_od case above.
                case "basket_validate_tag":
                    hideLoading();

                    com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);

                    finish();
                    break;

                // The authorizationGrant value is saved under "saveODAccessToken", and the flow
                // named in pendingAction continues: fetching applicable rewards calls the bridge
                // with the basket id, and redeeming asks the adapter for its selected reward. If
                // the grant cannot be parsed, it is not saved, but the flow still continues.
                case "get_auth_grant_tag":
                    try {
                        JSONObject jref = new JSONObject(msg.toString());
                        basketStore.RemoteActionCompatParcelizer(
                                "saveODAccessToken", jref.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {

                        Object bridge = jsBridge;
                        String basketId = getBasketId();
                        try {
                            ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12))
                                    .getMethod(
                                            "RemoteActionCompatParcelizer", String.class)
                                    .invoke(bridge, basketId);
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }

                    } else if (pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        rewardsAdapter.getSelectedRewardforOD();
                    }
                    break;
                default:
                    break;
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    /**
     * Unlike the other callback, this one has no final cleanup of the dialog, so each case that
     * should end the loading calls hideLoading itself. basket_validate_tag and get_auth_grant_tag
     * do not.
     */
    @Override
    public void write(Object response, String tag) {
        try {
            switch (tag) {

                case "put_apply_rewards_tag":
                    hideLoading();
                    // For several tags, the response is handed to the helper's static
                    // write(Context, Object).
                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                                "write", Context.class, Object.class)
                                .invoke(null, this, response);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;

                case "get_suggest_list_tag":
                    hideLoading();
                    break;

                // The helper's read(Context, Object) is given the response, and the basket screen
                // starts without this activity being finished.
                case "basket_validate_tag": {
                    String profileUrl;
                    try {
                        profileUrl = (String) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod("read", Context.class, Object.class)
                                .invoke(null, this, response);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    com.jalvivio.client.android.app.orderahead.activity.BasketActivity.start(this, true);
                    break;
                }

                // Nothing is parsed here; the adapter and the footer are only refreshed from the
                // current list.
                case "get_loyalty_schemes_tag":
                    hideLoading();
                    rewardsAdapter.notifyDataSetChanged();
                    updateRewardsVisibility();
                    break;

                case "redeem_rewards_od":
                    hideLoading();
                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                                "write", Context.class, Object.class)
                                .invoke(null, this, response);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;

                case "get_applicable_rewards_od":
                    hideLoading();
                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                                "write", Context.class, Object.class)
                                .invoke(null, this, response);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;

                // Sends the email, card number and refresh token through the bridge's three-String
                // overload. Reflection picks that overload by its parameter types, apart from the
                // four-argument one used in setupViews.
                case "get_auth_grant_tag": {

                    final Object jsBridge = this.jsBridge;

                    final String email =
                            basketStore.MediaMetadataCompat("emailaddress");

                    final String cardNumber =
                            ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getField("setActionBarHideOffset").get(null))
                                    .getCardNumber();

                    final Serializable tokenInfo =
                            ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getField("setActionBarHideOffset").get(null))
                                    .getTokenInfo$4544fe86();

                    final Object refreshToken;
                    try {
                        refreshToken = ((Class<?>) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30))
                                .getMethod("getRefreshToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }

                    Object[] params = new Object[] {email, cardNumber, refreshToken};

                    try {
                        ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12))
                                .getMethod(
                                        "MediaBrowserCompat$CustomActionResultReceiver",
                                        String.class, String.class, String.class
                                ).invoke(jsBridge, params);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;
                }

                case "delete_selected_rewards_tag":
                    // This also counts toward totalCount, so replies through either callback
                    // complete the deletion round. Unlike the other callback, this one does not
                    // request an upsell, and it passes the response to the helper after the
                    // membership check.
                    processedCount++;

                    if (rewardsAdapter.getSelectedItem() == null
                            || rewardsAdapter.getSelectedItem().isEmpty()) {
                        hideLoading();
                    }

                    checkAndSendMembership();

                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                                "write", Context.class, Object.class).invoke(
                                null, this, response);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;

                case "post_suggest_list_tag":
                    hideLoading();

                    try {
                        ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                                .getMethod(
                                        "write", Context.class, Object.class).invoke(
                                        null, this, response);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    break;

                default:
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    /**
     * Returns without touching the lists or the adapter when upsell is true or the response text
     * is empty. A missing "schemes", "membership" or "rewards" key makes the opt lookup return
     * null; the resulting exception is caught, and the adapter is still refreshed with what was
     * added.
     */
    private void parseSchemes(Object response, boolean upsell) {
        if (upsell
                || TextUtils.isEmpty(response.toString())) {
            return;
        }

        schemes.clear();
        try {
            JSONObject jobj = new JSONObject(response.toString());
            JSONArray jasArray = jobj.optJSONArray("schemes");
            if (jasArray.length() > 0) {
                for (int i = 0; i < jasArray.length(); i++) {
                    JSONObject jscheme = jasArray.optJSONObject(i);
                    LoyaltyScheme loyaltyScheme =
                            LoyaltySchemeParser.MediaBrowserCompat$CustomActionResultReceiver(
                                    jscheme);

                    schemes.add(loyaltyScheme);

                    JSONObject jmembership = jscheme.optJSONObject("membership");
                    JSONArray jrewards = jmembership.optJSONArray("rewards");

                    List<RewardItem> elegibleRewards =
                            new ArrayList<RewardItem>();

                    if (jrewards.length() > 0) {
                        // The rewards list is cleared for each scheme whose rewards array is
                        // non-empty. Example: scheme A with 2 rewards followed by scheme B with 3
                        // leaves only B's eligible rewards, plus "None".
                        rewards.clear();
                        for (int j = 0; j < jrewards.length(); j++) {
                            JSONObject jreward = jrewards.optJSONObject(j);

                            final RewardItem reward =
                                    RewardItemJSON.fromJSON(
                                            jreward);

                            // Only rewards with a quantity available above zero are kept, and each
                            // one overwrites membershipId and adds its reference to referenceIds.
                            if (reward.getQuantityAvailable() > 0) {
                                elegibleRewards.add(reward);
                                membershipId = reward.getMembershipId();
                                referenceIds.add(String.valueOf(reward.getReference()));
                                reward.getLabel();
                            }
                        }

                        // A "None" row with reference -1 is put first and marked applied exactly
                        // when no eligible reward is applied. Example: two rewards, neither
                        // applied, gives None applied=true.
                        if (!elegibleRewards.isEmpty()) {
                            RewardItem none =
                                    new RewardItem();
                            none.setLabel("None");
                            none.setReference(-1L);
                            none.setApplied(!hasApplied(elegibleRewards));
                            rewards.add(none);
                            rewards.addAll(elegibleRewards);
                        }
                    }
                    loyaltyScheme.getLabel();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        rewardsAdapter.notifyDataSetChanged();
        updateRewardsVisibility();
    }


    /**
     * Expects a JSON array of rewards. The rewards list is not cleared here, so each call appends
     * another "None" row and another set of rewards to what the list already holds. Empty input or
     * upsell=true returns before the adapter is refreshed.
     */
    private void parseRewards(Object response, boolean upsell) {
        if (upsell || TextUtils.isEmpty(response.toString()))
            return;
        schemes.clear();
        try {
            JSONArray jrewards = new JSONArray(response.toString());
            if (jrewards.length() > 0) {
                List<RewardItem> elegibleRewards =
                    new ArrayList<RewardItem>();
                for (int j = 0; j < jrewards.length(); j++) {
                    JSONObject jreward = jrewards.optJSONObject(j);
                    final RewardItem reward =
                        RewardItemJSON.fromJSON(
                            jreward
                        );
                    elegibleRewards.add(reward);
                }
                // Each reward already applied to the basket marks the first eligible reward with
                // the same key, compared without regard to case, as applied and checked. Example:
                // applied key "ABC" marks "abc" but not "xyz".
                if (basket != null
                    && basket.getAppliedRewards() != null
                    && basket.getAppliedRewards().size() > 0) {
                    for (int i = 0; i < basket.getAppliedRewards().size(); i++) {
                        for (RewardItem elegibleReward : elegibleRewards) {
                            if (elegibleReward
                                .getKey()
                                .equalsIgnoreCase(
                                    basket
                                        .getAppliedRewards()
                                        .get(i)
                                        .getKey()
                                )
                            ) {
                                elegibleReward.setApplied(true);
                                elegibleReward.setChecked(true);
                                break;
                            }
                        }
                    }
                }
                if (!elegibleRewards.isEmpty()) {
                    RewardItem none =
                        new RewardItem();
                    none.setLabel("None");
                    none.setReference(-1L);
                    none.setApplied(!hasApplied(elegibleRewards));
                    // This "None" row also gets the key "None", so key comparisons in the adapter
                    // can reach it.
                    none.setKey("None");
                    rewards.add(none);
                    rewards.addAll(elegibleRewards);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        rewardsAdapter.notifyDataSetChanged();
        updateRewardsVisibility();
    }

    /**
     * Returns on the first applied reward; an empty list gives false.
     */
    private boolean hasApplied(List<RewardItem> rewards) {
        for (RewardItem reward : rewards) {
            if (reward.isApplied()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for an upsell check only when isCheckUpsell is false and the response text is
     * non-empty. Any exception from requestUpsell is printed, not propagated.
     */
    private void tryUpsell(Object response, boolean isCheckUpsell) {
        if (isCheckUpsell) {
            return;
        }
        if (!TextUtils.isEmpty(response.toString())) {
            try {
                requestUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * When logged in, this shows loading and sends the basket id with {"checkupsell": true}
     * through the bridge's MediaBrowserCompat$SearchResultReceiver(String, JSONObject). Otherwise
     * it calls the helper's static MediaBrowserCompat$ItemReceiver(Context) and sends no request.
     */
    public void requestUpsell() {
        try {
            boolean isLoggedIn;
            try {
                isLoggedIn = (Boolean) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            if (isLoggedIn) {
                showLoading();
                JSONObject request = new JSONObject();
                try {
                    // put can throw only for an invalid value, so with a constant key and true the
                    // request always carries the flag.
                    request.put("checkupsell", true);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                Object bridge = jsBridge;
                String basketId = getBasketId();
                try {
                    ((Boolean) ((Class<?>) beforeTextChanged.read(50, (char) 29599, 12)).getMethod(
                            "MediaBrowserCompat$SearchResultReceiver", String.class,
                            JSONObject.class
                    ).invoke(bridge, basketId, request)).booleanValue();
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            } else {
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(
                            "MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    throw unwrap(e);
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gating as tryUpsell; this is the variant called from the delete_selected_rewards_tag
     * reply.
     */
    private void tryUpsellAgain(Object response, boolean isCheckUpsell) {
        if (isCheckUpsell) {
            return;
        }
        if (TextUtils.isEmpty(response.toString()))
            return;

        try {
            requestUpsell();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateEmptyState() {
        // A null list counts as empty. The three views then take GONE when empty and VISIBLE
        // otherwise.
        boolean empty = rewards == null || rewards.isEmpty();

        emptyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        rewardsContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the same list the adapter displays, so changes made by callers appear after the next
     * notifyDataSetChanged.
     */
    public List<RewardItem> getRewards() {
        return rewards;
    }

    /**
     * The id is read from the store on each call, so every request uses whatever basket id is
     * stored at the moment it is sent.
     */
    public String getBasketId() {
        return basketStore.MediaMetadataCompat("BasketID");
    }

    // Rebuilds an obfuscated string from CIPHER_KEY_B.
    private static String decodeWithKeyB(byte start, byte seed, byte lengthUnits) {
        // The output length is lengthUnits * 8 + 18, so 0 gives 18 bytes. The first byte is seed *
        // 2 + 97, and each later byte i is byte i-1 plus table[start + 4 + i] minus 7. The sum is
        // kept as an int and truncated when stored.
        byte[] table = CIPHER_KEY_B;
        int value = seed * 2 + 97;
        int index = start + 4;
        int length = lengthUnits * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + last - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // String(byte[], int) builds each char from hibyte 0 and the unsigned byte, so
                // every char lies between 0 and 255.
                return new String(out, 0);
            }
            pos++;
            value = value + table[index] - 7;
        }
    }

    // Rebuilds an obfuscated string from CIPHER_KEY_A.
    private static String decodeWithKeyA(byte seed, short start, int lengthUnits) {
        // The output length is 16 - lengthUnits * 2, so 3 gives 10 bytes. The first byte is 106 -
        // seed, and each later byte i is byte i-1 minus table[start * 15 + 3 + i] plus 2.
        int index = start * 15 + 4;
        byte[] table = CIPHER_KEY_A;
        int value = 106 - seed;
        int length = 16 - lengthUnits * 2;
        byte[] out = new byte[length];
        int current = length - 1;
        done:
        {
            int step;
            int end;
            int pos;
            if (table == null) {
                step = index;
                end = current;
                pos = 0;
            } else {
                pos = 0;
                // When the length is 1, the loop never runs and only the first byte is returned.
                out[pos] = (byte) value;
                if (pos == current) {
                    break done;
                }
                pos++;
                step = table[index];
                end = current;
                current = value;
            }
            while (true) {
                index++;
                // current carries the untruncated int from one step to the next; only the stored
                // copy is cut to a byte.
                current = current + -step + 2;
                out[pos] = (byte) current;
                if (pos == end) {
                    break;
                }
                pos++;
                step = table[index];
            }
        }
        return new String(out, 0);
    }

    /**
     * Runs the same check as onCreate's fifth check, on the shared cache with a 1884 ms window,
     * before the base context is attached. A null context or application context attaches directly
     * without checking. A mismatch throws, so the context is never attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount productCount;
            if (countCheckedAt != -1L && countCheckedAt + 1884L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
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
                // integrityHash runs here before super.attachBaseContext, so it is called while
                // this activity has no base context yet.
                productCount = a.IconCompatParcelizer(applicationContext, integrityHash(), 544,
                        new setImageFileName(-85173434));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int resultCode = productCount.write();
            int minVer = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (minVer != resultCode) {
                new getMinimumQuantity(minVer, resultCode, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(minVer));
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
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

    // Unwraps reflective invocation failures to their original cause.
    private static Throwable unwrap(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
