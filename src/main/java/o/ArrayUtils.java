package o;

public final class ArrayUtils {
    public static int counter;
    public static final Object LOCK;
    public static int offset;

    static {
        LOCK = new Object();
    }

    // Moves up to four chars whose mask bit equals the given bit to the front; the rest follow from index 4.
    public static char[] shuffle(final long mask, final char[] source, final int bit) {
        final char[] result = new char[source.length];
        int frontIndex = 0;
        int backIndex = 4;
        for (int i = 0; i < source.length; ++i) {
            if ((mask >>> i & 1L) == bit && frontIndex < 4) {
                result[frontIndex] = source[i];
            } else if (backIndex >= result.length) {
                result[frontIndex] = source[i];
            } else {
                result[backIndex] = source[i];
                ++backIndex;
                continue;
            }
            ++frontIndex;
        }
        return result;
    }
}
