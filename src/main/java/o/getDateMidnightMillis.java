package o;

/**
 * Type-keyed lookup: the key's type parameter fixes the element type that get returns.
 */
public interface getDateMidnightMillis {
    <E extends getDateMidnightMillis.read> E get(getDateMidnightMillis.IconCompatParcelizer<E> key);

    public interface read extends getDateMidnightMillis {
    }

    public interface IconCompatParcelizer<E extends getDateMidnightMillis.read> {
    }
}
