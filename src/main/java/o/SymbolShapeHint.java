/*
 * Three fixed shape hints: none forced, square forced, or rectangle forced.
 */
package o;

public enum SymbolShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
