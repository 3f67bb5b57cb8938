/*
 * Holds two ints set at construction and returns them through accessors that also step static
 * counters modulo 128, shared across instances.
 */
package o;

public class getProductCount {

    private static int lastIndex = 0;
    private static int nextIndex = 1;

    private final int second;
    private final int first;

    public getProductCount(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        nextIndex = ((lastIndex + 6) - 1) % 128;
        if (nextIndex % 2 == 0) {
        }
        return first;
    }

    public int write() {
        // From the starting nextIndex of 1, lastIndex becomes 82, which is even, so second is
        // returned without the null call.
        lastIndex = ((nextIndex + 82) - 1) % 128;
        int i = lastIndex;
        if ((i % 2 != 0 ? (char) ':' : '\b') == ':') {
            // Deliberately dereferences null on an odd counter value.
            ((getProductCount) null).superHashCode();
        }
        return second;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
