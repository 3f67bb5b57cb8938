/*
 * The field name goes both to super and to the final field, so getMessage and getField return the
 * same string.
 */
package com.jalvivio.client.android.api.exception;

/**
 * Registration or an account edit was refused because the value of a field that must be unique
 * (e.g. the username) is already taken; getField names that field.
 */
public class PxUniquenessException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String field;

    public PxUniquenessException(String field) {
        super(field);
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
