/*
 * Implements every getBodyContentType.CustomActionResultReceiver callback as an empty method, so
 * each call on any getBodyContentType argument does nothing.
 */
package o;

public class getBody implements getBodyContentType.CustomActionResultReceiver
{
	public void MediaBrowserCompat$CustomActionResultReceiver(final getBodyContentType getBodyContentType) {
	}

	public void RemoteActionCompatParcelizer(final getBodyContentType getBodyContentType) {
	}

	public void read(final getBodyContentType getBodyContentType) {
	}

	public void write(final getBodyContentType getBodyContentType) {
	}
}
