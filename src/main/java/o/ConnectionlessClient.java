/*
 * Client for APIs that work without a connection. Every connection, listener, callback, status and
 * dump method here throws UnsupportedOperationException with the same fixed message. Reaching any
 * of them therefore signals a call that such an API must not make.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ConnectionlessClient extends ClientBase
{
    private final String message;

    @Override
    public final void addListener(final Listener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final boolean isConnected() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void removeListener(final Listener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void setCallback(final Callback callback) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * The message is always the fixed text; the string argument is not stored.
     */
    public ConnectionlessClient(final String s) {
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
