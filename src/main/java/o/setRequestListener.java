/*
 * Contract mapping a string to a string list, plus a method accepting a CronetHttpStack$Builder$1
 * argument.
 */
package o;

import java.util.List;

public interface setRequestListener {
    List<String> read(String str);

    void MediaBrowserCompat$CustomActionResultReceiver(CronetHttpStack$Builder$1 cronetHttpStack$Builder$1);
}
