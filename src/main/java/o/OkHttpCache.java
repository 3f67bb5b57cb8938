/*
 * Both members are package-private fields set from outside, and write must be assigned before
 * close or flush is called.
 */
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Closing or flushing this object only forwards to the write member. The read member is left
 * untouched.
 */
public final class OkHttpCache implements Closeable, Flushable {
    addContentView read;
    getContentScene write;

    public void flush() throws IOException {
        write.flush();
    }

    public void close() throws IOException {
        write.close();
    }
}
