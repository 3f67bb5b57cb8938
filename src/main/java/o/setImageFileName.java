/*
 * Immutable holder of one package-visible int key, set once.
 */
package o;

/**
 * The key an integrity check (o.a) is run with.
 */
public final class setImageFileName {
    final int key;

    public setImageFileName(int key) {
        this.key = key;
    }
}
