/*
 * Read-only element with two string accessors, a single name-value pair looked up by string, and
 * the full array of pairs.
 */
package o;

import org.apache.http.NameValuePair;

/**
 * Two string getters plus a lookup by string and an array of results.
 */
public interface HttpHeaderElement {
    String IconCompatParcelizer();

    NameValuePair IconCompatParcelizer(String str);

    NameValuePair[] MediaBrowserCompat$CustomActionResultReceiver();

    String write();
}
