/*
 * Builds one HTTP request step by step and sends it synchronously through a static client shared
 * by all instances. The constructor fixes the method, base URL and query map. Header and body
 * calls return this, so they can be chained. Nothing is assembled until IconCompatParcelizer()
 * runs buildRequest, so everything added before sending is included, and calling it twice sends
 * the request twice with the state current at each call.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Wraps one HTTP call: method, URL, query parameters, headers and an optional form body are
 * collected and then sent through the single shared client.
 */
public class CrashlyticsHttpRequest
{
    /**
     * Built once for the whole class, so every request shares its 10000 ms timeout and its
     * connection state.
     */
    private static final onRetainNonConfigurationInstance client;
    /**
     * Its enum constant name becomes the verb string; a constant named POST, for example, is sent
     * as "POST".
     */
    private final getContactNumber method;
    /**
     * Parsed only inside buildRequest, so any problem with it appears at send time rather than in
     * the constructor.
     */
    private final String url;
    /**
     * Null until the first body field is added; whether it is null decides if any body is sent.
     */
    private onPictureInPictureModeChanged.CustomActionResultReceiver bodyBuilder;
    /**
     * Stored as given, so entries the caller adds later still reach the URL if added before the
     * request is sent.
     */
    private final Map<String, String> queryParameters;
    /**
     * Insertion order is not kept, and a repeated name overwrites the earlier value.
     */
    private final Map<String, String> headers;
    
    static {
        // shared client with a 10 second timeout
        client = new onRetainNonConfigurationInstance().ComponentActivity$3().RemoteActionCompatParcelizer(10000L, TimeUnit.MILLISECONDS).RemoteActionCompatParcelizer();
    }
    
    /**
     * The query map must not be null, because buildRequest iterates it; an empty map leaves the
     * base URL unchanged.
     */
    public CrashlyticsHttpRequest(final getContactNumber method, final String url, final Map<String, String> queryParameters) {
        this.bodyBuilder = null;
        this.method = method;
        this.url = url;
        this.queryParameters = queryParameters;
        this.headers = new HashMap<String, String>();
    }
    
    /**
     * Adds or replaces one header and returns this instance so calls can be chained.
     */
    public CrashlyticsHttpRequest MediaBrowserCompat$CustomActionResultReceiver(final String name, final String value) {
        this.headers.put(name, value);
        return this;
    }
    
    /**
     * Same as adding a single header, taking the pair from a map entry.
     */
    public CrashlyticsHttpRequest IconCompatParcelizer(final Map.Entry<String, String> entry) {
        // A null entry throws NullPointerException at getKey before anything is stored.
        return this.MediaBrowserCompat$CustomActionResultReceiver(entry.getKey(), entry.getValue());
    }
    
    // lazily creates the form body builder
    private onPictureInPictureModeChanged.CustomActionResultReceiver getBodyBuilder() {
        // The builder is created on first use, so a request with no body fields keeps it null and
        // sends no body.
        if (this.bodyBuilder == null) {
            // The builder's type is set to onPictureInPictureModeChanged.write once, before any
            // field is added.
            this.bodyBuilder = new onPictureInPictureModeChanged.CustomActionResultReceiver().MediaBrowserCompat$CustomActionResultReceiver(onPictureInPictureModeChanged.write);
        }
        return this.bodyBuilder;
    }
    
    /**
     * Adds a text field to the body, creating the builder if needed; the builder is reassigned
     * because its method returns the builder.
     */
    public CrashlyticsHttpRequest read(final String name, final String value) {
        this.bodyBuilder = this.getBodyBuilder().MediaBrowserCompat$CustomActionResultReceiver(name, value);
        return this;
    }
    
    /**
     * Adds a file field whose part is built from the media type string and the file, under the
     * given field name and file name.
     */
    public CrashlyticsHttpRequest read(final String name, final String fileName, final String mediaType, final File file) {
        // The media type string is converted first, and the file is wrapped into a part; the field
        // name and file name are attached by the body builder, not by the part.
        final getLastNonConfigurationInstance filePart = getLastNonConfigurationInstance.RemoteActionCompatParcelizer(enterPictureInPictureMode.RemoteActionCompatParcelizer(mediaType), file);
        this.bodyBuilder = this.getBodyBuilder().MediaBrowserCompat$CustomActionResultReceiver(name, fileName, filePart);
        return this;
    }
    
    /**
     * Returns the enum constant name of the HTTP method.
     */
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.method.name();
    }
    
    private getMaxNumPictureInPictureActions buildRequest() {
        // The builder starts from a value made by a fresh onProvideAssistData builder; no data
        // from this request goes into it.
        final getMaxNumPictureInPictureActions.RemoteActionCompatParcelizer requestBuilder = new getMaxNumPictureInPictureActions.RemoteActionCompatParcelizer().write(new onProvideAssistData.write().IconCompatParcelizer().write());
        // Query parameters are appended one at a time onto the parsed base URL.
        onPictureInPictureUiStateChanged.write urlBuilder = onPictureInPictureUiStateChanged.read(this.url).MediaBrowserCompat$SearchResultReceiver();
        for (final Map.Entry<String, String> entry : this.queryParameters.entrySet()) {
            // Example: with queryParameters {a=1, b=2}, both pairs are appended to the parsed base
            // URL, in the map's iteration order.
            urlBuilder = urlBuilder.read(entry.getKey(), entry.getValue());
        }
        getMaxNumPictureInPictureActions.RemoteActionCompatParcelizer builder = requestBuilder.IconCompatParcelizer(urlBuilder.RemoteActionCompatParcelizer());
        for (final Map.Entry<String, String> header : this.headers.entrySet()) {
            // Headers follow the HashMap's iteration order, so the order on the wire may differ
            // from the order of the add calls.
            builder = builder.write(header.getKey(), header.getValue());
        }
        final onPictureInPictureModeChanged body;
        // No body fields were added, so the request is built with a null body.
        if (this.bodyBuilder == null) {
            body = null;
        }
        else {
            body = this.bodyBuilder.MediaBrowserCompat$CustomActionResultReceiver();
        }
        // The method name and body are applied together, so the body must already be complete at
        // this point.
        builder = builder.RemoteActionCompatParcelizer(this.method.name(), body);
        return builder.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    /**
     * Builds and sends the request on the calling thread and wraps the response; network failures
     * surface as IOException.
     */
    public CrashlyticsHttpResponse IconCompatParcelizer() throws IOException {
        final getMaxNumPictureInPictureActions request = this.buildRequest();
        // Blocks the calling thread until the shared client returns a response or throws.
        return CrashlyticsHttpResponse.IconCompatParcelizer(CrashlyticsHttpRequest.client.IconCompatParcelizer(request).RemoteActionCompatParcelizer());
    }
}
