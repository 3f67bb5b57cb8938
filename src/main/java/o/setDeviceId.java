/*
 * Shows a check passed in through the launching Intent, with its items in a RecyclerView, the
 * table number, the date, subtotal, tax, tip and a computed total, and lets the user ask for a
 * receipt by email. Before any of that, attachBaseContext and onCreate run a series of time-cached
 * comparisons, and they stop the activity with an exception when the two values in a result
 * differ. onCreate then builds the screen in a fixed order: it finds the views, derives margins,
 * sets listeners, reads the extras into the views and applies fonts. Tapping the pay button opens
 * an email dialog, and its confirm button starts SendEmailTask, which checks connectivity, sends
 * the request off the main thread and reports the outcome. Many helpers are reached by reflection
 * through classes returned from beforeTextChanged.read, and most methods rethrow any failure
 * unchecked through rethrow$.
 */
package o;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on the inherited drawer screen and uses many inherited fields, such as setOrientation,
 * setImageResource, setCompoundDrawables, setTextMetricsParamsCompat and setTextSize. It is its
 * own click listener, and onClick tells the pay button and setImageResource apart by identity.
 */
public class setDeviceId extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Byte table read only by decodeName. Its entries are running offsets that build class and
     * method names, and entries 3 and 5 also supply the decoder's arguments at every lookup.
     * Changing any entry changes the names resolved at run time.
     */
    public static final byte[] setContentView = {94, 59, -69, 14, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int ParcelableVolumeInfo;
    /**
     * Filled in the static initializer and read by decodeComponent. Entry 8 also supplies the
     * decoder's arguments whenever a fallback Context is needed, so the table and those calls must
     * stay aligned.
     */
    public static final byte[] ComponentActivity$3;
    public static final int PlaybackStateCompat;

    /**
     * labelView1 to labelView4 are found in initViews and only ever given the bold typeface here.
     * tableLabelView is also passed to the reflective call that uses 27.
     */
    private TextView labelView1, labelView2, labelView3, labelView4, tableLabelView;
    /**
     * dateView and tableView get the bold typeface. The four amount views get the regular typeface
     * and the prefixed amounts written by populateBill.
     */
    private TextView dateView, tableView, subTotalView, totalView, taxView, tipView;
    private Button payButton;

    /**
     * Its margins come from setupMargins and its adapter from populateBill, so both of those need
     * initViews to have found it first.
     */
    private RecyclerView itemList;

    /**
     * Filled by readExtras and populateBill from the "check" extra. All three stay null when the
     * Intent carries no extras.
     */
    CheckInfo checkInfo;
    CheckTotals totals;
    CheckHeader headerInfo;
    String dateString;
    /**
     * Read from the "mobilePaymentCode" extra and passed unchanged to requestEmailReceipt. It
     * stays null when there are no extras or the key is absent.
     */
    String mobilePaymentCode = null;
    /**
     * Pixel spacing units derived in setupMargins. They scale every margin, every padding and the
     * dialog width in this class, so they are set during onCreate, before any click can open the
     * dialog.
     */
    int horizontalMargin, verticalMargin;

    static {
        ParcelableVolumeInfo = 95;
        // Assigned here in the static initializer, so the table exists before onCreate or
        // attachBaseContext can call decodeComponent.
        ComponentActivity$3 = new byte[]{94, -70, -28, -123, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        PlaybackStateCompat = 172;
    }

    /**
     * Runs five cached comparisons before super.onCreate. Each block reuses a stored result that
     * is still inside its time window, or else builds a fresh one, stores it together with the
     * current elapsedRealtime, and compares two ints from it. Every mismatch ends in an exception
     * that escapes through rethrow$, so the layout is never built. Only after all blocks pass or
     * are skipped does the UI setup run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: each result is cached for a short time and a mismatch is reported.
            long comboTime = setComboOnly.write;
            // A stored time of -1 means nothing is cached yet. Example: stored at 10000 ms with
            // now at 11500, 10000 + 1928 = 11928 is still ahead, so the stored product is reused;
            // at 12000 it is rebuilt. The label lets the block end early with break when no
            // Context can be found, which skips the comparison instead of failing.
            comboCheck: {
                getProduct product;
                if (comboTime != -1L && comboTime + 1928L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // When getBaseContext returns null, the fallback calls a static no-argument
                    // method on a class whose name comes from decodeComponent, and uses its result
                    // as the Context.
                    Context context = getBaseContext();
                    if (context == null) {
                        // The same table entry serves as all three decoder arguments. The getter
                        // name uses that entry minus one, and since the length is count*8 + 18,
                        // the two decoded names differ in length by 8.
                        byte nameIndex = (byte) ComponentActivity$3[8];
                        Class<?> holder = Class.forName(decodeComponent(nameIndex, nameIndex, nameIndex));
                        byte getterIndex = (byte) (ComponentActivity$3[8] - 1);
                        context = (Context) holder.getMethod(decodeComponent(getterIndex, getterIndex, getterIndex)).invoke(null, (Object[]) null);
                    }
                    // Either source is narrowed to its application context, and the null check
                    // below catches a source that has none.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break comboCheck;
                    }
                    int checkId;
                    // checkId comes from a static method taking one Object. Both its class name
                    // and its method name are built by decodeName, and it receives this activity.
                    // Its Integer result is unboxed, so a null return would throw
                    // NullPointerException here.
                    try {
                        byte length = (byte) (setContentView[5] + 1);
                        Class<?> checker = Class.forName(decodeName((byte) setContentView[3], length, length));
                        byte offset = (byte) setContentView[5];
                        checkId = (Integer) checker.getMethod(decodeName(offset, (byte) (offset + 1), (byte) -setContentView[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh product is stored before the comparison. A mismatching result is
                    // therefore cached too, and a retry within the window fails the same way
                    // without being rebuilt.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, checkId, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // expected and actual are two readings from the same product, and equality is the
                // pass condition.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    // The product's two other readings go into a list. The list, both values and a
                    // getImageUrlSuffix field are passed to a new getMinimumQuantity, whose
                    // instance is not kept.
                    List arrayList = new ArrayList();
                    arrayList.add(product.RemoteActionCompatParcelizer());
                    arrayList.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, arrayList);
                    // Unboxing the null Integer throws NullPointerException while the arguments
                    // are evaluated, so makeText never runs and the exception leaves onCreate
                    // before super.onCreate.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This block has no Context lookup and no early exit. It always compares, needs only
            // checkId, and uses a 1977 ms window.
            long imageListTime = setImageList.write;
            setSoldOut soldOut;
            if (imageListTime != -1L && imageListTime + 1977L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int checkId;
                try {
                    byte length = (byte) (setContentView[5] + 1);
                    Class<?> checker = Class.forName(decodeName((byte) setContentView[3], length, length));
                    byte offset = (byte) setContentView[5];
                    checkId = (Integer) checker.getMethod(decodeName(offset, (byte) (offset + 1), (byte) -setContentView[5]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkId);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int IconCompatParcelizer = soldOut.IconCompatParcelizer();
            int write = soldOut.write();
            if (write != IconCompatParcelizer) {
                List arrayList = new ArrayList();
                arrayList.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(write, IconCompatParcelizer, getImageUrlSuffix.RemoteActionCompatParcelizer, arrayList);
                // (write - 1) * write is a product of two consecutive integers, so it is even even
                // after int overflow, and the modulo is 0. Example: write 7 gives 42 % 2 = 0, and
                // the division throws ArithmeticException.
                Toast.makeText(null, write / ((write - 1) * write % 2), 0).show();
            }
            // Uses a separate pair of static slots on setImageList with a 1924 ms window, so this
            // result is cached apart from the previous block's.
            long secondTime = setImageList.IconCompatParcelizer;
            secondCheck: {
                setSoldOut second;
                if (secondTime != -1L && secondTime + 1924L >= SystemClock.elapsedRealtime()) {
                    second = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte nameIndex = (byte) ComponentActivity$3[8];
                        Class<?> holder = Class.forName(decodeComponent(nameIndex, nameIndex, nameIndex));
                        byte getterIndex = (byte) (ComponentActivity$3[8] - 1);
                        context = (Context) holder.getMethod(decodeComponent(getterIndex, getterIndex, getterIndex)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    int checkId;
                    try {
                        byte length = (byte) (setContentView[5] + 1);
                        Class<?> checker = Class.forName(decodeName((byte) setContentView[3], length, length));
                        byte offset = (byte) setContentView[5];
                        checkId = (Integer) checker.getMethod(decodeName(offset, (byte) (offset + 1), (byte) -setContentView[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    second = setImageList.write(context, checkId);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = second;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int IconCompatParcelizer2 = second.IconCompatParcelizer();
                int write2 = second.write();
                if (write2 != IconCompatParcelizer2) {
                    new getMinimumQuantity(write2, IconCompatParcelizer2, getImageUrlSuffix.IconCompatParcelizer);
                    // A mismatch here throws directly, with only the observed value as the
                    // message.
                    throw new RuntimeException(String.valueOf(write2));
                }
            }
            // A third slot pair with an 1878 ms window. It differs from the block above in the
            // builder it calls and in failing through the same division by zero used earlier.
            long thirdTime = setImageList.RemoteActionCompatParcelizer;
            thirdCheck: {
                setSoldOut third;
                if (thirdTime != -1L && thirdTime + 1878L >= SystemClock.elapsedRealtime()) {
                    third = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte nameIndex = (byte) ComponentActivity$3[8];
                        Class<?> holder = Class.forName(decodeComponent(nameIndex, nameIndex, nameIndex));
                        byte getterIndex = (byte) (ComponentActivity$3[8] - 1);
                        context = (Context) holder.getMethod(decodeComponent(getterIndex, getterIndex, getterIndex)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int checkId;
                    try {
                        byte length = (byte) (setContentView[5] + 1);
                        Class<?> checker = Class.forName(decodeName((byte) setContentView[3], length, length));
                        byte offset = (byte) setContentView[5];
                        checkId = (Integer) checker.getMethod(decodeName(offset, (byte) (offset + 1), (byte) -setContentView[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    third = setImageList.read(context, checkId);
                    setImageList.read = third;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int IconCompatParcelizer3 = third.IconCompatParcelizer();
                int write3 = third.write();
                if (write3 != IconCompatParcelizer3) {
                    new getMinimumQuantity(write3, IconCompatParcelizer3, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, write3 / ((write3 - 1) * write3 % 2), 0).show();
                }
            }
            // These stored time and result slots are the same ones attachBaseContext writes, and
            // that method runs earlier in the activity lifecycle. If its result is under 1950 ms
            // old, it is reused here and no new one is built.
            long countTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countTime != -1L && countTime + 1950L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte nameIndex = (byte) ComponentActivity$3[8];
                        Class<?> holder = Class.forName(decodeComponent(nameIndex, nameIndex, nameIndex));
                        byte getterIndex = (byte) (ComponentActivity$3[8] - 1);
                        context = (Context) holder.getMethod(decodeComponent(getterIndex, getterIndex, getterIndex)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break countCheck;
                    }
                    int checkId;
                    try {
                        byte length = (byte) (setContentView[5] + 1);
                        Class<?> checker = Class.forName(decodeName((byte) setContentView[3], length, length));
                        byte offset = (byte) setContentView[5];
                        checkId = (Integer) checker.getMethod(decodeName(offset, (byte) (offset + 1), (byte) -setContentView[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The setImageFileName argument differs from the one attachBaseContext passes.
                    // The stored result replaces whichever one that method left.
                    productCount = a.IconCompatParcelizer(context, checkId, 544, new setImageFileName(-67230753));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int write4 = productCount.write();
                int MediaBrowserCompat$CustomActionResultReceiver2 = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (MediaBrowserCompat$CustomActionResultReceiver2 != write4) {
                    new getMinimumQuantity(MediaBrowserCompat$CustomActionResultReceiver2, write4, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(MediaBrowserCompat$CustomActionResultReceiver2));
                }
            }
            // Reached only when every comparison passed or was skipped because no Context was
            // found.
            super.onCreate(savedInstanceState);
            // The order matters. setupMargins reads itemList, setupListeners needs payButton, and
            // readExtras writes into the found views, so all three need initViews first; the fonts
            // go last, onto views that already exist.
            initViews();
            setupMargins();
            setupListeners();
            readExtras();
            applyBoldFonts();
            applyRegularFonts();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Inflates this screen into the inherited container, adjusts the inherited drawer views, sets
     * the header title and looks up every view the rest of the class writes to. Several views then
     * go through the same reflective static call, which is picked by method name and parameter
     * types and given a per-view int.
     */
    private void initViews() {
        try {
            // The string is the value of Context.LAYOUT_INFLATER_SERVICE. Inflating with a null
            // root leaves the view unattached until addView puts it first, at index 0, in the
            // container.
            LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
            final View contentView = inflater.inflate(setVendorEtxRef.ItemReceiver.ImmLeaksCleaner, null, false);
            setAutoSizeTextTypeWithDefaults.addView(contentView, 0);
            setOverlayMode.setVisibility(View.GONE);
            // The drawer is locked closed, so a swipe cannot open it on this screen.
            // setImageResource, made visible next, is the view whose click finishes the activity
            // in onClick.
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            setImageResource.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // A "title" extra replaces the default title string resource.
            if (intent.getStringExtra("title") != null) {
                setOrientation.setText(intent.getStringExtra("title"));
            } else {
                setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setSequence));
            }
            // getActionBar returns null when the theme has no framework action bar, so the colour
            // is applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            dateView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.AudioAttributesImplApi21Parcelizer);
            tableView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbj);
            itemList = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbs);
            labelView1 = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzem);
            subTotalView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzen);
            labelView2 = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzeq);
            taxView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzes);
            labelView3 = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzeu);
            tipView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzey);
            labelView4 = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzew);
            totalView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzev);
            payButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.beginRequest);
            tableLabelView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.WorkerParameters);
            // Gets a Class from beforeTextChanged.read, whose three arguments are computed from
            // platform queries. It then invokes that class's static IconCompatParcelizer(TextView,
            // minus, Button, int) with a null receiver, null in the unused slots and 27 for
            // tableLabelView.
            try {
                ((Class<?>) beforeTextChanged.read(174 - AndroidCharacter.getMirror('0'), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6423), TextUtils.indexOf("", '0') + 17)).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, tableLabelView, null, null, 27);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same call for dateView with 17. Only the expressions feeding read differ, so a
            // change to that helper's signature has to be made in each of these blocks.
            try {
                int first = (KeyEvent.getMaxKeyCode() >> 16) + 126;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) beforeTextChanged.read(first, (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, dateView, null, null, 17);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // tableView goes through the same call with 40.
            try {
                int first = 126 - TextUtils.getCapsMode("", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) beforeTextChanged.read(first, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6422), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15)).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, tableView, null, null, 40);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // subTotalView, taxView, tipView and totalView each receive 9 in this block and the
            // three after it.
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125, (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()), 16 - TextUtils.indexOf("", "", 0, 0))).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, subTotalView, null, null, 9);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int first = Color.green(0) + 126;
                char second = (char) (TextUtils.indexOf("", '0') + 6424);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) beforeTextChanged.read(first, second, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15)).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, taxView, null, null, 9);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) beforeTextChanged.read((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 125, (char) (6423 - TextUtils.getTrimmedLength("")), 16 - (Process.myTid() >> 22))).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, tipView, null, null, 9);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0), (char) ((Process.getThreadPriority(0) + 20 >> 6) + 6423), TextUtils.indexOf("", "") + 16)).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, totalView, null, null, 9);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Derives the spacing units from two inherited values and applies them to itemList. Example:
     * 1080 gives (int) 16.524 = 16 and 1920 gives (int) 17.088 = 17, so the list gets 48 px on the
     * left and right and 34 px on the top and bottom. The cast truncates, so small inputs can give
     * 0 and no margin.
     */
    private void setupMargins() {
        horizontalMargin = (int) (setVerticalGravity * 0.0153);
        verticalMargin = (int) (setSupportAllCaps * 0.0089);
        // The cast requires itemList's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) itemList.getLayoutParams();
        listParams.setMargins(horizontalMargin * 3, verticalMargin * 2, horizontalMargin * 3, verticalMargin * 2);
        // Setting the params back is what makes the changed margins take effect in the next layout
        // pass.
        itemList.setLayoutParams(listParams);
    }

    private void applyBoldFonts() {
        // setCompoundDrawables is the typeface shared by the title and every header and label
        // view.
        setOrientation.setTypeface(setCompoundDrawables);
        dateView.setTypeface(setCompoundDrawables);
        tableView.setTypeface(setCompoundDrawables);
        labelView1.setTypeface(setCompoundDrawables);
        labelView2.setTypeface(setCompoundDrawables);
        labelView3.setTypeface(setCompoundDrawables);
        labelView4.setTypeface(setCompoundDrawables);
        tableLabelView.setTypeface(setCompoundDrawables);
    }

    private void applyRegularFonts() {
        // This is the same typeface handed to the item adapter in populateBill, so the totals and
        // the item rows match.
        subTotalView.setTypeface(setTextMetricsParamsCompat);
        taxView.setTypeface(setTextMetricsParamsCompat);
        tipView.setTypeface(setTextMetricsParamsCompat);
        totalView.setTypeface(setTextMetricsParamsCompat);
    }

    private void setupListeners() {
        // onClick tells these two sources apart by identity, so any further view registered here
        // needs its own branch there.
        payButton.setOnClickListener(this);
        setImageResource.setOnClickListener(this);
    }

    /**
     * Reads the "check", "date" and "mobilePaymentCode" extras and renders them. With no extras at
     * all, nothing is filled and checkInfo stays null. When extras exist, "check" must be among
     * them, because populateBill dereferences it at once.
     */
    private void readExtras() {
        if (getIntent().getExtras() != null) {
            // Bundle.get returns the stored object and the cast requires a CheckInfo; a missing
            // key gives null.
            checkInfo = (CheckInfo) getIntent().getExtras().get("check");
            dateString = getIntent().getExtras().getString("date");
            this.mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            populateBill(checkInfo);
            if (!TextUtils.isEmpty(dateString)) {
                // Expects at least three dash-separated parts in year-month-day order and shows
                // them as month/day/year, so "YYYY-MM-DD" becomes "MM/DD/YYYY". Fewer parts throw
                // ArrayIndexOutOfBoundsException.
                String[] dateParts = dateString.split("-");
                dateView.setText(dateParts[1] + "/" + dateParts[2] + "/" + dateParts[0]);
            }
        }
    }

    /**
     * Binds the check's items to itemList through CardIONativeLibsConfig and writes the table
     * number and the money fields, each prefixed with the parseNetworkError string resource.
     * Subtotal and tax are shown as received, while tip and total are parsed and formatted to two
     * decimals. All three totals strings must parse: a non-number throws NumberFormatException and
     * null throws NullPointerException.
     */
    private void populateBill(CheckInfo check) {
        totals = check.getTotals();
        headerInfo = check.getHeaderInfo();
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        itemList.setLayoutManager(linearLayoutManager);
        // The adapter gets the regular typeface and the same two inherited values that the spacing
        // units are based on.
        CardIONativeLibsConfig adapter = new CardIONativeLibsConfig(this, check.getItems(), setTextMetricsParamsCompat, setVerticalGravity, setSupportAllCaps);
        itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tableView.setText(getResources().getString(setVendorEtxRef.QueueItem.shouldCache) + headerInfo.getTableNumber());
        subTotalView.setText(TextUtils.concat(getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError), totals.getSubTotal()));
        // Total = (subtotal + tip) + tax. Example: "10.00", "1.50" and "0.80" give 12.30, shown as
        // "12.30". String.format uses the default locale, so some locales show "12,30".
        totalView.setText(TextUtils.concat(getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError), String.format("%.02f", (Double.parseDouble(totals.getSubTotal()) + Double.parseDouble(totals.getTipTotal())) + Double.parseDouble(totals.getTaxTotal()))));
        taxView.setText(TextUtils.concat(getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError), totals.getTaxTotal()));
        // Only the tip is reformatted: "1.5" shows as "1.50", while a tax of "0.8" stays "0.8".
        tipView.setText(TextUtils.concat(getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError), String.format("%.02f", Double.parseDouble(totals.getTipTotal()))));
    }

    /**
     * setImageResource first passes this activity to a reflective static method and then finishes.
     * The return keeps that branch from reaching the pay check.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view == setImageResource) {
                try {
                    ((Class<?>) beforeTextChanged.read(126 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 16 + (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
                return;
            }
            if (view == payButton) {
                // The pay button only opens the email dialog; nothing else happens on this click.
                MediaBrowserCompat$SearchResultReceiver();
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Builds and shows the email dialog. Its width is horizontalMargin*56, so a unit of 16 gives
     * 896 px, its height wraps the content, and ColorDrawable(0) makes the window background fully
     * transparent. setCancelable(false) blocks the back key and outside taps, so cancel, or a
     * confirm that passes validation, is the only way to close it.
     */
    public void MediaBrowserCompat$SearchResultReceiver() {
        try {
            final Dialog dialog = new Dialog(this);
            // requestWindowFeature must come before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(setVendorEtxRef.ItemReceiver.setTextFuture);
            // Objects.requireNonNull turns a missing window into an immediate
            // NullPointerException, and the next line relies on that window existing.
            Objects.requireNonNull(dialog.getWindow()).setLayout(horizontalMargin * 56, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView title = dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.ExecutorDelivery);
            final EditText mailEdit = dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.setPageTransformer);
            Button confirm = dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat);
            Button cancel = dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.IconCompat);
            final TextView errorMail = dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.Worker);
            // The title goes through the shared reflective call with 50; confirm and cancel follow
            // with 11, each in the Button slot with null in the TextView slot.
            try {
                ((Class<?>) beforeTextChanged.read(126 - Drawable.resolveOpacity(0, 0), (char) (6423 - View.combineMeasuredStates(0, 0)), 16 - View.MeasureSpec.getSize(0))).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, title, null, null, 50);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) beforeTextChanged.read(127 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (ExpandableListView.getPackedPositionChild(0L) + 6424), 16 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, null, null, confirm, 11);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int first = 126 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) beforeTextChanged.read(first, (char) (6424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 16 - ExpandableListView.getPackedPositionType(0L))).getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, Integer.TYPE).invoke(null, null, null, cancel, 11);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Typefaces are applied only when the inherited fields are non-null, while the
            // screen's own views receive them without a check.
            if (setCompoundDrawables != null) {
                title.setTypeface(setCompoundDrawables);
                confirm.setTypeface(setCompoundDrawables);
                cancel.setTypeface(setCompoundDrawables);
            }
            if (setTextMetricsParamsCompat != null) {
                mailEdit.setTypeface(setTextMetricsParamsCompat);
                errorMail.setTypeface(setTextMetricsParamsCompat);
            }
            // Each cast requires the view's parent in the dialog layout to be a LinearLayout.
            // Confirm and cancel get mirrored margins, 3 units on the outer side and 2 on the
            // inner, which is 48 and 32 px with a unit of 16.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            titleParams.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, verticalMargin);
            title.setLayoutParams(titleParams);
            LinearLayout.LayoutParams mailParams = (LinearLayout.LayoutParams) mailEdit.getLayoutParams();
            mailParams.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, verticalMargin * 2);
            mailEdit.setLayoutParams(mailParams);
            LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) errorMail.getLayoutParams();
            errorParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            errorMail.setLayoutParams(errorParams);
            LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams) confirm.getLayoutParams();
            confirmParams.setMargins(horizontalMargin * 3, verticalMargin, horizontalMargin * 2, verticalMargin);
            confirm.setLayoutParams(confirmParams);
            confirm.setPadding(0, verticalMargin, 0, verticalMargin);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancel.getLayoutParams();
            cancelParams.setMargins(horizontalMargin * 2, verticalMargin, horizontalMargin * 3, verticalMargin);
            cancel.setLayoutParams(cancelParams);
            cancel.setPadding(0, verticalMargin, 0, verticalMargin);
            String email;
            // Reads a saved address through a reflective static method given this Context and the
            // key "EmailId".
            try {
                email = (String) ((Class<?>) beforeTextChanged.read(126 + (ViewConfiguration.getTouchSlop() >> 8), (char) (6422 - TextUtils.indexOf("", '0', 0)), 16 + View.MeasureSpec.getSize(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, this, "EmailId");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The saved value fills the field only when it is non-null, non-empty and contains
            // "@"; otherwise the field starts blank.
            if (email != null) {
                if (!(TextUtils.isEmpty(email) || !email.contains("@"))) {
                    mailEdit.setText(email);
                }
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only dismisses; no task is started.
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty entry shows the setStrokeWidth message. Otherwise the reflective
                    // MediaDescriptionCompat(String) decides validity: a valid address starts a
                    // SendEmailTask and closes the dialog, and an invalid one shows the
                    // setTrimPathOffset message and keeps the dialog open for another try.
                    try {
                        String entered = mailEdit.getText().toString();
                        if (TextUtils.isEmpty(entered)) {
                            errorMail.setVisibility(View.VISIBLE);
                            errorMail.setText(getResources().getString(setVendorEtxRef.QueueItem.setStrokeWidth));
                            return;
                        }
                        boolean valid;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            valid = (Boolean) ((Class<?>) beforeTextChanged.read(127 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (6423 - ExpandableListView.getPackedPositionGroup(0L)), 16 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("MediaDescriptionCompat", String.class).invoke(null, entered);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (valid) {
                            // A new task is created for each valid confirm, since an AsyncTask
                            // instance can execute only once.
                            new SendEmailTask(entered).execute();
                            dialog.dismiss();
                            return;
                        }
                        errorMail.setVisibility(View.VISIBLE);
                        errorMail.setText(getResources().getString(setVendorEtxRef.QueueItem.setTrimPathOffset));
                    } catch (Throwable t) {
                        throw rethrow$(t);
                    }
                }
            });
            mailEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning false leaves the touch unconsumed, so the EditText still gets its
                    // focus and cursor handling while the error line hides.
                    errorMail.setVisibility(View.GONE);
                    return false;
                }
            });
            dialog.show();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Sends the receipt request on a background thread. onPreExecute checks connectivity and shows
     * setTextSize, doInBackground makes the request and keeps the reply in response, and
     * onPostExecute dismisses setTextSize and reports the outcome. As an inner class it reads
     * mobilePaymentCode and the activity's resources directly.
     */
    class SendEmailTask extends AsyncTask<Void, Void, Object> {
        String email;
        /**
         * Stays null when the request throws, and onPostExecute then shows nothing.
         */
        JSONObject response = null;

        SendEmailTask(String email) {
            this.email = email;
        }

        /**
         * Runs on the main thread before the request. A false result from the reflective
         * ParcelableVolumeInfo(Context) shows the Header string through a reflective message call
         * and cancels the task. Under the AsyncTask contract, onCancelled then runs instead of
         * onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = setDeviceId.this.getApplicationContext();
                boolean connected;
                try {
                    int first = (ViewConfiguration.getScrollBarSize() >> 8) + 126;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    connected = (Boolean) ((Class<?>) beforeTextChanged.read(first, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422), 16 - Drawable.resolveOpacity(0, 0))).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, applicationContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = setDeviceId.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        int first = 126 - TextUtils.indexOf("", "", 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) beforeTextChanged.read(first, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6423), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke(null, setDeviceId.this, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // setTextSize is shown only when the device is connected. onCancelled and
                // onPostExecute both dismiss it.
                setTextSize.show();
            } catch (Throwable t) {
                throw rethrow$(t);
            }
        }

        /**
         * Dismisses setTextSize even on the offline path, where it was never shown.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            setTextSize.dismiss();
        }

        /**
         * Reads the static field setActionBarHideOffset from a looked-up class as the request
         * object. It then calls requestEmailReceipt with this activity, the payment code, the
         * address and the fixed type "EMAIL".
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                int first = 126 - KeyEvent.keyCodeFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                getMaximumLimit api = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(first, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422), 16 - TextUtils.indexOf("", "", 0))).getField("setActionBarHideOffset").get(null);
                // This runs on the worker thread and the reply is kept in the field, so
                // onPostExecute can read it on the main thread.
                response = api.requestEmailReceipt(setDeviceId.this, mobilePaymentCode, email, "EMAIL");
            } catch (setMaxQuanity | IOException e) {
                e.printStackTrace();
            } catch (getDistributionTypes distributionError) {
                distributionError.printStackTrace();
            } catch (Exception e) {
            }
            // The field is returned, so obj in onPostExecute and response are the same reference.
            return response;
        }

        /**
         * A null result shows no message. A "result" of "success" shows setTrimPathEnd; any other
         * value re-checks connectivity and shows Header when offline or setStrokeColor when
         * online.
         */
        @Override
        protected void onPostExecute(Object obj) {
            try {
                super.onPostExecute(obj);
                setTextSize.dismiss();
                if (obj != null) {
                    try {
                        // Only the exact lowercase "success" counts, so "Success" takes the other
                        // path. A reply with no "result" key makes getString throw JSONException,
                        // which is printed below, and no message is shown.
                        if (response.getString("result").equals("success")) {
                            String message = setDeviceId.this.getResources().getString(setVendorEtxRef.QueueItem.setTrimPathEnd);
                            try {
                                ((Class<?>) beforeTextChanged.read(126 - TextUtils.getCapsMode("", 0, 0), (char) (MotionEvent.axisFromString("") + 6424), 17 + TextUtils.lastIndexOf("", '0', 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke(null, setDeviceId.this, message, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return;
                        }
                        Context applicationContext = setDeviceId.this.getApplicationContext();
                        boolean connected;
                        try {
                            int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 126;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            connected = (Boolean) ((Class<?>) beforeTextChanged.read(first, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6422), Color.argb(0, 0, 0, 0) + 16)).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, applicationContext);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            String message = setDeviceId.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                            try {
                                ((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 127, (char) (Color.alpha(0) + 6423), 16 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke(null, setDeviceId.this, message, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Reached when the device is still connected but the reply was not
                            // "success".
                            String message = setDeviceId.this.getResources().getString(setVendorEtxRef.QueueItem.setStrokeColor);
                            try {
                                ((Class<?>) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126, (char) (Color.alpha(0) + 6423), 15 - ImageFormat.getBitsPerPixel(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke(null, setDeviceId.this, message, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Runs the count comparison before the base Context is attached, so it works from the given
     * base and not from getBaseContext. A stored result under 1936 ms old is reused; otherwise a
     * new one is built and stored, and onCreate's matching block may then reuse it. A mismatch
     * throws before super.attachBaseContext, so no Context is attached.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long checkTime = a.IconCompatParcelizer;
            getProductCount productCount;
            if (checkTime != -1L && checkTime + 1936L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                // With a null base, or a base whose application context is null, the check is
                // skipped and the base is attached as usual.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkId;
                try {
                    byte length = (byte) (setContentView[5] + 1);
                    Class<?> checker = Class.forName(decodeName((byte) setContentView[3], length, length));
                    byte offset = (byte) setContentView[5];
                    // The activity passed to the checker has no base Context attached yet at this
                    // point.
                    checkId = (Integer) checker.getMethod(decodeName(offset, (byte) (offset + 1), (byte) -setContentView[5]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The setImageFileName argument here differs from the one onCreate's matching
                // block passes.
                productCount = a.IconCompatParcelizer(applicationContext, checkId, 544, new setImageFileName(10894469));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int write = productCount.write();
            int MediaBrowserCompat$CustomActionResultReceiver = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (MediaBrowserCompat$CustomActionResultReceiver != write) {
                new getMinimumQuantity(MediaBrowserCompat$CustomActionResultReceiver, write, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(MediaBrowserCompat$CustomActionResultReceiver));
            }
            // Runs only after the comparison passed or was skipped.
            super.attachBaseContext(base);
        } catch (Throwable t) {
            throw rethrow$(t);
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

    // Decodes a name from the setContentView table.
    private static String decodeName(int start, int count, byte seed) {
        // Builds a string of 16 - count*3 bytes, so count 1 gives 13 and a count above 5 gives a
        // negative size, which throws. The first byte is 106 - seed, and each later byte adds
        // table[index] + 2 to a running value, with index starting at start + 5. The highest entry
        // read is start + length + 3, which must be below 34. Each value is cut to 8 bits, and new
        // String(out, 0) turns each byte into a char with a zero high byte.
        int value = 106 - seed;
        byte[] table = setContentView;
        int length = 16 - count * 3;
        int index = start + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = value + last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + table[index] + 2;
        }
    }

    // Decodes a name from the ComponentActivity$3 table.
    private static String decodeComponent(short count, byte start, short seed) {
        // Builds a string of count*8 + 18 bytes, so count 0 gives 18 and count 1 gives 26. The
        // first byte is 99 - seed*2, and each later byte adds table[index] - 7, with index rising
        // from 29 - start*25. Every index read must lie within the 46-entry table.
        int value = 99 - seed * 2;
        int index = 28 - start * 25;
        byte[] table = ComponentActivity$3;
        int length = count * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value - 7;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            index++;
            byte step = table[index];
            pos++;
            value = value + step - 7;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and erased at run time, so the cast
        // is never checked and the original Throwable propagates unchanged. The declared return
        // type lets callers write throw rethrow$(t) so the compiler treats that path as ended,
        // though the method itself never returns.
        throw (T) thrown;
    }
}
