/*
 * Handles activity resume and pause events, each stamped with a time. Each event makes sure the
 * main-thread handler exists, logs the time, then passes control to the three helpers built with
 * this instance: getFormat, isLuhn and setLuhn. The isLuhn helper is given every time and later
 * answers shouldRecord. The setLuhn helper's flag is set to true on pause and false on resume,
 * under the same check. scheduleUpdate reads a time from one collaborator and hands it, wrapped in
 * a CardTypesItem, to another.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ActivityTimeTracker extends setGradeType {
	Handler mainHandler;
	protected setLuhn sessionTracker = new setLuhn(this);
	protected isLuhn timeTracker = new isLuhn(this);
	private getFormat activityLifecycle = new getFormat(this);

	ActivityTimeTracker(setGeofenceDistanceMeters parent) {
		super(parent);
	}

	@Override
	protected final boolean setHasDecor() {
		return false;
	}

	protected final void scheduleUpdate() {
		long time = this.MediaDescriptionCompat().read();
		this.MediaBrowserCompat$ItemReceiver().read(new CardTypesItem(this, time));
	}

	/**
	 * Creates the handler lazily on the main looper and keeps it for reuse. Both lifecycle
	 * callbacks call this before anything else, so the field is set from the first event on.
	 */
	final void ensureHandler() {
		RemoteActionCompatParcelizer();
		// The null check makes later calls no-ops, so at most one handler is ever created.
		if (this.mainHandler == null) {
			this.mainHandler = new getSurveyDetails(Looper.getMainLooper());
		}
	}

	final void onResumed(long time) {
		RemoteActionCompatParcelizer();
		ensureHandler();
		RatingCompat().OnBackPressedDispatcher$LifecycleOnBackPressedCancellable().MediaBrowserCompat$CustomActionResultReceiver("Activity resumed, time", time);
		this.activityLifecycle.IconCompatParcelizer();
		this.timeTracker.RemoteActionCompatParcelizer(time);
		setLuhn sessionTracker = this.sessionTracker;
		sessionTracker.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
		// Everything below runs only when this check is true; otherwise resume only updates the
		// lifecycle and time helpers.
		if (sessionTracker.RemoteActionCompatParcelizer.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.read()) {
			// This is the same check onPaused uses, so the flag set to true on pause is set back
			// to false here.
			if (sessionTracker.RemoteActionCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().IconCompatParcelizer(setWalletName.ParcelableVolumeInfo)) {
				sessionTracker.RemoteActionCompatParcelizer.MediaSessionCompat$Token().PlaybackStateCompat$CustomAction.MediaBrowserCompat$CustomActionResultReceiver(false);
			}
			// Called with a value read through the setLuhn helper's own reference, after the flag
			// has been cleared.
			sessionTracker.read(sessionTracker.RemoteActionCompatParcelizer.MediaDescriptionCompat().write(), false);
		}
	}

	final void onPaused(long time) {
		this.RemoteActionCompatParcelizer();
		this.ensureHandler();
		this.RatingCompat().OnBackPressedDispatcher$LifecycleOnBackPressedCancellable().MediaBrowserCompat$CustomActionResultReceiver("Activity paused, time", time);
		this.activityLifecycle.RemoteActionCompatParcelizer();
		this.timeTracker.MediaBrowserCompat$CustomActionResultReceiver(time);
		final setLuhn sessionTracker = this.sessionTracker;
		// This mirrors the resume path: when the check passes, a pause sets the flag to true.
		if (sessionTracker.RemoteActionCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().IconCompatParcelizer(setWalletName.ParcelableVolumeInfo)) {
			sessionTracker.RemoteActionCompatParcelizer.MediaSessionCompat$Token().PlaybackStateCompat$CustomAction.MediaBrowserCompat$CustomActionResultReceiver(true);
		}
	}

	/**
	 * Delegates entirely to the isLuhn helper, whose answer depends on the times fed to it by
	 * onResumed and onPaused.
	 */
	public final boolean shouldRecord(final boolean first, final boolean second) {
		return this.timeTracker.read(first, second);
	}
}
