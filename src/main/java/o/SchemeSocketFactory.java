package o;

import org.apache.http.params.HttpParams;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Something that can create a {@link Socket}.
 */
public interface SchemeSocketFactory {

    /**
     * Creates a new socket.
     */
    Socket RemoteActionCompatParcelizer(HttpParams config)
            throws IOException;

    /**
     * Connects the given socket to the remote address.
     */
    Socket MediaBrowserCompat$CustomActionResultReceiver(Socket socket,
                        InetSocketAddress remoteAddress, InetSocketAddress localAddress,
                        HttpParams config)
            throws IOException;

    /**
     * Checks the given socket.
     */
    boolean MediaBrowserCompat$CustomActionResultReceiver(Socket value);
}
