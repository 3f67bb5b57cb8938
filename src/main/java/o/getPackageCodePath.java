package o;

import java.security.cert.X509Certificate;

public interface getPackageCodePath {
	boolean read(X509Certificate[] chain, String authType);
}
