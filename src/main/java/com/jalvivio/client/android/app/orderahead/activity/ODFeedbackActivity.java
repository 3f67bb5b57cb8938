/*
 * Shows a five-section order feedback form and posts it for the order named in the launching
 * intent. Each section has five tappable rating images, a reason box for low ratings, and the form
 * ends with a free-text comment. onCreate sizes every widget as a fraction of the screen width or
 * height and routes all taps to onClick, which records ratings only in the images' activated
 * state. On submit it checks that every section is rated, then asks the ApiService for an
 * authorization grant. onResponse then reads the ratings back because pendingTag was set, builds
 * the key-value map and posts it, while onError retries a failed grant once through a guest-token
 * request.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import com.shared.util.text.TextHelper;

import com.jalvivio.client.android.app.orderahead.listeners.AdditionalCommentTouchListener;
import com.jalvivio.client.android.app.orderahead.listeners.FifthReasonTouchListener;
import com.jalvivio.client.android.app.orderahead.listeners.FirstReasonTouchListener;
import com.jalvivio.client.android.app.orderahead.listeners.FourthReasonTouchListener;
import com.jalvivio.client.android.app.orderahead.listeners.SecondReasonTouchListener;
import com.jalvivio.client.android.app.orderahead.listeners.ThirdReasonTouchListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the UI and click events such as Feedback View
 * Star rating changes,submit click.
 */

public class ODFeedbackActivity extends BaseActivity implements View.OnClickListener, NetworkListener {

    // Widgets
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView;
    public ImageView slideMenuHomeImageView;
    public TextView slideMenuTitleTextView;
    public NestedScrollView nestedScrollView;
    public LinearLayout feedbackDescriptionLayout;
    public ImageView descriptionImageView;
    public TextView descriptionTextView;
    public TextView firstSectionTextView;
    public LinearLayout firstRatingLayout;
    /**
     * Each section's five images hold its rating only in their activated state: a rating of k
     * means images one to k are activated and the rest are not. No number is stored anywhere else.
     * The submit check in onClick and the payload build in onResponse both read these flags back.
     */
    public ImageView firstOneRatingImageView;
    public ImageView firstTwoRatingImageView;
    public ImageView firstThreeRatingImageView;
    public ImageView firstFourRatingImageView;
    public ImageView firstFiveRatingImageView;
    /**
     * setReasonVisibility shows a reason layout for a rating of one or two in sections one, two,
     * three and five, and hides it for higher ratings.
     */
    public LinearLayout firstReasonLayout;
    public TextView firstReasonTextView;
    public EditText firstReasonEditText;
    public TextView secondSectionTextView;
    public LinearLayout secondRatingLayout;
    public ImageView secondOneRatingImageView;
    public ImageView secondTwoRatingImageView;
    public ImageView secondThreeRatingImageView;
    public ImageView secondFourRatingImageView;
    public ImageView secondFiveRatingImageView;
    public LinearLayout secondReasonLayout;
    public TextView secondReasonTextView;
    public EditText secondReasonEditText;
    public TextView thirdSectionTextView;
    public LinearLayout thirdRatingLayout;
    public ImageView thirdOneRatingImageView;
    public ImageView thirdTwoRatingImageView;
    public ImageView thirdThreeRatingImageView;
    public ImageView thirdFourRatingImageView;
    public ImageView thirdFiveRatingImageView;
    public LinearLayout thirdReasonLayout;
    public TextView thirdReasonTextView;
    public EditText thirdReasonEditText;
    public TextView fourthSectionTextView;
    public LinearLayout fourthRatingLayout;
    public ImageView fourthOneRatingImageView;
    public ImageView fourthTwoRatingImageView;
    public ImageView fourthThreeRatingImageView;
    public ImageView fourthFourRatingImageView;
    public ImageView fourthFiveRatingImageView;
    public LinearLayout fourthReasonLayout;
    public TextView fourthReasonTextView;
    public EditText fourthReasonEditText;
    public TextView fifthSectionTextView;
    public LinearLayout fifthRatingLayout;
    public ImageView fifthOneRatingImageView;
    public ImageView fifthTwoRatingImageView;
    public ImageView fifthThreeRatingImageView;
    public ImageView fifthFourRatingImageView;
    public ImageView fifthFiveRatingImageView;
    public LinearLayout fifthReasonLayout;
    public TextView fifthReasonTextView;
    public EditText fifthReasonEditText;
    public TextView additionalCommentTextView;
    public EditText additionalCommentEditText;
    public TextView submitTextView;
    /**
     * Success overlay. It is made visible only after the feedback post returns a body that parses
     * as JSON, and hidden again when odFeedbackGivenTextView is tapped.
     */
    public FrameLayout odFeedbackGivenAlertLayout;
    public RelativeLayout odFeedbackAlertLayout;
    public TextView odFeedbackGivenAlertTextView;
    public TextView odFeedbackGivenTextView;

    /**
     * Requests made through this service report back to this activity's onResponse and onError,
     * keyed by the identifier strings those methods switch on.
     */
    public ApiService apiService;
    /**
     * Supplies the stored "emailaddress" value for the grant and guest-token requests, and
     * receives the grant under "saveODAccessToken".
     */
    public PreferencesManager preferencesManager;
    /**
     * Created only on the path where the design and GIF flags are not both true. hideProgress
     * dismisses it and sets it back to null, so a second hideProgress call does nothing.
     */
    public ProgressDialog progressDialog;

    /**
     * Both flags are read once in onCreate. Only when both are true does validSelectionDialog
     * serve as the waiting indicator instead of progressDialog, and hideProgress repeats the same
     * test so it closes the one that was opened.
     */
    public boolean isGifAvaialable;
    public boolean isDesign1Enabled;
    /**
     * Obtained once in onCreate from AppUtil. In this class it is shown as the waiting indicator
     * on submit and dismissed in hideProgress, and both places tolerate a null value.
     */
    public Dialog validSelectionDialog;

    /**
     * Records which request should follow a successful authorization grant. The submit branch sets
     * it to "post_submit_feedback_tag", and the grant response compares it, ignoring case, before
     * posting. While it is empty, a grant response only stores the token.
     */
    public String pendingTag = "";
    /**
     * Order whose feedback is posted. It is taken from the "odOrderId" intent extra in onCreate
     * and passed unchanged to makeSubmitFeedbackOpenDining.
     */
    public String orderId = "";
    /**
     * Allows at most one guest-token fallback per submission. It is cleared on each submit, set by
     * the first grant failure, and checked by the next failure to stop retrying.
     */
    private boolean isAuthGrantRetried = false;

