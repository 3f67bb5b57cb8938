/*
 * Stores the star value picked on a RatingBar in ratingValue and reports every change to the base
 * page. A rating of 0 counts as unanswered.
 */
package com.jalvivio.client.android.app.fragments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SurveyDetails;

/**
 * Survey page of a SCALE question: a row of stars, one per choice of the scale (5 when the
 * question lists none).
 */
public class RatingScaleFragment extends SurveyQuestionFragment {
    public float ratingValue;

    public static RatingScaleFragment newInstance(SurveyDetails surveyDetails, Message surveyMessage, Questions questions,
                                                  int width, int height) {
        return withArguments(new RatingScaleFragment(), surveyDetails, surveyMessage, questions, width, height);
    }

    public float getRatingValue() {
        return ratingValue;
    }

    @Override
    void addAnswerViews(Context context, LinearLayout layout) {
        RatingBar ratingBar = new RatingBar(context);
        // A null list and an empty list both give 5 stars; a question with 7 choices gives 7.
        int stars = questions.getItems() != null && !questions.getItems().isEmpty() ? questions.getItems().size() : 5;
        ratingBar.setNumStars(stars);
        // Whole steps only, so the ratings reported are whole numbers from 0 up to the star count.
        ratingBar.setStepSize(1f);
        // Restores an earlier pick before the listener is attached, so restoring does not fire it.
        ratingBar.setRating(ratingValue);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            ratingValue = rating;
            updateContinueButton();
        });
        // Wrap-content width keeps the bar at its natural star width instead of filling the row.
        layout.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    boolean isAnswered() {
        return ratingValue > 0;
    }
}
