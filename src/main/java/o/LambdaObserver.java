/*
 * Turns four callbacks into an observer that is also its own disposable. The held reference is the
 * upstream subscription until error, completion or dispose replaces it with getWeeks.DISPOSED.
 * onNext, onError and onComplete check for that marker first, so any signal after a terminal event
 * or dispose is dropped. A throwable from any callback goes to setEnd.IconCompatParcelizer first;
 * it is then either turned into onError or handed to secondsIn.read.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer holding its subscription in the atomic reference; once set to DISPOSED no further
 * callback is delivered.
 */
public final class LambdaObserver<T> extends AtomicReference<RxDisposable> implements RxObserver<T>, RxDisposable {
    /**
     * Needed because AtomicReference is Serializable; the value only has to stay the same between
     * builds.
     */
    private static final long serialVersionUID = -7251123623727029452L;
    final setPeriodBeforeEnd onComplete;
    final setStartMillis<? super Throwable> onError;
    final setStartMillis<? super RxDisposable> onSubscribe;
    final setStartMillis<? super T> onNext;

    /**
     * Every callback must be non-null, because each one is invoked without a null check when its
     * event arrives.
     */
    public LambdaObserver(final setStartMillis<? super T> onNext, final setStartMillis<? super Throwable> onError, final setPeriodBeforeEnd onComplete, final setStartMillis<? super RxDisposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(final RxDisposable setWeekyear) {
        // setOnce accepts only the first subscription; if the subscribe callback throws, the
        // upstream is disposed and the error is routed to onError.
        if (getWeeks.setOnce(this, setWeekyear)) {
            try {
                // Passes this observer, not the upstream, so the subscribe callback disposes
                // through the observer and the DISPOSED marker is recorded.
                this.onSubscribe.MediaBrowserCompat$CustomActionResultReceiver(this);
            } catch (Throwable t) {
                setEnd.IconCompatParcelizer(t);
                setWeekyear.dispose();
                this.onError(t);
            }
        }
    }

    @Override
    public void onNext(final T t) {
        // Items that arrive after dispose or after a terminal event are dropped without notice.
        if (!this.isDisposed()) {
            try {
                this.onNext.MediaBrowserCompat$CustomActionResultReceiver(t);
            } catch (Throwable t2) {
                setEnd.IconCompatParcelizer(t2);
                // On a failing onNext, the upstream is disposed before the error is reported, so
                // no more items arrive.
                this.get().dispose();
                this.onError(t2);
            }
        }
    }

    @Override
    public void onError(final Throwable cause) {
        // An error that arrives after dispose or completion never reaches the handler.
        if (!this.isDisposed()) {
            // Marked disposed before calling the handler so a reentrant call is ignored; lazySet
            // is enough since the state only moves to DISPOSED.
            this.lazySet(getWeeks.DISPOSED);
            try {
                this.onError.MediaBrowserCompat$CustomActionResultReceiver(cause);
            } catch (Throwable t) {
                setEnd.IconCompatParcelizer(t);
                // A failing error handler reports both the original and the new throwable together
                // instead of losing either.
                secondsIn.read(new getMutableDateTime(new Throwable[]{cause, t}));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!this.isDisposed()) {
            // Marked disposed before the handler runs, as onError is, so a reentrant onNext,
            // onError or onComplete from the handler is ignored.
            this.lazySet(getWeeks.DISPOSED);
            try {
                this.onComplete.read();
            } catch (Throwable t) {
                setEnd.IconCompatParcelizer(t);
                // A failing completion handler has no onError left to call, so its throwable goes
                // straight to secondsIn.read.
                secondsIn.read(t);
            }
        }
    }

    @Override
    public void dispose() {
        // Passes this reference to getWeeks.dispose. isDisposed turns true only once that call has
        // stored getWeeks.DISPOSED here.
        getWeeks.dispose(this);
    }

    public boolean isDisposed() {
        // Compares by identity against the shared marker. A still-null reference, before
        // onSubscribe, counts as not disposed.
        return this.get() == getWeeks.DISPOSED;
    }

    public boolean hasCustomOnError() {
        // False only when the error handler is the library's default instance.
        return this.onError != setPeriod.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    }
}
