/*
 * Holds an int code, an index array and two ResultPoints built at construction, all exposed
 * through getters. The getters return the stored arrays themselves, so a caller that writes into
 * them changes this object.
 */
package o;

import com.google.zxing.ResultPoint;

public final class FinderPattern {

    private final int code;
    private final int[] indices;
    private final ResultPoint[] ranges;

    public int getCode() {
        return this.code;
    }

    public int[] getIndices() {
        return this.indices;
    }

    public ResultPoint[] getRanges() {
        return this.ranges;
    }

    @Override
    public int hashCode() {
        // Returning code itself keeps hashCode in step with equals, which compares nothing else.
        return this.code;
    }

    /**
     * Stores the arrays as given without copying, so callers share them; both ranges get the same
     * sharedValue converted to float, with firstValue and secondValue as their distinct parts.
     */
    public FinderPattern(int code, int[] indices, int firstValue, int secondValue, int sharedValue) {
        this.code = code;
        this.indices = indices;
        // For firstValue 10, secondValue 40 and sharedValue 7, the points are (10, 7) and (40, 7);
        // the ints widen to float for ResultPoint's (x, y) constructor.
        this.ranges = new ResultPoint[]{new ResultPoint(firstValue, (float) sharedValue), new ResultPoint(secondValue, (float) sharedValue)};
    }

    /**
     * Equality and hashCode use only code, so two instances with different indices or ranges still
     * count as equal and collide in hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FinderPattern)) {
            return false;
        }
        return this.code == ((FinderPattern) obj).code;
    }
}
