/*
 * Describes one input field of a form: its type, labels and help text, length limits, a list of
 * options with a default, and its current value and checked state. Every accessor only reads or
 * writes its own field. Several accessors use snake_case names over camelCase fields, such as
 * getCharacter_limit for characterLimit.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

public class Fields implements Serializable {

    /**
     * An int limit, separate from the long maxLength and minLength; this class stores all three as
     * given and does not relate them to each other or to value.
     */
    public int characterLimit;
    public String type;
    public String helpText;
    public String name;
    public String formName;
    /**
     * Kept apart from required; the two booleans are set independently, so reading one does not
     * reflect the other.
     */
    public boolean mandatory ;
    public String orderType;
    public String label;
    public String value;
    public boolean required;
    public boolean checked ;
    public String defaultOption;
    /**
     * Like minLength, this defaults to 0 when never set.
     */
    public long maxLength;
    public long minLength;
    public List<String> options;

    public int getCharacter_limit() {
        return characterLimit;
    }

    public void setCharacter_limit(int character_limit) {
        this.characterLimit = character_limit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHelp_text() {
        return helpText;
    }

    public void setHelp_text(String help_text) {
        this.helpText = help_text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForm_name() {
        return formName;
    }

    public void setForm_name(String form_name) {
        this.formName = form_name;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getOrder_type() {
        return orderType;
    }

    public void setOrder_type(String order_type) {
        this.orderType = order_type;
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

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDefault_option() {
        return defaultOption;
    }

    public void setDefault_option(String default_option) {
        this.defaultOption = default_option;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public long getMinLength() {
        return minLength;
    }

    public void setMinLength(long minLength) {
        this.minLength = minLength;
    }

    /**
     * Returns the stored options list itself, which is null until set; a change to the returned
     * list changes this field.
     */
    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
