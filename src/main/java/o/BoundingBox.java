/*
 * Describes a rectangular area by four corner points within a getAddressList, fills in a missing
 * side from the other, and caches the int bounds of the corners. Boxes never change after
 * construction. RemoteActionCompatParcelizer merges two boxes and
 * MediaBrowserCompat$CustomActionResultReceiver extends one side, and both return new instances.
 * The copy constructor duplicates the fields through the getters. The list supplies the limits:
 * MediaDescriptionCompat() for a filled-in right edge, and write() for downward growth.
 */
package o;

import com.google.zxing.ResultPoint;

/**
 * A box given by four corners, with int min and max bounds derived from them.
 */
final class BoundingBox {
    private final getAddressList list;
    private final int maxX;
    private final int maxY;
    private final int minX;
    private final int minY;
    private final ResultPoint topLeft;
    private final ResultPoint bottomLeft;
    private final ResultPoint topRight;
    private final ResultPoint bottomRight;

    /**
     * If one side is null the other is returned as is. Otherwise the result takes the left corners
     * and list from left and the right corners from right.
     */
    static BoundingBox RemoteActionCompatParcelizer(BoundingBox left, BoundingBox right) throws setShortDescirption {
        if (left == null) {
            return right;
        }
        if (right == null) {
            return left;
        }
        // The constructor recomputes the bounds from the combined corners, so the result spans
        // from the left box's left side to the right box's right side and keeps the left box's
        // list.
        return new BoundingBox(left.list, left.topLeft, left.bottomLeft, right.topRight, right.bottomRight);
    }

    BoundingBox(getAddressList list, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) throws setShortDescirption {
        // At least one full side is required; if both sides lack a corner it throws.
        boolean leftMissing = topLeft == null || bottomLeft == null;
        boolean rightMissing = topRight == null || bottomRight == null;
        if (leftMissing && rightMissing) {
            throw setShortDescirption.getNotFoundInstance();
        }
        if (leftMissing) {
            // A missing left side is placed at x 0, at the heights of the right corners.
            topLeft = new ResultPoint(0.0f, topRight.getY());
            bottomLeft = new ResultPoint(0.0f, bottomRight.getY());
        } else if (rightMissing) {
            // A missing right side is placed at the last column. For example, if
            // MediaDescriptionCompat() is 100, those corners sit at x 99.
            topRight = new ResultPoint(list.MediaDescriptionCompat() - 1, topLeft.getY());
            bottomRight = new ResultPoint(list.MediaDescriptionCompat() - 1, bottomLeft.getY());
        }
        this.list = list;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // Bounds are truncated to int. minY comes from the top corners and maxY from the bottom
        // ones.
        this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    /**
     * The bounds are copied rather than recomputed, and no null check runs, because the source box
     * already passed the main constructor.
     */
    BoundingBox(BoundingBox getpxstorecode) {
        this.list = getpxstorecode.list;
        this.topLeft = getpxstorecode.MediaMetadataCompat();
        this.bottomLeft = getpxstorecode.write();
        this.topRight = getpxstorecode.MediaBrowserCompat$ItemReceiver();
        this.bottomRight = getpxstorecode.read();
        this.minX = getpxstorecode.IconCompatParcelizer();
        this.maxX = getpxstorecode.MediaBrowserCompat$CustomActionResultReceiver();
        this.minY = getpxstorecode.MediaBrowserCompat$SearchResultReceiver();
        this.maxY = getpxstorecode.RemoteActionCompatParcelizer();
    }

    /**
     * Grows one side of the box by missing rows and returns a new box; this one is not changed.
     * Counts of zero or less leave that edge as it is.
     */
    BoundingBox MediaBrowserCompat$CustomActionResultReceiver(int missingStartRows, int missingEndRows, boolean isLeft) throws setShortDescirption {
        ResultPoint corner;
        ResultPoint moved;
        int coordinate;
        ResultPoint newTopLeft = this.topLeft;
        ResultPoint newBottomLeft = this.bottomLeft;
        ResultPoint newTopRight = this.topRight;
        ResultPoint newBottomRight = this.bottomRight;
        if (missingStartRows > 0) {
            corner = isLeft ? newTopLeft : newTopRight;
            // Works on the int-truncated y, so a y of 10.7 with 2 missing rows moves to 8.
            coordinate = ((int) corner.getY()) - missingStartRows;
            // Clamped at 0. For example, top y 3 with 5 missing rows gives 0.
            if (coordinate < 0) {
                coordinate = 0;
            }
            // Only the chosen side's corner moves. Because minY takes the smaller top y, the new
            // box's minY becomes at most this value.
            moved = new ResultPoint(corner.getX(), coordinate);
            if (isLeft) {
                newTopLeft = moved;
            } else {
                newTopRight = moved;
            }
        }
        if (missingEndRows > 0) {
            corner = isLeft ? newBottomLeft : newBottomRight;
            coordinate = ((int) corner.getY()) + missingEndRows;
            // Clamped to list.write() - 1. For example, bottom y 95 with 10 missing rows and a
            // value of 100 gives 99.
            if (coordinate >= this.list.write()) {
                coordinate = this.list.write() - 1;
            }
            moved = new ResultPoint(corner.getX(), coordinate);
            if (isLeft) {
                newBottomLeft = moved;
            } else {
                newBottomRight = moved;
            }
        }
        // Going through the main constructor recomputes all four bounds. It cannot throw here,
        // because every corner of an existing box is set.
        return new BoundingBox(this.list, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
    }

    /**
     * Corner getters. None returns null after construction, since any missing side was filled in.
     */
    ResultPoint MediaMetadataCompat() {
        return this.topLeft;
    }

    ResultPoint write() {
        return this.bottomLeft;
    }

    ResultPoint MediaBrowserCompat$ItemReceiver() {
        return this.topRight;
    }

    ResultPoint read() {
        return this.bottomRight;
    }

    /**
     * Bound getters: minX and maxX, then minY and maxY, each truncated toward zero from the corner
     * floats.
     */
    int IconCompatParcelizer() {
        return this.minX;
    }

    int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.maxX;
    }

    int MediaBrowserCompat$SearchResultReceiver() {
        return this.minY;
    }

    int RemoteActionCompatParcelizer() {
        return this.maxY;
    }
}