    // Server JSON string constants
    public static String OD_Order_ID = "odOrderId";
    public static String OD_FOOD = "food";
    public static String OD_FOOD_WHY = "foodwhy";
    public static String OD_SERVICE = "service";
    public static String OD_SERVICE_WHY = "servicewhy";
    public static String OD_VALUE = "value";
    public static String OD_VALUE_WHY = "valuewhy";
    public static String OD_RECOMMEND = "recommend";
    public static String OD_REPEAT = "repeat";
    public static String OD_REPEAT_WHY = "repeatwhy";
    public static String OD_COMMENTS = "comments";

    /**
     * The layout is inflated first because every findViewById below depends on it. The method then
     * builds the service helpers, binds the widgets, scales them to the screen, applies fonts,
     * registers listeners and reads the order id, so all bound fields exist before any tap or
     * response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_od_feedback);

        // The activity, which implements NetworkListener, is passed twice, and its simple class
        // name goes in as the third argument.
        apiService = new ApiService(this, this, ODFeedbackActivity.class.getSimpleName());
        preferencesManager = new PreferencesManager(this);

        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        feedbackDescriptionLayout = findViewById(R.id.feedbackDescriptionLayout);
        descriptionImageView = findViewById(R.id.descriptionImageView);
        descriptionTextView = findViewById(R.id.descriptionTextView);
        RecyclerView feedbackContentRecyclerView = findViewById(R.id.feedbackContentRecyclerView);
        LinearLayout ratingDetailsLayout = findViewById(R.id.ratingDetailsLayout);
        LinearLayout firstSectionLayout = findViewById(R.id.firstSectionLayout);
        firstSectionTextView = findViewById(R.id.firstSectionTextView);
        firstRatingLayout = findViewById(R.id.firstRatingLayout);
        firstOneRatingImageView = findViewById(R.id.firstOneRatingImageView);
        firstTwoRatingImageView = findViewById(R.id.firstTwoRatingImageView);
        firstThreeRatingImageView = findViewById(R.id.firstThreeRatingImageView);
        firstFourRatingImageView = findViewById(R.id.firstFourRatingImageView);
        firstFiveRatingImageView = findViewById(R.id.firstFiveRatingImageView);
        firstReasonLayout = findViewById(R.id.firstReasonLayout);
        firstReasonTextView = findViewById(R.id.firstReasonTextView);
        firstReasonEditText = findViewById(R.id.firstReasonEditText);
        View firstDividerView = findViewById(R.id.firstDividerView);
        LinearLayout secondSectionLayout = findViewById(R.id.secondSectionLayout);
        secondSectionTextView = findViewById(R.id.secondSectionTextView);
        secondRatingLayout = findViewById(R.id.secondRatingLayout);
        secondOneRatingImageView = findViewById(R.id.secondOneRatingImageView);
        secondTwoRatingImageView = findViewById(R.id.secondTwoRatingImageView);
        secondThreeRatingImageView = findViewById(R.id.secondThreeRatingImageView);
        secondFourRatingImageView = findViewById(R.id.secondFourRatingImageView);
        secondFiveRatingImageView = findViewById(R.id.secondFiveRatingImageView);
        secondReasonLayout = findViewById(R.id.secondReasonLayout);
        secondReasonTextView = findViewById(R.id.secondReasonTextView);
        secondReasonEditText = findViewById(R.id.secondReasonEditText);
        View secondDividerView = findViewById(R.id.secondDividerView);
        LinearLayout thirdSectionLayout = findViewById(R.id.thirdSectionLayout);
        thirdSectionTextView = findViewById(R.id.thirdSectionTextView);
        thirdRatingLayout = findViewById(R.id.thirdRatingLayout);
        thirdOneRatingImageView = findViewById(R.id.thirdOneRatingImageView);
        thirdTwoRatingImageView = findViewById(R.id.thirdTwoRatingImageView);
        thirdThreeRatingImageView = findViewById(R.id.thirdThreeRatingImageView);
        thirdFourRatingImageView = findViewById(R.id.thirdFourRatingImageView);
        thirdFiveRatingImageView = findViewById(R.id.thirdFiveRatingImageView);
        thirdReasonLayout = findViewById(R.id.thirdReasonLayout);
        thirdReasonTextView = findViewById(R.id.thirdReasonTextView);
        thirdReasonEditText = findViewById(R.id.thirdReasonEditText);
        View thirdDividerView = findViewById(R.id.thirdDividerView);
        LinearLayout fourthSectionLayout = findViewById(R.id.fourthSectionLayout);
        fourthSectionTextView = findViewById(R.id.fourthSectionTextView);
        fourthRatingLayout = findViewById(R.id.fourthRatingLayout);
        fourthOneRatingImageView = findViewById(R.id.fourthOneRatingImageView);
        fourthTwoRatingImageView = findViewById(R.id.fourthTwoRatingImageView);
        fourthThreeRatingImageView = findViewById(R.id.fourthThreeRatingImageView);
        fourthFourRatingImageView = findViewById(R.id.fourthFourRatingImageView);
        fourthFiveRatingImageView = findViewById(R.id.fourthFiveRatingImageView);
        fourthReasonLayout = findViewById(R.id.fourthReasonLayout);
        fourthReasonTextView = findViewById(R.id.fourthReasonTextView);
        fourthReasonEditText = findViewById(R.id.fourthReasonEditText);
        View fourthDividerView = findViewById(R.id.fourthDividerView);
        LinearLayout fifthSectionLayout = findViewById(R.id.fifthSectionLayout);
        fifthSectionTextView = findViewById(R.id.fifthSectionTextView);
        fifthRatingLayout = findViewById(R.id.fifthRatingLayout);
        fifthOneRatingImageView = findViewById(R.id.fifthOneRatingImageView);
        fifthTwoRatingImageView = findViewById(R.id.fifthTwoRatingImageView);
        fifthThreeRatingImageView = findViewById(R.id.fifthThreeRatingImageView);
        fifthFourRatingImageView = findViewById(R.id.fifthFourRatingImageView);
        fifthFiveRatingImageView = findViewById(R.id.fifthFiveRatingImageView);
        fifthReasonLayout = findViewById(R.id.fifthReasonLayout);
        fifthReasonTextView = findViewById(R.id.fifthReasonTextView);
        fifthReasonEditText = findViewById(R.id.fifthReasonEditText);
        View fifthDividerView = findViewById(R.id.fifthDividerView);
        additionalCommentTextView = findViewById(R.id.additionalCommentTextView);
        additionalCommentEditText = findViewById(R.id.additionalCommentEditText);
        submitTextView = findViewById(R.id.submitTextView);
        odFeedbackGivenAlertLayout = findViewById(R.id.odFeedbackGivenAlertLayout);
        odFeedbackAlertLayout = findViewById(R.id.odFeedbackAlertLayout);
        odFeedbackGivenAlertTextView = findViewById(R.id.odFeedbackGivenAlertTextView);
        odFeedbackGivenTextView = findViewById(R.id.odFeedbackGivenTextView);

        // Title text set
        slideMenuTitleTextView.setText(getResources().getString(R.string.od_feedback_title_text));

        // The header shows the home icon in place of the slide-menu icon. Only the home icon gets
        // a click listener below, and onClick routes it to the home-screen helper.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // These three values stay fixed for the activity's life and decide which waiting indicator
        // submit opens and hideProgress closes.
        isGifAvaialable = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        // Horizontal sizes are fixed fractions of getWidth(), cast to int where used, which drops
        // the fraction. For a width of 1080: dp_37 = 1080 × 0.037 = 39.96 → 39, dp_74 = 80.03 →
        // 80, and dp_86 = 93.31 → 93.
        double dp_24 = getWidth() * 0.0247;
        double dp_24_1 = getWidth() * 0.0246;
        double dp_37 = getWidth() * 0.037;
        double dp_49 = getWidth() * 0.0494;
        double dp_74 = getWidth() * 0.0741;
        double dp_86 = getWidth() * 0.0864;
        double dp_148 = getWidth() * 0.1481;
        double dp_160 = getWidth() * 0.1605;
        double dp_334 = getWidth() * 0.3086;

        // Vertical sizes follow the same rule on getHeight(). For a height of 1920: dp_16 = 1920 ×
        // 0.0149 = 28.61 → 28, dp_85 = 163.2 → 163, and dp_164 = 315.26 → 315.
        double dp_8 = getHeight() * 0.0075;
        double dp_11 = getHeight() * 0.0109;
        double dp_16 = getHeight() * 0.0149;
        double dp_85 = getHeight() * 0.085;
        double dp_90 = getHeight() * 0.0899;
        double dp_164 = getHeight() * 0.1642;

        // Sets layout dimensions
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        // Each params object below is cast to the type of the view's parent in the layout XML, so
        // changing a parent type there makes the matching cast throw ClassCastException at
        // startup. With a 1920 height, this header becomes 1920 × 0.0899 = 172.6 → 172 pixels
        // tall.
        slideMenuLayoutParams.height = (int) dp_90;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams homeImageViewLayoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        homeImageViewLayoutParams.setMargins((int) dp_37, 0, (int) dp_37, 0);
        homeImageViewLayoutParams.width = (int) dp_86;
        homeImageViewLayoutParams.height = (int) dp_86;
        slideMenuHomeImageView.setLayoutParams(homeImageViewLayoutParams);

        RelativeLayout.LayoutParams nestedScrollViewLayoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        nestedScrollViewLayoutParams.setMargins((int) dp_37, 0, (int) dp_37, 0);
        nestedScrollView.setLayoutParams(nestedScrollViewLayoutParams);

        RelativeLayout.LayoutParams feedbackDescriptionLayoutParams = (RelativeLayout.LayoutParams) feedbackDescriptionLayout.getLayoutParams();
        feedbackDescriptionLayoutParams.setMargins(0, (int) dp_16, 0, (int) dp_16);
        feedbackDescriptionLayout.setLayoutParams(feedbackDescriptionLayoutParams);

        LinearLayout.LayoutParams descriptionImageViewLayoutParams = (LinearLayout.LayoutParams) descriptionImageView.getLayoutParams();
        descriptionImageViewLayoutParams.width = (int) dp_334;
        descriptionImageViewLayoutParams.height = (int) dp_334;
        descriptionImageView.setLayoutParams(descriptionImageViewLayoutParams);

        LinearLayout.LayoutParams descriptionTextViewLayoutParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        // The int cast applies before the division. With dp_37 = 39.96, the left margin is 39 / 2
        // = 19.
        descriptionTextViewLayoutParams.setMargins((int) dp_37 / 2, 0, 0, 0);
        descriptionTextView.setLayoutParams(descriptionTextViewLayoutParams);

        // One params object, read from the first section title and given a dp_16 top margin, is
        // set on all five section titles, so they share the same margin values.
        LinearLayout.LayoutParams sectionTextViewLayoutParams = (LinearLayout.LayoutParams) firstSectionTextView.getLayoutParams();
        sectionTextViewLayoutParams.setMargins(0, (int) dp_16, 0, 0);
        firstSectionTextView.setLayoutParams(sectionTextViewLayoutParams);
        secondSectionTextView.setLayoutParams(sectionTextViewLayoutParams);
        thirdSectionTextView.setLayoutParams(sectionTextViewLayoutParams);
        fourthSectionTextView.setLayoutParams(sectionTextViewLayoutParams);
        fifthSectionTextView.setLayoutParams(sectionTextViewLayoutParams);

        LinearLayout.LayoutParams ratingLayoutParams = (LinearLayout.LayoutParams) firstRatingLayout.getLayoutParams();
        // The rating rows likewise share one params object, with dp_16 above and below each row.
        ratingLayoutParams.setMargins(0, (int) dp_16, 0, (int) dp_16);
        firstRatingLayout.setLayoutParams(ratingLayoutParams);
        secondRatingLayout.setLayoutParams(ratingLayoutParams);
        thirdRatingLayout.setLayoutParams(ratingLayoutParams);
        fourthRatingLayout.setLayoutParams(ratingLayoutParams);
        fifthRatingLayout.setLayoutParams(ratingLayoutParams);

        LinearLayout.LayoutParams ratingOneImageViewLayoutParams = (LinearLayout.LayoutParams) firstOneRatingImageView.getLayoutParams();
        // Each star is a dp_74 square with a dp_24 gap on its right. At width 1080 that is 80 × 80
        // pixels followed by 1080 × 0.0247 = 26.68 → 26 pixels.
        ratingOneImageViewLayoutParams.setMargins(0, 0, (int) dp_24, 0);
        ratingOneImageViewLayoutParams.width = (int) dp_74;
        ratingOneImageViewLayoutParams.height = (int) dp_74;
        firstOneRatingImageView.setLayoutParams(ratingOneImageViewLayoutParams);
        secondOneRatingImageView.setLayoutParams(ratingOneImageViewLayoutParams);
        thirdOneRatingImageView.setLayoutParams(ratingOneImageViewLayoutParams);
        fourthOneRatingImageView.setLayoutParams(ratingOneImageViewLayoutParams);
        fifthOneRatingImageView.setLayoutParams(ratingOneImageViewLayoutParams);

        LinearLayout.LayoutParams ratingTwoImageViewLayoutParams = (LinearLayout.LayoutParams) firstTwoRatingImageView.getLayoutParams();
        ratingTwoImageViewLayoutParams.setMargins(0, 0, (int) dp_24, 0);
        ratingTwoImageViewLayoutParams.width = (int) dp_74;
        ratingTwoImageViewLayoutParams.height = (int) dp_74;
        firstTwoRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        secondTwoRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        thirdTwoRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fourthTwoRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fifthTwoRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);

        LinearLayout.LayoutParams ratingThreeImageViewLayoutParams = (LinearLayout.LayoutParams) firstThreeRatingImageView.getLayoutParams();
        ratingThreeImageViewLayoutParams.setMargins(0, 0, (int) dp_24, 0);
        ratingThreeImageViewLayoutParams.width = (int) dp_74;
        ratingThreeImageViewLayoutParams.height = (int) dp_74;
        firstThreeRatingImageView.setLayoutParams(ratingThreeImageViewLayoutParams);
        // From here on, the third, fourth and fifth stars of sections two to five receive
        // ratingTwoImageViewLayoutParams. Every star params object gets the same margins and size,
        // so the stars look alike, but editing only ratingThreeImageViewLayoutParams or its
        // siblings would reach just the first section.
        secondThreeRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        thirdThreeRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fourthThreeRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fifthThreeRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);

        LinearLayout.LayoutParams ratingFourImageViewLayoutParams = (LinearLayout.LayoutParams) firstFourRatingImageView.getLayoutParams();
        ratingFourImageViewLayoutParams.setMargins(0, 0, (int) dp_24, 0);
        ratingFourImageViewLayoutParams.width = (int) dp_74;
        ratingFourImageViewLayoutParams.height = (int) dp_74;
        firstFourRatingImageView.setLayoutParams(ratingFourImageViewLayoutParams);
        secondFourRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        thirdFourRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fourthFourRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fifthFourRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);

        LinearLayout.LayoutParams ratingFiveImageViewLayoutParams = (LinearLayout.LayoutParams) firstFiveRatingImageView.getLayoutParams();
        ratingFiveImageViewLayoutParams.setMargins(0, 0, (int) dp_24, 0);
        ratingFiveImageViewLayoutParams.width = (int) dp_74;
        ratingFiveImageViewLayoutParams.height = (int) dp_74;
        firstFiveRatingImageView.setLayoutParams(ratingFiveImageViewLayoutParams);
        secondFiveRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        thirdFiveRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fourthFiveRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);
        fifthFiveRatingImageView.setLayoutParams(ratingTwoImageViewLayoutParams);

        LinearLayout.LayoutParams reasonTextViewLayoutParams = (LinearLayout.LayoutParams) firstReasonTextView.getLayoutParams();
        reasonTextViewLayoutParams.setMargins(0, (int) dp_16, 0, 0);
        firstReasonTextView.setLayoutParams(reasonTextViewLayoutParams);
        secondReasonTextView.setLayoutParams(reasonTextViewLayoutParams);
        thirdReasonTextView.setLayoutParams(reasonTextViewLayoutParams);
        fourthReasonTextView.setLayoutParams(reasonTextViewLayoutParams);
        fifthReasonTextView.setLayoutParams(reasonTextViewLayoutParams);

        LinearLayout.LayoutParams reasonEditTextViewLayoutParams = (LinearLayout.LayoutParams) firstReasonEditText.getLayoutParams();
        // Reason boxes get a dp_86 right margin, dp_24_1 side padding and dp_16 top and bottom
        // padding. The shared params object carries identical margins to all five boxes.
        reasonEditTextViewLayoutParams.setMargins(0, (int) dp_16, (int) dp_86, (int) dp_16);
        firstReasonEditText.setLayoutParams(reasonEditTextViewLayoutParams);
        firstReasonEditText.setPadding((int) dp_24_1, (int) dp_16, (int) dp_24_1, (int) dp_16);
        secondReasonEditText.setLayoutParams(reasonEditTextViewLayoutParams);
        secondReasonEditText.setPadding((int) dp_24_1, (int) dp_16, (int) dp_24_1, (int) dp_16);
        thirdReasonEditText.setLayoutParams(reasonEditTextViewLayoutParams);
        thirdReasonEditText.setPadding((int) dp_24_1, (int) dp_16, (int) dp_24_1, (int) dp_16);
        fourthReasonEditText.setLayoutParams(reasonEditTextViewLayoutParams);
        fourthReasonEditText.setPadding((int) dp_24_1, (int) dp_16, (int) dp_24_1, (int) dp_16);
        fifthReasonEditText.setLayoutParams(reasonEditTextViewLayoutParams);
        fifthReasonEditText.setPadding((int) dp_24_1, (int) dp_16, (int) dp_24_1, (int) dp_16);

        RelativeLayout.LayoutParams additionalCommentTextViewLayoutParams = (RelativeLayout.LayoutParams) additionalCommentTextView.getLayoutParams();
        additionalCommentTextViewLayoutParams.setMargins(0, (int) dp_16, 0, 0);
        additionalCommentTextView.setLayoutParams(additionalCommentTextViewLayoutParams);

        RelativeLayout.LayoutParams additionalCommentEditTextViewLayoutParams = (RelativeLayout.LayoutParams) additionalCommentEditText.getLayoutParams();
        additionalCommentEditTextViewLayoutParams.setMargins(0, (int) dp_16, (int) dp_86, (int) dp_16);
        additionalCommentEditText.setLayoutParams(additionalCommentEditTextViewLayoutParams);
        // The comment box uses dp_8 vertical padding, about half the reason boxes' dp_16. At
        // height 1920 that is 1920 × 0.0075 = 14.4 → 14 pixels.
        additionalCommentEditText.setPadding((int) dp_24_1, (int) dp_8, (int) dp_24_1, (int) dp_8);

        RelativeLayout.LayoutParams submitTextViewLayoutParams = (RelativeLayout.LayoutParams) submitTextView.getLayoutParams();
        // Submit button height is dp_85: 163 pixels at height 1920.
        submitTextViewLayoutParams.height = (int) dp_85;
        submitTextView.setLayoutParams(submitTextViewLayoutParams);

        RelativeLayout.LayoutParams odFeedbackGivenAlertLayoutParams = (RelativeLayout.LayoutParams) odFeedbackGivenAlertLayout.getLayoutParams();
        odFeedbackGivenAlertLayoutParams.setMargins((int) dp_74, 0, (int) dp_74, 0);
        odFeedbackGivenAlertLayout.setLayoutParams(odFeedbackGivenAlertLayoutParams);

        FrameLayout.LayoutParams odFeedbackAlertLayoutParams = (FrameLayout.LayoutParams) odFeedbackAlertLayout.getLayoutParams();
        odFeedbackAlertLayoutParams.height = (int) dp_164;
        // The side margins are doubled after the cast. At width 1080, dp_49 = 53.35 → 53, so each
        // side gets 106 pixels.
        odFeedbackAlertLayoutParams.setMargins((int) dp_49 * 2, 0, (int) dp_49 * 2, 0);
        odFeedbackAlertLayout.setLayoutParams(odFeedbackAlertLayoutParams);

        RelativeLayout.LayoutParams odFeedbackGivenAlertTextViewLayoutParams = (RelativeLayout.LayoutParams) odFeedbackGivenAlertTextView.getLayoutParams();
        odFeedbackGivenAlertTextViewLayoutParams.setMargins(0, (int) dp_16, (int) dp_49, 0);
        odFeedbackGivenAlertTextView.setLayoutParams(odFeedbackGivenAlertTextViewLayoutParams);

        RelativeLayout.LayoutParams odFeedbackGivenTextViewLayoutParams = (RelativeLayout.LayoutParams) odFeedbackGivenTextView.getLayoutParams();
        // At height 1920, dp_11 = 20.93 → 20, giving a top margin of 40 and a bottom margin and
        // vertical padding of 10 each. At width 1080, each side margin is 1080 × 0.1605 = 173.34 →
        // 173 and the width is 1080 × 0.1481 = 159.95 → 159.
        odFeedbackGivenTextViewLayoutParams.setMargins((int) dp_160, (int) dp_11 * 2, (int) dp_160, (int) dp_11 / 2);
        odFeedbackGivenTextViewLayoutParams.width = (int) dp_148;
        odFeedbackGivenTextView.setLayoutParams(odFeedbackGivenTextViewLayoutParams);
        odFeedbackGivenTextView.setPadding(0, (int) dp_11 / 2, 0, (int) dp_11 / 2);

        // Font family for titles
        Utils.convertTextViewFont(ODFeedbackActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, submitTextView, odFeedbackGivenTextView);
        Utils.convertTextViewFont(ODFeedbackActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE);

        // Font family for description
        Utils.convertTextViewFont(ODFeedbackActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, descriptionTextView, additionalCommentTextView,
                additionalCommentEditText, firstSectionTextView, secondSectionTextView, thirdSectionTextView, fourthSectionTextView, fifthSectionTextView,
                firstReasonTextView, secondReasonTextView, thirdReasonTextView, fourthReasonTextView, fifthReasonTextView, firstReasonEditText,
                secondReasonEditText, thirdReasonEditText, fourthReasonEditText, fifthReasonEditText, odFeedbackGivenAlertTextView);

        // Register Listeners
        firstOneRatingImageView.setOnClickListener(this);
        // All star images, the submit text, the success-overlay button and the home icon share
        // onClick, which tells them apart by view id; a view not registered here never reaches it.
        firstTwoRatingImageView.setOnClickListener(this);
        firstThreeRatingImageView.setOnClickListener(this);
        firstFourRatingImageView.setOnClickListener(this);
        firstFiveRatingImageView.setOnClickListener(this);
        secondOneRatingImageView.setOnClickListener(this);
        secondTwoRatingImageView.setOnClickListener(this);
        secondThreeRatingImageView.setOnClickListener(this);
        secondFourRatingImageView.setOnClickListener(this);
        secondFiveRatingImageView.setOnClickListener(this);
        thirdOneRatingImageView.setOnClickListener(this);
        thirdTwoRatingImageView.setOnClickListener(this);
        thirdThreeRatingImageView.setOnClickListener(this);
        thirdFourRatingImageView.setOnClickListener(this);
        thirdFiveRatingImageView.setOnClickListener(this);
        fourthOneRatingImageView.setOnClickListener(this);
        fourthTwoRatingImageView.setOnClickListener(this);
        fourthThreeRatingImageView.setOnClickListener(this);
        fourthFourRatingImageView.setOnClickListener(this);
        fourthFiveRatingImageView.setOnClickListener(this);
        fifthOneRatingImageView.setOnClickListener(this);
        fifthTwoRatingImageView.setOnClickListener(this);
        fifthThreeRatingImageView.setOnClickListener(this);
        fifthFourRatingImageView.setOnClickListener(this);
        fifthFiveRatingImageView.setOnClickListener(this);
        submitTextView.setOnClickListener(this);
        odFeedbackGivenTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);

        // getStringExtra returns null when the extra is absent, so orderId can end up null instead
        // of keeping its empty default. It is passed on as is to the feedback post.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(OD_Order_ID);
        }

        // FirstReasonEditText touch event
        firstReasonEditText.setOnTouchListener(new FirstReasonTouchListener(this));

        // SecondReasonEditText touch event
        secondReasonEditText.setOnTouchListener(new SecondReasonTouchListener(this));

        // ThirdReasonEditText touch event
        thirdReasonEditText.setOnTouchListener(new ThirdReasonTouchListener(this));

        // FourthReasonEditText touch event
        fourthReasonEditText.setOnTouchListener(new FourthReasonTouchListener(this));

        // FifthReasonEditText touch event
        fifthReasonEditText.setOnTouchListener(new FifthReasonTouchListener(this));

        // AdditionalCommentEditText touch event
        additionalCommentEditText.setOnTouchListener(new AdditionalCommentTouchListener(this));
    }

    /**
     * A star tap first clears its whole section, then activates every image up to the tapped one,
     * so the activated run always starts at the first image; it then shows or hides that section's
     * reason box. The submit branch validates, opens a waiting indicator and starts the grant
     * request, leaving the rest to onResponse.
     */
    @Override
    public void onClick(@NonNull View view) {
        int viewId = view.getId();

        // Example: after a five-star tap the first section has all five images activated. A later
        // two-star tap clears all five, then activates one and two, so onResponse reads the rating
        // as 2.
        if (viewId == R.id.firstOneRatingImageView) {
            clearFirstRatings();
            activateRatings(firstOneRatingImageView);
            // In sections one, two, three and five, a rating of one or two shows the reason box;
            // three or more hides it and empties its text.
            setReasonVisibility(firstReasonLayout, firstReasonEditText, true);
        } else if (viewId == R.id.firstTwoRatingImageView) {
            clearFirstRatings();
            activateRatings(firstOneRatingImageView, firstTwoRatingImageView);
            setReasonVisibility(firstReasonLayout, firstReasonEditText, true);
        } else if (viewId == R.id.firstThreeRatingImageView) {
            clearFirstRatings();
            activateRatings(firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView);
            setReasonVisibility(firstReasonLayout, firstReasonEditText, false);
        } else if (viewId == R.id.firstFourRatingImageView) {
            clearFirstRatings();
            activateRatings(firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView, firstFourRatingImageView);
            setReasonVisibility(firstReasonLayout, firstReasonEditText, false);
        } else if (viewId == R.id.firstFiveRatingImageView) {
            clearFirstRatings();
            activateRatings(firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView, firstFourRatingImageView, firstFiveRatingImageView);
            setReasonVisibility(firstReasonLayout, firstReasonEditText, false);
        } else if (viewId == R.id.secondOneRatingImageView) {
            clearSecondRatings();
            activateRatings(secondOneRatingImageView);
            setReasonVisibility(secondReasonLayout, secondReasonEditText, true);
        } else if (viewId == R.id.secondTwoRatingImageView) {
            clearSecondRatings();
            activateRatings(secondOneRatingImageView, secondTwoRatingImageView);
            setReasonVisibility(secondReasonLayout, secondReasonEditText, true);
        } else if (viewId == R.id.secondThreeRatingImageView) {
            clearSecondRatings();
            activateRatings(secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView);
            setReasonVisibility(secondReasonLayout, secondReasonEditText, false);
        } else if (viewId == R.id.secondFourRatingImageView) {
            clearSecondRatings();
            activateRatings(secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView, secondFourRatingImageView);
            setReasonVisibility(secondReasonLayout, secondReasonEditText, false);
        } else if (viewId == R.id.secondFiveRatingImageView) {
            clearSecondRatings();
            activateRatings(secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView, secondFourRatingImageView, secondFiveRatingImageView);
            setReasonVisibility(secondReasonLayout, secondReasonEditText, false);
        } else if (viewId == R.id.thirdOneRatingImageView) {
            clearThirdRatings();
            activateRatings(thirdOneRatingImageView);
            setReasonVisibility(thirdReasonLayout, thirdReasonEditText, true);
        } else if (viewId == R.id.thirdTwoRatingImageView) {
            clearThirdRatings();
            activateRatings(thirdOneRatingImageView, thirdTwoRatingImageView);
            setReasonVisibility(thirdReasonLayout, thirdReasonEditText, true);
        } else if (viewId == R.id.thirdThreeRatingImageView) {
            clearThirdRatings();
            activateRatings(thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView);
            setReasonVisibility(thirdReasonLayout, thirdReasonEditText, false);
        } else if (viewId == R.id.thirdFourRatingImageView) {
            clearThirdRatings();
            activateRatings(thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView, thirdFourRatingImageView);
            setReasonVisibility(thirdReasonLayout, thirdReasonEditText, false);
        } else if (viewId == R.id.thirdFiveRatingImageView) {
            clearThirdRatings();
            activateRatings(thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView, thirdFourRatingImageView, thirdFiveRatingImageView);
            setReasonVisibility(thirdReasonLayout, thirdReasonEditText, false);
        } else if (viewId == R.id.fourthOneRatingImageView) {
            clearFourthRatings();
            activateRatings(fourthOneRatingImageView);
            // The fourth section passes false for every rating, so its reason box stays hidden and
            // its text is cleared on each tap. That box is also not read when the payload is
            // built.
            setReasonVisibility(fourthReasonLayout, fourthReasonEditText, false);
        } else if (viewId == R.id.fourthTwoRatingImageView) {
            clearFourthRatings();
            activateRatings(fourthOneRatingImageView, fourthTwoRatingImageView);
            setReasonVisibility(fourthReasonLayout, fourthReasonEditText, false);
        } else if (viewId == R.id.fourthThreeRatingImageView) {
            clearFourthRatings();
            activateRatings(fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView);
            setReasonVisibility(fourthReasonLayout, fourthReasonEditText, false);
        } else if (viewId == R.id.fourthFourRatingImageView) {
            clearFourthRatings();
            activateRatings(fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView, fourthFourRatingImageView);
            setReasonVisibility(fourthReasonLayout, fourthReasonEditText, false);
        } else if (viewId == R.id.fourthFiveRatingImageView) {
            clearFourthRatings();
            activateRatings(fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView, fourthFourRatingImageView, fourthFiveRatingImageView);
            setReasonVisibility(fourthReasonLayout, fourthReasonEditText, false);
        } else if (viewId == R.id.fifthOneRatingImageView) {
            clearFifthRatings();
            activateRatings(fifthOneRatingImageView);
            // The fifth section follows the same low-rating rule as the first three.
            setReasonVisibility(fifthReasonLayout, fifthReasonEditText, true);
        } else if (viewId == R.id.fifthTwoRatingImageView) {
            clearFifthRatings();
            activateRatings(fifthOneRatingImageView, fifthTwoRatingImageView);
            setReasonVisibility(fifthReasonLayout, fifthReasonEditText, true);
        } else if (viewId == R.id.fifthThreeRatingImageView) {
            clearFifthRatings();
            activateRatings(fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView);
            setReasonVisibility(fifthReasonLayout, fifthReasonEditText, false);
        } else if (viewId == R.id.fifthFourRatingImageView) {
            clearFifthRatings();
            activateRatings(fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView, fifthFourRatingImageView);
            setReasonVisibility(fifthReasonLayout, fifthReasonEditText, false);
        } else if (viewId == R.id.fifthFiveRatingImageView) {
            clearFifthRatings();
            activateRatings(fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView, fifthFourRatingImageView, fifthFiveRatingImageView);
            setReasonVisibility(fifthReasonLayout, fifthReasonEditText, false);
        } else if (viewId == R.id.submitTextView) {

            // Sections are checked in order from one to five, and only the first one with no
            // activated image sets the message, so the user sees one prompt at a time.
            String validSelectionMessage = "";
            if (!firstOneRatingImageView.isActivated() && !firstTwoRatingImageView.isActivated() && !firstThreeRatingImageView.isActivated() && !firstFourRatingImageView.isActivated() && !firstFiveRatingImageView.isActivated()) {
                validSelectionMessage = getResources().getString(R.string.od_feedback_first_section_alert_text);
            } else if (!secondOneRatingImageView.isActivated() && !secondTwoRatingImageView.isActivated() && !secondThreeRatingImageView.isActivated() && !secondFourRatingImageView.isActivated() && !secondFiveRatingImageView.isActivated()) {
                validSelectionMessage = getResources().getString(R.string.od_feedback_second_section_alert_text);
            } else if (!thirdOneRatingImageView.isActivated() && !thirdTwoRatingImageView.isActivated() && !thirdThreeRatingImageView.isActivated() && !thirdFourRatingImageView.isActivated() && !thirdFiveRatingImageView.isActivated()) {
                validSelectionMessage = getResources().getString(R.string.od_feedback_third_section_alert_text);
            } else if (!fourthOneRatingImageView.isActivated() && !fourthTwoRatingImageView.isActivated() && !fourthThreeRatingImageView.isActivated() && !fourthFourRatingImageView.isActivated() && !fourthFiveRatingImageView.isActivated()) {
                validSelectionMessage = getResources().getString(R.string.od_feedback_fourth_section_alert_text);
            } else if (!fifthOneRatingImageView.isActivated() && !fifthTwoRatingImageView.isActivated() && !fifthThreeRatingImageView.isActivated() && !fifthFourRatingImageView.isActivated() && !fifthFiveRatingImageView.isActivated()) {
                validSelectionMessage = getResources().getString(R.string.od_feedback_fifth_section_alert_text);
            } else {

                // Reached only when every section has at least one activated image.
                boolean isInternetConnected = Utils.isNetworkAvailable(ODFeedbackActivity.this);
                if (isInternetConnected) {

                    // This is the same flag test as in hideProgress, so the indicator shown here
                    // is the one later dismissed.
                    if (isDesign1Enabled && isGifAvaialable) {

                        if (validSelectionDialog != null) {
                            validSelectionDialog.show();
                        }
                    } else {
                        // If creating or showing the progress dialog throws a RuntimeException, it
                        // is printed and the request below still goes out without an indicator.
                        try {

                            progressDialog = Utils.showProgressDialog(ODFeedbackActivity.this, R.string.loading_title_label,
                                    R.string.loading_text_label);
                            // The dialog cannot be cancelled by back press or outside touch, so it
                            // stays until hideProgress runs from a response or error handler.
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }

                    // The provider is switched before the grant request, which then runs with the
                    // stored access token and the "emailaddress" preference.
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    // Set before the request so that the grant response in onResponse knows to
                    // post the feedback next.
                    pendingTag = "post_submit_feedback_tag";
                    // Each new submission gets its own single guest-token fallback.
                    isAuthGrantRetried = false;
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                            preferencesManager.getStringValue("emailaddress"));
                    // The return skips the toast below; the outcome of the submission arrives
                    // later through onResponse or onError.
                    return;

                } else {
                    // Without a connection, the not-connected text replaces a validation message,
                    // and no indicator or request is started.
                    validSelectionMessage = getString(R.string.not_connected);
                }
            }

            // Shown for a missing rating or for no connection; in both cases validSelectionMessage
            // already holds a resource string here.
            Utils.showToastMessage(ODFeedbackActivity.this, validSelectionMessage);

        } else if (viewId == R.id.odFeedbackGivenTextView) {
            // The success overlay is hidden first, then the back action leaves this screen.
            odFeedbackGivenAlertLayout.setVisibility(View.GONE);
            onBackPressed();
        } else if (viewId == R.id.slideMenuHomeImageView) {
            Utils.clearBasketProductListCount(ODFeedbackActivity.this);
            Utils.showHomeScreen(ODFeedbackActivity.this);
        }
    }

