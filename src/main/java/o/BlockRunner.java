/*
 * Runs a Block and returns the value its execute method produces.
 */
package o;

public interface BlockRunner
{
    <T> T runBlock(final Block<T> p0);

    public interface Block<T>
    {
        T execute();
    }
}
