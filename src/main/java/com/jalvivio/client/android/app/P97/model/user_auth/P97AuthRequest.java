/*
 * Write-only body: the credentials and version go in through setters, and nothing here reads them
 * back.
 */
package com.jalvivio.client.android.app.P97.model.user_auth;

import java.io.Serializable;

/**
 * Body of the P97 sign-in (POST v5/oauth/login).
 */
public class P97AuthRequest implements Serializable {
    private String username;
    private String password;
    /**
     * Stays null unless setVersion is called.
     */
    private String version;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
