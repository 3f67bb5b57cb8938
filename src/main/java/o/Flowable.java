/*
 * Holds a buffer size read once from system properties when the class initializes; write() returns
 * it.
 */
package o;

public abstract class Flowable<T> {
    /**
     * Read from the system property "rx2.buffer-size", default 128, never below 1. For example, 0
     * or -5 gives 1.
     */
    static final int IconCompatParcelizer = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public static int write() {
        return IconCompatParcelizer;
    }
}
