/*
 * Adapts a setListFooter delegate to the SystemClock interface by forwarding every print call to
 * the delegate's printTo. The StringBuffer overloads declare no exceptions and discard any
 * IOException the delegate throws. The Writer and Appendable overloads pass IOException on.
 * PrinterWrapper.wrap returns a SilentPrinter as it is rather than wrapping it again, so it serves
 * both sides.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

class SilentPrinter implements SystemClock, setListFooter {
    /**
     * Set only by the constructor. Every method forwards to it, so a null delegate makes each call
     * throw NullPointerException.
     */
    private setListFooter delegate;

    SilentPrinter(setListFooter delegate) {
        this.delegate = delegate;
    }

    @Override
    public int estimatePrintedLength() {
        return delegate.estimatePrintedLength();
    }

    @Override
    public void RemoteActionCompatParcelizer(StringBuffer stringBuffer,
                                             long l,
                                             getDefaultFractionDigits isoChronology,
                                             int i,
                                             createCanonical dateTimeZone,
                                             Locale locale) {
        // The delegate's printTo takes an Appendable and so declares IOException. That is caught
        // and discarded here, and callers of this overload see no error.
        try {
            delegate.printTo(stringBuffer, l, isoChronology, i, dateTimeZone, locale);
        } catch (IOException e) {
        }
    }

    @Override
    public void RemoteActionCompatParcelizer(Writer writer,
                                             long l,
                                             getDefaultFractionDigits isoChronology,
                                             int i,
                                             createCanonical dateTimeZone,
                                             Locale locale) throws IOException {
        // Unlike the StringBuffer overload, IOException from writing reaches the caller.
        delegate.printTo(writer, l, isoChronology, i, dateTimeZone, locale);
    }

    @Override
    public void printTo(Appendable appendable,
                        long l,
                        getDefaultFractionDigits isoChronology,
                        int i,
                        createCanonical dateTimeZone,
                        Locale locale) throws IOException {
        delegate.printTo(appendable, l, isoChronology, i, dateTimeZone, locale);
    }

    @Override
    public void write(StringBuffer stringBuffer, getCharacterOrientation readablePartial, Locale locale) {
        try {
            delegate.printTo(stringBuffer, readablePartial, locale);
        } catch (IOException e) {
        }
    }

    @Override
    public void IconCompatParcelizer(Writer writer, getCharacterOrientation readablePartial, Locale locale) throws IOException {
        delegate.printTo(writer, readablePartial, locale);
    }

    @Override
    public void printTo(Appendable appendable, getCharacterOrientation readablePartial, Locale locale) throws IOException {
        delegate.printTo(appendable, readablePartial, locale);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SilentPrinter) {
            SilentPrinter s = (SilentPrinter) o;
            // Two wrappers are equal when their delegates are equal, so wrapping the same delegate
            // twice gives equal objects.
            return this.delegate.equals(s.delegate);
        }
        return false;
    }
}
