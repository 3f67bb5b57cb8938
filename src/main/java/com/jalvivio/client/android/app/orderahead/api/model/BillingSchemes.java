/*
 * One billing scheme with a numeric id, name and type, plus the saved Accounts under it and a list
 * of Fields.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class BillingSchemes implements Serializable {

    public long id;
    public String name;
    public String type;
    /**
     * Null until set, and stored as passed in, so the caller's list and this one are the same
     * object.
     */
    public List<Accounts> accountsList;
    /**
     * Holds Fields, a type distinct from Field.
     */
    public List<Fields> fields;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Accounts> getAccountsList() {
        return accountsList;
    }

    public void setAccountsList(List<Accounts> accountsList) {
        this.accountsList = accountsList;
    }

    public List<Fields> getFields() {
        return fields;
    }

    public void setFields(List<Fields> fields) {
        this.fields = fields;
    }
}
