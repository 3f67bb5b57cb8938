/*
 * Records the choice of the last clicked radio button in selectedChoiceItem and reports each click
 * to the base page. The RadioGroup keeps only one button checked on screen.
 */
package com.jalvivio.client.android.app.fragments;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvivio.client.android.api.ChoiceItems;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SurveyDetails;

import java.util.List;

/**
 * Survey page of a SINGLE_SELECT question: one radio button per choice.
 */
public class SingleChoiceFragment extends SurveyQuestionFragment {
    public ChoiceItems selectedChoiceItem;

    public static SingleChoiceFragment newInstance(SurveyDetails surveyDetails, Message surveyMessage, Questions questions,
                                                   int width, int height) {
        return withArguments(new SingleChoiceFragment(), surveyDetails, surveyMessage, questions, width, height);
    }

    public ChoiceItems getSelectedChoiceItem() {
        return selectedChoiceItem;
    }

    @Override
    void addAnswerViews(Context context, LinearLayout layout) {
        RadioGroup group = new RadioGroup(context);
        final List<ChoiceItems> items = questions.getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final ChoiceItems item = items.get(i);
                RadioButton button = new RadioButton(context);
                button.setText(item.getLabel());
                if (secondaryTypeface != null) {
                    button.setTypeface(secondaryTypeface);
                }
                // Compared by reference, so restoring matches only the same object held in the
                // question's list, e.g. when the view is rebuilt in the same fragment.
                button.setChecked(item == selectedChoiceItem);
                // A click listener is used rather than a checked-change listener, so restoring the
                // checked state above, or another button being unchecked, does not count as a
                // pick.
                button.setOnClickListener(v -> {
                    selectedChoiceItem = item;
                    updateContinueButton();
                });
                group.addView(button);
            }
        }
        layout.addView(group);
    }

    @Override
    boolean isAnswered() {
        return selectedChoiceItem != null;
    }
}
