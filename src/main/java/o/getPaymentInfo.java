/*
 * Holds a string map and builds renamed copies of it.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class getPaymentInfo {

    Map<String, String> RemoteActionCompatParcelizer = new HashMap();

    public final Map<String, String> RemoteActionCompatParcelizer(String prefix) {
        Map<String, String> res = new HashMap();
        for (Map.Entry<String, String> entry : this.RemoteActionCompatParcelizer.entrySet()) {
            // Each new key is the prefix joined to the old key, so prefix "a." and key "b" give
            // "a.b". The stored map is left unchanged.
            res.put(String.valueOf(prefix).concat(String.valueOf(entry.getKey())), entry.getValue());
        }
        return res;
    }

    @Override
    public String toString() {
        return SortedMapFormatter.zzb(RemoteActionCompatParcelizer);
    }

}
