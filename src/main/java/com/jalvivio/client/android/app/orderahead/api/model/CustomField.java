/*
 * A field the user fills in, with its label, whether it is required, a scope, a validation
 * pattern, qualification criteria and the value entered.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class CustomField implements Serializable {

    public long id;
    public String label;
    /**
     * false unless set, so a field whose flag was never set reads as not required.
     */
    public boolean required;
    public String scope;
    /**
     * Held as text; compiling it with java.util.regex.Pattern throws PatternSyntaxException when
     * it is malformed, and a null pattern must be checked before compiling.
     */
    public String validationRegex;
    public String qualificationCriteria;
    /**
     * Null until the entered value is set.
     */
    public String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public String getQualificationCriteria() {
        return qualificationCriteria;
    }

    public void setQualificationCriteria(String qualificationCriteria) {
        this.qualificationCriteria = qualificationCriteria;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
