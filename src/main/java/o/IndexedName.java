/*
 * Immutable pairing of an integer index with a name string.
 */
package o;

class IndexedName {
    final int index;
    final String name;

    IndexedName(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
