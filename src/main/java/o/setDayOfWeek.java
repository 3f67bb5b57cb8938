package o;

/**
 * Interface with no members, so implementing it adds nothing to provide.
 */
public interface setDayOfWeek {
}
