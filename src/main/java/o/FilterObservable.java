/*
 * Passes on only the items that satisfy a predicate. FilterObserver tests each pushed item in
 * onNext; when fusion is in effect, it tests items as downstream pulls them through poll.
 */
package o;

/**
 * Filters the items emitted by an ObservableSource by only emitting those that satisfy a specified predicate.
 *
 * @param <T> the value type
 */
public final class FilterObservable<T> extends withPeriodType<T, T> {
    final RxPredicate<? super T> predicate;

    public FilterObservable(RxObservableSource<T> source, RxPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void RemoteActionCompatParcelizer(RxObserver<? super T> observer) {
        MediaBrowserCompat$CustomActionResultReceiver.read(new FilterObserver<T>(observer, predicate));
    }

    static final class FilterObserver<T> extends setYears<T, T> {
        final RxPredicate<? super T> MediaBrowserCompat$SearchResultReceiver;

        FilterObserver(RxObserver<? super T> actual, RxPredicate<? super T> predicate) {
            super(actual);
            this.MediaBrowserCompat$SearchResultReceiver = predicate;
        }

        @Override
        public void onNext(T t) {
            // A non-zero RemoteActionCompatParcelizer means no test happens here. null is
            // forwarded, and filtering happens in poll.
            if (RemoteActionCompatParcelizer == 0) {
                boolean b;

                try {
                    b = MediaBrowserCompat$SearchResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(t);
                } catch (Throwable e) {
                    // A throwing predicate goes to IconCompatParcelizer(e), and the item is
                    // dropped.
                    IconCompatParcelizer(e);
                    return;
                }

                if (b) {
                    IconCompatParcelizer.onNext(t);
                }
            } else {
                IconCompatParcelizer.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return IconCompatParcelizer(mode);
        }

        @Override
        public T poll() {
            // Skips rejected values until one passes or write.poll yields null. A predicate
            // exception is not caught here and reaches the caller.
            for (; ; ) {
                T v = write.poll();
                if (v == null || MediaBrowserCompat$SearchResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(v)) {
                    return v;
                }
            }
        }
    }
}
