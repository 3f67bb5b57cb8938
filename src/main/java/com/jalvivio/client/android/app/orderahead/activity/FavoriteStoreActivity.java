/*
 * A store-favorites screen that loads, shows and acts on a list of saved stores. onCreate first
 * runs two cached protection checks, then inflates the layout, sizes the header, creates
 * bridgeInstance and sends the list request. Replies come back through two tag-routed callbacks,
 * one for success and one for errors, and each handler closes the progress UI before parsing JSON.
 * A basket reply saves ids to preferences. A store-by-id reply starts StoreLoadTask, which
 * resolves an ExternalRefStore off the main thread and opens BasketActivity once currentTask is
 * cleared. favorites, adapter, currentTask, storeId, store and the two dialog flags are the state
 * these steps share.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import o.a;
import o.clearAnimation;
import o.OrderAheadBaseActivity;
import o.g;
import com.jalvivio.client.android.app.orderahead.api.json.FavoritesJSON;
import com.jalvivio.client.android.app.orderahead.api.model.Favorites;
import o.getBaseline;
import o.getClass;
import o.FavoriteStoreAdapter;
import o.getLocationOnScreen;
import o.getMinimumHeight;
import o.getMinimumWidth;
import o.getViewTreeObserver;
import o.OrderAheadPreferences;

import o.gu;
import com.jalvivio.client.android.app.util.WorkQueue;
import o.isInLayout;
import o.ExternalRefStore;
import o.OrderingSession;
import o.sinh;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * onClick serves as the View.OnClickListener for both header buttons, and the two overridden
 * callback methods take the replies to requests sent through bridgeInstance.
 */
