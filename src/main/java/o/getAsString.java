package o;

public interface getAsString<R> extends toCalendar<R> {
    /**
     * Takes no arguments; the result type is fixed by R.
     */
    R invoke();
}
