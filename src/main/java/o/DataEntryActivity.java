/*
 * Shows one survey question either as a star rating bar or as a snapping horizontal picker of
 * scale values, chosen from the size of the question's item list and the values of its first two
 * items. newInstance puts the survey details, message and question into the argument bundle and
 * stores the base height and width in static fields that later scale every margin. When the view
 * is built, write runs loadSurvey, bindViews, setupListeners and loadFonts in that order.
 * setupListeners attaches a listener only to the widget that bindViews left visible. The
 * visibility callback repeats the rating-or-picker choice and reports whether submit is allowed
 * through the listener cast from the attach context, and getRating reads the answer back from the
 * bar or from the picker selection.
 */
package o;

import com.jalvivio.client.android.api.Questions;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DataEntryActivity extends LegacyBaseFragment {
    /**
     * Static, so each newInstance call overwrites the value that every instance reads; it is
     * multiplied by 0.0153 to get the left and right margin unit.
     */
    private static int baseHeight;
    /**
     * Static like baseHeight; it is multiplied by 0.0089 to get the top and bottom margin unit,
     * here and in both hint-refresh paths.
     */
    private static int baseWidth;
    int questionCount;
    public SurveyDetailsModel surveyDetails;
    public List<getProvider> itemList;
    int menuPrepared;
    int windowTitle = -1;
    int logo = 0;
    int overflowReserved = 0;
    int lastIndex;
    int startIndex;
    /**
     * Copied from the question by populateSurvey; when true, item 0 is skipped and startIndex
     * becomes 1.
     */
    boolean notApplicable;
    SparseBooleanArray selectedStates;
    String startLabel;
    String endLabel;
    TextView hintText;
    private Questions survey;
    private LinearLayout titleContainer;
    private ListView primaryList;
    private ListView secondaryList;
    private EditText commentField;
    private LinearLayout primaryContainer;
    private LinearLayout secondaryContainer;
    private TextView titleText;
    private TextView questionText;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private String[] itemValues;
    private InboxMessage surveyMessage;
    private plusDays headerView;
    private ViewGroup rootView;
    private SurveyAnswerListener listener;
    private LinearLayout ratingContainer;
    private android.widget.RatingBar ratingBar;
    TextView answerText;
    float rating;
    private boolean useSubtitleFont;
    /**
     * True only while the rating listener has switched the question's N/A flag off because stars
     * are set, so the next rating change can switch it back on.
     */
    private boolean wasNotApplicable;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private Typeface subtitleTypeface;
    InputStream boldFontStream;
    InputStream regularFontStream;
    InputStream subtitleFontStream;
    com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager;
    /**
     * Picker position from the last selection callback; the visibility callback restores it so the
     * picker comes back where the user left it.
     */
    private int selectedIndex;
    List<String> options = new ArrayList<>();
    /**
     * Null when nothing was picked or when "N/A" was picked; getRating then falls back to the
     * value of item 0.
     */
    String selectedValue = null;
    TextView naText;

    /**
     * The arguments must be set through MediaSessionCompat$Token before the fragment is used,
     * because loadSurvey and bindViews read them back by these three keys.
     */
    public static DataEntryActivity newInstance(SurveyDetailsModel mSurveyDetails,
                                                InboxMessage mSurvey,
                                                Questions mQuestion,
                                                int baseHeightParam, int baseWidthParam) {
        DataEntryActivity fragment = new DataEntryActivity();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", mSurveyDetails);
        args.putSerializable("surveyMessage", mSurvey);
        args.putSerializable("surveyQuestion", mQuestion);
        fragment.MediaSessionCompat$Token(args);
        baseHeight = baseHeightParam;
        baseWidth = baseWidthParam;
        return fragment;
    }

    /**
     * If PlaybackStateCompat() gives no bundle, survey stays null; bindViews and the visibility
     * callback then just enable submit and skip all rating or picker setup.
     */
    private void loadSurvey() {
        if (PlaybackStateCompat() != null) {
            survey = (Questions) PlaybackStateCompat().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        super.MediaBrowserCompat$CustomActionResultReceiver(context);
        try {
            listener = (PXResponse$EnforcementType) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View write(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Order matters: bindViews needs survey from loadSurvey, setupListeners checks the
        // visibilities that bindViews sets, and loadFonts needs the bound views and the
        // useSubtitleFont flag set at the end of bindViews.
        View view = inflater.inflate(setVendorEtxRef.ItemReceiver.setCustomView, container, false);
        loadSurvey();
        bindViews(view);
        setupListeners();
        loadFonts();
        return view;
    }

    @Override
    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(boolean isVisibleToUser) {
        super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(isVisibleToUser);
        if (isVisibleToUser && setLogo()) {
            if (survey != null) {
                if (survey.isNotApplicableAllowed()) {
                    // Reads index 1 first, so a question that allows N/A needs at least two items,
                    // or get throws IndexOutOfBoundsException.
                    if (((SelectableChoiceItem) getSurvey().getItems().get(1)).getValue().equals("0")
                            && getSurvey().getItems().size() == 7 || ((SelectableChoiceItem) getSurvey().getItems().get(1)).getValue().equals("1")
                            && getSurvey().getItems().size() == 6 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("1")
                            && getSurvey().getItems().size() == 5 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("0")
                            && getSurvey().getItems().size() == 6) {
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        answerText.setVisibility(View.GONE);
                        // A zero rating means no star is set; submit then stays enabled only if
                        // N/A is allowed or the question is not required.
                        if (getRating() == 0) {

                            if (getSurvey().isNotApplicableAllowed()) {
                                setSubmitEnabled(true);
                            } else {
                                setSubmitEnabled(!getSurvey().isRequired());
                            }
                        } else {
                            setSubmitEnabled(true);
                        }
                        // Refreshes the title and the start and end labels in case the question
                        // changed while the fragment was hidden.
                        populateSurvey(this.survey);
                        if (survey.isNotApplicableAllowed()) {
                            naText.setVisibility(View.VISIBLE);

                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    } else {
                        // A picker always has some value centred, so submit is enabled without
                        // checking the answer.
                        setSubmitEnabled(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naText.setVisibility(View.GONE);
                        answerText.setVisibility(View.VISIBLE);

                        if (pickerLayoutManager != null) {
                            pickerLayoutManager.setSelectedPosition(selectedIndex);
                        }

                        // Shows the label of the item whose value matches selectedValue, ignoring
                        // case. When selectedValue is null, the hint is hidden. When no item
                        // matches, the hint keeps its previous state.
                        for (int i = 0; i < getSurvey().getItems().size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase((getSurvey().getItems().get(i)).getValue())) {
                                    if ((getSurvey().getItems().get(i)).getLabel() != null) {
                                        hintText.setVisibility(View.VISIBLE);
                                        hintText.setText((getSurvey().getItems().get(i)).getLabel());
                                    } else {
                                        hintText.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                hintText.setVisibility(View.GONE);
                            }
                        }

                        // Worked example: baseWidth 1080 gives 9.612, truncated to 9, so the
                        // answer gets a top margin of 63 when the hint is hidden and 0 when it is
                        // shown, with a bottom margin of 18 either way.
                        int spacing = (int) (baseWidth * 0.0089);
                        if (hintText.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
                            answerLayoutParams.setMargins(0, 7 * spacing, 0, 2 * spacing);
                            answerText.setLayoutParams(answerLayoutParams);
                        } else {
                            RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
                            answerLayoutParams.setMargins(0, 0, 0, 2 * spacing);
                            answerText.setLayoutParams(answerLayoutParams);
                        }
                    }
                } else if (((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("0")
                        && getSurvey().getItems().size() == 6 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("1")
                        && getSurvey().getItems().size() == 5) {
                    ratingBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    answerText.setVisibility(View.GONE);
                    if (getRating() == 0) {

                        if (getSurvey().isNotApplicableAllowed()) {
                            setSubmitEnabled(true);
                        } else {
                            setSubmitEnabled(!getSurvey().isRequired());
                        }
                    } else {
                        setSubmitEnabled(true);
                    }
                    populateSurvey(this.survey);
                    if (survey.isNotApplicableAllowed()) {
                        naText.setVisibility(View.VISIBLE);

                    } else {
                        naText.setVisibility(View.GONE);
                    }

                } else {
                    // Same picker handling as the N/A branch: restore the position, refresh the
                    // hint, then set the answer margins.
                    setSubmitEnabled(true);
                    ratingBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    naText.setVisibility(View.GONE);
                    answerText.setVisibility(View.VISIBLE);
                    if (pickerLayoutManager != null) {
                        pickerLayoutManager.setSelectedPosition(selectedIndex);
                    }
                    for (int i = 0; i < getSurvey().getItems().size(); i++) {
                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase((getSurvey().getItems().get(i)).getValue())) {
                                if ((getSurvey().getItems().get(i)).getLabel() != null) {
                                    hintText.setVisibility(View.VISIBLE);
                                    hintText.setText((getSurvey().getItems().get(i)).getLabel());
                                } else {
                                    hintText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            hintText.setVisibility(View.GONE);
                        }
                    }
                    int spacing = (int) (baseWidth * 0.0089);
                    if (hintText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
                        answerLayoutParams.setMargins(0, 7 * spacing, 0, 2 * spacing);
                        answerText.setLayoutParams(answerLayoutParams);
                    } else {
                        RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
                        answerLayoutParams.setMargins(0, 0, 0, 2 * spacing);
                        answerText.setLayoutParams(answerLayoutParams);

                    }

                }
            } else {
                // Without a question there is nothing to answer, so the submit state is always
                // enabled.
                setSubmitEnabled(true);
            }
        }
    }

    private void bindViews(View view) {
        // Field names follow layout roles; the ids come from setVendorEtxRef.MediaMetadataCompat
        // as they stand.
        primaryContainer = (LinearLayout) view.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$RequestListener);
        titleContainer = (LinearLayout) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlLoggingEnabled);
        ratingContainer = (LinearLayout) view.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$Builder$3);
        secondaryContainer = (LinearLayout) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlCommandLogger);
        primaryList = (ListView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.writeInt);
        secondaryList = (ListView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.writeHeaderList);
        commentField = (EditText) view.findViewById(setVendorEtxRef.MediaMetadataCompat.getNonBlockingExecutor);
        titleText = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleDrawable);
        questionText = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdl);
        headerView = (plusDays) view.findViewById(setVendorEtxRef.MediaMetadataCompat.access$502);
        rootView = (ViewGroup) view.findViewById(setVendorEtxRef.MediaMetadataCompat.putBitmap);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.containsKey);
        ratingBar = (android.widget.RatingBar) view.findViewById(setVendorEtxRef.MediaMetadataCompat.getIsImplicit);
        answerText = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setNeedsEmptyIcon);
        naText = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcx);
        hintText = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.AppBarLayout$ScrollingViewBehavior);
        // Empty models are placeholders; they are replaced from the argument bundle only when
        // PlaybackStateCompat() returns one.
        surveyDetails = new SurveyDetailsModel();
        surveyMessage = new InboxMessage();
        itemList = new ArrayList<>();
        selectedStates = new SparseBooleanArray();

        // The horizontal picker fades and scales items away from the centre, and the
        // LinearSnapHelper makes scrolling stop with one item centred, which is what reports a
        // selection.
        pickerLayoutManager =
                new com.jalvivio.client.android.app.util.PickerLayoutManager(MediaSessionCompat$Token(), 0, false);
        pickerLayoutManager.setAlphaEnabled(true);
        pickerLayoutManager.setScaleRangeFactor(0.6f);
        androidx.recyclerview.widget.LinearSnapHelper surveyRecyclerDivider = new androidx.recyclerview.widget.LinearSnapHelper();
        surveyRecyclerDivider.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(pickerLayoutManager);

        if (PlaybackStateCompat() != null) {
            surveyDetails = (SurveyDetailsModel) PlaybackStateCompat().getSerializable("surveyDetails");
            surveyMessage = (InboxMessage) PlaybackStateCompat().getSerializable("surveyMessage");
        }
        // Counts the questions in the survey details, so surveyDetails must carry a non-null
        // question list.
        questionCount = surveyDetails.getQuestions().size();


        // populateSurvey runs before the rating-or-picker choice, while the item list is still
        // untrimmed, so its start and end labels come from the full list.
        if (survey != null) {
            populateSurvey(survey);
        } else {
            setSubmitEnabled(true);
        }


        if (survey != null && survey.getItems() != null) {
            // Fixed item layouts are shown as a star rating, everything else as a picker
            if (survey.isNotApplicableAllowed()) {
                if (((SelectableChoiceItem) getSurvey().getItems().get(1)).getValue().equals("0")
                        && getSurvey().getItems().size() == 7 || ((SelectableChoiceItem) getSurvey().getItems().get(1)).getValue().equals("1")
                        && getSurvey().getItems().size() == 6 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("1")
                        && getSurvey().getItems().size() == 5 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("0")
                        && getSurvey().getItems().size() == 6) {
                    configureRating();
                } else {
                    showRange();
                }
            } else if (((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("0")
                    && getSurvey().getItems().size() == 6 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("1")
                    && getSurvey().getItems().size() == 5) {
                configureRating();
            } else {
                showRange();
            }
        }
        // The height-based unit becomes left and right margins and the width-based unit becomes
        // top and bottom margins. With 1920 by 1080, that gives 29 and 9, so the question text
        // gets 145 on each side and a top margin of 45.
        int spacingVertical = (int) (baseHeight * 0.0153);
        int spacingHorizontal = (int) (baseWidth * 0.0089);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        layoutParams.setMargins(5 * spacingVertical, 5 * spacingHorizontal, 5 * spacingVertical, 0);
        questionText.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        layoutParams2.setMargins(5 * spacingVertical, 4 * spacingHorizontal, 5 * spacingVertical, 0);
        titleText.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams ratingBarParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        ratingBarParams.setMargins(0, 10 * spacingHorizontal, 0, 2 * spacingHorizontal);
        ratingBar.setLayoutParams(ratingBarParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams1.setMargins(3 * spacingVertical, 19 * spacingHorizontal, 3 * spacingVertical, 0);
        recyclerView.setLayoutParams(layoutParams1);

        // The hint is still in its layout state here, because nothing in this method hides or
        // shows it.
        if (hintText.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
            answerLayoutParams.setMargins(0, 7 * spacingHorizontal, 0, 2 * spacingHorizontal);
            answerText.setLayoutParams(answerLayoutParams);
        } else {
            RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
            answerLayoutParams.setMargins(0, 0, 0, 2 * spacingHorizontal);
            answerText.setLayoutParams(answerLayoutParams);
        }
        RelativeLayout.LayoutParams hintLayoutParams = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
        hintLayoutParams.setMargins(3 * spacingVertical, 8 * spacingHorizontal, 3 * spacingVertical, 2 * spacingHorizontal);
        hintText.setLayoutParams(hintLayoutParams);

        // With the 29-pixel unit, the picker gets 667 pixels of padding on each side, leaving a
        // narrow centre in which the selected value snaps.
        recyclerView.setPadding(23 * spacingVertical, 0, 23 * spacingVertical, 0);

        RelativeLayout.LayoutParams naLayoutParams = (RelativeLayout.LayoutParams) naText.getLayoutParams();
        naLayoutParams.setMargins(0, 7 * spacingHorizontal, 0, 2 * spacingHorizontal);
        naText.setLayoutParams(naLayoutParams);
        // Read here because loadFonts, which runs right after bindViews, uses this flag to decide
        // whether to load the subtitle font.
        useSubtitleFont = setPadding().getBoolean(setVendorEtxRef.write.setInitialActivityCount);

    }

    /**
     * Shows the picker with an adapter built over the whole item list and hides the star controls.
     * The answer line reads a prefix string, then the value of the first item, " to ", and the
     * value of the last item, for example "… 0 to 10".
     */
    private void showRange() {
        recyclerView.setVisibility(View.VISIBLE);
        SurveyScaleValueAdapter adapter = new SurveyScaleValueAdapter(MediaSessionCompat$Token(), survey, recyclerView);
        answerText.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        ratingBar.setVisibility(View.GONE);
        naText.setVisibility(View.GONE);
        answerText.setText(setPadding().getString(setVendorEtxRef.QueueItem.writeInt) + " "
                + (getSurvey().getItems().get(0)).getValue() + " to "
                + (getSurvey().getItems().get(getSurvey().getItems().size() - 1)).getValue());

    }


    /**
     * Trims the item list so that the star count equals the number of real scale points. When N/A
     * is allowed, the first loop looks only at index 0 and removes it if it is "N/A"; otherwise it
     * removes the first "0" it finds. The second loop then removes the next "0". Example: N/A, 0,
     * 1 to 5 becomes 1 to 5, giving five stars.
     */
    private void configureRating() {
        List<SelectableChoiceItem> ratingList = (List) survey.getItems();

        for (int i = 0; i < ratingList.size(); i++) {
            if (survey.isNotApplicableAllowed()) {
                if (ratingList.get(i).getValue().equalsIgnoreCase("N/A")) {
                    ratingList.remove(ratingList.get(i));
                }
                break;
            }
            if (ratingList.get(i).getValue().equalsIgnoreCase("0")) {
                ratingList.remove(ratingList.get(i));
                break;
            }

        }
        for (int i = 0; i < ratingList.size(); i++) {
            if (ratingList.get(i).getValue().equalsIgnoreCase("0")) {
                ratingList.remove(ratingList.get(i));
                break;
            }

        }
        ratingBar.setVisibility(View.VISIBLE);
        // Whole-star steps keep getRating's value an integer count, matching the trimmed values
        // that start at 1.
        ratingBar.setNumStars(ratingList.size());
        ratingBar.setStepSize(1.0f);
        recyclerView.setVisibility(View.GONE);
        answerText.setVisibility(View.GONE);
        if (survey.isNotApplicableAllowed()) {
            naText.setVisibility(View.VISIBLE);
        } else {
            naText.setVisibility(View.GONE);
        }

    }

    /**
     * Each font name comes from the object returned by setPadding(). A font is created only when
     * its name is non-empty and the asset opens. Any exception is printed and swallowed, so the
     * views keep their default typeface.
     */
    private void loadFonts() {
        String subtitleFontName = setPadding().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String boldFontName = setPadding().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String fontName = setPadding().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager am = setPadding().getAssets();
        if (!TextUtils.isEmpty(boldFontName)) {
            try {
                if ((boldFontStream = am.open(boldFontName)) != null) {
                    boldTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), boldFontName);
                    applyBoldTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontName)) {
            try {
                if ((regularFontStream = am.open(fontName)) != null) {
                    regularTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), fontName);
                    applyRegularTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Loaded only when the flag read in bindViews is set.
        if (useSubtitleFont && !TextUtils.isEmpty(subtitleFontName)) {
            try {
                if ((subtitleFontStream = am.open(subtitleFontName)) != null) {
                    subtitleTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), subtitleFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Bold goes to the answer, N/A and hint texts; it is called only after boldTypeface has
     * loaded.
     */
    private void applyBoldTypeface() {
        answerText.setTypeface(boldTypeface);
        naText.setTypeface(boldTypeface);
        hintText.setTypeface(boldTypeface);

    }

    /**
     * Regular goes to the question and title texts.
     */
    private void applyRegularTypeface() {
        questionText.setTypeface(regularTypeface);
        titleText.setTypeface(regularTypeface);
    }

    /**
     * The question text is the format string filled with the survey code. Listeners go only on the
     * widget that bindViews made visible, so a widget shown later by the visibility callback has
     * no listener from here.
     */
    private void setupListeners() {

        if (survey != null) {
            questionText.setText(getString(setVendorEtxRef.QueueItem.RequestTask, survey.getCode()));
        }


        if (ratingBar.getVisibility() == View.VISIBLE) {
            ratingBar.setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
                    // The N/A flag is cleared while a rating is set and restored on the next change
                    if (wasNotApplicable) {
                        getSurvey().setNotApplicableAllowed(true);
                    }
                    if (rating > 0) {
                        naText.setVisibility(View.GONE);
                    } else {
                        if (getSurvey().isNotApplicableAllowed()) {
                            naText.setVisibility(View.VISIBLE);
                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    }
                    // Trace with N/A allowed: setting 3 stars hides the N/A text, enables submit,
                    // saves wasNotApplicable and clears the flag. Moving back to 0 first restores
                    // the flag, then shows the N/A text and enables submit. So the question's N/A
                    // flag also records whether N/A is the current answer.
                    if (naText.getVisibility() == View.VISIBLE) {
                        setSubmitEnabled(true);
                        getSurvey().setNotApplicableAllowed(true);
                        wasNotApplicable = false;
                    } else {
                        // If the question is required, submit is enabled only once at least one
                        // star is set.
                        setSubmitEnabled(!getSurvey().isRequired() ? true : rating > 0 ? true : false);
                        if (getSurvey().isNotApplicableAllowed()) {
                            wasNotApplicable = true;
                            getSurvey().setNotApplicableAllowed(false);
                        } else {
                            wasNotApplicable = false;
                        }
                    }

                }
            });
        }
        if (recyclerView.getVisibility() == View.VISIBLE) {
            final DataEntryActivity activity = this;
            // Choosing "N/A" in any case sets the question's N/A flag and clears selectedValue.
            // Any other value clears the flag and becomes the answer. Submit is enabled in both
            // cases, and the hint and margins are refreshed just as in the visibility callback.
            pickerLayoutManager.setOnSelectionChangedListener(new com.jalvivio.client.android.app.util.PickerLayoutManager.OnSelectionChangedListener() {

                @Override
                public void onSelectionChanged(View view, int viewPosition, String value) {
                    activity.selectedIndex = viewPosition;
                    if (value.equalsIgnoreCase("N/A")) {
                        getSurvey().setNotApplicableAllowed(true);
                        activity.selectedValue = null;
                    } else {
                        activity.selectedValue = value;
                        getSurvey().setNotApplicableAllowed(false);
                    }
                    setSubmitEnabled(true);

                    for (int i = 0; i < getSurvey().getItems().size(); i++) {
                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase((getSurvey().getItems().get(i)).getValue())) {
                                if ((getSurvey().getItems().get(i)).getLabel() != null) {
                                    hintText.setVisibility(View.VISIBLE);
                                    hintText.setText((getSurvey().getItems().get(i)).getLabel());
                                } else {
                                    hintText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            hintText.setVisibility(View.GONE);
                        }

                    }
                    int spacing = (int) (baseWidth * 0.0089);
                    if (hintText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
                        answerLayoutParams.setMargins(0, 7 * spacing, 0, 2 * spacing);
                        answerText.setLayoutParams(answerLayoutParams);
                    } else {
                        RelativeLayout.LayoutParams answerLayoutParams = (RelativeLayout.LayoutParams) answerText.getLayoutParams();
                        answerLayoutParams.setMargins(0, 0, 0, 2 * spacing);
                        answerText.setLayoutParams(answerLayoutParams);

                    }
                }
            });
        }


    }

    /**
     * Shows only the rating container and fills the scale data from the question. The list needs
     * at least one item, or two when N/A is allowed. Labels are assigned only when non-null, so a
     * missing label keeps the value from an earlier call.
     */
    private void populateSurvey(Questions question) {
        titleContainer.setVisibility(View.GONE);
        primaryContainer.setVisibility(View.GONE);
        ratingContainer.setVisibility(View.VISIBLE);
        secondaryContainer.setVisibility(View.GONE);
        titleText.setText(question.getTitle());
        titleText.setMovementMethod(new ScrollingMovementMethod());
        int count = question.getItems().size();
        notApplicable = question.isNotApplicableAllowed();
        // An empty item list gives -1 here, and the get below then throws.
        lastIndex = count - 1;
        itemValues = new String[count];
        for (int i = 0; i < count; i++) itemValues[i] = (question.getItems().get(i)).getValue();
        if (notApplicable) {
            if ((question.getItems().get(1)).getLabel() != null) {
                startLabel = (question.getItems().get(1)).getLabel();
            }
            startIndex = 1;
        } else {
            if ((question.getItems().get(0)).getLabel() != null) {
                startLabel = (question.getItems().get(0)).getLabel();
            }
            startIndex = 0;
        }
        if ((question.getItems().get(lastIndex)).getLabel() != null) {
            endLabel = (question.getItems().get(lastIndex)).getLabel();
        }
    }

    /**
     * Forwards the state only when the object returned by MediaSessionCompat$Token() reports this
     * fragment from MediaMetadataCompat(), so other fragments of the same survey cannot change the
     * shared submit control.
     */
    public void setSubmitEnabled(boolean enabled) {
        if (((PXResponse$EnforcementType) MediaSessionCompat$Token()).MediaMetadataCompat() != null &&
                ((PXResponse$EnforcementType) MediaSessionCompat$Token()).MediaMetadataCompat().equals(this)) {
            if (listener != null) {
                listener.MediaBrowserCompat$CustomActionResultReceiver(enabled);
            }
        }
    }

    @Override
    public void MediaDescriptionCompat() {
        super.MediaDescriptionCompat();
        // After this, setSubmitEnabled does nothing until the fragment is attached again.
        listener = null;
    }

    public Questions getSurvey() {
        return survey;
    }

    /**
     * The result is kept in the rating field, so when the item list is null the method returns the
     * last computed value, 0 at first.
     */
    public float getRating() {
        if (survey.getItems() != null) {
            if (survey.isNotApplicableAllowed()) {
                // With N/A allowed, the same rating layouts as in bindViews read from the bar.
                // Other lists use the picker value.
                if ((((SelectableChoiceItem) getSurvey().getItems().get(1)).getValue().equals("0")
                        && getSurvey().getItems().size() == 7) || ((SelectableChoiceItem) getSurvey().getItems().get(1)).getValue().equals("1")
                        && getSurvey().getItems().size() == 6 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("1")
                        && getSurvey().getItems().size() == 5 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("0")
                        && getSurvey().getItems().size() == 6) {
                    rating = ratingBar.getRating();
                } else {
                    // A picked value is parsed as a number. With no pick, the fallback is 0 when
                    // item 0 is "N/A", otherwise item 0's value, so a scale starting at "1" gives
                    // 1.0. Float.parseFloat throws NumberFormatException on a non-numeric value.
                    if (selectedValue != null) {
                        rating = Float.parseFloat(selectedValue);
                    } else {
                        if (((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equalsIgnoreCase("N/A")) {
                            rating = Float.parseFloat("0");
                        } else
                            rating = Float.parseFloat(((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue());
                    }
                }
            } else {
                // Same two rating layouts as in bindViews' non-N/A test; everything else uses the
                // picker value.
                if (((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("0")
                        && getSurvey().getItems().size() == 6 || ((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equals("1")
                        && getSurvey().getItems().size() == 5) {
                    rating = ratingBar.getRating();
                } else {
                    if (selectedValue != null) {
                        rating = Float.parseFloat(selectedValue);
                    } else {
                        if (((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue().equalsIgnoreCase("N/A")) {
                            rating = Float.parseFloat("0");
                        } else
                            rating = Float.parseFloat(((SelectableChoiceItem) getSurvey().getItems().get(0)).getValue());
                    }
                }
            }
        }
        // Returned from the field, so callers see the same value that the visibility callback
        // compares with zero.
        return rating;
    }

}
