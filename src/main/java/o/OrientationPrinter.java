/*
 * Prints a ReadablePeriod into a StringBuffer and measures its printed length for a locale.
 */
package o;

import java.util.Locale;

public interface OrientationPrinter {

    int calculatePrintedLength(ReadablePeriod fieldType, Locale locale);

    int calculatePrintedLength(ReadablePeriod fieldType, int assumedFieldType, Locale locale);

    void printTo(StringBuffer buf, ReadablePeriod fieldType, Locale locale);
}
