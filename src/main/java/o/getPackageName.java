package o;

/**
 * This {@link getPackageName} ignores the hostname completely
 */
public class getPackageName extends getApplicationInfo {

	@Override
	public final void write(String host, String[] cns, String[] subjectAlts) {
	}

	@Override
	public final String toString() {
		return "ALLOW_ALL";
	}
}
