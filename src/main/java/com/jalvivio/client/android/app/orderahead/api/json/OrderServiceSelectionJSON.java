/*
 * Reads each kept answer's restaurants with RestaurantJSON under that answer's own provider and
 * turns each restaurant into OrderServiceType entries, so one store can give several entries
 * across providers and channels.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ways a store can be ordered from, out of the restaurant answers kept per provider (each
 * marked "apiProviderType"): the default provider's takeout, and one per service channel of the
 * others, as RestaurantJSON keys its selections.
 */
public class OrderServiceSelectionJSON {

    public static List<OrderServiceType> fromType(JSONArray storeResponse) {
        List<OrderServiceType> types = new ArrayList<>();
        for (int i = 0; storeResponse != null && i < storeResponse.length(); i++) {
            JSONObject object = storeResponse.optJSONObject(i);
            // Array entries that are not objects are skipped.
            if (object == null) {
                continue;
            }
            // A missing marker gives "", which does not match the OlO provider, so such an answer
            // takes the service channel branch.
            String provider = object.optString("apiProviderType");
            // The screens keep each answer as it came, its restaurants under "restaurants".
            JSONArray restaurants = object.optJSONArray("restaurants");
            // Without a "restaurants" array the bound is 1, so the answer object itself is read as
            // one restaurant; an empty array reads nothing.
            for (int r = 0; r < (restaurants != null ? restaurants.length() : 1); r++) {
                Restaurant restaurant = RestaurantJSON.fromJSON(provider, restaurants != null ? restaurants.optJSONObject(r) : object);
                // The comparison ignores case against the text of the enum constant, so "olo" or
                // "OLO" also count.
                if (provider.equalsIgnoreCase(ApiProvider.Provider.OlO + "")) {
                    types.add(new OrderServiceType(provider, "Takeout", restaurant, null));
                } else if (restaurant.getServiceChannelList() != null) {
                    for (int j = 0; j < restaurant.getServiceChannelList().size(); j++) {
                        types.add(new OrderServiceType(provider, restaurant.getServiceChannelList().get(j).getServiceChannelName(),
                                restaurant, restaurant.getServiceChannelList().get(j)));
                    }
                }
            }
        }
        return types;
    }
}
