/*
 * Steers the message browser's WebView. Every link loads in the same view, the start and finish of
 * a page show and hide the screen's progress bar, and onPageFinished sets the activity's shared
 * webReady field.
 */
package common.app.ui.web.browser.support;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.activity.MessagesEmbeddedBrowserWeb;

/**
 * Web client of the message browser: links stay inside the page, the progress bar shows while a
 * page loads, and a finished page marks the web view ready (webReady), which the screen's pause,
 * resume and destroy handling waits for.
 */
public class MessagesWebViewClient extends WebViewClient {
    public final MessagesEmbeddedBrowserWeb browser;

    public MessagesWebViewClient(MessagesEmbeddedBrowserWeb browser) {
        this.browser = browser;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation inside this WebView, instead of
        // handing the link to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // progressBar may be null, so the check keeps page loading working without it.
        if (browser.progressBar != null) {
            browser.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Nothing here resets webReady, so it stays true after the first page has finished.
        browser.webReady = true;
        if (browser.progressBar != null) {
            browser.progressBar.setVisibility(View.GONE);
        }
    }
}
