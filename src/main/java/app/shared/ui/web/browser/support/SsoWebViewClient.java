/*
 * Tracks page loading for MultiSSOBrowser. Start and finish callbacks set the screen's flags and
 * progress bar, and every link is loaded inside the same WebView.
 */
package app.shared.ui.web.browser.support;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.activity.MultiSSOBrowser;

/**
 * Web client of the multi-SSO browser: links stay inside the page; while a page loads the progress
 * bar shows and pendingFlag is set, and a finished page sets loadedFlag.
 */
public class SsoWebViewClient extends WebViewClient {
    public final MultiSSOBrowser browser;

    public SsoWebViewClient(MultiSSOBrowser browser) {
        this.browser = browser;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // pendingFlag is set at each page start and cleared at the finish.
        browser.pendingFlag = true;
        // progressBar may be null, so both callbacks check it before using it.
        if (browser.progressBar != null) {
            browser.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        browser.pendingFlag = false;
        // loadedFlag is never reset here, so it stays true once any page has finished.
        browser.loadedFlag = true;
        if (browser.progressBar != null) {
            browser.progressBar.setVisibility(View.GONE);
        }
    }
}
