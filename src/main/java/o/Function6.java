package o;

/**
 * Six parameter types P1 to P6 and result R; only R is passed on to KotlinFunction.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends KotlinFunction<R> {
}
