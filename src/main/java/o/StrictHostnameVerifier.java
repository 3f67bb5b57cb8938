/*
 * Hostname verifier that uses AbstractVerifier in strict mode, where a wildcard in a certificate
 * name matches only one subdomain level.
 */
package o;

import org.apache.http.conn.ssl.AbstractVerifier;

import javax.net.ssl.SSLException;

public class StrictHostnameVerifier extends AbstractVerifier {

	@Override
	public final void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
		verify(host, cns, subjectAlts, true);
	}

	@Override
	public final String toString() {
		return "STRICT";
	}
}
