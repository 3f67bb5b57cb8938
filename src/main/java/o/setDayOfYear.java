package o;

/**
 * Generic interface with no members; its type parameter constrains nothing here.
 */
public interface setDayOfYear<T> {
}
