package o;

import java.util.Locale;

/**
 * Printer contract for orientation fields, measured and printed per locale.
 */
public interface OrientationPrinter {

    int calculatePrintedLength(getLineOrientation fieldType, Locale locale);

    int calculatePrintedLength(getLineOrientation fieldType, int assumedFieldType, Locale locale);

    void printTo(StringBuffer buf, getLineOrientation fieldType, Locale locale);
}
