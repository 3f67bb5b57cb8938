package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * One survey question: its type (SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE or SCALE), whether
 * "not applicable" may be answered, and its answer choices.
 */
public class Questions implements Serializable {
    private static final long serialVersionUID = 1L;

    private long code;
    private String questionType;
    private boolean notApplicableAllowed;
    private List<ChoiceItems> items;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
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
