/*
 * Reads one day of opening hours into a StoreHour, keeping all three values as text.
 */
package common.data.client.android.app.module.json;

import com.jalvivio.client.android.app.orderahead.api.StoreHour;

import org.json.JSONObject;

/** One day of a store's "calendar". */
public class StoreHourJSON {

    public static StoreHour fromJSON(JSONObject json) {
        StoreHour hour = new StoreHour();
        // The "weekday" key feeds the day. optString gives "" for a missing key, so a missing
        // value shows as empty text and not null. json must not be null.
        hour.setDay(json.optString("weekday"));
        hour.setStart(json.optString("start"));
        hour.setEnd(json.optString("end"));
        return hour;
    }
}
