/*
 * A ResultPoint that also carries an estimated module size. It tests whether a new finding matches
 * this pattern, and it merges two findings by averaging.
 */
package o;

import com.google.zxing.ResultPoint;

public final class AlignmentPattern extends ResultPoint {
    /**
     * Fixed for each instance; merging builds a new pattern instead of changing this one.
     */
    private final float estimatedModuleSize;

    /**
     * Takes x before y. The match test takes size, y, x and the merge takes y, x, size, so keep
     * the three orders apart when calling.
     */
    AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    // True when the given position lies within moduleSize of this point and the module sizes are close.
    boolean MediaBrowserCompat$CustomActionResultReceiver(float moduleSize, float y, float x) {
        // Sizes match if they differ by at most 1.0 or by at most the stored size, e.g. stored 4.0
        // accepts 0.0 to 8.0.
        return Math.abs(y - getY()) <= moduleSize && Math.abs(x - getX()) <= moduleSize && (Math.abs(moduleSize - this.estimatedModuleSize) <= 1.0f || Math.abs(moduleSize - this.estimatedModuleSize) <= this.estimatedModuleSize);
    }

    // Averages this point with the given position and module size.
    AlignmentPattern read(float y, float x, float newModuleSize) {
        // The constructor takes x first; e.g. (x 10, y 20, size 2) merged with (12, 22, 4) gives
        // (11, 21, 3).
        return new AlignmentPattern((getX() + x) / 2.0f, (getY() + y) / 2.0f, (this.estimatedModuleSize + newModuleSize) / 2.0f);
    }
}
