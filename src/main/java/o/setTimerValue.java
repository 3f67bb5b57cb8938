/*
 * Shows a confirmation screen inside the drawer layout and, before building it, runs a chain of
 * integrity checks. Each check caches its result in static fields together with the
 * SystemClock.elapsedRealtime() time it was taken, and reuses that result while it is between 1861
 * and 2026 milliseconds old depending on the check. Only after every check passes does onCreate
 * call super.onCreate, inflate the body, size views from screen measurements, wire the click
 * listeners and load fonts from assets. attachBaseContext runs the product-count check even
 * earlier and shares its cache fields with onCreate. The confirm button opens the messages
 * activity and closes this one.
 */
package o;

import androidx.drawerlayout.widget.DrawerLayout;
import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields such as setOrientation, setImageResource and setAutoSizeTextTypeWithDefaults are used
 * unqualified but not declared here, so they are inherited from BaseDrawerActivity.
 */
public class setTimerValue extends BaseDrawerActivity {

    /**
     * title, detailView and bConfirm are assigned in setupViews and stay null until it runs, so
     * setupClickListeners and the font methods must come after it.
     */
    private TextView title;
    private TextView detailView;
    private Button bConfirm;

    private Typeface titleTypeface;
    private Typeface bodyTypeface;
    private Typeface boldTypeface;
    /**
     * Each stream is set by loadFonts from AssetManager.open; its only use is as a test that the
     * asset exists before the typeface is built from the same name.
     */
    InputStream titleFontStream;
    InputStream bodyFontStream;
    InputStream boldFontStream;


