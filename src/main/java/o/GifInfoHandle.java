/*
 * Extends saveRemainder with one method that returns a Class object.
 */
package o;

public interface GifInfoHandle
        extends saveRemainder {
    public Class<?> IconCompatParcelizer();
}
