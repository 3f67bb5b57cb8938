/*
 * An activity that shows one level of a menu tree passed in through intent extras, lists that
 * level's children in a RecyclerView, and opens either a menu items screen or another copy of
 * itself for a tapped child. Before any view work, attachBaseContext and onCreate run cached
 * consistency checks, and any mismatch ends startup with an exception. onCreate then sets the
 * screen up in a fixed order, and much of that work goes through static methods reached by
 * reflection on classes returned from beforeTextChanged.read. Results tagged with an action type
 * string arrive through the two endsWith callbacks. A modifiers result reaches processResponse,
 * which starts FetchTask to store the JSON on a background thread and then open a quantity or
 * combo screen. progressDialog and dialog are the two progress indicators that showProgressDialog
 * and dismissProgressDialog choose between.
 */
package o;

import android.annotation.SuppressLint;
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuItemsActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class addInner extends OrderingBaseActivity implements View.OnClickListener, endsWith {

    /**
     * Byte table walked by decodeCustomViewString. Single entries are also read directly to build
     * that method's arguments, so changing any entry changes every string decoded from it.
     */
    public static final byte[] setCustomView = {92, -29, -96, 108, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Assigned in the static initializer rather than inline, as are setSubtitle and
     * setTransitioning.
     */
    public static final int setTitleOptional;
    /**
     * Byte table walked by decodeSubtitleString. Entries at fixed positions are also read directly
     * to form that method's arguments.
     */
    public static final byte[] setSubtitle;
    public static final int setTransitioning;

    /**
     * Store received under the "Store" extra and forwarded to every screen this activity opens;
     * startComboActivity and startItemActivity also save it as JSON.
     */
    private StoreInfo store;
    RelativeLayout headerLayout;
    ImageView backImage;
    TextView groupTitle;
    ImageView logoImage;
    TextView hintText;
    ImageView leftImage;
    TextView descriptionText;
    RecyclerView recyclerView;
    ImageView categoryImage;
    ImageView cartButton;
    TextView titleText;

    /**
     * Key-value store used here for the email, the saved grant token, the selected item JSON and
     * the store JSON.
     */
    SharedPreferenceStore apiHelper;

    Activity activity;

    int screenHeight;
    int screenWidth;
    private String logo = "";
    String backgroundImage;
    boolean isTablet;

    /**
     * Adapter over the current node's children; it is only created when that list is non-empty.
     */
    iterator adapter;

    /**
     * Starts as an empty node, so an intent without extras still leaves a node whose group name
     * initViews can read.
     */
    MenuHierarchyNode groupData = new MenuHierarchyNode();

    /**
     * Stays true unless initViews finds a child of type "group". It decides the cart button's
     * icon, its label and its click action.
     */
    boolean isFlat = true;
    ExpandableListView categoryList;
    LinearLayout categoryLayout;

    Category category;
    String baseImageUrl;
    String storeId = "";
    /**
     * Any non-null value makes onBackPressed take the reflective path instead of calling finish().
     */
    String deeplinkBackPress;

    /**
     * In this file the item fields below are only read, when startComboActivity and
     * startItemActivity build the extras for the next screen.
     */
    String itemPrice;

    private long itemMinQuantity;

    private long itemMaxQuantity;

    String menuName;

    String menuDescription;

    String itemCalories;

    /**
     * Set from a reflective query in initViews. Together with isDialogMode it makes the progress
     * helpers use dialog instead of progressDialog.
     */
    boolean shouldShowCombo;
    boolean isDialogMode;

    String stackedBackground = "";
    String backgroundResource = "";
    /**
     * Handler built reflectively in onCreate. Both token cases of the callbacks invoke instance
     * methods on it.
     */
    Object reflectedHandler;
    /**
     * Shown instead of progressDialog when isDialogMode and shouldShowCombo are both true; it is
     * created once, in initViews.
     */
    Dialog dialog;

    /**
     * Depth of nested copies of this screen; each child copy opened from the list receives this
     * value plus one.
     */
    private int activityCount;

    /**
     * Built anew by each showProgressDialog outside dialog mode, and set back to null after it is
     * dismissed.
     */
    private ProgressDialog progressDialog;

    /**
     * Set by processResponse and read later by FetchTask.onPostExecute to choose between the combo
     * screen and the quantity screen.
     */
    boolean hasItemSlots = false;

    /**
     * Shows the indicator that fits the current mode. In combo dialog mode it reuses dialog;
     * otherwise it builds a fresh ProgressDialog through a reflective static factory that takes
     * this activity and two string resource ids.
     */
    private void showProgressDialog() {
        try {
            if (isDialogMode && shouldShowCombo) {
                if (dialog != null) {
                    dialog.show();
                }

            } else {
                try {
                    int firstResId = setBitmap.QueueItem.setNestedScrollingEnabled;
                    int secondResId = setBitmap.QueueItem.setDrawerElevation;
                    ProgressDialog created;
                    try {
                        Object[] args = {this, firstResId, secondResId};
                        created = (ProgressDialog) ((Class) beforeTextChanged.read(110
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.red(0),
                                15 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection reports an exception from the called method as
                        // InvocationTargetException, so the cause is thrown instead. A lookup
                        // failure has no cause and is thrown as it is. The same unwrapping follows
                        // every reflective call in this file.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = created;
                    // Neither the back key nor a touch outside can close it, so only code that
                    // dismisses it ends it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions, including one unwrapped above, are logged and
                    // swallowed here; the indicator then does not appear and progressDialog keeps
                    // its previous value.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // rethrow passes checked throwables up unchanged, so any other failure from the
            // factory still ends the call.
            throw rethrow(thrown);
        }
    }

    /**
     * Counterpart of showProgressDialog. It uses the same mode test, so it closes whichever
     * indicator was shown.
     */
    private void dismissProgressDialog() {
        if (isDialogMode && shouldShowCombo) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            try {
                // Nothing is dismissed once the activity is finishing or destroyed, because its
                // window may already be gone. In those states the reference is also kept.
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    // Clearing the field makes the next showProgressDialog build a fresh dialog
                    // and stops a later call from dismissing this one again.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs five cached consistency checks and then the normal setup; super.onCreate is reached
     * only after all checks pass. Each check reuses its last static result for roughly two
     * seconds. Otherwise it recomputes the result from the application context and an Integer read
     * reflectively for this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Consistency checks; each result is cached for a short time and a mismatch aborts
            long comboCheckTime = setComboOnly.write;
            comboCheck: {
                getProduct product;
                // Worked example: a result stored at elapsedRealtime 10000 is reused up to 11876,
                // and at 12000 it is recomputed. A stored time of -1 always forces a recompute.
                if (comboCheckTime != -1L && comboCheckTime + 1876L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // When the base context is missing, a context is taken from a static
                    // no-argument method on a class whose names are decoded from setSubtitle.
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = setSubtitle;
                        byte first = (byte) (table[8] + 1);
                        byte second = table[8];
                        Class<?> holder = Class.forName(decodeSubtitleString(first, second, (byte) (second + 1)));
                        ctx = (Context) holder.getMethod(decodeSubtitleString((byte) -table[8],
                                (byte) -table[17], (byte) -table[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        // With no context at all, this check is skipped rather than failed.
                        break comboCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        // Both the class name and the method name come from
                        // decodeCustomViewString, with arguments derived from setCustomView[5].
                        // The method takes this activity as an Object and returns an Integer.
                        byte first = (byte) (setCustomView[5] + 1);
                        Class<?> holder = Class.forName(decodeCustomViewString(first, first, first));
                        byte second = (byte) -setCustomView[5];
                        checkValue = (Integer) holder.getMethod(decodeCustomViewString(second, second,
                                (byte) (second - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    product = setComboOnly.RemoteActionCompatParcelizer(ctx, checkValue, 4);
                    // The result and its time are stored together, so later checks within the
                    // window reuse both.
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                // On a mismatch, a getMinimumQuantity is built from both values, a reason constant
                // and the product strings. The toast line then unboxes a null Integer, which
                // throws NullPointerException before Toast runs.
                if (actual != expected) {
                    List<String> products = new ArrayList<>();
                    products.add(product.RemoteActionCompatParcelizer());
                    products.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, products);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            long imageCheckTime = setImageList.write;
            setSoldOut imageState;
            if (imageCheckTime != -1L && imageCheckTime + 1953L >= SystemClock.elapsedRealtime()) {
                // This check has no context step; its state is computed from the reflective
                // Integer alone.
                imageState = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (setCustomView[5] + 1);
                    Class<?> holder = Class.forName(decodeCustomViewString(first, first, first));
                    byte second = (byte) -setCustomView[5];
                    checkValue = (Integer) holder.getMethod(decodeCustomViewString(second, second,
                            (byte) (second - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                imageState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageState;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int imageExpected = imageState.IconCompatParcelizer();
            int imageActual = imageState.write();
            if (imageActual != imageExpected) {
                List<String> products = new ArrayList<>();
                products.add(imageState.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, products);
                // (n - 1) * n is a product of two consecutive integers, so it is even, and the
                // modulo gives 0 even after int overflow. The division therefore always throws
                // ArithmeticException; for example, n = 5 gives 20 % 2 = 0.
                Toast.makeText(null, imageActual / ((imageActual - 1) * imageActual % 2), Toast.LENGTH_SHORT).show();
            }
            long brandCheckTime = setImageList.IconCompatParcelizer;
            brandCheck: {
                setSoldOut brandImageState;
                // Same pattern with a 2024 ms window and its own pair of cache fields in
                // setImageList.
                if (brandCheckTime != -1L && brandCheckTime + 2024L >= SystemClock.elapsedRealtime()) {
                    brandImageState = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = setSubtitle;
                        byte first = (byte) (table[8] + 1);
                        byte second = table[8];
                        Class<?> holder = Class.forName(decodeSubtitleString(first, second, (byte) (second + 1)));
                        ctx = (Context) holder.getMethod(decodeSubtitleString((byte) -table[8],
                                (byte) -table[17], (byte) -table[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break brandCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setCustomView[5] + 1);
                        Class<?> holder = Class.forName(decodeCustomViewString(first, first, first));
                        byte second = (byte) -setCustomView[5];
                        checkValue = (Integer) holder.getMethod(decodeCustomViewString(second, second,
                                (byte) (second - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    brandImageState = setImageList.write(ctx, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = brandImageState;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = brandImageState.IconCompatParcelizer();
                int actual = brandImageState.write();
                if (actual != expected) {
                    // This check and the count check below throw a RuntimeException whose message
                    // is the actual value.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long legacyCheckTime = setImageList.RemoteActionCompatParcelizer;
            legacyCheck: {
                setSoldOut legacyImageState;
                // 1962 ms window; the cached state is kept in setImageList.read.
                if (legacyCheckTime != -1L && legacyCheckTime + 1962L >= SystemClock.elapsedRealtime()) {
                    legacyImageState = setImageList.read;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = setSubtitle;
                        byte first = (byte) (table[8] + 1);
                        byte second = table[8];
                        Class<?> holder = Class.forName(decodeSubtitleString(first, second, (byte) (second + 1)));
                        ctx = (Context) holder.getMethod(decodeSubtitleString((byte) -table[8],
                                (byte) -table[17], (byte) -table[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break legacyCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setCustomView[5] + 1);
                        Class<?> holder = Class.forName(decodeCustomViewString(first, first, first));
                        byte second = (byte) -setCustomView[5];
                        checkValue = (Integer) holder.getMethod(decodeCustomViewString(second, second,
                                (byte) (second - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    legacyImageState = setImageList.read(ctx, checkValue);
                    setImageList.read = legacyImageState;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = legacyImageState.IconCompatParcelizer();
                int actual = legacyImageState.write();
                // A mismatch ends with the same division by zero as the image check.
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }
            // Shares a.write and a.IconCompatParcelizer with attachBaseContext, so a result
            // computed there within the last 1988 ms is reused here.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countCheckTime != -1L && countCheckTime + 1988L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = setSubtitle;
                        byte first = (byte) (table[8] + 1);
                        byte second = table[8];
                        Class<?> holder = Class.forName(decodeSubtitleString(first, second, (byte) (second + 1)));
                        ctx = (Context) holder.getMethod(decodeSubtitleString((byte) -table[8],
                                (byte) -table[17], (byte) -table[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setCustomView[5] + 1);
                        Class<?> holder = Class.forName(decodeCustomViewString(first, first, first));
                        byte second = (byte) -setCustomView[5];
                        checkValue = (Integer) holder.getMethod(decodeCustomViewString(second, second,
                                (byte) (second - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // attachBaseContext makes the same call with a different setImageFileName
                    // value.
                    productCount = a.IconCompatParcelizer(ctx, checkValue, 544, new setImageFileName(1521361023));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = productCount.write();
                int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Layout and view setup start only after every check has passed.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.Keep);
            apiHelper = new SharedPreferenceStore(this);
            // The screen size feeds applyLayoutParams and the adapter, so it has to be read before
            // those run.
            screenWidth = setLogo();
            screenHeight = setTitleOptional();
            String tag = getClass().getSimpleName();
            Object handler;
            try {
                // The activity is passed twice, once as the Context and once as the endsWith
                // listener, together with its simple class name as a tag.
                Object[] args = {this, this, tag};
                handler = ((Class) beforeTextChanged.read(49 - MotionEvent.axisFromString(""),
                        (char) (29598 - TextUtils.lastIndexOf("", '0', 0, 0)), 11 - TextUtils.indexOf("", '0')))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedHandler = handler;

            isTablet = getResources().getBoolean(setBitmap.CustomActionResultReceiver.setStackedBackground);
            activity = this;
            // Order matters: initViews finds the views and reads the extras that every later step
            // uses, and setupMenuList needs groupData, baseImageUrl and the screen size set
            // earlier.
            initViews();
            setupCategoryLayout();
            applyLayoutParams();
            setClickListeners();
            setupTitleText();
            setupMenuList();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds the views and reads the intent extras into fields. It then decides isFlat and sets up
     * the cart button, the combo flag, the combo dialog and the title text.
     */
    private void initViews() {
        try {
            headerLayout = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            backImage = findViewById(setBitmap.MediaDescriptionCompat.zzde);
            groupTitle = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            logoImage = findViewById(setBitmap.MediaDescriptionCompat.zzcz);
            hintText = findViewById(setBitmap.MediaDescriptionCompat.zzdd);
            leftImage = findViewById(setBitmap.MediaDescriptionCompat.zzdf);
            descriptionText = findViewById(setBitmap.MediaDescriptionCompat.setHelperText);
            recyclerView = findViewById(setBitmap.MediaDescriptionCompat.AdaptedHttpStack);
            categoryImage = findViewById(setBitmap.MediaDescriptionCompat.putBitmap);
            cartButton = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            titleText = findViewById(setBitmap.MediaDescriptionCompat.JsonObjectRequest);
            categoryList = findViewById(setBitmap.MediaDescriptionCompat.setTrackDrawable);
            // Ten-pixel gaps between groups, plus a drawable between the children of the
            // expandable list.
            categoryList.setDividerHeight(10);
            categoryList.setChildDivider(getResources().getDrawable(setBitmap.SearchResultReceiver.setExpandedActionViewsExclusive));
            categoryLayout = findViewById(setBitmap.MediaDescriptionCompat.onResponseRead);

            // Without extras, every field backed by an extra keeps its initial value.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                category = (Category) extras.getSerializable("category");
                baseImageUrl = extras.getString("baseImageUrl");
                store = (StoreInfo) extras.getSerializable("Store");
                groupData = (MenuHierarchyNode) extras.getSerializable("hierarchy");
                storeId = extras.getString("storeId");
                deeplinkBackPress = extras.getString("deeplinkbackpresss");
                activityCount = extras.getInt("activityCount");
            }
            groupTitle.setText(groupData.getGroupName());
            logoImage.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            leftImage.setVisibility(View.GONE);
            descriptionText.setText("Pick your favorite menu.");
            // isFlat turns false at the first child whose type equals "group". For example, with
            // types [category, group, category] the loop stops at index 1. Each child it reaches
            // must have a non-null type, and an empty or null list leaves isFlat true.
            if (groupData.getContentList() != null && groupData.getContentList().size() > 0) {
                for (int i = 0; i < groupData.getContentList().size(); i++) {
                    if (groupData.getContentList().get(i).getType().equals("group")) {
                        isFlat = false;
                        break;
                    }
                }
            }
            if (isFlat) {
                cartButton.setImageDrawable(getResources().getDrawable(setBitmap.SearchResultReceiver.setPrimaryBackground));
                // The label joins two string resources with no separator. It is handed, together
                // with the cart button, to a reflective static helper that takes a View and a
                // String.
                String label = getResources().getString(setBitmap.QueueItem.onActivityPaused)
                        + getResources().getString(setBitmap.QueueItem.downFrom);
                try {
                    Object[] args = {cartButton, label};
                    int classIndex = 126 - View.combineMeasuredStates(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) beforeTextChanged.read(classIndex, (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            Color.green(0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                cartButton.setImageDrawable(getResources().getDrawable(setBitmap.SearchResultReceiver.setTextClassifier));
                String label = getResources().getString(setBitmap.QueueItem.applyState);
                try {
                    Object[] args = {cartButton, label};
                    ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (6422 - ExpandableListView.getPackedPositionChild(0L)), 16 - View.resolveSize(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // comboEnabled comes from a reflective static query that takes this Activity and
            // returns a Boolean.
            boolean comboEnabled;
            try {
                Object[] args = {this};
                int classIndex = View.MeasureSpec.getSize(0) + 126;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                comboEnabled = (Boolean) ((Class) beforeTextChanged.read(classIndex,
                        (char) (6424 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                        (android.os.Process.myPid() >> 22) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            shouldShowCombo = comboEnabled;
            // Only when this resource flag and shouldShowCombo are both true do the progress
            // helpers use dialog.
            isDialogMode = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            Dialog created;
            try {
                Object[] args = {this};
                // The combo dialog is always created here, from a reflective factory taking a
                // Context, whichever mode is active.
                created = (Dialog) ((Class) beforeTextChanged.read(126 - TextUtils.indexOf("", "", 0, 0),
                        (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        15 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = created;
            // groupName goes, with groupTitle, to the same reflective helper used for the cart
            // button label, after setText above has already filled the title.
            String groupName = groupData.getGroupName();
            try {
                Object[] args = {groupTitle, groupName};
                ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 126,
                        (char) ((android.os.Process.myPid() >> 22) + 6423), TextUtils.indexOf("", "", 0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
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
     * Sizes the header, back button, logo, description, list and cart button as fractions of the
     * screen. With 1080 x 1920: sideMargin = (int) 39.96 = 39, backSize = 66, iconSize = (int)
     * 93.312 = 93, verticalMargin = (int) 43.008 = 43, and header height = (int) 172.608 = 172.
     */
    private void applyLayoutParams() {
        double height = screenHeight;
        double width = screenWidth;
        int sideMargin = (int) (0.037 * width);
        int backSize = (int) (0.0617 * width);
        int iconSize = (int) (width * 0.0864);
        int verticalMargin = (int) (height * 0.0224);
        // Each cast assumes the type of the view's parent layout. Under another parent,
        // getLayoutParams returns another class and the cast throws ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (0.0899 * height);
        headerLayout.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backImage.getLayoutParams();
        backParams.setMargins(sideMargin, 0, sideMargin, 0);
        backParams.width = backSize;
        backParams.height = backSize;
        backImage.setLayoutParams(backParams);
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        logoParams.setMargins(0, 0, sideMargin, 0);
        logoParams.width = iconSize;
        logoParams.height = iconSize;
        logoImage.setLayoutParams(logoParams);
        LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
        descriptionParams.setMargins(sideMargin, verticalMargin, sideMargin, 0);
        descriptionText.setLayoutParams(descriptionParams);
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        listParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
        recyclerView.setLayoutParams(listParams);
        // addItemDecoration adds a new divider on every call, so running this method twice would
        // draw two dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                setBitmap.SearchResultReceiver.setExpandedActionViewsExclusive));
        LinearLayout.LayoutParams cartParams = (LinearLayout.LayoutParams) cartButton.getLayoutParams();
        cartParams.setMargins(sideMargin, 0, sideMargin, 0);
        cartParams.width = iconSize;
        cartParams.height = iconSize;
        cartButton.setLayoutParams(cartParams);
    }

    /**
     * All three views go to onClick, which tells them apart by id.
     */
    private void setClickListeners() {
        backImage.setOnClickListener(this);
        logoImage.setOnClickListener(this);
        cartButton.setOnClickListener(this);
    }

    /**
     * Makes two reflective static no-argument calls first. It then binds the adapter when the node
     * has children and installs a tap listener that opens the tapped child.
     */
    private void setupMenuList() {
        try {
            try {
                ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 110,
                        (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getTrimmedLength("") + 16))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class) beforeTextChanged.read(TextUtils.indexOf("", "") + 110,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (groupData != null) {
                containsHeader header = setActionBarHideOffset();
                if (groupData != null && groupData.getContentList() != null && !groupData.getContentList().isEmpty()) {
                    // Calories are shown only when the header exists and its flag is non-null and
                    // true; a null Boolean counts as false.
                    boolean showCalories = header != null && header.getShowCalories() != null && header.getShowCalories();
                    adapter = new iterator(this, groupData.getContentList(), showCalories, screenWidth, screenHeight, baseImageUrl);
                    LinearLayoutManager layout = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layout);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    categoryList.setVisibility(View.GONE);
                }
                // The touch listener is added even when no adapter was set.
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int index) {
                        // index is the tapped row's position, which lines up with the content list
                        // because the adapter was built from that same list.
                        MenuHierarchyNode group = groupData.getContentList().get(index);
                        Intent intent;
                        // A "category" child becomes a Category built from the node and goes to
                        // MenuItemsActivity. Any other type opens another copy of this activity
                        // one level deeper.
                        if (group.getType().equals("category")) {
                            Category category = new Category();
                            category.setProducts(group.getProductList());
                            category.setName(group.getGroupName());
                            category.setImageUrl(group.getImage());
                            intent = new Intent(addInner.this, MenuItemsActivity.class);
                            intent.putExtra("category", category);
                            intent.putExtra("fromCategoryGroup", true);
                            intent.putExtra("categoryGroupName", groupData.getGroupName());
                        } else {
                            intent = new Intent(addInner.this, addInner.class);
                            // This branch forwards the outer category field unchanged, not a
                            // Category built from the node.
                            intent.putExtra("category", addInner.this.category);
                            intent.putExtra("hierarchy", (Serializable) groupData.getContentList().get(index));
                            intent.putExtra("storeId", storeId);
                            // Example: a screen opened with activityCount 2 starts its child with
                            // 3.
                            intent.putExtra("activityCount", activityCount + 1);
                        }
                        intent.putExtra("baseImageUrl", baseImageUrl);
                        intent.putExtra("Store", store);
                        startActivity(intent);
                    }
                }));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hides the back button and shows the cart button. It then hands categoryLayout, with the
     * title "Menu", to a reflective static helper that takes the Activity.
     */
    private void setupCategoryLayout() {
        try {
            backImage.setVisibility(View.GONE);
            backImage.setVisibility(View.GONE);
            cartButton.setVisibility(View.VISIBLE);
            try {
                Object[] args = {this, categoryLayout, "Menu"};
                int classIndex = KeyEvent.getDeadChar(0, 0) + 110;
                char classKey = (char) KeyEvent.getDeadChar(0, 0);
                long uptime = SystemClock.uptimeMillis();
                ((Class) beforeTextChanged.read(classIndex, classKey, 17 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                        .getMethod("write", Activity.class, LinearLayout.class, String.class).invoke(null, args);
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
     * When the resource flag is set, the title is stretched 1.2 times horizontally. The static
     * field named read of a reflected class is then passed, with this context and a one-element
     * view array, to a reflective helper.
     */
    private void setupTitleText() {
        try {
            if (this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                groupTitle.setTextScaleX(1.2F);
            }
            Object fieldValue = ((Class) beforeTextChanged.read(TextUtils.indexOf("", "", 0) + 110,
                    (char) (-1 - TextUtils.indexOf("", '0', 0)), 15 - android.os.Process.getGidForName("")))
                    .getField("read").get(null);
            View[] views = {groupTitle};
            try {
                Object[] args = {this, fieldValue, views};
                ((Class) beforeTextChanged.read(110 - View.MeasureSpec.getMode(0), (char) View.resolveSize(0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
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
     * Handles a modifiers response. It always dismisses the indicator first and shows a toast on
     * error. For non-empty text it may compute hasItemSlots, then starts FetchTask; empty text
     * only closes the indicator.
     */
    private void processResponse(String response, boolean isError) {
        dismissProgressDialog();
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                // Item slots are parsed only when this resource flag is on; otherwise hasItemSlots
                // keeps its last value, which starts as false.
                if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                    try {
                        getURI itemSlotResponse = ProductModifiersParser.MediaBrowserCompat$CustomActionResultReceiver(new JSONObject(response));
                        // True only for a non-null, non-empty slot list. A JSONException leaves
                        // the previous value in place, and FetchTask still starts.
                        hasItemSlots = itemSlotResponse.getItemSlots() != null && itemSlotResponse.getItemSlots().size() > 0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // FetchTask's constructor shows the indicator on this thread before the background
                // work begins. THREAD_POOL_EXECUTOR lets the task run in parallel rather than
                // queue on the serial executor.
                new FetchTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.setContentInsetsAbsolute), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With deeplinkBackPress set, this activity is handed to a reflective static helper instead of
     * finish() being called. super.onBackPressed is not called in either case.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        try {
            if (deeplinkBackPress != null) {
                try {
                    Object[] args = {this};
                    ((Class) beforeTextChanged.read((byte) KeyEvent.getModifierMetaStateMask() + 111,
                            (char) (-16777216 - Color.rgb(0, 0, 0)), 16 - (android.os.Process.myPid() >> 22)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The logo id is matched and ignored, and ids that match none of the three do nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == setBitmap.MediaDescriptionCompat.zzde) {
                onBackPressed();
            } else if (id == setBitmap.MediaDescriptionCompat.zzcz) {
                // the logo has no action
            } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                if (isFlat) {
                    Intent intent = new Intent(this, BasketActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing BasketActivity in the task and
                    // closes the screens above it, instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("storeId", storeId);
                    // This extra uses the key "store" in lower case, unlike the "Store" key used
                    // elsewhere in this file, so the receiver must read that exact key.
                    intent.putExtra("store", store);
                    startActivity(intent);
                } else {
                    try {
                        Object[] args = {this};
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) beforeTextChanged.read(111 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                16 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles results by action type; a null type makes the string switch throw
     * NullPointerException. After any case, progressDialog is dismissed if the activity is not
     * finishing. The combo dialog is not touched here.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T object, String actionType) {
        try {
            switch (actionType) {
                case "get_refresh_token_tag": {
                    try {
                        // The parsed response is written into a shared static getMaximumLimit
                        // object read from a reflected class field. A JSONException is only
                        // logged, and the steps below still run with whatever token info that
                        // object already holds.
                        JSONObject response = new JSONObject(object.toString());
                        ((getMaximumLimit) ((Class) beforeTextChanged.read(TextUtils.getOffsetBefore("", 0) + 126,
                                (char) (TextUtils.getOffsetAfter("", 0) + 6423), 15 - TextUtils.lastIndexOf("", '0')))
                                .getField("setActionBarHideOffset").get(null)).fillTokenInfo(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object handler = reflectedHandler;
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(125
                            - ImageFormat.getBitsPerPixel(0), (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setActionBarHideOffset")
                            .get(null)).getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        int classIndex = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                        long uptime = SystemClock.uptimeMillis();
                        // getAccessToken is called reflectively on the token info. Its result is
                        // passed, together with the stored email, to an instance method of
                        // reflectedHandler.
                        accessToken = ((Class) access$1600.RemoteActionCompatParcelizer(classIndex,
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 31)).getMethod("getAccessToken")
                                .invoke(tokenInfo);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = apiHelper.MediaMetadataCompat("emailaddress");
                    try {
                        Object[] args = {accessToken, email};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 50,
                                (char) (29599 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 12))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                        String.class).invoke(handler, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_modifiers":
                    processResponse(object.toString(), false);
                    break;
                case "get_auth_grant_tag":
                    try {
                        JSONObject response = new JSONObject(object.toString());
                        // The grant is saved before the optional handler call below, so it stays
                        // stored even if that call fails.
                        apiHelper.RemoteActionCompatParcelizer("saveODAccessToken", response.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only when logo equals "get_modifiers", ignoring case, are a static field
                    // value and backgroundResource passed to the handler. Its Boolean result is
                    // unboxed and discarded, so a null result would throw.
                    if (logo.equalsIgnoreCase("get_modifiers")) {
                        Object handler = reflectedHandler;
                        float length = PointF.length(0.0F, 0.0F);
                        Object fieldValue = ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                                + 31, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                8 - (ViewConfiguration.getTapTimeout() >> 16))).getField("RatingCompat").get(null);
                        try {
                            Object[] args = {fieldValue, backgroundResource};
                            ((Boolean) ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 50,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 29599),
                                    12 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("MediaMetadataCompat", String.class, String.class).invoke(handler, args))
                                    .booleanValue();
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
            // progressDialog is dismissed directly here, without the mode test and the isDestroyed
            // guard of dismissProgressDialog.
            if (!isFinishing() && progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the other callback by action type, compared ignoring case; a null type throws
     * NullPointerException. Menu and refresh token results only close the indicator. A grant
     * result starts a handler call, and a modifiers result is passed to a reflective static
     * helper.
     */
    @Override
    public void write(Object object, String actionType) {
        try {
            if (actionType.equalsIgnoreCase("get_menu")) {
                dismissProgressDialog();
            } else if (actionType.equalsIgnoreCase("get_refresh_token_tag")) {
                dismissProgressDialog();
            } else if (actionType.equalsIgnoreCase("get_auth_grant_tag")) {
                Object handler = reflectedHandler;
                String email = apiHelper.MediaMetadataCompat("emailaddress");
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The card number and the token info come from the same shared getMaximumLimit
                // object that the refresh token case of RemoteActionCompatParcelizer fills.
                String cardNumber = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("setActionBarHideOffset")
                        .get(null)).getCardNumber();
                Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L)
                        + 126, (char) (View.MeasureSpec.getSize(0) + 6423), 16 - (android.os.Process.myTid() >> 22)))
                        .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                Object refreshToken;
                try {
                    refreshToken = ((Class) access$1600.RemoteActionCompatParcelizer(13
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.indexOf("", ""),
                            TextUtils.getCapsMode("", 0, 0) + 30)).getMethod("getRefreshToken")
                            .invoke(tokenInfo);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The handler method receives the email, the card number and the refresh token, in
                // that order; invoke requires each of them to be a String at runtime.
                try {
                    Object[] args = {email, cardNumber, refreshToken};
                    ((Class) beforeTextChanged.read(49 - TextUtils.lastIndexOf("", '0'),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 29599),
                            TextUtils.indexOf("", '0', 0, 0) + 13))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                    String.class).invoke(handler, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (actionType.equalsIgnoreCase("get_modifiers")) {
                dismissProgressDialog();
                // object must be non-null, since toString is called on it.
                String response = object.toString();
                try {
                    Object[] args = {this, response};
                    ((Class) beforeTextChanged.read((ViewConfiguration.getFadingEdgeLength() >> 16) + 110,
                            (char) ExpandableListView.getPackedPositionGroup(0L), 16 - TextUtils.indexOf("", "")))
                            .getMethod("write", Context.class, Object.class).invoke(null, args);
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
     * Called from FetchTask's background thread with the raw response JSON.
     */
    public void write(String selectedItem) {
        apiHelper.RemoteActionCompatParcelizer("SelectedItem", selectedItem);
    }

    /**
     * Opens the combo screen, sending baseImageUrl as the background image plus the combo_enable
     * flag. The store is saved as JSON under "Store" before the indicator is dismissed and the
     * screen starts.
     */
    private void startComboActivity(Class<?> activityClass, boolean showCombo) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("BackgroundImageUrl", baseImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);
        intent.putExtra("combo_enable", showCombo);
        intent.putExtra("category", category);
        apiHelper.RemoteActionCompatParcelizer("Store", new Gson().toJson(store));
        dismissProgressDialog();
        startActivity(intent);
    }

    /**
     * Like startComboActivity, but it sends backgroundImage instead of baseImageUrl, adds
     * itemcalories and leaves out combo_enable.
     */
    private void startItemActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("BackgroundImageUrl", backgroundImage);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemcalories", itemCalories);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);
        intent.putExtra("category", category);
        apiHelper.RemoteActionCompatParcelizer("Store", new Gson().toJson(store));
        dismissProgressDialog();
        startActivity(intent);
    }

    // Decodes a string from the setSubtitle table
    private static String decodeSubtitleString(short first, short second, int third) {
        // The first output byte is first * 2 + 97. Each later byte is the previous value minus
        // table[index] minus 7, with index starting at second + 5 because it is incremented before
        // each read.
        int value = first * 2 + 97;
        int index = second + 4;
        byte[] table = setSubtitle;
        // Output length is 26 - third * 8: third = 1 gives 18 bytes and third = 2 gives 10. A
        // third of 4 or more gives a negative length and NegativeArraySizeException.
        int length = 26 - third * 8;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // The null branch only shifts the starting value; with the table present, out[0] is the
        // plain starting value.
        if (table == null) {
            value = value + -index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor puts 0 in the high byte, so each byte b
                // becomes the char b & 0xFF.
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            pos = next;
        }
    }

    // Decodes a string from the setCustomView table
    private static String decodeCustomViewString(int first, int second, byte third) {
        // The first byte is 106 - first. Each later byte adds table[index] + 2, with index
        // starting at 19 - second * 15 and advancing after each read.
        int value = 106 - first;
        int index = 19 - second * 15;
        // Output length is 16 - third * 2; for example, third = 3 gives 10 bytes.
        int length = 16 - third * 2;
        byte[] table = setCustomView;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = value + last + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            // value keeps growing as an int, but the byte cast stores only its low eight bits, so
            // only those reach the string.
            value = value + table[index] + 2;
            index++;
            pos = next;
        }
    }

    /**
     * Stores a response on a background thread and then opens the next screen. As an inner class
     * it holds a reference to this activity until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    class FetchTask extends AsyncTask<Void, Void, Void> {
        String json;

        public FetchTask(String deeplinkJson) {
            json = deeplinkJson;
            // Building the task already shows the indicator, so the task has to be created on the
            // main thread.
            showProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... unused) {
            // Runs on a pool thread, saving the response JSON under "SelectedItem" before clearing
            // LargeDataHandler.
            addInner.this.write(json);
            LargeDataHandler.clearObject();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // hasItemSlots is read here on the main thread, after processResponse set it before
            // starting the task. Both target methods dismiss the indicator before starting the
            // screen.
            if (hasItemSlots) {
                startComboActivity(R$drawable.class, hasItemSlots);
            } else {
                startItemActivity(AddItemQuantityActivity.class);
            }
        }
    }

    static {
        // These constants and the setSubtitle table are set once, when the class is initialised,
        // before any decodeSubtitleString call can read the table.
        setTitleOptional = 52;
        setSubtitle = new byte[]{84, 99, -40, 33, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        setTransitioning = 74;
    }

    /**
     * Runs the count check before the base context is attached, with a 1913 ms cache window. If
     * base yields no application context, the check is skipped and base is attached directly.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount productCount;
            if (countCheckTime != -1L && countCheckTime + 1913L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    // base is null on this path, so the check below attaches it as is and returns.
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (setCustomView[5] + 1);
                    Class<?> holder = Class.forName(decodeCustomViewString(first, first, first));
                    byte second = (byte) -setCustomView[5];
                    checkValue = (Integer) holder.getMethod(decodeCustomViewString(second, second,
                            (byte) (second - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result goes into the same static cache that the count check in onCreate
                // reads.
                productCount = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-1191750299));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                // The exception is thrown before super.attachBaseContext, so the activity never
                // receives its base context.
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides, like onPause and onResume below, only forward to the superclass.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so a checked
        // Throwable passes through unchanged. The RuntimeException return type lets callers write
        // throw rethrow(x), which tells the compiler that path ends.
        throw (T) thrown;
    }
}
