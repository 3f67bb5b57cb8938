/*
 * Store hour parser in this package.
 */
package lib.client.core.base.app.orders.api.parsers;

import com.jalvivio.client.android.app.orderahead.api.model.StoreHour;

import org.json.JSONObject;

/** One day of a store's "calendar" (read as common.data…StoreHourJSON reads it). */
public class StoreHourJSON {

    public static StoreHour fromJSON(JSONObject json) {
        // json must not be null, since the delegate calls optString on it directly.
        return common.data.client.android.app.module.json.StoreHourJSON.fromJSON(json);
    }
}
