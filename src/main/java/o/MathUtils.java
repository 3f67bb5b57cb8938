/*
 * Static numeric helpers: Euclidean distance between two points in float or int coordinates, the
 * sum of an int array, and half-away-from-zero rounding of a float.
 */
package o;

public final class MathUtils {
    public static float RemoteActionCompatParcelizer(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // For example, the distance from (0,0) to (3,4) is 5.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The squares are computed in int and overflow once a difference exceeds 46340.
     */
    public static float write(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static int read(int[] values) {
        // An empty array gives 0.
        int sum = 0;
        for (int val : values) {
            sum += val;
        }
        return sum;
    }

    public static int MediaBrowserCompat$CustomActionResultReceiver(float f) {
        // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3.
        return (int) (f + (f < 0 ? -0.5f : 0.5f));
    }
}
