/*
 * Displays a stored QR token as text and as a QR code image. On submit it sends a session query
 * and, from the receipt that comes back, shows a bottom sheet with a transaction number. Both
 * onCreate and attachBaseContext first run time-cached consistency checks, and a mismatch ends in
 * an exception. onCreate then inflates the layout, restores a saved static value, reads the screen
 * size from preferences and builds a bridge object with this activity as its endsWith callback. It
 * then binds and sizes views, applies fonts and renders the QR code. Many helpers are classes that
 * beforeTextChanged.read returns at runtime and that are called by reflection, and unwrap plus
 * rethrow carry their exceptions out unchecked.
 */
package o;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the QR token with its QR code and queries the transaction receipt for it.
 */
public class soConsumerIndex extends OrderingBaseActivity implements View.OnClickListener, endsWith {

    /**
     * Bottom sheet built anew by each showSecondDialog call; the ok button's listener dismisses
     * whichever dialog this field holds at click time.
     */
    private MaterialBottomSheetDialog dialog;
    private RelativeLayout dialogRoot, qrContainer;
    RelativeLayout topLayout;
    ImageView logoImage, backButton;
    private ImageView qrImage, closeIcon;
    private RelativeLayout contentLayout;
    private TextView messageText, labelTitle, labelSubtitle, submitButton;
    private TextView infoText, headingText, footerText, descriptionText, infoLabel;
    private Button okButton;
    /**
     * Pixel size handed to the QR encoder, set in showQrCode from a dimension resource or from
     * three quarters of the smaller display side.
     */
    private int qrWidth, qrHeight;
    /**
     * Created in onCreate before any read; it supplies the screen size, the QR token, and the
     * session id and token for the query.
     */
    SharedPreferenceStore prefs;
    /**
     * Computed in setupViews and reused for the margins in showSecondDialog, so setupViews must
     * have run before that dialog is built.
     */
    private int topMargin, iconPadding;

    /**
     * Instance of a class resolved at runtime, constructed in onCreate from (this, this, simple
     * class name); onSubmitClicked calls its IconCompatParcelizer(JSONObject), so it must be
     * created before submit can work.
     */
    private Object bridgeObject;

