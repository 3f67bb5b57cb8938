/*
 * Immutable holder of one int seed, set once by the constructor.
 */
package o;

/**
 * The seed each caller of g's integrity check passes in.
 */
public final class isInLayout {

    private final int seed;

    public isInLayout(int seed) {
        this.seed = seed;
    }
}
