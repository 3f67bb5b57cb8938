/*
 * Chooses a camera preview size from a list of candidates. sort orders the candidates by the score
 * from the protected read(source, target), highest first, and the public read(list, target)
 * returns the head of that order. Subclasses change the choice by overriding the scoring read, and
 * they must implement write to give the fitting rectangle. With the base score every candidate
 * ties, so the first listed size wins.
 */
package o;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base fitting strategy. Subclasses score candidates through read and supply fitting bounds
 * through write.
 */
public abstract class PreviewScalingStrategy {
    /**
     * Returns the best-scoring candidate of the list for the given target dimensions.
     *
     * @param first  the candidate dimensions
     * @param target the target dimensions. If null, the first candidate of the unsorted
     *               list is returned
     * @return the selected dimensions
     */
    public CameraSize read(List<CameraSize> first,
            CameraSize target) {
        // An empty list throws here, because get(0) has no element to return.
        return sort(first, target).get(0);
    }

    /**
     * sort the given dimensions by descending score for the given target dimensions.
     */
    public List<CameraSize> sort(List<CameraSize> first,
            final CameraSize target) {
        // With no target, the list comes back in its original order.
        if (target == null) {
            // The caller's list object itself is returned, not a copy.
            return first;
        }

        // Captured so that the comparator calls the scoring read of this instance, including any
        // subclass override.
        final PreviewScalingStrategy guestOrdering = this;
        // Sorts the caller's list in place and returns that same list object. The arguments are
        // swapped in Float.compare so higher scores come first. Equal scores keep their input
        // order because Collections.sort is stable.
        Collections.sort(first, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByScore((CameraSize) o1, (CameraSize) o2);
            }

            public int compareByScore(CameraSize lhs, CameraSize rhs) {
                // Scores are recomputed on every comparison. If lhs scores 0.2 and rhs scores 0.9,
                // Float.compare(0.9, 0.2) is positive, so rhs is placed before lhs.
                float lhsScore = guestOrdering.read(lhs, target);
                return Float.compare(guestOrdering.read(rhs, target), lhsScore);
            }
        });

        return first;
    }

    /**
     * Determines a score based on the given target dimensions.
     *
     * @param source the candidate to be scored
     * @param target the target dimensions
     * @return the score of the candidate
     */
    protected float read(CameraSize source, CameraSize target) {
        // The default constant score ranks every candidate equally, so sorting leaves the input
        // order untouched.
        return 0.5f;
    }

    /**
     * Returns the boundaries, relative to the source dimension, to use for fitting the source
     * into the target dimension.
     *
     * @param source the source dimension
     * @param target the target dimension
     * @return the suggested boundaries
     */
    public abstract Rect write(CameraSize source, CameraSize target);
}
