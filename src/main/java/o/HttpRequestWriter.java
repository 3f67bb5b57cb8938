/*
 * Request-writing subclass whose only logic puts a request's line into an inherited buffer and
 * then hands that buffer to an inherited output collaborator.
 */
package o;

import org.apache.http.params.HttpParams;

/**
 * Adds no state of its own and passes all three collaborators straight to the parent.
 */
public class HttpRequestWriter extends forNumberingSystem {
    public HttpRequestWriter(SessionOutputBuffer getpatternseparator, getMonetaryDecimalSeparator getmonetarydecimalseparator, HttpParams setmonetarygroupingseparatorstring) {
        super(getpatternseparator, getmonetarydecimalseparator, setmonetarygroupingseparatorstring);
    }

    /**
     * Casts the argument to finishActivityFromChild, so any other releaseInstance fails with
     * ClassCastException. The request line is applied before write is called with the same field.
     */
    protected void MediaBrowserCompat$CustomActionResultReceiver(releaseInstance releaseinstance) {
        read.RemoteActionCompatParcelizer(this.IconCompatParcelizer, ((finishActivityFromChild) releaseinstance).getRequestLine());
        // Nothing else from the request, such as its headers, is written in this method.
        this.RemoteActionCompatParcelizer.write(this.IconCompatParcelizer);
    }
}
