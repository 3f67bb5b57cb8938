/*
 * Two-callback listener: read is generic, so a typed response passes without a cast, while the
 * other callback takes a plain Object.
 */
package o;

/** Answers of the other version's ordering client to the order-history screen: success, then failure, each with its request's tag. */
public interface bk {
    <T> void read(T response, String tag);

    void RemoteActionCompatParcelizer(Object response, String tag);
}
