/*
 * Hostname verifier built on AbstractVerifier, whose verify override has an empty body and whose
 * toString returns ALLOW_ALL.
 */
package o;

import org.apache.http.conn.ssl.AbstractVerifier;

/**
 * This {@link getPackageName} ignores the hostname completely
 */
public class AllowAllHostnameVerifier extends AbstractVerifier {

	@Override
	public final void verify(String host, String[] cns, String[] subjectAlts) {
	}

	@Override
	public final String toString() {
		return "ALLOW_ALL";
	}
}
