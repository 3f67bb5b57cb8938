/*
 * Serializable choice with a primitive long code, which reads 0 until set, plus label and value
 * strings. The label and value are separate fields and may hold different text.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One answer choice of a survey question.
 */
public class ChoiceItems implements Serializable {
    private static final long serialVersionUID = 1L;

    private long code;
    private String label;
    private String value;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
