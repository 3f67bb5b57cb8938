/*
 * Runs a survey screen. Each question in the survey details from the intent becomes one fragment
 * page in a pager whose tabs ignore touch. A single button steps forward and, on the last page,
 * submits; the collected answers are sent on a background task, which then opens another screen.
 * Before the activity attaches and before any view is built, attachBaseContext and onCreate run
 * cached consistency checks. Their checker class and methods are loaded by reflection under names
 * built from the two byte tables, and they share cache slots on setComboOnly, setImageList and a
 * with PXResponse. onCreate must finish setupView before loadFonts, because applying typefaces
 * touches the submit button.
 */
package o;

import androidx.drawerlayout.widget.DrawerLayout;
import com.jalvivio.client.android.api.Questions;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PXResponse$EnforcementType extends BaseDrawerActivity implements SurveyAnswerListener {
    /**
     * Delta table walked by decodePrimary; every reflective checker lookup in onCreate and
     * attachBaseContext takes its seeds from element 5 of this array.
     */
    public static final byte[] ImmLeaksCleaner = {42, -68, -116, 44, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 27;
    /**
     * Delta table walked by decodeSecondary; element 8 seeds the lookup of the static method that
     * supplies a context when getBaseContext returns null.
     */
    public static final byte[] ActivityResultRegistry$1 = {44, -15, 27, 116, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int ComponentActivity$5 = 114;
    /**
     * Survey being answered. It is replaced from the surveyDetails extra in readIntentExtras, and
     * its questions decide the pages and the button text. Its code goes into the submit request,
     * and its title goes to the screen opened when submission reports setMaxQuanity.
     */
    public SurveyDetailsModel PlaybackStateCompat;
    /**
     * Value of the screen extra, forwarded as the screen extra of the screen opened after
     * submission.
     */
    String screenName;
    SparseBooleanArray answeredItems;
    /**
     * Reset to null when SubmitSurveyTask finishes or is cancelled.
     */
    AsyncTask<?, ?, ?> runningTask = null;
    int pendingOffset = 0;
    int selectedIndex = -1;
    int retryCount = 0;
    int lastIndex = 0;
    /**
     * Pager of question pages; its current item drives the button text, back navigation and
     * MediaMetadataCompat().
     */
    private plusDays viewPager;
    private com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Holds one fragment per supported question. It is created only when the survey has a question
     * list, and the button, back and submit code reads it without a null check.
     */
    private SurveyQuestionPagerAdapter adapter;
    /**
     * Serves as both next and submit: its label is compared with the submit string on every tap to
     * choose the action.
     */
    private Button submitButton;
    /**
     * Message the survey came from; it is handed to every question page, and its code is reported
     * on each back press.
     */
    private InboxMessage surveyMessage;
    private Typeface checkableTypeface;
    private Typeface checkedTypeface;
    private Typeface keepTypeface;
    /**
     * Asset streams opened in loadFonts so that an absent font file fails before a typeface is
     * created from the same path.
     */
    InputStream checkableStream;
    InputStream checkedStream;
    InputStream keepStream;
    /**
     * Created only when the shared dialog setTextSize is not used for submission progress, so it
     * may still be null when the task ends.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each block below reuses a cached consistency result for a short time;
            // a mismatch ends in a deliberate crash.
            long productCheckedAt = setComboOnly.write;
            productCheck: {
                getProduct product;
                // A stored time of -1 means nothing is cached yet. Otherwise the cached product
                // result is reused while no more than 1865 ms have passed; a check at 10,000 ms of
                // elapsed realtime serves calls up to 11,865 ms.
                if (productCheckedAt != -1L && productCheckedAt + 1865L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // The activity's own base context is tried first. When it is absent, a context
                    // comes from a no-argument static method on a class loaded by reflection, with
                    // both names decoded from ActivityResultRegistry$1.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ActivityResultRegistry$1;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classValue = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, classValue, classValue));
                        byte methodSeed = ActivityResultRegistry$1[8];
                        byte methodValue = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, methodValue))
                                .invoke(null, (Object[]) null);
                    }
                    // Only the application context is passed to the check, so the result does not
                    // hold on to this activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context there is nothing to check against, so the labelled break
                    // skips this check and leaves the earlier cache untouched.
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int checksum;
                    // The reflected static method receives this activity and returns the integer
                    // the check is built from. An exception thrown inside it arrives as the cause
                    // of the reflection exception, so the cause is rethrown to surface the
                    // original error; lookup failures have no cause and are rethrown as they are.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -ImmLeaksCleaner[5];
                        byte classValue = (byte) (classSeed - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classValue, classValue));
                        byte methodSeed = (byte) (ImmLeaksCleaner[5] + 1);
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) -ImmLeaksCleaner[5]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is cached with the current elapsed realtime, so later
                    // checks inside the window skip the reflective work.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, checksum, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The two values from the result must agree. On a mismatch a getMinimumQuantity is
                // built from both values, a tag from getImageUrlSuffix and the result's two detail
                // strings; its reference is dropped, so any effect it has comes from its
                // constructor.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException before Toast.makeText
                    // is reached, so the null context is never used.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            // The window here is 1930 ms. This check needs no context, since setImageList is given
            // only the integer from the reflected method.
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1930L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int checksum;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -ImmLeaksCleaner[5];
                    byte classValue = (byte) (classSeed - 1);
                    Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classValue, classValue));
                    byte methodSeed = (byte) (ImmLeaksCleaner[5] + 1);
                    checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) -ImmLeaksCleaner[5]), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checksum);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expected = soldOut.IconCompatParcelizer();
            int actual = soldOut.write();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (actual - 1) * actual is a product of consecutive integers, so it stays even
                // even after int overflow and % 2 yields 0. Dividing by it throws
                // ArithmeticException; for example 5 / ((4 * 5) % 2) is 5 / 0.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            long imageListCheckedAt = setImageList.IconCompatParcelizer;
            imageListCheck: {
                setSoldOut imageList;
                // Same pattern with a 1981 ms window and its own cache slots; a mismatch here
                // throws a RuntimeException carrying the actual value instead of reaching a Toast.
                if (imageListCheckedAt != -1L && imageListCheckedAt + 1981L >= SystemClock.elapsedRealtime()) {
                    imageList = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ActivityResultRegistry$1;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classValue = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, classValue, classValue));
                        byte methodSeed = ActivityResultRegistry$1[8];
                        byte methodValue = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, methodValue))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageListCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -ImmLeaksCleaner[5];
                        byte classValue = (byte) (classSeed - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classValue, classValue));
                        byte methodSeed = (byte) (ImmLeaksCleaner[5] + 1);
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) -ImmLeaksCleaner[5]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageList = setImageList.write(baseContext, checksum);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageList;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int imageExpected = imageList.IconCompatParcelizer();
                int imageActual = imageList.write();
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                // A 1979 ms window; setImageList.read holds the cached result and
                // setImageList.RemoteActionCompatParcelizer holds its time.
                if (readCheckedAt != -1L && readCheckedAt + 1979L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ActivityResultRegistry$1;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classValue = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, classValue, classValue));
                        byte methodSeed = ActivityResultRegistry$1[8];
                        byte methodValue = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, methodValue))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -ImmLeaksCleaner[5];
                        byte classValue = (byte) (classSeed - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classValue, classValue));
                        byte methodSeed = (byte) (ImmLeaksCleaner[5] + 1);
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) -ImmLeaksCleaner[5]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(baseContext, checksum);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int readExpected = readResult.IconCompatParcelizer();
                int readActual = readResult.write();
                if (readActual != readExpected) {
                    new getMinimumQuantity(readActual, readExpected, getImageUrlSuffix.MediaMetadataCompat);
                    // This is the same consecutive-integer division as the sold-out check, so a
                    // mismatch always ends in ArithmeticException.
                    Toast.makeText(null, readActual / ((readActual - 1) * readActual % 2), 0).show();
                }
            }
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount productCount;
            // Count check with an 1868 ms window. It shares its cache slots with
            // attachBaseContext, so a result computed there moments earlier is usually reused
            // here.
            if (countCheckedAt != -1L && countCheckedAt + 1868L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte[] table = ActivityResultRegistry$1;
                    byte classSeed = (byte) (table[8] - 1);
                    byte classValue = table[8];
                    Class<?> holderClass = Class.forName(decodeSecondary(classSeed, classValue, classValue));
                    byte methodSeed = ActivityResultRegistry$1[8];
                    byte methodValue = (byte) (methodSeed - 1);
                    baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, methodValue))
                            .invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // Without any context this check cannot run, so start-up finishes early along the
                // same path as the end of the method.
                if (baseContext == null) {
                    super.onCreate(bundle);
                    setupView();
                    loadFonts();
                    return;
                }
                int checksum;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -ImmLeaksCleaner[5];
                    byte classValue = (byte) (classSeed - 1);
                    Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classValue, classValue));
                    byte methodSeed = (byte) (ImmLeaksCleaner[5] + 1);
                    checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) -ImmLeaksCleaner[5]), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(baseContext, checksum, 544, new setImageFileName(313291110));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int countExpected = productCount.write();
            int countActual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.onCreate, so no view is built for a failed check.
            if (countActual != countExpected) {
                new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(countActual));
            }
            // The superclass is created only after every check has passed or been skipped;
            // setupView needs it, and loadFonts needs the button that setupView binds.
            super.onCreate(bundle);
            setupView();
            loadFonts();
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked exceptions included, although
            // onCreate declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads three asset paths from string resources and loads the fonts they name. An empty path
     * skips that font, and a missing or unreadable asset only prints a stack trace, leaving that
     * typeface null. The third font is loaded only when setSupportImageTintMode is set.
     */
    private void loadFonts() {
        String onGetComplete = getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String onResponseReceived = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String onReadCompleted = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(onResponseReceived)) {
            try {
                // assets.open throws when the file is absent, so reaching createFromAsset means
                // the path exists.
                this.checkableStream = assets.open(onResponseReceived);
                if (this.checkableStream != null) {
                    this.checkableTypeface = Typeface.createFromAsset(getAssets(), onResponseReceived);
                    // Typefaces are applied as soon as this first font loads, before the other two
                    // are read.
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(onReadCompleted)) {
            try {
                this.checkedStream = assets.open(onReadCompleted);
                if (this.checkedStream != null) {
                    this.checkedTypeface = Typeface.createFromAsset(getAssets(), onReadCompleted);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (setSupportImageTintMode && !TextUtils.isEmpty(onGetComplete)) {
            try {
                this.keepStream = assets.open(onGetComplete);
                if (this.keepStream != null) {
                    this.keepTypeface = Typeface.createFromAsset(getAssets(), onGetComplete);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    private void readIntentExtras() {
        // Each extra replaces the default set in setupView; a missing key makes the field null,
        // because getSerializableExtra and getStringExtra return null for absent keys.
        if (getIntent() != null) {
            this.PlaybackStateCompat = (SurveyDetailsModel) getIntent().getSerializableExtra("surveyDetails");
            this.surveyMessage = (InboxMessage) getIntent().getSerializableExtra("surveyMessage");
            this.screenName = getIntent().getStringExtra("screen");
        }
    }

    /**
     * Builds the screen in a fixed order. The inflated layout is added to the container, default
     * models are created, intent extras replace them, pages are created, tabs are tied to the
     * pager, and then the button text and margins are set. Tabs and their margins depend on the
     * adapter, so populateQuestions must run before setupWithViewPager and setItemMargins.
     */
    private void setupView() {
        View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(setVendorEtxRef.ItemReceiver.setThumbTintMode, (ViewGroup) null, false);
        Intent intent = getIntent();
        // The header text comes from the title extra when present, otherwise from a string
        // resource.
        if (intent.getStringExtra("title") != null) {
            setOrientation.setText(intent.getStringExtra("title"));
        } else {
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.writeHeaderList));
        }
        this.viewPager = (plusDays) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.access$502);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.zzbe);
        // The layout is placed first among the container's children.
        setAutoSizeTextTypeWithDefaults.addView(inflate, 0);
        setOverlayMode.setVisibility(View.GONE);
        // The drawer stays shut and cannot be swiped open while the survey is shown.
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setImageResource.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
        }
        // The tap sets BaseDrawerActivity.setMenuPrepared to -1, then hands this activity to a
        // static method on a class resolved through beforeTextChanged.read. Exceptions are
        // unwrapped and rethrown as in the other reflective calls.
        setImageResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BaseDrawerActivity.setMenuPrepared = -1;
                    PXResponse$EnforcementType activity = PXResponse$EnforcementType.this;
                    try {
                        Object[] args = {activity};
                        ((Class) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423),
                                16 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class).invoke(null, args);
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
        });
        this.submitButton = (Button) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.zzay);
        // Empty models give the fields a value before readIntentExtras replaces them.
        this.PlaybackStateCompat = new SurveyDetailsModel();
        this.surveyMessage = new InboxMessage();
        this.answeredItems = new SparseBooleanArray();
        readIntentExtras();
        populateQuestions();
        this.tabLayout.setupWithViewPager(this.viewPager);
        setItemMargins();
        // With a single question the tab strip is hidden, which also gives the pager its own top
        // margin further down.
        if (this.PlaybackStateCompat.getQuestions().size() == 1) {
            this.tabLayout.setVisibility(View.GONE);
        }
        updateNextButton();
        // The tab strip is the first child of the TabLayout. Each tab view in it consumes every
        // touch, so tabs cannot be used to jump between pages.
        LinearLayout linearLayout = (LinearLayout) this.tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Tabs are not selectable by touch.
                    return true;
                }
            });
        }
        // A tap whose label matches the submit string logs the event through
        // RemoteActionCompatParcelizer and submits; any other label moves one page forward.
        // updateNextButton sets that label, so both places must use the same string resource.
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PXResponse$EnforcementType activity = PXResponse$EnforcementType.this;
                if (activity.submitButton.getText().toString().equalsIgnoreCase(activity.getString(setVendorEtxRef.QueueItem.BasicAsyncNetwork$ResponseParsingTask))) {
                    activity.RemoteActionCompatParcelizer(activity.getResources().getString(setVendorEtxRef.QueueItem.IconCompatParcelizer), activity.submitButton.getText().toString());
                    activity.submitAnswers();
                } else {
                    activity.goToNext();
                }
            }
        });
        // Spacing units scale with setVerticalGravity and setSupportAllCaps and are truncated; for
        // example 1080 * 0.0153 = 16.524 gives 16, and 1920 * 0.0089 = 17.088 gives 17.
        int i2 = (int) (this.setVerticalGravity * 0.0153);
        int i3 = (int) (this.setSupportAllCaps * 0.0089);
        // With the tabs hidden, the pager gets a top margin of 14 vertical units, which is 238
        // with the example unit of 17.
        if (this.tabLayout.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.viewPager.getLayoutParams();
            layoutParams.setMargins(0, i3 * 14, 0, 0);
            this.viewPager.setLayoutParams(layoutParams);
        }
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.tabLayout.getLayoutParams();
        // Tab strip margins are 5 horizontal units on each side and 12 and 2 vertical units; with
        // the example units that is 80, 204, 80 and 34.
        layoutParams2.setMargins(i2 * 5, i3 * 12, i2 * 5, i3 * 2);
        this.tabLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Reports an interaction. A null action becomes clicked and a null label becomes label, and
     * the activity, the number 4 and both strings are passed in that order to a static method
     * reached by reflection.
     */
    public void RemoteActionCompatParcelizer(String action, String label) {
        try {
            try {
                String actionValue = action == null ? "clicked" : action;
                String labelValue = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = labelValue;
                args[2] = actionValue;
                args[1] = 4;
                args[0] = this;
                ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126,
                        (char) (6423 - TextUtils.indexOf("", "", 0)), View.MeasureSpec.getMode(0) + 16))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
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
     * Sets the header and submit button fonts from the loaded typefaces. It runs from loadFonts
     * right after the first typeface is created, so the other two may not be loaded yet.
     */
    private void applyTypefaces() {
        if (setSupportImageTintMode) {
            setOrientation.setTypeface(this.keepTypeface);
        } else {
            setOrientation.setTypeface(this.checkableTypeface);
        }
        setOrientation.setTypeface(this.checkableTypeface);
        this.submitButton.setTypeface(this.checkableTypeface);
    }

    /**
     * Shows the submit label on the last page or when the survey has a single question, otherwise
     * the next label. With 3 pages, items 0 and 1 show next and item 2 shows submit. The
     * comparison uses the adapter's page count, which is lower than the question count when a
     * question type gets no page.
     */
    private void updateNextButton() {
        if (this.PlaybackStateCompat != null && this.PlaybackStateCompat.getQuestions() != null) {
            if (this.viewPager.getCurrentItem() == this.adapter.getCount() - 1 || this.PlaybackStateCompat.getQuestions().size() == 1) {
                this.submitButton.setText(getString(setVendorEtxRef.QueueItem.BasicAsyncNetwork$ResponseParsingTask));
            } else {
                this.submitButton.setText(getString(setVendorEtxRef.QueueItem.setOnScrollChangeListener));
            }
        }
    }

    private void goToNext() {
        plusDays plusdays = this.viewPager;
        // Smooth-scrolls one page ahead, then refreshes the label for the new page.
        plusdays.setCurrentItem(plusdays.getCurrentItem() + 1, true);
        updateNextButton();
    }

    /**
     * Builds one getProvider per page in adapter order and submits them in one task.
     * Single-select, multi-select and open-response pages with no usable answer are left out; a
     * scale page is always added, and a page of any other kind adds a provider with nothing set.
     */
    private void submitAnswers() {
        ArrayList arrayList = new ArrayList();
        Iterator<LegacyBaseFragment> it = this.adapter.RemoteActionCompatParcelizer().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // i is reset to 0 on each pass because the multi-select and scale branches both use it
            // as their loop index.
            int i = 0;
            if (!hasNext) {
                break;
            }
            LegacyBaseFragment next = it.next();
            getProvider provider = new getProvider();
            if (next instanceof SurveyFragment) {
                List<SurveySelectedItem> selected = new ArrayList<>();
                SurveyFragment singleSelect = (SurveyFragment) next;
                Questions question = singleSelect.getSurveyQuestion();
                SelectableChoiceItem answer = singleSelect.getSelectedItem();
                if (question == null || answer == null) {
                    continue;
                }
                // N/A counts as not applicable only when the question allows it; otherwise it is
                // sent as an ordinary selected item.
                if (question.isNotApplicableAllowed() && answer.getValue().equals("N/A")) {
                    provider.setNotApplicable(true);
                } else {
                    SurveySelectedItem reference = new SurveySelectedItem();
                    reference.setCode(answer.getCode());
                    reference.setValue(answer.getValue());
                    reference.setLabel(answer.getLabel());
                    selected.add(reference);
                }
                provider.setQuestionCode(question.getCode());
                // Not-applicable answers carry no selected items.
                if (!provider.isNotApplicable()) {
                    provider.setSelectedItems(selected);
                }
            } else if (next instanceof MultiSelectSurveyFragment) {
                List<SurveySelectedItem> selected = new ArrayList<>();
                MultiSelectSurveyFragment multiSelect = (MultiSelectSurveyFragment) next;
                List<SelectableChoiceItem> answers = multiSelect.getItems();
                Questions question = multiSelect.getQuestion();
                // A multi-select page with no items sends nothing for that question; otherwise
                // each item returned by getItems becomes a selected item with code, value and
                // label.
                if (question == null || answers == null || answers.isEmpty()) {
                    continue;
                }
                while (i < answers.size()) {
                    SelectableChoiceItem answer = answers.get(i);
                    SurveySelectedItem reference = new SurveySelectedItem();
                    reference.setCode(answer.getCode());
                    reference.setValue(answer.getValue());
                    reference.setLabel(answer.getLabel());
                    selected.add(reference);
                    i++;
                }
                provider.setQuestionCode(question.getCode());
                provider.setSelectedItems(selected);
            } else if (next instanceof OpenResponseQuestionFragment) {
                OpenResponseQuestionFragment openResponse = (OpenResponseQuestionFragment) next;
                Questions question = openResponse.MediaBrowserCompat$CustomActionResultReceiver();
                String text = openResponse.RemoteActionCompatParcelizer();
                // Null or empty text counts as unanswered, so the question is left out.
                if (question == null || TextUtils.isEmpty(text)) {
                    continue;
                }
                provider.setQuestionCode(question.getCode());
                provider.setText(text);
            } else if (next instanceof DataEntryActivity) {
                DataEntryActivity scale = (DataEntryActivity) next;
                Questions question = scale.getSurvey();
                float rating = scale.getRating();
                provider.setQuestionCode(question.getCode());
                List<SurveySelectedItem> selected = new ArrayList<>();
                // A scale question that allows N/A is sent as not applicable with an empty item
                // list.
                if (question.isNotApplicableAllowed()) {
                    provider.setNotApplicable(true);
                } else {
                    // Otherwise the rating is rounded and compared with each item's value as text.
                    // For example 3.6 rounds to 4, so only an item whose value is "4" is sent,
                    // with its code and value but no label.
                    while (i < question.getItems().size()) {
                        SelectableChoiceItem item = (SelectableChoiceItem) question.getItems().get(i);
                        SurveySelectedItem reference = new SurveySelectedItem();
                        if (item.getValue().equals(String.valueOf(Math.round(rating)))) {
                            reference.setCode(item.getCode());
                            reference.setValue(item.getValue());
                            selected.add(reference);
                        }
                        i++;
                    }
                }
                provider.setSelectedItems(selected);
            }
            arrayList.add(provider);
        }
        // Nothing is sent when no page produced a provider. The thread pool executor keeps this
        // task from waiting behind other AsyncTasks on the default serial executor.
        if (!arrayList.isEmpty()) {
            new SubmitSurveyTask(arrayList).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Gives each tab view a 10 px right margin. The tab views exist only after setupWithViewPager,
     * so this must run after it.
     */
    private void setItemMargins() {
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            View childAt = ((ViewGroup) this.tabLayout.getChildAt(0)).getChildAt(i);
            ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).setMargins(0, 0, 10, 0);
            childAt.requestLayout();
        }
    }

    /**
     * Adds one page for each question whose type is SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE or
     * SCALE. Each page gets the survey, the message, the question and the two layout values; any
     * other type gets no page. The adapter is attached to the pager only after every page is
     * added, and stays null when there is no question list.
     */
    private void populateQuestions() {
        if (this.PlaybackStateCompat != null && this.PlaybackStateCompat.getQuestions() != null) {
            this.adapter = new SurveyQuestionPagerAdapter(MediaSessionCompat$ResultReceiverWrapper(), this);
            Iterator<Questions> it = this.PlaybackStateCompat.getQuestions().iterator();
            while (it.hasNext()) {
                Questions next = it.next();
                String questionType = next.getQuestionType();
                if (questionType.equals("SINGLE_SELECT")) {
                    this.adapter.IconCompatParcelizer(SurveyFragment.newInstance(this.PlaybackStateCompat, this.surveyMessage, next, this.setVerticalGravity, this.setSupportAllCaps), "");
                } else if (questionType.equals("MULTI_SELECT")) {
                    this.adapter.IconCompatParcelizer(MultiSelectSurveyFragment.newInstance(this.PlaybackStateCompat, this.surveyMessage, next, this.setVerticalGravity, this.setSupportAllCaps), "");
                } else if (questionType.equals("OPEN_RESPONSE")) {
                    this.adapter.IconCompatParcelizer(OpenResponseQuestionFragment.write(this.PlaybackStateCompat, this.surveyMessage, next, this.setVerticalGravity, this.setSupportAllCaps), "");
                } else if (questionType.equals("SCALE")) {
                    this.adapter.IconCompatParcelizer(DataEntryActivity.newInstance(this.PlaybackStateCompat, this.surveyMessage, next, this.setVerticalGravity, this.setSupportAllCaps), "");
                }
            }
            this.viewPager.setAdapter(this.adapter);
        }
    }

    /**
     * Fragment for the page shown now.
     */
    public LegacyBaseFragment MediaMetadataCompat() {
        return this.adapter.getItem(this.viewPager.getCurrentItem());
    }

    /**
     * Steps back one page, or on the first page uses the default back handling. In either case it
     * then reports the survey message code under the key surveyMessageCode through a static method
     * reached by reflection.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                plusDays plusdays = this.viewPager;
                plusdays.setCurrentItem(plusdays.getCurrentItem() - 1);
                updateNextButton();
            }
            Context applicationContext = getApplicationContext();
            String messageCode = String.valueOf(this.surveyMessage.getCode());
            try {
                Object[] args = new Object[3];
                args[2] = messageCode;
                args[1] = "surveyMessageCode";
                args[0] = applicationContext;
                ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (TextUtils.getTrimmedLength("") + 6423),
                        64 - AndroidCharacter.getMirror('0')))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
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
     * Interface callback that sets whether the next/submit button accepts taps.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(boolean z) {
        this.submitButton.setEnabled(z);
    }

    // Decodes a name from ActivityResultRegistry$1.
    private static String decodeSecondary(byte lengthSeed, short valueSeed, byte indexSeed) {
        // Byte count, starting value and starting table index come from the three seeds; for
        // example a length seed of 1 gives 26 - 8 = 18 bytes.
        int length = 26 - lengthSeed * 8;
        byte[] table = ActivityResultRegistry$1;
        int value = 99 - valueSeed * 2;
        int index = 29 - indexSeed * 25;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            index++;
            position = 0;
            value = value + last - 7;
        } else {
            position = 0;
        }
        // The first byte is the starting value, and each later byte adds the next table entry
        // minus 7 to the previous one. The bytes become a string through the constructor that uses
        // 0 as the high byte of every char.
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value = value + delta - 7;
        }
    }

    // Decodes a name from ImmLeaksCleaner.
    private static String decodePrimary(byte valueSeed, byte lengthSeed, short indexSeed) {
        // Starting value, start index and byte count come from the seeds; for example a length
        // seed of 1 gives 16 - 2 = 14 bytes.
        int value = valueSeed + 105;
        byte[] table = ImmLeaksCleaner;
        int index = 19 - indexSeed * 15;
        int length = 16 - lengthSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index++ + last + 2;
        } else {
            position = 0;
        }
        // Each byte after the first adds the next table entry plus 2 to the previous one; the
        // index advances in step with the output position.
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position++;
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * Runs only the count check, before the base context is attached. getBaseContext is not usable
     * yet, so the application context is taken from the context passed in. It uses the same cache
     * slots as the count check in onCreate, with a 1946 ms window here.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount productCount;
            if (countCheckedAt != -1L && countCheckedAt + 1946L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context, or one without an application context, skips the check and
                // attaches directly.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checksum;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -ImmLeaksCleaner[5];
                    byte classValue = (byte) (classSeed - 1);
                    Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classValue, classValue));
                    byte methodSeed = (byte) (ImmLeaksCleaner[5] + 1);
                    checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) -ImmLeaksCleaner[5]), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(applicationContext, checksum, 544, new setImageFileName(434876050));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // The context is attached only after the check has passed or its cached result was
            // reused.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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
     * Throws any Throwable unchecked: the cast to T is erased at run time, so checked exceptions
     * pass through without a throws clause. It never returns; the RuntimeException return type
     * lets callers write throw sneakyThrow(e), so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends the collected providers in the background while a progress dialog is shown. On
     * completion it opens setTimerValue when submission reports setMaxQuanity, and
     * refreshTokenFingerPrint otherwise.
     */
    class SubmitSurveyTask extends AsyncTask<Void, Void, Object> {
        /**
         * Last parsed response; it stays null if submitSurvey throws.
         */
        JSONObject responseJson = null;
        private List<getProvider> providers;

        public SubmitSurveyTask(List<getProvider> list) {
            this.providers = list;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                PXResponse$EnforcementType activity = PXResponse$EnforcementType.this;
                boolean checkPassed;
                // A reflective check that takes the activity decides whether submission may start.
                // The third lookup argument is 15 plus the sign of the zoom controls timeout.
                try {
                    Object[] args = {activity};
                    int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 126;
                    char second = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    checkPassed = (Boolean) ((Class) beforeTextChanged.read(first, second,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A false result shows a message from a string resource through another reflective
                // method, with true as its last argument, and then cancels the task.
                if (!checkPassed) {
                    PXResponse$EnforcementType owner = PXResponse$EnforcementType.this;
                    String message = owner.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126;
                        char second = (char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) beforeTextChanged.read(first, second,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here skips the background work, and onCancelled runs in place of
                    // onPostExecute, before any dialog has been shown.
                    cancel(true);
                    return;
                }
                // When both flags are set, the shared dialog setTextSize is used. Otherwise a new
                // non-cancelable ProgressDialog is created and kept, so the ending callbacks can
                // dismiss it.
                if (PXResponse$EnforcementType.this.setFirstBaselineToTopHeight && PXResponse$EnforcementType.this.setPopupBackgroundDrawable) {
                    PXResponse$EnforcementType.this.setTextSize.show();
                } else {
                    PXResponse$EnforcementType.this.progressDialog = new ProgressDialog(PXResponse$EnforcementType.this);
                    PXResponse$EnforcementType.this.progressDialog.setTitle("Please Wait");
                    PXResponse$EnforcementType.this.progressDialog.setMessage("Loading...");
                    PXResponse$EnforcementType.this.progressDialog.setCancelable(false);
                    PXResponse$EnforcementType.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Clears runningTask and hides whichever dialog was chosen. progressDialog is null-checked
         * because a cancel from onPreExecute happens before it is created.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            PXResponse$EnforcementType.this.runningTask = null;
            if (PXResponse$EnforcementType.this.setFirstBaselineToTopHeight && PXResponse$EnforcementType.this.setPopupBackgroundDrawable) {
                PXResponse$EnforcementType.this.setTextSize.dismiss();
            } else if (PXResponse$EnforcementType.this.progressDialog != null) {
                PXResponse$EnforcementType.this.progressDialog.dismiss();
            }
        }

        /**
         * Calls submitSurvey on the object held in a static field of a class resolved by
         * reflection, passing the application context, the survey code as text and the providers.
         * The result is the JSON response on success, null after a JSONException, or the exception
         * itself for setMaxQuanity or any other Exception; onPostExecute inspects it.
         */
        @Override
        protected Object doInBackground(Void... voidArr) {
            try {
                this.responseJson = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (6423 - (Process.getThreadPriority(0) + 20 >> 6)),
                        (byte) KeyEvent.getModifierMetaStateMask() + 17)).getField("setActionBarHideOffset").get(null))
                        .submitSurvey(PXResponse$EnforcementType.this.getApplicationContext(),
                                String.valueOf(PXResponse$EnforcementType.this.PlaybackStateCompat.getCode()), this.providers);
                return this.responseJson;
            } catch (JSONException e) {
                e.printStackTrace();
                return this.responseJson;
            } catch (setMaxQuanity e2) {
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();
                return e3;
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // runningTask is cleared and the dialog dismissed before a new screen is started.
            PXResponse$EnforcementType.this.runningTask = null;
            if (PXResponse$EnforcementType.this.setFirstBaselineToTopHeight && PXResponse$EnforcementType.this.setPopupBackgroundDrawable) {
                PXResponse$EnforcementType.this.setTextSize.dismiss();
            } else {
                PXResponse$EnforcementType.this.progressDialog.dismiss();
            }
            // Only a setMaxQuanity result opens setTimerValue, with the survey title; every other
            // result, including null and other exceptions, opens refreshTokenFingerPrint.
            if (obj instanceof setMaxQuanity) {
                Intent intent = new Intent(PXResponse$EnforcementType.this, setTimerValue.class);
                intent.putExtra("surveyTitle", PXResponse$EnforcementType.this.PlaybackStateCompat.getTitle());
                PXResponse$EnforcementType.this.startActivity(intent);
                return;
            }
            // The spacing is setAttachListener * 0.0089, truncated; for example 1920 gives 17.
            int topBottomSpace = (int) (PXResponse$EnforcementType.this.setAttachListener * 0.0089);
            Intent intent2 = new Intent(PXResponse$EnforcementType.this, refreshTokenFingerPrint.class);
            intent2.putExtra("screenwidth", PXResponse$EnforcementType.this.setTextFuture);
            intent2.putExtra("topbottomspace", topBottomSpace);
            intent2.putExtra("screen", "survey");
            // Putting screen a second time replaces survey with screenName, so the later value is
            // the one delivered.
            intent2.putExtra("screen", PXResponse$EnforcementType.this.screenName);
            PXResponse$EnforcementType.this.startActivity(intent2);
        }
    }
}
