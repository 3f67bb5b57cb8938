/*
 * Plain holder of one SSO entry's configuration. All fields are public and are filled only by the
 * constructors, which differ just in whether a client secret is given.
 */
package com.jalvivio.client.android.app.common;

/**
 * One configured third-party SSO entry: its tab name, OAuth client and the pages to open for a
 * signed-in (logged) or signed-out (non-logged) user. A logged URL holds "XXX" where the
 * authorization grant goes.
 */
public class MultiThirdPartySSOModel {
    public String tabName;
    public String clientId;
    public String clientSecret;
    public String nonLoggedUrl;
    /**
     * Template still holding the grant placeholder; nothing in this class substitutes it.
     */
    public String loggedUrl;

    public MultiThirdPartySSOModel(String tabName, String clientId, String nonLoggedUrl, String loggedUrl) {
        // The four-argument form leaves clientSecret null, so readers of getClientSecret must
        // handle a missing secret.
        this(tabName, clientId, null, nonLoggedUrl, loggedUrl);
    }

    public MultiThirdPartySSOModel(String tabName, String clientId, String clientSecret, String nonLoggedUrl, String loggedUrl) {
        this.tabName = tabName;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.nonLoggedUrl = nonLoggedUrl;
        this.loggedUrl = loggedUrl;
    }

    public String getTabName() {
        return tabName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getNonLoggedUrl() {
        return nonLoggedUrl;
    }

    public String getLoggedUrl() {
        return loggedUrl;
    }
}
