/*
 * Receives a URL rewriter, or a request paired with a readHeaderList.
 */
package o;

public interface setLoginTargetApp {
    void MediaBrowserCompat$CustomActionResultReceiver(HurlStack$UrlRewriter urlRewriter);

    void read(makeImageRequest<?> request, readHeaderList headers);
}
