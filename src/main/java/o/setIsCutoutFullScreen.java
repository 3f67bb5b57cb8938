/*
 * Shows a screen with a title, subtitle, square image and a tappable phone-number button, after
 * passing a series of checks that must agree before the activity is built. Each check gets an
 * integer from a reflectively loaded static method, passes it with the application context into a
 * factory, caches the returned object with an elapsed-realtime stamp, and compares two integers
 * read from it. attachBaseContext runs one of these checks first; onCreate runs five more, then
 * restores or creates a shared static value, inflates the layout and sizes, styles and wires the
 * views. The two decode overloads rebuild reflective class and method names from the byte tables,
 * and sneakyThrow lets checked throwables escape.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the phone button and for the inherited setImageResource view;
 * onClick tells them apart by view id.
 */
public class setIsCutoutFullScreen extends BaseDrawerActivity implements View.OnClickListener {

    /**
     * Bound in bindViews and null until then, so setButtonStyle and applyFonts must run after
     * bindViews, as onCreate orders them.
     */
    private TextView subtitleView, titleView, phoneButton;
    private ImageView imageView;

    /**
     * Only onClick reads this, adding 2 to form a decode argument.
     */
    public static final int NUMBER_OFFSET = 13;

    /**
     * Source table for the three-argument decode(byte, byte, short); its entries at indices 3 and
     * 8 also serve, negated or not, as that method's arguments.
     */
    public static final byte[] ENCODED_B = {40, -109, 76, 0, -20, 3, -21,
            -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6,
            -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16,
            -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    /**
     * Source table for decode(byte, short, byte); entries 7, 8, 9, 37 and 51 are also fed back in
     * as arguments.
     */
    public static final byte[] ENCODED_A = {33, -91, 127, -40, 2,
            -4, -12, -9, 8, -14, -8, 46, -28, -21, 8, 34, -47, 8,
            -4, 6, -24, 18, 48, -65, 8, -16, 4, 54, -40, -41, 3,
            -4, 12, -11, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67,
            -42, -32, 6, 12, -20, -4, 11};

    public static final int MAGIC_VALUE = 142;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable raised below, including ones unwrapped from reflective calls, reaches
        // the catch at the end and is rethrown unchanged through sneakyThrow.
        try {
            // Integrity checks; each result is cached for a short time
            checkProduct:
            {
                getProduct callback;
                // The cached object is reused only when a stamp exists (not -1) and is at most
                // 1936 ms old; with a stamp of 10000 and a clock of 11900, 11936 >= 11900 reuses
                // it, while at 12000 it is rebuilt.
                if (setComboOnly.write != -1L && setComboOnly.write + 1936L >= SystemClock.elapsedRealtime()) {
                    callback = setComboOnly.read;
                } else {
                    Context context = getBaseContext();
                    // When the activity has no base context yet, a no-argument static method found
                    // by reflection supplies one.
                    if (context == null) {
                        context = (Context) Class.forName(decode((byte) -ENCODED_B[8], (byte) -ENCODED_B[8], (short) ENCODED_B[3])).
                                getMethod(decode(ENCODED_B[3], ENCODED_B[3], (short) -ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all the check is skipped by leaving the labeled block,
                    // and onCreate carries on to the next check.
                    if (context == null) {
                        break checkProduct;
                    }
                    int zza;
                    try {
                        Object[] objArray = new Object[1];
                        objArray[0] = this;

                        // Passes this activity to a one-argument static method found by reflection
                        // and unboxes its Integer result, which feeds the factory below.
                        zza = (Integer) Class.forName(decode((byte) -ENCODED_A[7], (short) 29, ENCODED_A[51])).
                                getMethod(decode(ENCODED_A[8], (short) 44, ENCODED_A[51]),
                                        Object.class).invoke(null, objArray);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors from the called method, so the cause is
                        // thrown when present to surface the original error rather than the
                        // wrapper.
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }

                        throw e;
                    }
                    // The object is stored before its stamp, and both live in static fields, so
                    // every instance of this activity shares the cached result for the window
                    // above.
                    callback = setComboOnly.RemoteActionCompatParcelizer(context, zza, 4);
                    setComboOnly.read = callback;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }

                int zza = callback.write();
                int zza2 = callback.MediaBrowserCompat$CustomActionResultReceiver();

                // Unequal values construct a getMinimumQuantity from both numbers, a category
                // constant and two strings read from the checked object.
                if (zza2 != zza) {
                    List<String> additionalInfo = new ArrayList<>();
                    additionalInfo.add(callback.RemoteActionCompatParcelizer());
                    additionalInfo.add(callback.MediaMetadataCompat());
                    new getMinimumQuantity(zza2, zza, getImageUrlSuffix.read, additionalInfo);
                    Toast.makeText(null, zza2 + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // This check needs no context: the factory takes only the integer, and its result is
            // kept for 1856 ms.
            setSoldOut callback2;
            if (setImageList.write != -1L && setImageList.write + 1856L >= SystemClock.elapsedRealtime()) {
                callback2 = setImageList.MediaDescriptionCompat;
            } else {
                int zza;
                try {
                    Object[] objArray = new Object[1];
                    objArray[0] = this;
                    zza = (Integer) Class.forName(decode((byte) -ENCODED_A[7], (short) 29, ENCODED_A[51])).
                            getMethod(decode(ENCODED_A[8], (short) 44, ENCODED_A[51]),
                                    Object.class).invoke(null, objArray);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                callback2 = setImageList.MediaBrowserCompat$CustomActionResultReceiver(zza);
                setImageList.MediaDescriptionCompat = callback2;
                setImageList.write = SystemClock.elapsedRealtime();
            }

            int zza3 = callback2.IconCompatParcelizer();
            int zza4 = callback2.write();
            // A mismatch here records both values with a different category constant and one extra
            // string.
            if (zza4 != zza3) {
                List<String> additionalInfo2 = new ArrayList<>();
                additionalInfo2.add(callback2.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(zza4, zza3, getImageUrlSuffix.RemoteActionCompatParcelizer, additionalInfo2);
                Toast.makeText(null, zza4 / ((zza4 - 1) * zza4 % 2), Toast.LENGTH_SHORT).show();
            }

            checkImageList:
            {
                setSoldOut callback3;
                // The third check keeps its own pair of static fields with a 1999 ms window,
                // separate from the pair the second check uses, so the two results never overwrite
                // each other.
                if (setImageList.IconCompatParcelizer != -1L && setImageList.IconCompatParcelizer + 1999L >= SystemClock.elapsedRealtime()) {
                    callback3 = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decode((byte) -ENCODED_B[8], (byte) -ENCODED_B[8], (short) ENCODED_B[3])).getMethod(decode(ENCODED_B[3], ENCODED_B[3], (short) -ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break checkImageList;
                    }
                    int intValue;
                    try {
                        Object[] objArr = new Object[1];
                        objArr[0] = this;
                        // The same reflective lookup as above, written out step by step; its
                        // result is unboxed explicitly.
                        Class<?> cls = Class.forName(decode((byte) -ENCODED_A[7], (short) 29, ENCODED_A[51]));
                        String decode = decode(ENCODED_A[8], (short) 44, ENCODED_A[51]);
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Object.class;
                        intValue = ((Integer) cls.getMethod(decode, clsArr).invoke(null, objArr)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    callback3 = setImageList.write(context, intValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = callback3;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int zza5 = callback3.IconCompatParcelizer();
                int zza6 = callback3.write();
                if (zza6 != zza5) {
                    new getMinimumQuantity(zza6, zza5, getImageUrlSuffix.IconCompatParcelizer);
                    // Unlike the Toast branches, a mismatch here throws, which leaves onCreate
                    // before super.onCreate and so the activity is never created.
                    throw new RuntimeException(String.valueOf(zza6));
                }
            }

            checkImageListRead:
            {
                setSoldOut callback4;
                // The fourth check uses the read pair of fields with a 1986 ms window and the read
                // factory rather than write.
                if (setImageList.RemoteActionCompatParcelizer != -1L && setImageList.RemoteActionCompatParcelizer + 1986L >= SystemClock.elapsedRealtime()) {
                    callback4 = setImageList.read;
                } else {
                    Context context2 = getBaseContext();
                    if (context2 == null) {
                        context2 = (Context) Class.forName(decode((byte) -ENCODED_B[8], (byte) -ENCODED_B[8], (short) ENCODED_B[3])).getMethod(decode(ENCODED_B[3], ENCODED_B[3], (short) -ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context2 != null) {
                        context2 = context2.getApplicationContext();
                    }
                    if (context2 == null) {
                        break checkImageListRead;
                    }
                    int intValue;
                    try {
                        Object[] objArr2 = new Object[1];
                        objArr2[0] = this;
                        Class<?> cls2 = Class.forName(decode((byte) -ENCODED_A[7], (short) 29, ENCODED_A[51]));
                        String decode2 = decode(ENCODED_A[8], (short) 44, ENCODED_A[51]);
                        Class[] clsArr2 = new Class[1];
                        clsArr2[0] = Object.class;
                        intValue = ((Integer) cls2.getMethod(decode2, clsArr2).invoke(null, objArr2)).intValue();
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                    callback4 = setImageList.read(context2, intValue);
                    setImageList.read = callback4;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int zza7 = callback4.IconCompatParcelizer();
                int zza8 = callback4.write();
                if (zza8 != zza7) {
                    new getMinimumQuantity(zza8, zza7, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, zza8 / ((zza8 - 1) * zza8 % 2), Toast.LENGTH_SHORT).show();
                }
            }

            checkProductCount:
            {
                getProductCount callback5;
                // attachBaseContext reads and writes these same static fields, so an object it
                // stored less than 1894 ms ago is reused here without another reflective call.
                if (a.IconCompatParcelizer != -1L && a.IconCompatParcelizer + 1894L >= SystemClock.elapsedRealtime()) {
                    callback5 = a.write;
                } else {
                    Context context3 = getBaseContext();
                    if (context3 == null) {
                        context3 = (Context) Class.forName(decode((byte) -ENCODED_B[8], (byte) -ENCODED_B[8], (short) ENCODED_B[3])).getMethod(decode(ENCODED_B[3], ENCODED_B[3], (short) -ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context3 != null) {
                        context3 = context3.getApplicationContext();
                    }
                    if (context3 == null) {
                        break checkProductCount;
                    }
                    int zza;
                    try {
                        Object[] objArr3 = new Object[1];
                        objArr3[0] = this;
                        Class<?> cls3 = Class.forName(decode((byte) -ENCODED_A[7], (short) 29, ENCODED_A[51]));
                        String decode3 = decode(ENCODED_A[8], (short) 44, ENCODED_A[51]);
                        Class[] clsArr3 = new Class[1];
                        clsArr3[0] = Object.class;
                        zza = ((Integer) cls3.getMethod(decode3, clsArr3).invoke(null, objArr3)).intValue();
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e3;
                    }
                    // Takes the constant 544 and a setImageFileName built from a number that
                    // differs from the one attachBaseContext passes.
                    callback5 = a.IconCompatParcelizer(context3, zza, 544, new setImageFileName(1412200639));
                    a.write = callback5;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }

                int zza10 = callback5.write();
                int zza9 = callback5.MediaBrowserCompat$CustomActionResultReceiver();

                if (zza9 != zza10) {
                    new getMinimumQuantity(zza9, zza10, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(zza9));
                }
            }


            // Reached only when no check threw, so a failed check stops the activity before its
            // superclass sets it up.
            super.onCreate(savedInstanceState);

            if (savedInstanceState != null) {
                // Copies a serialized getMaximumLimit from saved state into the static field
                // setActionBarHideOffset. The arguments reduce to constants: getBitsPerPixel(0) is
                // -1 for the unknown format, giving 126; indexOf on empty strings is 0, giving
                // 6423; the packed type of 0L is 0, giving 16.
                if (savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                    ((Class<?>) beforeTextChanged.read(ImageFormat.getBitsPerPixel(0) + 127, (char) (6423 - TextUtils.indexOf("", "", 0))
                            , 16 - ExpandableListView.getPackedPositionType(0L))).getField("setActionBarHideOffset").set(null, (getMaximumLimit) savedInstanceState.getSerializable
                            (getNewPair.RemoteActionCompatParcelizer));
                }
            }

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // When that static field is still null, as on a first launch without saved state, a
            // static setContentView(Context) on the same class builds a value from this activity
            // and the field is set to it.
            if (((Class<?>) beforeTextChanged.read(126 + (android.os.Process.myPid() >> 22),
                    (char) (6423 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)))
                    , 17 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)))).getField("setActionBarHideOffset").get(null) == null) {
                Object obj;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    obj = ((Class<?>) beforeTextChanged.read(127 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), (char)
                                    (KeyEvent.normalizeMetaState(0) + 6423), 17 + TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("setContentView", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // getMinVolume is 0.0, so the char argument is again 6423.
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) beforeTextChanged.read(126 + ExpandableListView.getPackedPositionType(0L),
                        (char) (6423 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))),
                        ((android.os.Process.myTid()) >> 22) + 16)).getField("setActionBarHideOffset").set(null, obj);
            }

            // The layout must be inflated before bindViews, because findViewById returns null
            // otherwise and the later casts and calls would fail.
            setContentView(setVendorEtxRef.ItemReceiver.setVisibility);
            setupActionBar();
            bindViews();
            applyFonts();
            setButtonStyle();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hands phoneButton, a string resource, the literal "button" and false to a static
     * four-argument method found by reflection; complexToFloat(0), makeMeasureSpec(0, 0) and
     * alpha(0) are all 0, so the arguments are 126, 6423 and 16.
     */
    private void setButtonStyle() {
        try {
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) beforeTextChanged.read(126 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0))
                        , 16 - Color.alpha(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke
                        (null, phoneButton, getResources().getString(setVendorEtxRef.QueueItem.setBaselineAligned), "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Colors the action bar only when one exists, hides the inherited setOverlayMode view, locks
     * the drawer closed so it cannot be swiped open, and shows the setImageResource view that
     * bindViews makes clickable.
     */
    private void setupActionBar() {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().
                    getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
        }
        setOverlayMode.setVisibility(View.GONE);
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setImageResource.setVisibility(View.VISIBLE);
    }


    /**
     * Loads two optional fonts whose asset paths come from string resources; an empty path skips
     * that font, and a failed load is printed and leaves the views on their current typeface while
     * the other font is still tried.
     */
    private void applyFonts() {
        String centrePath = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String fontSizePath = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        if (!TextUtils.isEmpty(centrePath)) {
            try {
                Typeface tf = Typeface.createFromAsset(getAssets(), centrePath);
                phoneButton.setTypeface(tf);
                // The first font goes to the phone button and the inherited setOrientation view,
                // the second to the title and subtitle.
                setOrientation.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontSizePath)) {
            try {
                Typeface tf1 = Typeface.createFromAsset(getAssets(), fontSizePath);
                titleView.setTypeface(tf1);
                subtitleView.setTypeface(tf1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {

        // Sizes are fractions of setTextFuture and ButtonBarLayout. For example, with 1000 the
        // image is 350 px square, the button is 100 px high and extraSpace is 9 px.
        int imgHeightWidth = (int) (setTextFuture * 0.35);
        int mBtnHeight = (int) (setTextFuture * 0.1);
        int extraSpace = (int) (setTextFuture * 0.0099);
        // Side margins scale with setAttachListener instead: with 1000, 1000 * 0.0109 = 10.9
        // truncates to 10 px.
        int marginValue = (int) (setAttachListener * 0.0109);


        titleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdj);
        subtitleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdq);
        phoneButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbz);
        imageView = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.getSequenceNumber);

        phoneButton.setOnClickListener(this);
        setImageResource.setOnClickListener(this);

        // The casts require the title, subtitle and image to sit in a LinearLayout and the phone
        // button in a RelativeLayout; another parent type throws ClassCastException.
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // With the example values the title gets 20 px sides and an 18 px top, the subtitle 40 px
        // sides and 36 px top, the button 30 px sides and a 27 px bottom, and the image a 45 px
        // top.
        titleParam.setMargins(marginValue * 2, extraSpace * 2, marginValue * 2, 0);
        titleView.setLayoutParams(titleParam);

        LinearLayout.LayoutParams subTitleParam = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        subTitleParam.setMargins(marginValue * 4, extraSpace * 4, marginValue * 4, 0);
        subtitleView.setLayoutParams(subTitleParam);

        RelativeLayout.LayoutParams phoneNoBtnParam = (RelativeLayout.LayoutParams) phoneButton.getLayoutParams();
        phoneNoBtnParam.setMargins(marginValue * 3, 0, marginValue * 3, extraSpace * 3);
        phoneNoBtnParam.height = mBtnHeight;
        phoneButton.setLayoutParams(phoneNoBtnParam);

        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageParam.setMargins(0, extraSpace * 5, 0, 0);
        imageParam.width = imgHeightWidth;
        imageParam.height = imgHeightWidth;
        imageView.setLayoutParams(imageParam);

        Intent intent = getIntent();
        // The screen heading comes from the "title" extra; without it getStringExtra returns null
        // and the view shows no text.
        setOrientation.setText(intent.getStringExtra("title"));

    }

    /**
     * Either dials the number shown on the phone button or, for the setImageResource view, passes
     * this activity to a reflective helper.
     */
    public void onClick(View v) {
        try {
            if (v.getId() == setVendorEtxRef.MediaMetadataCompat.zzbz) {
                // The dial target is the trimmed button text after "tel:", so a label of " 555 "
                // becomes tel:555; blank text shows a toast instead.
                String uri = "tel:" + phoneButton.getText().toString().trim();
                if (phoneButton.getText().toString().trim().length() > 0 && phoneButton.getText().toString() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri parsed;
                    try {
                        // A static method taking one String, found by reflection, turns the text
                        // into the Uri; an ACTION_VIEW intent then opens whatever activity handles
                        // it.
                        parsed = (Uri) Class.forName(decode(ENCODED_A[37], (short) -ENCODED_A[9], (byte) (-ENCODED_A[9] - 4))).
                                getMethod(decode((byte) (NUMBER_OFFSET + 2), (short) ENCODED_A[37], ENCODED_A[37]), String.class).invoke(null, uri);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intent.setData(parsed);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Number not found", Toast.LENGTH_SHORT).show();
                }
            } else if (v.getId() == setVendorEtxRef.MediaMetadataCompat.ExecutorDelivery$ResponseDeliveryRunnable) {
                // setMenuPrepared is reset to -1 before the helper runs. The arguments reduce to
                // 126, 6423 and 16 because resolveOpacity(0, 0) and normalizeMetaState(0) are 0
                // and the minimum fling velocity shifted right by 16 is 0.
                setMenuPrepared = -1;
                try {
                    ((Class<?>) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126, (char) (KeyEvent.normalizeMetaState(0) + 6423)
                            , 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from ENCODED_B
    private static String decode(byte b, byte b2, short s) {
        // The output length is 18 + 8 * b2, the first character is 97 + 2 * s and reading starts
        // at index 28 - 25 * b of the table. Each later character is the previous one minus the
        // next table entry minus 7, cut to a byte, so b2 = 0 and s = 0 give 18 characters starting
        // at 97. A negative length or a walk past the table's end throws.
        int i1 = 18 + (b2 * 8);
        int i2 = 97 + (s * 2);
        int i3 = 28 - (b * 25);
        int i4 = 0;
        byte[] bArr = ENCODED_B;
        byte[] bArr2 = new byte[i1];
        if (bArr == null) {
            i2 = i3 - i1 - 7;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            i4++;
            if (i4 == i1) {
                // The String(byte[], int) constructor with 0 as the high byte maps each byte to
                // the char with the same low eight bits.
                return new String(bArr2, 0);
            }
            i3++;
            i2 = i2 - bArr[i3] - 7;
        }
    }

    // Decodes an obfuscated string from ENCODED_A
    private static String decode(byte b, short s, byte b2) {
        // The first character is 97 + b and the length is 5 + b2; the index starts at 47 - s and
        // is advanced before each write, so reading begins one entry past that. Each later
        // character is the previous one minus that entry minus 3, cut to a byte.
        int i = 97 + b;
        int i2 = 5 + b2;
        int i3 = 0;
        int s2 = 47 - s;
        byte[] bArr = ENCODED_A;
        byte[] bArr2 = new byte[i2];
        if (bArr == null) {
            i = i - i2 - 3;
        }
        while (true) {
            s2++;
            bArr2[i3] = (byte) i;
            i3++;
            if (i3 == i2) {
                return new String(bArr2, 0);
            }
            i = i - bArr[s2] - 3;
        }
    }

    /**
     * Runs before onCreate and performs the same check as onCreate's last one, with a 1881 ms
     * window over the same shared static fields.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            getProductCount callback;
            if (a.IconCompatParcelizer != -1L && a.IconCompatParcelizer + 1881L >= SystemClock.elapsedRealtime()) {
                callback = a.write;
            } else {
                // With no application context the check is skipped and the base context is
                // attached as usual.
                Context context = base != null ? base.getApplicationContext() : base;
                if (context == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int zza;
                try {
                    Object[] objArr = new Object[1];
                    objArr[0] = setIsCutoutFullScreen.this;
                    Class<?> cls = Class.forName(decode((byte) -ENCODED_A[7], (short) 29, ENCODED_A[51]));
                    String decode = decode(ENCODED_A[8], (short) 44, ENCODED_A[51]);
                    Class[] clsArr = new Class[1];
                    clsArr[0] = Object.class;
                    zza = ((Integer) cls.getMethod(decode, clsArr).invoke(null, objArr)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                callback = a.IconCompatParcelizer(context, zza, 544, new setImageFileName(-1181250139));
                a.write = callback;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int zza2 = callback.write();
            int zza3 = callback.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the activity never receives a
            // base context.
            if (zza3 != zza2) {
                new getMinimumQuantity(zza3, zza2, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(zza3));
            }
            super.attachBaseContext(base);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate; getBaseContext is what onCreate's checks call, and its null
     * result triggers their reflective fallback.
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


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so no checked-exception rule applies and the
        // original throwable propagates as is; declaring a RuntimeException return lets callers
        // write throw sneakyThrow(t), though the method never returns.
        throw (T) thrown;
    }
}
