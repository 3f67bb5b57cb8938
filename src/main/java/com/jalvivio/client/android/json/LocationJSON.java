/*
 * Turns a store JSON object into a Store and reads its nested "address" object through
 * addressFromJSON. Every field goes through JSONUtil, so a missing or JSON-null key leaves its
 * property null rather than "" or 0.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Store;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJSON {

    /**
     * Reads a store (a /store/store.json answer, or an entry of "locations"). distance is in miles.
     * Null input gives null.
     */
    public static Store fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Store store = new Store();
        store.setCode(JSONUtil.optString(json, "code"));
        store.setName(JSONUtil.optString(json, "name"));
        // optJSONObject gives null when "address" is missing or is not an object, and
        // addressFromJSON then returns null, so the store gets no address rather than an empty
        // one.
        store.setAddress(addressFromJSON(json.optJSONObject("address")));
        store.setHoursOfOperation(JSONUtil.optString(json, "hoursOfOperation"));
        // Coordinates and distance pass through BigDecimal, so the string "40.5" reads the same as
        // the number 40.5, and text that is not a number leaves them null.
        store.setLatitude(JSONUtil.optDouble(json, "latitude"));
        store.setLongitude(JSONUtil.optDouble(json, "longitude"));
        store.setDistance(JSONUtil.optDouble(json, "distance"));
        store.setIsPayByMobileActive(JSONUtil.optBoolean(json, "isPayByMobileActive"));
        store.setExternalStoreNumber(JSONUtil.optString(json, "externalStoreNumber"));
        return store;
    }

    public static Address addressFromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Address address = new Address();
        address.setAddress1(JSONUtil.optString(json, "address1"));
        address.setAddress2(JSONUtil.optString(json, "address2"));
        address.setCity(JSONUtil.optString(json, "city"));
        address.setStateProvince(JSONUtil.optString(json, "stateProvince"));
        address.setPostalCode(JSONUtil.optString(json, "postalCode"));
        address.setCountry(JSONUtil.optString(json, "country"));
        address.setPhone(JSONUtil.optString(json, "phone"));
        return address;
    }
}
