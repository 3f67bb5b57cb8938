package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.R;

/**
 * Shows the Twitter authorization page given in EXTRA_URL. When the page redirects to the app's
 * Twitter callback URL (R.string.twitter_callback), the screen closes with RESULT_OK and the
 * verifier, under the name R.string.twitter_oauth_verifier, taken from that URL.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_URL = "extra_url";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String callbackUrl = getString(R.string.twitter_callback);
        final String verifierName = getString(R.string.twitter_oauth_verifier);
        webView = new WebView(this);
        setContentView(webView);
        setTitle("Login");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(callbackUrl)) {
                    Uri uri = Uri.parse(url);
                    Intent result = new Intent();
                    result.putExtra(verifierName, uri.getQueryParameter(verifierName));
                    setResult(RESULT_OK, result);
                    finish();
                    return true;
                }
                return false;
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
