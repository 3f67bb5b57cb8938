/*
 * Carries one e-mail string back from a reset call; the field is null until the setter runs, and
 * the getter returns it unchanged.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The answer to a password reset request: the e-mail address the reset was sent to.
 */
public class ResetPasswordReply implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
