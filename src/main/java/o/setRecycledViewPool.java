/*
 * Extends setRecyclerListener with one more method that takes an int.
 */
package o;

public interface setRecycledViewPool extends setRecyclerListener {
    void RemoteActionCompatParcelizer(int i);
}
