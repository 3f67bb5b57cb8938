/*
 * Builds a StoreInfo from a store JSON object, reading each field through optional lookups and
 * passing the nested address object to an address parser; a null object yields null.
 */
package o;

import org.json.JSONObject;

public class StoreParser {

    public static StoreInfo fromJson(JSONObject jsonObject) {

        if (jsonObject == null) {
            return null;
        }

        StoreInfo store = new StoreInfo();

        store.setName(JsonUtils.getOptString(jsonObject, "name"));
        store.setCode(JsonUtils.getOptString(jsonObject, "code"));
        // A missing "address" object passes null to the address parser.
        store.setAddress(com.jalvivio.client.android.json.LocationJSON.addressFromJSON(jsonObject.optJSONObject("address")));
        store.setHoursOfOperation(JsonUtils.getOptString(jsonObject, "hoursOfOperation"));
        store.setLatitude(JsonUtils.getOptDouble(jsonObject, "latitude"));
        store.setLongitude(JsonUtils.getOptDouble(jsonObject, "longitude"));
        store.setDistance(JsonUtils.getOptDouble(jsonObject, "distance"));
        // A value is set only when present, so a missing flag leaves StoreInfo's own default in
        // place.
        if(JsonUtils.getOptBoolean(jsonObject, "isPayByMobileActive") != null){
            store.setIsPayByMobileActive(JsonUtils.getOptBoolean(jsonObject,"isPayByMobileActive"));
        }
        store.setExternalStoreNumber(JsonUtils.getOptString(jsonObject, "externalStoreNumber"));

        return store;
    }

}
