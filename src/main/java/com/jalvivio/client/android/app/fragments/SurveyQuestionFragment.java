/*
 * Base of the survey question pages. Subclass newInstance methods store the survey data and screen
 * size as arguments through withArguments. onCreate reads them back and loads two fonts, and
 * onCreateView builds a scroll view holding the title and the subclass's answer views. Subclasses
 * call updateContinueButton after each change, and onResume calls it too, so the button follows
 * this page. The host activity must implement OnUpdateSurveyContinueButtonUIListener, or attaching
 * fails.
 */
package com.jalvivio.client.android.app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.OnUpdateSurveyContinueButtonUIListener;

/**
 * One page of the survey pager: shows a question's title above the answer views of its type and
 * tells the survey screen, whenever the page is shown or the answer changes, whether Continue may
 * be pressed (an answer is given, or the question is not required).
 */
public abstract class SurveyQuestionFragment extends Fragment {
    public static final String SURVEY_DETAILS = "surveyDetails";
    public static final String SURVEY_MESSAGE = "surveyMessage";
    public static final String SURVEY_QUESTION = "surveyQuestion";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    public SurveyDetails surveyDetails;
    public Message surveyMessage;
    public Questions questions;
    public int width, height;
    public Typeface primaryTypeface, secondaryTypeface;
    public OnUpdateSurveyContinueButtonUIListener listener;

    /**
     * Uses arguments because they are restored with the fragment after recreation. The generic
     * type lets each newInstance return its own subclass without a cast.
     */
    static <T extends SurveyQuestionFragment> T withArguments(T fragment, SurveyDetails surveyDetails, Message surveyMessage,
                                                           Questions questions, int width, int height) {
        Bundle args = new Bundle();
        args.putSerializable(SURVEY_DETAILS, surveyDetails);
        args.putSerializable(SURVEY_MESSAGE, surveyMessage);
        args.putSerializable(SURVEY_QUESTION, questions);
        args.putInt(WIDTH, width);
        args.putInt(HEIGHT, height);
        fragment.setArguments(args);
        return fragment;
    }

    public Questions getQuestions() {
        return questions;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than at the first button update.
        if (!(context instanceof OnUpdateSurveyContinueButtonUIListener)) {
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
        listener = (OnUpdateSurveyContinueButtonUIListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // After the fragment is recreated, these may be new copies of the objects passed to
            // withArguments.
            surveyDetails = (SurveyDetails) args.getSerializable(SURVEY_DETAILS);
            surveyMessage = (Message) args.getSerializable(SURVEY_MESSAGE);
            questions = (Questions) args.getSerializable(SURVEY_QUESTION);
            // A missing width or height reads as 0, which gives zero padding below.
            width = args.getInt(WIDTH);
            height = args.getInt(HEIGHT);
        }
        primaryTypeface = loadTypeface(R.string.primary_font);
        secondaryTypeface = loadTypeface(R.string.secondary_font);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // Padding scales with screen size, and the cast truncates before the multiplication: width
        // 1080 gives (int)16.524 = 16, times 5 = 80px; height 1920 gives (int)17.088 = 17, times 3
        // = 51px.
        int horizontal = (int) (width * 0.0153) * 5;
        int vertical = (int) (height * 0.0089) * 3;
        ScrollView scrollView = new ScrollView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(horizontal, vertical, horizontal, vertical);
        scrollView.addView(layout);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Reuses the vertical page padding as the gap between the title and the answers.
        titleView.setPadding(0, 0, 0, vertical);
        if (questions != null) {
            titleView.setText(questions.getTitle());
        }
        if (primaryTypeface != null) {
            titleView.setTypeface(primaryTypeface);
        }
        layout.addView(titleView);
        // Without a question, only an empty title is shown, so subclasses may assume questions is
        // non-null in addAnswerViews.
        if (questions != null) {
            addAnswerViews(context, layout);
        }
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the button whenever this page becomes resumed, since only resumed pages may
        // report.
        updateContinueButton();
    }

    /**
     * Adds the views the user answers with.
     */
    abstract void addAnswerViews(Context context, LinearLayout layout);

    /**
     * Whether the user has given an answer on this page.
     */
    abstract boolean isAnswered();

    void updateContinueButton() {
        // Drops updates from a page that is not resumed, so such a page cannot overwrite the state
        // reported by the resumed one.
        if (listener != null && isResumed()) {
            // Enabled when there is no question, when it is answered, or when it is optional. For
            // example, an optional question left unanswered still enables Continue.
            listener.onUpdateButton(questions == null || isAnswered() || !questions.isRequired());
        }
    }

    private Typeface loadTypeface(int fontResId) {
        // An empty font resource means the default typeface, which is returned as null.
        String font = getResources().getString(fontResId);
        if (TextUtils.isEmpty(font)) {
            return null;
        }
        try {
            // A missing or unreadable asset is logged and treated as no font, so the views keep
            // their default typeface.
            return Typeface.createFromAsset(requireContext().getAssets(), font);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
