/*
 * Shows a tip-entry screen inside the drawer activity, with a row of preset percentages, a
 * free-form amount field limited to two decimals, and either a saved-card list or the payment type
 * from the launching Intent. Before any layout exists, onCreate runs five cached check blocks.
 * Each compares two values from a reflectively obtained result and ends in an exception on
 * mismatch. It then calls initViews, setLayoutDimensions, setListeners, loadData and loadFonts in
 * that order, because the later steps use the view fields the first one fills. Submitting goes
 * through validateTip, which closes the screen, hands the amount on under the key tip_final_value,
 * or shows an alert. Several class and method names used by reflection are rebuilt at run time
 * from the two byte tables.
 */
package o;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.common.DividerItemDecoration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class setRefershToken extends BaseDrawerActivity implements View.OnClickListener {
    /** Lookup table for {@link #decodeFromDividerTable(short, int, short)}. */
    public static final byte[] setGroupDividerEnabled = {29, 82, 28, -10, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int setShortcut;
    /** Lookup table for {@link #decodeFromPopupTable(byte, short, short)}. */
    public static final byte[] setPopupCallback;
    public static final int setTitle;
    String secondaryFontName;
    TipPercentAdapter tipPercentAdapter;
    ImageView paymentIcon;
    RelativeLayout paymentTypeLayout;
    View dividerLine;
    RelativeLayout tipInputLayout;
    TextView submitButton;
    androidx.recyclerview.widget.GridLayoutManager tipPercentLayoutManager;
    TextView savedCardsTitle;
    RecyclerView savedCardsList;
    int screenHeight;
    TipSavedCardsAdapter savedCardsAdapter;
    TextView tipSubtitle;
    TextView tipTitle;
    String primaryFontName;
    RecyclerView tipPercentList;
    int screenWidth;
    TextView paymentTypeText;
    EditText tipInput;
    /**
     * Pre-filled amount taken from the Intent; loadData drops its first character before showing
     * it.
     */
    String tipValue;
    /**
     * Preset entries built in loadData and handed to the percent adapter; the list's size also
     * sets the grid's column count.
     */
    List<setRefershToken.IconCompatParcelizer> tipOptions;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Reloaded from an integer resource on every validateTip call; a value of 0 or less turns off
     * the percentage cap.
     */
    int maxPercentTip = 0;
    /**
     * These defaults are replaced by whatever getStringExtra returns in loadData, so an absent
     * extra leaves the field null rather than empty.
     */
    String subTotal = "";
    String paymentType = "";
    String cardType = "";
    ArrayList<String> savedCardList = new ArrayList<>();
    /**
     * Checks each edit of tipInput against the allowed amount format before the edit is applied.
     */
    InputFilter tipInputFilter;

    static {
        setShortcut = 181;
        setPopupCallback = new byte[]{19, 83, 57, -11, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        setTitle = 68;
    }

    /**
     * Builds the amount filter here, so it already exists when loadData attaches it to tipInput.
     */
    public setRefershToken() {
        // Limits the tip input to at most three integer digits and two decimals
        tipInputFilter = new InputFilter() {
            final int maxDigitsAfterDecimal;
            final int maxDigitsBeforeDecimal;{maxDigitsBeforeDecimal = 3;maxDigitsAfterDecimal = 2;}


            // Tests the text as it would read after the edit: dest with the replaced range swapped
            // for the incoming characters. The pattern accepts an empty string, one to three
            // digits, an optional point followed by up to two digits, or a bare point with digits.
            // So "123.45" passes while "1234" and "1.234" fail.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
                if (!builder.toString().matches("(([0-9]{1})([0-9]{0," + (maxDigitsBeforeDecimal - 1) + "})?)?(\\.[0-9]{0," + maxDigitsAfterDecimal + "})?")) {
                    // A rejected deletion (empty source) returns the removed characters, which
                    // keeps them. For example, deleting the point from "100.5" would give "1005",
                    // so the point stays. A rejected insertion returns an empty string, which
                    // drops the typed text.
                    if (source.length() == 0)
                        return dest.subSequence(dstart, dend);
                    return "";
                }
                // Returning null tells the framework to apply the edit unchanged.
                return null;
            }
        };
    }

    /**
     * Runs the check blocks first and builds the screen only if none of them throws. Each block
     * reuses a cached result for about two seconds, then recomputes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable, checked ones included, is passed through rethrow$, so it leaves
        // onCreate unchanged.
        try {
            // Each check result is cached briefly before it is computed again
            long checkTime = setComboOnly.write;
            // Breaking out of this label skips the comparison when no context can be found.
            firstCheck: {
                getProduct productCheck;
                // A stored time of -1, or one older than 1899 ms by elapsedRealtime, forces a
                // fresh result; otherwise the shared static result is reused.
                if (checkTime != -1L && checkTime + 1899L >= android.os.SystemClock.elapsedRealtime()) {
                    productCheck = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a class and a static no-argument method, both named
                    // through decodeFromPopupTable, supply one reflectively.
                    if (baseContext == null) {
                        byte first = (byte) (setPopupCallback[8] - 1);
                        byte second = setPopupCallback[8];
                        Class<?> holderClass = Class.forName(decodeFromPopupTable(first, second, second));
                        byte third = setPopupCallback[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holderClass.getMethod(decodeFromPopupTable(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Only the application context is passed on to the factory call below.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    int token;
                    // The int token comes from a static method found by name through
                    // decodeFromDividerTable; it takes this activity as its single Object
                    // argument.
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setGroupDividerEnabled[5] - 1);
                        byte second = first;
                        Class<?> checkClass = Class.forName(decodeFromDividerTable(first, second, second));
                        byte third = setGroupDividerEnabled[5];
                        token = (Integer) checkClass.getMethod(decodeFromDividerTable(third, (byte) (third - 1),
                                setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its time are stored together, so a later call within the
                    // window reuses both.
                    productCheck = setComboOnly.RemoteActionCompatParcelizer(baseContext, token, 4);
                    setComboOnly.read = productCheck;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                int expected = productCheck.write();
                int actual = productCheck.MediaBrowserCompat$CustomActionResultReceiver();
                // On a mismatch, a getMinimumQuantity record is built from both values, a code and
                // two detail strings.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(productCheck.RemoteActionCompatParcelizer());
                    details.add(productCheck.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // The argument unboxes a null Integer, which throws NullPointerException
                    // before makeText runs, so this branch always ends in an exception.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Second block: same cache rule with a 1949 ms window. It needs no context, so when it
            // runs it always reaches the comparison.
            long secondCheckTime = setImageList.write;
            setSoldOut soldOutCheck;
            if (secondCheckTime != -1L && secondCheckTime + 1949L >= android.os.SystemClock.elapsedRealtime()) {
                soldOutCheck = setImageList.MediaDescriptionCompat;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) (setGroupDividerEnabled[5] - 1);
                    byte second = first;
                    Class<?> checkClass = Class.forName(decodeFromDividerTable(first, second, second));
                    byte third = setGroupDividerEnabled[5];
                    token = (Integer) checkClass.getMethod(decodeFromDividerTable(third, (byte) (third - 1),
                            setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in the first block.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOutCheck = setImageList.MediaBrowserCompat$CustomActionResultReceiver(token);
                setImageList.MediaDescriptionCompat = soldOutCheck;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int expectedValue = soldOutCheck.IconCompatParcelizer();
            int actualValue = soldOutCheck.write();
            if (actualValue != expectedValue) {
                List<String> details = new ArrayList<>();
                details.add(soldOutCheck.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actualValue, expectedValue, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (actualValue - 1) * actualValue multiplies two consecutive ints, so the product
                // stays even even after overflow. % 2 therefore gives 0 and the division throws
                // ArithmeticException.
                Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
            }
            // Third block keeps its time and result in different setImageList fields from the
            // second and fourth blocks, so each check has its own cache entry.
            long thirdCheckTime = setImageList.IconCompatParcelizer;
            thirdCheck: {
                setSoldOut imageCheck;
                if (thirdCheckTime != -1L && thirdCheckTime + 1886L >= android.os.SystemClock.elapsedRealtime()) {
                    imageCheck = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) (setPopupCallback[8] - 1);
                        byte second = setPopupCallback[8];
                        Class<?> holderClass = Class.forName(decodeFromPopupTable(first, second, second));
                        byte third = setPopupCallback[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holderClass.getMethod(decodeFromPopupTable(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setGroupDividerEnabled[5] - 1);
                        byte second = first;
                        Class<?> checkClass = Class.forName(decodeFromDividerTable(first, second, second));
                        byte third = setGroupDividerEnabled[5];
                        token = (Integer) checkClass.getMethod(decodeFromDividerTable(third, (byte) (third - 1),
                                setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Uses the write factory, where the fourth block uses read; both take the
                    // application context and the token.
                    imageCheck = setImageList.write(baseContext, token);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageCheck;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = imageCheck.IconCompatParcelizer();
                int actual = imageCheck.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    // Here a mismatch throws directly instead of going through a Toast expression.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Fourth block: 1893 ms window, with its own cache fields and report code.
            long fourthCheckTime = setImageList.RemoteActionCompatParcelizer;
            fourthCheck: {
                setSoldOut listCheck;
                if (fourthCheckTime != -1L && fourthCheckTime + 1893L >= android.os.SystemClock.elapsedRealtime()) {
                    listCheck = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) (setPopupCallback[8] - 1);
                        byte second = setPopupCallback[8];
                        Class<?> holderClass = Class.forName(decodeFromPopupTable(first, second, second));
                        byte third = setPopupCallback[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holderClass.getMethod(decodeFromPopupTable(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break fourthCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setGroupDividerEnabled[5] - 1);
                        byte second = first;
                        Class<?> checkClass = Class.forName(decodeFromDividerTable(first, second, second));
                        byte third = setGroupDividerEnabled[5];
                        token = (Integer) checkClass.getMethod(decodeFromDividerTable(third, (byte) (third - 1),
                                setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listCheck = setImageList.read(baseContext, token);
                    setImageList.read = listCheck;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = listCheck.IconCompatParcelizer();
                int actual = listCheck.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // Same always-even divisor as the second block, so a mismatch ends in
                    // ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Fifth block: 1897 ms window. Its cached fields are also read and refreshed by
            // attachBaseContext.
            long fifthCheckTime = a.IconCompatParcelizer;
            fifthCheck: {
                getProductCount countCheck;
                if (fifthCheckTime != -1L && fifthCheckTime + 1897L >= android.os.SystemClock.elapsedRealtime()) {
                    countCheck = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) (setPopupCallback[8] - 1);
                        byte second = setPopupCallback[8];
                        Class<?> holderClass = Class.forName(decodeFromPopupTable(first, second, second));
                        byte third = setPopupCallback[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holderClass.getMethod(decodeFromPopupTable(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break fifthCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (setGroupDividerEnabled[5] - 1);
                        byte second = first;
                        Class<?> checkClass = Class.forName(decodeFromDividerTable(first, second, second));
                        byte third = setGroupDividerEnabled[5];
                        token = (Integer) checkClass.getMethod(decodeFromDividerTable(third, (byte) (third - 1),
                                setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The constructor argument differs from the one attachBaseContext passes, yet
                    // both results are stored in the same cached fields.
                    countCheck = a.IconCompatParcelizer(baseContext, token, 544, new setImageFileName(183972231));
                    a.write = countCheck;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = countCheck.write();
                int actual = countCheck.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after all checks pass, so a mismatch stops the activity
            // before any layout exists.
            super.onCreate(savedInstanceState);
            // Screen size is read from inherited fields after super.onCreate; setLayoutDimensions
            // and both adapters depend on these values.
            screenWidth = setTextFuture;
            screenHeight = setAttachListener;

            // Created before loadData, which clears and refills it.
            tipOptions = new ArrayList<>();
            // Order matters: the calls after initViews dereference the view fields it assigns.
            initViews();
            setLayoutDimensions();
            setListeners();
            loadData();
            loadFonts();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Inflates the tip layout into the inherited container, locks the drawer closed and looks up
     * every view the other methods use.
     */
    private void initViews() {
        try {
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(setVendorEtxRef.ItemReceiver.ComponentActivity$4, null, false);
            // Index 0 places the tip layout first among the container's children.
            setAutoSizeTextTypeWithDefaults.addView(view, 0);
            setOverlayMode.setVisibility(View.GONE);
            // Boxed so it can sit in the Object[] for reflection; invoke unboxes it for the
            // boolean parameter.
            Boolean enabled = true;
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // This inherited view is the one onClick treats as the close control.
            setImageResource.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // The title extra wins; without it a string resource is shown.
            if (intent.getStringExtra("title") != null) {
                setOrientation.setText(intent.getStringExtra("title"));
            } else {
                setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setBatchedResponseDelay));
            }
            // getActionBar can return null, for example under a theme without an action bar, so
            // the colour is set only when one exists.
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            tipTitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzM);
            tipInputLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzG);
            tipSubtitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzE);
            tipInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.zzN);
            tipPercentList = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzJ);
            savedCardsTitle = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.NetworkUtility);
            savedCardsList = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.NetworkImageView$1);
            paymentTypeLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzB);
            paymentTypeText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzF);
            paymentIcon = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzH);
            dividerLine = findViewById(setVendorEtxRef.MediaMetadataCompat.zzI);
            submitButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.findFragmentById);

            // Passes the title view, two empty strings and true to a static
            // RemoteActionCompatParcelizer method on a class returned by beforeTextChanged.read.
            try {
                Object[] args = new Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = "";
                args[0] = tipTitle;
                // Each argument expression gives a fixed result for the constant inputs used; for
                // example, Color.alpha(0) is 0. So the three arguments do not vary between runs.
                int first = TextUtils.getCapsMode("", 0, 0) + 126;
                char second = (char) (6423 - Color.alpha(0));
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(first, second, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same reflective call, applied to the saved-cards heading.
            try {
                Object[] args = new Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = "";
                args[0] = savedCardsTitle;
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                        (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        ExpandableListView.getPackedPositionChild(0L) + 17))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sizes margins, paddings and heights as fractions of the screen. For example, a 1080 px width
     * gives horizontalMargin (int)(0.049 * 1080) = 52 and inputWidth (int)(0.2716 * 1080) = 293,
     * truncated toward zero.
     */
    private void setLayoutDimensions() {
        int savedCardsTopMargin = ((int)(0.0899 * screenHeight));
        int inputMargin = ((int)(0.037 * screenWidth));
        int inputHorizontalPadding = ((int)(0.024 * screenWidth));
        int verticalMargin = ((int)(0.0112 * screenHeight));
        int horizontalMargin = ((int)(0.049 * screenWidth));
        int inputWidth = ((int)(0.2716 * screenWidth));
        int submitHeight = ((int)(0.0821 * screenHeight));
        int paymentTypeVerticalMargin = ((int)(screenHeight * 0.007));
        int paymentIconSize = ((int)(0.0617 * screenWidth));
        int tipListStartMargin = ((int)(screenWidth * 0.074));

        // Each cast assumes the view's parent is a RelativeLayout; any other parent type would
        // throw ClassCastException.
        RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) tipTitle.getLayoutParams();
        lparams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
        tipTitle.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) tipInputLayout.getLayoutParams();
        lparams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
        tipInputLayout.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) tipInput.getLayoutParams();
        lparams.setMargins(inputMargin, 0, inputMargin, 0);
        lparams.width = inputWidth;
        tipInput.setLayoutParams(lparams);
        // Vertical padding is half the vertical margin; a 1920 px height gives a margin of 21 and
        // padding of 10, after integer division.
        tipInput.setPadding(inputHorizontalPadding, verticalMargin / 2, inputHorizontalPadding, verticalMargin / 2);

        lparams = (RelativeLayout.LayoutParams) tipPercentList.getLayoutParams();
        lparams.setMargins(tipListStartMargin, 0, inputMargin, 0);
        tipPercentList.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) savedCardsTitle.getLayoutParams();
        // The saved-cards heading uses only half of its computed top margin.
        lparams.setMargins(horizontalMargin, savedCardsTopMargin / 2, horizontalMargin, 0);
        savedCardsTitle.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) savedCardsList.getLayoutParams();
        lparams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        savedCardsList.setLayoutParams(lparams);
        // Adds a divider between saved-card rows, drawn with the given resource.
        savedCardsList.addItemDecoration(new DividerItemDecoration(this, setVendorEtxRef.SearchResultReceiver.setTitle));

        lparams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        lparams.height = submitHeight;
        submitButton.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) paymentTypeLayout.getLayoutParams();
        lparams.setMargins(horizontalMargin, paymentTypeVerticalMargin, horizontalMargin, paymentTypeVerticalMargin);
        paymentTypeLayout.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) paymentIcon.getLayoutParams();
        lparams.width = paymentIconSize;
        lparams.height = paymentIconSize;
        paymentIcon.setLayoutParams(lparams);

        lparams = (RelativeLayout.LayoutParams) dividerLine.getLayoutParams();
        lparams.setMargins(0, verticalMargin, 0, 0);
        dividerLine.setLayoutParams(lparams);
    }

    /**
     * Both views route to onClick, which tells them apart by identity.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        setImageResource.setOnClickListener(this);
    }

    /**
     * Copies the Intent extras into fields, rebuilds the preset list and its grid, chooses between
     * the saved-card list and the payment-type row, and wires up the amount field.
     */
    private void loadData() {
        try {
            Intent intent = getIntent();
            if (getIntent() != null) {
                subTotal = intent.getStringExtra("subTotal");
                savedCardList = intent.getStringArrayListExtra("savedCardList");
                paymentType = intent.getStringExtra("paymentType");
                cardType = intent.getStringExtra("cardType");
                tipValue = intent.getStringExtra("tipValue");

            }
            // Clearing first means a repeated call starts from an empty list instead of appending
            // duplicates.
            tipOptions.clear();
            List<?> tipItems;
            // A static read(Context, String) method supplies the preset list for the key
            // tip_percent_value_text; each element is cast to TypedArray below.
            try {
                Object[] args = new Object[2];
                args[1] = "tip_percent_value_text";
                args[0] = this;
                tipItems = (List<?>) ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 126,
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6423),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16)).getMethod("read", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The integer resource caps how many presets are read, and the smaller of the cap and
            // the list size wins. For example, a resource of 5 with 3 entries reads 3.
            int count = getResources().getInteger(setVendorEtxRef.MediaItem.ComponentActivity$3);
            if (count > tipItems.size()) {
                count = tipItems.size();
            }
            for (int i = 0; i < count; i++) {
                TypedArray typedArray = (TypedArray) tipItems.get(i);
                // Entries whose name is "0" are skipped; an entry with a null name is kept.
                if (typedArray.getString(0) == null || !Objects.requireNonNull(typedArray.getString(0)).equals("0")) {
                    // Index 1 holds the percent, read as 0 when absent.
                    int curTip = typedArray.getInt(1, 0);
                    String curName = typedArray.getString(0);
                    tipOptions.add(new setRefershToken.IconCompatParcelizer(curName, curTip));
                }
            }
            // One column per preset keeps them all in a single row. GridLayoutManager rejects a
            // span count below 1, so at least one preset must pass the filter.
            tipPercentLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(setRefershToken.this, tipOptions.size());
            tipPercentList.setLayoutManager(tipPercentLayoutManager);
            tipPercentAdapter = new TipPercentAdapter(setRefershToken.this, screenWidth, screenHeight, tipOptions);
            tipPercentList.setAdapter(tipPercentAdapter);
            tipPercentList.setNestedScrollingEnabled(false);
            tipPercentAdapter.notifyDataSetChanged();
            // Saved cards appear only for a non-empty list and a payment type of creditCard in any
            // letter case; paymentType must be non-null at this point.
            if (savedCardList != null && savedCardList.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
                savedCardsTitle.setVisibility(View.VISIBLE);
                paymentTypeLayout.setVisibility(View.GONE);
                savedCardsAdapter = new TipSavedCardsAdapter(this, savedCardList, cardType, screenWidth, screenHeight);
                androidx.recyclerview.widget.LinearLayoutManager mLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
                savedCardsList.setLayoutManager(mLayoutManager);
                savedCardsList.setAdapter(savedCardsAdapter);
            } else {
                // The cash type shows a string resource; any other type shows its raw value.
                paymentTypeText.setText((paymentType.equalsIgnoreCase("cash")) ? getString(setVendorEtxRef.QueueItem.makeImageRequest) : paymentType);
                paymentTypeLayout.setVisibility(View.VISIBLE);
                // Removing the adapter empties any list shown earlier.
                savedCardsList.setAdapter(null);
            }
            tipInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On Done with non-blank text, the cursor moves to the end of the trimmed
                    // text.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (!setRefershToken.this.tipInput.getText().toString().trim().equals("")) {
                            String textInput = setRefershToken.this.tipInput.getText().toString().trim();
                            setRefershToken.this.tipInput.setSelection(textInput.length());

                        }
                    }
                    // Returning false lets the default Done handling, such as closing the
                    // keyboard, still run.
                    return false;
                }
            });
            // Set before the pre-fill below, so the pre-filled text also passes through the
            // filter.
            tipInput.setFilters(new InputFilter[]{tipInputFilter});
            if (!TextUtils.isEmpty(tipValue)) {
                // The first character of tipValue is dropped, so "X12.50" shows as "12.50"; a
                // one-character value leaves the field empty.
                tipInput.setText(tipValue.substring(1));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns a preset percent into an amount. For example, subTotal "50.00" at 15 percent gives 50
     * / 100 * 15 = 7.5, written as "7.50" with the cursor placed at the end.
     */
    private void applyTipPercent(int percent) {
        // subTotal must parse as a float; otherwise Float.valueOf throws.
        float tipAmount = Float.valueOf(subTotal) / 100.0F * percent;
        // A zero or negative amount leaves the field unchanged.
        if (tipAmount > 0.0F) {
            // Locale.ENGLISH keeps the point as decimal separator, which the input filter
            // requires.
            tipInput.setText("" + String.format(Locale.ENGLISH, "%.2f", Float.valueOf(tipAmount)));
            tipInput.setSelection(tipInput.getText().length());
        }
    }

    /**
     * Empty input, or a lone decimal point, simply closes the screen without saving. Non-empty input is either saved or
     * blocked by an alert, depending on the configured limits.
     */
    private void validateTip() {
        try {
            // A value of 0 or less here disables the percentage cap below.
            this.maxPercentTip = getResources().getInteger(setVendorEtxRef.MediaItem.PlaybackStateCompat);
            String s = tipInput.getText().toString().trim();
            if (!TextUtils.isEmpty(s) && !s.equals(".")) {
                double finalTipAmount = 0.0;
                // The cap is subTotal / 100 * maxPercentTip, rounded to two decimals. For example,
                // subTotal 40 with a 25 percent limit gives 10.00, and any amount of 10.00 or more
                // triggers the alert.
                if (this.maxPercentTip > 0 && Double.parseDouble(s) > 0.0) {
                    float percentValue = Float.valueOf(subTotal) / 100.0F;
                    finalTipAmount = Double.parseDouble("" + String.format(Locale.ENGLISH, "%.2f", percentValue * this.maxPercentTip));
                }

                // When this boolean resource is true, amounts at or above the subtotal are blocked
                // first; for example, 45 on a 40 subtotal.
                if (getResources().getBoolean(setVendorEtxRef.write.setProvider)) {
                    if (Double.parseDouble(s) >= Double.parseDouble(subTotal)) {
                        // false: the alert only returns focus to the field, so nothing is saved.
                        showTipAlert("" + getResources().getString(setVendorEtxRef.QueueItem.access$602), false);
                    } else if (this.maxPercentTip > 0 && Double.parseDouble(s) > 0.0
                            && Double.parseDouble(s) >= finalTipAmount) {
                        // true: confirming the alert still closes the screen and saves, so the cap
                        // warns rather than blocks.
                        showTipAlert("" + getResources().getString(setVendorEtxRef.QueueItem.onGetImageSuccess), true);
                    } else {
                        tipInput.getText();
                        // The screen is closed first, and saveTip runs after onBackPressed
                        // returns.
                        onBackPressed();
                        saveTip(tipInput.getText().toString().trim());
                    }
                } else if (this.maxPercentTip > 0 && Double.parseDouble(s) > 0.0
                        && Double.parseDouble(s) >= finalTipAmount) {
                    showTipAlert("" + getResources().getString(setVendorEtxRef.QueueItem.onGetImageSuccess), true);
                } else {
                    tipInput.getText();
                    onBackPressed();
                    saveTip(tipInput.getText().toString().trim());
                }

            } else {
                onBackPressed();

            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Passes this activity, the key tip_final_value and the amount text to a static
     * RemoteActionCompatParcelizer(Context, String, String) found through beforeTextChanged.read.
     * The throws clause lets its exceptions reach the caller, where rethrow$ passes them on.
     */
    private void saveTip(String tipAmount) throws Throwable {
        try {
            Object[] args = new Object[3];
            args[2] = tipAmount;
            args[1] = "tip_final_value";
            args[0] = this;
            ((Class) beforeTextChanged.read(125 - MotionEvent.axisFromString(""),
                    (char) (TextUtils.indexOf("", '0') + 6424),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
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

    /**
     * Shows an alert with an empty title and an OK button. isShowOkAction decides whether
     * confirming saves the amount or sends the user back to edit it.
     */
    private void showTipAlert(String message, final boolean isShowOkAction) {
        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(this, "", message, "OK",
                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int code, Dialog dialog, String name) {
                try {
                    // Only the button whose code matches this resource id acts, and only it
                    // dismisses the dialog; any other code leaves the dialog open.
                    if (code == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                        if (isShowOkAction) {
                            // Same close-then-save order as the direct path in validateTip.
                            onBackPressed();

                            saveTip(tipInput.getText().toString().trim());
                        } else {
                            tipInput.requestFocus();
                        }
                        dialog.dismiss();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        });
    }

    /**
     * Handles the submit button and the inherited close view; clicks on any other view do nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view == submitButton) {
                try {
                    // The submit view first goes to a static
                    // MediaBrowserCompat$CustomActionResultReceiver(View) method; validateTip runs
                    // only if that call does not throw.
                    Object[] args = {view};
                    int first = TextUtils.indexOf("", '0') + 127;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) beforeTextChanged.read(first,
                            (char) (6424 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                validateTip();
            } else if (view == setImageResource) {
                // The inherited setMenuPrepared is reset to -1 before this activity is handed to a
                // static method and the screen finishes.
                setMenuPrepared = -1;
                try {
                    Object[] args = {this};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) beforeTextChanged.read(127
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (6424 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            16 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads two typefaces from asset paths named in string resources and applies each one to its
     * own group of views.
     */
    private void loadFonts() {
        primaryFontName = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        secondaryFontName = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        // An empty name skips that typeface. A load failure is only printed, so the other group is
        // still styled and the failed group keeps its default font.
        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                this.primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                applyPrimaryTypeface();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                this.secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                applySecondaryTypeface();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Applies to the title, the inherited header view and the submit button.
     */
    private void applyPrimaryTypeface() {
        tipTitle.setTypeface(primaryTypeface);
        setOrientation.setTypeface(primaryTypeface);
        submitButton.setTypeface(primaryTypeface);
    }

    /**
     * Applies to the subtitle, the amount field and the saved-cards heading.
     */
    private void applySecondaryTypeface() {
        tipSubtitle.setTypeface(secondaryTypeface);
        tipInput.setTypeface(secondaryTypeface);
        savedCardsTitle.setTypeface(secondaryTypeface);
    }

    /**
     * Public entry that takes a preset percent and fills the amount field through applyTipPercent.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(int percent) {
        applyTipPercent(percent);
    }

    /**
     * Rebuilds a string from setPopupCallback. The keys set the length (26 - 8 * lengthKey), the
     * start index (29 - 25 * offsetKey) and the first char (99 - 2 * valueKey). Each later char is
     * the previous value plus the next table byte minus 7.
     */
    private static String decodeFromPopupTable(byte lengthKey, short offsetKey, short valueKey) {
        int value = 99 - valueKey * 2;
        byte[] table = setPopupCallback;
        int offset = 29 - offsetKey * 25;
        int length = 26 - lengthKey * 8;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int nextOffset = offset;
            nextOffset++;
            pos = 0;
            value = value + offset - 7;
            offset = nextOffset;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            // The keys must give a length of at least 1 and keep every table index within bounds;
            // otherwise the array accesses throw.
            if (pos == last) {
                // String(byte[], 0) uses a high byte of 0, so each byte becomes a char from 0 to
                // 255.
                return new String(bytes, 0);
            }
            byte step = table[offset];
            pos++;
            offset++;
            value = value + step - 7;
        }
    }

    /**
     * Rebuilds a string from setGroupDividerEnabled. The length is 16 - 4 * lengthKey, the start
     * index 19 - 15 * offsetKey and the first char 106 - valueKey. Each later char is the previous
     * value minus the next table byte plus 2.
     */
    private static String decodeFromDividerTable(short valueKey, int lengthKey, short offsetKey) {
        int offset = 19 - offsetKey * 15;
        int length = 16 - lengthKey * 4;
        byte[] table = setGroupDividerEnabled;
        int value = 106 - valueKey;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = offset + -length + 2;
            pos = 0;
            offset++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            // Stops once length chars are written; a length below 1 would fail on the first write.
            if (next == length) {
                return new String(bytes, 0);
            }
            value = value + -table[offset] + 2;
            pos = next;
            offset++;
        }
    }

    /**
     * Runs the same check as the fifth onCreate block before the base context is attached, with a
     * 1924 ms cache window.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long checkTime = a.IconCompatParcelizer;
            getProductCount countCheck;
            if (checkTime != -1L && checkTime + 1924L >= android.os.SystemClock.elapsedRealtime()) {
                countCheck = a.write;
            } else {
                Context applicationContext;
                // A null newBase, or one without an application context, skips the check and
                // attaches directly.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) (setGroupDividerEnabled[5] - 1);
                    byte second = first;
                    Class<?> checkClass = Class.forName(decodeFromDividerTable(first, second, second));
                    byte third = setGroupDividerEnabled[5];
                    token = (Integer) checkClass.getMethod(decodeFromDividerTable(third, (byte) (third - 1),
                            setGroupDividerEnabled[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countCheck = a.IconCompatParcelizer(applicationContext, token, 544, new setImageFileName(-1180969843));
                a.write = countCheck;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = countCheck.write();
            int actual = countCheck.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                // Throwing before super.attachBaseContext leaves the activity without a base
                // context.
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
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
     * Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown from a
     * method that declares none. The RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * One preset, holding a display title and its percent, built from a TypedArray entry in
     * loadData; read returns the title.
     */
    public class IconCompatParcelizer {
        String MediaBrowserCompat$CustomActionResultReceiver;
        int IconCompatParcelizer;

        IconCompatParcelizer(String title, int percent) {
            this.MediaBrowserCompat$CustomActionResultReceiver = title;
            this.IconCompatParcelizer = percent;
        }

        public String read() {
            return this.MediaBrowserCompat$CustomActionResultReceiver;
        }
    }


}
