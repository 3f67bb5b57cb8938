/*
 * Builds a lock from Apache HttpClient parameters, using the cookie date patterns and the
 * single-cookie-header flag, which defaults to false. Null params give lock's no-arg form.
 */
package o;

import org.apache.http.params.HttpParams;

import java.util.Collection;

public class setDisplayOrientation
    implements getNoBackupFilesDir {

    public getObbDir RemoteActionCompatParcelizer(HttpParams params) {
        if (params != null) {
            Collection collection = (Collection)params.getParameter("http.protocol.cookie-datepatterns");
            String datePatterns[];
            // The patterns collection is copied into a String array of its size. If the collection
            // is absent, null patterns are passed instead.
            if (collection != null)
                datePatterns = (String[])collection.toArray(new String[collection.size()]);
            else
                datePatterns = null;
            return new lock(datePatterns, params.getBooleanParameter("http.protocol.single-cookie-header", false));
        } else {
            return new lock();
        }
    }
}
