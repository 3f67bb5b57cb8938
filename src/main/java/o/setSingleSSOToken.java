/*
 * Lets the user ask for the receipt of a mobile payment to be sent by email. onCreate runs a
 * series of value checks that keep their results in static fields with a timestamp. It then makes
 * sure a shared API object sits in a static field of a reflectively loaded class, restoring it
 * from the saved bundle when one is present, and calls setupViews to size and style the layout.
 * The submit button opens an email dialog that prefills a stored address and, after a reflected
 * validity check, starts SendEmailTask. That task reads the same static API object on a worker
 * thread, calls requestEmailReceipt, and reports the outcome with a toast on the UI thread.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most helpers are reached through reflection. beforeTextChanged.read is called with three
 * computed arguments and its result is cast to Class; a public static field or method is then
 * looked up on that class by name. decodeStringA and decodeStringB build the remaining class and
 * method names at run time from the byte tables at the end of the class.
 */
public class setSingleSSOToken extends BaseDrawerActivity
{
    /**
     * The view fields are bound by findViewById in setupViews and stay null until it has run.
     */
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout container;
    private ImageView logoView;
    private boolean keepSetting;
    private TextView emailView;
    /**
     * Base horizontal unit for margins and the email dialog's width. It is 1.53% of the inherited
     * setVerticalGravity value, truncated, so 1000 gives 15.
     */
    private int baseSize;
    /**
     * Holds the reflected boolean that setupViews obtains by passing this activity to a static
     * method.
     */
    private boolean useNewFlow;
    private Button submitButton;
    private TextView passwordView;
    /**
     * Vertical unit for margins and button padding. It is 0.89% of the inherited setSupportAllCaps
     * value, truncated, so 2000 gives 17 (17.8 rounded down).
     */
    private int spacing;
    /**
     * Created reflectively in setupViews and shared with SendEmailTask, which shows it before a
     * request and dismisses it on cancel or completion. A task started before setupViews would
     * find it null.
     */
    private Dialog progressDialog;
    /**
     * Payment code sent with the receipt request. It starts empty and is replaced in setupViews
     * when the launching intent has extras. Bundle.getString returns null for a missing key, so it
     * can become null there.
     */
    String mobilePaymentCode = "";

