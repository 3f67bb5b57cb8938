/*
 * Presents a body that writes itself to an OutputStream, together with a fixed Content-Type header
 * and a declared length, through the finishFromChild interface. A length of -1 counts as unknown,
 * which makes read() and MediaDescriptionCompat() return true. write(OutputStream) streams
 * straight from the body. write() instead buffers the body in memory and is allowed only for known
 * lengths of at most 25600 bytes.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.ContentTooLongException;
import org.apache.http.entity.ContentType;

/**
 * The content type is fixed as a Content-Type header when the object is built.
 */
class MultipartFormEntity implements finishFromChild {

    private final deleteDatabase body;
    private final HttpHeader contentType;
    /**
     * -1 marks an unknown length. This value decides the three boolean getters and is checked by
     * write() before buffering.
     */
    private final long length;

    MultipartFormEntity(
            final deleteDatabase body,
            final ContentType contentType,
            final long len) {
        super();
        this.body = body;
        // ContentType.toString() gives the full header value, including any charset parameter, so
        // the header is built once here.
        this.contentType = new getPercentString("Content-Type", contentType.toString());
        this.length = len;
    }

    @Override
    public boolean MediaBrowserCompat$MediaItem() {
        // Only -1 counts as unknown; other negative lengths still report as known.
        return this.length != -1;
    }

    @Override
    public boolean read() {
        // True exactly when the length is -1, the same as MediaDescriptionCompat().
        return !MediaBrowserCompat$MediaItem();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        return !MediaBrowserCompat$MediaItem();
    }

    @Override
    public long RemoteActionCompatParcelizer() {
        return this.length;
    }

    @Override
    public HttpHeader MediaBrowserCompat$CustomActionResultReceiver() {
        return this.contentType;
    }

    @Override
    public InputStream write() {
        try {
            // Checked before buffering so no bytes are written for an unknown or oversized body.
            if (this.length < 0) {
                throw new ContentTooLongException("Content length is unknown");
            }
            // Lengths above 25600 bytes are refused so the in-memory copy stays bounded.
            if (this.length > 25600L) {
                throw new ContentTooLongException("Content length is too long: " + this.length);
            }

            // Buffers the whole body so the returned stream reads independently of the source.
            final ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            write(outStream);
            outStream.flush();
            return new ByteArrayInputStream(outStream.toByteArray());
        } catch (Throwable thrown) {
            // IOException passes through unchecked, because this method declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(final OutputStream outStream) throws IOException {
        // Streams straight from the body, with none of the length limits that write() applies.
        this.body.write(outStream);
    }

    @Override
    public HttpHeader IconCompatParcelizer() {
        // Always null; callers must handle its absence.
        return null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the same throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write "throw" in front of the call.
        throw (T) thrown;
    }

}
