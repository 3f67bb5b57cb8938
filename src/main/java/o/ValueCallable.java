/*
 * Holds one fixed value and returns it from call(). On subscription it builds a time.write from
 * the observer and the value, passes it to onSubscribe first, and runs it only afterwards.
 */
package o;

public final class ValueCallable<T> extends setMinuteOfHour<T> implements toPeriod<T> {
    private final T value;

    public ValueCallable(T value) {
        this.value = value;
    }

    @Override
    public void RemoteActionCompatParcelizer(RxObserver<? super T> observer) {
        time.write sds = new time.write<>(observer, value);
        observer.onSubscribe(sds);
        sds.run();
    }

    @Override public T call() {
        return value;
    }
}
