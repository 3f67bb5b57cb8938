package o;

/**
 * A response that ResponseWriter writes and ResponseException carries.
 */
public interface isTaskRoot {
}
