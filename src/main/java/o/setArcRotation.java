/*
 * Package-private base holding an immutable int id and name, both set by its constructor.
 */
package o;

/**
 * Base of the entries setHeaderWidth and setMinMaxYears: an id and a name.
 */
class setArcRotation {
    final int id;
    final String name;

    setArcRotation(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
