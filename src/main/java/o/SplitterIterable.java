/*
 * Lazy Iterable over the pieces of one CharSequence. Each iterator call asks the SplitStrategy for
 * a fresh iterator over the same input, so it can be walked more than once. toString walks it once
 * and joins the pieces as a bracketed list.
 */
package o;

import java.io.IOException;
import java.util.Iterator;

final class SplitterIterable implements Iterable<String>
{
    final SplitStrategy strategy;
    final CharSequence toSplit;

    @Override
    public final Iterator<String> iterator() {
        return this.strategy.iterator(this.toSplit);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        final Iterator<String> iterator = this.iterator();
        // Produces, for example, [a, b] for pieces a and b, or [] when there are none. The
        // IOException declared by the Joiner call is rethrown unchecked as an AssertionError.
        try {
            if (iterator.hasNext()) {
                sb.append(Joiner.access$300(iterator.next(), ", "));
                while (iterator.hasNext()) {
                    sb.append(", ");
                    sb.append(Joiner.access$300(iterator.next(), ", "));
                }
            }
            sb.append(']');
            return sb.toString();
        }
        catch (IOException ex) {
            throw new AssertionError(ex);
        }
    }

    SplitterIterable(final SplitStrategy strategy, final CharSequence toSplit) {
        this.strategy = strategy;
        this.toSplit = toSplit;
    }
}
