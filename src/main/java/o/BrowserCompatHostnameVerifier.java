/*
 * Checks a host name against a certificate's names using AbstractVerifier's shared matching.
 * Passing false to the four-argument verify selects its non-strict subdomain rule, and because
 * this method is final, every instance uses that rule.
 */
package o;

import org.apache.http.conn.ssl.AbstractVerifier;

import javax.net.ssl.SSLException;

public class BrowserCompatHostnameVerifier extends AbstractVerifier {

    @Override
    public final void verify(String host, String[] localCertificateChain, String[] anchorFiles) throws SSLException {
        // Passes false as the fourth argument. The method is final, so subclasses cannot change
        // this.
        verify(host, localCertificateChain, anchorFiles, false);
    }

    @Override
    public final String toString() {
        // The same fixed label for every instance.
        return "BROWSER_COMPATIBLE";
    }
}
