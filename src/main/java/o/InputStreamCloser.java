/*
 * Closes an input stream quietly: a null stream is skipped, and an IOException from close is
 * logged instead of thrown. The class offers only this static helper and cannot be instantiated.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class InputStreamCloser {
    private static final Logger LOGGER = Logger.getLogger(InputStreamCloser.class.getName());

    private InputStreamCloser() {
    }

    /**
     * Closes the stream if non-null and logs any IOException at WARNING instead of propagating it,
     * so a failed close never aborts the caller.
     */
    public static void read(@NullableDecl InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // The log record names the Guava Closeables class and its close method as its
                // source, not this class.
                LOGGER.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
            }
        }
    }
}
