/*
 * Hands each element of the search's "restaurants" array to RestaurantJSON along with the current
 * provider's name, and returns an empty list when the array is absent.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The "restaurants" list of a restaurant search, each read for the current provider. */
public class RestaurantsJSON {

    public static List<Restaurant> fromJSON(JSONObject json) {
        List<Restaurant> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("restaurants");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // The current provider is looked up for each element and passed in its string
                // form, which is how RestaurantJSON knows which keys to read.
                list.add(RestaurantJSON.fromJSON(ApiProvider.getApiCurrentProvider() + "", array.optJSONObject(i)));
            }
        }
        return list;
    }
}
