/*
 * A screen where the user types or scans a code, applies it through a VisitCodeViewModel, and
 * reacts to the JSON reply by opening the next screen or showing an alert. Before any UI is built,
 * attachBaseContext and onCreate run consistency checks. Each check gets an int token through a
 * reflective static call, builds or reuses a cached result object, compares two of its ints, and
 * on a mismatch records the pair and ends the method with an exception. Most view work, including
 * labels and progress dialogs, goes through methods looked up on a class returned by
 * beforeTextChanged.read. Every reflective call unwraps the InvocationTargetException cause, and
 * rethrow passes checked throwables out of callbacks unchanged.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as its own click listener in setListeners, so onClick receives both the apply button
 * and the detail card and tells them apart by view id.
 */
public class getInsideStoreTransactionResult extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Read only through decodeExpanded, which starts at index offset * 15 + 4 and adds each entry
     * plus 2 to a running byte value; entry 5 also feeds the arguments used to find the token
     * class and method.
     */
    public static final byte[] setExpandedFormat = {19, 83, 57, -11, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setIcon = 53;
    /**
     * Read only through decodeKeep, which starts at index offset * 25 + 4 and adds each entry
     * minus 7 to a running byte value; entry 8 supplies the arguments for the fallback context
     * lookup in onCreate.
     */
    public static final byte[] Keep = {60, -106, 85, 86, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
            -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int AppCompatViewInflater = 107;
    /**
     * The code that a tap on the apply button sends; null means nothing to send. The text watcher
     * and onActivityResult set it, and the response observer and the watcher's empty branch clear
     * it.
     */
    String enteredCode = null;
    /**
     * Read from a boolean resource; together with isDialogReady it decides whether progress is
     * shown with mainDialog or with a ProgressDialog.
     */
    boolean isDialogEnabled;
    /**
     * Result of the reflective check made in onCreate; showProgress and dismissProgress both need
     * it and isDialogEnabled true to use mainDialog.
     */
    boolean isDialogReady;
    ImageView imageView;
    TextView titleView;
    TextView messageView;
    TextView priceView;
    Button applyButton;
    TextView subtitleView;
    EditText codeInput;
    /**
     * True when the current code came from a scan in onActivityResult; it picks which invalid-code
     * message is shown, and the alert's button resets it to false.
     */
    boolean codeApplied = false;
    /**
     * Built reflectively from this activity in onCreate and shown as the progress indicator when
     * both dialog flags are true.
     */
    Dialog mainDialog;
    ConstraintLayout headerCardView;
    ConstraintLayout detailCardView;
    ConstraintLayout contentCardView;
    ConstraintLayout footerCardView;
    /**
     * Built lazily in showProgress only when mainDialog is not used, and set back to null after
     * each dismissal so the next request builds a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Scoped to this activity by ViewModelProvider, so it outlives configuration changes and its
     * LiveData observers are tied to this activity's lifecycle.
     */
    VisitCodeViewModel giftCardHelper;
    /**
     * Filled by loadScreenSize in pixels; resizeViews needs both values before it can size the
     * cards and the image.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Static entry point that the response observer calls with the activity instance it already
     * holds.
     */
    static void showDialogFor(getInsideStoreTransactionResult activity, String title, String message) {
        activity.showDialog(title, message);
    }

    /**
     * Runs four consistency checks, then builds the UI. The whole body sits in one try so that any
     * throwable, checked or not, leaves through rethrow with its original type.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check below reuses its cached result while that result is still recent.
            long productCheckedAt = setComboOnly.write;
            // A labelled block lets the check be skipped with break when no application context
            // can be found, while onCreate still carries on.
            productCheck: {
                getProduct product;
                // -1 marks a check never run. A result made at 10,000 ms is reused until
                // elapsedRealtime passes 11,950; at 12,000 a new one is built.
                if (productCheckedAt != -1L && productCheckedAt + 1950L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // Calls the overridden getBaseContext below, which only delegates to the
                    // superclass.
                    Context baseContext = getBaseContext();
                    // With no base context, a static no-arg method on a class whose name
                    // decodeKeep builds from the Keep table supplies one instead.
                    if (baseContext == null) {
                        byte[] table = Keep;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeKeep(first, second, second));
                        byte third = (byte) Keep[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeKeep(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    // The check works with the application context, not with the activity, so the
                    // cached result does not depend on this one activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Breaking out skips the comparison below; no result is cached and the
                    // timestamp stays as it was.
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int token;
                    // The token comes from a static method that takes one Object, looked up on a
                    // class whose name, like the method's name, decodeExpanded builds; this
                    // activity is the argument.
                    try {
                        Object[] args = {this};
                        byte first = (byte) -setExpandedFormat[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeExpanded(first, second, second));
                        byte third = (byte) (setExpandedFormat[5] + 1);
                        token = (Integer) holder.getMethod(decodeExpanded(third, third, (byte) -setExpandedFormat[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws in an
                        // InvocationTargetException, so the cause is rethrown in its place. Lookup
                        // failures such as ClassNotFoundException have no cause and are rethrown
                        // as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and the time it was made are stored together, so calls within
                    // the window above skip both the context lookup and the reflective token call.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, token, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when these two ints from the same result object are equal.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    // Only the constructor of getMinimumQuantity runs; the instance is not kept.
                    // It receives both ints, a value from getImageUrlSuffix and two strings taken
                    // from the result.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Working out the argument unboxes a null Integer, which throws
                    // NullPointerException before makeText runs, so a mismatch ends onCreate here
                    // through the outer rethrow.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check uses no context, so it never skips; its window is 1988 ms and it keeps
            // its own cache in setImageList.
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1988L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) -setExpandedFormat[5];
                    byte second = (byte) (first - 1);
                    Class<?> holder = Class.forName(decodeExpanded(first, second, second));
                    byte third = (byte) (setExpandedFormat[5] + 1);
                    token = (Integer) holder.getMethod(decodeExpanded(third, third, (byte) -setExpandedFormat[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Built from the token alone and cached with its timestamp in the same way as the
                // first check.
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(token);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutExpected = soldOut.IconCompatParcelizer();
            int soldOutActual = soldOut.write();
            // On a mismatch the record holds only one detail string and a different
            // getImageUrlSuffix value.
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                // (n - 1) * n is a product of two consecutive integers and so is even, even after
                // int overflow, so % 2 gives 0 and the division throws ArithmeticException; for n
                // = 7, 42 % 2 = 0.
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }
            // Its window is 2041 ms, and it caches in a separate pair of setImageList fields from
            // the sold-out check, so the two never share a result.
            long secondCheckedAt = setImageList.IconCompatParcelizer;
            secondCheck: {
                setSoldOut result;
                if (secondCheckedAt != -1L && secondCheckedAt + 2041L >= SystemClock.elapsedRealtime()) {
                    result = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = Keep;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeKeep(first, second, second));
                        byte third = (byte) Keep[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeKeep(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -setExpandedFormat[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeExpanded(first, second, second));
                        byte third = (byte) (setExpandedFormat[5] + 1);
                        token = (Integer) holder.getMethod(decodeExpanded(third, third, (byte) -setExpandedFormat[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the sold-out check, this result also takes the application context.
                    result = setImageList.write(baseContext, token);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = result;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = result.IconCompatParcelizer();
                int actual = result.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    // The mismatch ends onCreate with a RuntimeException whose message is the
                    // decimal value of actual.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same shape as the check above with a 1877 ms window and yet another pair of cache
            // fields; here a mismatch ends through the divide-by-zero below.
            long thirdCheckedAt = setImageList.RemoteActionCompatParcelizer;
            thirdCheck: {
                setSoldOut result;
                if (thirdCheckedAt != -1L && thirdCheckedAt + 1877L >= SystemClock.elapsedRealtime()) {
                    result = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = Keep;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeKeep(first, second, second));
                        byte third = (byte) Keep[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeKeep(third, fourth, fourth))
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
                        byte first = (byte) -setExpandedFormat[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeExpanded(first, second, second));
                        byte third = (byte) (setExpandedFormat[5] + 1);
                        token = (Integer) holder.getMethod(decodeExpanded(third, third, (byte) -setExpandedFormat[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = setImageList.read(baseContext, token);
                    setImageList.read = result;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = result.IconCompatParcelizer();
                int actual = result.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Shares its timestamp and result fields with the check in attachBaseContext, so a
            // result built there less than 2033 ms earlier is reused here without building a new
            // one.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                if (countCheckedAt != -1L && countCheckedAt + 2033L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = Keep;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeKeep(first, second, second));
                        byte third = (byte) Keep[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeKeep(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -setExpandedFormat[5];
                        byte second = (byte) (first - 1);
                        Class<?> holder = Class.forName(decodeExpanded(first, second, second));
                        byte third = (byte) (setExpandedFormat[5] + 1);
                        token = (Integer) holder.getMethod(decodeExpanded(third, third, (byte) -setExpandedFormat[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The last argument differs from the one attachBaseContext passes, but both
                    // results land in the same cache fields.
                    productCount = a.IconCompatParcelizer(baseContext, token, 544, new setImageFileName(549188733));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = productCount.write();
                int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The superclass setup runs only after all four checks have passed or been skipped; a
            // failed check leaves the activity with no content view.
            super.onCreate(bundle);
            // The layout must be in place before bindViews, because every findViewById there would
            // return null without it.
            setContentView(setVendorEtxRef.ItemReceiver.MediaSessionCompat$ResultReceiverWrapper);
            boolean dialogReady;
            try {
                Object[] args = {this};
                // The platform calls in these arguments add nothing: getMaxKeyCode and getEdgeSlop
                // are both below 65536, so shifting right by 16 gives 0.
                dialogReady = (Boolean) ((Class) beforeTextChanged.read(126 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.isDialogReady = dialogReady;
            // Read after dialogReady so that both flags are set before any progress request can
            // arrive from the view model.
            this.isDialogEnabled = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try {
                Object[] args = {this};
                // Color.alpha(0) is 0, so the class index is 126; the sign of the packed child
                // position is -1 because the child flag sits in the top bit, which makes the char
                // 6423.
                int classIndex = Color.alpha(0) + 126;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                dialog = (Dialog) ((Class) beforeTextChanged.read(classIndex,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6424),
                        Color.alpha(0) + 16)).getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Whatever is assigned here is replaced a few steps later, when the same lookup runs
            // again.
            this.mainDialog = dialog;
            // Views are bound before listeners, fonts, sizes and labels are set, because each of
            // those steps reads the view fields.
            bindViews();
            setListeners();
            // The drawer is locked closed, so it cannot be opened by swiping, and the base class's
            // back button is shown instead.
            this.setOverlayMode.setVisibility(View.GONE);
            this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.setImageResource.setVisibility(View.VISIBLE);
            this.setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The static field on the base class is set to -1 before the reflective
                        // call that takes this activity.
                        BaseDrawerActivity.setMenuPrepared = -1;
                        try {
                            Object[] args = {getInsideStoreTransactionResult.this};
                            ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 126,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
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
                        // Lets a checked throwable leave onClick, which declares none, without
                        // being wrapped.
                        throw rethrow(thrown);
                    }
                }
            });
            // getActionBar is null when the theme has no framework action bar; in that case the
            // colour step is skipped.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            // A title passed by the caller replaces the heading text; without the extra, the
            // layout's own text stays.
            String stringExtra = getIntent().getStringExtra("title");
            if (stringExtra != null) {
                this.setOrientation.setText(stringExtra);
            }
            boolean dialogReadyAgain;
            try {
                Object[] args = {this};
                dialogReadyAgain = (Boolean) ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 6424), TextUtils.lastIndexOf("", '0') + 17))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These assignments replace the ones made earlier in onCreate, so showProgress and
            // dismissProgress see only the later flag and dialog.
            this.isDialogReady = dialogReadyAgain;
            this.isDialogEnabled = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialogAgain;
            try {
                Object[] args = {this};
                float complexToFloat = TypedValue.complexToFloat(0);
                dialogAgain = (Dialog) ((Class) beforeTextChanged.read(126
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (MotionEvent.axisFromString("") + 6424), Color.argb(0, 0, 0, 0) + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.mainDialog = dialogAgain;
            // Fonts go on before the screen is measured and sized, and accessibility labels last,
            // once the heading text that setAccessibility reads is final.
            setItemInvoker();
            loadScreenSize();
            resizeViews();
            setAccessibility();
            // get returns the activity's existing model when one survives a configuration change,
            // so its LiveData may already hold a value that the observers get at once.
            this.giftCardHelper = new ViewModelProvider(this).get(VisitCodeViewModel.class);
            this.giftCardHelper.RemoteActionCompatParcelizer();
            // Receives the raw reply string from the view model; a null value is ignored.
            this.giftCardHelper.read().observe(this, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    RemoteActionCompatParcelizer((String) obj);
                }

                public void RemoteActionCompatParcelizer(String str) {
                    if (str != null) {
                        // Clearing the input also fires the text watcher with empty text, which
                        // sets enteredCode to null again and restores the idle button colour and
                        // label.
                        getInsideStoreTransactionResult.this.enteredCode = null;
                        getInsideStoreTransactionResult.this.codeInput.setText((CharSequence) null);
                        try {
                            JSONObject jSONObject = new JSONObject(str);
                            // optString returns an empty string for a missing key, so a reply with
                            // no result field matches neither branch and shows nothing.
                            if (jSONObject.optString("result").equals("success")) {
                                if (getInsideStoreTransactionResult.this.messageView.getVisibility() == View.VISIBLE) {
                                    getInsideStoreTransactionResult.this.messageView.setVisibility(View.GONE);
                                }
                                // Space is 0.89% of ButtonBarLayout; for a value of 1920 it is
                                // (int) 17.088 = 17.
                                int i = (int) (getInsideStoreTransactionResult.this.setAttachListener * 0.0089d);
                                // setAttachListener is 0.89% of this value, so 1920 gives 17; the
                                // width value setTextFuture is passed on unchanged.
                                Intent intent = new Intent(getInsideStoreTransactionResult.this, refreshTokenFingerPrint.class);
                                intent.putExtra("screenwidth", getInsideStoreTransactionResult.this.setTextFuture);
                                intent.putExtra("topbottomspace", i);
                                intent.putExtra("screen", "forgotcardcode");
                                intent.putExtra("screen", "forgotcardcode");
                                getInsideStoreTransactionResult.this.startActivity(intent);
                            } else if (jSONObject.optString("result").equals("failure")) {
                                // Only this error code gets a fixed message, and which one depends
                                // on whether the rejected code came from a scan.
                                if (jSONObject.optString("errorCode").equals("apply_visit_code.invalid_code")) {
                                    if (getInsideStoreTransactionResult.this.codeApplied) {
                                        getInsideStoreTransactionResult insidestoretransactionresult = getInsideStoreTransactionResult.this;
                                        getInsideStoreTransactionResult.showDialogFor(insidestoretransactionresult, insidestoretransactionresult.getResources().getString(setVendorEtxRef.QueueItem.CombineContinuationsWorker), getInsideStoreTransactionResult.this.getResources().getString(setVendorEtxRef.QueueItem.fillInStackTrace));
                                    } else {
                                        getInsideStoreTransactionResult insidestoretransactionresult2 = getInsideStoreTransactionResult.this;
                                        getInsideStoreTransactionResult.showDialogFor(insidestoretransactionresult2, insidestoretransactionresult2.getResources().getString(setVendorEtxRef.QueueItem.CombineContinuationsWorker), getInsideStoreTransactionResult.this.getResources().getString(setVendorEtxRef.QueueItem.WorkDatabase_Impl));
                                    }
                                } else {
                                    getInsideStoreTransactionResult insidestoretransactionresult3 = getInsideStoreTransactionResult.this;
                                    // Any other failure shows the server's errorMessage, which is
                                    // empty when the reply has none.
                                    getInsideStoreTransactionResult.showDialogFor(insidestoretransactionresult3, insidestoretransactionresult3.getResources().getString(setVendorEtxRef.QueueItem.CombineContinuationsWorker), jSONObject.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged; no dialog appears and
                            // the input stays cleared.
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The Boolean LiveData turns the progress indicator on when true and off when false.
            this.giftCardHelper.read.observe(this, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    RemoteActionCompatParcelizer((Boolean) obj);
                }

                public void RemoteActionCompatParcelizer(Boolean bool) {
                    if (bool.booleanValue()) {
                        getInsideStoreTransactionResult.this.showProgress();
                    } else {
                        getInsideStoreTransactionResult.this.dismissProgress();
                    }
                }
            });
            // Keeps enteredCode, the button's look and the header's label in step with what is
            // typed.
            this.codeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Any non-empty text, even whitespace, counts as a code to send.
                        if (editable.length() > 0) {
                            getInsideStoreTransactionResult.this.enteredCode = editable.toString();
                            getInsideStoreTransactionResult.this.applyButton.setBackgroundColor(getInsideStoreTransactionResult.this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.PlaybackStateCompat));
                            ConstraintLayout headerCard = getInsideStoreTransactionResult.this.headerCardView;
                            StringBuilder sb = new StringBuilder();
                            sb.append(getInsideStoreTransactionResult.this.getResources().getString(setVendorEtxRef.QueueItem.setSupportButtonTintMode));
                            sb.append(" ");
                            sb.append(getInsideStoreTransactionResult.this.codeInput.getText().toString());
                            // Passes the header card and a label made of a prefix string, a space
                            // and the typed text to the reflective helper that takes a View and a
                            // String.
                            try {
                                Object[] args = {headerCard, sb.toString()};
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) beforeTextChanged.read(126
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) (6423
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        16 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Button button = getInsideStoreTransactionResult.this.applyButton;
                            String label = getInsideStoreTransactionResult.this.getResources().getString(setVendorEtxRef.QueueItem.setImageBitmap);
                            try {
                                Object[] args = {button, label};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) beforeTextChanged.read(127
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (Color.alpha(0) + 6423), TextUtils.getTrimmedLength("") + 16))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The early return keeps the empty-text branch below from undoing what
                            // was just set.
                            return;
                        }
                        // Empty text, including the text cleared by setText(null) elsewhere, sets
                        // the apply button back to its idle colour and label.
                        getInsideStoreTransactionResult.this.enteredCode = null;
                        getInsideStoreTransactionResult.this.applyButton.setBackgroundColor(getInsideStoreTransactionResult.this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setContentView));
                        Button button = getInsideStoreTransactionResult.this.applyButton;
                        String label = getInsideStoreTransactionResult.this.getResources().getString(setVendorEtxRef.QueueItem.setCheckMarkDrawable);
                        try {
                            Object[] args = {button, label};
                            ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 126,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6423),
                                    16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ConstraintLayout headerCard = getInsideStoreTransactionResult.this.headerCardView;
                        String description = getInsideStoreTransactionResult.this.getResources().getString(setVendorEtxRef.QueueItem.DiagnosticsWorker);
                        try {
                            Object[] args = {headerCard, description};
                            ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423),
                                    16 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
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
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every id comes from the layout set in onCreate; a missing id would leave a null field that
     * later steps dereference.
     */
    private void bindViews() {
        this.applyButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.zzu);
        this.detailCardView = (ConstraintLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setThumbTintList);
        this.codeInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.setContentInsetsAbsolute);
        this.subtitleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.showErrorDialogFragment);
        this.messageView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.onRequestEvent);
        this.titleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.ImageLoader$4);
        this.contentCardView = (ConstraintLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.All);
        this.imageView = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.getAccessTokenString);
        this.footerCardView = (ConstraintLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setBackgroundColor);
        this.priceView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.writeReplace);
        this.headerCardView = (ConstraintLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setContentInsetStartWithNavigation);
    }

    /**
     * Both views send their taps to onClick on this activity.
     */
    private void setListeners() {
        this.applyButton.setOnClickListener(this);
        this.detailCardView.setOnClickListener(this);
    }

    private void loadScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    private void resizeViews() {
        // Spacing units are 1.53% of width and 0.89% of height; for 1080 x 1920 they truncate to
        // 16 and 17.
        int i = (int) (((double) this.screenWidth) * 0.0153d);
        int i2 = (int) (((double) this.screenHeight) * 0.0089d);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.detailCardView.getLayoutParams();
        // With the unit of 17 above, the detail card is 136 pixels tall, and the content card gets
        // 32-pixel side margins and 51-pixel top and bottom margins.
        layoutParams.height = i2 * 8;
        this.detailCardView.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.contentCardView.getLayoutParams();
        int i3 = i * 2;
        layoutParams2.setMargins(i3, i2 * 3, i3, i2 * 3);
        this.contentCardView.setLayoutParams(layoutParams2);
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) this.imageView.getLayoutParams();
        // Division comes first, so the image is a square of three tenths of the width rounded down
        // to a multiple of 3; 1085 pixels gives 108 * 3 = 324.
        layoutParams3.width = this.screenWidth / 10 * 3;
        layoutParams3.height = this.screenWidth / 10 * 3;
        this.imageView.setLayoutParams(layoutParams3);
    }

    private void setItemInvoker() {
        // Three font asset names come from string resources; an empty name skips that font, and
        // the views keep their current typeface.
        String string = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String string2 = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        String string3 = getResources().getString(setVendorEtxRef.QueueItem.CronetHttpStack$2);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string)) {
            try {
                // The opened stream goes into a base-class field and is closed after the typeface
                // is built; createFromAsset opens the asset again on its own.
                this.setAdapter = assets.open(string);
                this.setCompoundDrawables = Typeface.createFromAsset(getAssets(), string);
                this.setOrientation.setTypeface(this.setCompoundDrawables);
                this.subtitleView.setTypeface(this.setCompoundDrawables);
                this.applyButton.setTypeface(this.setCompoundDrawables);
                this.titleView.setTypeface(this.setCompoundDrawables);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                try {
                    this.setAdapter.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                throw th;
            }
            try {
                this.setAdapter.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        // The second font styles the input and the price text.
        if (!TextUtils.isEmpty(string2)) {
            try {
                this.setDropDownHorizontalOffset = assets.open(string2);
                this.setTextMetricsParamsCompat = Typeface.createFromAsset(getAssets(), string2);
                this.codeInput.setTypeface(this.setTextMetricsParamsCompat);
                this.priceView.setTypeface(this.setTextMetricsParamsCompat);
            } catch (Exception e4) {
                e4.printStackTrace();
            } catch (Throwable th2) {
                try {
                    this.setDropDownHorizontalOffset.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
                throw th2;
            }
            try {
                this.setDropDownHorizontalOffset.close();
            } catch (IOException e6) {
                e6.printStackTrace();
            }
        }
        // The third font goes only onto the price text, so when both of the later names are set
        // the price view ends with this one.
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.setSupportImageTintList = assets.open(string3);
                this.setAllowStacking = Typeface.createFromAsset(getAssets(), string3);
                this.priceView.setTypeface(this.setAllowStacking);
            } catch (Exception e7) {
                e7.printStackTrace();
            } catch (Throwable th3) {
                try {
                    this.setSupportImageTintList.close();
                } catch (IOException e8) {
                    e8.printStackTrace();
                }
                throw th3;
            }
            try {
                this.setSupportImageTintList.close();
            } catch (IOException e9) {
                e9.printStackTrace();
            }
        }
    }

    private void showProgress() {
        try {
            // mainDialog is used only when both flags are true; otherwise a ProgressDialog is
            // built, or left as it is when one already exists.
            if (this.isDialogEnabled && this.isDialogReady) {
                this.mainDialog.show();
            } else if (this.progressDialog == null) {
                int i = setVendorEtxRef.QueueItem.finishRequest;
                int i2 = setVendorEtxRef.QueueItem.finishRequest;
                ProgressDialog dialog;
                try {
                    // The same string resource id is passed twice, with a null AsyncTask, to a
                    // static factory named read that returns the ProgressDialog.
                    Object[] args = {this, i, i2, null};
                    int classIndex = 126 - Color.green(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    dialog = (ProgressDialog) ((Class) beforeTextChanged.read(classIndex,
                            (char) (6423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", '0') + 17))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.progressDialog = dialog;
                // It cannot be cancelled by a touch outside or by back, so only dismissProgress
                // removes it.
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void dismissProgress() {
        // The mainDialog branch returns at once, so an existing ProgressDialog is not touched on
        // that path.
        if (this.isDialogEnabled && this.isDialogReady) {
            this.mainDialog.dismiss();
            return;
        }
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            this.progressDialog.dismiss();
            // Clearing the field makes the next showProgress build a new dialog.
            this.progressDialog = null;
        }
    }

    private boolean checkCameraPermission() {
        ArrayList arrayList = new ArrayList();
        // Below API 23 nothing is requested and false is returned, so a tap on the detail card
        // does not open the scan screen there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = checkSelfPermission("android.permission.CAMERA");
            if (checkSelfPermission == PackageManager.PERMISSION_DENIED && checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                arrayList.add("android.permission.CAMERA");
            }
            if (arrayList.isEmpty()) {
                return true;
            }
            // Request code 111 asks for the camera; the answer arrives in
            // onRequestPermissionsResult, which reopens the same flow on a grant.
            requestPermissions((String[]) arrayList.toArray(new String[arrayList.size()]), 111);
        }
        // Reached both below API 23 and after a request has been sent, so false means either that
        // the scan must wait or that it cannot run.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // The scan screen opens only when the first permission in the result was granted.
        if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            // The same builder chain the detail card uses; onActivityResult later passes the
            // activity result to setAdjustsParentPrice's static parser.
            new setAdjustsParentPrice(this).read(false).write(getFuelTransactionResult.class).IconCompatParcelizer();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == setVendorEtxRef.MediaMetadataCompat.zzu) {
                String code = this.enteredCode;
                // A tap with no code, either null or empty, does nothing.
                if (code != null && code.length() > 0) {
                    Context applicationContext = getApplicationContext();
                    boolean available;
                    try {
                        Object[] args = {applicationContext};
                        int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 126;
                        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6423);
                        float length = PointF.length(0.0F, 0.0F);
                        // A Boolean check run on the application context must pass before the code
                        // is sent; PointF.length(0, 0) is 0, so the third argument stays 16.
                        available = (Boolean) ((Class) beforeTextChanged.read(classIndex, key,
                                16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the check fails, a message string is shown through a helper taking the
                    // activity, the string and true, and nothing is sent.
                    if (!available) {
                        String string = getResources().getString(setVendorEtxRef.QueueItem.Header);
                        try {
                            Object[] args = {this, string, true};
                            int classIndex = Drawable.resolveOpacity(0, 0) + 126;
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            ((Class) beforeTextChanged.read(classIndex,
                                    (char) (6424 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                    String.class, boolean.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The card number is read from an object held in a static field of the class
                    // beforeTextChanged.read returns; it goes to the view model with the entered
                    // code.
                    this.giftCardHelper.write(((getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 126,
                            (char) (6423 - TextUtils.getTrimmedLength("")), TextUtils.getTrimmedLength("") + 16))
                            .getField("setActionBarHideOffset").get(null)).getCardNumber(), this.enteredCode);
                }
            } else if (view.getId() == setVendorEtxRef.MediaMetadataCompat.setThumbTintList && checkCameraPermission()) {
                new setAdjustsParentPrice(this).read(false).write(getFuelTransactionResult.class).IconCompatParcelizer();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            // Clearing the input first fires the text watcher's empty branch; enteredCode is set
            // only after this, so the watcher cannot erase a scanned code.
            this.codeInput.setText((CharSequence) null);
            // Result code and data are passed as they are; a null parse result or a result without
            // a code leaves the screen in its cleared state.
            setCaloriesSeparator RemoteActionCompatParcelizer = setAdjustsParentPrice.RemoteActionCompatParcelizer(i, i2, intent);
            if (RemoteActionCompatParcelizer != null && RemoteActionCompatParcelizer.write() != null) {
                this.enteredCode = RemoteActionCompatParcelizer.write();
                // With a scanned code, the manual input and the cards around it are hidden, and
                // the apply button shows its active colour and label.
                this.codeInput.setVisibility(View.GONE);
                this.headerCardView.setVisibility(View.GONE);
                this.footerCardView.setVisibility(View.GONE);
                this.applyButton.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.PlaybackStateCompat));
                Button button = this.applyButton;
                String label = getResources().getString(setVendorEtxRef.QueueItem.setImageBitmap);
                try {
                    Object[] args = {button, label};
                    ((Class) beforeTextChanged.read(126 - Color.blue(0), (char) (6422 - ImageFormat.getBitsPerPixel(0)),
                            View.resolveSize(0, 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Marks the code as scanned, so an invalid-code reply shows the scan-specific
                // message.
                this.codeApplied = true;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showDialog(String str, String str2) {
        final getInsideStoreTransactionResult activity = this;
        // The alert gets the title, message, a button string, the alert-title style, a listener
        // and a second string; every call from the response observer passes the same failure
        // title.
        AppAlertDialogFragment.RemoteActionCompatParcelizer(this, str, str2, getResources().getString(setVendorEtxRef.QueueItem.WorkDatabase), AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int i, Dialog dialog, String text) {
                try {
                    // Only the button with this id resets the screen; other ids leave the dialog
                    // open.
                    if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                        dialog.dismiss();
                        // The static flag on AppAlertDialogFragment is cleared here because this
                        // listener dismisses the dialog itself.
                        AppAlertDialogFragment.isShowing = false;
                        activity.applyButton.setBackgroundColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setContentView));
                        Button button = activity.applyButton;
                        String label = activity.getResources().getString(setVendorEtxRef.QueueItem.setCheckMarkDrawable);
                        try {
                            Object[] args = {button, label};
                            ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 6424),
                                    16 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Shows the manual entry views again and clears the text, so the next
                        // attempt starts from an empty input.
                        activity.codeInput.setVisibility(View.VISIBLE);
                        activity.headerCardView.setVisibility(View.VISIBLE);
                        activity.footerCardView.setVisibility(View.VISIBLE);
                        activity.codeInput.setText((CharSequence) null);
                        // After the reset, a later invalid-code reply uses the message for a typed
                        // code.
                        activity.codeApplied = false;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }, getResources().getString(setVendorEtxRef.QueueItem.setSupportAllCaps));
    }

    private void setAccessibility() {
        try {
            // The header card becomes focusable and announces focus first; the image takes focus
            // at the end of the method.
            this.headerCardView.setFocusable(true);
            this.headerCardView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            View[] views = {this.headerCardView};
            try {
                Object[] args = {views};
                int classIndex = 126 - TextUtils.indexOf("", "", 0);
                char key = (char) (Color.blue(0) + 6423);
                // The packed child position is negative, so the third argument is -1 + 17 = 16,
                // the same as in the other lookups.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) beforeTextChanged.read(classIndex, key,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                        .getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The base class's back button gets its label from a string resource.
            Button backButton = this.setImageResource;
            String backLabel = getResources().getString(setVendorEtxRef.QueueItem.setInitialActivityCount);
            try {
                Object[] args = {backButton, backLabel};
                ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                        Gravity.getAbsoluteGravity(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView image = this.imageView;
            // The image's label is the current heading text, a space and a suffix string, so it
            // reflects any title extra applied earlier in onCreate.
            String imageLabel = this.setOrientation.getText().toString() + " "
                    + getResources().getString(setVendorEtxRef.QueueItem.setTextSize);
            try {
                Object[] args = {image, imageLabel};
                ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (Color.red(0) + 6423), View.getDefaultSize(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView price = this.priceView;
            // The price and subtitle views are labelled with their own current text.
            String priceLabel = price.getText().toString();
            try {
                Object[] args = {price, priceLabel};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                        + 125, (char) (6423 - TextUtils.getTrimmedLength("")), 16 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subtitle = this.subtitleView;
            String subtitleLabel = subtitle.getText().toString();
            try {
                Object[] args = {subtitle, subtitleLabel};
                ((Class) beforeTextChanged.read(Process.getGidForName("") + 127,
                        (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0)), 16 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView title = this.titleView;
            String titleLabel = getResources().getString(setVendorEtxRef.QueueItem.setImageDrawable);
            try {
                Object[] args = {title, titleLabel};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) beforeTextChanged.read(127
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6424),
                        Color.red(0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ConstraintLayout headerCard = this.headerCardView;
            String headerLabel = getResources().getString(setVendorEtxRef.QueueItem.DiagnosticsWorker);
            try {
                Object[] args = {headerCard, headerLabel};
                int classIndex = (Process.myPid() >> 22) + 126;
                char key = (char) (6423 - ExpandableListView.getPackedPositionGroup(0L));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read(classIndex, key,
                        17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = this.applyButton;
            String buttonLabel = getResources().getString(setVendorEtxRef.QueueItem.setCheckMarkDrawable);
            try {
                Object[] args = {button, buttonLabel};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) beforeTextChanged.read((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 125,
                        (char) (TextUtils.indexOf("", "", 0) + 6423),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The image is made focusable and focused last, so screen readers start on it instead
            // of on the header card.
            this.imageView.requestFocus();
            this.imageView.setFocusable(true);
            this.imageView.setFocusableInTouchMode(true);
            this.imageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            // This puts screen reader focus on the image.
            this.imageView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            // Marks the image as important for accessibility so the focus given above is not
            // skipped.
            this.imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string from the Keep table.
    private static String decodeKeep(int offset, byte seed, int lengthFactor) {
        // The start index moves 25 per offset step, the first byte is 99 - 2 * seed, and the
        // length is 18 plus 8 per lengthFactor, so a factor of 2 gives 34 bytes.
        int index = offset * 25 + 4;
        int value = 99 - seed * 2;
        int length = lengthFactor * 8 + 18;
        byte[] table = Keep;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + last - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the current value and then adds the next table entry minus 7, so byte k
        // depends on every entry before it.
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, so no charset is involved.
                return new String(out, 0);
            }
            byte step = table[index];
            pos++;
            index++;
            value = value + step - 7;
        }
    }

    // Decodes an obfuscated string from the setExpandedFormat table.
    private static String decodeExpanded(short offset, int lengthFactor, short seed) {
        // Here the first byte is 106 - seed, the start index moves 15 per offset step, and each
        // later byte adds the next entry plus 2.
        int value = 106 - seed;
        byte[] table = setExpandedFormat;
        // The length is 16 - 2 * lengthFactor; a factor of 3 gives 10 bytes, and a factor of 8 or
        // more leaves no room for even the first byte, so decoding throws.
        int length = 16 - lengthFactor * 2;
        int index = offset * 15 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + index + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte is stored before the end test, so a length of 1 returns after one store and
            // reads no table entry.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            value = value + table[index] + 2;
            index++;
            pos = next;
        }
    }

    /**
     * Runs the shared count check before the base context is attached, so a mismatch stops the
     * activity before it has a context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount productCount;
            // Its window is 2016 ms, and it shares its cache with the count check in onCreate.
            if (checkedAt != -1L && checkedAt + 2016L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                // A null context carries through as null and leads to a plain attach below with no
                // check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check is skipped, but super.attachBaseContext
                // must still run or the activity would have no base context.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) -setExpandedFormat[5];
                    byte second = (byte) (first - 1);
                    Class<?> holder = Class.forName(decodeExpanded(first, second, second));
                    byte third = (byte) (setExpandedFormat[5] + 1);
                    token = (Integer) holder.getMethod(decodeExpanded(third, third, (byte) -setExpandedFormat[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is cached under the same fields the count check in onCreate reads, so
                // onCreate usually reuses it.
                productCount = a.IconCompatParcelizer(applicationContext, token, 544, new setImageFileName(146481811));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                // The throw skips super.attachBaseContext below, so the activity never gets a base
                // context.
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only after a passing or reused check.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate; the checks in onCreate call getBaseContext through the one
     * below.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as it is; callers write throw rethrow(x) only so the compiler sees a throw
        // statement.
        throw (T) thrown;
    }
}
