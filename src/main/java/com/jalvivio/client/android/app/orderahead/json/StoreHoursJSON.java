/*
 * Turns the "calendar" array of a JSON object into a list of StoreHour values, converting each
 * element in order with StoreHourJSON.fromJSON.
 */
package com.jalvivio.client.android.app.orderahead.json;

import com.jalvivio.client.android.app.orderahead.api.StoreHour;

import common.data.client.android.app.module.json.StoreHourJSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreHoursJSON {
	public static List<StoreHour> fromJSON(JSONObject o) {
		List<StoreHour> storeHours = new ArrayList<>();
		
		JSONArray calendarArray = o.optJSONArray("calendar");
		for (int i=0;i<calendarArray.length();i++){
			JSONObject storeHourObj = calendarArray.optJSONObject(i);
			storeHours.add(StoreHourJSON.fromJSON(storeHourObj));
		}
		
		return storeHours;
	}
}
