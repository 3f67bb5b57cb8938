/*
 * Sits between a reader and its caller as a tee. Each read is forwarded to source, and when
 * tee.write() returns true the data just read is also written to tee: as raw bytes, as a single
 * byte value, or as a line in the chosen charset followed by CRLF. tee.write() is checked after
 * each read, so changing its answer affects only later reads. Reads that return nothing never
 * reach tee.
 */
package o;

import java.io.IOException;

/**
 * Wraps a source and copies each byte, buffer or line it reads into tee, but only while
 * tee.write() returns true. Return values pass through unchanged.
 */
public class LoggingSessionInputBuffer implements setDigit, setPerMill {
    private final setLookasideConfig tee;
    private final setDigit source;
    /**
     * source cast to setPerMill, kept so that read() can delegate to it.
     */
    private final setPerMill peer;
    private final String charset;

    public LoggingSessionInputBuffer(setDigit input, setLookasideConfig tee, String charsetName) {
        this.source = input;
        // Set only when input also implements setPerMill; otherwise read() always returns false.
        this.peer = input instanceof setPerMill ? (setPerMill) input : null;
        this.tee = tee;
        // A null charset name falls back to "ASCII" for encoding copied lines.
        this.charset = charsetName == null ? "ASCII" : charsetName;
    }

    /**
     * Forwarded unchanged; nothing is copied to tee.
     */
    public boolean write(int timeout) throws IOException {
        return this.source.write(timeout);
    }

    public int RemoteActionCompatParcelizer(byte[] buffer, int offset, int length) throws IOException {
        int count = this.source.RemoteActionCompatParcelizer(buffer, offset, length);
        if (this.tee.write()) {
            // Zero or negative counts copy nothing, so only bytes actually read reach tee.
            if (count > 0) {
                this.tee.RemoteActionCompatParcelizer(buffer, offset, count);
            }
        }
        return count;
    }

    public int IconCompatParcelizer() throws IOException {
        int value = this.source.IconCompatParcelizer();
        if (this.tee.write()) {
            // -1 is passed back to the caller but never written to tee.
            if (value != -1) {
                this.tee.RemoteActionCompatParcelizer(value);
            }
        }
        return value;
    }

    /**
     * Copies only when count is zero or more, so a negative count goes back to the caller without
     * reaching tee.
     */
    public int RemoteActionCompatParcelizer(toJavaCurrency line) throws IOException {
        int count = this.source.RemoteActionCompatParcelizer(line);
        if (this.tee.write()) {
            if (count >= 0) {
                int length = line.length();
                setLookasideConfig teeBuffer = this.tee;
                StringBuilder stringBuilder = new StringBuilder();
                // Takes the last count chars of the line buffer. Example: length 12 and count 5
                // copy chars 7 to 11.
                stringBuilder.append(new String(line.buffer(), length - count, count));
                stringBuilder.append("\r\n");
                // "\r\n" is always appended. An unknown charset name fails here with
                // UnsupportedEncodingException at read time, not at construction.
                teeBuffer.RemoteActionCompatParcelizer(stringBuilder.toString().getBytes(this.charset));
            }
        }
        return count;
    }

    /**
     * Forwarded to source; tee is not involved.
     */
    public getDigit MediaBrowserCompat$CustomActionResultReceiver() {
        return this.source.MediaBrowserCompat$CustomActionResultReceiver();
    }

    public boolean read() {
        setPerMill peer = this.peer;
        if (peer != null) {
            return peer.read();
        }
        return false;
    }
}
