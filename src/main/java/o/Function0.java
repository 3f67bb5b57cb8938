package o;

public interface Function0<R> extends toCalendar<R> {
    /**
     * Takes no arguments; the result type is fixed by R.
     */
    R invoke();
}
