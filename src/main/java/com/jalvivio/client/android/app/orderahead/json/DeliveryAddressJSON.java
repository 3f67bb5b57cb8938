/*
 * Copies each entry of the server's address array into a DeliveryAddress, seven fields per entry.
 * The opt getters turn missing keys into 0 or an empty string instead of throwing.
 */
package com.jalvivio.client.android.app.orderahead.json;

import com.jalvivio.client.android.app.orderahead.api.DeliveryAddress;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The user's saved delivery addresses ("deliveryaddresses"). */
public class DeliveryAddressJSON {

    public static List<DeliveryAddress> fromJSON(JSONObject json) {
        List<DeliveryAddress> list = new ArrayList<>();
        // A missing or non-array "deliveryaddresses" gives null here, so the method returns an
        // empty list and never null.
        JSONArray array = json.optJSONArray("deliveryaddresses");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Every entry must be a JSON object: optJSONObject gives null for any other value,
                // and the setter calls below would then throw a NullPointerException.
                JSONObject object = array.optJSONObject(i);
                DeliveryAddress address = new DeliveryAddress();
                address.setId(object.optLong("id"));
                address.setBuilding(object.optString("building"));
                address.setStreetaddress(object.optString("streetaddress"));
                address.setCity(object.optString("city"));
                address.setZipcode(object.optString("zipcode"));
                address.setPhonenumber(object.optString("phonenumber"));
                address.setSpecialinstructions(object.optString("specialinstructions"));
                list.add(address);
            }
        }
        return list;
    }
}
