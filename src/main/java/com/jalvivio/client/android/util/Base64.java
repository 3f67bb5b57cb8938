/*
 * Thin wrapper over android.util.Base64 for one-line Base64 encoding.
 */
package com.jalvivio.client.android.util;

public class Base64 {

    /**
     * Encodes the bytes as Base64 text (US-ASCII bytes) on a single line, as an HTTP header value
     * such as "Basic &lt;credentials&gt;" needs.
     */
    public static byte[] encode(byte[] data) {
        // NO_WRAP leaves out the line breaks the default flags insert, which would break a header
        // value.
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }
}
