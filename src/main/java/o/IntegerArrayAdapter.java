/*
 * Adapter that lets an array pool handle int arrays. It reports the pool name, a per-element size
 * and an array's length, and creates new arrays. The untyped overloads cast or delegate to the
 * typed methods.
 */
package o;

public final class IntegerArrayAdapter
    implements ArrayAdapterInterface<int[]>
{

    public IntegerArrayAdapter()
    {
    }

    @Override
    public int write()
    {
        // The pool reports 4 as the per-element size of an int array.
        return 4;
    }

    public int RemoteActionCompatParcelizer(int ai[])
    {
        // Size is measured in elements; a length of 10 is 10, not 40 bytes.
        return ai.length;
    }

    @Override
    public String RemoteActionCompatParcelizer()
    {
        return "IntegerArrayPool";
    }

    @Override
    public int write(Object obj)
    {
        // Throws ClassCastException if obj is not an int array.
        return RemoteActionCompatParcelizer((int[])obj);
    }

    @Override
    public Object write(int i)
    {
        return IconCompatParcelizer(i);
    }

    public int[] IconCompatParcelizer(int i)
    {
        // Always a fresh zero-filled array of exactly the requested length.
        return new int[i];
    }
}
