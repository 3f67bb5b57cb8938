package o;

import android.webkit.WebViewClient;

/**
 * The placeholder page client that the verification screen (o.setSessionID) installs before it
 * loads a page: the web view's default handling, until the screen sets the client that routes its
 * URLs.
 */
public class PlaceholderWebViewClient extends WebViewClient {
}
