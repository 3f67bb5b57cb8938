/*
 * Displays a membership card screen: it runs a series of timed consistency checks, builds the card
 * layout, then renders a QR code or Code 128 barcode with the ZXing encoder from a string made of
 * resource text plus a card or mobile number. onCreate runs five checks, restores saved token
 * state, copies a stored item index, reads resource flags and intent extras, and only then calls
 * setupCardViews, which needs those fields set. Each check caches its result in static fields of
 * another class with an elapsedRealtime stamp, and attachBaseContext shares one cache slot with
 * onCreate. Button handlers route to other screens through reflective helper calls and a request
 * code that onActivityResult answers. Failures are rethrown unchanged through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.EmbeddedBrowser;
import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;
import com.jalvivio.client.android.app.activity.MultiSSOBrowser;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.QRScreen;
import com.jalvivio.client.android.app.activity.URLValidation;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity keeps view references and resource-driven flags in instance fields so that
 * onCreate, setupCardViews, the click listeners and onActivityResult all see the same state.
 */
public class getIdentity extends Activity  {

    /**
     * Holds a fixed label string; nothing in this class reads it.
     */
    private final String screenName = "QRScreen";
    /**
     * Shown only when none of flagA, IconCompatParcelizer or fromBarcode is true; setupCardViews
     * hides it otherwise.
     */
    private RelativeLayout primaryLayout;
    /**
     * The alternative card layout, shown when any of flagA, IconCompatParcelizer or fromBarcode is
     * true, with primaryLayout hidden.
     */
    private RelativeLayout secondaryLayout;
    /**
     * Receives the secondary typeface, the colour chosen in setupCardViews, and finally the card
     * number or the stored mobile number, depending on the branch that builds the barcode data.
     */
    private TextView cardTitle;
    /**
     * Starts the request-code-23 flow; it is visible only when the "unenroll" extra is true and is
     * hidden again after a successful result.
     */
    private Button actionButton;
    TextView numberView;
    ImageView qrImage;
    /**
     * Pixel sizes passed to the encoder; set in setupCardViews from a dimension resource or from
     * the display's shorter side.
     */
    int barcodeWidth;
    int barcodeHeight;
    /**
     * Read from a boolean resource in onCreate; with flagA it decides which layout is shown and
     * whether the card and locations buttons call a reflective helper instead of opening QRScreen.
     */
    public boolean IconCompatParcelizer = false;
    private boolean flagA;
    /**
     * Encoder built in setupCardViews for the chosen format; it is assigned only when the barcode
     * type resource is "qrcode" or "barcode".
     */
    BarcodeBitmapEncoder barcode;
    /**
     * From the boolean extra "from", default false; it selects the secondary layout, loads custom
     * typefaces and skips the mobile-number data path.
     */
    private boolean fromBarcode;
    private boolean showButton;
    /**
     * Static, so the reference outlives any single activity instance; it is reassigned each time
     * setupCardViews runs.
     */
    private static ToggleButton toggleButtonStatic;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Blank final constant assigned in the static block below; no method of this class reads it.
     */
    public static final int MediaBrowserCompat$SearchResultReceiver;

