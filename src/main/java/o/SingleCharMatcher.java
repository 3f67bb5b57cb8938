/*
 * Matches exactly one char by plain equality, with no case folding: a matcher for 'a' rejects 'A'.
 */
package o;

/**
 * The matcher that o.CharacterMatcher.write(char) makes: it matches that one character.
 */
final class SingleCharMatcher extends CharacterMatcher {
    private final char match;

    SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean IconCompatParcelizer(char c) {
        return c == match;
    }
}
