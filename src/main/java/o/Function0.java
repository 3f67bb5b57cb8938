/*
 * Single-method function type whose invoke call produces one R result.
 */
package o;

public interface Function0<R> extends KotlinFunction<R> {
    /**
     * Takes no arguments; the result type is fixed by R.
     */
    R invoke();
}
