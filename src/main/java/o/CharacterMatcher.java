/*
 * Abstract char predicate whose factory write returns a SingleCharMatcher built around one given
 * char.
 */
package o;

public abstract class CharacterMatcher {
    public abstract boolean IconCompatParcelizer(char c);

    protected CharacterMatcher() {
    }

    /**
     * Factory for a matcher built around one char.
     */
    public static CharacterMatcher write(final char c) {
        return new SingleCharMatcher(c);
    }
}
