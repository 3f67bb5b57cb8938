/*
 * IconCompatParcelizer and read get and set the WebView; write and RemoteActionCompatParcelizer
 * get and set the name.
 */
package o;

import android.webkit.WebView;

/**
 * Mutable holder pairing a name with a WebView. Neither value is validated, and both are null
 * until set.
 */
public class NamedWebView {
    String name;
    WebView webView;

    public WebView IconCompatParcelizer() {
        return this.webView;
    }

    public void read(WebView webView) {
        this.webView = webView;
    }

    public String write() {
        return this.name;
    }

    public void RemoteActionCompatParcelizer(String name) {
        this.name = name;
    }
}
