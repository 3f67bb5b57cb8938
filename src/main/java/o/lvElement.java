/*
 * Shows a card account screen: a list of the account's reward balances, a picker among saved
 * cards, and a chain of background sign-in work that ends in a WebView load, an orders refresh or
 * another activity. attachBaseContext and onCreate first pass several time-cached value
 * comparisons. onCreate then sizes every view from the screen dimensions, wires one shared click
 * handler and starts ProgressTask, whose account result fills the orders list behind the
 * expandable list adapter. Choosing a card starts LoginTask, whose onPostExecute picks AuthTask,
 * TokenTask or SignInTask from resource flags, and AuthTask can in turn chain TokenTask. The tasks
 * share this activity's currentTask, loadingDialog, webView and orders fields, and reach most
 * helpers through classes returned by beforeTextChanged.read, including a lazily created client
 * kept in that class's static setActionBarHideOffset field.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.Enroll;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the click listener for its own header, card and toggle views. The task classes below are
 * inner classes, so they read and clear this activity's fields directly, and their pre and post
 * callbacks run on the main thread, where touching views and dialogs is allowed.
 */
public class lvElement extends OrderingBaseActivity implements View.OnClickListener {

    /**
     * Reference to the task most recently started from a card choice or a task chain. Every
     * onCancelled in this file sets it to null, and TokenTask, AuthTask, LoginTask and SignInTask
     * also clear it when they finish. A new start overwrites it without cancelling the earlier
     * task.
     */
    private AsyncTask<?, ?, ?> currentTask;
    int counter;
    /**
     * Set in setupLayout to 2.5% of the screen height and used for all four margins of the
     * expandable list, for example 48 px on a 1920 px tall screen.
     */
    int iconPadding;
    LinearLayout layoutBottom;

    RelativeLayout headerLayout;
    RelativeLayout contentLayout;
    ImageView backButton;
    ImageView closeButton;

    LinearLayout layoutMain;
    LinearLayout layoutTop;
    private ImageView toggleButton;
    TextView messageText;

    RelativeLayout dividerLayout;
    TextView cardLabel;

    TextView titleView;
    TextView subtitleText;
    TextView emptyText;
    ImageView arrowIcon;
    /**
     * RecyclerView listing the saved cards other than the one shown in cardLabel. isCardSelected
     * reports whether it is on screen, and onClick uses that to choose between two reflective
     * helpers applied to it.
     */
    private RecyclerView spinner;
    /**
     * Dialog built by a reflective factory in setupViews. TokenTask dismisses this one only when
     * both dialogEnabled and isAllowed are true, and dismisses progressDialog otherwise.
     */
    Dialog dialog;
    /**
     * Shared progress dialog for the AuthTask then TokenTask chain. AuthTask creates it only when
     * none exists, so a chained run keeps one dialog; TokenTask and AuthTask dismiss it and set
     * the field back to null.
     */
    ProgressDialog loadingDialog;

    ImageView imageCardBack;
    TextView titleText;
    private pl.droidsonroids.gif.GifImageView gifView;

    /**
     * Reset to false each time setupWebView builds a new WebView.
     */
    boolean webLoaded = false;

    Bundle savedState;
    WebView webView;

    private FrameLayout cardFrame;
    private LinearLayout layoutSubtitle;
    /**
     * Both sizes are set in onCreate before setupViews, because the list adapter is built with
     * them and setupLayout derives every margin, padding and height as a fraction of them.
     */
    int screenHeight;
    int screenWidth;

