/*
 * Iterator that splits at single characters accepted by the splitter's CharMatcher, so each
 * separator is exactly one character wide.
 */
package o;

final class SplitterIterator extends SplitterIteratorBase
{
    final Splitter splitter;

    SplitterIterator(final Splitter splitter, final SplitStrategy splitStrategy, final CharSequence charSequence) {
        super(splitStrategy, charSequence);
        this.splitter = splitter;
    }

    @Override
    final int separatorEnd(final int n) {
        return n + 1;
    }

    @Override
    final int separatorStart(int n) {
        // Scans forward from n for the first char the matcher accepts and returns its index, or -1
        // when none remains. n must lie in 0..length, which Validator checks. For example, on
        // "a,b" with a comma matcher and n of 0 this returns 1, and separatorEnd then gives 2.
        final CharMatcher matcher = this.splitter.matcher;
        final CharSequence toSplit = this.toSplit;
        final int length = toSplit.length();
        Validator.checkPositionIndex(n, length, "index");
        while (n < length) {
            if (matcher.matches(toSplit.charAt(n))) {
                return n;
            }
            ++n;
        }
        return -1;
    }
}
