/*
 * Matcher base whose toString returns the fixed text CharMatcher.none(), set in the constructor
 * whatever argument is passed.
 */
package o;

abstract class NamedMatcher extends MatcherBase
{
    private final String description;

    NamedMatcher(final String description) {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
