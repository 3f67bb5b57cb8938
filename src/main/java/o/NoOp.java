/*
 * Runnable whose run does nothing, shared through INSTANCE.
 */
package o;

public final class NoOp implements Runnable {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }

    public final void run() {
    }
}
