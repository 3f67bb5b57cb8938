package o;

import javax.net.ssl.SSLException;

public class getPackageResourcePath extends getApplicationInfo {

	@Override
	public final void write(String host, String[] cns, String[] subjectAlts) throws SSLException {
		write(host, cns, subjectAlts, true);
	}

	@Override
	public final String toString() {
		return "STRICT";
	}
}
