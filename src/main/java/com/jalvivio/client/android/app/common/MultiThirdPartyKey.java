/*
 * Bundles one client's id and secret with two URLs. The constructor sets both URLs to the same
 * request URL, so webUrl equals requestAuthGrantUrl until something assigns the public field.
 */
package com.jalvivio.client.android.app.common;

/**
 * Identifies the preloaded page of one third-party SSO client: the URL the authorization grant
 * was requested for (still holding the "XXX" placeholder) and the URL the WebView loads once the
 * grant is filled in.
 */
public class MultiThirdPartyKey {
    public String clientId;
    public String clientSecret;
    public String requestAuthGrantUrl;
    public String webUrl;

    public MultiThirdPartyKey(String clientId, String clientSecret, String requestAuthGrantUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.requestAuthGrantUrl = requestAuthGrantUrl;
        // Starts as a copy of the request URL; the address actually loaded can change only by
        // assigning webUrl later.
        this.webUrl = requestAuthGrantUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRequestAuthGrantUrl() {
        return requestAuthGrantUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
