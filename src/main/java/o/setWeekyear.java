package o;

/**
 * A subscription that can be cancelled; observers receive it in onSubscribe.
 */
public interface setWeekyear {
    void dispose();

    boolean isDisposed();
}
