/*
 * Declares two callbacks, each receiving the same getCondensedHeader context argument.
 */
package o;

public interface intercepted
{
    void IconCompatParcelizer(getCondensedHeader context);

    void RemoteActionCompatParcelizer(getCondensedHeader context);
}
