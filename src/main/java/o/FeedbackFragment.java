/*
 * Shows a feedback form made of a category list, a free-text box and a submit button, with every
 * size scaled from screen dimensions kept in a preference store. After write inflates the layout,
 * MediaBrowserCompat$CustomActionResultReceiver binds the views and registers this fragment as
 * click listener. It then calls applyLayoutSizes, which fills the category adapter, sets margins
 * and sizes as fractions of the screen, and styles text through classes looked up by reflection.
 * onClick either hands the host activity a FeedbackHappyFragment or checks the adapter's string
 * and the typed text before passing both to the host. Two lifecycle overrides detach the listener
 * again.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves as the click listener for both submitLayout and submitButton, and onClick
 * tells them apart by view id.
 */
public class FeedbackFragment extends LegacyBaseFragment implements View.OnClickListener {

    public static final String TAG = "FeedbackSadFragment";

    /**
     * Created in MediaBrowserCompat$CustomActionResultReceiver and read only there, for the two
     * stored screen dimensions.
     */
    private SharedPreferenceStore helper;
    /**
     * Pixel dimensions from the store that every computed margin and size in applyLayoutSizes is
     * multiplied from; if both are 0, every computed size is 0.
     */
    private int screenWidth, screenHeight;

    /**
     * Backing list for the adapter, recreated on each view setup so the string array is added to
     * an empty list.
     */
    private List<String> options;
    /**
     * Read again in onClick to get the string that must be non-empty before the form is sent.
     */
    private FeedbackCategoryAdapter adapter;

    private ScrollView scrollView;
    private ListView categoryList;

    private TextView questionText, hintText, titleText;
    private EditText feedbackInput;

    private View divider;

    private ImageView imageLeft, imageRight;

