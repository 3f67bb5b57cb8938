/*
 * Scans a date pattern and returns the order in which its day, month and year fields first appear.
 * Separators, era letters and quoted text are ignored, and any other letter is rejected.
 */
package o;

public class DateFieldOrder {

    /**
     * Returns the order in which day, month and year first appear, as 'd', 'M' and 'y'. For
     * example, "dd.MM.yyyy" gives ['d','M','y'].
     */
    public static char[] read(String pattern) {
        // Each field is stored at most once, so three slots are enough. Fields missing from the
        // pattern leave their slots as '\0' at the end.
        char[] parsedChars = new char[3];
        boolean day = false, month = false, year = false;
        int index = 0;

        // Characters that are neither letters nor quotes, such as '.', '/' or spaces, match no
        // branch and are skipped. Example: "yyyy-MM" gives ['y','M','\0'], an empty pattern gives
        // three '\0' slots, and a null pattern throws at length().
        for (int i = 0; i < pattern.length(); i++) {
            char ch = pattern.charAt(i);

            // 'L' (standalone month) is treated the same as 'M'.
            if (ch == 'M' || ch == 'L' || ch == 'd' || ch == 'y') {
                if (ch == 'd') {
                    if (!day) {
                        parsedChars[index++] = 'd';
                        day = true;
                    }
                } else if (ch == 'M' || ch == 'L') {
                    if (!month) {
                        parsedChars[index++] = 'M';
                        month = true;
                    }
                } else if (ch == 'y') {
                    if (!year) {
                        parsedChars[index++] = 'y';
                        year = true;
                    }
                }
            } else if (ch == 'G') {
                // the era designator is ignored
            } else if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
                // Any other ASCII letter is rejected, so unsupported fields such as hours fail
                // instead of being dropped without notice.
                throw new IllegalArgumentException("Bad pattern character '" + ch + "' in " + pattern);
            } else if (ch == '\'') {
                // A doubled quote is an escaped literal quote. Both characters are skipped.
                if (i < (pattern.length() - 1) && pattern.charAt(i + 1) == '\'') {
                    i++;
                    continue;
                }

                // i now points just past the opening quote, and setting i to the closing quote
                // lets the loop's increment step past it. Example: "d 'de' M" skips "de" and gives
                // ['d','M','\0'].
                i++;
                // Quoted literal text is skipped up to the closing quote. An unclosed quote
                // throws.
                int j = pattern.indexOf('\'', i);
                if (j == -1) {
                    throw new IllegalArgumentException("Bad quoting in " + pattern);
                } else {
                    i = j;
                }
            }
        }

        return parsedChars;
    }
}
