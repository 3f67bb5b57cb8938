/*
 * Marker interface for three-argument functions returning R, adding nothing beyond KotlinFunction.
 */
package o;

public interface TriFunction<P1, P2, P3, R> extends KotlinFunction<R> {

}
