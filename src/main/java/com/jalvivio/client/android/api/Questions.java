/*
 * A Serializable holder for one survey question, filled field by field through setters and read
 * back through getters. Its choices are a list of ChoiceItems, and SurveyDetails keeps a list of
 * these questions.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * One survey question: its text (title), its type (SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE or
 * SCALE), whether an answer is required, whether "not applicable" may be answered, and its answer
 * choices.
 */
public class Questions implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an unset code reads as 0; SurveyAnswers.questionCode uses the same
     * type.
     */
    private long code;
    private String title;
    /**
     * Kept as free text; the class does not check it against the four known types, so any other
     * string is stored as given.
     */
    private String questionType;
    /**
     * Both flags are primitive booleans defaulting to false, so a question reads as optional, with
     * "not applicable" disallowed, until the setters say otherwise.
     */
    private boolean required;
    private boolean notApplicableAllowed;
    /**
     * Stored and returned by reference; null until set.
     */
    private List<ChoiceItems> items;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isNotApplicableAllowed() {
        return notApplicableAllowed;
    }

    public void setNotApplicableAllowed(boolean notApplicableAllowed) {
        this.notApplicableAllowed = notApplicableAllowed;
    }

    public List<ChoiceItems> getItems() {
        return items;
    }

    public void setItems(List<ChoiceItems> items) {
        this.items = items;
    }
}
