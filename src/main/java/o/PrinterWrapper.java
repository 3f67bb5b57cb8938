package o;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Adapts a printer of the other interface to the Appendable-based printing calls.
 */
class PrinterWrapper implements setListFooter {
    private final SystemClock printer;

    /**
     * A SilentPrinter already implements both interfaces and is returned unwrapped. Null stays
     * null rather than producing a wrapper.
     */
    static setListFooter wrap(SystemClock printer) {
        if (printer instanceof SilentPrinter) {
            return (setListFooter) printer;

        } else if (printer == null) {
            return null;
        } else {
            return new PrinterWrapper(printer);
        }
    }

    private PrinterWrapper(SystemClock printer) {
        this.printer = printer;
    }

    /**
     * Returns the estimated printed length of the wrapped printer.
     */
    public int estimatePrintedLength() {
        return printer.estimatePrintedLength();
    }

    /**
     * Prints an instant to an appendable, writing directly when it is a
     * StringBuffer or Writer and through a temporary buffer otherwise.
     */
    public void printTo(Appendable appendable, long instant,
                        getDefaultFractionDigits chrono, int displayOffset,
                        createCanonical displayZone, Locale locale) throws IOException {
        // StringBuffer and Writer targets get direct calls, so no temporary copy is made.
        if (appendable instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer) appendable;
            printer.RemoteActionCompatParcelizer(buf, instant, chrono, displayOffset, displayZone, locale);
            return;
        }
        if (appendable instanceof Writer) {
            Writer out = (Writer) appendable;
            printer.RemoteActionCompatParcelizer(out, instant, chrono, displayOffset, displayZone, locale);
            return;
        }

        // The estimate is only the starting capacity, and the buffer grows if output is longer. A
        // negative estimate makes this constructor throw.
        StringBuffer buf = new StringBuffer(estimatePrintedLength());
        printer.RemoteActionCompatParcelizer(buf, instant, chrono, displayOffset, displayZone, locale);
        // Output reaches the appendable only after printing completes, so a failure leaves it
        // untouched.
        appendable.append(buf);
    }

    /**
     * Prints a partial to an appendable, writing directly when it is a
     * StringBuffer or Writer and through a temporary buffer otherwise.
     */
    public void printTo(Appendable appendable, getCharacterOrientation partial, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer) appendable;
            printer.write(buf, partial, locale);
            return;
        }
        if (appendable instanceof Writer) {
            Writer out = (Writer) appendable;
            printer.IconCompatParcelizer(out, partial, locale);
            return;
        }

        // Same buffering as the instant overload. The target sees nothing until the partial is
        // fully printed.
        StringBuffer buf = new StringBuffer(estimatePrintedLength());
        printer.write(buf, partial, locale);
        appendable.append(buf);
    }

}
