/*
 * Keeps every link inside the same WebView and marks the owning screen once a page has finished
 * loading. Each requested URL is loaded into the view that asked for it rather than passed to
 * another app. onPageFinished sets the screen's webLoaded field to true after any page, including
 * the first one.
 */
package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web ordering page that o.lvElement loads off screen for the signed-in account (the twin of
 * RewardWebViewClient): links open in the same view, and once a page has loaded the screen's web
 * session is ready. Written from its caller.
 */
public class OrderingWebViewClient extends WebViewClient {

    private final lvElement activity;
    private final getSupportsSpecialInstructions account;

    public OrderingWebViewClient(lvElement activity, getSupportsSpecialInstructions account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.webLoaded = true;
    }
}
