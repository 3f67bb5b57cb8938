/*
 * Drives a feedback screen for one order: it collects a rating, a target and feedback text, builds
 * a JSON request and hands it to a helper object while a progress dialog is shown. Before
 * super.onCreate, and again in attachBaseContext, it runs reflective checks whose results are
 * cached in static fields for about two seconds; a mismatch between a result's expected and actual
 * values is reported through getMinimumQuantity, and some checks then throw. After the checks,
 * onCreate inflates the layout, binds views through bindViews and puts a set fragment in the
 * container. The endsWith callbacks hide the progress dialog and react to
 * "post_submit_feedback_tag". Many steps reach other classes through beforeTextChanged.read and
 * reflection, and every Throwable leaves through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getRootCause extends OrderingBaseActivity implements endsWith, View.OnClickListener {
    /**
     * Byte table read only by decodeToken, which subtracts its entries one by one to build class
     * and method names; element 5 also supplies the seeds passed to decodeToken, so editing any
     * entry changes the names that onCreate and attachBaseContext look up.
     */
    public static final byte[] MediaSessionCompat$Token = {4, -20, 80, 63, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ParcelableVolumeInfo = 213;
    /**
     * Byte table read only by decodeName; element 8 also seeds the offsets for the fallback
     * context lookup, so its entries decide which class and method that lookup resolves.
     */
    public static final byte[] RatingCompat = {20, 58, 27, 3, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int MediaSessionCompat$QueueItem = 135;
    /**
     * Created in bindViews; holds BasketID, basketCost and StoreId, which are read back as the
     * basketid and vendorid request fields and blanked by clearBasketData.
     */
    private SharedPreferenceStore basketStore;
    /**
     * Obtained reflectively in bindViews; showProgress and hideProgress use it instead of
     * progressDialog only when useDialog and flagEnabled are both true.
     */
    Dialog feedbackDialog;
    boolean flagEnabled;
    /**
     * Built in bindViews with this activity as both its Context and endsWith arguments;
     * IconCompatParcelizer sends the request through its RatingCompat(String, JSONObject) method.
     */
    private Object feedbackHelper;
    /**
     * Assigned only on the ProgressDialog path of showProgress and reset to null by hideProgress
     * after dismissing, so each submission builds a new one.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout layoutContainer;
    private ImageView submitButton;
    private ImageView statusIcon;
    private TextView messageView;
    /**
     * Read from the "orderId" intent extra in setupOrderState; it stays null when there is no
     * intent or no such extra.
     */
    private String orderId;
    boolean useDialog;

    /**
     * Replaces whatever fragment sits in the container view with the given one under tag; when
     * addToBackStack is true the same tag names the back stack entry, which onBackPressed later
     * pops. commit() is scheduled, not immediate, so MediaDescriptionCompat() can still return the
     * old fragment right after this call.
     */
    public void RemoteActionCompatParcelizer(LegacyBaseFragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = MediaSessionCompat$ResultReceiverWrapper().beginTransaction();
        transaction.replace(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$CacheTask, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Same replacement as the three-argument overload, but no back stack entry is ever recorded.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(LegacyBaseFragment fragment, String tag) {
        FragmentTransaction transaction = MediaSessionCompat$ResultReceiverWrapper().beginTransaction();
        transaction.replace(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$CacheTask, fragment, tag);
        transaction.commit();
    }

    /**
     * Looks up the fragment currently in the container by its id; the cast throws
     * ClassCastException if a fragment of any other type occupies it, and the result is null when
     * the container is empty.
     */
    public LegacyBaseFragment MediaDescriptionCompat() {
        return (LegacyBaseFragment) MediaSessionCompat$ResultReceiverWrapper().findFragmentById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$CacheTask);
    }

    /**
     * Sizes a ListView so every row fits without scrolling: each row view is created fresh from
     * the adapter, measured, and the heights are summed before one divider per gap is added. With
     * a null adapter the layout is left untouched.
     */
    public void read(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int i = 0;
            int i2 = 0;
            while (i < adapter.getCount()) {
                View view = adapter.getView(i, (View) null, listView);
                // measure(0, 0) passes an UNSPECIFIED spec of size 0 in both directions, so each
                // row reports its natural height rather than one constrained by the list's width.
                view.measure(0, 0);
                i2 += view.getMeasuredHeight();
                i++;
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            // Example: three rows measuring 40, 50 and 40 px with a 2 px divider give 130 + 2 × 2
            // = 134 px, since n rows have n − 1 gaps.
            layoutParams.height = i2 + (listView.getDividerHeight() * (adapter.getCount() - 1));
            listView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Submits feedback: a reflected boolean check on this Context picks between building and
     * sending the request or calling another static method instead. On the send path, progress is
     * shown first, the request gathers the order id, basket and store preferences, an auth token
     * and the rating, and the helper's RatingCompat method receives it along with a String
     * endpoint value read from a static field.
     */
    public void IconCompatParcelizer(int rating, String target, String feedback) {
        try {
            boolean available;
            try {
                Object[] args = {this};
                // TextUtils.lastIndexOf on an empty string returns -1, so the class index passed
                // here is 110; the other two arguments are built the same way from framework calls
                // on fixed inputs.
                int holderId = 109 - TextUtils.lastIndexOf("", '0');
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // beforeTextChanged.read returns a Class; its static
                // MediaBrowserCompat$SearchResultReceiver(Context) is invoked with this activity,
                // and the unboxed Boolean chooses the branch below.
                available = (Boolean) ((Class) beforeTextChanged.read(holderId,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        16 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; a Throwable without a cause,
                // such as NoSuchMethodException, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // Progress is shown before the request is built; only hideProgress, called from
                // the endsWith callbacks, takes it down again.
                showProgress();
                JSONObject jSONObject = new JSONObject();
                try {
                    // org.json's put removes the key when the value is null, so a null orderId or
                    // auth token leaves that field out of the request instead of sending null.
                    jSONObject.put("orderid", this.orderId);
                    jSONObject.put("target", target);
                    // email, fullname and category are sent as empty strings here.
                    jSONObject.put("email", "");
                    jSONObject.put("fullname", "");
                    jSONObject.put("feedback", feedback);
                    // basketid and vendorid come from the BasketID and StoreId preferences through
                    // the two getters below, so they hold whatever was last stored, or blanks
                    // after clearBasketData.
                    jSONObject.put("basketid", MediaBrowserCompat$SearchResultReceiver());
                    jSONObject.put("category", "");
                    Object authToken;
                    try {
                        Object[] args = {this};
                        int holderId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 110;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The auth token comes from a static read(Context) on another reflected
                        // class and is put into the request exactly as returned, whatever its
                        // runtime type.
                        authToken = ((Class) beforeTextChanged.read(holderId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                15 - TextUtils.lastIndexOf("", '0'))).getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jSONObject.put("authtoken", authToken);
                    jSONObject.put("vendorid", MediaMetadataCompat());
                    // data holds a single key/value object; a rating of 4, for example, yields
                    // [{"key":"positive","value":4}].
                    JSONArray jSONArray = new JSONArray();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("key", "positive");
                    jSONObject2.put("value", rating);
                    jSONArray.put(jSONObject2);
                    jSONObject.put("data", jSONArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object helper = this.feedbackHelper;
                int holderId = MotionEvent.axisFromString("") + 32;
                float length = PointF.length(0.0F, 0.0F);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Reads the static field RatingCompat of a reflected class; it becomes the first
                // argument of the helper call below, so it must be a String or invoke rejects it
                // with IllegalArgumentException.
                Object endpoint = ((Class) beforeTextChanged.read(holderId, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8))
                        .getField("RatingCompat").get(null);
                try {
                    // The array is filled from the last slot to the first, but positions still
                    // match the declared (String, JSONObject) parameters; the boolean the call
                    // returns is discarded.
                    Object[] args = new Object[2];
                    args[1] = jSONObject;
                    args[0] = endpoint;
                    ((Boolean) ((Class) beforeTextChanged.read(49 - TextUtils.indexOf("", '0', 0),
                            (char) (29599 - TextUtils.getOffsetAfter("", 0)),
                            12 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("RatingCompat", String.class, JSONObject.class).invoke(helper, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When the check is false no request is built and no progress is shown; the
                // activity is passed to a static MediaBrowserCompat$ItemReceiver(Context) instead.
                try {
                    Object[] args = {this};
                    int holderId = 110 - View.getDefaultSize(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read(holderId,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            15 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Each Throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause and callers still see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blanks the three basket keys by writing empty strings rather than removing them; two of them
     * are read back by MediaBrowserCompat$SearchResultReceiver and MediaMetadataCompat.
     */
    private void clearBasketData() {
        this.basketStore.RemoteActionCompatParcelizer("BasketID", "");
        this.basketStore.RemoteActionCompatParcelizer("basketCost", "");
        this.basketStore.RemoteActionCompatParcelizer("StoreId", "");
    }

    /**
     * Runs five cached checks before super.onCreate, then sets up the screen. The order of the
     * setup calls matters: setContentView must come before bindViews, whose findViewById calls
     * need the inflated layout, and bindViews must come before the remaining setup calls because
     * they dereference the view fields it assigns.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check reuses its cached result while it is recent, otherwise it is computed again
            long comboCheckTime = setComboOnly.write;
            comboCheck: {
                getProduct comboResult;
                if (comboCheckTime != -1L && comboCheckTime + 1943L >= android.os.SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    // Uses this activity's base context when one is attached; otherwise a Context
                    // comes from a no-argument static method on a class, with both names built by
                    // decodeName from RatingCompat.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameOffset = (byte) -RatingCompat[8];
                        byte nameSeed = nameOffset;
                        Class<?> holder = Class.forName(decodeName(nameOffset, nameSeed, (byte) (nameSeed - 1)));
                        byte[] names = RatingCompat;
                        byte methodOffset = (byte) (names[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeName(methodOffset, methodOffset, (byte) -names[8]))
                                .invoke(null, (Object[]) null);
                    }
                    // The check receives the application context rather than the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the labeled block is left, skipping both the check
                    // and its comparison.
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        // The checker's class and method names are both decoded from
                        // MediaSessionCompat$Token using seeds from element 5; the method takes
                        // one Object, this activity, and returns an Integer that feeds the check.
                        byte tokenSeed = MediaSessionCompat$Token[5];
                        Class<?> checker = Class.forName(decodeToken(tokenSeed, (byte) (tokenSeed - 1), MediaSessionCompat$Token[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$Token[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeToken(methodSeed, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and timestamp go into static fields together, so any instance created
                    // within the window, for example after a configuration change, reuses this
                    // result.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // A result carries an expected and an actual int; only a difference between them
                // leads to the reporting below.
                int comboExpected = comboResult.write();
                int comboActual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (comboActual != comboExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    // The getMinimumQuantity object is not kept; it is built from the actual and
                    // expected values, a getImageUrlSuffix constant that differs per check, and
                    // two strings taken from the result.
                    new getMinimumQuantity(comboActual, comboExpected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, comboActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Needs no context, so there is no labeled block; its window is 2022 ms and its result
            // is cached in setImageList.MediaDescriptionCompat.
            long imageListTime = setImageList.write;
            setSoldOut imageListResult;
            if (imageListTime != -1L && imageListTime + 2022L >= android.os.SystemClock.elapsedRealtime()) {
                imageListResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte tokenSeed = MediaSessionCompat$Token[5];
                    Class<?> checker = Class.forName(decodeToken(tokenSeed, (byte) (tokenSeed - 1), MediaSessionCompat$Token[5]));
                    byte methodSeed = (byte) (MediaSessionCompat$Token[5] - 1);
                    checkValue = (Integer) checker.getMethod(decodeToken(methodSeed, methodSeed, methodSeed), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                imageListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageListResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // For setSoldOut results the expected value comes from IconCompatParcelizer() and the
            // actual from write(), a different accessor pair than the one used for getProduct
            // above.
            int imageListExpected = imageListResult.IconCompatParcelizer();
            int imageListActual = imageListResult.write();
            if (imageListActual != imageListExpected) {
                List<String> details = new ArrayList<>();
                details.add(imageListResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageListActual, imageListExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, imageListActual / ((imageListActual - 1) * imageListActual % 2), 0).show();
            }
            // Same context-based pattern with an 1897 ms window, cached in
            // setImageList.IconCompatParcelizer and MediaBrowserCompat$CustomActionResultReceiver;
            // a mismatch here throws, so onCreate stops before super.onCreate.
            long contextListTime = setImageList.IconCompatParcelizer;
            contextListCheck: {
                setSoldOut contextListResult;
                if (contextListTime != -1L && contextListTime + 1897L >= android.os.SystemClock.elapsedRealtime()) {
                    contextListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameOffset = (byte) -RatingCompat[8];
                        byte nameSeed = nameOffset;
                        Class<?> holder = Class.forName(decodeName(nameOffset, nameSeed, (byte) (nameSeed - 1)));
                        byte[] names = RatingCompat;
                        byte methodOffset = (byte) (names[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeName(methodOffset, methodOffset, (byte) -names[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextListCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = MediaSessionCompat$Token[5];
                        Class<?> checker = Class.forName(decodeToken(tokenSeed, (byte) (tokenSeed - 1), MediaSessionCompat$Token[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$Token[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeToken(methodSeed, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextListResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = contextListResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int contextListExpected = contextListResult.IconCompatParcelizer();
                int contextListActual = contextListResult.write();
                if (contextListActual != contextListExpected) {
                    new getMinimumQuantity(contextListActual, contextListExpected, getImageUrlSuffix.IconCompatParcelizer);
                    // The RuntimeException message is just the actual value; sneakyThrow at the
                    // end of onCreate passes it on unchanged.
                    throw new RuntimeException(String.valueOf(contextListActual));
                }
            }
            // Window of 1855 ms, with the timestamp in setImageList.RemoteActionCompatParcelizer
            // and the result in setImageList.read; each setImageList check has its own timestamp
            // and result fields.
            long readListTime = setImageList.RemoteActionCompatParcelizer;
            readListCheck: {
                setSoldOut readListResult;
                if (readListTime != -1L && readListTime + 1855L >= android.os.SystemClock.elapsedRealtime()) {
                    readListResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameOffset = (byte) -RatingCompat[8];
                        byte nameSeed = nameOffset;
                        Class<?> holder = Class.forName(decodeName(nameOffset, nameSeed, (byte) (nameSeed - 1)));
                        byte[] names = RatingCompat;
                        byte methodOffset = (byte) (names[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeName(methodOffset, methodOffset, (byte) -names[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readListCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = MediaSessionCompat$Token[5];
                        Class<?> checker = Class.forName(decodeToken(tokenSeed, (byte) (tokenSeed - 1), MediaSessionCompat$Token[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$Token[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeToken(methodSeed, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readListResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = readListResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int readListExpected = readListResult.IconCompatParcelizer();
                int readListActual = readListResult.write();
                if (readListActual != readListExpected) {
                    new getMinimumQuantity(readListActual, readListExpected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, readListActual / ((readListActual - 1) * readListActual % 2), 0).show();
                }
            }
            // Shares a.IconCompatParcelizer and a.write with attachBaseContext, which runs
            // earlier; a result stored there less than 1950 ms ago is reused here instead of being
            // computed again.
            long countTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countTime != -1L && countTime + 1950L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameOffset = (byte) -RatingCompat[8];
                        byte nameSeed = nameOffset;
                        Class<?> holder = Class.forName(decodeName(nameOffset, nameSeed, (byte) (nameSeed - 1)));
                        byte[] names = RatingCompat;
                        byte methodOffset = (byte) (names[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeName(methodOffset, methodOffset, (byte) -names[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = MediaSessionCompat$Token[5];
                        Class<?> checker = Class.forName(decodeToken(tokenSeed, (byte) (tokenSeed - 1), MediaSessionCompat$Token[5]));
                        byte methodSeed = (byte) (MediaSessionCompat$Token[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeToken(methodSeed, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The constants 544 and the setImageFileName argument differ from those used
                    // in attachBaseContext, but both write the same cache, so a reused result
                    // comes from whichever call ran last.
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(-848158280));
                    a.write = countResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int countExpected = countResult.write();
                int countActual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }
            // Reached only after each throwing check has passed or been skipped for lack of a
            // context.
            super.onCreate(bundle);
            // Inflates the layout before bindViews; without it, findViewById would return null and
            // the later setup would fail.
            setContentView(setBitmap.ItemReceiver.PlaybackStateCompat$CustomAction);
            bindViews();
            setupSubmitButton();
            adjustLayoutSizes();
            applyLargeText();
            setupOrderState();
            // Shows the fragment from set.RemoteActionCompatParcelizer() and records it on the
            // back stack under set.setTabContainer; onBackPressed finishes the activity while a
            // set fragment is in the container.
            RemoteActionCompatParcelizer(set.RemoteActionCompatParcelizer(), set.setTabContainer, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One listener serves the view: onClick filters by view id before acting.
     */
    private void setupSubmitButton() {
        this.submitButton.setOnClickListener(this);
    }

    /**
     * Stretches the message text 20 % wider only when the ImmLeaksCleaner boolean resource is
     * true, so the choice follows resource qualifiers.
     */
    private void applyLargeText() {
        if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
            this.messageView.setTextScaleX(1.2f);
        }
    }

    /**
     * Sizes the header and the square submit button as fractions of setLogo() and
     * setTitleOptional(), truncating toward zero. Example: setLogo() = 1080 gives a 39 px margin
     * (39.96) and a 93 px button (93.31); setTitleOptional() = 1920 gives a 172 px header (172.6).
     */
    private void adjustLayoutSizes() {
        int buttonMargin = (int) (((double) setLogo()) * 0.037d);
        int buttonSize = (int) (((double) setLogo()) * 0.0864d);
        int headerHeight = (int) (((double) setTitleOptional()) * 0.0899d);
        // These casts require both views to sit directly inside a LinearLayout; any other parent
        // makes them throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.layoutContainer.getLayoutParams();
        layoutParams.height = headerHeight;
        this.layoutContainer.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.submitButton.getLayoutParams();
        layoutParams2.setMargins(buttonMargin, 0, buttonMargin, 0);
        layoutParams2.width = buttonSize;
        layoutParams2.height = buttonSize;
        this.submitButton.setLayoutParams(layoutParams2);
    }

    /**
     * Puts the screen in its starting state: status icon gone, submit button visible, message text
     * set. A reflected style value and the message view then go to a static method, and finally
     * the order id is read from the launching intent.
     */
    private void setupOrderState() {
        try {
            this.statusIcon.setVisibility(View.GONE);
            this.submitButton.setVisibility(View.VISIBLE);
            this.messageView.setText(getString(setBitmap.QueueItem.setTitleMargin));
            int holderId = 110 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char holderKey = (char) Gravity.getAbsoluteGravity(0, 0);
            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
            // Reads the static field read of a reflected class; it is passed as the String
            // argument of IconCompatParcelizer(Context, String, View[]) below.
            Object styleName = ((Class) beforeTextChanged.read(holderId, holderKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15))
                    .getField("read").get(null);
            // The View array carries only the message view.
            View[] views = {this.messageView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleName;
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(110
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getStringExtra returns null when the extra is absent, and the request builder then
            // leaves orderid out.
            Intent intent = getIntent();
            if (intent != null) {
                this.orderId = intent.getStringExtra("orderId");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the activity's collaborators and binds its views; setupSubmitButton,
     * adjustLayoutSizes, applyLargeText, setupOrderState, the progress methods and onClick all
     * rely on the fields assigned here.
     */
    private void bindViews() {
        try {
            this.basketStore = new SharedPreferenceStore(this);
            String simpleName = getClass().getSimpleName();
            Object helper;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // The constructor signature is (Context, endsWith, String): this activity fills
                // the first two roles and the class's simple name fills the third.
                helper = ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 51,
                        (char) (29599 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.feedbackHelper = helper;
            // View ids come from setBitmap.MediaDescriptionCompat; zzdc, bound as the submit
            // button, is the id onClick compares against.
            this.layoutContainer = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.statusIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.submitButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            this.messageView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            boolean flag;
            try {
                Object[] args = {this};
                int holderId = 126 - TextUtils.indexOf("", "", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // A static MediaSessionCompat$QueueItem(Activity) supplies flagEnabled, which
                // together with the ParcelableVolumeInfo boolean resource decides which progress
                // dialog is used.
                flag = (Boolean) ((Class) beforeTextChanged.read(holderId,
                        (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.flagEnabled = flag;
            this.useDialog = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            Dialog dialog;
            try {
                Object[] args = {this};
                // The custom dialog is built once here and reused for every submission; it is
                // stored even when the call returns null, a case showProgress and hideProgress
                // both check for.
                dialog = (Dialog) ((Class) beforeTextChanged.read(126 - View.resolveSize(0, 0),
                        (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 16 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.feedbackDialog = dialog;
            this.submitButton.requestFocus();
            ImageView imageView = this.submitButton;
            String string = getResources().getString(setBitmap.QueueItem.setShortcut);
            // Applies the same reflected RemoteActionCompatParcelizer(View, String, String,
            // boolean) twice: to the submit button with the setShortcut string, "button" and
            // false, then to the message view with the setTitleMargin string, an empty string and
            // true.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = string;
                args[0] = imageView;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 125,
                        (char) (6423 - KeyEvent.getDeadChar(0, 0)),
                        16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView = this.messageView;
            String string2 = getResources().getString(setBitmap.QueueItem.setTitleMargin);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = string2;
                args[0] = textView;
                ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0'),
                        (char) (6423 - TextUtils.indexOf("", "", 0)),
                        16 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the reusable custom dialog when both flags are true; otherwise builds a new
     * ProgressDialog through a reflected factory write(Context, int, int) given the
     * setNestedScrollingEnabled and setDrawerElevation resource ids.
     */
    private void showProgress() {
        try {
            // If the custom dialog is null nothing is shown, and no ProgressDialog is built in its
            // place.
            if (this.useDialog && this.flagEnabled) {
                Dialog dialog = this.feedbackDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int messageRes = setBitmap.QueueItem.setNestedScrollingEnabled;
                    int styleRes = setBitmap.QueueItem.setDrawerElevation;
                    ProgressDialog progressDialog2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = styleRes;
                        args[1] = messageRes;
                        args[0] = this;
                        progressDialog2 = (ProgressDialog) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 110, (char) ExpandableListView.getPackedPositionGroup(0L),
                                View.getDefaultSize(0, 0) + 16)).getMethod("write", Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = progressDialog2;
                    // Not cancelable and not dismissed by outside touches, so back presses and
                    // taps cannot close it; only hideProgress does.
                    progressDialog2.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses its branch from the same two flags as showProgress; as long as neither changes
     * between the two calls, it dismisses the dialog that was shown.
     */
    private void hideProgress() {
        if (this.useDialog && this.flagEnabled) {
            Dialog dialog = this.feedbackDialog;
            if (dialog != null && dialog.isShowing()) {
                this.feedbackDialog.dismiss();
            }
        } else {
            try {
                ProgressDialog progressDialog2 = this.progressDialog;
                if (progressDialog2 != null && progressDialog2.isShowing()) {
                    this.progressDialog.dismiss();
                    // Clearing the reference makes a second hideProgress without a new
                    // showProgress do nothing.
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A fragment other than a set is removed and the back stack popped; when the container is
     * empty or holds a set, the activity finishes. Example: back on the initial set fragment
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (MediaDescriptionCompat() != null && !(MediaDescriptionCompat() instanceof set)) {
            MediaSessionCompat$ResultReceiverWrapper().beginTransaction().remove(MediaDescriptionCompat()).commit();
            MediaSessionCompat$ResultReceiverWrapper().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Returns the stored BasketID, sent as basketid.
     */
    public String MediaBrowserCompat$SearchResultReceiver() {
        return this.basketStore.MediaMetadataCompat("BasketID");
    }

    /**
     * Returns the stored StoreId, sent as vendorid.
     */
    public String MediaMetadataCompat() {
        return this.basketStore.MediaMetadataCompat("StoreId");
    }

    /**
     * endsWith callback: progress is hidden first for any tag, then for "post_submit_feedback_tag"
     * a message dialog sized from setTitleOptional() and setLogo() is shown whose listener
     * finishes the activity. tag must be non-null, since equals is called on it.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T result, String tag) {
        try {
            hideProgress();
            // isFinishing keeps the dialog from being added to an activity that is already
            // closing, where adding its window can fail.
            if (tag.equals("post_submit_feedback_tag") && !isFinishing()) {
                int screenHeight = setTitleOptional();
                int screenWidth = setLogo();
                MessageDialogCallbacks.CustomActionResultReceiver closeListener = new MessageDialogCallbacks.CustomActionResultReceiver() {
                    @Override
                    public void read(View v) {
                        // Dismissing the message dialog through this listener ends the screen.
                        getRootCause.this.finish();
                    }
                };
                try {
                    // Positions follow (Context, String, String, int, int, boolean, listener): no
                    // title, the fixed message, the two screen measures, false and the finish
                    // listener.
                    Object[] args = new Object[7];
                    args[6] = closeListener;
                    args[5] = false;
                    args[4] = screenWidth;
                    args[3] = screenHeight;
                    args[2] = "Your feedback has been submitted, \n thanks!";
                    args[1] = null;
                    args[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read(111
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            TextUtils.indexOf("", '0', 0, 0) + 17))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            String.class, int.class, int.class, boolean.class,
                            MessageDialogCallbacks.CustomActionResultReceiver.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Second endsWith callback: hides progress and, for "post_submit_feedback_tag", passes this
     * activity and the raw result to a reflected static write(Context, Object); unlike the other
     * callback it does not check isFinishing.
     */
    @Override
    public void write(Object result, String tag) {
        try {
            hideProgress();
            if (tag.equals("post_submit_feedback_tag")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = result;
                    args[0] = this;
                    ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.getDefaultSize(0, 0) + 16))
                            .getMethod("write", Context.class, Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the view with id zzdc reacts; the basket keys are blanked before the activity
            // goes to a reflected IconCompatParcelizer(Activity), so that call already sees empty
            // basket values.
            if (v.getId() == setBitmap.MediaDescriptionCompat.zzdc) {
                clearBasketData();
                try {
                    Object[] args = {this};
                    ((Class) beforeTextChanged.read(109 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 16 - View.MeasureSpec.getMode(0)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the MediaSessionCompat$Token table
    private static String decodeToken(byte seed, short halfLength, byte offset) {
        // The first output byte is seed + 105; each later byte is the previous value minus the
        // next table entry plus 2, reading MediaSessionCompat$Token forward from offset × 15 + 4.
        int value = seed + 105;
        // Length is halfLength × 2 + 16; a halfLength of 1, for example, gives 18 bytes and reads
        // 17 table entries, so offset and halfLength must keep every read inside the table.
        int length = halfLength * 2 + 16;
        int position = offset * 15 + 4;
        byte[] encoded = MediaSessionCompat$Token;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int step = last;
        int index = 0;
        if (encoded == null) {
            value = position;
        } else {
            decoded[0] = (byte) value;
            index = 1;
            if (last == 0) {
                return new String(decoded, 0);
            }
            step = encoded[position];
        }
        while (true) {
            position++;
            value = value - step + 2;
            // The cast keeps only the low 8 bits, so the running value can drift outside byte
            // range without changing the output.
            decoded[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses the hibyte constructor: each byte b becomes the char b
                // & 0xFF, one char per byte with no charset decoding.
                return new String(decoded, 0);
            }
            index++;
            step = encoded[position];
        }
    }

    // Decodes a string from the RatingCompat table
    private static String decodeName(int offset, byte seed, byte shrink) {
        byte[] encoded = RatingCompat;
        // Length is 26 − shrink × 8, so shrink 1 gives 18 bytes, shrink 2 gives 10 and shrink 3
        // gives 2; the start position is 29 − offset × 25 and the first byte is 99 − seed × 2.
        int length = 26 - shrink * 8;
        int position = 29 - offset * 25;
        int value = 99 - seed * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index = 0;
        if (encoded == null) {
            position++;
            value = value - last - 7;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                return new String(decoded, 0);
            }
            byte step = encoded[position];
            index++;
            position++;
            // Each later byte is the previous value minus the table entry minus 7, with the byte
            // cast keeping only the low 8 bits.
            value = value - step - 7;
        }
    }

    /**
     * Runs the shared count check before super.attachBaseContext, with a 1971 ms reuse window; a
     * mismatch throws before the base context is attached, so activity creation fails. When
     * newBase or its application context is null the check is skipped and the context is attached
     * directly.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long countTime = a.IconCompatParcelizer;
            getProductCount countResult;
            if (countTime != -1L && countTime + 1971L >= android.os.SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte tokenSeed = MediaSessionCompat$Token[5];
                    Class<?> checker = Class.forName(decodeToken(tokenSeed, (byte) (tokenSeed - 1), MediaSessionCompat$Token[5]));
                    byte methodSeed = (byte) (MediaSessionCompat$Token[5] - 1);
                    checkValue = (Integer) checker.getMethod(decodeToken(methodSeed, methodSeed, methodSeed), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fills a.write and its timestamp; onCreate's count check reuses this result if it
                // runs within 1950 ms.
                countResult = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(320795996));
                a.write = countResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int countExpected = countResult.write();
            int countActual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (countActual != countExpected) {
                new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(countActual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(e) so the compiler sees each path end.
        throw (T) thrown;
    }
}
