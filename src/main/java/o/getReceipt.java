/*
 * Hosts a WebView screen that loads the URL from the launching intent's "url" extra and shows its
 * "title" extra in a header. Before any setup, onCreate and attachBaseContext run a series of
 * value checks, and each check's result is cached in static fields for about two seconds. When a
 * check's two values differ, a getMinimumQuantity is built and the app is then brought down with
 * an exception. After the checks pass, onCreate builds the header and WebView, copies the intent
 * extras into static fields and starts LoadPageTask, whose onPostExecute hands the URL to the
 * WebView. onResume refreshes the same statics and restarts the task when the WebView has no URL,
 * and onPause and onDestroy pause and tear the WebView down.
 */
package o;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class getReceipt extends BaseDrawerActivity {
    /**
     * Byte table read only by decodeKey. Each decoded byte after the first adds one entry plus 2
     * to the previous byte, so changing any entry changes every later byte of the decoded name.
     */
    public static final byte[] keyBytes = {33, -91, 127, -40, -7, -1, 7, 4, -13, 9, 3, -51, 23,
            16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int KEY_SEED = 75;
    /**
     * Byte table read only by decodeName, which walks it forward from a computed start index and
     * subtracts 7 from each entry.
     */
    public static final byte[] tokenBytes = {23, 56, 31, 68, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
            20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int TOKEN_SEED = 157;
    /**
     * Static, so pageUrl, pageTitle and intent are shared by every instance of this activity and
     * by LoadPageTask. onCreate and onResume overwrite them, so the most recent call wins. pageUrl
     * is null when the intent lacks the "url" extra, and onPostExecute treats that as a load
     * error.
     */
    private static String pageUrl;
    private static String pageTitle;
    private static Intent intent;
    /**
     * Filled in onCreate from a reflected call. Together with fullScreen it makes the
     * WebViewClient use progressDialog instead of progressBar while a page loads.
     */
    boolean showDialog;
    ProgressBar progressBar;
    boolean fullScreen;
    private WebViewChromeClient chromeHelper;
    private WebView webView;
    /**
     * Assigned in onCreate after setupWebView but before LoadPageTask starts. The page-start and
     * page-finish callbacks, which only fire once a load begins, therefore find it set.
     */
    Dialog progressDialog;
    /**
     * Gates the WebView calls in onResume, onPause and onDestroy. Nothing in this class assigns it
     * after its initializer.
     */
    private Boolean webEnabled = true;
    boolean dividerEnabled;


    /**
     * Static accessor that LoadPageTask.onPostExecute uses to reach the private webView of the
     * enclosing instance.
     */
    static WebView webViewOf(getReceipt receptacle) {
        return receptacle.webView;
    }

    /**
     * Runs five cached checks in order (combo, sold-out, image, read, count) and then the normal
     * setup. The checks come first so that a mismatch stops before super.onCreate builds the
     * screen. Any throwable, checked or not, leaves unchanged through rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check reads a timestamp that is -1 before its first run, and reuses a result
            // computed less than its window ago. Example with this 2012 ms window: checked at
            // 10000 ms, a call at 11500 reuses the result since 12012 >= 11500, while a call at
            // 12100 recomputes it.
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct comboResult;
                if (comboCheckedAt != -1L && comboCheckedAt + 2012L >= SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context app1 = getBaseContext();
                    // getBaseContext is null before attachBaseContext has run, which is why a
                    // second source is tried through reflection.
                    if (app1 == null) {
                        // Falls back to the process-wide application context, resolved via reflection
                        Class<?> holder = Class.forName(decodeName((byte) (tokenBytes[8] - 1),
                                tokenBytes[8], (byte) (tokenBytes[8] - 1)));
                        app1 = (Context) holder.getMethod(decodeName(tokenBytes[8],
                                (byte) (tokenBytes[8] - 1), tokenBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (app1 != null) {
                        app1 = app1.getApplicationContext();
                    }
                    // With no context at all, leaving the labeled block skips this check, and
                    // onCreate goes on to the next one.
                    if (app1 == null) {
                        break comboCheck;
                    }
                    int seed;
                    // The seed comes from a static method found by reflection, using names built
                    // by decodeKey, and called with this activity. The same lookup precedes every
                    // check in this class.
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (keyBytes[5] + 1);
                        seed = (Integer) Class.forName(decodeKey(keyIndex, keyIndex, (byte) (keyIndex | 0xe)))
                                .getMethod(decodeKey((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], keyBytes[5]),
                                        Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the called method in
                        // InvocationTargetException, so its cause is thrown instead. Lookup
                        // failures such as a missing class have no cause and are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(app1, seed, 4);
                    // Stores the result and its time together, so a later call within the window
                    // skips both the reflection and the computation.
                    setComboOnly.read = comboResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int comboExpected = comboResult.write();
                int comboActual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (comboActual != comboExpected) {
                    // On mismatch, two strings taken from the result are passed with both values
                    // into getMinimumQuantity before the app is brought down below.
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    new getMinimumQuantity(comboActual, comboExpected, getImageUrlSuffix.read, details);
                    // Check failed: unboxing null crashes the app
                    Toast.makeText(null, comboActual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Unlike the other checks, this one needs only the seed, not a context, so it has no
            // path that skips it. Its window is 1946 ms.
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOutResult;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1946L >= SystemClock.elapsedRealtime()) {
                soldOutResult = setImageList.MediaDescriptionCompat;
            } else {
                int seed;
                try {
                    Object[] args = {this};
                    byte keyIndex = (byte) (keyBytes[5] + 1);
                    seed = (Integer) Class.forName(decodeKey(keyIndex, keyIndex, (byte) (keyIndex | 0xe)))
                            .getMethod(decodeKey((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], keyBytes[5]),
                                    Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(seed);
                setImageList.MediaDescriptionCompat = soldOutResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            // For setSoldOut results, the expected value comes from IconCompatParcelizer() and the
            // actual value from write(). The image and read checks use the same pairing.
            int soldOutExpected = soldOutResult.IconCompatParcelizer();
            int soldOutActual = soldOutResult.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOutResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                // Check failed: (n - 1) * n is always even, so this divides by zero
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }

            // Same steps as the combo check, with a 1929 ms window. A mismatch here ends in a
            // RuntimeException whose message is the actual value.
            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageResult;
                if (imageCheckedAt != -1L && imageCheckedAt + 1929L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context app2 = getBaseContext();
                    if (app2 == null) {
                        Class<?> holder = Class.forName(decodeName((byte) (tokenBytes[8] - 1),
                                tokenBytes[8], (byte) (tokenBytes[8] - 1)));
                        app2 = (Context) holder.getMethod(decodeName(tokenBytes[8],
                                (byte) (tokenBytes[8] - 1), tokenBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (app2 != null) {
                        app2 = app2.getApplicationContext();
                    }
                    if (app2 == null) {
                        break imageCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (keyBytes[5] + 1);
                        seed = (Integer) Class.forName(decodeKey(keyIndex, keyIndex, (byte) (keyIndex | 0xe)))
                                .getMethod(decodeKey((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], keyBytes[5]),
                                        Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(app2, seed);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int imageExpected = imageResult.IconCompatParcelizer();
                int imageActual = imageResult.write();
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }

            // Same pattern with a 1987 ms window. It keeps its own result and timestamp fields, so
            // the image and read results are cached separately even though both are setSoldOut.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readResult;
                if (readCheckedAt != -1L && readCheckedAt + 1987L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context app3 = getBaseContext();
                    if (app3 == null) {
                        Class<?> holder = Class.forName(decodeName((byte) (tokenBytes[8] - 1),
                                tokenBytes[8], (byte) (tokenBytes[8] - 1)));
                        app3 = (Context) holder.getMethod(decodeName(tokenBytes[8],
                                (byte) (tokenBytes[8] - 1), tokenBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (app3 != null) {
                        app3 = app3.getApplicationContext();
                    }
                    if (app3 == null) {
                        break readCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (keyBytes[5] + 1);
                        seed = (Integer) Class.forName(decodeKey(keyIndex, keyIndex, (byte) (keyIndex | 0xe)))
                                .getMethod(decodeKey((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], keyBytes[5]),
                                        Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(app3, seed);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int readExpected = readResult.IconCompatParcelizer();
                int readActual = readResult.write();
                if (readActual != readExpected) {
                    new getMinimumQuantity(readActual, readExpected, getImageUrlSuffix.MediaMetadataCompat);
                    // Check failed: (n - 1) * n is always even, so this divides by zero
                    Toast.makeText(null, readActual / ((readActual - 1) * readActual % 2), 0).show();
                }
            }

            // Same pattern with a 2045 ms window. attachBaseContext runs this same check on the
            // same static timestamp and result fields, so a result it computed is reused here when
            // onCreate follows within the window.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                if (countCheckedAt != -1L && countCheckedAt + 2045L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context app4 = getBaseContext();
                    if (app4 == null) {
                        Class<?> holder = Class.forName(decodeName((byte) (tokenBytes[8] - 1),
                                tokenBytes[8], (byte) (tokenBytes[8] - 1)));
                        app4 = (Context) holder.getMethod(decodeName(tokenBytes[8],
                                (byte) (tokenBytes[8] - 1), tokenBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (app4 != null) {
                        app4 = app4.getApplicationContext();
                    }
                    if (app4 == null) {
                        break countCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (keyBytes[5] + 1);
                        seed = (Integer) Class.forName(decodeKey(keyIndex, keyIndex, (byte) (keyIndex | 0xe)))
                                .getMethod(decodeKey((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], keyBytes[5]),
                                        Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The setImageFileName argument differs from the one attachBaseContext passes
                    // for the same check.
                    countResult = a.IconCompatParcelizer(app4, seed, 544, new setImageFileName(-580847847));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int countExpected = countResult.write();
                int countActual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }

            super.onCreate(savedInstanceState);
            setMenuPrepared = -1;
            // Restores the object that onSaveInstanceState stored under the same key. It goes into
            // a static field named setActionBarHideOffset on a reflected class, so that field is
            // refilled when the activity is recreated from saved state.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit savedState = (getMaximumLimit) savedInstanceState
                        .getSerializable(getNewPair.RemoteActionCompatParcelizer);
                ((Class<?>) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 126,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423), 16 - View.MeasureSpec.getSize(0)))
                        .getField("setActionBarHideOffset").set(null, savedState);
            }
            this.dividerEnabled = getResources().getBoolean(setVendorEtxRef.write.setGroupDividerEnabled);
            setBackgroundDrawable.setBackground(ContextCompat.getDrawable(this,
                    setVendorEtxRef.SearchResultReceiver.setSupportCompoundDrawablesTintList));
            // addHeader runs before pageTitle is assigned below, so on first creation the header
            // gets whatever pageTitle already holds. onResume sets the title text again from the
            // current intent.
            this.addHeader();
            // Must run before LoadPageTask starts, because onPostExecute loads into webView and
            // the callbacks set here drive the loading indicator.
            this.setupWebView();
            Intent intent = this.getIntent();
            getReceipt.intent = intent;
            getReceipt.pageUrl = intent.getStringExtra("url");
            getReceipt.pageTitle = getReceipt.intent.getStringExtra("title");
            boolean dialogWanted;
            // Whether to use the progress dialog comes from a reflected static method that takes
            // this activity. With a positive zoom-controls timeout, the first lookup argument is 1
            // + 125 = 126.
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                dialogWanted = (Boolean) ((Class<?>) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 125, (char) (6423 - TextUtils.getOffsetAfter("", 0)),
                        16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.showDialog = dialogWanted;
            // Page loading uses the dialog only when both this boolean resource and showDialog are
            // true. Otherwise it uses progressBar.
            this.fullScreen = this.getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try {
                Object[] args = {this};
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the first lookup argument is 126. The
                // dialog itself comes from a reflected static method taking a Context.
                int first = Gravity.getAbsoluteGravity(0, 0) + 126;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                dialog = (Dialog) ((Class<?>) beforeTextChanged.read(first,
                        (char) (6424 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionType(0L) + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.progressDialog = dialog;

            // Starts the load. onPreExecute may cancel the task before any URL reaches the
            // WebView.
            new LoadPageTask().execute(new Void[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Enables JavaScript and geolocation on the WebView. It installs a WebViewClient that drives
     * the loading indicator, and a WebViewChromeClient built from the layout views whose listener
     * flips window flags.
     */
    private void setupWebView() {
        this.progressBar = (ProgressBar) findViewById(setVendorEtxRef.MediaMetadataCompat.FacebookActivity);
        this.webView = (WebView) findViewById(setVendorEtxRef.MediaMetadataCompat.upperCaseFirstLetter);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                super.onPageStarted(view, url, facIcon);
                // onPageFinished tests the same condition, so whatever was shown at page start is
                // the thing hidden at page finish, as long as fullScreen and showDialog do not
                // change mid-load.
                if (fullScreen && showDialog) {
                    progressDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (fullScreen && showDialog) {
                    progressDialog.dismiss();
                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }
        });
        View nonVideoLayout = this.findViewById(setVendorEtxRef.MediaMetadataCompat.hasResponseBody);
        ViewGroup videoLayout = (ViewGroup) this.findViewById(setVendorEtxRef.MediaMetadataCompat.separateCamelCase);
        View loadingView = this.getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.setCollapseContentDescription, (ViewGroup) null);
        // The last argument reads the same boolean resource that onCreate stores in
        // dividerEnabled.
        this.chromeHelper = new WebViewChromeClient(
                nonVideoLayout, videoLayout, loadingView, this.webView, this, this.getResources()
                .getBoolean(setVendorEtxRef.write.setGroupDividerEnabled));
        this.chromeHelper.setFullscreenListener(new WebViewChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean isFullScreen) {
                // Entering fullscreen hides the status bar and keeps the screen on. Leaving clears
                // both flags and restores normal system UI, so the two branches must stay mirror
                // images.
                if (isFullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

            }
        });
        this.webView.setWebChromeClient(this.chromeHelper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the header layout and pushes its hasResponseBody child down by
     * setExpandActivityOverflowButtonDrawable pixels of top padding. It writes pageTitle into
     * setOrientation and inserts the header as the first child of setAutoSizeTextTypeWithDefaults.
     * Each call adds another header.
     */
    public void addHeader() {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        View rootView = ((LayoutInflater) this.getSystemService("layout_inflater")).
                inflate(setVendorEtxRef.ItemReceiver.setSupportBackgroundTintList, (ViewGroup) null, false);
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.hasResponseBody);
        int targetHeight = setExpandActivityOverflowButtonDrawable;
        relativeLayout.
                setPaddingRelative(0, targetHeight, 0, 0);
        this.setOrientation.setText(getReceipt.pageTitle);
        this.setAutoSizeTextTypeWithDefaults.addView(rootView, 0);
    }

    /**
     * Counterpart of the restore in onCreate: it reads the same static field of the same reflected
     * class and stores it under the same key. keyCodeFromString("") is 0 and
     * convertQuartSecToDecDegrees(0) is 0.0, so the first and third lookup arguments are 126 and
     * 16.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            String key = getNewPair.RemoteActionCompatParcelizer;
            int first = KeyEvent.keyCodeFromString("") + 126;
            char second = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            outState.putSerializable(key,
                    (Serializable) ((Class<?>) beforeTextChanged.read(first, second,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 16))
                            .getField("setActionBarHideOffset").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Requests portrait after every configuration change, whatever changed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Re-reads the statics from getIntent each time, so a newer intent set on this activity shows
     * its own title and URL here.
     */
    @Override
    public void onResume() {
        setMenuPrepared = -1;
        super.onResume();
        Intent intent = this.getIntent();
        getReceipt.intent = intent;
        getReceipt.pageUrl = intent.getStringExtra("url");
        getReceipt.pageTitle = getReceipt.intent.getStringExtra("title");
        View rootView = ((LayoutInflater) this.getSystemService("layout_inflater")).
                inflate(setVendorEtxRef.ItemReceiver.setSupportBackgroundTintList, (ViewGroup) null, false);
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.hasResponseBody);
        int targetHeight = setExpandActivityOverflowButtonDrawable;
        relativeLayout.
                setPaddingRelative(0, targetHeight, 0, 0);
        // setImageBitmap is inherited, and the custom font is applied only when it is true.
        if (setImageBitmap) {
            applyCustomFont();
        }
        this.setOrientation.setText(getReceipt.pageTitle);
        // Resumes what onPause paused. A null URL means nothing has been loaded into the WebView
        // yet, so a new LoadPageTask is started. Exceptions are caught and dropped so resuming
        // always completes.
        if (this.webEnabled) {
            try {
                this.webView.onResume();
                if (this.webView.getUrl() == null) {
                    new LoadPageTask().execute(new Void[0]);
                }
            } catch (Exception exc) {
                exc.getMessage();
            }
        }
    }

    /**
     * Reads an asset path from a string resource. An empty path does nothing. A missing asset
     * makes open throw, which is caught and printed, so the title keeps its current font.
     */
    private void applyCustomFont() {
        String mPath = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        Resources resources = getResources();
        AssetManager mgr = resources.getAssets();
        boolean pathEmpty = TextUtils.isEmpty(mPath);
        if (!pathEmpty) {
            try {
                if (mgr.open(mPath) != null) {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), mPath);
                    this.setOrientation.setTypeface(typeface);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Pauses and stops the WebView after super.onPause. Failures are caught and dropped so pausing
     * always completes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.webEnabled) {
            try {
                this.webView.onPause();
                this.webView.stopLoading();
            } catch (Exception exc) {
                exc.getMessage();
            }
        }
    }


    /**
     * Detaches the WebView from its parent before destroying it, so the destroyed view is no
     * longer part of the layout, and calls super last.
     */
    @Override
    public void onDestroy() {
        if (this.webEnabled && this.webView != null) {
            ViewGroup parent = (ViewGroup) this.webView.getParent();
            if (parent != null) {
                parent.removeView(this.webView);
            }
            this.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a name of 16 - 2 * lengthSeed bytes. The first byte is 106 - valueSeed, and each
     * later byte adds keyBytes[offset + 5], keyBytes[offset + 6] and so on, each plus 2, with byte
     * wraparound. Example with lengthSeed 7: two bytes, the first 106 - valueSeed. new String(out,
     * 0) uses the high-byte constructor, so each byte b becomes the char (b & 0xff).
     */
    private static String decodeKey(byte lengthSeed, byte valueSeed, int offset) {
        int len = 16 - lengthSeed * 2;
        byte[] buf = keyBytes;
        offset += 4;
        valueSeed = (byte) (106 - valueSeed);
        byte[] out = new byte[len];
        for (int i1 = -1, n_bytes = len - 1;;) {
            out[++i1] = (byte) valueSeed;
            if (i1 == n_bytes) return new String(out, 0);
            valueSeed += (byte) (buf[++offset] + 2);
        }
    }

    /**
     * Same scheme over tokenBytes: length 26 - 8 * lengthSeed, first byte 97 + 2 * value, start
     * index 29 - 25 * offset, and each later byte adds the next entry minus 7. Example: lengthSeed
     * 1, offset 1 and value 0 give 18 bytes starting at 97 and read from index 4 on. A lengthSeed
     * of 4 gives length -6 and throws NegativeArraySizeException.
     */
    private static String decodeName(int value, short offset, byte lengthSeed) {
        byte[] table = tokenBytes;
        lengthSeed = (byte) (26 - lengthSeed * 8);
        offset = (short) (29 - offset * 25);
        value = (byte) (97 + value * 2);
        byte[] out = new byte[lengthSeed];
        for (int i = -1, n_bytes = lengthSeed - 1;;) {
            out[++i] = (byte) value;
            if (i == n_bytes) return new String(out, 0);
            value += (byte) (table[offset++] - 7);
        }
    }

    /**
     * Runs the count check before the base context is attached, with an 1892 ms window and its own
     * setImageFileName argument. When base or its application context is null, it attaches without
     * checking.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount countResult;
            if (checkedAt != -1L && checkedAt + 1892L >= SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                Context app = null;
                if (base != null) {
                    app = base.getApplicationContext();
                }
                if (app == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte keyIndex = (byte) (keyBytes[5] + 1);
                    seed = (Integer) Class.forName(decodeKey(keyIndex, keyIndex, (byte) (keyIndex | 0xe)))
                            .getMethod(decodeKey((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], keyBytes[5]),
                                    Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countResult = a.IconCompatParcelizer(app, seed, 544, new setImageFileName(-2048763721));
                a.write = countResult;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when the check passes. A mismatch throws before the context is
            // attached, so activity creation fails.
            super.attachBaseContext(base);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This override and the two after it only delegate to the superclass.
     */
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

    // Rethrows any throwable unchecked, keeping its original type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads pageUrl into the WebView. onPreExecute gates on a reflected network check,
     * doInBackground only returns the static pageUrl, and onPostExecute reports a null or empty
     * URL and calls loadUrl on the main thread.
     */
    class LoadPageTask extends AsyncTask<Void, Void, Object> {
        private LoadPageTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean isNetworkAvailable;
                try {
                    Object[] args = {getReceipt.this};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // currentThreadTimeMillis is never negative, so the comparison gives 1 and
                    // first is 126. normalizeMetaState(0) is 0 and the packed position for group 0
                    // is 0, which gives 6423 and 16.
                    int first = 127 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    char second = (char) (6423 - KeyEvent.normalizeMetaState(0));
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    isNetworkAvailable = (Boolean) ((Class<?>) beforeTextChanged.read(first, second,
                            16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On a false result, the message from the Header string resource goes to another
                // reflected method. cancel(true) then runs while still in onPreExecute, so
                // AsyncTask calls onCancelled instead of onPostExecute and no URL is loaded.
                if (!isNetworkAvailable) {
                    String message = getReceipt.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = {getReceipt.this, message, true};
                        int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 126;
                        // '0' has no mirrored form, so getMirror returns it unchanged (48), and
                        // the char is 48 + 6375 = 6423.
                        char second = (char) (AndroidCharacter.getMirror('0') + 6375);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) beforeTextChanged.read(first, second,
                                17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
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
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Only reads the static pageUrl, so the result is null when the intent had no "url" extra.
         */
        @Override
        protected Object doInBackground(Void... strings) {
            String pageUrl;
            try {
                pageUrl = getReceipt.pageUrl;
                return pageUrl;
            } catch (Exception exc) {
                exc.getMessage();
            }
            return "";
        }

        @Override
        protected void onPostExecute(Object object) {
            try {
                super.onPostExecute(object);
                String pageUrl = "";
                // For "" only this block reports, and "" is then loaded below. For null, this
                // block and the else branch both run, so the message call is made twice before ""
                // is loaded. TextUtils.lastIndexOf("", '0') is -1, so the first lookup argument is
                // 126.
                if (object == null || object instanceof String && ((String) object).isEmpty()) {
                    String errorString = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        Object[] args = {getReceipt.this, errorString, false};
                        ((Class<?>) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 6423), 16 - Color.alpha(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (object instanceof String) {
                    pageUrl = (String) object;
                } else {
                    String errorString = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        Object[] args = {getReceipt.this, errorString, false};
                        int first = KeyEvent.getDeadChar(0, 0) + 126;
                        char second = (char) (Color.green(0) + 6423);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) beforeTextChanged.read(first, second,
                                17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Loads whatever the branches above chose, including "" after a reported error.
                getReceipt.webViewOf(getReceipt.this).loadUrl(pageUrl);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
