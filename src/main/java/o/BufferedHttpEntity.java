/*
 * Wraps an entity so its body can be read more than once. The constructor reads the whole body
 * into memory when needed. From then on, the length, stream, write and flag methods answer from
 * that array, while an unbuffered instance passes every call to the superclass built around the
 * wrapped entity.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Entity wrapper that buffers the content of the wrapped entity in memory
 * when that entity is not repeatable or its content length is unknown.
 *
 */
public class BufferedHttpEntity extends openOrCreateDatabase {
    /**
     * Holds the whole body when buffering happened; null means every call is passed straight to
     * the wrapped entity.
     */
    private final byte[] content;

    /**
     * Creates a new buffered entity wrapping the given entity.
     *
     * @param finishFromChild The entity to wrap.
     * @throws IOException in case of an I/O error
     */
   public BufferedHttpEntity(final finishFromChild finishFromChild) throws IOException {
        super(finishFromChild);
        // Buffers only when the wrapped entity is not repeatable or reports a negative length, so
        // an entity with a known length that can be read again is never copied into memory.
        if (!finishFromChild.MediaBrowserCompat$MediaItem() || finishFromChild.RemoteActionCompatParcelizer() < 0) {
            // Reading happens once, at construction. An I/O failure therefore surfaces from the
            // constructor, and a buffered body stays in memory in full for the life of the
            // instance.
            content = getNumericCode.read(finishFromChild);
        } else {
            content = null;
        }
    }

    @Override
    public long RemoteActionCompatParcelizer() {
        if (content != null) {
            return content.length;
        } else {
            return super.RemoteActionCompatParcelizer();
        }
    }

    @Override
    public InputStream write() {
        // Each call returns a fresh stream over the same array, so the content can be read any
        // number of times.
        if (content != null) {
            return new ByteArrayInputStream(content);
        } else {
            return super.write();
        }
    }

    @Override
    public boolean read() {
        // A buffered body is held in memory, so this is false whenever content is set, whatever
        // the wrapped entity reports.
        return content == null && super.read();
    }

    @Override
    public void write(final OutputStream outStream) throws IOException {
        // Rejected before either branch, so a null stream fails the same way whether or not the
        // body was buffered.
        if (outStream == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        if (content != null) {
            // Writes the whole array in one call and leaves the stream open.
            outStream.write(content);
        } else {
            super.write(outStream);
        }
    }

    @Override
    public boolean MediaDescriptionCompat() {
        return content == null && super.MediaDescriptionCompat();
    }

    @Override
    public boolean MediaBrowserCompat$MediaItem() {
        // Always true: buffered content can be replayed, and an unbuffered wrapped entity already
        // reported itself as repeatable.
        return true;
    }

}
