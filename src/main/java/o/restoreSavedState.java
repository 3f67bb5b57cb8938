package o;

/**
 * Base of the interface o.seekToTime, which adds nothing to it; not in the first commit, written with the members its
 * users call: none.
 */
public interface restoreSavedState {
}
