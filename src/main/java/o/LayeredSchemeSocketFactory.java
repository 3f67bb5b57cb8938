/*
 * Socket factory contract that can layer a new socket over one that is already connected, given
 * the target host and port.
 */
package o;

import java.io.IOException;
import java.net.Socket;

public interface LayeredSchemeSocketFactory extends SchemeSocketFactory {
    /**
     * Takes an already open socket with host and port; autoClose governs the underlying socket.
     */
    Socket IconCompatParcelizer(Socket socket, String host, int port, boolean autoClose) throws IOException;
}
