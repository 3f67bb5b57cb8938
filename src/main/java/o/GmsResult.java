package o;

/**
 * The result of a call to a remote service; the calls that deliver one are typed by it.
 */
public interface GmsResult {
}
