/*
 * Closeable source whose read takes a showDialog buffer and a byte count and returns a long, and
 * whose write returns a requestPermissions.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

/**
 * Only close declares IOException; read and write declare no checked exceptions.
 */
public interface OkioSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(showDialog buffer, long byteCount);

    requestPermissions write();
}
