package o;

import java.net.URI;

import org.apache.http.client.methods.HttpRequestBase;

public class startLockTask extends HttpRequestBase {
    public startLockTask() {
    }

    public startLockTask(URI uri) {
        setURI(uri);
    }

    public startLockTask(String uri) {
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
