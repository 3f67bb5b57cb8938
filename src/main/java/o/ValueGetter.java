/*
 * Single-method supplier that returns an untyped Object from get.
 */
package o;

public interface ValueGetter
{
    Object get();
}
