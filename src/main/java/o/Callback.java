package o;

public interface Callback {

    /**
     * Carries no result or error; it only reports that work finished.
     */
    void onComplete();
}
