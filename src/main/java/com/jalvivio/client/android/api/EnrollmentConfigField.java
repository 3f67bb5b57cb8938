/*
 * Gives every enrollment field its shared shape: an identifier, a type string and a display label.
 * Subclasses add the entry length cap or the selectable values. The type string is free text and
 * is not checked against the subclass of the instance.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One configurable enrollment field: its name (e.g. "custom1", "perks"), its type ("entry",
 * "selection", "multi-selection") and the label shown for it. Entry and selection fields are
 * the subclasses.
 */
public class EnrollmentConfigField implements Serializable {
    private static final long serialVersionUID = 1L;

    private String field;
    private String type;
    private String label;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
