/*
 * Write-only body: the token and version go in through setters, and nothing here reads them back.
 */
package com.jalvivio.client.android.app.P97.model.user_auth;

import java.io.Serializable;

/**
 * Body of the P97 token refresh (POST v5/oauth/refresh).
 */
public class P97AuthRefreshRequest implements Serializable {
    private String refreshToken;
    private String version;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
