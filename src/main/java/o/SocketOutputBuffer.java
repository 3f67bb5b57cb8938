/*
 * Wraps a socket's output stream in the buffer of the superclass, passing the stream, a buffer
 * size and the HTTP parameters to RemoteActionCompatParcelizer. The size follows the same rule as
 * SocketInputBuffer, except that it uses the socket's send buffer size.
 */
package o;

import org.apache.http.params.HttpParams;

import java.net.Socket;

/**
 * Output buffer over a socket's output stream.
 */
public class SocketOutputBuffer extends getZeroDigit {

    public SocketOutputBuffer(
            final Socket socket,
            final int bufferSize,
            final HttpParams params) {
        super();
        try {
            if (socket == null) {
                throw new IllegalArgumentException("Socket may not be null");
            }
            // A negative size means the socket's send buffer size is used; any result below 1024
            // is raised to 1024.
            int n = bufferSize;
            if (n < 0) {
                n = socket.getSendBufferSize();
            }
            if (n < 1024) {
                n = 1024;
            }
            // Runs only after the null check, so a null socket fails with IllegalArgumentException
            // before any stream is requested.
            RemoteActionCompatParcelizer(socket.getOutputStream(), n, params);
        } catch (Throwable thrown) {
            // Exceptions from the socket, including IOException, pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
