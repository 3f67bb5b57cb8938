/*
 * Wraps a single UserFields; the getter returns null until setFields runs.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The user data of the signed-in guest.
 */
public class UserInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    private UserFields fields;

    public UserFields getFields() {
        return fields;
    }

    public void setFields(UserFields fields) {
        this.fields = fields;
    }
}
