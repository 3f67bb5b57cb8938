/*
 * Watches network connectivity. MediaBrowserCompat$SearchResultReceiver takes a fresh reading and
 * registers a broadcast receiver. Each broadcast recomputes the connected flag and calls the
 * listener only when the flag flips, and MediaMetadataCompat unregisters. These paths share the
 * registered flag and the last connected state, and the constructor registers nothing, so no
 * change is reported until the start hook runs.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.util.Preconditions;

/**
 * Tracks connectivity through the system connectivity broadcast and reports only changes in the
 * connected state to the listener given at construction.
 */
final class DefaultConnectivityMonitor implements ConnectivityMonitor {

	/**
	 * True only while the receiver is registered, so that register and unregister each run at most
	 * once.
	 */
	private boolean MediaBrowserCompat$CustomActionResultReceiver;

	/**
	 * Application context, used for registering, unregistering and the reading taken on start.
	 */
	private final Context write;

	/**
	 * Last known connected state, refreshed when registering and on each broadcast.
	 */
	boolean RemoteActionCompatParcelizer;
	/**
	 * Listener fixed at construction, which receives the new connected state on each flip.
	 */
	final ConnectivityMonitor.RemoteActionCompatParcelizer read;

	private final BroadcastReceiver IconCompatParcelizer = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Comparing against the previous state means repeated broadcasts with no change never
			// reach the listener.
			final boolean wasConnected = DefaultConnectivityMonitor.this.RemoteActionCompatParcelizer;
			// The broadcast's own context is used for the reading. Example: a previous true and a
			// new false call the listener with false, while true followed by true calls nothing.
			DefaultConnectivityMonitor.this.RemoteActionCompatParcelizer = RemoteActionCompatParcelizer(context);
			if (wasConnected != DefaultConnectivityMonitor.this.RemoteActionCompatParcelizer) {
				DefaultConnectivityMonitor.this.read.RemoteActionCompatParcelizer(DefaultConnectivityMonitor.this.RemoteActionCompatParcelizer);
			}
		}
	};

	DefaultConnectivityMonitor(Context context, ConnectivityMonitor.RemoteActionCompatParcelizer listener) {
		// The application context is kept so this object does not hold an activity or service
		// context alive.
		write = context.getApplicationContext();
		read = listener;
	}

	private void IconCompatParcelizer() {
		if (MediaBrowserCompat$CustomActionResultReceiver) {
			return;
		}

		// Taking a fresh reading before registering gives the first broadcast an accurate previous
		// state to compare against.
		RemoteActionCompatParcelizer = RemoteActionCompatParcelizer(write);

		try {
			write.registerReceiver(IconCompatParcelizer, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			// Set only after registration succeeds, so a refused registration leaves unregistering
			// a no-op.
			MediaBrowserCompat$CustomActionResultReceiver = true;
		} catch (SecurityException e) {
			// registration not permitted; the receiver stays unregistered
		}
	}

	private void RemoteActionCompatParcelizer() {
		if (!MediaBrowserCompat$CustomActionResultReceiver) {
			return;
		}

		// Unregistering a receiver that was never registered would throw, which the flag check
		// above prevents.
		write.unregisterReceiver(IconCompatParcelizer);
		MediaBrowserCompat$CustomActionResultReceiver = false;
	}

	boolean RemoteActionCompatParcelizer(Context context) {
		// The wrapper around the system service is applied before use, and its result is what gets
		// queried.
		final ConnectivityManager manager = Preconditions.checkNotNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

		final NetworkInfo info;
		try {
			info = manager.getActiveNetworkInfo();
		} catch (RuntimeException e) {
			// assume connected when the state cannot be queried
			return true;
		}

		// A null active network, meaning no network, counts as disconnected.
		return null != info && info.isConnected();
	}

	/**
	 * Start hook that registers once. Repeat calls return early through the flag.
	 */
	@Override
	public void MediaBrowserCompat$SearchResultReceiver() {
		IconCompatParcelizer();
	}

	/**
	 * Stop hook that unregisters if registered and otherwise does nothing.
	 */
	@Override
	public void MediaMetadataCompat() {
		RemoteActionCompatParcelizer();
	}

	/**
	 * Third hook of the interface, which has no effect here.
	 */
	@Override
	public void MediaBrowserCompat$CustomActionResultReceiver() {
	}

}