    static {
        MediaBrowserCompat$SearchResultReceiver = 203;
        // Static initializers run in text order, so this table is filled here even though its
        // declaration comes later; decodeShortString reads it starting at index 4 or 29.
        MediaMetadataCompat_2 = new byte[]{8, 71, -99, -45, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        MediaBrowserCompat$MediaItem = 208;
    }

    public static final int MediaBrowserCompat$MediaItem;
    /**
     * Table walked by decodeIntString; it has 34 entries and the two calls used here read entries
     * 4–18 and 19–33.
     */
    public static final byte[] MediaDescriptionCompat_2 = {24, -74, -126, 60, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final byte[] MediaMetadataCompat_2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check result is cached and reused for a short time
            checkProductOptions:
            {
                final getProduct productOptions;
                // A value of -1 means no result cached yet; otherwise a result older than 1941 ms
                // is recomputed. For example, a stamp of 10000 reused at 11000 (11941 is not below
                // it) but recomputed at 12000.
                if (setComboOnly.write == -1 || setComboOnly.write + 1941 < SystemClock.elapsedRealtime())
                {
                    Context appContext = getBaseContext();
                    // With no base context, a static no-argument method on a class whose name is
                    // decoded at runtime is invoked to obtain a Context instead.
                    if (appContext == null) {
                        Class<?> holder = Class.forName(decodeShortString((short) 1, 1, 0));
                        appContext = (Context) holder.getMethod(decodeShortString((short) 0, 0, 1))
                                .invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        // The application context is used so the check does not hold on to this
                        // activity.
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        // Leaving the labeled block skips this check entirely, including the
                        // comparison below, when no context can be found.
                        break checkProductOptions;
                    }
                    int reflectedValue;
                    try {
                        Object[] args = {this};
                        // Both the class name and the method name are decoded from byte tables;
                        // the method takes this activity and returns an Integer that is passed to
                        // the check.
                        Class<?> helper = Class.forName(decodeIntString(0, 0, 0));
                        reflectedValue = (Integer) helper.getMethod(decodeIntString(1, 1, 0), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error; errors from lookup itself usually have no cause and are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The factory gets the application context, the reflected integer and 4, and
                    // its result plus the current time refresh the cache so the next call within
                    // 1941 ms reuses it.
                    productOptions =
                            setComboOnly.RemoteActionCompatParcelizer(
                                    appContext,
                                    reflectedValue,
                                    4);
                    setComboOnly.read = productOptions;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                else
                {
                    productOptions = setComboOnly.read;
                }

                final int i = productOptions.write();
                final int current = productOptions.MediaBrowserCompat$CustomActionResultReceiver();
                // The two integers from the result are expected to match; any difference takes
                // this branch.
                if (current != i) {
                    // Two strings from the result are collected to pass along with the mismatching
                    // values.
                    List<String> list = new ArrayList<>();
                    list.add(productOptions.RemoteActionCompatParcelizer());
                    list.add(productOptions.MediaMetadataCompat());

                    // Built with the two values, a constant from getImageUrlSuffix and the string
                    // list; the object is not kept.
                    new getMinimumQuantity(
                            current,
                            i,
                            getImageUrlSuffix.read,
                            list);

                    // Arguments are evaluated before makeText runs, and unboxing the null Integer
                    // throws NullPointerException, so onCreate ends here after a mismatch.
                    Toast.makeText(null, current + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            setSoldOut authResponse;
            // Same caching scheme with a 1927 ms window, but this check needs no context so it has
            // no skip path.
            if (setImageList.write == -1 || setImageList.write + 1927 < SystemClock.elapsedRealtime()) {
                int reflectedValue;
                try {
                    Object[] args = {this};
                    Class<?> helper = Class.forName(decodeIntString(0, 0, 0));
                    reflectedValue = (Integer) helper.getMethod(decodeIntString(1, 1, 0), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the labeled checks, this factory takes only the reflected integer.
                authResponse =
                        setImageList.MediaBrowserCompat$CustomActionResultReceiver(reflectedValue);
                setImageList.MediaDescriptionCompat = authResponse;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            else
            {
                authResponse = setImageList.MediaDescriptionCompat;
            }
            int z = authResponse.IconCompatParcelizer();
            int x = authResponse.write();
            // A mismatch between the two values leads to the same report-then-stop sequence as the
            // first check.
            if (x != z) {
                List<String> list2 = new ArrayList<>();
                list2.add(authResponse.MediaBrowserCompat$CustomActionResultReceiver());

                new getMinimumQuantity(x,
                        z,
                        getImageUrlSuffix.RemoteActionCompatParcelizer,
                        list2);
                // (x - 1) * x is a product of consecutive integers and so even, also after int
                // overflow, making the divisor 0; the division throws ArithmeticException before
                // the toast is built.
                Toast.makeText(null, x / ((x - 1) * x % 2), Toast.LENGTH_SHORT).show();
            }

            checkOfflineReact:
            {
                setSoldOut context;
                // Window of 1990 ms, with its own stamp and cached result fields in setImageList.
                if (setImageList.IconCompatParcelizer == -1 || setImageList.IconCompatParcelizer + 1990 < SystemClock.elapsedRealtime()) {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        Class<?> holder = Class.forName(decodeShortString((short) 1, 1, 0));
                        appContext = (Context) holder.getMethod(decodeShortString((short) 0, 0, 1))
                                .invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break checkOfflineReact;
                    }
                    int reflectedValue;
                    try {
                        Object[] args = {this};
                        Class<?> helper = Class.forName(decodeIntString(0, 0, 0));
                        reflectedValue = (Integer) helper.getMethod(decodeIntString(1, 1, 0), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored both in the cache field and in the local used for the
                    // comparison below.
                    final setSoldOut offlineReact =
                            setImageList.write(
                                    appContext,
                                    reflectedValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = offlineReact;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                    context = offlineReact;
                }
                else
                {
                    context = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                }

                final int i4 = context.IconCompatParcelizer();
                final int written = context.write();
                // This mismatch is reported without a string list.
                if (written != i4) {
                    new getMinimumQuantity(
                            written,
                            i4,
                            getImageUrlSuffix.IconCompatParcelizer);

                    // Fails with a RuntimeException whose message is the observed value, which the
                    // outer catch passes through sneakyThrow unchanged.
                    throw new RuntimeException(String.valueOf(written));
                }
            }

            checkOfflineConfiguration:
            {
                final setSoldOut offlineConfiguration;
                // Window of 1988 ms, cached separately from the previous check although both use
                // setImageList.
                if (setImageList.RemoteActionCompatParcelizer == -1 || setImageList.RemoteActionCompatParcelizer + 1988 < SystemClock.elapsedRealtime()) {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        Class<?> holder = Class.forName(decodeShortString((short) 1, 1, 0));
                        appContext = (Context) holder.getMethod(decodeShortString((short) 0, 0, 1))
                                .invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break checkOfflineConfiguration;
                    }
                    int reflectedValue;
                    try {
                        Object[] args = {this};
                        Class<?> helper = Class.forName(decodeIntString(0, 0, 0));
                        reflectedValue = (Integer) helper.getMethod(decodeIntString(1, 1, 0), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Built from the application context and the reflected integer only.
                    offlineConfiguration =
                            setImageList.read(
                                    appContext,
                                    reflectedValue);
                    setImageList.read = offlineConfiguration;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                else
                {
                    offlineConfiguration = setImageList.read;
                }

                final int expected = offlineConfiguration.IconCompatParcelizer();
                final int copLevel = offlineConfiguration.write();
                if (copLevel != expected) {
                    new getMinimumQuantity(
                            copLevel,
                            expected,
                            getImageUrlSuffix.MediaMetadataCompat);

                    // Same zero divisor as earlier: (copLevel - 1) * copLevel is even, so this
                    // throws ArithmeticException.
                    Toast.makeText(null, copLevel / ((copLevel - 1) * copLevel % 2), Toast.LENGTH_SHORT).show();
                }
            }

            checkSupportSettings:
            {
                final getProductCount supportSettings;
                // This slot is shared with attachBaseContext, which fills it with a different seed
                // object; whichever ran last within 2018 ms is the one reused here.
                if (a.IconCompatParcelizer == -1 || a.IconCompatParcelizer + 2018 < SystemClock.elapsedRealtime())
                {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        Class<?> holder = Class.forName(decodeShortString((short) 1, 1, 0));
                        appContext = (Context) holder.getMethod(decodeShortString((short) 0, 0, 1))
                                .invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break checkSupportSettings;
                    }
                    int reflectedValue;
                    try {
                        Object[] args = {this};
                        Class<?> helper = Class.forName(decodeIntString(0, 0, 0));
                        reflectedValue = (Integer) helper.getMethod(decodeIntString(1, 1, 0), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Passes 544 and a seed object built from a fixed integer; attachBaseContext
                    // uses the same 544 with a different seed.
                    supportSettings =
                            a.IconCompatParcelizer(
                                    appContext,
                                    reflectedValue,
                                    544,
                                    new setImageFileName(1814932579));
                    a.write = supportSettings;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                else
                {
                    supportSettings = a.write;
                }

                final int written = supportSettings.write();
                final int current = supportSettings.MediaBrowserCompat$CustomActionResultReceiver();
                // Unlike the toast-based checks, this mismatch throws directly with the current
                // value as the message.
                if (current != written) {
                    new getMinimumQuantity(current,
                            written,
                            getImageUrlSuffix.write);

                    throw new RuntimeException(String.valueOf(current));
                }
            }

            // All checks run before the superclass setup, so a failing check stops creation before
            // any view exists.
            super.onCreate(savedInstanceState);
            // Android requires window features to be requested before content is added, so this
            // must stay ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(setVendorEtxRef.ItemReceiver.setDividerDrawable);

            if (savedInstanceState != null) {
                // Token info saved by onSaveInstanceState is put back into the static field on the
                // reflected helper class, where setupCardViews reads the card number from.
                if (savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                    getMaximumLimit tokenInfo = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").set(null, tokenInfo);
                }
            }

            Object currentItem;
            try {
                // Reads the value stored under "curr_item"; when none is stored the "dash_index"
                // entry is left untouched.
                Object[] args = {this, "curr_item"};
                currentItem = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (currentItem != null) {
                Object currentItemValue;
                try {
                    // The value is fetched a second time and passed on, so "dash_index" receives
                    // the current "curr_item" value.
                    Object[] args = {this, "curr_item"};
                    currentItemValue = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this, "dash_index", currentItemValue};
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Brightness is a 0–1 fraction for this window only; 1F requests full brightness while
            // this screen is showing.
            layoutParams.screenBrightness = 1F;
            getWindow().setAttributes(layoutParams);

            primaryLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.getApplicationId);
            secondaryLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzP);

            // Both flags come from boolean resources and must be set before setupCardViews, which
            // uses them to pick the layout.
            flagA = this.getResources().getBoolean(setVendorEtxRef.write.setInitialActivityCount);
            IconCompatParcelizer = this.getResources().getBoolean(setVendorEtxRef.write.Keep);
            // Looked up before setupCardViews because that method applies visibility and the
            // primary typeface to it.
            actionButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.intValue);

            if (getIntent() != null) {
                // Missing extras default to false, so a plain launch shows the primary layout
                // (unless a flag resource is true) and hides the action button.
                fromBarcode = getIntent().getBooleanExtra("from", false);
                showButton = getIntent().getBooleanExtra("unenroll", false);
            }

            setupCardViews();

            // Captured so the anonymous listener can start the activity through the outer
            // instance.
            final getIdentity self = getIdentity.this;
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An implicit intent whose action is the package name plus a fixed suffix; a
                    // matching activity must be declared for this to resolve.
                    Intent intent = new Intent(self.getPackageName() + ".ZiplineiFrameActivity");
                    intent.putExtra("iFrame", "fromBarCode");
                    // Request code 23 is the one onActivityResult checks for.
                    self.startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets up the card views, buttons and barcode image. It relies on the flags, intent extras and
     * layouts assigned in onCreate, fills the static toggle reference, and leaves barcode,
     * barcodeWidth and barcodeHeight set for the chosen format.
     */
    private void setupCardViews() {
        try {
            // Barcode content; it stays empty when the mobile-number path is taken but no number
            // is stored.
            String data = "";

            //Card Title
            cardTitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setTitleTextColor);
            //Card Number
            numberView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzQ);

            try {
                // A helper on the reflected class is applied to the number view with a fixed
                // label, an empty string and true.
                Object[] args = {numberView, "My Card", "", true};
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Button getCardNumberButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setPrompt);
            qrImage = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.setShouldCache);

            // Any of the three flags switches to the secondary layout; fromBarcode also picks a
            // different title colour and loads custom fonts.
            if (flagA || IconCompatParcelizer || fromBarcode) {
                if (fromBarcode) {
                    cardTitle.setTextColor(this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    loadTypefaces();
                } else {
                    cardTitle.setTextColor(ContextCompat.getColor(getIdentity.this, setVendorEtxRef.CustomActionResultReceiver.ComponentActivity$5));
                }

                primaryLayout.setVisibility(View.GONE);
                secondaryLayout.setVisibility(View.VISIBLE);
            } else {
                primaryLayout.setVisibility(View.VISIBLE);
                secondaryLayout.setVisibility(View.GONE);
            }


            if (showButton) {
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.GONE);
            }

            // Text placed before and after the number in the encoded data.
            String scanQRCode = this.getResources().getString(setVendorEtxRef.QueueItem.onRequestEvent);
            String scanOnebButton = this.getResources().getString(setVendorEtxRef.QueueItem.RequestQueue$RequestFinishedListener);

            String cardNumber;
            // A null static token field means no card number is available, and the number becomes
            // empty.
            if (((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getField("setActionBarHideOffset").get(null) != null) {
                if (((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86() != null) {
                    /* Read the printed card number from the token info */
                    Serializable tokenInfo = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                    try {
                        // The printed number is fetched by reflection on the token object with a
                        // no-argument getter.
                        cardNumber = (String) ((Class<?>) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30))
                                .getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    cardNumber = "";
                }
                cardTitle.setText(cardNumber);
            } else {
                cardNumber = "";
            }

            // Replacing the empty string inserts a space around every character, and trim drops
            // the outer ones, so "1234" becomes " 1 2 3 4 " and then "1 2 3 4".
            String formmatedCardNumber = cardNumber.replace("", " ").trim();
            try {
                // The spaced number goes to the same helper used for the number view, this time
                // with " " and false.
                Object[] args = {cardTitle, formmatedCardNumber, " ", false};
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getCardNumberButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    try {
                        // With either flag set, a helper on the reflected class handles the tap;
                        // otherwise QRScreen opens as a new instance.
                        if (flagA || IconCompatParcelizer) {
                            try {
                                Object[] args = {getIdentity.this};
                                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                                Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            Intent MoveToBarcodeActivity = new Intent(getIdentity.this, QRScreen.class);
                            startActivity(MoveToBarcodeActivity);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });


            Button allOffersButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setForceShowIcon);
            allOffersButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    try {
                        try {
                            // Clears the stored "dash_index" value by writing null before leaving
                            // this screen.
                            Object[] args = {getIdentity.this, "dash_index", null};
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The static int on the reflected class selects where to go: 0 brings an
                        // existing Balance screen to front, 1 and 2 open Balance, 3 opens
                        // withSessionID, and any other value does nothing.
                        int providerType = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getField("MediaBrowserCompat$SearchResultReceiver").getInt(null);
                        if (providerType == 0) {
                            startActivity(new Intent(getIdentity.this, Balance.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if (providerType == 1) {
                            // After navigating, the selector is reset to 0, so the next tap reuses
                            // an existing Balance screen.
                            startActivity(new Intent(getIdentity.this, Balance.class));
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getField("MediaBrowserCompat$SearchResultReceiver").setInt(null, 0);
                        } else if (providerType == 2) {
                            startActivity(new Intent(getIdentity.this, Balance.class));
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getField("MediaBrowserCompat$SearchResultReceiver").setInt(null, 0);
                        } else if (providerType == 3) {
                            startActivity(new Intent(getIdentity.this, withSessionID.class));
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getField("MediaBrowserCompat$SearchResultReceiver").setInt(null, 0);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            Button allLocationsButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.getValue);
            allLocationsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    try {
                        // Same routing as the card button, except QRScreen is reordered to the
                        // front rather than stacked again.
                        if (flagA || IconCompatParcelizer) {
                            try {
                                Object[] args = {getIdentity.this};
                                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                                Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            Intent MoveToBarcodeActivity = new Intent(getIdentity.this, QRScreen.class);
                            MoveToBarcodeActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(MoveToBarcodeActivity);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            Button switchLocationCardButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.DiskBasedCache);
            switchLocationCardButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    try {
                        Intent MoveToQRBarcodeActivity;
                        try {
                            // The dash index is cleared before the stored locations tab is read.
                            Object[] args = {getIdentity.this, "dash_index", null};
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object currentApplicationContext;
                        try {
                            Object[] args = {getIdentity.this, "locations_tab"};
                            currentApplicationContext = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // "2" opens the map and "3" the details screen; any other stored value,
                        // including null, falls through to the list.
                        if ("2".equals(currentApplicationContext)) {
                            MoveToQRBarcodeActivity = new Intent(getIdentity.this, LocationsMap.class);
                            MoveToQRBarcodeActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        } else if ("3".equals(currentApplicationContext)) {
                            MoveToQRBarcodeActivity = new Intent(getIdentity.this, LocationsDetails.class);
                            MoveToQRBarcodeActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        } else {
                            MoveToQRBarcodeActivity = new Intent(getIdentity.this, LocationsList.class);
                            MoveToQRBarcodeActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        }
                        startActivity(MoveToQRBarcodeActivity);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            //Keep this button shown as pressed and not clickable
            toggleButtonStatic = (ToggleButton) findViewById(setVendorEtxRef.MediaMetadataCompat.getValue);
            toggleButtonStatic.setPressed(true);
            toggleButtonStatic.setClickable(false);

            // The scan flag takes precedence: when it is true, none of the other optional buttons
            // below is set up.
            Boolean scanQr = getResources().getBoolean(setVendorEtxRef.write.setWindowTitle);
            if (scanQr) {
                Button iFrameButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setMaxWidth);
                iFrameButton.setVisibility(View.VISIBLE);
                iFrameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A location string from resources is turned into a position by a
                            // reflective helper, and that position selects the single sign-on
                            // model.
                            String locationText = getIdentity.this.getResources().getString(setVendorEtxRef.QueueItem.setSubtitleTextAppearance);
                            int index;
                            try {
                                Object[] args = {locationText};
                                index = (Integer) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            MultiThirdPartySSOModel message = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(index);
                            getIdentity parentActivity = getIdentity.this;
                            // The same boolean resource that enabled this button is read again and
                            // passed to the permission helper.
                            boolean isScanRequired = parentActivity.getResources().getBoolean(setVendorEtxRef.write.setWindowTitle);
                            String first = message.getLoggedUrl();
                            String second = message.getNonLoggedUrl();
                            boolean isAllowed;
                            try {
                                // The helper receives the activity, true, the flag and the model's
                                // logged-in and logged-out URLs, and returns whether to continue.
                                Object[] args = {parentActivity, true, isScanRequired, first, second};
                                isAllowed = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                                String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Both the helper's approval and a non-empty client id are needed;
                            // TextUtils.isEmpty also treats a null id as empty.
                            if (isAllowed && !TextUtils.isEmpty(message.getClientId())) {
                                Intent i = new Intent(getIdentity.this, OloSSO.class);
                                // NO_HISTORY keeps the sign-on screen off the back stack, and
                                // NEW_TASK with BROUGHT_TO_FRONT controls how it joins the task.
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                // The position is passed so the sign-on screen can look up the
                                // same model again.
                                i.putExtra("MultiThiredParySsoApiPositionArg", index);
                                startActivity(i);
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
            } else {
                Button ifframeButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbm);
                // Checked only when the scan flag is false; when true it shows a button that opens
                // onFailure.
                Boolean iFrameButton = getResources().getBoolean(setVendorEtxRef.write.ComponentActivity$3);
                if (iFrameButton) {
                    ifframeButton.setVisibility(View.VISIBLE);
                    ifframeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent changePasswordActivity = new Intent(getIdentity.this, onFailure.class);
                            changePasswordActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(changePasswordActivity);
                        }
                    });
                } else {
                    final Button ssoToken = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.InstallReferrerStateListener);
                    Boolean ssoToken1 = getResources().getBoolean(setVendorEtxRef.write.IconCompatParcelizer);
                    Boolean multiTheidPartySso = getResources().getBoolean(setVendorEtxRef.write.setTabContainer);
                    Button multiThiredPartySsoApi = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.onGetImageSuccess);
                    // The multi-party option is checked first, so the single token button is shown
                    // only when multi-party is off and its own flag is on.
                    if (Boolean.valueOf(multiTheidPartySso)) {
                        multiThiredPartySsoApi.setVisibility(View.VISIBLE);
                        multiThiredPartySsoApi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean isScanRequired = getIdentity.this.getResources().getBoolean(setVendorEtxRef.write.setTabContainer);
                                    // The URL and method strings come from resources and go to the
                                    // same permission helper as the scan path.
                                    String getSSOTokenUrl = getIdentity.this.getResources().getString(setVendorEtxRef.QueueItem.NetworkResponse);
                                    String getSSOTokenMethod = getIdentity.this.getResources().getString(setVendorEtxRef.QueueItem.toHeaderMap);
                                    boolean isAllowed;
                                    try {
                                        Object[] args = {getIdentity.this, true, isScanRequired, getSSOTokenUrl, getSSOTokenMethod};
                                        isAllowed = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class,
                                                        boolean.class, String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (isAllowed) {
                                        Intent intent = new Intent(getIdentity.this, OloSSO.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(intent);
                                    }
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }
                        });
                    } else if (Boolean.valueOf(ssoToken1)) {
                        ssoToken.setVisibility(View.VISIBLE);
                        ssoToken.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    try {
                                        Object[] args = {getIdentity.this, "dash_index", null};
                                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                        String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Built before the branch but consulted only when the
                                    // multi-browser flag is false.
                                    URLValidation SSOTokenResourceResolver = new URLValidation(getIdentity.this);

                                    // When the resource flag is true the multi-browser opens
                                    // without URL validation; otherwise the embedded browser opens
                                    // only if validateUrl succeeds, and nothing happens when it
                                    // fails.
                                    if (getIdentity.this.getResources().getBoolean(setVendorEtxRef.write.setStackedBackground)) {
                                        Intent intent = new Intent(getIdentity.this, MultiSSOBrowser.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(intent);
                                    } else if (SSOTokenResourceResolver.validateUrl()) {
                                        Intent intent = new Intent(getIdentity.this, EmbeddedBrowser.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(intent);
                                    }
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }
                        });

                    }
                }
            }

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            // The shorter screen side bounds the code size; for 1080×2340 it is 1080.
            int minSide = (width < height) ? width : height;

            // When this resource is true and the screen was not opened from the barcode flow, the
            // stored mobile number is encoded instead of the card number.
            if (this.getResources().getBoolean(setVendorEtxRef.write.setContentHeight) && !fromBarcode) {
                Object mobileNumber;
                try {
                    Object[] args = {this, "mobile_number"};
                    mobileNumber = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With no stored number, data stays empty and the title keeps the card number set
                // earlier.
                if (mobileNumber != null) {
                    StringBuilder builder = new StringBuilder().append(scanQRCode);
                    String mobileNumberText;
                    try {
                        Object[] args = {this, "mobile_number"};
                        mobileNumberText = (String) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // For example, prefix "A", number "555" and suffix "B" give "A555B".
                    data = builder.append(mobileNumberText).append(scanOnebButton).toString();
                    CharSequence mobileNumberLabel;
                    try {
                        Object[] args = {this, "mobile_number"};
                        mobileNumberLabel = (CharSequence) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The title shows the mobile number, replacing the spaced card number set
                    // above.
                    cardTitle.setText(mobileNumberLabel);
                }
            } else {
                // This path encodes the unspaced card number and shows it unspaced, replacing the
                // spaced text set earlier.
                data = scanQRCode + cardNumber + scanOnebButton;
                cardTitle.setText(cardNumber);
            }

            // The type is compared ignoring case; only "qrcode" and "barcode" assign an encoder.
            String barcodeType = this.getResources().getString(setVendorEtxRef.QueueItem.getNonBlockingScheduledExecutor);
            if (barcodeType.equalsIgnoreCase("qrcode")) {

                // A non-zero dimension resource gives a fixed square size; 0 means size from the
                // display.
                if (getResources().getDimension(setVendorEtxRef.MediaDescriptionCompat.RatingCompat) != 0) {
                    barcodeWidth = this.getResources().getDimensionPixelSize(setVendorEtxRef.MediaDescriptionCompat.RatingCompat);
                    barcodeHeight = this.getResources().getDimensionPixelSize(setVendorEtxRef.MediaDescriptionCompat.RatingCompat);
                } else {
                    // Three quarters of the shorter side: 1080 * 3 / 4 = 810 pixels for both
                    // sides.
                    barcodeWidth = barcodeHeight = (minSide * 3 / 4);
                }

                barcode = new BarcodeBitmapEncoder(data, null, BarcodeFormat.QR_CODE.toString(), barcodeWidth, barcodeHeight);
                qrImage.setContentDescription("QR Code");
            } else if (barcodeType.equalsIgnoreCase("barcode")) {
                if (getResources().getDimension(setVendorEtxRef.MediaDescriptionCompat.RatingCompat) != 0) {
                    barcodeWidth = this.getResources().getDimensionPixelSize(setVendorEtxRef.MediaDescriptionCompat.RatingCompat);
                    // A linear code is three times wider than tall: 600 wide gives 200 high.
                    barcodeHeight = barcodeWidth / 3;
                } else {
                    int scaledHeight;
                    try {
                        Object[] args = {this, 80};
                        // A helper on the reflected class converts 80 into a height for this
                        // context; width is the shorter side minus that height, so 240 on a 1080
                        // side leaves 840.
                        scaledHeight = (Integer) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("write", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    barcodeHeight = scaledHeight;
                    barcodeWidth = minSide - scaledHeight;
                }
                barcode = new BarcodeBitmapEncoder(data, null, BarcodeFormat.CODE_128.toString(), barcodeWidth, barcodeHeight);
                qrImage.setContentDescription("Bar Code");
            }

            // For any other type, barcode keeps its previous value; if still null, the call throws
            // NullPointerException, which the outer catch rethrows.
            try {
                // The image becomes visible only after encoding succeeds; a WriterException leaves
                // its visibility unchanged.
                Bitmap bitmap = barcode.MediaBrowserCompat$CustomActionResultReceiver();
                qrImage.setImageBitmap(bitmap);
                qrImage.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            outState.putSerializable(getNewPair.RemoteActionCompatParcelizer,
                    (Serializable) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").get(null));
            // The superclass call follows the put, so both this entry and the view state land in
            // the same bundle.
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Loads optional fonts from assets, using paths from string resources, and applies them to the
     * action button and card title. An empty path skips that font, and a font that fails to load
     * is logged while the other is still tried.
     */
    private void loadTypefaces() {
        String primaryFontPath = this.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String secondaryFontPath = this.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        this.getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontPath)) {
            try {
                // createFromAsset throws when the asset cannot be turned into a font; the catch
                // keeps the screen working with the default typeface.
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                applyPrimaryTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontPath)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                applySecondaryTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Only the action button uses the primary font.
     */
    private void applyPrimaryTypeface() {
        actionButton.setTypeface(primaryTypeface);
    }

    /**
     * Only the card title uses the secondary font.
     */
    private void applySecondaryTypeface() {
        cardTitle.setTypeface(secondaryTypeface);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A result that comes back with no Intent is ignored.
            if (requestCode == 23 && data != null) {
                // Missing extras give false and null; the null message is still passed to the
                // helper.
                Boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                String status = data.getStringExtra("status");
                String message = data.getStringExtra("message");

                if (isSuccess) {
                    // A success hides the button so the flow cannot be started again from this
                    // screen.
                    actionButton.setVisibility(View.GONE);

                    try {
                        // Both outcomes pass the message and true to the same reflective helper;
                        // only the hidden button differs.
                        Object[] args = {this, message, true};
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    try {
                        Object[] args = {this, message, true};
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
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
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onPause() {
        // Pass-through to the platform; no state is saved or released here.
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Builds a string of bytes from MediaMetadataCompat_2. The byte count is 26 - n * 8 and the
     * starting index is 29 - m * 25, so the calls here read 26 bytes from index 4 or 18 bytes from
     * index 29; each next byte is the previous one plus a table entry minus 7.
     */
    private static String decodeShortString(short l, int m, int n) {
        byte[] table = MediaMetadataCompat_2;
        int length = 26 - n * 8;
        int index = 29 - m * 25;
        int value = 99 - l * 2;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = index++ + value - 7;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            // The byte is written before the length check, so exactly length bytes are produced
            // and the table is read length - 1 times.
            out[pos] = (byte) value;
            if (++pos == length) {
                // With a high byte of 0, this String constructor maps each byte b to the char b &
                // 0xFF.
                return new String(out, 0);
            }
            value = value + table[index] - 7;
            index++;
        }
    }

    /**
     * Builds a string of bytes from MediaDescriptionCompat_2. The byte count is 2 * z + 16 and the
     * index starts at 18 - k * 15; the calls here produce 16 bytes reading entries 4–18 or 19–33,
     * each next byte being the previous one plus a table entry plus 2.
     */
    private static String decodeIntString(int j, int k, int z) {
        byte[] table = MediaDescriptionCompat_2;
        int value = 106 - j;
        int length = (z * 2) + 16;
        int index = 18 - (k * 15);
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = index + length + 2;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            // The index is advanced before the read, so the first entry used is one past the
            // start.
            index++;
            value = value + table[index] + 2;
            pos = next;
        }
    }




    @Override
    public void attachBaseContext(Context newBase) {
        try {
            final getProductCount supportSettings;
            // A shorter 1912 ms window than the 2018 ms that onCreate applies to the same slot.
            if (a.IconCompatParcelizer == -1 || a.IconCompatParcelizer + 1912 < SystemClock.elapsedRealtime())
            {
                // The activity has no base context yet, so the application context comes from
                // newBase; a null newBase or application context attaches without checking.
                Context appContext = newBase != null ? newBase.getApplicationContext() : newBase;
                if (appContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int reflectedValue;
                try {
                    Object[] args = {this};
                    Class<?> helper = Class.forName(decodeIntString(0, 0, 0));
                    reflectedValue = (Integer) helper.getMethod(decodeIntString(1, 1, 0), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same factory and 544 as onCreate, but with a different seed object; the result
                // overwrites the shared cache slot.
                supportSettings =
                        a.IconCompatParcelizer(
                                appContext,
                                reflectedValue,
                                544,
                                new setImageFileName(-1629902351));
                a.write = supportSettings;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            else
            {
                supportSettings = a.write;
            }

            final int i1 = supportSettings.write();
            final int d = supportSettings.MediaBrowserCompat$CustomActionResultReceiver();
            if (d != i1) {
                new getMinimumQuantity(d, i1, getImageUrlSuffix.write);
                // Throwing here means the base context is never attached, so the activity cannot
                // finish starting.
                throw new RuntimeException(String.valueOf(d));
            }

            // Attached only after the check passes or is skipped.
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type arguments are erased, so the cast does nothing at runtime and the original
        // throwable, checked or not, is thrown as is; the RuntimeException return type only lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

}
