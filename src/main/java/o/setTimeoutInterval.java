/*
 * Displays a survey invitation inside a drawer-based activity, after first running a chain of
 * static cached checks that must pass before the screen is built. Each check reads an
 * elapsedRealtime timestamp from a static holder and reuses the stored result while it is younger
 * than about two seconds. Otherwise it recomputes the result from an integer fetched by reflection
 * and stores both the result and the time back. A mismatch between the result's two integers ends
 * the call with an exception. onCreate then runs setupViews, setupListeners and loadFonts in that
 * order, and the surveyDetails, surveyMessage and screen extras flow from the launching intent to
 * the activity started by the action button, while close, back and image taps record the message
 * code through a reflected helper.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Inherited fields are used as their calls show: setPrompt as a DrawerLayout, setOrientation as
 * the heading TextView, setImageResource and setOverlayMode as plain views, and
 * setAutoSizeTextTypeWithDefaults as the container that receives this screen's content.
 */
public class setTimeoutInterval extends BaseDrawerActivity {
    /**
     * Delta table read by decodeFromActionTable; bytes [5] and [8] also supply the seeds for every
     * call to that method, so editing any byte can change the names built from it.
     */
    public static final byte[] PlaybackStateCompat$CustomAction = {92, -29, -96, 108, 7, 1, -7, -4, 13, -9, -3, 51, -23,
            -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ParcelableVolumeInfo = 209;
    /**
     * Delta table read by decodeFromResultTable; byte [8] also supplies the seeds for every call
     * to that method.
     */
    public static final byte[] MediaSessionCompat$ResultReceiverWrapper = {122, 11, 62, -110, -20, 3, -21, -4, -1, -2,
            47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16,
            -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int ComponentActivity$3 = 74;

    /**
     * Assigned in setupViews from the inflated content; setupListeners, loadFonts, the apply
     * methods and the click handlers all dereference these, so setupViews must run first.
     */
    private TextView titleView;
    private TextView descriptionView;
    private TextView closeView;
    Button actionButton;
    /**
     * Replaced in setupViews by the surveyMessage extra; its getCode() value is what the close,
     * back and tap handlers record.
     */
    private InboxMessage surveyMessage;

    /**
     * Replaced in setupViews by the surveyDetails extra, which is null when the key is absent;
     * setupListeners checks for null before filling the title and description.
     */
    private SurveyDetailsModel surveyDetails;
    /**
     * Copied from the screen extra and handed unchanged to the next activity.
     */
    String screen;

    /**
     * Built from asset fonts in loadFonts; each stays null when its file name is empty or its
     * asset can't be opened, and symbolTypeface is only loaded when setSupportImageTintMode is
     * true.
     */
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    private Typeface symbolTypeface;
    /**
     * Each stream is opened before its Typeface is built, so a missing asset throws there and that
     * typeface is skipped.
     */
    InputStream regularFontStream;
    InputStream boldFontStream;
    InputStream symbolFontStream;

    /**
     * Every check must pass before super.onCreate runs; checked Throwables from the reflective
     * calls go through sneakyThrow so onCreate can rethrow them without declaring them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks, each reusing its cached result while it is recent.
            long comboCheckTime = setComboOnly.write;
            // Labelled block so that a missing context can skip straight past this check with
            // break.
            comboCheck:
            {
                getProduct comboResult;
                // -1 marks a result never computed; otherwise the cached result is reused while
                // now is at most 1954 ms past the stored time, e.g. a result stored at 10000 ms is
                // reused through 11954 ms.
                if (comboCheckTime != -1L && comboCheckTime + 1954L >= SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a context is fetched from a static no-argument
                    // method on a class whose class and method names are rebuilt by
                    // decodeFromResultTable.
                    if (baseContext == null) {
                        byte first = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeFromResultTable(first, second, second));
                        byte third = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte fourth = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        baseContext = (Context) holder.getMethod(decodeFromResultTable(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    // Whatever context was found is narrowed to its application context; if none
                    // exists the check is skipped rather than failed.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    // Loads a helper class and calls its static one-argument method with this
                    // activity to get the integer the check is computed from; both names are
                    // rebuilt by decodeFromActionTable from seeds in
                    // PlaybackStateCompat$CustomAction.
                    try {
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[8] + 1);
                        byte second = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        Class<?> helper = Class.forName(decodeFromActionTable(first, second, second));
                        byte third = (byte) -PlaybackStateCompat$CustomAction[5];
                        byte fourth = PlaybackStateCompat$CustomAction[5];
                        checkValue = (Integer) helper.getMethod(decodeFromActionTable(third, fourth,
                                (byte) (fourth - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps failures of the invoked method, so the underlying cause
                        // is rethrown when present, else the throwable itself; every reflective
                        // call in this class follows this pattern.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    // Result and timestamp are stored in static fields, so any call within the
                    // window, including one from a later instance of this activity, reuses them.
                    setComboOnly.read = comboResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the result's two integers are equal.
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    // Built from the mismatch values, a value from getImageUrlSuffix and the two
                    // detail strings; the instance is not stored.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the others this check needs no context and has no skip path, so it always
            // compares; its window is 1862 ms.
            long soldOutCheckTime = setImageList.write;
            setSoldOut soldOutResult;
            if (soldOutCheckTime != -1L && soldOutCheckTime + 1862L >= SystemClock.elapsedRealtime()) {
                soldOutResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (PlaybackStateCompat$CustomAction[8] + 1);
                    byte second = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                    Class<?> helper = Class.forName(decodeFromActionTable(first, second, second));
                    byte third = (byte) -PlaybackStateCompat$CustomAction[5];
                    byte fourth = PlaybackStateCompat$CustomAction[5];
                    checkValue = (Integer) helper.getMethod(decodeFromActionTable(third, fourth,
                            (byte) (fourth - 1)), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The result here depends only on the reflected integer.
                soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = soldOutResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            // Here the expected value comes from IconCompatParcelizer() and the actual value from
            // write(), unlike the accessor pairing of the first check.
            int soldOutExpected = soldOutResult.IconCompatParcelizer();
            int soldOutActual = soldOutResult.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOutResult.MediaBrowserCompat$CustomActionResultReceiver());
                // This check attaches a single detail string.
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                // The divisor is always zero.
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }
            // Same context lookup and skip path as the first check, with a 1997 ms window and its
            // own pair of result and timestamp fields in setImageList.
            long imageListCheckTime = setImageList.IconCompatParcelizer;
            imageListCheck:
            {
                setSoldOut imageListResult;
                if (imageListCheckTime != -1L && imageListCheckTime + 1997L >= SystemClock.elapsedRealtime()) {
                    imageListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeFromResultTable(first, second, second));
                        byte third = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte fourth = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        baseContext = (Context) holder.getMethod(decodeFromResultTable(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageListCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[8] + 1);
                        byte second = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        Class<?> helper = Class.forName(decodeFromActionTable(first, second, second));
                        byte third = (byte) -PlaybackStateCompat$CustomAction[5];
                        byte fourth = PlaybackStateCompat$CustomAction[5];
                        checkValue = (Integer) helper.getMethod(decodeFromActionTable(third, fourth,
                                (byte) (fourth - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // setImageList holds a separate result and timestamp per check, so this check
                    // must update MediaBrowserCompat$CustomActionResultReceiver and
                    // IconCompatParcelizer and not its neighbours' fields.
                    imageListResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageListResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = imageListResult.IconCompatParcelizer();
                int actual = imageListResult.write();
                if (actual != expected) {
                    // A mismatch throws RuntimeException with the actual value as its message.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // 1950 ms window; shares setImageList with the two checks before it but uses its read
            // and RemoteActionCompatParcelizer fields.
            long readCheckTime = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readResult;
                if (readCheckTime != -1L && readCheckTime + 1950L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeFromResultTable(first, second, second));
                        byte third = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte fourth = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        baseContext = (Context) holder.getMethod(decodeFromResultTable(third, fourth, fourth))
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
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[8] + 1);
                        byte second = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        Class<?> helper = Class.forName(decodeFromActionTable(first, second, second));
                        byte third = (byte) -PlaybackStateCompat$CustomAction[5];
                        byte fourth = PlaybackStateCompat$CustomAction[5];
                        checkValue = (Integer) helper.getMethod(decodeFromActionTable(third, fourth,
                                (byte) (fourth - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    readResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // The divisor is always zero.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Shares a.write and a.IconCompatParcelizer with attachBaseContext, which runs first,
            // so a result it stored less than 1933 ms earlier is reused here instead of
            // recomputed.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                if (countCheckTime != -1L && countCheckTime + 1933L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeFromResultTable(first, second, second));
                        byte third = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte fourth = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        baseContext = (Context) holder.getMethod(decodeFromResultTable(third, fourth, fourth))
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
                        Object[] args = {this};
                        byte first = (byte) (PlaybackStateCompat$CustomAction[8] + 1);
                        byte second = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                        Class<?> helper = Class.forName(decodeFromActionTable(first, second, second));
                        byte third = (byte) -PlaybackStateCompat$CustomAction[5];
                        byte fourth = PlaybackStateCompat$CustomAction[5];
                        checkValue = (Integer) helper.getMethod(decodeFromActionTable(third, fourth,
                                (byte) (fourth - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // 544 and the setImageFileName wrapper are passed as given; attachBaseContext
                    // passes a different wrapper value to the same call.
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544,
                            new setImageFileName(-794019246));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The superclass is created only after all checks pass; setupListeners and loadFonts
            // then rely on the views and extras that setupViews assigns.
            super.onCreate(savedInstanceState);
            setupViews();
            setupListeners();
            loadFonts();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the content view, reads the intent extras and sizes the image, title, description and
     * action button from screen-relative values; any Throwable is rethrown through sneakyThrow.
     */
    private void setupViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then inserted at index 0 so it comes before the
            // container's existing children.
            View contentView = inflater.inflate(setVendorEtxRef.ItemReceiver.setTransitioning,
                    null, false);
            setAutoSizeTextTypeWithDefaults.addView(contentView, 0);

            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut against user swipes on this screen.
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            Intent intent = getIntent();
            // The title extra wins when present; otherwise the heading comes from a string
            // resource.
            if (intent.getStringExtra("title") != null) {
                setOrientation.setText(intent.getStringExtra("title"));
            } else {
                setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.writeHeaderList));
            }
            // Made visible here and given its click handler in setupListeners.
            setImageResource.setVisibility(View.VISIBLE);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }

            setOverlayMode.setVisibility(View.GONE);

            // Paddings scale with inherited dimensions and are truncated toward zero; e.g. if
            // setVerticalGravity were 1000, standardPadding would be (int) 15.3 = 15, and with
            // setSupportAllCaps at 1000 contentPadding would be (int) 8.9 = 8.
            int standardPadding = (int) (0.0153 * this.setVerticalGravity);
            int contentPadding = (int) (0.0089 * this.setSupportAllCaps);

            // Placeholders, replaced a few lines below by the intent extras.
            surveyDetails = new SurveyDetailsModel();
            surveyMessage = new InboxMessage();
            actionButton = contentView.findViewById(setVendorEtxRef.MediaMetadataCompat.setInputType);
            titleView = contentView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzet);
            descriptionView = contentView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzek);
            closeView = contentView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzep);
            // The close view, its current text, the literal "button" and false go to a static
            // helper whose class is resolved by beforeTextChanged.read from three arguments
            // computed from platform calls.
            String closeText = closeView.getText().toString();
            try {
                Object[] args = {closeView, closeText, "button", false};
                ((Class<?>) beforeTextChanged.read(126 - TextUtils.indexOf("", "", 0, 0),
                        (char) (6423 - Gravity.getAbsoluteGravity(0, 0)),
                        16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            ImageView imageView = contentView.findViewById(setVendorEtxRef.MediaMetadataCompat.getPriority);
            // requireNonNull throws NullPointerException when the intent carries no extras bundle;
            // a missing key instead yields null, which the cast accepts.
            surveyDetails = (SurveyDetailsModel) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
            surveyMessage = (InboxMessage) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");
            screen = getIntent().getStringExtra("screen");

            // Display width and height come from a reflected static helper taking a Context and
            // the key "width" or "height".
            int displayWidth;
            try {
                Object[] args = {this, "width"};
                displayWidth = (Integer) ((Class<?>) beforeTextChanged.read(
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        15 - MotionEvent.axisFromString("")))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int displayHeight;
            try {
                Object[] args = {this, "height"};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long threadTime = SystemClock.currentThreadTimeMillis();
                displayHeight = (Integer) ((Class<?>) beforeTextChanged.read(
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 125,
                        (char) (6424 - Long.compare(threadTime, -1L)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 16))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The scale is truncated before the later multiply by 10, so a 1080-wide display gives
            // (int) 43.2 = 43 and then 430 px, not 432; a 2340-high display gives 46 and then 460
            // px.
            int pxImageWidth = (int) (0.04 * displayWidth);
            int pxImageHeight = (int) (0.02 * displayHeight);
            // Top margin is 14 content paddings and bottom 2, e.g. 112 and 16 px when
            // contentPadding is 8.
            imageParams.setMargins(0, contentPadding * 14, 0, contentPadding * 2);
            pxImageWidth *= 10;
            pxImageHeight *= 10;

            imageParams.width = pxImageWidth;
            imageParams.height = pxImageHeight;
            imageView.setLayoutParams(imageParams);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // Title and description both get 5 standard paddings on each side; the title sits 12
            // content paddings below the image, the description 3 below the title.
            titleParams.setMargins((5 * standardPadding), contentPadding * 12, 5 * standardPadding, contentPadding * 2);
            titleView.setLayoutParams(titleParams);

            LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            descParams.setMargins(5 * standardPadding, contentPadding * 3, 5 * standardPadding, 0);
            descriptionView.setLayoutParams(descParams);

            LinearLayout.LayoutParams actionBtnParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            actionBtnParams.setMargins(5 * standardPadding, 0, 5 * standardPadding, 0);
            // Button height is 8 standard paddings, e.g. 120 px when standardPadding is 15.
            actionBtnParams.height = standardPadding * 8;
            actionButton.setLayoutParams(actionBtnParams);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the regular and bold typefaces from asset file names held in string resources and
     * applies each as soon as it loads; the symbol typeface is only stored here, not applied.
     * Failures are logged and never stop the screen.
     */
    private void loadFonts() {
        String symbolFontFileName = getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String regularFontFileName = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String boldFontFileName = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        AssetManager assets = getResources().getAssets();

        // An empty file name skips that font entirely, leaving its typeface null and the views on
        // their current font.
        if (!TextUtils.isEmpty(regularFontFileName)) {
            try {
                // A missing or unreadable asset throws from open; the catch logs it, so the
                // typeface is not built and the apply method is not called.
                regularFontStream = assets.open(regularFontFileName);
                if (regularFontStream != null) {
                    regularTypeface = Typeface.createFromAsset(getAssets(), regularFontFileName);
                    applyRegularTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(boldFontFileName)) {
            try {
                boldFontStream = assets.open(boldFontFileName);
                if (boldFontStream != null) {
                    boldTypeface = Typeface.createFromAsset(getAssets(), boldFontFileName);
                    applyBoldTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (setSupportImageTintMode) {
            if (!TextUtils.isEmpty(symbolFontFileName)) {
                try {
                    symbolFontStream = assets.open(symbolFontFileName);
                    if (symbolFontStream != null) {
                        symbolTypeface = Typeface.createFromAsset(getAssets(), symbolFontFileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies the regular typeface to the heading view setOrientation and to the action button; it
     * runs from loadFonts, so setupViews must already have assigned actionButton.
     */
    private void applyRegularTypeface() {
        if (setSupportImageTintMode) {
            setOrientation.setTypeface(symbolTypeface);
        } else {
            setOrientation.setTypeface(regularTypeface);
        }
        setOrientation.setTypeface(regularTypeface);
        actionButton.setTypeface(regularTypeface);
    }

    /**
     * Applies the bold typeface to the title, description and close views, which setupViews must
     * already have assigned.
     */
    private void applyBoldTypeface() {
        titleView.setTypeface(boldTypeface);
        descriptionView.setTypeface(boldTypeface);
        closeView.setTypeface(boldTypeface);
    }

    /**
     * Forwards a tap to a reflected static helper with this activity, the fixed value 4 and the
     * two strings, using "clicked" for a null boards and "label" for a null buttonLabel; e.g.
     * read(null, "Start") sends (this, 4, "clicked", "Start").
     */
    public void read(String boards, String buttonLabel) {
        try {
            try {
                Object[] args = {this, 4, boards == null ? "clicked" : boards,
                        buttonLabel == null ? "label" : buttonLabel};
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126,
                        (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Attaches the three click handlers, then fills the title and description from surveyDetails
     * when it is non-null; it must run after setupViews, which assigns the views and surveyMessage
     * the handlers read.
     */
    private void setupListeners() {
        setImageResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sets the shared static setMenuPrepared in BaseDrawerActivity to -1 before
                    // the reflected helper receives this activity.
                    BaseDrawerActivity.setMenuPrepared = -1;
                    try {
                        Object[] args = {setTimeoutInterval.this};
                        long elapsed = SystemClock.elapsedRealtime();
                        ((Class<?>) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126,
                                (char) (6424 - Long.compare(elapsed, 0L)),
                                16 - Color.blue(0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Context applicationContext = setTimeoutInterval.this.getApplicationContext();
                    // surveyMessage is read at tap time; if it is null, getCode() throws
                    // NullPointerException, which is rethrown through sneakyThrow.
                    String code = String.valueOf(setTimeoutInterval.this.surveyMessage.getCode());
                    try {
                        // Records the message code under the key "surveyMessageCode" through a
                        // reflected helper taking a Context and two strings; the close, back and
                        // action handlers make the same call.
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        ((Class<?>) beforeTextChanged.read(125 - MotionEvent.axisFromString(""),
                                (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                16 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setTimeoutInterval activity = setTimeoutInterval.this;
                    // Reports the tap with a resource string and the button's current text before
                    // recording the code and moving on.
                    activity.read(activity.getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache$CacheHeader), setTimeoutInterval.this.actionButton.getText().toString());
                    Context applicationContext = setTimeoutInterval.this.getApplicationContext();
                    String code = String.valueOf(setTimeoutInterval.this.surveyMessage.getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0),
                                (char) (6423 - Color.red(0)),
                                16 - Long.compare(packedPosition, 0L)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The next activity receives the surveyDetails, surveyMessage and screen
                    // values read in setupViews under the same keys.
                    Intent intent = new Intent(setTimeoutInterval.this, PXResponse$EnforcementType.class);
                    intent.putExtra("surveyDetails", setTimeoutInterval.this.surveyDetails);
                    intent.putExtra("surveyMessage", setTimeoutInterval.this.surveyMessage);
                    intent.putExtra("screen", setTimeoutInterval.this.screen);
                    // This activity is not finished here, so it stays on the back stack below the
                    // next screen.
                    setTimeoutInterval.this.startActivity(intent);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Context applicationContext = setTimeoutInterval.this.getApplicationContext();
                    String code = String.valueOf(setTimeoutInterval.this.surveyMessage.getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The code is recorded first, and only then does the activity finish.
                    setTimeoutInterval.this.finish();
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        });

        if (surveyDetails != null) {
            titleView.setText(surveyDetails.getTitle());
            descriptionView.setText(surveyDetails.getDescription());
        }

    }

    /**
     * The superclass handles back first and the message code is recorded afterwards, so
     * surveyMessage must still be set when back is pressed.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(surveyMessage.getCode());
            try {
                Object[] args = {applicationContext, "surveyMessageCode", code};
                ((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", '0') + 127,
                        (char) (6423 - Color.red(0)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rebuilds an obfuscated name from MediaSessionCompat$ResultReceiverWrapper.
    private static String decodeFromResultTable(byte indexSeed, short lengthSeed, short charSeed) {
        // Length is 26 - 8 * lengthSeed, e.g. 18 bytes for a seed of 1 and 10 for a seed of 2; a
        // seed of 4 or more makes it negative and the allocation throws
        // NegativeArraySizeException.
        int length = 26 - lengthSeed * 8;
        // The first byte is 97 + 2 * charSeed; each later byte is the previous value minus the
        // next table entry minus 7, cut to a byte when stored.
        int current = charSeed * 2 + 97;
        byte[] table = MediaSessionCompat$ResultReceiverWrapper;
        // index starts at 28 - 25 * indexSeed and is advanced before each read, so the first entry
        // used is at index + 1; the seeds must keep every read inside the table.
        int index = 28 - indexSeed * 25;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            current = index + -current - 7;
        }
        while (true) {
            result[position] = (byte) current;
            index++;
            if (position == last) {
                // new String(bytes, 0) sets each char's high byte to zero, so a stored byte b
                // becomes char (b & 0xFF), a value from 0 to 255.
                return new String(result, 0);
            }
            position++;
            current = current + -table[index] - 7;
        }
    }

    // Rebuilds an obfuscated name from PlaybackStateCompat$CustomAction.
    private static String decodeFromActionTable(byte indexSeed, byte charSeed, short lengthSeed) {
        byte[] table = PlaybackStateCompat$CustomAction;
        // The first byte is 106 - charSeed; each later byte is the previous value minus the next
        // table entry plus 2.
        int current = 106 - charSeed;
        // Length is 16 + 4 * lengthSeed, e.g. 20 for a seed of 1 and 12 for -1; a seed of -4 gives
        // 0, and the first store then throws ArrayIndexOutOfBoundsException because the loop
        // writes before it tests the length.
        int length = lengthSeed * 4 + 16;
        // index is advanced before each read, so reads begin at indexSeed + 5.
        int index = indexSeed + 4;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            current = index + -current + 2;
        }
        while (true) {
            result[position] = (byte) current;
            position++;
            if (position == length) {
                // As in decodeFromResultTable, the zero high byte maps each byte to a char from 0
                // to 255.
                return new String(result, 0);
            }
            index++;
            current = current + -table[index] + 2;
        }
    }

    /**
     * Runs the same check as onCreate's last one before attaching, with a 1908 ms window over the
     * shared a.write and a.IconCompatParcelizer; a fresh result uses the application context of
     * base, since this activity has no context of its own yet.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long countCheckTime = a.IconCompatParcelizer;
            getProductCount countResult;
            if (countCheckTime != -1L && countCheckTime + 1908L >= SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                // With no base or no application context the check is skipped and the context
                // attached at once; the early return makes that path call super exactly once.
                Context applicationContext = base != null ? base.getApplicationContext() : null;
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkValue;
                try {
                    // this is passed before attachment, so the reflected method receives an
                    // activity whose getBaseContext still returns null.
                    Object[] args = {this};
                    byte first = (byte) (PlaybackStateCompat$CustomAction[8] + 1);
                    byte second = (byte) (PlaybackStateCompat$CustomAction[5] - 1);
                    Class<?> helper = Class.forName(decodeFromActionTable(first, second, second));
                    byte third = (byte) -PlaybackStateCompat$CustomAction[5];
                    byte fourth = PlaybackStateCompat$CustomAction[5];
                    checkValue = (Integer) helper.getMethod(decodeFromActionTable(third, fourth,
                            (byte) (fourth - 1)), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                countResult = a.IconCompatParcelizer(applicationContext, checkValue, 544,
                        new setImageFileName(1344689222));
                a.write = countResult;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int write = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the activity is never attached
            // to a context.
            if (actual != write) {
                new getMinimumQuantity(actual, write, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(base);
        } catch (Throwable th) {
            throw sneakyThrow(th);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T appears only in the throws clause, Java infers RuntimeException at each call
        // site, so callers write throw sneakyThrow(th) without declaring anything; the erased cast
        // lets the original throwable propagate unchanged and the method never returns.
        throw (T) thrown;
    }
}
