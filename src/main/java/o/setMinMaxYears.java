/*
 * Immutable holder that adds a size, a duration and a text to the position and prefix passed to
 * setArcRotation.
 */
package o;

final class setMinMaxYears extends setArcRotation {
    final int size;
    final long duration;
    final String text;
    
    setMinMaxYears(int position, String prefix, int size, long value, String text) {
        super(position, prefix);
        this.size = size;
        this.duration = value;
        this.text = text;
    }
}
