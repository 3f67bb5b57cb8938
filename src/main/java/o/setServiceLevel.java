/*
 * Immutable holder for a single string set once at construction.
 */
package o;

final class setServiceLevel {
    final String value;

    public setServiceLevel(String value) {
        this.value = value;
    }
}
