/*
 * Callback that receives a single result whose type is a GmsResult subtype R.
 */
package o;

public interface getExpirations<R extends GmsResult> {
    void RemoteActionCompatParcelizer(R result);
}
