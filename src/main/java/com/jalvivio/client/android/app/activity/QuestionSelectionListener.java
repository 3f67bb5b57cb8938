/*
 * Connects one question's sheet to its label: the sheet calls onListChangeListener with the chosen
 * text and the label is updated at once, while the wheel and index arguments go unused.
 */
package com.jalvivio.client.android.app.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

/**
 * Writes the option picked in a custom selection question's sheet into the question's label;
 * the label keeps its prompt colour while it shows the prompt (promptText) and turns to the
 * regular text colour for an answer.
 */
public class QuestionSelectionListener implements ListBottomSheet.ListChangeListener {
    public final SignUpActivityDesign1 activity;
    public final TextView questionLabelTextView;
    public final String promptText;

    public QuestionSelectionListener(SignUpActivityDesign1 activity, TextView questionLabelTextView, String promptText) {
        this.activity = activity;
        this.questionLabelTextView = questionLabelTextView;
        this.promptText = promptText;
    }

    @Override
    public void onListChangeListener(WheelView wheel, int oldValue, int newValue, String mValue) {
        // A null value leaves the label empty.
        questionLabelTextView.setText(mValue);
        // Only text exactly equal to the prompt keeps the low-contrast colour; a null value or any
        // other text, even one differing only in case, gets the answer colour.
        questionLabelTextView.setTextColor(ContextCompat.getColor(activity,
                mValue != null && mValue.equals(promptText) ? R.color.low_contrast_color : R.color.high_contrast_color));
    }
}
