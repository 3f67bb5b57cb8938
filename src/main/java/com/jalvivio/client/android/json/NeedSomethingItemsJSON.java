/*
 * Turns an orderable category JSON object into a NeedSomethingItems without copying any of its
 * fields; the only thing that changes the result is whether the object is null.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.NeedSomethingItems;

import org.json.JSONException;
import org.json.JSONObject;

public class NeedSomethingItemsJSON {

    /**
     * Reads one entry of the "orderableCategories" array. No field of a category is read by the
     * app yet, so only the entry itself is kept. Null input gives null.
     */
    public static NeedSomethingItems fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        return new NeedSomethingItems();
    }
}
