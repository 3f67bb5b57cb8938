/*
 * Contract for an output buffer that takes byte slices, strings and ints through overloads and
 * offers write(), read() and write(toJavaCurrency) besides. Of these, only read() may throw
 * IOException.
 */
package o;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Byte, string and int writes plus finishing calls on some output target.
 */
public interface SessionOutputBuffer {
    void IconCompatParcelizer(byte[] bytes, int offset, int length);

    /**
     * May throw UnsupportedEncodingException from converting the string.
     */
    void IconCompatParcelizer(String value) throws UnsupportedEncodingException;

    void MediaBrowserCompat$CustomActionResultReceiver(int value);

    getDigit write();

    void read() throws IOException;

    void write(toJavaCurrency target);

}
