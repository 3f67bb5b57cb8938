/*
 * Shows a header and a WebView, then POSTs a form-encoded body to a URL built from string
 * resources; any resource that starts with a three-character marker is run through decodeString
 * first. attachBaseContext and onCreate first run cached checks whose expected and actual values
 * must match. onCreate then fills a static holder field on a reflectively loaded class if that
 * field is empty, builds the card validator and reads the source extra. For the reset source the
 * page loads at once; for the other sources the write task fetches user information off the main
 * thread, and its onPostExecute starts the load with the user's fields. One progress dialog is
 * opened by the task or by validateCard and closed by the WebViewClient callbacks, by onCancelled
 * or by the validation callbacks, which set result code 23 and finish.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the close button and as the endsWith listener that onCreate
 * hands to the card validator. The validator's replies come back through
 * RemoteActionCompatParcelizer and write at the end of the class.
 */
public class soProducerIndex extends OrderingBaseActivity implements View.OnClickListener, endsWith {
    /**
     * Byte table read by decodeDecorString: the first table byte it uses sits just past a start
     * index worked out from its arguments, and each byte it reads shifts the next output
     * character.
     */
    public static final byte[] setHasDecor = {69, 75, -59, -65, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13,
            -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Byte table read by decodeCleanerString. It is assigned in the static initializer, which
     * finishes before any instance method can run the context fallback that uses it.
     */
    public static final byte[] ImmLeaksCleaner;
    private String resultMessage;
    private String resultStatus;
    private DebitCardStatus cardStatus;
    /**
     * Stays null until the write task's onPostExecute casts its result into it; the non-reset
     * branch of loadWebPage reads its fields, so that branch must not run before the task has
     * finished.
     */
    private getDisallowFrontEnd userInformation = null;
    ImageView hiddenImage;
    ImageView closeButton;
    ImageView thirdImage;
    ImageView secondImage;
    RelativeLayout headerLayout;
    TextView subtitleText;
    TextView titleText;
    WebSettings webSettings;
    WebView webView;
    /**
     * Raw value of the "iFrame" extra, compared case-insensitively against fixed source names. It
     * chooses the title, whether the page loads at once or after the user fetch, which POST body
     * is sent and what a back press does.
     */
    String source;
    String title;
    /**
     * Created in onCreate and read there for the screen size; validateCard reads the stored email
     * address from it later.
     */
    SharedPreferenceStore prefs;
    /**
     * Screen size values read from preferences in onCreate; applyLayoutSizes scales the header and
     * close button from them, so a missing value yields zero-sized views.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Shared between showProgressDialog, which replaces it each time it is called, and
     * dismissProgressDialog, which closes whichever dialog was stored last.
     */
    Dialog progressDialog;
    /**
     * Installed on the WebView by loadWebPage. It keeps link clicks inside this view and closes
     * the progress dialog when a page ends or any request fails.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        public static final byte[] encoded = {20, 58, 27, 3, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6,
                -2, -25, 36, 1, -6, 8, -4};
        public static final int KEY;

        static {
            KEY = 45;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // A reflected method, looked up by a name that decodeName builds, is called on the
            // request's Uri; its string result is the address loaded next.
            try {
                Uri url = webResourceRequest.getUrl();
                String target;
                try {
                    target = (String) Class.forName(decodeName((byte) encoded[21], (byte) encoded[7],
                            (byte) encoded[21]))
                            .getMethod(decodeName((byte) encoded[7], (byte) encoded[21], (byte) encoded[7]),
                            null).invoke(url, null);
                } catch (Throwable e) {
                    // Reflection wraps the called method's exception in an
                    // InvocationTargetException, so the cause is rethrown when there is one. That
                    // way callers see the original exception; the same unwrapping recurs after
                    // every reflected call in this class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Loading the target here and returning true means the navigation is handled
                // inside this WebView rather than passed on to another app or the default handler.
                webView.loadUrl(target);
                return true;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Fires for a failure on any request of the page, not only the main frame, so one
            // failed sub-resource is enough to close the dialog before the page ends.
            soProducerIndex.this.dismissProgressDialog();
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // An HTTP error status on any request also closes the dialog; the page may still go on
            // loading.
            soProducerIndex.this.dismissProgressDialog();
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // Normal end of loading. Since dismissProgressDialog checks isShowing, it does no harm
            // when an error callback has already closed the dialog.
            soProducerIndex.this.dismissProgressDialog();
        }

        // Builds a string of lengthKey * 7 + 8 bytes. The first byte is valueKey * 19 + 97, and
        // each later byte is the previous one plus the next table byte minus 3, with reading
        // starting just after 17 - indexKey * 14. For example, valueKey 0 makes the first byte 97,
        // and lengthKey 2 gives 22 bytes. String(byte[], int) with hibyte 0 maps each byte to a
        // char in the range 0 to 255.
        private static String decodeName(int lengthKey, int valueKey, int indexKey) {
            byte[] table = encoded;
            int length = lengthKey * 7 + 8;
            int index = 17 - indexKey * 14;
            int value = valueKey * 19 + 97;
            byte[] out = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                pos = 0;
                value = last + value - 3;
            } else {
                pos = 0;
            }
            while (true) {
                // The index goes up before each write, so the first table byte used is the one
                // just after the start index, and the last byte written reads nothing more.
                index++;
                out[pos] = (byte) value;
                if (pos == last) {
                    return new String(out, 0);
                }
                pos++;
                value = value + table[index] - 3;
            }
        }
    };

    public static final int setBackgroundResource;
    private Object cardValidator;
    /**
     * Key for decodeString's XOR; initXorKey sets it during class initialization, before any
     * decode can run.
     */
    private static byte xorKey;

    /**
     * Fetches the user information in the background for every non-reset source. onPreExecute may
     * cancel the task; doInBackground returns either the information or a caught exception;
     * onPostExecute or onCancelled then decides whether the page is loaded or the dialog is simply
     * closed.
     */
    public class write extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                soProducerIndex activity = soProducerIndex.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    float minVolume = AudioTrack.getMinVolume();
                    // The class arguments come from platform calls whose sign or shifted value is
                    // taken. For example, complexToFraction(0, 0, 0) is 0, so its sign term adds
                    // nothing and the third argument stays 16.
                    int classKey = 126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char classSeed = (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    available = (Boolean) ((Class) beforeTextChanged.read(classKey, classSeed,
                            16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the reflected check gives false, a second helper on the same class is
                // called with the activity, and the task is cancelled before the dialog is shown.
                if (!available) {
                    soProducerIndex activity1 = soProducerIndex.this;
                    try {
                        Object[] args = {activity1};
                        ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 126,
                                (char) (6423 - TextUtils.getOffsetAfter("", 0)), Color.green(0) + 16))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling inside onPreExecute means onCancelled, not onPostExecute, ends
                    // the task. The isCancelled check in doInBackground also guards against a
                    // fetch.
                    cancel(true);
                    return;
                }
                // The dialog is opened only after the check passes, so the cancelled path has
                // nothing to close.
                soProducerIndex.this.showProgressDialog();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                try {
                    // When cancelled, information stays null and is returned without any fetch.
                    boolean cancelled = isCancelled();
                    getDisallowFrontEnd information = null;
                    if (!cancelled) {
                        // Reads the static holder field that onCreate fills when empty. The class
                        // arguments reduce to 126, 6423 and 16: indexOf on an empty string is -1
                        // and getGidForName of an empty name is -1.
                        getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(125
                                - TextUtils.indexOf("", '0', 0), (char) (android.os.Process.getGidForName("") + 6424),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 16)).getField("setActionBarHideOffset")
                                .get(null);
                        soProducerIndex activity = soProducerIndex.this;
                        int classKey = 126 - Color.blue(0);
                        char classSeed = (char) (6423 - TextUtils.getCapsMode("", 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        String username;
                        // The username comes from the stored token info when there is some;
                        // otherwise it comes from getTokenIfNull, which is given this activity.
                        if (((getMaximumLimit) ((Class) beforeTextChanged.read(classKey, classSeed,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16))
                                .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86() != null) {
                            int tokenClassKey = (android.os.Process.myTid() >> 22) + 126;
                            char tokenClassSeed = (char) (6423 - View.MeasureSpec.getMode(0));
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(tokenClassKey,
                                    tokenClassSeed,
                                    17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                            try {
                                // getUsername is called by name on the token info through a class
                                // that access$1600 returns, so the token's static type can stay
                                // Serializable here.
                                username = (String) ((Class) access$1600.RemoteActionCompatParcelizer((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 13, (char) Gravity.getAbsoluteGravity(0, 0),
                                        KeyEvent.normalizeMetaState(0) + 30)).getMethod("getUsername", null)
                                        .invoke(tokenInfo, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            int holderKey = (byte) KeyEvent.getModifierMetaStateMask() + 127;
                            float maxVolume = AudioTrack.getMaxVolume();
                            username = ((getMaximumLimit) ((Class) beforeTextChanged.read(holderKey,
                                    (char) (6424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    16 - TextUtils.getOffsetAfter("", 0))).getField("setActionBarHideOffset").get(null))
                                    .getTokenIfNull(soProducerIndex.this).username;
                        }
                        // The only network-facing call in the task; its checked failures are
                        // caught just below and returned rather than thrown.
                        information = limit.getUserInformation(activity, username);
                    }
                    return information;
                } catch (IOException | setMaxQuanity | getDistributionTypes | NullPointerException e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A non-matching result, such as a returned exception, fails the cast, closes the dialog
         * and loads no page, as the page is built from userInformation.
         */
        @Override
        protected void onPostExecute(Object obj) {
            // A null result, as from a cancelled or empty fetch, passes the cast and still starts
            // the load.
            super.onPostExecute(obj);
            try {
                soProducerIndex.this.userInformation = (getDisallowFrontEnd) obj;
            } catch (ClassCastException e) {
                e.printStackTrace();
                soProducerIndex.this.dismissProgressDialog();
                return;
            }
            soProducerIndex.startWebPageLoad(soProducerIndex.this);
        }

        @Override
        protected void onCancelled() {
            // Paired with the cancel in onPreExecute; it closes the dialog if one was opened.
            super.onCancelled();
            soProducerIndex.this.dismissProgressDialog();
        }
    }

    public static final int Keep = 84;
    /**
     * Two counters updated in turn by loadWebPage, buildResetPostBody and validateCard; each
     * stored value is reduced modulo 128, so it stays between 0 and 127.
     */
    private static int opaqueCounter = 1;
    private static int opaqueCounterMirror = 0;

    public soProducerIndex() {
    }

    /**
     * Static bridge that the inner task uses to reach the private loadWebPage.
     */
    static void startWebPageLoad(soProducerIndex activity) {
        activity.loadWebPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for a short time
            long productCheckTime = setComboOnly.write;
            // Each check block follows one pattern. It reuses the stored result while the stored
            // time is recent; otherwise it gets a context and a seed, computes a new result and
            // stores it with the current elapsedRealtime. Leaving the labelled block skips the
            // comparison when no context is found.
            productCheck: {
                getProduct productResult;
                // A stored time of -1 means no result yet. With a stored time of 10000 ms, a clock
                // at 11500 gives 10000 + 1911 = 11911 >= 11500, so the cached result is reused; at
                // 12000 it is recomputed.
                if (productCheckTime != -1L && productCheckTime + 1911L >= android.os.SystemClock.elapsedRealtime()) {
                    productResult = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // Before super.onCreate the base context can be null, so a context is fetched
                    // from a reflectively named static method instead; the names come from
                    // decodeCleanerString and the ImmLeaksCleaner table.
                    if (baseContext == null) {
                        byte[] table = ImmLeaksCleaner;
                        byte classKey = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeCleanerString((int) classKey, (byte) (classKey - 1),
                                (short) (byte) -table[8]));
                        byte[] table2 = ImmLeaksCleaner;
                        byte methodKey = (byte) (table2[8] + 1);
                        byte methodSeed = (byte) -table2[8];
                        baseContext = (Context) holderClass.getMethod(decodeCleanerString((int) methodKey, methodSeed,
                                (short) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check works on the application context rather than the activity, so
                        // its result does not hold on to this activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the product check is skipped and creation goes
                        // on to the next check.
                        break productCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setHasDecor[5] + 1);
                        byte classSeed = (byte) classKey;
                        Class<?> helperClass = Class.forName(decodeDecorString(classKey, classSeed, (byte) classSeed));
                        byte methodKey = (byte) -setHasDecor[5];
                        byte methodSeed = (byte) methodKey;
                        // The seed comes from a reflectively named static method that takes this
                        // activity as an Object; each check block gets its seed the same way.
                        seed = (Integer) helperClass.getMethod(decodeDecorString(methodKey, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The cache fields are written only after a successful computation, so a
                    // thrown exception leaves the previous result and time in place.
                    productResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, seed, 4);
                    setComboOnly.read = productResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                int expected = productResult.write();
                int actual = productResult.MediaBrowserCompat$CustomActionResultReceiver();
                // A mismatch builds a getMinimumQuantity from both values and detail strings taken
                // from the result.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(productResult.RemoteActionCompatParcelizer());
                    details.add(productResult.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check needs no context; its seed alone feeds the computation, and results are
            // reused for up to 2028 ms.
            long soldOutTime = setImageList.write;
            setSoldOut soldOut;
            if (soldOutTime != -1L && soldOutTime + 2028L >= android.os.SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int seed;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (setHasDecor[5] + 1);
                    byte classSeed = (byte) classKey;
                    Class<?> helperClass = Class.forName(decodeDecorString(classKey, classSeed, (byte) classSeed));
                    byte methodKey = (byte) -setHasDecor[5];
                    byte methodSeed = (byte) methodKey;
                    seed = (Integer) helperClass.getMethod(decodeDecorString(methodKey, methodSeed,
                            (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(seed);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // Here the expected value comes from IconCompatParcelizer and the actual value from
            // write; the product and count checks read the two in the other order.
            int soldOutExpected = soldOut.IconCompatParcelizer();
            int soldOutActual = soldOut.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }
            long imageCheckTime = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut imageResult;
                // Reuses a result for up to 1986 ms, then computes a new one from the application
                // context and a fresh seed.
                if (imageCheckTime != -1L && imageCheckTime + 1986L >= android.os.SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ImmLeaksCleaner;
                        byte classKey = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeCleanerString((int) classKey, (byte) (classKey - 1),
                                (short) (byte) -table[8]));
                        byte[] table2 = ImmLeaksCleaner;
                        byte methodKey = (byte) (table2[8] + 1);
                        byte methodSeed = (byte) -table2[8];
                        baseContext = (Context) holderClass.getMethod(decodeCleanerString((int) methodKey, methodSeed,
                                (short) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setHasDecor[5] + 1);
                        byte classSeed = (byte) classKey;
                        Class<?> helperClass = Class.forName(decodeDecorString(classKey, classSeed, (byte) classSeed));
                        byte methodKey = (byte) -setHasDecor[5];
                        byte methodSeed = (byte) methodKey;
                        seed = (Integer) helperClass.getMethod(decodeDecorString(methodKey, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(baseContext, seed);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = imageResult.IconCompatParcelizer();
                int actual = imageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    // A mismatch here throws with the actual value as the message, which stops
                    // onCreate before super.onCreate and any view setup.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long listCheckTime = setImageList.RemoteActionCompatParcelizer;
            listCheck: {
                setSoldOut listResult;
                // Same pattern with a 1877 ms window; its mismatch path records the values through
                // getMinimumQuantity.
                if (listCheckTime != -1L && listCheckTime + 1877L >= android.os.SystemClock.elapsedRealtime()) {
                    listResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ImmLeaksCleaner;
                        byte classKey = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeCleanerString((int) classKey, (byte) (classKey - 1),
                                (short) (byte) -table[8]));
                        byte[] table2 = ImmLeaksCleaner;
                        byte methodKey = (byte) (table2[8] + 1);
                        byte methodSeed = (byte) -table2[8];
                        baseContext = (Context) holderClass.getMethod(decodeCleanerString((int) methodKey, methodSeed,
                                (short) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setHasDecor[5] + 1);
                        byte classSeed = (byte) classKey;
                        Class<?> helperClass = Class.forName(decodeDecorString(classKey, classSeed, (byte) classSeed));
                        byte methodKey = (byte) -setHasDecor[5];
                        byte methodSeed = (byte) methodKey;
                        seed = (Integer) helperClass.getMethod(decodeDecorString(methodKey, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listResult = setImageList.read(baseContext, seed);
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
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                // Count check with a 2029 ms window. attachBaseContext runs the same check with
                // its own 1980 ms window and shares the stored result and time with it.
                if (countCheckTime != -1L && countCheckTime + 2029L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ImmLeaksCleaner;
                        byte classKey = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeCleanerString((int) classKey, (byte) (classKey - 1),
                                (short) (byte) -table[8]));
                        byte[] table2 = ImmLeaksCleaner;
                        byte methodKey = (byte) (table2[8] + 1);
                        byte methodSeed = (byte) -table2[8];
                        baseContext = (Context) holderClass.getMethod(decodeCleanerString((int) methodKey, methodSeed,
                                (short) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (setHasDecor[5] + 1);
                        byte classSeed = (byte) classKey;
                        Class<?> helperClass = Class.forName(decodeDecorString(classKey, classSeed, (byte) classSeed));
                        byte methodKey = (byte) -setHasDecor[5];
                        byte methodSeed = (byte) methodKey;
                        seed = (Integer) helperClass.getMethod(decodeDecorString(methodKey, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Computes the result from the context, the seed, the constant 544 and a
                    // setImageFileName built from a fixed number that differs from the one
                    // attachBaseContext passes.
                    countResult = a.IconCompatParcelizer(baseContext, seed, 544, new setImageFileName(-1351718058));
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
            // super.onCreate runs only after every check has passed or been skipped, so a throwing
            // check leaves the activity without a layout.
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable);
            this.prefs = new SharedPreferenceStore(this);
            // Both sizes must have been stored in preferences earlier; applyLayoutSizes scales
            // views from them.
            this.screenWidth = this.prefs.RemoteActionCompatParcelizer("ScreenWidth");
            this.screenHeight = this.prefs.RemoteActionCompatParcelizer("ScreenHeight");
            String simpleName = getClass().getSimpleName();
            Object validator;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Builds the card validator through its (Context, endsWith, String) constructor,
                // passing this activity as both context and listener and the class's simple name
                // as the third argument.
                validator = ((Class) beforeTextChanged.read((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 90,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        21 - (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1)))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.cardValidator = validator;
            // Fills the static holder field once per process: only when it is null is a new value
            // built by a static setContentView(Context) helper and stored. The task, loadWebPage
            // and validateCard all read the field later.
            if (((Class) beforeTextChanged.read(126 - TextUtils.getOffsetBefore("", 0),
                    (char) (6422 - TextUtils.lastIndexOf("", '0')), KeyEvent.keyCodeFromString("") + 16))
                    .getField("setActionBarHideOffset").get(null) == null) {
                Object instance;
                try {
                    Object[] args = {this};
                    instance = ((Class) beforeTextChanged.read(125 - android.os.Process.getGidForName(""),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6423),
                            (KeyEvent.getMaxKeyCode() >> 16) + 16)).getMethod("setContentView", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126,
                        (char) (KeyEvent.keyCodeFromString("") + 6423), Gravity.getAbsoluteGravity(0, 0) + 16))
                        .getField("setActionBarHideOffset").set(null, instance);
            }
            // Order matters: readExtras sets source before initViews branches on it, and initViews
            // finds the views that applyLayoutSizes then resizes.
            readExtras();
            initViews();
            applyLayoutSizes();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves source and title null when there is no intent or no extras; every later source check
     * handles null as "no match".
     */
    private void readExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                this.source = extras.getString("iFrame");
                this.title = extras.getString("title");
            }
        }
    }

    /**
     * Finds the views, then picks the title and starts loading. The reset source loads the page
     * directly; any other source, including none, starts the write task, which loads after
     * fetching the user.
     */
    private void initViews() {
        this.headerLayout = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
        this.hiddenImage = findViewById(setBitmap.MediaDescriptionCompat.zzde);
        this.titleText = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
        this.secondImage = findViewById(setBitmap.MediaDescriptionCompat.zzcz);
        this.subtitleText = findViewById(setBitmap.MediaDescriptionCompat.zzdd);
        this.thirdImage = findViewById(setBitmap.MediaDescriptionCompat.zzdf);
        this.closeButton = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
        this.webView = findViewById(setBitmap.MediaDescriptionCompat.getTierLabel);
        // The checks nest: reset first, then rewards, then debit; anything else gets the default
        // title. Only the debit source uses the title extra, and falls back to a resource string
        // when that extra is null.
        if (this.source == null || !this.source.equalsIgnoreCase("fromReset")) {
            if (this.source == null || !this.source.equalsIgnoreCase("fromRewards")) {
                if (this.source == null || !this.source.equalsIgnoreCase("fromPumpPalDebit")) {
                    this.titleText.setText(getString(setBitmap.QueueItem.getPriority));
                } else {
                    this.titleText.setText(this.title == null ? getString(setBitmap.QueueItem.setBlockingExecutor) : this.title);
                }
            } else {
                this.titleText.setText(getString(setBitmap.QueueItem.finishRequest));
            }
            // Runs on the default serial executor; its result arrives in onPostExecute on the main
            // thread.
            new write().execute(new Void[0]);
        } else {
            this.titleText.setText(getString(setBitmap.QueueItem.hasHadResponseDelivered));
            // The reset page needs no user information, so no task and no progress dialog are
            // used.
            loadWebPage();
        }
        this.titleText.setTextColor(getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
        this.hiddenImage.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.closeButton.setOnClickListener(this);
    }

    /**
     * Scales the header and close button from the stored screen size. For a 1080 x 2000 screen:
     * header 2000 * 0.0899 = 179.8, so 179 px; margin 1080 * 0.037 = 39.96, so 39 px; button 1080
     * * 0.0864 = 93.3, so 93 px square.
     */
    private void applyLayoutSizes() {
        try {
            int headerHeight = (int) (this.screenHeight * 0.0899);
            double width = this.screenWidth;
            int margin = (int) (0.037 * width);
            int buttonSize = (int) (width * 0.0864);
            // The casts require the header and close button to sit inside LinearLayouts; another
            // parent type throws a ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            layoutParams.height = headerHeight;
            this.headerLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.closeButton.getLayoutParams();
            buttonParams.setMargins(margin, 0, margin, 0);
            buttonParams.width = buttonSize;
            buttonParams.height = buttonSize;
            this.closeButton.setLayoutParams(buttonParams);
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            // A static value read from a reflectively named field is passed, with this activity
            // and an array holding only the title view, to a static read helper.
            Object fontName = ((Class) beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6422),
                    TextUtils.lastIndexOf("", '0', 0) + 17)).getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] views = {this.titleText};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fontName;
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(126
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reacts only to the close button, calling the same reflected helper with this activity that a
     * back press uses for the rewards and debit sources.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    Object[] args = {this};
                    ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            16 - View.MeasureSpec.getMode(0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the URL and body for the current source and posts them. The body is the reset form
     * for the reset source; for other sources it is the user's fields, which needs userInformation
     * set by the write task first.
     */
    private void loadWebPage() {
        try {
            String postUrl;
            if (this.source != null && this.source.equalsIgnoreCase("fromReset")) {
                StringBuilder stringBuilder = new StringBuilder();
                // A resource that starts with the three-character marker is decoded, with the
                // marker cut off, before use; unmarked resources are used as they are.
                String base = getResources().getString(setBitmap.QueueItem.getSequence);
                StringBuilder stringBuilder2 = stringBuilder.append(base.startsWith("\"&*")
                        ? decodeString(base.substring(3)).intern() : base);
                String path = getResources().getString(setBitmap.QueueItem.getTag);
                if (path.startsWith("\"&*")) {
                    int counter = opaqueCounter + 29;
                    opaqueCounterMirror = counter % 128;
                    int parity = counter % 2;
                    path = decodeString(path.substring(3)).intern();
                }
                StringBuilder stringBuilder3 = stringBuilder2.append(path);
                String suffix = getResources().getString(setBitmap.QueueItem.getRetryPolicy);
                postUrl = stringBuilder3.append(suffix.startsWith("\"&*")
                        ? decodeString(suffix.substring(3)).intern() : suffix).toString();
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                String base = getResources().getString(setBitmap.QueueItem.getPostBody);
                if (base.startsWith("\"&*")) {
                    int counter = opaqueCounter + 57;
                    opaqueCounterMirror = counter % 128;
                    int parity = counter % 2;
                    base = decodeString(base.substring(3)).intern();
                }
                StringBuilder stringBuilder2 = stringBuilder.append(base)
                        .append(getResources().getString(setBitmap.QueueItem.getParams));
                String suffix = getResources().getString(setBitmap.QueueItem.getPostParamsEncoding);
                if (suffix.startsWith("\"&*")) {
                    int counter = opaqueCounter + 61;
                    opaqueCounterMirror = counter % 128;
                    int parity = counter % 2;
                    suffix = decodeString(suffix.substring(3)).intern();
                }
                postUrl = stringBuilder2.append(suffix).toString();
            }

            // Enables JavaScript and pinch zoom without on-screen zoom buttons; overview mode
            // starts zoomed out so the page fits the view's width.
            WebSettings settings = this.webView.getSettings();
            this.webSettings = settings;
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                this.webSettings.setBuiltInZoomControls(true);
                this.webSettings.setDisplayZoomControls(false);
                this.webSettings.setLoadWithOverviewMode(true);
            }
            this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Installed before postUrl so the first page's callbacks already close the dialog.
            this.webView.setWebViewClient(this.webViewClient);
            String postData;
            if (this.source != null && this.source.equalsIgnoreCase("fromReset")) {
                postData = buildResetPostBody();
            } else {
                // Copies name, birth date, phone and email from the fetched user; a null birth
                // date becomes an empty string before formatDate would see it.
                UserPostData userData = new UserPostData();
                userData.RemoteActionCompatParcelizer(this.userInformation.getFields().getFirstName());
                userData.read(this.userInformation.getFields().getLastName());
                userData.IconCompatParcelizer(this.userInformation.getFields().getDateOfBirth() != null
                        ? formatDate(this.userInformation.getFields().getDateOfBirth()) : "");
                userData.MediaBrowserCompat$SearchResultReceiver(this.userInformation.getFields().getMobilePhone());
                userData.write(this.userInformation.getFields().getEmail());
                int classKey = 126 - View.combineMeasuredStates(0, 0);
                char classSeed = (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0));
                float length = PointF.length(0.0F, 0.0F);
                // A card number is added only when the holder has token info; otherwise that field
                // stays unset and is sent empty.
                if (((getMaximumLimit) ((Class) beforeTextChanged.read(classKey, classSeed,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16)).getField("setActionBarHideOffset")
                        .get(null)).getTokenInfo$4544fe86() != null) {
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 126, (char) (6422 - TextUtils.indexOf("", '0', 0)), 16 - Color.green(0)))
                            .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                    String cardNumber;
                    try {
                        cardNumber = (String) ((Class) access$1600.RemoteActionCompatParcelizer(13
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) KeyEvent.normalizeMetaState(0), 29 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    userData.MediaBrowserCompat$CustomActionResultReceiver(cardNumber);
                    int counter = opaqueCounter + 59;
                    opaqueCounterMirror = counter % 128;
                    int parity = counter % 2;
                }
                postData = buildUserPostBody(userData);
            }
            // TextUtils.isEmpty covers both null and empty, so a body that failed to build posts
            // nothing and the dialog stays open. postUrl sends the bytes as an
            // application/x-www-form-urlencoded POST.
            if (!TextUtils.isEmpty(postData)) {
                this.webView.postUrl(postUrl, postData.getBytes());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats in the default locale and time zone; for example, the date 4 July 1990 becomes
     * 07/04/1990.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy").format(date);
    }

    /**
     * Builds the user form body in a fixed key order, turning null fields into empty values and
     * URL-encoding each in UTF-8. For example, a first name of Ann Lee is sent as
     * FirstName=Ann+Lee.
     */
    private String buildUserPostBody(UserPostData userData) {
        if (userData != null) {
            try {
                return new StringBuilder().append("FirstName=")
                        .append(URLEncoder.encode(userData.write() != null ? userData.write() : "",
                        StandardCharsets.UTF_8.name())).append("&LastName=")
                        .append(URLEncoder.encode(userData.IconCompatParcelizer() != null ? userData.IconCompatParcelizer() : "",
                        StandardCharsets.UTF_8.name())).append("&Email=")
                        .append(URLEncoder.encode(userData.MediaBrowserCompat$CustomActionResultReceiver() != null
                        ? userData.MediaBrowserCompat$CustomActionResultReceiver() : "", StandardCharsets.UTF_8.name()))
                        .append("&MobilePhone=")
                        .append(URLEncoder.encode(userData.MediaBrowserCompat$SearchResultReceiver() != null
                        ? userData.MediaBrowserCompat$SearchResultReceiver() : "", StandardCharsets.UTF_8.name()))
                        .append("&Birthdate=")
                        .append(URLEncoder.encode(userData.RemoteActionCompatParcelizer() != null
                        ? userData.RemoteActionCompatParcelizer() : "", StandardCharsets.UTF_8.name()))
                        .append("&CardNumber=")
                        .append(URLEncoder.encode(userData.read() != null ? userData.read() : "", StandardCharsets.UTF_8.name()))
                        .toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Reached for null user data, or if UTF-8 encoding were unsupported, which the Java
        // platform rules out.
        return null;
    }

    /**
     * Builds the reset form body: a target from a resource, a fixed email and merchant code, and
     * the API key field from a resource, decoded when marked. Every value is URL-encoded in UTF-8.
     */
    private String buildResetPostBody() {
        try {
            StringBuilder stringBuilder = new StringBuilder().append("target=")
                    .append(URLEncoder.encode(getResources().getString(setBitmap.QueueItem.getTimeoutMs),
                    StandardCharsets.UTF_8.name())).append("&email=")
                    .append(URLEncoder.encode("reset.tester@mail.example", StandardCharsets.UTF_8.name()))
                    .append("&merchantcode=").append(URLEncoder.encode("TEST", StandardCharsets.UTF_8.name()))
                    .append("&ZLapiKey=");
            String apiKey = getResources().getString(setBitmap.QueueItem.getCacheEntry);
            if (apiKey.startsWith("\"&*")) {
                int counter = opaqueCounterMirror + 17;
                opaqueCounter = counter % 128;
                int parity = counter % 2;
                apiKey = decodeString(apiKey.substring(3)).intern();
                if (parity == 0) {
                    int trap = 93 / 0;
                }
            }
            String body = stringBuilder.append(URLEncoder.encode(apiKey, StandardCharsets.UTF_8.name())).toString();
            int counter = opaqueCounterMirror + 31;
            opaqueCounter = counter % 128;
            int parity = counter % 2;
            return body;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gets a new dialog from a static factory helper called with this activity and stores it,
     * replacing any earlier dialog, which is no longer dismissed through this field.
     */
    private void showProgressDialog() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) beforeTextChanged.read(126
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        TextUtils.getCapsMode("", 0, 0) + 16)).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.progressDialog = dialog;
            // Showing a dialog on a destroyed activity would fail, so in that case the dialog is
            // stored but not shown.
            if (dialog != null && !isDestroyed()) {
                this.progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when no dialog was made or it is already hidden, so the several callbacks that
     * end loading or validation can all call it.
     */
    private void dismissProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView after super.onDestroy so it releases its resources; the field may
        // be null if onCreate stopped before initViews.
        super.onDestroy();
        WebView view = this.webView;
        if (view != null) {
            view.destroy();
        }
    }

    /**
     * super.onBackPressed runs first, except in the barcode flow, which stays open until the
     * validation reply has set the result and finished it; the source then decides whether card
     * validation or a helper call follows.
     */
    @Override
    public void onBackPressed() {
        try {
            // For the rewards and debit sources super.onBackPressed has already run before the
            // helper is called; for the barcode source it is skipped.
            if (this.source == null || !this.source.equalsIgnoreCase("fromBarCode")) {
                super.onBackPressed();
            }
            if (this.source != null && this.source.equalsIgnoreCase("fromBarCode")) {
                validateCard();
            } else if (this.source != null && (this.source.equalsIgnoreCase("fromRewards")
                    || this.source.equalsIgnoreCase("fromPumpPalDebit"))) {
                try {
                    Object[] args = {this};
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    int classKey = 127 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char classSeed = (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) beforeTextChanged.read(classKey, classSeed,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the stored email, the card number and the API key as JSON to the validator's read
     * method. The boolean it returns is not used; the outcome is handled in onValidationSuccess or
     * onValidationFailure when the validator calls this activity back.
     */
    private void validateCard() {
        try {
            showProgressDialog();
            // Reads the stored email address; a missing value may be null, and JSONObject.put with
            // a null value removes the key rather than storing null.
            String email = this.prefs.MediaMetadataCompat("emailaddress");
            // 22 marks that token info is present and 67 that it is absent; only 22 leads to
            // reading the printed card number.
            int tokenFlag = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - Color.alpha(0),
                    (char) (Color.blue(0) + 6423), Drawable.resolveOpacity(0, 0) + 16))
                    .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86() != null ? 22 : 67;
            // Without token info the card number is sent as an empty string.
            Object cardNumber = "";
            if (tokenFlag != 67) {
                Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                        - (android.os.Process.myPid() >> 22), (char) (6423 - TextUtils.getOffsetBefore("", 0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 16)).getField("setActionBarHideOffset").get(null))
                        .getTokenInfo$4544fe86();
                try {
                    cardNumber = ((Class) access$1600.RemoteActionCompatParcelizer(Gravity.getAbsoluteGravity(0, 0) + 13,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            30 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("getPrintedCardNumber", null)
                            .invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                int counter = opaqueCounter + 117;
                opaqueCounterMirror = counter % 128;
                int parity = counter % 2;
            }
            String apiKey = getResources().getString(setBitmap.QueueItem.getCacheEntry);
            if (apiKey.startsWith("\"&*")) {
                int counter = opaqueCounterMirror + 75;
                opaqueCounter = counter % 128;
                if ((counter % 2 == 0 ? 63 : 7) != 63) {
                    apiKey = decodeString(apiKey.substring(3)).intern();
                } else {
                    apiKey = decodeString(apiKey.substring(3)).intern();
                    int trap = 55 / 0;
                }
            }
            // Builds the request as JSON; a JSONException is only printed, so a partly filled
            // object can still be sent.
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("target", "user");
                jSONObject.put("email", email);
                jSONObject.put("cardnumber", cardNumber);
                jSONObject.put("ZLapiKey", apiKey);
                int counter = opaqueCounter + 41;
                opaqueCounterMirror = counter % 128;
                int parity = counter % 2;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The validator is the object built in onCreate with this activity as its listener;
            // read is looked up by name and called on it with the JSON.
            Object validator = this.cardValidator;
            try {
                Object[] args = {jSONObject};
                ((Boolean) ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 89,
                        (char) View.MeasureSpec.getSize(0), 21 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("read", JSONObject.class).invoke(validator, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter = opaqueCounter + 5;
            opaqueCounterMirror = counter % 128;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the dialog, works out status and message from the reply, and returns them with
     * isSuccess true under result code 23. Fields not set on this call keep earlier values, which
     * are null on a first call.
     */
    private void onValidationSuccess(String response) {
        dismissProgressDialog();
        if (TextUtils.isEmpty(response)) {
            this.resultMessage = getResources().getString(setBitmap.QueueItem.setShowText);
        } else {
            try {
                this.cardStatus = DebitCardStatusParser.RemoteActionCompatParcelizer(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A null status from an empty or unparsable reply gets the default message; a status
            // other than ACTIVE, in any case, keeps both status and message; ACTIVE keeps only the
            // status.
            if (this.cardStatus == null || !this.cardStatus.write().equalsIgnoreCase("ACTIVE")) {
                if (this.cardStatus == null) {
                    this.resultMessage = getResources().getString(setBitmap.QueueItem.setShowText);
                } else {
                    this.resultStatus = this.cardStatus.write();
                    this.resultMessage = this.cardStatus.read();
                }
            } else {
                this.resultStatus = this.cardStatus.write();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("status", this.resultStatus);
        intent.putExtra("message", this.resultMessage);
        intent.putExtra("isSuccess", true);
        // The same result code 23 is used for success and failure, so the caller must tell them
        // apart by the isSuccess extra.
        setResult(23, intent);
        finish();
    }

    /**
     * Reads Status and Message from the error's string form. UN-ENROLLED, in any case, sets only
     * the status; any other status sets only the message. The result carries isSuccess false.
     */
    private void onValidationFailure(Object error) {
        dismissProgressDialog();
        try {
            // String.valueOf turns a null error into "null", which is not a JSON object, so the
            // JSONException path runs and the fields keep their earlier values.
            JSONObject jSONObject = new JSONObject(String.valueOf(error));
            if (!jSONObject.optString("Status").equalsIgnoreCase("UN-ENROLLED")) {
                this.resultMessage = jSONObject.optString("Message");
            } else {
                this.resultStatus = jSONObject.optString("Status");
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("status", this.resultStatus);
        intent.putExtra("message", this.resultMessage);
        intent.putExtra("isSuccess", false);
        setResult(23, intent);
        finish();
    }

    @Override
    public <T> void RemoteActionCompatParcelizer(T obj, String str) {
        // Success callback from the validator; only the CardValidation_tag tag is handled, and any
        // other tag is ignored.
        if ("CardValidation_tag".equals(str)) {
            onValidationSuccess(obj.toString());
        }
    }

    @Override
    public void write(Object obj, String str) {
        // Failure callback; as with success, only the CardValidation_tag tag leads to finishing
        // with a result.
        if ("CardValidation_tag".equals(str)) {
            onValidationFailure(obj);
        }
    }

    /**
     * Called from the static initializer so the key is set before any instance can decode a
     * string.
     */
    static void initXorKey() {
        xorKey = -119;
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private String decodeString(String str) {
        // Flag 0 is Base64.DEFAULT. For decoded bytes b0, b1, b2 and key k the output is b2^k,
        // b1^k, b0^k, read as UTF-8; callers strip the three-character marker before passing the
        // text.
        byte[] decoded = Base64.decode(str, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Builds lengthKey * 8 + 18 bytes, starting at valueKey * 2 + 97. Each later byte subtracts
     * the next table byte and 7 from the previous one, with reading starting just after 28 -
     * indexKey * 25. For example, lengthKey 1 gives 26 bytes and indexKey 1 makes the first byte
     * read the one at index 4.
     */
    private static String decodeCleanerString(int lengthKey, byte valueKey, short indexKey) {
        int index = 28 - indexKey * 25;
        int length = lengthKey * 8 + 18;
        byte[] table = ImmLeaksCleaner;
        int value = valueKey * 2 + 97;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = value + -index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            pos = next;
        }
    }

    /**
     * Builds lengthKey * 4 + 16 bytes, starting at 106 - valueKey. Each later byte adds the next
     * table byte and 2 to the previous one, with reading starting just after 18 - indexKey * 15;
     * for example, lengthKey 1 gives 20 bytes. Bytes map to chars 0 to 255 through String(byte[],
     * int).
     */
    private static String decodeDecorString(short valueKey, byte indexKey, byte lengthKey) {
        int value = 106 - valueKey;
        int index = 18 - indexKey * 15;
        byte[] table = soProducerIndex.setHasDecor;
        int length = lengthKey * 4 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = value + index + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            value = value + table[index] + 2;
            pos = next;
        }
    }

    /**
     * Runs the count check with a 1980 ms cache window before the context is attached, using the
     * given context because the activity's own base context is not set yet.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount countResult;
            if (countCheckTime != -1L && countCheckTime + 1980L >= android.os.SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                Context applicationContext;
                // With a null context, or one whose application context is null, the check is
                // skipped and the context is attached directly.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (setHasDecor[5] + 1);
                    byte classSeed = (byte) classKey;
                    Class<?> helperClass = Class.forName(decodeDecorString(classKey, classSeed, (byte) classSeed));
                    byte methodKey = (byte) -setHasDecor[5];
                    byte methodSeed = (byte) methodKey;
                    seed = (Integer) helperClass.getMethod(decodeDecorString(methodKey, methodSeed,
                            (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countResult = a.IconCompatParcelizer(applicationContext, seed, 544, new setImageFileName(-1480456702));
                a.write = countResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when the values match; a mismatch throws first, so the activity never
            // gets a base context.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Plain pass-through overrides of the three context accessors.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through unchanged.
        // Callers write throw sneakyThrow(...) so the compiler treats that path as ending there.
        throw (T) thrown;
    }

    static {
        // Sets the XOR key before the ImmLeaksCleaner table; both are set before any instance
        // exists, so every decoder finds its data ready.
        setBackgroundResource = 67;
        initXorKey();
        ImmLeaksCleaner = new byte[]{80, -70, 44, -61, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
    }

}
