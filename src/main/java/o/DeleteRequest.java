/*
 * HTTP request type for Apache HttpClient that always reports DELETE as its method.
 */
package o;

import java.net.URI;

import org.apache.http.client.methods.HttpRequestBase;

public class DeleteRequest extends HttpRequestBase {

    public final static String METHOD_NAME = "DELETE";

    public DeleteRequest() {
        super();
    }

    public DeleteRequest(final String uri) {
        super();
        // URI.create throws IllegalArgumentException for a malformed string.
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

}
