/*
 * Adds per-subscription lifecycle callbacks to a source. Each subscriber is wrapped in a
 * DisposableLambdaObserver that carries both stored callbacks, and the wrapper is what subscribes
 * upstream.
 */
package o;

/**
 * Wraps each subscriber in a DisposableLambdaObserver carrying the given callbacks.
 */
public final class ObservableDoOnLifecycle<T> extends withPeriodType<T, T> {
    private final setStartMillis<? super RxDisposable> startMillis;
    private final setPeriodBeforeEnd periodBeforeEnd;

    /**
     * Both callbacks are held and handed to every wrapper created.
     */
    public ObservableDoOnLifecycle(setMinuteOfHour<T> source,
                    setStartMillis<? super RxDisposable> startMillis,
                    setPeriodBeforeEnd periodBeforeEnd) {
        super(source);
        this.startMillis = startMillis;
        this.periodBeforeEnd = periodBeforeEnd;
    }

    @Override
    public void RemoteActionCompatParcelizer(RxObserver<? super T> t) {
        // Each subscriber gets its own DisposableLambdaObserver wrapper, so the callbacks apply per
        // subscription.
        MediaBrowserCompat$CustomActionResultReceiver.read(new DisposableLambdaObserver<T>(t, startMillis, periodBeforeEnd));
    }
}