public class FavoriteStoreActivity extends OrderAheadBaseActivity implements gu, View.OnClickListener {
    // Encoded table read by decodeString
    public static final byte[] ENCODED_STRINGS = {70, 46, 114, 58, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int CHECK_CODE;

    static {
        CHECK_CODE = 153;
    }

    RelativeLayout topBar;
    ImageView backButton;
    TextView titleView;
    ImageView actionButton;
    RecyclerView favoriteList;
    TextView emptyView;
    
    /**
     * Backing data for the list; handleFavoritesResponse clears it and refills it on every
     * successful, non-empty list reply.
     */
    ArrayList<Favorites> favorites;
    FavoriteStoreAdapter adapter;
    int screenHeight;
    int screenWidth;
    
    /**
     * Preference store that handleBasketResponse writes the basket id, cost and store id into.
     */
    OrderAheadPreferences basketHelper;
    /**
     * Built by reflection in onCreate, and later reflective calls invoke instance methods on it,
     * so invoke needs it to be an instance of each class sinh.write returns there, or it throws
     * IllegalArgumentException.
     */
    Object bridgeInstance;
    
    /**
     * Set from the "vendorid" of a basket reply and sent as the "storeId" extra when
     * BasketActivity opens.
     */
    private String storeId;
    private List<ExternalRefStore> stores = null;
    
    private WorkQueue<AsyncTask<?, ?, ?>> taskQueue;
    /**
     * Holds the running StoreLoadTask; openBasketActivity does nothing while this is non-null, so
     * every task exit path clears it before calling openBasketActivity.
     */
    private AsyncTask<?, ?, ?> currentTask;
    
    /**
     * Only onChanged is overridden, so just full-change notifications such as notifyDataSetChanged
     * toggle the empty view; item insert or remove notifications leave visibility as it is.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // If no adapter is attached yet, both views keep whatever visibility they already had.
            RecyclerView.Adapter<?> manager = favoriteList.getAdapter();
            if (manager != null) {
                // Zero items hides the list and shows emptyView; for example, a reply whose
                // "faves" array is empty leaves favorites empty, so emptyView is shown.
                if (manager.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    favoriteList.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    favoriteList.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    
    /**
     * Remembers the favorite last passed to write or read, set before the connectivity check so it
     * is kept even when no request is sent.
     */
    Favorites selectedFavorite;
    /**
     * Filled in by StoreLoadTask.onPostExecute and passed as the "store" extra to BasketActivity.
     */
    ExternalRefStore store;
    
    /**
     * Combined with hasDecor: only when both are true are progress and results shown through
     * mainDialog rather than a ProgressDialog.
     */
    boolean useDialog;
    boolean hasDecor;
    Dialog mainDialog;
    /**
     * Created fresh by each showProgress call on the ProgressDialog path, and set back to null by
     * hideProgress once dismissed.
     */
    private ProgressDialog progressDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try so that any Throwable, checked ones included, leaves
        // through rethrow without a throws clause; the order of the calls below matters because
        // later steps read fields that earlier steps set.
        try {
            // Protection checks; a cached result is reused while it is recent enough.
            long lastCheckTime = getBaseline.read;
            firstCheck: {
                getMinimumWidth firstResult;
                // A result under one second old is reused: -1 means nothing is cached yet; if read
                // was 10000 ms, a call at elapsedRealtime 11852 reuses write, while one at 11853
                // computes again.
                if (lastCheckTime != -1L && lastCheckTime + 1852L >= SystemClock.elapsedRealtime()) {
                    firstResult = getBaseline.write;
                } else {
                    Context checkContext = getBaseContext();
                    // When no base context is attached yet, a Context is fetched by calling a
                    // static no-argument method on a class, both named by strings that
                    // decodeString builds from ENCODED_STRINGS.
                    if (checkContext == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte charSeed = (byte) (table[8] - 1);
                        byte lengthSeed = table[8];
                        Class<?> holderClass = Class.forName(decodeString(charSeed, lengthSeed, (byte) (lengthSeed - 1)));
                        byte[] table1 = ENCODED_STRINGS;
                        byte seed = table1[8];
                        checkContext = (Context) holderClass.getMethod(decodeString(seed, (byte) (seed - 1), table1[8]))
                                .invoke(null, (Object[]) null);
                    }
                    // The application context is used so the check is keyed to the app rather than
                    // to this short-lived activity.
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    // With no context at all the first check is skipped via the labeled break, and
                    // startup goes on to the second check.
                    if (checkContext == null) {
                        break firstCheck;
                    }
                    firstResult = getBaseline.MediaBrowserCompat$CustomActionResultReceiver(checkContext, hashCode());
                    // The fresh result and its timestamp are saved in static fields so that later
                    // activity instances within the window reuse them.
                    getBaseline.write = firstResult;
                    getBaseline.read = SystemClock.elapsedRealtime();
                }
                int expected = firstResult.MediaBrowserCompat$CustomActionResultReceiver();
                int actual = firstResult.read();
                // A mismatch between the two values first constructs a getLocationOnScreen with
                // both numbers and a getViewTreeObserver constant, then aborts onCreate with a
                // RuntimeException whose message is the actual value.
                if (actual != expected) {
                    new getLocationOnScreen(actual, expected, getViewTreeObserver.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastSecondCheckTime = a.IconCompatParcelizer;
            secondCheck: {
                getMinimumHeight secondResult;
                // Same caching rule as the first check, with a 1878 ms window and its own static
                // timestamp and result fields.
                if (lastSecondCheckTime != -1L && lastSecondCheckTime + 1878L >= SystemClock.elapsedRealtime()) {
                    secondResult = a.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte charSeed = (byte) (table[8] - 1);
                        byte lengthSeed = table[8];
                        Class<?> holderClass = Class.forName(decodeString(charSeed, lengthSeed, (byte) (lengthSeed - 1)));
                        byte[] table1 = ENCODED_STRINGS;
                        byte seed = table1[8];
                        checkContext = (Context) holderClass.getMethod(decodeString(seed, (byte) (seed - 1), table1[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break secondCheck;
                    }
                    // The fresh result is computed from the application context, this instance's
                    // hash code and the constant 4, then cached like the first one.
                    secondResult = a.write(checkContext, hashCode(), 4);
                    a.MediaBrowserCompat$CustomActionResultReceiver = secondResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = secondResult.RemoteActionCompatParcelizer();
                int actual = secondResult.MediaBrowserCompat$CustomActionResultReceiver();
                // On a mismatch, two strings from the result are collected and handed, with both
                // numbers, to getLocationOnScreen before the failure below.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secondResult.IconCompatParcelizer());
                    details.add(secondResult.MediaDescriptionCompat());
                    new getLocationOnScreen(actual, expected, getViewTreeObserver.read, details);
                    // Deliberately fails on a mismatch
                    int[] values = new int[actual];
                    // Any positive actual ends in an ArrayIndexOutOfBoundsException, because
                    // actual * (actual - 1) is always even: for actual = 5, 5 * 4 % 2 - 1 = -1.
                    // Zero fails one line earlier at index -1, and a negative size fails at
                    // allocation.
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only after both checks pass, so a failed check stops the
            // activity before any view exists.
            super.onCreate(savedInstanceState);
            taskQueue = new WorkQueue<>();
            
            // The layout must be set before initViews, whose findViewById calls would otherwise
            // return null.
            setContentView(getClass.ItemReceiver.PlaybackStateCompat$CustomAction);
            
            basketHelper = new OrderAheadPreferences(this);
            // Screen dimensions come from inherited methods and must be known before layoutViews
            // and before the adapter is built with them.
            screenWidth = setStackedBackground();
            screenHeight = setVisibility();
            favorites = new ArrayList<>();
            
            // The runtime class's simple name is passed to the bridge constructor as its String
            // argument.
            String simpleName = getClass().getSimpleName();
            try {
                // sinh.write returns the Class to instantiate; the constructor takes a Context, a
                // gu and a String, and this activity fills both of the first two roles.
                Class<?> bridgeClass = (Class<?>) sinh.write(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) + 7,
                    (char) (63828 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    7 - (android.os.Process.getThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT) + 20 >> 6)
                );
                // Replies to requests made through this object arrive in the two overridden
                // callback methods, since the activity is passed as the second argument.
                bridgeInstance = bridgeClass.getDeclaredConstructor(Context.class, gu.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable e) {
                // Reflection wraps exceptions from the invoked code in InvocationTargetException;
                // rethrowing the cause lets the original exception propagate, while reflection
                // failures with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            // initViews must run first: layoutViews, setupListeners and setupAccessibility all
            // dereference the views it looks up.
            initViews();
            layoutViews();
            setupListeners();
            setupAccessibility();
            showActionButton();
            // Runs last because it calls methods on bridgeInstance and relies on the views and
            // screen sizes already being set.
            loadFavorites();
        } catch (Throwable undeclared) {
            // rethrow always throws, and the throw statement lets the compiler accept this as the
            // end of the catch block.
            throw rethrow(undeclared);
        }
    }
    
    private void initViews() {
        try {
            // Each view comes from an id on the generated resource holder; a wrong id yields null
            // and a NullPointerException on first use.
            topBar = findViewById(getClass.MediaItem.authenticateProxy);
            backButton = findViewById(getClass.MediaItem.getSslSocketFactory);
            titleView = findViewById(getClass.MediaItem.authenticate);
            actionButton = findViewById(getClass.MediaItem.getUriHost);
            favoriteList = findViewById(getClass.MediaItem.hashCode);
            emptyView = findViewById(getClass.MediaItem.setDefaultAudience);
            
            titleView.setText(getString(getClass.Token.setCollapseContentDescription));
            
            try {
                Class<?> loadingHelperClass = (Class<?>) sinh.write(
                    4 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    91 + TextUtils.indexOf("", '0', 0, 0)
                );
                // The reflective result is unboxed into a boolean, so a null return would throw
                // NullPointerException here.
                useDialog = (Boolean) loadingHelperClass.getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A boolean resource, so its value can differ between resource configurations.
            hasDecor = getResources().getBoolean(getClass.IconCompatParcelizer.ParcelableVolumeInfo);
            
            try {
                Class<?> dialogFactoryClass = (Class<?>) sinh.write(
                    3 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    90 + Color.argb(0, 0, 0, 0)
                );
                // The factory's dialog is kept in mainDialog for showProgress, hideProgress and
                // handleResult to use when both flags are true.
                mainDialog = (Dialog) dialogFactoryClass.getMethod("ParcelableVolumeInfo", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            try {
                Class<?> menuFactoryClass = (Class<?>) sinh.write(
                    5 + TextUtils.indexOf("", '0'),
                    (char) (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0 ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0 ? 0 : -1)),
                    89 + (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))
                );
                // The title view and its text are passed to a static helper together with an empty
                // string and true.
                menuFactoryClass.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, titleView, getString(getClass.Token.setCollapseContentDescription), "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void layoutViews() {
        try {
            // Sizes scale with the screen: for screenHeight 2000 the header gets (int) 179.8 = 179
            // px; for screenWidth 1080 the margin is (int) 39.96 = 39 px and the button (int)
            // 93.312 = 93 px square.
            int headerHeight = (int) (screenHeight * 0.0899);
            int margin = (int) (screenWidth * 0.037);
            int buttonSize = (int) (screenWidth * 0.0864);
            
            // The cast requires topBar's parent to be a LinearLayout; any other parent type throws
            // ClassCastException.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
            headerParams.height = headerHeight;
            topBar.setLayoutParams(headerParams);
            
            // Same parent-type requirement as above, here for actionButton.
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            buttonParams.setMargins(margin, 0, margin, 0);
            buttonParams.width = buttonSize;
            buttonParams.height = buttonSize;
            actionButton.setLayoutParams(buttonParams);
            // Focus goes to the action button, since the back button is hidden later by
            // showActionButton.
            actionButton.requestFocus();
            
            String description = getResources().getString(getClass.Token.setCheckable);
            try {
                Class<?> accessHelperClass = (Class<?>) sinh.write(
                    4 - TextUtils.indexOf("", "", 0, 0),
                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                    90 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                );
                // The action button, its description string, "button" and false go to a static
                // helper that sinh.write resolves.
                accessHelperClass.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, actionButton, description, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void setupListeners() {
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }
    
    private void setupAccessibility() {
        try {
            // A class is resolved, then a static field is read from it; its value is later passed
            // where a String parameter is declared, so it has to be a String or invoke fails.
            Class<?> configClass = (Class<?>) sinh.write(
                3 + (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1)),
                (char) (ViewConfiguration.getTapTimeout() >> 16),
                86 - View.resolveSizeAndState(0, 0, 0)
            );
            Object buttonRole = configClass.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            
            try {
                Class<?> activityFactoryClass = (Class<?>) sinh.write(
                    4 + (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                    86 - Gravity.getAbsoluteGravity(0, 0)
                );
                // The first value is applied with titleView as the only element of the view array.
                activityFactoryClass.getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, this, buttonRole, new View[]{titleView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            configClass = (Class<?>) sinh.write(
                5 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)),
                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                86 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)
            );
            // The same pattern repeats with a second field, applied to emptyView.
            Object listRole = configClass.getField("IconCompatParcelizer").get(null);
            
            try {
                Class<?> activityFactoryClass = (Class<?>) sinh.write(
                    4 - (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1)),
                    (char) TextUtils.getTrimmedLength(""),
                    86 + (ViewConfiguration.getScrollDefaultDelay() >> 16)
                );
                activityFactoryClass.getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, this, listRole, new View[]{emptyView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void showActionButton() {
        // Hiding the back button means only actionButton can reach onClick in the shown layout
        // flow.
        backButton.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }
    
    private void loadFavorites() {
        try {
            boolean hasNetwork;
            try {
                Class<?> networkHelperClass = (Class<?>) sinh.write(
                    -16777212 - Color.rgb(0, 0, 0),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    86 - ExpandableListView.getPackedPositionType(0L)
                );
                // A static Boolean check decides whether the list request is sent at all; a null
                // result would throw on unboxing.
                hasNetwork = (Boolean) networkHelperClass
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            if (hasNetwork) {
                // Shown before the request goes out, and hidden again by handleFavoritesResponse
                // when either callback delivers the list reply.
                showProgress();
                Object requestParams;
                try {
                    Class<?> storeHelperClass = (Class<?>) sinh.write(
                        4 + (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        87 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))
                    );
                    // A String is fetched from a static helper and passed as the single argument
                    // of the bridge's read call below.
                    requestParams = storeHelperClass.getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                
                try {
                    Class<?> apiHelperClass = (Class<?>) sinh.write(
                        16777223 + Color.rgb(0, 0, 0),
                        (char) (63828 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        7 - View.resolveSizeAndState(0, 0, 0)
                    );
                    // read(String) is invoked on bridgeInstance, not statically, so the reply
                    // arrives later through one of the callbacks.
                    apiHelperClass.getMethod("read", String.class).invoke(bridgeInstance, requestParams);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When the check fails no request is sent, but the adapter is still set up below,
                // so the list simply stays empty.
                Toast.makeText(getApplicationContext(), getString(getClass.Token.onActivityPaused), Toast.LENGTH_SHORT).show();
            }
            
            // The adapter is built after the request is sent; handleFavoritesResponse calls
            // adapter.notifyDataSetChanged, so it depends on this assignment having happened.
            adapter = new FavoriteStoreAdapter(this, favorites, screenWidth, screenHeight);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            favoriteList.setLayoutManager(layoutManager);
            favoriteList.setAdapter(adapter);
            // Registering the observer links adapter changes to the emptyView visibility toggle.
            adapter.registerAdapterDataObserver(dataObserver);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();
            // The back button id triggers onBackPressed, the action button id calls a static
            // helper with this activity, and any other id does nothing.
            if (viewId == getClass.MediaItem.getSslSocketFactory) {
                onBackPressed();
            } else if (viewId == getClass.MediaItem.getUriHost) {
                try {
                    Class<?> dialogHelperClass = (Class<?>) sinh.write(
                        3 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (android.os.Process.myPid() >> 22),
                        87 + ImageFormat.getBitsPerPixel(0)
                    );
                    dialogHelperClass.getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public <T> void MediaBrowserCompat$CustomActionResultReceiver(T response, String tag) {
        // tagIndex stays -1 for an unknown tag, so the second switch ignores it; a null tag throws
        // NullPointerException in the String switch.
        int tagIndex = -1;
        switch (tag) {
            case "get_favorite_store_list_tag":
                tagIndex = 0;
                break;
            case "delete_favorite_store_tag":
                tagIndex = 1;
                break;
            case "basket_create_from_favorite_tag":
                tagIndex = 2;
                break;
            case "get_restaurants_by_id_tag":
                tagIndex = 3;
                break;
        }
        
        // This is the success callback: every handler is called with isError false, most of them
        // with the reply converted by toString.
        switch (tagIndex) {
            case 0:
                handleFavoritesResponse(response.toString(), false);
                break;
            case 1:
                // The reply is passed through without conversion because handleDeleteResponse
                // ignores it and only reloads the list.
                handleDeleteResponse(response, false);
                break;
            case 2:
                // The static adapter flag is cleared before the basket reply is handled, on both
                // the success and error paths.
                FavoriteStoreAdapter.RemoteActionCompatParcelizer = false;
                handleBasketResponse(response.toString(), false);
                break;
            case 3:
                handleResult(response.toString(), false);
                break;
        }
    }
    
    @Override
    public void read(Object response, String tag) {
        // Error-path twin of the callback above, using the same tag table but passing true as
        // isError to each handler.
        int tagIndex = -1;
        switch (tag) {
            case "get_favorite_store_list_tag":
                tagIndex = 0;
                break;
            case "delete_favorite_store_tag":
                tagIndex = 1;
                break;
            case "basket_create_from_favorite_tag":
                tagIndex = 2;
                break;
            case "get_restaurants_by_id_tag":
                tagIndex = 3;
                break;
        }
        
        switch (tagIndex) {
            case 0:
                handleFavoritesResponse(response.toString(), true);
                break;
            case 1:
                // Here the reply is converted with toString before being passed on; because of the
                // cast back to Object, the generic handler is invoked with its type inferred as
                // Object.
                handleDeleteResponse((Object) response.toString(), true);
                break;
            case 2:
                FavoriteStoreAdapter.RemoteActionCompatParcelizer = false;
                handleBasketResponse(response.toString(), true);
                break;
            case 3:
                handleResult(response.toString(), true);
                break;
        }
    }
    
    private void handleResult(String response, boolean isError) {
        // Unlike hideProgress, this branch dismisses mainDialog without checking isShowing first.
        if (hasDecor && useDialog) {
            mainDialog.dismiss();
        } else {
            hideProgress();
        }
        
        // Success path: an empty or null reply does nothing more, since TextUtils.isEmpty treats
        // both the same way.
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The parsed object is first handed to an inherited method, then its "extref"
                    // value starts the store load.
                    MediaBrowserCompat$CustomActionResultReceiver(jsonObject);
                    // getString throws JSONException when "extref" is missing; the catch below
                    // then prints it, and no task starts, so the progress shown above is not
                    // started either.
                    String extRef = jsonObject.getString("extref");
                    showProgress();
                    // currentTask is set only here, and openBasketActivity waits until the task
                    // clears it.
                    currentTask = new StoreLoadTask(extRef).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Error path: the server's "message" field is shown when the reply has content;
            // optString yields an empty string if the field is missing.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An empty error reply falls back to a fixed string resource.
                Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    private void handleBasketResponse(String response, boolean isError) {
        try {
            // Progress is hidden first, so it is gone even when parsing fails below.
            hideProgress();
            
            if (!isError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        try {
                            Class<?> menuFactoryClass = (Class<?>) sinh.write(
                                4 + View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                (char) ((ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)) - 1),
                                86 + (ViewConfiguration.getDoubleTapTimeout() >> 16)
                            );
                            // A static helper is called with true before the reply is parsed, so
                            // it runs even if the JSON later proves invalid.
                            menuFactoryClass.getMethod("IconCompatParcelizer", boolean.class).invoke(null, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        
                        // Each getString throws on a missing key, and the catch below stops the
                        // method there; for example, a reply without "total" sets no preferences
                        // and storeId keeps its old value.
                        JSONObject jsonObject = new JSONObject(response);
                        String basketId = jsonObject.getString("id");
                        String vendorId = jsonObject.getString("vendorid");
                        String basketTotal = jsonObject.getString("total");
                        // The field is updated before the preference writes so that BasketActivity
                        // later gets the same value that was saved under "StoreId".
                        storeId = vendorId;
                        
                        basketHelper.RemoteActionCompatParcelizer("BasketID", basketId);
                        basketHelper.RemoteActionCompatParcelizer("basketCost", basketTotal);
                        basketHelper.RemoteActionCompatParcelizer("StoreId", storeId);
                        
                        try {
                            Class<?> storeHelperClass = (Class<?>) sinh.write(
                                7 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)),
                                (char) (63827 - android.os.Process.getGidForName("")),
                                7 - Color.alpha(0)
                            );
                            // The vendor id is then passed to bridgeInstance, whose reply comes
                            // back through the callbacks.
                            storeHelperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(bridgeInstance, vendorId);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Error handling matches handleResult: show the reply's "message" or fall back to
                // the string resource.
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String message = jsonObject.optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void handleFavoritesResponse(String response, boolean isError) {
        hideProgress();
        
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                // The old list is cleared only when the reply is non-empty, so an empty reply
                // keeps the current entries on screen.
                favorites.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null when "faves" is absent or not an array; the length
                    // call then throws NullPointerException, which the catch below takes, leaving
                    // the list empty.
                    JSONArray favoritesArray = jsonObject.optJSONArray("faves");
                    if (favoritesArray.length() > 0) {
                        // Entries are appended in array order, so the screen keeps the server's
                        // order; for a three-element array, favorites ends with three items.
                        for (int i = 0; i < favoritesArray.length(); i++) {
                            Favorites favorite = FavoritesJSON.fromJSON(favoritesArray.optJSONObject(i));
                            favorites.add(favorite);
                            favorite.getVendorName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so the adapter and the empty-view observer
                // always reflect the cleared or refilled list.
                adapter.notifyDataSetChanged();
            }
        } else {
            // The error branch leaves favorites and the adapter untouched.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(getClass.Token.setSwitchMinWidth), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    // Reloads the favorite list whatever the delete response was
    private <T> void handleDeleteResponse(T response, boolean isError) {
        try {
            Object requestParams;
            try {
                Class<?> storeHelperClass = (Class<?>) sinh.write(
                    4 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) View.resolveSize(0, 0),
                    86 + (PointF.length(0.0f, 0.0f) > 0 ? 1 : (PointF.length(0.0f, 0.0f) == 0 ? 0 : -1))
                );
                // No progress is shown here, unlike loadFavorites; the String fetched from a
                // static helper becomes the single argument of read on bridgeInstance.
                requestParams = storeHelperClass.getMethod("IconCompatParcelizer", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            try {
                Class<?> apiHelperClass = (Class<?>) sinh.write(
                    7 + ExpandableListView.getPackedPositionType(0L),
                    (char) (KeyEvent.normalizeMetaState(0) + 63828),
                    7 + ExpandableListView.getPackedPositionGroup(0L)
                );
                // The list reply to this request arrives under the list tag and is handled by
                // handleFavoritesResponse.
                apiHelperClass.getMethod("read", String.class).invoke(bridgeInstance, requestParams);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void showProgress() {
        try {
            // Both flags must be true to use mainDialog; on that path a null mainDialog means
            // nothing is shown.
            if (hasDecor && useDialog) {
                if (mainDialog != null) {
                    mainDialog.show();
                }
            } else {
                try {
                    try {
                        Class<?> dialogFactoryClass = (Class<?>) sinh.write(
                            Gravity.getAbsoluteGravity(0, 0) + 4,
                            (char) (android.os.Process.getThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT) + 20 >> 6),
                            86 - ExpandableListView.getPackedPositionType(0L)
                        );
                        // Each call builds a new ProgressDialog from two string resource ids and
                        // stores it in the field, so hideProgress acts on whichever dialog the
                        // field last held.
                        progressDialog = (ProgressDialog) dialogFactoryClass
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, this, getClass.Token.CoordinatorLayout, getClass.Token.setEmptyVisibility);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Not cancelable by back or outside touch, so it stays until hideProgress
                    // dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void hideProgress() {
        // The flag test must match showProgress so that the same kind of dialog is closed that was
        // opened.
        if (hasDecor && useDialog) {
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes repeated calls do nothing, since the null check
                    // above then fails.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
    
    public void write(Favorites favorite) {
        try {
            selectedFavorite = favorite;
            
            boolean hasNetwork;
            try {
                Class<?> networkHelperClass = (Class<?>) sinh.write(
                    4 - View.MeasureSpec.getSize(0),
                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    86 + (KeyEvent.getMaxKeyCode() >> 16)
                );
                hasNetwork = (Boolean) networkHelperClass
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            // Both a failed check and a null favorite take the else branch, which calls a static
            // helper with this activity instead of sending anything.
            if (hasNetwork && favorite != null) {
                showProgress();
                favorite.getId();
                
                Object requestParams;
                try {
                    Class<?> storeHelperClass = (Class<?>) sinh.write(
                        3 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        38 + AndroidCharacter.getMirror('0')
                    );
                    requestParams = storeHelperClass.getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                
                // Concatenating with "" turns the value of getId() into a String, including "null"
                // for a null object.
                final String favoriteId = "" + favorite.getId();
                
                try {
                    Class<?> apiHelperClass = (Class<?>) sinh.write(
                        8 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1)),
                        (char) (63827 - ImageFormat.getBitsPerPixel(0)),
                        8 + TextUtils.indexOf("", '0', 0, 0)
                    );
                    // The two-String read overload sends the fetched String together with the
                    // favorite id.
                    apiHelperClass.getMethod("read", String.class, String.class)
                            .invoke(bridgeInstance, requestParams, favoriteId);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Class<?> menuFactoryClass = (Class<?>) sinh.write(
                        5 + TextUtils.lastIndexOf("", '0'),
                        (char) (PointF.length(0.0f, 0.0f) > 0 ? 1 : (PointF.length(0.0f, 0.0f) == 0 ? 0 : -1)),
                        86 - Color.green(0)
                    );
                    // Fallback when no request can be made; the helper receives this activity as
                    // its Context.
                    menuFactoryClass.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Sends a request carrying {"faveid": favorite.getId()}. The tag that answers it is decided by
     * the bridge.
     */
    public void read(Favorites favorite) {
        try {
            selectedFavorite = favorite;
            
            boolean hasNetwork;
            try {
                Class<?> networkHelperClass = (Class<?>) sinh.write(
                    4 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    87 + TextUtils.lastIndexOf("", '0')
                );
                hasNetwork = (Boolean) networkHelperClass
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            // Same guard as write: the request needs a passing check and a non-null favorite.
            if (hasNetwork && favorite != null) {
                showProgress();
                favorite.getId();
                JSONObject requestData = new JSONObject();
                try {
                    // A failure to add "faveid" is only printed, so the request still goes out
                    // with whatever requestData then holds.
                    requestData.put("faveid", favorite.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                Object requestParams;
                try {
                    Class<?> storeHelperClass = (Class<?>) sinh.write(
                        4 + (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1)),
                        (char) TextUtils.indexOf("", ""),
                        86 + Color.blue(0)
                    );
                    requestParams = storeHelperClass.getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                
                try {
                    Class<?> apiHelperClass = (Class<?>) sinh.write(
                        7 + View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        (char) (63829 + TextUtils.lastIndexOf("", '0', 0, 0)),
                        7 + TextUtils.getCapsMode("", 0, 0)
                    );
                    // This call uses the String-and-JSONObject overload on bridgeInstance, unlike
                    // the String-only read calls elsewhere.
                    apiHelperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, JSONObject.class)
                            .invoke(bridgeInstance, requestParams, requestData);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Same fallback helper call as in write when the guard fails.
                try {
                    Class<?> menuFactoryClass = (Class<?>) sinh.write(
                        4 + Color.green(0),
                        (char) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1))),
                        86 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))
                    );
                    menuFactoryClass.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void openBasketActivity() {
        // Opening is refused while a StoreLoadTask is still registered; the task clears
        // currentTask before calling here.
        if (currentTask == null) {
            hideProgress();
            Intent basketIntent = new Intent(this, BasketActivity.class);
            // store may be null here, as it is when the task was cancelled or returned an
            // exception before store was set.
            basketIntent.putExtra("store", store);
            basketIntent.putExtra("storeId", storeId);
            basketIntent.putExtra("isClickedBasket", true);
            startActivity(basketIntent);
        }
    }
    
    @Override
    public void onResume() {
        try {
            super.onResume();
            // The same resource id is used for both lookups below, each passed with the constant
            // 7.
            int stubId = getClass.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper;
            Object stubProvider;
            try {
                Class<?> menuFactoryClass = (Class<?>) sinh.write(
                    4 + KeyEvent.keyCodeFromString(""),
                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                    90 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                );
                // A static helper returns an Object; only a non-null result leads to the second
                // step.
                stubProvider = menuFactoryClass.getMethod("write", Context.class, int.class, int.class)
                        .invoke(null, this, 7, stubId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            
            if (stubProvider != null) {
                int tokenId = getClass.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper;
                Object stubToken;
                try {
                    Class<?> menuFactoryClass = (Class<?>) sinh.write(
                        4 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        89 - TextUtils.indexOf("", '0', 0)
                    );
                    stubToken = menuFactoryClass.getMethod("write", Context.class, int.class, int.class)
                            .invoke(null, this, 7, tokenId);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Class<?> menuFactoryClass = (Class<?>) sinh.write(
                        4 - Color.blue(0),
                        (char) (View.combineMeasuredStates(0, 0)),
                        90 + View.MeasureSpec.getSize(0)
                    );
                    // The second result is passed where a String is declared, so it must be a
                    // String or null for invoke to succeed.
                    menuFactoryClass.getMethod("MediaSessionCompat$Token", Activity.class, String.class)
                            .invoke(null, this, stubToken);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Builds a String of lengthSeed * 8 + 18 chars by a running sum over ENCODED_STRINGS; callers
     * pass bytes that widen to the short offsetSeed.
     */
    private static String decodeString(byte charSeed, byte lengthSeed, short offsetSeed) {
        byte[] table = ENCODED_STRINGS;
        // Precondition: offsetSeed * 25 + 4 + length - 2 must stay inside the table, or the loop
        // throws ArrayIndexOutOfBoundsException.
        int length = lengthSeed * 8 + 18;
        // The first output byte is charSeed * 2 + 97; each later byte adds the next table entry
        // minus 7 to the previous value.
        int value = charSeed * 2 + 97;
        int index = offsetSeed * 25 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + value - 7;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // The (byte) cast keeps only the low 8 bits, so the running sum may overflow without
            // error.
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value, from 0 to 255.
                return new String(out, 0);
            }
            position++;
            value = value + table[index] - 7;
            index++;
        }
    }
    
    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate; this check's cache window is 1883 ms, with -1 meaning nothing is
        // cached.
        long lastCheckTime = g.read;
        clearAnimation checkResult;
        if (lastCheckTime != -1L && lastCheckTime + 1883L >= SystemClock.elapsedRealtime()) {
            checkResult = g.RemoteActionCompatParcelizer;
        } else {
            Context applicationContext;
            // A null context leads to a null applicationContext, which skips the check but still
            // attaches the context below.
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // Returning early here attaches the context without any check.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The fresh result is computed from the application context, this instance's hash
            // code, 32 and an isInLayout built from a fixed number, then cached with its
            // timestamp.
            checkResult = g.RemoteActionCompatParcelizer(applicationContext, hashCode(), 32, new isInLayout(470570658));
            g.RemoteActionCompatParcelizer = checkResult;
            g.read = SystemClock.elapsedRealtime();
        }
        int expected = checkResult.IconCompatParcelizer();
        int actual = checkResult.read();
        // Same failure arithmetic as in onCreate: any value of actual ends in an exception before
        // super.attachBaseContext is reached.
        if (actual != expected) {
            new getLocationOnScreen(actual, expected, getViewTreeObserver.MediaBrowserCompat$CustomActionResultReceiver);
            // Deliberately fails on a mismatch
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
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
    
    /**
     * Started only from handleResult; being an inner class, it reads and writes the activity's
     * currentTask and store fields directly.
     */
    class StoreLoadTask extends AsyncTask<Void, Void, Object> {
        private String extRef;
        
        /**
         * extRef comes from the "extref" field of the store-by-id reply.
         */
        StoreLoadTask(String extRef) {
            this.extRef = extRef;
        }
        
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground; a failing check cancels the task
            // here.
            try {
                super.onPreExecute();
                
                boolean hasNetwork;
                try {
                    Class<?> networkHelperClass = (Class<?>) sinh.write(
                        4 + TextUtils.indexOf("", "", 0),
                        (char) (1 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1))),
                        90 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)
                    );
                    hasNetwork = (Boolean) networkHelperClass
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                            .invoke(null, FavoriteStoreActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                
                // When the static check returns false, a helper is called and the task cancels
                // itself.
                if (!hasNetwork) {
                    try {
                        Class<?> menuFactoryClass = (Class<?>) sinh.write(
                            4 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                            90 - KeyEvent.keyCodeFromString("")
                        );
                        menuFactoryClass.getMethod("ComponentActivity$2", Context.class).invoke(null, FavoriteStoreActivity.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // For a cancelled task AsyncTask calls onCancelled instead of onPostExecute,
                    // so that path alone must clear currentTask and move on.
                    cancel(true);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            // currentTask is cleared first because openBasketActivity does nothing while it is
            // set; BasketActivity then opens with whatever store holds.
            currentTask = null;
            openBasketActivity();
        }
        
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A static field of a reflected class is read and cast to OrderingSession; a wrong
                // type throws ClassCastException, which the catch below returns.
                Class<?> networkHelperClass = (Class<?>) sinh.write(
                    4 - TextUtils.indexOf("", ""),
                    (char) Color.alpha(0),
                    90 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)
                );
                Object networkHelper = networkHelperClass.getField("setMenu").get(null);
                // Runs on the worker thread and returns the looked-up object for onPostExecute to
                // cast.
                return ((OrderingSession) networkHelper).MediaSessionCompat$Token(FavoriteStoreActivity.this, extRef);
            } catch (Exception e) {
                // Exceptions are returned rather than thrown so that onPostExecute, on the main
                // thread, can show them; Errors are not caught here.
                return e;
            }
        }
        
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The static adapter flag is cleared on every completed run, whatever the result.
            FavoriteStoreAdapter.RemoteActionCompatParcelizer = false;
            // After an exception the message is shown and BasketActivity still opens, with store
            // left as it was before.
            if (result instanceof Exception) {
                Toast.makeText(FavoriteStoreActivity.this, ((Exception) result).toString(), Toast.LENGTH_LONG).show();
                currentTask = null;
                openBasketActivity();
                return;
            }
            // A non-null result of any type other than ExternalRefStore throws ClassCastException
            // here; null is accepted.
            store = (ExternalRefStore) result;
            // If store is null or write() returns null, currentTask is cleared and the progress
            // is hidden, but openBasketActivity does not run, so this screen stays put.
            if (store != null && store.write() != null) {
                MediaBrowserCompat$CustomActionResultReceiver(store);
                currentTask = null;
                openBasketActivity();
            } else {
                currentTask = null;
                hideProgress();
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    /**
     * T is inferred as RuntimeException at each call, and the unchecked cast is erased, so any
     * Throwable, checked or not, is thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
