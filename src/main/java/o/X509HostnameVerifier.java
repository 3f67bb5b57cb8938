package o;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

/**
 * A {@link HostnameVerifier} that also provides a
 * {@link #write(String, String[], String[])} method to customize
 * socket parameters.
 *
 */
public interface X509HostnameVerifier extends HostnameVerifier {

    /**
     * Performs post operations on the socket after it has been created.
     *
     * @param host       The hostname for the request
     * @param ssl        The socket to configure
     * @throws IOException in case of network I/O errors.
     */
    void IconCompatParcelizer(String host, SSLSocket ssl) throws IOException;

    /**
     * Performs operations on the socket before it is created.
     *
     * @param host          The hostname for the request
     * @param enabledProtocols Array of protocols to enable
     * @param enabledCiphers   Array of ciphers to enable
     * @throws SSLException in case of SSL problems.
     */
    void write(String host, String[] enabledProtocols, String[] enabledCiphers)
            throws SSLException;
}
