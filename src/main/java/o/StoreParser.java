package o;

import org.json.JSONObject;

/**
 * Builds a store from JSON, delegating to the parsers for each field.
 */
public class StoreParser {

    public static setQuantityRedeemed fromJson(JSONObject jsonObject) {

        // A null input gives null rather than an empty store.
        if (jsonObject == null) {
            return null;
        }

        setQuantityRedeemed store = new setQuantityRedeemed();

        store.setName(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "name"));
        store.setCode(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "code"));
        store.setAddress(withFieldAdded.read(jsonObject.optJSONObject("address")));
        store.setHoursOfOperation(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "hoursOfOperation"));
        store.setLatitude(toLocalDateTime.RemoteActionCompatParcelizer(jsonObject, "latitude"));
        store.setLongitude(toLocalDateTime.RemoteActionCompatParcelizer(jsonObject, "longitude"));
        store.setDistance(toLocalDateTime.RemoteActionCompatParcelizer(jsonObject, "distance"));
        // The pay-by-mobile flag is set only when the key gives a non-null value, so a missing key
        // keeps the store's default.
        if(toLocalDateTime.read(jsonObject, "isPayByMobileActive") != null){
            store.setIsPayByMobileActive(toLocalDateTime.read(jsonObject,"isPayByMobileActive"));
        }
        store.setExternalStoreNumber(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "externalStoreNumber"));

        return store;
    }

}