    private Button submitButton;
    private LinearLayout submitLayout, headerLayout;
    private TextView footerText;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }


    /**
     * The third argument false leaves the inflated view unattached to the parent, so the caller
     * decides where it is added.
     */
    @Override
    public View write(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle b) {
        View view = layoutInflater.inflate(setBitmap.ItemReceiver.setSupportAllCaps, viewGroup, false);
        return view;
    }

    /**
     * Runs once the view exists; views must be found before the listener and sizing calls at the
     * end, which dereference them.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(View view, Bundle b) {
        super.MediaBrowserCompat$CustomActionResultReceiver(view, b);

        // The store is built over the host activity that MediaSessionCompat$Token() returns.
        helper = new SharedPreferenceStore(MediaSessionCompat$Token());
        screenWidth = helper.RemoteActionCompatParcelizer("ScreenWidth");
        screenHeight = helper.RemoteActionCompatParcelizer("ScreenHeight");

        // A fresh list each time, so a second view setup does not duplicate the categories added
        // in applyLayoutSizes.
        options = new ArrayList<>();

        scrollView = (ScrollView) view.findViewById(setBitmap.MediaDescriptionCompat.zzz);
        categoryList = (ListView) view.findViewById(setBitmap.MediaDescriptionCompat.zzY);

        questionText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzW);
        hintText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzbv);
        titleText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzT);
        feedbackInput = (EditText) view.findViewById(setBitmap.MediaDescriptionCompat.zzbs);

        divider = view.findViewById(setBitmap.MediaDescriptionCompat.zzX);

        imageLeft = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.zzbt);
        imageRight = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.zzU);

        submitButton = (Button) view.findViewById(setBitmap.MediaDescriptionCompat.zzbu);
        headerLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.zzx);
        submitLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.zzy);
        footerText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzbw);

        // Listeners first, then sizing; both need the fields assigned above, and sizing also needs
        // screenWidth, screenHeight and options.
        setClickListeners();
        applyLayoutSizes();

    }

    /**
     * Only these two views react to clicks; onClick treats any other id as a no-op.
     */
    private void setClickListeners() {
        submitLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    /**
     * The null check covers a call that comes before view setup has assigned submitLayout.
     */
    private void clearClickListeners() {
        if (submitLayout != null) {
            submitLayout.setOnClickListener(null);
        }
    }


    /**
     * Every value is a truncating cast of a screen fraction; for a 1080x1920 store, side_margin =
     * (int)(1080*0.0370) = 39, top_margin = (int)(1920*0.0123) = 23 and margin_10 =
     * (int)(1920*0.0223) = 42.
     */
    private void applyLayoutSizes() {

        int side_margin = (int) (screenWidth * 0.0370);
        int top_margin = (int) (screenHeight * 0.0123);

        int margin_10 = (int) (screenHeight * 0.0223);

        // For width 1080, img_app_icon = (int)161.136 = 161 and img_bug_icon = (int)66.636 = 66
        // pixels square.
        int img_app_icon = (int) (screenWidth * 0.1492);
        int img_bug_icon = (int) (screenWidth * 0.0617);
        // For height 1920 this is (int)157.632 = 157 pixels.
        int submit_button_height = (int) (screenHeight * 0.0821);

        int layout_padding = (int) (screenWidth * 0.0246);
        int layout_padding_10 = (int) (screenHeight * 0.0149);
        int right_margin_10 = (int) (screenWidth * 0.0149);

        /*Add Categories list*/
        options.addAll(Arrays.asList(setPadding().getStringArray(setBitmap.IconCompatParcelizer.read)));
        // The adapter gets the screen size too, so its rows can scale the same way as this
        // fragment.
        adapter = new FeedbackCategoryAdapter(MediaSessionCompat$Token(), screenWidth, screenHeight, options);
        categoryList.setAdapter(adapter);

        // The host activity must be a getRootCause, or this cast throws ClassCastException; it
        // receives the list view for its own handling.
        getRootCause subscriptionsActivity = ((getRootCause) MediaSessionCompat$Token());
        subscriptionsActivity.read(categoryList);

        Drawable drawable = ContextCompat.getDrawable(MediaSessionCompat$Token(), setBitmap.SearchResultReceiver.write);
        categoryList.setDivider(drawable);

        // Each cast must match the parent layout type declared in the inflated layout, or it
        // throws ClassCastException at runtime.
        LinearLayout.LayoutParams options_layout_params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        options_layout_params.setMargins(side_margin, 0, side_margin, 0);
        headerLayout.setLayoutParams(options_layout_params);

        RelativeLayout.LayoutParams category_list_params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        category_list_params.setMargins(0, top_margin, 0, 0);
        scrollView.setLayoutParams(category_list_params);

        LinearLayout.LayoutParams et_feedback_input_params = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
        et_feedback_input_params.setMargins(side_margin, margin_10, side_margin, 0);
        // Horizontal padding scales with width and vertical padding with height: 26 and 28 pixels
        // on a 1080x1920 store.
        feedbackInput.setPadding(layout_padding, layout_padding_10, layout_padding, layout_padding_10);
        feedbackInput.setLayoutParams(et_feedback_input_params);

        LinearLayout.LayoutParams divider_params = (LinearLayout.LayoutParams) divider.getLayoutParams();
        divider_params.setMargins(0, margin_10, 0, 0);
        divider.setLayoutParams(divider_params);

        LinearLayout.LayoutParams submit_layout_params = (LinearLayout.LayoutParams) submitLayout.getLayoutParams();
        // Twice layout_padding_10, for example 2 * 28 = 56 pixels on a 1920-high screen.
        submit_layout_params.setMargins(0, 2 * layout_padding_10, 0, 0);
        submitLayout.setLayoutParams(submit_layout_params);

        LinearLayout.LayoutParams img_app_icon_params = (LinearLayout.LayoutParams) imageLeft.getLayoutParams();
        img_app_icon_params.width = img_app_icon;
        img_app_icon_params.height = img_app_icon;
        // Only the bottom margin is set, pushing the next view down by top_margin.
        img_app_icon_params.setMargins(0, 0, 0, top_margin);
        imageLeft.setLayoutParams(img_app_icon_params);

        LinearLayout.LayoutParams img_bug_icon_params = (LinearLayout.LayoutParams) imageRight.getLayoutParams();
        img_bug_icon_params.width = img_bug_icon;
        img_bug_icon_params.height = img_bug_icon;
        img_bug_icon_params.setMargins(right_margin_10, 0, 0, 0);
        imageRight.setLayoutParams(img_bug_icon_params);

        LinearLayout.LayoutParams hint_text_params = (LinearLayout.LayoutParams) hintText.getLayoutParams();
        hint_text_params.setMargins(0, layout_padding_10, 0, 0);
        hintText.setLayoutParams(hint_text_params);

        // The button sits in a RelativeLayout, unlike the LinearLayout children above, so it uses
        // a different params type.
        RelativeLayout.LayoutParams et_feedback_button_params = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        et_feedback_button_params.height = submit_button_height;
        et_feedback_button_params.setMargins(0, margin_10, 0, 0);
        submitButton.setLayoutParams(et_feedback_button_params);

        // Styles are applied through a helper class that is resolved at runtime
        try {
            // Three rounds follow, each reading a static field by name from one reflectively
            // resolved class and passing it, with the host context, to a static
            // IconCompatParcelizer(Context, String, View[]) on another.
            LegacyFragmentActivity textsContext = MediaSessionCompat$Token();
            Object textsStyle = ((Class<?>) beforeTextChanged.read(109 - android.os.Process.getGidForName(""),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 17))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The first round applies one value to the title, input, question and hint views
            // together.
            try {
                ((Class<?>) beforeTextChanged.read(110 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (android.os.Process.myPid() >> 22), Color.argb(0, 0, 0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, textsContext, textsStyle, new View[]{titleText, feedbackInput, questionText, hintText});
            } catch (Throwable e) {
                // Reflection wraps what the target throws in an exception whose cause is the real
                // error, so the cause is rethrown when present, else the reflection error itself.
                throw e.getCause() != null ? e.getCause() : e;
            }

            LegacyFragmentActivity footerContext = MediaSessionCompat$Token();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getField(...).get(null) reads a static field, so no instance of the resolved class
            // is needed.
            Object footerStyle = ((Class<?>) beforeTextChanged.read((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 109,
                    (char) (ViewConfiguration.getTapTimeout() >> 16), 15 - TextUtils.indexOf("", '0', 0)))
                    .getField("write").get(null);
            try {
                ((Class<?>) beforeTextChanged.read(110 - View.combineMeasuredStates(0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, footerContext, footerStyle, new View[]{footerText});
            } catch (Throwable e) {
                throw e.getCause() != null ? e.getCause() : e;
            }

            // The third round styles only the submit button, with the value of the field named
            // read.
            LegacyFragmentActivity buttonContext = MediaSessionCompat$Token();
            Object buttonStyle = ((Class<?>) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110,
                    (char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
                    .getField("read").get(null);
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) beforeTextChanged.read(110 - View.resolveSize(0, 0),
                        (char) (TextUtils.indexOf("", '0', 0) + 1), 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, buttonContext, buttonStyle, new View[]{submitButton});
            } catch (Throwable e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        } catch (Throwable e) {
            // Passes any throwable on unchanged, checked or not, without declaring it on this
            // method.
            throw sneakyThrow(e);
        }

    }

    /**
     * Trimmed, so input made only of whitespace counts as empty in onClick.
     */
    private String getFeedbackText() {
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // A click on submitLayout skips all validation and asks the host to show a
        // FeedbackHappyFragment under its TAG.
        if (id == setBitmap.MediaDescriptionCompat.zzy) {

            getRootCause homeActivity = ((getRootCause) MediaSessionCompat$Token());
            homeActivity.MediaBrowserCompat$CustomActionResultReceiver(FeedbackHappyFragment.newInstance(), FeedbackHappyFragment.TAG);

        } else if (id == setBitmap.MediaDescriptionCompat.zzbu) {

            // The submit path first asks a reflectively invoked static method, given only the host
            // context, whether to continue.
            try {
                LegacyFragmentActivity checkContext = MediaSessionCompat$Token();
                boolean canSubmit;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The result is unboxed from Boolean, so a null return throws
                    // NullPointerException, which the outer catch rethrows.
                    canSubmit = (Boolean) ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            16 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, checkContext);
                } catch (Throwable e) {
                    throw e.getCause() != null ? e.getCause() : e;
                }

                // When the check passes, the adapter's string is tested before the typed text, so
                // with both empty only the category message is shown.
                if (canSubmit) {

                    // Value from the adapter that is treated as the selected category; empty or
                    // null stops submission.
                    String Query = adapter.IconCompatParcelizer();
                    String Description = getFeedbackText();

                    if (!TextUtils.isEmpty(Query)) {

                        // Only with both strings non-empty does the host receive them, with a
                        // leading 0 argument.
                        if (!TextUtils.isEmpty(Description)) {
                            ((getRootCause) MediaSessionCompat$Token()).IconCompatParcelizer(0, Query, Description);
                        } else {
                            // Empty text after trimming passes a message string to a reflectively
                            // found static method taking a context and a string.
                            LegacyFragmentActivity messageContext = MediaSessionCompat$Token();
                            try {
                                ((Class<?>) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 110,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.resolveSizeAndState(0, 0, 0) + 16))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                        .invoke(null, messageContext, " Please enter your feedback ");
                            } catch (Throwable e) {
                                throw e.getCause() != null ? e.getCause() : e;
                            }
                        }

                    } else {
                        // Same kind of call as the empty-text branch, but with the category
                        // prompt.
                        LegacyFragmentActivity messageContext = MediaSessionCompat$Token();
                        try {
                            ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (TextUtils.indexOf("", '0') + 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, messageContext, " Please select any one category ");
                        } catch (Throwable e) {
                            throw e.getCause() != null ? e.getCause() : e;
                        }
                    }


                } else {
                    // When the check fails, a different method taking only the context is invoked
                    // instead of sending anything.
                    LegacyFragmentActivity promptContext = MediaSessionCompat$Token();
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 110,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                TextUtils.indexOf("", "", 0) + 16))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                .invoke(null, promptContext);
                    } catch (Throwable e) {
                        throw e.getCause() != null ? e.getCause() : e;
                    }
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }

        }

    }


    /**
     * Calls the base first, then stops submitLayout from calling back into this fragment.
     */
    @Override
    public void setActionBarVisibilityCallback() {
        super.setActionBarVisibilityCallback();
        clearClickListeners();
    }

    /**
     * Same cleanup as the other override, so whichever of the two runs, submitLayout's listener is
     * removed.
     */
    @Override
    public void MediaBrowserCompat$SearchResultReceiver() {
        super.MediaBrowserCompat$SearchResultReceiver();
        clearClickListeners();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so the
        // original throwable is thrown unwrapped; the RuntimeException return type lets callers
        // write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }

}