    public static final int RESULT_CODE_BASE = 6;
    // lookup table for decodeName
    public static final byte[] encodedNames = {100, -33, 102, -118, 7, 1,
        -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11,
        9,59, -35, -36, 8, 1, 17, -6};
    public static final int DEFAULT_CODE = 30;
    // lookup table for decodeString
    public static final byte[] encodedMethodNames = {57,
        74, 47, 93, 20, -3, 21, 4, 1,2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,-6, 18, 12, -30, 27, 17,
        -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    TextView titleText;
    /**
     * Loading dialog obtained from a helper in showLoadingDialog; it stays on screen while a
     * request is pending and is closed by dismissLoadingDialog.
     */
    Dialog mediaDialog;
    /**
     * Last parsed receipt; it is reset to null whenever a response has no TransactionReceipt
     * object.
     */
    FuelSaleReceipt receiptData;
    /**
     * Taken from preferences keys, not from the display; the layout fractions in setupViews and
     * showSecondDialog scale from these two values.
     */
    int screenWidth;
    int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            // integrity checks: cached results are reused for a short time, a mismatch is reported and crashes
            long productCheckedAt = setComboOnly.write;
            productCheck: {
                getProduct currentSettings;
                // A cached result is reused while a check was stored (-1 means none) and is at
                // most 1880 ms old; e.g. a check stored at elapsed 50,000 ms is reused through
                // 51,880 ms.
                if (productCheckedAt != -1L && productCheckedAt + 1880L >= SystemClock.elapsedRealtime()) {
                    currentSettings = setComboOnly.read;
                } else {
                    // With no resolvable context, the break leaves the labeled block, this check
                    // is skipped and onCreate goes on.
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break productCheck;
                    }
                    // The fresh result and its timestamp are stored together, so any check in the
                    // next window reuses it instead of recomputing.
                    currentSettings = setComboOnly.RemoteActionCompatParcelizer(appContext, readAppId(), 4);
                    setComboOnly.read = currentSettings;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int appId = currentSettings.write();
                int currentId = currentSettings.MediaBrowserCompat$CustomActionResultReceiver();
                // The two ids from the result must be equal; on a mismatch a getMinimumQuantity is
                // built from both ids, a getImageUrlSuffix value and the collected strings.
                if (currentId != appId) {
                    //error
                    List<String> strings = new ArrayList<>();
                    strings.add(currentSettings.RemoteActionCompatParcelizer());
                    strings.add(currentSettings.MediaMetadataCompat());
                    new getMinimumQuantity(currentId, appId, getImageUrlSuffix.read, strings);

                    // Unboxing the null Integer throws NullPointerException before any toast is
                    // made, so this path ends in rethrow.
                    Toast.makeText(null, currentId + ((Integer) null).intValue(), Toast.LENGTH_LONG)
                        .show();
                }
            }

            long settingCheckedAt = setImageList.write;
            setSoldOut setting1;
            // Same scheme with a 1851 ms window, but this check has no null-context exit, because
            // readAppId feeds the lookup directly.
            if (settingCheckedAt != -1L && settingCheckedAt + 1851L >= SystemClock.elapsedRealtime()) {
                setting1 = setImageList.MediaDescriptionCompat;
            } else {
                setting1 = setImageList.MediaBrowserCompat$CustomActionResultReceiver(readAppId());
                setImageList.MediaDescriptionCompat = setting1;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int appId2 = setting1.IconCompatParcelizer();
            int currentId1 = setting1.write();
            if (currentId1 != appId2) {
                //error
                List<String> strings1 = new ArrayList<>();
                strings1.add(setting1.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(currentId1, appId2, getImageUrlSuffix.RemoteActionCompatParcelizer, strings1);

                // The divisor is always zero: (n - 1) * n is a product of consecutive integers and
                // so even, even after int overflow. The expression therefore throws
                // ArithmeticException.
                Toast.makeText(null, currentId1 / ((currentId1 - 1) * currentId1 % 2), Toast.LENGTH_SHORT)
                    .show();
            }

            long setting3CheckedAt = setImageList.IconCompatParcelizer;
            setting3Check: {
                setSoldOut setting3;
                // 1947 ms window; a mismatch here throws a RuntimeException whose message is the
                // current id.
                if (setting3CheckedAt != -1L && setting3CheckedAt + 1947L >= SystemClock.elapsedRealtime()) {
                    setting3 = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break setting3Check;
                    }
                    setting3 = setImageList.write(appContext, readAppId());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = setting3;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int appId4 = setting3.IconCompatParcelizer();
                int currentId3 = setting3.write();
                if (currentId3 != appId4) {
                    //error
                    new getMinimumQuantity(currentId3, appId4, getImageUrlSuffix.IconCompatParcelizer);

                    throw new RuntimeException(String.valueOf(currentId3));
                }
            }

            long setting5CheckedAt = setImageList.RemoteActionCompatParcelizer;
            setting5Check: {
                setSoldOut setting5;
                // 1912 ms window; a mismatch ends through the same zero divisor as the check
                // above.
                if (setting5CheckedAt != -1L && setting5CheckedAt + 1912L >= SystemClock.elapsedRealtime()) {
                    setting5 = setImageList.read;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break setting5Check;
                    }
                    setting5 = setImageList.read(appContext, readAppId());
                    setImageList.read = setting5;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int appId6 = setting5.IconCompatParcelizer();
                int currentId4 = setting5.write();
                if (currentId4 != appId6) {
                    //error
                    new getMinimumQuantity(currentId4, appId6, getImageUrlSuffix.MediaMetadataCompat);

                    Toast.makeText(null, currentId4 / ((currentId4 - 1) * currentId4 % 2), Toast.LENGTH_SHORT).show();
                }
            }

            long alertCheckedAt = a.IconCompatParcelizer;
            alertCheck: {
                getProductCount alert;
                // 1938 ms window; these cache fields are shared with attachBaseContext, which uses
                // a 2001 ms window, so a result stored in either method can satisfy the other's
                // check.
                if (alertCheckedAt != -1L && alertCheckedAt + 1938L >= SystemClock.elapsedRealtime()) {
                    alert = a.write;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break alertCheck;
                    }
                    alert = a
                        .IconCompatParcelizer(appContext, readAppId(), 544,
                            new setImageFileName(2078918758));
                    a.write = alert;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int appId8 = alert.write();
                int currentId5 = alert.MediaBrowserCompat$CustomActionResultReceiver();
                if (currentId5 != appId8) {
                    //error
                    new getMinimumQuantity(currentId5, appId8, getImageUrlSuffix.write);

                    throw new RuntimeException(String.valueOf(currentId5));
                }
            }
            // The theme is set before super.onCreate and setContentView, because views take their
            // styling from the theme in effect when they are inflated.
            setTheme(setBitmap.ResultReceiverWrapper.RemoteActionCompatParcelizer);
            super.onCreate(savedInstanceState);
            setContentView(setBitmap.ItemReceiver.setGroupDividerEnabled);
            // The saved value goes into the public static field setActionBarHideOffset of a
            // runtime-resolved class; onSaveInstanceState reads the same field back under the same
            // key, so the value survives recreation.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit savedState = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                Class<?> stateHolder = (Class<?>) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
                    (char) (6422 - TextUtils.lastIndexOf("", '0')), 15 - (byte) KeyEvent.getModifierMetaStateMask());
                Field field = stateHolder.getField("setActionBarHideOffset");
                field.set(null, savedState);
            }
            // Must exist before the screen size reads below and before showQrCode reads the token.
            prefs = new SharedPreferenceStore(this);
            screenWidth = prefs.RemoteActionCompatParcelizer("ScreenWidth");
            screenHeight = prefs.RemoteActionCompatParcelizer("ScreenHeight");
            String callerName = getClass().getSimpleName();
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                Class<?> bridge = (Class<?>) beforeTextChanged.read(90 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) TextUtils.indexOf("", "", 0, 0), Process.getGidForName("") + 22);
                // The constructor is looked up with exact parameter types (Context, endsWith,
                // String); a failure inside it arrives wrapped, and unwrap throws the inner cause
                // instead.
                bridgeObject = bridge.getDeclaredConstructor(Context.class, endsWith.class, String.class)
                    .newInstance(this, this, callerName);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // Order matters: bindViews fills the fields that setupViews and showStatusViews use,
            // and setupViews sets the margins that showSecondDialog later reads.
            bindViews();
            setupViews();
            showStatusViews();
            try {
                // An encoding failure is only printed, and the screen stays up without a QR image.
                showQrCode();
            } catch (WriterException writerException) {
                writerException.printStackTrace();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Finds the header, QR and content views by the ids in setBitmap.MediaDescriptionCompat and
     * registers this activity as click listener on the back and submit views; onClick dispatches
     * on these same two ids.
     */
    private void bindViews() {
        topLayout   = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
        logoImage   = findViewById(setBitmap.MediaDescriptionCompat.zzde);
        titleText   = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
        backButton  = findViewById(setBitmap.MediaDescriptionCompat.zzdc);

        qrContainer = findViewById(setBitmap.MediaDescriptionCompat.zzG);
        qrImage     = findViewById(setBitmap.MediaDescriptionCompat.setHttpMethod);

        contentLayout   = findViewById(setBitmap.MediaDescriptionCompat.setOnQueryTextListener);
        messageText     = findViewById(setBitmap.MediaDescriptionCompat.setBorderColor);
        labelTitle      = findViewById(setBitmap.MediaDescriptionCompat.generateCurlCommand);
        labelSubtitle   = findViewById(setBitmap.MediaDescriptionCompat.setTierLabel);
        submitButton    = findViewById(setBitmap.MediaDescriptionCompat.getSubscribeDatetime);
        descriptionText = findViewById(setBitmap.MediaDescriptionCompat.setShouldRetryServerErrors);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    private void setupViews() {
        // Casts truncate. With screenWidth 1080 and screenHeight 1920: sideMargin 39 (from 39.96),
        // iconSize 93, iconPadding 16 (from 16.52), topMargin 17 and header height 172.
        final int sideMargin   = (int) (screenWidth * .037);
        final int iconSize  = (int) (screenWidth * .0864);
        iconPadding = (int) (screenWidth * .0153);
        topMargin   = (int) (screenHeight * .0089);

        //assign view heights
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        params.height   = (int) (screenHeight * .0899);
        topLayout.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        params.setMargins(sideMargin, 0, sideMargin, 0);
        params.width    = iconSize;
        params.height   = iconSize;
        backButton.setLayoutParams(params);
        titleText.setText(getString(setBitmap.QueueItem.setContentId));
        // The header shows the back arrow instead of the logo on this screen.
        logoImage.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);

    }

    private void showQrCode() throws WriterException {
        // The token goes to the visible text and to the encoder as is, so the text under the image
        // always matches the code's contents.
        String token = prefs.MediaMetadataCompat("qrtoken");

        // The real display size is used only for the fallback QR size below.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallestDimension = width < height ? width : height;

        messageText.setText(token);

        Map<EncodeHintType, Object> encodingHints = new EnumMap<>(EncodeHintType.class);
        // A quiet zone of one module instead of the zxing default of four, so the code fills more
        // of the requested size.
        encodingHints.put(EncodeHintType.MARGIN, 1);

        QRCodeWriter QRCodeWriter  = new QRCodeWriter();
        // A non-zero dimension resource takes precedence; otherwise three quarters of the smaller
        // display side is used, e.g. 1080 x 1920 gives 810 x 810.
        if (getResources().getDimension(setBitmap.MediaMetadataCompat.RemoteActionCompatParcelizer) != 0) {
            qrWidth   = getResources().getDimensionPixelSize(setBitmap.MediaMetadataCompat.RemoteActionCompatParcelizer);
            qrHeight  = getResources().getDimensionPixelSize(setBitmap.MediaMetadataCompat.RemoteActionCompatParcelizer);
        } else {
            qrWidth   = (smallestDimension * 3 / 4);
            qrHeight  = (smallestDimension * 3 / 4);
        }

        // zxing scales the module grid up to the requested pixel size; BarcodeBitmapRenderer then
        // turns the matrix into a bitmap for the image view.
        BitMatrix bitmapMatrix = QRCodeWriter.encode(token, BarcodeFormat.QR_CODE, qrWidth, qrHeight, encodingHints);
        if (bitmapMatrix != null) {
            BarcodeBitmapRenderer matrixBitmap = new BarcodeBitmapRenderer();
            Bitmap qrBitmap  = matrixBitmap.MediaBrowserCompat$CustomActionResultReceiver(bitmapMatrix);
            qrImage.setImageBitmap(qrBitmap);
            qrImage.setVisibility(View.VISIBLE);
        }
    }

    private void showStatusViews() {
        try {
            // A boolean resource decides whether the title is stretched horizontally by a factor
            // of 1.2.
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                titleText.setTextScaleX((float) 1.2);
            }

            long uptime = SystemClock.uptimeMillis();
            // The title font name is read from a static field of a runtime class, then a helper's
            // IconCompatParcelizer(Context, String, View[]) applies it to the title and submit
            // views.
            Class<?> titleFontHolder = (Class<?>) beforeTextChanged.read(110 - Color.argb(0, 0, 0, 0),
                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                16 - View.resolveSizeAndState(0, 0, 0));
            Field field = titleFontHolder.getField("RemoteActionCompatParcelizer");
            Object titleFont = field.get(null);
            View[] titleViews = new View[] { titleText, submitButton };
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class<?> fontHelper = (Class<?>) beforeTextChanged.read(
                    109 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (char) View.resolveSizeAndState(0, 0, 0), 16 - TextUtils.indexOf("", "", 0, 0));
                Method method = fontHelper.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class);
                method.invoke(null, this, titleFont, titleViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }

            // Second pass: a body font name from another static field is applied the same way to
            // the two labels, the description and the token text.
            float minVolume = AudioTrack.getMinVolume();
            Class<?> bodyFontHolder = (Class<?>) beforeTextChanged.read(109 - ImageFormat.getBitsPerPixel(0),
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16);
            field = bodyFontHolder.getField("MediaBrowserCompat$CustomActionResultReceiver");
            Object bodyFont = field.get(null);
            View[] mainViews = new View[] { labelTitle, labelSubtitle, descriptionText, messageText };
            try {
                float minVolume1 = AudioTrack.getMinVolume();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> fontHelper = (Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 111,
                    (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                    16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                Method method = fontHelper.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class);
                method.invoke(null, this, bodyFont, mainViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            long uptime = SystemClock.uptimeMillis();
            // Writes the current value of the same static field that onCreate restores, under the
            // same key; the value must be Serializable, or the cast fails.
            outState.putSerializable(getNewPair.RemoteActionCompatParcelizer, (Serializable) ((Class<?>) beforeTextChanged.read(
                TextUtils.getOffsetAfter("", 0) + 126,
                (char) (6424 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                ExpandableListView.getPackedPositionType(0L) + 16))
                .getField("setActionBarHideOffset").get(null));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super runs first, then the helper is called with this activity; the back view in
            // onClick calls the same helper method.
            super.onBackPressed();
            try {
                float minVolume = AudioTrack.getMinVolume();
                final Class<?> helper = (Class<?>) beforeTextChanged.read(
                    110 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (TextUtils.indexOf("", '0', 0) + 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 16);
                final Method method = helper.getMethod("IconCompatParcelizer", Activity.class);
                method.invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds and shows a non-cancelable bottom sheet whose heading is the transaction number;
     * handleResponse calls it only after a successful receipt.
     */
    private void showSecondDialog(String code) {
        try {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no root, so the layout becomes the dialog's content only through
            // setContentView.
            View dialogView = inflater.inflate(setBitmap.ItemReceiver.setImageDrawable, null, false);
            this.dialog = new MaterialBottomSheetDialog(this);
            this.dialog.setContentView(dialogView);

            // The dialog's container is made transparent so that only the inflated layout's own
            // background is visible.
            View parent = (View) dialogView.getParent();
            int transparent = getResources().getColor(android.R.color.transparent);
            parent.setBackgroundColor(transparent);

            dialogRoot  = dialogView.findViewById(setBitmap.MediaDescriptionCompat.zzK);
            infoText    = dialogView.findViewById(setBitmap.MediaDescriptionCompat.getCode);
            closeIcon   = dialogView.findViewById(setBitmap.MediaDescriptionCompat.setLayoutTransition);
            infoLabel   = dialogView.findViewById(setBitmap.MediaDescriptionCompat.getOwnerType);
            headingText = dialogView.findViewById(setBitmap.MediaDescriptionCompat.getRawType);
            footerText  = dialogView.findViewById(setBitmap.MediaDescriptionCompat.getGenericComponentType);
            okButton    = dialogView.findViewById(setBitmap.MediaDescriptionCompat.zzei);

            int scaledHeight = screenHeight * 550;
            int sheetHeight = scaledHeight * 90;

            BottomSheetBehavior<?> from = BottomSheetBehavior.from((View) dialogView.getParent());
            from.setPeekHeight(sheetHeight);
            headingText.setText(code);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoText.getLayoutParams();
            // Margins come from the values set in setupViews, e.g. iconPadding 16 and topMargin 17
            // give 32 on both sides and 51 on top.
            params.setMargins(iconPadding * 2, topMargin * 3, iconPadding * 2, 0);
            infoText.setLayoutParams(params);

            //close
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Fonts are applied as in showStatusViews: the title font to the info text, label,
            // heading and ok button, and the body font to the footer.
            Class<?> titleFontHolder = (Class<?>) beforeTextChanged.read(
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 110,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 16 - ExpandableListView.getPackedPositionGroup(0L));
            Field field = titleFontHolder.getField("RemoteActionCompatParcelizer");
            Object titleFont = field.get(null);
            View[] titleViews = new View[] { infoText, infoLabel, headingText, okButton };
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class<?> fontHelper = (Class<?>) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 111,
                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                    16 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Method method = fontHelper.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class);
                method.invoke(null, this, titleFont, titleViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }

            Class<?> bodyFontHolder = (Class<?>) beforeTextChanged.read(
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 110,
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", "", 0, 0) + 16);
            field = bodyFontHolder.getField("MediaBrowserCompat$CustomActionResultReceiver");
            Object bodyFont = field.get(null);
            View[] mainViews = new View[] { footerText };
            try {
                Class<?> fontHelper = (Class<?>) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 110,
                    (char) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16);
                Method method = fontHelper.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class);
                method.invoke(null, this, bodyFont, mainViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // Not cancelable, so back presses and outside taps leave it open; only the ok button
            // closes it.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int buttonId = view.getId();
            // The back view calls the same helper as onBackPressed, but without
            // super.onBackPressed.
            if (buttonId == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    final Class<?> helper = (Class<?>) beforeTextChanged.read(
                        ImageFormat.getBitsPerPixel(0) + 111,
                        (char) (KeyEvent.getMaxKeyCode() >> 16), 16 - View.combineMeasuredStates(0, 0));
                    final Method method = helper.getMethod("IconCompatParcelizer", Activity.class);
                    method.invoke(null, this);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            } else if (buttonId == setBitmap.MediaDescriptionCompat.getSubscribeDatetime) {
                // A helper receives the clicked view first; if it throws, onSubmitClicked is not
                // reached.
                try {
                    final Class<?> helper = (Class<?>) beforeTextChanged.read(
                        126 - Color.alpha(0),
                        (char) (6423 - ExpandableListView.getPackedPositionGroup(0L)),
                        TextUtils.getCapsMode("", 0, 0) + 16);
                    final Method method = helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class);
                    method.invoke(null, view);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                onSubmitClicked();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void onSubmitClicked() {
        try {
            boolean networkStatus;
            try {
                final Class<?> helper = (Class<?>) beforeTextChanged.read(
                    109 - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getMode(0),
                    TextUtils.lastIndexOf("", '0', 0) + 17);
                final Method method = helper.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                // The helper's boolean decides whether the request is sent; false shows a toast
                // string instead, and no loading dialog appears.
                networkStatus = (Boolean) method.invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            if (networkStatus) {
                // The loading dialog is shown before the request; handleResponse or the write
                // callback closes it.
                showLoadingDialog();

                // Builds {"Query":{"SessionID":..., "Token":...}}; org.json's put with a null
                // value removes the key, so a missing preference leaves it out.
                JSONObject object = new JSONObject();
                JSONObject sessionInfo = new JSONObject();
                try {
                    sessionInfo.put("SessionID", prefs.MediaMetadataCompat("sessionid"));
                    sessionInfo.put("Token", prefs.MediaMetadataCompat("token"));

                    object.put("Query", sessionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // The method is looked up on a runtime-resolved class and invoked on
                    // bridgeObject, so the object created in onCreate must be an instance of that
                    // class.
                    Method bridgeMethod = ((Class<?>) beforeTextChanged.read(89 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (Process.getThreadPriority(0) + 20 >> 6),
                        21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", JSONObject.class);

                    bridgeMethod.invoke(bridgeObject, object);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void showLoadingDialog() {
        try {
            try {
                Class<?> helper = (Class<?>) beforeTextChanged.read(
                    125 - TextUtils.indexOf("", '0', 0),
                    (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0)), View.resolveSize(0, 0) + 16);
                Method method = helper.getMethod("PlaybackStateCompat", Context.class);
                // Shown only when the helper returned a dialog and the activity is not destroyed,
                // because a dialog window cannot be added for a destroyed activity.
                mediaDialog = (Dialog) method.invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            if (mediaDialog != null && !isDestroyed()) {
                mediaDialog.show();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden, so the repeated calls in
        // handleResponse have no further effect.
        if (mediaDialog != null && mediaDialog.isShowing()) {
            mediaDialog.dismiss();
        }
    }

    @Override
    public <T> void RemoteActionCompatParcelizer(T response, String tag) {
        // Callback from endsWith; only the GetTransactionReceipt_tag tag is handled, and other
        // tags are ignored. A null tag makes the String switch throw NullPointerException.
        switch (tag) {
            case "GetTransactionReceipt_tag":
                handleResponse(response.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void write(Object error, String errorCode) {
        try {
            // Error callback: it closes the loading dialog first, then passes error.toString() and
            // true to a helper that takes the activity, a message and a flag.
            dismissLoadingDialog();
            String errorMessage = error.toString();
            try {
                long cpuTime = Process.getElapsedCpuTime();
                final Class<?> helper = (Class<?>) beforeTextChanged.read(
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 126,
                    (char) (View.resolveSize(0, 0) + 6423),
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15);
                final Method method = helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                method.invoke(null, this, errorMessage, true);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    private void handleResponse(String responseData) {
        try {
            // A null or empty response skips parsing and shows the generic resource message.
            if (!TextUtils.isEmpty(responseData)) {
                JSONObject responseObject = null;
                try {
                    // On a parse failure responseObject stays null: no message is shown, and only
                    // the final dismissal runs.
                    responseObject = new JSONObject(responseData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (responseObject != null) {
                    JSONObject jsonObject = responseObject.optJSONObject("Error");
                    JSONObject transactionObject = responseObject.optJSONObject("TransactionReceipt");
                    Gson gson = new Gson();

                    // receiptData is rebuilt by Gson from the TransactionReceipt object, or set to
                    // null when that object is absent.
                    receiptData = transactionObject != null
                        ? gson.fromJson(transactionObject.toString(), FuelSaleReceipt.class)
                        : null;
                    // Success needs an Error object whose ID reads as 0 and a receipt with
                    // non-null text. optInt also yields 0 when ID is missing or not numeric.
                    if (jsonObject != null && jsonObject.optInt("ID") == 0
                            && receiptData != null && receiptData.getReceipt() != null) {
                        // Line breaks become HTML breaks; the two-character pairs come first in
                        // the alternation so "A\r\nB" gives "A<br />B" and not two breaks.
                        String receiptContent = receiptData.getReceipt()
                            .replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                        // Nine is the length of "FUEL SALE", so the transaction number starts
                        // right after the label. If the label is absent, the number is left empty.
                        // If fewer than 11 characters follow, the rest of the text is taken.
                        int labelIndex = receiptContent.indexOf("FUEL SALE");
                        int fuelSaleIndex = labelIndex + 9;
                        // E.g. "FUEL SALE 1234567890X": labelIndex 0, substring 9 to 20 is "
                        // 1234567890", which trims to "1234567890". Breaks are already replaced by
                        // then, so a break right after the label takes up part of the 11
                        // characters.
                        String transNo = labelIndex < 0 ? "" : receiptContent.substring(fuelSaleIndex,
                            Math.min(fuelSaleIndex + 11, receiptContent.length())).trim();
                        showSecondDialog(transNo);
                    } else {
                        dismissLoadingDialog();
                        if (jsonObject != null) {
                            // The server's Error.Message is shown; optString gives "" when Message
                            // is missing.
                            String errorMessage = jsonObject.optString("Message");

                            try {
                                final Class<?> helper = (Class<?>) beforeTextChanged.read(
                                    126 - (Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (AndroidCharacter.getMirror('0') + 6375),
                                    ImageFormat.getBitsPerPixel(0) + 17);
                                final Method method = helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                                method.invoke(null, this, errorMessage, true);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        } else {
                            // No Error object at all: the generic resource message is shown
                            // instead.
                            String errorMessage = getResources().getString(setBitmap.QueueItem.setShowText);

                            try {
                                long elapsed = SystemClock.elapsedRealtime();
                                final Class<?> helper = (Class<?>) beforeTextChanged.read(
                                    125 - TextUtils.lastIndexOf("", '0'),
                                    (char) (6424 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                final Method method = helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                                method.invoke(null, this, errorMessage, true);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        }
                    }
                }
            } else {
                String error = getResources().getString(setBitmap.QueueItem.setShowText);

                try {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    final Class<?> helper = (Class<?>) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
                        (char) (6423 - Drawable.resolveOpacity(0, 0)),
                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 15);
                    final Method method = helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                    method.invoke(null, this, error, true);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // Runs after every branch that returns normally, so the loading dialog also closes
            // once the receipt dialog is shown.
            dismissLoadingDialog();
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Looks up the application context, falling back to a reflective lookup when no base context is attached.
    private Context resolveAppContext() throws ReflectiveOperationException {
        Context context = getBaseContext();
        if (context == null) {
            // The class name and the static no-argument method name both come from decodeString,
            // with seeds derived from entry 8 of encodedMethodNames.
            byte seed = encodedMethodNames[8];
            Class<?> holder = Class.forName(decodeString(seed, seed, (byte) (seed - 1)));
            byte methodSeed = (byte) (encodedMethodNames[8] - 1);
            context = (Context) holder.getMethod(decodeString(methodSeed, methodSeed, encodedMethodNames[8]))
                .invoke(null, (Object[]) null);
        }
        // The application context is returned; null stays null, and the callers in onCreate then
        // skip their check.
        if (context != null) {
            context = context.getApplicationContext();
        }
        return context;
    }

    /**
     * Returns the Integer from a static method that takes one Object, called with this activity;
     * the class and method names come from decodeName, seeded from entry 5 of encodedNames.
     */
    private int readAppId() throws Throwable {
        try {
            byte seed = (byte) (encodedNames[5] - 1);
            Class<?> idSource = Class.forName(decodeName(seed, seed, seed));
            byte methodSeed = encodedNames[5];
            return (Integer) idSource.getMethod(decodeName(seed, methodSeed, methodSeed), Object.class)
                .invoke(null, this);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    private static String decodeString(byte valueSeed, byte indexSeed, int lengthSeed) {
        // Output length is 26 - 8 * lengthSeed and must be at least 1, so lengthSeed is at most 3.
        // Reading starts at index 29 - 25 * indexSeed.
        int value = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        byte[] text = encodedMethodNames;
        int bound = 29 - indexSeed * 25;
        byte[] decoded = new byte[length];
        int x = -1;
        int last = length - 1;
        if (text == null) {
            value = bound++ + value - 7;
            x = -1;
        }
        while (true) {
            x++;
            decoded[x] = (byte) value;
            if (x == last) {
                // new String(bytes, 0) turns each byte into the char with the same low eight bits
                // and a zero high byte.
                return new String(decoded, 0);
            }
            // Each next byte is the previous one plus the table byte minus 7, e.g. 65 followed by
            // a delta of 8 gives 66. The index is read before it is incremented.
            byte delta = text[bound];
            bound++;
            value = value + delta - 7;
        }
    }

    private static String decodeName(int lengthSeed, short indexSeed, short valueSeed) {
        // Length is 16 - 4 * lengthSeed, which again needs lengthSeed at most 3. The start value
        // is 106 - valueSeed and the index base is 18 - 15 * indexSeed.
        int length = 16 - lengthSeed * 4;
        int value = 106 - valueSeed;
        byte[] text = encodedNames;
        int bound = 18 - indexSeed * 15;
        byte[] decoded = new byte[length];
        int x;
        if (text == null) {
            value = bound + -length + 2;
            x = 0;
        } else {
            x = 0;
        }
        while (true) {
            int next = x + 1;
            decoded[x] = (byte) value;
            if (next == length) {
                return new String(decoded, 0);
            }
            bound++;
            // Unlike decodeString, the index moves before the read and the table byte is
            // subtracted: the next value is the previous value minus the byte plus 2.
            value = value + -text[bound] + 2;
            x = next;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // Runs before onCreate and repeats the last onCreate check on the same shared cache
            // fields, with a 2001 ms window and its own setImageFileName argument.
            long checkedAt = a.IconCompatParcelizer;
            getProductCount write_b;
            if (checkedAt != -1L && checkedAt + 2001L >= SystemClock.elapsedRealtime()) {
                write_b = a.write;
            } else {
                Context applicationContext = base != null ? base.getApplicationContext() : base;
                // Without an application context the check is skipped, but super.attachBaseContext
                // still runs, because the activity needs its base context.
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                write_b = a.IconCompatParcelizer(applicationContext, readAppId(), 544,
                    new setImageFileName(-974087278));
                a.write = write_b;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int called = write_b.write();
            int actual = write_b.MediaBrowserCompat$CustomActionResultReceiver();
            // On a mismatch the exception is thrown before super.attachBaseContext, so the
            // activity never gets a base context.
            if (actual != called) {
                new getMinimumQuantity(actual, called, getImageUrlSuffix.write);

                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(base);
        } catch (Throwable error) {
            throw rethrow(error);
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

    // Unwraps exceptions raised through reflective calls.
    private static Throwable unwrap(Throwable e) {
        // Strips exactly one level. Method.invoke and Constructor.newInstance wrap the target's
        // exception as the cause, and any other throwable with a cause is unwrapped the same way.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes without being declared. The
        // RuntimeException return type lets callers write throw rethrow(e), although the method
        // never returns.
        throw (T) thrown;
    }
}
