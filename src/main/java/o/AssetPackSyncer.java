/*
 * Starts a background sync of asset packs when its enabled flag is switched on. setSyncEnabled
 * records the flag in the shared stateHolder, and on an off-to-on change syncAssetPacks runs on
 * the executor from executorSupplier. There it asks the provider's getAccountType for a
 * getAccountsList built from listener.read(). It then registers a success callback that feeds
 * listener.write and a failure callback that logs, and both callbacks run on the same supplied
 * executor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

final class AssetPackSyncer {
	/**
	 * Log messages from this class carry the "AssetPackManager" tag.
	 */
	private static final getFieldId LOGGER = new getFieldId("AssetPackManager");
	/**
	 * The handler is tied to the main looper.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final setIsUserUpdatable listener;
	private final isComboLastChild provider;
	private final setIsSearchable stateHolder;
	private final setTimePlaced placed;
	private final setArcColor color;
	private final setUseremail useremail;
	private final setEmailStatus status;
	/**
	 * This supplier is queried on every use, three times per sync, rather than resolved once in
	 * the constructor.
	 */
	private final isComboLastChild executorSupplier;
	private final setStartDate date;
	private final setInterpolator interpolator;

	AssetPackSyncer(setIsUserUpdatable listener, isComboLastChild provider, setIsSearchable stateHolder, setTimePlaced placed, setArcColor color, setUseremail useremail, setEmailStatus status, isComboLastChild executorSupplier, setStartDate date, setInterpolator interpolator) {
		this.listener = listener;
		this.provider = provider;
		this.stateHolder = stateHolder;
		this.placed = placed;
		this.color = color;
		this.useremail = useremail;
		this.status = status;
		this.executorSupplier = executorSupplier;
		this.date = date;
		this.interpolator = interpolator;
	}

	/**
	 * The exception is formatted into the message text and not thrown again, so a failed sync only
	 * leaves a log line.
	 */
	static void logSyncFailure(Exception exception) {
		LOGGER.read(String.format("Could not sync active asset packs. %s", new Object[] {exception}));
	}

	/**
	 * Returns at once, because the getAccountsList work and its callbacks run later on executor
	 * threads; the listener is not yet updated when setSyncEnabled returns.
	 */
	private final void syncAssetPacks() {
		((Executor) executorSupplier.IconCompatParcelizer()).execute((Runnable) () -> {
			getAccountsList accounts = (getAccountsList) ((getAccountType) provider.IconCompatParcelizer()).IconCompatParcelizer(listener.read());
			accounts.read((Executor) executorSupplier.IconCompatParcelizer(), (setAccountItems<List>) result -> {
				// A successful result is handed straight back to the listener.
				listener.write(result);
			});
			accounts.RemoteActionCompatParcelizer((Executor) executorSupplier.IconCompatParcelizer(), AssetPackSyncer::logSyncFailure);
		});
	}

	final void setSyncEnabled(boolean enabled) {
		// The old flag is read before it is overwritten, so a sync starts only when it switches
		// from off to on and not again while it stays enabled.
		boolean isSyncEnabled = stateHolder.IconCompatParcelizer();
		// Disabling only clears the flag and does not stop a sync that has already started.
		stateHolder.IconCompatParcelizer(enabled);
		if (enabled && !isSyncEnabled) {
			syncAssetPacks();
		}
	}
}
