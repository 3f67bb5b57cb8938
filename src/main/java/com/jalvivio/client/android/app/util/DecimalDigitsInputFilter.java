/*
 * Wraps the same-named superclass, passing the digit limit unchanged and adding nothing else.
 */
package com.jalvivio.client.android.app.util;

/**
 * Limits the digits typed after the decimal separator.
 */
public class DecimalDigitsInputFilter extends o.DecimalDigitsInputFilter {

    public DecimalDigitsInputFilter(int decimalDigits) {
        super(decimalDigits);
    }
}
