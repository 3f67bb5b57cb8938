/*
 * Runs a feedback screen for one order with five groups: food, service, value, recommendation and
 * repeat visit. Each group has a row of five tappable stars, and a food, service, value or repeat
 * rating of one or two stars opens a free-text reason. Before super.attachBaseContext and
 * super.onCreate, cached checks run; each result is reused for up to about two seconds, and a
 * mismatch stops the startup. onCreate then builds a request controller reflectively, binds and
 * sizes the views, applies fonts and wires the listeners. Submit validates the ratings, the two
 * task-keyed callbacks chain the token and grant requests into submitFeedback, and a JSON reply
 * shows a thank-you popup.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for every clickable view, so all clicks arrive in onClick. It
 * also implements endsWith, the type under which onCreate hands this activity to the request
 * controller. The two overridden callbacks below each take a response and a task key.
 */
public class disposeAll extends OrderingBaseActivity implements View.OnClickListener, endsWith {
    public static final int setIcon;
    public static final int setPadding;
    /**
     * Ten of these mutable static strings are the keys of the map built in submitFeedback, one for
     * each score and for each of four reasons plus the comments. MediaSessionCompat$Token instead
     * names the intent extra read in setupInputs. Because they are not final, any reassignment
     * changes the keys of every later submission.
     */
    public static String MediaBrowserCompat$MediaItem = "comments";
    public static String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = "repeat";
    public static String MediaSessionCompat$QueueItem = "food";
    public static String MediaSessionCompat$ResultReceiverWrapper = "recommend";
    public static String MediaSessionCompat$Token = "odOrderId";
    public static String ParcelableVolumeInfo = "valuewhy";
    public static String PlaybackStateCompat = "servicewhy";
    public static String ComponentActivity$3 = "value";
    public static String PlaybackStateCompat$CustomAction = "service";
    public static String RatingCompat = "foodwhy";
    public static String setContentView = "repeatwhy";
    /**
     * Both tables are filled once in the static block. decodeCheckable and decodeInvoker walk
     * them, and the check code takes seeds and offsets from single entries. Editing any entry
     * therefore changes every string built from that table.
     */
    public static final byte[] setCheckable;
    public static final byte[] setItemInvoker;

