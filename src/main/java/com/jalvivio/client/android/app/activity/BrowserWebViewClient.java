/*
 * Decides, for each link the page follows, whether it stays in this WebView or is handed to
 * another app, and shows the activity's progress bar around each load. onPageStarted and
 * onPageFinished bracket every load; the finish also marks an EmbeddedBrowserWeb activity as
 * ready.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.R;

/**
 * Web client of the embedded browser screens: web links open inside the page, other links (tel:,
 * mailto:, market: …) go to the app that handles them, and the screen's progress bar
 * (R.id.progressBar1) is shown while a page loads.
 */
public class BrowserWebViewClient extends WebViewClient {
    public final Activity activity;

    public BrowserWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http and https links load in this view; any other scheme becomes an ACTION_VIEW intent,
        // e.g. a tel: link opens the dialer.
        if (URLUtil.isNetworkUrl(url)) {
            view.loadUrl(url);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // With no app for the scheme, the link is only logged and the page stays where it
                // is.
                e.printStackTrace();
            }
        }
        // Always true: the WebView never loads the URL on its own, since this method already
        // loaded it or handed it off.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showProgress(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        showProgress(false);
        // Only that activity type carries the webViewReady flag.
        if (activity instanceof EmbeddedBrowserWeb) {
            ((EmbeddedBrowserWeb) activity).webViewReady = true;
        }
    }

    public void showProgress(boolean show) {
        // Looked up on each call; a screen without that id simply shows no progress.
        View progressBar = activity.findViewById(R.id.progressBar1);
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
