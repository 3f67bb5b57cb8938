package o;

/**
 * Marker of the function types of o: a function whose result is of type R.
 */
public interface KotlinFunction<R> {
}
