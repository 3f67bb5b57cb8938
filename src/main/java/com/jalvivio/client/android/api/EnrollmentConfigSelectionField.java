/*
 * Extends the base field with the array of values a guest may choose from.
 */
package com.jalvivio.client.android.api;

/**
 * An enrollment field whose value is picked from a list of values.
 */
public class EnrollmentConfigSelectionField extends EnrollmentConfigField {
    private static final long serialVersionUID = 1L;

    /**
     * The same array reference is stored and returned, so later changes to the passed array show
     * up here.
     */
    private EnrollmentConfigSelectionFieldValues[] values;

    public EnrollmentConfigSelectionFieldValues[] getValues() {
        return values;
    }

    public void setValues(EnrollmentConfigSelectionFieldValues[] values) {
        this.values = values;
    }
}
