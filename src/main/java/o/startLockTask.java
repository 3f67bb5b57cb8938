package o;

import java.net.URI;

public class startLockTask extends onBind {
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
