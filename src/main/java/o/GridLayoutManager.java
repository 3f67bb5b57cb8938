package o;

/**
 * Declares a boolean test on the text range from start to end.
 */
public interface GridLayoutManager {
    public boolean IconCompatParcelizer(CharSequence text, int start, int end);
}
