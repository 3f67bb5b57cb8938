/*
 * Built by setters as the guest answers one question and read back by getters; the list of choices
 * starts empty, not null.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer to one survey question: picked choices, free text, or "not applicable".
 */
public class SurveyAnswers implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The code of the answered question, the same long type as the code in Questions.
     */
    private long questionCode;
    private String text;
    /**
     * Defaults to false; nothing here stops it from being true alongside text or picked choices.
     */
    private boolean notApplicable;
    /**
     * Starts as an empty ArrayList, so choices can be added through getSelectedItems without a
     * null check. setSelectedItems replaces the list and can set it to null.
     */
    private List<SelectedItem> selectedItems = new ArrayList<SelectedItem>();

    public long getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(long questionCode) {
        this.questionCode = questionCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }

    public List<SelectedItem> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<SelectedItem> selectedItems) {
        this.selectedItems = selectedItems;
    }
}
