/*
 * read marks the element types that can be stored, and IconCompatParcelizer keys carry the element
 * type that get returns for them.
 */
package o;

/**
 * Type-keyed lookup: the key's type parameter fixes the element type that get returns.
 */
public interface CoroutineContext {
    <E extends CoroutineContext.read> E get(CoroutineContext.IconCompatParcelizer<E> key);

    public interface read extends CoroutineContext {
    }

    public interface IconCompatParcelizer<E extends CoroutineContext.read> {
    }
}
