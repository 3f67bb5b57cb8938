/*
 * Serializable pair of a method type string and the list of field names it requires. The list is
 * kept by reference and may be null or empty.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * A way a guest may sign in, offered when the given fields were not enough: its type (e.g.
 * "unregisteredAccount") and the fields it needs.
 */
public class AuthenticationMethod implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private List<String> requiredFields;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getRequiredFields() {
        return requiredFields;
    }

    public void setRequiredFields(List<String> requiredFields) {
        this.requiredFields = requiredFields;
    }
}
