/*
 * Builds a CrashlyticsHttpRequest from a method, a string and a string map. Each call returns a
 * new object, and the map is passed on as given.
 */
package o;

import java.util.Map;

/**
 * Factory that hands the request parameters straight to a new request object and adds nothing of
 * its own.
 */
public class HttpRequestFactory
{
    public CrashlyticsHttpRequest RemoteActionCompatParcelizer(final getContactNumber method, final String s, final Map<String, String> map) {
        return new CrashlyticsHttpRequest(method, s, map);
    }
}
