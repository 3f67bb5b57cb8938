/*
 * Shows one multiple-choice survey question and reports to the host whether the current answer
 * lets the user continue. newInstance puts the survey, header message and question in a Bundle and
 * records the screen size. Attachment casts the host to the listener type, and
 * MediaDescriptionCompat clears it again. View creation runs readQuestion, bindViews, setCodeText
 * and loadFonts in that order, because each step uses fields that an earlier one set. Answer state
 * reaches the host only through notifyAnswerChanged, which bindViews, the visibility hook and the
 * adapter's callback all call.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiSelectSurveyFragment extends LegacyBaseFragment {

    /**
     * showQuestion hands the adapter an anonymous implementation of this interface, which turns
     * the reported flag into a notifyAnswerChanged call.
     */
    public interface Callback {
        void onAnswerChanged(boolean enabled);
    }

    /**
     * Static, so shared by every instance; bindViews replaces selectedPositions and each option
     * click overwrites checkedPositions.
     */
    public static SparseBooleanArray selectedPositions;
    public static SparseBooleanArray checkedPositions;
    public List<getProvider> answer;
    public SurveyDetailsModel survey;
    InputStream boldFontStream;
    InputStream mediumFontStream;
    InputStream regularFontStream;
    private Typeface boldFont, regularFont, mediumFont;
    private LinearLayout firstLayout, secondLayout, thirdLayout,
            visibleLayout;
    private ListView headerList, optionsList;
    private Button submitButton;
    private EditText editText;
    private TextView titleView, codeView;
    CheckableItemListAdapter adapter;
    int index = 0, menuId = -1, lastSelected = 0, questionCount, lastEntry = 0;
    private plusDays surveyView;
    private ViewGroup container;
    private InboxMessage message;
    private Questions question;
    /**
     * Set on attach and cleared by MediaDescriptionCompat; while it is null, notifyAnswerChanged
     * forwards nothing.
     */
    private SurveyAnswerListener listener;
    private boolean hasBoldFont;
    List<String> languages = new ArrayList<>();
    /**
     * Static and set by newInstance, so the most recent call sizes the margins of every instance.
     */
    private static int width, height;

    /**
     * The argument keys here must match those read back in readQuestion and bindViews.
     */
    public static MultiSelectSurveyFragment newInstance(SurveyDetailsModel survey,
                                          InboxMessage headerMessage,
                                          Questions question,
                                          int width, int height) {
        MultiSelectSurveyFragment fragment = new MultiSelectSurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey);
        args.putSerializable("surveyMessage", headerMessage);
        args.putSerializable("surveyQuestion", question);
        // Hands over the Bundle whose three keys readQuestion and bindViews later read back
        // through PlaybackStateCompat().
        fragment.MediaSessionCompat$Token(args);
        MultiSelectSurveyFragment.width = width;
        MultiSelectSurveyFragment.height = height;
        return fragment;
    }

    /**
     * The host context must implement PXResponse$EnforcementType; anything else fails attachment
     * with ClassCastException.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        super.MediaBrowserCompat$CustomActionResultReceiver(context);
        try {
            // The host is kept as the listener so that notifyAnswerChanged can call it back later.
            listener = (PXResponse$EnforcementType) context;
        } catch (ClassCastException cce) {
            // The original exception is printed, then a new one with its own message is thrown in
            // its place.
            cce.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * Leaves question unchanged when there are no arguments. A Bundle without the key yields null,
     * so question can still be null afterwards.
     */
    private void readQuestion() {
        if (PlaybackStateCompat() != null) {
            question = (Questions) PlaybackStateCompat().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View write(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setVendorEtxRef.ItemReceiver.setCustomView, container, false);
        // Must run before bindViews, which chooses between showQuestion and the always-enabled
        // fallback by whether question is set.
        readQuestion();
        bindViews(view);
        // Runs after bindViews because it writes into codeView. Without a question, the view keeps
        // the text from the layout.
        setCodeText();
        // Runs last because it reads hasBoldFont, which bindViews sets, and applyFonts styles
        // views that bindViews bound.
        loadFonts();
        return view;
    }

    /**
     * Recomputes the host's answer state each time the fragment becomes visible while setLogo()
     * holds. For example, a required question with nothing checked reports false, an optional one
     * reports true, and any checked item reports true. With no question it reports true.
     */
    @Override
    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(boolean isVisibleToUser) {
        super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(isVisibleToUser);
        if (isVisibleToUser && setLogo()) {
            if (question != null) {
                if (getItems() != null &&
                        !getItems().isEmpty()) {
                    notifyAnswerChanged(true);
                } else {
                    notifyAnswerChanged(!question.isRequired());
                }
                // Shows the question again, reattaching the existing adapter instead of building a
                // new one.
                showQuestion(question);
            } else {
                notifyAnswerChanged(true);
            }
        }
    }

    private void bindViews(View view) {
        // Later methods use these views without null checks, so the inflated layout must contain
        // every one of these ids.
        firstLayout = view.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$RequestListener);
        visibleLayout = view.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlLoggingEnabled);
        secondLayout = view.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$Builder$3);
        thirdLayout = view.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlCommandLogger);

        headerList = view.findViewById(setVendorEtxRef.MediaMetadataCompat.writeInt);
        optionsList = view.findViewById(setVendorEtxRef.MediaMetadataCompat.writeHeaderList);
        editText = view.findViewById(setVendorEtxRef.MediaMetadataCompat.getNonBlockingExecutor);
        titleView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleDrawable);
        codeView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdl);
        surveyView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.access$502);
        container = view.findViewById(setVendorEtxRef.MediaMetadataCompat.putBitmap);


        // Defaults are created first so they stand when there are no arguments.
        survey = new SurveyDetailsModel();
        message = new InboxMessage();
        answer = new ArrayList<>();
        selectedPositions = new SparseBooleanArray();

        // When arguments exist, both defaults are replaced by whatever the keys hold, which is
        // null if a key is absent.
        if (PlaybackStateCompat() != null) {
            survey = (SurveyDetailsModel) PlaybackStateCompat()
                    .getSerializable("surveyDetails");
            message = (InboxMessage) PlaybackStateCompat()
                    .getSerializable("surveyMessage");
        }

        // Multi-choice mode lets the list keep several checked positions, which the click listener
        // reads back.
        optionsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Needs a survey with a question list; questionCount is its size.
        questionCount = survey.getQuestions().size();

        // With a question, showQuestion builds the adapter now. Without one, the host is told the
        // answer is complete.
        if (question != null) {
            showQuestion(question);
        } else {
            notifyAnswerChanged(true);
        }

        // Margins scale with the screen size passed to newInstance.
        int widthOffset = (int) (width * 0.0153);
        int heightOffset = (int) (height * 0.0089);

        // Example: width 1080 gives widthOffset (int) 16.524 = 16 and side margins of 80. Height
        // 1920 gives 17, so top margins of 85, 68 and 51 and a bottom margin of 34.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) codeView.getLayoutParams();
        params.setMargins(widthOffset * 5, heightOffset * 5, widthOffset * 5, 0);
        codeView.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.setMargins(widthOffset * 5, heightOffset * 4, widthOffset * 5, 0);
        titleView.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) optionsList.getLayoutParams();
        params.setMargins(widthOffset * 5, heightOffset * 3, widthOffset * 5, heightOffset * 2);
        optionsList.setLayoutParams(params);
        // Read here and used by loadFonts, which must run after this.
        hasBoldFont = setPadding().getBoolean(
                setVendorEtxRef.write.setInitialActivityCount);
		// This is the mode already set above.
		optionsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Every tap goes through OptionClickListener, which refreshes the adapter and updates the
        // submit button.
        optionsList.setOnItemClickListener(new MultiSelectSurveyFragment.OptionClickListener());
    }

    /**
     * Each font is loaded on its own: an empty name skips it, and a failure is logged without
     * stopping the others. The opened stream only proves the asset exists; the Typeface is built
     * from the name.
     */
    private void loadFonts() {
        // All three names are string resources naming asset paths, and an empty string means that
        // font is not loaded.
        String boldFontName = setPadding().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String regularFontName = setPadding().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String mediumFontName = setPadding().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assetManager = setPadding().getAssets();
        if (!TextUtils.isEmpty(regularFontName)) {
            try {
                regularFontStream = assetManager.open(regularFontName);
                if (regularFontStream != null) {
                    // Typeface.createFromAsset throws when the font cannot be read; the catch then
                    // leaves this font field null.
                    regularFont = Typeface.createFromAsset(
                            MediaSessionCompat$Token().getAssets(), regularFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(mediumFontName)) {
            try {
                mediumFontStream = assetManager.open(mediumFontName);
                if (mediumFontStream != null) {
                    mediumFont = Typeface.createFromAsset(
                            MediaSessionCompat$Token().getAssets(), mediumFontName);
                    // Only the medium font is applied to views here; regular and bold are just
                    // stored.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Bold is loaded only when the boolean resource read into hasBoldFont is true.
        if (hasBoldFont && !TextUtils.isEmpty(boldFontName)) {
            try {
                boldFontStream = assetManager.open(boldFontName);
                if (boldFontStream != null) {
                    boldFont = Typeface.createFromAsset(
                            MediaSessionCompat$Token().getAssets(), boldFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * loadFonts calls this only after mediumFont has been created.
     */
    private void applyFonts() {
        codeView.setTypeface(mediumFont);
        titleView.setTypeface(mediumFont);
    }

    private void setCodeText() {
        if (question != null) {
            codeView.setText(getString(
                    setVendorEtxRef.QueueItem.RequestTask, question.getCode()));
        }
    }

    /**
     * Shows the question layout and hides the other three.
     */
    private void showQuestion(Questions question) {
        visibleLayout.setVisibility(View.VISIBLE);
        firstLayout.setVisibility(View.GONE);
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);
        titleView.setText(question.getTitle());
        // Lets a title longer than its view scroll inside it.
        titleView.setMovementMethod(new ScrollingMovementMethod());

        // The adapter and its callback keep the question passed on the first call; later calls
        // only reattach and refresh it.
        if (adapter == null) {
            adapter = new CheckableItemListAdapter(
                    MediaSessionCompat$Token(), question, new Callback() {
                @Override
                public void onAnswerChanged(boolean filled) {
                    // An optional question always counts as answered.
                    notifyAnswerChanged(!question.isRequired() || filled);
                }
            });
            optionsList.setAdapter(adapter);
        } else {
            // Reattaching and notifying makes a rebuilt list redraw from the adapter's current
            // items.
            optionsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Forwards only when the host reports this instance as its current one and a listener is
     * attached.
     */
    public void notifyAnswerChanged(boolean filled) {
        // The host is fetched and cast again on every call, so a host of another type throws
        // ClassCastException here as well.
        if (((PXResponse$EnforcementType) MediaSessionCompat$Token()).MediaMetadataCompat() != null &&
                ((PXResponse$EnforcementType) MediaSessionCompat$Token()).MediaMetadataCompat().equals(this)) {
            if (listener != null)
                listener.MediaBrowserCompat$CustomActionResultReceiver(filled);
        }
    }

    @Override
    public void MediaDescriptionCompat() {
        super.MediaDescriptionCompat();
        // From now on notifyAnswerChanged reaches no one until attachment sets the listener again.
        listener = null;
    }

    public Questions getQuestion() {
        // Null until readQuestion finds the key in the arguments.
        return question;
    }

    /**
     * adapter is set only by showQuestion, so a question must have been shown first.
     */
    public List<SelectableChoiceItem> getItems() {
        return adapter.MediaBrowserCompat$CustomActionResultReceiver();
    }

    /**
     * In multi-choice mode the ListView has already toggled the tapped row by the time this
     * listener runs.
     */
    class OptionClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
            // Publishes the list's checked rows through the static field that all instances share.
            checkedPositions = optionsList.getCheckedItemPositions();
            MultiSelectSurveyFragment.this.adapter.notifyDataSetChanged();
            // Without a submit button, only the adapter refresh happens.
            if (submitButton == null) {
                return;
            }
            // Submit is enabled while any option is checked.
            if (optionsList.getCheckedItemCount() > 0) {
                submitButton.setEnabled(true);
                // Both colors come from resources, and the same text color is used whether the
                // button is enabled or disabled.
                submitButton.setBackgroundColor(setPadding().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                submitButton.setTextColor(setPadding().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            } else {
                // With nothing checked, the button is disabled only if the shown question
                // is required; otherwise its state is left unchanged.
                if (question.isRequired()) {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(setPadding().getColor(setVendorEtxRef.CustomActionResultReceiver.setContentView));
                    submitButton.setTextColor(setPadding().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                }
            }
        }
    }

}
