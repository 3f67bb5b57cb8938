/*
 * Shows a survey as a pager with one question page per question, picks each page's fragment type
 * from the question's type string, and then submits the collected answers in the background.
 * onCreate reads the survey details, the message and an optional screen name from the launching
 * intent. It builds the PromotionalAdapter and ties the pager to a tab strip that only shows
 * progress. It also sizes margins from the screen's width and height. The continue button moves
 * one page forward, and on the last page it calls submitAnswers, which turns each fragment's
 * selection into a SurveyAnswers entry and starts SurveySubmitTask. That task shows a dialog,
 * calls the API off the main thread and then opens either an error screen or a success screen,
 * while fragments enable or disable continue through onUpdateButton.
 */
package com.jalvivio.client.android.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.api.ChoiceItems;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SelectedItem;
import com.jalvivio.client.android.api.SurveyAnswers;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.PromotionalAdapter;
import com.jalvivio.client.android.app.common.OnUpdateSurveyContinueButtonUIListener;
import com.jalvivio.client.android.app.fragments.MultiChoiceFragment;
import com.jalvivio.client.android.app.fragments.OpenResponseFragment;
import com.jalvivio.client.android.app.fragments.RatingScaleFragment;
import com.jalvivio.client.android.app.fragments.SingleChoiceFragment;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.NonScrollViewPager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/* The type Take Survey activity. */
public class TakeSurveyListDesign1 extends DrawerActivity implements OnUpdateSurveyContinueButtonUIListener {

    /**
     * Created in onPreExecute only when the GIF dialog is not used, and dismissed in onPostExecute
     * or onCancelled.
     */
    public ProgressDialog progressDialog;
    public NonScrollViewPager viewPager;
    public TabLayout tabLayout;
    public Button continueButton;
    public PromotionalAdapter pagerAdapter;
    public SurveyDetails surveyDetails;
    public Message surveyMessage;
    /**
     * Opened from the app's assets in onCreate when the matching font name resource is not empty.
     */
    public InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    public Typeface primaryTypeface, headerTypeface;
    /**
     * Optional "screen" extra from the launching intent; when present, it is passed on to the
     * success screen.
     */
    public String screen;
    /**
     * Reset to null when the submit task finishes or is cancelled.
     */
    public AsyncTask<?, ?, ?> submitTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(
                R.layout.survey_view_pager_layout, null, false);

        Intent intent = getIntent();