    /**
     * True while the toggle's GIF sequence plays; onClick ignores further toggle taps until the
     * delayed runnable resets it.
     */
    private boolean isHiding = false;
    /**
     * Byte table read by decodeName; element 8 also seeds the three arguments passed to decodeName
     * in the context fallback lookups of onCreate.
     */
    public static final byte[] NAME_BYTES = new byte[]{42, -68, -116, 44, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int STACKED_VALUE = 174;
    /**
     * Byte table read by decodeKey; element 5 seeds the arguments for the class and method names
     * that produce each check value.
     */
    public static final byte[] KEY_BYTES = new byte[]{95, -101, 56, 63, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int TRANSITION_VALUE = 54;
    ExpandableListView listView;
    SharedPreferenceStore helper;
    ProgressDialog progressDialog;
    /**
     * Saved card labels. loadCards refills this list and then removes the card shown in cardLabel,
     * so positions reported by the RecyclerView touch listener index only the remaining cards.
     */
    private List<String> cards;
    /**
     * Resource flag read in setupViews; together with isAllowed it decides whether TokenTask
     * dismisses dialog or progressDialog.
     */
    boolean dialogEnabled;
    private CardNameListAdapter cardAdapter;
    boolean isAllowed;
    /**
     * Backing list for adapter. After setupViews it is only changed in place with clear and
     * addAll, never reassigned, so the adapter built on this instance keeps seeing the current
     * rows.
     */
    private List<getminimumTakeoutOrder> orders;
    /**
     * Account object stored by ProgressTask on a successful fetch and read back through
     * getInstructions.
     */
    private getSupportsSpecialInstructions instructions;
    /**
     * Adapter over orders, created in setupViews and attached to listView in startLoading;
     * setOrders and ProgressTask call notifyDataSetChanged on it after refilling the list.
     */
    invokeSuspend adapter;

    /**
     * Resource flag; when false, startLoading skips the intro and shows layoutMain straight away.
     */
    private boolean showContent;
    List<String> menuItems;
    /**
     * Rebuilt by initMenuData from fixed entries, keyed by the strings in menuItems.
     */
    HashMap<String, List<String>> menuMap;
    private GifDrawable loadingDrawable;
    private MediaController mediaController;
    int checked = 700;

    public lvElement() {
        this.counter = 0;
    }

    /**
     * These static accessors let the nested task classes read instructions and loadingDialog and
     * reach the private setOrders.
     */
    static getSupportsSpecialInstructions getInstructions(lvElement param0) {
        return param0.instructions;
    }

    static ProgressDialog getLoadingDialog(lvElement param0) {
        return param0.loadingDialog;
    }

    static void updateOrders(lvElement param0, List list) {
        param0.setOrders(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached runtime checks; a mismatch aborts start-up.
            long comboCheckedAt = setComboOnly.write;
            // Every block in this method follows one pattern: reuse the result kept in static
            // fields when its timestamp is set and younger than the block's window, else resolve a
            // context, obtain a fresh check value reflectively, compute a new result and store it
            // with the current elapsedRealtime. The window for this block is 2044 ms.
            comboCheck:
            {
                getProduct comboResult;
                // A stored timestamp of -1 marks a result that was never computed. Example:
                // timestamp 10000 and now 11500 gives 10000 + 2044 = 12044 >= 11500, so the cached
                // result is reused; at 12100 a new one is computed.
                if (comboCheckedAt != -1L && comboCheckedAt + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null before the activity is attached; the fallback
                    // calls a static no-argument method whose class and method names come from
                    // decodeName.
                    if (baseContext == null) {
                        byte nameIndex = NAME_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeName((byte) (nameIndex - 1), nameIndex, (byte) (nameIndex - 1)));
                        baseContext = (Context) contextSource.getMethod(decodeName(nameIndex, (byte) (nameIndex - 1), nameIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The result is computed against the application context rather than
                        // against this activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled break skips the comparison below, so
                    // start-up goes on without this block's result.
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method, taking this activity as its only
                    // argument, on a class whose name and method name decodeKey produces.
                    try {
                        byte keyIndex = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                        checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing getCause surfaces the original,
                        // and the outer catch passes it on unchecked through sneakyThrow. Most
                        // reflective method calls in this file unwrap the same way.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is stored with the time it was computed, so later passes
                    // within 2044 ms read it back instead of recomputing.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The result exposes two ints that must agree; on a mismatch the pair, a constant
                // and two detail strings are passed to getMinimumQuantity.
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Same pattern with a 1950 ms window, but this result is computed from the check value
            // alone, without a context. setupWebView reads and writes these same two static fields
            // with an 1869 ms window, so either caller can reuse the other's fresh result.
            long imageCheckedAt = setImageList.write;
            setSoldOut imageResult;
            if (imageCheckedAt != -1L && imageCheckedAt + 1950L >= android.os.SystemClock.elapsedRealtime()) {
                imageResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    byte keyIndex = KEY_BYTES[5];
                    Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                    checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int imageExpected = imageResult.IconCompatParcelizer();
            int imageActual = imageResult.write();
            if (imageActual != imageExpected) {
                List<String> details = new ArrayList<>();
                details.add(imageResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, imageActual / ((imageActual - 1) * imageActual % 2), 0).show();
            }

            // Context-based variant with a 1992 ms window, cached in its own timestamp and result
            // fields.
            long contextCheckedAt = setImageList.IconCompatParcelizer;
            contextCheck:
            {
                setSoldOut contextResult;
                if (contextCheckedAt != -1L && contextCheckedAt + 1992L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameIndex = NAME_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeName((byte) (nameIndex - 1), nameIndex, (byte) (nameIndex - 1)));
                        baseContext = (Context) contextSource.getMethod(decodeName(nameIndex, (byte) (nameIndex - 1), nameIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        byte keyIndex = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                        checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = contextResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.IconCompatParcelizer();
                int actual = contextResult.write();
                // A mismatch here throws a RuntimeException whose message is the actual value; the
                // outer catch rethrows it out of onCreate, so the activity does not finish
                // creating.
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Fourth variant, with a 1936 ms window and timestamp and result fields separate from
            // the other setImageList blocks.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readResult;
                if (readCheckedAt != -1L && readCheckedAt + 1936L >= android.os.SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameIndex = NAME_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeName((byte) (nameIndex - 1), nameIndex, (byte) (nameIndex - 1)));
                        baseContext = (Context) contextSource.getMethod(decodeName(nameIndex, (byte) (nameIndex - 1), nameIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int checkValue;
                    try {
                        byte keyIndex = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                        checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // attachBaseContext reads and writes the same two static fields with a 1966 ms window
            // and runs before onCreate, so a result it computed less than 2013 ms ago is reused
            // here rather than computed again.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                if (countCheckedAt != -1L && countCheckedAt + 2013L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameIndex = NAME_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeName((byte) (nameIndex - 1), nameIndex, (byte) (nameIndex - 1)));
                        baseContext = (Context) contextSource.getMethod(decodeName(nameIndex, (byte) (nameIndex - 1), nameIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        byte keyIndex = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                        checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The constant arguments pass through unchanged; attachBaseContext passes the
                    // same 544 but a different setImageFileName argument, while sharing this
                    // cache.
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(1651759268));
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
            // super.onCreate runs only after all five blocks, and the setup calls after it must
            // keep their order: setupLayout, setupClicks, setupIcons and setupVisibility
            // dereference the view fields setupViews finds, and startLoading needs the adapter
            // setupViews builds.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.setSplitBackground);
            this.helper = new SharedPreferenceStore(this);
            // Both sizes must be known before setupViews, which hands them to the adapter
            // constructor.
            this.screenWidth = this.setLogo();
            this.screenHeight = this.setTitleOptional();
            // Read once here; startLoading uses it to decide whether the intro is shown.
            this.showContent = this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setPadding);
            this.setupViews();
            this.setupLayout();
            this.setupClicks();
            this.setupIcons();
            this.setupVisibility();
            this.startLoading();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setupViews() {
        try {
            // Created before loadCards runs, which clears it on each call.
            this.cards = new ArrayList<String>();

            this.headerLayout = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.closeButton = findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.titleView = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            this.backButton = findViewById(setBitmap.MediaDescriptionCompat.zzdc);

            this.contentLayout = findViewById(setBitmap.MediaDescriptionCompat.zzB);
            this.imageCardBack = findViewById(setBitmap.MediaDescriptionCompat.setShouldRetryConnectionErrors);
            this.cardFrame = findViewById(setBitmap.MediaDescriptionCompat.zzbd);
            this.gifView = findViewById(setBitmap.MediaDescriptionCompat.zzba);
            this.titleText = findViewById(setBitmap.MediaDescriptionCompat.applyState);
            this.subtitleText = findViewById(setBitmap.MediaDescriptionCompat.zzI);
            // Forced visible so the intro shows by default; startLoading hides it again when
            // showContent is false.
            this.contentLayout.setVisibility(View.VISIBLE);
            this.layoutTop = findViewById(setBitmap.MediaDescriptionCompat.setOnQueryTextFocusChangeListener);
            this.layoutMain = findViewById(setBitmap.MediaDescriptionCompat.zzA);
            this.messageText = findViewById(setBitmap.MediaDescriptionCompat.setOnCloseListener);

            this.dividerLayout = findViewById(setBitmap.MediaDescriptionCompat.zzds);
            this.cardLabel = findViewById(setBitmap.MediaDescriptionCompat.setQueryRefinementEnabled);
            this.layoutBottom = findViewById(setBitmap.MediaDescriptionCompat.getDefaultExecutorFactory);
            this.listView = findViewById(setBitmap.MediaDescriptionCompat.zzC);
            this.spinner = findViewById(setBitmap.MediaDescriptionCompat.setQueryHint);

            this.layoutSubtitle = findViewById(setBitmap.MediaDescriptionCompat.setOrientation);
            this.arrowIcon = findViewById(setBitmap.MediaDescriptionCompat.initialize);
            this.toggleButton = findViewById(setBitmap.MediaDescriptionCompat.zzbj);
            this.emptyText = findViewById(setBitmap.MediaDescriptionCompat.onLayout);
            try {
                // The GIF plays through its drawable set as the view's background rather than as
                // its image.
                this.loadingDrawable = new GifDrawable(this.getResources(), setBitmap.SearchResultReceiver.setSupportButtonTintList);
                this.mediaController = new MediaController(this);
                this.mediaController.setAnchorView(this.gifView);
                // One loop means the animation plays once, which matches onClick using getDuration
                // as the delay before it swaps in layoutMain.
                int loops = 1;
                this.loadingDrawable.setLoopCount(loops);
                this.loadingDrawable.getDuration();
                this.gifView.setBackground(this.loadingDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // orders must exist before the adapter is constructed, because the adapter is given
            // this exact list and later updates only refill it.
            this.orders = new ArrayList<getminimumTakeoutOrder>();
            // initMenuData runs here and again in startLoading; each call replaces both menu
            // collections.
            this.initMenuData();
            this.adapter = new invokeSuspend(this, this.orders, this.screenWidth, this.screenHeight);
            this.titleView.setText(this.getString(setBitmap.QueueItem.handleEntry));
            // Fades from 0 to 1 over 500 ms and repeats forever. In REVERSE mode it fades back
            // out each cycle. The blink is stopped by the
            // toggle click.
            final Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(500L);
            alphaAnimation.setStartOffset(20L);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            this.titleText.startAnimation(alphaAnimation);
            try {
                // isAllowed comes from a static method taking this activity. The three lookup
                // arguments are built from platform calls with fixed results; for example
                // TextUtils.getOffsetAfter("", 0) returns 0, so the first argument is 126.
                float maxVolume = AudioTrack.getMaxVolume();
                this.isAllowed = (Boolean) ((Class<?>) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 126,
                        (char) (6424 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialogEnabled = this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            try {
                // The dialog factory receives this activity. Color.rgb(0, 0, 0) is -16777216, so
                // the first lookup argument works out to -16777090 + 16777216 = 126.
                this.dialog = (Dialog) ((Class<?>) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0),
                        (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        (byte) KeyEvent.getModifierMetaStateMask() + 17))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The helper receives the title view, its text, an empty string and true; setupLayout
            // calls the same helper for backButton with "button" and false.
            String title = this.getString(setBitmap.QueueItem.handleEntry);
            try {
                ((Class<?>) beforeTextChanged.read((byte) KeyEvent.getModifierMetaStateMask() + 127,
                        (char) (6423 - TextUtils.getTrimmedLength("")), View.MeasureSpec.getMode(0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, this.titleView, title, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    private void setupLayout() {
        try {
            // Worked sizes for a 1080 x 1920 px screen, each truncated by the int cast: margin 39,
            // pad 93, bottomSpacing 307, messagePadding 31, iconPadding 48, gap 28, smallGap 26,
            // recycleHeight 115, rowHeight 96.
            final int margin = (int) (0.037 * this.screenWidth);
            final int pad = (int) (0.0864 * this.screenWidth);
            final int bottomSpacing = (int) (0.16 * this.screenHeight);
            final int messagePadding = (int) (0.029 * this.screenWidth);
            this.iconPadding = (int) (0.025 * this.screenHeight);

            final int gap = (int) (0.0149 * this.screenHeight);
            final int smallGap = (int) (0.0139 * this.screenHeight);
            final int recycleHeight = (int) (0.06 * this.screenHeight);

            final int rowHeight = (int) (0.05 * this.screenHeight);
            // Each cast must match the parent layout of that view in the inflated XML: header,
            // back button, content, list, top, divider and subtitle sit in LinearLayouts,
            // cardLabel and cardFrame in RelativeLayouts. Moving a view to another parent type
            // makes its cast throw ClassCastException.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            // 8.99% of the height, 172 px on a 1920 px screen.
            headerParams.height = (int) (0.0899 * this.screenHeight);
            headerLayout.setLayoutParams(headerParams);
            LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
            backParams.setMargins(margin, 0, margin, 0);
            // The back button is square, pad by pad, 93 px on a 1080 px wide screen.
            backParams.width = pad;
            backParams.height = pad;
            backButton.setLayoutParams(backParams);
            // Gives the back button initial focus when the screen opens.
            backButton.requestFocus();
            String backLabel = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                ((Class<?>) beforeTextChanged.read(Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 125,
                        (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        16 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, backButton, backLabel, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams contentRowParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            // Bottom margin of 16% of the height; the toggle click later resets it to zero when
            // the GIF sequence starts.
            contentRowParams.setMargins(0, 0, 0, bottomSpacing);
            contentLayout.setLayoutParams(contentRowParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
            listParams.setMargins(this.iconPadding, this.iconPadding, this.iconPadding, this.iconPadding);
            listView.setLayoutParams(listParams);
            LinearLayout.LayoutParams mainParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
            // Top margin is five gaps and bottom margin two, 140 and 56 px for a gap of 28.
            mainParams.setMargins(margin, gap * 5, 0, gap * 2);
            layoutTop.setLayoutParams(mainParams);
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) dividerLayout.getLayoutParams();
            dividerParams.setMargins(margin, 0, margin, 0);
            dividerParams.height = recycleHeight;
            dividerLayout.setLayoutParams(dividerParams);
            RelativeLayout.LayoutParams cardLabelParams = (RelativeLayout.LayoutParams) cardLabel.getLayoutParams();
            // The negative bottom margin of one smallGap pulls the next sibling up by that amount.
            cardLabelParams.setMargins(margin, smallGap, 0, smallGap * -1);
            cardLabelParams.height = rowHeight;
            cardLabel.setLayoutParams(cardLabelParams);
            // Top padding is half a smallGap, 13 px for a smallGap of 26.
            cardLabel.setPadding(margin, smallGap / 2, 0, 0);

            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) layoutSubtitle.getLayoutParams();
            // The -10 top margin is raw pixels and does not scale with the screen like the other
            // values.
            subtitleParams.setMargins(margin * 2, -10, margin, 0);
            layoutSubtitle.setLayoutParams(subtitleParams);
            messageText.setPadding(messagePadding, messagePadding, 0, 0);

            // getDimension returns pixels while setTextSize takes scaled pixels by default, so
            // dividing by density converts back: a 24 px dimension on a density-2 screen becomes
            // size 12.
            subtitleText.setTextSize(getResources().getDimension(setBitmap.MediaMetadataCompat.MediaBrowserCompat$ItemReceiver)
                    / getResources().getDisplayMetrics().density);
            // 18.66% of the height, 358 px on a 1920 px screen, kept as bottom space under the
            // card frame.
            final int msgHeight = (int) (this.screenHeight * 0.1866);
            RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) cardFrame.getLayoutParams();
            frameParams.setMargins(0, 0, 0, msgHeight);
            cardFrame.setLayoutParams(frameParams);
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    private void setupClicks() {
        // All six views share onClick, which branches on view id; only close, back, toggle and
        // cardLabel have a branch there, so taps on imageCardBack and gifView have no effect.
        this.closeButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.imageCardBack.setOnClickListener(this);
        this.toggleButton.setOnClickListener(this);
        this.gifView.setOnClickListener(this);
        this.cardLabel.setOnClickListener(this);

        // The touch listener reports an adapter position, which indexes cards directly because the
        // adapter was built on that same list in loadCards.
        this.spinner.addOnItemTouchListener(new RecyclerTouchListener(this, this.spinner, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View param1, int param2) {
                try {
                    // The chosen card becomes the label text, and the list is passed to the same
                    // helper the cardLabel tap uses while the list is on screen.
                    lvElement.this.cardLabel.setText(cards.get(param2));
                    RecyclerView selector = spinner;
                    try {
                        ((Class<?>) beforeTextChanged.read((android.os.Process.myTid() >> 22) + 110,
                                (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                                KeyEvent.getDeadChar(0, 0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, selector);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // LoginTask runs on AsyncTask's default serial executor; starting it replaces
                    // currentTask without cancelling an earlier task.
                    currentTask = new LoginTask(cards.get(param2)).execute(new String[0]);
                } catch (Throwable e1) {
                    throw sneakyThrow(e1);
                }
            }
        }));
    }

    private void setupIcons() {
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Four rounds follow, each reading one static field value from a looked-up class and
            // passing it, typed as a String, with a group of views to the same three-argument
            // helper: titleView and subtitleText, then emptyText, then titleText, then messageText
            // and cardLabel.
            Object titleFont = ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    16 - Gravity.getAbsoluteGravity(0, 0))).getField("read").get(null);
            View[] titleViews = {this.titleView, this.subtitleText};
            try {
                // ViewConfiguration.getJumpTapTimeout() is far below 65536, so shifting it right
                // by 16 gives 0 and the first lookup argument is 110.
                int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 110;
                float friction = ViewConfiguration.getScrollFriction();
                long uptime = android.os.SystemClock.uptimeMillis();
                ((Class<?>) beforeTextChanged.read(first,
                        (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1),
                        Long.signum(uptime) + 15))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, titleFont, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long elapsed = android.os.SystemClock.elapsedRealtime();
            Object emptyFont = ((Class<?>) beforeTextChanged.read(110 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    (char) (Long.signum(childPosition) + 1),
                    Long.signum(elapsed) + 15)).getField("write").get(null);
            View[] emptyViews = {this.emptyText};
            try {
                int first = KeyEvent.getDeadChar(0, 0) + 110;
                char second = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) beforeTextChanged.read(first, second,
                        16 - (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, emptyFont, emptyViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int first = TextUtils.lastIndexOf("", '0') + 111;
            char second = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object headlineFont = ((Class<?>) beforeTextChanged.read(first, second, Long.signum(cpuTime) + 15))
                    .getField("IconCompatParcelizer").get(null);
            View[] headlineViews = {this.titleText};
            try {
                int first1 = 110 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) beforeTextChanged.read(first1,
                        (char) (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1),
                        16 - Color.green(0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, headlineFont, headlineViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object bodyFont = ((Class<?>) beforeTextChanged.read(110 - (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1),
                    (char) (KeyEvent.getMaxKeyCode() >> 16), ExpandableListView.getPackedPositionType(0L) + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] bodyViews = {this.messageText, this.cardLabel};
            try {
                float friction = ViewConfiguration.getScrollFriction();
                ((Class<?>) beforeTextChanged.read(111 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, bodyFont, bodyViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    private void setupVisibility() {
        // Only the back button is shown at start, and its tap goes to a reflective helper rather
        // than onBackPressed.
        this.closeButton.setVisibility(View.GONE);
        this.backButton.setVisibility(View.VISIBLE);
    }

    void loadCards() {
        try {
            // Cleared first so the calls from startLoading and after each successful LoginTask do
            // not pile up duplicate cards.
            this.cards.clear();
            try {
                // If the shared client in the static setActionBarHideOffset field is still null,
                // one is created through a factory taking this activity and stored there.
                // LoginTask's constructor and ProgressTask.doInBackground repeat this lazy
                // creation, so whichever runs first supplies the client to the others.
                if (((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 127,
                        (char) (android.text.AndroidCharacter.getMirror('0') + 6375),
                        16 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setActionBarHideOffset").get(null) == null) {
                    Object client;
                    try {
                        int first = 125 - TextUtils.lastIndexOf("", '0');
                        char second = (char) (android.os.Process.getGidForName("") + 6424);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        client = ((Class<?>) beforeTextChanged.read(first, second, 17 - Long.signum(cpuTime)))
                                .getMethod("setContentView", Context.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class<?>) beforeTextChanged.read(126 - TextUtils.indexOf("", ""),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                            View.resolveSizeAndState(0, 0, 0) + 16)).getField("setActionBarHideOffset").set(null, client);
                }
                // The field is read again; when it is still null, cards stays the empty list left
                // by the clear above.
                if (((Class<?>) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                        15 - TextUtils.indexOf("", '0', 0))).getField("setActionBarHideOffset").get(null) != null) {
                    // getSavedCards returns a list that replaces the field instead of filling the
                    // one just cleared.
                    this.cards = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                            (char) (TextUtils.indexOf("", '0') + 6424), 16 - KeyEvent.keyCodeFromString("")))
                            .getField("setActionBarHideOffset").get(null)).getSavedCards(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Map<String, String>> items = new ArrayList<Map<String, String>>();
            for (String card : this.cards) {
                Map<String, String> item = new HashMap<String, String>();
                item.put("card", card);
                items.add(item);
            }
            int first = TextUtils.lastIndexOf("", '0', 0) + 127;
            char second = (char) (6423 - TextUtils.getTrimmedLength(""));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The default card index comes from the same shared client.
            int currentIndex = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(first, second,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 16))
                    .getField("setActionBarHideOffset").get(null)).getDefaultCardIndex(this);
            // The default card moves from the list into cardLabel. Example: cards A, B, C with
            // index 1 shows B and leaves A, C, so touch position 1 then picks C. With a single
            // card the arrow is hidden, since no alternative remains.
            if ((this.cards != null) && (!this.cards.isEmpty())) {
                if (this.cards.size() == 1) {
                    arrowIcon.setVisibility(View.GONE);
                    cardLabel.setText(this.cards.get(currentIndex));
                    this.cards.remove(currentIndex);
                } else {
                    this.arrowIcon.setVisibility(View.VISIBLE);
                    this.cardLabel.setText(this.cards.get(currentIndex));
                    this.cards.remove(currentIndex);
                }
            }
            // The subtitle row starts hidden; a tap on cardLabel while the list is off screen
            // shows it again.
            this.layoutSubtitle.setVisibility(View.GONE);
            // A fresh adapter is built on every call over the current cards list.
            this.cardAdapter = new CardNameListAdapter(this.getApplicationContext(), this.cards);
            spinner.setAdapter(cardAdapter);
            // The list starts in the state set by the same helper that runs after a card is
            // chosen.
            RecyclerView selector = this.spinner;
            try {
                ((Class<?>) beforeTextChanged.read(110 - (android.os.Process.myTid() >> 22),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, selector);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    private void startLoading() {
        // ProgressTask goes on the thread pool, so it runs alongside tasks started with plain
        // execute, which share the serial executor.
        new ProgressTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // loadCards runs on the main thread while ProgressTask fetches the account in the
        // background.
        this.loadCards();

        this.initMenuData();

        // The empty view shows emptyText whenever orders has no rows, including before
        // ProgressTask delivers its result.
        this.listView.setAdapter(this.adapter);
        this.listView.setEmptyView(this.emptyText);
        // Without the intro, the end state the toggle's delayed runnable reaches is set at once.
        if (!this.showContent) {
            this.contentLayout.setVisibility(View.GONE);
            this.gifView.setVisibility(View.GONE);
            this.layoutMain.setVisibility(View.VISIBLE);
        }
        // The toggle gets the resource animation; onClick clears it together with the title blink.
        final Animation anim = AnimationUtils.loadAnimation(this, setBitmap.RemoteActionCompatParcelizer.IconCompatParcelizer);
        this.toggleButton.startAnimation(anim);
    }

    private boolean isCardSelected() {
        // isShown is true only when the list and all its ancestors are visible and it is attached
        // to a window.
        return this.spinner.isShown();
    }

    private void setOrders(List<getminimumTakeoutOrder> param0) {
        // Reached through updateOrders from LoginTask with the account's reward balances.
        try {
            ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
                    (char) (6423 - (ViewConfiguration.getEdgeSlop() >> 16)), 15 - ImageFormat.getBitsPerPixel(0)))
                    .getField("setActionBarHideOffset").get(null)).getDefaultCardIndex(this);
            // The list is refilled in place, so the adapter holding this same list sees the new
            // rows once notified.
            this.orders.clear();
            this.orders.addAll(param0);
            this.adapter.notifyDataSetChanged();
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    @Override
    public void onClick(View param0) {
        try {
            final int id = param0.getId();
            // Close goes through the normal back handling of the activity.
            if (id == setBitmap.MediaDescriptionCompat.zzde) {
                this.onBackPressed();
            } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    int first = 110 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) beforeTextChanged.read(first, second, Long.signum(childPosition) + 17))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == setBitmap.MediaDescriptionCompat.zzbj) {
                // A second toggle tap during the running sequence is ignored.
                if (this.isHiding) return;
                // Sequence: drop the content bottom margin, stop both animations, swap the toggle
                // for the GIF, hide the card image and texts, play the GIF once, then after its
                // duration hide content and GIF and show layoutMain.
                LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                rowParams.setMargins(0, 0, 0, 0);
                contentLayout.setLayoutParams(rowParams);
                toggleButton.clearAnimation();
                titleText.clearAnimation();
                this.toggleButton.setVisibility(View.GONE);
                this.gifView.setVisibility(View.VISIBLE);
                imageCardBack.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                subtitleText.setVisibility(View.GONE);
                this.contentLayout.setVisibility(View.VISIBLE);
                this.loadingDrawable.start();
                this.isHiding = true;
                // Handler() binds to the main thread's looper because onClick runs there, so the
                // runnable may touch views; getDuration gives the delay in milliseconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isHiding = false;
                        contentLayout.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        layoutMain.setVisibility(View.VISIBLE);
                    }
                }, loadingDrawable.getDuration());
            } else if (id == setBitmap.MediaDescriptionCompat.setQueryRefinementEnabled) {
                // When the list is on screen one helper is applied to it; otherwise the subtitle
                // row is shown and a second helper, write, is applied to the list.
                if (this.isCardSelected()) {
                    RecyclerView selector = this.spinner;
                    try {
                        int first = 110 - TextUtils.indexOf("", "", 0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) beforeTextChanged.read(first,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                17 - Long.signum(zoomTimeout)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, selector);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    this.layoutSubtitle.setVisibility(View.VISIBLE);
                    RecyclerView selector = this.spinner;
                    try {
                        ((Class<?>) beforeTextChanged.read(109 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (android.os.Process.myTid() >> 22),
                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("write", View.class).invoke(null, selector);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    private void initMenuData() {
        // Fixed entries; each call builds new collections, so earlier references to menuItems or
        // menuMap stop tracking the fields.
        this.menuItems = new ArrayList<String>();
        this.menuMap = new HashMap<String, List<String>>();
        this.menuItems.add("3   Vibe Drinks");
        this.menuItems.add("5   Chips");
        this.menuItems.add("    Coke");
        final List<String> shimmyShake = new ArrayList<String>();
        shimmyShake.add("1-Expires on 10/21/2018");
        shimmyShake.add("2-Expires on 10/21/2018");
        final List<String> chips = new ArrayList<String>();
        chips.add("The Conjuring");
        chips.add("Despicable Me 2");
        chips.add("Turbo");
        final List<String> coke = new ArrayList<String>();
        coke.add("2 Guns");
        coke.add("The Smurfs 2");
        coke.add("The Spectacular Now");
        coke.add("The Canyons");
        coke.add("Europa Report");

        // Keys are taken from menuItems by position, so the three lists must stay in the same
        // order as the labels added above.
        this.menuMap.put(this.menuItems.get(0), shimmyShake);
        this.menuMap.put(this.menuItems.get(1), chips);
        this.menuMap.put(this.menuItems.get(2), coke);
    }

    /**
     * Builds a WebView with JavaScript and DOM storage turned on. The page-finish handling lives
     * in OrderingWebViewClient, which gets the account. The same cached check runs first, with a 1869 ms
     * window.
     */
    private void setupWebView(final getSupportsSpecialInstructions param0) {
        try {
            // Reads and writes the same static pair as the second block of onCreate, so a result
            // computed there less than 1869 ms ago is reused here.
            long checkedAt = setImageList.write;
            setSoldOut checkResult;
            if (checkedAt != -1L && checkedAt + 1869L >= android.os.SystemClock.elapsedRealtime()) {
                checkResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    byte keyIndex = KEY_BYTES[5];
                    Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                    checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                checkResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = checkResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int expected = checkResult.IconCompatParcelizer();
            int actual = checkResult.write();
            if (actual != expected) {
                // On a mismatch the report carries one detail string, as in the matching onCreate
                // block.
                List<String> details = new ArrayList<>();
                details.add(checkResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
            }

            // Each call replaces webView, including the instance LoginTask created just before;
            // later loads in TokenTask and AuthTask go to whichever instance the field holds at
            // that moment.
            this.webView = new WebView(this.getApplicationContext());
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webLoaded = false;
            this.webView.setWebViewClient(new OrderingWebViewClient(this, param0));
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
        }
    }

    public void slideToTop(View v) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        // Starts the view a full screen height below its place and slides it to zero offset over 3
        // s; on a 1920 px screen it begins 1920 px down. fillAfter keeps the final position once
        // the animation ends.
        TranslateAnimation animate = new TranslateAnimation(0, 0, height, 0);
        animate.setDuration(3000);
        animate.setFillAfter(true);
        v.startAnimation(animate);
        v.setVisibility(View.VISIBLE);
    }

    // Decodes a name from the KEY_BYTES lookup table.
    private static String decodeKey(int idx, short step, short len) {
        // Output length is len * 2 + 16, so len 0 gives 16 bytes and len 1 gives 18.
        final int stop = len * 2 + 16;
        // The first byte is step + 105; each later byte subtracts the next table entry from the
        // previous byte and adds 2, reading forward from index 19 - idx * 15.
        int value = step + 105;
        int routine = 19 - idx * 15;
        final byte[] source = KEY_BYTES;
        final byte[] buffer = new byte[stop];
        final int last = stop - 1;
        int ix;
        if (source == null) {
            int previous = routine;
            routine++;
            value = previous + -last + 2;
            ix = 0;
        } else {
            ix = 0;
        }
        while (true) {
            buffer[ix] = (byte) value;
            // String(byte[], int) with hibyte 0 maps each byte to a char by its unsigned value, so
            // no charset is involved.
            if (ix == last) return new String(buffer, 0);
            ix++;
            final int step2 = source[routine];
            routine++;
            value = value + -step2 + 2;
        }
    }

    // Decodes a name from the NAME_BYTES lookup table.
    private static String decodeName(byte idx, short incr, int step) {
        // The first byte is step * 2 + 97 and each later byte adds the next table entry and
        // subtracts 7. Because count is incremented before each read, reading starts at index 29 -
        // incr * 25, and the result is 26 - idx * 8 bytes long.
        int value = step * 2 + 97;
        int count = 28 - incr * 25;
        final int stop = 26 - idx * 8;
        final byte[] source = NAME_BYTES;
        final byte[] buffer = new byte[stop];
        final int last = stop - 1;
        int ix;
        if (source == null) {
            ix = 0;
            value = last + count - 7;
        } else {
            ix = 0;
        }
        while (true) {
            count++;
            buffer[ix] = (byte) value;
            if (ix == last) return new String(buffer, 0);
            ix++;
            value = value + source[count] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs before onCreate and shares its static cache with the last block of onCreate,
            // here with a 1966 ms window.
            long checkedAt = a.IconCompatParcelizer;
            getProductCount checkResult;
            if (checkedAt != -1L && checkedAt + 1966L >= android.os.SystemClock.elapsedRealtime()) {
                checkResult = a.write;
            } else {
                Context applicationContext = context != null ? context.getApplicationContext() : context;
                // With no application context, the base context is attached without any
                // comparison.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    byte keyIndex = KEY_BYTES[5];
                    Class<?> checkSource = Class.forName(decodeKey((byte) (keyIndex - 1), keyIndex, (byte) (keyIndex - 1)));
                    checkValue = (Integer) checkSource.getMethod(decodeKey(keyIndex, (byte) (keyIndex - 1), (byte) (keyIndex - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                checkResult = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-1296428256));
                a.write = checkResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = checkResult.write();
            int actual = checkResult.MediaBrowserCompat$CustomActionResultReceiver();
            // On a mismatch the RuntimeException is thrown before super.attachBaseContext, so the
            // activity never receives its base context.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable e1) {
            throw sneakyThrow(e1);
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

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none,
     * because T is inferred as RuntimeException at each call site. The return type only lets
     * callers write throw sneakyThrow(e); the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches an access token in the background, then on the main thread either shows an error or
     * stores the token and loads a resource URL into webView, sending the token as an
     * external-token request header.
     */
    class TokenTask extends AsyncTask<Void, Void, Object> {
        /**
         * Counters shared by all TokenTask instances. stateB always takes the opposite parity of
         * stateA and stateA the opposite of stateB, so stateA stays odd and the key-0 branch in
         * onPreExecute picks values[0]. Example: stateA 1 gives stateB 104, step 219, stateA 91
         * and values[0].
         */
        private static int stateA = 1;
        private static byte xorKey = -119;
        private static int stateB;
        /**
         * Value from the server-values resource array chosen in onPreExecute; it stays null when
         * the stored key matches none of the first three keys.
         */
        private String serverValue;
        private String token;

        public TokenTask() {
        }

        @Override
        protected void onCancelled() {
            // Dismisses the same dialog the success path would, chosen by dialogEnabled and
            // isAllowed, plus any shared loadingDialog.
            super.onCancelled();
            if (lvElement.this.dialogEnabled && lvElement.this.isAllowed) {
                if (lvElement.this.dialog != null && lvElement.this.dialog.isShowing()) {
                    lvElement.this.dialog.dismiss();
                    lvElement.this.dialog = null;
                }
            } else if (lvElement.this.progressDialog != null) {
                lvElement.this.progressDialog.dismiss();
                lvElement.this.progressDialog = null;
            }
            if (lvElement.getLoadingDialog(lvElement.this) != null) {
                lvElement.getLoadingDialog(lvElement.this).dismiss();
                lvElement.this.loadingDialog = null;
            }
            lvElement.this.currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                int next = stateA + 103;
                stateB = next % 128;
                super.onPreExecute();
                boolean online;
                try {
                    // A static helper taking this activity returns a Boolean; false leads to a
                    // second helper call and cancel(true).
                    online = (Boolean) ((Class<?>) beforeTextChanged.read(126 - Color.blue(0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, lvElement.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    try {
                        ((Class<?>) beforeTextChanged.read(Color.green(0) + 126, (char) (6423 - TextUtils.indexOf("", "")),
                                -16777200 - Color.rgb(0, 0, 0)))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, lvElement.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling inside onPreExecute keeps doInBackground from running, and
                    // AsyncTask then calls onCancelled instead of onPostExecute.
                    cancel(true);
                    return;
                }
                // A stored server_key wins, and the resource default applies only when none is
                // stored. The default is decoded when it carries the three-character prefix, and
                // because it is a getString argument it is decoded even when a stored value
                // exists.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(lvElement.this);
                String defaultKey = lvElement.this.getString(setBitmap.QueueItem.onCacheInitializationComplete);
                String serverKey = preferences.getString("server_key",
                        defaultKey.startsWith("\"&*") ? decode(defaultKey.substring(3)).intern() : defaultKey);
                String[] values = lvElement.this.getResources()
                        .getStringArray(setBitmap.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver);
                String[] keys = lvElement.this.getResources()
                        .getStringArray(setBitmap.IconCompatParcelizer.PlaybackStateCompat$CustomAction);
                // Keys and values are matched by index, so both resource arrays must list servers
                // in the same order and hold as many entries as the comparisons reach.
                if (serverKey.equals(keys[0])) {
                    int step = stateB + 115;
                    stateA = step % 128;
                    serverValue = step % 2 == 0 ? values[1] : values[0];
                } else if (serverKey.equals(keys[1])) {
                    serverValue = values[1];
                } else if (serverKey.equals(keys[2])) {
                    serverValue = values[2];
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                int first = TextUtils.indexOf("", '0') + 127;
                char second = (char) (6422 - ExpandableListView.getPackedPositionChild(0L));
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The token comes from the shared client for the chosen server value.
                // setMaxQuanity is returned as the result so onPostExecute can show its message;
                // any other exception leaves token null.
                this.token = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(first, second,
                        Long.signum(actionKeyTimeout) + 15))
                        .getField("setActionBarHideOffset").get(null))
                        .oloSSoAccessTokenNewFlow(lvElement.this, serverValue);
            } catch (setMaxQuanity e) {
                return e;
            } catch (Exception ignored) {
            }
            return this.token;
        }

        @Override
        protected void onPostExecute(Object param0) {
            try {
                super.onPostExecute(param0);
                lvElement.this.currentTask = null;
                // A missing token closes the shared loading dialog here; with a token the dialog
                // stays open.
                if (this.token == null && lvElement.getLoadingDialog(lvElement.this) != null) {
                    lvElement.getLoadingDialog(lvElement.this).dismiss();
                    lvElement.this.loadingDialog = null;
                }
                if (param0 instanceof setMaxQuanity) {
                    if (lvElement.this.dialogEnabled && lvElement.this.isAllowed) {
                        if (lvElement.this.dialog != null && lvElement.this.dialog.isShowing()) {
                            lvElement.this.dialog.dismiss();
                            lvElement.this.dialog = null;
                        }
                    } else if (lvElement.this.progressDialog != null) {
                        lvElement.this.progressDialog.dismiss();
                        lvElement.this.progressDialog = null;
                    }
                    Toast.makeText(lvElement.this.getApplicationContext(), ((setMaxQuanity) param0).getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    String accessToken = this.token;
                    if (accessToken != null) {
                        // The token is first handed to a static helper with this activity, then
                        // sent as the request header on the URL taken from resources.
                        try {
                            int first = 125 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0));
                            char second = (char) (MotionEvent.axisFromString("") + 6424);
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class<?>) beforeTextChanged.read(first, second, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, lvElement.this, accessToken);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Olo-ExternalToken", this.token);
                        lvElement.this.webView.loadUrl(lvElement.this.getResources().getString(setBitmap.QueueItem.getChangingConfigurations), headers);
                    } else if (lvElement.this.dialogEnabled && lvElement.this.isAllowed) {
                        if (lvElement.this.dialog != null && lvElement.this.dialog.isShowing()) {
                            lvElement.this.dialog.dismiss();
                            lvElement.this.dialog = null;
                        }
                    } else if (lvElement.this.progressDialog != null) {
                        lvElement.this.progressDialog.dismiss();
                        lvElement.this.progressDialog = null;
                    }
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        // Encoded strings are Base64, reversed and XOR-ed.
        private String decode(String encoded) {
            // Base64.decode with flag 0 is Base64.DEFAULT and throws IllegalArgumentException on
            // malformed input. Example with made-up input: decoded bytes 0x01, 0x02 become 0x02 ^
            // 0x89 and 0x01 ^ 0x89, that is 0x8B and 0x88; -119 is 0x89 as an unsigned byte.
            byte[] raw = Base64.decode(encoded, 0);
            byte[] plain = new byte[raw.length];
            for (int i = 0; i < raw.length; i++) {
                plain[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            }
            return new String(plain, StandardCharsets.UTF_8);
        }
    }

    /**
     * Requests an auth grant with a client id and secret supplied by LoginTask, then either loads
     * a card-specific URL into webView or chains TokenTask.
     */
    class AuthTask extends AsyncTask<Void, Void, Object> {
        /**
         * Counter pair shared by all AuthTask instances; stateA starts even and stateB odd, and
         * each update adds an odd constant to one to set the other, so the parity test in
         * onPostExecute always takes its second branch.
         */
        private static int stateA;
        private static int stateB = 1;
        private static byte xorKey = -119;
        JSONObject json = null;
        String clientId;
        String clientSecret;

        AuthTask(String param1, String param2) {
            this.clientId = param1;
            this.clientSecret = param2;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean online;
                try {
                    online = (Boolean) ((Class<?>) beforeTextChanged.read(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 125,
                            (char) (View.MeasureSpec.getSize(0) + 6423),
                            TextUtils.getOffsetAfter("", 0) + 16)).getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, lvElement.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    try {
                        ((Class<?>) beforeTextChanged.read(View.getDefaultSize(0, 0) + 126,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, lvElement.this);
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
                // The dialog is created only when none exists, so the TokenTask this task may
                // chain reuses it; it cannot be cancelled by back presses or outside touches.
                if (lvElement.getLoadingDialog(lvElement.this) == null) {
                    int messageId = setBitmap.QueueItem.setNestedScrollingEnabled;
                    ProgressDialog progress;
                    try {
                        // The factory receives this activity, the message id for both int
                        // arguments and this task.
                        progress = (ProgressDialog) ((Class<?>) beforeTextChanged.read(android.os.Process.getGidForName("") + 127,
                                (char) (Color.green(0) + 6423), KeyEvent.normalizeMetaState(0) + 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, lvElement.this, messageId, messageId, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    lvElement.this.loadingDialog = progress;
                    lvElement.getLoadingDialog(lvElement.this).setCanceledOnTouchOutside(false);
                    lvElement.getLoadingDialog(lvElement.this).setCancelable(false);
                    lvElement.getLoadingDialog(lvElement.this).show();
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (lvElement.getLoadingDialog(lvElement.this) != null) {
                lvElement.getLoadingDialog(lvElement.this).dismiss();
                lvElement.this.loadingDialog = null;
            }
            lvElement.this.currentTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // requestAuthGrant's JSON answer is kept in json. NotFoundException and other
                // exceptions are printed and leave it null, while setMaxQuanity is returned as the
                // result.
                this.json = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        16 - ExpandableListView.getPackedPositionGroup(0L))).getField("setActionBarHideOffset").get(null))
                        .requestAuthGrant(lvElement.this.getApplicationContext(), this.clientId, this.clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (setMaxQuanity e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this.json;
        }

        @Override
        protected void onPostExecute(final Object param0) {
            try {
                super.onPostExecute(param0);
                lvElement.this.currentTask = null;
                // After an error result json is null, so the final branch below is reached too; it
                // finds loadingDialog already cleared.
                if (param0 instanceof setMaxQuanity) {
                    int step = stateA + 115;
                    stateB = step % 128;
                    if (lvElement.getLoadingDialog(lvElement.this) != null) {
                        lvElement.getLoadingDialog(lvElement.this).dismiss();
                        lvElement.this.loadingDialog = null;
                    }
                    Toast.makeText(lvElement.this.getApplicationContext(), ((setMaxQuanity) param0).getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (this.json != null) {
                    // With the setSubtitle flag the card URL is built here; without it the token
                    // path continues in a new TokenTask, keeping loadingDialog open.
                    if (lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle)) {
                        // The card number is read from the shared client and looked up in the
                        // local database.
                        final String cardNumber = new LocalDatabase(lvElement.this.getApplicationContext()).getThirdPartyRefreshToken(
                                ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (6422 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "", 0) + 16))
                                        .getField("setActionBarHideOffset").get(null)).getCardNumber());
                        String toReturn = lvElement.this.getResources().getString(setBitmap.QueueItem.ClientError);
                        if (toReturn.startsWith("\"&*")) {
                            int step = stateA + 11;
                            stateB = step % 128;
                            if (step % 2 == 0) {
                                toReturn = decode(toReturn.substring(3)).intern();
                                int unused = 90 / 0;
                            } else {
                                toReturn = decode(toReturn.substring(3)).intern();
                            }
                        }
                        // Every XXX in the template, in any letter case, becomes the looked-up
                        // value; replaceAll treats $ and backslash in that value as replacement
                        // syntax. Example: a template ending /card/xxx and value 1234 ends
                        // /card/1234.
                        String url = toReturn.replaceAll("(?i)XXX", cardNumber);
                        lvElement.this.webView.loadUrl(url);
                        int step = stateB + 57;
                        stateA = step % 128;
                    } else {
                        // The chained TokenTask becomes currentTask after this task cleared the
                        // field above.
                        lvElement.this.currentTask = lvElement.this.new TokenTask().execute(new Void[0]);
                    }
                } else if (lvElement.getLoadingDialog(lvElement.this) != null) {
                    lvElement.getLoadingDialog(lvElement.this).dismiss();
                    lvElement.this.loadingDialog = null;
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        // Encoded strings are Base64, reversed and XOR-ed.
        private String decode(String encoded) {
            byte[] raw = Base64.decode(encoded, 0);
            byte[] plain = new byte[raw.length];
            for (int i = 0; i < raw.length; i++) {
                plain[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            }
            return new String(plain, StandardCharsets.UTF_8);
        }
    }

    /**
     * Signs in with a chosen card, reloads the card list and then decides the next step: one of
     * the other tasks, enrollment, the balance screen, a WebView setup or an orders refresh.
     */
    class LoginTask extends AsyncTask<String, Void, Object> {
        /**
         * stateA starts odd and stateB even, and each update adds an odd constant to one counter
         * to set the other, so that parity holds; each parity test below therefore always takes
         * the same branch.
         */
        private static int stateA = 1;
        private static int stateB;
        private static byte xorKey = -119;
        private ProgressDialog dialog;
        private String serverValue;
        /**
         * Card label from the RecyclerView selection; it is both the card signed in with and the
         * printed card number handed to SignInTask.
         */
        private final String cardNumber;

        public LoginTask(String param1) {
            try {
                // The constructor runs on the main thread at selection time and creates the shared
                // client if needed, so doInBackground finds it in the static field.
                if (((Class<?>) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126,
                        (char) (ImageFormat.getBitsPerPixel(0) + 6424), TextUtils.getOffsetAfter("", 0) + 16))
                        .getField("setActionBarHideOffset").get(null) == null) {
                    Object client;
                    try {
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        int first = Long.compare(threadTime, -1L) + 125;
                        char second = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        client = ((Class<?>) beforeTextChanged.read(first, second, Long.signum(actionKeyTimeout) + 15))
                                .getMethod("setContentView", Context.class).invoke(null, lvElement.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int first = 126 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char second = (char) (6422 - TextUtils.lastIndexOf("", '0'));
                    long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) beforeTextChanged.read(first, second, Long.signum(elapsedNanos) + 15))
                            .getField("setActionBarHideOffset").set(null, client);
                }
                this.cardNumber = param1;
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean online;
                try {
                    online = (Boolean) ((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                            android.text.AndroidCharacter.getMirror('0') - 32))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, lvElement.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: a helper is told and the task is cancelled before any background work
                // starts.
                if (!online) {
                    int step = stateB + 63;
                    stateA = step % 128;
                    try {
                        int first = 126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) beforeTextChanged.read(first,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                                16 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, lvElement.this);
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
                // Server selection works as in TokenTask, but here keys[0] maps straight to
                // values[0].
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(lvElement.this);
                String defaultKey = lvElement.this.getString(setBitmap.QueueItem.onCacheInitializationComplete);
                String serverKey = preferences.getString("server_key",
                        defaultKey.startsWith("\"&*") ? decode(defaultKey.substring(3)).intern() : defaultKey);
                String[] values = lvElement.this.getResources()
                        .getStringArray(setBitmap.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver);
                String[] keys = lvElement.this.getResources()
                        .getStringArray(setBitmap.IconCompatParcelizer.PlaybackStateCompat$CustomAction);
                if (serverKey.equals(keys[0])) {
                    serverValue = values[0];
                } else if (serverKey.equals(keys[1])) {
                    int step = stateB + 15;
                    stateA = step % 128;
                    serverValue = values[1];
                } else if (serverKey.equals(keys[2])) {
                    int step = stateA + 85;
                    stateB = step % 128;
                    serverValue = values[2];
                }
                // This task keeps its own progress dialog rather than the shared loadingDialog, so
                // the dialogs of tasks it chains are separate.
                int messageId = setBitmap.QueueItem.setNestedScrollingEnabled;
                ProgressDialog progress;
                try {
                    int first = 126 - TextUtils.indexOf("", "");
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    progress = (ProgressDialog) ((Class<?>) beforeTextChanged.read(first,
                            (char) (Long.signum(cpuTime) + 6422),
                            KeyEvent.getDeadChar(0, 0) + 16))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, lvElement.this, messageId, messageId, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.dialog = progress;
                progress.setCancelable(false);
                this.dialog.setCanceledOnTouchOutside(false);
                this.dialog.show();
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }
            lvElement.this.currentTask = null;
        }

        @Override
        protected Object doInBackground(String... params) {
            try {
                // Any exception, including a missing client, is returned as the result and turned
                // into a toast in onPostExecute.
                return !isCancelled()
                        ? ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(Color.red(0) + 126,
                        (char) (6423 - Gravity.getAbsoluteGravity(0, 0)), TextUtils.getOffsetAfter("", 0) + 16))
                        .getField("setActionBarHideOffset").get(null))
                        .signInWithExistingCard(lvElement.this, this.cardNumber) : null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object param0) {
            try {
                super.onPostExecute(param0);
                // If dismissing throws, the method returns at once, skipping every step below and
                // leaving currentTask set.
                try {
                    if (this.dialog != null) {
                        this.dialog.dismiss();
                        this.dialog = null;
                    }
                } catch (Exception e) {
                    return;
                }
                if (param0 instanceof Exception) {
                    // The message is mapped through a helper taking this activity before the short
                    // toast.
                    String message = ((Exception) param0).getMessage();
                    CharSequence text;
                    try {
                        int first = Color.blue(0) + 126;
                        char second = (char) (android.os.Process.getGidForName("") + 6424);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        text = (CharSequence) ((Class<?>) beforeTextChanged.read(first, second, 15 - Long.signum(childPosition)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class, String.class)
                                .invoke(null, lvElement.this, message);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Toast.makeText(lvElement.this, text, Toast.LENGTH_SHORT).show();
                    lvElement.this.currentTask = null;
                    return;
                }
                // A successful result is first reported to a static helper with this activity.
                try {
                    ((Class<?>) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126,
                            (char) ((android.os.Process.myPid() >> 22) + 6423), 16 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, lvElement.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null account is allowed here: the username is then null, and the registration
                // block below opens Enroll.
                final getSupportsSpecialInstructions account = (getSupportsSpecialInstructions) param0;
                final LegacyGuestAuthenticationFields supportsBasket = new LegacyGuestAuthenticationFields();
                supportsBasket.setUsername(account != null ? account.getUsername() : null);
                supportsBasket.setPrintedCardNumber(this.cardNumber);
                // The card list is reloaded after the sign-in, so cardLabel and the list reflect
                // the client's saved cards and default index.
                lvElement.this.loadCards();
                Resources resources = lvElement.this.getResources();
                // A new WebView replaces the old one before any task is chained, so TokenTask and
                // AuthTask load into this instance unless setupWebView replaces it again below.
                lvElement.this.webView = new WebView(lvElement.this.getApplicationContext());
                lvElement.this.savedState = new Bundle();
                startTasks:
                {
                    // Three resource flags are tried in order, and the first that qualifies starts
                    // a task and leaves the block: setSubtitle with the helper agreeing and a
                    // non-empty id starts AuthTask; setExpandedFormat with the helper agreeing
                    // starts TokenTask; setPrimaryBackground with no stored refresh token for this
                    // card starts SignInTask. If none qualifies, no task starts.
                    if (resources.getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle)) {
                        boolean flag = lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle);
                        String firstValue = lvElement.this.getResources().getString(setBitmap.QueueItem.ClientError);
                        if (firstValue.startsWith("\"&*")) {
                            firstValue = decode(firstValue.substring(3)).intern();
                        }
                        String secondRaw = lvElement.this.getResources().getString(setBitmap.QueueItem.CacheDispatcher$1);
                        String secondValue = secondRaw.startsWith("\"&*") ? decode(secondRaw.substring(3)).intern() : secondRaw;
                        boolean enabled;
                        try {
                            // The helper is passed false here; the same helper with true decides
                            // the WebView step further down.
                            enabled = (Boolean) ((Class<?>) beforeTextChanged.read(126 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (TextUtils.indexOf("", '0') + 6424),
                                    android.os.Process.getGidForName("") + 17))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                            String.class, String.class)
                                    .invoke(null, lvElement.this, false, flag, firstValue, secondValue);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (enabled) {
                            int step = stateB + 25;
                            stateA = step % 128;
                            String idRaw = lvElement.this.getResources().getString(setBitmap.QueueItem.processRequest);
                            // A non-empty id, decoded when prefixed, is required before AuthTask
                            // starts; an empty one falls through to the next flag.
                            if (!TextUtils.isEmpty(idRaw.startsWith("\"&*") ? decode(idRaw.substring(3)).intern() : idRaw)) {
                                // If this task was cancelled meanwhile, no task starts and
                                // currentTask is cleared.
                                if (!isCancelled()) {
                                    String authId = lvElement.this.getResources().getString(setBitmap.QueueItem.processRequest);
                                    if (authId.startsWith("\"&*")) {
                                        int step2 = stateA + 91;
                                        stateB = step2 % 128;
                                        authId = decode(authId.substring(3)).intern();
                                    }
                                    final String buildRequest = lvElement.this.getResources().getString(setBitmap.QueueItem.getCurrentRetryCount);
                                    final String writeVal = buildRequest.startsWith("\"&*") ? decode(buildRequest.substring(3)).intern() : buildRequest;
                                    // AuthTask gets the decoded id and the secret from a second
                                    // resource string.
                                    lvElement.this.currentTask = lvElement.this.new AuthTask(authId, writeVal).execute(new Void[0]);
                                    break startTasks;
                                }
                                lvElement.this.currentTask = null;
                                break startTasks;
                            }
                        }
                    }
                    if (resources.getBoolean(setBitmap.CustomActionResultReceiver.setExpandedFormat)) {
                        boolean flag = lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setExpandedFormat);
                        String firstValue = lvElement.this.getResources().getString(setBitmap.QueueItem.getChangingConfigurations);
                        String secondValue = lvElement.this.getResources().getString(setBitmap.QueueItem.setAlpha);
                        boolean enabled;
                        try {
                            int first = ImageFormat.getBitsPerPixel(0) + 127;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            enabled = (Boolean) ((Class<?>) beforeTextChanged.read(first,
                                    (char) (6423 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    16 - View.resolveSize(0, 0)))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                            String.class, String.class)
                                    .invoke(null, lvElement.this, false, flag, firstValue, secondValue);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (enabled) {
                            if (!isCancelled()) {
                                lvElement.this.currentTask = lvElement.this.new TokenTask().execute(new Void[0]);
                                break startTasks;
                            }
                            lvElement.this.currentTask = null;
                            break startTasks;
                        }
                    }
                    // SignInTask runs only when the local database holds no refresh token for this
                    // card.
                    if (resources.getBoolean(setBitmap.CustomActionResultReceiver.setPrimaryBackground)
                            && new LocalDatabase(lvElement.this).getThirdPartyRefreshToken(this.cardNumber) == null) {
                        if (!isCancelled()) {
                            lvElement.this.currentTask = lvElement.this.new SignInTask(supportsBasket).execute(new Void[0]);
                        } else {
                            lvElement.this.currentTask = null;
                        }
                    }
                }
                // A null account or an unregistered one opens Enroll and skips the rest. A
                // registered account clears stored card preferences and goes on.
                finish:
                {
                    registration:
                    {
                        if (account != null) {
                            int step = stateA + 101;
                            stateB = step % 128;
                            if (step % 2 != 0) {
                                boolean registered = account.isRegistered();
                                int unused = 14 / 0;
                                if (registered) {
                                    break registration;
                                }
                            } else if (account.isRegistered()) {
                                break registration;
                            }
                        }
                        lvElement.this.startActivity(new Intent(lvElement.this, Enroll.class));
                        break finish;
                    }
                    // Each key goes through its own lookup variant, and the helper receives a null
                    // third argument for it.
                    clearPreference("loc_printed_card_number", 0);
                    clearPreference("printed_card_number", 1);
                    clearPreference("corporate_checkin", 2);
                    // With setSubtitle, the helper agreeing and a non-empty id, the WebView is set
                    // up and the rest is skipped; otherwise the ActivityResultRegistry$1 flag
                    // chooses between refreshing orders from the account's reward balances and
                    // opening Balance.
                    if (lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle)) {
                        int step = stateA + 79;
                        stateB = step % 128;
                        webCheck:
                        {
                            if (step % 2 != 0) {
                                boolean subtitle = resources.getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle);
                                int unused = ((Object[]) null).length;
                                if (!subtitle) {
                                    break webCheck;
                                }
                            } else if (!resources.getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle)) {
                                break webCheck;
                            }
                            boolean flag = lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setSubtitle);
                            String firstValue = lvElement.this.getResources().getString(setBitmap.QueueItem.ClientError);
                            if (firstValue.startsWith("\"&*")) {
                                firstValue = decode(firstValue.substring(3)).intern();
                            }
                            String secondRaw = lvElement.this.getResources().getString(setBitmap.QueueItem.CacheDispatcher$1);
                            String secondValue = secondRaw.startsWith("\"&*") ? decode(secondRaw.substring(3)).intern() : secondRaw;
                            boolean enabled;
                            try {
                                enabled = (Boolean) ((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 127,
                                        (char) (6423 - View.MeasureSpec.getSize(0)),
                                        TextUtils.indexOf("", "", 0, 0) + 16))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                                String.class, String.class)
                                        .invoke(null, lvElement.this, true, flag, firstValue, secondValue);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (enabled) {
                                String idRaw = lvElement.this.getResources().getString(setBitmap.QueueItem.processRequest);
                                if (!TextUtils.isEmpty(idRaw.startsWith("\"&*") ? decode(idRaw.substring(3)).intern() : idRaw)) {
                                    lvElement.this.setupWebView(account);
                                    break finish;
                                }
                            }
                        }
                        if (lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.ActivityResultRegistry$1)) {
                            int step2 = stateA + 115;
                            stateB = step2 % 128;
                            if (step2 % 2 != 0) {
                                lvElement.updateOrders(lvElement.this, account.getRewardBalances());
                                ((LoginTask) null).superHashCode();
                            } else {
                                lvElement.updateOrders(lvElement.this, account.getRewardBalances());
                            }
                        } else {
                            lvElement.this.startActivity(new Intent(lvElement.this, Balance.class));
                        }
                    } else {
                        // Without setSubtitle the same choice uses setExpandedFormat and its own
                        // strings, with no id check.
                        if (resources.getBoolean(setBitmap.CustomActionResultReceiver.setExpandedFormat)) {
                            boolean flag = lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setExpandedFormat);
                            String firstValue = lvElement.this.getResources().getString(setBitmap.QueueItem.getChangingConfigurations);
                            String secondValue = lvElement.this.getResources().getString(setBitmap.QueueItem.setAlpha);
                            boolean enabled;
                            try {
                                enabled = (Boolean) ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (6423 - TextUtils.indexOf("", "")),
                                        16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                                String.class, String.class)
                                        .invoke(null, lvElement.this, true, flag, firstValue, secondValue);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (enabled) {
                                int step = stateB + 113;
                                stateA = step % 128;
                                if (step % 2 == 0) {
                                    lvElement.this.setupWebView(account);
                                    int unused = ((Object[]) null).length;
                                    break finish;
                                }
                                lvElement.this.setupWebView(account);
                                break finish;
                            }
                        }
                        if (lvElement.this.getResources().getBoolean(setBitmap.CustomActionResultReceiver.ActivityResultRegistry$1)) {
                            lvElement.updateOrders(lvElement.this, account.getRewardBalances());
                        } else {
                            lvElement.this.startActivity(new Intent(lvElement.this, Balance.class));
                        }
                    }
                }
                // This runs after the launches above, so currentTask ends null even when a task
                // was started.
                lvElement.this.currentTask = null;
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        // Clears a stored preference; each call site keeps its own lookup arguments.
        private void clearPreference(String key, int variant) throws Throwable {
            try {
                Class<?> helperClass;
                // Variants 0 and 1 pick their own lookup; any other value takes the last branch.
                // All three call the same three-argument method with the key and a null value.
                if (variant == 0) {
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    helperClass = (Class<?>) beforeTextChanged.read(Long.compare(threadTime, -1L) + 125,
                            (char) (View.MeasureSpec.getMode(0) + 6423),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 16);
                } else if (variant == 1) {
                    int first = 126 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char second = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423);
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    helperClass = (Class<?>) beforeTextChanged.read(first, second, 15 - Long.signum(childPosition));
                } else {
                    helperClass = (Class<?>) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
                            (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            16 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                }
                helperClass.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, lvElement.this, key, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        // Encoded strings are Base64, reversed and XOR-ed.
        private String decode(String encoded) {
            // Same transform and key as TokenTask.decode, so resource strings must be prepared the
            // same way for every task.
            byte[] raw = Base64.decode(encoded, 0);
            byte[] plain = new byte[raw.length];
            for (int i = 0; i < raw.length; i++) {
                plain[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            }
            return new String(plain, StandardCharsets.UTF_8);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Loads account information on the thread pool at start-up and fills orders with its reward
     * balances; errors end silently except setMaxQuanity, which shows a long toast.
     */
    class ProgressTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog dialog;

        private ProgressTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // The message id comes from a different resource class than the other tasks'
                // dialogs use.
                int messageId = setVendorEtxRef.QueueItem.finishRequest;
                ProgressDialog progress;
                try {
                    progress = (ProgressDialog) ((Class<?>) beforeTextChanged.read(126 - Color.alpha(0),
                            (char) (6423 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, lvElement.this, messageId, messageId, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.dialog = progress;
                progress.setCancelable(false);
                this.dialog.setCanceledOnTouchOutside(false);
                // The dialog is shown only while the activity is not finishing.
                if (!lvElement.this.isFinishing()) {
                    this.dialog.show();
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }
            lvElement.this.currentTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    getSupportsSpecialInstructions map = null;
                    // A cancelled task skips the fetch and returns null.
                    if (!this.isCancelled()) {
                        float friction = ViewConfiguration.getScrollFriction();
                        // Same lazy creation of the shared client as in loadCards and LoginTask,
                        // here on a background thread.
                        if (((Class<?>) beforeTextChanged.read((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 125,
                                (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                16 - KeyEvent.normalizeMetaState(0))).getField("setActionBarHideOffset").get(null) == null) {
                            Object client;
                            try {
                                int first = View.combineMeasuredStates(0, 0) + 126;
                                char second = (char) (KeyEvent.getDeadChar(0, 0) + 6423);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                client = ((Class<?>) beforeTextChanged.read(first, second,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 16))
                                        .getMethod("setContentView", Context.class).invoke(null, lvElement.this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ((Class<?>) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                                    (char) (6423 - Color.argb(0, 0, 0, 0)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 16)).getField("setActionBarHideOffset")
                                    .set(null, client);
                        }
                        int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126;
                        float friction1 = ViewConfiguration.getScrollFriction();
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // When the client still cannot be found, map stays null.
                        if (((Class<?>) beforeTextChanged.read(first,
                                (char) (6424 - (friction1 > 0.0F ? 1 : friction1 == 0.0F ? 0 : -1)),
                                Long.signum(childPosition) + 17))
                                .getField("setActionBarHideOffset").get(null) != null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            map = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126 - Long.signum(groupPosition),
                                    (char) (Drawable.resolveOpacity(0, 0) + 6423),
                                    View.combineMeasuredStates(0, 0) + 16)).getField("setActionBarHideOffset").get(null))
                                    .getAccountInformation(lvElement.this);
                        }
                    }
                    return map;
                } catch (IOException e) {
                    return e;
                } catch (setMaxQuanity e) {
                    return e;
                } catch (getDistributionTypes e) {
                    return e;
                } catch (Exception e) {
                    return e;
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected void onPostExecute(Object param0) {
            super.onPostExecute(param0);
            // A finishing activity gets no updates, and this return also skips dismissing the
            // dialog.
            if (lvElement.this.isFinishing()) {
                return;
            }
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }
            // IOException, other Exception results and getDistributionTypes are ignored; only
            // setMaxQuanity is shown to the user.
            if (param0 instanceof IOException) {
            } else if (param0 instanceof setMaxQuanity) {
                Toast.makeText(lvElement.this, ((setMaxQuanity) param0).getMessage(), Toast.LENGTH_LONG).show();
            } else if (param0 instanceof Exception) {
            } else if (param0 instanceof getDistributionTypes) {
            } else {
                // Anything else is taken as the account: stored in instructions, its reward
                // balances copied into orders in place, then the adapter notified.
                lvElement.this.instructions = (getSupportsSpecialInstructions) param0;
                lvElement.this.orders.clear();
                lvElement.this.orders.addAll(lvElement.getInstructions(lvElement.this).getRewardBalances());
                lvElement.this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs a single sign-on request for a card with no stored refresh token, using the username
     * and printed card number in transfers; the outcome is not reported, and the task only clears
     * currentTask when done.
     */
    class SignInTask extends AsyncTask<Void, Void, Void> {
        /**
         * stateA starts odd and stateB even, and each update adds an odd constant to one counter
         * to set the other, so every step tested below is even and each parity test takes its even
         * branch.
         */
        private static int stateB;
        private static int stateA = 1;
        private static byte xorKey = -119;
        private String serverValue;
        /**
         * Username and printed card number built by LoginTask before it starts this task.
         */
        public LegacyGuestAuthenticationFields transfers;

        public SignInTask(LegacyGuestAuthenticationFields param1) {
            this.transfers = param1;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            lvElement.this.currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                int step = stateA + 55;
                stateB = step % 128;
                checks:
                {
                    if (step % 2 != 0) {
                        super.onPreExecute();
                        boolean online;
                        try {
                            int first = 126 - TextUtils.getOffsetBefore("", 0);
                            char second = (char) (6423 - (android.os.Process.myPid() >> 22));
                            float complexValue = TypedValue.complexToFloat(0);
                            online = (Boolean) ((Class<?>) beforeTextChanged.read(first, second,
                                    16 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                    .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, lvElement.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int unused = ((Object[]) null).length;
                        if (online) {
                            break checks;
                        }
                    } else {
                        super.onPreExecute();
                        boolean online;
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            online = (Boolean) ((Class<?>) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (6422 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", "") + 16))
                                    .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, lvElement.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (online) {
                            break checks;
                        }
                    }
                    // Reached only when offline: a helper is told and the task is cancelled before
                    // doInBackground.
                    try {
                        int first = (KeyEvent.getMaxKeyCode() >> 16) + 126;
                        char second = (char) (6423 - (android.os.Process.myTid() >> 22));
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) beforeTextChanged.read(first, second, Long.signum(childPosition) + 17))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, lvElement.this);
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
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(lvElement.this);
                String rawValue1 = lvElement.this.getString(setBitmap.QueueItem.onCacheInitializationComplete);
                if (rawValue1.startsWith("\"&*")) {
                    int step2 = stateA + 11;
                    stateB = step2 % 128;
                    if (step2 % 2 != 0) {
                        rawValue1 = decode(rawValue1.substring(3)).intern();
                        ((SignInTask) null).superHashCode();
                    } else {
                        rawValue1 = decode(rawValue1.substring(3)).intern();
                    }
                }
                // A stored server_key wins over the resource default, which is decoded first when
                // prefixed.
                final String string = preferences.getString("server_key", rawValue1);
                String[] rawValue = lvElement.this.getResources().getStringArray(setBitmap.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver);
                final String[] key = lvElement.this.getResources().getStringArray(setBitmap.IconCompatParcelizer.PlaybackStateCompat$CustomAction);
                if (string.equals(key[0])) {
                    serverValue = rawValue[0];
                } else if (string.equals(key[1])) {
                    int step3 = stateA + 59;
                    stateB = step3 % 128;
                    serverValue = rawValue[1];
                    int step4 = stateA + 55;
                    stateB = step4 % 128;
                } else {
                    // A key matching none of the first three returns early with serverValue null,
                    // and doInBackground still runs with it.
                    if (!string.equals(key[2])) {
                        return;
                    }
                    serverValue = rawValue[2];
                    int step4 = stateB + 85;
                    stateA = step4 % 128;
                }
            } catch (Throwable e1) {
                throw sneakyThrow(e1);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The shared client is expected in the static field already; LoginTask's
                // constructor creates it when missing.
                getMaximumLimit client = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(126 - TextUtils.indexOf("", ""),
                        (char) (6423 - Color.red(0)), ImageFormat.getBitsPerPixel(0) + 17))
                        .getField("setActionBarHideOffset").get(null);
                // Client id and secret are resource strings, decoded when they carry the
                // three-character prefix.
                String clientId = lvElement.this.getString(setBitmap.QueueItem.AsyncRequestQueue$2$1);
                if (clientId.startsWith("\"&*")) {
                    int step = stateA + 101;
                    stateB = step % 128;
                    clientId = decode(clientId.substring(3)).intern();
                    if (step % 2 != 0) {
                        ((SignInTask) null).superHashCode();
                    }
                }
                String clientSecret = lvElement.this.getString(setBitmap.QueueItem.AsyncRequestQueue$3);
                if (clientSecret.startsWith("\"&*")) {
                    int step = stateA + 107;
                    stateB = step % 128;
                    clientSecret = decode(clientSecret.substring(3)).intern();
                }
                // Sign-on with the chosen server, the card fields and the fixed scope string
                // "account_read user_read"; every exception is swallowed, so a failure leaves no
                // trace here.
                client.signInSSO$1e080221(lvElement.this, this.serverValue, this.transfers, clientId, clientSecret, "account_read user_read");
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void param0) {
            super.onPostExecute(param0);
            lvElement.this.currentTask = null;
        }

        // Encoded strings are Base64, reversed and XOR-ed.
        private String decode(String encoded) {
            // Identical to the other decode methods, sharing the same key value of -119.
            byte[] raw = Base64.decode(encoded, 0);
            byte[] plain = new byte[raw.length];
            for (int i = 0; i < raw.length; i++) {
                plain[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            }
            return new String(plain, StandardCharsets.UTF_8);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
