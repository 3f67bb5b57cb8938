/*
 * Copies the text box into openResponseString on every edit and asks the base page to re-evaluate
 * Continue. The stored string is raw, but getOpenResponseString and isAnswered use its trimmed
 * form, so whitespace alone does not count as an answer.
 */
package com.jalvivio.client.android.app.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SurveyDetails;

/**
 * Survey page of an OPEN_RESPONSE question: a text box for the answer.
 */
public class OpenResponseFragment extends SurveyQuestionFragment {
    /**
     * Starts empty rather than null, so trim and setText work before any typing. It outlives the
     * view, so a rebuilt box is refilled from it.
     */
    public String openResponseString = "";

    public static OpenResponseFragment newInstance(SurveyDetails surveyDetails, Message surveyMessage, Questions questions,
                                                   int width, int height) {
        return withArguments(new OpenResponseFragment(), surveyDetails, surveyMessage, questions, width, height);
    }

    /**
     * The trimmed answer text.
     */
    public String getOpenResponseString() {
        return openResponseString.trim();
    }

    @Override
    void addAnswerViews(Context context, LinearLayout layout) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setMinLines(3);
        // Refills from the stored answer before the watcher is added, so the refill does not
        // trigger an update.
        editText.setText(openResponseString);
        if (secondaryTypeface != null) {
            editText.setTypeface(secondaryTypeface);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the untrimmed text; trimming happens only when the answer is read.
                openResponseString = s.toString();
                updateContinueButton();
            }
        });
        layout.addView(editText);
    }

    @Override
    boolean isAnswered() {
        return !TextUtils.isEmpty(getOpenResponseString());
    }
}
