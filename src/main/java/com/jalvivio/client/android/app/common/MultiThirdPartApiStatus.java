package com.jalvivio.client.android.app.common;

/**
 * State of the preloaded page of one third-party SSO client in MultiThirdPartApiDataHandler.
 */
public enum MultiThirdPartApiStatus {
    /**
     * The authorization grant was requested and the page is loading.
     */
    PROGRESS,
    /**
     * The page finished loading and its WebView state was saved.
     */
    SUCCESS
}
