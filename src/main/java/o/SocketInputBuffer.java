/*
 * Wraps a socket's input stream in the buffered reader of the superclass, sizing the buffer from
 * the argument or from the socket's receive buffer. The fill method write() records end of stream
 * in eof, and read() reports it afterwards. write(int) is a poll: if the superclass check
 * MediaBrowserCompat$ItemReceiver() is false, it sets a temporary read timeout on the socket,
 * tries one fill and then checks again. A timeout there counts as a false result, and the socket's
 * earlier timeout is always put back afterwards.
 */
package o;

import org.apache.http.params.HttpParams;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;

public class SocketInputBuffer extends setZeroDigit implements setPerMill {

    /**
     * Null when the class cannot be loaded, and isSocketTimeout then treats every interruption as
     * a timeout.
     */
    private static final Class SOCKET_TIMEOUT_CLASS = loadSocketTimeoutClass();
    /**
     * Kept so that write(int) can change and restore its read timeout; the input stream itself is
     * handed to the superclass.
     */
    private final Socket socket;
    /**
     * Starts false, and every call to write() overwrites it, so it reflects only the most recent
     * fill.
     */
    private boolean eof;

    /**
     * Runs once, during static initialization, to fill SOCKET_TIMEOUT_CLASS.
     */
    private static Class loadSocketTimeoutClass() {
        try {
            return Class.forName("java.net.SocketTimeoutException");
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    /**
     * With the class loaded, isInstance also accepts any subclass of it as a timeout.
     */
    private static boolean isSocketTimeout(final InterruptedIOException ex) {
        if (SOCKET_TIMEOUT_CLASS != null) {
            return SOCKET_TIMEOUT_CLASS.isInstance(ex);
        }
        return true;
    }

    public SocketInputBuffer(
            final Socket socket,
            final int buffersize,
            final HttpParams params) {
        super();
        try {
            if (socket == null) {
                throw new IllegalArgumentException("Socket may not be null");
            }
            this.socket = socket;
            this.eof = false;
            // A negative size means the socket's receive buffer size is used. Any result under
            // 1024 is raised to 1024, so 0 becomes 1024.
            int n = buffersize;
            if (n < 0) {
                n = socket.getReceiveBufferSize();
            }
            if (n < 1024) {
                n = 1024;
            }
            // Runs only after the null check and the size adjustment; getInputStream can throw
            // IOException, which is why the whole body sits inside the try.
            super.MediaBrowserCompat$CustomActionResultReceiver(socket.getInputStream(), n, params);
        } catch (Throwable thrown) {
            // Rethrows checked I/O exceptions without declaring them
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the fill count of the superclass unchanged, so callers that need end of stream later
     * can ask read() instead of keeping this value.
     */
    protected int write() throws IOException {
        int i = super.write();
        // Remembers whether the last fill returned -1, meaning end of stream, for read() to
        // report.
        this.eof = i == -1;
        return i;
    }

    /**
     * Returns true at once when the superclass check already succeeds, without touching the
     * socket. A timeout of 0 goes straight to setSoTimeout, which java.net.Socket treats as an
     * infinite wait.
     */
    @Override
    public boolean write(final int timeout) throws IOException {
        boolean result = MediaBrowserCompat$ItemReceiver();
        if (!result) {
            // The old timeout is restored in finally, so a short poll never changes later blocking
            // reads.
            int oldtimeout = this.socket.getSoTimeout();
            try {
                this.socket.setSoTimeout(timeout);
                // A single fill under the poll timeout; its count is not used, because the check
                // below re-reads the buffer state, and this call also updates eof.
                write();
                result = MediaBrowserCompat$ItemReceiver();
            } catch (final InterruptedIOException ex) {
                // Only a timeout counts as no data yet. Other interruptions propagate to the
                // caller.
                if (!isSocketTimeout(ex)) {
                    throw ex;
                }
            } finally {
                this.socket.setSoTimeout(oldtimeout);
            }
        }
        return result;
    }

    /**
     * Does no I/O of its own.
     */
    public boolean read() {
        return this.eof;
    }

    /**
     * T is inferred as RuntimeException at the call sites, so the compiler accepts the throw
     * without a throws clause, while the original object is what gets thrown at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