    /**
     * Nothing below touches the UI until every check has passed or been skipped. Each check either
     * reuses a cached result younger than its window, or recomputes it from a context and a seed
     * and stores it with the current elapsedRealtime. It then compares two values taken from that
     * result. Any mismatch ends onCreate with an exception, so super.onCreate and setupViews never
     * run.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // Every Throwable from the checks and the reflective calls is rethrown unchanged through
        // sneakyThrow, so checked exceptions leave onCreate without a throws clause.
        try
        {
            // Integrity checks; each result is cached for about two seconds.
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct product;
                if (comboCheckedAt != -1L && comboCheckedAt + 1893L >= android.os.SystemClock.elapsedRealtime())
                {
                    product = setComboOnly.read;
                }
                else
                {
                    // When the activity has no base context yet, a context is fetched from a
                    // static no-argument method; decodeStringB builds both the class name and the
                    // method name.
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) RatingCompat[8];
                        Class<?> contextHolder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) (RatingCompat[8] - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeStringB(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, this check is skipped rather than failed. The break
                    // leaves only this labelled block, and onCreate goes on to the next check.
                    if (baseContext == null)
                    {
                        break comboCheck;
                    }
                    int seed;
                    try
                    {
                        // The seed comes from a static method that takes one Object and is called
                        // with this activity; decodeStringA builds both names.
                        Object[] args = {this};
                        byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        byte lengthKey = (byte) -MediaSessionCompat$ResultReceiverWrapper[5];
                        Class<?> seedClass = Class.forName(decodeStringA(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        seed = (Integer) seedClass.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) -MediaSessionCompat$ResultReceiverWrapper[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets the outer catch see
                        // the original exception; every reflective call in this class repeats this
                        // pattern.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its time are stored before the comparison, so a failing
                    // result is also reused by later calls within the window.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, seed, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes only when both values read from the product are equal.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected)
                {
                    // Both detail strings go to getMinimumQuantity together with the two values
                    // and a getImageUrlSuffix constant.
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException before makeText is
                    // entered, so a mismatch here always ends onCreate.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The second check needs only the seed, not a context. Its window is 1958 ms and its
            // result is cached in separate setImageList fields.
            long listCheckedAt = setImageList.write;
            setSoldOut listState;
            if (listCheckedAt != -1L && listCheckedAt + 1958L >= android.os.SystemClock.elapsedRealtime())
            {
                listState = setImageList.MediaDescriptionCompat;
            }
            else
            {
                int seed;
                try
                {
                    Object[] args = {this};
                    byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                    byte lengthKey = (byte) -MediaSessionCompat$ResultReceiverWrapper[5];
                    Class<?> seedClass = Class.forName(decodeStringA(classKey, lengthKey, (byte) (lengthKey - 1)));
                    byte methodKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                    seed = (Integer) seedClass.getMethod(decodeStringA(methodKey, methodKey,
                            (byte) -MediaSessionCompat$ResultReceiverWrapper[5]), Object.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                listState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(seed);
                setImageList.MediaDescriptionCompat = listState;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // As above, the check passes only when both values from the state agree.
            int listExpected = listState.IconCompatParcelizer();
            int listActual = listState.write();
            if (listActual != listExpected)
            {
                List<String> details = new ArrayList<>();
                details.add(listState.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // The divisor is always zero. (n - 1) * n is a product of two consecutive integers
                // and so is even, and evenness survives int overflow. With listActual 5, (4 * 5) %
                // 2 is 0, so ArithmeticException is thrown and no toast appears.
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }
            // Third check, with a 1999 ms window. Like the first, it is skipped when no context
            // can be found.
            long contextCheckedAt = setImageList.IconCompatParcelizer;
            contextCheck:
            {
                setSoldOut state;
                if (contextCheckedAt != -1L && contextCheckedAt + 1999L >= android.os.SystemClock.elapsedRealtime())
                {
                    state = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) RatingCompat[8];
                        Class<?> contextHolder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) (RatingCompat[8] - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeStringB(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break contextCheck;
                    }
                    int seed;
                    try
                    {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        byte lengthKey = (byte) -MediaSessionCompat$ResultReceiverWrapper[5];
                        Class<?> seedClass = Class.forName(decodeStringA(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        seed = (Integer) seedClass.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) -MediaSessionCompat$ResultReceiverWrapper[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    state = setImageList.write(baseContext, seed);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = state;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = state.IconCompatParcelizer();
                int actual = state.write();
                if (actual != expected)
                {
                    // Reports through getMinimumQuantity without a details list, then throws a
                    // RuntimeException whose message is the actual value, for example "42".
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Fourth check, with a 1925 ms window. Its result is cached in setImageList.read and
            // its time in setImageList.RemoteActionCompatParcelizer.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut state;
                if (readCheckedAt != -1L && readCheckedAt + 1925L >= android.os.SystemClock.elapsedRealtime())
                {
                    state = setImageList.read;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) RatingCompat[8];
                        Class<?> contextHolder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) (RatingCompat[8] - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeStringB(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break readCheck;
                    }
                    int seed;
                    try
                    {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        byte lengthKey = (byte) -MediaSessionCompat$ResultReceiverWrapper[5];
                        Class<?> seedClass = Class.forName(decodeStringA(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        seed = (Integer) seedClass.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) -MediaSessionCompat$ResultReceiverWrapper[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    state = setImageList.read(baseContext, seed);
                    setImageList.read = state;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = state.IconCompatParcelizer();
                int actual = state.write();
                if (actual != expected)
                {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // This uses the same always-zero divisor as the second check, so a mismatch
                    // throws ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The fifth check shares its cache fields with attachBaseContext, which runs earlier
            // in the activity lifecycle. If that call computed a result less than 1874 ms ago,
            // this one reuses it instead of recomputing with its own setImageFileName argument.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount count;
                if (countCheckedAt != -1L && countCheckedAt + 1874L >= android.os.SystemClock.elapsedRealtime())
                {
                    count = a.write;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) RatingCompat[8];
                        Class<?> contextHolder = Class.forName(decodeStringB(classKey, classKey, classKey));
                        byte methodKey = (byte) (RatingCompat[8] - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeStringB(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break countCheck;
                    }
                    int seed;
                    try
                    {
                        Object[] args = {this};
                        byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        byte lengthKey = (byte) -MediaSessionCompat$ResultReceiverWrapper[5];
                        Class<?> seedClass = Class.forName(decodeStringA(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                        seed = (Integer) seedClass.getMethod(decodeStringA(methodKey, methodKey,
                                (byte) -MediaSessionCompat$ResultReceiverWrapper[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    count = a.IconCompatParcelizer(baseContext, seed, 544, new setImageFileName(1365233389));
                    a.write = count;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = count.write();
                int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected)
                {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check, so the base drawer layout is never set
            // up when a check fails.
            super.onCreate(bundle);
            // When the saved state carries the API object under
            // getNewPair.RemoteActionCompatParcelizer, it is written into the static field
            // setActionBarHideOffset of the reflected class, replacing any value already there.
            if (bundle != null && bundle.containsKey(getNewPair.RemoteActionCompatParcelizer))
            {
                getMaximumLimit restored = (getMaximumLimit) bundle.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                ((Class) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126,
                        (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        16 - View.resolveSize(0, 0))).getField("setActionBarHideOffset").set(null, restored);
            }
            // If that static field is still null, a new API object is built by the reflected
            // static setContentView(Context) method and stored there. SendEmailTask.sendEmail
            // reads this field, so it must be filled before any receipt request.
            if (((Class) beforeTextChanged.read(126 - Gravity.getAbsoluteGravity(0, 0),
                    (char) (6423 - KeyEvent.getDeadChar(0, 0)), 15 - TextUtils.indexOf("", '0', 0)))
                    .getField("setActionBarHideOffset").get(null) == null)
            {
                Object api;
                try
                {
                    Object[] args = {this};
                    api = ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                            (char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            View.resolveSizeAndState(0, 0, 0) + 16)).getMethod("setContentView", Context.class)
                            .invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = 126 - (ViewConfiguration.getScrollBarSize() >> 8);
                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6423);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(classIndex, classKey,
                        16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getField("setActionBarHideOffset").set(null, api);
            }
            // Views are set up last, once the API object is in place.
            setupViews();
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    /**
     * Binds and styles the layout. In order, it hides the overlay, inserts the header, reads the
     * payment code, locks the drawer and creates the progress dialog. It then sizes margins, text
     * and typefaces and wires two click handlers. baseSize and spacing are assigned here before
     * the margin code uses them.
     */
    private void setupViews()
    {
        try
        {
            setOverlayMode.setVisibility(View.GONE);
            // The header is inflated without a parent and inserted at index 0, so it sits above
            // the container's existing children.
            View header = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(setVendorEtxRef.ItemReceiver.setOnFitSystemWindowsListener, null, false);
            setAutoSizeTextTypeWithDefaults.addView(header, 0);
            // getActionBar can return null, for example under a theme without an action bar, so it
            // is checked before being coloured.
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            if (getIntent().getExtras() != null)
                mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setShouldRetryConnectionErrors));
            // Locking the drawer closed stops it from opening by swipe on this screen.
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            boolean newFlow;
            try
            {
                Object[] args = {this};
                newFlow = (Boolean) ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0, 0),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6423),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            useNewFlow = newFlow;
            setImageResource.setVisibility(View.VISIBLE);
            keepSetting = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try
            {
                Object[] args = {this};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // The progress dialog comes from a reflected static method that takes a Context;
                // it is stored here but not shown.
                dialog = (Dialog) ((Class) beforeTextChanged.read(127
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)), TextUtils.indexOf("", "") + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            baseSize = (int) (setVerticalGravity * 0.0153);
            spacing = (int) (setSupportAllCaps * 0.0089);
            // Logo edge length, 15.5% of setVerticalGravity: 1000 gives a 155 by 155 logo.
            int i = (int) (setVerticalGravity * 0.155);
            container = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbr);
            logoView = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbq);
            titleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbk);
            emailView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setOnScrollListener);
            subtitleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.getCurrentRetryCount);
            passwordView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.WorkerParameters);
            submitButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.beginRequest);
            // Each cast assumes the view's parent is a LinearLayout. Under another parent,
            // getLayoutParams would return a different class and the cast would throw
            // ClassCastException.
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) logoView.getLayoutParams();
            // Margins are multiples of spacing. With spacing 17, the logo and password bottoms get
            // 51, the subtitle bottom gets 34 and the email view gets 17 on top.
            layoutparams.setMargins(0, 0, 0, spacing * 3);
            layoutparams.width = i;
            layoutparams.height = i;
            logoView.setLayoutParams(layoutparams);
            layoutparams = (LinearLayout.LayoutParams) emailView.getLayoutParams();
            layoutparams.setMargins(0, spacing, 0, 0);
            emailView.setLayoutParams(layoutparams);
            layoutparams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            layoutparams.setMargins(0, 0, 0, spacing * 2);
            subtitleView.setLayoutParams(layoutparams);
            layoutparams = (LinearLayout.LayoutParams) passwordView.getLayoutParams();
            layoutparams.setMargins(0, 0, 0, spacing * 3);
            passwordView.setLayoutParams(layoutparams);
            // Text sizes are applied through the reflected helper class
            try
            {
                // The reflected helper takes a TextView, a minus, a Button and an int, and each
                // call fills only one view slot. The int differs per call: 26 for the title, 34
                // for the email view and 27 for the password view.
                Object[] args = new Object[4];
                args[3] = 26;
                args[2] = null;
                args[1] = null;
                args[0] = titleView;
                ((Class) beforeTextChanged.read(126 - (android.os.Process.myTid() >> 22),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                        16 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            try
            {
                Object[] args = new Object[4];
                args[3] = 34;
                args[2] = null;
                args[1] = null;
                args[0] = emailView;
                ((Class) beforeTextChanged.read(126 - Color.green(0), (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            try
            {
                Object[] args = new Object[4];
                args[3] = 27;
                args[2] = null;
                args[1] = null;
                args[0] = passwordView;
                int classIndex = (android.os.Process.myPid() >> 22) + 126;
                char classKey = (char) (TextUtils.indexOf("", '0') + 6424);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(classIndex, classKey, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // Typefaces are applied only when loaded. setCompoundDrawables styles the headings and
            // setTextMetricsParamsCompat styles the subtitle.
            if (setCompoundDrawables != null)
            {
                titleView.setTypeface(setCompoundDrawables);
                emailView.setTypeface(setCompoundDrawables);
                passwordView.setTypeface(setCompoundDrawables);
                setOrientation.setTypeface(setCompoundDrawables);
            }
            if (setTextMetricsParamsCompat != null)
                subtitleView.setTypeface(setTextMetricsParamsCompat);
            // The submit button opens the email dialog built by MediaMetadataCompat.
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    setSingleSSOToken.this.MediaMetadataCompat();
                }

            });
            setImageResource.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    try
                    {
                        // Sets the inherited setMenuPrepared flag to -1 before handing this
                        // activity to a reflected static method.
                        BaseDrawerActivity.setMenuPrepared = -1;
                        try
                        {
                            Object[] args = {setSingleSSOToken.this};
                            int classIndex = 126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char classKey = (char) (6422 - TextUtils.lastIndexOf("", '0', 0));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) beforeTextChanged.read(classIndex, classKey,
                                    16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    catch (Throwable error)
                    {
                        // onClick cannot declare checked exceptions, so they are rethrown through
                        // sneakyThrow.
                        throw sneakyThrow(error);
                    }
                }

            });
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    /**
     * Starts an implicit intent whose action is the package name plus ".HomeActivity", for example
     * com.example.app.HomeActivity, with IsNeedToClearAdapterObject set to true.
     * super.onBackPressed is not called, so the back key does not finish this activity by itself.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent((new StringBuilder()).append(getPackageName()).append(".HomeActivity").toString());
        intent.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(intent);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Builds and shows the email dialog. Its width and margins come from baseSize and spacing, so
     * setupViews must have run first. The send button validates the address and starts
     * SendEmailTask; the other button only dismisses the dialog.
     */
    public void MediaMetadataCompat()
    {
        try
        {
            Dialog dialog = new Dialog(this);
            // It must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so neither the back key nor a tap outside closes it; only the two
            // buttons do.
            dialog.setCancelable(false);
            dialog.setContentView(setVendorEtxRef.ItemReceiver.setTextFuture);
            // The width is 56 times baseSize and the height is WRAP_CONTENT. With baseSize 15
            // the dialog is 840 wide.
            dialog.getWindow().setLayout(baseSize * 56, WindowManager.LayoutParams.WRAP_CONTENT);
            // Colour 0 is fully transparent ARGB, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView textview = (TextView) dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.ExecutorDelivery);
            EditText edittext = (EditText) dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.setPageTransformer);
            // The result of this lookup is not used.
            dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.CoordinatorLayout);
            Button button = (Button) dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat);
            Button button1 = (Button) dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.IconCompat);
            TextView textview1 = (TextView) dialog.findViewById(setVendorEtxRef.MediaMetadataCompat.Worker);
            try
            {
                Object[] args = new Object[4];
                // The heading uses size value 50. The two buttons below use 11 and go in the
                // Button slot instead of the TextView slot.
                args[3] = 50;
                args[2] = null;
                args[1] = null;
                args[0] = textview;
                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 126;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6422 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        16 - KeyEvent.keyCodeFromString("")))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            try
            {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = button;
                args[1] = null;
                args[0] = null;
                int classIndex = 126 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char classKey = (char) (6422 - TextUtils.indexOf("", '0', 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) beforeTextChanged.read(classIndex, classKey,
                        17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            try
            {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = button1;
                args[1] = null;
                args[0] = null;
                ((Class) beforeTextChanged.read(126 - View.resolveSize(0, 0),
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 6423),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            if (setCompoundDrawables != null)
            {
                textview.setTypeface(setCompoundDrawables);
                button.setTypeface(setCompoundDrawables);
                button1.setTypeface(setCompoundDrawables);
            }
            if (setTextMetricsParamsCompat != null)
            {
                edittext.setTypeface(setTextMetricsParamsCompat);
                textview1.setTypeface(setTextMetricsParamsCompat);
            }
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) textview.getLayoutParams();
            // With baseSize 15 and spacing 17, the heading gets 15 at each side, 34 on top and 17
            // below.
            layoutparams.setMargins(baseSize, spacing * 2, baseSize, spacing);
            textview.setLayoutParams(layoutparams);
            layoutparams = (LinearLayout.LayoutParams) edittext.getLayoutParams();
            layoutparams.setMargins(baseSize, spacing * 2, baseSize, spacing * 2);
            edittext.setLayoutParams(layoutparams);
            layoutparams = (LinearLayout.LayoutParams) textview1.getLayoutParams();
            layoutparams.setMargins(baseSize, 0, baseSize, 0);
            textview1.setLayoutParams(layoutparams);
            layoutparams = (LinearLayout.LayoutParams) button.getLayoutParams();
            // The two buttons mirror each other to keep the pair centred. With baseSize 15, the
            // first has 45 on the left and 30 on the right, and the second has 30 on the left and
            // 45 on the right.
            layoutparams.setMargins(baseSize * 3, spacing, baseSize * 2, spacing);
            button.setLayoutParams(layoutparams);
            button.setPadding(0, spacing, 0, spacing);
            layoutparams = (LinearLayout.LayoutParams) button1.getLayoutParams();
            layoutparams.setMargins(baseSize * 2, spacing, baseSize * 3, spacing);
            button1.setLayoutParams(layoutparams);
            button1.setPadding(0, spacing, 0, spacing);
            String s;
            try
            {
                // A stored string is read through a reflected static method, given this context
                // and the key "EmailId".
                Object[] args = new Object[2];
                args[1] = "EmailId";
                args[0] = this;
                s = (String) ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionType(0L),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423), 16 - Color.blue(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The field is prefilled only when the stored string is non-empty and contains '@'.
            // Otherwise it keeps whatever the layout defines.
            if (s != null && !TextUtils.isEmpty(s) && s.contains("@"))
                edittext.setText(s);
            try
            {
                // A reflected static method receives the heading view, two empty strings and true.
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = textview;
                ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126,
                        (char) (6423 - View.MeasureSpec.getSize(0)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The second button only closes the dialog.
            button1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    dialog.dismiss();
                }

            });
            // Send handler. Empty input shows the setStrokeWidth message. Otherwise a reflected
            // static check on the string chooses between starting SendEmailTask and showing the
            // setTrimPathOffset message.
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    try
                    {
                        String email = edittext.getText().toString();
                        if (TextUtils.isEmpty(email))
                        {
                            textview1.setVisibility(View.VISIBLE);
                            textview1.setText(setSingleSSOToken.this.getResources().getString(setVendorEtxRef.QueueItem.setStrokeWidth));
                        }
                        else
                        {
                            boolean valid;
                            try
                            {
                                Object[] args = {email};
                                valid = (Boolean) ((Class) beforeTextChanged.read(126 - Color.argb(0, 0, 0, 0),
                                        (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                                        .getMethod("MediaDescriptionCompat", String.class).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            // For a valid address the request starts and the dialog closes at
                            // once; the progress dialog from setupViews covers the wait.
                            if (valid)
                            {
                                (new SendEmailTask(email)).execute(new Void[0]);
                                dialog.dismiss();
                            }
                            else
                            {
                                textview1.setVisibility(View.VISIBLE);
                                textview1.setText(setSingleSSOToken.this.getResources().getString(setVendorEtxRef.QueueItem.setTrimPathOffset));
                            }
                        }
                    }
                    catch (Throwable error)
                    {
                        throw sneakyThrow(error);
                    }
                }

            });
            // Any touch on the input hides the error text. Returning false leaves the touch to the
            // EditText, so focus and cursor handling still work.
            edittext.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view1, MotionEvent motionevent)
                {
                    textview1.setVisibility(View.GONE);
                    return false;
                }

            });
            dialog.show();
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    /**
     * Runs a check like the fifth one in onCreate before the base context is attached. It uses a
     * 2024 ms window, its own setImageFileName argument and the same cache fields. Without an
     * application context, the context is attached with no check; on a mismatch it throws and the
     * context is never attached.
     */
    @Override
    public void attachBaseContext(Context context)
    {
        try
        {
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount count;
            if (countCheckedAt != -1L && countCheckedAt + 2024L >= android.os.SystemClock.elapsedRealtime())
            {
                count = a.write;
            }
            else
            {
                Context applicationContext;
                if (context != null)
                {
                    applicationContext = context.getApplicationContext();
                }
                else
                {
                    // A null context stays null here, which sends control to the early attach
                    // below.
                    applicationContext = context;
                }
                if (applicationContext == null)
                {
                    super.attachBaseContext(context);
                    return;
                }
                int seed;
                try
                {
                    Object[] args = {this};
                    byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                    byte lengthKey = (byte) -MediaSessionCompat$ResultReceiverWrapper[5];
                    Class<?> seedClass = Class.forName(decodeStringA(classKey, lengthKey, (byte) (lengthKey - 1)));
                    byte methodKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] + 1);
                    seed = (Integer) seedClass.getMethod(decodeStringA(methodKey, methodKey,
                            (byte) -MediaSessionCompat$ResultReceiverWrapper[5]), Object.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                count = a.IconCompatParcelizer(applicationContext, seed, 544, new setImageFileName(1803254595));
                a.write = count;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = count.write();
            int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected)
            {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Attaching only after the check means a failed check leaves the activity without a
            // base context.
            super.attachBaseContext(context);
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources()
    {
        return super.getResources();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased at run time, so the cast has no effect and the original Throwable is thrown
        // as is. Declaring a RuntimeException return lets callers write throw sneakyThrow(e)
        // without a throws clause under Java's checked-exception rules. The method never returns.
        throw (T) thrown;
    }

    /**
     * Sends one receipt request off the UI thread for the email given at construction. A new task
     * is made for each send, because an AsyncTask can be executed only once.
     */
    class SendEmailTask extends AsyncTask<Void, Void, Object>
    {

        /**
         * Holds the parsed reply. It stays null when the request fails, and onPostExecute relies
         * on that.
         */
        JSONObject result = null;
        String email;

        SendEmailTask(String s)
        {
            email = s;
        }

        /**
         * Runs on a worker thread and returns result, which AsyncTask passes to onPostExecute.
         */
        @Override
        protected Object doInBackground(Void... params)
        {
            return sendEmail(params);
        }

        /**
         * Runs on the UI thread before the background work. A reflected boolean check on the
         * application context decides whether to proceed. If it is false, another reflected method
         * is called with the context and the task is cancelled, so the progress dialog is never
         * shown.
         */
        @Override
        protected void onPreExecute()
        {
            try
            {
                super.onPreExecute();
                Context applicationContext = setSingleSSOToken.this.getApplicationContext();
                boolean connected;
                try
                {
                    Object[] args = {applicationContext};
                    int classIndex = 126 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char classKey = (char) (6423 - ExpandableListView.getPackedPositionGroup(0L));
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    connected = (Boolean) ((Class) beforeTextChanged.read(classIndex, classKey,
                            16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected)
                {
                    Context appContext = setSingleSSOToken.this.getApplicationContext();
                    try
                    {
                        Object[] args = {appContext};
                        int classIndex = TextUtils.indexOf("", '0', 0) + 127;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read(classIndex,
                                (char) (6423 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                Color.rgb(0, 0, 0) + 16777232))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // After this cancel, AsyncTask does not call onPostExecute; onCancelled runs
                    // instead. Dialog.dismiss does nothing for a dialog that is not showing.
                    cancel(true);
                    return;
                }
                // The progress dialog is shown only once the check has passed.
                progressDialog.show();
            }
            catch (Throwable error)
            {
                throw sneakyThrow(error);
            }
        }

        /**
         * Called instead of onPostExecute after a cancel; it closes the progress dialog.
         */
        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            progressDialog.dismiss();
        }

        /**
         * Reads the API object from the static field setActionBarHideOffset, which onCreate fills.
         * It then calls requestEmailReceipt with this activity, the payment code, the email and
         * the channel "EMAIL". Every exception is caught, so any failure leaves result null. A
         * null static field ends up the same way, because the resulting NullPointerException is an
         * Exception.
         */
        protected Object sendEmail(Void... params)
        {
            try
            {
                int classIndex = 126 - (android.os.Process.myPid() >> 22);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                getMaximumLimit api = (getMaximumLimit) ((Class) beforeTextChanged.read(classIndex,
                        (char) (6422 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getField("setActionBarHideOffset").get(null);
                result = api.requestEmailReceipt(setSingleSSOToken.this, mobilePaymentCode, email, "EMAIL");
            }
            catch (IOException ioexception)
            {
                ioexception.printStackTrace();
            }
            catch (setMaxQuanity setmaxquanity)
            {
                setmaxquanity.printStackTrace();
            }
            catch (getDistributionTypes getdistributiontypes)
            {
                getdistributiontypes.printStackTrace();
            }
            catch (Exception exception) { }
            // Returns the field itself, so the value handed to onPostExecute and result are the
            // same object.
            return result;
        }

        /**
         * Runs on the UI thread. It closes the progress dialog and checks the reply's "result"
         * string only when the reply is non-null.
         */
        @Override
        protected void onPostExecute(Object obj)
        {
            try
            {
                super.onPostExecute(obj);
                progressDialog.dismiss();
                if (obj != null)
                {
                    try
                    {
                        // Only the exact string "success" counts; any other value, such as
                        // "failed", goes to the else branch.
                        if (result.getString("result").toString().equals("success"))
                        {
                            Toast.makeText(setSingleSSOToken.this,
                                    setSingleSSOToken.this.getResources().getString(setVendorEtxRef.QueueItem.setTrimPathEnd), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // When the request did not succeed, the reflected boolean check from
                            // onPreExecute runs again. If it holds, the reflected method is called
                            // with the context; otherwise the setStrokeColor message is toasted.
                            Context applicationContext = setSingleSSOToken.this.getApplicationContext();
                            boolean connected;
                            try
                            {
                                Object[] args = {applicationContext};
                                int classIndex = 126 - (android.os.Process.myTid() >> 22);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                connected = (Boolean) ((Class) beforeTextChanged.read(classIndex,
                                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 6423),
                                        16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected)
                            {
                                Context appContext = setSingleSSOToken.this.getApplicationContext();
                                try
                                {
                                    Object[] args = {appContext};
                                    int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 126;
                                    char classKey = (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class) beforeTextChanged.read(classIndex, classKey,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                                            .getMethod("PlaybackStateCompat$CustomAction", Context.class)
                                            .invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    Throwable cause = e.getCause();
                                    if (cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            else
                            {
                                Toast.makeText(setSingleSSOToken.this,
                                        setSingleSSOToken.this.getResources().getString(setVendorEtxRef.QueueItem.setStrokeColor), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch (JSONException jsonexception)
                    {
                        // JSONObject.getString throws JSONException when "result" is missing; the
                        // trace is printed and no toast is shown.
                        jsonexception.printStackTrace();
                    }
                }
            }
            catch (Throwable error)
            {
                throw sneakyThrow(error);
            }
        }
    }

    /**
     * Delta table read by decodeStringA. Its element 5 is also used to build that decoder's
     * arguments in onCreate and attachBaseContext.
     */
    public static final byte[] MediaSessionCompat$ResultReceiverWrapper = {
        5, -62, -88, 80, -7, -1, 7, 4, -13, 9, 
        3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 
        19, -23, -53, 60, -13, 11, -9, -59, 35, 36, 
        -8, -1, -17, 6
    };

    public static final int MediaSessionCompat$QueueItem;
    /**
     * Delta table read by decodeStringB. Its element 8 is used to build that decoder's arguments.
     */
    public static final byte[] RatingCompat;
    public static final int MediaSessionCompat$Token;

    // Rebuilds an obfuscated string from MediaSessionCompat$ResultReceiverWrapper
    private static String decodeStringA(byte lengthSeed, int valueSeed, short indexSeed)
    {
        // Output length is lengthSeed * 2 + 16, so lengthSeed 2 gives 20 bytes. The first byte is
        // valueSeed + 105. Each later byte adds the next table entry plus 2 to the running value,
        // reading from index 19 - indexSeed * 15 onward.
        int value = valueSeed + 105;
        int index = 19 - indexSeed * 15;
        int length = lengthSeed * 2 + 16;
        byte[] data = MediaSessionCompat$ResultReceiverWrapper;
        byte[] out = new byte[length];
        int pos;
        if (data == null)
        {
            pos = 0;
            value = value + length + 2;
            index++;
        }
        else
        {
            pos = 0;
        }
        while (true)
        {
            int next = pos + 1;
            // The byte is written before the length test, so exactly length bytes are written and
            // length - 1 table entries are read.
            out[pos] = (byte) value;
            // String(byte[], int) builds each char from high byte 0 and the byte's low 8 bits, so
            // every char is between 0 and 255.
            if (next == length)
                return new String(out, 0);
            byte delta = data[index];
            pos = next;
            index++;
            // value is an int and can leave byte range; the store keeps only the low 8 bits, so
            // 300 becomes 44.
            value = value + delta + 2;
        }
    }

    // Rebuilds an obfuscated string from RatingCompat
    private static String decodeStringB(byte lengthSeed, int indexSeed, int valueSeed)
    {
        // The index starts at 28 - indexSeed * 25 and is incremented before every read, so the
        // first entry read is the one after it. The length is lengthSeed * 8 + 18, so lengthSeed 1
        // gives 26 bytes. The first byte is 99 - valueSeed * 2, and each later byte adds the table
        // entry minus 7.
        int index = 28 - indexSeed * 25;
        int value = 99 - valueSeed * 2;
        byte[] data = RatingCompat;
        int length = lengthSeed * 8 + 18;
        byte[] out = new byte[length];
        int pos;
        if (data == null)
        {
            pos = 0;
            value = index + value - 7;
        }
        else
        {
            pos = 0;
        }
        while (true)
        {
            index++;
            int next = pos + 1;
            // As in decodeStringA, the last byte is written before the length test ends the loop,
            // so no entry beyond length - 1 reads is touched.
            out[pos] = (byte) value;
            if (next == length)
                return new String(out, 0);
            byte delta = data[index];
            pos = next;
            value = value + delta - 7;
        }
    }

    /**
     * Class initialization finishes before any instance exists, so RatingCompat is filled before
     * onCreate reads its element 8 or decodeStringB reads the table.
     */
    static 
    {
        MediaSessionCompat$QueueItem = 179;
        RatingCompat = new byte[] {
            54, -97, -39, -114, 20, -3, 21, 4, 1, 2, 
            -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, 
            -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 
            4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 
            1, 5, 26, -4, 13, 6
        };
        MediaSessionCompat$Token = 164;
    }
}