        // Uses the caller's "title" extra when one is given, and falls back to the design 1 survey
        // title string.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.survey_page_title_design1));
        }

        viewPager = contentView.findViewById(R.id.pager);
        tabLayout = contentView.findViewById(R.id.tablayout);

        // Index 0 makes the survey layout the first child of the drawer's frame.
        frameLayout.addView(contentView, 0);

        // The drawer is hidden and locked closed on this screen, so the home button, which
        // finishes the activity, is the way out.
        DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        continueButton = contentView.findViewById(R.id.surveyContinueButton);
        surveyDetails = new SurveyDetails();
        surveyMessage = new Message();
        final SparseBooleanArray answersStates = new SparseBooleanArray();

        if (getIntent() != null) {
            // These replace the empty defaults above, and a missing extra leaves the field null,
            // so the pager is built only when survey details with questions arrived.
            surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            surveyMessage = (Message) getIntent().getSerializableExtra("surveyMessage");
            screen = getIntent().getStringExtra("screen");
        }
        if (surveyDetails != null && surveyDetails.getQuestions() != null) {
            pagerAdapter = new PromotionalAdapter(getSupportFragmentManager(), this);
            // Adds one page per question, in question order. A type other than the four handled
            // strings adds no page, so the page count can be lower than the question count. Each
            // fragment gets the width and height kept by DrawerActivity.
            for (Questions questions : surveyDetails.getQuestions()) {
                if (questions.getQuestionType().equals("SINGLE_SELECT")) {
                    pagerAdapter.addFragment(
                            SingleChoiceFragment.newInstance(surveyDetails, surveyMessage, questions, width, height), "");
                } else if (questions.getQuestionType().equals("MULTI_SELECT")) {
                    pagerAdapter.addFragment(
                            MultiChoiceFragment.newInstance(surveyDetails, surveyMessage, questions, width, height), "");
                } else if (questions.getQuestionType().equals("OPEN_RESPONSE")) {
                    pagerAdapter.addFragment(
                            OpenResponseFragment.newInstance(surveyDetails, surveyMessage, questions, width, height), "");
                } else if (questions.getQuestionType().equals("SCALE")) {
                    pagerAdapter.addFragment(
                            RatingScaleFragment.newInstance(surveyDetails, surveyMessage, questions, width, height), "");

                }
            }
            viewPager.setAdapter(pagerAdapter);
        }
        // Creates one tab per adapter page. Every page title is the empty string, so the tabs act
        // as step markers.
        tabLayout.setupWithViewPager(viewPager);

        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            // Tab views are the children of the tab layout's first child, the tab strip. Each one
            // gets a 10 px right margin so the markers are spaced apart.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 10, 0);
            tab.requestLayout();
        }

        // A single-question survey needs no progress markers, so the tab strip is hidden and the
        // pager is moved up later in onCreate.
        if(surveyDetails.getQuestions().size() == 1){
            tabLayout.setVisibility(View.GONE);
        }

        // Run before any paging so that a one-page survey shows the submit label at once.
        updateContinueButtonLabel();
        // Tabs only show progress; touching them does nothing
        LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the button submits, and otherwise it smooth-scrolls one page
                // on. For example, with 3 pages, a tap on index 1 moves to index 2 and relabels
                // the button as submit, and a tap on index 2 submits.
                int currentItem = viewPager.getCurrentItem();
                if (currentItem == pagerAdapter.getCount() - 1) {
                    submitAnswers();

                } else {
                    viewPager.setCurrentItem(currentItem + 1, true);
                    updateContinueButtonLabel();
                }
            }
        });

        // Sizes scale with the screen. For a width of 1080 and a height of 1920, 1080 × 0.0153 =
        // 16.52 truncates to 16, and 1920 × 0.0089 = 17.088 truncates to 17, so the tab layout
        // gets margins of 80 left and right, 204 on top and 34 below.
        int textSize = (int) (width * 0.0153);
        int topBottomSpace = (int) (height * 0.0089);

        // With the tabs gone, the pager's top margin becomes topBottomSpace × 14, for example 17 ×
        // 14 = 238, to fill the space the tabs would have used.
        if (tabLayout.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            params.setMargins((0), (topBottomSpace * 14), (0), (0));
            viewPager.setLayoutParams(params);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        params.setMargins((textSize * 5), (topBottomSpace * 12), (textSize * 5), (topBottomSpace * 2));
        tabLayout.setLayoutParams(params);

        //read font name
        String headerFontFileName = getResources().getString(R.string.header_font);
        String primaryFontFileName = getResources().getString(R.string.primary_font);
        String secondaryFontFileName = getResources().getString(R.string.secondary_font);

        AssetManager mngr = getResources().getAssets();
        //read font name
        if (!TextUtils.isEmpty(primaryFontFileName)) {
            try {
                primaryFontStream = mngr.open(primaryFontFileName);

                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontFileName);
                    titleTextView.setTypeface(isOloEnabled ? headerTypeface : primaryTypeface);
                    titleTextView.setTypeface(primaryTypeface);
                    continueButton.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontFileName)) {
            try {
                secondaryFontStream = mngr.open(secondaryFontFileName);
                if (secondaryFontStream != null)
                    Typeface.createFromAsset(getAssets(), secondaryFontFileName);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        //header font for only olo

        if (isOloEnabled && !TextUtils.isEmpty(headerFontFileName)) {
            try {
                headerFontStream = mngr.open(headerFontFileName);

                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFontFileName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Builds one answer per pager fragment, in page order, and submits them. A fragment without an
     * answer is skipped with continue: a single choice with no selection, a multi choice with an
     * empty selection, or an open response with empty text. Nothing is sent when every page was
     * skipped.
     */
    public final void submitAnswers() {
        List<SurveyAnswers> answers = new ArrayList<>();
        for (Fragment fragment : pagerAdapter.getAllFragment()) {
            SurveyAnswers surveyAnswers = new SurveyAnswers();
            if (fragment instanceof SingleChoiceFragment) {
                List<SelectedItem> selectedItemList = new ArrayList<>();
                Questions questions = ((SingleChoiceFragment) fragment).getQuestions();
                ChoiceItems choiceItems = ((SingleChoiceFragment) fragment).getSelectedChoiceItem();
                if (questions == null || choiceItems == null) {
                    continue;
                }
                // A chosen "N/A" choice counts only when the question allows not applicable. In
                // that case the answer is flagged and carries no selected items.
                if (questions.isNotApplicableAllowed() && choiceItems.getValue().equals("N/A")) {
                    surveyAnswers.setNotApplicable(true);
                } else {
                    SelectedItem selectedItem = new SelectedItem();
                    selectedItem.setCode(choiceItems.getCode());
                    selectedItem.setValue(choiceItems.getValue());
                    selectedItem.setLabel(choiceItems.getLabel());
                    selectedItemList.add(selectedItem);
                }
                surveyAnswers.setQuestionCode(questions.getCode());
                if (!surveyAnswers.isNotApplicable())
                surveyAnswers.setSelectedItems(selectedItemList);
            } else if (fragment instanceof MultiChoiceFragment) {
                List<SelectedItem> selectedItemList = new ArrayList<>();
                List<ChoiceItems> selectedItems = ((MultiChoiceFragment) fragment).getSelectedItem();
                Questions questions = ((MultiChoiceFragment) fragment).getQuestions();
                if (questions == null || selectedItems == null || selectedItems.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < selectedItems.size(); i++) {
                    ChoiceItems items = selectedItems.get(i);
                    SelectedItem selectedItem = new SelectedItem();
                    selectedItem.setCode(items.getCode());
                    selectedItem.setValue(items.getValue());
                    selectedItem.setLabel(items.getLabel());
                    selectedItemList.add(selectedItem);
                }
                surveyAnswers.setQuestionCode(questions.getCode());
                surveyAnswers.setSelectedItems(selectedItemList);
            } else if (fragment instanceof OpenResponseFragment) {
                Questions questions = ((OpenResponseFragment) fragment).getQuestions();
                String openResponseString = ((OpenResponseFragment) fragment).getOpenResponseString();
                if (questions == null || TextUtils.isEmpty(openResponseString)) {
                    continue;
                }
                surveyAnswers.setQuestionCode(questions.getCode());
                surveyAnswers.setText(openResponseString);
            } else if (fragment instanceof RatingScaleFragment) {
                Questions questions = ((RatingScaleFragment) fragment).getQuestions();
                float ratingValue = ((RatingScaleFragment) fragment).getRatingValue();
                surveyAnswers.setQuestionCode(questions.getCode());
                List<SelectedItem> alternateResponseList = new ArrayList();
                // When N/A is allowed, a scale left without a rating is sent as not applicable.
                if (questions.isNotApplicableAllowed() && ratingValue == 0) {
                    surveyAnswers.setNotApplicable(true);
                } else {
                    // The rating is rounded and compared as a string with each item's value. For
                    // example, a rating of 3.6 rounds to 4 and matches the item whose value is
                    // "4". When no value matches, the list sent is empty.
                    for (int i = 0; i < questions.getItems().size(); i++) {
                        ChoiceItems choiceItems = questions.getItems().get(i);
                        SelectedItem secondaryAnswerListItem = new SelectedItem();
                        if (choiceItems.getValue().equals(String.valueOf(Math.round(ratingValue)))) {
                            secondaryAnswerListItem.setCode(choiceItems.getCode());
                            secondaryAnswerListItem.setValue(choiceItems.getValue());
                            alternateResponseList.add(secondaryAnswerListItem);
                        }
                    }
                }

                surveyAnswers.setSelectedItems(alternateResponseList);
            }
            answers.add(surveyAnswers);
        }
        if (!answers.isEmpty()) {
            // The task runs on the shared thread pool executor, so its network call runs off the
            // main thread.
            new SurveySubmitTask(answers).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The label becomes submit on the last page, or when the survey has only one question.
     * Otherwise it reads continue. A survey with no details or no questions leaves the label
     * unchanged.
     */
    public final void updateContinueButtonLabel() {
        if (surveyDetails != null && surveyDetails.getQuestions() != null) {
            if (viewPager.getCurrentItem() == (pagerAdapter.getCount() - 1) || surveyDetails.getQuestions().size() == 1) {
                continueButton.setText(getString(R.string.submit_button));
            } else {
                //In normal scenario
                continueButton.setText(getString(R.string.continue_survey_text));
            }
        }
    }

    public Fragment getCurrentFragment() {
        // Uses the pager's current index to fetch the matching fragment from the adapter.
        return pagerAdapter.getItem(viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only from the first page. On any later page it steps back one
        // page and refreshes the label.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            updateContinueButtonLabel();
        }
        // Runs on every back press, after either branch, and stores the survey message code under
        // "surveyMessageCode".
        AppUtil.saveStringToPrefs(getApplicationContext(), "surveyMessageCode", String.valueOf(surveyMessage.getCode()));
    }

    /**
     * Submits the answer list and routes to a result screen. onPreExecute and onPostExecute run on
     * the main thread, and doInBackground makes the API call.
     */
    public class SurveySubmitTask extends AsyncTask<Void, Void, Object> {
        public JSONObject response = null;
        public List<SurveyAnswers> answers;

        public SurveySubmitTask(List<SurveyAnswers> answers) {
            this.answers = answers;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // When offline, the task shows a toast and cancels itself before any request. A
            // cancelled AsyncTask runs onCancelled instead of onPostExecute. On this path the
            // progress dialog is never created, which is why onCancelled checks it for null.
            if (!AppUtil.isConnected(TakeSurveyListDesign1.this)) {
                AppUtil.showToast(TakeSurveyListDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {

                if (useGifDialog && isGifAvailable) {
                    validSelectionDialog.show();
                }else{
                    progressDialog = new ProgressDialog(TakeSurveyListDesign1.this);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

            }
        }

        /**
         * Returns the response JSON on success, and returns the exception itself for a PxException
         * or any other Exception. A JSONException is only logged, so the method falls through and
         * returns the response field, which is still null then.
         */
        public Object submitSurveyRequest() {
            try {
                response = AppUtil.sPxAPI.submitSurvey(getApplicationContext(),
                        String.valueOf(surveyDetails.getCode()), answers);
            } catch (JSONException e) {
                e.printStackTrace();

            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return response;
        }

        @Override
        public Object doInBackground(Void... params) {
            return submitSurveyRequest();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            submitTask = null;
            // The dialog to dismiss follows the same useGifDialog and isGifAvailable test that
            // chose which dialog to show in onPreExecute.
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            }else{
               progressDialog.dismiss();
            }
            // Only a PxException result opens the error screen, with the survey title. Every other
            // result opens the success screen, including a JSON response, null or another
            // exception.
            if (result instanceof PxException) {
                Intent intent = new Intent(TakeSurveyListDesign1.this, SurveyErrorDesign1.class);
                intent.putExtra("surveyTitle", surveyDetails.getTitle());
                startActivity((intent));
            } else {
                // Recomputed here from screenHeight with the same 0.0089 factor used in onCreate,
                // so that the success screen can space its content to match.
                int topBottomSpace = (int) (screenHeight * 0.0089);
                Intent intent = new Intent(TakeSurveyListDesign1.this, ReferFriendSuccessScreen.class);
                intent.putExtra("screenwidth", screenWidth);
                intent.putExtra("topbottomspace", topBottomSpace);
                intent.putExtra("screen", "survey");
                // The screen passed into this activity, when one was, replaces "survey".
                if (screen != null) intent.putExtra("screen", screen);
                startActivity(intent);
            }

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Runs in place of onPostExecute for a cancelled task, so the dialog must also be
            // closed here.
            submitTask = null;
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            }else{
                if (progressDialog != null) progressDialog.dismiss();
            }

        }
    }


    /**
     * Called by the question fragments through OnUpdateSurveyContinueButtonUIListener, so the
     * continue button is enabled only while the current page allows it.
     */
    @Override
    public void onUpdateButton(boolean isEnabled) {
        continueButton.setEnabled(isEnabled);
    }

    public void setEventTracking(String category, String label) {

        // Null arguments are replaced with "clicked" and "label" before the event is sent to
        // Google Analytics through AppUtil.
        if (category == null) category = "clicked";
        if (label == null) label = "label";
        AppUtil.setGoogleAnalyticsEventTracking(this, 4, category, label);
    }
}
