/*
 * Extends the base built from id and name with a code, a timestamp and a label, each final and set
 * once.
 */
package o;

final class setHeaderWidth extends setArcRotation {
    final int code;
    final long timestamp;
    final String label;

    setHeaderWidth(int id, String name, int code, long timestamp, String label) {
        super(id, name);
        this.code = code;
        this.timestamp = timestamp;
        this.label = label;
    }
}
