package o;

import android.content.Context;

/**
 * Forwards both calls unchanged to the static methods of setContextLinkLabel.
 */
final class setMessageRead implements setContextLinkLabel.IconCompatParcelizer.write {
	@Override public final int read(Context context, String str) {
		return setContextLinkLabel.MediaBrowserCompat$CustomActionResultReceiver(context, str);
	}

	@Override public final int write(Context context, String str, boolean z) {
		return setContextLinkLabel.MediaBrowserCompat$CustomActionResultReceiver(context, str, z);
	}
}
