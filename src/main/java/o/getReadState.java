/*
 * Runs a form screen that shows one card item, collects three text fields and a message, and on
 * submit appends the item to a list stored under the key "EGiftCardSelectedItems" before opening
 * getDistanceMiles. Before super.onCreate, and again in attachBaseContext and updateSubmitButton,
 * it runs cached checks. Each check builds a result object at most once per window of roughly two
 * seconds, keeps it with a timestamp in static fields of setComboOnly, setImageList or a, and
 * compares two values read from it. View setup has to run in the order setContentView, initViews,
 * then the steps that read the fields initViews fills. Most text and styling work goes through
 * public static methods on classes returned by beforeTextChanged.read, called by reflection.
 */
package o;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds on BaseDrawerActivity and uses members declared there, such as setImageResource,
 * setOverlayMode, setPrompt, setOrientation, setVerticalGravity, setSupportAllCaps and
 * setMenuPrepared. The view fields below stay null until initViews runs, so any method that
 * touches them must come after it.
 */
public class getReadState extends BaseDrawerActivity {
    /**
     * Source table for decodeCheckString. Callers only read entry 5 directly and use it, or it
     * minus one, as every argument they pass, so changing that entry changes every class and
     * method name the checks resolve.
     */
    public static final byte[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = {43,
            -25, -101, -13, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11,
            9, 59, -35, -36, 8, 1, 17, -6};
    public static final int MediaSessionCompat$QueueItem;
    /**
     * Source table for decodeString, filled in the static block before any instance exists.
     * Callers read entry 8, negated or plus one, to pick what gets decoded.
     */
    public static final byte[] MediaSessionCompat$ResultReceiverWrapper;
    public static final int RatingCompat;
    private TextView descriptionText;
    private EditText emailInput;
    private TextView submitButton;
    private RelativeLayout cardLayout;
    private TextView selectedItemsButton;
    private TextView messageCounter;
    /**
     * Must be an ImageView subclass, because showCard passes it where the reflectively called
     * method declares an ImageView parameter, and Method.invoke rejects an argument of any other
     * type with IllegalArgumentException.
     */
    private yearOfEra cardImage;
    private EditText messageInput;
    private EditText firstInput;
    private TextView infoText;
    private TextView titleText;
    private EditText secondInput;
    private TextView noteText;
    /**
     * The card item being edited. It starts as an empty EGiftItemConfig, is replaced in onCreate
     * by the "EGiftCard" intent extra when extras exist, and the submit listener fills it from the
     * inputs before appending it to the list.
     */
    EGiftItemConfig MediaBrowserCompat$MediaItem = new EGiftItemConfig();
    /**
     * Items loaded in onCreate from the JSON stored under "EGiftCardSelectedItems". Submit appends
     * to this list and writes the whole list back, so earlier entries survive only because they
     * were loaded here first.
     */
    List<EGiftItemConfig> MediaSessionCompat$Token = new ArrayList<>();
    /**
     * Shared by firstInput, secondInput and emailInput. An edit in any one of them re-evaluates
     * the submit button and re-applies text to every one of the three that is currently non-empty,
     * not only to the field that changed.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            // Runs on every change, before afterTextChanged, so the button state always follows
            // the current text of all three fields.
            getReadState.this.updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // A field whose text is empty is skipped, so no call is made for it on this
                // change.
                if (getReadState.this.firstInput.getText().toString().length() > 0) {
                    EditText text = getReadState.this.firstInput;
                    // The string passed on is a string resource followed directly by the field's
                    // text, with no separator; for a resource "P" and input "Ann" it is "PAnn".
                    String s = getReadState.this.getResources()
                            .getString(setVendorEtxRef.QueueItem.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable)
                            + getReadState.this.firstInput.getText();
                    try {
                        Object[] os = new Object[2];
                        os[1] = s;
                        os[0] = text;
                        // beforeTextChanged.read returns a Class. Its public static method of this
                        // name, taking a View and a String, is called with the field and the built
                        // string; getMethod sees only public methods, and the null receiver works
                        // only for a static one.
                        int i = 126 - KeyEvent.getDeadChar(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read(i,
                                (char) (6423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                Gravity.getAbsoluteGravity(0, 0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception. Failures that carry no cause, such as a missing method,
                        // are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (getReadState.this.secondInput.getText().toString().length() > 0) {
                    EditText text = getReadState.this.secondInput;
                    // Same step for secondInput, with its own string resource in front of the
                    // text.
                    String s = getReadState.this.getResources().getString(setVendorEtxRef.QueueItem.ComponentActivity$5)
                            + getReadState.this.secondInput.getText();
                    try {
                        Object[] os = new Object[2];
                        os[1] = s;
                        os[0] = text;
                        ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                                (char) (6422 - ImageFormat.getBitsPerPixel(0)), KeyEvent.getDeadChar(0, 0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (getReadState.MediaBrowserCompat$CustomActionResultReceiver(getReadState.this).getText().toString()
                        .length() > 0) {
                    // emailInput is reached through the static accessor rather than the field,
                    // with the same resource-plus-text pattern.
                    EditText text = getReadState.MediaBrowserCompat$CustomActionResultReceiver(getReadState.this);
                    String s = getReadState.this.getResources()
                            .getString(setVendorEtxRef.QueueItem.ParcelableVolumeInfo)
                            + getReadState.MediaBrowserCompat$CustomActionResultReceiver(getReadState.this).getText();
                    try {
                        Object[] os = new Object[2];
                        os[1] = s;
                        os[0] = text;
                        int i = 126 - KeyEvent.keyCodeFromString("");
                        char c = (char) (6423 - Color.alpha(0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) beforeTextChanged.read(i, c,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared$) {
                // afterTextChanged cannot declare checked exceptions, so rethrow$ lets any
                // Throwable from the blocks above leave unchanged instead of being wrapped.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // Throwable is thrown as it is. The RuntimeException return type exists only so callers
        // can write throw rethrow$(...) and the compiler treats that path as ending.
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Assigned in the constructor. Its callbacks reach the activity through the captured local
     * activity instead of getReadState.this.
     */
    private final TextWatcher messageWatcher;

    static {
        MediaSessionCompat$QueueItem = 172;
        MediaSessionCompat$ResultReceiverWrapper = new byte[]{75, -26, 57, -2, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54,
                -7, -3, -4, -1, -5, -26, 4, -13, -6};
        RatingCompat = 8;
    }

    public getReadState() {
        getReadState activity = this;
        messageWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // shows "<typed length>/<maximum length>"
                String s = sequence.length() + "/" + activity.getResources()
                        .getInteger(setVendorEtxRef.MediaItem.MediaDescriptionCompat);
                // The count is the length of the whole current message on every change, so pasting
                // or deleting several characters at once still gives the right total.
                activity.messageCounter.setText(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Only a non-empty message triggers the call. The string passed is the field's
                    // hint text followed by the setPresenter string resource, which
                    // setCardDescription also appends to its own text.
                    if (getReadState.MediaBrowserCompat$MediaItem(activity)
                            .getText().toString().length() > 0) {
                        EditText text = getReadState.MediaBrowserCompat$MediaItem(activity);
                        String s = getReadState.MediaBrowserCompat$MediaItem(activity)
                                .getHint().toString() + activity.getResources()
                                .getString(setVendorEtxRef.QueueItem.setPresenter);
                        try {
                            Object[] os = new Object[2];
                            os[1] = s;
                            os[0] = text;
                            ((Class) beforeTextChanged.read(126 - Color.argb(0, 0, 0, 0),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 6423),
                                    16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable undeclared$) {
                    // Forwards checked Throwables out of afterTextChanged unchanged, as in
                    // inputWatcher.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Static accessors for the private inputs. The watchers and the submit listener read
     * emailInput and messageInput through them, so renaming either field means updating these as
     * well.
     */
    static EditText MediaBrowserCompat$CustomActionResultReceiver(getReadState state) {
        return state.emailInput;
    }

    static EditText MediaBrowserCompat$MediaItem(getReadState state) {
        return state.messageInput;
    }

    /**
     * Runs five cached checks, then calls super.onCreate, builds the form, restores the stored
     * item list and, when the intent carries extras, shows the passed card. Any exception from a
     * check leaves onCreate before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // each check reuses its cached result while it is still fresh
            long write = setComboOnly.write;
            l1: {
                getProduct read;
                // Example: a result stored at 10,000 ms of elapsedRealtime is reused up to 12,024
                // ms and rebuilt at 12,025 ms or later, or whenever the stamp is -1.
                // elapsedRealtime counts from boot and includes deep sleep, so changing the wall
                // clock does not move this window.
                if (write != -1L && write + 2024L >= android.os.SystemClock.elapsedRealtime()) {
                    read = setComboOnly.read;
                } else {
                    // The base context is normally present here because attachBaseContext runs
                    // before onCreate. The reflective lookup below is a fallback used only while
                    // it is still null.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // The arguments for decodeString come from entry 8 of its table: negated
                        // for the class name and plus one for the method name. That method is
                        // static, takes no arguments, and its result is cast to Context.
                        byte b = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeString(b, b1, (byte) b1));
                        byte b2 = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte b3 = (byte) b2;
                        baseContext = (Context) c.getMethod(decodeString(b2, b3, (byte) b3))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the whole check is skipped by leaving block l1, and
                    // onCreate carries on to the next check.
                    if (baseContext == null) {
                        break l1;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        // The class and method names come from decodeCheckString, seeded from
                        // entry 5 of its table. The resolved method is public, static, takes one
                        // Object, receives this activity, and returns an Integer that is unboxed
                        // to int.
                        byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                                (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                                Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its time are written to static fields, so every instance
                    // of this class, and any other code reading setComboOnly, reuses it until the
                    // window ends.
                    read = setComboOnly.RemoteActionCompatParcelizer(baseContext, intValue, 4);
                    setComboOnly.read = read;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                int write1 = read.write();
                int i = read.MediaBrowserCompat$CustomActionResultReceiver();
                // A mismatch between the two values is reported, with the two strings read from
                // the result, to a new getMinimumQuantity instance that is not kept afterwards.
                if (i != write1) {
                    List<String> list = new ArrayList<>();
                    list.add(read.RemoteActionCompatParcelizer());
                    list.add(read.MediaMetadataCompat());
                    new getMinimumQuantity(i, write1, getImageUrlSuffix.read, list);
                    Toast.makeText(null, i + ((Integer) null).intValue(), 1).show();
                }
            }
            long write1 = setImageList.write;
            setSoldOut out;
            // Same caching with a 2026 ms window, but the rebuild needs no context:
            // setImageList.MediaBrowserCompat$CustomActionResultReceiver takes only the int.
            if (write1 != -1L && write1 + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                out = setImageList.MediaDescriptionCompat;
            } else {
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                            - 1);
                    byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                    Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                    byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                            - 1);
                    intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                            (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                            Object.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out = setImageList.MediaBrowserCompat$CustomActionResultReceiver(intValue);
                setImageList.MediaDescriptionCompat = out;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int i = out.IconCompatParcelizer();
            int write2 = out.write();
            if (write2 != i) {
                List<String> list = new ArrayList<>();
                list.add(out.MediaBrowserCompat$CustomActionResultReceiver());
                // This report passes one string, taken from the result, plus the getImageUrlSuffix
                // value chosen for this check.
                new getMinimumQuantity(write2, i, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                Toast.makeText(null, write2 / ((write2 - 1) * write2 % 2), 0).show();
            }
            long l = setImageList.IconCompatParcelizer;
            l2: {
                setSoldOut out1;
                // 1919 ms window, cached in
                // setImageList.MediaBrowserCompat$CustomActionResultReceiver with its stamp in
                // setImageList.IconCompatParcelizer. updateSubmitButton reads the same pair with
                // an 1878 ms window, so a result built here can serve both.
                if (l != -1L && l + 1919L >= android.os.SystemClock.elapsedRealtime()) {
                    out1 = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeString(b, b1, (byte) b1));
                        byte b2 = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte b3 = (byte) b2;
                        baseContext = (Context) c.getMethod(decodeString(b2, b3, (byte) b3))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // A missing context skips only this check; the code goes on to the next
                        // block.
                        break l2;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                                (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                                Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    out1 = setImageList.write(baseContext, intValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = out1;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int i1 = out1.IconCompatParcelizer();
                int write3 = out1.write();
                // On a mismatch, a getMinimumQuantity is created and a RuntimeException carrying
                // the first value as text is thrown, so onCreate ends before super.onCreate.
                if (write3 != i1) {
                    new getMinimumQuantity(write3, i1, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(write3));
                }
            }
            long l1 = setImageList.RemoteActionCompatParcelizer;
            l3: {
                setSoldOut read;
                // 1868 ms window, cached in setImageList.read with its stamp in
                // setImageList.RemoteActionCompatParcelizer.
                if (l1 != -1L && l1 + 1868L >= android.os.SystemClock.elapsedRealtime()) {
                    read = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeString(b, b1, (byte) b1));
                        byte b2 = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte b3 = (byte) b2;
                        baseContext = (Context) c.getMethod(decodeString(b2, b3, (byte) b3))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l3;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                                (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                                Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    read = setImageList.read(baseContext, intValue);
                    setImageList.read = read;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int i1 = read.IconCompatParcelizer();
                int write3 = read.write();
                if (write3 != i1) {
                    new getMinimumQuantity(write3, i1, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, write3 / ((write3 - 1) * write3 % 2), 0).show();
                }
            }
            // attachBaseContext shares these cache fields but builds with a different
            // setImageFileName argument. When onCreate follows within 2050 ms of the result built
            // there, it reuses that result, and the argument given below is not used.
            long l2 = a.IconCompatParcelizer;
            l4: {
                getProductCount write3;
                if (l2 != -1L && l2 + 2050L >= android.os.SystemClock.elapsedRealtime()) {
                    write3 = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeString(b, b1, (byte) b1));
                        byte b2 = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte b3 = (byte) b2;
                        baseContext = (Context) c.getMethod(decodeString(b2, b3, (byte) b3))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l4;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                                (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                                Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Besides the context and the resolved int, the builder receives the fixed 544
                    // and a new setImageFileName for this call site.
                    write3 = a.IconCompatParcelizer(baseContext, intValue, 544, new setImageFileName(-1759482214));
                    a.write = write3;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int write4 = write3.write();
                int i1 = write3.MediaBrowserCompat$CustomActionResultReceiver();
                if (i1 != write4) {
                    new getMinimumQuantity(i1, write4, getImageUrlSuffix.write);
                    // Throws with the first value as text, so a mismatch here also stops onCreate
                    // before super.onCreate.
                    throw new RuntimeException(String.valueOf(i1));
                }
            }
            // Reached only when no check above has thrown.
            super.onCreate(bundle);
            // Must come before initViews, because findViewById returns null until the layout is
            // set.
            setContentView(setVendorEtxRef.ItemReceiver.setHasDecor);
            setOverlayMode.setVisibility(View.GONE);
            // Locked closed, so the inherited drawer cannot be opened by a swipe on this screen.
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            setImageResource.setVisibility(View.VISIBLE);
            // The inherited setImageResource view becomes visible and acts as this screen's own
            // button.
            setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // setMenuPrepared is static on BaseDrawerActivity, so the -1 is seen by
                        // every screen that reads it. It is set before the reflective call that
                        // receives this activity.
                        BaseDrawerActivity.setMenuPrepared = -1;
                        getReadState state = getReadState.this;
                        try {
                            Object[] os = {state};
                            ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (6423 - Gravity.getAbsoluteGravity(0, 0)),
                                    16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, os);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared$) {
                        // Lets checked Throwables from the reflective call leave onClick
                        // unchanged.
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // initViews has to run first: applyStyles, setCardDescription and the array-based
            // calls below all read the fields it fills.
            initViews();
            applyStyles();
            // The reflective write method takes a View array, so cardLayout is wrapped in a
            // one-element array.
            View[] views = {cardLayout};
            try {
                Object[] os = {views};
                ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        TextUtils.getTrimmedLength("") + 16)).getMethod("write", View[].class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            setCardDescription();
            // messageInput is handed to the IconCompatParcelizer method in the same one-element
            // array form.
            View[] views1 = {messageInput};
            try {
                Object[] os = {views1};
                int i1 = 125 - TextUtils.indexOf("", '0');
                char c = (char) (6423 - KeyEvent.keyCodeFromString(""));
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(i1, c, 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getActionBar returns null when the window has no framework action bar, hence the
            // guard before setting its color.
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setLayoutFrozen));
            Object o1;
            try {
                // The first read of the stored key is used only to test for presence. The value is
                // read again below as a String before parsing.
                Object[] os = new Object[2];
                os[1] = "EGiftCardSelectedItems";
                os[0] = this;
                int i1 = 126 - KeyEvent.getDeadChar(0, 0);
                char c = (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                float minVolume = AudioTrack.getMinVolume();
                o1 = ((Class) beforeTextChanged.read(i1, c, 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (o1 != null) {
                Gson form_name = new Gson();
                String s;
                try {
                    Object[] os = new Object[2];
                    os[1] = "EGiftCardSelectedItems";
                    os[0] = this;
                    int i1 = 126 - TextUtils.indexOf("", "");
                    char c = (char) (6423 - TextUtils.getTrimmedLength(""));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    s = (String) ((Class) beforeTextChanged.read(i1, c,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gson parses the stored JSON array into an EGiftItemConfig array, and each
                // element is appended in stored order. The list is empty at this point for a new
                // instance.
                EGiftItemConfig[] orderings = form_name.fromJson(s,
                        EGiftItemConfig[].class);
                MediaSessionCompat$Token.addAll(Arrays.asList(orderings));
            }
            // Extras of any kind trigger this. The "EGiftCard" parcelable replaces the default
            // item, and showCard fills the views from it.
            if (getIntent().getExtras() != null) {
                MediaBrowserCompat$MediaItem = (EGiftItemConfig) getIntent().getParcelableExtra("EGiftCard");
                showCard();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows selectedItemsButton only while something is stored under the key. Doing this in
     * onResume refreshes it each time the screen comes back to the front, not only on creation.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            Object o1;
            try {
                Object[] os = new Object[2];
                os[1] = "EGiftCardSelectedItems";
                os[0] = this;
                int i = 126 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char c = (char) (6422 - TextUtils.lastIndexOf("", '0'));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                o1 = ((Class) beforeTextChanged.read(i, c,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (o1 != null) {
                selectedItemsButton.setVisibility(View.VISIBLE);
            } else {
                selectedItemsButton.setVisibility(View.GONE);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with "RefreshCreateScreen" = true, so the calling screen can tell
        // it should refresh.
        Intent intent = new Intent();
        intent.putExtra("RefreshCreateScreen", true);
        // setResult must come before super.onBackPressed, which finishes the activity; the result
        // delivered is the one set when finishing.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Called by inputWatcher on every text change. It runs the cached setImageList check with an
     * 1878 ms window, then enables submit only when all three trimmed fields are non-empty and the
     * reflective IconCompatParcelizer test on emailInput's text returns true.
     */
    private void updateSubmitButton() {
        try {
            long l = setImageList.IconCompatParcelizer;
            l1: {
                setSoldOut out;
                if (l != -1L && l + 1878L >= android.os.SystemClock.elapsedRealtime()) {
                    out = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeString(b, b1, (byte) b1));
                        byte b2 = (byte) (MediaSessionCompat$ResultReceiverWrapper[8] + 1);
                        byte b3 = (byte) b2;
                        baseContext = (Context) c.getMethod(decodeString(b2, b3, (byte) b3))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without a context the check is skipped, but the button logic below still
                        // runs.
                        break l1;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                        Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                                - 1);
                        intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                                (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                                Object.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    out = setImageList.write(baseContext, intValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = out;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int i = out.IconCompatParcelizer();
                int write = out.write();
                if (write != i) {
                    new getMinimumQuantity(write, i, getImageUrlSuffix.IconCompatParcelizer);
                    // A mismatch throws from inside the text watcher, so it surfaces during typing
                    // rather than at start-up.
                    throw new RuntimeException(String.valueOf(write));
                }
            }
            // Trimming means a field holding only spaces counts as empty: "  " becomes "", while "
            // Ann " becomes "Ann".
            String s = firstInput.getText().toString().trim();
            String s1 = secondInput.getText().toString().trim();
            String s2 = emailInput.getText().toString().trim();
            if (!s.equals("") && !s1.equals("") && !s2.equals("")) {
                boolean booleanValue;
                try {
                    // Only the trimmed emailInput text is tested. The public static method takes a
                    // CharSequence and returns a Boolean that is unboxed here.
                    Object[] os = {s2};
                    booleanValue = (Boolean) ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
                            (char) (6423 - View.getDefaultSize(0, 0)), KeyEvent.normalizeMetaState(0) + 16))
                            .getMethod("IconCompatParcelizer", CharSequence.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (booleanValue) {
                    // The enabled state gets its own background and label, distinct from the
                    // disabled pair.
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
                    TextView view = submitButton;
                    String string = getResources().getString(setVendorEtxRef.QueueItem.setPopupTheme);
                    try {
                        Object[] os = new Object[2];
                        os[1] = string;
                        os[0] = view;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 125,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423),
                                View.resolveSizeAndState(0, 0, 0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Fields filled but the test is false: the button gets the same disabled
                    // background and label that initViews applies at start.
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
                    TextView view = submitButton;
                    String string = getResources().getString(setVendorEtxRef.QueueItem.setOverflowReserved);
                    try {
                        Object[] os = new Object[2];
                        os[1] = string;
                        os[0] = view;
                        int i = View.MeasureSpec.getMode(0) + 126;
                        char c = (char) (6423 - View.MeasureSpec.getMode(0));
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(i, c, 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // At least one trimmed field is empty, so the same disabled state is set as in the
                // branch above.
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
                TextView view = submitButton;
                String string = getResources().getString(setVendorEtxRef.QueueItem.setOverflowReserved);
                try {
                    Object[] os = new Object[2];
                    os[1] = string;
                    os[0] = view;
                    ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127,
                            (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fills the card views from the first entry of the card's getStyles() list. An
     * empty list throws IndexOutOfBoundsException on get(0).
     */
    private void showCard() {
        try {
            // Every value in showCard comes from the first entry of getStyles(); any later entries
            // are never read.
            String imageUrl = MediaBrowserCompat$MediaItem.getStyles().get(0).getImageUrl();
            yearOfEra era = cardImage;
            // The reflective read method gets the activity, the image URL, cardImage and this
            // resource id as its int argument, in that order.
            int setVisibility = setVendorEtxRef.SearchResultReceiver.setVisibility;
            try {
                Object[] os = new Object[4];
                os[3] = setVisibility;
                os[2] = era;
                os[1] = imageUrl;
                os[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i = 126 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char c = (char) (6423 - TextUtils.getCapsMode("", 0, 0));
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(i, c,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15))
                        .getMethod("read", Context.class, String.class, ImageView.class, int.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String s = getResources().getString(setVendorEtxRef.QueueItem.setItemViewCacheSize) + " "
                    + MediaBrowserCompat$MediaItem.getStyles().get(0).getLabel();
            // titleText is set directly to one resource plus the label. The reflective call below
            // then gets the same view with a different resource in front of the label.
            this.titleText.setText(s);
            TextView title = this.titleText;
            String s1 = getResources().getString(setVendorEtxRef.QueueItem.setOnDismissListener) + " "
                    + MediaBrowserCompat$MediaItem.getStyles().get(0).getLabel();
            try {
                Object[] os = new Object[2];
                os[1] = s1;
                os[0] = title;
                ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                        16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            yearOfEra era1 = cardImage;
            // For the image the label comes first, followed by a space and the string resource.
            String s2 = MediaBrowserCompat$MediaItem.getStyles().get(0).getLabel() + " "
                    + getResources()
                    .getString(setVendorEtxRef.QueueItem.setExpandActivityOverflowButtonContentDescription);
            try {
                Object[] os = new Object[2];
                os[1] = s2;
                os[0] = era1;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) beforeTextChanged.read((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // descriptionText is set directly, then passed with the same description as a String
            // to the reflective method.
            descriptionText.setText(MediaBrowserCompat$MediaItem.getStyles().get(0)
                    .getDescription());
            TextView view = descriptionText;
            String s3 = String.valueOf(MediaBrowserCompat$MediaItem.getStyles().get(0)
                    .getDescription());
            try {
                Object[] os = new Object[2];
                os[1] = s3;
                os[0] = view;
                int i = Color.rgb(0, 0, 0) + 16777342;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(i, (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        TextUtils.getOffsetAfter("", 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // infoText and noteText each get a fixed string resource and are not affected by the
            // card data.
            TextView info = this.infoText;
            String string = getResources().getString(setVendorEtxRef.QueueItem.setDefaultActionButtonContentDescription);
            try {
                Object[] os = new Object[2];
                os[1] = string;
                os[0] = info;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) beforeTextChanged.read((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 125, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView note = this.noteText;
            String string1 = getResources().getString(setVendorEtxRef.QueueItem.setExpandActivityOverflowButtonDrawable);
            try {
                Object[] os = new Object[2];
                os[1] = string1;
                os[0] = note;
                int i = Color.blue(0) + 126;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(i,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                        17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
                return;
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
     * Styles two groups of six views. Each group is passed with a value read from a public static
     * field of a reflectively obtained class; that value must be a String or null, since the
     * target method declares a String there and invoke rejects other types.
     */
    private void applyStyles() {
        try {
            Object o1 = ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6424), TextUtils.indexOf("", '0') + 17))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // Includes the inherited setOrientation view. A call before initViews would put nulls
            // into this array.
            View[] views = {setOrientation, titleText, infoText, noteText, submitButton, selectedItemsButton};
            try {
                Object[] os = new Object[3];
                os[2] = views;
                os[1] = o1;
                os[0] = this;
                ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126,
                        (char) (6423 - Color.argb(0, 0, 0, 0)), ImageFormat.getBitsPerPixel(0) + 17))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object o2 = ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423), 16 - Gravity.getAbsoluteGravity(0, 0)))
                    .getField("MediaMetadataCompat").get(null);
            // The second group covers the text and input views, including messageInput and the
            // three watched fields.
            View[] views1 = {descriptionText, messageCounter, messageInput, firstInput, secondInput, emailInput};
            try {
                Object[] os = new Object[3];
                os[2] = views1;
                os[1] = o2;
                os[0] = this;
                int i = 125 - ImageFormat.getBitsPerPixel(0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(i, (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        View.combineMeasuredStates(0, 0) + 16))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
                return;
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
     * Finds every view used by the other methods, sizes the card container, wires the watchers,
     * and puts the submit button in its disabled state.
     */
    private void initViews() {
        try {
            // Example: with setVerticalGravity 1080 and setSupportAllCaps 1920, i is (int)16.524 =
            // 16 and i1 is (int)17.088 = 17, giving side margins of 48 and a top margin of 34.
            int i = (int) (setVerticalGravity * 0.0153);
            int i1 = (int) (setSupportAllCaps * 0.0089);
            cardLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setShadowColor);
            titleText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzds);
            CardView resource = (CardView) findViewById(setVendorEtxRef.MediaMetadataCompat.onActivityPreStopped);
            cardImage = (yearOfEra) findViewById(setVendorEtxRef.MediaMetadataCompat.ServerError);
            descriptionText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdx);
            messageInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.onWriteComplete);
            messageCounter = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.getFileForKey);
            infoText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdm);
            noteText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdv);
            firstInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.setNonBlockingScheduledExecutor);
            secondInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncNetwork$1);
            emailInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.performRequest);
            submitButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzct);
            selectedItemsButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzei);
            // The CardView's parent must be a LinearLayout, or this cast throws
            // ClassCastException. The returned object is the view's own params, so changing it in
            // place takes effect at the next layout pass, which has not run yet during onCreate.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) resource.getLayoutParams();
            int i2 = i * 3;
            layoutParams.setMargins(i2, i1 * 2, i2, 0);
            // Division happens before multiplication in int arithmetic: 1080 gives 108 * 7 = 756,
            // and 1085 also gives 756 because the remainder is dropped.
            layoutParams.width = setVerticalGravity / 10 * 7;
            // The three fields share inputWatcher, while the message has its own watcher.
            firstInput.addTextChangedListener(inputWatcher);
            secondInput.addTextChangedListener(inputWatcher);
            emailInput.addTextChangedListener(inputWatcher);
            messageInput.addTextChangedListener(messageWatcher);
            // Starts disabled with the disabled background and label, matching what
            // updateSubmitButton sets for empty fields, so the state is consistent before the
            // first keystroke.
            submitButton.setEnabled(false);
            TextView view = submitButton;
            String string = getResources().getString(setVendorEtxRef.QueueItem.setOverflowReserved);
            try {
                Object[] os = new Object[2];
                os[1] = string;
                os[0] = view;
                int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 126;
                float minVolume = AudioTrack.getMinVolume();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(i3, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Copies the inputs into the current item: secondInput to subtitle,
                        // emailInput to summary, firstInput to title and messageInput to detail.
                        // The text is taken untrimmed here.
                        getReadState.this.MediaBrowserCompat$MediaItem.setSubtitle(getReadState.this.secondInput.getText()
                                .toString());
                        getReadState.this.MediaBrowserCompat$MediaItem.setSummary(getReadState.MediaBrowserCompat$CustomActionResultReceiver(getReadState.this)
                                .getText().toString());
                        getReadState.this.MediaBrowserCompat$MediaItem.setTitle(getReadState.this.firstInput.getText()
                                .toString());
                        getReadState.this.MediaBrowserCompat$MediaItem.setDetail(getReadState.MediaBrowserCompat$MediaItem(getReadState.this)
                                .getText().toString());
                        // Positions are one-based and follow list size: with two items already
                        // stored, the new item gets 3 and becomes the third entry.
                        getReadState.this.MediaBrowserCompat$MediaItem.setPosition(getReadState.this.MediaSessionCompat$Token.size()
                                + 1);
                        getReadState.this.MediaSessionCompat$Token.add(getReadState.this.MediaBrowserCompat$MediaItem);
                        // The whole list, old items plus the new one, is serialized again and
                        // stored under the same key, replacing the previous JSON.
                        String s = new Gson().toJson(getReadState.this.MediaSessionCompat$Token);
                        getReadState state = getReadState.this;
                        try {
                            Object[] os = new Object[3];
                            os[2] = s;
                            os[1] = "EGiftCardSelectedItems";
                            os[0] = state;
                            ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 126,
                                    (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    16 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Finishing after starting getDistanceMiles removes this screen from the
                        // back stack. On this path no result is set, so the caller gets the
                        // default RESULT_CANCELED.
                        Intent intent = new Intent(getReadState.this, getDistanceMiles.class);
                        getReadState.this.startActivity(intent);
                        getReadState.this.finish();
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Opens the same screen without saving anything. The button is shown only while stored
            // items exist, as set in onResume.
            selectedItemsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getReadState.this, getDistanceMiles.class);
                    getReadState.this.startActivity(intent);
                    getReadState.this.finish();
                }
            });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Passes cardLayout and two string resources joined with no separator to the reflective
     * method. The setPresenter resource is also what messageWatcher appends after the message
     * hint.
     */
    private void setCardDescription() {
        try {
            RelativeLayout layout = cardLayout;
            String s = getResources().getString(setVendorEtxRef.QueueItem.setItemAnimator)
                    + getResources().getString(setVendorEtxRef.QueueItem.setPresenter);
            try {
                Object[] os = new Object[2];
                os[1] = s;
                os[0] = layout;
                ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126,
                        (char) (6423 - Gravity.getAbsoluteGravity(0, 0)), 16 - (android.os.Process.myPid() >> 22)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, os);
                return;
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

    // decodes a string from MediaSessionCompat$ResultReceiverWrapper
    private static String decodeString(int i, int i1, short s) {
        int i2 = 29 - i * 25;
        byte[] bs = MediaSessionCompat$ResultReceiverWrapper;
        int i3 = 99 - i1 * 2;
        int i4 = s * 8 + 18;
        byte[] bs1 = new byte[i4];
        int i5 = i4 - 1;
        l1: {
            int i6;
            int i7;
            if (bs == null) {
                i6 = 0;
                i7 = i2;
            } else {
                int i8 = 0;
                i7 = i2;
                i2 = i3;
                bs1[i8] = (byte) i2;
                i6 = i8 + 1;
                if (i8 == i5) {
                    break l1;
                }
                i3 = bs[i7];
            }
            while (true) {
                i7++;
                // Arithmetic stays in int, and only the stored copy is cut to a byte. Since a byte
                // cast keeps the low eight bits, the result is the same as wrapping at every step.
                i2 = i2 + -i3 - 7;
                int i8 = i6;
                bs1[i8] = (byte) i2;
                i6 = i8 + 1;
                if (i8 == i5) {
                    break;
                }
                i3 = bs[i7];
            }
        }
        // This String constructor makes each char (0 << 8) | (byte & 0xff), so every byte maps to
        // one char in the range 0 to 255 with no charset lookup.
        return new String(bs1, 0);
    }

    // decodes a string from MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
    private static String decodeCheckString(short s, byte b, int i) {
        byte[] bs = MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        int i1 = 106 - i;
        int i2 = b * 15 + 4;
        int i3 = s * 4 + 16;
        byte[] bs1 = new byte[i3];
        int i4 = i3 - 1;
        l1: {
            int i5;
            int i6;
            int i7;
            if (bs == null) {
                i5 = i1;
                i6 = 0;
                i7 = i4;
            } else {
                int i8 = 0;
                bs1[i8] = (byte) i1;
                i6 = i8 + 1;
                if (i8 == i4) {
                    break l1;
                }
                i5 = bs[i2];
                i7 = i4;
                i4 = i1;
            }
            while (true) {
                i2++;
                int i8 = i6;
                i4 = i4 + -i5 + 2;
                bs1[i8] = (byte) i4;
                i6 = i8 + 1;
                if (i8 == i7) {
                    break;
                }
                i5 = bs[i2];
            }
        }
        return new String(bs1, 0);
    }

    /**
     * Runs the a-cache check before the base context is attached, building with
     * setImageFileName(-1977208018) when the 2043 ms window has passed. A mismatch throws before
     * super.attachBaseContext, so the activity never gets a base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long l = a.IconCompatParcelizer;
            getProductCount write;
            if (l != -1L && l + 2043L >= android.os.SystemClock.elapsedRealtime()) {
                write = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    // Reached only when context is null, so applicationContext is null as well and
                    // the check is skipped.
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // With no application context the check cannot be built, so the context is
                    // attached without it.
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                            - 1);
                    byte b1 = (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5];
                    Class<?> c = Class.forName(decodeCheckString(b, b1, (byte) (b1 - 1)));
                    byte b2 = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]
                            - 1);
                    intValue = (Integer) c.getMethod(decodeCheckString(b2, (byte) b2,
                            (byte) MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[5]),
                            Object.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                write = a.IconCompatParcelizer(applicationContext, intValue, 544, new setImageFileName(-1977208018));
                a.write = write;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int write1 = write.write();
            int i = write.MediaBrowserCompat$CustomActionResultReceiver();
            if (i != write1) {
                new getMinimumQuantity(i, write1, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(i));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Delegates to the inherited method without change; the checks reach the base context through
     * getBaseContext below.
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

    /**
     * Same unchecked throw as in the listeners: the Throwable passes through methods that do not
     * declare it, unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
