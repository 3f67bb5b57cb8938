/*
 * Static char helpers: strict decimal-digit parsing, and char equality with optional case folding.
 */
package o;

public class CharsKt extends setProperty {
    /**
     * Returns the digit's value 0 to 9; any negative result from the base-10 lookup is treated as
     * not a digit and throws.
     */
    public static final int read(char c) {
        int write = setLocusContext.read(c, 10);
        if (write >= 0) {
            return write;
        }
        throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
    }

    /**
     * Compares two chars, ignoring case only when z is true.
     */
    public static final boolean IconCompatParcelizer(char c, char ch, boolean z) {
        // Identical chars match even when z is false. Example: 'a' and 'A' match only when z is
        // true, through the uppercase comparison below.
        if (c == ch) {
            return true;
        }
        if (!z) {
            return false;
        }
        // Both chars are folded to uppercase first, so the cheap comparison covers most case pairs
        // before the lowercase fallback is tried.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(ch);
        // The lowercase check also matches chars whose uppercase forms differ but share a
        // lowercase form.
        if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
            return false;
        }
        return true;
    }
}
