package o;

import javax.net.ssl.SSLException;

public class getAttributionSource extends getApplicationInfo {

    @Override
    public final void write(String host, String[] localCertificateChain, String[] anchorFiles) throws SSLException {
        // Passes false as the fourth argument. The method is final, so subclasses cannot change
        // this.
        write(host, localCertificateChain, anchorFiles, false);
    }

    @Override
    public final String toString() {
        // The same fixed label for every instance.
        return "BROWSER_COMPATIBLE";
    }
}