    /**
     * Any failed check throws out of onCreate before super.onCreate, so no view is built in that
     * case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for a short time.
            long productCheckedAt = setComboOnly.write;
            // A cached result is reused only when its timestamp is not -1 and at most 1861 ms old;
            // e.g. a check taken at 10000 ms is reused through 11861 ms and redone at 11862.
            productCheck:
            {
                getProduct info;
                if (productCheckedAt != -1L && productCheckedAt + 1861L >= SystemClock.elapsedRealtime()) {
                    info = setComboOnly.read;
                } else {
                    Context context = resolveApplicationContext();
                    // With no context available, the labeled break skips this check entirely and
                    // execution moves on to the header check.
                    if (context == null) {
                        break productCheck;
                    }
                    info = setComboOnly.RemoteActionCompatParcelizer(context, queryIntegrityValue(), 4);
                    // The fresh result and its time are stored together so later calls inside the
                    // window skip the lookup.
                    setComboOnly.read = info;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes when the two values read from the result are equal; on a
                // mismatch the pair, a code and two strings from the result are handed to
                // getMinimumQuantity.
                int expected = info.write();
                int actual = info.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(info.RemoteActionCompatParcelizer());
                    list.add(info.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
                    Toast.makeText(null, actual + ((Integer) null).intValue(),
                            Toast.LENGTH_LONG).show();
                }
            }

            long headerCheckedAt = setImageList.write;
            setSoldOut header;
            // This check needs only the integrity value, so unlike the others it has no
            // null-context guard and always runs.
            if (headerCheckedAt != -1L && headerCheckedAt + 1985L >= SystemClock.elapsedRealtime()) {
                header = setImageList.MediaDescriptionCompat;
            } else {
                header = setImageList.MediaBrowserCompat$CustomActionResultReceiver(queryIntegrityValue());
                setImageList.MediaDescriptionCompat = header;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int headerExpected = header.IconCompatParcelizer();
            int headerActual = header.write();
            if (headerActual != headerExpected) {
                List<String> list = new ArrayList<>();
                list.add(header.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(headerActual, headerExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                int quotient = headerActual / ((headerActual - 1) * headerActual % 2);
                Toast.makeText(null, quotient, Toast.LENGTH_SHORT).show();
            }

            // A mismatch here throws a RuntimeException whose message is the actual value, and the
            // outer catch rethrows it unchanged.
            long detailCheckedAt = setImageList.IconCompatParcelizer;
            detailCheck:
            {
                setSoldOut detail;
                if (detailCheckedAt != -1L && detailCheckedAt + 1872L >= SystemClock.elapsedRealtime()) {
                    detail = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        break detailCheck;
                    }
                    detail = setImageList.write(context, queryIntegrityValue());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = detail;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = detail.IconCompatParcelizer();
                int actual = detail.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Same pattern as the detail check, with its own cache fields and an 1863 ms window.
            long footerCheckedAt = setImageList.RemoteActionCompatParcelizer;
            footerCheck:
            {
                setSoldOut footer;
                if (footerCheckedAt != -1L && footerCheckedAt + 1863L >= SystemClock.elapsedRealtime()) {
                    footer = setImageList.read;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        break footerCheck;
                    }
                    footer = setImageList.read(context, queryIntegrityValue());
                    setImageList.read = footer;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = footer.IconCompatParcelizer();
                int actual = footer.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    int quotient = actual / ((actual - 1) * actual % 2);
                    Toast.makeText(null, quotient, Toast.LENGTH_SHORT).show();
                }
            }

            // Shares a.IconCompatParcelizer and a.write with attachBaseContext, so a result taken
            // there less than 1985 ms earlier is reused here without a new lookup.
            long productCountCheckedAt = a.IconCompatParcelizer;
            productCountCheck:
            {
                getProductCount product;
                if (productCountCheckedAt != -1L && productCountCheckedAt + 1985L >= SystemClock.elapsedRealtime()) {
                    product = a.write;
                } else {
                    Context context = resolveApplicationContext();
                    if (context == null) {
                        break productCountCheck;
                    }
                    product = a.IconCompatParcelizer(context, queryIntegrityValue(), 544, new setImageFileName(1990240001));
                    a.write = product;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // The order matters: setupViews assigns the views that setupClickListeners and
            // loadFonts then use.
            super.onCreate(savedInstanceState);
            setupViews();
            setupClickListeners();
            loadFonts();
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /** Returns the application context, falling back to a reflective lookup when no base context is set. */
    private Context resolveApplicationContext() throws Throwable {
        Context baseContext = getBaseContext();
        // getBaseContext is null before attachBaseContext has run; in that case a class and a
        // static no-argument method, both named from bytes in RatingCompat, supply the context.
        if (baseContext == null) {
            byte[] table = RatingCompat;
            byte classSeed = (byte) (table[8] - 1);
            Class<?> holder = Class.forName(decodeString(classSeed, classSeed, table[8]));
            byte methodSeed = RatingCompat[8];
            baseContext = (Context) holder.getMethod(decodeString(methodSeed, methodSeed, (byte) (methodSeed - 1)))
                    .invoke(null, (Object[]) null);
        }
        // The result can still be null, and callers treat null as a reason to skip their check.
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    /** Obtains the value passed to the integrity checks through a reflectively resolved helper. */
    private int queryIntegrityValue() throws Throwable {
        // Both the class name and the method name are built from MediaSessionCompat$QueueItem; the
        // method takes one Object, receives this activity, and its boxed Integer result is
        // unboxed.
        try {
            Object[] args = {this};
            byte classSeed = (byte) (MediaSessionCompat$QueueItem[5] + 1);
            byte classIndexSeed = (byte) -MediaSessionCompat$QueueItem[5];
            Class<?> holder = Class.forName(decode(classSeed, classIndexSeed, (byte) (classIndexSeed - 1)));
            byte methodSeed = (byte) (MediaSessionCompat$QueueItem[5] + 1);
            return (Integer) holder.getMethod(decode(methodSeed, methodSeed,
                    (byte) -MediaSessionCompat$QueueItem[5]), Object.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException;
            // unwrapping rethrows the target's own exception, and an exception without a cause is
            // rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Inflates the body layout into the inherited container, sets the drawer and action-bar state,
     * and sizes the icon, title and confirm button from screen measurements.
     */
    private void setupViews () throws Throwable {
        /** Display body region. */
        View bodyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(setVendorEtxRef.ItemReceiver.setTransitioning, null, false);
        // Index 0 places the body ahead of any children the container already has.
        setAutoSizeTextTypeWithDefaults.addView(bodyView, 0);

        // The icon is looked up on the activity rather than on bodyView, so it comes from the
        // layout already set, not from the inflated body.
        ImageView iconIV = findViewById(setVendorEtxRef.MediaMetadataCompat.getPriority);
        title = bodyView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzet);
        detailView = bodyView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzek);
        bConfirm = bodyView.findViewById(setVendorEtxRef.MediaMetadataCompat.setInputType);

        // Lock the drawer closed.
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setImageResource.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable
                    (new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
        }
        setOverlayMode.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The title comes from the "title" extra when present, otherwise from a string resource.
        if(intent.getStringExtra("title") != null) {
            setOrientation.setText(intent.getStringExtra("title"));
        } else {
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.writeHeaderList));
        }

        /** Collapse content of body region. */
        detailView.setVisibility(View.GONE);
        TextView description = bodyView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzep);
        description.setVisibility(View.GONE);

        // Spacing units are truncated fractions of the inherited measurements; e.g. a
        // setVerticalGravity of 1920 gives 29.376, truncated to 29.
        int ratio24_17 = (int) (setVerticalGravity * 0.0153);
        int ratio24_11 = (int) (setSupportAllCaps * 0.0089);

