/*
 * Creates Apache HttpClient BestMatchSpec cookie policies from HttpParams, using the configured
 * date-pattern collection and single-cookie-header flag when params are given.
 */
package o;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.impl.cookie.BestMatchSpec;
import org.apache.http.params.HttpParams;

import java.util.Collection;

public class BestMatchSpecFactory implements CookieSpecFactory {
    /**
     * Builds a quickContains from params. The date patterns come from a Collection (null when
     * absent). The single-header flag defaults to false. Null params uses the no-argument
     * constructor.
     */
    public CookieSpec newInstance(HttpParams params) {
        CookieSpec cookiespecbase;
        if (params != null) {
            String[] strings;
            // The value is cast to Collection, so a value of any other type throws
            // ClassCastException, and a missing key gives null.
            Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
            if (collection != null) {
                // Every element must be a String; any other type makes toArray throw
                // ArrayStoreException.
                strings = (String[]) collection.toArray(new String[collection.size()]);
            } else {
                strings = null;
            }
            // Example: one date pattern and no flag give a spec with that single pattern and
            // single-header false; null patterns leave the spec to its own defaults.
            cookiespecbase = new BestMatchSpec(strings, params.getBooleanParameter("http.protocol.single-cookie-header", false));
        } else {
            cookiespecbase = new BestMatchSpec();
        }
        return cookiespecbase;
    }
}
