/*
 * Schedules at most one pending run per instance of an abstract task, on a Handler bound to the
 * main looper. Scheduling first cancels any earlier post, then stores a time from the owner in the
 * write field as the scheduled mark, then posts one prebuilt runnable. Cancelling clears the mark
 * and removes that runnable. Subclasses supply the work in RemoteActionCompatParcelizer, and
 * access$2300 lets code outside the class clear the mark.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Handler;

/**
 * A scheduled delayed task.
 */
abstract class DelayedTask {
    /**
     * One Handler for all instances, created lazily on the owner's main looper.
     */
    private static volatile Handler handler;

    /**
     * The time the task was scheduled at, or 0 when it is not scheduled.
     */
    volatile long write;

    /**
     * The runnable that is posted to the Handler.
     */
    private final Runnable scheduledRunnable;

    /**
     * Supplies the time, the logger and the looper that this task uses.
     */
    private final setIsFavorite owner;

    /**
     * Called when the delayed task is ready to be run.
     */
    public abstract void RemoteActionCompatParcelizer();

    DelayedTask(setIsFavorite owner) {
        // A null owner fails here with a NullPointerException instead of later during scheduling.
        Preconditions.checkNotNull(owner);
        this.owner = owner;
        // The runnable is built once, so removeCallbacks in the cancel method can find the same
        // object that was posted.
        this.scheduledRunnable = new setCustomQuestion(this, owner);
    }

    /**
     * Cancels any pending run and, for a non-negative delay, schedules the task to run
     * after {@code time} milliseconds.
     *
     * @param time time in milliseconds to wait until running the task
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(long time) {
        // Cancelling first means there is at most one pending run per task, even when this is
        // called again.
        MediaBrowserCompat$CustomActionResultReceiver();
        // A negative time only cancels and leaves the task unscheduled.
        if (time >= 0L) {
            // The time is stored before posting, so write() already reports the task as scheduled.
            this.write = this.owner.MediaDescriptionCompat().write();
            // postDelayed returns false when the looper is quitting; the failure is only logged,
            // and write keeps its nonzero time.
            if (!handler().postDelayed(this.scheduledRunnable, time)) {
                this.owner.RatingCompat().MediaSessionCompat$QueueItem().
                        MediaBrowserCompat$CustomActionResultReceiver("Failed to schedule delayed post. time", time);
            }
        }
    }

    /**
     * Returns whether this delayed task is currently scheduled.
     */
    public final boolean write() {
        // Any nonzero mark counts, so a post that failed still reads as scheduled until it is
        // cancelled.
        return this.write != 0L;
    }

    /**
     * Cancels any delayed tasks.
     */
    final void MediaBrowserCompat$CustomActionResultReceiver() {
        this.write = 0L;
        // The mark is cleared first, and removeCallbacks does nothing when no post is queued. For
        // example, scheduling 500 ms and then 200 ms passes through here, so only the 200 ms post
        // remains.
        handler().removeCallbacks(this.scheduledRunnable);
    }

    /**
     * Double-checked locking; it is correct because handler is volatile.
     */
    private final Handler handler() {
        // Once the Handler exists, this path reads the volatile field without taking the lock.
        if (handler != null) {
            return handler;
        } else {
            synchronized (DelayedTask.class) {
                if (handler == null) {
                    // The first caller's owner decides the looper, and every later instance reuses
                    // this Handler whatever its owner.
                    handler = new getSurveyDetails(this.owner.MediaMetadataCompat().getMainLooper());
                }

                return handler;
            }
        }
    }

    /**
     * Clears the scheduled mark and always returns 0; the time argument is ignored.
     */
    static long access$2300(DelayedTask response, long time) {
        response.write = 0L;
        return 0L;
    }
}