    static {
        setCheckable = new byte[]{35, -52, -53, -87, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
        setPadding = 60;
        setIcon = 189;
        setItemInvoker = new byte[]{100, -33, 102, -118, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
                42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    }

    /**
     * Every view field is null until initViews binds it after setContentView. setupLayout,
     * applyFonts, setClickListeners and setupInputs all read these fields, so they must run after
     * initViews, as onCreate orders them.
     */
    private RelativeLayout headerLayout;
    private ImageView menuImage;
    private ImageView backImage;
    private TextView titleText;
    private setFillColor headerView;
    private LinearLayout profileLayout;
    private ImageView profileImage;
    private TextView profileText;
    private RecyclerView scrollContainer;
    private LinearLayout formLayout;

    /**
     * All five groups share one shape: a section, a title, a row of five star views and a reason
     * block with its own title and input, plus a divider. The rating lives only in the activated
     * state of the stars, and a rating of n means stars one to n are activated.
     */
    private LinearLayout foodSection;
    private TextView foodTitle;
    private LinearLayout foodRatingRow;
    private ImageView foodRating1;
    private ImageView foodRating2;
    private ImageView foodRating3;
    private ImageView foodRating4;
    private ImageView foodRating5;
    private LinearLayout foodReasonLayout;
    private TextView foodReasonTitle;
    private EditText foodReasonInput;
    private View foodDivider;

    private LinearLayout serviceSection;
    private TextView serviceTitle;
    private LinearLayout serviceRatingRow;
    private ImageView serviceRating1;
    private ImageView serviceRating2;
    private ImageView serviceRating3;
    private ImageView serviceRating4;
    private ImageView serviceRating5;
    private LinearLayout serviceReasonLayout;
    private TextView serviceReasonTitle;
    private EditText serviceReasonInput;
    private View serviceDivider;

    private LinearLayout valueSection;
    private TextView valueTitle;
    private LinearLayout valueRatingRow;
    private ImageView valueRating1;
    private ImageView valueRating2;
    private ImageView valueRating3;
    private ImageView valueRating4;
    private ImageView valueRating5;
    private LinearLayout valueReasonLayout;
    private TextView valueReasonTitle;
    private EditText valueReasonInput;
    private View valueDivider;

    private LinearLayout recommendSection;
    private TextView recommendTitle;
    private LinearLayout recommendRatingRow;
    private ImageView recommendRating1;
    private ImageView recommendRating2;
    private ImageView recommendRating3;
    private ImageView recommendRating4;
    private ImageView recommendRating5;
    private LinearLayout recommendReasonLayout;
    private TextView recommendReasonTitle;
    private EditText recommendReasonInput;
    private View recommendDivider;

    private LinearLayout repeatSection;
    private TextView repeatTitle;
    private LinearLayout repeatRatingRow;
    private ImageView repeatRating1;
    private ImageView repeatRating2;
    private ImageView repeatRating3;
    private ImageView repeatRating4;
    private ImageView repeatRating5;
    private LinearLayout repeatReasonLayout;
    private TextView repeatReasonTitle;
    private EditText repeatReasonInput;
    private View repeatDivider;

    /**
     * The comments input is sent trimmed under the "comments" key; unlike the reason inputs it is
     * never hidden or cleared.
     */
    private TextView commentsTitle;
    private EditText commentsInput;
    /**
     * Bound from the zzss id, which onClick routes to validateAndSubmit.
     */
    private TextView submitButton;
    /**
     * Produced by a reflective factory in initViews. It is used instead of progressDialog only
     * when both loader flags are true, and it is kept for the activity's whole life.
     */
    private Dialog loaderDialog;
    /**
     * Built anew by each fallback showLoader call and set back to null by hideLoader once it is
     * dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Keep is the thank-you popup container: handleSubmitResponse makes it visible and the OK
     * button hides it again.
     */
    FrameLayout Keep;
    /**
     * ComponentActivity$5 is the popup's inner frame and setHasDecor its message text.
     * setBackgroundResource is the popup's OK button, whose NetworkUtility id branch in onClick
     * hides Keep and goes back.
     */
    RelativeLayout ComponentActivity$5;
    TextView setHasDecor;
    TextView setBackgroundResource;
    List<Object> ComponentActivity$4;
    List<String> ImmLeaksCleaner;
    /**
     * Created in onCreate. The email is read from it under "emailaddress" for every token request,
     * and the authorization grant is written to it under "saveODAccessToken".
     */
    PreferenceStore OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    /**
     * Request controller built reflectively in onCreate. Every network request is a reflective
     * instance call on this object, so it must be set before any click or callback can reach those
     * calls.
     */
    Object ActivityResultRegistry$1$5589a01d;
    /**
     * Order id sent with the feedback. It holds "" from the constructor until setupInputs copies
     * the intent extra, and it becomes null when that extra is absent.
     */
    String AppCompatViewInflater;
    /**
     * customLoaderAvailable comes from a reflective check and customLoaderResource from a boolean
     * resource. showLoader and hideLoader take the custom-loader branch only when both are true.
     * Neither flag changes after initViews, so both methods always agree on the branch.
     */
    private boolean customLoaderAvailable;
    private boolean customLoaderResource;
    /**
     * validateAndSubmit sets this to "post_submit_feedback_tag", and nothing in this class clears
     * it. From then on, every get_auth_grant_tag callback calls submitFeedback again.
     */
    private String pendingTask;

    /**
     * Both strings start as "", so the equalsIgnoreCase call on pendingTask never meets null.
     * submitFeedback likewise gets a string, not null, as the order id if it runs before
     * setupInputs.
     */
    public disposeAll() {
        super();
        this.pendingTask = "";
        this.AppCompatViewInflater = "";
        this.ComponentActivity$4 = new ArrayList<>();
        this.ImmLeaksCleaner = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The outer catch sends any Throwable, checked or not, through sneakyThrow. A reflective
        // failure therefore leaves onCreate as the same object, not wrapped in another exception.
        try {
            //  Each block below compares two values of a cached check result and deliberately fails on mismatch.
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct comboResult;
                // A cached result is reused while it is at most 2013 ms old by elapsedRealtime,
                // and a stored -1 always forces a fresh check. Example: checked at 10,000 ms and
                // now at 11,500 ms gives 12,013 >= 11,500, so the cache is read; at 12,100 ms the
                // check is redone.
                if (comboCheckedAt != -1L && comboCheckedAt + 2013L >= android.os.SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext returns null until a base context is attached. In that case a
                    // context is fetched from a static method whose class and method names are
                    // built by decodeCheckable.
                    if (baseContext == null) {
                        byte[] table = disposeAll.setCheckable;
                        byte seed = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeCheckable(seed, (byte) seed, (byte) table[8]));
                        byte[] table2 = disposeAll.setCheckable;
                        byte seed2 = (byte) -table2[8];
                        baseContext = (Context) holder.getMethod(decodeCheckable(seed2, (byte) seed2,
                                (byte) -table2[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The application context, not the activity itself, is what the fresh
                        // check receives.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the labeled break skips both the fresh check and
                        // the comparison for this block, and the cache stays as it was.
                        break comboCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method that takes this activity as its
                    // Object argument. Its class name and method name are both built by
                    // decodeInvoker.
                    try {
                        Object[] args = {this};
                        Class<?> holder = Class.forName(decodeInvoker((byte) (setItemInvoker[5] + 1),
                                (byte) -setItemInvoker[5], (byte) 14));
                        byte seed = (byte) (setItemInvoker[5] + 1);
                        checkValue = (Integer) holder.getMethod(decodeInvoker(seed, (byte) seed,
                                (byte) setItemInvoker[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. The cause is rethrown when present, so
                        // callers see the original error; failures with no cause, such as a
                        // missing class, are rethrown as they are. Every reflective call in this
                        // class uses the same pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored in static fields. Any instance of
                    // this activity created within the window reuses them instead of checking
                    // again.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // write() supplies the expected value and
                // MediaBrowserCompat$CustomActionResultReceiver() the actual one; only equal
                // values let onCreate go on.
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    // On a mismatch, a getMinimumQuantity is built from the actual and expected
                    // values, a getImageUrlSuffix constant that differs for each block, and the
                    // two detail strings.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This block reuses its result for 1968 ms and needs no context, so it has no labeled
            // exit and always reaches its comparison.
            long imageCheckedAt = setImageList.write;
            setSoldOut imageResult;
            if (imageCheckedAt != -1L && imageCheckedAt + 1968L >= android.os.SystemClock.elapsedRealtime()) {
                imageResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> holder = Class.forName(decodeInvoker((byte) (setItemInvoker[5] + 1),
                            (byte) -setItemInvoker[5], (byte) 14));
                    byte seed = (byte) (setItemInvoker[5] + 1);
                    checkValue = (Integer) holder.getMethod(decodeInvoker(seed, (byte) seed,
                            (byte) setItemInvoker[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // Here IconCompatParcelizer() gives the expected value and write() the actual one;
            // only equal values let onCreate go on.
            int imageExpected = imageResult.IconCompatParcelizer();
            int imageActual = imageResult.write();
            if (imageActual != imageExpected) {
                List<String> details = new ArrayList<>();
                details.add(imageResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.RemoteActionCompatParcelizer,
                        details);
                Toast.makeText(null, imageActual / ((imageActual - 1) * imageActual % 2), 0).show();
            }
            // Same shape as the combo block, with a 1965 ms window and its own cached result and
            // timestamp fields. A mismatch throws a RuntimeException whose message is the actual
            // value.
            long secondImageCheckedAt = setImageList.IconCompatParcelizer;
            secondImageCheck:
            {
                setSoldOut secondImageResult;
                if (secondImageCheckedAt != -1L
                        && secondImageCheckedAt + 1965L >= android.os.SystemClock.elapsedRealtime()) {
                    secondImageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = disposeAll.setCheckable;
                        byte seed = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeCheckable(seed, (byte) seed, (byte) table[8]));
                        byte[] table2 = disposeAll.setCheckable;
                        byte seed2 = (byte) -table2[8];
                        baseContext = (Context) holder.getMethod(decodeCheckable(seed2, (byte) seed2,
                                (byte) -table2[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondImageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> holder = Class.forName(decodeInvoker((byte) (setItemInvoker[5] + 1),
                                (byte) -setItemInvoker[5], (byte) 14));
                        byte seed = (byte) (setItemInvoker[5] + 1);
                        checkValue = (Integer) holder.getMethod(decodeInvoker(seed, (byte) seed,
                                (byte) setItemInvoker[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondImageResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = secondImageResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondImageResult.IconCompatParcelizer();
                int actual = secondImageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Third cached check, with an 1880 ms window. It is computed by setImageList.read from
            // the application context and the check value, and it is stored in its own pair of
            // fields.
            long thirdImageCheckedAt = setImageList.RemoteActionCompatParcelizer;
            thirdImageCheck:
            {
                setSoldOut thirdImageResult;
                if (thirdImageCheckedAt != -1L
                        && thirdImageCheckedAt + 1880L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdImageResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = disposeAll.setCheckable;
                        byte seed = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeCheckable(seed, (byte) seed, (byte) table[8]));
                        byte[] table2 = disposeAll.setCheckable;
                        byte seed2 = (byte) -table2[8];
                        baseContext = (Context) holder.getMethod(decodeCheckable(seed2, (byte) seed2,
                                (byte) -table2[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdImageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> holder = Class.forName(decodeInvoker((byte) (setItemInvoker[5] + 1),
                                (byte) -setItemInvoker[5], (byte) 14));
                        byte seed = (byte) (setItemInvoker[5] + 1);
                        checkValue = (Integer) holder.getMethod(decodeInvoker(seed, (byte) seed,
                                (byte) setItemInvoker[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdImageResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = thirdImageResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = thirdImageResult.IconCompatParcelizer();
                int actual = thirdImageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // This count check shares its cached result and timestamp with attachBaseContext.
            // Example: attached at 5,000 ms and created at 5,300 ms gives 5,000 + 1,950 = 6,950 >=
            // 5,300, so the result from attachBaseContext is reused and no new check runs.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                if (countCheckedAt != -1L && countCheckedAt + 1950L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = disposeAll.setCheckable;
                        byte seed = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeCheckable(seed, (byte) seed, (byte) table[8]));
                        byte[] table2 = disposeAll.setCheckable;
                        byte seed2 = (byte) -table2[8];
                        baseContext = (Context) holder.getMethod(decodeCheckable(seed2, (byte) seed2,
                                (byte) -table2[17])).invoke(null, (Object[]) null);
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
                        Class<?> holder = Class.forName(decodeInvoker((byte) (setItemInvoker[5] + 1),
                                (byte) -setItemInvoker[5], (byte) 14));
                        byte seed = (byte) (setItemInvoker[5] + 1);
                        checkValue = (Integer) holder.getMethod(decodeInvoker(seed, (byte) seed,
                                (byte) setItemInvoker[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A fresh check here passes setImageFileName(300119083), while
                    // attachBaseContext passes setImageFileName(-470557703). Whichever of the two
                    // ran last within the window supplies the shared cached result.
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(300119083));
                    a.write = countResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check block has passed, so a failing check ends
            // onCreate before the activity is set up.
            super.onCreate(bundle);
            setContentView(setBitmap.ItemReceiver.setItemInvoker);
            // The simple name of the running class is the controller's third constructor argument.
            String screenName = getClass().getSimpleName();
            Object controller;
            try {
                // The controller is made through a constructor taking (Context, endsWith, String),
                // filled in reverse index order. This activity fills both the Context and the
                // endsWith slot, and the instance is kept untyped because its class is found only
                // at run time.
                Object[] args = new Object[3];
                args[2] = screenName;
                args[1] = this;
                args[0] = this;
                // These platform values are used only to compute the three arguments of
                // beforeTextChanged.read, whose returned Class is the controller's type.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                controller = ((Class) beforeTextChanged.read((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 51,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29598),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must be stored before any click can reach validateAndSubmit, which calls methods on
            // it.
            this.ActivityResultRegistry$1$5589a01d = controller;
            // Created here so that validateAndSubmit and both callbacks can read the saved email
            // from it.
            this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new PreferenceStore(this);
            // initViews must run first: the four steps after it read the fields it binds, and
            // setupLayout casts their layout parameters.
            initViews();
            setupLayout();
            applyFonts();
            setClickListeners();
            setupInputs();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the views and prepares the header and the loaders.
     */
    private void initViews() {
        try {
            // findViewById infers the type from the field being assigned. An id that points at a
            // view of another type throws ClassCastException right here.
            this.headerLayout = findViewById(setBitmap.MediaDescriptionCompat.zzdb);
            this.menuImage = findViewById(setBitmap.MediaDescriptionCompat.zzde);
            this.backImage = findViewById(setBitmap.MediaDescriptionCompat.zzdc);
            this.titleText = findViewById(setBitmap.MediaDescriptionCompat.zzdi);
            this.headerView = findViewById(setBitmap.MediaDescriptionCompat.getBitmap);
            this.profileLayout = findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$ParseErrorTask);
            this.profileImage = findViewById(setBitmap.MediaDescriptionCompat.setAlpha);
            this.profileText = findViewById(setBitmap.MediaDescriptionCompat.getChangingConfigurations);
            this.scrollContainer = findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$NetworkTask);
            this.formLayout = findViewById(setBitmap.MediaDescriptionCompat.forceFailureUnlessReady);
            this.foodSection = findViewById(setBitmap.MediaDescriptionCompat.findDefaultTrafficStatsTag);
            this.foodTitle = findViewById(setBitmap.MediaDescriptionCompat.cancel);
            this.foodRatingRow = findViewById(setBitmap.MediaDescriptionCompat.Request);
            this.foodRating1 = findViewById(setBitmap.MediaDescriptionCompat.ParseError);
            this.foodRating2 = findViewById(setBitmap.MediaDescriptionCompat.addMarker);
            this.foodRating3 = findViewById(setBitmap.MediaDescriptionCompat.compareTo);
            this.foodRating4 = findViewById(setBitmap.MediaDescriptionCompat.addTrafficStatsTag);
            this.foodRating5 = findViewById(setBitmap.MediaDescriptionCompat.getName);
            this.foodReasonLayout = findViewById(setBitmap.MediaDescriptionCompat.toHeaderMap);
            this.foodReasonTitle = findViewById(setBitmap.MediaDescriptionCompat.NoConnectionError);
            // The id holder setBitmap.MediaDescriptionCompat cannot hold a field named R beside the
            // R class it reads, so this id is read from R under the name the holder gives it.
            this.foodReasonInput = findViewById(com.jalvivio.client.android.app.R.id.sb_R);
            this.foodDivider = findViewById(setBitmap.MediaDescriptionCompat.Network);
            this.serviceSection = findViewById(setBitmap.MediaDescriptionCompat.zzak);
            this.serviceTitle = findViewById(setBitmap.MediaDescriptionCompat.call);
            this.serviceRatingRow = findViewById(setBitmap.MediaDescriptionCompat.zzag);
            this.serviceRating1 = findViewById(setBitmap.MediaDescriptionCompat.zzai);
            this.serviceRating2 = findViewById(setBitmap.MediaDescriptionCompat.newArray);
            this.serviceRating3 = findViewById(setBitmap.MediaDescriptionCompat.zzcp);
            this.serviceRating4 = findViewById(setBitmap.MediaDescriptionCompat.zzck);
            this.serviceRating5 = findViewById(setBitmap.MediaDescriptionCompat.zzah);
            this.serviceReasonLayout = findViewById(setBitmap.MediaDescriptionCompat.zzcl);
            this.serviceReasonTitle = findViewById(setBitmap.MediaDescriptionCompat.zzcm);
            this.serviceReasonInput = findViewById(setBitmap.MediaDescriptionCompat.zzaf);
            this.serviceDivider = findViewById(setBitmap.MediaDescriptionCompat.zzci);
            this.valueSection = findViewById(setBitmap.MediaDescriptionCompat.HideBottomViewOnScrollBehavior);
            this.valueTitle = findViewById(setBitmap.MediaDescriptionCompat.setFabCradleMargin);
            this.valueRatingRow = findViewById(setBitmap.MediaDescriptionCompat.SwipeDismissBehavior);
            this.valueRating1 = findViewById(setBitmap.MediaDescriptionCompat.setExpanded);
            this.valueRating2 = findViewById(setBitmap.MediaDescriptionCompat.setFabCradleRoundedCornerRadius);
            this.valueRating3 = findViewById(setBitmap.MediaDescriptionCompat.setBackgroundTint);
            this.valueRating4 = findViewById(setBitmap.MediaDescriptionCompat.setLiftOnScroll);
            this.valueRating5 = findViewById(setBitmap.MediaDescriptionCompat.FullWallet);
            this.valueReasonLayout = findViewById(setBitmap.MediaDescriptionCompat.AppBarLayout$ScrollingViewBehavior);
            this.valueReasonTitle = findViewById(setBitmap.MediaDescriptionCompat.AppBarLayout$BaseBehavior);
            this.valueReasonInput = findViewById(setBitmap.MediaDescriptionCompat.AppBarLayout$Behavior);
            this.valueDivider = findViewById(setBitmap.MediaDescriptionCompat.AppMeasurementInstallReferrerReceiver);
            this.recommendSection = findViewById(setBitmap.MediaDescriptionCompat.getParams);
            this.recommendTitle = findViewById(setBitmap.MediaDescriptionCompat.getPostParams);
            this.recommendRatingRow = findViewById(setBitmap.MediaDescriptionCompat.getCacheEntry);
            this.recommendRating1 = findViewById(setBitmap.MediaDescriptionCompat.getMethod);
            this.recommendRating2 = findViewById(setBitmap.MediaDescriptionCompat.getParamsEncoding);
            this.recommendRating3 = findViewById(setBitmap.MediaDescriptionCompat.getPostBody);
            this.recommendRating4 = findViewById(setBitmap.MediaDescriptionCompat.getErrorListener);
            this.recommendRating5 = findViewById(setBitmap.MediaDescriptionCompat.getBody);
            this.recommendReasonLayout = findViewById(setBitmap.MediaDescriptionCompat.getCacheKey);
            this.recommendReasonTitle = findViewById(setBitmap.MediaDescriptionCompat.getPostBodyContentType);
            this.recommendReasonInput = findViewById(setBitmap.MediaDescriptionCompat.getHeaders);
            this.recommendDivider = findViewById(setBitmap.MediaDescriptionCompat.deliverError);
            this.repeatSection = findViewById(setBitmap.MediaDescriptionCompat.getBackoffMultiplier);
            this.repeatTitle = findViewById(setBitmap.MediaDescriptionCompat.ClientError);
            this.repeatRatingRow = findViewById(setBitmap.MediaDescriptionCompat.isExpired);
            this.repeatRating1 = findViewById(setBitmap.MediaDescriptionCompat.quit);
            this.repeatRating2 = findViewById(setBitmap.MediaDescriptionCompat.retry);
            this.repeatRating3 = findViewById(setBitmap.MediaDescriptionCompat.postError);
            this.repeatRating4 = findViewById(setBitmap.MediaDescriptionCompat.CacheDispatcher);
            this.repeatRating5 = findViewById(setBitmap.MediaDescriptionCompat.refreshNeeded);
            this.repeatReasonLayout = findViewById(setBitmap.MediaDescriptionCompat.getCurrentRetryCount);
            this.repeatReasonTitle = findViewById(setBitmap.MediaDescriptionCompat.CacheDispatcher$1);
            this.repeatReasonInput = findViewById(setBitmap.MediaDescriptionCompat.DefaultRetryPolicy);
            this.repeatDivider = findViewById(setBitmap.MediaDescriptionCompat.processRequest);
            this.commentsTitle = findViewById(setBitmap.MediaDescriptionCompat.setStackedBackground);
            this.commentsInput = findViewById(setBitmap.MediaDescriptionCompat.setContentHeight);

            // The submit view is bound once and used for both the field and the reflective call,
            // so the label is read from the view that was just bound.
            TextView submitView = findViewById(setBitmap.MediaDescriptionCompat.zzss);
            this.submitButton = submitView;
            String submitLabel = submitView.getText().toString();
            // A static RemoteActionCompatParcelizer(View, String, String, boolean) is called
            // reflectively with the submit view, its current label, "button" and false.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitLabel;
                args[0] = submitView;
                ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 126,
                        (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        -16777200 - Color.rgb(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.Keep = findViewById(setBitmap.MediaDescriptionCompat.setErrorImageResId);
            this.ComponentActivity$5 = findViewById(setBitmap.MediaDescriptionCompat.setDefaultImageDrawable);
            this.setHasDecor = findViewById(setBitmap.MediaDescriptionCompat.setErrorImageDrawable);
            this.setBackgroundResource = findViewById(setBitmap.MediaDescriptionCompat.NetworkUtility);

            //  Initialize views.
            this.titleText.setText(getResources().getString(setBitmap.QueueItem.setBackgroundColorRes));
            // GONE removes the menu icon from the layout entirely, so it takes up no header space.
            this.menuImage.setVisibility(View.GONE);

            // The back icon stays visible; its click runs two reflective calls in onClick.
            this.backImage.setVisibility(View.VISIBLE);
            boolean loaderAvailable;
            // Comes from a static MediaSessionCompat$QueueItem(Activity) that returns a Boolean,
            // called reflectively with this activity.
            try {
                Object[] args = {this};
                loaderAvailable = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 126,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 6423),
                        64 - android.text.AndroidCharacter.getMirror('0')))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.customLoaderAvailable = loaderAvailable;

            this.customLoaderResource = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ParcelableVolumeInfo);
            Dialog dialog;
            // The loader dialog comes from a static PlaybackStateCompat(Context) found
            // reflectively. showLoader checks it for null before showing it.
            try {
                Object[] args = {this};
                int index = TextUtils.getOffsetAfter("", 0) + 126;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                dialog = (Dialog) ((Class) beforeTextChanged.read(index,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;
            TextView titleView = this.titleText;
            // The same title resource set on titleText above goes, with "" and true, through the
            // reflective RemoteActionCompatParcelizer method also used for the submit button.
            String title = getResources().getString(setBitmap.QueueItem.setBackgroundColorRes);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                ((Class) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424), 16 - View.resolveSize(0, 0)))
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
     * Sizes and positions the views relative to the screen dimensions.
     */
    private void setupLayout() {
        // Every size is a fixed fraction of setLogo() or setTitleOptional(), and the int cast
        // drops the fraction. Example: if setLogo() returns 1080, sideMargin is (int) 39.96 = 39
        // and backSize is (int) 93.312 = 93.
        int sideMargin = (int) (setLogo() * 0.037);
        int backSize = (int) (setLogo() * 0.0864);
        // Vertical sizes use setTitleOptional(). At 1920, headerHeight is (int) 172.608 = 172 and
        // smallMargin is (int) 28.608 = 28.
        int headerHeight = (int) (setTitleOptional() * 0.0899);
        int smallMargin = (int) (setTitleOptional() * 0.0149);
        int profileSize = (int) (setLogo() * 0.3086);
        int inputPadding = (int) (setLogo() * 0.0246);
        int commentsPadding = (int) (setTitleOptional() * 0.0075);
        int inputEndMargin = (int) (setLogo() * 0.0864);
        int submitHeight = (int) (setTitleOptional() * 0.085);
        int titleTopMargin = (int) (setTitleOptional() * 0.0149);
        int rowMargin = (int) (setTitleOptional() * 0.0149);
        int ratingEndMargin = (int) (setLogo() * 0.0247);
        int ratingSize = (int) (setLogo() * 0.0741);
        int reasonMargin = (int) (setTitleOptional() * 0.0149);
        int popupMargin = (int) (setLogo() * 0.0741);
        int popupInnerMargin = (int) (setLogo() * 0.0494);
        int popupTextTop = (int) (setTitleOptional() * 0.0149);
        int popupHeight = (int) (setTitleOptional() * 0.1642);
        int okSideMargin = (int) (setLogo() * 0.1605);
        int okVertical = (int) (setTitleOptional() * 0.0109);
        int okWidth = (int) (setLogo() * 0.1481);

        // Each cast names the type of the view's parent layout. Moving a view under a parent of
        // another type makes its cast throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        layoutParams.height = headerHeight;
        // setLayoutParams is called after the fields change because it requests a new layout;
        // changing the fields alone does not.
        this.headerLayout.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.backImage.getLayoutParams();
        layoutParams.setMargins(sideMargin, 0, sideMargin, 0);
        layoutParams.width = backSize;
        layoutParams.height = backSize;
        this.backImage.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams relLayoutParams = (RelativeLayout.LayoutParams) this.headerView.getLayoutParams();
        relLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
        this.headerView.setLayoutParams(relLayoutParams);
        relLayoutParams = (RelativeLayout.LayoutParams) this.profileLayout.getLayoutParams();
        relLayoutParams.setMargins(0, smallMargin, 0, smallMargin);
        this.profileLayout.setLayoutParams(relLayoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.profileImage.getLayoutParams();
        layoutParams.width = profileSize;
        layoutParams.height = profileSize;
        this.profileImage.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.profileText.getLayoutParams();
        // The profile text sits half a side margin from the image; with sideMargin 39, integer
        // division gives 19.
        layoutParams.setMargins(sideMargin / 2, 0, 0, 0);
        this.profileText.setLayoutParams(layoutParams);
        // One params object is shared by all five group titles, so a later change through any
        // title changes them all. This works only while every title sits in a LinearLayout.
        layoutParams = (LinearLayout.LayoutParams) this.foodTitle.getLayoutParams();
        layoutParams.setMargins(0, titleTopMargin, 0, 0);
        this.foodTitle.setLayoutParams(layoutParams);
        this.serviceTitle.setLayoutParams(layoutParams);
        this.valueTitle.setLayoutParams(layoutParams);
        this.recommendTitle.setLayoutParams(layoutParams);
        this.repeatTitle.setLayoutParams(layoutParams);
        // The five rating rows likewise share one params object with equal top and bottom margins.
        layoutParams = (LinearLayout.LayoutParams) this.foodRatingRow.getLayoutParams();
        layoutParams.setMargins(0, rowMargin, 0, rowMargin);
        this.foodRatingRow.setLayoutParams(layoutParams);
        this.serviceRatingRow.setLayoutParams(layoutParams);
        this.valueRatingRow.setLayoutParams(layoutParams);
        this.recommendRatingRow.setLayoutParams(layoutParams);
        this.repeatRatingRow.setLayoutParams(layoutParams);
        // The first star of every group shares foodRating1's params. With setLogo() at 1080, each
        // star is (int) 80.028 = 80 pixels square with an end margin of (int) 26.676 = 26.
        layoutParams = (LinearLayout.LayoutParams) this.foodRating1.getLayoutParams();
        layoutParams.setMargins(0, 0, ratingEndMargin, 0);
        layoutParams.width = ratingSize;
        layoutParams.height = ratingSize;
        this.foodRating1.setLayoutParams(layoutParams);
        this.serviceRating1.setLayoutParams(layoutParams);
        this.valueRating1.setLayoutParams(layoutParams);
        this.recommendRating1.setLayoutParams(layoutParams);
        this.repeatRating1.setLayoutParams(layoutParams);
        //  The second food rating's parameters are shared by ratings two to five of the other groups.
        LinearLayout.LayoutParams ratingParams = (LinearLayout.LayoutParams) this.foodRating2.getLayoutParams();
        ratingParams.setMargins(0, 0, ratingEndMargin, 0);
        ratingParams.width = ratingSize;
        ratingParams.height = ratingSize;
        this.foodRating2.setLayoutParams(ratingParams);
        this.serviceRating2.setLayoutParams(ratingParams);
        this.valueRating2.setLayoutParams(ratingParams);
        this.recommendRating2.setLayoutParams(ratingParams);
        this.repeatRating2.setLayoutParams(ratingParams);
        // foodRating3, 4 and 5 keep their own params, while the matching stars of the other groups
        // take ratingParams. All of them end up with the same size and margin.
        layoutParams = (LinearLayout.LayoutParams) this.foodRating3.getLayoutParams();
        layoutParams.setMargins(0, 0, ratingEndMargin, 0);
        layoutParams.width = ratingSize;
        layoutParams.height = ratingSize;
        this.foodRating3.setLayoutParams(layoutParams);
        this.serviceRating3.setLayoutParams(ratingParams);
        this.valueRating3.setLayoutParams(ratingParams);
        this.recommendRating3.setLayoutParams(ratingParams);
        this.repeatRating3.setLayoutParams(ratingParams);
        layoutParams = (LinearLayout.LayoutParams) this.foodRating4.getLayoutParams();
        layoutParams.setMargins(0, 0, ratingEndMargin, 0);
        layoutParams.width = ratingSize;
        layoutParams.height = ratingSize;
        this.foodRating4.setLayoutParams(layoutParams);
        this.serviceRating4.setLayoutParams(ratingParams);
        this.valueRating4.setLayoutParams(ratingParams);
        this.recommendRating4.setLayoutParams(ratingParams);
        this.repeatRating4.setLayoutParams(ratingParams);
        layoutParams = (LinearLayout.LayoutParams) this.foodRating5.getLayoutParams();
        layoutParams.setMargins(0, 0, ratingEndMargin, 0);
        layoutParams.width = ratingSize;
        layoutParams.height = ratingSize;
        this.foodRating5.setLayoutParams(layoutParams);
        this.serviceRating5.setLayoutParams(ratingParams);
        this.valueRating5.setLayoutParams(ratingParams);
        this.recommendRating5.setLayoutParams(ratingParams);
        this.repeatRating5.setLayoutParams(ratingParams);
        layoutParams = (LinearLayout.LayoutParams) this.foodReasonTitle.getLayoutParams();
        layoutParams.setMargins(0, reasonMargin, 0, 0);
        this.foodReasonTitle.setLayoutParams(layoutParams);
        this.serviceReasonTitle.setLayoutParams(layoutParams);
        this.valueReasonTitle.setLayoutParams(layoutParams);
        this.recommendReasonTitle.setLayoutParams(layoutParams);
        this.repeatReasonTitle.setLayoutParams(layoutParams);
        // All five reason inputs share one params object. Each still gets its own setPadding call,
        // because padding belongs to the view, not to its layout params.
        layoutParams = (LinearLayout.LayoutParams) this.foodReasonInput.getLayoutParams();
        layoutParams.setMargins(0, reasonMargin, inputEndMargin, reasonMargin);
        this.foodReasonInput.setLayoutParams(layoutParams);
        this.foodReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        this.serviceReasonInput.setLayoutParams(layoutParams);
        this.serviceReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        this.valueReasonInput.setLayoutParams(layoutParams);
        this.valueReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        this.recommendReasonInput.setLayoutParams(layoutParams);
        this.recommendReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        this.repeatReasonInput.setLayoutParams(layoutParams);
        this.repeatReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        relLayoutParams = (RelativeLayout.LayoutParams) this.commentsTitle.getLayoutParams();
        relLayoutParams.setMargins(0, smallMargin, 0, 0);
        this.commentsTitle.setLayoutParams(relLayoutParams);
        // The comments input uses the smaller commentsPadding vertically: at 1920 that is (int)
        // 14.4 = 14, against 28 for the reason inputs.
        relLayoutParams = (RelativeLayout.LayoutParams) this.commentsInput.getLayoutParams();
        relLayoutParams.setMargins(0, smallMargin, inputEndMargin, smallMargin);
        this.commentsInput.setLayoutParams(relLayoutParams);
        this.commentsInput.setPadding(inputPadding, commentsPadding, inputPadding, commentsPadding);
        relLayoutParams = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
        relLayoutParams.height = submitHeight;
        this.submitButton.setLayoutParams(relLayoutParams);

        // The popup views are sized along with the rest of the screen, before handleSubmitResponse
        // ever makes Keep visible.
        relLayoutParams = (RelativeLayout.LayoutParams) this.Keep.getLayoutParams();
        relLayoutParams.setMargins(popupMargin, 0, popupMargin, 0);
        this.Keep.setLayoutParams(relLayoutParams);

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) this.ComponentActivity$5.getLayoutParams();
        frameLayoutParams.height = popupHeight;
        // The inner frame's side margins are twice popupInnerMargin: at 1080 that is (int) 53.352
        // = 53, so 106 on each side.
        frameLayoutParams.setMargins(popupInnerMargin * 2, 0, popupInnerMargin * 2, 0);
        this.ComponentActivity$5.setLayoutParams(frameLayoutParams);

        relLayoutParams = (RelativeLayout.LayoutParams) this.setHasDecor.getLayoutParams();
        relLayoutParams.setMargins(0, popupTextTop, popupInnerMargin, 0);
        this.setHasDecor.setLayoutParams(relLayoutParams);

        relLayoutParams = (RelativeLayout.LayoutParams) this.setBackgroundResource.getLayoutParams();
        // The OK button gets a top margin of twice okVertical, and half of okVertical for both its
        // bottom margin and its vertical padding. Example: at 1920, okVertical is (int) 20.928 =
        // 20, giving a top of 40 and a bottom of 10. okWidth at 1080 is (int) 159.948 = 159.
        relLayoutParams.setMargins(okSideMargin, okVertical * 2, okSideMargin, okVertical / 2);
        relLayoutParams.width = okWidth;
        this.setBackgroundResource.setLayoutParams(relLayoutParams);
        this.setBackgroundResource.setPadding(0, okVertical / 2, 0, okVertical / 2);

    }

    /**
     * Applies the fonts to the screen's views.
     */
    private void applyFonts() {
        try {
            // Three passes each read a font name from a static field and pass it, with a view
            // array, to a static IconCompatParcelizer(Context, String, View[]). The field value
            // must be a String, or invoke throws IllegalArgumentException.
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            Object boldFont = ((Class) beforeTextChanged.read((currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1) + 109, (char) (-1 - MotionEvent.axisFromString("")),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16)).getField("read").get(null);
            // The title, the submit button and the popup's OK button get the first font.
            View[] boldViews = {this.titleText, this.submitButton, this.setBackgroundResource};
            try {
                Object[] args = new Object[3];
                args[2] = boldViews;
                args[1] = boldFont;
                args[0] = this;
                ((Class) beforeTextChanged.read(110 - TextUtils.getCapsMode("", 0, 0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object regularFont = ((Class) beforeTextChanged.read(-16777106 - Color.rgb(0, 0, 0),
                    (char) View.resolveSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The second font is passed with a zero-length array, so that call names no view of
            // this screen.
            View[] noViews = new View[0];
            try {
                Object[] args = new Object[3];
                args[2] = noViews;
                args[1] = regularFont;
                args[0] = this;
                ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (android.os.Process.myPid() >> 22), TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object textFont = ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 110,
                    (char) (MotionEvent.axisFromString("") + 1), TextUtils.indexOf("", "") + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The nineteen remaining text views, including every reason input and the popup
            // message, get the third font.
            View[] textViews = {this.profileText, this.commentsTitle, this.commentsInput, this.foodTitle,
                    this.serviceTitle, this.valueTitle, this.recommendTitle, this.repeatTitle, this.foodReasonTitle,
                    this.serviceReasonTitle, this.valueReasonTitle, this.recommendReasonTitle,
                    this.repeatReasonTitle, this.foodReasonInput, this.serviceReasonInput, this.valueReasonInput,
                    this.recommendReasonInput, this.repeatReasonInput, this.setHasDecor};
            try {
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = textFont;
                args[0] = this;
                ((Class) beforeTextChanged.read(110 - Color.argb(0, 0, 0, 0), (char) TextUtils.indexOf("", ""),
                        (android.os.Process.myTid() >> 22) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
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
     * Registers this activity as the click listener of the rating, submit, close and back views.
     */
    private void setClickListeners() {

        //  Food ratings.
        this.foodRating1.setOnClickListener(this);
        this.foodRating2.setOnClickListener(this);
        this.foodRating3.setOnClickListener(this);
        this.foodRating4.setOnClickListener(this);
        this.foodRating5.setOnClickListener(this);

        //  Service ratings.
        this.serviceRating1.setOnClickListener(this);
        this.serviceRating2.setOnClickListener(this);
        this.serviceRating3.setOnClickListener(this);
        this.serviceRating4.setOnClickListener(this);
        this.serviceRating5.setOnClickListener(this);

        //  Value ratings.
        this.valueRating1.setOnClickListener(this);
        this.valueRating2.setOnClickListener(this);
        this.valueRating3.setOnClickListener(this);
        this.valueRating4.setOnClickListener(this);
        this.valueRating5.setOnClickListener(this);

        //  Recommendation ratings.
        this.recommendRating1.setOnClickListener(this);
        this.recommendRating2.setOnClickListener(this);
        this.recommendRating3.setOnClickListener(this);
        this.recommendRating4.setOnClickListener(this);
        this.recommendRating5.setOnClickListener(this);

        //  Repeat visit ratings.
        this.repeatRating1.setOnClickListener(this);
        this.repeatRating2.setOnClickListener(this);
        this.repeatRating3.setOnClickListener(this);
        this.repeatRating4.setOnClickListener(this);
        this.repeatRating5.setOnClickListener(this);

        //  Submit, popup and back buttons.
        this.submitButton.setOnClickListener(this);
        // The popup OK button and the back icon share this listener. onClick tells sources apart
        // only by id, so any view registered here needs a matching branch there, or its clicks do
        // nothing.
        this.setBackgroundResource.setOnClickListener(this);
        this.backImage.setOnClickListener(this);

    }

    /**
     * Reads the order id from the intent and lets the text inputs scroll inside their parent.
     */
    private void setupInputs() {
        // getIntent() is checked for null. When the intent has no order id extra, getStringExtra
        // returns null and the order id field becomes null instead of staying "".
        if (getIntent() != null) {
            this.AppCompatViewInflater = getIntent().getStringExtra(MediaSessionCompat$Token);
        }

        //  Keep the parent from intercepting touches until the finger is lifted.
        this.foodReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every event, so each new gesture again stops the scrolling parent from
                // taking over the touch while the finger is on the input.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Only ACTION_UP hands interception back to the parent, once the finger is
                        // lifted.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the EditText still gets it for
                // focus, cursor placement and its own scrolling.
                return false;
            }
        });

        // The same handler is attached separately to every reason input and to the comments input.
        this.serviceReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        this.valueReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        this.recommendReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        this.repeatReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        this.commentsInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Handles rating, submit, popup and back clicks.
     */
    @Override
    public void onClick(View source) {
        try {
            // Each branch compares the clicked view's id with a generated id. An id not listed
            // falls through every branch and does nothing.
            int id = source.getId();
            if (id == setBitmap.MediaDescriptionCompat.ParseError) {
                //  Food rating of one to five; low ratings show the reason input.
                resetFoodRatings();
                activate(this.foodRating1);
                // Every star branch first clears its group and then activates stars one to n, so
                // the activated stars always run from one to n. Example: tapping the fourth food
                // star after the second clears all five and lights one to four. Because
                // toggleReason then gets false, it hides the reason block and erases its text.
                toggleReason(this.foodReasonLayout, this.foodReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.addMarker) {
                resetFoodRatings();
                activate(this.foodRating1, this.foodRating2);
                toggleReason(this.foodReasonLayout, this.foodReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.compareTo) {
                resetFoodRatings();
                activate(this.foodRating1, this.foodRating2, this.foodRating3);
                // From three stars upward, the reason block is hidden and any text typed into it
                // is erased.
                toggleReason(this.foodReasonLayout, this.foodReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.addTrafficStatsTag) {
                resetFoodRatings();
                activate(this.foodRating1, this.foodRating2, this.foodRating3, this.foodRating4);
                toggleReason(this.foodReasonLayout, this.foodReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.getName) {
                resetFoodRatings();
                activate(this.foodRating1, this.foodRating2, this.foodRating3, this.foodRating4,
                        this.foodRating5);
                toggleReason(this.foodReasonLayout, this.foodReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.zzai) {
                //  Service rating.
                resetServiceRatings();
                activate(this.serviceRating1);
                toggleReason(this.serviceReasonLayout, this.serviceReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.newArray) {
                resetServiceRatings();
                activate(this.serviceRating1, this.serviceRating2);
                toggleReason(this.serviceReasonLayout, this.serviceReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.zzcp) {
                resetServiceRatings();
                activate(this.serviceRating1, this.serviceRating2, this.serviceRating3);
                toggleReason(this.serviceReasonLayout, this.serviceReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.zzck) {
                resetServiceRatings();
                activate(this.serviceRating1, this.serviceRating2, this.serviceRating3, this.serviceRating4);
                toggleReason(this.serviceReasonLayout, this.serviceReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.zzah) {
                resetServiceRatings();
                activate(this.serviceRating1, this.serviceRating2, this.serviceRating3, this.serviceRating4,
                        this.serviceRating5);
                toggleReason(this.serviceReasonLayout, this.serviceReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.setExpanded) {
                //  Value rating.
                resetValueRatings();
                activate(this.valueRating1);
                toggleReason(this.valueReasonLayout, this.valueReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.setFabCradleRoundedCornerRadius) {
                resetValueRatings();
                activate(this.valueRating1, this.valueRating2);
                toggleReason(this.valueReasonLayout, this.valueReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.setBackgroundTint) {
                resetValueRatings();
                activate(this.valueRating1, this.valueRating2, this.valueRating3);
                toggleReason(this.valueReasonLayout, this.valueReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.setLiftOnScroll) {
                resetValueRatings();
                activate(this.valueRating1, this.valueRating2, this.valueRating3, this.valueRating4);
                toggleReason(this.valueReasonLayout, this.valueReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.FullWallet) {
                resetValueRatings();
                activate(this.valueRating1, this.valueRating2, this.valueRating3, this.valueRating4,
                        this.valueRating5);
                toggleReason(this.valueReasonLayout, this.valueReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.getMethod) {
                //  Recommendation rating; its reason input is always hidden.
                resetRecommendRatings();
                activate(this.recommendRating1);
                toggleReason(this.recommendReasonLayout, this.recommendReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.getParamsEncoding) {
                resetRecommendRatings();
                activate(this.recommendRating1, this.recommendRating2);
                toggleReason(this.recommendReasonLayout, this.recommendReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.getPostBody) {
                resetRecommendRatings();
                activate(this.recommendRating1, this.recommendRating2, this.recommendRating3);
                toggleReason(this.recommendReasonLayout, this.recommendReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.getErrorListener) {
                resetRecommendRatings();
                activate(this.recommendRating1, this.recommendRating2, this.recommendRating3,
                        this.recommendRating4);
                toggleReason(this.recommendReasonLayout, this.recommendReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.getBody) {
                resetRecommendRatings();
                activate(this.recommendRating1, this.recommendRating2, this.recommendRating3,
                        this.recommendRating4, this.recommendRating5);
                toggleReason(this.recommendReasonLayout, this.recommendReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.quit) {
                //  Repeat visit rating.
                resetRepeatRatings();
                activate(this.repeatRating1);
                toggleReason(this.repeatReasonLayout, this.repeatReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.retry) {
                resetRepeatRatings();
                activate(this.repeatRating1, this.repeatRating2);
                toggleReason(this.repeatReasonLayout, this.repeatReasonInput, true);
            } else if (id == setBitmap.MediaDescriptionCompat.postError) {
                resetRepeatRatings();
                activate(this.repeatRating1, this.repeatRating2, this.repeatRating3);
                toggleReason(this.repeatReasonLayout, this.repeatReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.CacheDispatcher) {
                resetRepeatRatings();
                activate(this.repeatRating1, this.repeatRating2, this.repeatRating3, this.repeatRating4);
                toggleReason(this.repeatReasonLayout, this.repeatReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.refreshNeeded) {
                resetRepeatRatings();
                activate(this.repeatRating1, this.repeatRating2, this.repeatRating3, this.repeatRating4,
                        this.repeatRating5);
                toggleReason(this.repeatReasonLayout, this.repeatReasonInput, false);
            } else if (id == setBitmap.MediaDescriptionCompat.zzss) {
                // The submit button only starts validation; any request is made inside
                // validateAndSubmit.
                validateAndSubmit();
            } else if (id == setBitmap.MediaDescriptionCompat.NetworkUtility) {
                //  Close the result popup and leave the screen.
                this.Keep.setVisibility(View.GONE);
                onBackPressed();
            } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                // Back runs two static reflective calls with this activity:
                // RemoteActionCompatParcelizer(Context), then IconCompatParcelizer(Activity). An
                // exception in the first stops the second.
                try {
                    Object[] args = {this};
                    int index = 110 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read(index, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            Color.rgb(0, 0, 0) + 16777232)).getMethod("RemoteActionCompatParcelizer", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this};
                    int index = 110 - Color.green(0);
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) beforeTextChanged.read(index,
                            (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                            15 - android.os.Process.getGidForName("")))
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

    /**
     * Shows a message for the first unrated group, otherwise sends the feedback when the device is connected.
     */
    private void validateAndSubmit() {
        try {
            // Groups are checked in the order food, service, value, recommendation, repeat. Only
            // the first group with no activated star gets a message, so one tap shows at most one
            // message.
            if (!this.foodRating1.isActivated() && !this.foodRating2.isActivated() && !this.foodRating3.isActivated()
                    && !this.foodRating4.isActivated() && !this.foodRating5.isActivated()) {
                String message = getResources().getString(setBitmap.QueueItem.setScrollingTouchSlop);
                try {
                    // Each message goes through a static
                    // MediaBrowserCompat$SearchResultReceiver(Context, String). The overload that
                    // takes only a Context and returns a Boolean is the connectivity check further
                    // down.
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    int index = 110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char key = (char) (-1 - TextUtils.indexOf("", '0'));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) beforeTextChanged.read(index, key,
                            16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.serviceRating1.isActivated() && !this.serviceRating2.isActivated()
                    && !this.serviceRating3.isActivated() && !this.serviceRating4.isActivated()
                    && !this.serviceRating5.isActivated()) {
                String message = getResources().getString(setBitmap.QueueItem.StaggeredGridLayoutManager);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read(111
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0') + 17))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.valueRating1.isActivated() && !this.valueRating2.isActivated()
                    && !this.valueRating3.isActivated() && !this.valueRating4.isActivated()
                    && !this.valueRating5.isActivated()) {
                String message = getResources().getString(setBitmap.QueueItem.setAnimationListener);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class) beforeTextChanged.read(109 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (-1 - TextUtils.indexOf("", '0', 0)), 16 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.recommendRating1.isActivated() && !this.recommendRating2.isActivated()
                    && !this.recommendRating3.isActivated() && !this.recommendRating4.isActivated()
                    && !this.recommendRating5.isActivated()) {
                String message = getResources().getString(setBitmap.QueueItem.isLowRamDevice);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int index = 110 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) TextUtils.indexOf("", "", 0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) beforeTextChanged.read(index, key, 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.repeatRating1.isActivated() && !this.repeatRating2.isActivated()
                    && !this.repeatRating3.isActivated() && !this.repeatRating4.isActivated()
                    && !this.repeatRating5.isActivated()) {
                String message = getResources().getString(setBitmap.QueueItem.resolve);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class) beforeTextChanged.read(Color.alpha(0) + 110, (char) View.resolveSize(0, 0),
                            TextUtils.lastIndexOf("", '0') + 17))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Connectivity is checked only once all five groups have at least one star.
                boolean connected;
                try {
                    Object[] args = {this};
                    connected = (Boolean) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 111,
                            (char) Color.alpha(0), 16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // The loader is shown before any request, so it is already up when a callback
                    // calls hideLoader.
                    showLoader();
                    try {
                        // A static zero-argument MediaBrowserCompat$CustomActionResultReceiver
                        // runs first, and then a static write receives the ApiProvider.Provider
                        // constant chosen below.
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) beforeTextChanged.read(40 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0) + 11))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApiProvider.Provider screen = ApiProvider.Provider.OPENDINING;
                    try {
                        Object[] args = {screen};
                        int index = 39 - Color.argb(0, 0, 0, 0);
                        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) beforeTextChanged.read(index, key,
                                12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("write", ApiProvider.Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Set before the request is issued, so that the get_auth_grant_tag branch of
                    // the result callback finds it whenever it runs and calls submitFeedback.
                    this.pendingTask = "post_submit_feedback_tag";
                    Object controller = this.ActivityResultRegistry$1$5589a01d;
                    // The token info comes from a static setActionBarHideOffset field of type
                    // getMaximumLimit. getAccessToken is then looked up reflectively on a class
                    // from access$1600 and invoked on that object.
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(Color.green(0) + 126,
                            (char) (6471 - android.text.AndroidCharacter.getMirror('0')),
                            (android.os.Process.myPid() >> 22) + 16)).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        accessToken = ((Class) access$1600.RemoteActionCompatParcelizer((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 13, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                30 - Color.green(0))).getMethod("getAccessToken", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The email is read from the store under "emailaddress". The same pair of
                    // access token and email is sent again in the refresh branch of the result
                    // callback.
                    String email = this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("emailaddress");
                    try {
                        // This is an instance call on the controller built in onCreate, not a
                        // static one.
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        int index = (ViewConfiguration.getScrollBarSize() >> 8) + 50;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(index,
                                (char) (29600 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(controller, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // When offline, nothing is sent and no loader is shown. The user gets a
                    // message and can tap submit again.
                    String message = getString(setBitmap.QueueItem.SavedStateHandleController);
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) beforeTextChanged.read(111 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Highlights the given rating views.
     *
     * @param views {@code View} views to highlight.
     */
    private void activate(View... views) {

        for (View view : views) {

            // Views that are already active are skipped. After a reset none are, so in practice
            // every view passed in gets activated.
            if (!view.isActivated()) {

                view.setActivated(true);

            }

        }

    }

    /**
     * Shows or hides a reason input block.
     *
     * @param layout   {@code LinearLayout} layout holding the reason input.
     * @param editText {@code EditText} input cleared when hidden.
     * @param value    {@code boolean} whether to show the layout.
     */
    private void toggleReason(LinearLayout layout, EditText editText, boolean value) {

        // true shows the block and keeps its text; false hides it with GONE, so it takes no space.
        if (value) {

            layout.setVisibility(View.VISIBLE);

        } else {

            layout.setVisibility(View.GONE);
            // Clearing the text on hide means a hidden reason is sent as "", because
            // submitFeedback reads the inputs as they stand.
            editText.setText("");

        }

    }

    /**
     * Clears the food ratings.
     */
    private void resetFoodRatings() {

        // Clearing all five first means no stale star stays lit above the new rating. Example:
        // going from five stars to two clears all five and then lights one and two; without the
        // reset, stars three to five would stay on and submitFeedback would read 5. The other four
        // reset methods do the same for their groups.
        this.foodRating1.setActivated(false);
        this.foodRating2.setActivated(false);
        this.foodRating3.setActivated(false);
        this.foodRating4.setActivated(false);
        this.foodRating5.setActivated(false);

    }

    /**
     * Clears the service ratings.
     */
    private void resetServiceRatings() {

        this.serviceRating1.setActivated(false);
        this.serviceRating2.setActivated(false);
        this.serviceRating3.setActivated(false);
        this.serviceRating4.setActivated(false);
        this.serviceRating5.setActivated(false);

    }

    /**
     * Clears the value ratings.
     */
    private void resetValueRatings() {

        this.valueRating1.setActivated(false);
        this.valueRating2.setActivated(false);
        this.valueRating3.setActivated(false);
        this.valueRating4.setActivated(false);
        this.valueRating5.setActivated(false);

    }

    /**
     * Clears the recommendation ratings.
     */
    private void resetRecommendRatings() {

        this.recommendRating1.setActivated(false);
        this.recommendRating2.setActivated(false);
        this.recommendRating3.setActivated(false);
        this.recommendRating4.setActivated(false);
        this.recommendRating5.setActivated(false);

    }

    /**
     * Clears the repeat visit ratings.
     */
    private void resetRepeatRatings() {

        this.repeatRating1.setActivated(false);
        this.repeatRating2.setActivated(false);
        this.repeatRating3.setActivated(false);
        this.repeatRating4.setActivated(false);
        this.repeatRating5.setActivated(false);

    }

    /**
     * Shows the custom loader when both loader flags are set, otherwise a progress dialog.
     */
    private void showLoader() {
        try {
            // Custom loader path: the dialog is shown only if its factory returned one.
            if (this.customLoaderResource && this.customLoaderAvailable) {

                if (this.loaderDialog != null) {

                    this.loaderDialog.show();

                }

            } else {

                try {

                    // The title and message are passed as resource ids to a static write(Context,
                    // int, int), which returns the ProgressDialog.
                    int title = setBitmap.QueueItem.setNestedScrollingEnabled;
                    int message = setBitmap.QueueItem.setDrawerElevation;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = message;
                        args[1] = title;
                        args[0] = this;
                        int index = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 110;
                        char key = (char) Gravity.getAbsoluteGravity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(index, key,
                                15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // Neither the back key nor a touch outside can cancel it; it goes away only
                    // through hideLoader.
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();

                } catch (RuntimeException e) {

                    // Only RuntimeException is caught here: its stack trace is printed and the
                    // submission goes on without a loader. Any other Throwable reaches
                    // sneakyThrow.
                    e.printStackTrace();

                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Dismisses the loader shown by {@link #showLoader()}.
     **/
    private void hideLoader() {

        if (this.customLoaderResource && this.customLoaderAvailable) {

            // isShowing keeps dismiss from being called on a dialog that was never shown or is
            // already gone.
            if (this.loaderDialog != null && this.loaderDialog.isShowing()) {

                this.loaderDialog.dismiss();

            }

        } else {

            try {

                if (this.progressDialog != null && this.progressDialog.isShowing()) {

                    this.progressDialog.dismiss();
                    // Dropping the reference lets the next showLoader build a new dialog.
                    // loaderDialog, by contrast, is kept and reused.
                    this.progressDialog = null;

                }

            } catch (RuntimeException e) {

                e.printStackTrace();

            }

        }

    }

    /**
     * Handles a request result for the given task key.
     *
     * @param response {@code Object} response received for the request.
     * @param taskKey  {@code String} task identifier key for the request.
     * @param <T>      response type.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T response, String taskKey) {
        try {
            // Dispatches on the task key. A key with no case does nothing, and a null key makes
            // the String switch throw NullPointerException.
            switch (taskKey) {

                case "get_refresh_token_tag": {
                    //  Store the refreshed tokens, then request an authorization grant.
                    try {
                        // fillTokenInfo receives the response parsed as JSON. A JSONException is
                        // only printed, and the flow still goes on to the grant request with
                        // whatever token info is held.
                        int index = 126 - View.MeasureSpec.getSize(0);
                        float length = PointF.length(0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((getMaximumLimit) ((Class) beforeTextChanged.read(index,
                                (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getField("setActionBarHideOffset").get(null)).fillTokenInfo(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The controller call below sends the access token just stored plus the saved
                    // email, the same request that validateAndSubmit makes.
                    Object controller = this.ActivityResultRegistry$1$5589a01d;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(127
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (6423 - (android.os.Process.myTid() >> 22)), (KeyEvent.getMaxKeyCode() >> 16) + 16))
                            .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                    Object accessToken;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        accessToken = ((Class) access$1600.RemoteActionCompatParcelizer(13
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) Color.red(0),
                                30 - View.MeasureSpec.getMode(0))).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) beforeTextChanged.read(50
                                - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29599), 11 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(controller, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;

                case "post_submit_feedback_tag": {
                    //  Process response for submit feedback executed task.
                    hideLoader();
                    // response.toString() is evaluated here, so a null response throws after the
                    // loader has already been hidden.
                    handleSubmitResponse(response.toString());
                }
                break;

                case "get_auth_grant_tag": {
                    //  Save the authorization grant and resume a pending submission.
                    try {
                        // The authorizationGrant string from the JSON is saved under
                        // "saveODAccessToken". A parse error or a missing key is printed, and
                        // nothing is saved.
                        this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$CustomActionResultReceiver("saveODAccessToken",
                                new JSONObject(response.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The comparison ignores case. While pendingTask is still "", a grant is only
                    // saved; once a submit tap has set it, every grant sends the feedback.
                    if (this.pendingTask.equalsIgnoreCase("post_submit_feedback_tag")) {

                        // submitFeedback reads the stars and inputs as they are now, not as they
                        // were at the submit tap.
                        submitFeedback();

                    }
                }
                break;

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Sends the ratings and reasons of all groups for the current order.
     */
    private void submitFeedback() {
        try {
            // Each score is the highest activated star, or 0 when none is. Because stars are lit
            // from one upward, this equals the star that was tapped. Example: stars one to three
            // active give foodScore 3.
            long foodScore = 0;

            if (this.foodRating5.isActivated()) {

                foodScore = 5;

            } else if (this.foodRating4.isActivated()) {

                foodScore = 4;

            } else if (this.foodRating3.isActivated()) {

                foodScore = 3;

            } else if (this.foodRating2.isActivated()) {

                foodScore = 2;

            } else if (this.foodRating1.isActivated()) {

                foodScore = 1;

            }

            long serviceScore = 0;

            if (this.serviceRating5.isActivated()) {

                serviceScore = 5;

            } else if (this.serviceRating4.isActivated()) {

                serviceScore = 4;

            } else if (this.serviceRating3.isActivated()) {

                serviceScore = 3;

            } else if (this.serviceRating2.isActivated()) {

                serviceScore = 2;

            } else if (this.serviceRating1.isActivated()) {

                serviceScore = 1;

            }

            long valueScore = 0;

            if (this.valueRating5.isActivated()) {

                valueScore = 5;

            } else if (this.valueRating4.isActivated()) {

                valueScore = 4;

            } else if (this.valueRating3.isActivated()) {

                valueScore = 3;

            } else if (this.valueRating2.isActivated()) {

                valueScore = 2;

            } else if (this.valueRating1.isActivated()) {

                valueScore = 1;

            }

            long recommendScore = 0;

            if (this.recommendRating5.isActivated()) {

                recommendScore = 5;

            } else if (this.recommendRating4.isActivated()) {

                recommendScore = 4;

            } else if (this.recommendRating3.isActivated()) {

                recommendScore = 3;

            } else if (this.recommendRating2.isActivated()) {

                recommendScore = 2;

            } else if (this.recommendRating1.isActivated()) {

                recommendScore = 1;

            }

            long repeatScore = 0;

            if (this.repeatRating5.isActivated()) {

                repeatScore = 5;

            } else if (this.repeatRating4.isActivated()) {

                repeatScore = 4;

            } else if (this.repeatRating3.isActivated()) {

                repeatScore = 3;

            } else if (this.repeatRating2.isActivated()) {

                repeatScore = 2;

            } else if (this.repeatRating1.isActivated()) {

                repeatScore = 1;

            }

            // Reasons and comments are trimmed. A hidden reason block was already cleared by
            // toggleReason, so its value here is "".
            String foodReason = this.foodReasonInput.getText().toString().trim();
            String serviceReason = this.serviceReasonInput.getText().toString().trim();
            String valueReason = this.valueReasonInput.getText().toString().trim();
            String repeatReason = this.repeatReasonInput.getText().toString().trim();
            String comments = this.commentsInput.getText().toString().trim();

            // Each score goes in as a decimal string beside its reason. Example: four food stars
            // and the reason "cold" give "food" mapped to "4" and "foodwhy" mapped to "cold".
            HashMap<String, String> map = new HashMap<>();

            map.put(disposeAll.MediaBrowserCompat$MediaItem, comments);
            map.put(disposeAll.MediaSessionCompat$QueueItem, String.valueOf(foodScore));

            map.put(disposeAll.RatingCompat, foodReason);
            map.put(disposeAll.PlaybackStateCompat$CustomAction, String.valueOf(serviceScore));

            map.put(disposeAll.PlaybackStateCompat, serviceReason);
            map.put(disposeAll.ComponentActivity$3, String.valueOf(valueScore));

            map.put(disposeAll.ParcelableVolumeInfo, valueReason);
            map.put(disposeAll.MediaSessionCompat$ResultReceiverWrapper, String.valueOf(recommendScore));

            map.put(disposeAll.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, String.valueOf(repeatScore));
            map.put(disposeAll.setContentView, repeatReason);

            // The order id is passed as it is, even when it is "" or null because setupInputs
            // found none.
            Object controller = this.ActivityResultRegistry$1$5589a01d;
            String orderId = this.AppCompatViewInflater;
            // An instance read(String, HashMap) on the controller receives the order id and the
            // map, in that order.
            try {
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = orderId;
                ((Class) beforeTextChanged.read(50 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (29599 - (KeyEvent.getMaxKeyCode() >> 16)),
                        12 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("read", String.class, HashMap.class).invoke(controller, args);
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
     * Handles the other request callback for the given task key.
     *
     * @param response {@code Object} response received for the request.
     * @param taskKey  {@code String} task identifier key for the request.
     */
    @Override
    public void write(Object response, String taskKey) {
        // Same key-based dispatch as the other callback; keys with no case are ignored.
        try {
            switch (taskKey) {

                case "get_refresh_token_tag": {
                    // For the refresh key, this callback only hides the loader and shows no
                    // message.
                    hideLoader();
                }
                break;

                case "post_submit_feedback_tag": {
                    hideLoader();
                    // After the loader is hidden, the response text is shown through a static
                    // write(Context, Object).
                    String message = response.toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) beforeTextChanged.read(110 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                16 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("write", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;

                case "get_auth_grant_tag": {
                    //  Request new tokens with the card number and the refresh token.
                    Object controller = this.ActivityResultRegistry$1$5589a01d;
                    String email = this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer("emailaddress");
                    // Email, card number and token info are all read before any request is made.
                    // The card number and the token info come from the same static
                    // setActionBarHideOffset object.
                    String cardNumber = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                            - KeyEvent.keyCodeFromString(""),
                            (char) (6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            View.combineMeasuredStates(0, 0) + 16)).getField("setActionBarHideOffset").get(null))
                            .getCardNumber();
                    float length = PointF.length(0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read((length > 0.0F
                            ? 1 : length == 0.0F ? 0 : -1) + 126,
                            (char) (6424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            ExpandableListView.getPackedPositionType(0L) + 16)).getField("setActionBarHideOffset")
                            .get(null)).getTokenInfo$4544fe86();
                    Object refreshToken;
                    try {
                        int index = 13 - View.MeasureSpec.getSize(0);
                        char key = (char) Color.alpha(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // getRefreshToken is found reflectively, like getAccessToken, and invoked
                        // on the token-info object.
                        refreshToken = ((Class) access$1600.RemoteActionCompatParcelizer(index, key,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29))
                                .getMethod("getRefreshToken", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The arguments go to the controller's instance
                        // MediaBrowserCompat$CustomActionResultReceiver(String, String, String) in
                        // the order email, card number, refresh token.
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = cardNumber;
                        args[0] = email;
                        int index = 50 - Color.green(0);
                        char key = (char) (29599 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) beforeTextChanged.read(index, key,
                                (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 12))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                String.class, String.class).invoke(controller, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Shows the thank-you popup when the response is valid JSON.
     *
     * @param response {@code String} response from server.
     */
    private void handleSubmitResponse(String response) {

        // TextUtils.isEmpty treats null and "" alike, so either one leaves the screen unchanged.
        if (!TextUtils.isEmpty(response)) {

            try {

                //  Only a parseable response shows the popup.
                new JSONObject(response);
                // The static flags on OrderPlacedActivity and OrderDetailsActivity are set just
                // before the popup shows, and only when the response parsed. A JSONException skips
                // both the flags and the popup and is only printed.
                OrderPlacedActivity.isODFeedbackGiven = true;
                OrderDetailsActivity.isODFeedbackGiven = true;
                this.Keep.setVisibility(View.VISIBLE);
                this.setHasDecor.setText(getResources().getString(setBitmap.QueueItem.setBackgroundColor));

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

    }

    /**
     * Decodes a string from {@link #setCheckable}.
     */
    private static String decodeCheckable(byte seed, int lengthKey, int offset) {
        // The first output byte is seed * 2 + 97. Each later byte is the previous one minus the
        // next table entry minus 7. Example with made-up numbers: seed 1 gives 99, and a following
        // entry of -10 gives 99 + 10 - 7 = 102.
        byte[] table = disposeAll.setCheckable;
        int value = seed * 2 + 97;
        int index = offset + 4;
        // The output length is 26 - 8 * lengthKey: 0 gives 26, 1 gives 18, 2 gives 10 and 3 gives
        // 2. Any lengthKey above 3 makes a negative size, and the array allocation throws
        // NegativeArraySizeException.
        int length = 26 - lengthKey * 8;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = index + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            // index starts at offset + 4 and is raised before each table read, so the first entry
            // read is at offset + 5. The last byte is written before the return, so a length of n
            // reads n - 1 entries.
            index++;
            if (next == length) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of its
                // unsigned value, so negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            position = next;
        }
    }

    /**
     * Decodes a string from {@link #setItemInvoker}.
     */
    private static String decodeInvoker(byte lengthKey, int seed, short offset) {
        // Starts from seed + 105, and each later byte adds the next table entry plus 2. Example
        // with made-up numbers: seed 0 gives 105, and a following entry of 3 gives 110.
        int value = seed + 105;
        // The length is 16 - 3 * lengthKey: 2 gives 10, and 5 gives 1, which returns before any
        // table read. A lengthKey of 6 or more gives a negative size and throws
        // NegativeArraySizeException.
        int length = 16 - lengthKey * 3;
        byte[] table = disposeAll.setItemInvoker;
        int index = offset + 4;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = length + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index is raised before the write, so, as in decodeCheckable, the first table entry
            // read is at offset + 5.
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position = next;
            value = value + delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Same count check as the one in onCreate, sharing its cached result and timestamp,
            // but with a 1970 ms window instead of 1950 ms.
            long checkedAt = a.IconCompatParcelizer;
            getProductCount result;
            if (checkedAt != -1L && checkedAt + 1970L >= android.os.SystemClock.elapsedRealtime()) {
                result = a.write;
            } else {
                Context applicationContext;
                // A null context stays null. With no application context, the check is skipped,
                // but super.attachBaseContext still runs so the activity gets its base context.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> holder = Class.forName(decodeInvoker((byte) (setItemInvoker[5] + 1),
                            (byte) -setItemInvoker[5], (byte) 14));
                    byte seed = (byte) (setItemInvoker[5] + 1);
                    checkValue = (Integer) holder.getMethod(decodeInvoker(seed, (byte) seed,
                            (byte) setItemInvoker[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh result is stored with the current elapsedRealtime, so an onCreate that
                // follows within 1950 ms reuses it.
                result = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-470557703));
                a.write = result;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.write();
            int actual = result.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Attaching only after the comparison means a mismatch throws before the base context
            // is attached.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //  region ( Override methods and properties ).

    @Override
    public Context getApplicationContext() {

        return super.getApplicationContext();
    }

    /**
     * ContextWrapper returns null here until a base context is attached. The check blocks in
     * onCreate rely on that null to fall back to their reflective context lookup.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public Resources getResources() {

        return super.getResources();
    }

    //  endregion

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // rethrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees that the path ends.
        throw (T) thrown;
    }

}
