/*
 * Wraps each subscriber so user callbacks run before item, error and completion signals reach it,
 * plus one callback after termination. RemoteActionCompatParcelizer builds a CallbackObserver
 * around the incoming observer and hands it to MediaBrowserCompat$CustomActionResultReceiver.read.
 * The wrapper's done flag lets the first terminal signal win: later errors go to secondsIn.read,
 * and later items or completions are dropped. A failing callback becomes an error signal, so
 * onAfterTerminate runs once, after whichever terminal signal is delivered.
 */
package o;

/**
 * Calls callbacks for various events pertaining to the lifecycle of the source sequence.
 *
 * @param <T> the value type of the source and the result
 */
public final class CallbackObservable<T> extends withPeriodType<T, T> {
    final setStartMillis<? super T> onNextAction;
    final setStartMillis<? super Throwable> onErrorAction;
    final setPeriodBeforeEnd onCompleteAction;
    final setPeriodBeforeEnd onAfterTerminate;

    public CallbackObservable(RxObservableSource<T> source, setStartMillis<? super T> onNextAction, setStartMillis<? super Throwable> onErrorAction,
                                 setPeriodBeforeEnd onCompleteAction,
                                 setPeriodBeforeEnd onAfterTerminate) {
        super(source);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onAfterTerminate = onAfterTerminate;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void RemoteActionCompatParcelizer(RxObserver<? super T> observer) {
        MediaBrowserCompat$CustomActionResultReceiver.read(new CallbackObserver<T>(observer, onNextAction, onErrorAction, onCompleteAction, onAfterTerminate));
    }

    static final class CallbackObserver<T> implements RxObserver<T>, RxDisposable {
        final RxObserver<? super T> downstream;
        final setStartMillis<? super T> onNextAction;
        final setStartMillis<? super Throwable> onErrorAction;
        final setPeriodBeforeEnd onCompleteAction;
        final setPeriodBeforeEnd onAfterTerminate;

        RxDisposable upstream;

        boolean done;

        CallbackObserver(RxObserver<? super T> actual, setStartMillis<? super T> onNextAction, setStartMillis<? super Throwable> onErrorAction,
                           setPeriodBeforeEnd onCompleteAction,
                           setPeriodBeforeEnd onAfterTerminate) {
            this.downstream = actual;
            this.onNextAction = onNextAction;
            this.onErrorAction = onErrorAction;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onSubscribe(final RxDisposable s) {
            // Only a subscription accepted by getWeeks.validate is stored, and the wrapper itself
            // goes downstream, so downstream dispose calls reach upstream through dispose below.
            if (getWeeks.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream first; done is left unchanged.
            upstream.dispose();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A throwing onNextAction cancels upstream and becomes the error signal. The item is
            // not forwarded, and because onError sets done, later items are ignored.
            try {
                onNextAction.MediaBrowserCompat$CustomActionResultReceiver(t);
            } catch (Throwable e) {
                setEnd.IconCompatParcelizer(e);
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                secondsIn.read(t);
                return;
            }
            // Set before the callback runs, so any later onError is routed to secondsIn.read
            // instead of downstream.
            done = true;
            try {
                onErrorAction.MediaBrowserCompat$CustomActionResultReceiver(t);
            } catch (Throwable e) {
                setEnd.IconCompatParcelizer(e);
                // Both failures travel on together, the original error first and the callback's
                // error second.
                t = new getMutableDateTime(new Throwable[] { t, e });
            }

            downstream.onError(t);

            // Downstream has already terminated, so an onAfterTerminate failure cannot be
            // signalled to it and goes to secondsIn.read.
            try {
                onAfterTerminate.read();
            } catch (Throwable e) {
                setEnd.IconCompatParcelizer(e);
                secondsIn.read(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            // done is still false here. If onCompleteAction throws, onError takes over and runs
            // onErrorAction and onAfterTerminate, and downstream sees an error instead of
            // completion.
            try {
                onCompleteAction.read();
            } catch (Throwable e) {
                setEnd.IconCompatParcelizer(e);
                onError(e);
                return;
            }

            done = true;
            downstream.onComplete();

            try {
                onAfterTerminate.read();
            } catch (Throwable e) {
                setEnd.IconCompatParcelizer(e);
                secondsIn.read(e);
            }
        }
    }
}
