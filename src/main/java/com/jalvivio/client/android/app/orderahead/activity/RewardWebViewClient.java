/*
 * Keeps every link inside the same WebView, and sets the rewards screen's webViewReady flag
 * whenever a page finishes loading.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.api.AccountInformation;

/** The ordering provider's signed-in page loaded off screen for the rewards screen: once loaded, the screen's session is ready. */
public class RewardWebViewClient extends WebViewClient {

    public final RewardActivity activity;
    public final AccountInformation accountInformation;

    public RewardWebViewClient(RewardActivity activity, AccountInformation accountInformation) {
        this.activity = activity;
        this.accountInformation = accountInformation;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in this view and returning true stops the system from handing the link
        // to an outside browser, so all navigation stays here.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs after every finished page, including ones reached by later links, not only the
        // first; nothing here ever sets the flag back to false.
        activity.webViewReady = true;
    }
}
