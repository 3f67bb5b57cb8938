/*
 * The three write overloads differ only by their parameters: write(Object) gives an array's
 * length, write(int) makes an array, and the no-argument write gives the element size.
 */
package o;

/**
 * An adapter for arrays of one primitive type, as o.IntegerArrayAdapter (the int[] adapter) implements it: its
 * element size, a tag, the length of an array and a new array of a given length.
 */
public interface ArrayAdapterInterface<T> {
    String RemoteActionCompatParcelizer();

    int write(Object array);

    int write();

    Object write(int length);
}
