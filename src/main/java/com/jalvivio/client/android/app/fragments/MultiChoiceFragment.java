/*
 * Keeps the checked choices in selectedItems. Each check box's listener updates that list and then
 * asks the base page to refresh Continue. The list lives in the fragment instance rather than the
 * view, so boxes rebuilt later start checked from it; it is not written to saved state.
 */
package com.jalvivio.client.android.app.fragments;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jalvivio.client.android.api.ChoiceItems;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SurveyDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Survey page of a MULTI_SELECT question: one check box per choice.
 */
public class MultiChoiceFragment extends SurveyQuestionFragment {
    /**
     * Holds choices in the order they were checked; getSelectedItem reorders them. contains and
     * remove rely on ChoiceItems equality.
     */
    public final List<ChoiceItems> selectedItems = new ArrayList<>();

    public static MultiChoiceFragment newInstance(SurveyDetails surveyDetails, Message surveyMessage, Questions questions,
                                                  int width, int height) {
        return withArguments(new MultiChoiceFragment(), surveyDetails, surveyMessage, questions, width, height);
    }

    /**
     * The checked choices, in the order of the question's choices.
     */
    public List<ChoiceItems> getSelectedItem() {
        List<ChoiceItems> result = new ArrayList<>();
        if (questions != null && questions.getItems() != null) {
            for (ChoiceItems item : questions.getItems()) {
                // Walking the question's list rather than selectedItems gives question order:
                // checking C and then A still returns A, C.
                if (selectedItems.contains(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    @Override
    void addAnswerViews(Context context, LinearLayout layout) {
        // questions is non-null here because onCreateView calls this only when it is set.
        List<ChoiceItems> items = questions.getItems();
        if (items == null) {
            return;
        }
        for (final ChoiceItems item : items) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(item.getLabel());
            if (secondaryTypeface != null) {
                checkBox.setTypeface(secondaryTypeface);
            }
            // Restores the box before its listener is attached, so restoring does not fire an
            // update.
            checkBox.setChecked(selectedItems.contains(item));
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Keeps a single entry per choice even if checked fires twice for the same
                    // item.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item);
                    }
                } else {
                    selectedItems.remove(item);
                }
                updateContinueButton();
            });
            layout.addView(checkBox);
        }
    }

    @Override
    boolean isAnswered() {
        return !selectedItems.isEmpty();
    }
}