        // Width and height come from a helper class resolved at runtime.
        int width;
        // The helper class comes from beforeTextChanged.read, and its static write(Context,
        // String) method receives this activity and the key "width".
        try {
            Object[] args = new Object[2];
            args[1] = "width";
            args[0] = this;
            // complexToFloat(0) is 0.0, so the sign expression adds nothing and the first argument
            // stays 126.
            float complexToFloat = TypedValue.complexToFloat(0);
            width = (Integer) ((Class<?>) beforeTextChanged.read(126
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6423),
                    KeyEvent.getDeadChar(0, 0) + 16)).getMethod("write", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Same unwrapping as in queryIntegrityValue, so the helper's own exception reaches the
            // caller.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        int height;
        try {
            Object[] args = new Object[2];
            args[1] = "height";
            args[0] = this;
            // Same lookup as for width, with the key "height".
            height = (Integer) ((Class<?>) beforeTextChanged.read(126
                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                    .getMethod("write", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        LinearLayout.LayoutParams iconLP = (LinearLayout.LayoutParams) iconIV.getLayoutParams();
        // Truncating before multiplying by 10 rounds down to a multiple of 10; e.g. a width of
        // 1080 gives 43.2, then 43, then 430, and a height of 1920 gives 38.4, then 38, then 380.
        iconLP.width = (int)(width * 0.04) * 10;
        iconLP.height = (int)(height * 0.02) * 10;
        iconIV.setLayoutParams(iconLP);

        /** Add margins to title. */
        LinearLayout.LayoutParams title473LP =
                (LinearLayout.LayoutParams)title.getLayoutParams();
        // With a ratio24_17 of 29 and a ratio24_11 of 17, the side margins are 145, the top 136
        // and the bottom 34.
        title473LP.setMargins(ratio24_17 * 5, ratio24_11 * 8, ratio24_17 * 5, ratio24_11 * 2);
        title.setLayoutParams(title473LP);

        /** Size and position the confirm button. */
        LinearLayout.LayoutParams bConfirm473LP =
                (LinearLayout.LayoutParams)bConfirm.getLayoutParams();
        bConfirm473LP.setMargins(ratio24_17 * 5, 0, ratio24_17 * 5, 0);
        // The button height is eight spacing units, e.g. 232 when ratio24_17 is 29.
        bConfirm473LP.height = ratio24_17 * 8;
        bConfirm.setLayoutParams(bConfirm473LP);
        bConfirm.setText(getResources().getString(setVendorEtxRef.QueueItem.setFillViewport));
    }

    private void setupClickListeners() {
        // The title text is replaced when the intent carries any extras at all, not only a "title"
        // extra.
        if(getIntent().getExtras() != null) {
            title.setText(getResources().getString(setVendorEtxRef.QueueItem.writeLong));
        }
        // Clicking the inherited image view resets BaseDrawerActivity.setMenuPrepared to -1 first,
        // then passes this activity to a static method on a class resolved through
        // beforeTextChanged.read.
        setImageResource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    BaseDrawerActivity.setMenuPrepared = -1;
                    setTimerValue activity = setTimerValue.this;
                    try {
                        Object[] args = {activity};
                        ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((android.os.Process.myPid() >> 22) + 6423), 16 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    // onClick cannot declare checked exceptions, so the unwrapped cause is
                    // rethrown through sneakyThrow.
                    throw sneakyThrow(t);
                }
            }
        });

        bConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button's background and text colour change before navigation begins.
                bConfirm.setBackgroundResource
                        (setVendorEtxRef.SearchResultReceiver.RemoteActionCompatParcelizer);
                bConfirm.setTextColor(getResources().getColor
                        (setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                Intent intent = new Intent(setTimerValue.this, MyMessageActivityDesign1.class);
                // CLEAR_TOP removes any activities above an existing messages screen, and
                // finish() removes this screen from the back stack as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Reads three font asset names from string resources; the title and body fonts are applied as
     * soon as they load, while the bold font is loaded only when setSupportImageTintMode is true.
     */
    private void loadFonts() {
        String boldFontAssestName = getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String titleFontAssestName = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String bodyFontAssestName = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        AssetManager assestManager = getResources().getAssets();
        // An empty name skips that font; a missing asset makes open throw, which is caught and
        // logged, so the screen keeps its default fonts.
        if(!TextUtils.isEmpty(titleFontAssestName)) {
            try {
                titleFontStream = assestManager.open(titleFontAssestName);
                if(titleFontStream != null) {
                    titleTypeface = Typeface.createFromAsset(getAssets(), titleFontAssestName);
                    applyTitleFont();
                }
            } catch(Exception e) {                
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(bodyFontAssestName)) {
            try {
                bodyFontStream = assestManager.open(bodyFontAssestName);
                if(bodyFontStream != null) {
                    bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFontAssestName);
                    applyBodyFont();
                }
            } catch(Exception e) {                
                e.printStackTrace();
            }
        }         

        if(setSupportImageTintMode == true) {
            if(!TextUtils.isEmpty(boldFontAssestName)) {
                try {
                    boldFontStream = assestManager.open(boldFontAssestName);
                    if(boldFontStream != null) {
                        boldTypeface = Typeface.createFromAsset(getAssets(), boldFontAssestName);
                    }
                } catch(Exception e) {                
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called only from loadFonts, right after titleTypeface is created; the confirm button gets
     * the title typeface as well.
     */
    private void applyTitleFont() {
        if(setSupportImageTintMode == true) {
            setOrientation.setTypeface(boldTypeface);
        } else {
            setOrientation.setTypeface(titleTypeface);            
        }

        setOrientation.setTypeface(titleTypeface);
        bConfirm.setTypeface(titleTypeface);
    }

    /**
     * Needs setupViews to have run, since title and detailView are null before that.
     */
    private void applyBodyFont() {
        title.setTypeface(bodyTypeface);
        detailView.setTypeface(bodyTypeface);
    }

    /**
     * Byte tables read by decode and decodeString; changing any byte changes the class and method
     * names they produce.
     */
    public static final byte[] MediaSessionCompat$QueueItem = { 75, 81, -31, -29, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6 };
    public static final byte[] RatingCompat = { 6, 120, 78, -117, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
    public static final int MediaSessionCompat$Token = 129;
    public static final int ComponentActivity$3 = 200;

    /**
     * Output length is 16 - 2 * lengthSeed; the first byte is valueSeed + 105, and each later byte
     * adds table[keyIndex] + 2, where keyIndex starts at 19 - 15 * indexSeed. E.g. a lengthSeed of
     * 3 gives a 10-byte result that reads ten table entries.
     */
    private static String decode(int lengthSeed, byte valueSeed, byte indexSeed) {
        int keyIndex = 19 - indexSeed * 15;
        int value = valueSeed + 105;
        byte[] table = MediaSessionCompat$QueueItem;
        int length = 16 - lengthSeed * 2;
        byte[] output8 = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = last + keyIndex++ + 2;
        }
        while (true) {
            pos++;
            output8[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) builds each char from one byte with a zero high byte, so
                // the result has exactly length chars.
                return new String(output8, 0);
            }
            byte step = table[keyIndex];
            keyIndex++;
            value = value + step + 2;
        }
    }

    /**
     * Output length is 26 - 8 * lengthSeed; the first byte is 99 - 2 * valueSeed, and each later
     * byte is the previous value plus table[index] - 7, with index starting at 25 * indexSeed + 4.
     * E.g. a lengthSeed of 2 gives a 10-byte result.
     */
    private static String decodeString(int indexSeed, byte lengthSeed, short valueSeed) {
        int length = 26 - lengthSeed * 8;
        byte[] table = RatingCompat;
        int index = indexSeed * 25 + 4;
        int initial = 99 - valueSeed * 2;
        byte[] output = new byte[length];
        int current = length - 1;
        decoding:
        {
            int step;
            int pos;
            int last;
            if (table == null) {
                step = initial;
                pos = 0;
                last = current;
            } else {
                output[0] = (byte) initial;
                pos = 1;
                // A one-character result stops after the first byte without reading the table.
                if (current == 0) {
                    break decoding;
                }
                step = table[index];
                last = current;
                current = initial;
            }
            while (true) {
                index++;
                int slot = pos;
                current = current + step - 7;
                output[slot] = (byte) current;
                pos = slot + 1;
                if (slot == last) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(output, 0);
    }

    /**
     * Runs the product-count check before the base context is attached, with a 2026 ms cache
     * window and its own setImageFileName argument; whichever of this method or onCreate ran last
     * leaves the cached result.
     */
    @Override
    public void attachBaseContext (Context newBase) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount product;
            if (checkedAt != -1L && checkedAt + 2026L >= SystemClock.elapsedRealtime()) {
                product = a.write;
            } else {
                Context applicationContext = newBase != null ? newBase.getApplicationContext() : null;
                if (applicationContext == null) {
                    // Without an application context the check is skipped, but the base context is
                    // still attached before returning.
                    super.attachBaseContext(newBase);
                    return;
                }
                product = a.IconCompatParcelizer(applicationContext, queryIntegrityValue(), 544, new setImageFileName(-1004335937));
                a.write = product;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = product.write();
            int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }

            // Attaching happens only after a passing check; a mismatch throws before
            // super.attachBaseContext.
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext () {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext () {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources () {
        return super.getResources();
    }

    @Override
    public void onPause () {
        super.onPause();
    }

    @Override
    public void onResume () {
        super.onResume();
    }

    /** Rethrows any throwable without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable propagates; callers write throw sneakyThrow(t) because the method
        // never returns normally.
        throw (T) thrown;
    }
}
