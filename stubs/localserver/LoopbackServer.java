// Base of the small HTTP servers of stubs/ (loyalty, ordering, fuel, pages, geocoding, card vault, location, Twitter).
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/** A server on one loopback port: start() binds it and hands its paths to their handlers, stop() frees the port. */
public abstract class LoopbackServer {

    protected final int port;
    protected HttpServer server;

    protected LoopbackServer(int port) {
        this.port = port;
    }

    /** Creates the contexts of the paths this server answers. */
    protected abstract void contexts(HttpServer server);

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        contexts(server);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
