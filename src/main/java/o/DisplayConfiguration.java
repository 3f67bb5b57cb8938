/*
 * Picks a camera size by passing a candidate list and a reference size to a
 * PreviewScalingStrategy. It also asks that strategy for the bounds of a chosen size against the
 * stored reference. When isFourByThree is set, the reference is replaced by the result of its
 * read(), and position is stored and returned unchanged.
 */
package o;

import android.graphics.Rect;

import java.util.List;

public class DisplayConfiguration {
    private int position;
    private boolean enabled = false;
    /**
     * Scoring uses FitCenterStrategy until setOrdering replaces it.
     */
    private PreviewScalingStrategy ordering = new FitCenterStrategy();
    private CameraSize reference;

    /**
     * A null reference is accepted, and resolveReference then returns null for either flag.
     */
    public DisplayConfiguration(int position, CameraSize reference) {
        this.position = position;
        this.reference = reference;
    }

    public int getPosition() {
        return position;
    }

    public void setOrdering(PreviewScalingStrategy ordering) {
        this.ordering = ordering;
    }

    public CameraSize resolveReference(boolean isFourByThree) {
        if (reference == null) {
            return null;
        } else {
            // When isFourByThree is set, the reference is swapped for reference.read(); otherwise
            // it is used as is.
            return !isFourByThree ? reference : reference.read();
        }
    }

    public CameraSize rank(List<CameraSize> sourceList, boolean isFourByThree) {
        // A null reference leaves sourceList unsorted, so its first element is returned.
        CameraSize reference = resolveReference(isFourByThree);
        // The strategy receives the candidates in the caller's order and alone decides which one
        // comes back.
        return ordering.read(sourceList, reference);
    }

    public Rect getBounds(CameraSize source) {
        // Uses the stored reference as is, whatever isFourByThree was passed to rank.
        return ordering.write(source, reference);
    }
}
