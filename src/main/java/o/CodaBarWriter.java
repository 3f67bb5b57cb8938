/*
 * Encodes a Codabar string into a boolean array of modules, true for a bar and false for a space.
 * The single method first settles the start and stop guards, then sizes the array by summing each
 * character's module width, then draws each character from the pattern table in setChildren as
 * seven elements, with one narrow space between characters. Nothing is kept between calls.
 */
package o;

public final class CodaBarWriter extends getMinChoiceQuantity {
    private static final char DEFAULT_GUARD;
    private static final char[] SPECIAL_CHARS;
    private static final char[] START_STOP_ALTERNATE;
    private static final char[] START_STOP_PRIMARY;

    static {
        // Alternate guards match primary ones by index (T with A, N with B, * with C, E with D),
        // which is the mapping the switch below applies.
        START_STOP_PRIMARY = new char[]{'A', 'B', 'C', 'D'};
        START_STOP_ALTERNATE = new char[]{'T', 'N', '*', 'E'};
        SPECIAL_CHARS = new char[]{'/', ':', '+', '.'};
        DEFAULT_GUARD = CodaBarWriter.START_STOP_PRIMARY[0];
    }

    /**
     * Both ends must be A to D, or both must be T, N, * or E (case-insensitive). If neither end is
     * a guard, A is added at both ends; any other mix throws.
     */
    @Override
    public boolean[] IconCompatParcelizer(String contents) {
        // Short input, including empty, is always wrapped: "" becomes "AA" and "A" becomes "AAA".
        if (contents.length() < 2) {
            final char guard = CodaBarWriter.DEFAULT_GUARD;
            contents = guard + contents + guard;
        } else {
            final char first = Character.toUpperCase(contents.charAt(0));
            final char last = Character.toUpperCase(contents.charAt(contents.length() - 1));
            // The guard checks use upper-cased end characters, so lower-case guards such as "a1a"
            // are accepted.
            final boolean startsPrimary = setChildren.IconCompatParcelizer(CodaBarWriter.START_STOP_PRIMARY, first);
            final boolean endsPrimary = setChildren.IconCompatParcelizer(CodaBarWriter.START_STOP_PRIMARY, last);
            final boolean startsAlternate = setChildren.IconCompatParcelizer(CodaBarWriter.START_STOP_ALTERNATE, first);
            final boolean endsAlternate = setChildren.IconCompatParcelizer(CodaBarWriter.START_STOP_ALTERNATE, last);
            if (startsPrimary) {
                if (!endsPrimary) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            } else if (startsAlternate) {
                if (!endsAlternate) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            } else {
                if (endsPrimary || endsAlternate) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // Example: "123" has no guard at either end and becomes "A123A".
                final char guard = CodaBarWriter.DEFAULT_GUARD;
                contents = guard + contents + guard;
            }
        }
        // The loop skips index 0 and the last index because n already counts both guards.
        int i = 1;
        // The 20 covers the two guards at 10 modules each. Inner digits, '-' and '$' take 9
        // modules, the four specials take 10, and anything else throws.
        int n = 20;
        // Guard letters inside the string are rejected here; for example, "A1B2A" throws on the
        // inner B.
        while (i < contents.length() - 1) {
            if (!Character.isDigit(contents.charAt(i)) && contents.charAt(i) != '-' && contents.charAt(i) != '$') {
                if (!setChildren.IconCompatParcelizer(CodaBarWriter.SPECIAL_CHARS, contents.charAt(i))) {
                    throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + "'");
                }
                n += 10;
            } else {
                n += 9;
            }
            ++i;
        }
        // Adds one gap module between neighbouring characters; e.g. "A12B" needs 20 + 9 + 9 + 3 =
        // 41.
        final boolean[] array = new boolean[n + (contents.length() - 1)];
        // start is the write index into array and carries across characters, so it ends exactly at
        // the array's length.
        int start = 0;
        for (int j = 0; j < contents.length(); ++j) {
            // Upper-casing lets lower-case guards reach the switch and the table lookup.
            char c = Character.toUpperCase(contents.charAt(j));
            // End guards T, N, * and E become A, B, C and D, so they reuse the primary guard
            // patterns.
            if (j == 0 || j == contents.length() - 1) {
                switch (c) {
                    case 84: {
                        c = 'A';
                        break;
                    }
                    case 78: {
                        c = 'B';
                        break;
                    }
                    case 42: {
                        c = 'C';
                        break;
                    }
                    case 69: {
                        c = 'D';
                        break;
                    }
                }
            }
            int pattern = 0;
            // A character missing from the table keeps pattern 0, which gives seven narrow
            // elements.
            for (int k = 0; k < setChildren.IconCompatParcelizer.length; ++k) {
                if (c == setChildren.IconCompatParcelizer[k]) {
                    pattern = setChildren.RemoteActionCompatParcelizer[k];
                    break;
                }
            }
            // each of the 7 elements is one module wide, or two when its pattern bit is set
            int element = 0;
            int repeated = 0;
            // Starting on a bar with seven elements makes every character begin and end with a
            // bar.
            boolean color = true;
            while (element < 7) {
                array[start] = color;
                ++start;
                // A set bit makes an element two modules wide: the first pass writes one module
                // and continues without toggling, and the second writes another, then toggles.
                // Example: a pattern of 3 (binary 0000011) gives bar, space, bar, space, bar, then
                // a two-module space and a two-module bar, 9 modules in all.
                if ((pattern >> 6 - element & 0x1) != 0 && repeated != 1) {
                    ++repeated;
                    continue;
                }
                color = !color;
                ++element;
                repeated = 0;
            }
            // No gap follows the last character, which matches the length - 1 gaps counted above.
            if (j < contents.length() - 1) {
                array[start] = false;
                ++start;
            }
        }
        return array;
    }
}
