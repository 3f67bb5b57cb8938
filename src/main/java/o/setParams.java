/*
 * Holds a name, an enabled flag and a JSON array, filled together by the three-argument
 * constructor and read back through one getter per field.
 */
package o;

import org.json.JSONArray;

public class setParams {
    boolean enabled;
    JSONArray items;
    String name;

    public String RemoteActionCompatParcelizer() {
        return this.name;
    }

    public boolean IconCompatParcelizer() {
        return this.enabled;
    }

    public JSONArray MediaBrowserCompat$CustomActionResultReceiver() {
        return this.items;
    }

    public setParams() {
    }

    public setParams(String str, boolean z, JSONArray jSONArray) {
        this.name = str;
        this.enabled = z;
        this.items = jSONArray;
    }
}
