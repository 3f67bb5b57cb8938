/*
 * Shows a screen with two radio buttons, one of which may read Yes, and a continue button, then
 * sends the user to another screen based on the choice and, on one path, on subscription data
 * fetched in the background. onCreate first runs five cached integrity checks, then reads the
 * screen size, sizes and styles the views, and wires listeners. attachBaseContext runs one of
 * those checks before the context attaches. When the answer is not Yes, a stored flag picks
 * between going home and starting the RemoteActionCompatParcelizer task, whose onPostExecute
 * records status and expiration and calls MediaMetadataCompat to choose the next activity. Many
 * helpers are reached by reflection through beforeTextChanged.read with a three-part key, and any
 * failure inside them is unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener for the two radio buttons; the continue button gets a separate
 * anonymous listener in MediaDescriptionCompat, and back presses are swallowed so the user must
 * answer.
 */
public class CameraUnavailableException extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Source bytes for decodeString; entry 5 also seeds the arguments used to build the reflected
     * class and method names in the integrity checks.
     */
    public static final byte[] MediaSessionCompat$QueueItem = {28, 73, 2, 65, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16,
            13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int MediaSessionCompat$ResultReceiverWrapper;
    public static final byte[] MediaBrowserCompat$MediaItem;
    public static final int MediaSessionCompat$Token;
    /**
     * Subscription info returned by the background task; passed as an extra when the user is
     * subscribed or sent home.
     */
    private setValidMinutes validMinutes;
    private RadioButton firstRadio;
    /**
     * Holds the running RemoteActionCompatParcelizer so it can be tracked; onCancelled sets it
     * back to null.
     */
    private AsyncTask<?, ?, ?> subscriptionTask;
    /**
     * Status string of the last subscription entry seen in onPostExecute; MediaMetadataCompat
     * branches on it.
     */
    private String subscriptionStatus;
    /**
     * Expiration string in yyyy-MM-dd form as compared by read; set only through
     * setExpirationDate.
     */
    private String expirationDate;
    private RadioGroup radioGroup;
    /**
     * Set to the same object as validMinutes in onPostExecute, but only this field is sent by
     * openSubscriptionActivity.
     */
    private setValidMinutes savedMinutes;
    /**
     * Radio button found from the group's checked id when the continue button is pressed; the text
     * of this button decides the Yes branch.
     */
    private RadioButton selectedRadio;
    private ImageView imageView;
    private RadioButton secondRadio;
    private TextView textView;
    private Button button;
    private Intent intent;

    static {
        MediaSessionCompat$ResultReceiverWrapper = 60;
        MediaBrowserCompat$MediaItem = new byte[]{88, -124, 89, 60, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
                -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
                -1, -5, -26, 4, -13, -6};
        MediaSessionCompat$Token = 112;
    }

    /**
     * Static accessor so the anonymous button listener can read the private selectedRadio field.
     */
    static RadioButton getSelectedRadio(CameraUnavailableException activity) {
        return activity.selectedRadio;
    }

    /**
     * Stores the date on the activity and returns the same value, so a caller can use the
     * assignment inline.
     */
    static String setExpirationDate(CameraUnavailableException activity, String date) {
        activity.expirationDate = date;
        return date;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; each cached result is reused for about two seconds.
            long productTime = setComboOnly.write;
            productCheck: {
                getProduct product;
                // Example: a result cached at elapsed time 1000 ms is reused until 3008 ms, since
                // 1000 + 2008 >= now holds until then; at 3009 ms it is rebuilt.
                if (productTime != -1L && productTime + 2008L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a static no-argument method located by decodeText
                    // names is invoked to obtain a Context instead.
                    if (baseContext == null) {
                        byte classSeed = (byte) -MediaBrowserCompat$MediaItem[8];
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeText(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) (MediaBrowserCompat$MediaItem[8] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeText(methodSeed, methodSeedCopy, (byte) methodSeedCopy))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the check cannot be built, so the labeled break skips it
                    // and onCreate moves on to the next check.
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int runtimeValue;
                    try {
                        // The class and method names come from decodeString; the static method
                        // takes this activity as an Object and its Integer result is passed to the
                        // factory below.
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classSeed, (byte) (classSeed | 0xe),
                                (byte) MediaSessionCompat$QueueItem[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        byte methodOffset = (byte) -MediaSessionCompat$QueueItem[5];
                        runtimeValue = (Integer) cls.getMethod(decodeString(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the target's exception in another one;
                        // rethrowing the cause surfaces the real failure, and failures with no
                        // cause, such as a missing class, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its timestamp go into the static cache fields so later
                    // checks within the window skip the reflective work.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, runtimeValue, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the current value equals the stored one; any
                // difference triggers the failure path below.
                int stored = product.write();
                int current = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (current != stored) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    // The getMinimumQuantity object receives both values and detail strings; the
                    // next line then unboxes a null Integer, so a NullPointerException ends
                    // onCreate through sneakyThrow.
                    new getMinimumQuantity(current, stored, getImageUrlSuffix.read, details);
                    Toast.makeText(null, current + ((Integer) null).intValue(), 1).show();
                }
            }
            long soldOutTime = setImageList.write;
            setSoldOut soldOut;
            // Unlike the other checks, this one needs no context because its factory takes only
            // the reflected integer, so it always runs.
            if (soldOutTime != -1L && soldOutTime + 1948L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int runtimeValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                    Class<?> cls = Class.forName(decodeString(classSeed, (byte) (classSeed | 0xe),
                            (byte) MediaSessionCompat$QueueItem[5]));
                    byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                    byte methodOffset = (byte) -MediaSessionCompat$QueueItem[5];
                    runtimeValue = (Integer) cls.getMethod(decodeString(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(runtimeValue);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutStored = soldOut.IconCompatParcelizer();
            int soldOutCurrent = soldOut.write();
            if (soldOutCurrent != soldOutStored) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutCurrent, soldOutStored, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // The divisor is always zero: (n - 1) * n is a product of consecutive integers and
                // therefore even, so % 2 gives 0; for n = 7, 6 * 7 = 42 and 42 % 2 = 0, so an
                // ArithmeticException is thrown.
                Toast.makeText(null, soldOutCurrent / ((soldOutCurrent - 1) * soldOutCurrent % 2), 0).show();
            }
            long imageListTime = setImageList.IconCompatParcelizer;
            imageListCheck: {
                setSoldOut imageListResult;
                // Same cache pattern as above with its own timestamp field and a 1996 ms window.
                if (imageListTime != -1L && imageListTime + 1996L >= SystemClock.elapsedRealtime()) {
                    imageListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -MediaBrowserCompat$MediaItem[8];
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeText(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) (MediaBrowserCompat$MediaItem[8] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeText(methodSeed, methodSeedCopy, (byte) methodSeedCopy))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageListCheck;
                    }
                    int runtimeValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classSeed, (byte) (classSeed | 0xe),
                                (byte) MediaSessionCompat$QueueItem[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        byte methodOffset = (byte) -MediaSessionCompat$QueueItem[5];
                        runtimeValue = (Integer) cls.getMethod(decodeString(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageListResult = setImageList.write(baseContext, runtimeValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageListResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int stored = imageListResult.IconCompatParcelizer();
                int current = imageListResult.write();
                if (current != stored) {
                    // A mismatch here throws a RuntimeException carrying the current value as its
                    // message, so the activity never finishes creating.
                    new getMinimumQuantity(current, stored, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(current));
                }
            }
            long readTime = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                // Cached in setImageList.read with its own timestamp field, so this check and the
                // previous one never share a result.
                if (readTime != -1L && readTime + 2010L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -MediaBrowserCompat$MediaItem[8];
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeText(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) (MediaBrowserCompat$MediaItem[8] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeText(methodSeed, methodSeedCopy, (byte) methodSeedCopy))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int runtimeValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classSeed, (byte) (classSeed | 0xe),
                                (byte) MediaSessionCompat$QueueItem[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        byte methodOffset = (byte) -MediaSessionCompat$QueueItem[5];
                        runtimeValue = (Integer) cls.getMethod(decodeString(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(baseContext, runtimeValue);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int stored = readResult.IconCompatParcelizer();
                int current = readResult.write();
                if (current != stored) {
                    new getMinimumQuantity(current, stored, getImageUrlSuffix.MediaMetadataCompat);
                    // Same always-zero divisor as the sold-out check, so a mismatch ends in an
                    // ArithmeticException.
                    Toast.makeText(null, current / ((current - 1) * current % 2), 0).show();
                }
            }
            // This cache slot is also filled by attachBaseContext, so a result computed there
            // within the last 1991 ms is reused here rather than rebuilt.
            long productCountTime = a.IconCompatParcelizer;
            productCountCheck: {
                getProductCount productCount;
                if (productCountTime != -1L && productCountTime + 1991L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -MediaBrowserCompat$MediaItem[8];
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeText(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) (MediaBrowserCompat$MediaItem[8] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeText(methodSeed, methodSeedCopy, (byte) methodSeedCopy))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break productCountCheck;
                    }
                    int runtimeValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classSeed, (byte) (classSeed | 0xe),
                                (byte) MediaSessionCompat$QueueItem[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                        byte methodOffset = (byte) -MediaSessionCompat$QueueItem[5];
                        runtimeValue = (Integer) cls.getMethod(decodeString(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Built with the constant 544 and a setImageFileName argument that differs
                    // from the one used in attachBaseContext, although both write to the same
                    // cache fields.
                    productCount = a.IconCompatParcelizer(baseContext, runtimeValue, 544, new setImageFileName(-597817234));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int stored = productCount.write();
                int current = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (current != stored) {
                    new getMinimumQuantity(current, stored, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(current));
                }
            }
            // super.onCreate runs only after every check passes; the setup calls below depend on
            // their order, since the size fields must be set and the views found before layout
            // params and styles are applied.
            super.onCreate(bundle);
            initScreenDimensions();
            setupViews();
            applyLayoutParams();
            loadViewStyles();
            setClickListeners();
            MediaDescriptionCompat();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void initScreenDimensions() {
        try {
            // Reads the full display size in pixels, which later drives every margin and size
            // computed in applyLayoutParams.
            Point displaySize = getDisplaySize(getWindowManager().getDefaultDisplay());
            int width = displaySize.x;
            int height = displaySize.y;
            try {
                Object[] args = new Object[3];
                // Arguments are context, key and value; the reflected static method stores the
                // value under the given key.
                args[2] = width;
                args[1] = "ScreenWidth";
                args[0] = this;
                // The three key arguments reduce to 126, 6423 and 16 here: a group packed position
                // gives -1 for the child, so -1 + 127 = 126; elapsed time is positive, so 6424 -
                // 1; indexOf on an empty string is -1, so -1 + 17 = 16.
                int classId = ExpandableListView.getPackedPositionChild(0L) + 127;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) beforeTextChanged.read(classId,
                        (char) (6424 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0', 0) + 17))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[3];
                args[2] = height;
                args[1] = "ScreenHeight";
                args[0] = this;
                // The positive max volume gives 1 + 125 = 126, and the fading-edge length shifted
                // right by 16 and the blue channel of 0 both add zero.
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125,
                        (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)), Color.blue(0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int storedWidth;
            // Reads the width back under the same key through a two-argument lookup, so the value
            // used for layout is the stored one rather than the local width.
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenWidth";
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                storedWidth = (Integer) ((Class) beforeTextChanged.read(127
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Inherited field that applyLayoutParams reads as the screen width.
            setVerticalGravity = storedWidth;
            int storedHeight;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenHeight";
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                storedHeight = (Integer) ((Class) beforeTextChanged.read((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 126, (char) (Color.argb(0, 0, 0, 0) + 6423),
                        16 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Inherited field that applyLayoutParams reads as the screen height.
            setSupportAllCaps = storedHeight;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void setupViews() {
        // Locking the drawer closed keeps the user from swiping it open, so the screen can only be
        // left through the buttons.
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The screen layout is inflated without a parent and inserted as the first child of the
        // inherited container.
        View inflate = ((LayoutInflater) getSystemService("layout_inflater"))
                .inflate(setVendorEtxRef.ItemReceiver.setCollapseIcon, null, false);
        setAutoSizeTextTypeWithDefaults.addView(inflate, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
        }
        // Hides an inherited view while this screen is shown.
        setOverlayMode.setVisibility(View.GONE);
        setOrientation.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
        setOrientation.setText(getString(setVendorEtxRef.QueueItem.generateCurlCommand));
        // Caps the title at 24 characters; longer text is cut by the filter.
        setOrientation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        // These lookups must run before applyLayoutParams, loadViewStyles and setClickListeners,
        // which all dereference the fields.
        this.imageView = findViewById(setVendorEtxRef.MediaMetadataCompat.readLong);
        this.textView = findViewById(setVendorEtxRef.MediaMetadataCompat.setOnScrollListener);
        this.firstRadio = findViewById(setVendorEtxRef.MediaMetadataCompat.floatValue);
        this.secondRadio = findViewById(setVendorEtxRef.MediaMetadataCompat.parseDateAsEpoch);
        this.button = findViewById(setVendorEtxRef.MediaMetadataCompat.setGravity);
    }

    private void applyLayoutParams() {
        // Sizes are fractions of the stored screen size. Example for 1080 by 1920: logo margin 49
        // (top 98), logo 399 by 214, side margin 53, vertical margin 57, radio bottom margin 16,
        // unit 34.
        int height = this.setSupportAllCaps;
        int logoMargin = (int) (height * 0.0259d);
        int width = this.setVerticalGravity;
        int logoWidth = (int) (width * 0.3703d);
        int logoHeight = (int) (height * 0.1119d);
        int sideMargin = (int) (width * 0.0494d);
        int verticalMargin = (int) (height * 0.0299d);
        int radioBottomMargin = (int) (width * 0.0153d);
        // Radio rows are four units tall and the button gets half a unit of top and bottom
        // padding; for unit 34 that is 136 and 17 pixels.
        int unit = (int) (width * 0.032d);
        // The cast needs the image view's parent to be a LinearLayout; another parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.imageView.getLayoutParams();
        layoutParams.setMargins(0, logoMargin * 2, 0, logoMargin);
        layoutParams.width = logoWidth;
        layoutParams.height = logoHeight;
        this.imageView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.textView.getLayoutParams();
        layoutParams2.setMargins(sideMargin * 2, verticalMargin * 2, sideMargin * 2, verticalMargin);
        this.textView.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.firstRadio.getLayoutParams();
        layoutParams3.setMargins(sideMargin, 0, sideMargin, 0);
        this.firstRadio.setPadding(sideMargin, 0, 0, 0);
        layoutParams3.height = unit * 4;
        this.firstRadio.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.secondRadio.getLayoutParams();
        layoutParams4.setMargins(sideMargin, 0, sideMargin, radioBottomMargin);
        this.secondRadio.setPadding(sideMargin, 0, 0, 0);
        layoutParams4.height = unit * 4;
        this.secondRadio.setLayoutParams(layoutParams4);
        // The button sits in a RelativeLayout, so its params take a different cast from the other
        // views.
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.button.getLayoutParams();
        layoutParams5.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin * 2);
        this.button.setLayoutParams(layoutParams5);
        this.button.setPadding(0, unit / 2, 0, unit / 2);
    }

    private void loadViewStyles() {
        try {
            float minVolume = AudioTrack.getMinVolume();
            // Reads a static field from the reflected class; its value is passed as the String
            // style argument in the call below.
            Object headerStyle = ((Class) beforeTextChanged.read(126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    15 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("MediaBrowserCompat$ItemReceiver").get(null);
            // The header style applies to the inherited title view and the continue button
            // together.
            View[] headerViews = {this.setOrientation, this.button};
            try {
                Object[] args = new Object[3];
                args[2] = headerViews;
                args[1] = headerStyle;
                args[0] = this;
                ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126,
                        (char) (6423 - Gravity.getAbsoluteGravity(0, 0)), 16 - (android.os.Process.myPid() >> 22)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Zero inputs make both complex conversions return 0.0, so the key works out to 126,
            // 6423 and 16, matching the earlier lookups.
            float complexToFloat = TypedValue.complexToFloat(0);
            int classId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 126;
            char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6423);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object bodyStyle = ((Class) beforeTextChanged.read(classId, classKey,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16))
                    .getField("MediaMetadataCompat").get(null);
            // The body style covers the message text and both radio buttons.
            View[] bodyViews = {this.textView, this.firstRadio, this.secondRadio};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (6423 - TextUtils.indexOf("", "", 0, 0)), 16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                // Returning inside the try ends the method once the second group is styled.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void setClickListeners() {
        // Both radios route to this activity's onClick, which enables the continue button.
        this.firstRadio.setOnClickListener(this);
        this.secondRadio.setOnClickListener(this);
    }

    public void MediaDescriptionCompat() {
        // The radio group is looked up here rather than in setupViews; the button listener reads
        // its checked id on each click.
        this.radioGroup = (RadioGroup) findViewById(setVendorEtxRef.MediaMetadataCompat.isImplicit);
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int checkedRadioButtonId = CameraUnavailableException.this.radioGroup.getCheckedRadioButtonId();
                    // An id of -1 means no radio is checked, and in that case the click does
                    // nothing.
                    if (checkedRadioButtonId != -1) {
                        CameraUnavailableException.this.selectedRadio = (RadioButton) CameraUnavailableException.this.findViewById(checkedRadioButtonId);
                        // The choice is taken from the checked button's visible text, compared
                        // ignoring case, not from its id.
                        if ("Yes".equalsIgnoreCase(CameraUnavailableException.getSelectedRadio(CameraUnavailableException.this).getText().toString())) {
                            // The target is an implicit intent whose action is the package name
                            // plus a fixed suffix; this screen finishes so back does not return to
                            // it.
                            Intent rewardsIntent = new Intent(CameraUnavailableException.this.getPackageName() + ".ZiplineiFrameActivity");
                            rewardsIntent.putExtra("iFrame", "fromRewards");
                            CameraUnavailableException.this.startActivity(rewardsIntent);
                            CameraUnavailableException.this.finish();
                        } else {
                            boolean fromRegistration;
                            try {
                                Object[] args = new Object[2];
                                // Reads a stored boolean flag under this key through a reflected
                                // helper; onDestroy and onPostExecute reset the same key to false.
                                args[1] = "isFromSubscriptionRegistration";
                                args[0] = CameraUnavailableException.this;
                                fromRegistration = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 126, (char) (KeyEvent.normalizeMetaState(0) + 6423),
                                        TextUtils.indexOf("", '0', 0, 0) + 17))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (fromRegistration) {
                                // The task is kept in subscriptionTask; its onPostExecute decides
                                // where the user goes next.
                                CameraUnavailableException.this.subscriptionTask = new RemoteActionCompatParcelizer().execute(new Void[0]);
                            } else {
                                Intent homeIntent = new Intent(CameraUnavailableException.this.getPackageName() + ".HomeActivity");
                                // Both extras are sent as true so the home screen can reset its
                                // state.
                                homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                                homeIntent.putExtra("clearStoreInfoCountDown", true);
                                CameraUnavailableException.this.startActivity(homeIntent);
                                CameraUnavailableException.this.finish();
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Erased generic cast: rethrows any throwable, including checked ones, without
            // declaring it, and the RuntimeException return type lets callers write throw
            // sneakyThrow(t).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    private Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            // getSize is missing on old platform versions; the NoSuchMethodError fallback reads
            // width and height separately.
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    @Override
    public void onClick(View view) {
        // Either radio gives the same result: the button gets the enabled background and accepts
        // clicks, with no record of which radio was tapped.
        int id = view.getId();
        if (id == setVendorEtxRef.MediaMetadataCompat.floatValue) {
            this.button.setBackground(getDrawable(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem));
            this.button.setClickable(true);
            this.button.setEnabled(true);
        } else if (id == setVendorEtxRef.MediaMetadataCompat.parseDateAsEpoch) {
            this.button.setBackground(getDrawable(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem));
            this.button.setClickable(true);
            this.button.setEnabled(true);
        }
    }

    public void MediaMetadataCompat() {
        Date now = Calendar.getInstance().getTime();
        // Today's date is formatted with the same pattern that read parses, then compared with the
        // expiration date; the result code feeds the branches below.
        int compareDates = read(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now), this.expirationDate);
        // SUBSCRIBED and TRIAL_SUBSCRIBED, compared ignoring case, both go to setCustomParameters
        // with validMinutes.
        if (!TextUtils.isEmpty(this.subscriptionStatus) && (this.subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")
                || this.subscriptionStatus.equalsIgnoreCase("TRIAL_SUBSCRIBED"))) {
            this.intent = new Intent(this, setCustomParameters.class);
            this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.intent.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, this.validMinutes);
            // Resets an inherited field to -1 before leaving; openHomeActivity and
            // openSubscriptionActivity do the same.
            this.setMenuPrepared = -1;
            startActivity(this.intent);
            finish();
        } else if (!TextUtils.isEmpty(this.subscriptionStatus) && (this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED")
                || this.subscriptionStatus.equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED"))) {
            // An empty expiration goes home; read would have returned 0 for it anyway, because an
            // empty string fails to parse.
            if (this.expirationDate.equalsIgnoreCase("")) {
                openHomeActivity();
            } else if (compareDates == 1) {
                openSubscriptionActivity();
            } else if (compareDates == 2) {
                openHomeActivity();
            } else if (compareDates == 3) {
                openSubscriptionActivity();
            }
        } else {
            // Any other status, including an empty one, stays on this screen and shows a long
            // toast.
            Toast.makeText(this, getResources().getString(setVendorEtxRef.QueueItem.getFilenameForKey), Toast.LENGTH_LONG).show();
        }
    }

    private void openHomeActivity() {
        this.intent = new Intent(this, setMaxRetryCount.class);
        this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.intent.putExtra("from", "drawer");
        this.intent.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, this.validMinutes);
        this.setMenuPrepared = -1;
        startActivity(this.intent);
        // finishAffinity closes every activity of this task below the new one, not only this
        // screen.
        finishAffinity();
    }

    private void openSubscriptionActivity() {
        this.intent = new Intent(this, setCustomParameters.class);
        this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sends savedMinutes plus a true flag under setCustomParameters' key, unlike the
        // subscribed path, which sends validMinutes only.
        this.intent.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, this.savedMinutes);
        this.intent.putExtra(setCustomParameters.MediaBrowserCompat$MediaItem, true);
        this.setMenuPrepared = -1;
        startActivity(this.intent);
        finish();
    }

    /**
     * Returns 1 if the first date is earlier, 3 if equal, 2 if later, 0 on a parse failure.
     */
    public int read(String str, String str2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        int compareTo;
        try {
            // Date.compareTo yields exactly -1, 0 or 1, so the checks below cover its results; a
            // ParseException from either string returns 0.
            compareTo = simpleDateFormat.parse(str).compareTo(simpleDateFormat.parse(str2));
        } catch (ParseException e) {
            return 0;
        }
        if (compareTo != -1) {
            if (compareTo != 0) {
                if (compareTo != 1) {
                    return 0;
                }
                return 2;
            }
            return 3;
        }
        return 1;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // After destruction the registration flag is written back as false, so a later visit
            // does not take the task path unless something sets it again.
            Boolean fromRegistration = false;
            try {
                Object[] args = new Object[3];
                args[2] = fromRegistration;
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                // combineMeasuredStates(0, 0) is 0 and the max volume is positive, so the key is
                // 126, 6423 and 16 again; the decimal-degree term adds nothing for 0.
                int classId = 126 - View.combineMeasuredStates(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(classId, (char) (6424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 16))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                // Returning inside the try ends onDestroy once the flag is written.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string from the MediaSessionCompat$QueueItem table.
    private static String decodeString(short lengthSeed, int offsetSeed, byte valueSeed) {
        // Builds a string of 16 - 2 * lengthSeed bytes; for example, a lengthSeed of 3 gives 10
        // bytes.
        byte[] table = MediaSessionCompat$QueueItem;
        int length = 16 - lengthSeed * 2;
        // The first byte is valueSeed + 105; each later byte is the previous value minus the next
        // table entry plus 2.
        int value = valueSeed + 105;
        // Reading starts at offsetSeed + 4, and the index advances before each table read, so the
        // first difference comes from offsetSeed + 5.
        int index = offsetSeed + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // String(byte[], int) builds each char from the byte with a high byte of 0, so
                // each output char equals its byte's unsigned value.
                return new String(out, 0);
            }
            position++;
            value = value + -table[index] + 2;
        }
    }

    // Decodes an obfuscated string from the MediaBrowserCompat$MediaItem table.
    private static String decodeText(byte lengthSeed, short valueSeed, short offsetSeed) {
        byte[] table = MediaBrowserCompat$MediaItem;
        // The first byte is 99 - 2 * valueSeed, and the length is 8 * lengthSeed + 18, so a
        // lengthSeed of 0 gives 18 bytes.
        int value = 99 - valueSeed * 2;
        int length = lengthSeed * 8 + 18;
        // The start is 28 - 25 * offsetSeed; the index is incremented before each table read, so
        // the first difference is read at 29 - 25 * offsetSeed.
        int index = 28 - offsetSeed * 25;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = length + -value - 7;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position = next;
            // Each later byte is the previous value minus the table entry minus 7.
            value = value + -delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Shares the a cache fields with the last check in onCreate, so a result from either
            // method is reused by the other within its window.
            long checkTime = a.IconCompatParcelizer;
            getProductCount productCount;
            if (checkTime != -1L && checkTime + 1994L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the check cannot run, so the context is attached
                // without it.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int runtimeValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                    Class<?> cls = Class.forName(decodeString(classSeed, (byte) (classSeed | 0xe),
                            (byte) MediaSessionCompat$QueueItem[5]));
                    byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] - 1);
                    byte methodOffset = (byte) -MediaSessionCompat$QueueItem[5];
                    runtimeValue = (Integer) cls.getMethod(decodeString(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same factory and 544 argument as in onCreate, but a different setImageFileName
                // constant.
                productCount = a.IconCompatParcelizer(applicationContext, runtimeValue, 544, new setImageFileName(-1551529094));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int stored = productCount.write();
            int current = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (current != stored) {
                new getMinimumQuantity(current, stored, getImageUrlSuffix.write);
                // A mismatch throws before super.attachBaseContext, so the activity never gets a
                // base context.
                throw new RuntimeException(String.valueOf(current));
            }
            // Attaching only after a passing check means later getBaseContext calls see a context
            // only when the check succeeded.
            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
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

    /**
     * Empty on purpose relative to the screen flow: the back key does nothing, so the user has to
     * pick an option and press continue.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches subscription info off the main thread; onPreExecute shows a dialog and checks
     * availability, and onPostExecute or onCancelled hides the dialog afterwards.
     */
    public class RemoteActionCompatParcelizer extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Void... voids) {
            // Delegates to fetchSubscriptionInfo, whose result is either subscription info, a
            // returned exception, or null.
            return fetchSubscriptionInfo(voids);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // When both inherited flags are true, a shared dialog owned by the activity is
                // shown in place of this task's own ProgressDialog.
                if (CameraUnavailableException.this.setFirstBaselineToTopHeight
                        && CameraUnavailableException.this.setPopupBackgroundDrawable) {
                    CameraUnavailableException.this.setTextSize.show();
                } else if (this.progressDialog == null) {
                    CameraUnavailableException activity = CameraUnavailableException.this;
                    int titleRes = setVendorEtxRef.QueueItem.finishRequest;
                    int messageRes = setVendorEtxRef.QueueItem.finishRequest;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = activity;
                        // A touch slop below 256 shifts to 0, so the key works out to 126, 6423
                        // and 17 - 1 = 16.
                        int classId = 126 - (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(classId,
                                (char) (6423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // The dialog cannot be dismissed by touch or back, so it stays until
                    // onPostExecute or onCancelled closes it.
                    dialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
                CameraUnavailableException activity = CameraUnavailableException.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    // A reflected check taking only the activity returns a Boolean; false stops
                    // the task.
                    available = (Boolean) ((Class) beforeTextChanged.read(126 - View.combineMeasuredStates(0, 0),
                            (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            16 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    // When the check fails, a resource message goes to a reflected helper that
                    // takes the activity, the text and true.
                    String message = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) beforeTextChanged.read((android.os.Process.myTid() >> 22) + 126,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6423),
                                (android.os.Process.myTid() >> 22) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here still lets doInBackground run, but isCancelled is then true,
                    // so fetchSubscriptionInfo returns null and onCancelled runs instead of
                    // onPostExecute.
                    cancel(true);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Mirrors onPreExecute, so the same dialog that was shown is the one closed.
            if (CameraUnavailableException.this.setFirstBaselineToTopHeight
                    && CameraUnavailableException.this.setPopupBackgroundDrawable) {
                CameraUnavailableException.this.setTextSize.dismiss();
            } else {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
            // Clears the activity's reference so nothing treats this task as still running.
            CameraUnavailableException.this.subscriptionTask = null;
        }

        protected Object fetchSubscriptionInfo(Void... voids) {
            try {
                setValidMinutes minutes = null;
                try {
                    // These unreachable throws give the try block statements that can throw each
                    // exception type, which lets the catch clauses below compile.
                    if (false) {
                        throw (setMaxQuanity) null;
                    }
                    if (false) {
                        throw (getDistributionTypes) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    // The service call is skipped after cancellation, leaving minutes null.
                    if (!isCancelled()) {
                        // Reads a static field from the reflected class, casts it to
                        // getMaximumLimit, and asks it for the account subscription info for this
                        // activity.
                        minutes = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                                - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                15 - TextUtils.lastIndexOf("", '0', 0))).getField("setActionBarHideOffset").get(null))
                                .getaccountsubcriptionInfo(CameraUnavailableException.this);
                    }
                } catch (NumberFormatException e) {
                    // NumberFormatException and setMaxQuanity are returned as the task result,
                    // while getDistributionTypes and IOException are printed and the result stays
                    // null.
                    return e;
                } catch (setMaxQuanity e) {
                    return e;
                } catch (getDistributionTypes e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return minutes;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            try {
                super.onPostExecute(obj);
                if (CameraUnavailableException.this.setFirstBaselineToTopHeight
                        && CameraUnavailableException.this.setPopupBackgroundDrawable) {
                    CameraUnavailableException.this.setTextSize.dismiss();
                } else {
                    ProgressDialog progressDialog = this.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                // A null result, from cancellation or a printed failure, takes the else branch
                // below and resets the registration flag instead of navigating.
                if (obj != null) {
                    CameraUnavailableException.this.validMinutes = (setValidMinutes) obj;
                    // A result with no subscriptions sends the user to the home action, and this
                    // screen finishes.
                    if (CameraUnavailableException.this.validMinutes != null
                            && CameraUnavailableException.this.validMinutes.getSubscriptions().size() > 0) {
                        // Each pass overwrites the same fields, so the status and expiration left
                        // are those of the last entry in the list.
                        for (int i = 0; i < CameraUnavailableException.this.validMinutes.getSubscriptions().size(); i++) {
                            List<setVendorRefs> subscriptions = CameraUnavailableException.this.validMinutes.getSubscriptions();
                            for (int j = 0; j < subscriptions.size(); j++) {
                                CameraUnavailableException.this.subscriptionStatus = subscriptions.get(j).getStrSubscriptionStatus();
                                CameraUnavailableException.setExpirationDate(CameraUnavailableException.this, subscriptions.get(j).getStrExpirationDate());
                                CameraUnavailableException.this.savedMinutes = CameraUnavailableException.this.validMinutes;
                            }
                        }
                        // MediaMetadataCompat runs only after status and expiration have been set
                        // from the list.
                        CameraUnavailableException.this.MediaMetadataCompat();
                    } else {
                        // Clear-top removes activities above an existing home screen in the task
                        // before it is shown.
                        Intent homeIntent = new Intent(CameraUnavailableException.this.getPackageName() + ".HomeActivity");
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        CameraUnavailableException.this.startActivity(homeIntent);
                        CameraUnavailableException.this.finish();
                    }
                } else {
                    Context applicationContext = CameraUnavailableException.this.getApplicationContext();
                    Boolean fromRegistration = false;
                    try {
                        Object[] args = new Object[3];
                        args[2] = fromRegistration;
                        args[1] = "isFromSubscriptionRegistration";
                        args[0] = applicationContext;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Both zero-argument conversions give 0 and getOffsetAfter on an empty
                        // string gives 0, so the key is 126, 6423 and 16.
                        int classId = 126 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char classKey = (char) (6423 - TextUtils.getOffsetAfter("", 0));
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) beforeTextChanged.read(classId, classKey,
                                16 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Same rethrow helper as the outer class, repeated so the task's methods can rethrow
         * checked exceptions without declaring them.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
