/*
 * A labelled input definition: numeric id, label text, required flag, a validation pattern and
 * qualification criteria.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Label implements Serializable {

    /**
     * A primitive long that is 0 until set.
     */
    public long id;
    public String label;
    /**
     * false unless set, so a label never given the flag reads as not required.
     */
    public boolean required;
    /**
     * A pattern held as text and never compiled in this class.
     */
    public String validationregex;
    public String qualificationcriteria;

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

    public void setValidationregex(String validationregex) {
        this.validationregex = validationregex;
    }

    public String getQualificationcriteria() {
        return qualificationcriteria;
    }

    public void setQualificationcriteria(String qualificationcriteria) {
        this.qualificationcriteria = qualificationcriteria;
    }
}
