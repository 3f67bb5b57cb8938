/*
 * Single-method callback that takes a certificate chain and its auth type and returns a boolean
 * verdict.
 */
package o;

import java.security.cert.X509Certificate;

public interface TrustStrategy {
	boolean read(X509Certificate[] chain, String authType);
}