    /**
     * Continues the chain started on submit, keyed by request identifier. A refreshed token leads
     * to another grant request, and a grant leads to the feedback post when pendingTag asks for
     * it. The post result closes the indicator and shows the success overlay. Identifiers not
     * listed fall through the switch with no effect.
     */
    @Override
    public <T> void onResponse(T tResponse, String identifier) {

        switch (identifier) {
            case "get_refresh_token_tag":
                try {

                    JSONObject jsonResponseObject = new JSONObject(tResponse.toString());
                    // Token info is refreshed from the JSON body. If parsing fails, the exception
                    // is only printed and the grant below is still requested with whatever token
                    // info remains.
                    AppUtil.sPxAPI.fillTokenInfo(jsonResponseObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This retries the grant after the guest-token fallback in onError. pendingTag is
                // unchanged, so a successful grant still leads to the post.
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        preferencesManager.getStringValue("emailaddress"));

                break;
            case "get_auth_grant_tag":
                try {
                    JSONObject jsonObject = new JSONObject(tResponse.toString());
                    // The grant is stored under "saveODAccessToken" before the post is made. A
                    // body that does not parse, or lacks "authorizationGrant", skips the store but
                    // does not stop the post.
                    preferencesManager.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException je) {
                    je.printStackTrace();
                }

                // Only the submit branch sets pendingTag, so a grant response with no submission
                // pending stores the token and stops here.
                if (pendingTag.equalsIgnoreCase("post_submit_feedback_tag")) {

                    // Each rating is read from the highest image down, since a rating of k
                    // activates images one to k. Example: with one, two and three activated, five
                    // and four fail and three passes, giving 3. A section with nothing activated
                    // stays 0, which the submit check normally rules out.
                    long odFoodRateValue = 0;

                    if (firstFiveRatingImageView.isActivated()) {
                        odFoodRateValue = 5;
                    } else if (firstFourRatingImageView.isActivated()) {
                        odFoodRateValue = 4;
                    } else if (firstThreeRatingImageView.isActivated()) {
                        odFoodRateValue = 3;
                    } else if (firstTwoRatingImageView.isActivated()) {
                        odFoodRateValue = 2;
                    } else if (firstOneRatingImageView.isActivated()) {
                        odFoodRateValue = 1;
                    }

                    // The second section uses the same top-down read, giving the value sent under
                    // OD_SERVICE.
                    long odServiceRatingValue = 0;
                    if (secondFiveRatingImageView.isActivated()) {
                        odServiceRatingValue = 5;
                    } else if (secondFourRatingImageView.isActivated()) {
                        odServiceRatingValue = 4;
                    } else if (secondThreeRatingImageView.isActivated()) {
                        odServiceRatingValue = 3;
                    } else if (secondTwoRatingImageView.isActivated()) {
                        odServiceRatingValue = 2;
                    } else if (secondOneRatingImageView.isActivated()) {
                        odServiceRatingValue = 1;
                    }

                    // The third section's value, sent under OD_VALUE.
                    long odValueRatingValue = 0;
                    if (thirdFiveRatingImageView.isActivated()) {
                        odValueRatingValue = 5;
                    } else if (thirdFourRatingImageView.isActivated()) {
                        odValueRatingValue = 4;
                    } else if (thirdThreeRatingImageView.isActivated()) {
                        odValueRatingValue = 3;
                    } else if (thirdTwoRatingImageView.isActivated()) {
                        odValueRatingValue = 2;
                    } else if (thirdOneRatingImageView.isActivated()) {
                        odValueRatingValue = 1;
                    }

                    // The fourth section's value, sent under OD_RECOMMEND with no reason text
                    // alongside it.
                    long odRecommendRatingValue = 0;
                    if (fourthFiveRatingImageView.isActivated()) {
                        odRecommendRatingValue = 5;
                    } else if (fourthFourRatingImageView.isActivated()) {
                        odRecommendRatingValue = 4;
                    } else if (fourthThreeRatingImageView.isActivated()) {
                        odRecommendRatingValue = 3;
                    } else if (fourthTwoRatingImageView.isActivated()) {
                        odRecommendRatingValue = 2;
                    } else if (fourthOneRatingImageView.isActivated()) {
                        odRecommendRatingValue = 1;
                    }

                    // The fifth section's value, sent under OD_REPEAT.
                    long odRepeatRatingValue = 0;
                    if (fifthFiveRatingImageView.isActivated()) {
                        odRepeatRatingValue = 5;
                    } else if (fifthFourRatingImageView.isActivated()) {
                        odRepeatRatingValue = 4;
                    } else if (fifthThreeRatingImageView.isActivated()) {
                        odRepeatRatingValue = 3;
                    } else if (fifthTwoRatingImageView.isActivated()) {
                        odRepeatRatingValue = 2;
                    } else if (fifthOneRatingImageView.isActivated()) {
                        odRepeatRatingValue = 1;
                    }

                    // Reason texts come from the first, second, third and fifth boxes only. A box
                    // hidden by a rating of three or more had its text emptied by
                    // setReasonVisibility when it was hidden.
                    String odFoodReasonString = TextHelper.getText(firstReasonEditText);
                    String odServiceReasonString = TextHelper.getText(secondReasonEditText);
                    String odValueReasonString = TextHelper.getText(thirdReasonEditText);
                    String odRepeatReasonString = TextHelper.getText(fifthReasonEditText);
                    String odCommentString = TextHelper.getText(additionalCommentEditText);

                    // Ratings go in as decimal strings, "1" to "5" after a full selection. Reasons
                    // and the comment go in as read from the edit texts, with no trimming or
                    // length check here.
                    HashMap<String, String> feedbackHashMap = new HashMap<>();
                    feedbackHashMap.put(OD_COMMENTS, odCommentString);
                    feedbackHashMap.put(OD_FOOD, "" + odFoodRateValue);
                    feedbackHashMap.put(OD_FOOD_WHY, odFoodReasonString);
                    feedbackHashMap.put(OD_SERVICE, "" + odServiceRatingValue);
                    feedbackHashMap.put(OD_SERVICE_WHY, odServiceReasonString);
                    feedbackHashMap.put(OD_VALUE, "" + odValueRatingValue);
                    feedbackHashMap.put(OD_VALUE_WHY, odValueReasonString);
                    feedbackHashMap.put(OD_RECOMMEND, "" + odRecommendRatingValue);
                    feedbackHashMap.put(OD_REPEAT, "" + odRepeatRatingValue);
                    feedbackHashMap.put(OD_REPEAT_WHY, odRepeatReasonString);

                    // The indicator opened on submit stays up through this request. It is closed
                    // by the "post_submit_feedback_tag" case here or in onError.
                    apiService.makeSubmitFeedbackOpenDining(orderId, feedbackHashMap);
                }

                break;

            case "post_submit_feedback_tag":
                // The indicator closes before the body is examined, so it is gone even when the
                // body is empty or not JSON.
                hideProgress();

                String submitFeedBackResponse = tResponse.toString();
                // An empty body leaves the screen as it is, with no message. A non-empty body that
                // fails to parse is printed and likewise shows nothing. Only a body that parses as
                // a JSON object sets the two flags and shows the success overlay.
                if (!TextUtils.isEmpty(submitFeedBackResponse)) {
                    try {
                        JSONObject jsonObject = new JSONObject(submitFeedBackResponse);
                        // These static flags on OrderPlacedActivity and OrderDetailsActivity are
                        // set before the overlay appears.
                        OrderPlacedActivity.isODFeedbackGiven = true;
                        OrderDetailsActivity.isODFeedbackGiven = true;
                        odFeedbackGivenAlertLayout.setVisibility(View.VISIBLE);
                        odFeedbackGivenAlertTextView.setText(getResources().getString(R.string.od_feedback_success_text));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * A failed token refresh only closes the indicator, with no message. A failed grant is retried
     * once through the guest-token path before the service error is shown. A failed post closes
     * the indicator and shows the service error text. Other identifiers are ignored.
     */
    @Override
    public void onError(Object tError, String identifier) {
        switch (identifier) {
            case "get_refresh_token_tag":
                hideProgress();
                break;

            // When the authorization grant fails for the first time in a submission, the code asks
            // for a guest token using the stored
            // email, card number and refresh token. Its "get_refresh_token_tag" response then
            // retries the grant, and `pendingTag` is still set, so the feedback post follows.
            // A second failure dismisses the indicator and shows the service error text.
            case "get_auth_grant_tag":
                if (isAuthGrantRetried) {
                    hideProgress();
                    Utils.showServiceErrorMessage(ODFeedbackActivity.this, tError.toString());
                    break;
                }
                // Set before the guest-token call, so if the retried grant also fails the check
                // above ends the chain.
                isAuthGrantRetried = true;
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"),
                        AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());

                break;

            case "post_submit_feedback_tag":
                // A failed post gets no retry here; tapping submit again restarts the chain from
                // the grant request with a fresh fallback.
                hideProgress();
                Utils.showServiceErrorMessage(ODFeedbackActivity.this, tError.toString());
                break;
        }
    }

    /**
     * Closes the waiting indicator chosen by the same design and GIF flags used on submit. Both
     * paths check that the indicator exists and is showing, so calling this when nothing is open
     * does nothing. The progress dialog is also dropped to null, and any RuntimeException from
     * dismissing it is printed rather than thrown.
     */
    public final void hideProgress() {

        if (isDesign1Enabled && isGifAvaialable) {

            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        } else {

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows the reason box when showLayout is true. Hiding it also empties the edit text, so text
     * typed for an earlier low rating is not kept once the rating is raised to three or more.
     */
    public final void setReasonVisibility(LinearLayout layout, EditText editText, boolean showLayout) {

        if (showLayout) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
            editText.setText("");
        }
    }

    /**
     * Marks each given view activated, skipping views that already are. Callers clear the section
     * first, so passing k views leaves exactly images one to k activated. An empty argument list
     * changes nothing.
     */
    public final void activateRatings(@NonNull View... views) {
        for (View view : views) {
            if (!view.isActivated()) {
                view.setActivated(true);
            }
        }
    }

    /**
     * Deactivates all five first-section images. onClick calls it before activateRatings so a
     * lower rating replaces a higher one instead of adding to it.
     */
    public final void clearFirstRatings() {
        firstOneRatingImageView.setActivated(false);
        firstTwoRatingImageView.setActivated(false);
        firstThreeRatingImageView.setActivated(false);
        firstFourRatingImageView.setActivated(false);
        firstFiveRatingImageView.setActivated(false);
    }

    /**
     * The same reset for the second section's images, run before each of its star taps.
     */
    public final void clearSecondRatings() {
        secondOneRatingImageView.setActivated(false);
        secondTwoRatingImageView.setActivated(false);
        secondThreeRatingImageView.setActivated(false);
        secondFourRatingImageView.setActivated(false);
        secondFiveRatingImageView.setActivated(false);
    }

    /**
     * The same reset for the third section's images.
     */
    public final void clearThirdRatings() {
        thirdOneRatingImageView.setActivated(false);
        thirdTwoRatingImageView.setActivated(false);
        thirdThreeRatingImageView.setActivated(false);
        thirdFourRatingImageView.setActivated(false);
        thirdFiveRatingImageView.setActivated(false);
    }

    /**
     * The same reset for the fourth section's images.
     */
    public final void clearFourthRatings() {
        fourthOneRatingImageView.setActivated(false);
        fourthTwoRatingImageView.setActivated(false);
        fourthThreeRatingImageView.setActivated(false);
        fourthFourRatingImageView.setActivated(false);
        fourthFiveRatingImageView.setActivated(false);
    }

    /**
     * The same reset for the fifth section's images.
     */
    public final void clearFifthRatings() {
        fifthOneRatingImageView.setActivated(false);
        fifthTwoRatingImageView.setActivated(false);
        fifthThreeRatingImageView.setActivated(false);
        fifthFourRatingImageView.setActivated(false);
        fifthFiveRatingImageView.setActivated(false);
    }
}
