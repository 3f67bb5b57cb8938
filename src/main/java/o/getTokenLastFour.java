package o;

/**
 * The matcher that o.CharacterMatcher.write(char) makes: it matches that one character.
 */
final class getTokenLastFour extends CharacterMatcher {
    private final char match;

    getTokenLastFour(char match) {
        this.match = match;
    }

    @Override
    public boolean IconCompatParcelizer(char c) {
        return c == match;
    }
}
