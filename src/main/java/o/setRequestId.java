/*
 * Abstract base storing an integer id that subclass constructors set once and never change.
 */
package o;

abstract class setRequestId {
    private final int id;

    setRequestId(int i) {
        id = i;
    }

    final int read() {
        return id;
    }
}
