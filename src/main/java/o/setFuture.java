/*
 * Shows one menu item's option groups in an expandable list and checks each group's minimum and
 * maximum selection counts. Depending on the button pressed, it either returns the selection to
 * the calling screen or posts it to a basket. onCreate first runs several cached consistency
 * checks. It then reads positions, ids, flags and two option-group lists from the Intent; the
 * lists are looked up in LargeDataHandler by int keys. The views, adapter and listeners are then
 * wired in a fixed order. onClick drives validation through findMinNotMetGroup,
 * findMaxExceededGroup and the two read methods, and submitBasket sends requests through a
 * reflectively built callbackTarget, whose answers arrive in RemoteActionCompatParcelizer and
 * write. Basket id, product id, quantity and similar values are read from a SharedPreferenceStore
 * each time they are needed, and most helpers are static methods reached by reflection on classes
 * returned from beforeTextChanged.read.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for its buttons and icons, and endsWith so that callbackTarget,
 * which is constructed with this activity as its listener, can call back into
 * RemoteActionCompatParcelizer and write.
 */
public class setFuture extends OrderingBaseActivity implements View.OnClickListener, endsWith {
    /**
     * Static, so the edit-mode flag read from the is_edit_item extra is shared by every instance
     * and stays set until another instance overwrites it; initViews uses it to relabel the primary
     * button and hide the second one, and the adapter also receives it.
     */
    public static boolean MediaBrowserCompat$MediaItem;
    /**
     * Read only by decodeA, where each step adds table[index] + 2 to the running byte value;
     * element 5 also supplies the class and method keys used in every check block.
     */
    public static final byte[] setCheckable = {107, -45, -10, 101, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int AppCompatViewInflater = 129;
    /**
     * Read only by decodeB, where each step adds table[index] - 7 to the running byte value;
     * element 8 supplies the keys for the reflective Context lookup in onCreate.
     */
    public static final byte[] setBackgroundResource = {25, -59, 80, -109, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int setHasDecor = 59;
    /**
     * Key-value store behind the basket getters near the end of the class; created in onCreate
     * with this activity.
     */
    SharedPreferenceStore basketData;
    /**
     * useDialog and isTablet must both be true for showProgress and dismissProgress to use
     * loadingDialog instead of progressDialog; useDialog comes from a reflective call in
     * initViews, isTablet from a boolean resource.
     */
    boolean useDialog;
    boolean isTablet;
    private LinearLayout footerLayout;
    /**
     * Primary button found by id setBackgroundResource: its label depends on the edit flag,
     * applyTextStyle scales it, and it is handled by the first branch of onClick, which returns
     * the selection to the caller.
     */
    public Button MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    /**
     * Second button found by id setPrecomputedText: hidden in edit mode, and its onClick branch
     * submits the selection to the basket.
     */
    public Button MediaSessionCompat$QueueItem;
    /**
     * screenWidth and screenHeight are filled in onCreate from setLogo and setTitleOptional before
     * initViews runs, because the adapter and sizeViews both take these values.
     */
    int screenWidth;
    String menuName;
    public boolean PlaybackStateCompat$CustomAction;
    Dialog loadingDialog;
    /**
     * Reflectively constructed in onCreate with this activity as both Context and endsWith
     * listener; submitBasket invokes one of its methods to send the request, and results come back
     * through RemoteActionCompatParcelizer and write.
     */
    private Object callbackTarget;
    int screenHeight;
    private ProgressDialog progressDialog;
    private RelativeLayout headerLayout;
    /**
     * Full group list from the OptionsGroupFullList key; checked by the second validation pass in
     * read(false) and used as the source when selected choices are collected.
     */
    private List<getCommentURL> allOptionGroups;
    /**
     * Groups shown in the adapter; the find methods, read(true) and onBackPressed all work on this
     * list.
     */
    private List<getCommentURL> optionGroups;
    private ExpandableListView optionsListView;
    /**
     * Created on first submission, then cleared and refilled from allOptionGroups before each
     * later submitBasket call.
     */
    private List<Choice> selectedChoices;
    private List<String> popupItems;
    private StoreInfo store;
    private ImageView hiddenIcon;
    private TextView titleView;
    private OptionGroupListAdapter optionsAdapter;
    private ImageView actionIcon;
    /**
     * Positions and ids come from the launching Intent and default to 0; positions are echoed back
     * by returnResult, and selectedGroupId is passed to both reflective checks in read(Context,
     * List).
     */
    int groupPosition = 0;
    int childPosition = 0;
    long selectedGroupId = 0L;
    long selectedChildId = 0L;
    /**
     * Read from the Intent and sent back unchanged by returnResult.
     */
    boolean multiSelectionEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Four cached checks run before super.onCreate. Each reuses a stored result if it was
        // computed within about two seconds, and otherwise rebuilds and stores it. Each result
        // reports two ints that are compared before setup goes on.
        try {
            // A stamp of -1 is treated as no cached value; otherwise the stored elapsedRealtime
            // stamp decides reuse. Example: a result stamped at 10000 ms is reused up to 12013 ms
            // and rebuilt from 12014 ms on.
            long comboCheckTime = setComboOnly.write;
            // Labelled block, so that a missing Context can leave it with break and skip the
            // comparison instead of failing.
            comboCheck: {
                getProduct product;
                // elapsedRealtime is monotonic, so changing the wall clock neither extends nor
                // shortens the reuse window.
                if (comboCheckTime != -1L && comboCheckTime + 2013L >= android.os.SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context context = getBaseContext();
                    // getBaseContext returns null until attachBaseContext has called super; in
                    // that case a static no-argument method on a class whose name is built by
                    // decodeB is asked for a Context instead.
                    if (context == null) {
                        byte classKey = (byte) (setBackgroundResource[8] - 1);
                        byte classOffset = setBackgroundResource[8];
                        // Class and method names are rebuilt from setBackgroundResource with keys
                        // derived from its element 8, so both come from the same table.
                        Class<?> holder = Class.forName(decodeB(classKey, classOffset, (byte) (classOffset - 1)));
                        byte methodKey = setBackgroundResource[8];
                        context = (Context) holder.getMethod(decodeB(methodKey, (byte) (methodKey - 1),
                                setBackgroundResource[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // The application context, not the activity, is what the factory receives.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method that takes this activity as an
                    // Object; decodeA builds its class and method names from keys derived from
                    // setCheckable element 5.
                    try {
                        byte classKey = (byte) (setCheckable[5] + 1);
                        Class<?> checker = Class.forName(decodeA(classKey, classKey, classKey));
                        byte methodKey = (byte) -setCheckable[5];
                        checkValue = (Integer) checker.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1)),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method in
                        // InvocationTargetException; rethrowing getCause brings out the original
                        // exception, and the outer catch passes it on through rethrow$ unchanged.
                        // Every reflective call in this class repeats this unwrapping.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The rebuilt result is stored together with a fresh stamp, so calls within
                    // the window reuse it instead of repeating the reflection and the factory
                    // work.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The result reports two ints, and only equal values let the block finish without
                // further action.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> names = new ArrayList<>();
                    names.add(product.RemoteActionCompatParcelizer());
                    names.add(product.MediaMetadataCompat());
                    // On a mismatch, the actual and expected values, a constant from
                    // getImageUrlSuffix and two names taken from the result are handed to a new
                    // getMinimumQuantity.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, names);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // The second check has no Context lookup and no labelled block, because its factory
            // needs only the check value; on a stale cache it is always rebuilt.
            long listCheckTime = setImageList.write;
            setSoldOut listState;
            if (listCheckTime != -1L && listCheckTime + 2023L >= android.os.SystemClock.elapsedRealtime()) {
                listState = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    byte classKey = (byte) (setCheckable[5] + 1);
                    Class<?> checker = Class.forName(decodeA(classKey, classKey, classKey));
                    byte methodKey = (byte) -setCheckable[5];
                    checkValue = (Integer) checker.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1)),
                            Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Factory result and stamp go into MediaDescriptionCompat and write on
                // setImageList, which are separate from the fields used by the next two checks.
                listState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = listState;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int listExpected = listState.IconCompatParcelizer();
            int listActual = listState.write();
            if (listActual != listExpected) {
                List<String> names = new ArrayList<>();
                names.add(listState.MediaBrowserCompat$CustomActionResultReceiver());
                // On mismatch getMinimumQuantity receives the two values, a different
                // getImageUrlSuffix constant and the single name from this result.
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, names);
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), Toast.LENGTH_SHORT).show();
            }

            // Third check: same pattern with its own cache pair on setImageList and a 2022 ms
            // window.
            long secondListCheckTime = setImageList.IconCompatParcelizer;
            secondListCheck: {
                setSoldOut state;
                if (secondListCheckTime != -1L && secondListCheckTime + 2022L >= android.os.SystemClock.elapsedRealtime()) {
                    state = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (setBackgroundResource[8] - 1);
                        byte classOffset = setBackgroundResource[8];
                        Class<?> holder = Class.forName(decodeB(classKey, classOffset, (byte) (classOffset - 1)));
                        byte methodKey = setBackgroundResource[8];
                        context = (Context) holder.getMethod(decodeB(methodKey, (byte) (methodKey - 1),
                                setBackgroundResource[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondListCheck;
                    }
                    int checkValue;
                    try {
                        byte classKey = (byte) (setCheckable[5] + 1);
                        Class<?> checker = Class.forName(decodeA(classKey, classKey, classKey));
                        byte methodKey = (byte) -setCheckable[5];
                        checkValue = (Integer) checker.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1)),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This factory takes the application context and the check value.
                    state = setImageList.write(context, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = state;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = state.IconCompatParcelizer();
                int actual = state.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    // A mismatch here throws a RuntimeException whose message is the actual value,
                    // so onCreate stops before super.onCreate and before the layout is set.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Fourth check: own cache pair on setImageList with a 1961 ms window, filled by
            // setImageList.read(context, checkValue).
            long thirdListCheckTime = setImageList.RemoteActionCompatParcelizer;
            thirdListCheck: {
                setSoldOut state;
                if (thirdListCheckTime != -1L && thirdListCheckTime + 1961L >= android.os.SystemClock.elapsedRealtime()) {
                    state = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (setBackgroundResource[8] - 1);
                        byte classOffset = setBackgroundResource[8];
                        Class<?> holder = Class.forName(decodeB(classKey, classOffset, (byte) (classOffset - 1)));
                        byte methodKey = setBackgroundResource[8];
                        context = (Context) holder.getMethod(decodeB(methodKey, (byte) (methodKey - 1),
                                setBackgroundResource[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdListCheck;
                    }
                    int checkValue;
                    try {
                        byte classKey = (byte) (setCheckable[5] + 1);
                        Class<?> checker = Class.forName(decodeA(classKey, classKey, classKey));
                        byte methodKey = (byte) -setCheckable[5];
                        checkValue = (Integer) checker.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1)),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state = setImageList.read(context, checkValue);
                    setImageList.read = state;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = state.IconCompatParcelizer();
                int actual = state.write();
                if (actual != expected) {
                    // getMinimumQuantity gets the MediaMetadataCompat constant for this check.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // Shares a.IconCompatParcelizer and a.write with attachBaseContext, so a result built
            // there moments earlier is normally reused here; this block allows 1961 ms,
            // attachBaseContext 2045 ms.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount count;
                if (countCheckTime != -1L && countCheckTime + 1961L >= android.os.SystemClock.elapsedRealtime()) {
                    count = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (setBackgroundResource[8] - 1);
                        byte classOffset = setBackgroundResource[8];
                        Class<?> holder = Class.forName(decodeB(classKey, classOffset, (byte) (classOffset - 1)));
                        byte methodKey = setBackgroundResource[8];
                        context = (Context) holder.getMethod(decodeB(methodKey, (byte) (methodKey - 1),
                                setBackgroundResource[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        byte classKey = (byte) (setCheckable[5] + 1);
                        Class<?> checker = Class.forName(decodeA(classKey, classKey, classKey));
                        byte methodKey = (byte) -setCheckable[5];
                        checkValue = (Integer) checker.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1)),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The factory receives the context, the check value, 544 and a
                    // setImageFileName built from a fixed int; attachBaseContext passes a
                    // different int to the same factory and writes the same cache, so whichever
                    // ran last supplies the cached result.
                    count = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(1243290373));
                    a.write = count;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = count.write();
                int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    // Same handling as the earlier RuntimeException check, keyed by
                    // getImageUrlSuffix.write.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // super.onCreate is reached only when no check block threw, so a failed check leaves
            // the activity without a content view.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.setStackedBackground);
            String simpleName = getClass().getSimpleName();
            try {
                // The class comes from beforeTextChanged.read with arguments built from platform
                // calls on fixed inputs. Its constructor takes (Context, endsWith, String), and
                // this activity fills both of the first two slots, so responses to its requests
                // reach this class's endsWith methods. The simple class name is passed as the
                // third argument.
                callbackTarget = ((Class) beforeTextChanged.read(50 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (View.resolveSizeAndState(0, 0, 0) + 29599),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class)
                        .newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            popupItems = new ArrayList<>();
            // Must exist before any basket getter runs; submitBasket and openQuantityScreen read
            // through it.
            basketData = new SharedPreferenceStore(this);
            // Screen size must be known before initViews, which hands both values to the adapter,
            // and before sizeViews, which derives pixel sizes from them.
            screenHeight = setTitleOptional();
            screenWidth = setLogo();
            if (getIntent() != null) {
                // Missing extras default to 0, so a launch without them targets the first group
                // and child and the zero ids.
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0L);
                selectedChildId = getIntent().getLongExtra("SelectedChildID", 0L);
                menuName = getIntent().getStringExtra("MenuName");
                // The option lists are not carried in the Intent. The Intent holds an int key (-1
                // when absent), and the lists are looked up through LargeDataHandler.
                int keyFromServer = getIntent().getIntExtra("OptionsGroup", -1);
                // The raw cast does not check element types; a list holding something other than
                // getCommentURL fails later, with ClassCastException, when an element is read.
                optionGroups = (List) LargeDataHandler.get().getLargeData(keyFromServer);
                // Calling size here throws NullPointerException at once if no list came back for
                // the key, rather than later inside the adapter.
                optionGroups.size();
                LargeDataHandler.get().getSyncCount();
                multiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                keyFromServer = getIntent().getIntExtra("OptionsGroupFullList", -1);
                // The full list is fetched the same way from a second key; it is not size-checked
                // here, so read(false) and the choice collection are the first to touch it.
                allOptionGroups = (List) LargeDataHandler.get().getLargeData(keyFromServer);
                // May be null when the Store extra is absent; it is only passed on in
                // openQuantityScreen and returned by PlaybackStateCompat.
                store = (StoreInfo) getIntent().getSerializableExtra("Store");
                MediaBrowserCompat$MediaItem = getIntent().getBooleanExtra("is_edit_item", false);
                PlaybackStateCompat$CustomAction = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                // Empty lists let the adapter and the validation loops run with zero groups.
                optionGroups = new ArrayList<>();
                allOptionGroups = new ArrayList<>();
            }

            // Order matters: initViews finds views and builds the adapter, sizeViews and
            // applyTextStyle change those views, showActionIcon and setClickListeners use the
            // icons, and populateList sets the adapter and expands groups. Moving any step before
            // initViews would hit null fields.
            initViews();
            sizeViews();
            applyTextStyle();
            showActionIcon();
            setClickListeners();
            populateList();
        } catch (Throwable t) {
            // rethrow$ lets checked exceptions from reflection leave onCreate without being
            // declared or wrapped.
            throw rethrow$(t);
        }
    }

    private void applyTextStyle() {
        try {
            // When this boolean resource is true, the title and both buttons are stretched
            // horizontally by 20 percent before the shared text style is applied.
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                titleView.setTextScaleX(1.20f);
                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setTextScaleX(1.20f);
                MediaSessionCompat$QueueItem.setTextScaleX(1.20f);
            }
            float minVolume = AudioTrack.getMinVolume();
            // The public static field named read on a reflectively loaded class supplies a style
            // value. A static helper then receives this activity, that value and the title and
            // both buttons, all of which initViews must already have found.
            Object styleTag = ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110,
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16)).getField("read").get(null);
            View[] views = {titleView,
                    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                    MediaSessionCompat$QueueItem};
            try {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(111 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                        17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, styleTag, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void showActionIcon() {
        // The hidden icon is removed from the layout and the action icon is shown. onClick has a
        // branch only for the action icon's id, so a click on the hidden icon does nothing.
        hiddenIcon.setVisibility(View.GONE);
        actionIcon.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        try {
            // All ids belong to the layout set in onCreate; later steps call methods on these
            // fields without null checks, so each find must succeed.
            headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            hiddenIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            titleView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            actionIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            optionsListView = (ExpandableListView) findViewById(setBitmap.MediaDescriptionCompat.zzfm);

            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = (Button) findViewById(setBitmap.MediaDescriptionCompat.setBackgroundResource);
            MediaSessionCompat$QueueItem = (Button) findViewById(setBitmap.MediaDescriptionCompat.setPrecomputedText);
            footerLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.RatingCompat);

            // Store settings may be null or may hold no calorie flag; calories then stays false.
            // Unboxing happens only after the null check.
            containsHeader storeSettings = setActionBarHideOffset();

            boolean calories = false;

            if (storeSettings != null && storeSettings.getShowCalories() != null) {
                calories = storeSettings.getShowCalories();
            }

            // The adapter takes this activity in two parameter slots, followed by the displayed
            // groups, the calorie flag, both screen sizes, the buy-now flag and the edit flag;
            // optionGroups must already be set by onCreate.
            optionsAdapter = new OptionGroupListAdapter(this,
                    this, optionGroups, calories,
                    screenWidth,
                    screenHeight,
                    PlaybackStateCompat$CustomAction,
                    MediaBrowserCompat$MediaItem);

            try {
                // A static method taking the Activity decides whether the tablet dialog path may
                // be used; showProgress and dismissProgress read the result.
                useDialog = (Boolean) ((Class) beforeTextChanged.read(126 - Color.red(0),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 6424), View.MeasureSpec.getSize(0) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isTablet = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            try {
                // loadingDialog is built here, but it is only shown when isTablet and useDialog
                // are both true.
                loadingDialog = (Dialog) ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 126,
                        (char) (ExpandableListView.getPackedPositionType(0L) + 6423),
                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Edit mode relabels the primary button and hides the second one, so only the
            // return-to-caller path can be reached.
            if (MediaBrowserCompat$MediaItem) {
                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setText(getResources().getString(setBitmap.QueueItem.Network));
                MediaSessionCompat$QueueItem.setVisibility(View.GONE);
            } else {
                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setText(getResources().getString(setBitmap.QueueItem.setTransitioning));
                MediaSessionCompat$QueueItem.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void sizeViews() {
        try {
            // Sizes are fixed fractions of the screen, truncated to int. Example: a height of 1920
            // gives 157 px for header and footer; a width of 1080 gives padding 39, icon 66 and
            // check mark 93.
            int statementHeight = (int) (screenHeight * 0.0821);

            int textViewPadding = (int) (0.0370 * screenWidth);
            int imageSize = (int) (0.0617 * screenWidth);
            int checkMarkHeight = (int) (0.0864 * screenWidth);

            // These casts assume the header and the action icon sit in LinearLayouts and the
            // hidden icon and the footer in RelativeLayouts; a layout change that moves them
            // throws ClassCastException here.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = statementHeight;
            headerLayout.setLayoutParams(headerParams);

            RelativeLayout.LayoutParams hiddenIconParams = (RelativeLayout.LayoutParams) hiddenIcon.getLayoutParams();
            hiddenIconParams.setMargins(textViewPadding, 0, textViewPadding, 0);
            hiddenIconParams.width = imageSize;
            hiddenIconParams.height = imageSize;
            hiddenIcon.setLayoutParams(hiddenIconParams);

            LinearLayout.LayoutParams actionIconParams = (LinearLayout.LayoutParams) actionIcon.getLayoutParams();
            actionIconParams.setMargins(textViewPadding, 0, textViewPadding, 0);
            actionIconParams.width = checkMarkHeight;
            actionIconParams.height = checkMarkHeight;
            actionIcon.setLayoutParams(actionIconParams);
            // The action icon takes focus, and a static helper then receives it with the label
            // string, "button" and false; populateList calls a method of the same name for the
            // title with "" and true.
            actionIcon.requestFocus();
            String label = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) beforeTextChanged.read(125 - ImageFormat.getBitsPerPixel(0),
                        (char) (View.combineMeasuredStates(0, 0) + 6423),
                        17 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{actionIcon, label, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
            // The footer gets the same height as the header.
            footerParams.height = statementHeight;
            footerLayout.setLayoutParams(footerParams);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void populateList() {
        try {
            // menuName comes straight from the Intent and may be null, which TextView shows as
            // empty text.
            titleView.setText(menuName);
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        Color.argb(0, 0, 0, 0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{titleView, menuName, "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The adapter must be set before expandAllGroups, which reads the group count from it.
            optionsListView.setAdapter(optionsAdapter);

            // groups stay expanded; clicks on a group header are consumed
            optionsListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
            {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true marks the click as handled, so the list never collapses a
                    // group that expandAllGroups opened.
                    return true;
                }
            });

            expandAllGroups();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void expandAllGroups() {
        // The loop runs i from 1 to count and expands i - 1, covering indices 0 to count - 1; with
        // count 3 it expands 0, 1 and 2, and with no groups it does nothing.
        int count = optionsAdapter.getGroupCount();
        for (int i = 1; i <= count; i++)
            optionsListView.expandGroup(i - 1);
    }

    private void setClickListeners() {
        // This activity handles all four views, but onClick has branches only for the two buttons
        // and the action icon.
        hiddenIcon.setOnClickListener(this);
        actionIcon.setOnClickListener(this);
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setOnClickListener(this);
        MediaSessionCompat$QueueItem.setOnClickListener(this);
    }

    private void returnResult() {
        // Sends the adapter's current groups back with the original positions and result code 1.
        // AnyItemSelected is always true here; onActivityResult in this class reads the same keys
        // for request code 1.
        Intent returnMe = new Intent();
        // The cast requires that the list returned by the adapter implements Serializable;
        // otherwise it throws ClassCastException.
        returnMe.putExtra("OptionsGroup", (Serializable) optionsAdapter.read());
        returnMe.putExtra("OptionsGroupPosition", groupPosition);
        returnMe.putExtra("OptionsGroupChildPosition", childPosition);
        returnMe.putExtra("AnyItemSelected", true);
        returnMe.putExtra("isMultiSelectionEnable", multiSelectionEnabled);
        // setResult runs before finish, so the result is set when the activity closes.
        setResult(1, returnMe);
        finish();
    }

    /**
     * Validation used before returning or submitting. With isHide, only the displayed groups are
     * checked. Otherwise the full list is checked as well, but only if the displayed groups pass,
     * because && stops at the first false.
     */
    public boolean read(boolean isHide) {
        optionsAdapter.read();

        if (isHide) {
            return read(this, optionGroups);
        } else {
            return read(this, optionGroups)
                    && read(this, allOptionGroups);
        }
    }

    /**
     * Returns the first displayed group whose selected count exceeds its numeric maximum, or null.
     * Only groups that are mandatory, or for which the adapter's write(location) is true, are
     * checked.
     */
    private getCommentURL findMaxExceededGroup() {
        try {
            for (int location = 0; location < optionGroups.size(); location++) {
                getCommentURL group = optionGroups.get(location);
                if (group.isMandatory() || optionsAdapter.write(location)) {
                    // An empty value, or the text null in any case, means the group has no
                    // maximum.
                    if (!TextUtils.isEmpty(group.getMaxSelects())
                            && !group.getMaxSelects().equalsIgnoreCase("null")) {
                        String maxSelectsText = group.getMaxSelects();
                        int maxSelects;
                        try {
                            // The maximum text is parsed by a static helper found by reflection; a
                            // result of zero or less also means no maximum.
                            maxSelects = (Integer) ((Class) beforeTextChanged.read(109 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (-1 - TextUtils.indexOf("", '0')),
                                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class)
                                    .invoke(null, new Object[]{maxSelectsText});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (maxSelects > 0) {
                            // Example: maxSelects 2 with an adapter count of 3 returns this group,
                            // while a count of 2 or less passes.
                            if (maxSelects < optionsAdapter.IconCompatParcelizer(location)) {
                                return group;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Returns the first displayed group that still needs more selections, or null.
     */
    private getCommentURL findMinNotMetGroup(boolean isHide) {
        try {
            for (int location = 0; location < optionGroups.size(); location++) {
                getCommentURL group = optionGroups.get(location);
                // With isHide, any group for which the adapter's write is false is returned at
                // once, before its limits are looked at; both onClick branches pass false.
                if (isHide) {
                    if (!optionsAdapter.write(location)) {
                        return group;
                    }
                }
                // && binds tighter than ||, so a mandatory or adapter-flagged group is checked
                // even when its minimum text is empty or null, and any other group only when its
                // minimum text holds a value.
                if (group.isMandatory() || optionsAdapter.write(location)
                        || !TextUtils.isEmpty(group.getMinSelects()) && !group.getMinSelects().equalsIgnoreCase("null")) {
                    String minSelectsText = group.getMinSelects();
                    int minSelects;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The minimum text goes to a static parse helper, and the result must be
                        // above -1 for the counts to be compared.
                        minSelects = (Integer) ((Class) beforeTextChanged.read((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 109,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                16 - View.combineMeasuredStates(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", String.class)
                                .invoke(null, new Object[]{minSelectsText});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (minSelects > -1) {
                        List<MenuOptionItem> optionSelected = group.getOptions();
                        int selectedCount;
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // One count comes from a helper applied to the group's options with
                            // this activity as Context; the other comes from the adapter for this
                            // position.
                            selectedCount = (Integer) ((Class) beforeTextChanged.read(111
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, List.class)
                                    .invoke(null, new Object[]{this, optionSelected});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The group is reported only when both counts are below the minimum.
                        // Example: a minimum of 2 with helper count 1 and adapter count 1 returns
                        // the group; if either count is 2, it passes.
                        if (selectedCount < minSelects
                                && optionsAdapter.IconCompatParcelizer(location) < minSelects) {
                            return group;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void openQuantityScreen() {
        // Opens BasketActivity in its item-quantity mode with the store id from basketData and the
        // Store extra, then finishes so that back does not return to these options.
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("storeId", MediaMetadataCompat());
        intent.putExtra("store", store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    /**
     * Called with a group and a child index. If the group index is out of range, the failure is
     * logged and the call ends without an error; the same happens for a bad child index. A null
     * group or null options list also ends the call early. Otherwise the chosen option's modifiers
     * go to a static helper.
     */
    public void IconCompatParcelizer(long groupId, long childId) {
        try {
            getCommentURL data = null;
            try {
                // The long is narrowed to int first, so a value such as 4294967297L becomes 1 and
                // indexes an existing group.
                data = optionGroups.get((int) groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (data == null)
                return;

            List<MenuOptionItem> optionSelected = data.getOptions();
            if (optionSelected == null)
                return;

            MenuOptionItem selectedOption = null;
            try {
                selectedOption = optionSelected.get((int) childId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (selectedOption == null)
                return;

            List<getCommentURL> modifiers = selectedOption.getModifiers();
            try {
                float length = PointF.length(0.0F, 0.0F);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(110 - TextUtils.indexOf("", "", 0, 0),
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, new Object[]{modifiers});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void submitBasket(String product, List<Choice> choicesIds) {
        try {
            // With no stored basket id nothing is sent, and no progress dialog appears.
            if (!PlaybackStateCompat$CustomAction()) {
                return;
            }

            // Request body: products holds one object with the product id, quantity, special
            // instructions, recipient and a choices array, and each choice carries its id, its
            // quantity and an empty customfields array.
            JSONObject params = new JSONObject();
            JSONObject innerProductJSONObject = new JSONObject();
            JSONArray productArray = new JSONArray();

            try {
                innerProductJSONObject.put("productid", product);
                innerProductJSONObject.put("quantity", MediaSessionCompat$Token());
                innerProductJSONObject.put("specialinstructions", ComponentActivity$3());
                innerProductJSONObject.put("recipient", ParcelableVolumeInfo());

                JSONArray productChoices = new JSONArray();

                for (Choice choice : choicesIds) {
                    // Null entries are skipped, so a missing choice does not stop the build.
                    if (choice == null) {
                        continue;
                    }

                    JSONObject eachChoice = new JSONObject();
                    eachChoice.put("choiceid", choice.getId());
                    eachChoice.put("quantity", choice.getQuantity());
                    JSONArray customFields = new JSONArray();
                    eachChoice.put("customfields", customFields);
                    productChoices.put(eachChoice);
                }

                innerProductJSONObject.put("choices", productChoices);
                productArray.put(innerProductJSONObject);

                params.put("products", productArray);

            } catch (JSONException e) {
            }

            // Progress is shown before the request is sent, and both endsWith callbacks call
            // dismissProgress first.
            showProgress();
            String basketId = MediaDescriptionCompat();
            // The request goes through callbackTarget with the basket id and the body. The boolean
            // it returns is unboxed and otherwise ignored, and both callbacks act on the tag
            // add_product_to_basket_tag.
            try {
                ((Boolean) ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0') + 51,
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29599),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 12))
                        .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                        .invoke(callbackTarget, new Object[]{basketId, params})).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void showProgress() {
        try {
            // The tablet path shows the dialog built in initViews if the field still holds it;
            // other devices build a single ProgressDialog on first use.
            if (isTablet && useDialog) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int messageId = setBitmap.QueueItem.setNestedScrollingEnabled;
                        int styleId = setBitmap.QueueItem.setDrawerElevation;
                        ProgressDialog dialog;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // A static factory builds the dialog from this activity and two
                            // resource ids, one for the message and one for the style.
                            dialog = (ProgressDialog) ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 110,
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                                    .getMethod("write", Context.class, int.class, int.class)
                                    .invoke(null, new Object[]{this, messageId, styleId});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // Neither back nor a touch outside can cancel it, so it stays up until
                        // dismissProgress.
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        // The existing instance is shown again only if it was never dismissed,
                        // because dismissProgress sets the field to null.
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from building or showing the dialog is logged, and the
                    // caller carries on with the request.
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void dismissProgress() {
        // Only a dialog that is showing gets dismissed, and each dismissal also drops the field's
        // reference.
        if (isTablet && useDialog) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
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
     * Makes two passes over the given list, and each pass calls a different static check with the
     * Context, the group and selectedGroupId. The first false ends the method with false, and an
     * empty list returns true. All groups pass the first check before any is given the second.
     */
    public boolean read(Context mContext, List<getCommentURL> optionGroups) {
        try {
            // The local groupPosition and the parameter optionGroups shadow the fields of the same
            // names; the only field read here is selectedGroupId.
            int groupPosition = 0;
            while (groupPosition < optionGroups.size()) {
                getCommentURL currentGroup = optionGroups.get(groupPosition);
                boolean valid;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    valid = (Boolean) ((Class) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 109,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Drawable.resolveOpacity(0, 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            getCommentURL.class, long.class)
                            .invoke(null, new Object[]{mContext, currentGroup, this.selectedGroupId});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }

                groupPosition++;
            }

            // Reset so the second pass starts again from the first group.
            groupPosition = 0;
            while (groupPosition < optionGroups.size()) {
                getCommentURL currentGroup = optionGroups.get(groupPosition);
                boolean valid;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    valid = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 110,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, getCommentURL.class, long.class)
                            .invoke(null, new Object[]{mContext, currentGroup, this.selectedGroupId});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }

                groupPosition++;
            }

            return true;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Three ids are handled, and any other view falls through with no action.
            int id = view.getId();
            // Fallback count shown in messages when a group's minimum text gives no usable number.
            String defaultCount = "1";
            // Primary button: a static helper receives the view, then minimum and maximum limits
            // are checked, and the result is returned to the caller only if both pass.
            if (id == setBitmap.MediaDescriptionCompat.setBackgroundResource) {
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423), Color.red(0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                            .invoke(null, new Object[]{view});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both searches run before either result is examined, and a minimum failure is
                // reported ahead of a maximum failure.
                final getCommentURL minNotMetGroup = findMinNotMetGroup(false);
                final getCommentURL maxExceededGroup = findMaxExceededGroup();
                if (minNotMetGroup == null) {
                    if (maxExceededGroup == null) {
                        // selection limits are satisfied, so proceed with the action
                        if (optionsAdapter.IconCompatParcelizer() && getResources().getBoolean(setBitmap.CustomActionResultReceiver.MediaBrowserCompat$MediaItem)) {
                            AppAlertDialogFragment.IconCompatParcelizer(this, "", getResources().getString(setBitmap.QueueItem.newThread),
                                    "Proceed", "Cancel", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                                @Override
                                public void IconCompatParcelizer(int type, Dialog dialog, String tag) {
                                    // The Proceed type validates the displayed groups and returns
                                    // the result. Both handled types dismiss the dialog, and
                                    // Proceed dismisses it even when validation fails.
                                    if (type == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                        if (setFuture.this.read(true)) {
                                            setFuture.this.returnResult();
                                        }
                                        dialog.dismiss();
                                    } else if (type == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            if (read(true)) {
                                returnResult();
                            }
                        }
                    } else {
                        maxExceededGroup.getMinSelects();
                        maxExceededGroup.getMaxSelects();
                        // Example: min 1, max 3 and description Sauces give "Please select between
                        // 1 and 3 options for Sauces". An empty min prints 1, but the text null is
                        // printed as it is.
                        String message = new StringBuilder().append("Please select between ")
                                .append(!TextUtils.isEmpty(maxExceededGroup.getMinSelects()) ? maxExceededGroup.getMinSelects() : defaultCount)
                                .append(" and ").append(maxExceededGroup.getMaxSelects()).append(" options for ")
                                .append(maxExceededGroup.getDescription()).toString();
                        try {
                            // A static helper receives this activity and the message.
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) beforeTextChanged.read((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 109,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    16 - View.MeasureSpec.getMode(0)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, new Object[]{this, message});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    minNotMetGroup.getMinSelects();
                    minNotMetGroup.getMaxSelects();
                    // A minimum text that is empty, null or 0 is shown as 1, so this message never
                    // asks for zero; for example, min 2 gives "Please select minimum 2 options
                    // for" followed by the group's description.
                    String message = new StringBuilder().append("Please select minimum ")
                            .append(!TextUtils.isEmpty(minNotMetGroup.getMinSelects())
                            && !minNotMetGroup.getMinSelects().equalsIgnoreCase("null")
                            && !minNotMetGroup.getMinSelects().equalsIgnoreCase("0") ? minNotMetGroup.getMinSelects() : defaultCount)
                            .append(" options for ").append(minNotMetGroup.getDescription()).toString();
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) beforeTextChanged.read(110 - KeyEvent.getDeadChar(0, 0),
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                .invoke(null, new Object[]{this, message});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == setBitmap.MediaDescriptionCompat.setPrecomputedText) {
                // Second button: the view goes to a static helper, and then another helper
                // decides, given this activity, whether to go on at all.
                try {
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) beforeTextChanged.read(126 - Color.green(0),
                            (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                            .invoke(null, new Object[]{view});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                boolean canProceed;
                try {
                    canProceed = (Boolean) ((Class) beforeTextChanged.read(110
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) TextUtils.getCapsMode("", 0, 0),
                            16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When allowed, the same minimum and maximum checks run; on success, choices are
                // collected and submitted to the basket instead of being returned.
                if (canProceed) {
                    final getCommentURL minNotMetGroup = findMinNotMetGroup(false);
                    final getCommentURL maxExceededGroup = findMaxExceededGroup();
                    if (minNotMetGroup == null) {
                        if (maxExceededGroup == null) {
                            // selection limits are satisfied, so proceed with the action
                            if (optionsAdapter.IconCompatParcelizer() && getResources().getBoolean(setBitmap.CustomActionResultReceiver.MediaBrowserCompat$MediaItem)) {
                                AppAlertDialogFragment.IconCompatParcelizer(this, "", getResources().getString(setBitmap.QueueItem.newThread),
                                        "Proceed", "Cancel", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                                    @Override
                                    public void IconCompatParcelizer(int type, Dialog dialog, String tag) {
                                        try {
                                            if (type == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                                // read(false) checks both lists here, while the
                                                // primary button uses read(true).
                                                if (setFuture.this.read(false)) {
                                                    // The product id comes from basketData, not from the
                                                    // Intent.
                                                    String productId = setFuture.this.MediaSessionCompat$QueueItem();

                                                    // collect the selected choices
                                                    if (setFuture.this.selectedChoices == null) {
                                                        setFuture.this.selectedChoices = new ArrayList<Choice>();
                                                    } else {
                                                        setFuture.this.selectedChoices.clear();
                                                    }

                                                    // A static helper fills choices from the full group
                                                    // list, and submitBasket then sends them.
                                                    List<getCommentURL> groups = setFuture.this.allOptionGroups;
                                                    List<Choice> choices = setFuture.this.selectedChoices;
                                                    try {
                                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                        ((Class) beforeTextChanged.read(110 - TextUtils.indexOf("", ""),
                                                                (char) ((elapsedRealtimeNanos < 0L ? -1
                                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                List.class, List.class).invoke(null, new Object[]{groups, choices});
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }

                                                    setFuture.this.submitBasket(productId, setFuture.this.selectedChoices);
                                                }
                                                // The confirmation dialog is dismissed after
                                                // submitBasket returns, so the progress dialog may
                                                // already be showing at that point.
                                                dialog.dismiss();
                                            } else if (type == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                                dialog.dismiss();
                                            }
                                        } catch (Throwable t) {
                                            throw rethrow$(t);
                                        }
                                    }
                                });
                            } else {
                                // Same steps as the dialog's Proceed path, without the
                                // confirmation.
                                if (read(false)) {
                                    String productId = MediaSessionCompat$QueueItem();

                                    // collect the selected choices
                                    if (selectedChoices == null) {
                                        selectedChoices = new ArrayList<Choice>();
                                    } else {
                                        selectedChoices.clear();
                                    }

                                    List<getCommentURL> groups = allOptionGroups;
                                    List<Choice> choices = selectedChoices;
                                    try {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                -16777200 - Color.rgb(0, 0, 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class,
                                                List.class).invoke(null, new Object[]{groups, choices});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                    submitBasket(productId, selectedChoices);
                                }
                            }
                        } else {
                            maxExceededGroup.getMinSelects();
                            maxExceededGroup.getMaxSelects();
                            String message = new StringBuilder().append("Please select between ")
                                    .append(!TextUtils.isEmpty(maxExceededGroup.getMinSelects()) ? maxExceededGroup.getMinSelects() : defaultCount)
                                    .append(" and ").append(maxExceededGroup.getMaxSelects()).append(" options for ")
                                    .append(maxExceededGroup.getDescription()).toString();
                            try {
                                ((Class) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 110,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        16 - View.MeasureSpec.getMode(0)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, new Object[]{this, message});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        minNotMetGroup.getMinSelects();
                        minNotMetGroup.getMaxSelects();
                        // Unlike the primary button's message, a minimum text of 0 is printed as 0
                        // here; only empty or null fall back to 1.
                        String message = new StringBuilder().append("Please select minimum ")
                                .append(!TextUtils.isEmpty(minNotMetGroup.getMinSelects())
                                && !minNotMetGroup.getMinSelects().equalsIgnoreCase("null") ? minNotMetGroup.getMinSelects() : defaultCount)
                                .append(" options for ").append(minNotMetGroup.getDescription()).toString();
                        try {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 110,
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, new Object[]{this, message});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the helper declines, a different static method receives this activity
                    // and no validation runs.
                    try {
                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 111, (char) Color.red(0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                // Action icon: a static helper receives this activity.
                try {
                    ((Class) beforeTextChanged.read(TextUtils.indexOf("", "") + 110,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with non-null data is handled; results of other requests are
        // ignored.
        if (requestCode == 1) {
            if (data != null) {

                int groupPosition = data.getIntExtra("OptionsGroupPosition", 0);
                int childPosition = data.getIntExtra("OptionsGroupChildPosition", 0);
                boolean isAnyItemSelected = data.getBooleanExtra("AnyItemSelected", false);
                data.getParcelableArrayListExtra("OptionsGroup");
                data.getBooleanExtra("isMultiSelectionEnable", false);

                // With a selection, the adapter gets the returned group and child positions with
                // false as the third argument.
                if (isAnyItemSelected) {
                    optionsAdapter.RemoteActionCompatParcelizer(groupPosition, childPosition, false);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The displayed groups go to a static helper before the default back handling; no
            // result is set here, so the caller gets whatever was set earlier, or the default.
            List<getCommentURL> groups = optionGroups;
            try {
                ((Class) beforeTextChanged.read(android.os.Process.getGidForName("") + 111, (char) Color.alpha(0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, new Object[]{groups});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            super.onBackPressed();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public List<getCommentURL> MediaBrowserCompat$SearchResultReceiver() {
        // Returns the field itself, so a caller that changes the list changes this activity's full
        // group list.
        return allOptionGroups;
    }

    public String MediaSessionCompat$Token() {
        // Each getter reads one key from basketData at call time, so values saved by other screens
        // are picked up without reloading.
        return basketData.MediaMetadataCompat("quantity");
    }

    public String ComponentActivity$3() {
        return basketData.MediaMetadataCompat("SpecialInstruction");
    }

    public String ParcelableVolumeInfo() {
        return basketData.MediaMetadataCompat("recipient");
    }

    public boolean PlaybackStateCompat$CustomAction() {
        // True only when a non-empty BasketID is stored; submitBasket does nothing otherwise.
        return !TextUtils.isEmpty(MediaDescriptionCompat());
    }

    public String MediaDescriptionCompat() {
        return basketData.MediaMetadataCompat("BasketID");
    }

    public String MediaSessionCompat$QueueItem() {
        return basketData.MediaMetadataCompat("productid");
    }

    public String MediaMetadataCompat() {
        return basketData.MediaMetadataCompat("StoreId");
    }

    /**
     * Callback from callbackTarget that always dismisses progress first. For
     * add_product_to_basket_tag it parses the payload's string form as JSON. A non-empty errors
     * array sends its first entry to a static helper and returns; otherwise the quantity screen
     * opens. Other tags do nothing.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T t, String tag) {
        try {
            dismissProgress();

            switch (tag) {

                case ("add_product_to_basket_tag"):
                    try {
                        JSONObject jsonObject = new JSONObject(t.toString());

                        JSONArray errors = jsonObject.optJSONArray("errors");

                        if (errors != null && errors.length() > 0) {
                            if (errors.length() > 0) {
                                JSONObject error = errors.optJSONObject(0);
                                try {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((Class) beforeTextChanged.read(109 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                            .getMethod("write", Context.class, Object.class)
                                            .invoke(null, new Object[]{this, error});
                                    // The early return skips openQuantityScreen, so the user stays
                                    // on this screen after an error.
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A payload that is not valid JSON is logged, and the flow then goes on to
                        // open the quantity screen.
                        e.printStackTrace();
                    }
                    openQuantityScreen();

                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Other endsWith callback: it dismisses progress and, for add_product_to_basket_tag, passes
     * this activity and the raw payload to a static helper; the quantity screen is not opened from
     * here.
     */
    @Override
    public void write(Object t, String tag) {
        try {
            dismissProgress();

            switch (tag) {

                case ("add_product_to_basket_tag"):
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) beforeTextChanged.read(111
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) Drawable.resolveOpacity(0, 0),
                                16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", Context.class, Object.class).invoke(null, new Object[]{this, t});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public StoreInfo PlaybackStateCompat() {
        // The store from the Intent, which may be null.
        return store;
    }

    /**
     * Builds a string from setCheckable. The first byte is 106 - s; each next byte adds
     * table[index] + 2, and index starts at 19 - s2 * 15 and advances by one per step. Length is b
     * * 3 + 16, so b of 2 gives 22 characters.
     */
    private static String decodeA(short s, short s2, byte b) {
        byte[] table = setCheckable;
        int value = 106 - s;
        int index = 19 - s2 * 15;
        int length = b * 3 + 16;
        byte[] bArr = new byte[length];
        int pos = 0;
        if (table == null) {
            value = value + index + 2;
            index++;
        }
        while (true) {
            int next = pos + 1;
            bArr[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int) makes each char from one byte, with the given high byte, so
                // no charset is involved.
                return new String(bArr, 0);
            }
            value = value + table[index] + 2;
            index++;
            pos = next;
        }
    }

    /**
     * Same scheme over setBackgroundResource. The first byte is i * 2 + 97, each step adds
     * table[index] - 7, and index starts at 29 - b * 25. Length is 26 - b2 * 8, so b2 of 1 gives
     * 18 characters.
     */
    private static String decodeB(int i, byte b, byte b2) {
        int length = 26 - b2 * 8;
        byte[] table = setBackgroundResource;
        int value = i * 2 + 97;
        int index = 29 - b * 25;
        byte[] bArr = new byte[length];
        // The loop stops after writing position last, so exactly length bytes are filled.
        int last = length - 1;
        int pos = 0;
        if (table == null) {
            value = last + index - 7;
            index++;
        }
        while (true) {
            bArr[pos] = (byte) value;
            if (pos == last) {
                return new String(bArr, 0);
            }
            byte step = table[index];
            pos++;
            index++;
            value = value + step - 7;
        }
    }

    /**
     * Runs before onCreate and fills the same cache as the fourth check there, so that check
     * normally reuses this result. A null application context attaches the base context and skips
     * the comparison. On a mismatch it throws before super.attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount count;
            // The reuse window here is 2045 ms, and the base context parameter is used directly
            // because getBaseContext is not yet set.
            if (countCheckTime != -1L && countCheckTime + 2045L >= android.os.SystemClock.elapsedRealtime()) {
                count = a.write;
            } else {
                Context applicationContext = baseContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                }
                if (applicationContext == null) {
                    super.attachBaseContext(baseContext);
                    return;
                }
                int checkValue;
                try {
                    byte classKey = (byte) (setCheckable[5] + 1);
                    Class<?> checker = Class.forName(decodeA(classKey, classKey, classKey));
                    byte methodKey = (byte) -setCheckable[5];
                    checkValue = (Integer) checker.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1)),
                            Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                count = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-28558469));
                a.write = count;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = count.write();
            int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(baseContext);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returns null until super.attachBaseContext has run, which is why the checks in onCreate have
     * a reflective fallback.
     */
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
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow$(t), which the
        // compiler accepts as ending the branch.
        throw (T) thrown;
    }
}
