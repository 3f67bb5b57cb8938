/*
 * Pairs the code of one selectable option with its display label; a selection field keeps an array
 * of these.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One value of a selection field: the code sent to the server and the label shown.
 */
public class EnrollmentConfigSelectionFieldValues implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields stay null until set, and nothing here keeps codes unique within one field's
     * values.
     */
    private String code;
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
