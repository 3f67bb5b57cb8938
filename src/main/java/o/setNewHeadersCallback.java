/*
 * Shows a survey invitation screen, guarded by a chain of integrity checks that run before
 * super.onCreate. Each check caches its result in static fields with an elapsedRealtime stamp, so
 * a repeat within about two seconds reuses the stored result instead of recomputing it. After the
 * checks pass, the title and a scrollable description come from the "surveyDetails" extra, and two
 * buttons both record the "surveyMessage" code through a helper class loaded by reflection. The
 * first button also opens enforcement with both extras, while the second only closes the screen.
 * When opened with "fromAccount" true, a rating dialog may appear that routes ratings of three
 * stars or fewer to one helper and higher ratings to RateOnStoreDialog.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class setNewHeadersCallback extends Activity {
    /**
     * Source table for decodeName, which uses one entry per output character after the first. It
     * is assigned in the static block before anything can read it.
     */
    public static final byte[] keyBytes;

    /**
     * Source table for decodeContextName, used the same way with a different start value, stride
     * and step.
     */
    public static final byte[] encryptedNames;
    public static final int magicNumber;
    public static final int offsetValue;
    int statusCode = 0;
    static {
        // The static block runs once at class load, so keyBytes, encryptedNames and xorKey are all
        // set before attachBaseContext, onCreate or any decoder runs.
        keyBytes = new byte[]{118, -92, -19, -10, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        magicNumber = 205;
        initXorKey();
        encryptedNames = new byte[]{75, 81, -31, -29, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        offsetValue = 223;
    }
    private TextView descriptionView;
    Button firstButton;
    Button secondButton;
    private InboxMessage surveyMessage;
    private SurveyDetailsModel surveyDetails;
    private TextView titleView;
    /**
     * Starts from the "showRateDialog" extra in checkRateDialog and is set to true once the dialog
     * is actually shown.
     */
    private boolean showRateDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The outer try lets checked exceptions from the reflective calls escape through rethrow,
        // since onCreate cannot declare them.
        try {
            // Integrity checks: each result is cached for about two seconds, a mismatch is reported and makes the app fail
            long productStamp = setComboOnly.write;
            // This label lets the check be skipped with break when no context can be found;
            // onCreate then goes on to the next check.
            productCheck: {
                getProduct product;
                // A stamp of -1 means the check has never run. For example, with a stamp of 10000
                // and a clock of 11900, 10000 + 1960 = 11960 is at least 11900, so the cached
                // product is reused; at a clock of 12000 it is recomputed.
                if (productStamp != -1L && productStamp + 1960L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // The context comes from getBaseContext, falls back to lookUpContext, and is
                    // then narrowed to the application context. If every step yields null, the
                    // check is skipped.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = lookUpContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int appKey;
                    try {
                        // The same two bytes derived from keyBytes feed decodeName, first for a
                        // class name and then for a static method taking one Object. That method
                        // is invoked with this activity, and its Integer result becomes appKey.
                        byte first = (byte) -keyBytes[5];
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) (first - 1)));
                        byte second = (byte) (keyBytes[5] + 1);
                        appKey = (Integer) holder.getMethod(decodeName(second, second, second), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its stamp are stored together, so a later onCreate within the
                    // window reads this same product.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, appKey, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the two values reported by the result are equal;
                // otherwise a getMinimumQuantity report is built with both values and a reason
                // constant.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(product.RemoteActionCompatParcelizer());
                    arrayList.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, arrayList);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check needs only appKey and no context, so it has no label and no context
            // lookup, and it always runs or reuses its cache.
            long soldOutStamp = setImageList.write;
            setSoldOut soldOut;
            if (soldOutStamp != -1L && soldOutStamp + 1908L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int appKey;
                try {
                    byte first = (byte) -keyBytes[5];
                    Class<?> holder = Class.forName(decodeName(first, first, (byte) (first - 1)));
                    byte second = (byte) (keyBytes[5] + 1);
                    appKey = (Integer) holder.getMethod(decodeName(second, second, second), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(appKey);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expected = soldOut.IconCompatParcelizer();
            int actual = soldOut.write();
            if (actual != expected) {
                List<String> arrayList = new ArrayList<>();
                arrayList.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, arrayList);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            // This check has its own stamp and result fields in setImageList, separate from the
            // check above, and uses a 1997 ms window.
            long imageStamp = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut imageResult;
                if (imageStamp != -1L && imageStamp + 1997L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = lookUpContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int appKey;
                    try {
                        byte first = (byte) -keyBytes[5];
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) (first - 1)));
                        byte second = (byte) (keyBytes[5] + 1);
                        appKey = (Integer) holder.getMethod(decodeName(second, second, second), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(baseContext, appKey);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int imageExpected = imageResult.IconCompatParcelizer();
                int imageActual = imageResult.write();
                // On a mismatch, a report is built and a RuntimeException carrying the actual
                // value ends onCreate.
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }
            // A fourth check, cached in setImageList.RemoteActionCompatParcelizer and
            // setImageList.read, with a 2028 ms window.
            long listStamp = setImageList.RemoteActionCompatParcelizer;
            listCheck: {
                setSoldOut listResult;
                if (listStamp != -1L && listStamp + 2028L >= SystemClock.elapsedRealtime()) {
                    listResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = lookUpContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listCheck;
                    }
                    int appKey;
                    try {
                        byte first = (byte) -keyBytes[5];
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) (first - 1)));
                        byte second = (byte) (keyBytes[5] + 1);
                        appKey = (Integer) holder.getMethod(decodeName(second, second, second), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listResult = setImageList.read(baseContext, appKey);
                    setImageList.read = listResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int listExpected = listResult.IconCompatParcelizer();
                int listActual = listResult.write();
                if (listActual != listExpected) {
                    new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
                }
            }
            // Shares its cache fields with attachBaseContext, so a result computed there less than
            // 1911 ms earlier is reused here without a new call.
            long countStamp = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countStamp != -1L && countStamp + 1911L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = lookUpContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int appKey;
                    try {
                        byte first = (byte) -keyBytes[5];
                        Class<?> holder = Class.forName(decodeName(first, first, (byte) (first - 1)));
                        byte second = (byte) (keyBytes[5] + 1);
                        appKey = (Integer) holder.getMethod(decodeName(second, second, second), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fixed 544 and the setImageFileName argument are passed through
                    // unchanged; attachBaseContext passes a different setImageFileName value.
                    productCount = a.IconCompatParcelizer(baseContext, appKey, 544, new setImageFileName(-1109705235));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int countExpected = productCount.write();
                int countActual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }
            // The platform setup runs only after every check has either passed or been skipped.
            super.onCreate(savedInstanceState);
            // requestFeature must come before setContentView; the platform rejects it once content
            // has been set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(setVendorEtxRef.ItemReceiver.setTabContainer);
            // Requires extras that hold a Boolean under "fromAccount". A missing key unboxes null
            // and throws here.
            if ((Boolean) getIntent().getExtras().get("fromAccount")) {
                checkRateDialog();
            }
            surveyDetails = new SurveyDetailsModel();
            surveyMessage = new InboxMessage();
            firstButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setInputType);
            titleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleEnabled);
            descriptionView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleContentDescription);
            secondButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setOrientation);
            // The extras must carry these two objects under these keys; a value of another type
            // fails the cast.
            surveyDetails = (SurveyDetailsModel) getIntent().getExtras().get("surveyDetails");
            surveyMessage = (InboxMessage) getIntent().getExtras().get("surveyMessage");
            titleView.setText(surveyDetails.getTitle());
            descriptionView.setText(surveyDetails.getDescription());
            // Lets a long description scroll inside its TextView instead of being cut off.
            descriptionView.setMovementMethod(new ScrollingMovementMethod());
            firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Context context = getApplicationContext();
                        // The message code is stored under the key "surveyMessageCode" through the
                        // reflected static method that takes a Context and two Strings.
                        String _code = String.valueOf(surveyMessage.getCode());
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, context, "surveyMessageCode", _code);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The button is disabled and restyled before the screen leaves, so later
                        // taps do nothing while enforcement starts.
                        firstButton.setEnabled(false);
                        firstButton.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                        firstButton.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$ResultReceiverWrapper);
                        // enforcement receives the same two extras this screen was given.
                        Intent intent = new Intent(setNewHeadersCallback.this, enforcement.class);
                        intent.putExtra("surveyDetails", surveyDetails);
                        intent.putExtra("surveyMessage", surveyMessage);
                        startActivity(intent);
                        // finish removes this screen, so backing out of enforcement does not
                        // return here.
                        finish();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // This button restyles itself and records the same code as the first one,
                        // but it closes without opening another screen.
                        secondButton.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                        secondButton.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$ResultReceiverWrapper);
                        Context context = getApplicationContext();
                        String _code = String.valueOf(surveyMessage.getCode());
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, context, "surveyMessageCode", _code);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        finish();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Fallback when no base context is attached yet: fetch the application context by reflection
    private static Context lookUpContext() throws Exception {
        // Two bytes derived from encryptedNames choose a class name and then a no-argument static
        // method, which is invoked with a null receiver. Its result is cast to Context and may be
        // null, a case every caller handles by skipping its check.
        byte low = (byte) (encryptedNames[8] - 1);
        byte high = encryptedNames[8];
        Class<?> holder = Class.forName(decodeContextName(low, high, (byte) (high - 1)));
        return (Context) holder.getMethod(decodeContextName(high, (byte) (high - 1), high)).invoke(null, (Object[]) null);
    }

    private void checkRateDialog() {
        // Requires a Boolean "showRateDialog" extra whenever "fromAccount" is true.
        showRateDialog = (Boolean) getIntent().getExtras().get("showRateDialog");
        // The dialog shows only when both the boolean resource and the extra are true.
        if (getResources().getBoolean(setVendorEtxRef.write.ComponentActivity$4) && showRateDialog) {
            showRateDialogIfNeeded();
        }
    }

    private void showRateDialogIfNeeded() {
        showRatingDialog();
    }

    private void showRatingDialog() {
        // Inflated with no parent, because the view is handed to the dialog builder.
        View inflate = LayoutInflater.from(this).inflate(setVendorEtxRef.ItemReceiver.setOrientation, null);
        // The ContextThemeWrapper gives the dialog the device default theme, whatever theme this
        // activity uses.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        builder.setView(inflate);
        final AlertDialog create = builder.create();
        create.show();
        // Once the dialog is not cancelable, back presses and outside taps leave it open; only the
        // close button or a rating dismisses it.
        create.setCancelable(false);
        showRateDialog = true;
        ((Button) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.setHorizontalGravity)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The close button stores "shouldShowAlert" as "false" through the same helper
                    // and then cancels the dialog.
                    Context context = getApplicationContext();
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, context, "shouldShowAlert", "false");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    create.cancel();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
        RatingBar ratingBar = (RatingBar) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.getIsImplicit);
        inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.zzbf);
        // In the standard rating bar drawable, layer 2 draws the filled stars and layer 0 the
        // background, so each layer gets its own colour filter.
        LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        // The colour string comes from resources; values carrying the three-character prefix are
        // decoded before parsing.
        String string = getResources().getString(setVendorEtxRef.CustomActionResultReceiver.IconCompatParcelizer);
        // Values with this prefix are stored encoded
        if (string.startsWith("\"&*")) {
            // The flag fields advance by 87 modulo 128 and persist across calls. For example, on
            // the first call 1 + 87 = 88, so flagValue becomes 88, which is even, and the first
            // branch runs.
            int counter = flagIndex + 87;
            flagValue = counter % 128;
            if (counter % 2 == 0) {
                // The prefix is stripped, and the remaining Base64 text is decoded and interned.
                string = decodeBase64Xor(string.substring(3)).intern();
            } else {
                string = decodeBase64Xor(string.substring(3)).intern();
                int unused = 77 / 0;
            }
            int next = flagValue + 87;
            flagIndex = next % 128;
            int parity = next % 2;
        }
        // Color.parseColor throws IllegalArgumentException if the resulting string is not a
        // recognised colour.
        drawable.setColorFilter(Color.parseColor(string), PorterDuff.Mode.SRC_ATOP);
        // The background layer uses a second colour resource, which is parsed directly without the
        // prefix check.
        layerDrawable.getDrawable(0).setColorFilter(Color.parseColor(getResources().getString(setVendorEtxRef.CustomActionResultReceiver.write)), PorterDuff.Mode.SRC_ATOP);
        // Holds the activity so the listener can pass it on, because this inside the listener
        // refers to the listener itself.
        final setNewHeadersCallback hybridDevice = this;
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                try {
                    // Math.round rounds halves up, so 3.4 becomes 3 and takes the helper path,
                    // while 3.5 becomes 4 and opens RateOnStoreDialog.
                    if (Math.round(rating) <= 3.0f) {
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("PlaybackStateCompat", Activity.class)
                                    .invoke(null, hybridDevice);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        create.dismiss();
                    } else {
                        RateOnStoreDialog.read(hybridDevice);
                        create.dismiss();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
    }
    /**
     * Static, so this counter state is shared by every instance and carries over between dialogs.
     */
    private static int flagIndex = 1;
    private static int flagValue = 0;
    @Override
    public void onBackPressed() {
        try {
            // The platform back handling runs first; the message code is then recorded exactly as
            // the two buttons record it.
            super.onBackPressed();
            Context _ctx = getApplicationContext();
            String _code = String.valueOf(surveyMessage.getCode());
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, _ctx, "surveyMessageCode", _code);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Decodes the Base64 text, walks the bytes from last to first and XORs each with xorKey, then
     * reads the result as UTF-8. For example, decoded bytes [a, b, c] become [c^k, b^k, a^k].
     * Malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private String decodeBase64Xor(String base64) {
        byte[] encoded = Base64.decode(base64, Base64.DEFAULT);
        byte[] resultBytes = new byte[encoded.length];
        byte k = xorKey;

        for (int i = 0; i < encoded.length; i++) {
            resultBytes[i] = (byte) (encoded[encoded.length - 1 - i] ^ k);
        }
        return new String(resultBytes, java.nio.charset.StandardCharsets.UTF_8);
    }
    /**
     * Set once by initXorKey during class loading, before decodeBase64Xor can run.
     */
    private static byte xorKey;
    // Builds a name from the running sums over keyBytes
    private static String decodeName(short offset, int base, short lengthCode) {
        // Output starts at base + 105, has 16 - 2 * lengthCode characters and reads keyBytes from
        // index offset * 15 + 4. For example, a lengthCode of 3 gives 10 characters, and an offset
        // of 1 starts reading at index 19.
        int value = base + 105;
        int length = 16 - lengthCode * 2;
        byte[] source = keyBytes;
        int index = offset * 15 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value = last + value + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each output byte is a running sum: the next one adds the following keyBytes entry
            // plus 2 to the previous value. The length must be at least 1, because the first byte
            // is written before the end test.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // With a high byte of 0, this String constructor maps each byte, taken as 0 to
                // 255, to the character with that code.
                return new String(out, 0);
            }
            value = value + source[index] + 2;
            index++;
            pos = next;
        }
    }
    // Builds a name from the running sums over encryptedNames
    private static String decodeContextName(int base, short offset, byte lengthCode) {
        byte[] source = encryptedNames;
        // Output starts at base * 2 + 97, has 26 - 8 * lengthCode characters and reads from index
        // 29 - 25 * offset. For example, a lengthCode of 2 gives 10 characters, and an offset of 1
        // starts at index 4.
        int value = base * 2 + 97;
        int length = 26 - lengthCode * 8;
        int index = 29 - offset * 25;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value = value + last - 7;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            // Each later character adds the next encryptedNames entry minus 7 to the previous
            // value, so the output must stay within the table's 46 entries.
            value = value + source[index] - 7;
            index++;
        }
    }
    /**
     * Called from the static block; it does not depend on the tables, so its place among the
     * assignments does not change the key.
     */
    static void initXorKey() {
        xorKey = -119;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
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
    public void attachBaseContext(Context newBase) {
        try {
            // The platform calls attachBaseContext before onCreate, so this count check usually
            // fills the cache that onCreate reads afterwards. Here the window is 1954 ms.
            long countStamp = a.IconCompatParcelizer;
            getProductCount productCount;
            if (countStamp != -1L && countStamp + 1954L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                // If neither newBase nor its application context is available, the context is
                // attached without any check. super.attachBaseContext is called on every path that
                // does not throw, because the activity cannot work without a base context.
                Context applicationContext = newBase != null ? newBase.getApplicationContext() : null;
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int appKey;
                try {
                    byte first = (byte) -keyBytes[5];
                    Class<?> holder = Class.forName(decodeName(first, first, (byte) (first - 1)));
                    byte second = (byte) (keyBytes[5] + 1);
                    appKey = (Integer) holder.getMethod(decodeName(second, second, second), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This call shares the fixed 544 with onCreate but passes a different
                // setImageFileName value, and it stores its result in the same a fields.
                productCount = a.IconCompatParcelizer(applicationContext, appKey, 544, new setImageFileName(-139792317));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // declared return type lets callers write throw rethrow(...), which tells the compiler
        // that path ends there.
        throw (T) thrown;
    }

}
