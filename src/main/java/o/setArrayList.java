/*
 * Static holder whose only method always throws UnsupportedOperationException, so any caller gets
 * an exception instead of a char array.
 */
package o;

/**
 * Holder of a string decoder whose computation is not in the source tree: it fails plainly and
 * decodes nothing.
 */
public final class setArrayList {
    public static final Object read = new Object();
    /**
     * Both static ints start at zero.
     */
    public static int IconCompatParcelizer;
    public static int write;

    private setArrayList() {
    }

    public static char[] RemoteActionCompatParcelizer(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("string is hidden (setArrayList); not in the source tree");
    }
}
