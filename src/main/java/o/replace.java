/*
 * Shows a screen with three checkboxes whose states are kept under the keys filterDeliveryEnabled,
 * filterOnlineOrderEnabled and filterPickupEnabled; it restores them at creation and writes them
 * back, then closes, when the save control is pressed. Before the superclass sets up the activity,
 * attachBaseContext and onCreate run a series of checks. Each check gets an int from a reflective
 * call whose class and method names come from decodeB, passes it with a Context to a static
 * helper, and compares two ints on the result, failing with an exception when they differ. Results
 * and their times sit in static fields of setComboOnly, setImageList and a, so a result younger
 * than a window of about two seconds is reused, and the one cached in attachBaseContext can serve
 * onCreate. Once the checks pass, onCreate inflates the layout, then bindViews, applyLayoutParams,
 * setClickListeners and restoreCheckedState run in that order, each relying on fields the earlier
 * steps set.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that is also its own click listener; the four clickable views all route to onClick,
 * which tells them apart by view id.
 */
public class replace
extends OrderingBaseActivity
implements View.OnClickListener {
    RelativeLayout headerContainer;
    ImageView backButton;
    TextView titleText;
    ImageView secondaryIcon;
    TextView selectAllText;
    ImageView hiddenIcon;
    LinearLayout filterContainer;
    RelativeLayout deliveryContainer;
    TextView deliveryLabel;
    CheckBox deliveryCheckBox;
    TextView deliveryHint;
    RelativeLayout onlineOrderContainer;
    TextView onlineOrderLabel;
    CheckBox onlineOrderCheckBox;
    TextView pickupLabel;
    RelativeLayout pickupContainer;
    TextView pickupHint;
    CheckBox pickupCheckBox;
    TextView onlineOrderHint;
    /**
     * A RelativeLayout used as the save control; its click stores all three checkbox states and
     * finishes the activity.
     */
    RelativeLayout saveButton;
    ImageView menuIcon;
    /**
     * Its text is read in bindViews and handed, together with the view itself, to a reflectively
     * called method; it has no other use in this class.
     */
    TextView probeView;
    /**
     * Pixel sizes read from the store in onCreate; applyLayoutParams scales every margin and size
     * from them, so they must be loaded before it runs, and if they read as 0 every computed size
     * is 0.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Created in onCreate and used by restoreCheckedState and saveCheckedState; it stays null
     * until then.
     */
    SharedPreferenceStore store;
    /**
     * Delta table that decodeB walks to build class and method names; the entry at index 5 also
     * serves as the seed for every decodeB call here.
     */
    public static final byte[] ENCODED_A = new byte[]{81, -93, 87, 46, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CONST_A = 39;
    /**
     * Delta table walked by decodeA; the entries at indexes 8 and 17 supply the seeds for the
     * reflective Context fallback.
     */
    public static final byte[] ENCODED_B = new byte[]{25, -59, 80, -109, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int CONST_B = 73;

    /**
     * Runs five independent result checks, then builds the screen; the whole body sits in one try
     * so that checked exceptions from reflection leave through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The timestamp is an elapsedRealtime value, and -1 is treated as no cached result; a
            // result stored at 10000 is reused up to 12000, after which a fresh one is computed.
            long l = setComboOnly.write;
            comboCheck: {
                getProduct product;
                // Reuse the cached result while it is still fresh
                if (l != -1L && l + 2000L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context context = this.getBaseContext();
                    // When no base context is attached yet, a static no-argument method, named by
                    // decodeA from ENCODED_B, is invoked reflectively and its result cast to
                    // Context.
                    if (context == null) {
                        context = (Context) Class.forName(decodeA((byte) (ENCODED_B[8] - 1), (byte) -ENCODED_B[8], ENCODED_B[8])).getMethod(decodeA(ENCODED_B[8], ENCODED_B[17], (byte) (ENCODED_B[8] - 1))).invoke(null, (Object[]) null);
                    }
                    // Only the application context is passed on; a null at this point skips the
                    // rest of this check through the labelled break, and the activity still
                    // starts.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break comboCheck;
                    }
                    int n;
                    try {
                        // The method takes one Object, receives this activity and must return an
                        // Integer, otherwise the cast and unboxing fail.
                        Object[] arrobject = new Object[]{this};
                        byte classSeed = ENCODED_A[5];
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        n = (Integer) Class.forName(decodeB(classSeed, classSeed, (byte) (classSeed - 1))).getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, arrobject);
                    }
                    catch (Throwable throwable) {
                        // Reflection wraps errors thrown by the invoked method in
                        // InvocationTargetException, so the cause, when present, is rethrown in
                        // its place; otherwise the throwable itself goes up.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The helper gets the context, the reflected int and 4; its result is cached
                    // with the current time so checks within the window skip the reflective work.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, n, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the two ints read from the result are equal.
                int n = product.write();
                int n2 = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (n2 != n) {
                    List<String> list = new ArrayList<>();
                    list.add(product.RemoteActionCompatParcelizer());
                    list.add(product.MediaMetadataCompat());
                    // On mismatch a getMinimumQuantity is built from both values, a
                    // getImageUrlSuffix field and the two strings taken from the result, before
                    // the failure below.
                    new getMinimumQuantity(n2, n, getImageUrlSuffix.read, list);
                    // Deliberately fails with a NullPointerException
                    Toast.makeText(null, n2 + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks this one needs no Context, so it has no labelled block and
            // always runs in full once its cache is older than 1956 ms.
            long l2 = setImageList.write;
            setSoldOut soldOut;
            if (l2 != -1L && l2 + 1956L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int n3;
                try {
                    Object[] arrobject = new Object[]{this};
                    byte classSeed = ENCODED_A[5];
                    byte methodSeed = (byte) (ENCODED_A[5] - 1);
                    n3 = (Integer) Class.forName(decodeB(classSeed, classSeed, (byte) (classSeed - 1))).getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, arrobject);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(n3);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int n4 = soldOut.IconCompatParcelizer();
            int n5 = soldOut.write();
            if (n5 != n4) {
                List<String> list = new ArrayList<>();
                list.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                // The divisor below is always zero: (n5 - 1) * n5 is a product of two consecutive
                // integers, which stays even even after int overflow; with n5 = 3 it is 6 % 2 = 0.
                new getMinimumQuantity(n5, n4, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                // Deliberately fails with an ArithmeticException
                Toast.makeText(null, n5 / ((n5 - 1) * n5 % 2), 0).show();
            }
            // This check and the next use setImageList like the previous one but with separate
            // timestamp and result fields, so each keeps its own cache and window.
            long l3 = setImageList.IconCompatParcelizer;
            imageCheck: {
                setSoldOut imageResult;
                if (l3 != -1L && l3 + 1929L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context3 = this.getBaseContext();
                    if (context3 == null) {
                        context3 = (Context) Class.forName(decodeA((byte) (ENCODED_B[8] - 1), (byte) -ENCODED_B[8], ENCODED_B[8])).getMethod(decodeA(ENCODED_B[8], ENCODED_B[17], (byte) (ENCODED_B[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context3 != null) {
                        context3 = context3.getApplicationContext();
                    }
                    if (context3 == null) {
                        break imageCheck;
                    }
                    int n6;
                    try {
                        Object[] arrobject = new Object[]{this};
                        byte classSeed = ENCODED_A[5];
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        n6 = (Integer) Class.forName(decodeB(classSeed, classSeed, (byte) (classSeed - 1))).getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, arrobject);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Same shape as the first check, built through setImageList.write with a 1929
                    // ms window.
                    imageResult = setImageList.write(context3, n6);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int n6 = imageResult.IconCompatParcelizer();
                int n7 = imageResult.write();
                if (n7 != n6) {
                    // Here the failure is a RuntimeException whose message is the value of the
                    // result's write().
                    new getMinimumQuantity(n7, n6, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(n7));
                }
            }
            long l4 = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                if (l4 != -1L && l4 + 2023L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context context5 = this.getBaseContext();
                    if (context5 == null) {
                        context5 = (Context) Class.forName(decodeA((byte) (ENCODED_B[8] - 1), (byte) -ENCODED_B[8], ENCODED_B[8])).getMethod(decodeA(ENCODED_B[8], ENCODED_B[17], (byte) (ENCODED_B[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context5 != null) {
                        context5 = context5.getApplicationContext();
                    }
                    if (context5 == null) {
                        break readCheck;
                    }
                    int n7;
                    try {
                        Object[] arrobject = new Object[]{this};
                        byte classSeed = ENCODED_A[5];
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        n7 = (Integer) Class.forName(decodeB(classSeed, classSeed, (byte) (classSeed - 1))).getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, arrobject);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Same flow again through setImageList.read, cached for 2023 ms.
                    readResult = setImageList.read(context5, n7);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int n8 = readResult.IconCompatParcelizer();
                int n9 = readResult.write();
                if (n9 != n8) {
                    // The divisor below is zero for the same reason as in the second check.
                    new getMinimumQuantity(n9, n8, getImageUrlSuffix.MediaMetadataCompat);
                    // Deliberately fails with an ArithmeticException
                    Toast.makeText(null, n9 / ((n9 - 1) * n9 % 2), 0).show();
                }
            }
            // These fields are also set in attachBaseContext, which runs first; if that was under
            // 1954 ms ago, this check reuses its result and the setImageFileName below is never
            // built.
            long l5 = a.IconCompatParcelizer;
            countCheck: {
                getProductCount count;
                if (l5 != -1L && l5 + 1954L >= SystemClock.elapsedRealtime()) {
                    count = a.write;
                } else {
                    Context context7 = this.getBaseContext();
                    if (context7 == null) {
                        context7 = (Context) Class.forName(decodeA((byte) (ENCODED_B[8] - 1), (byte) -ENCODED_B[8], ENCODED_B[8])).getMethod(decodeA(ENCODED_B[8], ENCODED_B[17], (byte) (ENCODED_B[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context7 != null) {
                        context7 = context7.getApplicationContext();
                    }
                    if (context7 == null) {
                        break countCheck;
                    }
                    int n10;
                    try {
                        Object[] arrobject = new Object[]{this};
                        byte classSeed = ENCODED_A[5];
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        n10 = (Integer) Class.forName(decodeB(classSeed, classSeed, (byte) (classSeed - 1))).getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, arrobject);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // attachBaseContext passes the same 544 but a different setImageFileName
                    // value.
                    count = a.IconCompatParcelizer(context7, n10, 544, new setImageFileName(-1020853143));
                    a.write = count;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                // The two ints must agree, as in the first check.
                int n = count.write();
                int n10 = count.MediaBrowserCompat$CustomActionResultReceiver();
                if (n10 != n) {
                    new getMinimumQuantity(n10, n, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(n10));
                }
            }
            // super.onCreate runs only after every check has passed or been skipped; a failing
            // check leaves it uncalled.
            super.onCreate(bundle);
            this.setContentView(setBitmap.ItemReceiver.PlaybackStateCompat);
            // The store must exist before the sizes are read and before restoreCheckedState runs.
            this.store = new SharedPreferenceStore(this);
            this.screenWidth = this.store.RemoteActionCompatParcelizer("ScreenWidth");
            this.screenHeight = this.store.RemoteActionCompatParcelizer("ScreenHeight");
            // Order matters: applyLayoutParams and setClickListeners dereference the fields
            // bindViews fills, and restoreCheckedState needs both the checkboxes and the store.
            this.bindViews();
            this.applyLayoutParams();
            this.setClickListeners();
            this.restoreCheckedState();
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void bindViews() {
        try {
            // Every lookup depends on setContentView having run; a missing id gives null here and
            // fails later at the first use.
            this.headerContainer = (RelativeLayout)this.findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.backButton = (ImageView)this.findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.titleText = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            this.secondaryIcon = (ImageView)this.findViewById(setBitmap.MediaDescriptionCompat.zzcz);
            this.selectAllText = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.zzdd);
            this.hiddenIcon = (ImageView)this.findViewById(setBitmap.MediaDescriptionCompat.zzdf);
            this.filterContainer = (LinearLayout)this.findViewById(setBitmap.MediaDescriptionCompat.getValue);
            this.deliveryContainer = (RelativeLayout)this.findViewById(setBitmap.MediaDescriptionCompat.setPivotX);
            this.deliveryLabel = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.setScaleY);
            this.deliveryCheckBox = (CheckBox)this.findViewById(setBitmap.MediaDescriptionCompat.getLocalMatrix);
            this.deliveryHint = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.getTranslateY);
            this.onlineOrderContainer = (RelativeLayout)this.findViewById(setBitmap.MediaDescriptionCompat.expand);
            this.onlineOrderLabel = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.NoCache);
            this.onlineOrderCheckBox = (CheckBox)this.findViewById(setBitmap.MediaDescriptionCompat.PoolingByteArrayOutputStream);
            this.pickupLabel = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.NetworkUtility$RetryInfo);
            this.pickupContainer = (RelativeLayout)this.findViewById(setBitmap.MediaDescriptionCompat.setShadowColorResource);
            this.pickupHint = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.setShadowRadius);
            this.pickupCheckBox = (CheckBox)this.findViewById(setBitmap.MediaDescriptionCompat.setLabelTextColor);
            this.onlineOrderHint = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.setLabelVisibility);
            this.saveButton = (RelativeLayout)this.findViewById(setBitmap.MediaDescriptionCompat.setOnDismissListener);
            this.menuIcon = (ImageView)this.findViewById(setBitmap.MediaDescriptionCompat.setInitialActivityCount);
            this.probeView = (TextView)this.findViewById(setBitmap.MediaDescriptionCompat.setDropDownBackgroundResource);
            String string2 = this.probeView.getText().toString();
            try {
                // The class comes from beforeTextChanged.read, whose first two arguments are
                // fixed, since getPackedPositionType(0L) is the group type 0 and getOffsetAfter on
                // an empty string at offset 0 returns 0; the static method gets the view, its
                // text, the string button and false.
                Object[] arrobject = new Object[]{this.probeView, string2, "button", false};
                ((Class<?>) beforeTextChanged.read(126 + ExpandableListView.getPackedPositionType(0L), (char)(6423 + TextUtils.getOffsetAfter("", 0)), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 15)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, arrobject);
            }
            catch (Throwable throwable) {
                // Unwraps as in onCreate so the invoked method's own exception surfaces.
                Throwable throwable2 = throwable.getCause();
                if (throwable2 != null) {
                    throw throwable2;
                }
                throw throwable;
            }
            // Header title and select-all label come from string resources; the secondary icon and
            // label are shown and hiddenIcon is removed from layout with GONE.
            this.titleText.setText(this.getString(setBitmap.QueueItem.setContentInsetsRelative));
            this.selectAllText.setText(this.getString(setBitmap.QueueItem.setTitleMarginBottom));
            this.secondaryIcon.setVisibility(View.VISIBLE);
            this.selectAllText.setVisibility(View.VISIBLE);
            this.hiddenIcon.setVisibility(View.GONE);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void applyLayoutParams() {
        // Every product is truncated toward zero. With width 1080 and height 1920: side margin n3
        // = 39, back button n4 = 66, icons and checkboxes n5 = 93, row margin n6 = 28, save bar n7
        // = 157, and the header height is 172.
        int n = this.screenHeight;
        int n2 = this.screenWidth;
        int n3 = (int)((double)n2 * 0.037);
        int n4 = (int)((double)n2 * 0.0617);
        int n5 = (int)((double)n2 * 0.0864);
        int n6 = (int)((double)n * 0.0149);
        int n7 = (int)((double)n * 0.0821);
        // Each cast must match the parent's layout type: header, secondary icon, select-all text
        // and the three row containers use LinearLayout params, the rest RelativeLayout params;
        // any other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.headerContainer.getLayoutParams();
        layoutParams.height = (int)((double)n * 0.0899);
        // setLayoutParams is called after each edit so the view requests a new layout with the
        // changed values.
        this.headerContainer.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.backButton.getLayoutParams();
        layoutParams2.setMargins(n3, 0, n3, 0);
        layoutParams2.width = n4;
        layoutParams2.height = n4;
        this.backButton.setLayoutParams(layoutParams2);
        layoutParams = (LinearLayout.LayoutParams)this.secondaryIcon.getLayoutParams();
        layoutParams.setMargins(0, 0, n3, 0);
        layoutParams.width = n5;
        layoutParams.height = n5;
        this.secondaryIcon.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams)this.selectAllText.getLayoutParams();
        layoutParams.setMargins(0, 0, n3, 0);
        this.selectAllText.setLayoutParams(layoutParams);
        layoutParams2 = (RelativeLayout.LayoutParams)this.filterContainer.getLayoutParams();
        layoutParams2.setMargins(n3, 0, n3, 0);
        this.filterContainer.setLayoutParams(layoutParams2);
        layoutParams = (LinearLayout.LayoutParams)this.deliveryContainer.getLayoutParams();
        layoutParams.setMargins(0, n6, 0, n6);
        this.deliveryContainer.setLayoutParams(layoutParams);
        layoutParams2 = (RelativeLayout.LayoutParams)this.deliveryCheckBox.getLayoutParams();
        // Checkboxes get half the side margin, 19 px for a width of 1080.
        layoutParams2.setMargins(0, 0, n3 / 2, 0);
        layoutParams2.width = n5;
        layoutParams2.height = n5;
        this.deliveryCheckBox.setLayoutParams(layoutParams2);
        layoutParams = (LinearLayout.LayoutParams)this.onlineOrderContainer.getLayoutParams();
        layoutParams.setMargins(0, n6, 0, n6);
        this.onlineOrderContainer.setLayoutParams(layoutParams);
        layoutParams2 = (RelativeLayout.LayoutParams)this.onlineOrderCheckBox.getLayoutParams();
        layoutParams2.setMargins(0, 0, n3 / 2, 0);
        layoutParams2.width = n5;
        layoutParams2.height = n5;
        this.onlineOrderCheckBox.setLayoutParams(layoutParams2);
        layoutParams = (LinearLayout.LayoutParams)this.pickupContainer.getLayoutParams();
        layoutParams.setMargins(0, n6, 0, n6);
        this.pickupContainer.setLayoutParams(layoutParams);
        layoutParams2 = (RelativeLayout.LayoutParams)this.pickupCheckBox.getLayoutParams();
        layoutParams2.setMargins(0, 0, n3 / 2, 0);
        layoutParams2.width = n5;
        layoutParams2.height = n5;
        this.pickupCheckBox.setLayoutParams(layoutParams2);
        layoutParams2 = (RelativeLayout.LayoutParams)this.saveButton.getLayoutParams();
        layoutParams2.height = n7;
        this.saveButton.setLayoutParams(layoutParams2);
        layoutParams2 = (RelativeLayout.LayoutParams)this.menuIcon.getLayoutParams();
        layoutParams2.setMargins(n3, 0, 0, 0);
        layoutParams2.width = n5;
        layoutParams2.height = n5;
        this.menuIcon.setLayoutParams(layoutParams2);
    }

    private void setClickListeners() {
        // Only these four views are wired; the checkboxes toggle on their own and never reach
        // onClick.
        this.backButton.setOnClickListener(this);
        this.secondaryIcon.setOnClickListener(this);
        this.selectAllText.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in turn; an id matching none of the branches does nothing.
        int n = view.getId();
        if (n == setBitmap.MediaDescriptionCompat.zzde) {
            this.onBackPressed();
            return;
        }
        // The secondary icon is clickable, but its branch returns without any action.
        if (n == setBitmap.MediaDescriptionCompat.zzcz) {
            return;
        }
        // Select-all only checks the three boxes; nothing is stored until the save control is
        // pressed.
        if (n == setBitmap.MediaDescriptionCompat.zzdd) {
            this.deliveryCheckBox.setChecked(true);
            this.onlineOrderCheckBox.setChecked(true);
            this.pickupCheckBox.setChecked(true);
            return;
        }
        if (n == setBitmap.MediaDescriptionCompat.setOnDismissListener) {
            this.saveCheckedState();
            return;
        }
    }

    public void restoreCheckedState() {
        // Each checkbox takes the boolean stored under its key; the keys must match those in
        // saveCheckedState exactly, and store must already be set.
        if (this.store.write("filterDeliveryEnabled")) {
            this.deliveryCheckBox.setChecked(true);
        } else {
            this.deliveryCheckBox.setChecked(false);
        }
        if (this.store.write("filterOnlineOrderEnabled")) {
            this.onlineOrderCheckBox.setChecked(true);
        } else {
            this.onlineOrderCheckBox.setChecked(false);
        }
        if (this.store.write("filterPickupEnabled")) {
            this.pickupCheckBox.setChecked(true);
        } else {
            this.pickupCheckBox.setChecked(false);
        }
    }

    private void saveCheckedState() {
        // Each state is written under its key; leaving through the back button skips this, so
        // stored values stay as they were.
        if (this.deliveryCheckBox.isChecked()) {
            this.store.IconCompatParcelizer("filterDeliveryEnabled", true);
        } else {
            this.store.IconCompatParcelizer("filterDeliveryEnabled", false);
        }
        if (this.onlineOrderCheckBox.isChecked()) {
            this.store.IconCompatParcelizer("filterOnlineOrderEnabled", true);
        } else {
            this.store.IconCompatParcelizer("filterOnlineOrderEnabled", false);
        }
        if (this.pickupCheckBox.isChecked()) {
            this.store.IconCompatParcelizer("filterPickupEnabled", true);
        } else {
            this.store.IconCompatParcelizer("filterPickupEnabled", false);
        }
        // Finishing after the writes means a save always closes this screen.
        this.finish();
    }

    // Decodes a string from ENCODED_B
    private static String decodeA(byte seed, short offset, short lengthSeed) {
        // Output has lengthSeed * 8 + 18 bytes; the first is seed * 2 + 97, and each later one
        // adds the next entry minus 7, starting at ENCODED_B[offset + 5] because index advances
        // before each read. lengthSeed 0 gives 18 bytes from 17 entries.
        int length = lengthSeed * 8 + 18;
        byte[] table = ENCODED_B;
        int index = offset + 4;
        int value = seed * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + last - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // The cast keeps only the low 8 bits, so the running value wraps around.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // String(byte[], int) with high byte 0 maps each byte to the char of the same
                // unsigned value, 0 to 255, with no charset involved.
                return new String(out, 0);
            }
            byte delta = table[index];
            pos = next;
            value = value + delta - 7;
        }
    }

    // Decodes a string from ENCODED_A
    private static String decodeB(short offsetSeed, short valueSeed, byte lengthSeed) {
        byte[] table = ENCODED_A;
        // Length is 16 - lengthSeed * 4, so lengthSeed must stay below 4 to leave at least one
        // byte; reading starts at ENCODED_A[offsetSeed * 15 + 4]. lengthSeed 1 yields 12 bytes
        // from 11 entries.
        int length = 16 - lengthSeed * 4;
        int value = valueSeed + 105;
        int index = offsetSeed * 15 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int shifted = value + -index;
            index++;
            value = shifted + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            // Each entry is subtracted here and 2 added, the reverse sign of decodeA's step.
            value = value + -delta + 2;
            pos = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs the same check as the last one in onCreate, before the activity has a base
            // context; a result under 1875 ms old is reused, otherwise a fresh one is stored in
            // the fields onCreate reads.
            long l = a.IconCompatParcelizer;
            getProductCount count;
            if (l != -1L && l + 1875L >= SystemClock.elapsedRealtime()) {
                count = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // A null context or application context skips the check, but
                    // super.attachBaseContext is still called, as every path that does not throw
                    // must do.
                    super.attachBaseContext(context);
                    return;
                }
                int n;
                try {
                    Object[] arrobject = new Object[]{this};
                    byte classSeed = ENCODED_A[5];
                    byte methodSeed = (byte) (ENCODED_A[5] - 1);
                    n = (Integer) Class.forName(decodeB(classSeed, classSeed, (byte) (classSeed - 1))).getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, arrobject);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                count = a.IconCompatParcelizer(applicationContext, n, 544, new setImageFileName(1557400583));
                a.write = count;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int n = count.write();
            int n2 = count.MediaBrowserCompat$CustomActionResultReceiver();
            if (n2 != n) {
                new getMinimumQuantity(n2, n, getImageUrlSuffix.write);
                // On mismatch the exception leaves before super.attachBaseContext, so the activity
                // never gets a base context.
                throw new RuntimeException(String.valueOf(n2));
            }
            super.attachBaseContext(context);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only call the superclass, so getBaseContext in onCreate returns what
        // attachBaseContext attached.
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
        // No work on pause or resume; checkbox states are read only at creation and written only
        // on save.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets a
        // checked exception leave undeclared and unchanged; the return type lets callers write
        // throw sneakyThrow(t), though the method never returns.
        throw (T) thrown;
    }
}
