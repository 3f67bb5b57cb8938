/*
 * Runs a survey inside one activity. It reads a survey model and an inbox message from the
 * launching intent and shows one question at a time in one of four layouts: single select, multi
 * select, open response, or a scale on an arc control. Each answer goes into a list, and after the
 * last question a background task submits that list. Before any UI setup, onCreate and
 * attachBaseContext run a series of time-cached checks that throw when a compared pair of values
 * differs. currentQuestion is the shared cursor: showNextQuestion renders question currentQuestion
 * and then increments it, so the Next handler and the click listeners read question
 * currentQuestion - 1 as the one on screen.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own GestureDetector.OnGestureListener, but every callback of that interface
 * here returns false or does nothing. Fling handling on the arc goes through ArcGestureListener
 * instead.
 */
public class enforcement extends Activity implements
        GestureDetector.OnGestureListener {


    /**
     * Written in updateNextButton as (sBranchSeed + constant) % 128. For example, (1 + 115) % 128
     * = 116.
     */
    private static int sBranchState = 0;
    /**
     * Starts at 1, and no code in this class assigns it again, so each write to sBranchState
     * yields a fixed value.
     */
    private static int sBranchSeed = 1;
    /**
     * XOR key used by decodeResourceString. It is zero until initStringKey runs from the static
     * initializer.
     */
    private static byte sStringKey = 0;

    /**
     * Source table for decodeChecked. Element 5 is -1, which callers turn into the keys 0 and 1
     * (setChecked[5] + 1 and -setChecked[5]).
     */
    public static final byte[] setChecked = {99, 98, 75, -81, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    public static final int setTitle = 102;

    public static final int setIcon = 119;


    String minLabel;


    /**
     * Forwards every touch to gestureDetector and returns the detector's result, unlike the
     * listener installed on the arc, which always returns false.
     */
    View.OnTouchListener gestureTouchListener;

    String maxLabel;

    /**
     * Adapter for the multi select list, replaced on each multi select question by
     * showMultiSelect.
     */
    MediaMetadataCompat multiSelectAdapter;

    /**
     * Arc position at which minLabel is shown. It is 1 when the question allows N/A, because index
     * 0 then holds the N/A entry, and 0 otherwise.
     */
    int minLabelIndex;

    EditText openResponseInput;

    /**
     * Last valid index into scaleValues, also used as the arc's maximum. For 6 scale items it is
     * 5.
     */
    int maxIndex;

    /**
     * Checked positions of the multi select list, copied from the list on each click. The multi
     * select adapter reads it to colour rows.
     */
    SparseBooleanArray multiSelectChecked;
    /**
     * Inverted flags for the single select rows: true means the row is not the current choice, and
     * false or absent marks the chosen row.
     */
    SparseBooleanArray singleSelectState;
    /**
     * Answers in the order the questions were answered. The Next handler appends at most one entry
     * per press, and doInBackground sends the whole list.
     */
    List<getProvider> answers;
    private ListView singleSelectList;
    private ImageView closeButton;
    private ProgressDialog progressDialog;

    TextView questionTitleText, questionNumberText,
            scaleLabelText, scaleValueText,
            questionTotalText, multiSelectHint;
    /**
     * loaderDialog is used only when both flags are true. Otherwise a ProgressDialog is built in
     * onPreExecute.
     */
    boolean loaderSupported, loaderEnabled;
    private InboxMessage surveyMessage;
    private SurveyDetailsModel surveyDetails;
    private ListView multiSelectList;
    private String[] scaleValues;
    RelativeLayout singleSelectLayout,
            scaleLayout, openResponseLayout,
            multiSelectLayout;
    private Button nextButton;
    Dialog loaderDialog;
    /**
     * Set per scale question. When true, scale index 0 is treated as the N/A entry.
     */
    boolean notApplicableAllowed;
    /**
     * Cleared by the arc listener when the arc reaches maxIndex on a question with no max label.
     * While it is false, each Next press resets the arc angle, colour and progress.
     */
    boolean arcStateKept = true;

    onBackButtonPressed seekArc;


    private GestureDetector gestureDetector;
    /**
     * Adapter for the single select list, rebuilt for every single select question.
     */
    read singleSelectAdapter;

    /**
     * Source table for decodeItemInvoker, filled in the static initializer after initStringKey.
     */
    public static final byte[] setItemInvoker;

    /**
     * currentQuestion counts questions already rendered, so it is one ahead of the zero-based
     * index of the question on screen. scaleProgress is the arc position and indexes scaleValues.
     * selectedPosition is the tapped single select row, with -1 meaning none.
     */
    int currentQuestion = 0, scaleProgress = 0,
            selectedPosition = -1;
    /**
     * Number of questions in the survey, read once in onCreate. showNextQuestion compares
     * currentQuestion against it to choose between rendering and submitting.
     */
    int questionCount;

    /**
     * The running submit task, set when showNextQuestion starts one and cleared in onPostExecute
     * or onCancelled.
     */
    AsyncTask<?, ?, ?> submitTask = null;

    /**
     * Index in answers of the answer to the last question, or -1 before one is recorded. It lets a
     * second Next press on the last question replace that answer instead of adding a duplicate.
     */
    int lastQuestionAnswerIndex = -1;

    static {
        // Runs first so sStringKey holds its key before any call to decodeResourceString.
        initStringKey();
        setItemInvoker = new byte[]{108, 127, -94, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    }


    /**
     * Static accessors that the inner listeners and the task use to reach private fields of the
     * enclosing activity.
     */
    static ListView multiSelectListOf(enforcement activity) {
        return activity.multiSelectList;
    }

    static ListView singleSelectListOf(enforcement activity) {
        return activity.singleSelectList;
    }

    static SurveyDetailsModel surveyDetailsOf(enforcement activity) {
        return activity.surveyDetails;
    }

    /**
     * Runs five checks before super.onCreate, then builds the question UI, wires every listener
     * and renders the first question. Any Throwable, checked or not, is rethrown through
     * sneakyThrow, so a failure here ends the creation of the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: results are cached for a short time, a mismatch is reported and stops the app
            long lastFirstCheck = setComboOnly.write;
            firstCheck:
            {
                getProduct product;
                // A cached result is reused for 1962 ms after it was stored. For example, a result
                // stored at elapsedRealtime 10000 is reused at 11500 but recomputed at 12000.
                if (lastFirstCheck != -1L && lastFirstCheck + 1962L >= android.os.SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // When the activity has no base context yet, a context is fetched reflectively
                    // instead. A class and a static no-argument method are named by
                    // decodeItemInvoker: key is setItemInvoker[8], which is 1, so the calls use
                    // keys (0, 1, 1) and (1, 0, 0).
                    Context context = getBaseContext();
                    if (context == null) {
                        byte key = setItemInvoker[8];
                        Class<?> holder = Class.forName(decodeItemInvoker((byte) (key - 1), key, key));
                        byte previousKey = (byte) (key - 1);
                        context = (Context) holder.getMethod(decodeItemInvoker(key, previousKey, previousKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without any context this check is skipped entirely and control continues
                    // with the second check.
                    if (context == null) {
                        break firstCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method, taking one Object argument, on a
                    // class whose name decodeChecked builds. For an InvocationTargetException the
                    // cause is rethrown so the caller sees the original exception; other failures
                    // are rethrown as they are.
                    try {
                        Object[] args = {this};
                        byte key = (byte) (setChecked[5] + 1);
                        Class<?> checker = Class.forName(decodeChecked(key, key, (byte) -setChecked[5]));
                        byte methodKey = (byte) -setChecked[5];
                        byte lengthKey = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeChecked(methodKey, lengthKey, lengthKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and the current elapsedRealtime are stored together in
                    // static fields, so later calls within the window reuse them.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // Compares the two values the result reports. On a difference it builds a detail
                // list and constructs a getMinimumQuantity with it.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException while the arguments
                    // are evaluated, so no toast is shown and onCreate ends with that exception.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one needs no context, and its cache window is 1890 ms.
            long lastSecondCheck = setImageList.write;
            setSoldOut secondResult;
            if (lastSecondCheck != -1L && lastSecondCheck + 1890L >= android.os.SystemClock.elapsedRealtime()) {
                secondResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte key = (byte) (setChecked[5] + 1);
                    Class<?> checker = Class.forName(decodeChecked(key, key, (byte) -setChecked[5]));
                    byte methodKey = (byte) -setChecked[5];
                    byte lengthKey = (byte) (methodKey - 1);
                    checkValue = (Integer) checker.getMethod(decodeChecked(methodKey, lengthKey, lengthKey), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                secondResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = secondResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            int secondExpected = secondResult.IconCompatParcelizer();
            int secondActual = secondResult.write();
            if (secondActual != secondExpected) {
                List<String> details = new ArrayList<>();
                details.add(secondResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(secondActual, secondExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (secondActual - 1) * secondActual is a product of two consecutive ints and stays
                // even even when it wraps. The divisor is therefore always 0, and the division
                // throws ArithmeticException before any toast is made.
                Toast.makeText(null, secondActual / ((secondActual - 1) * secondActual % 2), 0).show();
            }
            // Third check, cached for 2001 ms. A difference throws RuntimeException carrying the
            // actual value.
            long lastThirdCheck = setImageList.IconCompatParcelizer;
            thirdCheck:
            {
                setSoldOut thirdResult;
                if (lastThirdCheck != -1L && lastThirdCheck + 2001L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte key = setItemInvoker[8];
                        Class<?> holder = Class.forName(decodeItemInvoker((byte) (key - 1), key, key));
                        byte previousKey = (byte) (key - 1);
                        context = (Context) holder.getMethod(decodeItemInvoker(key, previousKey, previousKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (setChecked[5] + 1);
                        Class<?> checker = Class.forName(decodeChecked(key, key, (byte) -setChecked[5]));
                        byte methodKey = (byte) -setChecked[5];
                        byte lengthKey = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeChecked(methodKey, lengthKey, lengthKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = setImageList.write(context, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = thirdResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.IconCompatParcelizer();
                int actual = thirdResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Fourth check, cached for 1894 ms. On a difference it ends with the same division by
            // zero as the second check.
            long lastFourthCheck = setImageList.RemoteActionCompatParcelizer;
            fourthCheck:
            {
                setSoldOut fourthResult;
                if (lastFourthCheck != -1L && lastFourthCheck + 1894L >= android.os.SystemClock.elapsedRealtime()) {
                    fourthResult = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte key = setItemInvoker[8];
                        Class<?> holder = Class.forName(decodeItemInvoker((byte) (key - 1), key, key));
                        byte previousKey = (byte) (key - 1);
                        context = (Context) holder.getMethod(decodeItemInvoker(key, previousKey, previousKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break fourthCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (setChecked[5] + 1);
                        Class<?> checker = Class.forName(decodeChecked(key, key, (byte) -setChecked[5]));
                        byte methodKey = (byte) -setChecked[5];
                        byte lengthKey = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeChecked(methodKey, lengthKey, lengthKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    fourthResult = setImageList.read(context, checkValue);
                    setImageList.read = fourthResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = fourthResult.IconCompatParcelizer();
                int actual = fourthResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Fifth check, cached for 2005 ms in the same fields of a that attachBaseContext
            // writes. A result stored there during attach, moments before onCreate, is usually
            // reused here.
            long lastFifthCheck = a.IconCompatParcelizer;
            fifthCheck:
            {
                getProductCount fifthResult;
                if (lastFifthCheck != -1L && lastFifthCheck + 2005L >= android.os.SystemClock.elapsedRealtime()) {
                    fifthResult = a.write;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte key = setItemInvoker[8];
                        Class<?> holder = Class.forName(decodeItemInvoker((byte) (key - 1), key, key));
                        byte previousKey = (byte) (key - 1);
                        context = (Context) holder.getMethod(decodeItemInvoker(key, previousKey, previousKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break fifthCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (setChecked[5] + 1);
                        Class<?> checker = Class.forName(decodeChecked(key, key, (byte) -setChecked[5]));
                        byte methodKey = (byte) -setChecked[5];
                        byte lengthKey = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeChecked(methodKey, lengthKey, lengthKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    fifthResult = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(165905877));
                    a.write = fifthResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = fifthResult.write();
                int actual = fifthResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }


            // super.onCreate runs only after all five checks, so a failing check throws before the
            // activity is set up.
            super.onCreate(savedInstanceState);

            // requestWindowFeature has to come before setContentView, or the platform rejects it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(setVendorEtxRef.ItemReceiver.setSubtitle);

            // Placeholders that the intent extras below replace.
            surveyDetails = new SurveyDetailsModel();
            answers = new ArrayList<>();
            surveyMessage = new InboxMessage();

            this.questionNumberText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbi);
            this.questionTitleText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleDrawable);
            this.questionTotalText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleTintList);
            this.nextButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setThumbTextPadding);
            this.closeButton = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.R);
            this.multiSelectHint = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleTintMode);
            this.scaleLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setElevationCompat);
            // Container view; the lists and the answer layouts are looked up inside it.
            View convertView = findViewById(setVendorEtxRef.MediaMetadataCompat.setLayoutTransition);

            this.singleSelectList = (ListView) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.writeInt);
            this.singleSelectList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            this.openResponseLayout = (RelativeLayout) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.setColorPressed);
            this.openResponseInput = (EditText) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.getNonBlockingExecutor);
            this.singleSelectLayout = (RelativeLayout) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.setHideAnimation);
            this.multiSelectLayout = (RelativeLayout) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.setColorPressedResId);
            this.multiSelectList = (ListView) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.writeHeaderList);
            seekArc = (onBackButtonPressed) findViewById(setVendorEtxRef.MediaMetadataCompat.isPlayStorePossiblyUpdating);
            this.scaleLabelText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.isGooglePlayServicesUid);


            // Requires the launching intent to carry extras with both keys. getExtras() returning
            // null would throw here.
            this.surveyDetails = (SurveyDetailsModel) getIntent().getExtras().get(
                    "surveyDetails");
            this.surveyMessage = (InboxMessage) getIntent().getExtras().get(
                    "surveyMessage");
            this.scaleValueText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.honorsDebugCertificates);
            // The arc is drawn 21 wide above API 22 (LOLLIPOP_MR1) and 14 wide at or below it.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {

                this.seekArc.setArcWidth(21);
            } else {
                this.seekArc.setArcWidth(14);

            }
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.bringToFront();

            seekArc.setDuplicateParentStateEnabled(false);

            // The detector sends flings to ArcGestureListener, which resets the arc to
            // scaleProgress.
            this.gestureDetector = new GestureDetector(this, new ArcGestureListener());
            this.gestureTouchListener = new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            };
            // Touches on the arc are fed to the detector, but false is returned so the arc still
            // handles the touch itself.
            seekArc.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {

                    gestureDetector.onTouchEvent(event);
                    return false;
                }
            });


            // The result comes from a static method that takes the Activity and returns Boolean,
            // on a class loaded through beforeTextChanged.read. It becomes loaderSupported.
            boolean supported;
            try {
                Object[] args = {this};
                supported = (Boolean) ((Class<?>) beforeTextChanged.read((byte) KeyEvent.getModifierMetaStateMask() + 127,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                        16 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderSupported = supported;

            // Resource flag that, together with loaderSupported, chooses loaderDialog over a
            // ProgressDialog.
            this.loaderEnabled = getResources().getBoolean(setVendorEtxRef.write.Keep);

            Dialog dialog;
            try {
                Object[] args = {this};
                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so first is 126.
                // PointF.length(0, 0) is 0, so the char argument is 6423.
                int first = Color.rgb(0, 0, 0) + 16777342;
                float length = PointF.length(0.0F, 0.0F);
                dialog = (Dialog) ((Class<?>) beforeTextChanged.read(first,
                        (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        15 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;

            // Called as the arc moves. It stores the position, shows the matching scale value and
            // picks a label. For example, with N/A allowed and 6 items, position 1 shows minLabel
            // (unless its value is "N/A"), position 5 shows maxLabel, and any other position
            // clears the label.
            seekArc.setOnSeekArcChangeListener(new onBackButtonPressed.write() {


                @Override
                public void read(onBackButtonPressed seekArc, int progress,
                                 boolean fromUser) {
                    scaleProgress = progress;
                    scaleValueText.setText(scaleValues[scaleProgress]);
                    if (progress == minLabelIndex && !scaleValues[scaleProgress].equals("N/A")) {
                        if (minLabel != null) {
                            scaleLabelText.setText(minLabel);
                        } else {

                            scaleLabelText.setText("");
                        }
                    } else if (progress == maxIndex) {

                        if (maxLabel != null) {
                            scaleLabelText.setText(maxLabel);
                        } else {

                            // With no max label, reaching the top of the scale makes the next Next
                            // press reset the arc.
                            arcStateKept = false;
                            scaleLabelText.setText("");
                        }
                    } else {
                        scaleLabelText.setText("");
                    }
                }
            });


            this.multiSelectList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

            // getQuestions() must not be null; an empty list leads showNextQuestion straight to
            // submission.
            this.questionCount = surveyDetails.getQuestions().size();
            this.singleSelectState = new SparseBooleanArray();
            // Renders question 0 and sets currentQuestion to 1. The click listeners wired below
            // rely on currentQuestion being at least 1.
            showNextQuestion();

            singleSelectList.setOnItemClickListener(new SingleSelectClickListener());

            this.multiSelectChecked = new SparseBooleanArray();
            this.multiSelectList.setOnItemClickListener(new MultiSelectClickListener());

            // Shows the total count after the per-question number that updateNextButton writes.
            questionTotalText.setText(" of " + surveyDetails.getQuestions().size());

            closeButton.setOnClickListener(new View.OnClickListener() {


                // Finishes first, then passes the application context, the key "surveyMessageCode"
                // and the message code as text to a reflectively loaded static method. The back
                // button makes the same call.
                public void onClick(View v) {
                    try {
                        finish();
                        Context applicationContext = getApplicationContext();
                        String messageCode = String.valueOf(surveyMessage.getCode());
                        try {
                            Object[] args = {applicationContext, "surveyMessageCode", messageCode};
                            int first = (ViewConfiguration.getScrollBarSize() >> 8) + 126;
                            char second = (char) (6423 - TextUtils.getTrimmedLength(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) beforeTextChanged.read(first, second,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {


                // Order matters here. The UI is reset and the focused view is handed to a helper,
                // then the answer to question currentQuestion - 1 is read from its layout, and
                // only then does showNextQuestion move on. Calling showNextQuestion earlier would
                // read the wrong question.
                public void onClick(View v) {
                    try {
                        questionTitleText.setScrollX(0);
                        questionTitleText.setScrollY(0);
                        scaleLabelText.setText("");
                        if (!arcStateKept) {
                            seekArc.setStartAngle(0);
                            seekArc.setArcColor(Color.WHITE);
                            seekArc.setProgress(0);
                        }
                        View currentFocus = getCurrentFocus();
                        Context applicationContext = getApplicationContext();
                        try {
                            // Passes the focused view, which may be null, and the application
                            // context to a reflectively loaded static method that takes (View,
                            // Context).
                            Object[] args = {currentFocus, applicationContext};
                            ((Class<?>) beforeTextChanged.read(126 - TextUtils.indexOf("", "", 0),
                                    (char) (6423 - Drawable.resolveOpacity(0, 0)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The size before this press tells the last-question code below whether
                        // this press added an answer.
                        int answerCountBefore = answers.size();
                        // Every checked row becomes a selected item with its code, value and
                        // label. An answer is recorded even when no row is checked, with an empty
                        // list.
                        if (surveyDetails.getQuestions().get(currentQuestion - 1).getQuestionType().equals("MULTI_SELECT")) {
                            getProvider quesFormReq = new getProvider();
                            int numCount = multiSelectList.getCount();
                            SparseBooleanArray checked = multiSelectList.getCheckedItemPositions();
                            List<SurveySelectedItem> selectedItems = new ArrayList<>();
                            for (int j = 0; j < numCount; j++) {
                                SurveySelectedItem selectedItem = new SurveySelectedItem();
                                if (checked.get(j)) {
                                    selectedItem.setCode(surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(j).getCode());
                                    selectedItem.setValue(surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(j).getValue());
                                    selectedItem.setLabel(surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(j).getLabel());
                                    selectedItems.add(selectedItem);

                                }
                            }
                            quesFormReq.setQuestionCode(surveyDetails.getQuestions().get(currentQuestion - 1).getCode());
                            quesFormReq.setSelectedItems(selectedItems);
                            answers.add(quesFormReq);
                        } else if (surveyDetails.getQuestions().get(currentQuestion - 1).getQuestionType().equals("SINGLE_SELECT")) {
                            getProvider quesFormReq = new getProvider();
                            List<SurveySelectedItem> selectedItems = new ArrayList<SurveySelectedItem>();
                            if (selectedPosition >= 0) {
                                if (surveyDetails.getQuestions().get(currentQuestion - 1).isNotApplicableAllowed()
                                        && surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(selectedPosition).getValue().equals("N/A")) {
                                    quesFormReq.setNotApplicable(true);
                                } else {
                                    SurveySelectedItem selectedItem = new SurveySelectedItem();
                                    selectedItem.setCode(surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(selectedPosition).getCode());
                                    selectedItem.setValue(surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(selectedPosition).getValue());
                                    selectedItem.setLabel(surveyDetails.getQuestions().get(currentQuestion - 1).getItems().get(selectedPosition).getLabel());
                                    selectedItems.add(selectedItem);
                                }
                                quesFormReq.setQuestionCode(surveyDetails.getQuestions().get(currentQuestion - 1).getCode());
                                if (!quesFormReq.isNotApplicable()) {
                                    quesFormReq.setSelectedItems(selectedItems);
                                }
                                answers.add(quesFormReq);
                                // Resets the choice so the next single select question starts with
                                // nothing picked.
                                selectedPosition = -1;
                            }
                        } else if (surveyDetails.getQuestions().get(currentQuestion - 1).getQuestionType().equals("OPEN_RESPONSE")) {
                            getProvider quesFormReq = new getProvider();
                            quesFormReq.setQuestionCode(surveyDetails.getQuestions().get(currentQuestion - 1).getCode());
                            quesFormReq.setText(openResponseInput.getText().toString());
                            answers.add(quesFormReq);
                            openResponseInput.setText("");

                        } else if (surveyDetails.getQuestions().get(currentQuestion - 1).getQuestionType().equals("SCALE")) {
                            getProvider quesFormReq = new getProvider();
                            quesFormReq.setQuestionCode(surveyDetails.getQuestions().get(currentQuestion - 1).getCode());
                            List<SurveySelectedItem> selectedItems = new ArrayList<SurveySelectedItem>();
                            if (surveyDetails.getQuestions().get(currentQuestion - 1)
                                    .isNotApplicableAllowed()
                                    && scaleProgress == 0) {
                                quesFormReq.setNotApplicable(true);
                            } else
                                for (int j = 0; j < surveyDetails.getQuestions()
                                        .get(currentQuestion - 1).getItems().size(); j++) {

                                    SurveySelectedItem selectedItem = new SurveySelectedItem();
                                    if (surveyDetails.getQuestions()
                                            .get(currentQuestion - 1).getItems().get(j)
                                            .getValue()
                                            .equals(scaleValues[scaleProgress])) {
                                        selectedItem
                                                .setCode(surveyDetails
                                                        .getQuestions()
                                                        .get(currentQuestion - 1)
                                                        .getItems().get(j).getCode());
                                        selectedItem
                                                .setValue(surveyDetails
                                                        .getQuestions()
                                                        .get(currentQuestion - 1)
                                                        .getItems().get(j).getValue());
                                        {

                                            seekArc.setProgress(0);
                                        }

                                        selectedItems.add(selectedItem);

                                    }

                                }

                            quesFormReq.setSelectedItems(selectedItems);
                            answers.add(quesFormReq);

                        }
                        // A new answer to the last question replaces the one kept from an earlier
                        // submission that did not go through.
                        if (currentQuestion == questionCount && answers.size() > answerCountBefore) {
                            // For example, with 3 questions, the first press on question 3 appends
                            // at index 2 and stores 2. If the submission is cancelled and Next is
                            // pressed again, a new answer goes to index 3, index 2 is removed, and
                            // 2 is stored again, leaving 3 answers.
                            if (lastQuestionAnswerIndex >= 0) {
                                answers.remove(lastQuestionAnswerIndex);
                            }
                            lastQuestionAnswerIndex = answers.size() - 1;
                        }
                        // When the question just answered was the last, currentQuestion equals
                        // questionCount and this call starts the submission instead of rendering.
                        showNextQuestion();
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });


            this.openResponseInput.addTextChangedListener(new TextWatcher() {


                // Text that is not blank always enables Next. Blank text disables it only for a
                // required question, and optional questions keep Next enabled.
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                    if (s.toString().trim().length() > 0) {
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                        nextButton.setTextColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                    } else if (surveyDetails.getQuestions().get(currentQuestion - 1)
                            .isRequired()) {
                        nextButton.setEnabled(false);
                        nextButton.setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver));
                        nextButton.setTextColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                    } else {

                        nextButton.setEnabled(true);
                        nextButton.setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                        nextButton.setTextColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setTransitioning));

                    }

                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }


                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * While questions remain, this sets up the button, shows the layout for the question's type
     * and advances currentQuestion. Once all questions are shown it starts SubmitSurveyTask. With
     * zero questions, currentQuestion 0 equals questionCount 0, so onCreate submits at once. A
     * type string outside the four known ones changes no layout but still advances the counter.
     */
    private void showNextQuestion() {

        if (this.questionCount > 0 && this.currentQuestion < this.questionCount) {
            updateNextButton(this.currentQuestion);
            String questionType = this.surveyDetails.getQuestions()
                    .get(this.currentQuestion).getQuestionType();

            if (questionType.equals("SINGLE_SELECT")) {

                showSingleSelect(currentQuestion);

            } else if (questionType.equals("MULTI_SELECT")) {

                showMultiSelect(currentQuestion);
            } else if (questionType.equals("OPEN_RESPONSE")) {
                showOpenResponse(currentQuestion);

            } else if (questionType.equals("SCALE")) {

                showScale(currentQuestion);
            }

            this.currentQuestion = this.currentQuestion + 1;

        } else if (this.currentQuestion == this.questionCount) {

            // Keeps the task so its callbacks can clear it.
            this.submitTask = new SubmitSurveyTask().execute();

        }

    }

    /**
     * Sets the shared container to 280 pixels tall, since layout params heights are in pixels, and
     * shows only the single select layout. It then marks every row unselected and attaches a new
     * adapter for the question at position.
     */
    private void showSingleSelect(int position) {
        RelativeLayout l = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setColorRipple);
        l.getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.onPrepareRequest)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.GONE);
        this.singleSelectLayout.setVisibility(View.VISIBLE);
        this.openResponseLayout.setVisibility(View.GONE);
        this.multiSelectHint.setVisibility(View.GONE);

        this.questionTitleText.setText(this.surveyDetails.getQuestions().get(position).getTitle());
        this.questionTitleText.setMovementMethod(new ScrollingMovementMethod());
        // After clear, every get returns false, so the loop stores true for each row, meaning no
        // row is chosen.
        this.singleSelectState.clear();

        for (int t = 0; t < this.surveyDetails.getQuestions().get(position).getItems().size(); t++) {

            this.surveyDetails.getQuestions().get(position)
                    .getItems().get(t).getValue();
            boolean previouslySelected = this.singleSelectState.get(t, false);
            this.singleSelectState.put(t, !previouslySelected);
        }

        // The adapter's read call stores the same array back into singleSelectState and refreshes
        // the list.
        this.singleSelectAdapter = new read(this, this.surveyDetails, position);
        this.singleSelectAdapter.read(this.singleSelectState);
        this.singleSelectList.setAdapter(this.singleSelectAdapter);
        this.singleSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Uses a 200 pixel container with the extra layout and the hint visible. The adapter colours
     * rows from multiSelectChecked, which the multi select click listener refreshes on each tap.
     */
    private void showMultiSelect(int position) {


        RelativeLayout l = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setColorRipple);
        l.getLayoutParams().height = 200;
        ((RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.onPrepareRequest)).setVisibility(View.VISIBLE);
        this.scaleLayout.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.VISIBLE);
        this.singleSelectLayout.setVisibility(View.GONE);
        this.openResponseLayout.setVisibility(View.GONE);
        this.multiSelectHint.setVisibility(View.VISIBLE);

        this.questionTitleText.setText(this.surveyDetails.getQuestions().get(position).getTitle());
        this.questionTitleText.setMovementMethod(new ScrollingMovementMethod());

        // Built with the application context, which the adapter uses only to get a LayoutInflater.
        this.multiSelectAdapter = new MediaMetadataCompat(this.getApplicationContext(), this.surveyDetails, position);
        this.multiSelectList.setAdapter(this.multiSelectAdapter);
        this.multiSelectAdapter.notifyDataSetChanged();

    }


    /**
     * Leaves the Next button as updateNextButton set it. After that, the text watcher on the input
     * changes it as the user types.
     */
    private void showOpenResponse(int position) {

        RelativeLayout l = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setColorRipple);
        l.getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.onPrepareRequest)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.GONE);
        this.singleSelectLayout.setVisibility(View.GONE);
        this.multiSelectHint.setVisibility(View.GONE);

        this.openResponseLayout.setVisibility(View.VISIBLE);
        this.questionTitleText.setText(this.surveyDetails.getQuestions().get(position).getTitle());
        this.questionTitleText.setMovementMethod(new ScrollingMovementMethod());

    }

    /**
     * Shows position + 1 as the question number and styles Next for that question. For example,
     * with 5 questions, positions 0 to 3 get the continue text and position 4 gets the
     * last-question text. A required question starts with Next disabled.
     */
    private void updateNextButton(int position) {

        this.questionNumberText.setText(String.valueOf(position + 1));

        if (position + 1 < this.questionCount) {
            this.nextButton.setText(getResources().getString(setVendorEtxRef.QueueItem.DefaultRetryPolicy));
            if (this.surveyDetails.getQuestions().get(position).isRequired()) {

                this.nextButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver);
                this.nextButton.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                nextButton.setEnabled(false);
                sBranchState = (sBranchSeed + 115) % 128;

            } else {

                this.nextButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setVisibility);
                this.nextButton.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
                this.nextButton.setEnabled(true);
            }
        } else if (position + 1 == this.questionCount) {
            sBranchState = (sBranchSeed + 27) % 128;
            Button button = this.nextButton;
            // The last-question label is read from resources and may be stored in encoded form.
            int textRes = setVendorEtxRef.QueueItem.BasicNetwork;
            Context context = button.getContext();
            String label = context.getString(textRes);
            CharSequence text = label;
            // Resource strings with this prefix are stored encoded
            if (label.startsWith("\"&*")) {
                // Drops the three-character marker, decodes the rest and interns the result.
                label = decodeResourceString(label.substring(3)).intern();
                text = label;
                // When the resource is styled, its spans are copied onto the decoded text over the
                // decoded length, so the styling survives decoding.
                CharSequence styled = context.getText(textRes);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(text);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, label.length(), Object.class,
                            spannable, 0);
                    sBranchState = (sBranchSeed + 81) % 128;
                    text = spannable;
                }
            }
            button.setText(text);

            if (this.surveyDetails.getQuestions().get(position).isRequired()) {
                sBranchState = (sBranchSeed + 35) % 128;
                this.nextButton.setEnabled(false);
                this.nextButton.setBackgroundColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver));
                this.nextButton.setTextColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
            } else {
                this.nextButton.setEnabled(true);
                this.nextButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setVisibility);
                this.nextButton.setTextColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
            }

        }

    }

    /**
     * Shows the arc layout and loads the question's item values into scaleValues, with the arc
     * running from 0 to maxIndex. The question needs at least one item, or two when N/A is
     * allowed; otherwise the list lookups throw IndexOutOfBoundsException. Next is always enabled
     * for a scale question.
     */
    private void showScale(int position) {


        RelativeLayout l = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setColorRipple);
        l.getLayoutParams().height = 280;

        ((RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.onPrepareRequest)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.VISIBLE);
        this.multiSelectHint.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.GONE);
        this.singleSelectLayout.setVisibility(View.GONE);
        this.openResponseLayout.setVisibility(View.GONE);
        this.questionTitleText.setText(this.surveyDetails.getQuestions().get(position).getTitle());
        this.questionTitleText.setMovementMethod(new ScrollingMovementMethod());
        this.nextButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setVisibility);
        this.nextButton.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
        this.nextButton.setEnabled(true);
        int itemSize = this.surveyDetails.getQuestions().get(position).getItems().size();
        this.notApplicableAllowed = this.surveyDetails.getQuestions().get(position).isNotApplicableAllowed();
        // For example, 6 items give maxIndex 5, so the arc positions 0 to 5 map to scaleValues[0]
        // to [5].
        this.maxIndex = itemSize - 1;
        this.seekArc.setMax(this.maxIndex);
        this.scaleValues = new String[itemSize];
        for (int k = 0; k < itemSize; k++) {

            this.scaleValues[k] = this.surveyDetails.getQuestions().get(position).getItems().get(k).getValue();

            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.setProgress(0);
        }
        // With N/A allowed, item 0 is the N/A entry, so the low label comes from item 1 and
        // minLabelIndex is 1. The label text is left blank until the arc reaches position 1.
        if (this.notApplicableAllowed) {
            if (this.surveyDetails.getQuestions().get(position).getItems().get(1).getLabel() != null) {
                this.minLabel = this.surveyDetails.getQuestions().get(position).getItems().get(1).getLabel();

            }
            this.minLabelIndex = 1;

            this.scaleValueText.setText(this.scaleValues[0]);

            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.setProgress(0);

        } else {
            // Without N/A, item 0 is the low end, so its label, if present, is shown at once for
            // the starting position 0.
            if (this.surveyDetails.getQuestions().get(position).getItems().get(0).getLabel() != null) {
                this.minLabel = this.surveyDetails.getQuestions().get(position).getItems().get(0).getLabel();
                this.scaleLabelText.setText(this.minLabel);

                this.seekArc.setStartAngle(0);
                this.seekArc.setArcColor(Color.WHITE);
                this.seekArc.setProgress(0);
            }
            this.minLabelIndex = 0;
            this.scaleValueText.setText(this.scaleValues[0]);

        }


        // The high-end label comes from the item at maxIndex. The arc listener shows it when the
        // arc reaches that index.
        if (this.surveyDetails.getQuestions().get(position).getItems().get(this.maxIndex).getLabel() != null) {
            this.maxLabel = this.surveyDetails.getQuestions().get(position).getItems().get(this.maxIndex).getLabel();


            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.setProgress(0);
        }


    }

    /*
     * This async class is used to perform background operation(submits the
     * survey data)
     */

    class SubmitSurveyTask extends AsyncTask<Void, Void, Object> {
        /**
         * Result of the submit call. It stays null when the call throws JSONException.
         */
        JSONObject response = null;


        /**
         * Asks a reflectively loaded static method, passing the activity, whether the device is
         * connected. If so, a loading dialog is shown. If not, a message is shown through another
         * reflective call and the task is cancelled, which makes AsyncTask deliver onCancelled
         * instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connection;
                try {
                    Object[] args = {enforcement.this};
                    connection = (Boolean) ((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 127,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connection) {

                    if (loaderEnabled && loaderSupported) {

                        loaderDialog.show();
                    } else {
                        progressDialog = new ProgressDialog(
                                enforcement.this);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                    }

                } else {
                    String internetUnavailableMessage = getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        Object[] args = {enforcement.this, internetUnavailableMessage, true};
                        ((Class<?>) beforeTextChanged.read(126 - Color.alpha(0),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423),
                                16 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here leaves the activity open on the last question, so Next can
                    // start a new submission.
                    this.cancel(true);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Clears the task reference and dismisses whichever dialog is in use. The null check
         * covers the no-connection path, where no ProgressDialog was ever created.
         */
        @Override
        protected void onCancelled() {

            super.onCancelled();
            submitTask = null;
            if (loaderEnabled && loaderSupported) {
                loaderDialog.dismiss();

            } else {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }
        }

        /*
         * This method is used to submit the survey data
         */

        @Override
        protected Object doInBackground(final Void... params) {

            try {
                this.response = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(TextUtils.getTrimmedLength("")
                        + 126, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423), Color.red(0) + 16))
                        .getField("setActionBarHideOffset").get(null))
                        .submitSurvey(getApplicationContext(),
                                String.valueOf(surveyDetailsOf(enforcement.this)
                                        .getCode()), answers);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (setMaxQuanity e) {

                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }

            return response;
        }

        /**
         * Dismisses the dialog that onPreExecute showed. onPostExecute runs only on the connected
         * path, so the ProgressDialog exists whenever the loader is not used. A setMaxQuanity
         * result opens PXResponse with the survey title. Any other result just finishes the
         * activity.
         */
        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            submitTask = null;

            if (loaderEnabled && loaderSupported) {
                loaderDialog.dismiss();
            } else {
                progressDialog.dismiss();
            }

            if (result instanceof setMaxQuanity) {


                Intent intent = new Intent(enforcement.this, PXResponse.class);
                intent.putExtra("surveyTitle",
                        surveyDetailsOf(enforcement.this).getTitle());
                startActivity(intent);
                enforcement.this.finish();

            } else {

                enforcement.this.finish();

            }


        }


    }

    /*
     * This class is used as a adapter for multi select list of choices
     */
    public class MediaMetadataCompat extends BaseAdapter {
        /**
         * Survey and question index fixed at construction. Each row shows one item of that
         * question.
         */
        Context context;
        SurveyDetailsModel survey;
        int questionIndex;


        public MediaMetadataCompat(Context context, SurveyDetailsModel queRes, int position) {
            this.context = context;
            this.survey = queRes;
            this.questionIndex = position;


        }


        public int getCount() {
            return this.survey
                    .getQuestions().get(this.questionIndex).getItems()
                    .size();
        }


        public Object getItem(int position) {
            return this.survey
                    .getQuestions().get(this.questionIndex).getItems()
                    .get(position);
        }


        /**
         * Every row reports id 0; rows are told apart by position only.
         */
        public long getItemId(int position) {
            return 0;
        }


        /**
         * Reuses the recycled row view when there is one. The row's icon and background come from
         * multiSelectChecked at this position, and an absent position counts as unchecked.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {


                LayoutInflater mInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(setVendorEtxRef.ItemReceiver.setWeightSum, null);
            }
            ImageView quesImg = (ImageView) convertView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.getRetryPolicy);

            TextView text = (TextView) convertView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.zzad);
            quesImg.setImageResource(setVendorEtxRef.SearchResultReceiver.setProvider);

            text.setText(this.survey
                    .getQuestions().get(this.questionIndex).getItems()
                    .get(position).getValue());
            boolean selected = multiSelectChecked.get(position);
            if (!selected) {
                quesImg.setImageResource(setVendorEtxRef.SearchResultReceiver.setProvider);
                convertView
                        .setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setVisibility));
            } else {
                convertView
                        .setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setCheckable));
                quesImg.setImageResource(setVendorEtxRef.SearchResultReceiver.setCompoundDrawablesRelativeWithIntrinsicBounds);
            }

            return convertView;
        }
    }

    /*
     * This class is used as a adapter for single select list of choices
     */

    public class read extends BaseAdapter {
        /**
         * Same row layout as the multi select adapter, with colours driven by the inverted
         * singleSelectState.
         */
        Context context;
        SurveyDetailsModel survey;
        int questionIndex;


        public read(Context cxt, SurveyDetailsModel queRes, int position) {
            this.context = cxt;
            this.survey = queRes;
            this.questionIndex = position;

        }

        /*
         * Used to notify the SparseBoolean values to the adapter when item is
         * clicked in the list
         */
        public void read(SparseBooleanArray boolArr) {
            // Replaces the shared state array and asks the list to redraw every row.
            singleSelectState = boolArr;
            notifyDataSetChanged();
        }


        public int getCount() {
            return this.survey.getQuestions().get(this.questionIndex)
                    .getItems().size();
        }


        public Object getItem(int position) {
            return this.survey.getQuestions().get(this.questionIndex)
                    .getItems().get(position);
        }


        public long getItemId(int position) {
            return 0;
        }


        /**
         * Reuses the recycled row view when there is one. A row absent from singleSelectState
         * counts as the chosen one and is highlighted.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(setVendorEtxRef.ItemReceiver.setWeightSum, null);
            }
            ImageView quesImg = (ImageView) convertView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.getRetryPolicy);

            TextView text = (TextView) convertView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.zzad);
            quesImg.setImageResource(setVendorEtxRef.SearchResultReceiver.setProvider);

            text.setText(this.survey.getQuestions()
                    .get(this.questionIndex).getItems()
                    .get(position).getValue());
            // true marks an item that is not the current choice
            boolean unselected = singleSelectState.get(position, false);
            if (unselected) {
                quesImg.setImageResource(setVendorEtxRef.SearchResultReceiver.setProvider);
                convertView
                        .setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setVisibility));

            } else {
                convertView
                        .setBackgroundColor(getResources().getColor(
                                setVendorEtxRef.CustomActionResultReceiver.setCheckable));
                quesImg.setImageResource(setVendorEtxRef.SearchResultReceiver.setCompoundDrawablesRelativeWithIntrinsicBounds);
            }

            return convertView;
        }

    }




    /**
     * super.onBackPressed finishes the activity. The same reflective call as the close button then
     * runs with the message code.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String messageCode = String.valueOf(surveyMessage.getCode());
            try {
                Object[] args = {applicationContext, "surveyMessageCode", messageCode};
                ((Class<?>) beforeTextChanged.read(126 - TextUtils.indexOf("", ""),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                        (android.os.Process.myPid() >> 22) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes Base64 with default flags, then reverses the bytes and XORs each with sStringKey
     * before reading the result as UTF-8. For example, decoded bytes [b0, b1, b2] become [b2^k,
     * b1^k, b0^k].
     */
    private String decodeResourceString(String encoded) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ sStringKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }


    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }


    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }


    /**
     * Runs before onCreate with the same kind of check, cached for 1904 ms, and writes the cache
     * that onCreate's fifth check reads. With no application context it attaches and returns
     * without checking. super.attachBaseContext is reached only when the values match, since the
     * activity cannot work without a base context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastCheck = a.IconCompatParcelizer;
            getProductCount checkResult;
            if (lastCheck != -1L && lastCheck + 1904L >= android.os.SystemClock.elapsedRealtime()) {
                checkResult = a.write;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    // newBase is null on this path, so the null test below attaches the null base
                    // and returns.
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte key = (byte) (setChecked[5] + 1);
                    Class<?> checker = Class.forName(decodeChecked(key, key, (byte) -setChecked[5]));
                    byte methodKey = (byte) -setChecked[5];
                    byte lengthKey = (byte) (methodKey - 1);
                    checkValue = (Integer) checker.getMethod(decodeChecked(methodKey, lengthKey, lengthKey), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                checkResult = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(1795738315));
                a.write = checkResult;
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = checkResult.write();
            int actual = checkResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }

            super.attachBaseContext(newBase);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * These interface callbacks consume nothing. The arc's gestures are handled by
     * ArcGestureListener through gestureDetector.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2,
                           final float velocityX, final float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(final MotionEvent e) {

    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2,
                            final float distanceX, final float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(final MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        return false;
    }

    /**
     * Pause and resume only forward to the platform; no survey state is saved or restored.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Highlights the tapped row in single select mode. For example, with 3 rows, tapping row 1
     * sets selectedPosition to 1 and the state to {0: true, 1: false, 2: true}. Tapping the chosen
     * row again skips the update. Next is enabled either way.
     */
    class SingleSelectClickListener implements AdapterView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            int size;
            // The currentQuestion guard keeps taps before the first question from changing state.
            if (currentQuestion > 0 && position != selectedPosition) {


                selectedPosition = position;
                size = singleSelectListOf(enforcement.this).getCount();


                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        // Row position was marked true when the question was shown or by an
                        // earlier tap, so toggling it gives false, the chosen mark.
                        boolean previouslySelected = singleSelectState.get(position, false);
                        singleSelectState.put(position, !previouslySelected);
                    } else {
                        singleSelectState.put(i, true);
                    }
                }
                singleSelectAdapter.read(singleSelectState);
            }
            nextButton.setEnabled(true);
            nextButton.setBackgroundColor(getResources().getColor(
                    setVendorEtxRef.CustomActionResultReceiver.setVisibility));
            nextButton.setTextColor(getResources().getColor(
                    setVendorEtxRef.CustomActionResultReceiver.setTransitioning));


        }

    }

    /**
     * Copies the list's checked positions so the adapter can recolour rows. With at least one row
     * checked Next is enabled. With none checked it is disabled only for a required question, and
     * otherwise left as it was.
     */
    class MultiSelectClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> aView, View rView, int index, long i) {

            if (currentQuestion > 0) {
                multiSelectChecked = multiSelectListOf(enforcement.this).getCheckedItemPositions();
                multiSelectAdapter.notifyDataSetChanged();
            }

            if (multiSelectListOf(enforcement.this).getCheckedItemCount() > 0) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                nextButton.setTextColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
            } else if (surveyDetailsOf(enforcement.this).getQuestions()
                    .get(currentQuestion - 1).isRequired()) {
                nextButton.setEnabled(false);
                nextButton.setBackgroundColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver));
                nextButton.setTextColor(getResources().getColor(
                        setVendorEtxRef.CustomActionResultReceiver.setTransitioning));
            }

        }
    }

    /**
     * Sets the XOR key for decodeResourceString. It is called from the static initializer so the
     * key is set before any instance exists.
     */
    static void initStringKey() {
        sStringKey = -119;
    }

    /*
     * This class is used as the gesture listener class to listen to fling
     * events
     */
    class ArcGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
                               final float velocityY) {
            // Each of the four direction tests makes the same call, so any fling with movement
            // repositions the arc, possibly more than once.
            if (e1.getX() < e2.getX()) {
                seekArc.setProgress(scaleProgress);
            }
            if (e1.getX() > e2.getX()) {
                seekArc.setProgress(scaleProgress);
            }
            if (e1.getY() < e2.getY()) {
                seekArc.setProgress(scaleProgress);
            }
            if (e1.getY() > e2.getY()) {
                seekArc.setProgress(scaleProgress);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDown(final MotionEvent e) {

            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTapEvent(final MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(final MotionEvent e) {

            return false;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {

            return false;
        }

        @Override
        public void onShowPress(final MotionEvent e) {

        }

        @Override
        public void onLongPress(final MotionEvent e) {

        }
    }

    // Builds a hidden name from the setChecked table
    private static String decodeChecked(final byte offsetKey, final byte lengthKey, final byte startKey) {
        int length = lengthKey * 3 + 16;
        final byte[] table = setChecked;
        int tableIndex = 19 - offsetKey * 15;
        int value = startKey + 105;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = tableIndex + length + 2;
            tableIndex++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                return new String(result, 0);
            }
            value = value + table[tableIndex] + 2;
            tableIndex++;
        }
    }


    // Builds a hidden name from the setItemInvoker table
    private static String decodeItemInvoker(final short startKey, final short lengthKey, final byte offsetKey) {
        final byte[] table = setItemInvoker;
        int tableIndex = 28 - offsetKey * 25;
        int length = lengthKey * 8 + 18;
        int value = startKey * 2 + 97;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last + value - 7;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            tableIndex++;
            value = value + table[tableIndex] - 7;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown without
     * being wrapped. The RuntimeException return type lets callers write throw sneakyThrow(e)
     * where the compiler needs a throw statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
