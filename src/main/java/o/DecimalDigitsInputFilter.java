package o;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Restricts input to at most decimalDigits digits after the first '.' or ','. Both characters
 * count as the separator.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    /**
     * Maximum digits allowed after decimal point.
     */
    private final int decimalDigits;

    /**
     * Constructor.
     *
     * @param decimalDigits maximum digits allowed after decimal point
     */
    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Here is what "dest" looks like before the edit.
        int inputLength = dest.length();

        // Find the position of the decimal point.
        int dotPosition;
        boolean hasDot = false;
        // Scans the text as it was before this edit. If nothing is found, dotPosition ends equal
        // to inputLength.
        for (dotPosition = 0; dotPosition < inputLength; ++dotPosition) {
            char c = dest.charAt(dotPosition);
            if (c == '.' || c == ',') {
                hasDot = true;
                break;
            }
        }

        if (hasDot) {
            // Prevent user from entering another separator symbol.
            if (source.equals(".") || source.equals(",")) {
                return "";
            }
            // Only edits that end after the separator are limited, so digits can still be typed
            // before it.
            if (dend > dotPosition) {
                // Do not allow entering more than "decimalDigits" numbers after comma.
                int numbersCount = inputLength - dotPosition;
                if (numbersCount > decimalDigits) {
                    return"";
                }
            }
        }

        // Allow changes
        // Note that the final string may still be invalid if a substring
        // is being replaced and the new substring is longer than the old one.
        return null;
    }
}
