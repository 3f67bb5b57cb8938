/*
 * Sits between an upstream source and a downstream observer, passing values, errors and completion
 * through. It runs one action when the upstream subscription arrives and another when this wrapper
 * is disposed. The upstream field doubles as state. It holds the live subscription, or
 * getWeeks.DISPOSED after disposal or a failed subscribe action, and that sentinel decides whether
 * terminal events still reach downstream.
 */
package o;

/**
 * Wraps a downstream observer and forwards its callbacks, running an action
 * on subscription and another one on disposal.
 *
 * @param <T> the value type
 */
public final class DisposableLambdaObserver<T> implements RxObserver<T>, RxDisposable {

    /** The downstream subscriber. */
    final RxObserver<? super T> downstream;

    /** Called when a Disposable is received. */
    final setStartMillis<? super RxDisposable> onSubscribeAction;

    /** Called when an unsubscription happens. */
    final setPeriodBeforeEnd onDisposeAction;

    /**
     * Null until onSubscribe runs, then the subscription or the DISPOSED sentinel.
     */
    RxDisposable upstream;

    public DisposableLambdaObserver(RxObserver<? super T> actual,
    setStartMillis<? super RxDisposable> onSubscribe,
        setPeriodBeforeEnd onDispose) {
        this.downstream = actual;
        this.onSubscribeAction = onSubscribe;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void onSubscribe(RxDisposable d) {
        // A failing subscribe action disposes the new upstream, marks this wrapper disposed and
        // sends the error downstream.
        try {
            onSubscribeAction.MediaBrowserCompat$CustomActionResultReceiver(d);
        } catch (Throwable ex) {
            setEnd.IconCompatParcelizer(ex);
            d.dispose();
            this.upstream = getWeeks.DISPOSED;
            setDays.error(ex, downstream);
            return;
        }
        // validate guards against a second subscription; only the first one is forwarded.
        if (getWeeks.validate(this.upstream, d)) {
            this.upstream = d;
            // Downstream receives this wrapper rather than d, so its dispose calls pass through
            // the dispose action.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Values are forwarded even after disposal, since only terminal events check the sentinel.
        downstream.onNext(t);
    }

    /**
     * Errors arriving after disposal are not sent downstream; they go to secondsIn.read.
     */
    @Override
    public void onError(Throwable e) {
        if (upstream != getWeeks.DISPOSED) {
            downstream.onError(e);
        } else {
            secondsIn.read(e);
        }
    }

    @Override
    public void onComplete() {
        // Completion after disposal is dropped.
        if (upstream != getWeeks.DISPOSED) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // Reading the field once into d keeps the later dispose call on the subscription seen
        // here.
        RxDisposable d = upstream;
        if (d != getWeeks.DISPOSED) {
            // The sentinel is set before the action runs, so a second dispose call skips both the
            // action and the upstream dispose.
            upstream = getWeeks.DISPOSED;
            // A failing dispose action is reported but does not stop the upstream from being disposed.
            try {
                onDisposeAction.read();
            } catch (Throwable e) {
                setEnd.IconCompatParcelizer(e);
                secondsIn.read(e);
            }
            d.dispose();
        }
    }
}
