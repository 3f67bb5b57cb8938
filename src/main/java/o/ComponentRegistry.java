/*
 * Registration contract whose register call returns the registry's own type T, so registrations
 * can be chained.
 */
package o;

public abstract interface ComponentRegistry<T extends ComponentRegistry<T>> {
    public abstract <U> T register(Class<U> cls, Callback<? super U> callback);
}
