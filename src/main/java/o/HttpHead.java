/*
 * Request type for HEAD calls. The three constructors differ only in how the target URI is
 * supplied, and the no-argument one leaves it unset.
 */
package o;

import java.net.URI;

import org.apache.http.client.methods.HttpRequestBase;

public class HttpHead extends HttpRequestBase {
    public HttpHead() {
    }

    public HttpHead(URI uri) {
        setURI(uri);
    }

    public HttpHead(String uri) {
        // Invalid URI strings throw IllegalArgumentException.
        setURI(URI.create(uri));
    }

    /**
     * Fixed whichever constructor was used.
     */
    public String getMethod() {
        return "HEAD";
    }
}
