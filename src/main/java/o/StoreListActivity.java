/*
 * Shows a list of stores passed in through the launching intent, lets the user filter it with a
 * search box, and saves the chosen store's code, address, id and coordinates to shared preferences
 * before going back. Before the context is attached and again at the start of onCreate, the
 * activity runs reflective checks. Each check's result and timestamp are kept in static fields of
 * other classes and reused for about two seconds. When the two ints read from a result differ, a
 * report object is built and the activity fails with an exception. Only after all checks pass does
 * onCreate set the layout and then bind views, size them from the stored screen size, and wire the
 * list and search.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's selection listener in setupList, so taps on a row arrive in
 * onStoreSelected.
 */
public class StoreListActivity extends OrderingBaseActivity implements StoreAdapter.OnStoreSelectedListener {
    ImageView rightIcon;
    TextView subtitleText;
    ImageView backIcon;
    ImageView headerIcon;
    ImageView leftIcon;
    TextView titleText;
    private RecyclerView recyclerView;
    private EditText searchInput;
    private LinearLayout toolbarLayout;
    SharedPreferenceStore storage;
    /**
     * Pixel height read from preferences under "ScreenHeight" in onCreate; adjustLayout and the
     * adapter scale sizes from it and from screenWidth.
     */
    int screenHeight;
    private TextView emptyText;
    int screenWidth;
    private RelativeLayout searchLayout;
    private ImageView clearButton;
    StoreAdapter adapter;
    /**
     * Starts as an empty list in onCreate and is replaced in setupList by the intent's "storeData"
     * extra. getSerializableExtra returns null when that extra is absent, so this can be null when
     * the adapter is built.
     */
    List<StoreListItem> stores;
    private LinearLayout footerLayout;
    RelativeLayout rootLayout;
    private RelativeLayout headerLayout;
    /**
     * Only the general onChanged callback is overridden. Notifications that do not reach onChanged
     * leave the empty text and list visibility unchanged.
     */
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
            if (adapter1 != null) {
                // The count is read from the RecyclerView's current adapter, so it reflects the
                // filtered rows rather than the full stores list.
                if (adapter1.getItemCount() == 0) {
                    //show empty view
                    emptyText.setText(getString(setBitmap.QueueItem.onActivityStarted));
                    emptyText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Runs one check before the base context is attached. If no application context can be
     * obtained from original, it attaches without checking. Otherwise it reuses the cached result
     * or builds a new one from the reflected int. Any mismatch throws, so super.attachBaseContext
     * is never reached and the activity cannot start.
     */
    @Override
    public void attachBaseContext(Context original) {
        try {
            long checkTime = a.IconCompatParcelizer;
            getProductCount productCount;
            // -1 marks a result that was never computed. Example: with a result cached at 10,000
            // ms of uptime, a call at 11,500 reuses it because 11,946 >= 11,500; a call at 12,000
            // recomputes it.
            if (checkTime != -1L && checkTime + 1946L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context context;
                if (original != null) {
                    context = original.getApplicationContext();
                } else {
                    // original is null on this branch, so context stays null and the next test
                    // attaches without running the check.
                    context = original;
                }
                if (context == null) {
                    super.attachBaseContext(original);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (KEY_A[2] + 1);
                    // The class and method names are decoded at run time from KEY_A. The method is
                    // static, takes one Object, receives this activity and must return an Integer
                    // for the cast and unboxing to work.
                    Class<?> checker = Class.forName(decodeA(first, first, (byte) -KEY_A[2]));
                    byte second = (byte) -KEY_A[2];
                    byte third = (byte) (second - 1);
                    checkValue = (Integer) checker.getMethod(decodeA(second, third, third), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface it. Lookup failures such as a missing
                    // class have no cause and are rethrown as they are. The outer catch passes
                    // both on unchanged through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(1286275078));
                // The result and time are stored in static fields, so later instances of this
                // activity created within the window skip the reflective call.
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int code1 = productCount.write();
            int code2 = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (code2 != code1) {
                // The report object is built only for what its constructor does; the reference is
                // not kept. The exception message is code2.
                new getMinimumQuantity(code2, code1, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(code2));
            }
            super.attachBaseContext(original);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Five checks run in a fixed order with reuse windows of 2027, 1885, 2047, 2020 and 1986 ms.
     * Each one recomputes only when its own cache has expired. Any failure propagates through
     * rethrow before super.onCreate, so no layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // each check result is reused for about two seconds before it is recomputed
            long productCheckTime = setComboOnly.write;
            // The labeled block lets break skip the rest of this check when no context can be
            // found. Execution then continues with the next check instead of failing.
            productCheck:
            {
                getProduct product;
                if (productCheckTime != -1L && productCheckTime + 2027L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context context = getBaseContext();
                    // When getBaseContext returns null, a Context is fetched from a static
                    // no-argument method of a class whose name is decoded from KEY_B.
                    if (context == null) {
                        byte first = (byte) KEY_B[8];
                        byte second = (byte) -first;
                        Class<?> contextSource = Class.forName(decodeB(first, second, (byte) (second - 1)));
                        byte[] table = KEY_B;
                        context = (Context) contextSource
                                .getMethod(decodeB((byte) -table[17], (byte) (table[8] + 1), (byte) -table[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break productCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (KEY_A[2] + 1);
                        Class<?> checker = Class.forName(decodeA(first, first, (byte) -KEY_A[2]));
                        byte second = (byte) -KEY_A[2];
                        byte third = (byte) (second - 1);
                        checkValue = (Integer) checker.getMethod(decodeA(second, third, third), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the list check, this check is skipped entirely when no application
                    // context is available.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    // The two strings taken from the result travel with the report as details.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // deliberately fails when the check does not match
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            long listCheckTime = setImageList.write;
            // This check needs no Context, so it never takes the skip path that the others have.
            setSoldOut listCheck;
            if (listCheckTime != -1L && listCheckTime + 1885L >= SystemClock.elapsedRealtime()) {
                listCheck = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (KEY_A[2] + 1);
                    Class<?> checker = Class.forName(decodeA(first, first, (byte) -KEY_A[2]));
                    byte second = (byte) -KEY_A[2];
                    byte third = (byte) (second - 1);
                    checkValue = (Integer) checker.getMethod(decodeA(second, third, third), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                listCheck = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = listCheck;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int listExpected = listCheck.IconCompatParcelizer();
            int listActual = listCheck.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<>();
                details.add(listCheck.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // deliberately fails when the check does not match
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), Toast.LENGTH_SHORT).show();
            }

            long imageCheckTime = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageResult;
                if (imageCheckTime != -1L && imageCheckTime + 2047L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte first = (byte) KEY_B[8];
                        byte second = (byte) -first;
                        Class<?> contextSource = Class.forName(decodeB(first, second, (byte) (second - 1)));
                        byte[] table = KEY_B;
                        context = (Context) contextSource
                                .getMethod(decodeB((byte) -table[17], (byte) (table[8] + 1), (byte) -table[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (KEY_A[2] + 1);
                        Class<?> checker = Class.forName(decodeA(first, first, (byte) -KEY_A[2]));
                        byte second = (byte) -KEY_A[2];
                        byte third = (byte) (second - 1);
                        checkValue = (Integer) checker.getMethod(decodeA(second, third, third), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(context, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageResult.IconCompatParcelizer();
                int actual = imageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    // The mismatching value becomes the exception message and ends onCreate
                    // through the outer catch.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long imageReadCheckTime = setImageList.RemoteActionCompatParcelizer;
            imageReadCheck:
            {
                setSoldOut imageReadResult;
                if (imageReadCheckTime != -1L && imageReadCheckTime + 2020L >= SystemClock.elapsedRealtime()) {
                    imageReadResult = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte first = (byte) KEY_B[8];
                        byte second = (byte) -first;
                        Class<?> contextSource = Class.forName(decodeB(first, second, (byte) (second - 1)));
                        byte[] table = KEY_B;
                        context = (Context) contextSource
                                .getMethod(decodeB((byte) -table[17], (byte) (table[8] + 1), (byte) -table[8]))
                                .invoke(null, (Object[]) null);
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
                        byte first = (byte) (KEY_A[2] + 1);
                        Class<?> checker = Class.forName(decodeA(first, first, (byte) -KEY_A[2]));
                        byte second = (byte) -KEY_A[2];
                        byte third = (byte) (second - 1);
                        checkValue = (Integer) checker.getMethod(decodeA(second, third, third), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageReadResult = setImageList.read(context, checkValue);
                    setImageList.read = imageReadResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageReadResult.IconCompatParcelizer();
                int actual = imageReadResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // deliberately fails when the check does not match
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }

            long countCheckTime = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount productCount;
                if (countCheckTime != -1L && countCheckTime + 1986L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte first = (byte) KEY_B[8];
                        byte second = (byte) -first;
                        Class<?> contextSource = Class.forName(decodeB(first, second, (byte) (second - 1)));
                        byte[] table = KEY_B;
                        context = (Context) contextSource
                                .getMethod(decodeB((byte) -table[17], (byte) (table[8] + 1), (byte) -table[8]))
                                .invoke(null, (Object[]) null);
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
                        byte first = (byte) (KEY_A[2] + 1);
                        Class<?> checker = Class.forName(decodeA(first, first, (byte) -KEY_A[2]));
                        byte second = (byte) -KEY_A[2];
                        byte third = (byte) (second - 1);
                        checkValue = (Integer) checker.getMethod(decodeA(second, third, third), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This shares the cache fields with attachBaseContext. A result computed there
                    // less than 1986 ms earlier is reused here instead of being rebuilt with the
                    // different constructor argument.
                    productCount = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(865823762));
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

            // The base activity is created only after every check above has passed or been
            // skipped.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.setTransitioning);
            storage = new SharedPreferenceStore(this);
            // These keys are read from the preference store created on the previous line. Both
            // values feed adjustLayout and the adapter.
            screenWidth = storage.RemoteActionCompatParcelizer("ScreenWidth");
            screenHeight = storage.RemoteActionCompatParcelizer("ScreenHeight");
            stores = new ArrayList<>();

            // The order matters. adjustLayout and setupList dereference the views bound here, and
            // setupList needs the screen sizes for the adapter.
            bindViews();
            adjustLayout();
            setupList();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Finds the views, sets the title text and colour and hides the side icons. It then twice
     * resolves a class through beforeTextChanged.read, reads one of its static fields and calls
     * its static read(Context, String, View[]). Reflection failures propagate unchanged through
     * rethrow.
     */
    private void bindViews() {
        try {
            rootLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            leftIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            headerIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzcz);
            subtitleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdd);
            backIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdf);
            rightIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            toolbarLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.getSubscription);
            footerLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.DiskBasedCache$1);
            headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.createInputStream);
            searchLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzcf);
            searchInput = (EditText) findViewById(setBitmap.MediaDescriptionCompat.readHeader);
            clearButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.setDesignInformation);
            recyclerView = (RecyclerView) findViewById(setBitmap.MediaDescriptionCompat.toCacheEntry);
            emptyText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.findBestSampleSize);

            titleText.setText(getString(setBitmap.QueueItem.getUrl));
            titleText.setTextColor(getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);

            // applies a shared helper, resolved by reflection, to the given views
            int titleKey = TextUtils.getTrimmedLength("") + 126;
            char titleSeed = (char) (ImageFormat.getBitsPerPixel(0) + 6424);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // getField returns a public static field, so get(null) needs no instance. A missing
            // field name throws NoSuchFieldException.
            Object titleValue = ((Class) beforeTextChanged.read(titleKey, titleSeed,
                    16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] titleViews = {titleText};
            try {
                // The array order must match the parameter order of the reflected read method.
                // args[1] must be a String, or invoke throws IllegalArgumentException.
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleValue;
                args[0] = this;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int helperKey = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 125;
                char helperSeed = (char) (6422 - TextUtils.lastIndexOf("", '0'));
                float distance = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(helperKey, helperSeed, 16 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int searchKey = 126 - TextUtils.indexOf("", "", 0);
            long searchTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object searchValue = ((Class) beforeTextChanged.read(searchKey,
                    (char) (6424 - (searchTimeout < 0L ? -1 : searchTimeout == 0L ? 0 : 1)),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16)).getField("MediaMetadataCompat").get(null);
            // The second call passes the search box and the empty-list text together in one array.
            View[] searchViews = {searchInput, emptyText};
            try {
                Object[] args = new Object[3];
                args[2] = searchViews;
                args[1] = searchValue;
                args[0] = this;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(127 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (6423 - Color.green(0)), TextUtils.indexOf("", '0', 0, 0) + 17))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Every size is a truncated fraction of the stored screen size. Example: for a 1080 x 1920
     * screen, the margin is 39, the icon 93, the clear button 53, the horizontal search inset 13,
     * the vertical search margin 14 and the root height 172. If the stored sizes are zero, every
     * size is zero.
     */
    private void adjustLayout() {
        int leftRightMargin = (int) (0.037 * screenWidth);
        int iconSize = (int) (0.0864 * screenWidth);
        int searchTopMarginLeferRight = (int) (0.0075 * screenHeight);
        int ivCloseHeight = (int) (0.0494 * screenWidth);
        int relSearchTopBottom = (int) (0.0123 * screenWidth);

        // Each cast fixes the parent type. The root, right icon and list need LinearLayout
        // parents; the search area, input and clear button need RelativeLayout parents. A
        // different layout throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        params.height = (int) (0.0899 * screenHeight);
        rootLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rightIcon.getLayoutParams();
        params1.setMargins(leftRightMargin, 0, leftRightMargin, 0);
        params1.width = iconSize;
        params1.height = iconSize;
        rightIcon.setLayoutParams(params1);

        // The vertical padding is twice the search margin, so the 1920-pixel example gives 28.
        headerLayout.setPadding(relSearchTopBottom, 2 * searchTopMarginLeferRight, relSearchTopBottom,
                2 * searchTopMarginLeferRight);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params2.setMargins(leftRightMargin, searchTopMarginLeferRight, leftRightMargin, searchTopMarginLeferRight);
        recyclerView.setLayoutParams(params2);

        //SET ITEM DECORATION
        recyclerView.addItemDecoration(new BetweenRowsDividerDecoration(this,
                setBitmap.SearchResultReceiver.setExpandedActionViewsExclusive) {
            @Override
            public void RemoteActionCompatParcelizer(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                // The loop stops one short, so no divider is drawn after the last visible row.
                // With 5 visible rows it draws 4; with 0 or 1 it draws none.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    int top = child.getBottom() + params.bottomMargin;
                    // Example: a row whose bottom is at 300 with no bottom margin and an intrinsic
                    // height of 2 gets bounds from 300 to 302.
                    int bottom = top + write.getIntrinsicHeight();

                    write.setBounds(left, top, right, bottom);
                    write.draw(canvas);
                }
            }
        });

        //SEARCH AREA
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        params3.setMargins(leftRightMargin, 0, 0, 0);
        params3.height = iconSize;
        searchLayout.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        params4.setMargins(relSearchTopBottom, searchTopMarginLeferRight, 0, searchTopMarginLeferRight);
        searchInput.setLayoutParams(params4);
        // The 60-pixel right padding is fixed and not scaled by screen width, unlike the other
        // sizes here.
        searchInput.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        params5.setMargins(relSearchTopBottom, 0, relSearchTopBottom, 0);
        params5.width = ivCloseHeight;
        params5.height = ivCloseHeight;
        clearButton.setLayoutParams(params5);
    }

    /**
     * Loads the intent's list, creates the adapter with this activity as the selection listener,
     * sets initial visibility, and wires live filtering and the clear button.
     */
    private void setupList() {
        if (getIntent() != null) {
            // The unchecked cast trusts the extra to hold StoreListItem objects. Another element
            // type would only fail later, when an element is used.
            stores = (List<StoreListItem>) getIntent().getSerializableExtra("storeData");
        }

        adapter = new StoreAdapter(this, stores, screenWidth, screenHeight, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // The observer runs only on later changes, so the initial empty or non-empty state is set
        // by hand just below.
        adapter.registerAdapterDataObserver(observer);
        //to show or hide no data text check
        if (stores != null && stores.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Search to filter item

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (searchInput.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // Every keystroke refilters, including an edit that leaves the box empty. An empty
                // query is passed on like any other.
                adapter.getFilter().filter(s);
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires onTextChanged, which filters with the empty text. That is how
                // clearing the box brings back the unfiltered list.
                searchInput.setText("");
                clearButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores five string values under fixed keys, then leaves the screen with onBackPressed. A
     * null store changes nothing, and the screen stays open.
     */
    @Override
    public void onStoreSelected(StoreListItem store) {
        if (store != null) {
            // Example: street "12 Oak Rd", city "Fairview" and state "TX" give "12 Oak Rd,
            // Fairview, TX". A null part appears as the text "null".
            String add = "" + store.getStreet() + ", " + store.getCity() + ", " + store.getState();
            storage.RemoteActionCompatParcelizer("storecode", store.getStoreCode());
            storage.RemoteActionCompatParcelizer("storeAddress", add);
            storage.RemoteActionCompatParcelizer("storeid", String.valueOf(store.getStoreID()));
            storage.RemoteActionCompatParcelizer("storelati", String.valueOf(store.getLatitude()));
            storage.RemoteActionCompatParcelizer("storelong", String.valueOf(store.getLongitude()));
            onBackPressed();
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is seed + 105, and each later byte adds
     * the next KEY_A entry plus 2. The length is 16 - 4 * lengthKey, and reading starts at
     * KEY_A[19 - 15 * offset]. Example: lengthKey 2 gives 8 bytes, and offset 1 starts reading at
     * index 4.
     */
    private static String decodeA(int offset, byte lengthKey, int seed) {
        byte[] table = KEY_A;
        int length = 16 - lengthKey * 4;
        int index = 19 - offset * 15;
        int value = seed + 105;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int next = index;
            next++;
            pos = 0;
            value = value + index + 2;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor maps each byte to a char whose high byte is
                // the given 0. Each char therefore equals the byte's value from 0 to 255, with no
                // charset involved.
                return new String(out, 0);
            }
            // Only length - 1 table entries are read, because the loop returns right after writing
            // the last byte.
            byte step = table[index];
            index++;
            pos = nextPos;
            value = value + step + 2;
        }
    }

    /**
     * Like decodeA, but the first byte is 2 * seed + 97 and each step subtracts the table entry
     * plus 7. The length is 8 * lengthKey + 18, so lengthKey 1 gives 26 bytes.
     */
    private static String decodeB(byte offset, int lengthKey, byte seed) {
        int index = offset + 4;
        int length = lengthKey * 8 + 18;
        byte[] table = KEY_B;
        int value = seed * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + -last - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The index is advanced before the write, so the first step reads KEY_B[offset + 5].
            // Example: offset 0 reads steps from index 5 onward.
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + -table[index] - 7;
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * decodeA reads step values from this table. Index 2 also sets the arguments that choose the
     * check class and method names.
     */
    public final static byte[] KEY_A = new byte[]{17, 74, -1, 26, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public final static int KEY_MASK = 94;
    public final static int KEY_SEED = 156;

    /**
     * decodeB reads step values from this table. Entries 8 and 17 also set the arguments for the
     * context lookup.
     */
    public final static byte[] KEY_B = new byte[]{30, 23, 54, 72, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

}
