/*
 * Declares a single no-argument boolean query for implementers to answer.
 */
package o;

public interface getStyles {
    boolean RemoteActionCompatParcelizer();
}
