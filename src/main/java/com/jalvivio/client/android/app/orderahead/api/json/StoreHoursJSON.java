/*
 * Turns a JSON object's "calendar" array into a list of StoreHour objects, one per element in
 * array order, with the shared StoreHourJSON parser doing each element.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.StoreHour;

import lib.client.core.base.app.orders.api.parsers.StoreHourJSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreHoursJSON {

  public static List<StoreHour> fromJSON(JSONObject jsonObject) {
    List<StoreHour> storeHourList = new ArrayList<StoreHour>();
    // The input must hold a "calendar" array, since optJSONArray gives null when the key is absent
    // or not an array.
    JSONArray jsonArray = jsonObject.optJSONArray("calendar");
    for (int i = 0; i < jsonArray.length(); i++) {
      storeHourList.add(StoreHourJSON.fromJSON(jsonArray.optJSONObject(i)));
    }
    return storeHourList;
  }
}
