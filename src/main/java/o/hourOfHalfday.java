/*
 * Declares string-keyed operations over getHost; the boolean overload may propagate reflection
 * field-lookup and access exceptions.
 */
package o;

public interface hourOfHalfday {
    void IconCompatParcelizer(String key, boolean value) throws IllegalAccessException, NoSuchFieldException;

    void write(getHost host);

    void read(String key, getHost host);

    void IconCompatParcelizer(String key);
}
