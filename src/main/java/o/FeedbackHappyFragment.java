/*
 * Shows a feedback screen with a category list and a free-text box, sized from stored screen
 * dimensions, and passes the chosen category and text to the host activity. The view-created
 * callback reads width and height from SharedPreferenceStore, looks up each view it uses, wires
 * clicks and then calls setupLayout. setupLayout scales margins, paddings and icon sizes as
 * fractions of those dimensions and applies text styles through helpers found by reflection.
 * onClick either swaps in FeedbackFragment or validates and submits the form. Two lifecycle
 * overrides detach the container's click listener.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackHappyFragment extends LegacyBaseFragment implements View.OnClickListener{
    public static final String TAG = "FeedbackHappyFragment";
    /**
     * Category labels loaded from a string-array resource in setupLayout; the list is recreated
     * empty on each view creation, so repeated setup does not duplicate entries.
     */
    private List<String> categories;
    private ListView categoryList;
    private TextView titleText;
    private TextView subtitleText;
    private TextView hintText;
    private TextView footerText;
    private EditText feedbackInput;
    private View divider;
    private ImageView iconTop;
    private ImageView iconBottom;
    private LinearLayout containerTop;
    private LinearLayout submitContainer;
    private Button submitButton;
    /**
     * Its layout params are cast to RelativeLayout.LayoutParams in setupLayout, so its parent must
     * be a RelativeLayout.
     */
    private setFillColor headerView;

    /**
     * Screen dimensions read from preferences under ScreenWidth and ScreenHeight; every size in
     * setupLayout is a fraction of these, so zero values give zero margins and icons.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Adapter over categories; it is also where onClick reads the selected category.
     */
    private FeedbackCategoryAdapter categoryAdapter;
    private SharedPreferenceStore prefs;

    public static FeedbackHappyFragment newInstance() {
        return new FeedbackHappyFragment();
    }

    @Override
    public View write(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflater does not add the view to container; the returned
        // view is attached later.
        View view = inflater.inflate(setBitmap.ItemReceiver.setTextSize, container, false);
        return view;
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(View view, Bundle savedInstanceState) {
        super.MediaBrowserCompat$CustomActionResultReceiver(view, savedInstanceState);
        // Dimensions must be read before setupLayout runs, since every size there derives from
        // them.
        prefs = new SharedPreferenceStore(MediaSessionCompat$Token());
        screenWidth = prefs.RemoteActionCompatParcelizer("ScreenWidth");
        screenHeight = prefs.RemoteActionCompatParcelizer("ScreenHeight");
        // A fresh list on each view creation keeps setupLayout's addAll from appending to entries
        // left by an earlier view.
        categories = new ArrayList<>();
        // Views must be found before bindClickListeners and setupLayout, which use them without
        // null checks.
        headerView = (setFillColor) view.findViewById(setBitmap.MediaDescriptionCompat.RequestQueue$RequestFilter);
        categoryList = (ListView) view.findViewById(setBitmap.MediaDescriptionCompat.error);
        titleText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.onRequestEvent);
        subtitleText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.RequestQueue$RequestFinishedListener);
        hintText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.RequestQueue$1);
        feedbackInput = (EditText) view.findViewById(setBitmap.MediaDescriptionCompat.RequestQueue$RequestEventListener);
        divider = view.findViewById(setBitmap.MediaDescriptionCompat.apply);
        iconTop = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.RequestQueue$RequestEvent);
        iconBottom = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.getSequenceNumber);
        submitButton = (Button) view.findViewById(setBitmap.MediaDescriptionCompat.RequestTask);
        containerTop = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.removeRequestEventListener);
        submitContainer = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.removeRequestFinishedListener);
        footerText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.onRequestFinished);
        bindClickListeners();
        setupLayout();
    }

    /**
     * Both clickable views share this fragment as listener; onClick tells them apart by view id.
     */
    private void bindClickListeners() {
        submitContainer.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * The null check covers a teardown call that arrives before any view was found.
     */
    private void unbindClickListeners() {
        if (submitContainer != null) {
            submitContainer.setOnClickListener(null);
        }
    }
    private void setupLayout()
    {
        // For a width of 1080, linesM is (int)(0.037*1080) = (int)39.96 = 39; the int cast
        // truncates rather than rounds.
        int linesM=  (int) ((0.037) *(float)screenWidth);

        // For a height of 1920, topMargins is 23, textViewPaddingY is 28 and editViewMarings is
        // 42.
        int topMargins= (int) ((0.0123) *(float)screenHeight);
        int textViewPadding = (int) ((0.0246)*(float)screenWidth);
        int textViewPaddingY = (int)((0.0149)*(float)screenHeight);

        int editViewMarings = (int) ((0.0223)*(float)screenHeight);

        // For a width of 1080 the top icon is 161 on each side and the bottom icon is 66
        // (0.0617*1080 = 66.636).
        int iconWidth = (int) ((0.1492)*(float)screenWidth);

        int iconWidthSmall = (int) ((0.0617)*(float)screenWidth);


        // For a height of 1920 the submit button is 157 high (0.0821*1920 = 157.632).
        int buttonHeight = (int) ((0.0821)*(float)screenHeight);

        int iconMarginSmall = (int)((0.0149)*(float)screenWidth);

        // Appends resource strings to the list created in the view callback. The adapter then gets
        // that same list along with the screen dimensions.
        categories.addAll(Arrays.asList(setPadding().getStringArray(setBitmap.IconCompatParcelizer.read) ));
        categoryAdapter = new FeedbackCategoryAdapter(MediaSessionCompat$Token(), screenWidth, screenHeight, categories);
        // After the adapter is set, the list is handed to the host activity's read method. The
        // host must be a getRootCause, or the cast throws ClassCastException.
        categoryList.setAdapter(categoryAdapter);

        ((getRootCause) MediaSessionCompat$Token())
                .read(categoryList);

        categoryList.setDivider(
                ContextCompat.getDrawable(
                        MediaSessionCompat$Token(),
                        setBitmap.SearchResultReceiver.write));

        // Each params object is cast to its parent's layout type, and a layout whose parents
        // differ throws ClassCastException here.
        LinearLayout.LayoutParams containerTopParams = (LinearLayout.LayoutParams) containerTop.getLayoutParams();
        containerTopParams.setMargins(linesM, 0, linesM, 0);
        containerTop.setLayoutParams(containerTopParams);

        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams)headerView.getLayoutParams();
        headerParams.setMargins(0, topMargins, 0, 0);

        headerView.setLayoutParams(headerParams);


        // Changed params only take effect once set back with setLayoutParams, which requests a new
        // layout pass.
        LinearLayout.LayoutParams  feedbackParams = (LinearLayout.LayoutParams )feedbackInput.getLayoutParams();

        feedbackParams.setMargins(linesM, editViewMarings, linesM, 0);

        feedbackInput.setPadding(textViewPadding,textViewPaddingY,textViewPadding,textViewPaddingY);

        feedbackInput.setLayoutParams(feedbackParams);

        LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams ) divider.getLayoutParams();
        dividerParams.setMargins(0,editViewMarings,0,0);
        divider.setLayoutParams(dividerParams);

        // Width and height both use iconWidth, which keeps the top icon square.
        LinearLayout.LayoutParams icontopParams = (LinearLayout.LayoutParams )iconTop.getLayoutParams();
        icontopParams.width=iconWidth;
        icontopParams.height=iconWidth;
        icontopParams.setMargins(0,0,0,topMargins);
        iconTop.setLayoutParams(icontopParams);


        LinearLayout.LayoutParams iconBottomParams = (LinearLayout.LayoutParams )iconBottom.getLayoutParams();
        iconBottomParams.width=iconWidthSmall;
        iconBottomParams.height=iconWidthSmall;
        iconBottomParams.setMargins(iconMarginSmall,0,0,0);
        iconBottom.setLayoutParams(iconBottomParams);

        LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams )submitContainer.getLayoutParams();
        // The gap is twice the vertical text padding, 56 for a height of 1920.
        submitParams.setMargins(0,textViewPaddingY*2,0,0);
        submitContainer.setLayoutParams(submitParams);


        LinearLayout.LayoutParams subParams = (LinearLayout.LayoutParams )subtitleText.getLayoutParams();
        subParams.setMargins(0,textViewPaddingY,0,0);
        subtitleText.setLayoutParams(subParams);


        // The submit button's parent is a RelativeLayout, unlike the LinearLayout children above,
        // so its params use that type.
        RelativeLayout.LayoutParams submitButtonParams = (RelativeLayout.LayoutParams )submitButton.getLayoutParams();
        submitButtonParams.height = buttonHeight;
        submitButtonParams.setMargins(0,editViewMarings,0,0);
        submitButton.setLayoutParams(submitButtonParams);

        // The styling helper class and its style constants are resolved reflectively
        try {
            // Each of the three blocks reads a static field from a class returned by
            // beforeTextChanged.read. It passes that value, the activity and an array of views to
            // a static method taking Context, String and View[]. The field must therefore hold a
            // String or null, or invoke throws IllegalArgumentException.
            LegacyFragmentActivity activity = MediaSessionCompat$Token();
            int classIndex = TextUtils.indexOf("", '0') + 111;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // get(null) reads a static field, and the arguments to read are computed from platform
            // queries at run time.
            Object bodyStyle = ((Class<?>) beforeTextChanged.read(classIndex,
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    16 - (android.os.Process.myPid() >> 22))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            // The body style goes to the footer, hint, input and subtitle; the title and the
            // button get their own styles below.
            View[] bodyViews = {footerText, hintText, feedbackInput, subtitleText};
            try {
                Object[] args = {activity, bodyStyle, bodyViews};
                int helperIndex = 110 - (ViewConfiguration.getScrollBarSize() >> 8);
                char helperKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class<?>) beforeTextChanged.read(helperIndex, helperKey,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown to surface the original.
                // Errors with no cause, such as a missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LegacyFragmentActivity titleActivity = MediaSessionCompat$Token();
            Object titleStyle = ((Class<?>) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 110,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 16))
                    .getField("write").get(null);
            View[] titleViews = {titleText};
            try {
                Object[] args = {titleActivity, titleStyle, titleViews};
                int helperIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 110;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) beforeTextChanged.read(helperIndex,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LegacyFragmentActivity buttonActivity = MediaSessionCompat$Token();
            Object buttonStyle = ((Class<?>) beforeTextChanged.read(110 - TextUtils.getTrimmedLength(""),
                    (char) (ViewConfiguration.getTapTimeout() >> 16), 15 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getField("read").get(null);
            View[] buttonViews = {submitButton};
            try {
                Object[] args = {buttonActivity, buttonStyle, buttonViews};
                int helperIndex = (android.os.Process.myTid() >> 22) + 110;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) beforeTextChanged.read(helperIndex, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        16 - View.MeasureSpec.getMode(0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Any failure, checked or not, leaves setupLayout through sneakyThrow, so view setup
            // stops with the original exception.
            throw sneakyThrow(e);
        }

    }
    /**
     * The text is trimmed, so input made only of spaces counts as empty at submit.
     */
    private String getFeedbackText() {
        return feedbackInput.getText().toString().trim();
    }

    /**
     * Handles the two views bound in bindClickListeners; a click on any other id falls through and
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // A container click asks the host activity to show FeedbackFragment under its TAG.
            if (id == setBitmap.MediaDescriptionCompat.removeRequestFinishedListener) {
                ((getRootCause) MediaSessionCompat$Token())
                        .MediaBrowserCompat$CustomActionResultReceiver(FeedbackFragment.newInstance(),
                                FeedbackFragment.TAG);
            } else if (id == setBitmap.MediaDescriptionCompat.RequestTask) {
                // Submit first asks a static method found by reflection, given the activity, for a
                // Boolean. On false it skips validation and calls a different static method with
                // only the activity.
                LegacyFragmentActivity activity = MediaSessionCompat$Token();
                boolean connected;
                try {
                    Object[] args = {activity};
                    int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 111;
                    char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The cast to Boolean and the unboxing throw if the method returns null or
                    // another type.
                    connected = (Boolean) ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                            17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // The category is checked before the text, so when both are missing only the
                    // category prompt is shown.
                    String selectedCategory = categoryAdapter.IconCompatParcelizer();
                    String feedbackText = getFeedbackText();
                    // TextUtils.isEmpty is true for null as well as a zero-length string.
                    if (!TextUtils.isEmpty(selectedCategory)) {
                        if (!TextUtils.isEmpty(feedbackText)) {
                            ((getRootCause) MediaSessionCompat$Token()).IconCompatParcelizer(1, selectedCategory, feedbackText);
                        } else {
                            // For missing text, the prompt string goes with the activity to a
                            // static method taking Context and String.
                            LegacyFragmentActivity messageActivity = MediaSessionCompat$Token();
                            try {
                                Object[] args = {messageActivity, " Please enter your feedback "};
                                ((Class<?>) beforeTextChanged.read(110 - TextUtils.getOffsetAfter("", 0),
                                        (char) TextUtils.indexOf("", ""),
                                        64 - android.text.AndroidCharacter.getMirror('0')))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        LegacyFragmentActivity messageActivity = MediaSessionCompat$Token();
                        try {
                            Object[] args = {messageActivity, " Please select any one category "};
                            ((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 111,
                                    (char) KeyEvent.normalizeMetaState(0), 16 - Drawable.resolveOpacity(0, 0)))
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
                } else {
                    // On a false result only the activity is passed, to a method with a different
                    // name from the prompt method.
                    LegacyFragmentActivity messageActivity = MediaSessionCompat$Token();
                    try {
                        Object[] args = {messageActivity};
                        ((Class<?>) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 110,
                                (char) Color.green(0), 16 - Color.red(0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Both overrides below call super first and then detach the container's listener, so the
     * container no longer calls back into this fragment.
     */
    @Override
    public void setActionBarVisibilityCallback() {
        super.setActionBarVisibilityCallback();
        unbindClickListeners();
    }

    @Override
    public void MediaBrowserCompat$SearchResultReceiver() {
        super.MediaBrowserCompat$SearchResultReceiver();
        unbindClickListeners();
    }

    /**
     * The generic cast is erased, so the compiler lets any Throwable escape unchecked. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e); no value is ever
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
