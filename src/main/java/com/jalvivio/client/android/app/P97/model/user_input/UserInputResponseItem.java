/*
 * Models one configurable input field: display text, an input type, flags for required, masked,
 * active, system-defined, searchable and user-editable, an ordering weight, and a current value.
 * Every accessor reads or writes its field directly. The boolean getters use an isIs prefix
 * because the field names already start with is, so renaming them changes public method names that
 * callers depend on.
 */
package com.jalvivio.client.android.app.P97.model.user_input;

import java.io.Serializable;

import o.JsonField;

/**
 * One user input field from the user input schema JSON response.
 */
public class UserInputResponseItem implements Serializable {

    /**
     * Starts false on a new instance, so isIsRequired returns false for an item never given this
     * value.
     */
    @JsonField(write = "isRequired")
    private boolean isRequired;

    @JsonField(write = "displayName")
    private String displayName;

    /**
     * Only a flag; value is held as plain text whatever masked says, so hiding it on screen is
     * left to the caller.
     */
    @JsonField(write = "masked")
    private boolean masked;

    @JsonField(write = "description")
    private String description;

    /**
     * Not used for ordering in this class; any sorting by weight must be done by the code that
     * holds the list.
     */
    @JsonField(write = "weight")
    private int weight;

    @JsonField(write = "isActive")
    private boolean isActive;

    @JsonField(write = "isSystem")
    private boolean isSystem;

    @JsonField(write = "nameKey")
    private String nameKey;

    @JsonField(write = "tenantId")
    private String tenantId;

    @JsonField(write = "dataOrigin")
    private String dataOrigin;

    @JsonField(write = "inputType")
    private String inputType;

    /**
     * A primitive int, so 0 is both the default and a possible real id, and an unset item cannot
     * be told apart from one with id 0.
     */
    @JsonField(write = "id")
    private int id;

    @JsonField(write = "isSearchable")
    private boolean isSearchable;

    /**
     * Held as a String whatever inputType says, so numeric or date inputs must be parsed by the
     * caller.
     */
    @JsonField(write = "value")
    private String value;

    @JsonField(write = "isUserUpdatable")
    private boolean isUserUpdatable;

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
    }

    public boolean isMasked() {
        return masked;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public boolean isIsSystem() {
        return isSystem;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setDataOrigin(String dataOrigin) {
        this.dataOrigin = dataOrigin;
    }

    public String getDataOrigin() {
        return dataOrigin;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputType() {
        return inputType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIsSearchable(boolean isSearchable) {
        this.isSearchable = isSearchable;
    }

    public boolean isIsSearchable() {
        return isSearchable;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setIsUserUpdatable(boolean isUserUpdatable) {
        this.isUserUpdatable = isUserUpdatable;
    }

    public boolean isIsUserUpdatable() {
        return isUserUpdatable;
    }

    /**
     * Comes after the other accessors but works the same way: a direct assignment with no checks.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
