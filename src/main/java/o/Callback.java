package o;

public interface Callback {

    /**
     * Carries no result or error; it only reports that work finished.
     */
    void onComplete();

    /** Receives the date chosen in a date picker, as DateSetClickListener formats it. */
    void onDateSelected(String date);

    /** Receives the week confirmed in a week dialog, as DialogConfirmListener reads it. */
    void onWeekConfirmed(String week);
}
