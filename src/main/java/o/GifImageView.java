/*
 * Types a function of eight parameters that returns R, with no members of its own.
 */
package o;

public interface GifImageView<P1, P2, P3, P4, P5, P6, P7, P8, R>
        extends KotlinFunction<R> {
}
