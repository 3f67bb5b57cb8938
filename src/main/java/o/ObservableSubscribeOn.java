/*
 * Moves the act of subscribing upstream onto a scheduler. On subscribe, the observer is wrapped in
 * a CustomActionResultReceiver and given that receiver as its disposable. A read task that
 * subscribes the receiver upstream is then handed to the scheduler. Events pass straight through
 * the receiver on whatever thread emits them, so only the subscribe call moves. Disposing the
 * receiver disposes both the upstream subscription and the scheduled task.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the upstream source through a task handed to the given scheduler.
 */
public final class ObservableSubscribeOn<T> extends withPeriodType<T, T> {

    /**
     * Scheduler that runs the subscription task.
     */
    final RxScheduler write;

    public ObservableSubscribeOn(RxObservableSource<T> source, RxScheduler scheduler) {
        super(source);
        write = scheduler;
    }

    @Override
    public void RemoteActionCompatParcelizer(RxObserver<? super T> observer) {
        // onSubscribe is called before the task is scheduled, so the observer can dispose at once.
        CustomActionResultReceiver<T> receiver = new CustomActionResultReceiver<T>(observer);
        observer.onSubscribe(receiver);
        // Handle for the scheduled task is stored once in this reference, which lets dispose
        // cancel a task still waiting to run.
        receiver.setDisposable(write.write(new read(receiver)));
    }

    /**
     * This object holds the scheduled-task handle, and field s holds the upstream handle.
     */
    static final class CustomActionResultReceiver<T>
    extends AtomicReference<RxDisposable> implements RxObserver<T>, RxDisposable {

        private static final long serialVersionUID = 8094547886072529208L;
        /**
         * Downstream observer; every event is passed to it unchanged.
         */
        final RxObserver<? super T> actual;

        /**
         * Kept apart from the reference this object itself is, so the upstream handle and the task
         * handle are each set once without clashing.
         */
        final AtomicReference<RxDisposable> s;

        CustomActionResultReceiver(RxObserver<? super T> observer) {
            actual = observer;
            s = new AtomicReference<RxDisposable>();
        }

        @Override
        public void onSubscribe(RxDisposable disposable) {
            // setOnce accepts only the first upstream handle.
            getWeeks.setOnce(s, disposable);
        }

        @Override
        public void onNext(T t) {
            // No thread switch here; onNext runs on whichever thread the upstream emits on.
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            actual.onError(throwable);
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }

        @Override
        public void dispose() {
            // Disposing both references cancels the upstream and any task not yet run.
            getWeeks.dispose(s);
            getWeeks.dispose(this);
        }

        public boolean isDisposed() {
            // Reports only the scheduled-task handle held by this object, not field s.
            return getWeeks.isDisposed(get());
        }

        void setDisposable(RxDisposable disposable) {
            getWeeks.setOnce(this, disposable);
        }
    }

    /**
     * An inner class, not static, so run can reach the upstream field of the enclosing
     * ObservableSubscribeOn.
     */
    final class read implements Runnable {
        /**
         * The receiver the observer already holds, so upstream events reach the observer through
         * it.
         */
        private final CustomActionResultReceiver<T> read;

        read(CustomActionResultReceiver<T> parent) {
            read = parent;
        }

        @Override
        public void run() {
            // Runs on the scheduler thread, handing the receiver to the upstream.
            MediaBrowserCompat$CustomActionResultReceiver.read(read);
        }
    }
}
